/*
 * Concrete binding for a junk-scan screen with a RelativeLayout root that includes a toolbar
 * layout and an ad view layout. The public constructor collects twenty slots (the root, the two
 * included bindings and seventeen views) and passes them to the JunkFileBinding base. Unlike the
 * plainer bindings, executeBindings, hasPendingBindings and invalidateAll each forward to the two
 * included bindings, so the whole tree rebinds and reports pending work together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class JunkScanBinding extends JunkFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 is the slot count: the root at 0, the includes at 1 and 2, and the mapped ids at 3
        // through 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Both includes sit directly inside the view at slot 0. layout_toolbar goes to slot 1 and
        // ad_view_layout to slot 2, and mapBindings creates a child binding for each.
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar", "ad_view_layout"}
            , new int[] {1, 2}
            , new int[] {phone.master.junk.cleaner.cleanergo.R.layout.layout_toolbar, phone.master.junk.cleaner.cleanergo.R.layout.ad_view_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(phone.master.junk.cleaner.cleanergo.R.id.ic_trash, 3);
        sViewsWithIds.put(phone.master.junk.cleaner.cleanergo.R.id.tv_calculating, 4);
        sViewsWithIds.put(phone.master.junk.cleaner.cleanergo.R.id.tvTotalCache, 5);
        sViewsWithIds.put(phone.master.junk.cleaner.cleanergo.R.id.tvType, 6);
        sViewsWithIds.put(phone.master.junk.cleaner.cleanergo.R.id.junkFileDes, 7);
        sViewsWithIds.put(phone.master.junk.cleaner.cleanergo.R.id.junk_progress_indicator, 8);
        sViewsWithIds.put(phone.master.junk.cleaner.cleanergo.R.id.av_progress, 9);
        sViewsWithIds.put(phone.master.junk.cleaner.cleanergo.R.id.tv_pkg_name, 10);
        sViewsWithIds.put(phone.master.junk.cleaner.cleanergo.R.id.recyclerView, 11);
        sViewsWithIds.put(phone.master.junk.cleaner.cleanergo.R.id.tvNoJunk, 12);
        sViewsWithIds.put(phone.master.junk.cleaner.cleanergo.R.id.viewLoading, 13);
        sViewsWithIds.put(phone.master.junk.cleaner.cleanergo.R.id.rotateloadingApks, 14);
        sViewsWithIds.put(phone.master.junk.cleaner.cleanergo.R.id.rotateloadingCache, 15);
        sViewsWithIds.put(phone.master.junk.cleaner.cleanergo.R.id.rotateloadingDownload, 16);
        sViewsWithIds.put(phone.master.junk.cleaner.cleanergo.R.id.rotateloadingLargeFiles, 17);
        sViewsWithIds.put(phone.master.junk.cleaner.cleanergo.R.id.btnCleanUp, 18);
        sViewsWithIds.put(phone.master.junk.cleaner.cleanergo.R.id.cleanJunkFileView, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    
    private long dirtyFlags = -1;
    public JunkScanBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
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
            this.dirtyFlags = 0;
        }
        // The included bindings run after the parent's own flag is cleared, so pending changes in
        // either child are flushed in the same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(adViewLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while either included binding still has work, even when
        // this binding's own flag is 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (adViewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the parent dirty. The children are invalidated too, so
                // the next rebind refreshes them as well.
                dirtyFlags = 4;
        }
        toolbar.invalidateAll();
        adViewLayout.invalidateAll();
        requestRebind();
    }

    private JunkScanBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // localFieldCount is 2 here. Slots are passed in base-class parameter order, not slot
        // order. Slot 11 (id recyclerView) is cast to an expandable list view, slots 14 to 17 (the
        // rotateloading ids) to loading widgets, and slot 13 to a LinearLayout, so the layout must
        // hold those types at those ids.
        super(bindingComponent, root, 2
            , (AdViewLayoutBinding) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.Button) bindings[18]
            , (com.lorvotec.task.ui.widget.CleanJunkFileView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
            , (LayoutToolbarBinding) bindings[1]
            , (com.lorvotec.task.ui.widget.AnimatedExpandableListView) bindings[11]
            , (com.lorvotec.task.ui.widget.RotateLoading) bindings[14]
            , (com.lorvotec.task.ui.widget.RotateLoading) bindings[15]
            , (com.lorvotec.task.ui.widget.RotateLoading) bindings[16]
            , (com.lorvotec.task.ui.widget.RotateLoading) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Registers the two included bindings as contained in this one, linking them to this
        // parent binding.
        setContainedBinding(this.adViewLayout);
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        
        setRootTag(root);
        // Runs after the included bindings are in place, because invalidateAll calls invalidateAll
        // on both of them.
        invalidateAll();
    }
}
