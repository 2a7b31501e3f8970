/*
 * Wraps a caller's BannerAdCallBack for AdMob banners. Each event goes to the caller first and is
 * then logged to Firebase with the ad id, network name, placement and milliseconds since
 * timeStartLoad. valueAds and adsNet are mutable holders shared across events. The paid-event
 * handler fills them, so events logged after a paid event carry its revenue and adapter name.
 * Events logged before it carry whatever values the holders started with. Paid events are also
 * sent to Adjust and Facebook.
 */
package com.ads.admob.admob

import com.ads.admob.data.ContentAd
import com.ads.admob.event.AdjustEventTracking
import com.ads.admob.event.FacebookTrackingManager
import com.ads.admob.event.FirebaseTrackingManager
import com.ads.admob.listener.BannerAdCallBack
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import kotlin.jvm.internal.Ref

class AdmobBannerCallback(
    private val adCallback: BannerAdCallBack,
    private val adPlacement: String,
    private val factory: AdmobFactoryImpl,
    private val valueAds: Ref.DoubleRef,
    private val adsNet: Ref.ObjectRef<String>,
    private val adId: String,
    private val timeStartLoad: Long
) :
    BannerAdCallBack {

    override fun onAdClicked() {
        adCallback.onAdClicked()
        FirebaseTrackingManager.getInstance().logEventAdsClick(
            adId,
            "ADMOD",
            adsNet.element,
            "banner",
            adPlacement
        )
    }

    /**
     * A load failure reports zero revenue and 0 for both trailing flags, whatever the holders
     * contain.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        adCallback.onAdFailedToLoad(loadAdError)
        FirebaseTrackingManager.getInstance().logEventShowAds(
            adId,
            "ADMOD",
            adsNet.element,
            "banner",
            adPlacement,
            0.0,
            0,
            0,
            System.currentTimeMillis() - timeStartLoad
        )
    }

    /**
     * A failed show logs the current revenue with flags 1 and 0, while an impression uses 1 and 1.
     */
    override fun onAdFailedToShow(adError: AdError) {
        adCallback.onAdFailedToShow(adError)
        FirebaseTrackingManager.getInstance().logEventShowAds(
            adId,
            "ADMOD",
            adsNet.element,
            "banner",
            adPlacement,
            valueAds.element,
            1,
            0,
            System.currentTimeMillis() - timeStartLoad
        )
    }

    override fun onAdImpression() {
        adCallback.onAdImpression()
        FirebaseTrackingManager.getInstance().logEventShowAds(
            adId,
            "ADMOD",
            adsNet.element,
            "banner",
            adPlacement,
            valueAds.element,
            1,
            1,
            System.currentTimeMillis() - timeStartLoad
        )

    }

    override fun onAdLoaded(data: ContentAd) {
        adCallback.onAdLoaded(data)

        // Only AdMob banner views get a paid listener; any other ContentAd is forwarded without
        // revenue tracking.
        if (data is ContentAd.AdmobAd.ApBannerAd) {
            data.adView.setOnPaidEventListener { adValue: AdValue ->
                onAdPaidEvent(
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
        /**
         * Callers must pass an AdMob ApBannerAd, because the cast below throws for any other
         * ContentAd. After that cast Kotlin smart-casts data, which is why data.adView also
         * compiles further down.
         */
        fun onAdPaidEvent(
            data: ContentAd,
            adPlacement: String,
            factory: AdmobFactoryImpl,
            valueAds: Ref.DoubleRef,
            adsNet: Ref.ObjectRef<String>,
            adId: String,
            timeStartLoad: Long,
            adValue: AdValue
        ) {
            AdjustEventTracking.pushTrackEventAdmob(
                adValue,
                (data as ContentAd.AdmobAd.ApBannerAd).adView.responseInfo?.loadedAdapterResponseInfo,
                adPlacement
            )
            AdjustEventTracking.pushTrackEvenAdjustRevenueAdMod(
                adValue,
                factory.mexaAdConfig.mexaAdjustConfig.adRevenueKey
            )

            // Revenue arrives in micros, so dividing by 1,000,000 gives currency units; for
            // example, 12,500 micros becomes 0.0125.
            FacebookTrackingManager.getInstance()
                .logPurchase(adValue.valueMicros / 1000000.0, adValue.currencyCode)
            valueAds.element = adValue.valueMicros / 1000000.0
            // Without response info the network name becomes an empty string, and later Firebase
            // events report that empty name.
            adsNet.element = (data.adView.responseInfo?.mediationAdapterClassName ?: "")
            FirebaseTrackingManager.getInstance().logEvenLoadAds(
                adId,
                "ADMOD",
                adsNet.element,
                "banner",
                adPlacement,
                System.currentTimeMillis() - timeStartLoad,
                1,
                1
            )

        }
    }


}
