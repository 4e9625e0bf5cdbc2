/*
 * Callbacks for an ad's load, open, click and close events.
 */
package ads.callbacks

import adsdk.AdLoadFailure

interface AdEventListener {
    fun onAdLoaded()

    fun onAdClosed()

    fun onAdOpened()

    fun onAdClicked()

    fun onAdLoadFailed(loadAdError: AdLoadFailure)
}
