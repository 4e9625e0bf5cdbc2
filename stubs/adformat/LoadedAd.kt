// Stand-in for a loaded app-open ad of the ad SDK (not served here). The stand-in SDK never
// fills a request, so no instance is made by the app's own runs.
package adformat

import android.app.Activity

abstract class LoadedAd {
    abstract fun show(activity: Activity)
}
