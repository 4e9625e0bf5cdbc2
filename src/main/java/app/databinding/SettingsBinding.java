/*
 * Abstract holder for the settings screen's four child bindings: three settings sections and the
 * toolbar. inflate builds it from activity_settings with no parent, using the library's default
 * component unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import phone.master.junk.cleaner.cleanergo.R;

public abstract class SettingsBinding extends ViewDataBinding {

    /**
     * A section field is null when a subclass finds no view for it, as PhoneBoostSettingsBinding
     * does for an empty slot.
     */
    public final ProtectionSettingsBinding layoutSettingNotification;
    public final LayoutSettingPhoneBoostBinding layoutSettingPhoneBoost;
    public final JunkReminderSettingsBinding layoutSettingReminder;
    public final LayoutToolbarBinding toolbarBinding;

    protected SettingsBinding(Object bindingComponent, View root, int localFieldCount, ProtectionSettingsBinding layoutSettingNotification, LayoutSettingPhoneBoostBinding layoutSettingPhoneBoost, JunkReminderSettingsBinding layoutSettingReminder, LayoutToolbarBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.layoutSettingNotification = layoutSettingNotification;
        this.layoutSettingPhoneBoost = layoutSettingPhoneBoost;
        this.layoutSettingReminder = layoutSettingReminder;
        this.toolbarBinding = toolbarBinding;
    }

    public static SettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToParent false leaves the root unattached for the caller to
        // place.
        return (SettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, null, false, bindingComponent);
    }
}
