/*
 * Concrete toolbar binding. The public constructor maps the toolbar tree into four slots, and the
 * private one passes them to the base class with the LinearLayout root as toolbarContainer. No
 * variables or observed fields exist, so invalidateAll, executeBindings and hasPendingBindings
 * only set, clear and read one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import phone.master.junk.cleaner.cleanergo.R;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;

  @NonNull
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    // Slots 1 to 3 hold the back icon, the title and the menu icon; slot 0 is the root container.
    VIEWS_WITH_IDS.put(R.id.im_back_toolbar, 1);
    VIEWS_WITH_IDS.put(R.id.tv_toolbar, 2);
    VIEWS_WITH_IDS.put(R.id.id_menu_toolbar, 3);
  }
  // dirty flag
  private long mDirtyFlags = -1;

  public LayoutToolbarBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, NO_INCLUDES, VIEWS_WITH_IDS));
  }
  private LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in base constructor order: the menu icon from slot 3 first, then the back icon
    // from slot 1, the container from slot 0 and the title from slot 2.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.toolbarContainer.setTag(null);
    this.setRootTag(root);
    // The flag goes from -1 to 1 and a rebind is requested, so one empty pass runs after creation.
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
