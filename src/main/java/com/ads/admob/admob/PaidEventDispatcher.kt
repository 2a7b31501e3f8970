/*
 * Captures the ad, placement, factory, shared value and network refs, ad type and load start time
 * when the request is made. It then hands all of them, with each AdValue, to one static handler.
 * Writes the handler makes to the refs are visible to the creator.
 */
package com.ads.admob.admob

import com.ads.admob.data.ContentAd
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import kotlin.jvm.internal.Ref

// Forwards paid events of banner, interstitial and native requests, chosen by kind.
class PaidEventDispatcher(
    private val ad: ContentAd,
    private val placement: String,
    private val factory: AdmobFactoryImpl,
    private val valueAds: Ref.DoubleRef,
    private val adsNet: Ref.ObjectRef<String>,
    private val adType: String,
    private val timeStartLoad: Long,
    private val kind: Int,
) : OnPaidEventListener {

    override fun onPaidEvent(value: AdValue) {
        // Kind 0 picks the banner handler and 1 the interstitial one. Any other kind, such as 2 or
        // -1, goes to the native handler.
        when (kind) {
            0 -> AdmobBannerCallback.onAdPaidEvent(
                ad, placement, factory, valueAds, adsNet, adType, timeStartLoad, value
            )

            1 -> AdmobInterstitialCallback.handleInterstitialPaidEvent(
                ad,
                placement,
                factory,
                valueAds,
                adsNet,
                adType,
                timeStartLoad,
                value
            )

            else ->AdmobNativeCallback.handleNativePaidEvent(
                ad, placement, factory, valueAds, adsNet, adType, timeStartLoad, value
            )
        }
    }
}
