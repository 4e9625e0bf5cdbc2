/*
 * Turns a notification button press into a function that MainActivity should open. It reads the
 * clicked view id from the launch intent's extras and maps each of six known ids to a
 * FunctionDisplay.FunctionItem. It then starts MainActivity with that item's key and finishes
 * itself, so nothing of its own is ever shown.
 */
package com.lorvotec.task.ui.component.temp_activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorvotec.task.ui.component.main.MainActivity
import phone.master.junk.cleaner.R
import app.util.FunctionDisplay

class NotificationTempActivity : androidx.appcompat.app.AppCompatActivity() {
    // Stays null for an absent or unknown button, and MainActivity then opens with no function.
    var mFunction : FunctionDisplay.FunctionItem? = null
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
      val bundle = intent.extras
      // getInt yields 0 for a missing key and the safe call yields null when there are no extras,
      // so neither case matches a branch below.
      val clickedButtonId = bundle?.getInt("EXTRA_BUTTON_CLICKED")
      when(clickedButtonId) {
          R.id.ll_cleanup -> {
              mFunction = FunctionDisplay.FunctionItem.JUNK_FILES
          }
          R.id.ll_boost -> {
              mFunction = FunctionDisplay.FunctionItem.PHONE_BOOST
          }
          R.id.ll_cooldown -> {
              mFunction = FunctionDisplay.FunctionItem.CPU_COOLER
          }
          R.id.ll_pin -> {
              mFunction = FunctionDisplay.FunctionItem.POWER_SAVING
          }
          R.id.llFlashLight -> {
              mFunction = FunctionDisplay.FunctionItem.FLASH_FUNCTION
          }
          R.id.tv_clean_spam -> {
              mFunction = FunctionDisplay.FunctionItem.NOTIFICATION_MANAGER
          }
      }
      startMainActivity(this, mFunction)
      finish()
  }

    private fun startMainActivity(context: Context, data: FunctionDisplay.FunctionItem?) {
        val intent = Intent(context, MainActivity::class.java)
        // CLEAR_TOP removes any activities stacked above an existing MainActivity in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // With no mapped function the key extra is left out entirely, not written as null.
        data?.let {
            intent.putExtra("data open function", data.getKey())
        }
        context.startActivity(intent)
    }
}
