package io.guard

import yg.a0_2
import yg.f_2
import yg.j_2
import java.io.IOException

class SafeSink(
    delegate: a0_2,
    private val onException: (IOException) -> Unit,
) : j_2(delegate) {

    /**
     * Set by the first IOException from any call. After that, close, flush and d0 never reach the
     * delegate, so onException runs at most once and no exception escapes.
     */
    private var hasFailed = false

    override fun close() {
        if (hasFailed) return
        try {
            super.close()
        } catch (e: IOException) {
            hasFailed = true
            onException(e)
        }
    }

    override fun d0(source: f_2, byteCount: Long) {
        if (hasFailed) {
            source.j(byteCount)
            return
        }
        try {
            super.d0(source, byteCount)
        } catch (e: IOException) {
            hasFailed = true
            onException(e)
        }
    }

    override fun flush() {
        if (hasFailed) return
        try {
            super.flush()
        } catch (e: IOException) {
            hasFailed = true
            onException(e)
        }
    }
}
