/* Stand-in for the in-app ad wrapper (com.ads.admob) class missing from the tree: no ad is served. */
package com.ads.admob.listener

import com.ads.admob.data.ContentAd
import com.google.android.gms.ads.LoadAdError

interface InterstitialAdRequestCallBack {
    fun onAdLoaded(data: ContentAd)
    fun onAdFailedToLoad(loadAdError: LoadAdError)
}
