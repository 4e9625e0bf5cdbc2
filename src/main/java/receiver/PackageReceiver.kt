package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lorvotec.task.ui.component.scan.ScanAppInstallActivity
import com.lorvotec.task.ui.component.scan.ScanAppUninstallActivity
import prefs.AppPrefs

/**
 * Registered by MainActivity for package added and removed. A new app opens the install scan and
 * a removed one the clean screen, each only while its switch in Settings is on. The removal that
 * comes with an update (marked as a replacement) opens no clean screen.
 */
class PackageReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val packageName = intent.data?.schemeSpecificPart ?: return
        val screen = when (intent.action) {
            Intent.ACTION_PACKAGE_ADDED ->
                if (AppPrefs.getAppInstallScan()) ScanAppInstallActivity::class.java else null
            Intent.ACTION_PACKAGE_REMOVED ->
                if (AppPrefs.getAppUninstallScan() && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false))
                    ScanAppUninstallActivity::class.java else null
            else -> null
        } ?: return
        val scan = Intent(context, screen)
        scan.putExtra("package recerver data", packageName)
        scan.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(scan)
    }
}
