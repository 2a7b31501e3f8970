/* Stand-in for the in-app ad wrapper (com.ads.admob) class missing from the tree: no ad is served. */
package com.ads.admob.listener

import com.google.android.gms.ads.AdError

interface InterstitialAdShowCallBack {
    fun onAdImpression()
    fun onNextAction()
    fun onAdFailedToShow(adError: AdError)
    fun onInterstitialShow()
    fun onAdClose()
    fun onAdClicked()
}
