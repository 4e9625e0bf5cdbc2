/*
 * Keeps final references to the six views of the power animation layout and builds them by
 * inflating R.layout.layout_animation_power. The three-argument inflate supplies the library's
 * default binding component and forwards to the deprecated four-argument form. That form lets the
 * data binding library inflate the layout, locate the views and return the binding cast to this
 * type. Subclasses such as ScanAnimationBinding pass the views through the protected constructor,
 * so each field is set once and never changes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

import phone.master.junk.cleaner.cleanergo.R;

public abstract class AnimationPowerBinding extends ViewDataBinding {

    public final RoundedImageView icon;
    public final RelativeLayout animContainer;
    public final LottieAnimationView animationView;
    public final RelativeLayout rootLayout;
    public final TextView contentText;
    public final TextView contentDoneText;

    /**
     * localFieldCount goes to the library base class, which sizes its table of observed fields
     * from it; the view arguments are stored as given, with no null checks.
     */
    protected AnimationPowerBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            RoundedImageView icon,
            RelativeLayout animContainer,
            LottieAnimationView animationView,
            RelativeLayout rootLayout,
            TextView contentText,
            TextView contentDoneText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.animContainer = animContainer;
        this.animationView = animationView;
        this.rootLayout = rootLayout;
        this.contentText = contentText;
        this.contentDoneText = contentDoneText;
    }

    /**
     * With attachToParent false, the container only supplies layout parameters, and the caller
     * must add the returned root to the hierarchy itself.
     */
    public static AnimationPowerBinding inflate(
            LayoutInflater inflater,
            ViewGroup container,
            boolean attachToParent
    ) {
        return inflate(
                inflater,
                container,
                attachToParent,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    public static AnimationPowerBinding inflate(
            LayoutInflater inflater,
            ViewGroup container,
            boolean attachToParent,
            Object bindingComponent
    ) {
        return (AnimationPowerBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.layout_animation_power,
                container,
                attachToParent,
                bindingComponent);
    }

}
