/*
 * Tells DiffUtil that two entries are the same row when their profileId matches, and that the row
 * needs redrawing when the objects are not equal.
 */
package com.renvofen.m4marry.ui.main.royallisting.communication

import androidx.recyclerview.widget.DiffUtil
import com.renvofen.m4marry.data.models.royallisting.ShortlistedItem

class ShortlistedDiffCallback :DiffUtil.ItemCallback<ShortlistedItem>(){
    override fun areContentsTheSame(oldItem: ShortlistedItem, newItem: ShortlistedItem): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: ShortlistedItem, newItem: ShortlistedItem): Boolean {
        return oldItem.profileId == newItem.profileId
    }

}
