/*
 * Declares public final references to the views of the fragment_tool layout, mostly in groups of
 * container, icon, title and description views, and assigns each one once in the constructor. A
 * subclass looks the views up and passes them in; ToolListBinding, for example, fills every field
 * from one slot array. The two bind methods instead ask the data binding library for the binding
 * registered for R.layout.fragment_tool on an existing view and cast the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import phone.master.junk.cleaner.cleanergo.R;

public abstract class FragmentToolBinding extends ViewDataBinding {
    /**
     * ToolListBinding fills this from slot 57, ad_place_holder, the last id in its table.
     */
    @NonNull
    public final FrameLayout adPlaceHolder;

    /**
     * The app lock group, like most rows, is four views (description, icon, container and title),
     * filled from slots 20, 18, 17 and 19.
     */
    @NonNull
    public final TextView appLockDes;

    @NonNull
    public final ImageView appLockIcon;

    @NonNull
    public final RelativeLayout appLockLayout;

    @NonNull
    public final TextView appLockTitle;

    /**
     * Comes from the battery_mgmt_card_layout id (slot 48 in ToolListBinding), so field and id
     * names differ; batteryTitle likewise comes from battery_mgmt_title.
     */
    @NonNull
    public final CardView batteryCard;

    @NonNull
    public final TextView batteryTitle;

    @NonNull
    public final TextView browserDes;

    @NonNull
    public final ImageView browserIcon;

    @NonNull
    public final RelativeLayout browserLayout;

    @NonNull
    public final TextView browserTitle;

    /**
     * cleanCardLayout and cleanTitle come from slots 2 and 1, the first ids in ToolListBinding's
     * table.
     */
    @NonNull
    public final CardView cleanCardLayout;

    @NonNull
    public final TextView cleanTitle;

    /**
     * The cpu fields are filled from the cpu_cooler_* ids, slots 35 to 38, not from ids named
     * cpu_*.
     */
    @NonNull
    public final TextView cpuDes;

    @NonNull
    public final ImageView cpuIcon;

    @NonNull
    public final RelativeLayout cpuLayout;

    @NonNull
    public final TextView cpuTitle;

    /**
     * From device_opm_card_layout, slot 30; deviceOpmTitle comes from slot 29.
     */
    @NonNull
    public final CardView deviceOpmCard;

    @NonNull
    public final TextView deviceOpmTitle;

    /**
     * The game fields come from the game_booster_* ids, slots 43 to 45; this group has an icon,
     * container and title but no description field.
     */
    @NonNull
    public final ImageView gameIcon;

    @NonNull
    public final RelativeLayout gameLayout;

    @NonNull
    public final TextView gameTitle;

    @NonNull
    public final TextView junkFilesDes;

    @NonNull
    public final ImageView junkFilesIcon;

    @NonNull
    public final RelativeLayout junkFilesLayout;

    @NonNull
    public final TextView junkFilesTitle;

    /**
     * From notification_manager_card_layout (slot 16), a different view from
     * notificationManagerLayout (slot 11).
     */
    @NonNull
    public final CardView notificationManagerCard;

    @NonNull
    public final TextView notificationManagerDes;

    @NonNull
    public final ImageView notificationManagerIcon;

    @NonNull
    public final RelativeLayout notificationManagerLayout;

    @NonNull
    public final TextView notificationManagerTitle;

    @NonNull
    public final TextView permManagerDes;

    @NonNull
    public final ImageView permManagerIcon;

    @NonNull
    public final RelativeLayout permManagerLayout;

    @NonNull
    public final TextView permManagerTitle;

    @NonNull
    public final TextView phoneBoostDes;

    @NonNull
    public final ImageView phoneBoostIcon;

    @NonNull
    public final RelativeLayout phoneBoostLayout;

    @NonNull
    public final TextView phoneBoostTitle;

    /**
     * Filled from phone_booster_des, slot 46, and distinct from phoneBoostDes, which comes from
     * phone_boost_des, slot 42.
     */
    @NonNull
    public final TextView phoneBoosterDes;

    @NonNull
    public final TextView powerSavingDes;

    @NonNull
    public final ImageView powerSavingIcon;

    @NonNull
    public final RelativeLayout powerSavingLayout;

    @NonNull
    public final TextView powerSavingTitle;

    /**
     * From security_title, slot 15, listed just before the notification manager card in
     * ToolListBinding's table.
     */
    @NonNull
    public final TextView securityTitle;

    /**
     * The smart charge group comes from slots 53 to 56, the last row before the ad placeholder.
     */
    @NonNull
    public final TextView smartChargeDes;

    @NonNull
    public final ImageView smartChargeIcon;

    @NonNull
    public final RelativeLayout smartChargeLayout;

    @NonNull
    public final TextView smartChargeTitle;

    @NonNull
    public final TextView uninstallDes;

    @NonNull
    public final ImageView uninstallIcon;

    @NonNull
    public final RelativeLayout uninstallLayout;

    @NonNull
    public final TextView uninstallTitle;

    @NonNull
    public final TextView vpnDes;

    @NonNull
    public final ImageView vpnIcon;

    @NonNull
    public final RelativeLayout vpnLayout;

    /**
     * The fields are in alphabetical order by name, the same order as the constructor's
     * parameters.
     */
    @NonNull
    public final TextView vpnTitle;

    /**
     * Stores each argument as given with no null check; a subclass must pass views in exactly this
     * order, and since neighbouring parameters often share a type, a swapped pair still compiles
     * and points two fields at the wrong views.
     */
    protected FragmentToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adPlaceHolder, TextView appLockDes, ImageView appLockIcon,
            RelativeLayout appLockLayout, TextView appLockTitle, CardView batteryCard,
            TextView batteryTitle, TextView browserDes, ImageView browserIcon,
            RelativeLayout browserLayout, TextView browserTitle, CardView cleanCardLayout,
            TextView cleanTitle, TextView cpuDes, ImageView cpuIcon, RelativeLayout cpuLayout,
            TextView cpuTitle, CardView deviceOpmCard, TextView deviceOpmTitle, ImageView gameIcon,
            RelativeLayout gameLayout, TextView gameTitle, TextView junkFilesDes,
            ImageView junkFilesIcon, RelativeLayout junkFilesLayout, TextView junkFilesTitle,
            CardView notificationManagerCard, TextView notificationManagerDes,
            ImageView notificationManagerIcon, RelativeLayout notificationManagerLayout,
            TextView notificationManagerTitle, TextView permManagerDes, ImageView permManagerIcon,
            RelativeLayout permManagerLayout, TextView permManagerTitle, TextView phoneBoostDes,
            ImageView phoneBoostIcon, RelativeLayout phoneBoostLayout, TextView phoneBoostTitle,
            TextView phoneBoosterDes, TextView powerSavingDes, ImageView powerSavingIcon,
            RelativeLayout powerSavingLayout, TextView powerSavingTitle, TextView securityTitle,
            TextView smartChargeDes, ImageView smartChargeIcon, RelativeLayout smartChargeLayout,
            TextView smartChargeTitle, TextView uninstallDes, ImageView uninstallIcon,
            RelativeLayout uninstallLayout, TextView uninstallTitle, TextView vpnDes,
            ImageView vpnIcon, RelativeLayout vpnLayout, TextView vpnTitle) {
        // The base class receives the count of observed local fields; ToolListBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.adPlaceHolder = adPlaceHolder;
        this.appLockDes = appLockDes;
        this.appLockIcon = appLockIcon;
        this.appLockLayout = appLockLayout;
        this.appLockTitle = appLockTitle;
        this.batteryCard = batteryCard;
        this.batteryTitle = batteryTitle;
        this.browserDes = browserDes;
        this.browserIcon = browserIcon;
        this.browserLayout = browserLayout;
        this.browserTitle = browserTitle;
        this.cleanCardLayout = cleanCardLayout;
        this.cleanTitle = cleanTitle;
        this.cpuDes = cpuDes;
        this.cpuIcon = cpuIcon;
        this.cpuLayout = cpuLayout;
        this.cpuTitle = cpuTitle;
        this.deviceOpmCard = deviceOpmCard;
        this.deviceOpmTitle = deviceOpmTitle;
        this.gameIcon = gameIcon;
        this.gameLayout = gameLayout;
        this.gameTitle = gameTitle;
        this.junkFilesDes = junkFilesDes;
        this.junkFilesIcon = junkFilesIcon;
        this.junkFilesLayout = junkFilesLayout;
        this.junkFilesTitle = junkFilesTitle;
        this.notificationManagerCard = notificationManagerCard;
        this.notificationManagerDes = notificationManagerDes;
        this.notificationManagerIcon = notificationManagerIcon;
        this.notificationManagerLayout = notificationManagerLayout;
        this.notificationManagerTitle = notificationManagerTitle;
        this.permManagerDes = permManagerDes;
        this.permManagerIcon = permManagerIcon;
        this.permManagerLayout = permManagerLayout;
        this.permManagerTitle = permManagerTitle;
        this.phoneBoostDes = phoneBoostDes;
        this.phoneBoostIcon = phoneBoostIcon;
        this.phoneBoostLayout = phoneBoostLayout;
        this.phoneBoostTitle = phoneBoostTitle;
        this.phoneBoosterDes = phoneBoosterDes;
        this.powerSavingDes = powerSavingDes;
        this.powerSavingIcon = powerSavingIcon;
        this.powerSavingLayout = powerSavingLayout;
        this.powerSavingTitle = powerSavingTitle;
        this.securityTitle = securityTitle;
        this.smartChargeDes = smartChargeDes;
        this.smartChargeIcon = smartChargeIcon;
        this.smartChargeLayout = smartChargeLayout;
        this.smartChargeTitle = smartChargeTitle;
        this.uninstallDes = uninstallDes;
        this.uninstallIcon = uninstallIcon;
        this.uninstallLayout = uninstallLayout;
        this.uninstallTitle = uninstallTitle;
        this.vpnDes = vpnDes;
        this.vpnIcon = vpnIcon;
        this.vpnLayout = vpnLayout;
        this.vpnTitle = vpnTitle;
    }

    /**
     * Uses whatever component was set as the library default, which is null if none was set.
     */
    public static FragmentToolBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding by the fragment_tool layout id; the cast throws ClassCastException if
     * the binding found or created for that layout is not a FragmentToolBinding.
     */
    @Deprecated
    public static FragmentToolBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentToolBinding)ViewDataBinding.bind(component, view, R.layout.fragment_tool);
    }
}
