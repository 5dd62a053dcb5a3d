/*
 * Pads every RecyclerView item on the left and right by the same pixel amount, so two neighbouring
 * items sit twice that amount apart.
 */
package com.renvofen.m4marry.ui.main.home

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(
    context: Context,
    @DimenRes spacingDimenRes: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Read once at construction; toInt truncates, so 7.5px becomes 7.
     */
    private val spacingPx = context.resources.getDimension(spacingDimenRes).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = spacingPx
        outRect.right = spacingPx
    }
}
