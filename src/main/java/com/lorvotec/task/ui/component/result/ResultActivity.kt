/*
 * Shows the screen that follows a finished task. A scan animation plays first, and when it ends an
 * interstitial is requested. Once that ad flow ends, whether it was shown, failed or was closed,
 * the result content fades in along with suggestions for other functions. The result type is read
 * from the launch intent in setupViews and shared by setupAnimations, loadSuggestions and
 * onBackPressed, and it picks both the visuals and the back route. onCreate builds the views,
 * wires the toolbar back arrow to onBackPressed and requests a native ad.
 */
package com.lorvotec.task.ui.component.result

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.appyhigh.adutils.AdSdk
import com.lorvotec.task.ui.component.exit.ExitActivity
import com.lorvotec.task.ui.component.main.MainActivity
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.task.App
import adconfig.AdUnitProvider
import permission.ui.PermissionBaseActivity
import app.function.adapter.FunctionAdapter
import app.util.AdLoader
import app.util.FunctionDisplay
import app.util.FunctionDisplay.FunctionItem
import app.util.FunctionDisplay.DisplayType
import app.databinding.ActivityResultActivityBinding
import event.ResultAction
import observer.ObserverUtils
import prefs.AppPrefs
import phone.master.junk.cleaner.cleanergo.R
import ads.callbacks.AdFullScreenListener
import adsdk.AdFailure
import adsdk.AdLoadFailure
import fullscreen.FullScreenAd

