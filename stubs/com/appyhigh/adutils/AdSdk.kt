// Stand-in for the ad SDK (com.appyhigh.adutils, not served here). It never shows an ad: every
// load request reports NO_FILL through its callback, on the calling thread.
package com.appyhigh.adutils

import android.app.Activity
import android.app.Application
import ads.callbacks.AdFullScreenListener
import ads.callbacks.AdListenerAdapter
import adsdk.AdLoadFailure

object AdSdk {
    /** Ad unit ids of the requests made, newest last. */
    val requests = ArrayList<String>()

    /** Sets up app-open ads for the application: there is nothing to prefetch. */
    fun setUpAppOpenAds(application: Application, a: Long, b: Long, adUnit: String, c: Any? = null, d: Any? = null, timeout: Int) {
        requests.add(adUnit)
    }

    /** Loads an app-open ad: reports no fill. */
    fun loadAppOpenAd(activity: Activity, adUnit: String, show: Boolean, listener: AdListenerAdapter) {
        requests.add(adUnit)
        listener.onAdFailedToLoad(AdLoadFailure.noFill())
    }

    /** Loads an interstitial: reports no fill. */
    fun loadInterstitialAd(adUnit: String, listener: AdFullScreenListener) {
        requests.add(adUnit)
        listener.onAdLoadFailed(AdLoadFailure.noFill(), null)
    }
}
