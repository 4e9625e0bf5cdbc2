package app.model

import android.graphics.drawable.Drawable

data class ChildItem(
    var mCacheSize: Long = 0L,
    val mPackageName: String? = null,
    val mApplicationName: String? = null,
    val mIcon: Drawable? = null,
    var type: Int = 0,
    val path: String? = null,
    var isCheck: Boolean = false
) {
    /**
     * The empty companion lets extension members be declared on ChildItem.Companion.
     */
    companion object
}
