/*
 * Entry point object whose initialize, ANR-listener and app-property methods all have empty
 * bodies, so calling them does nothing.
 */
package com.fenvovo.pluto

import android.content.Context
import androidx.annotation.Keep
import com.fenvovo.pluto.modules.exceptions.ANRListener

@Keep
object Pluto {
    fun initialize(context: Context) {}

    fun setANRListener(listener: ANRListener) {
    }

    fun setAppProperties(properties: HashMap<String, String>) {
    }
}
