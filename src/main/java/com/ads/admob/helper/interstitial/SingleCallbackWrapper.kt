/*
 * Forwards each interstitial ad event to the wrapped callback at most once per event kind,
 * tracking each kind by its own fixed string key. The set of keys is never cleared, so one wrapper
 * serves one ad's lifecycle.
 */
package com.ads.admob.helper.interstitial

import com.ads.admob.data.ContentAd
import com.ads.admob.listener.InterstitialAdCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

/**
 * Wrapper đảm bảo mỗi loại callback chỉ được gọi 1 lần duy nhất
 */
class SingleCallbackWrapper(
    private val callback: InterstitialAdCallback
) : InterstitialAdCallback {
    
    private val calledFlags = mutableSetOf<String>()
    
    /**
     * The key is recorded before block runs. A re-entrant call for the same event from inside the
     * callback is therefore dropped, and if block throws, that event is not forwarded again.
     */
    private fun executeOnce(key: String, block: () -> Unit) {
        if (key !in calledFlags) {
            calledFlags.add(key)
            block()
        }
    }
    
    override fun onAdLoaded(data: ContentAd) = 
        executeOnce("loaded") { callback.onAdLoaded(data) }
    
    /**
     * Load and show failures use separate keys, so each can reach the callback once.
     */
    override fun onAdFailedToLoad(error: LoadAdError) = 
        executeOnce("failLoad") { callback.onAdFailedToLoad(error) }
    
    override fun onAdFailedToShow(error: AdError) = 
        executeOnce("failShow") { callback.onAdFailedToShow(error) }
    
    override fun onInterstitialShow() = 
        executeOnce("show") { callback.onInterstitialShow() }
    
    override fun onAdClose() = 
        executeOnce("close") { callback.onAdClose() }
    
    override fun onAdImpression() = 
        executeOnce("impression") { callback.onAdImpression() }
    
    override fun onAdClicked() = 
        executeOnce("click") { callback.onAdClicked() }
    
    override fun onNextAction() = 
        executeOnce("next") { callback.onNextAction() }
}
