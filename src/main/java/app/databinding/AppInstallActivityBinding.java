/*
 * Exposes the ten mapped views of activity_app_install as public fields and supplies the ways to
 * obtain a binding for that layout. The inflate overloads inflate the layout through
 * inflateInternal, and bind wraps a view already inflated from it; either way the concrete
 * subclass comes from the data binding mapper, which fills these fields through the protected
 * constructor.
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

public abstract class AppInstallActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView avScan;

  @NonNull
  public final android.widget.ImageView imIconApp;

  @NonNull
  public final android.widget.ImageView imIconApp2;

  @NonNull
  public final android.widget.LinearLayout llScan;

  @NonNull
  public final android.widget.LinearLayout llTitle;

  @NonNull
  public final android.widget.TextView tvAppName;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvPkgName;

  @NonNull
  public final android.widget.TextView tvVirusName;

  @NonNull
  public final android.widget.TextView useNow;

  /**
   * Subclasses pass the views in this exact parameter order; each is stored in the field of the
   * same position.
   */
  protected AppInstallActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.airbnb.lottie.LottieAnimationView avScan,
      android.widget.ImageView imIconApp,
      android.widget.ImageView imIconApp2,
      android.widget.LinearLayout llScan,
      android.widget.LinearLayout llTitle,
      android.widget.TextView tvAppName,
      android.widget.TextView tvContent,
      android.widget.TextView tvPkgName,
      android.widget.TextView tvVirusName,
      android.widget.TextView useNow) {
    // _localFieldCount is how many observable fields the base class tracks for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avScan = avScan;
    this.imIconApp = imIconApp;
    this.imIconApp2 = imIconApp2;
    this.llScan = llScan;
    this.llTitle = llTitle;
    this.tvAppName = tvAppName;
    this.tvContent = tvContent;
    this.tvPkgName = tvPkgName;
    this.tvVirusName = tvVirusName;
    this.useNow = useNow;
  }

  @NonNull
  public static AppInstallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument the process-wide default from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppInstallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; root also supplies layout params when
    // given.
    return ViewDataBinding.<AppInstallActivityBinding>inflateInternal(inflater, R.layout.activity_app_install, root, attachToRoot, component);
  }

  @NonNull
  public static AppInstallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppInstallActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<AppInstallActivityBinding>inflateInternal(inflater, R.layout.activity_app_install, null, false, component);
  }

  public static AppInstallActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppInstallActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks the binding class from the view's layout; the cast assumes it is this one.
    return (AppInstallActivityBinding)bind(component, view, R.layout.activity_app_install);
  }
}
