/*
 * Gives typed access to the do-not-disturb screen: the toolbar's own binding, containers and texts
 * for the start and stop times, an enable label and the on/off switch. Inflation goes through the
 * data binding library with layout activity_do_not_disturb and no parent. The root therefore comes
 * back unattached and without parent layout parameters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import phone.master.junk.cleaner.cleanergo.R;

public abstract class DoNotDisturbBinding extends ViewDataBinding {

    /**
     * This field is a binding rather than a plain view, so the toolbar's views are reached through
     * its own fields.
     */
    public final LayoutToolbarBinding toolbarBinding;

    public final RelativeLayout rlDND;

    public final RelativeLayout rlDNDStart;

    public final RelativeLayout rlDNDStop;

    public final SwitchCompat dndSwitch;

    public final TextView tvDNDStart;

    public final TextView tvDNDStartTime;

    public final TextView tvDNDStop;

    public final TextView tvDNDStopTime;

    public final TextView tvEnable;

    protected DoNotDisturbBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            LayoutToolbarBinding toolbarBinding,
            RelativeLayout rlDND,
            RelativeLayout rlDNDStart,
            RelativeLayout rlDNDStop,
            SwitchCompat dndSwitch,
            TextView tvDNDStart,
            TextView tvDNDStartTime,
            TextView tvDNDStop,
            TextView tvDNDStopTime, TextView tvEnable
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.rlDND = rlDND;
        this.rlDNDStart = rlDNDStart;
        this.rlDNDStop = rlDNDStop;
        this.dndSwitch = dndSwitch;
        this.tvDNDStart = tvDNDStart;
        this.tvDNDStartTime = tvDNDStartTime;
        this.tvDNDStop = tvDNDStop;
        this.tvDNDStopTime = tvDNDStopTime;
        this.tvEnable = tvEnable;
    }

    public static DoNotDisturbBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent is null and attachToParent is false, so the inflated root is not added to any
     * view. The caller must attach it, for example with setContentView.
     */
    @Deprecated
    public static DoNotDisturbBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (DoNotDisturbBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_do_not_disturb, null, false, bindingComponent);
    }
}
