/*
 * Shows a paged list of matches, each in one of three row layouts. getItemViewType picks the
 * layout per item: items with a delId or holdId get the delete layout, and all others get the plus
 * or star layout depending on useStarViewType. onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder passes the item to that holder's bind. Holders route taps to the
 * constructor callbacks: the row goes to listener, the favourite control to deleteListener, and
 * the plus layout's star-match area to identifierListener. All holders share the adapter's ready
 * and labelText fields, so a value written while binding one row can be read by a later bind of
 * another row.
 */
package com.renvofen.m4marry.ui.main.listings.favourites

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DeleteItemFavouritesBinding
import app.databinding.FavouriteItemBinding
import app.databinding.FavouritesItemBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.util.AppUtils.getDateOnly
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import com.renvofen.m4marry.util.AppUtils.visible
import com.renvofen.m4marry.util.StringHelper

/**
 * A RecyclerView adapter for matches.
 */
class MatchesAdapter constructor(
    val stringHelper: StringHelper,
    val listener: (matchesItem: MatchesItem, position: Int) -> Unit,
    val identifierListener: (matchesItem: MatchesItem, position: Int) -> Unit,
    val deleteListener: (matchesItem: MatchesItem, position: Int) -> Unit,
    private val useStarViewType: Boolean
) : PagingDataAdapter<MatchesItem, MatchesAdapter.BaseViewHolder>(MatchesDiffCallback()) {

    /**
     * Starts false and is set to true by every PlusViewHolder bind, never back to false.
     * StarViewHolder copies it into isOnline, so star rows see true only after a plus row has been
     * bound in this adapter.
     */
    private var ready: Boolean = false
    /**
     * Shared across holders and overwritten by whichever row bound last; StarViewHolder
     * replaces it on every bind.
     */
    private var labelText: String = ""

    /**
     * A null item (a paging placeholder) makes both safe-call checks null, so it counts as having
     * neither id and gets the plus or star type. An item whose delId and holdId are both null or
     * empty does too. A non-empty delId or holdId gives the delete type.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        if (item?.delId.isNullOrEmpty() && item?.holdId.isNullOrEmpty()) {
            return if (!useStarViewType) ITEM_FAVOURITES_PLUS_VIEW_TYPE
            else ITEM_FAVOURITES_STAR_VIEW_TYPE
        }
        return ITEM_DELETE_FAV_VIEW_TYPE
    }

    /**
     * Placeholders (null items) are skipped, so a recycled holder keeps what it showed before
     * until the real item arrives.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(item = it, position = position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder = when (viewType) {

        ITEM_FAVOURITES_PLUS_VIEW_TYPE -> {
            val binding =
                FavouritesItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            PlusViewHolder(binding)
        }

        ITEM_DELETE_FAV_VIEW_TYPE ->{
            val binding =
                DeleteItemFavouritesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            PlainViewHolder(binding)
        }

        ITEM_FAVOURITES_STAR_VIEW_TYPE ->{
            val binding =
                FavouriteItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            StarViewHolder(binding)
        }

        else -> {
            // Any unknown view type falls back to the plus layout.
            val binding =
                FavouritesItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            PlusViewHolder(binding)
        }
    }

    /**
     * Lets onBindViewHolder call bind without knowing the layout; the default bind does nothing.
     */
    abstract class BaseViewHolder(private val itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun bind(item: MatchesItem, position: Int) {

        }
    }


    inner class StarViewHolder(
        private var binding: FavouriteItemBinding
    ) : BaseViewHolder(binding.root) {
        /**
         * These writes change the MatchesItem object itself, clearing its festive, highlight, and
         * premium-plus fields before the layout reads them.
         */
        override fun bind(item: MatchesItem, position: Int) {
            item.showFestiveThemeInUi = false
            item.profileHighLight = ""
            item.welneZoUser = ""
            item.premiumPlusUser = false
            binding.apply {
                // Inactive profiles get a white badge with the inactive text in black, and the
                // package checks are skipped.
                if(item.inactive6Months==true){
                    cardViewWelneZo.visible(true)
                    cardViewWelneZo.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.white))
                    textViewEducation.text=stringHelper.getString(R.string.text_inactive)
                    textViewEducation.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
                }else{
                    textViewEducation.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
                    (item.packageName ?: "").let { x ->
                        if (x.isNotEmpty() && x != stringHelper.getString(R.string.free)) {
                            cardViewWelneZo.visible(true)
                            textViewEducation.text = Html.fromHtml(x)
                            cardViewWelneZo.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.active_plus_color))
                        } else {
                            cardViewWelneZo.visible(false)
                        }
                    }
                    // This second pass decides the final badge. The first pass shows it in the
                    // active-plus color for any non-empty package other than free, but here only
                    // premium plus and active plus keep it visible. Any other package, premium for
                    // example, ends up hidden. This pass compares the HTML-stripped text, while
                    // the first pass compares the raw string.
                    item.packageName?.let { x ->
                        when (Html.fromHtml(x).toString()) {
                            stringHelper.getString(R.string.premium_plus) -> {
                                cardViewWelneZo.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.premium_plus_color))
                            }

                            stringHelper.getString(R.string.active_plus) -> {
                                cardViewWelneZo.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.active_plus_color))
                            }

                            else -> {
                                cardViewWelneZo.visible(false)
                            }
                        }
                    }
                }

                // Reads the shared ready flag, which only PlusViewHolder sets.
                isOnline = ready

                // When isStarMatch is not true, description is left empty.
                labelText = if (item.isStarMatch == true) {
                    stringHelper.getString(R.string.star_match)
                } else {
                    ""
                }

                // The star-match area and the star icon are always hidden in this layout.
                starMatchLayout.visible(false)

                groupstarIcon.visible(false)

                // Both click lambdas capture this bind's position, so a row that moves without
                // being rebound reports its old position.
                root.singleClickListener {
                    listener(item, position)
                }

                favouriteLayout.singleClickListener {
                    deleteListener(item, position)
                }

                description = labelText

                this.item = item

                // Applies the bound variables immediately, so a recycled row shows the new item
                // before it is measured and drawn.
                executePendingBindings()
            }
        }
    }

    /***
     * View holder for a favourite with identifier and star match controls.
     */
    inner class PlusViewHolder(
        private var binding: FavouritesItemBinding
    ) : BaseViewHolder(binding.root) {
        override fun bind(item: MatchesItem, position: Int) {
            binding.root.singleClickListener {
                listener(item, position)
            }

            // Inactive profiles show the white inactive badge instead of any package badge.
            if (item.inactive6Months ==true){
                binding.cardViewWelneZo.visible(true)
                binding.also{
                    it.cardViewWelneZo.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.white))
                    it.incomeText.text = stringHelper.getString(R.string.text_inactive)
                    it.incomeText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
                }
            }else{
                binding.incomeText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
                (item.packageName ?: "").let { x ->
                    if (x.isNotEmpty() && x != stringHelper.getString(R.string.free)) {
                        binding.cardViewWelneZo.visible(true)
                        binding.incomeText.text = Html.fromHtml(x)
                        binding.cardViewWelneZo.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.active_plus_color))
                    } else {
                        binding.cardViewWelneZo.visible(false)
                    }
                }
                // Unlike the star layout, this pass has no else branch. Premium plus, active plus,
                // and premium each get their own color, and free hides the badge. Any other
                // non-empty package stays visible in the active-plus color set above.
                item.packageName?.let { x ->
                    when (Html.fromHtml(x).toString()) {
                        stringHelper.getString(R.string.premium_plus) -> {
                            binding.cardViewWelneZo.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.premium_plus_color))
                        }

                        stringHelper.getString(R.string.active_plus) -> {
                            binding.cardViewWelneZo.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.active_plus_color))
                        }

                        stringHelper.getString(R.string.txt_premium) -> {
                            binding.cardViewWelneZo.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.premium_color))
                        }

                        stringHelper.getString(R.string.free) -> {
                            binding.cardViewWelneZo.visible(false)
                        }
                    }
                }
            }


            // Sets the shared flag for later star-row binds. Because ready is true from here on,
            // favourite and the star-match area are always turned on in this layout.
            ready = true

            // Sets the identifier caption: set_identifier when the item has no identifier,
            // view_identifier otherwise. A tap goes to identifierListener in both cases.
            labelText = if (item.identifier.isNullOrEmpty()) {
                binding.root.context.getString(R.string.set_identifier)
            } else {
                binding.root.context.getString(R.string.view_identifier)
            }
            binding.also {
                it.favourite = ready
                it.starMatchLayout.visible(ready)
                it.favouriteLayout.singleClickListener {
                    deleteListener(item, position)
                }
                it.starMatchLayout.singleClickListener {
                    identifierListener(item, position)
                }
                it.title = labelText

                // In this layout, the text time view is shown in place of the other time view.
                it.textListTimeText.visibility = View.VISIBLE
                it.textListTime.visibility = View.GONE

                // Joins the added-on label and getDateOnly of sendDate with a single space.
                it.textListTimeText.text =
                    stringHelper.getString(R.string.txt_added_on) + " " + getDateOnly(item.sendDate)


                it.item = item

                // Applies the bindings immediately, as in the star layout.
                it.executePendingBindings()
            }
        }
    }

    inner class PlainViewHolder(
        private val binding: DeleteItemFavouritesBinding
    ) : BaseViewHolder(binding.root) {
        /**
         * Binds only the item and sends card taps to deleteListener, using a plain click listener
         * rather than singleClickListener.
         */
        override fun bind(item: MatchesItem, position: Int) {
            binding.matchesItem = item
            binding.executePendingBindings()
            binding.cardView.setOnClickListener {
                deleteListener.invoke(item, position)
            }
        }
    }

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; they must stay
     * distinct.
     */
    companion object {
        const val ITEM_FAVOURITES_PLUS_VIEW_TYPE = 1
        const val ITEM_DELETE_FAV_VIEW_TYPE = 2
        const val ITEM_FAVOURITES_STAR_VIEW_TYPE = 4
    }
}
