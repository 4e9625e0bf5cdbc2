/*
 * Abstract data-binding base for the ad view layout that exposes one FrameLayout ad container and
 * is obtained by binding an already inflated view rather than by inflating.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import phone.master.junk.cleaner.cleanergo.R;

public abstract class AdViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  protected AdViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  @NonNull
  public static AdViewLayoutBinding bind(@NonNull View view) {
    // Falls back to the default component set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this view and layout id; the cast
    // assumes ad_view_layout maps to a subclass of this type.
    return (AdViewLayoutBinding)bind(component, view, R.layout.ad_view_layout);
  }
}
