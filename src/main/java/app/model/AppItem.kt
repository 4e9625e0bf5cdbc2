package app.model

import android.content.pm.ApplicationInfo

/** An app row of the app picker and the game booster. */
class AppItem(
    var applicationInfo: ApplicationInfo? = null,
    var isChecked: Boolean = false
)
