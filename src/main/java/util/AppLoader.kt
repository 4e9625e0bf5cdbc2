package util

import android.content.Context
import android.content.pm.PackageManager
import callback.AppListCallback

/** Reads the installed applications off the main thread and hands them to the callback. */
object AppLoader {
    fun loadInstalledApps(context: Context, callback: AppListCallback) {
        val pm = context.applicationContext.packageManager
        Thread {
            callback.onLoaded(pm.getInstalledApplications(PackageManager.GET_META_DATA))
        }.start()
    }
}
