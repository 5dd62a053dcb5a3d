/*
 * Shows each listing item as one row with a name, a profile image and the meeting date, and passes
 * row taps to a callback supplied by the owner. ListAdapter diffs each submitted list through
 * DiffCallback, onCreateViewHolder builds a MeetingViewHolder from the same binding for every view
 * type, and onBindViewHolder hands the item and its position to that holder's bind. The callback
 * receives the item and the position current when the row was bound.
 */
package com.renvofen.m4marry.ui.main.profiledetail.quaranix.listing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.quaranix.QuaraNixListingResponseItem
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.AppUtils.loadUserProfile
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import app.databinding.ListItemQuaraNixBinding

class QuaraNixAdapter(
    val listener: (item: QuaraNixListingResponseItem, position: Int) -> Unit
) : ListAdapter<QuaraNixListingResponseItem, QuaraNixAdapter.BaseViewHolder>
    (DiffCallback()) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ListItemQuaraNixBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MeetingViewHolder(binding)
    }

    /**
     * bind does nothing by default, so a subclass that does not override it leaves its row
     * unfilled.
     */
    abstract class BaseViewHolder(private val itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun bind(item: QuaraNixListingResponseItem, position: Int) = Unit
    }

    inner class MeetingViewHolder(private val binding: ListItemQuaraNixBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(responseItem: QuaraNixListingResponseItem, position: Int) {

            // Without userDetails, the name is cleared and the image gets the default profile.
            if (responseItem.userDetails == null) {
                binding.nameText.text = ""
                binding.imageViewUser.loadUserProfile("", "", "y")
            }
            responseItem.userDetails?.let {
                // With no name the row shows only the id, e.g. id A12 gives A12; otherwise name
                // and id are joined as Name (A12).
                if (it.name.isNullOrEmpty()) {
                    binding.nameText.text = it.id
                }
                else {
                    binding.nameText.text = it.name + " (${it.id})"
                }
                // An empty or null imageStatus falls back to "y", the same value passed when
                // userDetails is missing.
                val imageVisibility = if(it.imageStatus.isNullOrEmpty()){
                    "y"
                }else{
                    it.imageStatus!!
                }
                // Picks the first non-empty value of profileThumbImages, profileImage and
                // profileImagesThumb, in that order, so a row with only profileImagesThumb still
                // gets a picture; with none of them the URL is empty.
                val profileImageUrl = if(!it.profileThumbImages.isNullOrEmpty()){
                    it.profileThumbImages!!
                }else if (!it.profileImage.isNullOrEmpty()){
                    it.profileImage!!
                }else if (!it.profileImagesThumb.isNullOrEmpty()){
                    it.profileImagesThumb!!
                }else{
                    ""
                }

                val gender = if(!it.gender.isNullOrEmpty()){
                    it.gender!!
                }else{
                    ""
                }
                binding.imageViewUser.loadUserProfile(
                    gender,
                    profileImageUrl,
                    imageVisibility
                )
            }

            // The date is formatted into the next_meeting_s string only when present; with a null
            // date dateText is not touched.
            responseItem.date?.let {
                val date = binding.root.context.getString(R.string.next_meeting_s,it)
                binding.dateText.text = date
            }
            // The handler is set again on every bind so it captures this item and position, not
            // those of an earlier row the view was recycled from.
            binding.root.singleClickListener {
                listener(responseItem,position)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<QuaraNixListingResponseItem>() {

        override fun areContentsTheSame(
            oldItem: QuaraNixListingResponseItem, newItem: QuaraNixListingResponseItem
        ): Boolean = oldItem == newItem

        /**
         * Rows are matched by requestId, and a matched row is rebound only when equals reports a
         * change.
         */
        override fun areItemsTheSame(
            oldItem: QuaraNixListingResponseItem, newItem: QuaraNixListingResponseItem
        ): Boolean = oldItem.requestId == newItem.requestId
    }
}
