/*
 * Concrete binding for the ad view layout that has mapBindings fill a three-slot array, then wires
 * slot 2 as the ad container and slot 0 as the root. It declares no variables and observes no
 * fields, so its dirty flag is set only by invalidateAll and cleared by executeBindings, which
 * changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import phone.master.junk.cleaner.cleanergo.R;

public class AdViewLayoutBindingImpl extends AdViewLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Puts ad_place_holder in slot 2 of the array mapBindings fills; the constructor casts that
    // slot to the FrameLayout adContainer.
    sViewsWithIds.put(R.id.ad_place_holder, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @Nullable
  private final AdLoadingBinding adContentBinding;

  /**
   * Bit 0x1 marks a pending rebind; the all-bits start value is replaced when invalidateAll runs
   * at the end of construction.
   */
  private long mDirtyFlags = -1L;

  public AdViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the array size: slot 0 holds the root, slot 1 is read for the ad content, slot 2 holds
    // the placeholder.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AdViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        );
    // Slot 1 can be null, in which case adContentBinding is left null rather than bound.
    this.adContentBinding = bindings[1] != null ? AdLoadingBinding.bind((android.view.View) bindings[1]) : null;
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's layout tag is cleared here, and setRootTag then records this binding on root.
    this.rootLayout.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * With no variables there is nothing to push into views, so a rebind pass only resets the flag.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
