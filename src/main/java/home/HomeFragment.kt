/*
 * Shows the home screen: a five-page pager of cleaning tools that advances by itself every two
 * seconds, buttons that log an analytics event and open a function through MainActivity, a star
 * rating card and a native ad. A java.util.Timer fires on its own thread and posts a Runnable to a
 * main-thread Handler, and that Runnable moves the pager. Touch, drag, pause and resume cancel or
 * restart the timer. The pages are built from five parallel lists read by the same index, and are
 * rebuilt when the observer receives AppEvent.Loaded or AppEvent.FunctionConfigured.
 */
package home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.viewpager2.widget.ViewPager2
import app.adapter.ToolAdapter
import app.ads.AnalyticsTracker
import app.databinding.HomeScreenBinding
import app.error.ErrorHandler
import app.event.AppEvent
import app.model.HomeItemModel
import prefs.AppPrefs
import app.util.AdLoader
import app.util.CommonUtils
import app.util.FormatUtils
import app.util.FunctionDisplay
import app.util.ToolSummaries
import com.lorvotec.task.ui.component.main.MainActivity
import com.google.android.material.tabs.TabLayoutMediator
import observer.Observer
import observer.ObserverUtils
import permission.ui.BaseFragment
import phone.master.junk.cleaner.cleanergo.R
import java.util.Timer
import java.util.TimerTask

class HomeFragment : BaseFragment<HomeScreenBinding>(R.layout.fragment_home_screen), Observer<Any> {

    /**
     * Holds the chosen star count, from 1 to 5. A value of 0 means no star has been picked, and
     * onRateUsClick rejects it.
     */
    private var rating = 0f
    private lateinit var pagerAdapter: ToolAdapter
    /**
     * Set from toolItems.size in setupViews. When currentPage reaches this value, advancePage
     * wraps it back to 0.
     */
    private var pageCount: Int = 0
    /**
     * Holds the index of the next page to show, not the page on screen.
     */
    private var currentPage = 0
    private lateinit var timer: Timer
    private lateinit var timerTask: TimerTask
    /**
     * Read by toggleAutoScroll as a request: true cancels the timer, and false starts a new one.
     */
    private var isAutoScrolling = false


    /**
     * Each of the five pager types gets its own event name, even though PHONE_BOOST and
     * GAME_BOOSTER share the Boost Now label. Any other function logs nothing.
     */
    private fun logBannerClick(item: FunctionDisplay.FunctionItem) {
        when (item) {
            FunctionDisplay.FunctionItem.JUNK_FILES -> AnalyticsTracker.logEvent("Banner_Clean_Now", "", "")
            FunctionDisplay.FunctionItem.PHONE_BOOST -> AnalyticsTracker.logEvent("Banner_Boost_Now", "", "")
            FunctionDisplay.FunctionItem.CPU_COOLER -> AnalyticsTracker.logEvent("Banner_Cool_Now", "", "")
            FunctionDisplay.FunctionItem.GAME_BOOSTER -> AnalyticsTracker.logEvent("Banner_Game_Boost", "", "")
            FunctionDisplay.FunctionItem.POWER_SAVING -> AnalyticsTracker.logEvent("Banner_Save_Battery", "", "")
            else -> {}
        }
    }

    /**
     * This list is filled and cleared in place and never replaced, so the adapter always receives
     * this same instance.
     */
    private val toolItems = ArrayList<HomeItemModel>()

    /**
     * toolImages, toolTypes, toolButtonTexts and the subtitle array in loadToolItems are read by
     * the same index. They must all keep the order junk, boost, cooler, game, power saving, and
     * each must hold at least five entries.
     */
    private val toolImages = arrayListOf<Int>(
        phone.master.junk.cleaner.R.drawable.ic_group_junk,
        phone.master.junk.cleaner.R.drawable.ic_phone_booster_pager_new,
        phone.master.junk.cleaner.R.drawable.ic_group_cool_down,
        phone.master.junk.cleaner.R.drawable.ic_group_game_booster,
        phone.master.junk.cleaner.R.drawable.ic_group_battery_saving
    )

    private val toolTypes = arrayListOf<FunctionDisplay.FunctionItem>(
        FunctionDisplay.FunctionItem.JUNK_FILES,
        FunctionDisplay.FunctionItem.PHONE_BOOST,
        FunctionDisplay.FunctionItem.CPU_COOLER,
        FunctionDisplay.FunctionItem.GAME_BOOSTER,
        FunctionDisplay.FunctionItem.POWER_SAVING
    )
    private val toolButtonTexts = arrayListOf<String>("Clean Now", "Boost Now","Cool Now","Boost Now","Save Battery")

