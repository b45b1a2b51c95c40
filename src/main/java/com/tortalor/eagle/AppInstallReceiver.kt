/*
 * Handles a broadcast that carries a referrer extra. When the extra is present and a context is
 * given, it logs the referrer to Firebase Analytics as an install event parameter.
 */
package com.tortalor.eagle

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class AppInstallReceiver : BroadcastReceiver() {
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var analyticsBundle: Bundle
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null){
            var referrer: String = ""
            try {
                // A missing extra makes the non-null assertion throw; the catch prints it and
                // referrer stays empty, so nothing is logged.
                referrer = intent.getStringExtra("referrer")!!
            }
            catch (throwable: Throwable) {
                println(throwable)
            }

            if (referrer.length > 0 && context != null){
                firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                analyticsBundle = Bundle()
                analyticsBundle.putString(REFERRER_ANALYTIC_KEY, referrer)
                firebaseAnalytics.logEvent(APP_ONINSTALL_EVENT_ANALYTIC_KEY, analyticsBundle)
            }

        }

    }
}
const val APP_ONINSTALL_EVENT_ANALYTIC_KEY = "install_app"
const val REFERRER_ANALYTIC_KEY = "referrer"
