/*
 * View binding for a ConstraintLayout list row that shows an app icon, a logo, the app name and a
 * permission count. inflate builds the row from its layout without attaching it, adds it to the
 * parent only if asked, then passes the root to bind. bind finds the four children by id in a
 * fixed order and throws at the first one that is absent, naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import phone.master.junk.cleaner.cleanergo.R;

public final class AppPermissionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView permsCount;

  private AppPermissionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIcon,
      @NonNull ImageView logo, @NonNull TextView appName, @NonNull TextView permsCount) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.logo = logo;
    this.appName = appName;
    this.permsCount = permsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the row; the addView below attaches it only
    // when asked, so the same root reaches bind in both cases.
    View root = inflater.inflate(R.layout.item_app_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPermissionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The appIcon field comes from the view with id imageView and logo comes from ivLogo, so the
      // field names differ from the ids.
      id = R.id.imageView;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.tvPermsCount;
      TextView permsCount = ViewBindings.findChildViewById(rootView, id);
      if (permsCount == null) {
        break missingId;
      }

      return new AppPermissionItemBinding((ConstraintLayout) rootView, appIcon, logo, appName,
          permsCount);
    }
    // Reached only through break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
