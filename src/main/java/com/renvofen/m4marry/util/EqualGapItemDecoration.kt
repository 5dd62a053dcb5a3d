package com.renvofen.m4marry.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every cell of a grid with [spanCount] columns the same gap [gap] (px) on all sides: the outer
 * edges get [gap] and two neighbouring cells are [gap] apart.
 */
class EqualGapItemDecoration(private val spanCount: Int, private val gap: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        outRect.left = gap - column * gap / spanCount
        outRect.right = (column + 1) * gap / spanCount
        if (position < spanCount) outRect.top = gap
        outRect.bottom = gap
    }
}
