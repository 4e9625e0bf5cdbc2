/*
 * Base load listener whose three callbacks default to empty bodies.
 */
package ads.callbacks

import adsdk.AdLoadFailure

abstract class AdLoadListenerAdapter {
    open fun onAdLoaded() {}

    open fun onAdFailedToLoad(adError: AdLoadFailure) {}

    open fun onAdClosed() {}
}
