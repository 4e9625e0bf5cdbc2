/*
 * Lets the user switch do-not-disturb on or off and pick its start and stop times, all kept in
 * AppPrefs. onCreate wires the toolbar and row click listeners, then updateViews copies the stored
 * flag and times into the views. A click on the toggle row flips the flag, and a click on a time
 * row opens a 24-hour TimePickerDialog seeded from the stored value. The picker callbacks save the
 * chosen time as hour * 100 + minute and show it as HH:MM. applyEnabledState keeps the switch,
 * colours and start row in step with the flag.
 */
package com.lorvotec.task.ui.component.donotdisturb

import android.app.TimePickerDialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.TimePicker
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.databinding.DoNotDisturbBinding
import app.util.CommonUtils
import permission.ui.PermissionBaseActivity
import phone.master.junk.cleaner.cleanergo.R
import prefs.AppPrefs

class DoNotDisturbActivity : PermissionBaseActivity<DoNotDisturbBinding>(), View.OnClickListener {


    /**
     * Reads the enabled flag and both times from AppPrefs, so calling it again shows whatever is
     * currently stored.
     */
    private fun updateViews() {

        // The time pickers' callbacks write to these same two views.
        binding.tvDNDStartTime.text = CommonUtils.formatClockTimeText(AppPrefs.startTime)
        binding.tvDNDStopTime.text = CommonUtils.formatClockTime(AppPrefs.stopTime)
        applyEnabledState(AppPrefs.isDndEnabled)
        if (AppPrefs.isDndEnabled) {
            binding.tvEnable.setText(getString(R.string.on))
        } else {
            binding.tvEnable.setText(getString(R.string.off))
        }
    }

    /**
     * The activity is the click listener for all three rows, so onClick tells them apart by view
     * id.
     */
    private fun initToolbar() {


        binding.rlDND.setOnClickListener(this)
        binding.rlDNDStart.setOnClickListener(this)
        binding.rlDNDStop.setOnClickListener(this)

        binding.toolbarBinding.imBackToolbar.visibility = View.VISIBLE
        binding.toolbarBinding.imBackToolbar.setColorFilter(
            ResourcesCompat.getColor(resources, R.color.white, null),
            PorterDuff.Mode.SRC_IN
        )
        binding.toolbarBinding.tvToolbar.text = getString(R.string.do_not_disturb)
        binding.toolbarBinding.tvToolbar.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.white,
                null
            )
        )
    }

    private fun onStartTimeSet(
        dndActivity: DoNotDisturbActivity, timePicker: TimePicker?,
        hourOfDay: Int, minutes: Int
    ) {
        // Packs the time into one int, for example 9:05 becomes 905 and 23:30 becomes 2330, which
        // onClick unpacks with / 100 and % 100.
        val time = hourOfDay * 100 + minutes
        AppPrefs.startTime = time

        // Each part is zero-padded to two digits, so hour 9 and minute 5 show as "09:05".
        binding.tvDNDStartTime.setText(
            String.format("%02d", hourOfDay) + ":" + String.format("%02d", minutes)
        )
    }

    /**
     * Works the same way as onStartTimeSet, but stores into stopTime and updates the stop label.
     */
    private fun onStopTimeSet(
        dndActivity: DoNotDisturbActivity, timePicker: TimePicker?,
        hourOfDay: Int, minutes: Int
    ) {
        val time = hourOfDay * 100 + minutes
        AppPrefs.stopTime = time
        binding.tvDNDStopTime.setText(
            String.format("%02d", hourOfDay) + ":" + String.format("%02d", minutes)
        )
    }

    /**
     * The switch state and the start row's enabled flag follow the argument. Texts use the accent
     * colour when on and grey when off.
     */
    private fun applyEnabledState(enabled: Boolean) {
        if (enabled) {
            binding.tvEnable.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            binding.dndSwitch.setChecked(enabled)
            binding.rlDNDStart.isEnabled = true
            binding.tvDNDStartTime.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            binding.tvDNDStopTime.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            binding.tvDNDStart.setTextColor(ContextCompat.getColor(this, R.color.text_color))
            binding.tvDNDStop.setTextColor(ContextCompat.getColor(this, R.color.text_color));
        } else {
            binding.tvEnable.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
            binding.dndSwitch.setChecked(enabled)
            binding.rlDNDStart.isEnabled = false
            binding.tvDNDStartTime.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
            binding.tvDNDStopTime.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
            binding.tvDNDStart.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
            binding.tvDNDStop.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
        }
    }

    /**
     * If the view is null, the id is null and no branch matches, so nothing happens.
     */
    override fun onClick(view: View?) {

        val id = view?.id
        if (id == R.id.rl_DND) {
            // The order of the UI update and the pref write does not matter, because
            // applyEnabledState takes the new state as an argument instead of reading AppPrefs.
            if (AppPrefs.isDndEnabled) {

                applyEnabledState(false)
                binding.tvEnable.setText(getString(R.string.off))
                AppPrefs.isDndEnabled = false

            } else {
                binding.tvEnable.setText(getString(R.string.on))
                applyEnabledState(true)
                AppPrefs.isDndEnabled = true
            }

        } else if (id == R.id.rl_DND_start) {

            // Unpacks the stored value, for example 2330 gives hour 23 and minute 30. The final
            // true selects the 24-hour view.
            var fromTime = AppPrefs.startTime
            val timePicker =
                TimePickerDialog(
                    this,
                    { picker: TimePicker?, hourOfDay: Int, minutes: Int ->
                        this.onStartTimeSet(
                            this@DoNotDisturbActivity,
                            picker,
                            hourOfDay,
                            minutes
                        )
                    },
                    fromTime / 100,
                    fromTime % 100,
                    true
                )
            timePicker.setTitle(getString(R.string.start_at))
            // AppPrefs changes only when the user confirms a time and the callback runs.
            // Dismissing the dialog leaves the stored time as it was.
            timePicker.show()
        } else if (id == R.id.rl_DND_stop) {
            // Works like the start branch: the stored stop time seeds the picker, and confirming
            // writes it back through onStopTimeSet.
            var toTime = AppPrefs.stopTime
            val timePicker =
                TimePickerDialog(
                    this,
                    { picker: TimePicker?, hourOfDay: Int, minutes: Int ->
                        this.onStopTimeSet(
                            this@DoNotDisturbActivity,
                            picker,
                            hourOfDay,
                            minutes
                        )
                    },
                    toTime / 100,
                    toTime % 100,
                    true
                )
            timePicker.setTitle(getString(R.string.stop_at))
            timePicker.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)


        // The listeners and toolbar are set up before updateViews fills the views from the stored
        // preferences.
        initToolbar()
        updateViews()
    }

    override fun createBinding() = DoNotDisturbBinding.inflate(layoutInflater)

    override fun setUpViews() {

    }


}
