/*
 * Holds a fixed table of the app's functions, each an enum constant with a numeric id and resource
 * ids for its title, description, button text and colour. Screens take lists of these constants
 * (the result-screen list, toolItems, allItems) and turn an id they receive back into its constant
 * with findById or fromId, which scan the constants in declaration order. Several getters are
 * aliases of one another, so callers using different names read the same field.
 */
package app.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import phone.master.junk.cleaner.cleanergo.R;

/**
 * The app's functions: each one's id (sent in intents as "data open function" and the like),
 * its texts, art and colour, and the lists the screens show them in.
 */
public final class FunctionDisplay {

    /**
     * Private so the class only holds static lists and lookups and cannot be instantiated.
     */
    private FunctionDisplay() {
    }

    /** How a FunctionAdapter lays its items out. */
    public enum DisplayType {
        HORIZONTAL, VERTICAL, SUGGEST
    }

    /**
     * Ids run 1 to 13 with no repeats; findById returns the first match, so a repeated id would
     * hide the later constant.
     */
    public enum FunctionItem {
        JUNK_FILES(1, R.string.function_junk_files, R.string.function_junk_files_desc, R.string.function_action_clean, R.color.function_green),
        PHONE_BOOST(2, R.string.function_phone_boost, R.string.function_phone_boost_desc, R.string.function_action_boost, R.color.function_blue),
        CPU_COOLER(3, R.string.function_cpu_cooler, R.string.function_cpu_cooler_desc, R.string.function_action_cool, R.color.function_cyan),
        POWER_SAVING(4, R.string.function_power_saving, R.string.function_power_saving_desc, R.string.function_action_save, R.color.function_green),
        GAME_BOOSTER(5, R.string.function_game_booster, R.string.function_game_booster_desc, R.string.function_action_boost, R.color.function_purple),
        SMART_CHARGE(6, R.string.function_smart_charge, R.string.function_smart_charge_desc, R.string.function_action_open, R.color.function_orange),
        FLASH_FUNCTION(7, R.string.function_flashlight, R.string.function_flashlight_desc, R.string.function_action_open, R.color.function_orange),
        DEEP_CLEAN(8, R.string.function_deep_clean, R.string.function_deep_clean_desc, R.string.function_action_clean, R.color.function_red),
        PERMISSION_MANAGER(9, R.string.function_permission_manager, R.string.function_permission_manager_desc, R.string.function_action_open, R.color.function_blue),
        APP_UNINSTALL(10, R.string.function_app_uninstall, R.string.function_app_uninstall_desc, R.string.function_action_open, R.color.function_red),
        BROWSER(11, R.string.function_browser, R.string.function_browser_desc, R.string.function_action_open, R.color.function_cyan),
        DUPLICATE_FILE(12, R.string.function_duplicate_files, R.string.function_duplicate_files_desc, R.string.function_action_clean, R.color.function_purple),
        NOTIFICATION_MANAGER(13, R.string.function_notification_manager, R.string.function_notification_manager_desc, R.string.function_action_open, R.color.function_blue);

        /**
         * Set once in the constructor; the text and colour fields hold resource ids, not values,
         * so callers resolve them with a Context, e.g. getString(titleRes).
         */
        private final int id;
        private final int titleRes;
        private final int descRes;
        private final int actionRes;
        private final int colorRes;

        FunctionItem(int id, int titleRes, int descRes, int actionRes, int colorRes) {
            this.id = id;
            this.titleRes = titleRes;
            this.descRes = descRes;
            this.actionRes = actionRes;
            this.colorRes = colorRes;
        }

        /** The function's id; getKey(), data() and getContentKey() give the same value. */
        public int getId() {
            return id;
        }

        public int getKey() {
            return id;
        }

        public int data() {
            return id;
        }

        public int getContentKey() {
            return id;
        }

        public int getTitleRes() {
            return titleRes;
        }

        public int getDescRes() {
            return descRes;
        }

        /**
         * Returns the same descRes as getDescRes.
         */
        public int getDescriptionRes() {
            return descRes;
        }

        public int getActionRes() {
            return actionRes;
        }

        public int getColorRes() {
            return colorRes;
        }

        /**
         * Every function returns this same drawable, so icons do not differ per function.
         */
        public int getIconRes() {
            return R.drawable.ic_function;
        }

        /**
         * Also the same picture for every function.
         */
        public int getImageRes() {
            return R.drawable.img_function;
        }

        /** The Lottie asset the result screen plays for this function. */
        public String getAnimationName() {
            // Every constant returns the same file name.
            return "result_like.json";
        }
    }

    /** The functions suggested on the result screen, in this order. */
    public static final List<FunctionItem> items = Collections.unmodifiableList(Arrays.asList(
            FunctionItem.JUNK_FILES, FunctionItem.PHONE_BOOST, FunctionItem.CPU_COOLER,
            FunctionItem.POWER_SAVING, FunctionItem.GAME_BOOSTER, FunctionItem.SMART_CHARGE,
            FunctionItem.DUPLICATE_FILE, FunctionItem.APP_UNINSTALL, FunctionItem.PERMISSION_MANAGER,
            FunctionItem.BROWSER, FunctionItem.FLASH_FUNCTION));

    /** The function with this id, or null (0 and unknown ids). */
    public static FunctionItem findById(int id) {
        // Linear scan over the 13 constants; e.g. findById(12) returns DUPLICATE_FILE, while 0 or
        // 14 returns null, so callers must check for null.
        for (FunctionItem item : FunctionItem.values()) {
            if (item.id == id) return item;
        }
        return null;
    }

    public static FunctionItem fromId(int id) {
        // Alias of findById, with the same null result for an unknown id.
        return findById(id);
    }

    public static List<FunctionItem> allItems() {
        // A new mutable list in declaration order, so a caller may sort or trim it without
        // changing the enum or other callers' lists.
        return new ArrayList<>(Arrays.asList(FunctionItem.values()));
    }

    /** The functions listed on the Tools tab. */
    public static List<FunctionItem> toolItems() {
        // A new list of seven functions on each call; JUNK_FILES, PHONE_BOOST, CPU_COOLER,
        // POWER_SAVING, DEEP_CLEAN and NOTIFICATION_MANAGER are not on it.
        return new ArrayList<>(Arrays.asList(
                FunctionItem.SMART_CHARGE, FunctionItem.DUPLICATE_FILE, FunctionItem.APP_UNINSTALL,
                FunctionItem.PERMISSION_MANAGER, FunctionItem.BROWSER, FunctionItem.FLASH_FUNCTION,
                FunctionItem.GAME_BOOSTER));
    }
}
