/*
 * Scans one installed package, named by the launch intent, and tells whether it is flagged as
 * infected. onCreate starts a looping scan animation, and loadAppInfo fills in the app's name and
 * icons and asks ScanViewModel to scan the package. setUpViews observes scanResult so that
 * showScanResult can stop the animation and show the verdict. The virusName that showScanResult
 * stores then decides what the action button does: launch the app when clean, or ask to uninstall
 * it when flagged.
 */
package com.lorvotec.task.ui.component.scan

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import model.TaskInfo
import app.model.JunkGroup
import com.lorvotec.task.ui.component.exit.ExitActivity
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import permission.ui.PermissionBaseActivity
import app.databinding.AppInstallActivityBinding
import factory.ScanViewModelFactory
import phone.master.junk.cleaner.cleanergo.R
import util.observe
import viewmodel.ScanViewModel

class ScanAppInstallActivity : PermissionBaseActivity<AppInstallActivityBinding>(),
    View.OnClickListener {
    /**
     * Created lazily through ScanViewModelFactory on first access.
     */
    private val viewModel by viewModels<ScanViewModel> { ScanViewModelFactory() }

    /**
     * Replaced in loadAppInfo by the intent extra, which is null when the extra is missing.
     */
    private var packageName: String? = ""
    /**
     * Null until a result arrives and when no infected item matches; onClick branches on it.
     */
    private var virusName: String? = null

    override fun createBinding(): AppInstallActivityBinding {
        return AppInstallActivityBinding.inflate(layoutInflater)
    }

    override fun setUpViews() {
        observe(this, viewModel.scanResult, ::showScanResult)
    }


    /**
     * Returns the virus name of the first item whose package is the current one. An empty list
     * or no match gives null. With the nullable equals, a null packageName matches an item with no
     * package name.
     */
    private fun findVirusName(tasks: List<TaskInfo?>): String? {
        if (tasks.isEmpty()) return null
        for (task in tasks) {
            if (task?.appInfo?.packageName.equals(packageName)){
                return task?.virusName
            }
        }
        return null
    }

    private fun loadAppInfo() {
        packageName = intent.getStringExtra("package recerver data")
        // An unknown package throws NameNotFoundException here; onCreate catches it and closes
        // the screen, as there is nothing to scan.
        val applicationInfo = packageName?.let { packageManager.getApplicationInfo(it, 0) }

        binding.tvPkgName.text = packageName
        binding.tvAppName.text = applicationInfo?.loadLabel(packageManager).toString()
        binding.imIconApp.setImageDrawable(applicationInfo?.loadIcon(packageManager))
        binding.imIconApp2.setImageDrawable(applicationInfo?.loadIcon(packageManager))

        // A null package name is sent to the scan as an empty string.
        viewModel.scanApp(this, packageName ?: "", 0L)
    }

    private fun startScanAnimation(){
        // Playback is limited to frames 20 through 140 of the scan animation.
        binding.avScan.setMaxFrame(140)
        binding.avScan.setMinFrame(20)
        binding.avScan.playAnimation()
        // The 2000 ms flash repeated 1000 times keeps the icon blinking for the length of a scan.
        YoYo.with(Techniques.Flash).duration(2000).repeat(1000).playOn(binding.imIconApp)
    }

    private fun showScanResult(result: JunkGroup) {
        when (result){
            is JunkGroup.Infos -> {
                // Only Infos changes the layout; Error shows its message in a toast and other
                // results are ignored.
                binding.avScan.cancelAnimation()
                binding.llScan.visibility = View.VISIBLE
                binding.llTitle.visibility = View.INVISIBLE
                virusName = findVirusName(result.infected)
                if (virusName == null) {
                    binding.tvContent.text = this.getString(R.string.app_safe)
                } else {
                    binding.tvContent.text = this.getString(R.string.app_virus_contain)
                    binding.tvContent.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.color_D2221,
                            null
                        )
                    )
                    binding.tvVirusName.visibility = View.VISIBLE
                    binding.tvVirusName.text = virusName
                    binding.useNow.text = this.getString(R.string.uninstall)
                    binding.useNow.setTextColor(resources.getColor(R.color.color_f62c2a))

                }
            }
            is JunkGroup.Error -> Toast.makeText(this, result.message, Toast.LENGTH_LONG).show()
            else -> {}
        }
    }

    /**
     * The scan animation starts before loadAppInfo, so it is already running if an unknown package
     * makes the screen finish.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startScanAnimation()
        try {
            loadAppInfo()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            finish()
        }
        binding.useNow.setOnClickListener(this)
    }

    /**
     * ExitActivity is started on every click, before the use_now branch runs.
     */
    override fun onClick(view: View?) {
        ExitActivity.Starter.start(this)
        when (view?.id) {

            R.id.use_now -> {
                if (virusName == null) {
                    // For a clean app, a package with no launch intent starts nothing.
                    packageName?.let { packageManager.getLaunchIntentForPackage(it) }?.let { startActivity(it) }
                } else {
                    val intent = Intent(Intent.ACTION_UNINSTALL_PACKAGE)
                    // For example, packageName com.example.app gives the URI
                    // package:com.example.app.
                    intent.data = Uri.parse("package:$packageName")
                    startActivity(intent)
                }
            }
        }
    }
}
