// Stand-in for the ad SDK's native and banner ad loading (not served here). No ad is ever
// requested or filled: each call leaves the placeholder view as it is. The members keep the
// names the app calls them by.
package app.util

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle

object AdLoader {
    fun loadNativeAd(lifecycle: Lifecycle, activity: Context, holder: View?, tag: String, unitId: String) {}

    fun loadBannerAd(lifecycle: Lifecycle, activity: Context, holder: View?, tag: String, unitId: String) {}

    fun showNativeAd(lifecycle: Lifecycle, activity: Context, holder: View?, tag: String, unitId: String) {}

    fun loadNative(lifecycle: Lifecycle, activity: Context, holder: View?, tag: String, unitId: String) {}

    fun loadBanner(lifecycle: Lifecycle, activity: Context, holder: View?, tag: String, unitId: String) {}

    fun load(lifecycle: Lifecycle, activity: Context, holder: View?, tag: String, unitId: String) {}

    fun loadAd(lifecycle: Lifecycle, activity: Context, holder: View?, tag: String, unitId: String) {}

    fun loadAd(lifecycle: Lifecycle, activity: Context, holder: View?, itemView: View, tag: String, unitId: String) {}
}
