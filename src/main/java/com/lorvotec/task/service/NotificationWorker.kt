package com.lorvotec.task.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.util.FunctionDisplay.FunctionItem
import notification.NotificationHelper

/**
 * The reminder work: "alarm phone boost", "alarm cpu cooler" or "alarm power saving" name the
 * function to remind of; with none of them it is the junk reminder.
 */
class NotificationWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val function = when {
            inputData.getBoolean(KEY_PHONE_BOOST, false) -> FunctionItem.PHONE_BOOST
            inputData.getBoolean(KEY_CPU_COOLER, false) -> FunctionItem.CPU_COOLER
            inputData.getBoolean(KEY_POWER_SAVING, false) -> FunctionItem.POWER_SAVING
            else -> FunctionItem.JUNK_FILES
        }
        NotificationHelper.from(applicationContext).show(applicationContext.getString(function.titleRes), function)
        return Result.success()
    }

    companion object {
        const val KEY_ALARM = "com.app.action.alarmmanager"
        const val KEY_PHONE_BOOST = "alarm phone boost"
        const val KEY_CPU_COOLER = "alarm cpu cooler"
        const val KEY_POWER_SAVING = "alarm power saving"
    }
}
