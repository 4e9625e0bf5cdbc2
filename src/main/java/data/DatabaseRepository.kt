package data

import android.content.Context

/**
 * The app's one database access point, made once per process from the application context. The
 * junk screen creates it before its scan starts.
 */
class DatabaseRepository private constructor(val context: Context) {

    companion object {
        @Volatile
        private var instance: DatabaseRepository? = null

        fun getInstance(context: Context): DatabaseRepository =
            instance ?: synchronized(this) {
                instance ?: DatabaseRepository(context.applicationContext).also { instance = it }
            }
    }
}
