/*
 * Shows upload progress entries as RecyclerView rows, each with a file label, a status line and a
 * thumbnail. Lists handed to the ListAdapter are diffed with ItemDiffCallback: rows are matched by
 * id and rebound when the items differ by ==. Every row is created as an ItemViewHolder, whose
 * bind picks the label and status text from the item's flags.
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
import app.databinding.UploadProgressItemBinding

/**
 * gender picks the placeholder and error drawable: exactly "m" gives the male default, and any
 * other value gives the female one.
 */
class MyAlbumAdapter(val gender: String) :
    ListAdapter<UploadProgress, MyAlbumAdapter.MyAlbumViewHolder>(ItemDiffCallback()) {

    override fun onBindViewHolder(
        holder: MyAlbumAdapter.MyAlbumViewHolder,
        position: Int,
    ) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MyAlbumViewHolder {
        val binding = UploadProgressItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // viewType is not consulted, so every row is an ItemViewHolder.
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(private val binding: UploadProgressItemBinding) :
        MyAlbumViewHolder(binding.root) {

        override fun bind(item: UploadProgress, position: Int) {
            // Images get a label built from their id, for example id 42 gives "IMG42.jpg"; videos
            // show their path instead.
            if (item.isVideo.not())
                binding.cancelText.text = "IMG" + item.id + ".jpg"
            else
                binding.cancelText.text = item.path
            // Completed is tested before failed, so an item with both flags reads as uploaded;
            // otherwise progress fills the format placeholder of the percentage string.
            if (item.isCompleted) {
                binding.uploadProgressText.text =
                    binding.uploadProgressText.context.getString(R.string.txt_uploaded)
            } else if (item.isfailed) {
                binding.uploadProgressText.text =
                    binding.uploadProgressText.context.getString(R.string.txt_upload_failed)
            } else {
                val progresStr = String.format(
                    binding.uploadProgressText.context.getString(R.string.txt_uploading_percenage),
                    item.progress
                )
                binding.uploadProgressText.text = progresStr
            }
            // The same gender-based drawable shows while the thumbnail loads and if loading fails.
            Glide.with(binding.root.context)
                .load(item.path)
                .placeholder(if (gender == "m") R.drawable.defaultmale else R.drawable.defaultfemale)
                .error(if (gender == "m") R.drawable.defaultmale else R.drawable.defaultfemale)
                .centerCrop()
                .into(binding.imageView)
        }
    }

    abstract class MyAlbumViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private var view: View = itemView

        /**
         * The base bind does nothing; ItemViewHolder overrides it.
         */
        open fun bind(item: UploadProgress, layoutPosition: Int) {}
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<UploadProgress>() {
        override fun areItemsTheSame(
            oldItem: UploadProgress,
            newItem: UploadProgress,
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: UploadProgress,
            newItem: UploadProgress,
        ): Boolean {
            return oldItem == newItem
        }
    }
}
