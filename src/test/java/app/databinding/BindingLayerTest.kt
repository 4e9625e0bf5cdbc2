/*
 * Under Robolectric, inflates each layout in the two tables by the path its binding uses and
 * checks the exact binding class or root view. It then walks every public instance field for null
 * through assertFieldsSet, which also descends into nested bindings. Two more tests check that a
 * pager binding shows its model and that named fields hold the views of their ids.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.RuntimeEnvironment
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import phone.master.junk.cleaner.R
import java.lang.reflect.Modifier

/**
 * Every layout of the mapper inflates through DataBindingUtil into its binding class, and every
 * view binding inflates its layout; each binding's public view fields are then set.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayerTest {
    /**
     * The AppTheme wrapper lets layouts that read theme attributes resolve them during inflation.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    )

    /**
     * Each pair names a layout and the exact runtime class DataBindingUtil must return. A
     * supertype will not match, because the test compares javaClass with assertEquals.
     */
    private val mapped = listOf(
        R.layout.acitivity_app_manager to ExpandableListBindingImpl::class.java,
        R.layout.activity_app_install to AppInstallActivityBindingImpl::class.java,
        R.layout.activity_app_uninstall to ActivityAppUninstallBindingImpl::class.java,
        R.layout.activity_clean_notification to NotificationBinding::class.java,
        R.layout.activity_clean_notification_setting to NotificationSettingsBinding::class.java,
        R.layout.activity_do_not_disturb to DndSettingsBinding::class.java,
        R.layout.activity_flash to FlashBindingImpl::class.java,
        R.layout.activity_game_boost to BoostSettingsBinding::class.java,
        R.layout.activity_guide_setting to IconContentItemBinding::class.java,
        R.layout.activity_junk_file to JunkScanBinding::class.java,
        R.layout.activity_notification_clean_permission to ActivityNotificationCleanPermissionBinding::class.java,
        R.layout.activity_phone_boost to BoostBindingImpl::class.java,
        R.layout.activity_rate_layout to RateDialogBindingImpl::class.java,
        R.layout.activity_result_activity to ActivityResultActivityBindingImpl::class.java,
        R.layout.activity_scan_file to FilesCleanedBinding::class.java,
        R.layout.activity_select_app to AppSelectBinding::class.java,
        R.layout.activity_settings to PhoneBoostSettingsBinding::class.java,
        R.layout.activity_smart_charger to SmartChargeBinding::class.java,
        R.layout.ad_view_layout to AdViewLayoutBindingImpl::class.java,
        R.layout.ad_view_layout_duplicates to AdPlaceholderBinding::class.java,
        R.layout.all_duplicate_file_layout to FragmentHostBindingImpl::class.java,
        R.layout.delete_files_dialog_2 to DeleteDialogBinding::class.java,
        R.layout.dialog_ask_permission to CongratulationsBinding::class.java,
        R.layout.dialog_ask_permission_new to AskPermissionDialogBindingImpl::class.java,
        R.layout.duplicate_file_removal to DuplicateFileRemovalBindingImpl::class.java,
        R.layout.fragment_home_screen to MainBinding::class.java,
        R.layout.fragment_personal to OtherApplicationBinding::class.java,
        R.layout.fragment_tool to ToolListBinding::class.java,
        R.layout.home_screen_pager_view to HomeScreenPagerBindingImpl::class.java,
        R.layout.item_function_horizontal to ItemSummaryBinding::class.java,
        R.layout.item_function_suggest to ItemSuggestBinding::class.java,
        R.layout.item_function_vertical to IconTextItemBinding::class.java,
        R.layout.item_header_app_manager to AppManagerHeaderBindingImpl::class.java,
        R.layout.layout_animation_cpu to LayoutAnimationCpuBindingImpl::class.java,
        R.layout.layout_animation_pin_recharger to AnimationStepsBinding::class.java,
        R.layout.layout_animation_power to ScanAnimationBinding::class.java,
        R.layout.layout_animation_rocket to AnimationRocketBindingImpl::class.java,
        R.layout.layout_toolbar to LayoutToolbarBindingImpl::class.java,
        R.layout.layout_toolbar_smart_charge to ToolbarBinding::class.java,
        R.layout.media_layout to MediaLayoutBindingImpl::class.java,
        R.layout.row_image_view to RowImageViewBindingImpl::class.java,
        R.layout.scan_file_row_view to ScanFileRowViewBindingImpl::class.java,
        R.layout.scan_fragment to DuplicateFilesBinding::class.java,
    )

    /**
     * Layouts bound through each class's static bind(View) rather than through DataBindingUtil.
     */
    private val viewBindings = listOf(
        R.layout.activity_app_permission to ActivityAppPermissionBinding::class.java,
        R.layout.activity_duplicate_layout to ActivityDuplicateBinding::class.java,
        R.layout.ad_loading to AdLoadingBinding::class.java,
        R.layout.item_app_icon to AppIconItemBinding::class.java,
        R.layout.item_app_permission to AppPermissionItemBinding::class.java,
        R.layout.item_app_select to AppSelectItemBinding::class.java,
        R.layout.activity_browser to BrowserBinding::class.java,
        R.layout.image_fragment_layout to DeleteLayoutBinding::class.java,
        R.layout.all_files_fragment to AllFilesFragmentBinding::class.java,
        R.layout.layout_notification_empty to ImageBinding::class.java,
        R.layout.item_permission_type to ItemPermissionTypeBinding::class.java,
        R.layout.layout_setting_reminder to JunkReminderSettingsBinding::class.java,
        R.layout.layout_animation_junk_clean to LayoutAnimationJunkCleanBinding::class.java,
        R.layout.layout_scan_result to LayoutScanResultBinding::class.java,
        R.layout.activity_main to MainActivityBinding::class.java,
        R.layout.no_duplicates_found_layout to NoDuplicatesFoundBinding::class.java,
        R.layout.layout_setting_phone_boost to LayoutSettingPhoneBoostBinding::class.java,
        R.layout.activity_permission_manager to PermissionManagerBinding::class.java,
        R.layout.layout_setting_notification to ProtectionSettingsBinding::class.java,
        R.layout.layout_content_smart_charger to QuickSettingsBinding::class.java,
        R.layout.all_scan_activity_layout to ScanActivityBinding::class.java,
        R.layout.scanning_file_layout to ScanningProgressBinding::class.java,
        R.layout.activity_smart_charger_boost to SmartChargerBoostBinding::class.java,
        R.layout.layout_splash_charger to TurnOnItemBinding::class.java,
        R.layout.fragment_browser to WebBrowserBinding::class.java,
        R.layout.partial_recently_used_permission to PartialRecentlyUsedPermissionBinding::class.java,
        R.layout.item_permission to PermissionItemBinding::class.java,
    )

    @Test
    fun everyMappedLayoutInflatesIntoItsBindingWithEveryFieldSet() {
        // Layouts are tried in table order, and the first failing one ends the test, so later ones
        // go unchecked until it passes.
        for ((layout, type) in mapped) {
            // Inflated with no parent and not attached, so the root stands alone as the only view
            // tree.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            assertEquals(type, binding.javaClass)
            assertFieldsSet(binding)
            // getBinding on the root must return the same object, which shows DataBindingUtil tied
            // the binding to its root view.
            assertEquals(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
            // Runs the binding expressions with all variables unset, so an expression that throws
            // on them fails this test.
            binding.executePendingBindings()
        }
    }

    @Test
    fun everyViewBindingBindsItsLayoutWithEveryFieldSet() {
        for ((layout, type) in viewBindings) {
            // The layout is inflated first and handed to bind, which must find each field's view
            // in this tree.
            val root = inflater.inflate(layout, null, false)
            // bind is looked up by reflection as a static method taking a View; a class without it
            // throws NoSuchMethodException and fails the test.
            val binding = type.getMethod("bind", View::class.java).invoke(null, root) as ViewBinding
            // bind must wrap the given view, not inflate a new one.
            assertEquals(root, binding.root)
            assertFieldsSet(binding)
        }
        // The static inflate of a view binding goes the same way.
        assertNotNull(PermissionItemBinding.inflate(inflater, null as ViewGroup?, false).permissionSwitch)
    }

    @Test
    fun theHomePagerShowsItsModel() {
        // Uses the static inflate of the base class, so the test does not depend on which concrete
        // class backs it.
        val binding = HomeScreenPagerBinding.inflate(inflater, null, false)
        // The asserts below expect the fourth argument, "Clean", in titleView and the third, "2
        // GB", in descriptionView.
        binding.setData(app.model.HomeItemModel(app.util.FunctionDisplay.FunctionItem.JUNK_FILES, R.drawable.bind_placeholder, "2 GB", "Clean"))
        // Bindings apply on the next frame by default; executePendingBindings applies them now so
        // the text can be read.
        binding.executePendingBindings()
        assertEquals("Clean", binding.titleView.text.toString())
        assertEquals("2 GB", binding.descriptionView.text.toString())
    }

    @Test
    fun namedViewFieldsHoldTheViewsOfTheirIds() {
        val delete = DataBindingUtil.inflate<DeleteDialogBinding>(inflater, R.layout.delete_files_dialog_2, null, false)
        val item = DataBindingUtil.inflate<IconTextItemBinding>(inflater, R.layout.item_function_vertical, null, false)
        val media = DataBindingUtil.inflate<MediaLayoutBindingImpl>(inflater, R.layout.media_layout, null, false)
        // Ids and fields are compared as two lists, so one failure shows every pair: dismissDialog
        // with dismiss_dialog, title with tv_title, description with media_size_no_of_files, and
        // so on.
        assertEquals(
            listOf(R.id.dismiss_dialog, R.id.cancel_dialog, R.id.tv_title, R.id.tv_description, R.id.media_title, R.id.media_size_no_of_files),
            listOf(delete.dismissDialog, delete.cancelDialog, item.title, item.description, media.title, media.description).map { it.id }
        )
    }

    private fun assertFieldsSet(binding: Any) {
        // Starts at the runtime class and climbs superclasses, so an Impl class's own fields and
        // those of its parent binding class are both checked.
        var type: Class<*>? = binding.javaClass
        // Stops before ViewDataBinding or Object, so only fields the binding classes declare are
        // checked. A class extending Object directly is checked alone.
        while (type != null && type != ViewDataBinding::class.java && type != Any::class.java) {
            for (field in type.declaredFields) {
                // Only public instance fields are checked; private and static ones are skipped.
                if (Modifier.isPublic(field.modifiers) && !Modifier.isStatic(field.modifiers)) {
                    val value = field.get(binding)
                    // The message names the class and field, for example
                    // "DeleteDialogBinding.dismissDialog", so a null view points at its field.
                    assertNotNull("${type.simpleName}.${field.name}", value)
                    // A field holding a ViewBinding is checked the same way, recursively.
                    if (value is ViewBinding) assertFieldsSet(value)
                }
            }
            type = type.superclass
        }
    }
}
