/*
 * Abstract base holding typed references to the home screen layout: plain views, a tab layout with
 * a view pager, and two nested bindings for the included card and rate dialog layouts. The
 * protected constructor hands the component, root and local field count to ViewDataBinding and
 * then stores each reference exactly as given; a subclass supplies the actual views. bind obtains
 * an instance for an existing view through ViewDataBinding.bind and casts it to this type.
 */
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

public abstract class HomeScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adPlaceHolder;

  @NonNull
  public final TextView cpuCooler;

  @NonNull
  public final TextView createShortcut;

  @NonNull
  public final ImageView createShortcutIcon;

  @NonNull
  public final RelativeLayout createShortcutLayout;

  @NonNull
  public final TextView createShortcutSubtitle;

  /**
   * A nested binding rather than a view; the card's child views are reached through its own
   * fields.
   */
  @NonNull
  public final CardItemBinding duplicateFileRemoval;

  @NonNull
  public final TextView gameBooster;

  @NonNull
  public final ImageView gameBoosterIcon;

  @NonNull
  public final RelativeLayout gameBoosterLayout;

  @NonNull
  public final TextView gameBoosterSubtitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView phoneBooster;

  @NonNull
  public final TextView phoneCleaner;

  @NonNull
  public final TextView powerSaving;

  /**
   * Also a nested binding, for the rate dialog layout included in the home screen.
   */
  @NonNull
  public final RateDialogBinding rateLayout;

  @NonNull
  public final RelativeLayout toolsLayout;

  /**
   * Arguments are stored by parameter position, so a subclass must pass them in this order;
   * swapping two arguments of the same type, such as two TextViews, still compiles and binds the
   * wrong views.
   */
  protected HomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adPlaceHolder, TextView cpuCooler, TextView createShortcut, ImageView createShortcutIcon,
      RelativeLayout createShortcutLayout, TextView createShortcutSubtitle, CardItemBinding duplicateFileRemoval, TextView gameBooster,
      ImageView gameBoosterIcon, RelativeLayout gameBoosterLayout, TextView gameBoosterSubtitle, TabLayout tabLayout,
      ViewPager2 viewPager, TextView phoneBooster, TextView phoneCleaner, TextView powerSaving,
      RateDialogBinding rateLayout, RelativeLayout toolsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adPlaceHolder = adPlaceHolder;
    this.cpuCooler = cpuCooler;
    this.createShortcut = createShortcut;
    this.createShortcutIcon = createShortcutIcon;
    this.createShortcutLayout = createShortcutLayout;
    this.createShortcutSubtitle = createShortcutSubtitle;
    this.duplicateFileRemoval = duplicateFileRemoval;
    this.gameBooster = gameBooster;
    this.gameBoosterIcon = gameBoosterIcon;
    this.gameBoosterLayout = gameBoosterLayout;
    this.gameBoosterSubtitle = gameBoosterSubtitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.phoneBooster = phoneBooster;
    this.phoneCleaner = phoneCleaner;
    this.powerSaving = powerSaving;
    this.rateLayout = rateLayout;
    this.toolsLayout = toolsLayout;
  }

  @NonNull
  public static HomeScreenBinding bind(@NonNull View view) {
    // Uses the default component registered with DataBindingUtil, which is null unless one was
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.fragment_home_screen on this view and casts the result to
    // this type.
    return (HomeScreenBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home_screen);
  }
}
