/*
 * Scans running apps, shows them as a checklist, stops the selected ones and then plays an
 * animation chosen by the boost type before opening the result screen. onCreate reads the type,
 * sets up the views for that type and starts the load through the view model; the observers in
 * setUpViews fill taskList in sorted order and end the scanning animation. The boost button sends
 * the selected items to killApps and starts the animation, whose completion calls exitScreen. The
 * boosting flag is shared by the load and the kill phases, and it blocks the back action and the
 * menu while it is set.
 */
package com.lorvotec.task.ui.component.phone_boost

import adapter.TaskAdapter
import app.ads.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import permission.ui.PermissionBaseActivity
import com.lorvotec.task.ui.component.result.ResultActivity
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.task.App
import app.databinding.PhoneBoostBinding
import event.AppEvent
import factory.ScanViewModelFactory
import item.ItemViewType
import listener.AnimationListener
import app.model.JunkGroup
import model.TaskInfo
import observer.ObserverUtils
import phone.master.junk.cleaner.cleanergo.R
import prefs.AppPrefs
import app.util.CommonUtils
import app.util.LiveDataObserver
import app.util.FunctionDisplay.FunctionItem
import viewmodel.BoostViewModel
import java.util.Collections

class PhoneBoostActivity : PermissionBaseActivity<PhoneBoostBinding>() {

    /**
     * Read once in onCreate. handleAppKill stores this snapshot plus one, so a stored 4 is written
     * back as 5.
     */
    private var coolerCount: Int = 0

    /**
     * This single instance is the list handed to the adapter and is changed in place. The
     * selection state lives on each TaskInfo, not in the adapter.
     */
    private val taskList = ArrayList<TaskInfo>()

    private val viewModel: BoostViewModel by viewModels { ScanViewModelFactory() }

    /**
     * True while the scan is loading and while the kill animation runs. It is cleared on any
     * taskApps emission and in exitScreen.
     */
    private var boosting = false

    private var boostType: FunctionItem? = null

    private var adapter: TaskAdapter? = null

    /**
     * The type travels as a Serializable extra that onCreate casts back. A calling ResultActivity
     * is finished, so it is not left beneath the new screen.
     */
    companion object Launcher {
        private const val KEY_BOOST_TYPE = "data open boost screen"

        fun launch(mContext: Context, type: FunctionItem?) {
            val intent = Intent(mContext, PhoneBoostActivity::class.java)
            intent.putExtra(KEY_BOOST_TYPE, type)
            mContext.startActivity(intent)

            if (mContext is ResultActivity) {
                mContext.finish()
            }
        }
    }

    /**
     * The toolbar back icon also routes here, so both ways out are ignored while boosting.
     */
    override fun onBackPressed() {
        if (boosting) return
        super.onBackPressed()
    }

