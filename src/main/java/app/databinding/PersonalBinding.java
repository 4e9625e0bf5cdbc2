/*
 * Abstract holder for the twelve views of the fragment_personal layout: cards, rows and titles for
 * four entries, plus an ad placeholder. Instances come from bind, which wraps a view tree that is
 * already inflated rather than inflating one. The one-argument form supplies the default binding
 * component and forwards to the deprecated two-argument form.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import phone.master.junk.cleaner.cleanergo.R;

public abstract class PersonalBinding extends ViewDataBinding {

    public final FrameLayout adPlaceholder;

    public final ImageView otherApplicationIcon;

    public final CardView otherApplicationCard;

    public final TextView otherApplicationTitle;

    public final RelativeLayout rateUsLayout;

    public final TextView rateUsTitle;

    public final RelativeLayout settingLayout;

    public final CardView settingsCard;

    public final CardView shareWithCard;

    public final RelativeLayout shareWithLayout;

    public final TextView shareWithTitle;

    public final TextView uninstallTitle;

    /**
     * Fields are set only here. A subclass such as OtherApplicationBinding must pass same-typed
     * views, like the three CardViews, in exactly this order.
     */
    protected PersonalBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            FrameLayout adPlaceholder,
            ImageView otherApplicationIcon,
            CardView otherApplicationCard,
            TextView otherApplicationTitle,
            RelativeLayout rateUsLayout,
            TextView rateUsTitle,
            RelativeLayout settingLayout,
            CardView settingsCard,
            CardView shareWithCard,
            RelativeLayout shareWithLayout,
            TextView shareWithTitle,
            TextView uninstallTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.adPlaceholder = adPlaceholder;
        this.otherApplicationIcon = otherApplicationIcon;
        this.otherApplicationCard = otherApplicationCard;
        this.otherApplicationTitle = otherApplicationTitle;
        this.rateUsLayout = rateUsLayout;
        this.rateUsTitle = rateUsTitle;
        this.settingLayout = settingLayout;
        this.settingsCard = settingsCard;
        this.shareWithCard = shareWithCard;
        this.shareWithLayout = shareWithLayout;
        this.shareWithTitle = shareWithTitle;
        this.uninstallTitle = uninstallTitle;
    }

    /**
     * Takes a root already inflated from fragment_personal; no inflation happens here.
     */
    public static PersonalBinding bind(View root) {
        return bind(
                root,
                DataBindingUtil.getDefaultComponent()
        );
    }

    /**
     * ViewDataBinding.bind builds the binding for the existing root under this layout id. The cast
     * throws ClassCastException if the result is not a PersonalBinding.
     */
    @Deprecated
    public static PersonalBinding bind(View root, Object bindingComponent) {
        return (PersonalBinding) ViewDataBinding.bind(
                bindingComponent,
                root,
                R.layout.fragment_personal
        );
    }
}
