/*
 * Abstract base holding typed references to the pin recharger animation layout: three Lottie
 * animation views, the root LinearLayout and a content TextView. The constructor stores them after
 * the ViewDataBinding setup. inflate creates a concrete binding for
 * R.layout.layout_animation_pin_recharger through ViewDataBinding.inflateInternal, using the
 * default component unless a component is passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import phone.master.junk.cleaner.cleanergo.R;

public abstract class PinRechargerAnimationBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView doneAnimation;

  @NonNull
  public final LottieAnimationView startAnimationOne;

  @NonNull
  public final LottieAnimationView startAnimationTwo;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView contentText;

  /**
   * Order matters: AnimationStepsBinding passes slots 3, 1, 2, 0 and 4 in this parameter order, so
   * doneAnimation comes from slot 3 and rootLayout from slot 0.
   */
  protected PinRechargerAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView doneAnimation, LottieAnimationView startAnimationOne,
      LottieAnimationView startAnimationTwo, LinearLayout rootLayout, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneAnimation = doneAnimation;
    this.startAnimationOne = startAnimationOne;
    this.startAnimationTwo = startAnimationTwo;
    this.rootLayout = rootLayout;
    this.contentText = contentText;
  }

  @NonNull
  public static PinRechargerAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinRechargerAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so with true the new views are added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_animation_pin_recharger, root, attachToRoot, component);
  }
}
