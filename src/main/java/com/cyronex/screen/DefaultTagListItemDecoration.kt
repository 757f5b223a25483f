/*
 * Gives every RecyclerView item the same pixel offset on its left, right and bottom sides, while
 * the top keeps the zero that the base call sets.
 */
package com.cyronex.screen

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DefaultTagListItemDecoration(private val offset: Int): RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.apply {
            bottom = offset
            left = offset
            right = offset
        }
    }
}
