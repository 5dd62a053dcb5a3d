/*
 * Hosts the full-screen gallery, showing either one video or a set of images depending on the
 * "view_type" extra. The companion builders pack the extras, and onCreate unpacks them before
 * super.onCreate, so the fields are filled when base-class creation runs. bindViews copies the
 * data into GalleryViewModel and places GalleryVideoFragment or GalleryFragment in
 * fragment_container. GalleryVideoFragment then reads its item from that same ViewModel.
 */
package com.renvofen.m4marry.ui.main.profiledetail.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.renvofen.m4marry.R
import app.databinding.StatusBarContainerBinding
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModel

class GalleryActivity : GalleryBaseActivity<GalleryViewModel, StatusBarContainerBinding>() {

    /**
     * Filled only from the "image_array" extra, so it is null when the activity was started by
     * newVideoIntent.
     */
    private var imageArray: ArrayList<MediaUiModel>? = null
    private var videoItem: MediaUiModel? = null
    /**
     * Stays false unless the intent carries "view_type" as true, so a missing extra means image
     * mode.
     */
    private var isVideoView = false
    private var position: Int = 0

    override fun loadData() {
    }

    override fun observeData() {
    }

    override fun bindViews() {

        // The ViewModel is filled before the transaction, so the fragment finds its data when it
        // starts. In either mode, if the matching extra is absent, nothing is added to the
        // container.
        if (isVideoView) {
            videoItem?.let {
                viewModel.videoItem = it
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        GalleryVideoFragment(),
                        "13"
                    )
                    .commit()
            }
        } else {
            imageArray?.let {
                viewModel.setMedia(it, position)
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        GalleryFragment(),
                        "12"
                    )
                    .commit()
            }
        }
    }

    companion object {
        /**
         * position is the index of the image shown first, and it defaults to 0.
         */
        fun newImageIntent(
            _context: Context,
            _list: ArrayList<MediaUiModel>,
            position: Int = 0
        ): Intent {
            return Intent(_context, GalleryActivity::class.java).apply {
                putExtra("view_type", false)
                putExtra("position", position)
                putParcelableArrayListExtra("image_array", _list)
            }
        }

        /**
         * Only the video item is packed, so the image list and position read back as null and 0.
         */
        fun newVideoIntent(
            _context: Context,
            _video: MediaUiModel
        ): Intent {
            return Intent(_context, GalleryActivity::class.java).apply {
                putExtra("view_type", true)
                putExtra("video_item", _video)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // With no extras at all, every field keeps its default, which is image mode with no list
        // and nothing shown.
        intent?.extras?.let {
            imageArray = it.getParcelableArrayList("image_array")
            videoItem = it.getParcelable("video_item")
            isVideoView = it.getBoolean("view_type", false)
            position = it.getInt("position", 0)
        }
        super.onCreate(savedInstanceState)
    }


    override fun getLayout(): Int = R.layout.activity_gallery

    override fun getViewModelType(): Class<GalleryViewModel> = GalleryViewModel::class.java
}
