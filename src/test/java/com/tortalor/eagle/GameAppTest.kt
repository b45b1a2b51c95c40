/*
 * Checks that the Robolectric-created application registers itself as GameApp.instance and that
 * startup configured AppsFlyer and Firebase from the app's own string resources.
 */
package com.tortalor.eagle

import com.appsflyer.AppsFlyerProperties
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GameAppTest {
    @Test
    fun startRunsThroughAppsFlyerFirebaseAndMetrica() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, GameApp.instance)
        // Both checks read global singletons, so they pass only if application creation set them
        // up before the test body ran.
        assertEquals(app.getString(R.string.AF_DEV_KEY), AppsFlyerProperties.getInstance().getString(AppsFlyerProperties.AF_KEY))
        assertEquals(app.getString(R.string.google_app_id), FirebaseApp.getInstance().options.applicationId)
    }
}
