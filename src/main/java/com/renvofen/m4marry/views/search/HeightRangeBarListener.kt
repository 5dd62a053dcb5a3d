/*
 * Turns a drag on the height range bar into the sheet's height bounds. The pin indices are clamped
 * to at least 0 and at most totalSize. Each pin's label is read from mDataheightvalue and its
 * value from mDataHeight, then passed to setLeftIndexHeight or setRightIndexHeight. Both labels go
 * into height_range. The two lists are read at the same index, so they must line up. Touch start
 * and end are ignored.
 */
package com.renvofen.m4marry.views.search

import com.appyvet.materialrangebar.RangeBar

class HeightRangeBarListener(private val totalSize: Int, private val sheet: AutoSearchBottomSheet) : RangeBar.OnRangeBarChangeListener {

    override fun onRangeChangeListener(rangeBar: RangeBar, leftPinIndex: Int, rightPinIndex: Int, leftPinValue: String, rightPinValue: String) {

        var tempLeftIndex = leftPinIndex
        var tempRightIndex = rightPinIndex

        if (tempLeftIndex < 0) {
            tempLeftIndex = 0
        }
        if (tempRightIndex > totalSize) {
            tempRightIndex = totalSize
        }

        var mMinHeight: String = ""
        var mMaxHeight: String = ""

        if (sheet.mDataheightvalue != null) {
            mMinHeight = sheet.mDataheightvalue!![tempLeftIndex]
            sheet.setLeftIndexHeight(sheet.mDataHeight!![tempLeftIndex]);
        }

        if (sheet.mDataheightvalue != null) {
            mMaxHeight = sheet.mDataheightvalue!![tempRightIndex];
            sheet.setRightIndexHeight(sheet.mDataHeight!![tempRightIndex]);
        }

        // When mDataheightvalue is null, both labels stay empty and the text reads " ( ) -  ( )".
        sheet.height_range!!.setText(" (" + mMinHeight + " ) -  (" + mMaxHeight + " )");
    }

    override fun onTouchEnded(rangeBar: RangeBar) {
    }

    override fun onTouchStarted(rangeBar: RangeBar) {
    }
}
