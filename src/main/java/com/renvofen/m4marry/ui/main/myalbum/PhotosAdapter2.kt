/*
 * Shows a list of album photos in a RecyclerView, highlighting one selected row and marking the
 * photo that matches the display picture. Each row's bind loads the image from url/image through
 * Glide with an extra request header, falling back to a gender-based default drawable while
 * loading or on error. Tapping a row updates selectedPosition, redraws every row and then passes
 * the item and its position to the listener. The diff callback treats photos with the same id as
 * the same row and rebinds them only when the items are not equal.
 */
package com.renvofen.m4marry.ui.main.myalbum

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.myalbum.PhotosItem
import com.renvofen.m4marry.util.AppUtils
import app.databinding.AlbumDetailRowBinding

class PhotosAdapter2(
    val gender: String,
    val listener: (PhotosItem, Int) -> Unit
) : ListAdapter<PhotosItem, PhotosAdapter2.AbstractPhotoViewHolder>(PhotosDiffCallback()) {

    // Selected position
    var selectedPosition: Int = 0
    /**
     * File name of the current display picture, joined to each item's url to decide which row
     * shows the display-picture badge; assigning it does not redraw any rows by itself.
     */
    var displayPicPath = ""

    /**
     * Uses a full refresh so the previously selected row also hides its highlight; unlike a tap,
     * this does not call the listener.
     */
    fun selectPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractPhotoViewHolder {
        val binding = AlbumDetailRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return PhotoViewHolder(binding)
    }


    abstract class AbstractPhotoViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private var view: View = itemView

        open fun bind(item: PhotosItem, position: Int) {}
    }


    override fun onBindViewHolder(holder: AbstractPhotoViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }


    inner class PhotoViewHolder(
        private val binding: AlbumDetailRowBinding
    ) : AbstractPhotoViewHolder(binding.root) {
        override fun bind(
            item: PhotosItem,
            position: Int
        ) {
            // Selection is stored as an adapter position, so after submitList inserts or removes
            // items the highlight stays on the same index rather than on the same photo.
            AppUtils.visible(binding.selectedlayout, (selectedPosition == position))
            // The highlight is updated before the listener runs, so the listener already sees the
            // new selectedPosition.
            AppUtils.singleClickListener(binding.root) {
                selectedPosition = position
                notifyDataSetChanged()
                listener(item, position)
            }

            // Determine the placeholder image based on gender
            val placeholderImage =
                if (gender == "m") R.drawable.defaultmale else R.drawable.defaultfemale

            // Both paths share item.url, so the check amounts to item.image == displayPicPath; for
            // example, image "a.jpg" with displayPicPath "a.jpg" shows the badge.
            val imagePath = "${item.url}/${item.image}"
            val displayPath = "${item.url}/${displayPicPath}"

            if (imagePath == displayPath) {
                AppUtils.visible(binding.imageViewdisplayPic, true)
            } else {
                AppUtils.visible(binding.imageViewdisplayPic, false)
            }

            val glideUrl = GlideUrl(
                imagePath, LazyHeaders.Builder()
                    .addHeader("mobile-referer", "true").build()
            )

            binding.image.let {
                Glide.with(binding.root.context)
                    .load(
                        glideUrl
                    )
                    .dontAnimate()
                    .placeholder(placeholderImage)
                    .error(placeholderImage)
                    .listener(object : RequestListener<Drawable> {
                        // Returning false from both callbacks lets Glide itself set the loaded
                        // image or the error drawable on the target.
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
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
    }


    class PhotosDiffCallback : DiffUtil.ItemCallback<PhotosItem>() {
        override fun areContentsTheSame(
            oldItem: PhotosItem, newItem: PhotosItem
        ): Boolean {
            // Only reached for rows whose ids match; a false result rebinds the row, and the
            // comparison relies on PhotosItem's own equals.
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: PhotosItem, newItem: PhotosItem
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }

}
