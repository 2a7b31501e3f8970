/* Stand-in for the in-app ad wrapper (com.ads.admob) class missing from the tree: no ad is served. */
package com.ads.admob.helper.adnative

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.ads.admob.helper.AdOptionVisibility
import com.ads.admob.helper.adnative.params.NativeAdParam
import com.ads.admob.listener.NativeAdCallback
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.LoadAdError

/**
 * Loads a native ad into the content view, with the shimmer shown meanwhile. No ad is served here:
 * each request ends in one onAdFailedToLoad to the listeners registered by then (it is posted, so
 * a listener registered right after requestAds hears it), and the content view and shimmer are
 * hidden, also when they are attached after the failure.
 */
class NativeAdHelper(
    private val activity: Activity?,
    private val lifecycleOwner: LifecycleOwner,
    private val config: NativeAdConfig
) {
    private val listeners = ArrayList<NativeAdCallback>()
    private var nativeContentView: FrameLayout? = null
    private var shimmerLayoutView: ShimmerFrameLayout? = null
    private var adVisibility = AdOptionVisibility.GONE
    private var failed = false

    fun setAdVisibility(visibility: AdOptionVisibility) {
        adVisibility = visibility
    }

    fun registerAdListener(callback: NativeAdCallback) {
        listeners.add(callback)
    }

    fun setNativeContentView(view: FrameLayout) {
        nativeContentView = view
        if (failed) hideViews()
    }

    fun setShimmerLayoutView(view: ShimmerFrameLayout) {
        shimmerLayoutView = view
        if (failed) hideViews()
    }

    fun requestAds(param: NativeAdParam) {
        if (param !is NativeAdParam.Request) return
        failed = false
        shimmerLayoutView?.let {
            it.visibility = View.VISIBLE
            it.startShimmer()
        }
        Handler(Looper.getMainLooper()).post {
            failed = true
            hideViews()
            val error = LoadAdError.noFill()
            listeners.toList().forEach { it.onAdFailedToLoad(error) }
        }
    }

    private fun hideViews() {
        shimmerLayoutView?.let {
            it.stopShimmer()
            it.visibility = View.GONE
        }
        nativeContentView?.let {
            it.removeAllViews()
            it.visibility = View.GONE
        }
    }
}
