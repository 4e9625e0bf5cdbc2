/*
 * Concrete PersonalBinding for a layout with no includes. It maps 13 slots, the root
 * ConstraintLayout in slot 0 and twelve views found by id in slots 1 to 12, and passes them to the
 * base constructor. Its only state is dirtyFlags, so pending checks, invalidation and execution
 * concern this binding alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OtherApplicationBinding extends PersonalBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdMap;

    static {
        // A null value tells mapBindings the layout has no included layouts.
        includedLayouts = null;
        // Every non-root view is found by id. For example, other_application_layout goes to slot
        // 1, which the private constructor passes as otherApplicationCard.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(
                phone.master.junk.cleaner.cleanergo.R.id.other_application_layout,
                1
        );
        viewIdMap.put(
                phone.master.junk.cleaner.cleanergo.R.id.other_application_icon,
                2
        );
        viewIdMap.put(
                phone.master.junk.cleaner.cleanergo.R.id.other_application_title,
                3
        );
        viewIdMap.put(
                phone.master.junk.cleaner.cleanergo.R.id.settings_card_layout,
                4
        );
        viewIdMap.put(
                phone.master.junk.cleaner.cleanergo.R.id.setting_layout,
                5
        );
        viewIdMap.put(
                phone.master.junk.cleaner.cleanergo.R.id.uninstall_title,
                6
        );
        viewIdMap.put(
                phone.master.junk.cleaner.cleanergo.R.id.share_with_card_layout,
                7
        );
        viewIdMap.put(
                phone.master.junk.cleaner.cleanergo.R.id.share_with_layout,
                8
        );
        viewIdMap.put(
                phone.master.junk.cleaner.cleanergo.R.id.share_with_title,
                9
        );
        viewIdMap.put(
                phone.master.junk.cleaner.cleanergo.R.id.rate_us_layout,
                10
        );
        viewIdMap.put(
                phone.master.junk.cleaner.cleanergo.R.id.rate_us_title,
                11
        );
        viewIdMap.put(
                phone.master.junk.cleaner.cleanergo.R.id.ad_place_holder,
                12
        );
    }

    /**
     * A value of -1 sets all bits, so hasPendingBindings returns true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;

    private final ConstraintLayout rootLayout;

    /**
     * 13 is the slot count: the root plus twelve mapped ids.
     */
    public OtherApplicationBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        13,
                        includedLayouts,
                        viewIdMap
                )
        );
    }

    /**
     * Keeps no variables and returns true for every id.
     */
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

    /**
     * Only clears the flag; no view or child binding is updated here.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no local fields the single flag bit is 1, and requestRebind schedules a pass that
     * clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Each slot is cast to the type PersonalBinding expects, such as slot 12 (ad_place_holder) to
     * FrameLayout and slot 1 to CardView. A local field count of 0 means nothing is observed.
     */
    private OtherApplicationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (FrameLayout) bindings[12],
                (ImageView) bindings[2],
                (CardView) bindings[1],
                (TextView) bindings[3],
                (RelativeLayout) bindings[10],
                (TextView) bindings[11],
                (RelativeLayout) bindings[5],
                (CardView) bindings[4],
                (CardView) bindings[7],
                (RelativeLayout) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[6]
        );
        // Clears the root's tag, then stores this binding on it so DataBindingUtil.getBinding can
        // return it; invalidateAll schedules the first pass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
