/*
 * Shows one gallery image, loading it with Glide from a URL given at construction and adding a
 * "mobile-referer" header to the request. A progress view is shown when a load starts and hidden
 * by the shared onImageLoaded helper whether the load succeeds or fails. The URL survives
 * recreation because it is written to the saved state in onSaveInstanceState and read back in
 * onCreate when the no-arg constructor left it null.
 */
package com.renvofen.m4marry.ui.main.profiledetail.gallery

import androidx.lifecycle.LiveData
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.databinding.FragmentImageGalleryItemBinding

class SingleImageFragment : GalleryDetailFragmentBase<GalleryViewModel, FragmentImageGalleryItemBinding> {
    private  var imageUrl: String? = null

    /**
     * The framework recreates fragments through this no-arg constructor. imageUrl is only set by
     * the secondary one, so it is kept in the saved state and read back in onCreate.
     */
    constructor() : super()
    constructor(imageUrl: String?) : this() {
        this.imageUrl = imageUrl

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A non-null URL from the constructor wins; after recreation the field is null and the
        // saved copy is used, or it stays null if none was saved.
        if (imageUrl == null) {
            imageUrl = savedInstanceState?.getString(KEY_IMAGE_URL)
        }
        useActivityViewModel()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadImage()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written even when null; getString then returns null in onCreate and loadImage skips the
        // request.
        outState.putString(KEY_IMAGE_URL, imageUrl)
    }

    private fun loadImage() {
        // With a null or empty URL no request is made and the progress view is left as the layout
        // set it.
        if (imageUrl != null && imageUrl != "") {
            showProgress()
            // Wrapping the URL in GlideUrl with LazyHeaders sends the extra header with the HTTP
            // request for this image.
            val url = GlideUrl(
                imageUrl!!, LazyHeaders.Builder()
                    .addHeader("mobile-referer", "true")
                    .build()
            )
            Glide.with(this)
                .load(url)
                .dontAnimate()
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        onImageLoaded(this@SingleImageFragment)
                        // Returning false lets Glide go on to place the drawable into
                        // galleryImage.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        onImageLoaded(this@SingleImageFragment)
                        // False here too, so Glide still handles the failure on the target itself;
                        // the progress view is hidden either way.
                        return false
                    }

                }).into(binding!!.galleryImage)
        }
    }

    private fun showProgress() {
        binding?.galleryProgress?.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding?.galleryProgress?.visibility = View.GONE
    }

    override fun getSessionState(): LiveData<Boolean>? = null

    override fun getViewModelClass(): Class<GalleryViewModel> = GalleryViewModel::class.java

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentImageGalleryItemBinding {
        return FragmentImageGalleryItemBinding.inflate(inflater)
    }

    companion object{
        private const val KEY_IMAGE_URL = "image_url"

        fun onImageLoaded(thisRef: SingleImageFragment) {
            thisRef.hideProgress()
        }
    }

}
