/*
 * Shows a paged list of matched profiles, drawing each one as either a basic card or a full
 * listing card depending on whether it carries a delete or hold id. getItemViewType picks the
 * type, and onCreateViewHolder inflates the matching binding and wraps it in SectionViewHolder or
 * MatchViewHolder. onBindViewHolder then hands the item and its position to that holder's bind.
 * The full card shows favourite state, an inactive or package badge, a blocked-on date and an
 * unblock title, and it passes taps on the row and on the star layout to the two callbacks given
 * at construction. isBlocked and unblockValue are adapter fields that every full bind sets before
 * writing them into its binding.
 */
package app.blocked.di

import android.text.Html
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
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper

/**
 * listener receives taps on the whole row and blockListener receives taps on the star layout. Both
 * get the item and the position passed to bind, not a position read at click time. stringHelper
 * supplies the resource strings that packageName is compared against.
 */
class MatchesAdapter(
    private val stringHelper: StringHelper,
    private val listener: (MatchesItem, Int) -> Unit,
    private val blockListener: (MatchesItem, Int) -> Unit
) :
    PagingDataAdapter<MatchesItem, MatchesAdapter.ItemViewHolder>(MatchesDiffCallback()) {

    /**
     * These are the only values getItemViewType returns. onCreateViewHolder treats any value other
     * than VIEW_TYPE_BASIC as the full layout.
     */
    companion object {
        const val VIEW_TYPE_NORMAL = 1
        const val VIEW_TYPE_BASIC = 2
    }

    /**
     * Shared by all MatchViewHolder instances. Each full bind sets it to true just before writing
     * it into the binding's selected variable.
     */
    private var isBlocked = false
    /**
     * Filled with the unblock resource string on each full bind and written into the binding's
     * title.
     */
    private var unblockValue = ""

    override fun getItemViewType(position: Int): Int {
        // getItem can return null for an unloaded placeholder. Then item?.delId and item?.holdId
        // are null, both negated checks are false, and the row gets VIEW_TYPE_NORMAL.
        val item = getItem(position)
        // Deleted or on-hold profiles use the basic layout
        return when {
            // delId is checked first, so an item with both ids is still BASIC. A null or empty id
            // counts as absent.
            !item?.delId.isNullOrEmpty() -> VIEW_TYPE_BASIC
            !item?.holdId.isNullOrEmpty() -> VIEW_TYPE_BASIC
            else -> VIEW_TYPE_NORMAL
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Null placeholders are skipped, so a recycled holder keeps showing its previous content
        // until the real item arrives.
        getItem(position)?.let { holder.bind(it, position) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        // Both whens switch on the same viewType, and the run block casts the inflated binding
        // back to its concrete type. VIEW_TYPE_BASIC must therefore inflate DeletedItemBinding and
        // every other type ListingItemBinding2, or the cast throws ClassCastException.
        return when (viewType) {
            VIEW_TYPE_BASIC -> DeletedItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            VIEW_TYPE_NORMAL -> ListingItemBinding2.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            else -> ListingItemBinding2.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }.run {
            when (viewType) {
                VIEW_TYPE_BASIC -> SectionViewHolder(this as DeletedItemBinding)
                else -> MatchViewHolder(this as ListingItemBinding2)
            }
        }
    }

    /**
     * Base holder so the adapter can bind both layouts through one type. The default bind does
     * nothing.
     */
    abstract class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun bind(item: MatchesItem, position: Int) {}
    }

    inner class SectionViewHolder(private val binding: DeletedItemBinding) :
        ItemViewHolder(binding.root) {
        /**
         * Only sets the layout's item variable. executePendingBindings applies it at once, so a
         * recycled view does not show the old item for a frame.
         */
        override fun bind(item: MatchesItem, position: Int) {
            with(binding) {
                this.item = item
                executePendingBindings()
            }
        }
    }

    inner class MatchViewHolder(private val binding: ListingItemBinding2) :
        ItemViewHolder(binding.root) {
        override fun bind(item: MatchesItem, position: Int) {
            when {
                (item.favourites != null && item.favourite != null) -> {
                    AppUtils.visible(binding.favouriteLayout, true)
                }
                else -> {
                    AppUtils.visible(binding.favouriteLayout, false)
                }
            }

            when {

                // The inactive flag takes precedence: the card turns white with black text, and
                // packageName is not looked at at all.
                item.inactive6Months == true -> {
                    AppUtils.visible(binding.cardViewWelneZo, true)
                    binding.cardViewWelneZo.setCardBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.white
                        )
                    )
                    binding.statusText.text = stringHelper.getString(R.string.text_inactive)
                    binding.statusText.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.black
                        )
                    )
                }
                else -> {
                    // The text colour is reset to white because a recycled view may still have
                    // black text from the inactive branch.
                    binding.statusText.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.white
                        )
                    )
                    // If packageName is null, the card is hidden and neither block below runs.
                    if (item.packageName == null) AppUtils.visible(binding.cardViewWelneZo, false)
                    item.packageName?.let {
                        // Shows the badge with packageName rendered as HTML when it is non-empty
                        // and not the raw free string, with a default active_plus colour. An empty
                        // name hides the card.
                        if (it.isNotEmpty() && it != stringHelper.getString(R.string.free)) {
                            AppUtils.visible(binding.cardViewWelneZo, true)
                            binding.statusText.text = Html.fromHtml(it)
                            binding.cardViewWelneZo.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.active_plus_color
                                )
                            )
                        } else AppUtils.visible(binding.cardViewWelneZo, false)
                    }

                    // A second pass recolours by comparing the HTML-rendered text with localised
                    // plan names. For example, a name rendering to the premium_plus string ends up
                    // with premium_plus_color instead of the default set above. If nothing
                    // matches, the earlier colour stays. A name that equals free only after
                    // rendering is hidden here.
                    item.packageName?.let {
                        when {
                            (Html.fromHtml(it).toString() == stringHelper.getString(R.string.premium_plus)) -> {
                                binding.cardViewWelneZo.setCardBackgroundColor(
                                    ContextCompat.getColor(
                                        binding.root.context,
                                        R.color.premium_plus_color
                                    )
                                )
                            }
                            (Html.fromHtml(it).toString() == stringHelper.getString(R.string.active_plus)) -> {
                                binding.cardViewWelneZo.setCardBackgroundColor(
                                    ContextCompat.getColor(
                                        binding.root.context,
                                        R.color.active_plus_color
                                    )
                                )
                            }
                            (Html.fromHtml(it).toString() == stringHelper.getString(R.string.txt_premium)) -> {
                                binding.cardViewWelneZo.setCardBackgroundColor(
                                    ContextCompat.getColor(
                                        binding.root.context,
                                        R.color.premium_color
                                    )
                                )
                            }
                            Html.fromHtml(it).toString() == stringHelper.getString(
                                R.string.free
                            ) -> AppUtils.visible(binding.cardViewWelneZo, false)
                        }
                    }
                }
            }

            // The photo group is hidden on every full card.
            binding?.photoGroup?.let { AppUtils.visible(it, false) }

            // Sets the shared fields that the binding block below copies into selected and title.
            unblockValue = stringHelper.getString(R.string.txt_unblock)
            isBlocked = true
            with(binding.root) {
                AppUtils.singleClickListener(this) {
                    listener(
                        item,
                        position
                    )
                }
            }

            // The star layout gets its own callback, separate from the row tap handled just above.
            with(binding.starMatchLayout) {
                AppUtils.singleClickListener(this) {
                    blockListener(
                        item,
                        position
                    )
                }
            }

            // Shows the blocked-on label followed by the date that AppUtils.getDateOnly derives
            // from item.blockedOn, and hides the other time view. executePendingBindings pushes
            // the variables to the views before the holder is displayed.
            with(binding) {
                this.selected = isBlocked
                this.title = unblockValue
                this.textListTimeText.visibility = View.VISIBLE
                this.textListTime.visibility = View.GONE
                this.textListTimeText.text =
                    stringHelper.getString(R.string.txt_blocked_on) + " " + AppUtils.getDateOnly(item.blockedOn)
                this.matchItem = item
                executePendingBindings()
            }
        }
    }
}
