/*
 * Abstract data-binding base for the flash activity layout with one ImageView, built through
 * ViewDataBinding.inflateInternal using the default component or one supplied by the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import phone.master.junk.cleaner.cleanergo.R;

public abstract class FlashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flashImage;

  protected FlashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flashImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flashImage = flashImage;
  }

  @NonNull
  public static FlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false returns the root detached and without container layout
    // params, leaving attachment to the caller.
    return ViewDataBinding.<FlashBinding>inflateInternal(inflater, R.layout.activity_flash, null, false, component);
  }
}
