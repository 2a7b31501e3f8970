/*
 * Wraps an InterstitialAdCallback for an AdMob interstitial. Each event is passed to the wrapped
 * callback and then logged to Firebase with the ad unit id, the "ADMOD" tag and "inter" as both
 * format and placement. Every logging callback casts the constructor's interstitialAd to
 * ContentAd.AdmobAd.ApInterstitialAd, so it must be that type or the cast throws. onAdLoaded
 * installs a paid-event listener that runs handlePaidEvent, which fills the shared revenue and
 * network Ref boxes. The impression and failed-show logs later read those boxes.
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
import com.google.android.gms.ads.OnPaidEventListener
import kotlin.jvm.internal.Ref

class ShowInterstitialCallbackAdmob(
    private val adCallback: InterstitialAdCallback,
    private val factory: AdmobFactoryImpl,
    private val interstitialAd: ContentAd,
    private val adsNet: Ref.ObjectRef<String>,
    private val placement: String,
    private val valueAds: Ref.DoubleRef,
    private val timeStartLoad: Long
) : InterstitialAdCallback {
    override fun onAdClicked() {
        adCallback.onAdClicked()
        FirebaseTrackingManager.getInstance().logEventAdsClick(
            (interstitialAd as ContentAd.AdmobAd.ApInterstitialAd).interstitialAd.adUnitId,
            "ADMOD",
            adsNet.element,
            "inter",
            "inter"
        )
    }

    override fun onAdClose() {
        // The close time is set before forwarding, so the wrapped callback already sees the new
        // value on the factory.
        factory.previousAdCloseTime = System.currentTimeMillis()
        adCallback.onAdClose()
        FirebaseTrackingManager.getInstance().logEventAdsClose(
            (interstitialAd as ContentAd.AdmobAd.ApInterstitialAd).interstitialAd.adUnitId,
            "ADMOD",
            adsNet.element,
            "inter",
            "inter"
        )
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        adCallback.onAdFailedToLoad(loadAdError)
        // A failed load sends zero revenue and the flag pair 0, 0.
        FirebaseTrackingManager.getInstance().logEventShowAds(
            (interstitialAd as ContentAd.AdmobAd.ApInterstitialAd).interstitialAd.adUnitId,
            "ADMOD",
            adsNet.element,
            "inter",
            "inter",
            0.0,
            0,
            0,
            System.currentTimeMillis() - timeStartLoad
        )
    }

    override fun onAdFailedToShow(adError: AdError) {
        adCallback.onAdFailedToShow(adError)
        FirebaseTrackingManager.getInstance().logEventShowAds(
            (interstitialAd as ContentAd.AdmobAd.ApInterstitialAd).interstitialAd.adUnitId,
            "ADMOD",
            adsNet.element,
            "inter",
            "inter",
            valueAds.element,
            1,
            0,
            System.currentTimeMillis() - timeStartLoad
        )
    }

    override fun onAdImpression() {
        adCallback.onAdImpression()
        // An impression sends the flag pair 1, 1, while a failed show sends 1, 0. Both use the
        // revenue stored by the last paid event, or the caller's initial valueAds if no paid event
        // has fired yet.
        FirebaseTrackingManager.getInstance().logEventShowAds(
            (interstitialAd as ContentAd.AdmobAd.ApInterstitialAd).interstitialAd.adUnitId,
            "ADMOD",
            adsNet.element,
            "inter",
            "inter",
            valueAds.element,
            1,
            1,
            System.currentTimeMillis() - timeStartLoad
        )
    }

    override fun onAdLoaded(data: ContentAd) {
        // Only AdMob interstitials are passed on here. Any other ContentAd is dropped, and neither
        // the wrapped onAdLoaded nor a paid listener runs for it.
        if (data is ContentAd.AdmobAd.ApInterstitialAd) {
            adCallback.onAdLoaded(data)
            data.interstitialAd.onPaidEventListener = OnPaidEventListener {
                handlePaidEvent(
                    data,
                    placement,
                    factory,
                    valueAds,
                    adsNet,
                    interstitialAd,
                    timeStartLoad,
                    it
                )
            }
        }
    }

    override fun onInterstitialShow() {
        adCallback.onInterstitialShow()
    }

    override fun onNextAction() {
        adCallback.onNextAction()
    }

    companion object {
        // Reports the paid event revenue to Adjust, Facebook and Firebase
        fun handlePaidEvent(
            data: ContentAd,
            placement: String,
            factory: AdmobFactoryImpl,
            valueAds: Ref.DoubleRef,
            adsNet: Ref.ObjectRef<String>,
            ad: ContentAd,
            timeStartLoad: Long,
            adValue: AdValue
        ) {
            // This cast requires data to be an AdmobAd.ApInterstitialAd and throws
            // ClassCastException otherwise. ad is cast the same way below, only to read its ad
            // unit id.
            data as ContentAd.AdmobAd.ApInterstitialAd
            val info = data.interstitialAd.responseInfo.loadedAdapterResponseInfo
            AdjustEventTracking.pushTrackEventAdmob(
                adValue,
                info, placement
            )
            AdjustEventTracking.pushTrackEvenAdjustRevenueAdMod(
                adValue,
                factory.mexaAdConfig.mexaAdjustConfig.adRevenueKey
            )
            // Converts valueMicros to currency units, so 1,500,000 micros becomes 1.5.
            FacebookTrackingManager.getInstance().logPurchase(
                adValue.valueMicros.toDouble() / 1000000,
                adValue.currencyCode
            )
            // Both Ref boxes are written before the Firebase load log, so that log reports the new
            // network and revenue. The same boxes also feed the later impression and failure logs.
            valueAds.element = adValue.valueMicros.toDouble() / 1000000
            adsNet.element = data.interstitialAd.responseInfo?.mediationAdapterClassName ?: ""
            // Elapsed time runs from timeStartLoad to the paid event, not to the load callback.
            FirebaseTrackingManager.getInstance().logEvenLoadAds(
                (ad as ContentAd.AdmobAd.ApInterstitialAd).interstitialAd.adUnitId,
                "ADMOD",
                adsNet.element,
                "inter",
                "inter",
                System.currentTimeMillis() - timeStartLoad,
                1,
                1
            )
        }
    }
}
