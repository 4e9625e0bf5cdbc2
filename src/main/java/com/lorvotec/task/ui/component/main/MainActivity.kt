/*
 * Hosts the app's three main pages (home, tools, personal) in a pager switched only through a
 * bottom navigation bar, and routes launch intent extras to a function, a result screen or an
 * alarm follow-up. onCreate runs the startup steps: the worker and reminder schedule, analytics,
 * push setup, an in-app update check, the view-model observers and loads, and three broadcast
 * receivers. onDestroy unregisters those receivers and removes the observer. The activity also
 * listens on ObserverUtils: a FunctionItem it receives opens that function, and ActionEvent.Done
 * refreshes the home fragment. Task lists from the view model are only counted and saved to
 * AppPrefs.
 */
package com.lorvotec.task.ui.component.main

import adapter.CustomFragmentAdapter
import app.ads.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.appyhigh.pushNotifications.MyFirebaseMessagingService
import com.lorvotec.task.service.ServiceWorker
import com.lorvotec.task.ui.component.browser.BrowserActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.google.android.play.core.splitcompat.SplitCompat
import app.databinding.MainActivityBinding
import event.ActionEvent
import factory.ScanViewModelFactory
import home.HomeFragment
import model.TaskInfo
import notification.NotificationHelper
import observer.Observer
import observer.ObserverUtils
import permission.ui.PermissionBaseActivity
import personal.PersonalFragment
import phone.master.junk.cleaner.cleanergo.R
import prefs.AppPrefs
import receiver.BatteryReceiver
import receiver.PackageReceiver
import receiver.PowerReceiver
import tool.ToolFragment
import update.AppUpdater
import update.UpdateCallback
import update.UpdateType
import util.AlarmHelper
import app.util.DialogUtils
import app.event.AppEvent
import app.util.FunctionDisplay
import app.util.FunctionDisplay.FunctionItem
import util.observe
import viewmodel.TaskViewModel

