/*
 * Exposes the phone boost screen's views, including three custom scan views, a list and an
 * included toolbar binding, as public final fields that concrete subclasses fill through the
 * constructor. The static inflate overloads create an instance from activity_phone_boost through
 * ViewDataBinding's inflateInternal, with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotec.task.ui.widget.CpuScanView;
import com.lorvotec.task.ui.widget.PowerScanView;
import com.lorvotec.task.ui.widget.RocketScanView;

import phone.master.junk.cleaner.cleanergo.R;

public abstract class PhoneBoostBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final CpuScanView cpuScanView;

    @NonNull
    public final ImageView iconView;

    /**
     * Binding of the included toolbar layout rather than a view; its children are reached through
     * its own fields.
     */
    @NonNull
    public final LayoutToolbarBinding includedLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final PowerScanView powerScanView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RocketScanView rocketScanView;

    @NonNull
    public final LinearLayout scanLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView statusText;

    /**
     * Fourteen view parameters are assigned in declaration order; several share a type (four
     * TextViews, two ConstraintLayouts), so a subclass passing them out of order compiles but
     * fills the wrong fields.
     */
    protected PhoneBoostBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox,
            CpuScanView cpuScanView,
            ImageView iconView,
            LayoutToolbarBinding includedLayout,
            ConstraintLayout contentLayout,
            PowerScanView powerScanView,
            RecyclerView recyclerView,
            RocketScanView rocketScanView,
            LinearLayout scanLayout,
            ConstraintLayout bottomLayout,
            TextView titleText,
            TextView subtitleText,
            TextView valueText,
            TextView statusText
    ) {
        // The first three arguments go to ViewDataBinding, which keeps the root view and the count
        // of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.cpuScanView = cpuScanView;
        this.iconView = iconView;
        this.includedLayout = includedLayout;
        this.contentLayout = contentLayout;
        this.powerScanView = powerScanView;
        this.recyclerView = recyclerView;
        this.rocketScanView = rocketScanView;
        this.scanLayout = scanLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.statusText = statusText;
    }

    @NonNull
    public static PhoneBoostBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component registered through DataBindingUtil, so both
        // overloads share one path.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhoneBoostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and false flag leave the root unattached; the caller must place it, for
        // example by passing getRoot() to setContentView.
        return inflateInternal(inflater, R.layout.activity_phone_boost,
                null, false, component);
    }
}
