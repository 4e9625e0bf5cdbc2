/*
 * Installs the on-demand lorvotec feature module through Play split install and reports download
 * progress to the splash screen. launchMain opens the module's main activity by class name if the
 * module is installed. Otherwise it calls installModule with a callback that re-enters launchMain
 * once the status listener reports the installed state. installModule starts the install request
 * and registers a status listener, which drives the progress updates, the install callback and the
 * failure toast. downloadStarted is shared across listener calls and records whether any download
 * progress was reported.
 */
package app.ads

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.task.ui.component.splash.SplashActivity
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest

/**
 * Installs the on-demand "lorvotec" module and opens its main screen.
 *
 * @param context the splash screen, which also receives download progress
 */
class SplitInstaller(val context: Context) {
    private val manager: SplitInstallManager by lazy { SplitInstallManagerFactory.create(context) }
    private var downloadStarted = false


    private fun logError(exception: Exception) {
        exception.printStackTrace()
        Log.d("SplitInstallSession", "Error $exception")
    }

    interface InstallCallback {
        fun onInstalled()
    }
    interface ProgressCallback {
        fun onProgress(progress: Int, total: Int, started: Boolean)
    }
    fun installModule(callback: InstallCallback?) {

        // Throws ClassCastException unless context is a SplashActivity, which must also implement
        // ProgressCallback.
        val downloadProgress: ProgressCallback = context as SplashActivity

        val request = SplitInstallRequest.newBuilder().addModule("lorvotec").build()
        manager.startInstall(request).addOnSuccessListener { sessionId -> logSuccess(sessionId) }.addOnFailureListener { e -> logError(e) }
        // Listen for state changes
        manager.registerListener { state ->
            when (state.status()) {
                0 -> Log.d("TAG", "Downloading on demand module: state UNKNOWN")
                8 -> Log.d("TAG", "Downloading on demand module: state REQUIRES USER CONFIRMATION")
                2 -> {
                    //Download has begun show progress bar
                    downloadStarted = true;
                    downloadProgress.onProgress(state.bytesDownloaded().toInt(), state.totalBytesToDownload().toInt(), true)
                    Log.d("TAG","enableModule: DOWNLOADING "+state.bytesDownloaded()+isModuleInstalled())
                }
                3 -> {
                    downloadStarted = true;
                    downloadProgress.onProgress(state.bytesDownloaded().toInt(), state.totalBytesToDownload().toInt(), true)
                    Log.d("TAG","enableModule: DOWNLOADED "+state.bytesDownloaded()+isModuleInstalled())
                }
                5 -> {
                    if(!downloadStarted){
                        // Sends 1 of 1000 with started false, so the splash still gets one
                        // progress event when no downloading or downloaded state was seen.
                        downloadProgress.onProgress(1, 1000, false)
                    }
                    Log.d("TAG","enableModule: INSTALLED"+isModuleInstalled())
                    // When launchMain is the caller, this callback runs launchMain again, which
                    // now finds the module installed and starts the activity.
                    callback?.onInstalled()
                }
                6 -> {
                    Log.d("TAG", state.errorCode().toString())
                    Toast.makeText(context, "Module Download Failed!Try downloading the app from play store again", Toast.LENGTH_SHORT).show()
                }
                else -> Log.d("TAG", "enableModule: " + state.status() + isModuleInstalled())
            }
        }

    }


    fun launchMain() {
        if (isModuleInstalled()) {
                val intent = Intent()
                intent.setClassName(
                    "phone.master.junk.cleaner",
                    "com.lorvotec.task.ui.component.main.MainActivity"
                )

                // CLEAR_TOP finishes the activities above an existing MainActivity in the task
                // instead of stacking a new instance over them.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                (context as SplashActivity).startActivity(intent)
        } else {
            installModule(object : InstallCallback {
                override fun onInstalled() {
                    launchMain()
                }
            })

        }


    }

    private fun logSuccess(sessionId: Int?) {
        Log.d("SplitInstallSession", "Success $sessionId")
    }

    fun isModuleInstalled(): Boolean {
        // Checks the manager's current set of installed module names, so this turns true only
        // after the install completes.
        return manager.installedModules.contains("lorvotec")
    }
}
