package constants

/** Keys and mode values the permission detail screen reads; util.IntentExtras sends the same strings. */
object AppConstants {
    const val PERM_TYPE = "perm_type"
    const val PERM_TITLE = "perm_title"
    const val PERM_KEY = "perm_key"

    fun permissionsType() = "permByApp"
    fun packagesType() = "permByType"
    fun placeholderType() = "permRecent"
    fun permissionsExtraKey() = "perm_permissions"
    fun packagesExtraKey() = "perm_packages"
}
