/*
 * Shows the height range chosen on a range bar in quick search. Each pin move clamps the two pin
 * indices, takes each pin's label from mData and the value at the same index from the activity's
 * mDataHeight, stores those values as leftIndexHeight and rightIndexHeight, and writes both labels
 * into heightRange.
 */
package com.renvofen.m4marry.views.search

import android.widget.TextView
import com.appyvet.materialrangebar.RangeBar

class QuickSearchSeekbarListener(
    private val totalSize: Int,
    private val mData: ArrayList<String>?,
    private val activity: QuickSearchActivity,
    private val heightRange: TextView
) : RangeBar.OnRangeBarChangeListener {
    override fun onTouchStarted(rangeBar: RangeBar) {}
    override fun onTouchEnded(rangeBar: RangeBar) {}

    override fun onRangeChangeListener(
        rangeBar: RangeBar,
        leftPinIndex: Int,
        rightPinIndex: Int,
        leftPinValue: String,
        rightPinValue: String
    ) {

        var leftPinIndex1 = leftPinIndex
        var rightPinIndex1 = rightPinIndex
        // A left index below 0 becomes 0, and a right index above totalSize becomes totalSize. For
        // example, with totalSize 10, a left index of -1 reads index 0 and a right index of 12
        // reads index 10.
        if (leftPinIndex1 < 0)
            leftPinIndex1 = 0

        if (rightPinIndex1 > totalSize)
            rightPinIndex1 = totalSize



        var lt = ""
        // When mData is null or empty, both labels stay empty and the stored heights keep their
        // earlier values. mDataHeight is read at the same index as mData, so it must be at least
        // as long.
        if (mData != null && mData.size > 0) {
            lt = mData[leftPinIndex1]
            activity.leftIndexHeight = activity.mDataHeight!![leftPinIndex1]
        }

        var rt = ""
        if (mData != null && mData.size > 0) {
            rt = mData[rightPinIndex1]
            activity.rightIndexHeight = activity.mDataHeight!![rightPinIndex1]
        }

        // Labels "5ft" and "6ft" produce " (5ft ) -  (6ft )".
        heightRange.text = " ($lt ) -  ($rt )"

    }
}
