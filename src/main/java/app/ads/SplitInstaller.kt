package app.ads

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.task.ui.component.splash.SplashActivity
import w9.b_2
import w9.c_2
import w9.d_2

/**
 * Installs the on-demand "lorvotec" module and opens its main screen.
 *
 * @param context the splash screen, which also receives download progress
 */
class SplitInstaller(val context: Context) {
    private val manager: b_2 by lazy { c_2.a(context) }
    /**
     * Set once any progress state arrives and never reset. The installed branch uses it to decide
     * whether the splash still needs one progress call.
     */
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

        // context must be a SplashActivity. The cast throws ClassCastException otherwise, before
        // any request is made.
        val downloadProgress: ProgressCallback = context as SplashActivity

        val request = d_2.c().a("lorvotec").b()
        manager.b(request).e { integer -> logSuccess(integer) }.c { e -> logError(e) }
        // Listen for state changes
        manager.c { state ->
            when (state.i()) {
                0 -> Log.d("TAG", "Downloading on demand module: state UNKNOWN")
                8 -> Log.d("TAG", "Downloading on demand module: state REQUIRES USER CONFIRMATION")
                2 -> {
                    //Download has begun show progress bar
                    downloadStarted = true;
                    downloadProgress.onProgress(state.a().toInt(), state.j().toInt(), true)
                    Log.d("TAG","enableModule: DOWNLOADING "+state.a()+isModuleInstalled())
                }
                3 -> {
                    downloadStarted = true;
                    downloadProgress.onProgress(state.a().toInt(), state.j().toInt(), true)
                    Log.d("TAG","enableModule: DOWNLOADED "+state.a()+isModuleInstalled())
                }
                // If installation finishes with no progress state seen, the splash gets a single
                // (1, 1000, false) call so it is still notified.
                5 -> {
                    if(!downloadStarted){
                        downloadProgress.onProgress(1, 1000, false)
                    }
                    Log.d("TAG","enableModule: INSTALLED"+isModuleInstalled())
                    callback?.onInstalled()
                }
                6 -> {
                    Log.d("TAG", state.c().toString())
                    Toast.makeText(context, "Module Download Failed!Try downloading the app from play store again", Toast.LENGTH_SHORT).show()
                }
                else -> Log.d("TAG", "enableModule: " + state.i() + isModuleInstalled())
            }
        }

    }


    /**
     * Recursive: once installModule reports installation, this runs again and, if the module now
     * shows as installed, starts its main screen.
     */
    fun launchMain() {
        if (isModuleInstalled()) {
                val intent = Intent()
                intent.setClassName(
                    "phone.master.junk.cleaner",
                    "com.lorvotec.task.ui.component.main.MainActivity"
                )

                // CLEAR_TOP finishes activities above an existing MainActivity in its task rather
                // than stacking another.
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

    private fun logSuccess(integer: Int?) {
        Log.d("SplitInstallSession", "Success $integer")
    }

    fun isModuleInstalled(): Boolean {
        return manager.a().contains("lorvotec")
    }
}
