// Stand-in for the ad SDK's remote ad-unit lookup (not served here): with no remote config, the
// unit id is the one the app passes in.
package adconfig

object AdUnitProvider {
    fun getAdUnitId(adUnitId: String, placement: String): String = adUnitId
}
