/*
 * Records the exit time in AppPrefs and closes at once, removing its task.
 */
package com.lorvotec.task.ui.component.exit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import prefs.AppPrefs
import java.util.Calendar

class ExitActivity : AppCompatActivity() {

    companion object Starter {
        fun start(context: Context) {
            val intent = Intent(context, ExitActivity::class.java)
            // NEW_TASK lets start run from a non-activity context. CLEAR_TASK,
            // EXCLUDE_FROM_RECENTS and NO_ANIMATION keep the brief launch out of sight.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val currentTimeMillis = Calendar.getInstance().timeInMillis
        AppPrefs.setExitTime(currentTimeMillis)
        finishAndRemoveTask()
    }
}
