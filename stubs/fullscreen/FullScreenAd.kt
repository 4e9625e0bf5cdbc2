// Stand-in for a loaded interstitial ad of the ad SDK (not served here). The stand-in SDK never
// fills a request, so no instance is made by the app's own runs.
package fullscreen

import android.app.Activity

abstract class FullScreenAd {
    abstract fun show(activity: Activity)
}
