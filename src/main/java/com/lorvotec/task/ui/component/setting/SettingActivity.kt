/*
 * Runs the settings screen, loading each switch and label from AppPrefs when it opens and writing
 * changes back as the user taps them. Every registered view sends its taps to onClick, which logs
 * analytics events and then opens another screen, starts or stops the notification service, or
 * schedules or cancels WorkManager jobs. Each reminder switch is kept in step with its preference:
 * turning it on stores a nonzero value and enqueues daily NotificationWorker work, and turning it
 * off stores 0 and cancels that work by the same unique name. The scan and real-time switches are
 * set on only from inside permission callbacks from PermissionBaseActivity.
 */
package com.lorvotec.task.ui.component.setting

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.ads.AnalyticsTracker
import app.databinding.SettingsBinding
import app.util.CommonUtils
import util.NotificationServiceHelper
import app.util.DialogUtils
import com.lorvotec.task.service.NotificationWorker
import com.lorvotec.task.service.ServiceWorker
import com.lorvotec.task.ui.component.donotdisturb.DoNotDisturbActivity
import permission.ui.PermissionBaseActivity
import phone.master.junk.cleaner.cleanergo.R
import prefs.AppPrefs
import java.util.Random
import java.util.concurrent.TimeUnit

/**
 * Acts as its own View.OnClickListener, so one onClick handles every view registered in onCreate
 * and tells them apart by view id.
 */
class SettingActivity : PermissionBaseActivity<SettingsBinding>(), View.OnClickListener {

    /**
     * Makes the back icon visible and tints it and the title white, then shows the saved junk
     * reminder frequency.
     */
    private fun setupToolbar() {
        binding.toolbarBinding.imBackToolbar.visibility = View.VISIBLE
        binding.toolbarBinding.imBackToolbar.setColorFilter(ResourcesCompat.getColor(resources, R.color.white, null), PorterDuff.Mode.SRC_IN)
        binding.toolbarBinding.tvToolbar.text = getString(R.string.setting)
        binding.toolbarBinding.tvToolbar.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
        // The stored frequency is a day count: 0, 1, 3 or 7. Any other value matches no branch,
        // and the label keeps its layout text.
        when (AppPrefs.getJunkReminderFrequency()) {
            0 -> binding.layoutSettingReminder.junkReminderTimeText.text = getString(R.string.never_reminder)
            1 -> binding.layoutSettingReminder.junkReminderTimeText.text = getString(R.string.every_day)
            3 -> binding.layoutSettingReminder.junkReminderTimeText.text = getString(R.string.every_3days)
            7 -> binding.layoutSettingReminder.junkReminderTimeText.text = getString(R.string.every_7days)
        }
    }

    override fun createBinding(): SettingsBinding = SettingsBinding.inflate(layoutInflater)

    override fun setUpViews() {
    }

    /**
     * Enqueues a 24-hour periodic NotificationWorker job. Its input has a shared flag plus a flag
     * naming the CPU cooler reminder. The same string serves as tag and unique work name. REPLACE
     * drops any job already queued under that name, so enabling twice still leaves one job.
     */
    private fun scheduleCpuCoolerReminder() {
        val workRequest = PeriodicWorkRequest.Builder(
            NotificationWorker::class.java,
            24, TimeUnit.HOURS
        ).setInputData(Data.Builder().putBoolean("com.app.action.alarmmanager", true).putBoolean("alarm cpu cooler", true).build()).addTag("Cpu Cooler Reminder")
            .build()

        // 🚀 Add Work to Queue
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("Cpu Cooler Reminder", ExistingPeriodicWorkPolicy.REPLACE, workRequest)

    }

