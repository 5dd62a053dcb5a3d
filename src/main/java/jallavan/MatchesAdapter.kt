/*
 * Shows a paged list of match profiles in a RecyclerView, with one of two row layouts per item.
 * getItemViewType returns 2 when an item has a delId or holdId, and onCreateViewHolder turns 2
 * into the deleted-item row and any other type into the full listing row. onBindViewHolder hands
 * each loaded item to its holder's bind. updateFavourite and markBlocked change the loaded item in
 * place and call notifyItemChanged so the row is bound again. Taps on active rows reach the
 * listener with the item and the position it was bound at.
 */
package jallavan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DeletedItemBinding
import app.databinding.ListingItemBinding2
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import com.renvofen.m4marry.util.AppUtils.visible
import com.renvofen.m4marry.util.StringHelper

class MatchesAdapter(
    private val stringHelper: StringHelper,
    val listener: (MatchesItem, Int) -> Unit
) : PagingDataAdapter<MatchesItem, MatchesAdapter.MatchViewHolder>(MatchesDiffCallback()) {

    /**
     * Label copied into the row binding; set only when an item has a non-empty matchCount. For
     * example, matchCount "3" gives "3 match(s)".
     */
    private var matchLabel = ""
    /**
     * Shared by every ActiveViewHolder because they are inner classes. Each bind writes it and
     * then reads it back into its own binding.
     */
    private var hasMatchCount = false

    // 1: regular listing item, 2: deleted or on-hold profile
    override fun getItemViewType(position: Int): Int {
        // getItem returns null for a placeholder. Both null checks then pass, so a placeholder
        // gets type 1.
        val item = getItem(position)
        return if (item?.delId.isNullOrEmpty() && item?.holdId.isNullOrEmpty()) 1 else 2
    }

    fun updateFavourite(pos: Int, favourite: Int) {
        // The item object is changed in place, so the change shows only through the rebind that
        // notifyItemChanged requests. A null placeholder is skipped, but the notify still happens.
        getItem(pos)?.favourite = favourite
        notifyItemChanged(pos)
    }

    override fun onBindViewHolder(holder: MatchViewHolder, position: Int) {
        // Null placeholders are skipped, so bind never receives null.
        getItem(position)?.let { holder.bind(it, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchViewHolder =
        when (viewType) {
            // Type 2 comes from getItemViewType for deleted or on-hold items.
            2 -> BlockedViewHolder(
                DeletedItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> ActiveViewHolder(
                ListingItemBinding2.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    /**
     * Common base that lets both row kinds share the adapter's single holder type. The default
     * bind does nothing.
     */
    abstract class MatchViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        open fun bind(item: MatchesItem, pos: Int) {}
    }

    fun markBlocked(pos: Int) {
        // Positions at or past the item count are ignored without any notify. For example, pos 10
        // with 10 items does nothing.
        if (itemCount > pos) {
            getItem(pos)?.let {
                // Copying the id into delId makes getItemViewType return 2 on the rebind, so the
                // row switches to the deleted layout.
                it.delId = it.id
                it.blockedId = it.id
                it.message = stringHelper.getString(R.string.txt_profile_blocked, it.id.toString())
            }
            notifyItemChanged(pos)
        }
    }

    inner class ActiveViewHolder(private val binding: ListingItemBinding2) :
        MatchViewHolder(binding.root) {

        /**
         * Forwards the item and the position captured at bind time to the adapter's listener.
         */
        private fun onItemClicked(item: MatchesItem, pos: Int, view: View) {
            listener(item, pos)
        }

        override fun bind(item: MatchesItem, pos: Int) {
            // Six months of inactivity overrides the package badge. The badge is shown white with
            // black "inactive" text.
            if (item.inactive6Months == true) {
                binding.cardViewWelneZo.visible(true)
                binding.cardViewWelneZo.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.white
                    )
                )
                binding.statusText.text = binding.statusText.context.getString(R.string.text_inactive)
                binding.statusText.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.black
                    )
                )
            } else {
                // Active items get white status text, and the package name chooses the badge
                // colour. Only the three paid names set the text to the package name.
                binding.statusText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
                when (item.packageName) {
                    // without a package name the badge is hidden
                    null -> binding.cardViewWelneZo.visible(false)

                    "free" -> {
                        binding.cardViewWelneZo.visible(false)
                    }

                    "Active Plus" -> {
                        binding.cardViewWelneZo.setCardBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.active_plus_color
                            )
                        )
                        binding.statusText.text = item.packageName
                    }

                    "Premium" -> {
                        binding.cardViewWelneZo.setCardBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.premium_color
                            )
                        )
                        binding.statusText.text = item.packageName
                    }

                    "Premium Plus" -> {
                        binding.cardViewWelneZo.setCardBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.premium_plus_color
                            )
                        )
                        binding.statusText.text = item.packageName
                    }
                    else -> binding.cardViewWelneZo.visible(false)
                }
            }
            binding.photoGroup.visible(false)
            // For example, matchCount "5" sets the label to "5 match(s)" and selected to true. An
            // empty or null count leaves the label as it was.
            hasMatchCount = if (item.matchCount.isNullOrEmpty()) {
                false
            } else {
                matchLabel = "${item.matchCount} match(s)"
                true
            }
            // The listener is set again on every bind so it captures this item and pos rather than
            // those of a recycled row.
            binding.root.singleClickListener { onItemClicked(item, pos, it) }
            binding.selected = hasMatchCount
            binding.title = matchLabel
            binding.matchItem = item
            // Applies the bound values now, so a recycled row does not show the previous item's
            // data until the next frame.
            binding.executePendingBindings()
        }

    }

    inner class BlockedViewHolder(private val binding: DeletedItemBinding) :
        MatchViewHolder(binding.root) {

        override fun bind(item: MatchesItem, pos: Int) {
            // The deleted layout takes its content only from the bound item.
            binding.item = item
            binding.executePendingBindings()
        }
    }

    companion object

}
