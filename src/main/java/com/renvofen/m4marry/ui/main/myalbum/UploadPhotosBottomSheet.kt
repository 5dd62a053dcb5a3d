/*
 * A bottom sheet where the user picks camera or gallery for a photo upload; it reports the choice
 * to the UploadSheetListener the caller passes in. The view model is set on the binding and emits
 * integer actions through actionLiveData. handleUploadState maps 1 and 2 to tab styling, 3 to the
 * camera or gallery callback, 5 to the upload-request callback and 4 to dismissal.
 */
package com.renvofen.m4marry.ui.main.myalbum

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.databinding.UploadPhotosBottomSheetBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.util.AppUtils.visible

/**
 * The listener lives only in a field, not in the arguments, so an instance built through the
 * no-arg constructor (as the fragment manager does when restoring) has no listener, so it closes
 * itself in onCreate and the upload tile opens a new one.
 */
class UploadPhotosBottomSheet() : HiltMyAlbumDialogBase<UploadPhotosBottomSheetBinding>() {
    /**
     * Fragment-scoped through viewModels(), so each sheet gets its own instance.
     * isAccountTypeRoyal chooses the highlight colour of the selected tab icon.
     */
    val viewModel: UploadPhotosBottomSheetViewModel by viewModels()
    private var listener: UploadSheetListener? = null
    interface UploadSheetListener {
        fun onUploadRequested()
        fun onGalleryPicked()
        fun onCameraCaptured()
    }
    constructor(listener: UploadSheetListener) : this() {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) {
            dismiss()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When binding is null, no view model is set and the layout gets no actions.
        binding?.setViewModel(viewModel)
        observeUploadState()
    }
    private fun observeUploadState() {
        viewModel.actionLiveData.observe(viewLifecycleOwner) { action ->
            handleUploadState(action)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): UploadPhotosBottomSheetBinding {
        return UploadPhotosBottomSheetBinding.inflate(inflater)
    }

    /**
     * Action 3 decides from the button's current text, which actions 1 and 2 set. After 1 it reads
     * capture and the camera callback runs. After 2, or before any tab action, the text differs
     * and the gallery callback runs. A null or unlisted action is ignored.
     */
    private fun handleUploadState(action: Int?) {
        when (action) {
            3 -> {
                // The main button reads "capture" while the camera tab is selected
                val isCapture = binding?.buttonThree?.text?.equals(getString(R.string.capture))
                if (isCapture == true) {
                    listener?.onCameraCaptured()
                } else {
                    listener?.onGalleryPicked()
                }
            }

            5 -> {
                listener?.onUploadRequested()
            }

            1 -> {
                // camera tab selected
                activity?.let {
                    // The selected icon is tinted violet for royal accounts and orange otherwise;
                    // the other tab's icon turns grey.
                    if (viewModel.isAccountTypeRoyal){
                        binding?.imageEight?.setColorFilter(
                            ContextCompat.getColor(
                                it,
                                R.color.violet_center_color
                            ), PorterDuff.Mode.SRC_IN
                        )
                    }else{
                        binding?.imageEight?.setColorFilter(
                            ContextCompat.getColor(
                                it,
                                R.color.upload_button_orange
                            ), PorterDuff.Mode.SRC_IN
                        )
                    }

                    binding?.imageNine?.setColorFilter(
                        ContextCompat.getColor(
                            it,
                            R.color.upload_button_color_grey
                        ), PorterDuff.Mode.SRC_IN
                    )
                    binding?.buttonThree?.text = getString(R.string.capture)
                    binding?.textSeven?.setTextColor(it.getColor(R.color.my_album_black))
                    binding?.textEight?.setTextColor(it.getColor(R.color.upload_button_color_grey))

                    binding?.selectedTabCamera?.visible(true)
                    binding?.selectedTabGallery?.visible(false)
                }
            }

            2 -> {
                // gallery tab selected
                activity?.let {
                    if (viewModel.isAccountTypeRoyal) {
                        binding?.imageNine?.setColorFilter(
                            ContextCompat.getColor(
                                it,
                                R.color.violet_center_color
                            ), PorterDuff.Mode.SRC_IN
                        )
                    }else{
                        binding?.imageNine?.setColorFilter(
                            ContextCompat.getColor(
                                it,
                                R.color.upload_button_orange
                            ), PorterDuff.Mode.SRC_IN
                        )
                    }

                    binding?.imageEight?.setColorFilter(
                        ContextCompat.getColor(
                            it,
                            R.color.upload_button_color_grey
                        ), PorterDuff.Mode.SRC_IN
                    )
                    binding?.buttonThree?.text = getString(R.string.select)
                    binding?.textEight?.setTextColor(it.getColor(R.color.my_album_black))
                    binding?.textSeven?.setTextColor(it.getColor(R.color.upload_button_color_grey))

                    binding?.selectedTabGallery?.visible(true)
                    binding?.selectedTabCamera?.visible(false)
                }

            }

            4 -> {
                // close sheet
                dismiss()
            }
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }
}
