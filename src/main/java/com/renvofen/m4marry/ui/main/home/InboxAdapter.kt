/*
 * Renders inbox rows through a ListAdapter, which diffs each submitted list against the previous
 * one using InboxDiffCallback. A row takes one of two paths: with a hold or delete id it shows a
 * status text, that id and a default avatar with no verify action; otherwise it shows the section
 * label, the HTML message, the profile id, an avatar chosen from image status and gender, and a
 * verify button whose click goes to the listener. Because holders are recycled, both paths set the
 * label, both texts, the verify button and the avatar every time.
 */
package com.renvofen.m4marry.ui.main.home

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecentRequestItemBinding2
import com.bumptech.glide.Glide
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.home.InboxItem
import com.renvofen.m4marry.util.AppUtils

/**
 * Called with the bound item and the row's adapter position at click time, not the position it was
 * bound at.
 */
class InboxAdapter(
    val listener: (item: InboxItem, position: Int) -> Unit,
) : ListAdapter<InboxItem, InboxAdapter.InboxViewHolder>(InboxDiffCallback()) {


    override fun onBindViewHolder(holder: InboxViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxViewHolder {
        val binding = RecentRequestItemBinding2.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InboxViewHolder(binding)
    }


    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var rootView: View = itemView
    }


    // ViewHolder class
    inner class InboxViewHolder(private val binding: RecentRequestItemBinding2) :
        BaseViewHolder(binding.root) {


        fun bind(data: InboxItem, position: Int) {

            if (!data.holdId.isNullOrEmpty() || !data.delId.isNullOrEmpty()) {
                // Status precedence, compared case-insensitively: "inactive" gives the deleted
                // text, "onhold" the hold text, anything else including null the item's message,
                // or the hidden/private text when the message is empty.
                val status =
                    if (data.profileStatus.equals("inactive", true)) {
                        binding.root.context.getString(R.string.this_profile_deleted_by_user)
                    } else if (data.profileStatus.equals("onhold", true)) {
                        binding.root.context.getString(R.string.this_profile_put_on_hold)
                    } else {
                        if (!data.message.isNullOrEmpty()) data.message
                        else binding.root.context.getString(R.string.this_profile_been_hidden_or_set_as_private_by_user)
                    }
                // When both ids are set, holdId wins.
                val id = if (!data.holdId.isNullOrEmpty()) {
                    data.holdId
                } else if (!data.delId.isNullOrEmpty()) {
                    data.delId
                } else ""

                AppUtils.visible(binding.textViewType, false)

                binding.firstText.text = status
                binding.secondText.text = id
                // INVISIBLE keeps the button's layout space; its earlier click listener stays
                // attached, but an invisible view receives no taps.
                binding.txtVerify.visibility = View.INVISIBLE

                // Cancels any Glide load from a previous binding of this recycled holder so it
                // cannot overwrite the default image.
                Glide.with(binding.root.context).clear(binding.circularImage)
                binding.circularImage.setImageResource(R.drawable.ic_male_user_default)
                return
            }


            // Show the inbox details

            AppUtils.visible(binding.txtVerify, true)
            // The listener gets the row's current adapter position at click time.
            binding.txtVerify.setOnClickListener {
                // NO_POSITION comes back while the row is being removed or the adapter has pending
                // changes, and such clicks are dropped.
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    listener(data, currentPosition)
                }
            }


            // A null section hides the label; an empty string still shows it, just blank.
            data.section?.let {
                AppUtils.visible(binding.textViewType, true)
                binding.textViewType.text = data.section
            } ?: AppUtils.visible(binding.textViewType, false)

            binding.firstText.text = Html.fromHtml(data.message)

            // Defaults for when userDetails is null: the row keeps an empty id and the male
            // default avatar.
            binding.secondText.text = ""
            Glide.with(binding.root.context).clear(binding.circularImage)
            binding.circularImage.setImageResource(R.drawable.defaultmale)
            data.userDetails?.let {
                binding.secondText.text = it.profileId
                val imgStatusValue = it.imageStatus
                // A missing or empty status is treated as "y", so the URL branch below is tried.
                val imgStatus = if (imgStatusValue.isNullOrEmpty().not()) imgStatusValue!!
                else "y"

                val gender = it.gender
                // Only "f" in either case counts as female; null, empty or any other value falls
                // back to the male drawables.
                val isFemale =
                    if (gender.isNullOrEmpty().not()) (gender!!.equals("f", true))
                    else false

                val errPlaceHolder =
                    if (isFemale) R.drawable.defaultfemale
                    else R.drawable.defaultmale

                val protectedPlaceHolder =
                    if (isFemale) R.drawable.protectedsamplefemale
                    else R.drawable.protectedsamplemale

                // profileImage is preferred over profileThumbImages; with neither, the empty
                // string fails the length check below.
                val thumbImg =
                    if (it.profileImage.isNullOrEmpty().not()) it.profileImage!!
                    else if (it.profileThumbImages.isNullOrEmpty().not()) it.profileThumbImages!!
                    else ""

                // Avatar choice: "n" shows the gender default, "p" the protected sample, "y" loads
                // the URL if it is longer than five characters, and anything else, e.g. "y" with
                // an empty URL or an unknown status, shows the gender default.
                if (imgStatus.equals("n", true)) {
                    Glide.with(binding.root.context)
                        .load(errPlaceHolder)
                        .placeholder(errPlaceHolder)
                        .error(errPlaceHolder)
                        .centerCrop()
                        .into(binding.circularImage)

                } else if (imgStatus.equals("p", true)) {
                    Glide.with(binding.root.context)
                        .load(protectedPlaceHolder)
                        .placeholder(protectedPlaceHolder)
                        .error(protectedPlaceHolder)
                        .centerCrop()
                        .into(binding.circularImage)

                } else if (imgStatus.equals("y", true) &&
                    thumbImg.length > 5
                ) {
                    Glide.with(binding.root.context)
                        .load(thumbImg)
                        .placeholder(errPlaceHolder)
                        .centerCrop()
                        .error(errPlaceHolder)
                        .into(binding.circularImage)
                } else {
                    Glide.with(binding.root.context)
                        .load(errPlaceHolder)
                        .centerCrop()
                        .into(binding.circularImage)
                }
            }
        }
    }

    // DiffUtil class for efficient list updates
    class InboxDiffCallback : DiffUtil.ItemCallback<InboxItem>() {
        override fun areContentsTheSame(oldItem: InboxItem, newItem: InboxItem): Boolean {
            return oldItem == newItem
        }

        /**
         * Identity is the id alone: an item with the same id but changed fields fails the equals
         * check in areContentsTheSame and is rebound in place rather than removed and re-inserted.
         */
        override fun areItemsTheSame(oldItem: InboxItem, newItem: InboxItem): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