    /**
     * Works like scheduleCpuCoolerReminder but sets the phone boost flag and uses "Phone Boost
     * Reminder", the name the switch-off branch in onClick cancels.
     */
    private fun schedulePhoneBoostReminder() {
        val workRequest = PeriodicWorkRequest.Builder(
            NotificationWorker::class.java,
            24,
            TimeUnit.HOURS
        ).setInputData(
            Data.Builder()
                .putBoolean("com.app.action.alarmmanager", true)
                .putBoolean("alarm phone boost", true)
                .build()
        )
            .addTag("Phone Boost Reminder")
            .build()
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "Phone Boost Reminder",
            ExistingPeriodicWorkPolicy.REPLACE,
            workRequest
        )
    }

    /**
     * Works like scheduleCpuCoolerReminder but sets the power saving flag and uses "Power Saving
     * Reminder", the name the battery switch-off branch cancels.
     */
    private fun schedulePowerSavingReminder() {
        val workRequest = PeriodicWorkRequest.Builder(
            NotificationWorker::class.java,
            24,
            TimeUnit.HOURS
        )
            .setInputData(
                Data.Builder()
                    .putBoolean("com.app.action.alarmmanager", true)
                    .putBoolean("alarm power saving", true)
                    .build()
            )
            .addTag("Power Saving Reminder").build()
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "Power Saving Reminder",
            ExistingPeriodicWorkPolicy.REPLACE,
            workRequest
        )
    }

    /**
     * Shows the four frequency choices. Picking one updates the label, saves the day count, and
     * then either schedules the junk reminder with an interval in hours or cancels it.
     */
    private fun showJunkReminderDialog() {
        val reminderDialog = AlertDialog.Builder(this)
        reminderDialog.setTitle(getString(R.string.junk_reminder_frequency))
        // Adapter positions decide the stored values in the click handler, so this order must stay
        // in line with the when branches.
        val stringArrayAdapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1).apply {
            add(getString(R.string.every_day))
            add(getString(R.string.every_3days))
            add(getString(R.string.every_7days))
            add(getString(R.string.never_reminder))
        }
        reminderDialog.setAdapter(stringArrayAdapter) { dialog, which ->
            val option = stringArrayAdapter.getItem(which)
            binding.layoutSettingReminder.junkReminderTimeText.text = option
            // Stays 0 for "Never", the one choice that sets no interval.
            var junkTime = 0

            // Maps each position to a day count and an interval in hours. For example, position 1
            // saves 3 days and sets junkTime to 24 × 3 = 72.
            when (which) {
                0 -> {// Every Day
                    AppPrefs.setJunkReminderFrequency(1)
                    junkTime = 24
                }
                1 -> {// Every 3 Days
                    AppPrefs.setJunkReminderFrequency(3)
                    junkTime = 72
                }
                2 -> {// Every 7 Days
                    AppPrefs.setJunkReminderFrequency(7)
                    junkTime = 168
                }
                3 -> {// Never Reminder
                    AppPrefs.setJunkReminderFrequency(0)
                }
            }

            // Reads back the frequency saved just above, so only "Never" takes the cancel path.
            // For "Every 3 Days", 72 is saved as the reminder time and passed to
            // scheduleJunkReminder.
            if (AppPrefs.getJunkReminderFrequency() != 0) {
                AppPrefs.setJunkReminderTime(junkTime.toLong())
                NotificationServiceHelper.scheduleJunkReminder(this, junkTime.toLong())
            } else {
                AppPrefs.setJunkReminderTime(0)
                WorkManager.getInstance(this).cancelUniqueWork("Junk Reminder")
            }
        }
        reminderDialog.show()
    }

    /**
     * Sets every switch from the saved preferences. Each reminder switch shows on whenever its
     * stored time is nonzero, which matches how onClick stores 0 for off and a positive value for
     * on.
     */
    fun refreshToggleStates() {
        binding.layoutSettingReminder.uninstallScanSwitch.isChecked = AppPrefs.getAppUninstallScan()
        binding.layoutSettingReminder.installScanSwitch.isChecked = AppPrefs.getAppInstallScan()
        binding.layoutSettingNotification.realTimeSwitch.isChecked = AppPrefs.getRealTimeProtection()
        binding.layoutSettingPhoneBoost.notificationSwitch.isChecked = AppPrefs.getNotificationEnabled()
        // The stored value is at most 1,800,000 ms, so toInt keeps it intact for the zero check.
        binding.layoutSettingReminder.phoneBoostSwitch.isChecked = (AppPrefs.getPhoneBoostReminderTime().toInt() != 0)
        binding.layoutSettingReminder.cpuCoolerSwitch.isChecked = (AppPrefs.getCpuCoolerReminderTime().toInt() != 0)
        binding.layoutSettingReminder.batterySaveSwitch.isChecked = (AppPrefs.getPowerSavingReminderTime().toInt() != 0)
    }

    /**
     * Logs a specific event plus two generic "personal settings" events for each tapped item, then
     * acts on it. A switch has already flipped its own checked state when this runs.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.im_back_toolbar -> finish()
            R.id.sw_notificaiton_toggle -> {
                AnalyticsTracker.logEvent("Settings_Notification_Toggle", "", "")
                AnalyticsTracker.logEvent(getString(R.string.personal_settings), getString(R.string.Category), getString(R.string.General))
                AnalyticsTracker.logEvent(getString(R.string.personal_settings), getString(R.string.item_used), getString(R.string.notification_toggle))
                // Turning on starts the notification service if it is not already running, then
                // saves the enabled state. Turning off asks for confirmation first.
                if (!AppPrefs.getNotificationEnabled()) {
                    if (DialogUtils.isServiceRunning(ServiceWorker::class.java, this)) {
                    } else {
                        NotificationServiceHelper.startNotificationService(this)
                    }
                    AppPrefs.setNotificationEnabled(true)
                }
                else {
                    // The switch unchecked itself on the tap. Cancel checks it again so it matches
                    // the saved, still-enabled state. "Turn off" stops the service and saves
                    // false.
                    val noteDialog = AlertDialog.Builder(this)
                    noteDialog.setTitle(getString(R.string.note))
                        .setMessage(getString(R.string.note_turn_off_notification, getString(R.string.app_name)))
                        .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                            dialog.dismiss()
                            binding.layoutSettingPhoneBoost.notificationSwitch.isChecked = true
                        }.setPositiveButton(getString(R.string.turn_off)) { _, _ ->
                            NotificationServiceHelper.stopNotificationService(this)
                            AppPrefs.setNotificationEnabled(false)
                        }.show()
                }
            }
            R.id.ll_create_shortcut -> {
                AnalyticsTracker.logEvent("Settings_Create_Shortcut", "", "")
                AnalyticsTracker.logEvent(getString(R.string.personal_settings), getString(R.string.Category), getString(R.string.General))
                AnalyticsTracker.logEvent(getString(R.string.personal_settings), getString(R.string.item_used), getString(R.string.create_shortcut))
                CommonUtils.createMainShortcut(this)
            }
            R.id.ll_app_protected -> {
                AnalyticsTracker.logEvent("Settings_Application_Protected", "", "")
                AnalyticsTracker.logEvent(getString(R.string.personal_settings), getString(R.string.Category), getString(R.string.General))
                AnalyticsTracker.logEvent(getString(R.string.personal_settings), getString(R.string.item_used), getString(R.string.application_protected))
                openAppSelect(true)
            }
            R.id.ll_do_not_disturb -> {
                AnalyticsTracker.logEvent("Settings_Do_Not_Disturb", "", "")
                AnalyticsTracker.logEvent(getString(R.string.personal_settings), getString(R.string.Category), getString(R.string.General))
                AnalyticsTracker.logEvent(getString(R.string.personal_settings), getString(R.string.item_used), getString(R.string.do_not_disturb))
                startActivity(Intent(this, DoNotDisturbActivity::class.java))
            }
            R.id.ll_junk_reminder -> {
                AnalyticsTracker.logEvent("Settings_Junk_Reminder", "", "")
                AnalyticsTracker.logEvent(getString(R.string.personal_settings), getString(R.string.Category), "Notification")
                AnalyticsTracker.logEvent(getString(R.string.personal_settings), getString(R.string.item_used), "Junk Reminder")
                showJunkReminderDialog()
            }
            R.id.sw_phone_boost -> {
                AnalyticsTracker.logEvent("Settings_Phone_Boost_Reminder", "", "")
                AnalyticsTracker.logEvent(getString(R.string.personal_settings), getString(R.string.Category), getString(R.string.personal_settings))
                AnalyticsTracker.logEvent(getString(R.string.personal_settings), getString(R.string.item_used), "Phone boost toggle")
                // Reads the switch after the tap: checked means the user just turned the reminder
                // on.
                if (binding.layoutSettingReminder.phoneBoostSwitch.isChecked) {
                    // nextInt(30) + 1 yields 1 to 30 minutes (never 0, which reads as off), stored
                    // in milliseconds: a draw of 17 gives 18 * 60 * 1000 = 1,080,000. The largest
                    // value, 1,800,000, still fits in an Int.
                    val delayMillis = (Random().nextInt(30) + 1) * 60 * 1000
                    AppPrefs.setPhoneBoostReminderTime(delayMillis.toLong())
                    schedulePhoneBoostReminder()
                } else {
                    // Stores 0, which refreshToggleStates reads as off, and removes the queued
                    // daily work.
                    AppPrefs.setPhoneBoostReminderTime(0)
                    WorkManager.getInstance(this).cancelUniqueWork("Phone Boost Reminder")
                }
            }
            R.id.sw_cpu_cooler -> {
                AnalyticsTracker.logEvent("Settings_Cpu_Reminder", "", "")
                AnalyticsTracker.logEvent(getString(R.string.personal_settings), getString(R.string.Category), "Notification")
                AnalyticsTracker.logEvent(getString(R.string.personal_settings), getString(R.string.item_used), "CPU Cooler Reminder")
                // The switch's state after the click decides the direction. Enabling stores a
                // random 1 to 30 minute value in milliseconds and replaces the daily work.
                if (binding.layoutSettingReminder.cpuCoolerSwitch.isChecked) {
                    val delayMillis = (Random().nextInt(30) + 1) * 60 * 1000
                    AppPrefs.setCpuCoolerReminderTime(delayMillis.toLong())
                    scheduleCpuCoolerReminder()
                } else {
                    AppPrefs.setCpuCoolerReminderTime(0)
                    WorkManager.getInstance(this).cancelUniqueWork("Cpu Cooler Reminder")
                }
            }
            // Follows the same on and off pattern as the phone boost and CPU cooler switches,
            // using the power saving preference and work name.
            R.id.sw_battery_save -> {
                AnalyticsTracker.logEvent("Settings_Battery_Save", "", "")
                AnalyticsTracker.logEvent(getString(R.string.personal_settings), getString(R.string.Category), "Notification")
                AnalyticsTracker.logEvent(getString(R.string.personal_settings), getString(R.string.item_used), "Battery Saver")
                if (binding.layoutSettingReminder.batterySaveSwitch.isChecked) {
                    val delayMillis = (Random().nextInt(30) + 1) * 60 * 1000
                    AppPrefs.setPowerSavingReminderTime(delayMillis.toLong())
                    schedulePowerSavingReminder()
                } else {
                    AppPrefs.setPowerSavingReminderTime(0)
                    WorkManager.getInstance(this).cancelUniqueWork("Power Saving Reminder")
                }
            }
            R.id.sw_uninstall_scan -> {
                AnalyticsTracker.logEvent("Settings_App_Uninstall", "", "")
                AnalyticsTracker.logEvent(getString(R.string.personal_settings), getString(R.string.Category), "Notification")
                AnalyticsTracker.logEvent(getString(R.string.personal_settings), getString(R.string.item_used), "App Uninstall")
                // The saved preference, not the switch, decides the direction. If the scan is on,
                // the tap turns it off and the already-unchecked switch is correct.
                if (AppPrefs.getAppUninstallScan()) {
                    AppPrefs.setAppUninstallScan(false)
                }
                else  {
                    // Undoes the tap's check until storage access is granted. Only the callback
                    // saves true and checks the switch again.
                    binding.layoutSettingReminder.uninstallScanSwitch.isChecked = false
                    try {
                        requestStorageAccess {
                            AppPrefs.setAppUninstallScan(true)
                            binding.layoutSettingReminder.uninstallScanSwitch.isChecked = true
                            null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            R.id.sw_install_scan -> {
                AnalyticsTracker.logEvent("Settings_App_Install", "", "")
                AnalyticsTracker.logEvent(getString(R.string.personal_settings), getString(R.string.Category), "Notification")
                AnalyticsTracker.logEvent(getString(R.string.personal_settings), getString(R.string.item_used), "App Install")
                // Handles the install scan the same way as the uninstall scan, with its own
                // preference and switch.
                if (AppPrefs.getAppInstallScan()) {
                    AppPrefs.setAppInstallScan(false)
                }
                else {
                    binding.layoutSettingReminder.installScanSwitch.isChecked = false
                    try {
                        requestStorageAccess {
                            AppPrefs.setAppInstallScan(true)
                            binding.layoutSettingReminder.installScanSwitch.isChecked = true
                            null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            R.id.sw_protection_real_time -> {
                AnalyticsTracker.logEvent("Settings_Real_Time_Protection", "", "")
                AnalyticsTracker.logEvent(getString(R.string.personal_settings), getString(R.string.Category), "Antivirus")
                AnalyticsTracker.logEvent(getString(R.string.personal_settings), getString(R.string.item_used), "Real time protection")
                // Turning protection off needs no permission. Turning it on first unchecks the
                // switch, then chains the overlay permission request and the storage request.
                if (AppPrefs.getRealTimeProtection()) {
                    AppPrefs.setRealTimeProtection(false)
                }
                else  {
                    binding.layoutSettingNotification.realTimeSwitch.isChecked = false
                    try {
                        // The storage request runs only inside the overlay callback, so both
                        // grants must come in that order before the switch is checked and true is
                        // saved.
                        requestOverlayPermission {
                            requestStorageAccess {
                                binding.layoutSettingNotification.realTimeSwitch.isChecked = true
                                AppPrefs.setRealTimeProtection(true)
                                null
                            }
                            null
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            // Opens the same selector as "Application Protected" but passes false instead of true.
            R.id.ll_ignore_list -> {
                AnalyticsTracker.logEvent("Settings_Ignore_List", "", "")
                AnalyticsTracker.logEvent(getString(R.string.personal_settings), getString(R.string.Category), "Antivirus")
                AnalyticsTracker.logEvent(getString(R.string.personal_settings), getString(R.string.item_used), "Ignore List")
                openAppSelect(false)
            }
        }
    }

    /**
     * Fills in the toolbar and the switch states from preferences before registering the
     * listeners, so the first tap already sees the saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        refreshToggleStates()
        binding.layoutSettingPhoneBoost.notificationSwitch.setOnClickListener(this)
        binding.layoutSettingPhoneBoost.createShortcutLayout.setOnClickListener(this)
        binding.layoutSettingPhoneBoost.appProtectedLayout.setOnClickListener(this)
        binding.layoutSettingPhoneBoost.doNotDisturbLayout.setOnClickListener(this)
        binding.layoutSettingReminder.junkReminderLayout.setOnClickListener(this)
        binding.layoutSettingNotification.ignoreListLayout.setOnClickListener(this)
        binding.layoutSettingNotification.realTimeSwitch.setOnClickListener(this)
        binding.layoutSettingReminder.installScanSwitch.setOnClickListener(this)
        binding.layoutSettingReminder.uninstallScanSwitch.setOnClickListener(this)
        binding.layoutSettingReminder.phoneBoostSwitch.setOnClickListener(this)
        binding.layoutSettingReminder.cpuCoolerSwitch.setOnClickListener(this)
        binding.layoutSettingReminder.batterySaveSwitch.setOnClickListener(this)
        binding.toolbarBinding.imBackToolbar.setOnClickListener(this)
    }

    /**
     * Runs on every resume, so returning from DoNotDisturbActivity shows the quiet hours just
     * edited.
     */
    override fun onResume() {
        super.onResume()
        // The start time and end time go through two different CommonUtils formatters and are
        // joined with " - ".
        binding.layoutSettingPhoneBoost.doNotDisturbTimeText.text = CommonUtils.formatClockTime(AppPrefs.getQuietHoursStart()) + " - " + CommonUtils.formatClockTimeText(AppPrefs.getQuietHoursEnd())
    }
}
