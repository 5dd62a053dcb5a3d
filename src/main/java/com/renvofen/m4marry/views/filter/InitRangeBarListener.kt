/*
 * Turns range bar pin moves into a height range: each pin index is clamped, looked up in the
 * activity's value and height lists, saved back on the activity and shown in its height label.
 */
package com.renvofen.m4marry.views.filter

import com.appyvet.materialrangebar.RangeBar

/**
 * This class is used for setting the RangeBar Listener
 */
class InitRangeBarListener(
    private val totalSize: Int,
    private val activity: AddFilterActivity
) :
    RangeBar.OnRangeBarChangeListener {

    override fun onRangeChangeListener(
        rangeBar: RangeBar, leftPinIndex: Int,
        rightPinIndex: Int, leftPinValue: String, rightPinValue: String
    ) {
        // Negative left indices become 0 and right indices above totalSize become totalSize; for
        // example, pins at -1 and totalSize+2 read entries 0 and totalSize.
        var leftPinIndexTemp = leftPinIndex
        if (leftPinIndexTemp < 0)
            leftPinIndexTemp = 0
        var rightPinIndexTemp = rightPinIndex
        if (rightPinIndexTemp > totalSize)
            rightPinIndexTemp = totalSize
        var startText = ""
        var endText = ""
        // Lookups run only when mDataVal is set, and mDataHeight is then read with !!, so it must
        // be set too; otherwise the label shows empty parentheses.
        if (activity.mDataVal != null) {
            startText = activity.mDataVal!![leftPinIndexTemp]
            activity.leftIndexHeight = activity.mDataHeight!![leftPinIndexTemp]
        }

        if (activity.mDataVal != null) {
            endText = activity.mDataVal!![rightPinIndexTemp]
            activity.rightIndexHeight = activity.mDataHeight!![rightPinIndexTemp]
        }
        activity.height_range!!.text = " ($startText ) -  ($endText )"
    }

    /**
     * Touch start and end need no handling; only range changes update the label.
     */
    override fun onTouchEnded(rangeBar: RangeBar) {}

    override fun onTouchStarted(rangeBar: RangeBar) {}
}
