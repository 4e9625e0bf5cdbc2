/*
 * Gives typed access to a phone boost settings section: three LinearLayout rows, a notification
 * switch and two text views under a LinearLayout root. Only bind is provided, so the view must
 * already be inflated. bind looks up six ids in order and builds the binding only when all are
 * present, otherwise it throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import phone.master.junk.cleaner.cleanergo.R;

public final class LayoutSettingPhoneBoostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appProtectedLayout;

  @NonNull
  public final LinearLayout createShortcutLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout doNotDisturbLayout;

  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final TextView doNotDisturbTimeText;

  /**
   * Parameters follow the lookup order in bind, which differs from the field order.
   */
  private LayoutSettingPhoneBoostBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appProtectedLayout, @NonNull LinearLayout createShortcutLayout,
      @NonNull LinearLayout doNotDisturbLayout, @NonNull SwitchCompat notificationSwitch,
      @NonNull TextView contentText, @NonNull TextView doNotDisturbTimeText) {
    this.rootView = rootView;
    this.appProtectedLayout = appProtectedLayout;
    this.createShortcutLayout = createShortcutLayout;
    this.contentText = contentText;
    this.doNotDisturbLayout = doNotDisturbLayout;
    this.notificationSwitch = notificationSwitch;
    this.doNotDisturbTimeText = doNotDisturbTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingPhoneBoostBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one is named in the exception
    int id;
    missingId: {
      id = R.id.ll_app_protected;
      LinearLayout appProtectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (appProtectedLayout == null) {
        break missingId;
      }

      id = R.id.ll_create_shortcut;
      LinearLayout createShortcutLayout = ViewBindings.findChildViewById(rootView, id);
      if (createShortcutLayout == null) {
        break missingId;
      }

      id = R.id.ll_do_not_disturb;
      LinearLayout doNotDisturbLayout = ViewBindings.findChildViewById(rootView, id);
      if (doNotDisturbLayout == null) {
        break missingId;
      }

      // The resource id is spelled sw_notificaiton_toggle while the field is notificationSwitch,
      // so the layout must keep this exact id.
      id = R.id.sw_notificaiton_toggle;
      SwitchCompat notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      // tv_content also appears in other settings bindings; the lookup is scoped to this root's
      // children.
      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_time_dnd;
      TextView doNotDisturbTimeText = ViewBindings.findChildViewById(rootView, id);
      if (doNotDisturbTimeText == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout for the cast to succeed.
      return new LayoutSettingPhoneBoostBinding((LinearLayout) rootView, appProtectedLayout,
          createShortcutLayout, doNotDisturbLayout, notificationSwitch, contentText,
          doNotDisturbTimeText);
    }
    // E.g. if tv_time_dnd is the missing view, all five earlier views were found and this id is
    // the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
