/*
 * Exception built from another thread: that thread's stack trace replaces its own, so it reports
 * where that thread was. threadStateMap is always empty.
 */
package com.fenvovo.pluto.modules.exceptions

import androidx.annotation.Keep

@Keep
class ANRException(thread: Thread) : Exception("ANR detected in Pluto-No-Op") {
    val threadStateMap: String

    init {
        stackTrace = thread.stackTrace
        threadStateMap = ""
    }
}
