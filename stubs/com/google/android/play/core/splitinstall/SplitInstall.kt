// Stand-in for Play Feature Delivery's split install API (com.google.android.play:feature-delivery,
// whose dependencies are not served here). The modules of this build ("lorvotec") are installed;
// a request for any other module fails, as it would for a module the store does not have.
package com.google.android.play.core.splitinstall

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task

/** The modules that this build carries. */
private val BUILT_IN_MODULES = setOf("lorvotec")

class SplitInstallRequest private constructor(val moduleNames: List<String>) {
    class Builder {
        private val modules = ArrayList<String>()
        fun addModule(name: String): Builder = apply { modules.add(name) }
        fun build(): SplitInstallRequest = SplitInstallRequest(modules.toList())
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

class SplitInstallSessionState(
    private val status: Int,
    private val errorCode: Int,
    private val bytesDownloaded: Long,
    private val totalBytesToDownload: Long,
) {
    fun status(): Int = status
    fun errorCode(): Int = errorCode
    fun bytesDownloaded(): Long = bytesDownloaded
    fun totalBytesToDownload(): Long = totalBytesToDownload
}

fun interface SplitInstallStateUpdatedListener {
    fun onStateUpdate(state: SplitInstallSessionState)
}

class SplitInstallManager internal constructor() {
    private val listeners = ArrayList<SplitInstallStateUpdatedListener>()

    val installedModules: Set<String> get() = BUILT_IN_MODULES

    fun registerListener(listener: SplitInstallStateUpdatedListener) {
        listeners.add(listener)
    }

    /** Built-in modules report INSTALLED (5); others FAILED (6) with MODULE_UNAVAILABLE (-2). */
    fun startInstall(request: SplitInstallRequest): Task<Int> {
        val known = BUILT_IN_MODULES.containsAll(request.moduleNames)
        val state = if (known) SplitInstallSessionState(5, 0, 0, 0) else SplitInstallSessionState(6, -2, 0, 0)
        Handler(Looper.getMainLooper()).post { listeners.toList().forEach { it.onStateUpdate(state) } }
        return if (known) Task.forResult(0) else Task.forException(IllegalStateException("Module unavailable"))
    }
}

object SplitInstallManagerFactory {
    @JvmStatic
    fun create(context: Context): SplitInstallManager = SplitInstallManager()
}
