/*
 * Application subclass that stores itself in a static instance. At process start it initialises
 * AppsFlyer, Firebase and Yandex Metrica using keys read from string resources.
 */
package com.tortalor.eagle

import android.app.Application
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.google.firebase.FirebaseApp
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

class GameApp: Application() {
    companion object {
        /**
         * Set at the start of onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: GameApp
    }
    /**
     * Starts false and is not changed in this class.
     */
    var isOpenedFromPush = false
    override fun onCreate() {
        super.onCreate()
        instance = this
        // AppsFlyer receives a listener whose four callbacks do nothing, so conversion and
        // attribution results are ignored here.
        AppsFlyerLib.getInstance().init(
            getString(R.string.AF_DEV_KEY),
            object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
                    // This code is required by AppsFlyerConversionListener interface.
                }

                override fun onConversionDataFail(error: String?) {
                    // This code is required by AppsFlyerConversionListener interface.
                }

                override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
                    // This code is required by AppsFlyerConversionListener interface.
                }

                override fun onAttributionFailure(error: String?) {
                    // This code is required by AppsFlyerConversionListener interface.
                }
            },
            applicationContext
        )

        FirebaseApp.initializeApp(this)
        val config = YandexMetricaConfig.newConfigBuilder(
            getString(R.string.yandex_app_metrica_DEV_KEY)
        )
            .build()
        // Metrica is activated with the built config before activity auto tracking is switched on
        // for this application.
        YandexMetrica.activate(getApplicationContext(), config)
        YandexMetrica.enableActivityAutoTracking(this)
    }
}
