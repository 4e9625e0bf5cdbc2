/*
 * Concrete SettingsBinding that maps a 6-slot array. Slot 0 is the root, slot 1 an inner
 * container, slots 2 to 4 the roots of three settings sections found by id, and slot 5 the toolbar
 * include. Each section root is wrapped by its own binding class's bind method. The toolbar
 * binding comes ready from the include mapping and is the only child checked for pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import phone.master.junk.cleaner.cleanergo.R;

public class PhoneBoostSettingsBinding extends SettingsBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdMap;

    static {
        // The toolbar include sits inside the root in slot 0, and its binding is stored in slot 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(
                0,
                new String[]{
                        "layout_toolbar"
                },
                new int[]{
                        5
                },
                new int[]{
                        R.layout.layout_toolbar
                }
        );
        viewIdMap = new SparseIntArray();
        viewIdMap.put(
                R.id.layout_setting_phone_boost,
                2
        );
        viewIdMap.put(
                R.id.layout_setting_reminder,
                3
        );
        viewIdMap.put(
                R.id.layout_setting_notification,
                4
        );
    }

    /**
     * -1 keeps the new binding pending until executeBindings clears it.
     */
    private long dirtyFlags = -1;

    private final LinearLayout settingsLayout;

    private final LinearLayout settingsContainer;

    public PhoneBoostSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        6,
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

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
     * 2 is 1 shifted left by the single local field, the toolbar. The three section bindings are
     * not invalidated here.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    private PhoneBoostSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A null slot yields a null section field instead of a bind call. For example, slot 4
        // (layout_setting_notification) becomes layoutSettingNotification through
        // ProtectionSettingsBinding.bind when present.
        super(
                bindingComponent,
                root,
                1,
                bindings[4] != null ? ProtectionSettingsBinding.bind((View) bindings[4]) : null,
                bindings[2] != null ? LayoutSettingPhoneBoostBinding.bind((View) bindings[2]) : null,
                bindings[3] != null ? JunkReminderSettingsBinding.bind((View) bindings[3]) : null,
                (LayoutToolbarBinding) bindings[5]
        );
        setContainedBinding(toolbarBinding);
        // Clears the tags on the two LinearLayouts held only here, before the root tag is set and
        // the first pass is scheduled.
        this.settingsLayout = (LinearLayout) bindings[0];
        this.settingsLayout.setTag(null);
        this.settingsContainer = (LinearLayout) bindings[1];
        this.settingsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
