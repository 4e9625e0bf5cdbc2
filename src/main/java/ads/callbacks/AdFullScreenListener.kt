package ads.callbacks

import adsdk.AdFailure
import adsdk.AdLoadFailure
import fullscreen.FullScreenAd

/**
 * Only onAdImpression and onUserEarnedReward have default bodies; every other event must be
 * implemented.
 */
interface AdFullScreenListener {
    fun onAdLoaded(ad: FullScreenAd?)

    fun onAdFailedToShow(adError: AdFailure?)

    fun onAdLoadFailed(loadAdError: AdLoadFailure, ad: FullScreenAd?)

    fun onAdOpened()

    fun onAdClosed()

    fun onAdImpression() {}

    fun onUserEarnedReward(reward: FullScreenAd) {}
}
