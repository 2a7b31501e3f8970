package com.welnonor.bar.notch.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts a small fixed offset (4dp) on every side of each item of the controls list.
 */
class SmallItemOffsetDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val offset: Int = Constants.dpToPixels(context, 4f).toInt()

    override fun getItemOffsets(rect: Rect, view: View, recyclerView: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(rect, view, recyclerView, state)
        rect[offset, offset, offset] = offset
    }
}
