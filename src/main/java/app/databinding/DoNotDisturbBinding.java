package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import phone.master.junk.cleaner.cleanergo.R;

/**
 * Abstract base for activity_do_not_disturb. toolbarBinding is an included layout, and the
 * subclass must register it as a contained binding.
 */
public abstract class DoNotDisturbBinding extends ViewDataBinding {

    public final LayoutToolbarBinding toolbarBinding;

    public final RelativeLayout dndTimeLayout;

    public final RelativeLayout dndRepeatLayout;

    public final RelativeLayout dndSwitchLayout;

    public final SwitchCompat dndSwitch;

    public final TextView startTimeText;

    public final TextView endTimeText;

    public final TextView repeatText;

    public final TextView summaryText;

    public final TextView titleText;

    /**
     * Three RelativeLayouts and five TextViews share types. Argument order is the only thing tying
     * each to its field, so a swap compiles silently.
     */
    protected DoNotDisturbBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            LayoutToolbarBinding toolbarBinding,
            RelativeLayout dndTimeLayout,
            RelativeLayout dndRepeatLayout,
            RelativeLayout dndSwitchLayout,
            SwitchCompat dndSwitch,
            TextView startTimeText,
            TextView endTimeText,
            TextView repeatText,
            TextView summaryText, TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.dndTimeLayout = dndTimeLayout;
        this.dndRepeatLayout = dndRepeatLayout;
        this.dndSwitchLayout = dndSwitchLayout;
        this.dndSwitch = dndSwitch;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.repeatText = repeatText;
        this.summaryText = summaryText;
        this.titleText = titleText;
    }

    /**
     * No parent: the root comes back detached and the caller must attach it.
     */
    public static DoNotDisturbBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DoNotDisturbBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Null container, so no parent layout params are applied to the root.
        return (DoNotDisturbBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_do_not_disturb, null, false, bindingComponent);
    }
}
