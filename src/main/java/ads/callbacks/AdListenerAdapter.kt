/*
 * Base listener whose five ad callbacks all default to no-ops, so subclasses override only the
 * events they need.
 */
package ads.callbacks

import adformat.LoadedAd
import adsdk.AdFailure
import adsdk.AdLoadFailure

abstract class AdListenerAdapter {
    open fun onAdClicked() {}

    open fun onAdFailedToLoad(loadAdError: AdLoadFailure) {}

    open fun onAdFailedToShow(adError: AdFailure) {}

    open fun onAdLoaded(ad: LoadedAd) {}

    open fun onAdClosed() {}
}
