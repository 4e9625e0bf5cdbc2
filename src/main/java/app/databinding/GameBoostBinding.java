/*
 * Abstract data-binding base for the game boost screen. It exposes the boost switch, app list,
 * progress indicator, text views, two icons, an ad LinearLayout, a divider and a nested toolbar
 * binding. Its constructor stores views that a concrete subclass supplies from the bound layout,
 * and inflate builds the binding through ViewDataBinding.inflateInternal with no parent. The class
 * holds no data variables of its own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotec.task.ui.widget.circularprogressindicator.CircularProgressIndicator;

import phone.master.junk.cleaner.cleanergo.R;

public abstract class GameBoostBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView appListRecyclerView;

  @NonNull
  public final SwitchCompat boostSwitch;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvRamUsed;

  @NonNull
  public final AppCompatImageView topIconView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final AppCompatImageView bottomIconView;

  /**
   * A custom circular progress widget from its own package, not the Material class with the same
   * simple name.
   */
  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView tvCreateShortcut;

  /**
   * A nested binding for the toolbar layout rather than a view; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView tvDistub;

  /**
   * Parameters arrive in a different order from the field declarations, so subclasses must pass
   * views positionally: ad view, switch, top icon, bottom icon, toolbar, content, progress, list,
   * the four text views, then divider.
   */
  protected GameBoostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adView, SwitchCompat boostSwitch, AppCompatImageView topIconView,
      AppCompatImageView bottomIconView, LayoutToolbarBinding toolbarLayout,
      RelativeLayout contentLayout, CircularProgressIndicator progressIndicator,
      RecyclerView appListRecyclerView, TextView tvCreateShortcut, TextView tvDistub, TextView totalText,
      TextView tvRamUsed, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.boostSwitch = boostSwitch;
    this.topIconView = topIconView;
    this.bottomIconView = bottomIconView;
    this.toolbarLayout = toolbarLayout;
    this.contentLayout = contentLayout;
    this.progressIndicator = progressIndicator;
    this.appListRecyclerView = appListRecyclerView;
    this.tvCreateShortcut = tvCreateShortcut;
    this.tvDistub = tvDistub;
    this.totalText = totalText;
    this.tvRamUsed = tvRamUsed;
    this.divider = divider;
  }

  @NonNull
  public static GameBoostBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and without container layout params.
    return ViewDataBinding.<GameBoostBinding>inflateInternal(inflater, R.layout.activity_game_boost, null, false, component);
  }
}
