package com.renvofen.m4marry.ui.main.myalbum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import com.renvofen.m4marry.util.AppUtils.visible
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DeleteBottomSheetBinding

@AndroidEntryPoint
class DeleteProgressBottomSheet() : HiltFragmentBase<DeleteBottomSheetBinding>() {

    lateinit var listener: ClickListener
    lateinit var title: String
    /**
     * Scoped to the activity, so this fragment reads the same subtitle as other fragments of that
     * activity.
     */
    private val viewModel: MyAlbumDetailViewModel by activityViewModels()

    /**
     * Sets the title and click listener that onViewCreated and the delete tap read later.
     */
    constructor(
        title: String,
        listener: ClickListener,
    ) : this() {
        this.title = title
        this.listener = listener
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DeleteBottomSheetBinding =
        DeleteBottomSheetBinding.inflate(inflater)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding?.titleText?.text = title
        // The message line stays hidden until the shared subtitle holds non-empty text.
        binding?.messageText?.run { visible(false) }

        viewModel.messageLiveData.observe(viewLifecycleOwner) {
            updateSubtitle(it)
        }

        binding?.deleteButton?.run {
            singleClickListener { v ->
                onButtonClicked(v)
            }
        }
    }

    /**
     * Null or empty text leaves the message line as it is, so it is never hidden again here.
     */
    private fun updateSubtitle(text: String?) {
        if (!text.isNullOrEmpty()) {
            binding?.messageText?.run { visible(true) }
            binding?.messageText?.text = text
        }
    }

    private fun onButtonClicked(view: View) {
        listener.onConfirm()
    }

    interface ClickListener {
        fun onConfirm()
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }
}
