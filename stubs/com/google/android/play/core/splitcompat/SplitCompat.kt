// Stand-in for Play Feature Delivery's SplitCompat (com.google.android.play:feature-delivery, whose
// dependencies are not served here). The "lorvotec" module is part of this build, so there is no
// split code to load: install only reports success.
package com.google.android.play.core.splitcompat

import android.app.Application
import android.content.Context

object SplitCompat {
    @JvmStatic
    fun install(context: Context): Boolean = true

    @JvmStatic
    fun installActivity(context: Context): Boolean = true
}

/** Stand-in: the Application base class that calls SplitCompat.install in attachBaseContext. */
open class SplitCompatApplication : Application() {
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        SplitCompat.install(this)
    }
}
