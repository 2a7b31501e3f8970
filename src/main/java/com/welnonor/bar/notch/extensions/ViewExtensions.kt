/*
 * Styles a ViewGroup with a rectangular GradientDrawable that has an optional border and either a
 * linear gradient or a solid fill. Also installs an UnDoubleClick listener so that rapid repeat
 * taps are ignored.
 */
@file:JvmName("ViewExtensions")

package com.welnonor.bar.notch.extensions

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup

import com.welnonor.bar.notch.callback.UnDoubleClick

fun ViewGroup.setGradientBackground(
    colors: IntArray,
    cornerRadius: Float,
    strokeWidth: Int,
    strokeColor: Int
) {
    background = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        this.cornerRadius = cornerRadius
        // A strokeWidth of -1 means no border is drawn.
        if (strokeWidth != -1) setStroke(strokeWidth, strokeColor)
        if (colors.size >= 2) {
            setColors(colors)
            this.gradientType = GradientDrawable.LINEAR_GRADIENT
        } else {
            // With a single color the fill is solid, so the array needs at least one entry.
            setColor(colors[0])
        }
    }
}

fun View.setOnUnDoubleClickListener(action: (View) -> Unit) {
    this.setOnClickListener(UnDoubleClick { action.invoke(it) })
}
