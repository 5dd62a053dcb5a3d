/*
 * Lets the paging adapter diff match lists: two items are the same entry when their ids match, and
 * the row is rebound when the items are unequal.
 */
package com.renvofen.m4marry.ui.main.listings.favourites

import androidx.recyclerview.widget.DiffUtil
import com.renvofen.m4marry.data.models.listing.MatchesItem

/***
 * Compares [MatchesItem] items.
 */
class MatchesDiffCallback : DiffUtil.ItemCallback<MatchesItem>() {
    override fun areItemsTheSame(oldItem: MatchesItem, newItem: MatchesItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: MatchesItem, newItem: MatchesItem): Boolean =
        oldItem == newItem
}
