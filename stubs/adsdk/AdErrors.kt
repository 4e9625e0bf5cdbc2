// Stand-in for the ad SDK's error types (the load and show errors of Google Mobile Ads, which is
// not served here). The ad stand-ins report every load as failed with NO_FILL.
package adsdk

open class AdFailure(val code: Int, val message: String) {
    override fun toString(): String = "AdFailure(code=$code, message=$message)"
}

class AdLoadFailure(code: Int, message: String) : AdFailure(code, message) {
    companion object {
        const val NO_FILL = 3
        fun noFill() = AdLoadFailure(NO_FILL, "No fill: ads are stand-ins in this build")
    }
}