    override fun bindView(view: View): HomeScreenBinding = HomeScreenBinding.bind(view)

    override fun releaseBinding() {}

    /**
     * Appends five items rather than replacing the list, which is why onChanged clears toolItems
     * first.
     */
    private fun loadToolItems() {

        // The power-saving subtitle is built from the companion values stored by the last
        // AppEvent.Loaded.
        val texts = arrayOf<String>(
            ToolSummaries.junkSummary(),
            ToolSummaries.phoneBoostSummary(requireActivity()),
            ToolSummaries.cpuCoolerSummary(),
            ToolSummaries.gameBoosterSummary(),
            remainingValue + " " + remainingUnit + " remaining"
        )
        // For example, i = 2 pairs CPU_COOLER with ic_group_cool_down, the cooler summary and Cool
        // Now.
        for (i in 0 until 5) {
            toolItems.add(
                HomeItemModel(
                    toolType = toolTypes[i],
                    imageResId = toolImages[i],
                    subtitleText = texts[i],
                    buttonText = toolButtonTexts[i]
                )
            )
        }
    }

    override fun setupViews() {
        loadToolItems()
        // Registers for app events so onChanged can refresh the page subtitles.
        ObserverUtils.getInstance().addObserver(this)
        // A tapped page logs its banner event, then opens the same function as the matching
        // button.
        pagerAdapter = ToolAdapter(
            { item ->
                logBannerClick(item)
                (activity as MainActivity).openFunction(item)
            }
        )

        pagerAdapter.submitList(toolItems)
        pageCount = toolItems.size
        binding.viewPager.adapter = pagerAdapter
        // The configuration block is empty, so each tab (one per page) gets no text or icon and
        // only marks the position.
        TabLayoutMediator(binding.tabLayout,
            binding.viewPager
        ){tab, position ->

        }.attach()
        // The rating card starts hidden when AppPrefs says it should not appear.
        binding.rateLayout.root.visibility = if (AppPrefs.shouldHideRating()) View.GONE else View.VISIBLE
        binding.phoneCleaner.setOnClickListener { onCleanClick(it) }
        binding.gameBoosterLayout.setOnClickListener { onGameBoostClick(it) }
        binding.phoneBooster.setOnClickListener { onPhoneBoostClick(it) }
        binding.cpuCooler.setOnClickListener { onCpuCoolerClick(it) }
        binding.powerSaving.setOnClickListener { onPowerSaveClick(it) }
        binding.createShortcutLayout.setOnClickListener { onCreateShortcutClick(it) }
        binding.duplicateFileRemoval.root.setOnClickListener { onDuplicateFileClick(it) }
        binding.rateLayout.rate1.setOnClickListener { onRate1Click(it) }
        binding.rateLayout.rate2.setOnClickListener { onRate2Click(it) }
        binding.rateLayout.rate3.setOnClickListener { onRate3Click(it) }
        binding.rateLayout.rate4.setOnClickListener { onRate4Click(it) }
        binding.rateLayout.rate5.setOnClickListener { onRate5Click(it) }
        binding.rateLayout.rateUs.setOnClickListener { onRateUsClick(it) }
        binding.rateLayout.remindLater.setOnClickListener { onRemindLaterClick(it) }

        // Child 0 of a ViewPager2 is its internal RecyclerView, which is where swipe touches land.
        binding.viewPager.getChildAt(0).setOnTouchListener { v, event -> onPagerTouch(v, event) }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // When the user starts dragging, pending messages with what 0 are removed from
                // handler.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    handler.removeMessages(0)
                }
            }

            // Keeps currentPage one past the visible page, also after manual swipes, so the next
            // auto-scroll tick moves on from the page shown.
            override fun onPageSelected(page: Int) {
                super.onPageSelected(page)
                currentPage = page + 1
            }
        })
        loadNativeAd()
    }

    private fun onDuplicateFileClick(view: View) {
        (activity as MainActivity).openFunction(FunctionDisplay.FunctionItem.DUPLICATE_FILE)
    }

    private fun onRate3Click(view: View) {
        updateRatingStars(3)
        rating = 3f
    }
    private fun onRate4Click(view: View) {
        updateRatingStars(4)
        rating = 4f
    }
    private fun onRate5Click(view: View) {
        updateRatingStars(5)
        rating = 5f
    }

    private fun onRate1Click(view: View) {
        updateRatingStars(1)
        rating = 1f
    }

    private fun onRate2Click(view: View) {
        updateRatingStars(2)
        rating = 2f
    }
    /**
     * Each call creates a new Handler, Timer and Runnable, because a cancelled java.util.Timer
     * cannot be scheduled again.
     */
    private fun startAutoScroll() {
        handler = Handler(Looper.getMainLooper())
        timer = Timer()
        runnable = Runnable { advancePage() }

        timerTask = object : TimerTask() {
            override fun run() {
                try {
                    // run executes on the Timer thread, so the page change is posted to the main
                    // looper instead of touching the view here.
                    if (binding != null) {
                        handler.post(runnable)
                    }
                } catch (e: Exception) {
                    // Any failure is printed and, if the fragment is still attached, passed with
                    // the activity to ErrorHandler.
                    e.printStackTrace()
                    activity?.let { ctx ->
                        ErrorHandler.handle(ctx)
                    }
                }
            }
        }

        // The first tick comes after 2000 ms, then one every 2000 ms until the timer is cancelled.
        timer.schedule(timerTask, 2000, 2000)
        isAutoScrolling = true
    }

    /**
     * With five pages: currentPage 5 wraps to 0, page 0 is shown and currentPage becomes 1.
     * onPageSelected then also sets it to 1.
     */
    private fun advancePage() {
        if (currentPage == pageCount) {
            currentPage = 0
        }
        binding.viewPager.setCurrentItem(currentPage++)
    }
    /**
     * Replaced by every startAutoScroll call. This first instance serves the drag callback if it
     * runs before any start.
     */
    var handler = Handler(Looper.getMainLooper())

    private fun onCleanClick(view: View) {

        AnalyticsTracker.logEvent("Phone_Clean_CTA", "", "")

        val mainActivity = activity as MainActivity
        mainActivity.openFunction(
            FunctionDisplay.FunctionItem.JUNK_FILES
        )

    }

    private fun onRemindLaterClick(view: View) {
        AnalyticsTracker.logEvent("Rating_Remind", "", "")
        // Hides the card for this view only. No preference is written here, so after the view is
        // rebuilt the card appears again unless AppPrefs hides it.
        binding.rateLayout.root.visibility = View.GONE
    }

    private fun onRateUsClick(view: View) {

        AnalyticsTracker.logEvent("Rating_Rate_Us", "", "")

        // If no star has been chosen yet, the card stays open and nothing is saved.
        if (rating == 0f) {
            Toast.makeText(activity, "Select a rating", Toast.LENGTH_SHORT).show()
            return
        }

        FormatUtils.saveRating(requireActivity(), rating)

        binding.rateLayout.root.visibility = View.GONE
    }


    // Stops auto-scrolling while the pager is touched and restarts it on release.
    private fun onPagerTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isAutoScrolling = true
                toggleAutoScroll()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                isAutoScrolling = false
                toggleAutoScroll()
            }
        }
        // Returning false lets the RecyclerView still handle the event, so swiping keeps working.
        return false
    }

    /**
     * Cancels only a timer that exists. A Runnable already posted to handler is not removed here.
     */
    private fun toggleAutoScroll() {
        if (isAutoScrolling) {
            if (this::timer.isInitialized) {
                timer.cancel()
            }
        } else {
            startAutoScroll()
        }
    }

    private fun updateRatingStars(count: Int) {
        val stars = arrayOf(
            binding.rateLayout.rate1,
            binding.rateLayout.rate2,
            binding.rateLayout.rate3,
            binding.rateLayout.rate4,
            binding.rateLayout.rate5
        )

        val filled = listOf(
            R.drawable.ic_rate_1_filled,
            R.drawable.ic_rate_2_filled,
            R.drawable.ic_rate_3_filled,
            R.drawable.ic_rate_4_filled,
            R.drawable.ic_rate_5_filled
        )

        val empty = listOf(
            R.drawable.ic_rate_1,
            R.drawable.ic_rate_2,
            R.drawable.ic_rate_3,
            R.drawable.ic_rate_4,
            R.drawable.ic_rate_5
        )

        // Stars up to count are filled and the rest are emptied, so a lower choice clears higher
        // stars. For example, count 3 fills rate1 to rate3 and empties rate4 and rate5.
        for (i in 0..4) {
            if (i <= count - 1) {
                stars[i].setImageResource(filled[i])
            } else {
                stars[i].setImageResource(empty[i])
            }
        }
    }
    private fun onGameBoostClick(view: View) {


        AnalyticsTracker.logEvent("Game_Boost_CTA", "", "")

        val mainActivity = activity as MainActivity
        mainActivity.openFunction(
            FunctionDisplay.FunctionItem.GAME_BOOSTER
        )
    }
    private fun onPhoneBoostClick(view: View) {

        AnalyticsTracker.logEvent("Phone_Boost_CTA", "", "")

        val mainActivity = activity as MainActivity
        mainActivity.openFunction(
            FunctionDisplay.FunctionItem.PHONE_BOOST
        )
    }

    private fun onCpuCoolerClick(view: View) {

        AnalyticsTracker.logEvent("CPU_Cooler_CTA", "", "")

        val mainActivity = activity as MainActivity
        mainActivity.openFunction(
            FunctionDisplay.FunctionItem.CPU_COOLER
        )
    }

    private fun onPowerSaveClick(view: View) {
        AnalyticsTracker.logEvent("Power_Save_CTA", "", "")

        val mainActivity = activity as MainActivity
        mainActivity.openFunction(
            FunctionDisplay.FunctionItem.POWER_SAVING
        )
    }
    private fun onCreateShortcutClick(view: View) {

        AnalyticsTracker.logEvent("Create_Shortcut_CTA", "", "")

        CommonUtils.createMainShortcut(requireActivity())
    }

    override fun onChanged(action: Any) {
        if(action is AppEvent.Loaded){
            toolItems.clear()
            // Stored in the companion so that later FunctionConfigured events and new fragment
            // instances reuse these values.
            remainingValue = action.remainingValue
            remainingUnit = action.remainingUnit
            loadToolItems()
            // Submitting null first means the adapter receives a different list before the same
            // mutated toolItems instance comes back.
            pagerAdapter.submitList(null)
            pagerAdapter.submitList(toolItems)
        }
        else if(action is AppEvent.FunctionConfigured){
            // Removing and reinserting at the same index keeps the pager order. A function with
            // no pager page has nothing to refresh.
            val index = toolTypes.indexOf(action.function)
            if (index < 0) return
            toolItems.removeAt(index)
            when(action.function){
                FunctionDisplay.FunctionItem.JUNK_FILES -> insertToolItem(ToolSummaries.junkSummary(), index)
                FunctionDisplay.FunctionItem.CPU_COOLER -> insertToolItem(ToolSummaries.cpuCoolerSummary(), index)
                FunctionDisplay.FunctionItem.GAME_BOOSTER -> insertToolItem(ToolSummaries.gameBoosterSummary(), index)
                FunctionDisplay.FunctionItem.PHONE_BOOST -> insertToolItem(ToolSummaries.phoneBoostSummary(requireActivity()), index)
                FunctionDisplay.FunctionItem.POWER_SAVING -> insertToolItem(remainingValue + " " + remainingUnit + " remaining", index)
                else -> {}
            }

        }
    }

    /**
     * Type, image and button text come from the fixed lists at the same index, so only the
     * subtitle changes.
     */
    private fun insertToolItem(text: String, index: Int) {
        toolItems.add(
            index,
            HomeItemModel(
                toolType = toolTypes[index],
                imageResId = toolImages[index],
                subtitleText = text,
                buttonText = toolButtonTexts[index]
            )
        )
        pagerAdapter.submitList(null)
        pagerAdapter.submitList(toolItems)
    }

    override fun onPause() {
        super.onPause()
        // Relies on onResume having already started auto-scroll, which initialises runnable and
        // timer.
        handler.removeCallbacks(runnable)
        timer.cancel()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Guarded because the view can be destroyed before onResume has ever run startAutoScroll.
        if (this::runnable.isInitialized) {
            handler.removeCallbacks(runnable)
        }
        if (this::timer.isInitialized) {
            timer.cancel()
        }

    }
    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the observer added in setupViews and onResume.
        ObserverUtils.getInstance().removeObserver(this)
    }

    private lateinit var runnable: Runnable
    override fun onResume() {
        super.onResume()
        // Forces toggleAutoScroll to start a fresh timer each time the fragment resumes.
        isAutoScrolling = false
        toggleAutoScroll()
        ObserverUtils.getInstance().addObserver(this)
    }

    fun loadNativeAd() {

        // requireActivity and getString throw when the fragment is not attached, so the method
        // returns early in that case.
        if (!isAdded) return

        AdLoader.load(
            lifecycle,
            requireActivity(),
            binding.adPlaceHolder,
            "cleaner-home-native",
            getString(R.string.app_native_home_ad_unit)
        )
    }

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment().apply {
                // Supplies an empty Bundle, because the fragment reads no arguments.
                arguments = Bundle()
            }
        }
        /**
         * Shared by every HomeFragment instance. Written only by AppEvent.Loaded and read when
         * building the power-saving subtitle.
         */
        var remainingValue = ""
        var remainingUnit = ""
    }
}