class ResultActivity :
    PermissionBaseActivity<ActivityResultActivityBinding>() {

    /**
     * Replaced by a new adapter each time setupSuggestions runs.
     */
    private var suggestAdapter: FunctionAdapter? = null
    /**
     * Null when there is no intent or when fromId gives nothing for the id. Null then selects the
     * default done animation and sends back presses to ExitActivity.
     */
    private var resultType: FunctionItem? = null

    override fun createBinding(): ActivityResultActivityBinding {
        return ActivityResultActivityBinding.inflate(layoutInflater)
    }

    /**
     * Left empty; the screen is built by setupViews, which onCreate calls.
     */
    override fun setUpViews() {

    }

    /**
     * Keeps the items of FunctionDisplay.items in their order that AppPrefs reports as shown,
     * leaving out the current result type. For example, with items [A, B, C] all shown and
     * resultType B the list is [A, C]; with resultType null it is [A, B, C].
     */
    private fun loadSuggestions() {
        val suggestions = mutableListOf<FunctionItem>()

        FunctionDisplay.items.indices.forEach { i->
            if (AppPrefs.isFunctionShown(FunctionDisplay.items[i])) {
                if (resultType!= null) {
                    if (FunctionDisplay.items[i] != resultType) {
                        suggestions.add(FunctionDisplay.items[i])
                    }
                } else {
                    suggestions.add(FunctionDisplay.items[i])
                }
            }
        }

        setupSuggestions(suggestions)
    }

    private fun setupViews() {
        // Both start invisible and are faded in by setupAnimations once the ad flow is over.
        binding.includedToolbar.toolbarContainer.alpha = 0f
        binding.scrollView.alpha = 0f

        resultType = if (intent != null) {
            // A missing extra gives id 0, which is still passed to fromId.
            FunctionDisplay.fromId(intent.getIntExtra("data open result screen", 0))
        } else {
            null
        }
        if (resultType != null) {
            // resultType is a var, so it is read with safe calls even after the null check.
            binding.includedToolbar.tvToolbar.text = getString(resultType?.titleRes ?: R.string.app_name)
            binding.tvTitle.text = getString(resultType?.descRes ?: R.string.app_name)
            resultType?.let { AppPrefs.saveLastFunction(it) }
        }

        binding.includedToolbar.imBackToolbar.visibility = View.VISIBLE
        binding.scanAnim.playAnimation()
        binding.scanAnim.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Every ad outcome except onAdOpened and a shown load leads to setupAnimations, once, so
            // the result content appears whether the interstitial fails to load, fails to show or
            // is closed.
            override fun onAnimationEnd(animation: Animator) {
                // setupAnimations cancels this animation, and a cancel ends it again: without
                // removing the listener each end would ask for another interstitial.
                binding.scanAnim.removeAnimatorListener(this)
                AdSdk.loadInterstitialAd(
                    AdUnitProvider.getAdUnitId(
                    getString(R.string.app_interstitial_ad_unit),
                    getString(R.string.cleaner_flow_interstitial)
                ), object : AdFullScreenListener {
                    // A null ad is treated like a failed load and shows the content at once; a
                    // shown ad leaves that to onAdClosed or onAdFailedToShow.
                    override fun onAdLoaded(ad: FullScreenAd?) {
                        ad?.show(this@ResultActivity)
                        if (ad == null) setupAnimations()
                    }

                    override fun onAdLoadFailed(adError: AdLoadFailure, ad: FullScreenAd?) {
                        setupAnimations()
                    }

                    override fun onAdFailedToShow(error: AdFailure?) {
                        setupAnimations()
                    }

                    override fun onAdOpened() {
                    }

                    override fun onAdClosed() {
                        setupAnimations()
                    }
                })
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    /**
     * Reveals the result. It builds the suggestions, plays the type's done animation tinted with
     * its colour (or result_like.json untinted when resultType is null), and fades or slides in
     * the hidden views over 1000 ms each. It then stops the scan animation and hides llContent.
     */
    private fun setupAnimations() {
        loadSuggestions()
        binding.imgDone.setAnimation(resultType?.animationName ?: "result_like.json")
        resultType?.let {
            binding.imgDone.setColorFilter(
                ResourcesCompat.getColor(
                    resources,
                    it.colorRes, null
                )
            )
        }
        binding.imgDone.playAnimation()
        YoYo.with(Techniques.SlideInUp).duration(1000).playOn(binding.scrollView)
        YoYo.with(Techniques.FadeIn).duration(1000).playOn(binding.rlTop)
        YoYo.with(Techniques.FadeIn).duration(1000).playOn(binding.includedToolbar.toolbarContainer)
        binding.scanAnim.cancelAnimation()
        binding.llContent.visibility = View.GONE
    }

    /**
     * A tap on a suggestion has two paths. When exactly one activity is in App's list,
     * MainActivity starts with the item id as an extra; otherwise, including when the list is
     * null, openFunction handles it.
     */
    private fun setupSuggestions(list: List<FunctionItem>) {
        suggestAdapter = FunctionAdapter(DisplayType.SUGGEST) { item ->
            // With only this screen left in the stack, go through the main screen
            if (App.getInstance()?.activityList != null && App.getInstance()?.activityList?.size == 1) {
                val intent = Intent(this@ResultActivity, MainActivity::class.java)
                intent.putExtra("data open function", item.id)
                this@ResultActivity.startActivity(intent)
            } else {
                openFunction(item)
            }
        }
        suggestAdapter?.submitList(list)
        binding.rcvFuntionSuggest.adapter = suggestAdapter
    }

    /**
     * The back route depends on resultType. Null opens ExitActivity. DEEP_CLEAN sends the item
     * itself to the observers and finishes without the default back handling. Any other type sends
     * ResultAction.BACK and then goes back normally. A NullPointerException on any path falls back
     * to ExitActivity.
     */
    override fun onBackPressed() {
        try {
            when(resultType) {
                null -> {

                    ExitActivity.Starter.start(this)
                }
                FunctionItem.DEEP_CLEAN -> {
                    resultType?.let { ObserverUtils.getInstance().notifyObservers(it) }
                    finish()
                }
                else -> {
                    ObserverUtils.getInstance().notifyObservers(ResultAction.BACK)
                    super.onBackPressed()
                }
            }
        } catch (ex: NullPointerException) {
            ex.printStackTrace()
            ExitActivity.Starter.start(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        binding.includedToolbar.imBackToolbar.setOnClickListener { this.onBackClicked(it) }

        // The native ad is placed in flContainer and tied to this activity's lifecycle.
        AdLoader.loadNativeAd(
            lifecycle, this, binding.flContainer,
            getString(R.string.cleaner_home_native),
            getString(R.string.app_native_home_ad_unit)
        )
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }
}
