/*
 * Concrete NotificationSettingsBase that maps a 12-slot array: the root in slot 0, the toolbar
 * include in slot 1 and ten views found by id in slots 2 to 11. Pending state is one bit in
 * dirtyFlags plus the toolbar binding's own state, and invalidateAll, hasPendingBindings and
 * executeBindings each handle both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

import phone.master.junk.cleaner.cleanergo.R;

public class NotificationSettingsBinding extends NotificationSettingsBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdMap;

    static {
        // setIncludes(0, ...) places the layout_toolbar include inside the root view in slot 0 and
        // stores its binding in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(
                0,
                new String[]{
                        "layout_toolbar"
                },
                new int[]{
                        1
                },
                new int[]{
                        R.layout.layout_toolbar
                }
        );
        // Slots 0 and 1 are taken by the root and the toolbar include, so id numbering starts at
        // 2.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(
                R.id.ll_top,
                2
        );
        viewIdMap.put(
                R.id.sw_clean_notification,
                3
        );
        viewIdMap.put(
                R.id.ll_list_app,
                4
        );
        viewIdMap.put(
                R.id.ll_network_app,
                5
        );
        viewIdMap.put(
                R.id.sw_network_all,
                6
        );
        viewIdMap.put(
                R.id.rcv_social_network,
                7
        );
        viewIdMap.put(
                R.id.ll_third_app,
                8
        );
        viewIdMap.put(
                R.id.sw_third_app_all,
                9
        );
        viewIdMap.put(
                R.id.rcv_third_party,
                10
        );
        viewIdMap.put(
                R.id.google_progress,
                11
        );
    }

    /**
     * Starts at -1, with all bits set, so the new binding counts as pending until executeBindings
     * sets it to 0.
     */
    private long dirtyFlags = -1;

    private final LinearLayout rootLayout;

    public NotificationSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        12,
                        includedLayouts,
                        viewIdMap
                )
        );
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every id, so no change notification makes this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The flag is cleared before the toolbar runs, so an invalidation during that pass stays
     * recorded for the next one.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 2 is 1 shifted left by the single local field. The toolbar is invalidated too, and
     * requestRebind comes last so the scheduled pass finds both dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Slot 11 (google_progress) becomes progressBar, slot 1 the toolbar binding and slot 3
     * (sw_clean_notification) cleanNotificationSwitch. A slot holding another type throws
     * ClassCastException.
     */
    private NotificationSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                1,
                (GoogleProgressBar) bindings[11],
                (LayoutToolbarBinding) bindings[1],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[2],
                (RecyclerView) bindings[7],
                (RecyclerView) bindings[10],
                (SwitchCompat) bindings[3],
                (SwitchCompat) bindings[6],
                (SwitchCompat) bindings[9]
        );
        // Links the toolbar binding to this one so its rebind requests go through this binding.
        // setRootTag then lets DataBindingUtil.getBinding find this binding from root.
        setContainedBinding(toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
