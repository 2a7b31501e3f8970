/*
 * Moves ViewPager2 pages by their position. Pages in (-1, 0] show unchanged, while pages in (0, 1]
 * fade, are shifted back against the scroll so they stay in place, sit behind with translationZ -1
 * and shrink toward 0.75. Pages more than one width away are hidden.
 */
package com.welnonor.bar.notch.adapter

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class DepthPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        when {
            position < -1 -> view.alpha = 0f
            position <= 0 -> {
                view.alpha = 1f
                view.translationX = 0f
                view.translationZ = 0f
                view.scaleX = 1f
                view.scaleY = 1f
            }
            position <= 1 -> {
                view.alpha = 1 - position
                view.translationX = pageWidth * -position
                view.translationZ = -1f
                // At position 0.5 the page has alpha 0.5, scale 0.875 and a translationX of minus
                // half its width.
                val scaleFactor = 0.75f + (1 - Math.abs(position)) * 0.25f
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            }
            else -> view.alpha = 0f
        }
    }
}
