/*
 * Configurable bottom-sheet dialog whose texts and buttons are driven by a string map. newInstance
 * stores the map under CONFIG_VALUES. onCreate applies the sheet style and restores the map into
 * param, then onViewCreated reveals each view whose key is present and wires the clicks. Button
 * presses go to a BottomListener taken in onAttach from the parent fragment or, failing that, the
 * host context.
 */
package com.renvofen.m4marry.views.Fragment.bottomFragment.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvofen.m4marry.R
import com.renvofen.m4marry.databinding.LayoutGeneralBottomBinding
import java.io.Serializable

class BottomDialogueGeneral : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView. initViews and onClicks read it, so both must run only after the view
     * has been created.
     */
    private  lateinit var binding: LayoutGeneralBottomBinding



    var param : Map<String,String>? = null
    private var mListener: BottomListener? = null

    companion object{

        fun newInstance(param : Map<String,String>): BottomDialogueGeneral {
            val fragment = BottomDialogueGeneral()
            val args = Bundle()
            // CONFIG_VALUES resolves to the package-level constant, the same key onCreate reads
            // back.
            args.putSerializable(CONFIG_VALUES, param as Serializable)
            fragment.arguments = args
            return fragment


        }

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =LayoutGeneralBottomBinding.inflate(inflater,container,false)


        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        onClicks()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.modelBottomSheetDialouge)
        // If the bundle or key is missing, param stays null and initViews changes no view.
        param =  arguments?.get(CONFIG_VALUES) as Map<String, String>?
    }

    // Shows only the buttons and texts supplied in the config map
    private fun initViews() {
        if(param!=null) {
            // Example: a map holding only title and posName shows the title text and the first
            // button. The description, the other buttons and the close icon keep the state the
            // layout gives them.
            if(param!!.containsKey("posName")){
                binding.buttonAction1.visibility=View.VISIBLE
                binding.buttonAction1.text=param!!["posName"]
            }
            if(param!!.containsKey("negName")){
                binding.buttonAction3.visibility=View.VISIBLE
                binding.buttonAction3.text=param!!["negName"]
            }
            if(param!!.containsKey("netuName")){
                binding.buttonAction2.visibility=View.VISIBLE
                binding.buttonAction2.text=param!!["netuName"]
            }
            if(param!!.containsKey("description")){
                binding.textViewDescription.visibility=View.VISIBLE
                binding.textViewDescription.text=param!!["description"]
            }
            if(param!!.containsKey("title")){
                binding.textViewTitle.visibility=View.VISIBLE
                binding.textViewTitle.text=param!!["title"]
            }
            // Only the key's presence counts and its value is ignored, so any value under yes
            // reveals the close icon.
            if(param!!.containsKey("yes")){
                binding.imageViewCloseButton.visibility=View.VISIBLE
            }
        }


    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment takes priority. Whichever host is chosen must implement
        // BottomListener, or the cast throws ClassCastException.
        if (parentFragment != null)
            mListener = parentFragment as BottomListener
        else
            mListener = context as BottomListener
    }

    override fun onDetach() {
        // Cleared on detach. Every click uses a safe call, so a click after this reaches no host.
        mListener =null
        super.onDetach()

    }

    private fun onClicks() {
        binding.buttonAction1.setOnClickListener {
            mListener?.positiveButtonClick()
            dismiss()
        }
        // Unlike the other two buttons, the neutral action leaves the sheet open.
        binding.buttonAction2.setOnClickListener {
            mListener?.neutralButtonClick()

        }
        binding.buttonAction3.setOnClickListener {
            mListener?.negativeButtonClick()
            dismiss()
        }
        // Closes the sheet without notifying the listener.
        binding.imageViewCloseButton.setOnClickListener {
            dismiss()
        }


    }





    interface BottomListener {
        fun positiveButtonClick()
        fun neutralButtonClick()
        fun negativeButtonClick()
    }


}
