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
import ads.AdIds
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
import u6.m_2

/**
 * Shows the outcome of a finished function, then lists the other visible functions as suggestions
 * once the result content is revealed.
 */
class ResultActivity :
    PermissionBaseActivity<ActivityResultActivityBinding>() {

    private var suggestAdapter: FunctionAdapter? = null
    private var resultType: FunctionItem? = null

    override fun createBinding(): ActivityResultActivityBinding {
        return ActivityResultActivityBinding.inflate(layoutInflater)
    }

    override fun setUpViews() {

    }

    /**
     * Keeps FunctionDisplay.items order and only the items AppPrefs marks as shown. The function
     * just run is left out; with no result type, every shown item is kept.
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
        // Toolbar and scroll content start fully transparent so the fade-ins in setupAnimations
        // bring them in.
        binding.includedToolbar.toolbarContent.alpha = 0f
        binding.scrollView.alpha = 0f

        resultType = if (intent != null) {
            // Id 0 is read when the extra is absent.
            FunctionDisplay.fromId(intent.getIntExtra("data open result screen", 0))
        } else {
            null
        }
        // Title, description and the saved last function are set only for a resolved type;
        // otherwise the layout text stays.
        if (resultType != null) {
            binding.includedToolbar.toolbarTitle.text = getString(resultType?.titleRes ?: R.string.app_name)
            binding.tvTitle.text = getString(resultType?.descRes ?: R.string.app_name)
            resultType?.let { AppPrefs.saveLastFunction(it) }
        }

        binding.includedToolbar.toolbarBack.visibility = View.VISIBLE
        binding.lottieDone.s()
        binding.lottieDone.g(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            // Every ad outcome except onAdOpened leads to setupAnimations, so the result content
            // appears whether the interstitial loads, fails to load, fails to show or is closed.
            override fun onAnimationEnd(p0: Animator) {
                AdSdk.t(
                    AdIds.getInterstitialAdId(
                    getString(R.string.app_interstitial_ad_unit),
                    getString(R.string.cleaner_flow_interstitial)
                ), object : AdFullScreenListener {
                    override fun onAdLoaded(ad: e7.a_2?) {
                        ad?.d(this@ResultActivity)
                        setupAnimations()
                    }

                    override fun onAdLoadFailed(adError: m_2, ad: e7.a_2?) {
                        setupAnimations()
                    }

                    override fun onAdFailedToShow(error: u6.a_2?) {
                        setupAnimations()
                    }

                    override fun onAdOpened() {
                    }

                    override fun onAdClosed() {
                        setupAnimations()
                    }
                })
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
    }

    private fun setupAnimations() {
        // Suggestions are built only here, after the ad step, not in onCreate.
        loadSuggestions()
        // With no result type, "result_like.json" is used and no colour filter is applied.
        binding.lottieScan.setAnimation(resultType?.animationName ?: "result_like.json")
        resultType?.let {
            binding.lottieScan.setColorFilter(
                ResourcesCompat.getColor(
                    resources,
                    it.colorRes, null
                )
            )
        }
        binding.lottieScan.s()
        YoYo.with(Techniques.SlideInUp).duration(1000).playOn(binding.scrollView)
        YoYo.with(Techniques.FadeIn).duration(1000).playOn(binding.rlTop)
        YoYo.with(Techniques.FadeIn).duration(1000).playOn(binding.includedToolbar.toolbarContent)
        binding.lottieDone.r()
        binding.llContent.visibility = View.GONE
    }

    private fun setupSuggestions(list: List<FunctionItem>) {
        suggestAdapter = FunctionAdapter(DisplayType.SUGGEST) { item ->
            // With only this screen left in the stack, go through the main screen
            if (App.instance?.activityList != null && App.instance?.activityList?.size == 1) {
                val intent = Intent(this@ResultActivity, MainActivity::class.java)
                intent.putExtra("data open function", item.id)
                this@ResultActivity.startActivity(intent)
            } else {
                // Another screen is still below this one, so the function opens directly.
                openFunction(item)
            }
        }
        suggestAdapter?.setData(list)
        binding.rvList.adapter = suggestAdapter
    }

    override fun onBackPressed() {
        try {
            // No type goes to the exit screen. DEEP_CLEAN sends the item itself to observers and
            // finishes without default back handling. Every other type sends ResultAction.BACK and
            // then uses default back handling.
            when(resultType) {
                null -> {

                    ExitActivity.starter.start(this)
                }
                FunctionItem.DEEP_CLEAN -> {
                    resultType?.let { ObserverUtils.instance.notifyObservers(it) }
                    finish()
                }
                else -> {
                    ObserverUtils.instance.notifyObservers(ResultAction.BACK)
                    super.onBackPressed()
                }
            }
        } catch (ex: NullPointerException) {
            // A NullPointerException while handling back falls through to the exit screen.
            ex.printStackTrace()
            ExitActivity.starter.start(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        binding.includedToolbar.toolbarBack.setOnClickListener { this.onBackClicked(it) }

        AdLoader.loadNativeAd(
            lifecycle, this, binding.adPlaceHolder,
            getString(R.string.cleaner_home_native),
            getString(R.string.app_native_home_ad_unit)
        )
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }
}
