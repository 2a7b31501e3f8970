/* Stand-in for the in-app ad wrapper (com.ads.admob) class missing from the tree: no ad is served. */
package com.ads.admob.listener

import com.ads.admob.data.ContentAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem

interface RewardAdCallBack {
    fun onAdClicked()
    fun onAdClose()
    fun onAdFailedToLoad(loadAdError: LoadAdError)
    fun onAdFailedToShow(adError: AdError)
    fun onAdImpression()
    fun onAdLoaded(data: ContentAd)
    fun onRewardShow()
    fun onUserEarnedReward(rewardItem: RewardItem?)
}
