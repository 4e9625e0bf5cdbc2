/*
 * Shows how much RAM is in use, keeps a list of saved game packages, and launches a chosen game
 * after a boost pass. setUpViews observes totalRam and taskResults. onCreate shows placeholder RAM
 * values and starts the RAM monitor. Each totalRam emission then updates the gauge and rebuilds
 * the package list. Tapping a package asks the view model for running apps. The resulting
 * taskResults emission kills checked background processes, and after a 3-second animation the game
 * is launched. The boost switch turns on only after the usage-access request and then the
 * notification-access request both invoke their callbacks.
 */
package com.lorvotec.task.ui.component.gamebooster

import android.app.ActivityManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.GameBoostBinding
import app.media.CleanAction
import app.model.AppItem
import app.model.JunkGroup
import app.util.AdLoader
import app.util.CommonUtils
import app.util.DialogUtils
import app.util.LiveDataObserver
import app.util.FunctionDisplay
import animation.ViewAnimationHelper
import com.lorvotec.task.ui.component.appselect.AppSelectActivity
import com.lorvotec.task.ui.component.main.MainActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.task.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import factory.ScanViewModelFactory
import observer.ObserverUtils
import viewmodel.GameBoostViewModel
import permission.ui.PermissionBaseActivity
import phone.master.junk.cleaner.cleanergo.R
import adapter.GameAppAdapter
import event.AppEvent
import prefs.AppPrefs
import java.util.Calendar
import java.util.Random
import java.util.concurrent.Callable

class GameBoostActivity : PermissionBaseActivity<GameBoostBinding>() {

    private val viewModel: GameBoostViewModel by viewModels { ScanViewModelFactory() }
    private lateinit var analytics: FirebaseAnalytics
    /**
     * Stays null until updateRamInfo first builds the list, so onResume does not build it before
     * RAM data has arrived.
     */
    private var adapter: GameAppAdapter? = null

    override fun createBinding(): GameBoostBinding =
        GameBoostBinding.inflate(layoutInflater)

    override fun setUpViews() {
        LiveDataObserver.observe(this, viewModel.totalRam, ::updateRamInfo)
        LiveDataObserver.observe(this, viewModel.taskResults, ::onRunningApps)
    }

    private fun refreshRamStatus() {
        // Placeholder shown until totalRam emits: nextInt(20) gives 0..19, so the value is 30..49.
        // updateRamInfo later overwrites both views.
        val random = Random().nextInt(20) + 30
        binding.tvRamUsed.setText(random.toString())
        binding.progressIndicator.setCurrentProgress(random.toDouble())
        // The switch starts checked only when notification-listener access is granted and the
        // saved preference is on; either one missing shows it off.
        val enabled = DialogUtils.isNotificationListenerEnabled(this) && AppPrefs.isGameBoostEnabled()
        binding.boostSwitch.setChecked(enabled)
        viewModel.startRamMonitor(this)
    }

    private fun setupViews() {
        with(binding) {
            toolbarLayout.imBackToolbar.visibility = View.VISIBLE
            toolbarLayout.tvToolbar.setText(getString(R.string.game_booster))
            totalText.setText(getString(R.string.game_add, "0"))
            tvCreateShortcut.setOnClickListener { createShortcut(it) }
            // Clicks on the divider view, not on the switch itself, drive the toggle logic.
            divider.setOnClickListener { onBoostToggleClicked(it) }
            toolbarLayout.imBackToolbar.setOnClickListener { onBackClicked(it) }
        }
    }

    // Runs doInBackground on a background dispatcher and delivers progress on the main thread
    private fun <P, R> executeAsyncTask(
        scope: CoroutineScope,
        onPreExecute: () -> Unit,
        doInBackground: suspend (publishProgress: suspend (P) -> Unit) -> R,
        onPostExecute: (R) -> Unit,
        onProgressUpdate: (P) -> Unit
    ) = scope.launch {
        onPreExecute()
        val result = withContext(Dispatchers.IO) {
            doInBackground { progress ->
                withContext(Dispatchers.Main) {
                    onProgressUpdate(progress)
                }
            }
        }
        // onPostExecute runs in the launching scope's context. With lifecycleScope that is the
        // main thread, and the whole job is cancelled when the lifecycle is destroyed.
        onPostExecute(result)
    }

    private fun createShortcut(view: View) {
        CommonUtils.createGameBoostShortcut(this)
    }

    private fun killApps(list: List<AppItem>) {
        // The Int progress type is never published; the task only kills processes.
        executeAsyncTask<Int, Unit>(
            lifecycleScope,
            onPreExecute = {},
            doInBackground = { publishProgress: suspend (Int) -> Unit ->
                val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
                val filteredApps = CommonUtils.excludeWhitelistedApps(list)
                for (app in filteredApps) {
                    if (app.isChecked) {
                        activityManager.killBackgroundProcesses(app.applicationInfo?.packageName)
                    }
                }
            },
            onPostExecute = {},
            onProgressUpdate = {},
        )
    }

    private fun onRunningApps(result: JunkGroup) {
        // Any other JunkGroup variant from taskResults is ignored.
        if (result is JunkGroup.AppGroup) {
            killApps(result.apps)
        }
    }

