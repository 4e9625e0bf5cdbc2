/*
 * Application class that sets up split support, Firebase, analytics, the Pluto entry point and
 * Crashlytics, then publishes itself through a static instance for code that has no Context. It
 * keeps a list of live activities, filled by BindingActivity, and treats the last entry as the top
 * activity. A single EventObserver is registered both for activity callbacks and for process
 * lifecycle events, so the activity it records is the same one it checks when the app comes back
 * to the foreground.
 */
package com.task

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.AnalyticsTracker
import app.ads.SplitInstaller
import com.fenvovo.pluto.Pluto
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.android.play.core.splitcompat.SplitCompatApplication
import com.google.firebase.FirebaseApp

class App : SplitCompatApplication() {
    lateinit var activityList: MutableList<AppCompatActivity>
    private var isAppReady = false
    private lateinit var splitInstaller: SplitInstaller


    override fun onCreate() {
        super.onCreate()
        splitInstaller = SplitInstaller(this)
        // FirebaseApp is initialised before the Crashlytics getInstance call below, which depends
        // on it.
        FirebaseApp.initializeApp(this);
        AnalyticsTracker.initialize(this);
        Pluto.initialize(this)
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // The first App to be stored wins; later calls keep the stored instance.
        if (instance == null) {
            setInstance(this)
        }

        // Forces the light theme for the whole app, whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        activityList = ArrayList()
        val eventObserver = EventObserver()
        registerActivityLifecycleCallbacks(eventObserver)
        ProcessLifecycleOwner.get().lifecycle.addObserver(eventObserver)
    }


    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Installs SplitCompat on the application so code and resources from split modules
        // installed at runtime can be reached.
        SplitCompat.install(this)
    }

    fun addActivity(activity: AppCompatActivity?) {
        activity?.let { activityList.add(it) }
    }

    fun removeActivity(activity: AppCompatActivity?) {
        // Removes the first matching entry; a null or absent activity leaves the list unchanged.
        activityList.remove(activity)
    }

    fun getTopActivity(): AppCompatActivity? {
        return if (activityList.isEmpty()) {
            null
        } else {
            // The last added activity is the top one: after adding A then B this returns B, and
            // once B is removed it returns A.
            activityList[activityList.size - 1]
        }
    }

    fun setAppReady(appReady: Boolean) {
        isAppReady = appReady
    }


    companion object {


        private var instance: App? = null

        fun getInstance(): App? = instance

        fun setInstance(instance: App) {
            App.instance = instance
        }
    }
}
