/*
 * Shows match profiles in a RecyclerView, each row with a display name and a profile picture
 * loaded through Glide. ListAdapter compares submitted lists with MatchesDiffCallback.
 * onCreateViewHolder inflates a row binding into a MatchViewHolder, and onBindViewHolder passes
 * each item and its position to bind. bind sets the title and the click callback, then picks the
 * image from the item's image status, gender and image fields.
 */
package com.renvofen.m4marry.ui.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import app.databinding.HomeNearMeItemBinding

class MatchesAdapter2(val listener: (MatchesItem, Int) -> Unit) :
    ListAdapter<MatchesItem, MatchesAdapter2.BaseMatchViewHolder>(MatchesDiffCallback()) {

    override fun onBindViewHolder(holder: BaseMatchViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.bind(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMatchViewHolder {
        val binding =
            HomeNearMeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MatchViewHolder(binding)
    }

    inner class MatchViewHolder(private val binding: HomeNearMeItemBinding) :
        BaseMatchViewHolder(binding.root) {
        override fun bind(item: MatchesItem, position: Int) {

            // A null or empty name falls back to showing the item's id as the title.
            item.name.let {
                if (it.isNullOrEmpty()) {
                    binding.titleText.text = item.id
                } else {

                    // Runs of whitespace collapse to one space and trailing space is cut, so "Ann
                    // Marie \n" becomes "Ann Marie" before HTML rendering.
                    val toRemove = "\\s+".toRegex()
                    val remainingString = it.toString()
                        .replace(toRemove, " ")
                        .trimEnd()
                    binding.titleText?.text = AppUtils.textFromHtml(remainingString)
                }
            }

            // The position handed to the listener is the one captured when this row was last
            // bound.
            binding.root.singleClickListener {
                listener(item, position)
            }

            // A null or empty image status counts as "y", so such items take the photo branch
            // below.
            val profile_flag = item.imageStatus?.ifEmpty { "y" } ?: "y"
            val genderStatus = item.gender?.ifEmpty { "" } ?: ""
            var image_def = 0
            val image_protected: Int
            // Case-insensitive, so "F" or "Female"-style values ending in f pick the female
            // drawables; null or empty gender gets the male ones.
            if (genderStatus.endsWith("f", ignoreCase = true)) {
                image_def = R.drawable.defaultfemale
                image_protected = R.drawable.protectedsamplefemale
            } else {
                image_def = R.drawable.defaultmale
                image_protected = R.drawable.protectedsamplemale
            }
            // First non-empty image source, or empty when none is set
            val photo_uri = when {
                !item.images.isNullOrEmpty() -> item.images!!
                !item.profileThumbImages.isNullOrEmpty() -> item.profileThumbImages!!
                !item.profileImage.isNullOrEmpty() -> item.profileImage!!
                !item.profileImagesThumb.isNullOrEmpty() -> item.profileImagesThumb!!
                else -> ""
            }


            when {
                // Only the last character of the status is tested, case-insensitively; "n" shows
                // the default drawable, "p" the protected sample, "y" the photo, and anything else
                // the default.
                profile_flag.endsWith("n", true) -> {
                    Glide.with(binding.root.context).load(image_def)
                        .placeholder(image_def).error(image_def)
                        .centerCrop()
                        .into(binding.profileImage)
                }

                profile_flag.endsWith("p", true) -> {
                    Glide.with(binding.root.context).load(image_protected)
                        .placeholder(image_protected).error(image_protected)
                        .centerCrop()
                        .into(binding.profileImage)
                }

                profile_flag.endsWith("y", true) -> {
                    // A source of five characters or fewer, including the empty fallback, loads
                    // the default drawable instead of a URL.
                    if (photo_uri.length > 5) {
                        Glide.with(binding.root.context).load(photo_uri)
                            .placeholder(image_def)
                            .centerCrop()
                            .error(image_def)
                            .into(binding.profileImage)
                    } else {
                        Glide.with(binding.root.context).load(image_def).centerCrop()
                            .into(binding.profileImage)
                    }
                }

                else -> {
                    Glide.with(binding.root.context).load(image_def).centerCrop()
                        .into(binding.profileImage)
                }
            }
        }
    }

    abstract class BaseMatchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val view: View = itemView

        open fun bind(item: MatchesItem, position: Int) {
        }
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Rows match by id, and a matched row rebinds only when equals reports a difference.
     */
    class MatchesDiffCallback : DiffUtil.ItemCallback<MatchesItem>() {
        override fun areItemsTheSame(oldItem: MatchesItem, newItem: MatchesItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: MatchesItem, newItem: MatchesItem): Boolean {
            return oldItem == newItem
        }
    }
}
