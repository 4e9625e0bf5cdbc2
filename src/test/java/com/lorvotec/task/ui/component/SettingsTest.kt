/*
 * Covers the settings screen and the reminders it schedules. These are the notification bar
 * service and its flashlight button, unique periodic work for the junk and function reminders, the
 * do-not-disturb window, and the notifications the reminder worker posts. Before each test
 * WorkManager is replaced by one whose executors run work on the calling thread, so enqueued work
 * has run or been stored when the call returns. The clock is moved by changing the default time
 * zone in clockAt, and restoreZone puts the saved zone back after each test. runReminder enqueues
 * the reminder worker with the alarm flag and an optional function key.
 */
package com.lorvotec.task.ui.component

import android.app.Application
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.util.DialogUtils
import app.util.FunctionDisplay.FunctionItem
import com.lorvotec.task.service.NotificationWorker
import com.lorvotec.task.service.ServiceWorker
import com.lorvotec.task.ui.component.donotdisturb.DoNotDisturbActivity
import com.lorvotec.task.ui.component.flashlight.FlashActivity
import com.lorvotec.task.ui.component.main.MainActivity
import com.lorvotec.task.ui.component.setting.SettingActivity
import com.lorvotec.task.ui.component.temp_activity.NotificationTempActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import phone.master.junk.cleaner.R
import prefs.AppPrefs
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The default zone is kept when the test class is constructed, so restoreZone can undo
     * clockAt.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun workManagerRunsAtOnce() {
        // Both executors run each Runnable at once on the caller, so enqueue, the worker run and
        // later queries all happen synchronously.
        val config = Configuration.Builder().setExecutor { it.run() }.setTaskExecutor { it.run() }.build()
        // setDelegate makes every later WorkManager.getInstance call in the test return this
        // instance.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor), true))
        // AppPrefs is a Kotlin object that survives between tests while each test gets a new
        // application. Its sp field is therefore nulled by reflection before init runs against
        // this application.
        AppPrefs::class.java.getDeclaredField("sp").apply { isAccessible = true }.set(AppPrefs, null)
        AppPrefs.init(app)
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /** Makes the local time of day [hour]:xx by moving the default time zone. */
    private fun clockAt(hour: Int) {
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        // The offset is the number of hours to add to UTC to reach the wanted hour, folded into
        // -11..12. For example, UTC 20 and hour 7 give (7-20+24)%24 = 11, which is kept. UTC 3 and
        // hour 23 give 20, which is above 12 and becomes -4. Minutes are left as they are.
        var offset = (hour - utc + 24) % 24
        if (offset > 12) offset -= 24
        // SimpleTimeZone takes its raw offset in milliseconds, that is hours times 3,600,000.
        TimeZone.setDefault(SimpleTimeZone(offset * 3600_000, "test"))
    }

    private fun notifications() =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun runReminder(key: String?) {
        // KEY_ALARM is always set. A null key adds no function flag, which the reminder test maps
        // to the junk files reminder.
        val data = Data.Builder().putBoolean(NotificationWorker.KEY_ALARM, true)
        key?.let { data.putBoolean(it, true) }
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.Builder(NotificationWorker::class.java).setInputData(data.build()).build())
        // Idling the main looper runs anything the worker posted there before the caller inspects
        // notifications.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun notificationBarButtonReachesTheFlashlightThroughMain() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        tap(settings.findViewById(R.id.sw_notificaiton_toggle))
        assertTrue(AppPrefs.getNotificationEnabled())
        // Turning the switch on stores the flag and starts ServiceWorker, and nextStartedService
        // hands back that start intent.
        val start = shadowOf(app).nextStartedService
        assertEquals(ServiceWorker::class.java.name, start.component?.className)

        // The service is created and handed the recorded intent, after which it is expected to be
        // in the foreground with the bar notification.
        val service = Robolectric.buildService(ServiceWorker::class.java, start).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        // The notification's RemoteViews are inflated into a real view tree so that its buttons
        // can be clicked.
        val bar = notification.contentView.apply(app, FrameLayout(app))
        bar.findViewById<android.view.View>(R.id.llFlashLight).performClick()
        val temp = shadowOf(app).nextStartedActivity
        assertEquals(NotificationTempActivity::class.java.name, temp.component?.className)
        assertEquals(R.id.llFlashLight, temp.getIntExtra("EXTRA_BUTTON_CLICKED", 0))

        // create() alone is enough here, because the trampoline is expected to finish at once and
        // forward to MainActivity with the function's id.
        val trampoline = Robolectric.buildActivity(NotificationTempActivity::class.java, temp).create().get()
        assertTrue(trampoline.isFinishing)
        val main = shadowOf(trampoline).nextStartedActivity
        assertEquals(FunctionItem.FLASH_FUNCTION.id, main.getIntExtra("data open function", 0))
        // MainActivity is expected to read the function extra on create and start FlashActivity.
        // destroy() ends it after the check.
        val home = Robolectric.buildActivity(MainActivity::class.java, main).create()
        assertEquals(FlashActivity::class.java.name, shadowOf(home.get()).nextStartedActivity.component?.className)
        home.destroy()
    }

    @Test
    fun junkReminderEveryThreeDaysIsUniquePeriodicWork() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        tap(settings.findViewById(R.id.ll_junk_reminder))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Position 1, the second item of the frequency list, is expected to store a three-day
        // frequency.
        dialog.listView.performItemClick(null, 1, 1L)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(3, AppPrefs.getJunkReminderFrequency())
        // single() also asserts that exactly one work item exists under the unique name.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("Junk Reminder").get().single()
        // The interval is read from the stored WorkSpec, where 72 hours equals three days.
        val spec = WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!
        assertEquals(TimeUnit.HOURS.toMillis(72), spec.intervalDuration)
        assertEquals(app.getString(R.string.every_3days), settings.findViewById<android.widget.TextView>(R.id.tv_time_junk_remind).text.toString())
    }

    @Test
    fun quietHoursAcrossMidnightShowOnSettingsAndSilenceAReminderAt23() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        tap(settings.findViewById(R.id.ll_do_not_disturb))
        // The do-not-disturb screen is built from the intent that the settings tap started.
        val dnd = Robolectric.buildActivity(DoNotDisturbActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        tap(dnd.findViewById<SwitchCompat>(R.id.swDND))
        assertTrue(dnd.findViewById<SwitchCompat>(R.id.swDND).isChecked)
        // A start of 22:00 and a stop of 07:00 make a window that passes midnight. Each row opens
        // a time picker that is set and then confirmed with its positive button.
        for ((row, hour) in listOf(R.id.rl_DND_start to 22, R.id.rl_DND_stop to 7)) {
            tap(dnd.findViewById(row))
            val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
            picker.updateTime(hour, 0)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        assertTrue(AppPrefs.isQuietModeEnabled())
        // A fresh settings screen must read the stored window back as "HH:mm - HH:mm".
        Robolectric.buildActivity(SettingActivity::class.java).setup().get().let { settings ->
            assertEquals("22:00 - 07:00", settings.findViewById<android.widget.TextView>(R.id.tv_time_dnd).text.toString())
        }

        // At 23:00, inside the window, the reminder posts nothing, while at 12:00, outside it,
        // exactly one notification appears.
        clockAt(23)
        runReminder(NotificationWorker.KEY_CPU_COOLER)
        assertTrue(notifications().isEmpty())
        clockAt(12)
        runReminder(NotificationWorker.KEY_CPU_COOLER)
        assertEquals(1, notifications().size)
    }

    @Test
    fun quietWindowCrossesMidnightAndCountsOnlyWhenEnabled() {
        // Times are written as hour times 100 plus minutes, so these mean 22:00 and 07:00.
        AppPrefs.startTime = 2200
        AppPrefs.stopTime = 700
        AppPrefs.isDndEnabled = true
        // 23 and 3 lie inside the window. 7 is the stop hour and counts as not quiet. 21 comes
        // before the start.
        for ((hour, quiet) in listOf(23 to true, 3 to true, 7 to false, 12 to false, 21 to false)) {
            clockAt(hour)
            assertEquals("at $hour", quiet, DialogUtils.isQuietHours())
        }
        // Once the switch is off, even 23:00 is not quiet.
        AppPrefs.isDndEnabled = false
        clockAt(23)
        assertFalse(DialogUtils.isQuietHours())
    }

    @Test
    fun eachReminderNamesItsOwnFunctionAndOpensMain() {
        // Noon is chosen so that quiet hours cannot hold back any of the notifications.
        clockAt(12)
        val expected = mapOf(
            NotificationWorker.KEY_PHONE_BOOST to FunctionItem.PHONE_BOOST,
            NotificationWorker.KEY_CPU_COOLER to FunctionItem.CPU_COOLER,
            NotificationWorker.KEY_POWER_SAVING to FunctionItem.POWER_SAVING,
            null to FunctionItem.JUNK_FILES
        )
        for ((key, function) in expected) {
            runReminder(key)
            // Each notification is looked up with the function's id as its notification id.
            val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(function.id)
            assertEquals(app.getString(function.titleRes), shadowOf(posted).contentTitle.toString())
            // savedIntent is the intent the pending intent was built from. It must open
            // MainActivity with the function id under its extra key.
            val open = shadowOf(posted.contentIntent).savedIntent
            assertEquals(MainActivity::class.java.name, open.component?.className)
            assertEquals(function.id, open.getIntExtra("alarm open funtion", 0))
        }
    }

    @Test
    fun settingsSwitchesAreReadBackUnderTheKeysTheyWrite() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Tapping all three switches should give one unique work item for each reminder name.
        for (id in listOf(R.id.sw_phone_boost, R.id.sw_cpu_cooler, R.id.sw_battery_save)) {
            tap(settings.findViewById(id))
        }
        val names = listOf("Phone Boost Reminder", "Cpu Cooler Reminder", "Power Saving Reminder")
        for (name in names) assertEquals(name, 1, WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().size)
        val powerSaving = WorkManager.getInstance(app).getWorkInfosForUniqueWork("Power Saving Reminder").get().single()
        // The power saving work's input must carry its own key and not the cooler one.
        val input = WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(powerSaving.id.toString())!!.input
        assertTrue(input.getBoolean(NotificationWorker.KEY_POWER_SAVING, false))
        assertFalse(input.getBoolean(NotificationWorker.KEY_CPU_COOLER, false))

        // A new screen must show all three switches on, read back from the preferences.
        val again = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        for (id in listOf(R.id.sw_phone_boost, R.id.sw_cpu_cooler, R.id.sw_battery_save)) {
            assertTrue(again.findViewById<androidx.appcompat.widget.SwitchCompat>(id).isChecked)
        }
        // Tapping the cooler switch again turns it off. Its unique work is then expected to be
        // cancelled, so every state is finished, and the next screen shows the switch off.
        tap(again.findViewById(R.id.sw_cpu_cooler))
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("Cpu Cooler Reminder").get().all { it.state.isFinished })
        assertFalse(Robolectric.buildActivity(SettingActivity::class.java).setup().get()
            .findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.sw_cpu_cooler).isChecked)
    }
}
