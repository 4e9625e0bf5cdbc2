/*
 * Holds an animated result screen's Lottie view and three text views as public final fields;
 * subclasses locate the views in their layout and pass them in through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedResultBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView congratulationsView;

    @NonNull
    public final TextView actionView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView titleView;

    /**
     * Three parameters share the TextView type, so a subclass passing action, content and title
     * out of order still compiles but fills the wrong fields.
     */
    protected AnimatedResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView congratulationsView,
            TextView actionView,
            TextView contentView,
            TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.congratulationsView = congratulationsView;
        this.actionView = actionView;
        this.contentView = contentView;
        this.titleView = titleView;
    }
}