class MainActivity : PermissionBaseActivity<MainActivityBinding>(),
    Observer<Any> {
    /**
     * Assigned at the start of onCreate, before this activity registers as an observer, so the
     * delayed refresh in onChanged finds it set. The same instance becomes pager page 0.
     */
    private lateinit var mFragmentHome: HomeFragment
    private val viewModel: TaskViewModel by viewModels { ScanViewModelFactory() }

    /**
     * Created on demand in onCreate; it must be non-null by onDestroy, which unregisters it.
     */
    private var batteryReceiver: BatteryReceiver? = null
    private val powerReceiver = PowerReceiver()
    private val packageReceiver = PackageReceiver()
    lateinit var customFragmentAdapter: CustomFragmentAdapter
    private val tag = "MainActivity"

    /**
     * Passed to AppUpdater.startUpdate both in onCreate and when an update request comes back in
     * onActivityResult.
     */
    private var updateCallback = object : UpdateCallback {
        override fun onUpdate(updateType: UpdateType) {
            when (updateType) {
                UpdateType.SOFT_UPDATE -> {
                }

                UpdateType.HARD_UPDATE -> {
                }
            }
        }
    }

    override fun createBinding(): MainActivityBinding =
        MainActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFragmentHome = HomeFragment.newInstance()
        ObserverUtils.getInstance().addObserver(this)

        // The worker is started only when the preference enables it and ServiceWorker is not
        // already running, which avoids a second start on every launch.
        if (AppPrefs.getWorkerEnabled() && !DialogUtils.isServiceRunning(
                ServiceWorker::class.java,
                this
            )
        ) AlarmHelper.startWorker(this)

        // With extras present, a reminder is scheduled only if neither "alarm open funtion" nor
        // "data open function" is a key and the reminder time is non-zero. A launch from an alarm
        // therefore schedules nothing here, and handleLaunchIntent reschedules that alarm instead.
        // Without extras, a zero reminder time shows the "Junk Reminder" notification rather than
        // scheduling.
        if (intent.extras != null) {
            val extra = intent.extras
            if (extra != null && !extra.containsKey("alarm open funtion")) {
                if (!extra.containsKey("data open function")) {
                    if (AppPrefs.getReminderTime() != 0) {
                        AlarmHelper.scheduleReminder(this, AppPrefs.getReminderMode())
                    }
                }
            }
        } else {
            if (AppPrefs.getReminderTime() != 0) {
                AlarmHelper.scheduleReminder(this, AppPrefs.getReminderMode())
            } else NotificationHelper.from(this).show("Junk Reminder")
        }

        AnalyticsTracker.logEvent("Homepage_load", "homepage", "True")

        setupPushNotifications()

        // Any exception from the update check is printed, so the rest of onCreate still runs.
        try {
            AppUpdater.startUpdate(
                this,
                findViewById<View>(R.id.tvUpdate),
                32,
                updateCallback
            )
        } catch (x: Exception) {
            x.printStackTrace()
        }

        // Order matters here. Observers are attached before the loads at 119 and 120 are
        // requested. The pager exists before the navigation listener moves it. handleLaunchIntent
        // runs last, so its tab choice overrides the home selection made in setupBottomNavigation.
        setUpViews()
        setupViewPager()
        setupBottomNavigation()
        handleLaunchIntent()

        viewModel.getTaskInfo(this)
        viewModel.getTaskList(this)

        // Each receiver registered below is unregistered in onDestroy.
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Instantiate receiver
        if (batteryReceiver == null) batteryReceiver = BatteryReceiver()
        // Register the Broadcast Receiver
        registerReceiver(batteryReceiver, filter)

        val powerFilter = IntentFilter()
        powerFilter.addAction(Intent.ACTION_POWER_CONNECTED)
        powerFilter.addAction(Intent.ACTION_POWER_DISCONNECTED)
        registerReceiver(powerReceiver, powerFilter)

        Log.i(tag, "Broadcast Receiver: batteryReceiver Registered")

        val filterPackage = IntentFilter()
        filterPackage.addAction(Intent.ACTION_PACKAGE_ADDED)
        filterPackage.addAction(Intent.ACTION_PACKAGE_REMOVED)
        // Package added and removed broadcasts carry a package: data URI, so the filter only
        // matches them once this scheme is added.
        filterPackage.addDataScheme("package")
        registerReceiver(packageReceiver, filterPackage)

    }

    private fun setupPushNotifications() {
        // The token is only logged on success. Failures and exceptions in the listener are
        // ignored.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            try {
                if (it.isSuccessful) {
                    Log.i("TAG", "token received")
                }
            } catch (e: Exception) {
            }
        }.addOnFailureListener { }
        // This instance is created only to call its setup and launch-routing helpers with this
        // activity's launch intent.
        val messagingService = MyFirebaseMessagingService()
        messagingService.setUpPush(this, "LorvoTec", true)
        messagingService.routePushLaunch(this, intent, BrowserActivity::class.java, MainActivity::class.java, "")
    }

    /**
     * Extras are checked in a fixed order: the result-screen id, then the function id, then the
     * alarm id, then the deep-clean flag. The first one found wins. A missing int extra reads as
     * 0, and any id that FunctionDisplay.findById resolves to null falls through to the next
     * check.
     */
    private fun handleLaunchIntent() {
        val scanResultItem =
            FunctionDisplay.findById(intent.getIntExtra("data open result screen", 0))
        when {
            scanResultItem != null -> {
                showResultScreen(scanResultItem)
            }

            else -> {
                val intentItem =
                    FunctionDisplay.findById(intent.getIntExtra("data open function", 0))
                when {
                    intentItem != null -> {
                        // If the item is in either list, the tools tab is selected before the
                        // function opens. Otherwise the tab stays on home.
                        for (item in FunctionDisplay.allItems()) {
                            if (item == intentItem) {
                                binding.bottomControlView.selectedItemId = R.id.navigation_tools
                                break
                            }
                        }
                        for (item in FunctionDisplay.toolItems()) {
                            if (item == intentItem) {
                                binding.bottomControlView.selectedItemId = R.id.navigation_tools
                                break
                            }
                        }
                        openFunction(intentItem)
                    }

                    else -> {
                        val alarmItem =
                            FunctionDisplay.findById(intent.getIntExtra("alarm open funtion", 0))
                        when {
                            alarmItem != null -> {
                                // Each listed item schedules its next alarm with its own request
                                // code, 10004 to 10007. Items not listed open without
                                // rescheduling.
                                openFunction(alarmItem)
                                // the reminder delay is two hours
                                when {
                                    alarmItem == FunctionItem.PHONE_BOOST -> {
                                        AlarmHelper.scheduleAlarm(
                                            10004,
                                            applicationContext
                                        )
                                        AppPrefs.setReminderDelay(7200000L)
                                    }

                                    alarmItem == FunctionItem.CPU_COOLER -> {
                                        AlarmHelper.scheduleAlarm(
                                            10005,
                                            this
                                        )
                                        AppPrefs.setReminderDelay(7200000L)
                                    }

                                    alarmItem == FunctionItem.POWER_SAVING -> {
                                        AlarmHelper.scheduleAlarm(
                                            10006,
                                            applicationContext
                                        )
                                        AppPrefs.setReminderDelay(7200000L)
                                    }

                                    // JUNK_FILES reschedules its alarm but, unlike the three
                                    // above, leaves the stored reminder delay unchanged.
                                    alarmItem == FunctionItem.JUNK_FILES -> {
                                        AlarmHelper.scheduleAlarm(
                                            10007,
                                            applicationContext
                                        )
                                    }

                                }
                            }

                            // Reached only when none of the three id extras matched. The tools tab
                            // is selected, then the deep clean result is shown.
                            intent.getBooleanExtra("result deep clean data", false) -> {
                                binding.bottomControlView.selectedItemId = R.id.navigation_tools
                                showResultScreen(FunctionItem.DEEP_CLEAN)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setupBottomNavigation() {
        // Menu indexes 0, 1 and 2 must match the adapter's page order in setupViewPager. Each
        // branch moves the pager and sets the checked icon on the chosen item and unchecked icons
        // on the other two. Returning true marks the item selected, and an unknown id returns
        // false so nothing changes.
        binding.bottomControlView.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_home -> {
                    binding.pager.setCurrentItem(0)
                    binding.bottomControlView.menu.getItem(0)
                        .setIcon(R.drawable.ic_home_checked)
                    binding.bottomControlView.menu.getItem(1)
                        .setIcon(R.drawable.ic_toolbox_unchecked)
                    binding.bottomControlView.menu.getItem(2)
                        .setIcon(R.drawable.ic_user_unchecked)
                    true
                }

                R.id.navigation_tools -> {
                    AnalyticsTracker.logEvent("ToolBox_Click", "", "")
                    binding.pager.setCurrentItem(1)
                    binding.bottomControlView.menu.getItem(1)
                        .setIcon(R.drawable.ic_toolbox_checked)
                    binding.bottomControlView.menu.getItem(0)
                        .setIcon(R.drawable.ic_home_unchecked)
                    binding.bottomControlView.menu.getItem(2)
                        .setIcon(R.drawable.ic_user_unchecked)
                    true
                }

                R.id.navigation_personal -> {
                    AnalyticsTracker.logEvent("Profile_Click", "", "")
                    binding.pager.setCurrentItem(2)
                    binding.bottomControlView.menu.getItem(2)
                        .setIcon(R.drawable.ic_user_checked)
                    binding.bottomControlView.menu.getItem(0)
                        .setIcon(R.drawable.ic_home_unchecked)
                    binding.bottomControlView.menu.getItem(1)
                        .setIcon(R.drawable.ic_toolbox_unchecked)
                    true
                }

                else -> false
            }
        }
        // Setting the id fires the listener above, so page 0 and the home icons are applied at
        // startup. A null tint list lets the checked and unchecked drawables show their own colors
        // instead of one tint.
        binding.bottomControlView.selectedItemId = R.id.navigation_home
        binding.bottomControlView.itemIconTintList = null
    }

    override fun setUpViews() {
        observe(viewModel.totalTasks, ::taskInfo)

        observe(viewModel.taskListData, ::taskList)
    }

    private fun setupViewPager() {
        customFragmentAdapter =
            CustomFragmentAdapter(supportFragmentManager, lifecycle)
        customFragmentAdapter.addFragment(
            mFragmentHome,
            getString(R.string.title_home)
        )
        customFragmentAdapter.addFragment(
            ToolFragment.newInstance(),
            getString(R.string.title_tool)
        )
        customFragmentAdapter.addFragment(
            PersonalFragment.newInstance(),
            getString(R.string.title_personal)
        )
        // Swiping is off, so pages change only through the bottom bar and the icons stay in step.
        // A limit equal to itemCount (3) keeps every page alive.
        binding.pager.isUserInputEnabled = false
        binding.pager.offscreenPageLimit = customFragmentAdapter.itemCount
        binding.pager.adapter = customFragmentAdapter
    }

    override fun onChanged(action: Any) {
        // Done events refresh the home page after 1000 ms on the main looper, as a battery
        // update does. A NullPointerException from the refresh is printed rather than thrown.
        if (action is FunctionItem) openFunction(action)
        else if (action is ActionEvent.Done) Handler(Looper.getMainLooper()).postDelayed(
            {
                try {
                    mFragmentHome.onChanged(AppEvent.Loaded(HomeFragment.remainingValue, HomeFragment.remainingUnit))
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            },
            1000
        )
    }

    /**
     * Whenever the update request returns with any result other than RESULT_OK, the update is
     * started again, so the prompt comes back each time.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AppUpdater.requestCode() && resultCode != RESULT_OK) {
            AppUpdater.startUpdate(
                this,
                findViewById<View>(R.id.tvUpdate),
                32,
                updateCallback
            )
        }
    }

    /**
     * From the tools or personal page, back returns to home through the navigation listener. Only
     * on the home page does it show the exit dialog.
     */
    override fun onBackPressed() {
        if (binding.pager.currentItem != 0) {
            binding.bottomControlView.selectedItemId = R.id.navigation_home
            return
        }
        DialogUtils.showExitDialog(this, lifecycle)
    }

    /**
     * Removing the observer stops ObserverUtils from calling a destroyed activity. The three
     * unregister calls pair with the registrations in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()

        ObserverUtils.getInstance().removeObserver(this)

        Log.d("ServiceWorker", "Broadcast Receiver: batteryReceiver Unregistered")
        // Unregister the Broadcast Receiver
        unregisterReceiver(batteryReceiver)
        unregisterReceiver(powerReceiver)
        unregisterReceiver(packageReceiver)
    }

    /**
     * Sorts the received list in place, mutating that object, then saves its size as a string, for
     * example 12 items saves "12". A null list saves nothing.
     */
    private fun taskInfo(tasks: ArrayList<TaskInfo>?) {
        tasks?.let {
            // Names are compared ignoring case. A null name on either side compares as an empty
            // string.
            it.sortWith { item1: TaskInfo, item2: TaskInfo ->
                val name = item1.name ?: ""
                name.compareTo(item2.name ?: "", true)
            }
            AppPrefs.saveTaskCount(it.size.toString())
        }
    }

    /**
     * Stores only the size of the list, as a string.
     */
    private fun taskList(list: MutableList<TaskInfo>) {
        AppPrefs.saveTaskListCount(list.size.toString())
    }

    /**
     * SplitCompat must be installed after the base context is attached, so this activity can load
     * code and resources from installed on-demand split modules.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        SplitCompat.installActivity(this)
    }
}
