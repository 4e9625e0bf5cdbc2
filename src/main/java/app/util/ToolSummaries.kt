package app.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import prefs.AppPrefs

/** The one-line states the home page shows under each tool. */
object ToolSummaries {

    fun junkSummary(): String = AppPrefs.filesText + " junk found"

    /** Share of the RAM in use, e.g. "62% RAM used". */
    fun phoneBoostSummary(activity: Activity): String {
        val memoryInfo = ActivityManager.MemoryInfo()
        (activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memoryInfo)
        if (memoryInfo.totalMem <= 0) return "0% RAM used"
        val used = (memoryInfo.totalMem - memoryInfo.availMem) * 100 / memoryInfo.totalMem
        return "$used% RAM used"
    }

    fun cpuCoolerSummary(): String = "Cooled " + AppPrefs.coolerCount + " times"

    fun gameBoosterSummary(): String = AppPrefs.gameText + " games"
}
