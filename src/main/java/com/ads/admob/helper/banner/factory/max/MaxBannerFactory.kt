/*
 * Declares the MAX banner request contract, with results returned through BannerAdCallBack.
 * getInstance returns a new MaxBannerFactoryImpl on each call.
 */
package com.ads.admob.helper.banner.factory.max

import android.content.Context
import com.ads.admob.listener.BannerAdCallBack

interface MaxBannerFactory {

    fun requestBannerAd(
        context: Context,
        adUnitId: String,
        placement: String,
        callback: BannerAdCallBack
    )

    companion object {
        @JvmStatic
        fun getInstance(): MaxBannerFactory {
            return MaxBannerFactoryImpl()
        }
    }
}
