// Stand-in for Firebase's app init (firebase-common, whose dependencies are not served here). No
// Firebase service runs in this build: initialising only records the context.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        private var app: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp =
            app ?: FirebaseApp(context.applicationContext ?: context).also { app = it }
    }
}
