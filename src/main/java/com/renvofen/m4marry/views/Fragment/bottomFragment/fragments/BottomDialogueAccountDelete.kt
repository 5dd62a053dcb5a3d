/*
 * Bottom-sheet dialog for account deletion that inflates layout_delete_account and opens fully
 * expanded. A config map enters through newInstance as a Serializable argument. onCreate reads it
 * back into param before onViewCreated runs initViews and onClicks, so param is already filled
 * when the views are set up.
 */
package com.renvofen.m4marry.views.Fragment.bottomFragment.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvofen.m4marry.R
import com.renvofen.m4marry.views.Fragment.MyAccountsHome
import java.io.Serializable

class BottomDialogueAccountDelete : BottomSheetDialogFragment() {
    val ARG_ITEM_COUNT = "item_count"
    var param : Map<String,String>? = null
    val CONFIG_VALUES = "config_values"

    companion object{

        fun newInstance(param : Map<String,String>, myAccountsHome: MyAccountsHome): BottomDialogueAccountDelete {
            val fragment = BottomDialogueAccountDelete()
            val args = Bundle()
            // The map must be Serializable at runtime or this cast throws. The key is read from
            // the new instance's CONFIG_VALUES property, the same value onCreate later reads with.
            args.putSerializable(fragment.CONFIG_VALUES, param as Serializable)
            fragment.arguments = args
            return fragment


        }

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.layout_delete_account, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Open the sheet fully expanded once shown
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            // design_bottom_sheet is the Material container around the sheet content. It is looked
            // up in the show listener because the container exists once the dialog is shown.
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            val behaviour = BottomSheetBehavior.from(bottomSheet!!)
            // Forcing the expanded state makes the whole layout visible at once instead of at the
            // peek height.
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        initViews()
        onClicks()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragment arguments survive re-creation, so param is rebuilt from the bundle each time
        // the fragment is created. A missing bundle or key leaves it null.
        param =  arguments?.get(CONFIG_VALUES) as Map<String, String>?
    }

    private fun initViews() {
        if(param!=null) {
            param!!.containsKey("description")
        }


    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }

    private fun onClicks() {


    }





    /**
     * Click callbacks for three button roles: positive, neutral and negative.
     */
    interface BottomListener {
        fun positiveButtonClick()
        fun neutralButtonClick()
        fun negativeButtonClick()
    }


}
