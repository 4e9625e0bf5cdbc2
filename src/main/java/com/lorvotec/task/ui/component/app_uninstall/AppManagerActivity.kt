/*
 * Shows installed apps in an expandable list split into a user group and a system group, and lets
 * the user uninstall an app or open its system settings page. onCreate sets up the toolbar and
 * spinner, attaches the adapter to the shared groups list, then asks AppLoader for installed apps.
 * The loaded list is posted to the main looper and turned into groups by populateGroups. An
 * uninstall tap records the group and child positions in fields, and the activity result callback
 * uses them to drop that row once the system uninstaller reports success.
 */
package com.lorvotec.task.ui.component.app_uninstall

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import callback.AppListCallback
import app.model.AppGroupItem
import com.jpardogo.android.googleprogressbar.library.ChromeFloatingCirclesDrawable
import app.databinding.AppManagerBinding
import permission.ui.PermissionBaseActivity
import phone.master.junk.cleaner.cleanergo.R
import app.uninstall.adapter.AppManagerAdapter
import util.AppLoader
import app.util.CommonUtils

class AppManagerActivity : PermissionBaseActivity<AppManagerBinding>() {

    /**
     * Backing list passed by reference to the adapter, so edits here appear after
     * notifyDataSetChanged; it holds the user group at index 0 and the system group at index 1.
     */
    private val groups = mutableListOf<AppGroupItem>()
    private var adapter: AppManagerAdapter? = null
    /**
     * Position of the app whose uninstall is in progress; set just before the uninstaller is
     * launched and read back in uninstallLauncher, because the result callback carries no item.
     */
    private var groupPosition: Int = 0
    private var childPosition: Int = 0

    /**
     * Registered as a field initializer so it exists before the activity is started, as the
     * Activity Result API requires. On RESULT_OK the recorded row is removed and its group's count
     * is lowered to match; on cancel or failure the list is left as it was.
     */
    private var uninstallLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            groups[groupPosition].children.removeAt(childPosition)
            groups[groupPosition].count--
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupLoadingIndicator()
        setupAdapter()
        loadApps()
        binding.includedLayout.imBackToolbar.setOnClickListener { onBackPressed() }
    }

    private fun setupAdapter() {
        adapter = AppManagerAdapter(
            context = this,
            items = groups,
            uninstallAppListener = { group, child ->
                groupPosition = group
                childPosition = child
                val app = groups[group].children[child]
                val packageUri = Uri.parse("package:${app.packageName}")
                Intent(Intent.ACTION_DELETE, packageUri).apply {
                    // Asks the uninstaller to return a result code; without it the callback could
                    // not tell whether the app was removed.
                    putExtra(Intent.EXTRA_RETURN_RESULT, true)
                }.also {
                    uninstallLauncher.launch(it)
                }
            },
            onClickListener = { group, child ->
                val app = groups[group].children[child]
                if (app.packageName != null) {
                    // Opens the system app details screen for the tapped package; an app with a
                    // null package name is ignored.
                    Intent().apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.parse("package:${app.packageName}")
                    }.also {
                        startActivity(it)
                    }
                }
            }
        )
        binding.expandableListView.setAdapter(adapter)
    }

    private fun setupLoadingIndicator() {
        binding.includedLayout.tvToolbar.text =
            getString(R.string.app_uninstall)
        binding.includedLayout.imBackToolbar.visibility = View.VISIBLE
        // Replaces the progress bar's indeterminate drawable with a multi-coloured circles
        // drawable; the old bounds are copied over so the new drawable draws in the same area.
        val icon = ChromeFloatingCirclesDrawable.Builder(this)
            .colors(CommonUtils.getColorPalette(this))
            .build()
        val oldBounds = binding.progressBar.indeterminateDrawable.bounds
        binding.progressBar.indeterminateDrawable = icon
        binding.progressBar.indeterminateDrawable.bounds = oldBounds
    }

    /**
     * Shows the spinner before loading starts; populateGroups hides it again once the result is
     * handled.
     */
    private fun loadApps() {
        binding.progressBar.visibility = View.VISIBLE
        AppLoader.loadInstalledApps(this, object : AppListCallback {
            override fun onLoaded(result: List<ApplicationInfo>) {
                // Runs populateGroups on the main looper after 100 ms. populateRunnable keeps a
                // handle so onDestroy can cancel it.
                populateRunnable = Runnable { populateGroups(result) }
                handler.postDelayed(populateRunnable, 100)
            }
        })
    }

    /**
     * Splits apps into two groups: system holds each app that CommonUtils.isUserApp rejects, user
     * holds every app except this one, minus those already in system. For example, apps {this app,
     * mail, settings} with settings not a user app give user = {mail} and system = {settings}. On
     * an empty list no groups are added, but the spinner is still hidden.
     */
    private fun populateGroups(apps: List<ApplicationInfo>) {
        if (apps.isNotEmpty()) {
            val systemApps = mutableListOf<ApplicationInfo>()
            val systemGroup = AppGroupItem().apply {
                title = getString(R.string.system_app)
                type = AppGroupItem.GroupType.system()
                var count = 0
                for (info in apps) {
                    if (!CommonUtils.isUserApp(info)) {
                        count++
                        systemApps.add(info)
                    }
                }
                children = systemApps
                this.count = count
            }

            val userGroup = AppGroupItem().apply {
                title = getString(R.string.user_app)
                val userApps = mutableListOf<ApplicationInfo>()
                type = AppGroupItem.GroupType.user()
                var count = 0
                for (info in apps) {
                    if (info.packageName != this@AppManagerActivity.packageName) {
                        count++
                        userApps.add(info)
                    }
                }
                // Drops anything already in the other group, so no app is listed twice. this.count
                // is the tally left after this removal.
                userApps.removeAll(systemApps)
                children = userApps
                this.count = userApps.size
            }

            // The user group is added first, so it is group 0, the one toggled below.
            groups.add(userGroup)
            groups.add(systemGroup)
            adapter?.notifyDataSetChanged()
            if (binding.expandableListView.isGroupExpanded(0)) {
                binding.expandableListView.collapseGroupWithAnimation(0)
            } else {
                binding.expandableListView.expandGroupWithAnimation(0)
            }
        }
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Bound to the main looper so the delayed populateGroups runs on the UI thread, whatever
     * thread AppLoader calls back on.
     */
    private val handler = Handler(Looper.getMainLooper())
    lateinit var populateRunnable: Runnable

    override fun onDestroy() {
        super.onDestroy()
        // populateRunnable is assigned only after apps load, so without this check an earlier destroy
        // would throw.
        if (::populateRunnable.isInitialized)
            handler.removeCallbacks(populateRunnable)
    }

    override fun createBinding(): AppManagerBinding {
        return AppManagerBinding.inflate(layoutInflater)
    }

    override fun setUpViews() {
    }

}
