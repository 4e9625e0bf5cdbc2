// Stand-in for the push-notification SDK's service (com.appyhigh push, not served here). There is
// no push server: setting up the channel and handling a push launch do nothing.
package com.appyhigh.pushNotifications

import android.content.Context
import android.content.Intent

class MyFirebaseMessagingService {
    /** Sets up the push channel for the app: nothing to set up without a push server. */
    fun setUpPush(context: Context, appName: String, enabled: Boolean) {}

    /** Routes a launch that came from a push: a launch never carries one here. */
    fun routePushLaunch(context: Context, intent: Intent, webViewActivity: Class<*>, activityToOpen: Class<*>, extra: String) {}
}
