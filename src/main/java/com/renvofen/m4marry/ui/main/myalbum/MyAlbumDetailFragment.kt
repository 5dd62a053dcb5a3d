/*
 * Shows one album photo full size, with a delete button and a card that makes it the display
 * picture. onCreate reads the photo and flag that newInstance put in the arguments, and
 * onViewCreated then binds the photo, observers and click listeners in that order. bindPhoto sets
 * the card's text and clickability by comparing the photo with the activity-scoped view model's
 * profileImage. The card's click handler reads that text back to decide whether to ask. Confirmed
 * dialogs call deletePic or setDisplayPic on the shared view model.
 */
package com.renvofen.m4marry.ui.main.myalbum

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.lifecycle.LiveData
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.models.myalbum.PhotosItem
import com.renvofen.m4marry.util.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MyAlbumDetailBinding
import javax.inject.Inject

@AndroidEntryPoint
class MyAlbumDetailFragment : HiltUploadPhotosSheetBase<MyAlbumViewModel, MyAlbumDetailBinding>() {
    /**
     * Scoped to the activity, so profileImage and the delete and display-picture calls go through
     * the same instance other fragments of that activity get.
     */
    val albumDetailViewModel: MyAlbumDetailViewModel by activityViewModels()

    private var photosItem: PhotosItem? = null
    private var isSelf: Boolean? = false

    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    override fun getSessionState(): LiveData<Boolean>? = null
    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): MyAlbumDetailBinding = MyAlbumDetailBinding.inflate(inflater)

    override fun getViewModelClass(): Class<MyAlbumViewModel> = MyAlbumViewModel::class.java

    companion object Factory {
        /**
         * The "param1" and "param2" keys must match the ones onCreate reads.
         */
        fun newInstance(param1: PhotosItem, isSelf: Boolean): MyAlbumDetailFragment {
            val fragment = MyAlbumDetailFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("param1", param1)
                putBoolean("param2", isSelf)
            }
            return fragment
        }
    }


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Without arguments photosItem stays null, and deletePicture and setAsDisplayPic then
        // return without calling the view model.
        arguments?.let {
            photosItem = it.getParcelable("param1")
            isSelf = it.getBoolean("param2")
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        bindPhoto()
        setupObservers()
        setupClickListeners()
    }

    private fun bindPhoto() {
        // Get gender from the data store
        val gender = dataStoreHelper.getStoredString("gender");

        // Determine the placeholder image based on gender
        val placeholderImage =
            if (gender == "m") R.drawable.defaultmale else R.drawable.defaultfemale

        // The URL and image name are joined with a slash, for example url "base" and image "a.jpg"
        // give "base/a.jpg".
        val imagePath = "${photosItem?.url}/${photosItem?.image}"

        // The card only offers "set as display picture" while this photo is not the current one
        if (imagePath == "${photosItem?.url}/${albumDetailViewModel.profileImage}") {
            // The text set in each branch is what showSetDisplayPicDialog later compares against,
            // so the text and the card's clickability must stay in step.
            binding?.card?.setCardBackgroundColor(
                resources.getColor(R.color.transparent_orange)
            )
            binding?.textView12?.text = getString(R.string.display_pic);
            binding?.card?.isClickable = false
        } else {
            binding?.card?.isClickable = true
            binding?.card?.setCardBackgroundColor(
                resources.getColor(R.color.transparent_grey)
            )
            binding?.textView12?.text = getString(R.string.set_as_display_pic);
        }

        // Family items never show the card; other photos show it only when their status is
        // "approved".
        if (photosItem?.isFamilyItem == true) {
            binding?.card?.let { AppUtils.visible(it, false) }
        } else {
            binding?.card?.let { AppUtils.visible(it, photosItem?.status == "approved") }
        }

        // Every request for this image carries the header mobile-referer set to "true".
        val glideUrl = GlideUrl(
            imagePath, LazyHeaders.Builder()
                .addHeader("mobile-referer", "true").build()
        )

        binding?.image?.let {

            // activity!! needs the fragment attached; bindPhoto runs from onViewCreated, while it
            // is.
            Glide.with(activity!!)
                .load(glideUrl)
                .dontAnimate().placeholder(placeholderImage)
                .error(placeholderImage)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false in both callbacks leaves Glide to set the loaded image
                        // or the error drawable itself.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                }).into(it)
        }
    }

    private fun setupClickListeners() {
        binding?.buttonDelete?.let {
            AppUtils.singleClickListener(it) { v ->
                showDeleteDialog(v)
            }
        }

        binding?.card?.let {
            AppUtils.singleClickListener(it) { v ->
                showSetDisplayPicDialog(v)
            }
        }
    }

    private fun showDeleteDialog(v: View) {
        ConfirmationDialogFragment(getString(R.string.delete_picture),
            getString(R.string.are_you_sure_delete),
            getString(R.string.delete),
            object : ConfirmationDialogFragment.ConfirmationListener {
                override fun onConfirm() {
                    deletePicture()
                }
            }).show(activity?.supportFragmentManager ?: return, "dialog")
    }

    private fun showSetDisplayPicDialog(v: View) {
        // Only a card showing the "set as display picture" text opens the dialog, so tapping the
        // current display picture does nothing.
        if (binding?.textView12?.text == getString(R.string.set_as_display_pic)) {
            ConfirmationDialogFragment(getString(R.string.set_as_display_pic),
                getString(R.string.are_you_sure_display_pic),
                getString(R.string.txt_accept),
                object : ConfirmationDialogFragment.ConfirmationListener {
                    override fun onConfirm() {
                        setAsDisplayPic()
                    }
                }).show(activity?.supportFragmentManager ?: return, "dialog")
        }
    }

    private fun deletePicture() {
        // Both id and status are needed; if either is null the method returns without a call.
        albumDetailViewModel.deletePic(photosItem?.id ?: return, photosItem?.status ?: return)
    }

    private fun setAsDisplayPic() {
        albumDetailViewModel.setDisplayPic(photosItem?.id ?: return)
    }


    private fun setupObservers() {

    }

}
