/*
 * Data binding for a screen with a RelativeLayout root and an inner LinearLayout that includes the
 * shared toolbar layout. The public constructor maps the tree into fifteen slots using the include
 * table and the id table. The private constructor passes the toolbar binding and twelve views to
 * the superclass and registers the toolbar as a contained binding. Invalidating, executing and
 * checking for pending work each act on the toolbar binding as well as on this binding's own dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import phone.master.junk.cleaner.cleanergo.R;

public class BoostSettingsBinding extends GameBoostBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Fifteen slots match the count given to mapBindings. The include entry says the view in slot
    // 1 holds a layout_toolbar include whose binding goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(1, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.prg_ram_used, 3);
    sViewsWithIds.put(R.id.tv_ram_used, 4);
    sViewsWithIds.put(R.id.tv_create_shortcut, 5);
    sViewsWithIds.put(R.id.tv_distub, 6);
    sViewsWithIds.put(R.id.cb_hide_notification, 7);
    sViewsWithIds.put(R.id.view_checkbox, 8);
    sViewsWithIds.put(R.id.adView, 9);
    sViewsWithIds.put(R.id.tv_number_app, 10);
    sViewsWithIds.put(R.id.rcv_game_boost, 11);
    sViewsWithIds.put(R.id.ll_animation_boost_game, 12);
    sViewsWithIds.put(R.id.im_rocket_boost, 13);
    sViewsWithIds.put(R.id.im_iconApp, 14);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  // dirty flag
  private long mDirtyFlags = -1;

  public BoostSettingsBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private BoostSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes a local field count of 1, then the contents of slots 2 to 14 in the order the
    // superclass constructor expects; slots 0 and 1 stay in this class.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.appcompat.widget.SwitchCompat) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (LayoutToolbarBinding) bindings[2]
        , (android.widget.RelativeLayout) bindings[12]
        , (com.lorvotec.task.ui.widget.circularprogressindicator.CircularProgressIndicator) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[8]
        );
    // Makes this binding the container of the toolbar binding, so rebind requests from the toolbar
    // are routed through this binding.
    this.setContainedBinding(this.toolbarLayout);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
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
    // Runs the toolbar's pending bindings after clearing this binding's flag, so one pass covers
    // both.
    ViewDataBinding.executeBindingsOn(this.toolbarLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar counts as pending here even when this binding's own
    // flag is 0.
    if(this.toolbarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag is set to 0x2 here rather than 0x1; any nonzero value keeps hasPendingBindings
      // true until executeBindings resets it.
      mDirtyFlags = 0x2L;
    }
    this.toolbarLayout.invalidateAll();
    requestRebind();
  }
}
