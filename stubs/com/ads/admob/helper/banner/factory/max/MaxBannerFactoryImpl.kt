/* Stand-in for the in-app ad wrapper (com.ads.admob) class missing from the tree: no ad is served. */
package com.ads.admob.helper.banner.factory.max

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ads.admob.listener.BannerAdCallBack
import com.google.android.gms.ads.LoadAdError

/** AppLovin MAX banners; MAX is not initialized here (provider 0), so a request fails (no fill). */
class MaxBannerFactoryImpl : MaxBannerFactory {
    override fun requestBannerAd(context: Context, adUnitId: String, placement: String, callback: BannerAdCallBack) {
        Handler(Looper.getMainLooper()).post { callback.onAdFailedToLoad(LoadAdError.noFill()) }
    }
}
