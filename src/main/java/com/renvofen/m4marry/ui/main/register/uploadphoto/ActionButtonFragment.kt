/*
 * Shows the recommended-photo tips layout and closes itself when its continue button is pressed,
 * wiring that button once the view exists.
 */
package com.renvofen.m4marry.ui.main.register.uploadphoto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.RecommendedPhotoTipsBinding
import com.renvofen.m4marry.util.AppUtils

class ActionButtonFragment : HiltUploadPhotoFragment<RecommendedPhotoTipsBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButton()

    }

    private fun setupButton() {
        // With a null binding no listener is attached, so the button does nothing.
        binding?.btnContinue?.let { btn->
            AppUtils.singleClickListener(btn) {
                onButtonClicked(it)
            }
        }
    }

    private fun onButtonClicked(it: View) {
        // The clicked view is unused, so every press just dismisses.
        dismiss()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RecommendedPhotoTipsBinding {
        return RecommendedPhotoTipsBinding.inflate(inflater)
    }

}
