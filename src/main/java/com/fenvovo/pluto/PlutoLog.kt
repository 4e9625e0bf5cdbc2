/*
 * Logging facade with debug, error, info, verbose, warning and event entry points. Every body is
 * empty, so all messages, throwables and event parameters are accepted and dropped.
 */
package com.fenvovo.pluto

import androidx.annotation.Keep

@Keep
object PlutoLog {
    fun d(tag: String, message: String?, throwable: Throwable? = null) {}

    fun e(tag: String, message: String?, throwable: Throwable? = null) {
    }

    fun event(tag: String, event: String, additionalParams: HashMap<String, Any>?) {
    }

    fun i(tag: String, message: String?, throwable: Throwable? = null) {
    }

    fun v(tag: String, message: String?, throwable: Throwable? = null) {
    }

    fun w(tag: String, message: String?, throwable: Throwable? = null) {
    }
}
