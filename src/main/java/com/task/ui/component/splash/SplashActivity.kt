/*
 * Startup screen that requests two ads side by side, waits for an app-open ad, makes sure a
 * dynamic feature module is installed and then offers an interstitial before opening the main
 * screen. onCreate loads both ads and starts a 5-second timeout. The timeout shows the app-open ad
 * if one has loaded and otherwise goes straight to ensureModuleEnabled, which is also where
 * closing the app-open ad or failing to show it leads. Once the module is present, the
 * interstitial step runs 2 seconds later, and finishSplash opens the main screen through
 * SplitInstaller and closes this activity. onProgress, from the ProgressCallback interface, drives
 * the progress bar and percentage text.
 */
package com.task.ui.component.splash

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ads.SplitInstaller
import com.appyhigh.adutils.AdSdk
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.task.App
import adconfig.AdUnitProvider
import adformat.LoadedAd
import ads.callbacks.AdFullScreenListener
import ads.callbacks.AdListenerAdapter
import adsdk.AdFailure
import adsdk.AdLoadFailure
import com.google.android.play.core.splitcompat.SplitCompat
import fullscreen.FullScreenAd
import kotlin.math.roundToInt
import phone.master.junk.cleaner.R

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() , SplitInstaller.ProgressCallback {

    private lateinit var loadingLayout: LinearLayout
    private lateinit var progressBar: LinearProgressIndicator
    private lateinit var progressPercentage: TextView


    private lateinit var splitInstaller: SplitInstaller
    private var interstitialAd: FullScreenAd? = null
    private var appOpenAd: LoadedAd? = null

    /**
     * Installs SplitCompat on this activity's context so it can reach code and resources from
     * split modules installed at runtime.
     */
    override fun attachBaseContext(newBase: android.content.Context?) {
        super.attachBaseContext(newBase)
        SplitCompat.install(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_layout)
        loadingLayout = findViewById(R.id.loading_layout)
        progressBar = findViewById(R.id.progress_bar_horizontal)
        progressPercentage = findViewById(R.id.progress_percentage)


        splitInstaller = SplitInstaller(this)
        loadAppOpenAd()
        loadInterstitialAd()
        Log.d("Splash Issue", "Calling SplashActivity")
    }

    private fun scheduleHideLoading() {
        // Runs 2 seconds after the interstitial step begins and hides the loading layout even if
        // an interstitial is on screen.
        Handler(Looper.getMainLooper()).postDelayed(
            { hideLoadingLayout() },
            2000
        )
    }

    private fun hideLoadingLayout() {
        loadingLayout.visibility = View.GONE
    }

    private fun loadAppOpenAd() {
        // Sets up app-open ads for the whole application, using the same ad unit id as the splash
        // load below.
        AdSdk.setUpAppOpenAds(
            applicationContext as App,
            55000L,
            60000L,
            AdUnitProvider.getAdUnitId(getString(R.string.app_open_id), "cleaner-app-open"),
            null,
            null,
            10)

        AdSdk.loadAppOpenAd(
            this,
            AdUnitProvider.getAdUnitId(getString(R.string.app_open_id), "cleaner-app-open"),
            false,
            object : AdListenerAdapter() {
                // Closing the app-open ad, or failing to show it, moves startup on to the module
                // step. A failed load only clears the ad, leaving progress to the timeout.
                override fun onAdClosed() {
                    super.onAdClosed()
                    appOpenAd = null
                    Log.d("TAG", "enableModule: onAdClosed")
                    loadingLayout.visibility = View.VISIBLE
                    ensureModuleEnabled()
                }

                override fun onAdFailedToLoad(loadAdError: AdLoadFailure) {
                    super.onAdFailedToLoad(loadAdError)
                    appOpenAd = null
                    Log.d("TAG", "enableModule: onAdFailedToLoad")
                }

                override fun onAdFailedToShow(adError: AdFailure) {
                    super.onAdFailedToShow(adError)
                    appOpenAd = null
                    Log.d("TAG", "enableModule: onAdFailedToShow")
                    loadingLayout.visibility = View.VISIBLE
                    ensureModuleEnabled()
                }

                // Stores the ad without showing it. Only the timeout shows it, so an ad that loads
                // after 5 seconds is not shown by this screen.
                override fun onAdLoaded(ad: LoadedAd) {
                    appOpenAd = ad
                    Log.d("TAG", "enableModule: onAdLoaded")
                }
            }
        )
        // Schedule timeout in case ad doesn't load or show
        Handler(Looper.getMainLooper()).postDelayed(
             { onAppOpenTimeout() }, 5000
        )

    }

    private fun onAppOpenTimeout() {
        // Example: an ad that loaded at 3 s is shown at 5 s, and startup continues from its
        // onAdClosed; with no ad by 5 s, the module step starts at once.
        if (appOpenAd == null) {
            loadingLayout.visibility = View.VISIBLE
            appOpenAd = null
            Log.d("TAG", "enableModule: onAdFailedToLoad Looper")
            ensureModuleEnabled()
        }else{
            appOpenAd?.show(this)
        }
    }



    private fun scheduleInterstitial() {
        Handler(Looper.getMainLooper()).postDelayed(
            { showInterstitialOrProceed() }, 2000
        )
    }

    private fun ensureModuleEnabled() {
        // With the module already installed, the bar is filled at once and the interstitial runs 2
        // s later. Otherwise the install runs first, and the interstitial step is scheduled only
        // from onInstalled.
        if (splitInstaller.isModuleInstalled()) {
            // With started false the progress argument is ignored and the bar runs from 1 to 1000,
            // ending at 100%.
            onProgress(1, 1000, false)
            Log.d("TAG", "enableModule: isModuleEnabled")
            scheduleInterstitial()
        } else {
            splitInstaller.installModule(object : SplitInstaller.InstallCallback {
                override fun onInstalled() {
                    Log.d("TAG", "enableModule: onModuleEnabled")
                    scheduleInterstitial()
                }
            })
        }
    }


    /**
     * Loads the interstitial alongside the app-open ad. A failed load leaves interstitialAd null,
     * so showInterstitialOrProceed goes straight to finishSplash.
     */
    private fun loadInterstitialAd() {

        AdSdk.loadInterstitialAd(
            AdUnitProvider.getAdUnitId(getString(R.string.app_splash_interstitial_id), "cleaner-splash-interstitial"),
            object : AdFullScreenListener {
                override fun onAdLoadFailed(adError: AdLoadFailure, ad: FullScreenAd?) {
                    Log.d("TAG", "enableModule: inter onAdFailedToLoad")
                }

                override fun onAdLoaded(ad: FullScreenAd?) {
                    // A null ad passed in here also leaves the interstitial step with nothing to
                    // show.
                    interstitialAd = ad
                }


                override fun onAdFailedToShow(error: AdFailure?) {
                    Log.d("TAG", "enableModule: inter onAdFailedToShowFullScreenContent")
                    finishSplash()
                }

                override fun onAdOpened() {
                    Log.d("TAG", "enableModule: inter onAdShowedFullScreenContent")
                }

                // Dismissal, or a failure to show, leads on to the main screen.
                override fun onAdClosed() {
                    Log.d("TAG", "enableModule: inter onAdDismissedFullScreenContent")
                    finishSplash()
                }
            })
    }

    private fun showInterstitialOrProceed() {
        scheduleHideLoading()
        // If the interstitial has not loaded by now, the splash ends at once; otherwise its close
        // or show-failure callback ends it.
        if (interstitialAd == null) {
            finishSplash()
        }else{
            interstitialAd?.show(this)
        }
    }

    private fun finishSplash() {
        loadingLayout.visibility = View.GONE
        splitInstaller.launchMain()
        finish()
    }

    /**
     * started is false when no download was seen: i then steps from 1 to max in one pass on the
     * main thread and the text ends at 100%. With started true (a download under way) it shows
     * progress/max, e.g. 250/1000 gives 25%.
     */
    override fun onProgress(progress: Int, max: Int, started: Boolean) {
        // The max is set first so that both branches below measure against it.
        progressBar.max = max


        if (!started) {
            for (i in 1..max) {
                // Example with max 1000: i of 1 gives 0.1, rounded to 0%; i of 5 gives 0.5,
                // rounded up to 1%; i of 1000 gives 100%. With max 0 the range 1..0 is empty, and
                // the text is left as it was.
                progressPercentage.text = "${
                    try {
                        ((i.toFloat() / max) * 100).roundToInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        "100"
                    }
                }%"
                // The animated setProgress overload exists only from API 24 (N); older versions
                // set the value without animation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    progressBar.setProgress(i, true)
                } else {
                    progressBar.progress = i
                }
            }
        } else {
            // The try yields an Int and the catch yields a String, and either goes into the text.
            // With max 0 and progress 0, the result is NaN, which roundToInt rejects, so the text
            // falls back to 100%. A positive progress over 0 gives infinity, which is shown as
            // Int.MAX_VALUE.
            progressPercentage.text = "${
                try {
                    ((progress.toFloat() / max) * 100).roundToInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                    "100"
                }
            }%"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                progressBar.setProgress(progress, true)
            } else {
                progressBar.progress = progress
            }
        }
    }
}
