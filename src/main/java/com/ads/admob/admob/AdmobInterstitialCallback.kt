/*
 * Wraps an InterstitialAdCallback for an AdMob interstitial, forwarding events to it and adding
 * analytics calls. On load it hooks the ad's paid-event listener, which sends revenue to Adjust,
 * Facebook and Firebase and writes the revenue and mediation adapter name into the shared valueAds
 * and adsNet holders. Later failure, click, impression and close callbacks read those holders.
 * Their logged value and network therefore reflect the last paid event, or the caller's initial
 * values if none has fired yet.
 */
package com.ads.admob.admob

import com.ads.admob.data.ContentAd
import com.ads.admob.event.AdjustEventTracking
import com.ads.admob.event.FacebookTrackingManager
import com.ads.admob.event.FirebaseTrackingManager
import com.ads.admob.listener.InterstitialAdCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import kotlin.jvm.internal.Ref

/**
 * adsNet and valueAds are mutable holders shared with the caller and with the paid-event listener.
 * Every elapsed-time argument below is System.currentTimeMillis() minus timeStartLoad.
 */
class AdmobInterstitialCallback(
    private val adCallback: InterstitialAdCallback,
    private val adId: String,
    private val adsNet: Ref.ObjectRef<String>,
    private val adPlacement: String,
    private val factory: AdmobFactoryImpl,
    private val valueAds: Ref.DoubleRef,
    private val timeStartLoad: Long
): InterstitialAdCallback {
    override fun onAdLoaded(data: ContentAd) {
        // Only the ApInterstitialAd variant is forwarded and instrumented. Any other ContentAd
        // passed here reaches neither adCallback nor a listener.
        when(data) {
            is ContentAd.AdmobAd.ApInterstitialAd ->{
                adCallback.onAdLoaded(data)
                // The listener captures this instance's holders, so each paid event overwrites
                // valueAds and adsNet for every later callback of the same ad.
                data.interstitialAd.setOnPaidEventListener { adValue ->
                    handleInterstitialPaidEvent(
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

    }

    companion object{
        // Reports the paid event revenue to Adjust, Facebook and Firebase and remembers value and network.
        fun handleInterstitialPaidEvent(
            data: ContentAd,
            adPlacement: String,
            factory: AdmobFactoryImpl,
            valueAds: Ref.DoubleRef,
            adsNet: Ref.ObjectRef<String>,
            adId: String,
            timeStartLoad: Long,
            adValue: AdValue
        ) {
            // The cast throws if data is not ApInterstitialAd, so callers must pass only that
            // variant, as onAdLoaded does.
            AdjustEventTracking.pushTrackEventAdmob(
                adValue,
                (data as ContentAd.AdmobAd.ApInterstitialAd).interstitialAd.responseInfo.loadedAdapterResponseInfo,
                adPlacement
            )

            AdjustEventTracking.pushTrackEvenAdjustRevenueAdMod(
                adValue,
                factory.mexaAdConfig.mexaAdjustConfig.adRevenueKey
            )
            // valueMicros is converted to currency units, so 2500 micros becomes 0.0025.
            FacebookTrackingManager.getInstance().logPurchase(adValue.valueMicros / 1000000.0, adValue.currencyCode)
            valueAds.element = adValue.valueMicros / 1000000.0
            // Falls back to an empty network name when responseInfo or its adapter class name is
            // null.
            adsNet.element = data.interstitialAd.responseInfo?.mediationAdapterClassName?:""
            FirebaseTrackingManager.getInstance()
                .logEvenLoadAds(
                    adId,
                    "ADMOD",
                    adsNet.element,
                    "inter",
                    adPlacement,
                    System.currentTimeMillis() - timeStartLoad,
                    1,
                    1
                )
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        adCallback.onAdFailedToLoad(loadAdError)
        // A failed load logs a fixed 0.0 value instead of reading valueAds.
        FirebaseTrackingManager.getInstance()
            .logEventShowAds(adId, "ADMOD", adsNet.element, "inter", adPlacement, 0.0, 0, 0,
                System.currentTimeMillis() - timeStartLoad)
    }

    override fun onAdFailedToShow(adError: AdError) {
        adCallback.onAdFailedToShow(adError)
        FirebaseTrackingManager.getInstance()
            .logEventShowAds(adId, "ADMOD", adsNet.element, "inter", adPlacement, valueAds.element, 1, 0,
                System.currentTimeMillis() - timeStartLoad)
    }

    override fun onInterstitialShow() {
        adCallback.onInterstitialShow()
    }

    override fun onNextAction() {
        adCallback.onNextAction()
    }

    override fun onAdClicked() {
        adCallback.onAdClicked()
        FirebaseTrackingManager.getInstance().logEventAdsClick(adId, "ADMOD", adsNet.element, "inter", adPlacement)
    }

    override fun onAdImpression() {
        adCallback.onAdImpression()
        // Impression logs valueAds as it is now, which holds this ad's revenue only if the paid
        // event already fired before this callback.
        FirebaseTrackingManager.getInstance()
            .logEventShowAds(adId, "ADMOD", adsNet.element, "inter", adPlacement, valueAds.element, 1, 1,
                System.currentTimeMillis() - timeStartLoad)
    }

    override fun onAdClose() {
        adCallback.onAdClose()
        FirebaseTrackingManager.getInstance().logEventAdsClose(adId, "ADMOD", adsNet.element, "inter", adPlacement)
    }

}
