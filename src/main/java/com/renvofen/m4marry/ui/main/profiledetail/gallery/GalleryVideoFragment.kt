/*
 * Shows the thumbnail of the video held in the activity's GalleryViewModel and hands playback to
 * an external player through an ACTION_VIEW intent. useActivityViewModel is called before
 * super.onCreate so that this fragment shares the ViewModel the activity filled. Playback starts
 * once when the view is created and again on each thumbnail click.
 */
package com.renvofen.m4marry.ui.main.profiledetail.gallery

import androidx.lifecycle.LiveData
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.renvofen.m4marry.util.AppUtils
import app.databinding.FragmentGalleryVideoBinding

class GalleryVideoFragment : GalleryItemFragmentBase<GalleryViewModel, FragmentGalleryVideoBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        useActivityViewModel()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        playVideo()

        binding?.playButton?.let {
            AppUtils.singleClickListener(it, ::onBackClick)
        }

        // Loads thumbUrl into the icon view. This is skipped when there is no video item.
        viewModel.videoItem?.let {
            Glide.with(requireContext())
                .load(it.thumbUrl)
                .into(binding?.icon!!)
        }

        binding?.thumbnail?.let {
            AppUtils.singleClickListener(it, ::onPlayClick)
        }
    }

    /**
     * Returns null, so no session state is observed for this screen.
     */
    override fun getSessionState(): LiveData<Boolean>? {
        return null
    }

    override fun getViewModelClass(): Class<GalleryViewModel> {
        return GalleryViewModel::class.java
    }



    private fun onPlayClick(view: View) {
        playVideo()
    }

    /**
     * Does nothing without a video item. The MIME type is fixed to video/mp4 whatever the URL
     * points to.
     */
    private fun playVideo() {
        viewModel.videoItem?.let {
            val uri = it.actualUrl
            println("GalleryVideoFragment>>>>>>>>>URI : $uri")
            Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(Uri.parse(uri), "video/mp4")
            }.also {
                startActivity(it)
            }
        }
    }

    private fun onBackClick(view: View) {
        goBack()
    }

    /**
     * Inflates without the container.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGalleryVideoBinding {
        return FragmentGalleryVideoBinding.inflate(inflater)
    }
}
