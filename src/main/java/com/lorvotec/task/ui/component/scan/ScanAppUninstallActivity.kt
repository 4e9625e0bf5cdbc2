/*
 * Asks the user to confirm clearing storage for the package named in the launch intent.
 * showAppName puts the package name in bold ahead of the prompt. Cancel opens ExitActivity. Clean
 * calls requestFreeStorage and swaps to a spinning deleting view, and after 2000 ms it calls
 * showResultScreen(null) and finishes.
 */
package com.lorvotec.task.ui.component.scan

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.lorvotec.task.ui.component.exit.ExitActivity
import permission.ui.PermissionBaseActivity
import app.databinding.ActivityAppUninstallBinding
import phone.master.junk.cleaner.cleanergo.R
import stub.PackageDataObserver
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class ScanAppUninstallActivity : PermissionBaseActivity<ActivityAppUninstallBinding>(),
    View.OnClickListener {

    /**
     * Null when the intent has no such extra; it is passed on unchanged.
     */
    private var packageName: String? = null

    // Calls the hidden freeStorage method of the package manager through reflection
    private fun requestFreeStorage(packageName: String?) {
        try {
            val method: Method = packageManager.javaClass.getMethod(
                "freeStorage", *arrayOf<Class<*>?>(
                    String::class.java,
                    PackageDataObserver::class.java
                )
            )
            // The observer argument is null, so no completion callback is received; the reflection
            // errors caught below are only logged.
            method.invoke(packageManager, packageName, null)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }

    override fun createBinding(): ActivityAppUninstallBinding {
        return ActivityAppUninstallBinding.inflate(layoutInflater)
    }

    override fun setUpViews() {

    }

    private fun showAppName() {
        packageName = intent.getStringExtra("package recerver data")
        // From API 24 the flags overload of fromHtml is used; older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvContent.text =
                Html.fromHtml(
                    "<b>" + packageName + "</b> " + this.getString(
                        R.string.remove_app_uninstall
                    ),
                    Html.FROM_HTML_MODE_COMPACT
                )
        } else {
            binding.tvContent.text =
                Html.fromHtml("<b>" + packageName + "</b> " + this.getString(R.string.remove_app_uninstall))
        }
    }

    /**
     * Opens the result screen with a null argument and then closes this one.
     */
    private fun finishCleaning(){
        showResultScreen(null)
        this.finish()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_cancel -> {
                ExitActivity.Starter.start(this)
            }

            R.id.tv_clean -> {
                requestFreeStorage(packageName)
                binding.llDeleting.visibility = View.VISIBLE
                binding.llTop.visibility = View.GONE

                // The view spins around its own centre (pivots 0.5, 0.5), one linear turn every
                // 400 ms, repeating until the activity finishes.
                val rotate = RotateAnimation(
                    0f,
                    360f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
                rotate.duration = 400
                rotate.fillAfter = true
                rotate.repeatCount = Animation.INFINITE
                rotate.interpolator = LinearInterpolator()
                binding.llMiddle.startAnimation(rotate)
                // Posted on the main looper, so finishCleaning runs on the UI thread 2000 ms after
                // the tap, whatever happened in requestFreeStorage.
                Handler(Looper.getMainLooper()).postDelayed({
                    finishCleaning()
                }, 2000)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showAppName()
        binding.tvCancel.setOnClickListener(this)
        binding.tvClean.setOnClickListener(this)
    }
}
