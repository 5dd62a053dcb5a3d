/*
 * Compares shortlisted items for list diffing, matching rows by profile id and contents by equals.
 */
package com.renvofen.m4marry.ui.main.royallisting

import androidx.recyclerview.widget.DiffUtil
import com.renvofen.m4marry.data.models.royallisting.ShortlistedItem

class ShortlistedItemDiffCallback : DiffUtil.ItemCallback<ShortlistedItem>() {
    override fun areContentsTheSame(oldItem: ShortlistedItem, newItem: ShortlistedItem) = oldItem == newItem
    /**
     * Two items with the same profileId count as the same row, even if their other fields differ.
     */
    override fun areItemsTheSame(oldItem: ShortlistedItem, newItem: ShortlistedItem) = oldItem.profileId == newItem.profileId
}
