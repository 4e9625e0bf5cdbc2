/*
 * View binding for a layout whose root view is itself the icon image, so root and icon refer to
 * the same AppCompatImageView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import phone.master.junk.cleaner.cleanergo.R;

public final class AppIconItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView icon;

  private AppIconItemBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters but never attaches here; addView attaches
    // only when asked, so bind always receives the new root.
    View root = inflater.inflate(R.layout.item_app_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppIconItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the icon; a root of any other type fails this
    // cast.
    AppCompatImageView icon = (AppCompatImageView) rootView;

    return new AppIconItemBinding((AppCompatImageView) rootView, icon);
  }
}
