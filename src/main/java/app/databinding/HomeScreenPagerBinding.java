/*
 * Abstract data-binding base for a home pager page. It holds a background layout, title,
 * description and icon, plus a HomeItemModel supplied through setData. The subclass turns that
 * model into view content when bindings execute; inflate goes through
 * ViewDataBinding.inflateInternal with an optional parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.HomeItemModel;

import phone.master.junk.cleaner.cleanergo.R;

public abstract class HomeScreenPagerBinding extends ViewDataBinding {
  /**
   * Written only by setData and may be null, in which case the subclass shows null texts and icon
   * resource 0.
   */
  protected HomeItemModel mData;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final RelativeLayout cleanBg;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descriptionView;

  protected HomeScreenPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cleanBg, TextView titleView, TextView descriptionView, AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanBg = cleanBg;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.iconView = iconView;
  }

  /**
   * The only way to supply the model, since the subclass's setVariable accepts no variable and
   * returns false.
   */
  public abstract void setData(@Nullable HomeItemModel data);

  @NonNull
  public static HomeScreenPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeScreenPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal creates; the unchecked cast relies on it
    // mapping to a subclass of this type.
    return ViewDataBinding.<HomeScreenPagerBinding>inflateInternal(inflater, R.layout.home_screen_pager_view, root, attachToRoot, component);
  }
}
