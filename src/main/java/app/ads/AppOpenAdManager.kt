/*
 * Configures the app-open ad SDK on the application object and then requests one app-open ad. The
 * ad is shown on the same activity as soon as it loads.
 */
package app.ads

import android.app.Activity
import android.content.Context
import adconfig.AdUnitProvider
import ads.callbacks.AdListenerAdapter
import com.appyhigh.adutils.AdSdk
import com.task.App
import phone.master.junk.cleaner.R
import adformat.LoadedAd
import adsdk.AdLoadFailure

object AppOpenAdManager {
    /**
     * context must be an Activity. It is cast here and in onAdLoaded, which throws
     * ClassCastException otherwise, and App.getInstance() must be non-null.
     */
    fun showAppOpenAd(context: Context) {
        // The ad unit string resource is passed raw here, but for the load below it goes through
        // AdUnitProvider.
        AdSdk.setUpAppOpenAds(App.getInstance()!!, 55000L, 60000L, context.getString(R.string.app_open_id), timeout = 10)
        AdSdk.loadAppOpenAd(context as Activity, AdUnitProvider.getAdUnitId(context.getString(R.string.app_open_id), "cleaner-app_open"),
            true, object : AdListenerAdapter(){
                override fun onAdLoaded(ad: LoadedAd) {
                    super.onAdLoaded(ad)
                    ad.show(context as Activity)
                }

                // Failure and click only forward to the adapter, so a failed load shows nothing
                // and this code does not retry it.
                override fun onAdFailedToLoad(loadAdError: AdLoadFailure) {
                    super.onAdFailedToLoad(loadAdError)
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                }
            })
    }
}
