/*
 * Sends the store's install-referrer broadcast to this package under Robolectric and reads back
 * the events logged under the FirebaseAnalytics tag. It checks that a referrer yields one
 * install_app event and that a missing extra yields none.
 */
package com.tortalor.eagle

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppInstallReceiverTest {
    private fun install(referrer: String?): List<String> {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.packageName)
        if (referrer != null) intent.putExtra("referrer", referrer)
        app.sendBroadcast(intent)
        // Broadcast delivery runs on the main looper, so idling it lets the receiver run before
        // the log is read.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
    }

    @Test
    fun referrerBroadcastLogsInstallEvent() {
        assertEquals(listOf("install_app: referrer=utm_source=store"), install("utm_source=store"))
    }

    @Test
    fun broadcastWithoutReferrerLogsNothing() {
        assertEquals(emptyList<String>(), install(null))
    }
}
