package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import phone.master.junk.cleaner.cleanergo.R;

/**
 * Binding without variables. The root view ends up in the llTop field.
 */
public class ActivityAppUninstallBindingImpl extends ActivityAppUninstallBinding {
    private static final ViewDataBinding.i_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // view id -> index in the bound views array
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Index 0 is the root; tagged views take 1 to 7. These indices must agree with the
        // constructor casts.
        sparseIntArray.put(R.IdRes.ll_title, 1);
        sViewsWithIds.put(R.IdRes.ll_content, 2);
        sViewsWithIds.put(R.IdRes.tv_content, 3);
        sViewsWithIds.put(R.IdRes.tv_cancel, 4);
        sViewsWithIds.put(R.IdRes.tv_clean, 5);
        sViewsWithIds.put(R.IdRes.ll_deleting, 6);
        sViewsWithIds.put(R.IdRes.ic_fan, 7);
    }

    public ActivityAppUninstallBindingImpl(androidx.databinding.e_2 component, View view) {
        // 8 slots: the root plus seven tagged views.
        this(component, view, ViewDataBinding.v(component, view, 8, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void j() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean q() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void s() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        y();
    }

    private ActivityAppUninstallBindingImpl(androidx.databinding.e_2 component, View view, Object[] views) {
        // Casts are by position, so changing any tagged view's type in the layout throws
        // ClassCastException here.
        super(component, view, 0, (ImageView) views[7], (LinearLayout) views[0], (LinearLayout) views[2], (LinearLayout) views[6], (LinearLayout) views[1], (TextView) views[4], (TextView) views[5], (TextView) views[3]);
        this.mDirtyFlags = -1L;
        // Clears the root tag after the views are collected, then marks the binding dirty.
        this.llTop.setTag(null);
        A(view);
        s();
    }
}
