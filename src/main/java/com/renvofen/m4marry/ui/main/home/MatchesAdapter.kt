/*
 * Feeds MatchesItem rows into a RecyclerView through ListAdapter, which diffs each submitted list
 * by id and by equality. Every row uses MatchViewHolder, which fills the name, age and occupation
 * texts and reports taps to the listener with the item and the position it was bound at. When
 * loadImages is false, the holder also loads a blurred profile picture.
 */
package com.renvofen.m4marry.ui.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.util.AppUtils
import app.databinding.ListItemRecommendedProfilesBinding
import app.glide.transform.BlurTransformation

/**
 * listener receives the tapped item and the adapter position captured when the row was last bound.
 */
class MatchesAdapter(
    val loadImages: Boolean,
    val listener: (MatchesItem, Int) -> Unit
) : ListAdapter<MatchesItem, MatchesAdapter.BaseMatchViewHolder>(MatchesDiffCallback()) {

    /**
     * Its bind does nothing; MatchViewHolder supplies the real binding.
     */
    abstract class BaseMatchViewHolder(private var view: View) :
            RecyclerView.ViewHolder(view) {

        open fun bind(item: MatchesItem, position: Int) {
            // Default implementation - subclasses will override
        }
    }
    override fun onBindViewHolder(holder: BaseMatchViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            holder.bind(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMatchViewHolder {
        val binding = ListItemRecommendedProfilesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MatchViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    // Single view holder for all match types
    inner class MatchViewHolder(
        private val binding: ListItemRecommendedProfilesBinding
    ) : BaseMatchViewHolder(binding.root) {

        override fun bind(item: MatchesItem, position: Int) {
            // executePendingBindings applies the layout's data-binding expressions right away, so
            // the manual text assignments below are written after them and take effect over them.
            binding.matchesItem = item
            binding.executePendingBindings()
            if (!item.name.isNullOrEmpty()) {
                binding.txtName?.text =
                    AppUtils.textFromHtml(
                        "\\s+".toRegex().replace(item.name!!, " ").trim()
                    )
                AppUtils.visible(binding.imgBlur, false)
            } else {
                // When the name is empty, the item id is shown in its place.
                binding.txtName.text = item.id
                AppUtils.visible(binding.imgBlur, false)
            }
            if (!item.age.isNullOrEmpty())
                binding.txtAge.text = item.age
            // The occupation text falls back to occupationId, then to an empty string.
            binding.txtOccupation.text = if (!item.occupation.isNullOrEmpty()) {
                item.occupation
            } else {
                if (!item.occupationId.isNullOrEmpty()) {
                    item.occupationId
                } else {
                    ""
                }
            }
            // The listener is re-registered on every bind, so the position it reports is the one
            // from this bind.
            binding.root.setOnClickListener {
                handleItemClick(item, position, it)
            }
            val key = if (!item.imageStatus.isNullOrEmpty()) {
                item.imageStatus!!
            } else if (!item.profileImageStatus.isNullOrEmpty()) {
                item.profileImageStatus!!
            } else {
                "y"
            }
            val sex = if (!item.gender.isNullOrEmpty()) {
                item.gender!!
            } else {
                ""
            }
            // Any gender value ending in "f" or "F" gives the female default drawable; every other
            // value gives the male one.
            val protectedPicture: Int =
                if (sex.endsWith("f", true)) {
                    (R.drawable.defaultfemale)
                } else {
                    (R.drawable.defaultmale)
                }
            // The first non-empty field wins, starting with images. This is a different order from
            // the one HomeMatchFragment uses.
            val url = if (!item.images.isNullOrEmpty()) {
                item.images!!
            } else if (!item.profileThumbImages.isNullOrEmpty()) {
                item.profileThumbImages!!
            } else if (!item.profileImage.isNullOrEmpty()) {
                item.profileImage!!
            } else if (!item.profileImagesThumb.isNullOrEmpty()) {
                item.profileImagesThumb!!
            } else {
                ""
            }
            // When there is no URL, the blurred gender default is loaded instead.
            if (!loadImages) {
                if (url.isNullOrEmpty()) {
                    Glide.with(binding.root.context)
                        .load(protectedPicture)
                        .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
                        .into(binding.imgProfile)
                } else {
                    Glide.with(binding.root.context)
                        .load(url)
                        .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
                        .into(binding.imgProfile)
                }
            }
        }

        private fun handleItemClick(
            item: MatchesItem, position: Int, view: View
        ) {
            listener(item, position)
        }
    }

    /**
     * Rows count as the same item when their ids match, and their contents are compared with ==,
     * which calls MatchesItem.equals.
     */
    class MatchesDiffCallback : DiffUtil.ItemCallback<MatchesItem>() {
        override fun areItemsTheSame(
            oldItem: MatchesItem, newItem: MatchesItem
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: MatchesItem, newItem: MatchesItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}
