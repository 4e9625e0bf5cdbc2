/*
 * Abstract holder for the smart charger screen, which holds two plain layouts and three child
 * bindings and is inflated from activity_smart_charger with no parent. The one-argument inflate
 * supplies the default binding component and forwards to the deprecated overload.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import phone.master.junk.cleaner.cleanergo.R;

public abstract class SmartChargerBinding extends ViewDataBinding {

    /**
     * Header, card and switch are bindings, not views, so their views are reached through each
     * binding's own fields.
     */
    public final QuickSettingsBinding headerBinding;

    public final RelativeLayout chargerLayout;

    public final IconRowBinding chargerCardBinding;

    public final LinearLayout contentLayout;

    public final TurnOnItemBinding switchBinding;

    protected SmartChargerBinding(Object bindingComponent, View root, int localFieldCount, QuickSettingsBinding headerBinding, RelativeLayout chargerLayout, IconRowBinding chargerCardBinding, LinearLayout contentLayout, TurnOnItemBinding switchBinding) {
        super(bindingComponent, root, localFieldCount);
        this.headerBinding = headerBinding;
        this.chargerLayout = chargerLayout;
        this.chargerCardBinding = chargerCardBinding;
        this.contentLayout = contentLayout;
        this.switchBinding = switchBinding;
    }

    public static SmartChargerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SmartChargerBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The cast throws ClassCastException if the library returns a binding of another type for
        // this layout.
        return (SmartChargerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_smart_charger, null, false, bindingComponent);
    }
}
