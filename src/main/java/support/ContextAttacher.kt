package support

import android.content.Context

/** Called when a dialog fragment attaches; it has nothing to do with the context. */
object ContextAttacher {
    fun attach(context: Context) {}
}
