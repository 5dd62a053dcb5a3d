/*
 * Shows the support layout as a bottom sheet in the BottomSheetStyle theme and expands it to full
 * height once the dialog appears. newInstance returns the fragment with an empty arguments bundle.
 * onAttach looks up the BottomListener before any view exists, so the sheet needs a parent
 * fragment or host activity that implements it.
 */
package com.renvofen.m4marry.views.Fragment.bottomFragment.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseBottomFragment
import com.renvofen.m4marry.databinding.LayoutSupportBottomBinding

class DialogueContactSupport : BaseBottomFragment() {
    private lateinit var binding: LayoutSupportBottomBinding
    /**
     * This stays null until onAttach sets it.
     */
    private var mListener: BottomListener? = null

    companion object {
        fun newInstance(
            param: Map<String, String>, menuType: Int, motherTongue_id: String
        ): DialogueContactSupport {
            val fragment = DialogueContactSupport()

            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = LayoutSupportBottomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.setOnShowListener { dialog ->
            val dialog = dialog as BottomSheetDialog
            val bottomSheet =
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behaviour = BottomSheetBehavior.from(bottomSheet!!)
            // Expanding here makes the sheet open at full height rather than stopping at its peek
            // height.
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetStyle)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is the parent fragment when nested, otherwise the host activity
        val parent = parentFragment
        mListener = if (parent != null) {
            // When a parent fragment exists, the activity is never checked, and either cast throws
            // ClassCastException if the chosen owner does not implement BottomListener.
            parent as BottomListener
        } else {
            context as BottomListener
        }
    }

    override fun onDetach() {
        super.onDetach()
    }


    /**
     * It declares no methods, so implementing it only lets a host pass the cast in onAttach.
     */
    interface BottomListener {
    }
}
