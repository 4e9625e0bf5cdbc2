/*
 * Builds the Tools tab from fragment_tool by pairing each row view of its binding with a
 * FunctionItem and passing a tap on that row to the host activity.
 */
package tool

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.FragmentToolBinding
import app.util.FunctionDisplay.FunctionItem
import com.lorvotec.task.ui.component.main.MainActivity
import phone.master.junk.cleaner.cleanergo.R

/**
 * The Tools tab: one row per function, each opened through MainActivity.openFunction. The app
 * lock, VPN and notification manager rows name no screen of this app and stay hidden.
 */
class ToolFragment : Fragment(R.layout.fragment_tool) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind uses the view the Fragment constructor already inflated from
        // R.layout.fragment_tool, so nothing is inflated here.
        val binding = FragmentToolBinding.bind(view)
        val rows = mapOf(
            binding.junkFilesLayout to FunctionItem.JUNK_FILES,
            binding.phoneBoostLayout to FunctionItem.PHONE_BOOST,
            binding.cpuLayout to FunctionItem.CPU_COOLER,
            binding.powerSavingLayout to FunctionItem.POWER_SAVING,
            binding.gameLayout to FunctionItem.GAME_BOOSTER,
            binding.smartChargeLayout to FunctionItem.SMART_CHARGE,
            binding.uninstallLayout to FunctionItem.APP_UNINSTALL,
            binding.permManagerLayout to FunctionItem.PERMISSION_MANAGER,
            binding.browserLayout to FunctionItem.BROWSER
        )
        for ((row, function) in rows) {
            // The host must be MainActivity; any other host makes this cast throw on the first
            // tap.
            row.setOnClickListener { (activity as MainActivity).openFunction(function) }
        }
    }

    companion object {
        /**
         * Passes no arguments, and the fragment reads nothing from a Bundle.
         */
        fun newInstance(): ToolFragment = ToolFragment()
    }
}
