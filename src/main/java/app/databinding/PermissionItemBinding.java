/*
 * View binding for item_permission. bind looks up a name text, a logo image and a switch under a
 * ConstraintLayout root and throws if any is missing. inflate creates the layout and passes its
 * root to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import phone.master.junk.cleaner.cleanergo.R;

public final class PermissionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final SwitchCompat permissionSwitch;

  private PermissionItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appName,
      @NonNull ImageView logoImage, @NonNull SwitchCompat permissionSwitch) {
    this.rootView = rootView;
    this.appName = appName;
    this.logoImage = logoImage;
    this.permissionSwitch = permissionSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself only when asked. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionItemBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so the exception names the first view that is missing.
    int id;
    // Each null lookup breaks out of this labelled block to the throw below. Only when all three
    // views are found does the block return.
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.permission_switch;
      SwitchCompat permissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (permissionSwitch == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and a different root type fails here.
      return new PermissionItemBinding((ConstraintLayout) rootView, appName, logoImage,
          permissionSwitch);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
