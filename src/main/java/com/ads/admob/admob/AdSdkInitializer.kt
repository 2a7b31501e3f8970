/*
 * Starts the analytics and ad SDKs for the app process. initialize() first gives any secondary
 * process its own WebView data directory. It then starts Firebase and Facebook tracking, each in
 * its own try block so that one failing does not stop the rest. Next it starts AdMob, AppLovin MAX
 * or both according to the provider value, and it ends by passing the Adjust config to the
 * factory. Of the SDK init callbacks below, only the AdMob one does any work: it logs each
 * adapter's status.
 */
package com.ads.admob.admob

import android.app.Application
import android.os.Build
import android.util.Log
import android.webkit.WebView
import com.ads.admob.config.MexaAdConfig
import com.ads.admob.event.FacebookTrackingManager
import com.ads.admob.event.FirebaseTrackingManager
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.initialization.InitializationStatus

class AdSdkInitializer(
    private val context: Application,
    private val mexaAdConfig: MexaAdConfig,
    private val factory: AdmobFactoryImpl
) {


    fun initialize() {

        // From API 28 two processes cannot share a WebView data directory, so any process whose
        // name differs from the package name gets its own suffix; this must happen before that
        // process creates a WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val packageName = context.packageName
            val processName = Application.getProcessName()
            if (packageName != processName) WebView.setDataDirectorySuffix(processName)
        }
         try {
            FirebaseTrackingManager.initialize(context)
        } catch (e: Exception) {
            // Ignore
        }

        try {
            FacebookTrackingManager.initialize(context)
            // The event config is pushed only when one was supplied; Facebook tracking is still
            // initialized without it.
            if (mexaAdConfig.eventConfig != null)
                FacebookTrackingManager.getInstance().setEventConfig(mexaAdConfig.eventConfig!!)
        } catch (e: Exception) {
            // Ignore
        }


        // Provider 0: AdMob only, 1: AppLovin MAX only, 3: both
        when (factory.mexaAdConfig.provider) {

            // A provider value other than 0, 1 or 3 matches no branch, so no ad SDK is started,
            // though Adjust setup below still runs.
            0 -> {

                MobileAds.initialize(context, this::logAdmobAdapterStatus)
                // The test device IDs from the config apply only to requests made after this call,
                // which is why they are set right after initialize.
                MobileAds.setRequestConfiguration(
                    RequestConfiguration.Builder().setTestDeviceIds(
                        mexaAdConfig.listDevices
                    ).build()
                )

            }


            1 -> {
                AppLovinSdk.getInstance(context).getSettings()
                    .setTestDeviceAdvertisingIds(listOf("00000000-0000-0000-0000-000000000001"))

                AppLovinSdk.getInstance(context).setMediationProvider(AppLovinMediationProvider.MAX)
                AppLovinSdk.initializeSdk(context, this::onAppLovinConfigurationReady)
            }

            3 -> {


                MobileAds.initialize(context, this::logAdmobAdapterStatus)
                MobileAds.setRequestConfiguration(
                    RequestConfiguration.Builder().setTestDeviceIds(
                        mexaAdConfig.listDevices
                    ).build()
                )


                AppLovinSdk.getInstance(context).getSettings()
                    .setTestDeviceAdvertisingIds(listOf("00000000-0000-0000-0000-000000000001"))


                AppLovinSdk.getInstance(context).setMediationProvider(AppLovinMediationProvider.MAX)
                AppLovinSdk.initializeSdk(context, this::onAppLovinSettingsApplied)

            }
        }

        // This runs for every provider value, after whichever ad SDKs were started.
        factory.setupAdjust(context, mexaAdConfig.mexaAdjustConfig)
    }


    /**
     ***********************************************
     * Functions Helper Init
     ***********************************************
     */
    private fun onAppLovinSettingsApplied(configuration: AppLovinSdkConfiguration) {
        // AppLovin SDK is initialized

    }

    private fun onAppLovinConfigurationReady(configuration: AppLovinSdkConfiguration) {
        // AppLovin SDK is initialized
    }

    /**
     * AdMob calls this when initialization completes. It logs one line per mediation adapter,
     * giving its description and latency under the factory's tag. Any exception is swallowed so
     * that logging cannot break the init callback.
     */
    private fun logAdmobAdapterStatus(initializationStatus: InitializationStatus) {

        try {
            val statusMap = initializationStatus.adapterStatusMap
            for (adapterClass in statusMap.keys) {
                val status = statusMap[adapterClass]
                Log.d(
                    factory.TAG, String.format(
                        "Adapter name: %s, Description: %s, Latency: %d",
                        adapterClass, status?.description, status?.latency
                    )
                )
            }
        }catch (e:Exception){
            // Ignore
        }
    }

}
