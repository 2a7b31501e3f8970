/*
 * Builds a RelativeLayout that holds a single Lottie animation view, centered and sized from the
 * screen width.
 */
package com.welnonor.bar.notch.ui.base

import android.content.Context
import android.widget.RelativeLayout

import com.airbnb.lottie.LottieAnimationView

class ViewLoading : RelativeLayout {
    lateinit var loadingView: LottieAnimationView
    constructor(context : Context) : super(context){
        init()
    }
    fun init() {
        // percentWidth lives in the companion, so every construction overwrites the one shared
        // value. For a 1080 px screen it is 10.8, which makes the view 599 px tall (55.55 × 10.8 =
        // 599.94, truncated) with 60 px side margins.
        percentWidth = resources.displayMetrics.widthPixels / 100F
        loadingView = LottieAnimationView(context)
        var params =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (55.55f * percentWidth).toInt())
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.rightMargin = (5.556f * percentWidth).toInt()
        params.leftMargin = (5.556f * percentWidth).toInt()
        addView(loadingView, params)
    }

    /**
     * Returns the view created in init; it is available right after construction.
     */
    fun getVLoading() : LottieAnimationView{
        return loadingView
    }

    companion object{
        var percentWidth: Float = 0F
    }
}
