/*
 * Shows a single intro page built from an IntroUiModel and a screen ratio. newInstance stores both
 * in the arguments, onCreate reads them back, onCreateView inflates the layout and trims spacing,
 * and onViewCreated fills in text, image and logo visibility. The binding must be assigned in
 * onCreateView before onViewCreated reads it.
 */
package com.renvofen.m4marry.ui.main.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.IntroViewPagerContentBinding
import com.bumptech.glide.Glide
import com.renvofen.m4marry.data.models.intro.IntroUiModel

class IntroFragment : BaseIntroScreenFragment() {

    private var uiModel: IntroUiModel? = null
    /**
     * The default 2F matches the fallback in onCreate, so a fragment without arguments keeps every
     * spacing view (2 is not below 1.75).
     */
    private var ratio: Float = 2F


    companion object {
        fun newInstance(param1: IntroUiModel, ratio: Float) =
            IntroFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("param1", param1)
                    putFloat("param_ratio", ratio)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            uiModel = bundle.getParcelable("param1")
            ratio = bundle.getFloat("param_ratio", 2F)
        }
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: IntroViewPagerContentBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IntroViewPagerContentBinding.inflate(inflater, container, false)
        // Drop the spacing views when the screen ratio is small
        if (ratio < 1.75F) {
            // A ratio of 1.6 hides all three views, while exactly 1.75 keeps them.
            binding.viewBar.visibility = View.GONE
            binding.viewMarginTitle.visibility = View.GONE
            binding.viewMarginDesc.visibility = View.GONE
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtTitle.text = uiModel?.title
        binding.txtSubTitle.text = uiModel?.subTitle
        // The same value serves as both the load source and the error fallback.
        val drawable = uiModel?.images
        Glide.with(binding.root.context).load(drawable).error(drawable)
            .into(binding.imgIntro)
        // A null uiModel compares unequal to 0, so it falls into the else branch and shows only
        // imgLogo.
        if (uiModel?.position == 0) {
            binding.imgLogoMm.visibility = View.VISIBLE
            binding.imgLogoBg.visibility = View.VISIBLE
            binding.imgLogo.visibility = View.GONE
        } else {
            binding.imgLogoMm.visibility = View.GONE
            binding.imgLogoBg.visibility = View.GONE
            binding.imgLogo.visibility = View.VISIBLE
        }
    }


}
