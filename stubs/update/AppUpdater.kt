// Stand-in for the in-app update library (Play in-app updates, not served here). There is no
// store to ask, so the check always finds no update and never calls back.
package update

import android.app.Activity
import android.view.View

object AppUpdater {
    private const val REQUEST_CODE = 32

    fun startUpdate(activity: Activity, view: View?, requestCode: Int, callback: UpdateCallback) {}

    fun requestCode(): Int = REQUEST_CODE
}
