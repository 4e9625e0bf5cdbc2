/*
 * Wraps one FirebaseAnalytics instance so callers can log a named event with at most one string
 * property. initialize must run before logEvent, or the lateinit field throws.
 */
package app.ads

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsTracker {

    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    fun logEvent(eventName: String, propertyName: String, value: String) {
        val bundle = Bundle()
        // If either part is empty, the event is still sent, with an empty bundle.
        if (propertyName.isNotEmpty() && value.isNotEmpty())
            bundle.putString(propertyName, value)
        mFirebaseAnalytics.logEvent(eventName, bundle)
    }

    @SuppressLint("StaticFieldLeak")
    fun initialize(context: Context) {
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

}
