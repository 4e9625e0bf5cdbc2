/*
 * Abstract data binding for the guide setting screen, exposing an icon, a rounded icon, a
 * container and a content text; both inflate overloads create the layout from
 * activity_guide_setting through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import phone.master.junk.cleaner.cleanergo.R;

public abstract class GuideSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundedImageView roundedIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView contentText;

  protected GuideSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RoundedImageView roundedIcon, LinearLayout container, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.roundedIcon = roundedIcon;
    this.container = container;
    this.contentText = contentText;
  }

  @NonNull
  public static GuideSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, so callers do not need to supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Always inflates with no parent and without attaching, so the caller must place the returned
    // root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide_setting, null, false, _bindingComponent);
  }
}
