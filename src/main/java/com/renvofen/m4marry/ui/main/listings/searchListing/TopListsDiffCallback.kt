/*
 * Tells ListAdapter that two top lists are the same row when their topListId values match. The row
 * is redrawn only when the items are not equal.
 */
package com.renvofen.m4marry.ui.main.listings.searchListing

import androidx.recyclerview.widget.DiffUtil
import com.renvofen.m4marry.data.models.listing.TopListsItem

class TopListsDiffCallback : DiffUtil.ItemCallback<TopListsItem>() {
    override fun areItemsTheSame(oldItem: TopListsItem, newItem: TopListsItem): Boolean {
        return oldItem.topListId == newItem.topListId
    }

    /**
     * This uses TopListsItem's equals, so field-wise comparison only holds if that type defines
     * it.
     */
    override fun areContentsTheSame(oldItem: TopListsItem, newItem: TopListsItem): Boolean {
        return oldItem == newItem
    }
}
