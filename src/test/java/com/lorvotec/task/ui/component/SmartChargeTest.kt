/*
 * Tests the smart charge feature: the settings screen that stores its switches, the toolbar
 * buttons, and the run that the power-connected broadcast starts. Setup grants Bluetooth and
 * write-settings access, then puts Bluetooth on, master sync on and brightness on manual, so each
 * step of the run has a state it can change. setUpInTheSettingsScreen turns the feature on, then
 * the sync switch off, then the charging-finish switch on. powerConnected registers the receiver,
 * sends the broadcast and returns the activity it started, or null.
 */
package com.lorvotec.task.ui.component

import android.Manifest
import android.app.AppOpsManager
import android.bluetooth.BluetoothManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.util.FunctionDisplay.FunctionItem
import com.lorvotec.task.ui.component.main.MainActivity
import com.lorvotec.task.ui.component.result.ResultActivity
import com.lorvotec.task.ui.component.smart_charge.SmartChargeActivity
import com.lorvotec.task.ui.component.smart_charge.SmartChargerBoostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import phone.master.junk.cleaner.cleanergo.R
import prefs.AppPrefs
import receiver.PowerReceiver

@RunWith(RobolectricTestRunner::class)
class SmartChargeTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val bluetooth = context.getSystemService(BluetoothManager::class.java).adapter

    @Before
    fun host() {
        AppPrefs.init(context)
        // BLUETOOTH_CONNECT is granted so that the run may switch Bluetooth.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(bluetooth).setEnabled(true)
        ContentResolver.setMasterSyncAutomatically(true)
        // The write-settings app op is allowed so that the brightness mode can be changed.
        shadowOf(context.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED)
        // Brightness starts on manual so the test can see the run change it to automatic.
        Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
    }

    /** The settings screen: turn on, then sync off, then the smart-charge switch on. */
    private fun setUpInTheSettingsScreen(): SmartChargeActivity {
        val screen = Robolectric.buildActivity(SmartChargeActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_splash_charger).visibility)
        // tap demands a shown control, so tv_turn_on comes first to reveal the content holding the
        // two switches.
        for (id in listOf(R.id.tv_turn_on, R.id.sw_synchronized, R.id.sw_charging_finish)) tap(screen.findViewById(id))
        return screen
    }

    private fun powerConnected(): Intent? {
        // The receiver is registered on the context, so the sent broadcast reaches it, and idling
        // the looper delivers it.
        context.registerReceiver(PowerReceiver(), IntentFilter(Intent.ACTION_POWER_CONNECTED))
        context.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        shadowOf(Looper.getMainLooper()).idle()
        // This is null when the receiver started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @Test
    fun settingsScreenStoresEachSwitchUnderItsKey() {
        val screen = setUpInTheSettingsScreen()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_content).visibility)
        assertFalse(AppPrefs.isFunctionShown(FunctionItem.SMART_CHARGE))
        assertTrue(AppPrefs.isAutoChargeEnabled() && AppPrefs.isSmartChargeEnabled())
        // Brightness and Bluetooth remain on. Sync was tapped off, and its status text then offers
        // to enable auto sync.
        assertTrue(AppPrefs.isRechargerEnabled("recharger brightness") && AppPrefs.isRechargerEnabled("recharger bluetooth"))
        assertFalse(AppPrefs.isRechargerEnabled("recharger synchronized"))
        assertEquals(screen.getString(R.string.enable_auto_sync), screen.findViewById<TextView>(R.id.tv_status_sync).text.toString())

        // Reopened, the screen skips the intro and shows the stored states.
        val again = Robolectric.buildActivity(SmartChargeActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.ll_content).visibility)
        assertFalse(again.findViewById<android.widget.CompoundButton>(R.id.sw_synchronized).isChecked)
        assertEquals(screen.getString(R.string.enable_auto_sync), again.findViewById<TextView>(R.id.tv_status_sync).text.toString())
        assertEquals(screen.getString(R.string.turn_on_auto), again.findViewById<TextView>(R.id.tv_status_brightness).text.toString())
    }

    @Test
    fun toolbarBackClosesTheSettingsAndMenuReopensThemThroughTheFunction() {
        val screen = Robolectric.buildActivity(SmartChargeActivity::class.java).setup().get()
        tap(screen.findViewById(R.id.im_back_toolbar))
        assertTrue(screen.isFinishing)

        val again = Robolectric.buildActivity(SmartChargeActivity::class.java).setup().get()
        tap(again.findViewById(R.id.id_menu_toolbar))
        assertTrue(again.isFinishing)
        // The menu icon closes this screen and starts a new SmartChargeActivity.
        assertEquals(SmartChargeActivity::class.java.name, shadowOf(again).nextStartedActivity.component?.className)
    }

    @Test
    fun powerConnectedRunsOnlyTheEnabledStepsThenOpensTheResult() {
        setUpInTheSettingsScreen()
        val started = powerConnected()!!
        assertEquals(SmartChargerBoostActivity::class.java.name, started.component?.className)

        // The run works off the main thread, so waitFor idles until it finishes.
        val run = Robolectric.buildActivity(SmartChargerBoostActivity::class.java, started).setup().get()
        waitFor { run.isFinishing }

        // Bluetooth was on and is turned off, and brightness was manual and becomes automatic.
        // Sync, whose switch is off, stays on as setup left it.
        assertFalse(bluetooth.isEnabled)
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC,
            Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE))
        assertTrue(ContentResolver.getMasterSyncAutomatically())
        val result = shadowOf(run).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, result.component?.className)
        // The result screen receives the feature's id under its extra key.
        assertEquals(FunctionItem.SMART_CHARGE.id, result.getIntExtra("data open result screen", 0))
    }

    @Test
    fun theRunsSettingsIconLeavesForTheFunctionOnTheMainScreenWithNoResultScreen() {
        // Two running apps keep the analysis going (200 ms each) while the icon is tapped.
        install(context, "com.example.alpha", "Alpha", running = true)
        install(context, "com.example.beta", "Beta", running = true)
        // Built without an intent, the run starts analysing the two running apps.
        val run = Robolectric.buildActivity(SmartChargerBoostActivity::class.java).setup().get()
        run.findViewById<View>(R.id.id_menu_toolbar).performClick()
        assertTrue(run.isFinishing)
        // About 1.5 seconds of idling and sleeping lets the scan threads end, so any late start
        // would appear below.
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

        // generateSequence pops started activities until null and collects every start from the
        // run. Only MainActivity may appear, so no result screen was opened.
        val started = generateSequence { shadowOf(run).nextStartedActivity }.toList()
        assertEquals(listOf(MainActivity::class.java.name), started.map { it.component?.className })
        assertEquals(FunctionItem.SMART_CHARGE.key, started[0].getIntExtra("data open function", 0))
    }

    @Test
    fun withSmartChargeOffTheBroadcastStartsNothing() {
        // Without the settings setup smart charge stays off, so the broadcast starts no activity.
        assertNull(powerConnected())
    }
}
