/* Stand-in for the in-app ad wrapper (com.ads.admob) class missing from the tree: no ad is served. */
package com.ads.admob.admob

import android.app.Activity
import android.app.Application
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ads.admob.config.MexaAdConfig
import com.ads.admob.config.MexaAdjustConfig
import com.ads.admob.data.ContentAd
import com.ads.admob.listener.NativeAdCallback
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.AdjustSessionFailure
import com.adjust.sdk.AdjustSessionSuccess
import com.applovin.sdk.AppLovinSdkConfiguration
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.initialization.InitializationStatus

class AdmobFactoryImpl : AdmobFactory {
    val TAG = "AdmobFactory"
    lateinit var mexaAdConfig: MexaAdConfig
    /** Epoch millis at which the last full-screen ad was closed. */
    var previousAdCloseTime = 0L

    /** Runs AdSdkInitializer: tracking, the mediation provider's SDK, then Adjust. */
    override fun initAdmob(context: Application, mexaAdConfig: MexaAdConfig) {
        this.mexaAdConfig = mexaAdConfig
        AdSdkInitializer(context, mexaAdConfig, this).initialize()
    }

    fun setupAdjust(context: Application, mexaAdjustConfig: MexaAdjustConfig) {
        val environment =
            if (mexaAdjustConfig.isProduction) AdjustConfig.ENVIRONMENT_PRODUCTION else AdjustConfig.ENVIRONMENT_SANDBOX
        val config = AdjustConfig(context, mexaAdjustConfig.appToken, environment)
        val listener = AdjustTrackingListener(this)
        config.setOnAttributionChangedListener(listener)
        config.setOnEventTrackingSucceededListener(listener)
        config.setOnEventTrackingFailedListener(listener)
        config.setOnSessionTrackingSucceededListener(listener)
        config.setOnSessionTrackingFailedListener(listener)
        Adjust.initSdk(config)
    }

    /** Draws a loaded AdMob native ad in the layout inside adPlaceHolder, and hides the shimmer. */
    override fun populateNativeAdView(
        activity: Activity,
        nativeAd: ContentAd,
        nativeAdViewId: Int,
        adPlaceHolder: FrameLayout,
        containerShimmerLoading: ShimmerFrameLayout?,
        adCallback: NativeAdCallback
    ) {
        containerShimmerLoading?.let {
            it.stopShimmer()
            it.visibility = View.GONE
        }
        if (nativeAd !is ContentAd.AdmobAd.ApNativeAd) {
            adPlaceHolder.visibility = View.GONE
            return
        }
        adPlaceHolder.removeAllViews()
        adPlaceHolder.addView(LayoutInflater.from(activity).inflate(nativeAdViewId, adPlaceHolder, false))
        adPlaceHolder.visibility = View.VISIBLE
        adCallback.populateNativeAd()
    }

    companion object {
        @JvmStatic
        fun handleAttributionChanged(factory: AdmobFactoryImpl, attribution: AdjustAttribution?) {
            Log.d(factory.TAG, "Adjust attribution: $attribution")
        }

        @JvmStatic
        fun handleEventTrackingSucceeded(factory: AdmobFactoryImpl, success: AdjustEventSuccess?) {
            Log.d(factory.TAG, "Adjust event tracked: $success")
        }

        @JvmStatic
        fun handleEventTrackingFailed(factory: AdmobFactoryImpl, failure: AdjustEventFailure?) {
            Log.d(factory.TAG, "Adjust event failed: $failure")
        }

        @JvmStatic
        fun handleSessionTrackingSucceeded(factory: AdmobFactoryImpl, success: AdjustSessionSuccess?) {
            Log.d(factory.TAG, "Adjust session tracked: $success")
        }

        @JvmStatic
        fun handleSessionTrackingFailed(factory: AdmobFactoryImpl, failure: AdjustSessionFailure?) {
            Log.d(factory.TAG, "Adjust session failed: $failure")
        }

        @JvmStatic
        fun logAdmobAdapterStatus(factory: AdmobFactoryImpl, status: InitializationStatus) {
            for ((adapter, adapterStatus) in status.adapterStatusMap) {
                Log.d(factory.TAG, "Adapter name: $adapter, Description: ${adapterStatus.description}, Latency: ${adapterStatus.latency}")
            }
        }

        @JvmStatic
        fun onAdmobInitializationComplete(factory: AdmobFactoryImpl, status: InitializationStatus) {
            logAdmobAdapterStatus(factory, status)
        }

        @JvmStatic
        fun onAppLovinConfigurationReady(configuration: AppLovinSdkConfiguration) {
        }

        @JvmStatic
        fun onAppLovinSdkInitialized(configuration: AppLovinSdkConfiguration) {
        }
    }
}
