/*
 * Shows the smart charge settings screen, either a turn-on prompt or the settings content, with a
 * master switch, three child switches (brightness, Bluetooth, sync) and a charging-finished
 * switch. Each switch state is read from and written back to AppPrefs; the child switches use the
 * keys "recharger brightness", "recharger bluetooth" and "recharger synchronized". onCreate picks
 * the visible section, copies saved state into the switches, and only then attaches the listeners.
 * The master switch drives the child switches and the dimming of the settings block through
 * setSwitchesEnabled.
 */
package com.lorvotec.task.ui.component.smart_charge

import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import app.databinding.SmartChargerBinding
import permission.ui.PermissionBaseActivity
import phone.master.junk.cleaner.cleanergo.R
import prefs.AppPrefs
import app.util.FunctionDisplay.FunctionItem

class SmartChargeActivity : PermissionBaseActivity<SmartChargerBinding>(),
    View.OnClickListener {

    /**
     * A CompoundButton notifies its listener only on a real change, so setting isChecked to the
     * value it already has calls none of these handlers.
     */
    private fun setupSwitchListeners() {
        binding.headerBinding.swChargingFinish.setOnCheckedChangeListener { v, isChecked ->
            onSmartChargeToggled(
                v,
                isChecked
            )
        }
        binding.headerBinding.swBrightness.setOnCheckedChangeListener { v, isChecked ->
            onBrightnessToggled(
                v,
                isChecked
            )
        }
        binding.headerBinding.swBluetooth.setOnCheckedChangeListener { v, isChecked ->
            onBluetoothToggled(
                v,
                isChecked
            )
        }
        binding.headerBinding.swSynchronized.setOnCheckedChangeListener { v, isChecked ->
            onSyncToggled(
                v,
                isChecked
            )
        }
        binding.headerBinding.swOnOff.setOnCheckedChangeListener { v, isChecked ->
            onMasterToggled(
                v,
                isChecked
            )
        }
    }

    /**
     * Only persists the flag, because this switch has no status label to refresh.
     */
    private fun onSmartChargeToggled(v: CompoundButton, isChecked: Boolean) {
        AppPrefs.setSmartChargeEnabled(isChecked)
    }

    /**
     * Sets the label text and colour, then persists; restoreSwitchStates reuses it to paint
     * labels, so on restore it writes back the value it just read.
     */
    private fun onBrightnessToggled(v: CompoundButton, isChecked: Boolean) {
        binding.headerBinding.tvStatusBrightness.setText(getString(if (isChecked) R.string.turn_on_auto else R.string.turn_off_auto))
        applyStatusColor(
            binding.headerBinding.tvStatusBrightness, isChecked
        )
        AppPrefs.setRechargerEnabled("recharger brightness", isChecked)
    }

    private fun onBluetoothToggled(buttonView: CompoundButton, isChecked: Boolean) {
        binding.headerBinding.tvStatusBluetooth.setText(getString(if (isChecked) R.string.disable_bluetooth else R.string.enable_bluetooth))
        applyStatusColor(
            binding.headerBinding.tvStatusBluetooth, isChecked
        )
        AppPrefs.setRechargerEnabled("recharger bluetooth", isChecked)
    }

    private fun onSyncToggled(buttonView: CompoundButton, isChecked: Boolean) {
        binding.headerBinding.tvStatusSync.setText(getString(if (isChecked) R.string.disable_auto_sync else R.string.enable_auto_sync))
        applyStatusColor(
            binding.headerBinding.tvStatusSync, isChecked
        )
        AppPrefs.setRechargerEnabled("recharger synchronized", isChecked)
    }

    /**
     * Any change of the master switch resets all three child switches to its value, so switching
     * it off and on loses their individual choices.
     */
    private fun onMasterToggled(v: CompoundButton, isChecked: Boolean) {
        setSwitchesEnabled(isChecked)
    }

    /**
     * This reads saved state into the switches, and their status labels. It only forces the child
     * switches to enabled when auto charge is on. When it is off, nothing here disables them.
     */
    private fun restoreSwitchStates() {
        // These assignments run before setupSwitchListeners, so no handler fires; if listeners
        // came first, checking swOnOff would run setSwitchesEnabled and overwrite the three saved
        // child values with the master value.
        binding.headerBinding.swChargingFinish.isChecked = AppPrefs.isSmartChargeEnabled()
        binding.headerBinding.swOnOff.isChecked = AppPrefs.isAutoChargeEnabled()
        binding.headerBinding.swBrightness.isChecked = AppPrefs.isRechargerEnabled(
            "recharger brightness"
        )
        binding.headerBinding.swBluetooth.isChecked = AppPrefs.isRechargerEnabled(
            "recharger bluetooth"
        )
        binding.headerBinding.swSynchronized.isChecked = AppPrefs.isRechargerEnabled(
            "recharger synchronized"
        )

        if (AppPrefs.isAutoChargeEnabled()) {
            binding.headerBinding.llSettingCharger.isEnabled = true
            binding.headerBinding.llSettingCharger.alpha = 1f
            binding.headerBinding.swBrightness.isEnabled = true
            binding.headerBinding.swBluetooth.isEnabled = true
            binding.headerBinding.swSynchronized.isEnabled = true
        }
        // Called by hand because no listener fired above, so each label's text and colour match
        // the restored switch.
        onBrightnessToggled(binding.headerBinding.swBrightness, binding.headerBinding.swBrightness.isChecked)
        onBluetoothToggled(binding.headerBinding.swBluetooth, binding.headerBinding.swBluetooth.isChecked)
        onSyncToggled(binding.headerBinding.swSynchronized, binding.headerBinding.swSynchronized.isChecked)
    }

    /**
     * When a child switch actually changes, its listener updates its label and writes its pref;
     * the explicit writes below keep the prefs right even when a switch was already in that state.
     */
    private fun setSwitchesEnabled(enabled: Boolean) {
        AppPrefs.setAutoChargeEnabled(enabled)
        binding.headerBinding.swBrightness.isChecked = enabled
        binding.headerBinding.swBrightness.isEnabled = enabled
        binding.headerBinding.swSynchronized.isChecked = enabled
        binding.headerBinding.swSynchronized.isEnabled = enabled
        binding.headerBinding.swBluetooth.isChecked = enabled
        binding.headerBinding.swBluetooth.isEnabled = enabled
        AppPrefs.setRechargerEnabled("recharger brightness", enabled)
        AppPrefs.setRechargerEnabled("recharger bluetooth", enabled)
        AppPrefs.setRechargerEnabled("recharger synchronized", enabled)

        if (enabled) {
            binding.headerBinding.llSettingCharger.isEnabled = true
            binding.headerBinding.llSettingCharger.alpha = 1f
        } else {
            // Off leaves the block visible but disabled at 0.6 alpha, so it looks greyed out.
            binding.headerBinding.llSettingCharger.isEnabled = false
            binding.headerBinding.llSettingCharger.alpha = 0.6f
        }
    }

    private fun setupVisibility() {
        binding.chargerCardBinding.arrowIcon.visibility = View.VISIBLE
        // On the prompt path contentLayout is left as inflated until the user taps turn on.
        if (AppPrefs.isFunctionShown(FunctionItem.SMART_CHARGE)) {
            binding.switchBinding.root.visibility = View.VISIBLE
        } else {
            binding.contentLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Checked maps to one fixed colour resource and unchecked to another; the null theme resolves
     * them without theme attributes.
     */
    private fun applyStatusColor(textView: TextView, enabled: Boolean) {
        textView.setTextColor(
            if (enabled) ResourcesCompat.getColor(
                resources,
                R.color.color_6ad390,
                null
            )
            else ResourcesCompat.getColor(resources, R.color.color_a8a8a8, null)
        )
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch.
        val id = v?.id
        when {
            id == R.id.ic_close -> finish()
            id == R.id.tv_turn_on -> {
                // Fades the prompt out over 1000 ms, then hideAnimatedView sets it GONE so it
                // stops taking space; the content is shown at once, not after the fade.
                YoYo.with(Techniques.FadeOutUp)
                    .duration(1000)
                    .onEnd { hideAnimatedView(it) }
                    .playOn(binding.switchBinding.root)

                binding.contentLayout.visibility = View.VISIBLE
                AppPrefs.markFunctionActive(FunctionItem.SMART_CHARGE)

                // If swOnOff was off, this already runs setSwitchesEnabled(true) through
                // onMasterToggled; the explicit call covers the case where it was already on and
                // no listener fires.
                binding.headerBinding.swOnOff.isChecked = true
                setSwitchesEnabled(true)
            }

            id == R.id.id_menu_toolbar -> {
                openFunction(FunctionItem.SMART_CHARGE)
                finish()
            }

            id == R.id.im_back_toolbar -> onBackPressed()
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupVisibility()
        restoreSwitchStates()
        setupSwitchListeners()
        binding.switchBinding.closeIcon.setOnClickListener(this)
        binding.switchBinding.turnOnText.setOnClickListener(this)
        binding.chargerCardBinding.icon.setOnClickListener(this)
        binding.chargerCardBinding.arrowIcon.setOnClickListener(this)
    }

    override fun createBinding(): SmartChargerBinding {
        return SmartChargerBinding.inflate(layoutInflater)
    }

    override fun setUpViews() {}

    private fun hideAnimatedView(animator: Animator) {
        binding.switchBinding.root.visibility = View.GONE
    }
}
