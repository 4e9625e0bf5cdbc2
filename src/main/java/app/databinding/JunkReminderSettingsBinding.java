/*
 * Gives typed access to a settings section whose LinearLayout root holds five switches, a reminder
 * row and two text views. There is no inflate method, so callers bind a view that is already
 * inflated. bind looks up eight ids in order and constructs the binding only if all of them are
 * found. The first missing id is reported by resource name in a NullPointerException.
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

public final class JunkReminderSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat batterySaveSwitch;

  @NonNull
  public final SwitchCompat cpuCoolerSwitch;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final SwitchCompat installScanSwitch;

  @NonNull
  public final LinearLayout junkReminderLayout;

  @NonNull
  public final TextView junkReminderTimeText;

  @NonNull
  public final SwitchCompat phoneBoostSwitch;

  @NonNull
  public final SwitchCompat uninstallScanSwitch;

  /**
   * Parameter order matches the lookup order in bind, starting with the reminder row and then the
   * switches, and differs from the field order.
   */
  private JunkReminderSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout junkReminderLayout, @NonNull SwitchCompat batterySaveSwitch,
      @NonNull SwitchCompat cpuCoolerSwitch, @NonNull SwitchCompat installScanSwitch,
      @NonNull SwitchCompat phoneBoostSwitch, @NonNull SwitchCompat uninstallScanSwitch,
      @NonNull TextView contentText, @NonNull TextView junkReminderTimeText) {
    this.rootView = rootView;
    this.batterySaveSwitch = batterySaveSwitch;
    this.cpuCoolerSwitch = cpuCoolerSwitch;
    this.contentText = contentText;
    this.installScanSwitch = installScanSwitch;
    this.junkReminderLayout = junkReminderLayout;
    this.junkReminderTimeText = junkReminderTimeText;
    this.phoneBoostSwitch = phoneBoostSwitch;
    this.uninstallScanSwitch = uninstallScanSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkReminderSettingsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one is named in the exception
    int id;
    // Lookups go through ViewBindings.findChildViewById, which searches the children of rootView,
    // so each id must sit below the root.
    missingId: {
      id = R.id.ll_junk_reminder;
      LinearLayout junkReminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (junkReminderLayout == null) {
        break missingId;
      }

      id = R.id.sw_battery_save;
      SwitchCompat batterySaveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (batterySaveSwitch == null) {
        break missingId;
      }

      id = R.id.sw_cpu_cooler;
      SwitchCompat cpuCoolerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cpuCoolerSwitch == null) {
        break missingId;
      }

      id = R.id.sw_install_scan;
      SwitchCompat installScanSwitch = ViewBindings.findChildViewById(rootView, id);
      if (installScanSwitch == null) {
        break missingId;
      }

      id = R.id.sw_phone_boost;
      SwitchCompat phoneBoostSwitch = ViewBindings.findChildViewById(rootView, id);
      if (phoneBoostSwitch == null) {
        break missingId;
      }

      id = R.id.sw_uninstall_scan;
      SwitchCompat uninstallScanSwitch = ViewBindings.findChildViewById(rootView, id);
      if (uninstallScanSwitch == null) {
        break missingId;
      }

      // tv_content is also used by other settings bindings here, but each bind searches only under
      // its own root, so the ids do not clash.
      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_time_junk_remind;
      TextView junkReminderTimeText = ViewBindings.findChildViewById(rootView, id);
      if (junkReminderTimeText == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type fails with a
      // ClassCastException.
      return new JunkReminderSettingsBinding((LinearLayout) rootView, junkReminderLayout,
          batterySaveSwitch, cpuCoolerSwitch, installScanSwitch, phoneBoostSwitch,
          uninstallScanSwitch, contentText, junkReminderTimeText);
    }
    // E.g. if sw_cpu_cooler is missing, the two earlier lookups succeeded and the message names
    // sw_cpu_cooler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
