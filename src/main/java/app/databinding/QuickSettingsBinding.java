/*
 * Holds typed references to the children of a layout whose root is a LinearLayout: a charger row,
 * five switches and three status labels. bind is the only way to build an instance; it looks up
 * each required child in a fixed order. It then either passes all of them to the private
 * constructor or, at the first one not found, throws a NullPointerException naming that id.
 * SmartChargeBinding calls bind on one of its slot views after checking that the slot is not null.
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

public final class QuickSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llSettingCharger;

    @NonNull
    public final SwitchCompat swBluetooth;

    @NonNull
    public final SwitchCompat swBrightness;

    @NonNull
    public final SwitchCompat swChargingFinish;

    @NonNull
    public final SwitchCompat swOnOff;

    @NonNull
    public final SwitchCompat swSynchronized;

    @NonNull
    public final TextView tvStatusBluetooth;

    @NonNull
    public final TextView tvStatusBrightness;

    @NonNull
    public final TextView tvStatusSync;

    /**
     * Private, so every instance comes from bind, which has already found each view.
     */
    private QuickSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llSettingCharger, @NonNull SwitchCompat swBluetooth,
            @NonNull SwitchCompat swBrightness, @NonNull SwitchCompat swChargingFinish,
            @NonNull SwitchCompat swOnOff, @NonNull SwitchCompat swSynchronized,
            @NonNull TextView tvStatusBluetooth, @NonNull TextView tvStatusBrightness,
            @NonNull TextView tvStatusSync) {
        this.rootView = rootView;
        this.llSettingCharger = llSettingCharger;
        this.swBluetooth = swBluetooth;
        this.swBrightness = swBrightness;
        this.swChargingFinish = swChargingFinish;
        this.swOnOff = swOnOff;
        this.swSynchronized = swSynchronized;
        this.tvStatusBluetooth = tvStatusBluetooth;
        this.tvStatusBrightness = tvStatusBrightness;
        this.tvStatusSync = tvStatusSync;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuickSettingsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Each failed lookup breaks out of this labeled block to the error code below with id
        // still naming the view it wanted; only a complete set reaches the return.
        missingId: {
            id = R.id.ll_setting_charger;
            // findChildViewById searches the children of rootView and their subtrees, and returns
            // null when none has the id or when rootView is not a ViewGroup.
            LinearLayout llSettingCharger = ViewBindings.findChildViewById(rootView, id);
            if (llSettingCharger == null) {
                break missingId;
            }

            id = R.id.sw_bluetooth;
            SwitchCompat swBluetooth = ViewBindings.findChildViewById(rootView, id);
            if (swBluetooth == null) {
                break missingId;
            }

            id = R.id.sw_brightness;
            SwitchCompat swBrightness = ViewBindings.findChildViewById(rootView, id);
            if (swBrightness == null) {
                break missingId;
            }

            id = R.id.sw_charging_finish;
            SwitchCompat swChargingFinish = ViewBindings.findChildViewById(rootView, id);
            if (swChargingFinish == null) {
                break missingId;
            }

            id = R.id.sw_on_off;
            SwitchCompat swOnOff = ViewBindings.findChildViewById(rootView, id);
            if (swOnOff == null) {
                break missingId;
            }

            id = R.id.sw_synchronized;
            SwitchCompat swSynchronized = ViewBindings.findChildViewById(rootView, id);
            if (swSynchronized == null) {
                break missingId;
            }

            id = R.id.tv_status_bluetooth;
            TextView tvStatusBluetooth = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusBluetooth == null) {
                break missingId;
            }

            id = R.id.tv_status_brightness;
            TextView tvStatusBrightness = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusBrightness == null) {
                break missingId;
            }

            id = R.id.tv_status_sync;
            TextView tvStatusSync = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusSync == null) {
                break missingId;
            }

            // The cast needs rootView to be the LinearLayout root of this layout; any other view
            // type throws ClassCastException here.
            return new QuickSettingsBinding((LinearLayout) rootView, llSettingCharger, swBluetooth,
                    swBrightness, swChargingFinish, swOnOff, swSynchronized, tvStatusBluetooth,
                    tvStatusBrightness, tvStatusSync);
        }
        // Only the first absent view is reported: with sw_brightness and tv_status_sync both
        // missing, lookups stop at sw_brightness and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name from getResourceName, not the numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
