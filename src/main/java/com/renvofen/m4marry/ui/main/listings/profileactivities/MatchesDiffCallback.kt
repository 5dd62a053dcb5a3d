/*
 * Lets DiffUtil match entries by id and treat them as unchanged only when the whole items are
 * equal.
 */
package com.renvofen.m4marry.ui.main.listings.profileactivities

import androidx.recyclerview.widget.DiffUtil
import com.renvofen.m4marry.data.models.listing.MatchesItem

class MatchesDiffCallback : DiffUtil.ItemCallback<MatchesItem>() {
    override fun areItemsTheSame(oldItem: MatchesItem, newItem: MatchesItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MatchesItem, newItem: MatchesItem): Boolean {
        // Relies on MatchesItem equality, so any differing field triggers a rebind.
        return oldItem == newItem
    }
}
