/*
 * Compares items the same way as MatchesDiffCallback: rows match by id, and contents match only
 * when the two items are equal under ==.
 */
package app.matches

import androidx.recyclerview.widget.DiffUtil
import com.renvofen.m4marry.data.models.listing.MatchesItem

class MatchesDiffCallbackAlt : DiffUtil.ItemCallback<MatchesItem>() {
    override fun areContentsTheSame(oldItem: MatchesItem, newItem: MatchesItem): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: MatchesItem, newItem: MatchesItem): Boolean {
        return oldItem.id == newItem.id
    }

}
