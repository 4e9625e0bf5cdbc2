package app.error

import android.content.Context
import android.util.Log

/**
 * Where screens report an error they caught and recovered from: it is logged with the screen
 * that met it.
 */
object ErrorHandler {
    fun handle(context: Context) {
        Log.e("ErrorHandler", "Recovered from an error in " + context.javaClass.name)
    }
}
