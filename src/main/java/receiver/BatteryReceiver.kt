package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import app.event.AppEvent
import app.model.BatteryInfo
import observer.ObserverUtils

/**
 * Registered by MainActivity for the sticky battery broadcast. Each broadcast is read into a
 * BatteryInfo, and the time left on the charge is posted to the observers (the home screen) as
 * AppEvent.Loaded: whole hours when at least one is left, else minutes.
 */
class BatteryReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BATTERY_CHANGED) return
        val info = BatteryInfo(
            level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1),
            scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1),
            temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1),
            voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1),
            technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY),
            plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0),
            status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1),
            health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1)
        )
        if (info.level < 0 || info.scale <= 0) return
        // Time left at an even drain over a full charge of FULL_CHARGE_MINUTES.
        val minutesLeft = info.level * FULL_CHARGE_MINUTES / info.scale
        info.hourleft = minutesLeft / 60
        info.minleft = minutesLeft % 60
        val event = if (info.hourleft > 0) AppEvent.Loaded(info.hourleft.toString(), "h")
        else AppEvent.Loaded(info.minleft.toString(), "min")
        ObserverUtils.getInstance().notifyObservers(event)
    }

    companion object {
        /** Use time of a full charge: ten hours. */
        const val FULL_CHARGE_MINUTES = 600
    }
}
