/* Stand-in for the in-app ad wrapper (com.ads.admob) class missing from the tree: no ad is served. */
package com.ads.admob.data

import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd

abstract class ContentAd {
    abstract class AdmobAd : ContentAd() {
        data class ApBannerAd(val adView: AdView) : AdmobAd()
        data class ApInterstitialAd(val interstitialAd: InterstitialAd) : AdmobAd()
        data class ApNativeAd(val nativeAd: NativeAd) : AdmobAd()
        data class ApRewardAd(val rewardAd: RewardedAd) : AdmobAd()
    }

    abstract class MaxContentAd : ContentAd() {
        data class ApBannerAd(val adView: MaxAdView) : MaxContentAd()
        data class ApInterstitialAd(val interstitialAd: MaxInterstitialAd) : MaxContentAd()
        data class ApNativeAd(val nativeAd: MaxAd) : MaxContentAd()
        data class ApRewardAd(val rewardAd: MaxRewardedAd) : MaxContentAd()
    }
}
