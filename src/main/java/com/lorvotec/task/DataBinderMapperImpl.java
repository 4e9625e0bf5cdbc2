/*
 * Maps data binding layout resource ids and root view tags to the binding classes that wrap those
 * views. getDataBinder turns a layout id into a dense index through layoutIds, checks the view's
 * tag against the single tag that layout accepts, and constructs the matching binding. getLayoutId
 * works the other way, from a tag string to a layout id, through InnerLayoutIdLookup.
 * convertBrIdToString names binding variable ids through InnerBrLookup. The layoutIds table, the
 * switch in getDataBinder and the tag table must list the same 43 layouts, with the same tag
 * strings and the same indices, for these lookups to agree.
 */
package com.lorvotec.task;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import phone.master.junk.cleaner.cleanergo.R;

import app.databinding.IconTextItemBinding;
import app.databinding.MediaLayoutBindingImpl;
import app.databinding.CongratulationsBinding;
import app.databinding.ExpandableListBindingImpl;
import app.databinding.AppInstallActivityBindingImpl;
import app.databinding.BoostBindingImpl;
import app.databinding.AppManagerHeaderBindingImpl;
import app.databinding.AskPermissionDialogBindingImpl;
import app.databinding.RowImageViewBindingImpl;
import app.databinding.RateDialogBindingImpl;
import app.databinding.DuplicateFileRemovalBindingImpl;
import app.databinding.ScanFileRowViewBindingImpl;
import app.databinding.ActivityResultActivityBindingImpl;
import app.databinding.LayoutAnimationCpuBindingImpl;
import app.databinding.ActivityAppUninstallBindingImpl;
import app.databinding.DuplicateFilesBinding;
import app.databinding.FilesCleanedBinding;
import app.databinding.AnimationStepsBinding;
import app.databinding.NotificationBinding;
import app.databinding.AppSelectBinding;
import app.databinding.MainBinding;
import app.databinding.ScanAnimationBinding;
import app.databinding.NotificationSettingsBinding;
import app.databinding.PhoneBoostSettingsBinding;
import app.databinding.OtherApplicationBinding;
import app.databinding.AnimationRocketBindingImpl;
import app.databinding.DndSettingsBinding;
import app.databinding.SmartChargeBinding;
import app.databinding.ToolListBinding;
import app.databinding.HomeScreenPagerBindingImpl;
import app.databinding.FlashBindingImpl;
import app.databinding.AdViewLayoutBindingImpl;
import app.databinding.BoostSettingsBinding;
import app.databinding.AdPlaceholderBinding;
import app.databinding.LayoutToolbarBindingImpl;
import app.databinding.IconContentItemBinding;
import app.databinding.FragmentHostBindingImpl;
import app.databinding.ItemSummaryBinding;
import app.databinding.ToolbarBinding;
import app.databinding.JunkScanBinding;
import app.databinding.ItemSuggestBinding;
import app.databinding.DeleteDialogBinding;
import app.databinding.ActivityNotificationCleanPermissionBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for one already inflated root view in two steps: layoutIds reduces the
     * resource id to an index from 1 to 43, and the switch then demands an exact tag match before
     * calling the binding constructor. For example, R.layout.activity_flash gives index 7, case 7
     * requires the tag "layout/activity_flash_0", and a view with that tag yields a
     * FlashBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, so a resource id that is not a
        // bound layout reads as 0 here, never as a valid index.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Indices start at 1 so that 0 can mean an unknown layout. Such layouts skip every tag
        // check and fall through to the null return at the end.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root view carries no tag cannot be matched to any case, so this
            // fails loudly instead of returning null. A null result would look the same as the one
            // for an unknown layout.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                // The switch has no default branch. Every value stored in layoutIds is between 1
                // and 43 and has a case, so each known index either returns a binding or throws.
                switch (localizedLayoutId) {
                    // Index 1 comes from the first layoutIds entry. Each case follows the same
                    // pattern: one exact tag string, one binding constructor, and otherwise an
                    // exception that quotes the tag that was received.
                    case 1:
                        // The call is made on the literal, so a tag that is not a String simply
                        // compares unequal and reaches the throw below. No cast is needed.
                        if ("layout/acitivity_app_manager_0".equals(tag)) {
                            return new ExpandableListBindingImpl(bindingComponent, view);
                        }

                        // A wrong tag is reported as an argument error that includes the received
                        // value. This separates a mismatched view from the untagged case above,
                        // which throws a plain RuntimeException.
                        throw new IllegalArgumentException("The tag for acitivity_app_manager is invalid. Received: " + tag);
                    // Cases 2 to 43 repeat the case 1 pattern. The case number must equal the
                    // index given to the same layout in layoutIds, and the tag string must equal
                    // its key in InnerLayoutIdLookup.
                    case 2:
                        if ("layout/activity_app_install_0".equals(tag)) {
                            return new AppInstallActivityBindingImpl(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_app_install is invalid. Received: " + tag);
                    case 3:
                        if ("layout/activity_app_uninstall_0".equals(tag)) {
                            return new ActivityAppUninstallBindingImpl(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_app_uninstall is invalid. Received: " + tag);
                    case 4:
                        if ("layout/activity_clean_notification_0".equals(tag)) {
                            return new NotificationBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_clean_notification is invalid. Received: " + tag);
                    case 5:
                        if ("layout/activity_clean_notification_setting_0".equals(tag)) {
                            return new NotificationSettingsBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_clean_notification_setting is invalid. Received: " + tag);
                    case 6:
                        if ("layout/activity_do_not_disturb_0".equals(tag)) {
                            return new DndSettingsBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_do_not_disturb is invalid. Received: " + tag);
                    case 7:
                        if ("layout/activity_flash_0".equals(tag)) {
                            return new FlashBindingImpl(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_flash is invalid. Received: " + tag);
                    case 8:
                        if ("layout/activity_game_boost_0".equals(tag)) {
                            return new BoostSettingsBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_game_boost is invalid. Received: " + tag);
                    // The binding class chosen for a layout is fixed only by this switch, so which
                    // class wraps a given layout can be learned only from the case body, not from
                    // the layout name.
                    case 9:
                        if ("layout/activity_guide_setting_0".equals(tag)) {
                            return new IconContentItemBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_guide_setting is invalid. Received: " + tag);
                    case 10:
                        if ("layout/activity_junk_file_0".equals(tag)) {
                            return new JunkScanBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_junk_file is invalid. Received: " + tag);
                    case 11:
                        if ("layout/activity_notification_clean_permission_0".equals(tag)) {
                            return new ActivityNotificationCleanPermissionBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_notification_clean_permission is invalid. Received: " + tag);
                    case 12:
                        if ("layout/activity_phone_boost_0".equals(tag)) {
                            return new BoostBindingImpl(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_phone_boost is invalid. Received: " + tag);
                    case 13:
                        if ("layout/activity_rate_layout_0".equals(tag)) {
                            return new RateDialogBindingImpl(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_rate_layout is invalid. Received: " + tag);
                    case 14:
                        if ("layout/activity_result_activity_0".equals(tag)) {
                            return new ActivityResultActivityBindingImpl(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_result_activity is invalid. Received: " + tag);
                    case 15:
                        if ("layout/activity_scan_file_0".equals(tag)) {
                            return new FilesCleanedBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_scan_file is invalid. Received: " + tag);
                    case 16:
                        if ("layout/activity_select_app_0".equals(tag)) {
                            return new AppSelectBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_select_app is invalid. Received: " + tag);
                    case 17:
                        if ("layout/activity_settings_0".equals(tag)) {
                            return new PhoneBoostSettingsBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                    case 18:
                        if ("layout/activity_smart_charger_0".equals(tag)) {
                            return new SmartChargeBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_smart_charger is invalid. Received: " + tag);
                    case 19:
                        if ("layout/ad_view_layout_0".equals(tag)) {
                            return new AdViewLayoutBindingImpl(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for ad_view_layout is invalid. Received: " + tag);
                    // ad_view_layout and ad_view_layout_duplicates (case 20) have tags that share
                    // a prefix. Because the check compares whole strings, a view tagged for one of
                    // them is rejected by the other's case.
                    case 20:
                        if ("layout/ad_view_layout_duplicates_0".equals(tag)) {
                            return new AdPlaceholderBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for ad_view_layout_duplicates is invalid. Received: " + tag);
                    case 21:
                        if ("layout/all_duplicate_file_layout_0".equals(tag)) {
                            return new FragmentHostBindingImpl(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for all_duplicate_file_layout is invalid. Received: " + tag);
                    // The full string must match, so both the "_2" that belongs to the layout name
                    // and the trailing "_0" have to be present. The tag
                    // "layout/delete_files_dialog_2" alone fails.
                    case 22:
                        if ("layout/delete_files_dialog_2_0".equals(tag)) {
                            return new DeleteDialogBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for delete_files_dialog_2 is invalid. Received: " + tag);
                    case 23:
                        if ("layout/dialog_ask_permission_0".equals(tag)) {
                            return new CongratulationsBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for dialog_ask_permission is invalid. Received: " + tag);
                    // The tag "layout/dialog_ask_permission_new_0" begins with
                    // "layout/dialog_ask_permission" but is not equal to this case's string, so it
                    // passes only under case 24.
                    case 24:
                        if ("layout/dialog_ask_permission_new_0".equals(tag)) {
                            return new AskPermissionDialogBindingImpl(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for dialog_ask_permission_new is invalid. Received: " + tag);
                    case 25:
                        if ("layout/duplicate_file_removal_0".equals(tag)) {
                            return new DuplicateFileRemovalBindingImpl(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for duplicate_file_removal is invalid. Received: " + tag);
                    case 26:
                        if ("layout/fragment_home_screen_0".equals(tag)) {
                            return new MainBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for fragment_home_screen is invalid. Received: " + tag);
                    case 27:
                        if ("layout/fragment_personal_0".equals(tag)) {
                            return new OtherApplicationBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
                    case 28:
                        if ("layout/fragment_tool_0".equals(tag)) {
                            return new ToolListBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for fragment_tool is invalid. Received: " + tag);
                    case 29:
                        if ("layout/home_screen_pager_view_0".equals(tag)) {
                            return new HomeScreenPagerBindingImpl(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for home_screen_pager_view is invalid. Received: " + tag);
                    case 30:
                        if ("layout/item_function_horizontal_0".equals(tag)) {
                            return new ItemSummaryBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for item_function_horizontal is invalid. Received: " + tag);
                    case 31:
                        if ("layout/item_function_suggest_0".equals(tag)) {
                            return new ItemSuggestBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for item_function_suggest is invalid. Received: " + tag);
                    case 32:
                        if ("layout/item_function_vertical_0".equals(tag)) {
                            return new IconTextItemBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for item_function_vertical is invalid. Received: " + tag);
                    case 33:
                        if ("layout/item_header_app_manager_0".equals(tag)) {
                            return new AppManagerHeaderBindingImpl(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for item_header_app_manager is invalid. Received: " + tag);
                    case 34:
                        if ("layout/layout_animation_cpu_0".equals(tag)) {
                            return new LayoutAnimationCpuBindingImpl(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for layout_animation_cpu is invalid. Received: " + tag);
                    case 35:
                        if ("layout/layout_animation_pin_recharger_0".equals(tag)) {
                            return new AnimationStepsBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for layout_animation_pin_recharger is invalid. Received: " + tag);
                    case 36:
                        if ("layout/layout_animation_power_0".equals(tag)) {
                            return new ScanAnimationBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for layout_animation_power is invalid. Received: " + tag);
                    case 37:
                        if ("layout/layout_animation_rocket_0".equals(tag)) {
                            return new AnimationRocketBindingImpl(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for layout_animation_rocket is invalid. Received: " + tag);
                    // layout_toolbar and layout_toolbar_smart_charge (case 39) have separate
                    // indices and tags, and their views are bound by two different binding
                    // classes.
                    case 38:
                        if ("layout/layout_toolbar_0".equals(tag)) {
                            return new LayoutToolbarBindingImpl(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
                    case 39:
                        if ("layout/layout_toolbar_smart_charge_0".equals(tag)) {
                            return new ToolbarBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for layout_toolbar_smart_charge is invalid. Received: " + tag);
                    case 40:
                        if ("layout/media_layout_0".equals(tag)) {
                            return new MediaLayoutBindingImpl(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for media_layout is invalid. Received: " + tag);
                    case 41:
                        if ("layout/row_image_view_0".equals(tag)) {
                            return new RowImageViewBindingImpl(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for row_image_view is invalid. Received: " + tag);
                    case 42:
                        if ("layout/scan_file_row_view_0".equals(tag)) {
                            return new ScanFileRowViewBindingImpl(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for scan_file_row_view is invalid. Received: " + tag);
                    // Index 43 is the last one and equals the number of entries in every table. A
                    // new layout would need index 44 here and in layoutIds, plus a new tag key.
                    case 43:
                        if ("layout/scan_fragment_0".equals(tag)) {
                            return new DuplicateFilesBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for scan_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in layoutIds. Every known index returns or throws
        // inside the switch.
        return null;
    }

    /**
     * Handles layouts given as several root views. Only the tag on the first view is checked, and
     * only when the array is non-empty and the layout is known. No binding is built, so the method
     * returns null whenever it does not throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array skips the check, which also keeps views[0] from being read out of
        // bounds.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Returns a new, empty list each time, so callers find no further mappers to consult beyond
     * this one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList(0);
    }

    /**
     * Turns a root view tag back into the layout resource id. 0 stands for "not found", whether
     * the tag is null or simply missing from the table.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Looks up, for example, "layout/scan_fragment_0" to get R.layout.scan_fragment. Any tag
        // outside the 43 keys, or one that differs by a single character, gives null here.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before unboxing. Unboxing a null Integer directly would throw a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns "_all" for id 0 and "data" for id 1. SparseArray.get gives null for any other id,
     * and that null is passed straight back.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * This nested holder class is initialised by the JVM on first access to sKeys, so the table is
     * built only when convertBrIdToString first runs.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "data");
        }
    }

    /**
     * Built on first use by getLayoutId, in the same way as InnerBrLookup. Its keys are the exact
     * tag strings tested in getDataBinder, and its values are layout resource ids, not the dense
     * indices.
     */
    private static class InnerLayoutIdLookup {
        /**
         * With a requested capacity of 43, HashMap uses 64 buckets and a resize threshold of 48 at
         * the default load factor, so the 43 entries below are stored without rehashing.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

        static {
            // Each key has to stay character for character equal to the string in the matching
            // switch case. If one changes without the other, getLayoutId and getDataBinder
            // disagree about the same view.
            sKeys.put("layout/acitivity_app_manager_0", R.layout.acitivity_app_manager);
            sKeys.put("layout/activity_app_install_0", R.layout.activity_app_install);
            sKeys.put("layout/activity_app_uninstall_0", R.layout.activity_app_uninstall);
            sKeys.put("layout/activity_clean_notification_0", R.layout.activity_clean_notification);
            sKeys.put("layout/activity_clean_notification_setting_0", R.layout.activity_clean_notification_setting);
            sKeys.put("layout/activity_do_not_disturb_0", R.layout.activity_do_not_disturb);
            sKeys.put("layout/activity_flash_0", R.layout.activity_flash);
            sKeys.put("layout/activity_game_boost_0", R.layout.activity_game_boost);
            sKeys.put("layout/activity_guide_setting_0", R.layout.activity_guide_setting);
            sKeys.put("layout/activity_junk_file_0", R.layout.activity_junk_file);
            sKeys.put("layout/activity_notification_clean_permission_0", R.layout.activity_notification_clean_permission);
            sKeys.put("layout/activity_phone_boost_0", R.layout.activity_phone_boost);
            sKeys.put("layout/activity_rate_layout_0", R.layout.activity_rate_layout);
            sKeys.put("layout/activity_result_activity_0", R.layout.activity_result_activity);
            sKeys.put("layout/activity_scan_file_0", R.layout.activity_scan_file);
            sKeys.put("layout/activity_select_app_0", R.layout.activity_select_app);
            sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
            sKeys.put("layout/activity_smart_charger_0", R.layout.activity_smart_charger);
            sKeys.put("layout/ad_view_layout_0", R.layout.ad_view_layout);
            sKeys.put("layout/ad_view_layout_duplicates_0", R.layout.ad_view_layout_duplicates);
            sKeys.put("layout/all_duplicate_file_layout_0", R.layout.all_duplicate_file_layout);
            sKeys.put("layout/delete_files_dialog_2_0", R.layout.delete_files_dialog_2);
            sKeys.put("layout/dialog_ask_permission_0", R.layout.dialog_ask_permission);
            sKeys.put("layout/dialog_ask_permission_new_0", R.layout.dialog_ask_permission_new);
            sKeys.put("layout/duplicate_file_removal_0", R.layout.duplicate_file_removal);
            sKeys.put("layout/fragment_home_screen_0", R.layout.fragment_home_screen);
            sKeys.put("layout/fragment_personal_0", R.layout.fragment_personal);
            sKeys.put("layout/fragment_tool_0", R.layout.fragment_tool);
            sKeys.put("layout/home_screen_pager_view_0", R.layout.home_screen_pager_view);
            sKeys.put("layout/item_function_horizontal_0", R.layout.item_function_horizontal);
            sKeys.put("layout/item_function_suggest_0", R.layout.item_function_suggest);
            sKeys.put("layout/item_function_vertical_0", R.layout.item_function_vertical);
            sKeys.put("layout/item_header_app_manager_0", R.layout.item_header_app_manager);
            sKeys.put("layout/layout_animation_cpu_0", R.layout.layout_animation_cpu);
            sKeys.put("layout/layout_animation_pin_recharger_0", R.layout.layout_animation_pin_recharger);
            sKeys.put("layout/layout_animation_power_0", R.layout.layout_animation_power);
            sKeys.put("layout/layout_animation_rocket_0", R.layout.layout_animation_rocket);
            sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
            sKeys.put("layout/layout_toolbar_smart_charge_0", R.layout.layout_toolbar_smart_charge);
            sKeys.put("layout/media_layout_0", R.layout.media_layout);
            sKeys.put("layout/row_image_view_0", R.layout.row_image_view);
            sKeys.put("layout/scan_file_row_view_0", R.layout.scan_file_row_view);
            // The last of the 43 entries. A layout added to layoutIds but left out here is still
            // bound by getDataBinder, yet getLayoutId returns 0 for its tag.
            sKeys.put("layout/scan_fragment_0", R.layout.scan_fragment);
        }
    }

    /**
     * Maps layout resource ids to the dense case indices 1 to 43 used by the switch. This lets
     * getDataBinder branch on small constants instead of on resource id values.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(43);
    static {
        // The indices are given in the alphabetical order of the layout names. Reordering lines
        // does not matter, but each index must stay equal to its case number in getDataBinder.
        layoutIds.put(R.layout.acitivity_app_manager, 1);
        layoutIds.put(R.layout.activity_app_install, 2);
        layoutIds.put(R.layout.activity_app_uninstall, 3);
        layoutIds.put(R.layout.activity_clean_notification, 4);
        layoutIds.put(R.layout.activity_clean_notification_setting, 5);
        layoutIds.put(R.layout.activity_do_not_disturb, 6);
        layoutIds.put(R.layout.activity_flash, 7);
        layoutIds.put(R.layout.activity_game_boost, 8);
        layoutIds.put(R.layout.activity_guide_setting, 9);
        layoutIds.put(R.layout.activity_junk_file, 10);
        layoutIds.put(R.layout.activity_notification_clean_permission, 11);
        layoutIds.put(R.layout.activity_phone_boost, 12);
        layoutIds.put(R.layout.activity_rate_layout, 13);
        layoutIds.put(R.layout.activity_result_activity, 14);
        layoutIds.put(R.layout.activity_scan_file, 15);
        layoutIds.put(R.layout.activity_select_app, 16);
        layoutIds.put(R.layout.activity_settings, 17);
        layoutIds.put(R.layout.activity_smart_charger, 18);
        layoutIds.put(R.layout.ad_view_layout, 19);
        layoutIds.put(R.layout.ad_view_layout_duplicates, 20);
        layoutIds.put(R.layout.all_duplicate_file_layout, 21);
        layoutIds.put(R.layout.delete_files_dialog_2, 22);
        layoutIds.put(R.layout.dialog_ask_permission, 23);
        layoutIds.put(R.layout.dialog_ask_permission_new, 24);
        layoutIds.put(R.layout.duplicate_file_removal, 25);
        layoutIds.put(R.layout.fragment_home_screen, 26);
        layoutIds.put(R.layout.fragment_personal, 27);
        layoutIds.put(R.layout.fragment_tool, 28);
        layoutIds.put(R.layout.home_screen_pager_view, 29);
        layoutIds.put(R.layout.item_function_horizontal, 30);
        layoutIds.put(R.layout.item_function_suggest, 31);
        layoutIds.put(R.layout.item_function_vertical, 32);
        layoutIds.put(R.layout.item_header_app_manager, 33);
        layoutIds.put(R.layout.layout_animation_cpu, 34);
        layoutIds.put(R.layout.layout_animation_pin_recharger, 35);
        layoutIds.put(R.layout.layout_animation_power, 36);
        layoutIds.put(R.layout.layout_animation_rocket, 37);
        layoutIds.put(R.layout.layout_toolbar, 38);
        layoutIds.put(R.layout.layout_toolbar_smart_charge, 39);
        layoutIds.put(R.layout.media_layout, 40);
        layoutIds.put(R.layout.row_image_view, 41);
        layoutIds.put(R.layout.scan_file_row_view, 42);
        // The highest index, 43, equals the capacity above. Every value put into this table is
        // greater than 0, so a 0 read back means the layout is absent.
        layoutIds.put(R.layout.scan_fragment, 43);
    }
}
