// Stand-in for Firebase Cloud Messaging (not served here): with no push server there is no
// token; asking for one gives a completed task that failed.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task

class FirebaseMessaging private constructor() {
    val token: Task<String>
        get() = Task.forException(IllegalStateException("No push service in this build"))

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
