/*
 * Lets a RecyclerView diff treat rows with equal ids as the same item, rebinding them only when ==
 * reports changed contents.
 */
package app.blocked.di

import androidx.recyclerview.widget.DiffUtil
import com.renvofen.m4marry.data.models.listing.MatchesItem

class MatchesDiffCallback : DiffUtil.ItemCallback<MatchesItem>() {
    override fun areItemsTheSame(oldItem: MatchesItem, newItem: MatchesItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MatchesItem, newItem: MatchesItem): Boolean =
        oldItem == newItem
}
