/*
 * Shows the height range chosen on the search result screen's range bar. Each pin move clamps the
 * indices, reads each pin's label from mData and the value at the same index from the activity's
 * mDataHeight, stores the values as leftIndexHeight and rightIndexHeight, and writes both labels
 * into the activity's height_range view.
 */
package com.renvofen.m4marry.views.search

import com.appyvet.materialrangebar.RangeBar

class SearchResultHeightRangebarListener(
    private val totalSize: Int,
    private val mData: ArrayList<String>?,
    private val activity: SearchResultActivity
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
        // A negative left index is raised to 0, and a right index above totalSize is lowered to
        // totalSize. For example, with totalSize 10, a right index of 12 reads index 10.
        if (leftPinIndex1 < 0)
            leftPinIndex1 = 0

        if (rightPinIndex1 > totalSize)
            rightPinIndex1 = totalSize



        var lt = ""
        // If mData is null or empty, the stored heights are not updated and the text reads " ( ) -
        // ( )".
        if (mData != null && mData.size > 0) {
            lt = mData[leftPinIndex1]
            activity.leftIndexHeight = activity.mDataHeight!![leftPinIndex1]
        }

        var rt = ""
        if (mData != null && mData.size > 0) {
            rt = mData[rightPinIndex1]
            activity.rightIndexHeight = activity.mDataHeight!![rightPinIndex1]
        }

        // height_range is read through !!, so the activity must have set it before the bar moves.
        activity.height_range!!.text = " ($lt ) -  ($rt )"

    }
}
