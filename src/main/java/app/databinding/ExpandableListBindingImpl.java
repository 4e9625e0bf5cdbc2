/*
 * Binds a LinearLayout root that includes a toolbar layout, an animated expandable list and a
 * progress bar, and hands them to the AppManagerBinding superclass. The constructor maps the tree
 * into a 4-slot array, registers the toolbar as a child binding, and calls invalidateAll. That
 * call marks both bindings dirty and requests a rebind. With no variables, executeBindings only
 * clears the flag and rebinds the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import phone.master.junk.cleaner.cleanergo.R;

public class ExpandableListBindingImpl extends AppManagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: root 0, toolbar 1, list 2 and progress bar 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.expandableListView, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ExpandableListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ExpandableListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows AppManagerBinding: list view, progress bar, and then the toolbar
    // binding from slot 1.
    super(bindingComponent, root, 1
        , (com.lorvotec.task.ui.widget.AnimatedExpandableListView) bindings[2]
        , (com.jpardogo.android.googleprogressbar.library.GoogleProgressBar) bindings[3]
        , (LayoutToolbarBinding) bindings[1]
        );
    setContainedBinding(this.includedLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value makes hasPendingBindings return true until executeBindings runs.
      mDirtyFlags = 0x2L;
    }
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
    // A dirty toolbar binding also makes this binding report pending work.
    if (includedLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
    // Rebinds the included toolbar, which has its own pending work after invalidateAll.
    executeBindingsOn(includedLayout);
  }
}
