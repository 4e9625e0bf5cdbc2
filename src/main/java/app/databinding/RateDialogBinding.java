/*
 * Abstract base for the activity_rate_layout binding. It holds five image views and two text views
 * that a subclass passes to the constructor in parameter order. Static inflate and bind overloads
 * without a component use DataBindingUtil's default and delegate to the deprecated overloads that
 * take one. Those overloads call into ViewDataBinding, which creates the concrete binding for the
 * layout. The binding exposes views only and declares no variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import phone.master.junk.cleaner.cleanergo.R;

public abstract class RateDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView rate1;

  @NonNull
  public final android.widget.ImageView rate2;

  @NonNull
  public final android.widget.ImageView rate3;

  @NonNull
  public final android.widget.ImageView rate4;

  @NonNull
  public final android.widget.ImageView rate5;

  @NonNull
  public final android.widget.TextView rateUs;

  @NonNull
  public final android.widget.TextView remindLater;

  /**
   * Subclasses pass rate1 to rate5, then rateUs and remindLater. RateDialogBindingImpl fills them
   * from bindings[1] to bindings[7].
   */
  protected RateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView rate1,
      android.widget.ImageView rate2,
      android.widget.ImageView rate3,
      android.widget.ImageView rate4,
      android.widget.ImageView rate5,
      android.widget.TextView rateUs,
      android.widget.TextView remindLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rate1 = rate1;
    this.rate2 = rate2;
    this.rate3 = rate3;
    this.rate4 = rate4;
    this.rate5 = rate5;
    this.rateUs = rateUs;
    this.remindLater = remindLater;
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded. With false, the caller must add the returned root itself.
    return ViewDataBinding.<RateDialogBinding>inflateInternal(inflater, R.layout.activity_rate_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<RateDialogBinding>inflateInternal(inflater, R.layout.activity_rate_layout, null, false, component);
  }

  public static RateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the binding created for the view's layout is a RateDialogBinding.
    return (RateDialogBinding)bind(component, view, R.layout.activity_rate_layout);
  }
}
