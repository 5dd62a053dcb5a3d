/*
 * Scales a Rect in place about its center.
 */
package com.renvofen.m4marry.util.UtilsKt

import android.graphics.Rect

fun Rect.scale(scaleX: Float, scaleY: Float) {
    val distanceWidth = width() * scaleX
    val distanceHeight = height() * scaleY

    // Example: width 100 and scaleX 0.8 give dx 10, so left grows by 10 and right shrinks by 10,
    // leaving width 80; toInt truncates fractions.
    val dx = (width() - distanceWidth) / 2
    val dy = (height() - distanceHeight) / 2

    val l = (left + dx).toInt()
    val t = (top + dy).toInt()
    val r = (right - dx).toInt()
    val b = (bottom - dy).toInt()

    set(l, t, r, b)
}
