/*
 * One cache entry holding size, app identity, icon, path, type and a checked flag, each defaulting
 * to empty or zero.
 */
package app.model

import android.graphics.drawable.Drawable

data class ChildItem(
    var cacheSize: Long = 0L,
    val packageName: String? = null,
    val applicationName: String? = null,
    val icon: Drawable? = null,
    var type: Int = 0,
    val path: String? = null,
    var checked: Boolean = false
) {
    companion object
}
