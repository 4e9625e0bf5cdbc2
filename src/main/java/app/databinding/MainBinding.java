/*
 * Concrete HomeScreenBinding that finds the home layout's views, including two included
 * sub-layouts, and tracks whether a binding pass is pending. The public constructor maps the view
 * tree into a 20-slot array, and the private one casts those slots into the base fields. Pending
 * state lives in dirtyFlags and in the two child bindings, and invalidateAll, hasPendingBindings
 * and executeBindings each handle all three.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class MainBinding extends HomeScreenBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdMap;

    static {
        // The size 20 matches the slot count given to mapBindings. setIncludes says the view in
        // slot 1 contains the duplicate_file_removal and activity_rate_layout includes, whose
        // bindings are stored in slots 2 and 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        includedLayouts.setIncludes(
                1,
                new String[]{
                        "duplicate_file_removal",
                        "activity_rate_layout"
                },
                new int[]{
                        2,
                        3
                },
                new int[]{
                        phone.master.junk.cleaner.cleanergo.R.layout.duplicate_file_removal,
                        phone.master.junk.cleaner.cleanergo.R.layout.activity_rate_layout
                }
        );
        // Maps each view id to its array slot. Slots 0 to 3 are absent because they hold the root,
        // the content layout and the two includes, so numbering runs from 4 to 19.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(
                phone.master.junk.cleaner.cleanergo.R.id.pager,
                4
        );
        viewIdMap.put(
                phone.master.junk.cleaner.cleanergo.R.id.into_tab_layout,
                5
        );
        viewIdMap.put(
                phone.master.junk.cleaner.cleanergo.R.id.tools_layout,
                6
        );
        viewIdMap.put(
                phone.master.junk.cleaner.cleanergo.R.id.phone_cleaner,
                7
        );
        viewIdMap.put(
                phone.master.junk.cleaner.cleanergo.R.id.cpu_cooler,
                8
        );
        viewIdMap.put(
                phone.master.junk.cleaner.cleanergo.R.id.phone_booster,
                9
        );
        viewIdMap.put(
                phone.master.junk.cleaner.cleanergo.R.id.power_saving,
                10
        );
        viewIdMap.put(
                phone.master.junk.cleaner.cleanergo.R.id.ad_place_holder,
                11
        );
        viewIdMap.put(
                phone.master.junk.cleaner.cleanergo.R.id.game_booster_layout,
                12
        );
        viewIdMap.put(
                phone.master.junk.cleaner.cleanergo.R.id.game_booster_icon,
                13
        );
        viewIdMap.put(
                phone.master.junk.cleaner.cleanergo.R.id.game_booster,
                14
        );
        viewIdMap.put(
                phone.master.junk.cleaner.cleanergo.R.id.game_booster_subtitle,
                15
        );
        viewIdMap.put(
                phone.master.junk.cleaner.cleanergo.R.id.create_shortcut_layout,
                16
        );
        viewIdMap.put(
                phone.master.junk.cleaner.cleanergo.R.id.create_shortcut_icon,
                17
        );
        viewIdMap.put(
                phone.master.junk.cleaner.cleanergo.R.id.create_shortcut,
                18
        );
        viewIdMap.put(
                phone.master.junk.cleaner.cleanergo.R.id.create_shortcut_subtitle,
                19
        );
    }

    /**
     * A value of -1 has all 64 bits set, so a new binding reports pending work until the first
     * executeBindings sets it to 0.
     */
    private long dirtyFlags = -1;

    private final NestedScrollView scrollView;

    private final ConstraintLayout contentLayout;

    /**
     * mapBindings walks root once and returns the array the private constructor unpacks; a view
     * not found leaves its slot null.
     */
    public MainBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        20,
                        includedLayouts,
                        viewIdMap
                )
        );
    }

    /**
     * Stores nothing and returns true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every local field id, so a change notification routed here never marks
     * this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The flag is cleared under the lock before the children run. An invalidateAll that arrives
     * during their passes therefore sets it again instead of being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(duplicateFileRemoval);
        ViewDataBinding.executeBindingsOn(rateLayout);
    }

    /**
     * Checks its own flag under the lock, then each child outside it. For example, dirtyFlags 0
     * with rateLayout pending still returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (duplicateFileRemoval.hasPendingBindings()) {
            return true;
        } else if (rateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 4 is 1 shifted left by the two local fields. Both children are marked dirty before
     * requestRebind, so the scheduled pass finds every flag already set.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        duplicateFileRemoval.invalidateAll();
        rateLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Argument order follows HomeScreenBinding's constructor: slot 11 (ad_place_holder) is the
     * FrameLayout and slot 2 the CardItemBinding of duplicate_file_removal. A slot holding another
     * type throws ClassCastException.
     */
    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                2,
                (FrameLayout) bindings[11],
                (TextView) bindings[8],
                (TextView) bindings[18],
                (ImageView) bindings[17],
                (RelativeLayout) bindings[16],
                (TextView) bindings[19],
                (CardItemBinding) bindings[2],
                (TextView) bindings[14],
                (ImageView) bindings[13],
                (RelativeLayout) bindings[12],
                (TextView) bindings[15],
                (TabLayout) bindings[5],
                (ViewPager2) bindings[4],
                (TextView) bindings[9],
                (TextView) bindings[7],
                (TextView) bindings[10],
                (RateDialogBinding) bindings[3],
                (RelativeLayout) bindings[6]
        );
        // Links the included binding to this one, so its rebind requests are passed up through
        // this binding.
        setContainedBinding(duplicateFileRemoval);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(rateLayout);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) returns it;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

}
