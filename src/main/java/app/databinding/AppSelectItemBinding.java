/*
 * View binding for a ConstraintLayout row with a checkbox, an icon, a switch and an app name.
 * inflate creates the row unattached, adds it to the parent only when attachToParent is true and
 * hands the root to bind. bind resolves the children in the order checkbox, icon, switch, name and
 * throws on the first one missing. A row lacking both the switch and the name therefore reports
 * the switch.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import phone.master.junk.cleaner.cleanergo.R;

public final class AppSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TextView appName;

  private AppSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull ImageView icon,
      @NonNull SwitchCompat switchView, @NonNull TextView appName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.icon = icon;
    this.switchView = switchView;
    this.appName = appName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The row is always inflated with attach set to false, so the parent only supplies layout
    // parameters unless addView runs below.
    View root = inflater.inflate(R.layout.item_app_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSelectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_select;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.im_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sw_select;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_appname;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast fails otherwise even when every child was
      // found.
      return new AppSelectItemBinding((ConstraintLayout) rootView, checkBox, icon, switchView,
          appName);
    }
    // The message carries the resource name of the id that failed, for example sw_select when only
    // the switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
