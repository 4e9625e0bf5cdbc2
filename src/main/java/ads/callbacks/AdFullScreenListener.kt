package ads.callbacks

import adsdk.AdFailure
import adsdk.AdLoadFailure
import fullscreen.FullScreenAd

/**
 * Only onAdImpression has a default body; every other event must be implemented.
 */
interface AdFullScreenListener {
    fun onAdFailedToShow(adError: AdFailure)

    fun onAdLoadFailed(loadAdError: AdLoadFailure, ad: FullScreenAd)

    fun onAdOpened()

    fun onAdClosed()

    fun onAdImpression() {}

    fun onUserEarnedReward(reward: FullScreenAd)
}
