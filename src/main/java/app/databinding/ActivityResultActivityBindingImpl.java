/*
 * Concrete binding for activity_result_activity that owns one included binding, the toolbar.
 * mapBindings fills a ten-slot array: the root at 0, the toolbar binding at 1 as declared in
 * sIncludes, and the remaining ids at 2 to 9. The private constructor passes these to the base
 * class by position and registers the toolbar as a contained binding. The invalidate,
 * pending-check and execute methods each forward to the toolbar too, so calling them on this
 * binding covers both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import phone.master.junk.cleaner.cleanergo.R;

public class ActivityResultActivityBindingImpl extends ActivityResultActivityBinding {
    /**
     * Built with size 10, matching the size of the views array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 2 marks this binding dirty; -1 is the all-bits start value.
     */
    private long mDirtyFlags;

    static {
        // the toolbar layout is included at index 1
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits directly under the root (index 0); mapBindings matches it by the
        // layout_toolbar tag and stores a toolbar binding, not a View, in its slot.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_background, 2);
        sViewsWithIds.put(R.id.ll_done, 3);
        sViewsWithIds.put(R.id.imgDone, 4);
        sViewsWithIds.put(R.id.ll_infor, 5);
        sViewsWithIds.put(R.id.img_congratulations, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.ad_place_holder, 8);
        sViewsWithIds.put(R.id.rcv_funtion_suggest, 9);
    }

    public ActivityResultActivityBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // 10 slots: the root, the include, and the eight ids mapped above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds));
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

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The toolbar keeps its own dirty state, so its pending bindings are run as part of this
        // pass.
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Dirty here means pending; otherwise the toolbar's own state decides the result.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.includedToolbar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets this binding's flag, then invalidates the toolbar before requestRebind() runs.
            this.mDirtyFlags = 2L;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    private ActivityResultActivityBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        // Index mapping: ad_place_holder (8) is flContainer, img_congratulations (6) is imgDone,
        // imgDone (4) is scanAnim, ll_background (2) is rlTop, ll_done (3) is llContent, ll_infor
        // (5) is scrollView, tv_title (7) is tvTitle, rcv_funtion_suggest (9) is
        // rcvFuntionSuggest, and the root (0) is rlBottom.
        super(component, view, 1, (FrameLayout) views[8], (LottieAnimationView) views[6], (LottieAnimationView) views[4], (LayoutToolbarBinding) views[1], (RelativeLayout) views[2], (LinearLayout) views[3], (NestedScrollView) views[5], (RelativeLayout) views[0], (RecyclerView) views[9], (TextView) views[7]);
        this.mDirtyFlags = -1L;
        // setContainedBinding receives the included toolbar before the root tag is cleared and before the first invalidateAll()
        // call.
        setContainedBinding(this.includedToolbar);
        // Removes the layout tag left on the root before setRootTag stores this binding on it.
        this.rlBottom.setTag(null);
        setRootTag(view);
        // Sets flag 2, invalidates the toolbar and schedules the first rebind.
        invalidateAll();
    }
}
