/*
 * Concrete binding for activity_app_uninstall with no variables and no observed fields. The public
 * constructor has ViewDataBinding.mapBindings collect eight views: the root at index 0 and the
 * seven id'd views at the indices in sViewsWithIds. The private constructor then passes these
 * views to the base class by position. The dirty-flag methods only track whether a rebind is
 * pending, because executeBindings has nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import phone.master.junk.cleaner.cleanergo.R;

/**
 * Binding without variables. The root view ends up in the llBottom field.
 */
public class ActivityAppUninstallBindingImpl extends ActivityAppUninstallBinding {
    /**
     * No included layouts, so mapBindings gets null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 1 is used: 1 means a rebind is pending and 0 means none; -1 is the all-bits start
     * value set in the constructor.
     */
    private long mDirtyFlags;

    static {
        // view id -> index in the bound views array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_clean, 5);
        sViewsWithIds.put(R.id.ll_deleting, 6);
        sViewsWithIds.put(R.id.ic_fan, 7);
    }

    public ActivityAppUninstallBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // 8 is the array size: index 0 for the root plus the seven ids mapped in the static block.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts every variable id and reports it as set without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With fieldCount 0, no observable fields are registered, so no change is handled and
        // false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; the views keep whatever state other code gave
            // them.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ActivityAppUninstallBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        // Index mapping: ll_title (1) becomes llTop, ll_content (2) llMiddle, tv_content (3)
        // tvContent, tv_clean (5) tvClean, tv_cancel (4) tvCancel, ll_deleting (6) llDeleting and
        // ic_fan (7) ivIcon.
        super(component, view, 0, (ImageView) views[7], (LinearLayout) views[1], (LinearLayout) views[2], (LinearLayout) views[0], (LinearLayout) views[6], (TextView) views[3], (TextView) views[5], (TextView) views[4]);
        this.mDirtyFlags = -1L;
        // Removes the layout tag left on the root by inflation; setRootTag then links the view
        // back to this binding.
        this.llBottom.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and schedules the first rebind.
        invalidateAll();
    }
}
