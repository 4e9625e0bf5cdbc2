/*
 * Binds a RelativeLayout root that includes a toolbar layout and thirteen id-mapped views, and
 * hands each one to the PhoneBoostBinding superclass. The constructor maps the view tree once into
 * a 15-slot array, then calls invalidateAll, which marks this binding and the included toolbar
 * binding dirty and requests a rebind. No variables or observable fields exist, so executeBindings
 * only clears the flag and rebinds the toolbar. The dirty flag is the only mutable state and is
 * read and written under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import phone.master.junk.cleaner.cleanergo.R;

public class BoostBindingImpl extends PhoneBoostBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // The toolbar include hangs under root slot 0 and fills bindings[1], which the constructor
    // passes on as the included binding.
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its index in the bindings array. Indexes 2 to 14 follow the root (0) and the
    // toolbar (1), so mapBindings is given a size of 15.
    sViewsWithIds.put(R.id.checkBox, 2);
    sViewsWithIds.put(R.id.cpuScanView, 3);
    sViewsWithIds.put(R.id.iconView, 4);
    sViewsWithIds.put(R.id.contentLayout, 5);
    sViewsWithIds.put(R.id.powerScanView, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
    sViewsWithIds.put(R.id.rocketScanView, 8);
    sViewsWithIds.put(R.id.scanLayout, 9);
    sViewsWithIds.put(R.id.bottomLayout, 10);
    sViewsWithIds.put(R.id.titleText, 11);
    sViewsWithIds.put(R.id.subtitleText, 12);
    sViewsWithIds.put(R.id.valueText, 13);
    sViewsWithIds.put(R.id.statusText, 14);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Starts at -1 so a fresh binding reports pending work. invalidateAll sets 0x2 and
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public BoostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private BoostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count for ViewDataBinding. The casts must follow the superclass
    // parameter order, with the toolbar binding from slot 1 in fourth place.
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[2]
        , (com.lorvotec.task.ui.widget.CpuScanView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (LayoutToolbarBinding) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.lorvotec.task.ui.widget.PowerScanView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.lorvotec.task.ui.widget.RocketScanView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        );
    // Registers the toolbar binding as a child of this one. It must follow super, which is where
    // includedLayout is assigned.
    setContainedBinding(this.includedLayout);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated as well, because its bindings run from this binding's
    // executeBindings.
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the toolbar binding counts too, even when this binding's own flag is 0.
    if (includedLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id is reported as set and the value is ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedLayout);
  }
}
