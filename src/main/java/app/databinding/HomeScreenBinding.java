package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import phone.master.junk.cleaner.cleanergo.R;

/**
 * Base binding for fragment_home_screen. It binds a view that already exists and never inflates
 * one.
 */
public abstract class HomeScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final CardItemBinding duplicateFileRemoval;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final RateDialogBinding rateLayout;

  @NonNull
  public final RelativeLayout bottomContainer;

  /**
   * Every one of the eighteen view fields is set once here and never changes afterwards.
   */
  protected HomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, TextView titleText, TextView subtitleText, ImageView iconImage,
      RelativeLayout topBar, TextView topTitle, CardItemBinding duplicateFileRemoval, TextView actionText,
      ImageView actionIcon, RelativeLayout bottomBar, TextView bottomText, TabLayout tabLayout,
      ViewPager2 viewPager, TextView summaryText, TextView countText, TextView sizeText,
      RateDialogBinding rateLayout, RelativeLayout bottomContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.topBar = topBar;
    this.topTitle = topTitle;
    this.duplicateFileRemoval = duplicateFileRemoval;
    this.actionText = actionText;
    this.actionIcon = actionIcon;
    this.bottomBar = bottomBar;
    this.bottomText = bottomText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.summaryText = summaryText;
    this.countText = countText;
    this.sizeText = sizeText;
    this.rateLayout = rateLayout;
    this.bottomContainer = bottomContainer;
  }

  @NonNull
  public static HomeScreenBinding bind(@NonNull View view) {
    // Falls back to the app-wide default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen by the layout id, so the view must have been inflated from
    // fragment_home_screen.
    return (HomeScreenBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home_screen);
  }
}
