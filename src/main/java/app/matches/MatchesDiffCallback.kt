/*
 * Tells the paging adapter how to compare MatchesItem lists: the same id means the same row, and
 * full equality decides whether that row must rebind.
 */
package app.matches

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
