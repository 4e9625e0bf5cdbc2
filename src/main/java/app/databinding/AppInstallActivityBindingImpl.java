/*
 * Maps activity_app_install's views into the fields of AppInstallActivityBinding and tracks a
 * single pending-rebind bit, since the layout binds no expressions. Construction runs mapBindings,
 * casts each slot into the superclass fields, tags the root with this binding and calls
 * invalidateAll to schedule the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import phone.master.junk.cleaner.cleanergo.R;

public class AppInstallActivityBindingImpl extends AppInstallActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each ID maps to a slot in the bindings array; slot 0 is kept for the LinearLayout root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.av_scan, 1);
    sViewsWithIds.put(R.id.im_iconApp, 2);
    sViewsWithIds.put(R.id.im_iconApp2, 3);
    sViewsWithIds.put(R.id.ll_scan, 4);
    sViewsWithIds.put(R.id.ll_title, 5);
    sViewsWithIds.put(R.id.tv_app_name, 6);
    sViewsWithIds.put(R.id.tv_content, 7);
    sViewsWithIds.put(R.id.tv_pkg_name, 8);
    sViewsWithIds.put(R.id.tv_virus_name, 9);
    sViewsWithIds.put(R.id.use_now, 10);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Any nonzero value means a rebind is pending; it starts with all bits set.
   */
  private long mDirtyFlags = -1L;

  public AppInstallActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root plus slots 1 through 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private AppInstallActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow slot order 1 to 10, matching the superclass parameter order; a view of another
    // type there throws ClassCastException. Zero observable fields are tracked.
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the layout tag left for mapping before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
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
      // Nothing to evaluate, so executing only clears the pending bit.
      mDirtyFlags = 0;
    }
  }
}
