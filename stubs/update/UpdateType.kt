// Stand-in for the in-app update library's update kinds (not served here).
package update

enum class UpdateType { SOFT_UPDATE, HARD_UPDATE }
