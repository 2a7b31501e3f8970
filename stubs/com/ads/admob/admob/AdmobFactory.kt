/* Stand-in for the in-app ad wrapper (com.ads.admob) class missing from the tree: no ad is served. */
package com.ads.admob.admob

import android.app.Activity
import android.app.Application
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.ads.admob.config.MexaAdConfig
import com.ads.admob.data.ContentAd
import com.ads.admob.listener.NativeAdCallback
import com.facebook.shimmer.ShimmerFrameLayout

interface AdmobFactory {
    fun initAdmob(context: Application, mexaAdConfig: MexaAdConfig)

    fun populateNativeAdView(
        activity: Activity,
        nativeAd: ContentAd,
        @LayoutRes nativeAdViewId: Int,
        adPlaceHolder: FrameLayout,
        containerShimmerLoading: ShimmerFrameLayout?,
        adCallback: NativeAdCallback
    )

    companion object {
        private val instance: AdmobFactory by lazy { AdmobFactoryImpl() }

        @JvmStatic
        fun getINSTANCE(): AdmobFactory = instance
    }
}
