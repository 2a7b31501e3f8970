/*
 * Wraps a NativeAdCallback for an AdMob native ad, forwarding each event and adding Firebase
 * logging. Once the ad loads, its paid-event listener reports revenue to Adjust, Facebook and
 * Firebase. It also stores the revenue and mediation adapter name in the valueAds and adsNet
 * holders shared with the caller. Impression, show-failure, click and load-failure logs read those
 * holders, so what they contain depends on whether a paid event has arrived before them.
 */
package com.ads.admob.admob

import com.ads.admob.data.ContentAd
import com.ads.admob.event.AdjustEventTracking
import com.ads.admob.event.FacebookTrackingManager
import com.ads.admob.event.FirebaseTrackingManager
import com.ads.admob.listener.NativeAdCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import kotlin.jvm.internal.Ref

class AdmobNativeCallback(
    private val adCallback: NativeAdCallback,
    private val adPlacement: String,
    private val factory: AdmobFactoryImpl,
    private val valueAds: Ref.DoubleRef,
    private val adsNet: Ref.ObjectRef<String>,
    private val adId: String,
    private val timeStartLoad: Long
): NativeAdCallback {

    override fun populateNativeAd() {
        adCallback.populateNativeAd()
    }

    override fun onAdLoaded(data: ContentAd) {
        // Unlike the interstitial wrapper, every ContentAd variant is forwarded first. Only
        // ApNativeAd additionally gets a paid-event listener.
        adCallback.onAdLoaded(data)
        when(data) {
            is ContentAd.AdmobAd.ApNativeAd -> data.nativeAd.setOnPaidEventListener { adValue ->
                handleNativePaidEvent(
                    data,
                    adPlacement,
                    factory,
                    valueAds,
                    adsNet,
                    adId,
                    timeStartLoad,
                    adValue
                )
            }
        }
    }

    companion object {
        // Reports the paid event revenue to Adjust, Facebook and Firebase and remembers value and network.
        fun handleNativePaidEvent(
            data: ContentAd,
            adPlacement: String,
            factory: AdmobFactoryImpl,
            valueAds: Ref.DoubleRef,
            adsNet: Ref.ObjectRef<String>,
            adId: String,
            timeStartLoad: Long,
            adValue: AdValue
        ) {
            // Casting to ApNativeAd throws for other variants, so this must only receive the ad
            // the listener was registered on.
            AdjustEventTracking.pushTrackEventAdmob(
                adValue,
                (data as ContentAd.AdmobAd.ApNativeAd).nativeAd.responseInfo?.loadedAdapterResponseInfo,
                adPlacement
            )
            AdjustEventTracking.pushTrackEvenAdjustRevenueAdMod(
                adValue,
                factory.mexaAdConfig.mexaAdjustConfig.adRevenueKey
            )
            // Revenue in micros is divided by one million, so 1200000 micros logs 1.2.
            FacebookTrackingManager.getInstance().logPurchase(adValue.valueMicros / 1000000.0, adValue.currencyCode)
            valueAds.element = adValue.valueMicros / 1000000.0
            // Uses an empty string when responseInfo or the adapter class name is null. This value
            // is what later Firebase logs report as the network.
            adsNet.element = data.nativeAd.responseInfo?.mediationAdapterClassName?:""
            FirebaseTrackingManager.getInstance()
                .logEvenLoadAds(
                    adId, "ADMOD",
                    adsNet.element,
                    "native",
                    adPlacement,
                    System.currentTimeMillis() - timeStartLoad,
                    1,
                    1
                )
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        adCallback.onAdFailedToLoad(loadAdError)
        // Load failure logs a fixed 0.0 value. The elapsed time is System.currentTimeMillis()
        // minus timeStartLoad.
        FirebaseTrackingManager.getInstance()
            .logEventShowAds(adId, "ADMOD",
                adsNet.element, "native",
                adPlacement, 0.0, 0, 0,
                System.currentTimeMillis() - timeStartLoad)
    }

    override fun onAdFailedToShow(adError: AdError) {
        adCallback.onAdFailedToShow(adError)
        FirebaseTrackingManager.getInstance()
            .logEventShowAds(adId, "ADMOD",
                adsNet.element, "native",
                adPlacement, valueAds.element, 1, 0,
                System.currentTimeMillis() - timeStartLoad)
    }

    override fun onAdImpression() {
        adCallback.onAdImpression()
        // Logs valueAds as it is at impression time, so revenue from a paid event that arrives
        // afterwards is not included here.
        FirebaseTrackingManager.getInstance()
            .logEventShowAds(adId, "ADMOD",
                adsNet.element, "native",
                adPlacement, valueAds.element, 1, 1,
                System.currentTimeMillis() - timeStartLoad)
    }

    override fun onAdClicked() {
        adCallback.onAdClicked()
        FirebaseTrackingManager.getInstance().logEventAdsClick(adId, "ADMOD", adsNet.element, "native", adPlacement)
    }
}
