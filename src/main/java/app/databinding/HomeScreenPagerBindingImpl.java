/*
 * Concrete home pager binding that maps five views into slots and fills the title, description and
 * icon from the HomeItemModel. setData stores the model, marks bit 0x1 dirty and requests a
 * rebind, while invalidateAll marks bit 0x2. executeBindings swaps the flags out under the lock
 * and rewrites all three views when either bit is set. The model is therefore read during the
 * binding pass, not at setData time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import phone.master.junk.cleaner.cleanergo.R;

public class HomeScreenPagerBindingImpl extends HomeScreenPagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // clean_bg carries no expression and is mapped only so it lands in slot 4, which becomes
    // cleanBg.
    sViewsWithIds.put(R.id.clean_bg, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 means the model changed and bit 0x2 means full invalidation; the start value -1 is
   * overwritten by invalidateAll during construction.
   */
  private long mDirtyFlags = -1L;

  public HomeScreenPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: 0 root, 1 icon, 2 description, 3 title, 4 the background layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private HomeScreenPagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    // Tags on the views that take expressions are cleared once mapping is done.
    this.titleView.setTag(null);
    this.descriptionView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.iconView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // Returns false for every id, so the model cannot be set by variable id; callers must use
    // setData.
    return false;
  }

  @Override
  public void setData(@Nullable app.model.HomeItemModel Data) {
    this.mData = Data;
    synchronized(this) {
      // OR keeps a pending 0x2 set; e.g. right after construction the flags are 0x2, and setData
      // makes them 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8257536);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under one lock means a setData that arrives later sets a fresh bit
      // and gets another pass instead of being lost.
      mDirtyFlags = 0;
    }
    int dataIconRes = 0;
    java.lang.String dataTitle = null;
    app.model.HomeItemModel data = mData;
    java.lang.String dataDescription = null;

    // The mask 0x3 covers both bits, so invalidateAll on its own also rereads the current model.
    if ((dirtyFlags & 0x3L) != 0) {



                    // With a null model the defaults above stay: null texts and icon resource 0.
                    if (data != null) {
                        // read data.iconRes
                        dataIconRes = data.getImageResId();
                        // read data.title
                        dataTitle = data.getButtonText();
                        // read data.description
                        dataDescription = data.getSubtitleText();
                    }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, dataDescription);
      this.iconView.setImageResource(dataIconRes);
    }
  }
}
