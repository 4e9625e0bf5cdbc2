/*
 * Runs the smart charge boost: onCreate styles the toolbar and asks SmartChargeViewModel to load
 * tasks, and the observers registered in setUpViews drive the rest. Progress items name each app
 * being analysed; the complete TaskList starts optimisation, and an optimiseResult opens the
 * result screen and closes this activity. The settings button leaves for MainActivity instead.
 */
package com.lorvotec.task.ui.component.smart_charge

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import com.lorvotec.task.ui.component.main.MainActivity
import app.databinding.SmartChargerBoostBinding
import factory.ScanViewModelFactory
import app.model.JunkGroup
import permission.ui.PermissionBaseActivity
import phone.master.junk.cleaner.cleanergo.R
import app.util.FunctionDisplay.FunctionItem
import util.observe
import ui.smartcharge.SmartChargeViewModel

class SmartChargerBoostActivity : PermissionBaseActivity<SmartChargerBoostBinding>(),
    View.OnClickListener {

    /**
     * Set only when the user leaves for MainActivity; onOptimiseResult checks it so a result
     * arriving afterwards opens no second screen.
     */
    private var navigatingToMain = false

    /**
     * Created lazily on first access through ScanViewModelFactory and kept across configuration
     * changes by the activity's ViewModelStore.
     */
    private val viewModel: SmartChargeViewModel by viewModels { ScanViewModelFactory() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        startBoost()
    }

    private fun setupToolbar() {
        binding.toolbarLayout.imBackToolbar.visibility = View.VISIBLE
        binding.toolbarLayout.imBackToolbar.setColorFilter(
            ResourcesCompat.getColor(resources, R.color.white, null),
            PorterDuff.Mode.SRC_IN
        )
        binding.toolbarLayout.tvToolbar.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.white,
                null
            )
        )
        binding.toolbarLayout.tvToolbar.text = getString(R.string.smart_charge)
        binding.toolbarLayout.idMenuToolbar.visibility = View.VISIBLE
        binding.toolbarLayout.idMenuToolbar.setImageResource(R.drawable.ic_settings)
        binding.toolbarLayout.idMenuToolbar.setOnClickListener(this)
        binding.toolbarLayout.idMenuToolbar.setColorFilter(
            ResourcesCompat.getColor(resources, R.color.white, null),
            PorterDuff.Mode.SRC_IN
        )
    }

    private fun startBoost() {
        viewModel.loadTaskList(this)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when {
            id == R.id.id_menu_toolbar -> {
                navigatingToMain = true
                Intent(this, MainActivity::class.java).apply {
                    // CLEAR_TOP with NEW_TASK brings an existing MainActivity forward and drops
                    // activities above it; the smart charge key travels under "data open
                    // function".
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("data open function", FunctionItem.SMART_CHARGE.key)
                    startActivity(this)
                    finish()
                }
            }

            else -> {
            }
        }
    }

    override fun createBinding(): SmartChargerBoostBinding {
        return SmartChargerBoostBinding.inflate(layoutInflater)
    }

    override fun setUpViews() {
        observe(viewModel.taskList, ::onTaskScan)
        observe(viewModel.optimiseResult, ::onOptimiseResult)
    }

    private fun onTaskScan(result: JunkGroup) {
        when (result) {
            is JunkGroup.TaskList -> {
                // Optimisation starts only once the whole list is in; its outcome arrives through
                // optimiseResult, not here.
                viewModel.optimiseSmartCharge(this)
            }

            is JunkGroup.ProcessItem -> {
                // The label is wrapped in bold tags, so this string is markup, not plain text.
                binding.pinChargerView.setContent(
                    "<b>${getString(R.string.analyzing_battery_usage)}: </b>  ${result.task.appName}"
                )
            }

            else -> {}
        }
    }

    // Every state leads to the result screen unless the user already left for the main screen
    private fun onOptimiseResult(result: JunkGroup) {
        when (result) {
            is JunkGroup.Done -> {
                if (!navigatingToMain) {
                    showResultScreen(FunctionItem.SMART_CHARGE)
                    finish()
                }
            }

            else -> if (!navigatingToMain) {
                showResultScreen(FunctionItem.SMART_CHARGE)
                finish()
            }
        }
    }
}
