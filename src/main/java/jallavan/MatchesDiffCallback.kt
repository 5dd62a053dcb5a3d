/*
 * Tells the paging adapter that two match items are the same profile when their ids match, and
 * that a row is unchanged when the items are equal.
 */
package jallavan

import androidx.recyclerview.widget.DiffUtil
import com.renvofen.m4marry.data.models.listing.MatchesItem

class MatchesDiffCallback : DiffUtil.ItemCallback<MatchesItem>() {
    override fun areContentsTheSame(oldItem: MatchesItem, newItem: MatchesItem): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: MatchesItem, newItem: MatchesItem): Boolean {
        return oldItem.id == newItem.id
    }
}
