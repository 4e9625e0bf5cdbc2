/*
 * Hands a loaded list of ApplicationInfo back through onLoaded.
 */
package callback

import android.content.pm.ApplicationInfo

interface AppListCallback {
    fun onLoaded(result: List<ApplicationInfo>)
}
