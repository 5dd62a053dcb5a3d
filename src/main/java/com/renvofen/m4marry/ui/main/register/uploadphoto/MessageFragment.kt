package com.renvofen.m4marry.ui.main.register.uploadphoto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.databinding.BottomSheetImageUploadProgressBinding
import com.renvofen.m4marry.util.AppUtils

class MessageFragment() : HiltBindingFragment<BottomSheetImageUploadProgressBinding>() {

    private val viewModel : UploadPhotoViewModel by activityViewModels()
    private var title = ""
    private var listener : ClickListener?  = null

    /**
     * Title and listener are held only in fields. An instance made through the no-arg constructor
     * shows an empty title and ignores confirm; one the system recreates closes.
     */
    constructor(title:String,listener:ClickListener): this(){
        this.title = title
        this.listener = listener
    }

    private fun updateTitle(){
        binding?.titleText?.text = title
        binding?.messageText?.let { AppUtils.visible(it,false) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, process restore), the sheet has lost the caller's
        // title and listener, and it cannot be cancelled, so it closes.
        if (savedInstanceState != null && listener == null) return dismiss()
        updateTitle()
        setupButton()
    }

    private fun setupButton() {
        // With no binding, no click handler is attached.
        binding?.uploadButton?.let {
            AppUtils.singleClickListener(it) {
                onButtonClicked(it)
            }
        }
    }

    private fun onButtonClicked(it: View) {
       // With no listener the click has no effect.
       listener?.onConfirm()
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetImageUploadProgressBinding {
        return BottomSheetImageUploadProgressBinding.inflate(inflater)
    }

    interface ClickListener{
        fun onConfirm()
    }

}
