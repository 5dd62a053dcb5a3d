/*
 * Renders inbox request rows through a ListAdapter whose diff callback matches rows by id. Each
 * row binds in one of two modes: held or deleted entries show a status message, their hold or
 * delete id and a fixed placeholder image with the accept button hidden. Normal entries show the
 * section tag, the HTML message, the profile id and a Glide-loaded photo chosen from image status
 * and gender. Tapping accept calls the constructor's listener with the item and its position.
 */
package com.renvofen.m4marry.ui.main.inboxdashboard

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecentRequestItemBinding
import com.bumptech.glide.Glide
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.home.InboxItem
import com.renvofen.m4marry.util.AppUtils

/**
 * listener is called only from the accept button of normal rows, never for held or deleted ones.
 */
class InboxItemAdapter(val listener: (model: InboxItem, position: Int)->Unit) :
    ListAdapter<InboxItem, InboxItemAdapter.InboxItemViewHolder>(InboxDiffCallback()) {


    override fun onBindViewHolder(holder: InboxItemViewHolder, position: Int) {
        this.getItem(position)?.let {
            holder.bind(it, position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxItemViewHolder {
        return InboxItemViewHolder(
            RecentRequestItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    /**
     * Inner so bind can reach the adapter's listener; both branches reset visibility, text and
     * image, because a recycled holder keeps the previous row's values.
     */
    inner class InboxItemViewHolder(private val binding: RecentRequestItemBinding) :
        InboxBaseViewHolder(binding.root) {

        fun bind(item: InboxItem, i: Int) {
            // Held or deleted profiles show a status message instead of the request details
            if (item.holdId.isNullOrEmpty().not() || item.delId.isNullOrEmpty().not()) {
                // Status suffixes match case-insensitively, so "INACTIVE" or "OnHold" also hit;
                // any other status falls back to the item's message, or to the hidden-or-private
                // text when the message is null or empty.
                if(item.profileStatus?.endsWith("inactive",true) == true){
                    binding.contentText.text =  binding.root.context.resources.getString(R.string.this_profile_deleted_by_user)
                } else if(item.profileStatus?.endsWith("onhold",true) == true){
                    binding.contentText.text = binding.root.context.resources.getString(R.string.this_profile_put_on_hold)
                } else  {
                    if (item.message.isNullOrEmpty().not())
                        binding.contentText.text = item.message
                    else
                        binding.contentText.text =
                            binding.root.context.resources.getString(R.string.this_profile_been_hidden_or_set_as_private_by_user)
                }
                AppUtils.visible(binding.textViewCmType, false)
                // holdId takes priority when both ids are set.
                binding.idText.text =
                    if (item.holdId.isNullOrEmpty().not()) item.holdId else if (item.delId.isNullOrEmpty()
                            .not()
                    ) item.delId else ""
                AppUtils.visible(binding.buttonAccept, false)

                // Clearing cancels any Glide request still pending from an earlier bind of this
                // recycled view, so it cannot overwrite the placeholder set next.
                Glide.with(binding.root.context).clear(binding.userImage)
                binding.userImage.setImageResource(R.drawable.ic_male_user_default)

            } else {
                if (item.section != null) {
                    binding.textViewCmType.text = item.section
                    AppUtils.visible(binding.textViewCmType, true)
                } else {
                    AppUtils.visible(binding.textViewCmType, false)
                }
                // The listener receives the position captured at this bind together with the item.
                binding.buttonAccept.setOnClickListener {
                    listener(item,i)
                }
                AppUtils.visible(binding.buttonAccept, true)
                binding.contentText.text = Html.fromHtml(item.message)

                // Id and image are reset first so a row without userDetails shows no id and the
                // default male image instead of a recycled row's values.
                binding.idText.text = ""
                Glide.with(binding.root.context).clear(binding.userImage)
                binding.userImage.setImageResource(R.drawable.defaultmale)
                item.userDetails?.let {
                    binding.idText.text = it.profileId

                    // A null or empty image status counts as "y", meaning the photo URL is tried.
                    val imageStatus = if (it.imageStatus.isNullOrEmpty().not()) {
                        it.imageStatus!!
                    } else {
                        "y"
                    }

                    val userGender = if (it.gender.isNullOrEmpty().not()) {
                        it.gender!!
                    } else {
                        ""
                    }

                    // Any gender value ending in f or F picks the female drawables; empty or other
                    // values pick male.
                    val defaultImageRes = if (userGender.endsWith("f", true)) {
                        R.drawable.defaultfemale
                    } else {
                        R.drawable.defaultmale
                    }

                    val protectedPhotoRes = if (userGender.endsWith("f", true)) {
                        R.drawable.protectedsamplefemale
                    } else {
                        R.drawable.protectedsamplemale
                    }


                    // profileImage is preferred over profileThumbImages; with neither, the URL is
                    // empty.
                    val photoUrl = when {
                        it.profileImage.isNullOrEmpty().not() -> it.profileImage!!
                        it.profileThumbImages.isNullOrEmpty().not() -> it.profileThumbImages!!
                        else -> ""
                    }

                    when{
                        // Branches are tried in order on the status suffix: n shows the default
                        // image, p the protected sample, y loads the URL only when it is longer
                        // than 5 characters, and anything else falls back to the default drawable;
                        // for example status "Y" with an empty URL has length 0 and lands in the
                        // last branch.
                        imageStatus.endsWith("n",true)->{
                            Glide.with(binding.root.context)
                                .load(defaultImageRes)
                                .placeholder(defaultImageRes)
                                .error(defaultImageRes)
                                .centerCrop()
                                .into(binding.userImage)
                        }
                        imageStatus.endsWith("p",true)->{
                            Glide.with(binding.root.context)
                                .load(protectedPhotoRes)
                                .placeholder(protectedPhotoRes)
                                .error(protectedPhotoRes)
                                .centerCrop()
                                .into(binding.userImage)
                        }
                        imageStatus.endsWith("y",true) && photoUrl.length>5 -> {
                            Glide.with(binding.root.context)
                                .load(photoUrl)
                                .placeholder(defaultImageRes)
                                .centerCrop()
                                .error(defaultImageRes)
                                .into(binding.userImage)
                        }
                        else ->{
                            Glide.with(binding.root.context)
                                .load(defaultImageRes)
                                .centerCrop()
                                .into(binding.userImage)
                        }
                    }

                }
            }
        }

    }

    /**
     * Common supertype of InboxItemViewHolder; it adds only a private reference to itemView.
     */
    abstract class InboxBaseViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val view: View = itemView
    }

    class InboxDiffCallback : DiffUtil.ItemCallback<InboxItem>() {
        /**
         * Equal ids mark the same entry, letting DiffUtil detect moves and updates instead of
         * replacing the whole list.
         */
        override fun areItemsTheSame(oldItem: InboxItem, newItem: InboxItem): Boolean {
            return oldItem.id == newItem.id
        }
        /**
         * Contents compare with InboxItem's equals; a false result makes ListAdapter rebind that
         * row.
         */
        override fun areContentsTheSame(oldItem: InboxItem, newItem: InboxItem) = oldItem == newItem

    }
}
