package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lorvotec.task.ui.component.smart_charge.SmartChargerBoostActivity
import prefs.AppPrefs

/**
 * Registered by MainActivity for power connected and disconnected. Plugging in starts the smart
 * charge run when smart charge is turned on; unplugging does nothing.
 */
class PowerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_POWER_CONNECTED && AppPrefs.isSmartChargeEnabled()) {
            val boost = Intent(context, SmartChargerBoostActivity::class.java)
            boost.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(boost)
        }
    }
}