    private fun onBoostToggleClicked(view: View) {
        // If the switch is off, the usage-access callback chains into the notification-access
        // request, and only that second callback checks the switch. If it is on, it is turned off
        // at once without any prompt.
        if (!binding.boostSwitch.isChecked) {
            try {
                requestUsageAccess(Callable<Void?> {
                    enableBoostAsync()
                    null
                })
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        } else {
            AppPrefs.setGameBoostEnabled(false)
            binding.boostSwitch.setChecked(false)
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun refreshAppAdapter() {
        val displayList: MutableList<String> = mutableListOf<String>()
        // The empty string is the first tile. The adapter callback treats an empty package name as
        // "open the selection screen", and any other name as a game to launch.
        displayList.add("")
        AppPrefs.getGameBoostPackages()?.let { displayList.addAll(it) }
        val newAdapter = GameAppAdapter { packageName ->
            if (packageName.isEmpty()) {
                AppSelectActivity.start(this, CleanAction.GAME_BOOST)
            } else {
                launchApp(packageName)
            }
        }
        adapter = newAdapter
        newAdapter.submitList(displayList)
        binding.appListRecyclerView.adapter = newAdapter
        // The count excludes the leading empty tile: three saved packages give a list of four, and
        // the label shows "3".
        binding.totalText.setText(
            resources.getString(
                R.string.game_add,
                (displayList.size - 1).toString()
            )
        )
    }

    private fun launchApp(packageName: String) {
        // The running-app list comes back through taskResults, which feeds onRunningApps and then
        // killApps. The kill therefore overlaps the 3-second animation below.
        viewModel.loadRunningApps(this)
        try {
            // If the package is not installed, the icon view keeps whatever image it had.
            val drawable = packageManager.getApplicationIcon(packageName)
            binding.topIconView.setImageDrawable(drawable)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        binding.contentLayout.visibility = View.VISIBLE
        ViewAnimationHelper.animate(binding.topIconView)
            .repeatCount(10000)
            .scale(0.9f, 1.1f, 1.0f)
            .duration(300)
            .start()
        val rotateAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotateAnimation.duration = 300L
        rotateAnimation.fillAfter = true
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.interpolator = LinearInterpolator()
        binding.bottomIconView.startAnimation(rotateAnimation)
        // After 3000 ms, launchPackage hides the overlay and stops the rotation. The scale
        // animation on topIconView is not cleared there.
        Handler(Looper.getMainLooper()).postDelayed({ launchPackage(packageName) }, 3000)
    }

    private fun launchPackage(packageName: String) {
        binding.contentLayout.visibility = View.GONE
        binding.bottomIconView.clearAnimation()
        try {
            // Any exception thrown while starting the launch intent shows the app_not_exist toast
            // instead.
            startActivity(packageManager.getLaunchIntentForPackage(packageName))
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.app_not_exist), Toast.LENGTH_LONG).show()
        }
    }

    private fun updateRamInfo(totalRam: Long) {
        // If availableRam has not emitted yet, free RAM counts as 0 and the gauge reads 100.
        val freeRam = viewModel.availableRam.value ?: 0L
        binding.progressIndicator.setCurrentProgress(0.0)
        // Example: total 8000 and free 2000 give 6000 / 8000 = 0.75, shown as "75.0" and set as
        // progress 75.0.
        val progress = (totalRam - freeRam).toFloat() / totalRam
        binding.tvRamUsed.setText((progress * 100).toString())
        binding.progressIndicator.setCurrentProgress((progress * 100).toDouble())
        // Every totalRam emission rebuilds the list, marks the boost as done, stores the current
        // time, and tells observers the game booster was opened.
        refreshAppAdapter()
        AppPrefs.setBoostCompleted(true)
        AppPrefs.setLastBoostTime(Calendar.getInstance().timeInMillis)
        ObserverUtils.getInstance()
            .notifyObservers(AppEvent.FunctionOpened(FunctionDisplay.FunctionItem.GAME_BOOSTER))
    }

    override fun onBackPressed() {
        // Go back normally unless this is the only activity or the back stack is deep
        if (App.getInstance()?.activityList?.size != 1 &&
            (App.getInstance()?.activityList?.size ?: 0) < 3
        ) {
            super.onBackPressed()
        } else {
            val intent = Intent(this, MainActivity::class.java)
            // Clearing the task leaves the new MainActivity as the only activity, so back from it
            // leaves the app.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NO_ANIMATION
            )
            startActivity(intent)
        }
    }

    private fun enableBoostAsync() {
        requestNotificationAccess(Callable<Void?> {
            enableBoost()
            null
        })
    }

    private fun enableBoost() {
        // The switch and the stored preference are updated together, so refreshRamStatus shows the
        // same state on the next launch.
        binding.boostSwitch.setChecked(true)
        AppPrefs.setGameBoostEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics = FirebaseAnalytics.getInstance(this)
        setupViews()
        refreshRamStatus()

        // The banner is tied to this activity's lifecycle and placed in adView.
        AdLoader.loadBanner(
            lifecycle,
            this,
            binding.adView,
            getString(R.string.cleaner_home_banner),
            getString(R.string.app_banner_ad_unit)
        )
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding on resume picks up changes to the saved package list, for example after
        // returning from the selection screen.
        if (adapter != null) {
            refreshAppAdapter()
        }
    }

    companion object
}
