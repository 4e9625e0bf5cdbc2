/*
 * Watches process-wide lifecycle events to decide when a return from the background should show an
 * app-open ad. Activity callbacks are used only to record which activity was last started or
 * resumed. The background and skip flags live in the companion, so every instance shares them and
 * isInBackground can read them. A resume shows the ad only when the stop before it did not find
 * the permission guide in front and the current activity is not the splash screen.
 */
package com.task

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.AppOpenAdManager

class EventObserver : LifecycleEventObserver, Application.ActivityLifecycleCallbacks {

    private var isOnSplash = true

    companion object {

        private var inBackground = false

        fun isInBackground(): Boolean {
            return inBackground
        }

        /**
         * Starts true, so the first process resume after launch never shows an ad.
         */
        private var skipNextResume = true

    }

    /**
     * Must be set by a started or resumed callback before any process stop or resume arrives, or
     * reading it throws.
     */
    lateinit var currentActivity: Activity

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                inBackground = true
                // Skip the next resume when the permission guide was in front
                skipNextResume =
                    currentActivity::class.java.name == "com.lorvotec.task.ui.component.permission.GuidePermissionActivity"
            }
            Lifecycle.Event.ON_RESUME -> {
                inBackground = false
                // Kept per instance: only this resume check reads it, and it is recomputed on
                // every resume.
                isOnSplash = currentActivity::class.java.name == "com.task.ui.component.splash.SplashActivity"

                if (!skipNextResume && !isOnSplash) {
                    App.getInstance()?.let {
                        it.setAppReady(true)
                        // Shown on the activity recorded last, which is the activity the user is
                        // returning to.
                        AppOpenAdManager.showAppOpenAd(currentActivity)
                    }


                }


            }
            Lifecycle.Event.ON_DESTROY -> {
                skipNextResume = true
            }

            Lifecycle.Event.ON_PAUSE -> {
                // A pause that is followed straight by a resume, with no stop between them,
                // therefore shows no ad; a stop recomputes the flag before the next resume.
                skipNextResume = true
            }
            else -> {}
        }
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
