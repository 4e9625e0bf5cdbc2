package util

import constants.AppConstants

/** The sender's names for the keys and modes of the permission detail screen (constants.AppConstants). */
object IntentExtras {
    const val extraType = AppConstants.PERM_TYPE
    const val extraTitle = AppConstants.PERM_TITLE
    const val extraDetail = AppConstants.PERM_KEY
    val extraPermissions = AppConstants.permissionsExtraKey()
    val extraPackages = AppConstants.packagesExtraKey()
    val typeApp = AppConstants.permissionsType()
    val typePermission = AppConstants.packagesType()
}
