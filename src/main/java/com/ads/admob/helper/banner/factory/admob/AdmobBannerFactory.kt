/*
 * Declares the AdMob banner request contract, in which results come back only through
 * BannerAdCallBack. getInstance builds a new AdmobBannerFactoryImpl on every call, so callers
 * share no factory state.
 */
package com.ads.admob.helper.banner.factory.admob

import android.content.Context
import com.ads.admob.listener.BannerAdCallBack

interface AdmobBannerFactory {

    fun requestBannerAd(
        context: Context,
        adId: String,
        collapsibleKey: String? = null,
        adaptiveApiLevel: Int = 0,
        adaptiveWidth: Boolean,
        adCallback: BannerAdCallBack
    )

    companion object {
        @JvmStatic
        fun getInstance(): AdmobBannerFactory {
            return AdmobBannerFactoryImpl()
        }
    }
}
