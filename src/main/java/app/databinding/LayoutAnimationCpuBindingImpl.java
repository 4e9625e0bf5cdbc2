/*
 * Concrete binding for layout_animation_cpu with no variables. mapBindings collects four views:
 * the root at index 0 and three id'd children at 1 to 3. The private constructor passes them to
 * the base class by position. The dirty flag only tracks whether a rebind is pending;
 * executeBindings clears it and binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import phone.master.junk.cleaner.cleanergo.R;

public class LayoutAnimationCpuBindingImpl extends LayoutAnimationCpuBinding {
    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * 1 means a rebind is pending and 0 means none; -1 is the start value.
     */
    private long mDirtyFlags;

    static {
        // view id -> index in the bound views array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_animation_scan, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.ll_animation_done, 3);
    }

    public LayoutAnimationCpuBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // 4 slots: the root plus the three ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Reports every id as set without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing the flag is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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

    private LayoutAnimationCpuBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        // ll_animation_scan (1) becomes lottieScan, ll_animation_done (3) lottieDone, tv_content
        // (2) tvContent, and the root (0) rlRoot.
        super(component, view, 0, (LottieAnimationView) views[1], (LottieAnimationView) views[3], (RelativeLayout) views[0], (TextView) views[2]);
        // Starts fully dirty; invalidateAll() then sets the flag to 1 and calls requestRebind().
        this.mDirtyFlags = -1L;
        // Clears the root's layout tag before setRootTag links the view to this binding.
        this.rlRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
