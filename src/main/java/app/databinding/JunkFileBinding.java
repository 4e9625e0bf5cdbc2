/*
 * Abstract data binding for the junk file screen, holding its button, list views, four rotating
 * loaders, progress views, text fields and the included toolbar and ad bindings. A subclass maps
 * the views and passes them to the protected constructor, which only stores them. Both inflate
 * overloads build the layout from activity_junk_file through inflateInternal, and the short one
 * uses the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvotec.task.ui.widget.AnimatedExpandableListView;
import com.lorvotec.task.ui.widget.RotateLoading;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import phone.master.junk.cleaner.cleanergo.R;

/**
 * Base binding for the junk file screen. The toolbar and the ad view are included layouts
 * exposed as their own bindings.
 */
public abstract class JunkFileBinding extends ViewDataBinding {
  @NonNull
  public final Button cleanButton;

  @NonNull
  public final com.lorvotec.task.ui.widget.CleanJunkFileView fileListView;

  @NonNull
  public final ImageView iconImage;

  /**
   * Non-null, so the included ad layout must be present in every variant of this layout.
   */
  @NonNull
  public final AdViewLayoutBinding adViewLayout;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AnimatedExpandableListView expandableList;

  @NonNull
  public final RotateLoading loadingA;

  @NonNull
  public final RotateLoading loadingB;

  @NonNull
  public final RotateLoading loadingC;

  @NonNull
  public final RotateLoading loadingD;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView tvNoJunk;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tvTotalCache;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout viewLoading;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView countText;

  /**
   * Parameter order differs from field order: the ad and Lottie views come first, and countText
   * and progressBar sit between iconImage and toolbar. A subclass must follow this signature, not
   * the field list.
   */
  protected JunkFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdViewLayoutBinding adViewLayout, LottieAnimationView lottieAnimation,
      Button cleanButton, com.lorvotec.task.ui.widget.CleanJunkFileView fileListView,
      ImageView iconImage, TextView countText, LinearProgressIndicator progressBar,
      LayoutToolbarBinding toolbar, AnimatedExpandableListView expandableList,
      RotateLoading loadingA, RotateLoading loadingB, RotateLoading loadingC,
      RotateLoading loadingD, TextView percentText, TextView tvNoJunk, TextView statusText,
      TextView tvTotalCache, TextView tvType, LinearLayout viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanButton = cleanButton;
    this.fileListView = fileListView;
    this.iconImage = iconImage;
    this.adViewLayout = adViewLayout;
    this.lottieAnimation = lottieAnimation;
    this.toolbar = toolbar;
    this.expandableList = expandableList;
    this.loadingA = loadingA;
    this.loadingB = loadingB;
    this.loadingC = loadingC;
    this.loadingD = loadingD;
    this.percentText = percentText;
    this.tvNoJunk = tvNoJunk;
    this.statusText = statusText;
    this.tvTotalCache = tvTotalCache;
    this.tvType = tvType;
    this.viewLoading = viewLoading;
    this.progressBar = progressBar;
    this.countText = countText;
  }

  @NonNull
  public static JunkFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and delegates to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet the one-argument overload delegates here with the default component;
   * the component argument may be null.
   */
  @Deprecated
  @NonNull
  public static JunkFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the returned root gets no layout
    // parameters from a parent, and the caller must add it or set it as content.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_junk_file, null, false, _bindingComponent);
  }
}
