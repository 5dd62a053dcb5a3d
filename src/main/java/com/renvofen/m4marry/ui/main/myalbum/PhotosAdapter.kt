/*
 * Shows album videos in a RecyclerView with an upload tile and multi-select. Items flagged
 * isUploadButtonVisible render as a plus tile; the others load their videoThumbnail and show a
 * translated status. Setting selectionMode rebinds every row so checkboxes appear or disappear,
 * and a tap then either toggles the item's isSelected or calls onItemClick. Lists are diffed by
 * videoId, with contents compared by ==.
 */
package com.renvofen.m4marry.ui.main.myalbum

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.myalbum.PhotosItem
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import com.renvofen.m4marry.util.AppUtils.visible
import app.databinding.MyAlbumVideoRowItemBinding

/**
 * gender picks the placeholder drawable, and onItemClick receives the tapped item with the
 * position it was bound at.
 */
class PhotosAdapter(
    val gender: String,
    val onItemClick: (PhotosItem, layoutPosition: Int) -> Unit,
) : ListAdapter<PhotosItem, PhotosAdapter.PhotosViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: PhotosViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotosViewHolder {
        val binding = MyAlbumVideoRowItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // viewType is not consulted, so every row is a PhotoViewHolder.
        return PhotoViewHolder(binding)
    }

    // While on, tapping an item toggles its selection instead of opening it
    var selectionMode = false
        set(value) {
            field = value
            // The full rebind makes every checkbox follow the new mode; the items' isSelected
            // values are kept.
            notifyDataSetChanged()
        }

    inner class PhotoViewHolder(private val binding: MyAlbumVideoRowItemBinding) :
        PhotosViewHolder(binding.root) {

        override fun bind(item: PhotosItem, position: Int) {
            // The upload tile hides the checkbox, and its status text is INVISIBLE, so it still
            // takes up space.
            if (item.isUploadButtonVisible) {
                binding.checkBox.visible(false)
                binding.image.visible(false)
                binding.plusImage.visible(true)
                binding.videoIcon.visible(false)
                binding.statusText.visibility = View.INVISIBLE
                binding.topLayout.setBackgroundColor(
                    binding.root.context.resources.getColor(R.color.my_album_grey)
                )
            } else {
                binding.image.visible(true)
                binding.videoIcon.visible(true)
                binding.plusImage.visible(false)
                binding.statusText.visible(true)
                Glide.with(binding.root.context)
                    .load(item.videoThumbnail)
                    .placeholder(if (gender == "m") R.drawable.defaultmale else R.drawable.defaultfemale)
                    .error(if (gender == "m") R.drawable.defaultmale else R.drawable.defaultfemale)
                    .centerCrop()
                    .into(binding.image)

                // Known statuses map to string resources, for example "pending" gives txt_pending;
                // any other value is shown as it is, and null shows as empty.
                val statusTxt = when {
                    item.status.equals("sample") -> binding.root.context.getString(R.string.sample_video)
                    item.status.equals("pending") -> binding.root.context.getString(R.string.txt_pending)
                    item.status.equals("rejected") -> binding.root.context.getString(R.string.txt_rejected)
                    item.status.equals("approved") -> binding.root.context.getString(R.string.txt_approved)
                    item.status.equals("processing") -> binding.root.context.getString(R.string.txt_processing)
                    else -> item.status ?: ""
                }

                // A sample never shows a checkbox, so it cannot be selected.
                if (statusTxt == binding.root.context.getString(R.string.sample_video)) {
                    binding.checkBox.visible(false)
                } else {
                    // Holders are reused, so the checkbox state is restored from the item on each
                    // bind.
                    binding.checkBox.isChecked = item.isSelected
                    binding.checkBox.visible(selectionMode)
                }
                binding.statusText.text = statusTxt
            }

            // The listener is set again on every bind, so it always acts on this item and
            // position. In selection mode a tap flips a shown checkbox and writes the new state
            // straight into the item rather than through a list update.
            binding.root.singleClickListener {
                if (selectionMode) {
                    // Upload tiles and samples keep their checkbox hidden, so in selection mode a
                    // tap on them does nothing.
                    if (binding.checkBox.visibility == View.VISIBLE) {
                        binding.checkBox.isChecked = !binding.checkBox.isChecked
                        item.isSelected = binding.checkBox.isChecked
                    }
                } else {
                    onItemClick(item, position)
                }
            }
        }
    }

    abstract class PhotosViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var view: View = itemView

        /**
         * The base bind does nothing; PhotoViewHolder overrides it.
         */
        open fun bind(item: PhotosItem, layoutPosition: Int) {}
    }

    class DiffCallback : DiffUtil.ItemCallback<PhotosItem>() {
        override fun areItemsTheSame(oldItem: PhotosItem, newItem: PhotosItem): Boolean {
            return oldItem.videoId == newItem.videoId
        }

        override fun areContentsTheSame(oldItem: PhotosItem, newItem: PhotosItem): Boolean {
            return oldItem == newItem
        }
    }
}
