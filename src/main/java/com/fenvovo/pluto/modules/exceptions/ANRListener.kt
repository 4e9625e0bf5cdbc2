package com.fenvovo.pluto.modules.exceptions

import androidx.annotation.Keep

/** Receives the ANRException that Pluto reports; the no-op Pluto never calls it. */
@Keep
interface ANRListener {
    fun onAppNotResponding(exception: ANRException)
}
