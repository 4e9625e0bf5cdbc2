package app.analytics

import android.content.Context
import app.ads.AnalyticsTracker

/** Logs the permission guide's showing through the app's analytics tracker. */
object AnalyticsTrackerWrapper {
    fun logEvent(context: Context) {
        AnalyticsTracker.initialize(context)
        AnalyticsTracker.logEvent("Permission_Guide_Dialog", "", "")
    }
}