    override fun createBinding(): PhoneBoostBinding {
        return PhoneBoostBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        coolerCount = AppPrefs.coolerCount
        // Must be read before setupTypeViews, which picks texts and scan views by type. A
        // missing extra leaves it null and skips all per-type setup.
        boostType = intent.getSerializableExtra(KEY_BOOST_TYPE) as FunctionItem?
        setupTypeViews()
        setupList()

        binding.includedLayout.imBackToolbar.setOnClickListener {
            onBackClick(it)

        }
        binding.titleText.setOnClickListener {
            onBoostClick(it)
        }
        // Pushes the header checkbox state onto every row at once.
        binding.checkBox.setOnClickListener { view: View? ->
            applyHeaderCheck()
        }

        // The menu opens only outside loading and killing. onMenuItemClick ignores which item was
        // picked.
        binding.includedLayout.idMenuToolbar.setOnClickListener {
            if (!boosting) {
                val popup = PopupMenu(this@PhoneBoostActivity, it)
                popup.menuInflater.inflate(R.menu.phone_boost_menu, popup.menu)
                popup.setOnMenuItemClickListener { item -> onMenuItemClick(item) }
                popup.show()
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setupTypeViews() {
        binding.includedLayout.imBackToolbar.visibility = View.VISIBLE
        if (boostType != null) {
            binding.includedLayout.tvToolbar.text = getString(boostType!!.titleRes)
        }
        when (boostType) {
            FunctionItem.PHONE_BOOST -> {
                binding.valueText.setText(R.string.memory_kill_found)
                binding.statusText.setText(R.string.select_all)
                binding.titleText.setText(R.string.boost)
                binding.rocketScanView.visibility = View.VISIBLE
                binding.rocketScanView.startScan()

            }

            FunctionItem.CPU_COOLER -> {
                binding.valueText.setText(R.string.further_optimize_cpu)
                binding.statusText.setText(R.string.cpu_heating_app)
                binding.titleText.setText(R.string.cool_down)

                binding.cpuScanView.visibility = View.VISIBLE
                binding.cpuScanView.playScanAnimation(object : AnimationListener { override fun onAnimationFinished() = Unit })
                binding.iconView.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.cpu_cool,
                        null
                    )
                )
            }

            FunctionItem.POWER_SAVING -> {
                binding.valueText.setText(R.string.secretly_consuming_battery)
                binding.statusText.setText(R.string.battery_draining_app)
                binding.titleText.setText(R.string.extend_battery_life)
                binding.powerScanView.visibility = View.VISIBLE
                binding.powerScanView.startScan()

                binding.iconView.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.power_sav,
                        null
                    )
                )
            }

            else -> Unit
        }
    }

    private fun setupList() {
        // The kill callback is empty, so apps are only stopped through the boost button.
        adapter = TaskAdapter(ItemViewType.CHECK_BOX, packageManager, onKillClick = {})
        adapter!!.submitList(this.taskList)

        binding.recyclerView.adapter = adapter

        // Sets boosting first, so the back action is ignored until the first taskApps emission.
        loadRunningApps()
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onMenuItemClick(item: MenuItem?): Boolean {
        openAppSelect(true)
        return true
    }

    /**
     * Does nothing beyond a toast unless at least one row is selected. The analytics event name is
     * the type's title string, or app_name when the type is null.
     */
    private fun onBoostClick(view: View) {
        if (hasSelectedItem()) {
            val eventName = resources.getString(boostType?.titleRes ?: R.string.app_name)
            AnalyticsTracker.logEvent(eventName, "click", "True")
            startKilling()
        }
    }

    /**
     * An empty list also falls through to the toast and returns false.
     */
    private fun hasSelectedItem(): Boolean {
        for (info in taskList) {
            if (info.isSelected()) {
                return true
            }
        }

        Toast.makeText(
            this@PhoneBoostActivity,
            getString(R.string.empty_item_select),
            Toast.LENGTH_LONG
        ).show()
        return false
    }

    /**
     * boosting is set before the kill so that back and the menu are blocked for the whole
     * animation. The animation, not the kill, decides when the screen exits.
     */
    private fun startKilling() {
        boosting = true
        viewModel.killApps(this, taskList)
        playAnimation()
    }

    /**
     * Every typed branch ends in exitScreen. The rocket view calls it from its completion
     * callback. The CPU view calls it after a fixed 2000 ms. The power view calls it from the
     * startSaving callback, which receives only the selected items.
     */
    private fun playAnimation() {
        when (boostType) {
            FunctionItem.PHONE_BOOST -> {
                YoYo.with(Techniques.FadeIn)
                    .duration(1000)
                    .playOn(binding.rocketScanView)
                binding.rocketScanView.startBoost {
                    exitScreen()
                }
            }

            FunctionItem.CPU_COOLER -> {
                YoYo.with(Techniques.FadeIn)
                    .duration(1000)
                    .playOn(binding.cpuScanView)
                binding.cpuScanView.visibility = View.VISIBLE
                binding.cpuScanView.showFlashingResult()
                binding.cpuScanView.postDelayed({ exitScreen() }, 2000)
            }

            FunctionItem.POWER_SAVING -> {
                YoYo.with(Techniques.FadeIn)
                    .duration(1000)
                    .playOn(binding.powerScanView)
                binding.powerScanView.startSaving(taskList.filter { it.isSelected() }, 300) {
                    exitScreen()
                }
            }

            else -> Unit
        }
    }

    /**
     * Clears boosting, opens the result for the same type, then closes this screen.
     */
    private fun exitScreen() {
        boosting = false

        showResultScreen(boostType)

        finish()
    }

    private fun loadRunningApps() {
        boosting = true
        // Throws if App.getInstance() is null. Results arrive through taskApps in setUpViews.
        viewModel.load(App.getInstance()!!)
    }

    /**
     * taskList is already the submitted list, so it is reset to null and resubmitted to make the
     * rows redraw with the new checks.
     */
    private fun applyHeaderCheck() {
        val checked = binding.checkBox.isChecked
        for (info in taskList) {
            info.setSelected(checked)
        }

        adapter?.submitList(null)
        adapter?.submitList(taskList)

    }

    /**
     * The count is the filtered list size before sorting. For example, three apps under
     * PHONE_BOOST give "Kill 3 apps slowing your phone". The menu becomes available only after a
     * result has arrived.
     */
    private fun showScanResult(list: MutableList<TaskInfo>) {

        when (boostType) {
            FunctionItem.PHONE_BOOST -> {
                binding.subtitleText.text = "Kill ${list.size} apps slowing your phone"
            }

            FunctionItem.CPU_COOLER -> {
                binding.subtitleText.text = "Stop ${list.size} apps heating your phone"
            }

            FunctionItem.POWER_SAVING -> {
                binding.subtitleText.text = "${list.size} apps draining battery"
            }

            else -> binding.subtitleText.text = ""
        }
        binding.includedLayout.idMenuToolbar.visibility = View.VISIBLE
        when (boostType) {
            FunctionItem.PHONE_BOOST -> {
                binding.rocketScanView.stopScan()
            }

            FunctionItem.CPU_COOLER -> {
                binding.cpuScanView.fadeOutAndHide()
            }

            FunctionItem.POWER_SAVING -> {
                binding.powerScanView.stopScan()
            }

            else -> Unit
        }

    }

    override fun setUpViews() {
        // A ProcessItem only updates the rocket view's progress text, while a TaskList replaces
        // the whole list. Either kind ends by clearing boosting.
        LiveDataObserver.observe(this, viewModel.taskApps) { value ->
            if (value is JunkGroup.TaskList) {

                // Apps on the ignore list (CleanAction.IGNORE) are left out, as the kill leaves them.
                val list = CommonUtils.filterTasks(value.items).toMutableList()

                showScanResult(list)

                // Orders rows by title using String.compareTo, which is case-sensitive, so "Zoo"
                // sorts before "alpha".
                Collections.sort(list) { info1: TaskInfo, info2: TaskInfo? ->
                    info1.getTitle().toString()
                        .compareTo(info2!!.getTitle().toString())
                }

                taskList.clear()
                taskList.addAll(list)
                // Every listed app starts selected, and the header checkbox is set to match.
                for (info in taskList) {
                    info.setSelected(true)
                }

                binding.checkBox.isChecked = (true)

                // Same reset as in applyHeaderCheck: taskList is the list already submitted, so null
                // first forces a redraw.
                adapter?.submitList(null)
                adapter?.submitList(taskList)

                // An empty result hides the list area and disables the boost button, tinting its
                // background grey with SRC_ATOP. A non-empty result removes the tint and enables
                // the button again.
                if (taskList.isEmpty()) {
                    binding.scanLayout.visibility = View.GONE
                    binding.titleText.isClickable = false
                    binding.titleText.background.colorFilter =
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            Color.GRAY,
                            BlendModeCompat.SRC_ATOP
                        )
                } else {
                    binding.scanLayout.visibility = View.VISIBLE
                    binding.titleText.isClickable = true
                    binding.titleText.background.colorFilter = null
                }
            } else if (value is JunkGroup.ProcessItem) {
                // The bold "scanning" label is followed by the text of the item currently being
                // scanned.
                binding.rocketScanView.setContent(
                    "<b>${resources.getString(R.string.scanning)}</b>${value.task.text()}"
                )
            }

            boosting = false
        }

        // Only a true emission counts as a completed kill.
        LiveDataObserver.observe(this, viewModel.killEvents) { killed ->
            if (killed) {
                handleAppKill()
            }
        }
    }

    /**
     * Acts only for CPU_COOLER. It saves the incremented count and notifies observers with a
     * FunctionSelectedEvent for that function.
     */
    private fun handleAppKill() {
        if (boostType == FunctionItem.CPU_COOLER) {
            val count = coolerCount + 1
            AppPrefs.coolerCount = count
            ObserverUtils.getInstance()
                .notifyObservers(AppEvent.FunctionSelectedEvent(FunctionItem.CPU_COOLER))
        }
    }

}
