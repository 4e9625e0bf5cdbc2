/*
 * Gives typed access to a protection settings section: an ignore-list row, a real-time switch and
 * a content text under a LinearLayout root. bind looks up the three ids in order and constructs
 * the binding only when all exist, otherwise it throws a NullPointerException naming the missing
 * id.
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

public final class ProtectionSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout ignoreListLayout;

  @NonNull
  public final SwitchCompat realTimeSwitch;

  /**
   * Parameters follow the lookup order in bind, not the field order.
   */
  private ProtectionSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ignoreListLayout, @NonNull SwitchCompat realTimeSwitch,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.ignoreListLayout = ignoreListLayout;
    this.realTimeSwitch = realTimeSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProtectionSettingsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one is named in the exception
    int id;
    missingId: {
      id = R.id.ll_ignore_list;
      LinearLayout ignoreListLayout = ViewBindings.findChildViewById(rootView, id);
      if (ignoreListLayout == null) {
        break missingId;
      }

      id = R.id.sw_protection_real_time;
      SwitchCompat realTimeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (realTimeSwitch == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ProtectionSettingsBinding((LinearLayout) rootView, ignoreListLayout,
          realTimeSwitch, contentText);
    }
    // E.g. if only tv_content is absent, the first two lookups succeed and the message names
    // tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
