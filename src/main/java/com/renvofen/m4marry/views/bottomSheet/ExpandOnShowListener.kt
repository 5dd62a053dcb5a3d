/*
 * Opens a BottomSheetDialog fully expanded when it is shown, by finding its sheet view and setting
 * that view's behavior state.
 */
package com.renvofen.m4marry.views.bottomSheet

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvofen.m4marry.R

class ExpandOnShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        // Throws if the dialog is not a BottomSheetDialog or has no design_bottom_sheet view.
        val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)!!
        BottomSheetBehavior.from(bottomSheet as FrameLayout).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
