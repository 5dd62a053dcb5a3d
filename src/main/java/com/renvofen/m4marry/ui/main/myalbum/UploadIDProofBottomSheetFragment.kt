/*
 * Binds the layout to its view model and, once the view exists, reacts to the view model's upload
 * state: 1 reports success to an optional listener given at construction, 2 dismisses the
 * fragment.
 */
package com.renvofen.m4marry.ui.main.myalbum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.UploadIdProofBottomSheetBinding

class UploadIDProofBottomSheetFragment : HiltMyAlbumFragmentBase<UploadIdProofBottomSheetBinding> {

    interface UploadIDProofListener {
        fun onSuccess()
    }

    /**
     * Set only by the one-argument constructor; with the no-argument constructor it stays null and
     * success goes unreported.
     */
    private var listener: UploadIDProofListener? = null


    private val viewModel: UploadIDProofBottomSheetViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): UploadIdProofBottomSheetBinding {
        return UploadIdProofBottomSheetBinding.inflate(inflater)
    }

    constructor():super()


    constructor(listener: UploadIDProofListener) : this() {
        this.listener = listener
    }


    // 1 notifies the listener, 2 closes the sheet
    private fun handleUploadState(state: Int?) {
        // Null and any value other than 1 or 2 fall through with no action.
        when (state) {
            1 -> {
                listener?.onSuccess()
            }
            2 -> {
                dismiss()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setViewModel(viewModel)
        observeViewModel()

    }


    private fun observeViewModel() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.uploadState.observe(viewLifecycleOwner, Observer(this::handleUploadState))
    }

}
