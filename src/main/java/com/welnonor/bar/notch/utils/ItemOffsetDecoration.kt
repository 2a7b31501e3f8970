/*
 * Adds the same pixel gap around every RecyclerView item, using a dimension resource read once at
 * construction.
 */
package com.welnonor.bar.notch.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class ItemOffsetDecoration(context: Context, @DimenRes itemOffsetId: Int) : RecyclerView.ItemDecoration() {
    private val offset: Int = context.resources.getDimensionPixelSize(itemOffsetId)

    /**
     * Kotlin's indexed assignment on the Rect calls set(left, top, right, bottom). With an 8 px
     * offset, neighbouring items end up 16 px apart.
     */
    override fun getItemOffsets(rect: Rect, view: View, recyclerView: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(rect, view, recyclerView, state)

        // Add equal offset on all sides (left, top, right, bottom)
        rect[offset, offset, offset] = offset
    }
}
