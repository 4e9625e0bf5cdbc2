/*
 * Keeps final references to the ten views of the rocket animation layout and builds them by
 * inflating R.layout.layout_animation_rocket. The three-argument inflate uses the library's
 * default binding component and forwards to the four-argument form. That form lets the data
 * binding library inflate the layout, find the views and return the binding cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import phone.master.junk.cleaner.cleanergo.R;

public abstract class AnimationRocketBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final ImageView cleanIcon;
    public final LottieAnimationView rocketAnimation;
    public final RelativeLayout llAnimationStart;

    public final RelativeLayout rootLayout;
    public final RelativeLayout llProgress;
    public final RelativeLayout llScaning;
    public final TextView titleText;
    public final ProgressBar progressBar;

    public final TextView statusText;

    /**
     * Fields are assigned only here, in this parameter order. Swapping two arguments of the same
     * type, such as the two ImageViews or the four RelativeLayouts, still compiles but points the
     * fields at the wrong views.
     */
    protected AnimationRocketBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView iconImage,
            ImageView cleanIcon,
            LottieAnimationView rocketAnimation,
            RelativeLayout llAnimationStart,
            RelativeLayout rootLayout,
            RelativeLayout llProgress,
            RelativeLayout llScaning,
            TextView titleText,
            ProgressBar progressBar,
            TextView statusText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.cleanIcon = cleanIcon;
        this.rocketAnimation = rocketAnimation;
        this.llAnimationStart = llAnimationStart;
        this.rootLayout = rootLayout;
        this.llProgress = llProgress;
        this.llScaning = llScaning;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.statusText = statusText;
    }

    public static AnimationRocketBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(
                inflater,
                container,
                attachToParent,
                DataBindingUtil.getDefaultComponent()
        );
    }

    /**
     * The cast succeeds only when the library returns a binding of this type for the layout; any
     * other result throws ClassCastException.
     */
    @Deprecated
    public static AnimationRocketBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        return (AnimationRocketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_animation_rocket, container, attachToParent, bindingComponent);
    }
}
