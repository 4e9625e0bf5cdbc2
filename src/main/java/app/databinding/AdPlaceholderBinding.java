/*
 * Data binding for a ConstraintLayout root that holds a FrameLayout ad slot and an optional nested
 * loading layout. The public constructor runs mapBindings over the view tree into a three-slot
 * array. The private constructor then hands slot 2 to the superclass, binds slot 1 if it is
 * present and keeps slot 0 as the root. The layout has no variables or observed fields, so its
 * only state is a dirty flag: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import phone.master.junk.cleaner.cleanergo.R;

public class AdPlaceholderBinding extends AdViewDuplicatesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;

  @NonNull
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    // Puts the view with this id into slot 2 of the array mapBindings returns, which is the
    // FrameLayout given to the superclass.
    VIEWS_WITH_IDS.put(R.id.ad_place_holder, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @Nullable
  private final AdLoadingBinding mboundView1;
  // dirty flag
  private long mDirtyFlags = -1;

  public AdPlaceholderBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, NO_INCLUDES, VIEWS_WITH_IDS));
  }
  private AdPlaceholderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable objects are tracked, which is why onFieldChange
    // has no cases.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        );
    // Slot 1 may be empty when the layout lacks that view, in which case mboundView1 stays null.
    this.mboundView1 = (bindings[1]) != null ? AdLoadingBinding.bind((android.view.View) bindings[1]) : null;
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // The flag starts at -1 and is set to 1 here, and a rebind is requested so that one binding
    // pass runs after creation.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Accepts any variable id and reports it as set without storing the value, since this layout
    // declares no variables.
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
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
