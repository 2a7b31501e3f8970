/*
 * Passes its captured state unchanged, with each AdValue, to one static handler. The refs are
 * shared, so the handler's writes reach whoever created this listener.
 */
package com.ads.admob.admob

import com.ads.admob.data.ContentAd
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import kotlin.jvm.internal.Ref

// Forwards paid events of shown interstitial and rewarded ads, chosen by kind.
class ShowAdPaidEventListener(
    private val ad: ContentAd,
    private val placement: String,
    private val factory: AdmobFactoryImpl,
    private val valueAds: Ref.DoubleRef,
    private val adsNet: Ref.ObjectRef<String>,
    private val rewardedAd: ContentAd,
    private val timeStartLoad: Long,
    private val kind: Int,
) : OnPaidEventListener {

    override fun onPaidEvent(value: AdValue) {
        // Kind 0 picks the interstitial handler. Every other value, including the 1 that
        // AdmobRewardCallback passes, picks the rewarded handler.
        when (kind) {
            0 -> ShowInterstitialCallbackAdmob.handlePaidEvent(
                ad, placement, factory, valueAds, adsNet, rewardedAd, timeStartLoad, value
            )

            else -> AdmobRewardCallback.onAdPaidEvent(
                ad, placement, factory, valueAds, adsNet, rewardedAd, timeStartLoad, value
            )
        }
    }
}
