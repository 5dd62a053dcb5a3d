/*
 * Shows a bottom sheet with two upload choices, camera or gallery, and opens it fully expanded.
 * Each choice calls the matching method on the Options listener and then dismisses the sheet. The
 * host receives the choice only through that callback.
 */
package com.renvofen.m4marry.views.bottomSheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseBottomFragment
import com.renvofen.m4marry.databinding.LayoutFileUploadOptionsBinding

class UploadOptionsBottomSheet(val listener: Options?) : BaseBottomFragment() {
    lateinit var binding: LayoutFileUploadOptionsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.BottomSheetStyle
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Once the sheet is shown, this finds the Material sheet container by its standard id and
        // forces STATE_EXPANDED, so both options are visible without dragging. It requires that
        // container to exist in the dialog.
        dialog.setOnShowListener { dialogue ->
            val d = dialogue as BottomSheetDialog
            val bottomSheet =
                d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            BottomSheetBehavior.from(bottomSheet!!).state =
                BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutFileUploadOptionsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.layoutTakePicture.setOnClickListener {
            // The listener is called before dismiss, so the host handles the choice while the
            // sheet is still attached. A non-null listener is required for either tap.
            listener!!.camera()
            dismiss()
        }

        binding.layoutFromGallery.setOnClickListener {
            listener!!.gallery()
            dismiss()
        }
    }


    /**
     * The host implements this to learn which source was picked. Exactly one method runs per tap.
     */
    interface Options {
        fun gallery()
        fun camera()
    }
}
