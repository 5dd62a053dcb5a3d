/*
 * Gives a view a rounded-rectangle outline taken from its background bounds, scaled about the
 * center by scaleX and scaleY, moved down by yShift pixels, with cornerRadius corners.
 */
package com.renvofen.m4marry.util.UtilsKt

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class TweakableOutlineProvider(val cornerRadius: Float = 0f,
                               var scaleX: Float = 1f, var scaleY: Float = 1f,
                               var yShift: Int = 0)
    : ViewOutlineProvider() {

    private val rect = Rect()

    override fun getOutline(view: View?, outline: Outline?) {
        // When view or background is null, rect keeps its contents from the previous call, and
        // those are scaled again.
        view?.background?.copyBounds(rect)
        rect.scale(scaleX = scaleX, scaleY = scaleY)
        rect.offset(0, yShift)
        outline?.setRoundRect(rect, cornerRadius)
    }
}
