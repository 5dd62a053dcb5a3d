/*
 * A paging RecyclerView adapter that shows match items in one of four row layouts, chosen per item
 * from its freeId, delId and holdId fields and the hasAltLayout flag. onCreateViewHolder inflates
 * the binding for the type that getItemViewType returns. onBindViewHolder then passes the item and
 * its position to that holder's bind, which sets the badge, skipped card, star-match title, shorts
 * icon and click listeners before handing the item to data binding. The fields currentText,
 * isActiveFilter and skipVisible belong to the adapter, so every holder reads the same values.
 * markBlocked and updateFavourite change a paged item in place and then ask for that row to be
 * rebound.
 */
package app.matches

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.festive.FestiveThemeUtils
import app.databinding.DeletedItemBinding
import app.databinding.FreeUserBlurBinding
import app.databinding.ListingItemBinding
import app.databinding.ListingItemBinding2
import androidx.paging.PagingDataAdapter

/**
 * A listType of 1 makes the favourite, feed and package rows hide textListTime and show
 * txt_favourited_on followed by the date part of sendDate; the default of -1 leaves both views
 * untouched. hasAltLayout swaps the feed layout for the package layout on ordinary rows.
 */
class MatchesAdapter(
    val stringHelper: StringHelper,
    val listType: Int = -1,
    private val festiveThemeUtils: FestiveThemeUtils? = null,
    private val hasAltLayout: Boolean = false,
    val shortsEnabled: Boolean = false,
    val onShortsClick: ((MatchesItem, Int) -> Unit)? = null,
    val listener: (MatchesItem, Int) -> Unit
) : PagingDataAdapter<MatchesItem, MatchesAdapter.BaseMatchViewHolder>(MatchesDiffCallbackAlt()) {
    /**
     * These are the values getItemViewType returns and onCreateViewHolder switches on. Any other
     * value falls back to the feed layout.
     */
    companion object {
        const val VIEW_TYPE_FEED = 1
        const val VIEW_TYPE_SIMPLE = 2
        const val VIEW_TYPE_FAVOURITE = 3
        const val VIEW_TYPE_PACKAGE = 4
    }

    /**
     * Passed to setTitle in feed and package rows. It starts empty and is assigned only when a
     * star-match item is bound.
     */
    private var currentText: String = ""
    private var isActiveFilter = false
    /**
     * When true, feed and package rows that are not inactive show cardViewSkipped for items whose
     * skipped is "y" and hide it otherwise. When false, the card's visibility is not touched at
     * all.
     */
    var skipVisible = false

    //region ViewHolders
    abstract class BaseMatchViewHolder(private var view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The base bind does nothing, so onBindViewHolder can call bind on any holder type.
         */
        open fun bind(item: MatchesItem, position: Int) {
        }
    }

    inner class FavouriteMatchViewHolder(private val binding: FreeUserBlurBinding) :
        BaseMatchViewHolder(binding.root) {
        override fun bind(item: MatchesItem, position: Int) {
            // The listener captures the item and position from this bind call, so a recycled view
            // reports the row it currently shows.
            AppUtils.singleClickListener(binding.root) {
                listener.invoke(item, position)
            }
            if (listType == 1) {
                binding.textListTimeText.visibility = View.VISIBLE
                binding.textListTime.visibility = View.GONE
                binding.textListTimeText.text =
                    "${stringHelper.getString(R.string.txt_favourited_on)} ${AppUtils.getDateOnly(item.sendDate)}"
            }
            binding.setMatch(item)
            binding.executePendingBindings()
        }
    }

    /**
     * Rows for items with a non-empty delId or holdId only hand the item to the layout's binding.
     */
    inner class SimpleMatchViewHolder(private val binding: DeletedItemBinding) :
        BaseMatchViewHolder(binding.root) {
        override fun bind(item: MatchesItem, position: Int) {
            binding.setItem(item)
            binding.executePendingBindings()
        }

    }

    inner class FeedMatchViewHolder(private val binding: ListingItemBinding2) :
        BaseMatchViewHolder(binding.root) {
        override fun bind(item: MatchesItem, position: Int) {
            println("FeedVIEWHOLDER bind >>> themeId = ${item.festiveThemeId} item -> ${item}")
            // An item inactive for six months shows the badge card in white with the inactive
            // label in black. It skips the package badge and skipped-card logic entirely.
            if (item.inactive6Months == true) {
                AppUtils.visible(binding.cardViewWelneZo, true)
                binding.cardViewWelneZo.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.white
                    )
                )
                binding.statusText.text =
                    stringHelper.getString(R.string.text_inactive)
                binding.statusText.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.black
                    )
                )
            } else {
                // Rows are recycled, so the status text colour set for an inactive item has to be
                // restored here.
                binding.statusText.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.text_color_package_label
                    )
                )
                // A null `packageName` is treated as empty, so the badge is hidden.
                (item.packageName ?: "").let {
                    // For example, an empty label or one equal to the free string hides the badge.
                    // Any other label is shown parsed as HTML on the active_plus colour as a
                    // default.
                    if (it.isNotEmpty() && it != stringHelper.getString(R.string.free)) {
                        AppUtils.visible(binding.cardViewWelneZo, true)
                        binding.statusText.text = Html.fromHtml(it)
                        binding.cardViewWelneZo.setCardBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.active_plus_color
                            )
                        )
                    } else {
                        AppUtils.visible(binding.cardViewWelneZo, false)
                    }
                }
                if (skipVisible) {
                    if (item.skipped == "y") {
                        AppUtils.visible(binding.cardViewSkipped, true)
                    } else {
                        AppUtils.visible(binding.cardViewSkipped, false)
                    }
                }
                // The second pass compares the HTML-stripped label with localized names to pick
                // the card colour. For example, "<b>Free</b>" passes the raw check above and shows
                // the badge, but is hidden here once stripped. A label that matches no case keeps
                // the active_plus colour.
                item.packageName?.let {
                    val text: String = Html.fromHtml(it).toString()
                    when (text) {
                        stringHelper.getString(R.string.premium_plus) -> binding.cardViewWelneZo.setCardBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.premium_plus_color
                            )
                        )
                        stringHelper.getString(R.string.active_plus) -> binding.cardViewWelneZo.setCardBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.active_plus_color
                            )
                        )
                        stringHelper.getString(R.string.txt_premium) -> binding.cardViewWelneZo.setCardBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.premium_color
                            )
                        )
                        stringHelper.getString(R.string.free) -> AppUtils.visible(binding.cardViewWelneZo, false)
                    }
                }
            }
            binding.setSelected(isActiveFilter)
            // Because currentText belongs to the adapter, a row whose item is not a star match
            // gets whatever value the field last held.
            if (item.isStarMatch == true) currentText =
                stringHelper.getString(R.string.star_match)

            AppUtils.visible(binding.starMatchLayout, item.isStarMatch == true)
            AppUtils.visible(binding.groupstarIcon, item.isStarMatch == true)
            // A null hasVideo counts as false, so the icon needs both the adapter flag and a true
            // value on the item.
            AppUtils.visible(binding.imgShorts, shortsEnabled && item.hasVideo == true)

            AppUtils.singleClickListener(binding.root) {
                listener.invoke(item, position)
            }
            // If no onShortsClick was given, tapping the icon does nothing.
            AppUtils.singleClickListener(binding.imgShorts) {
                onShortsClick?.invoke(item, position)
            }
            binding.setTitle(currentText)
            if (listType == 1) {
                binding.textListTimeText.visibility = View.VISIBLE
                binding.textListTime.visibility = View.GONE
                binding.textListTimeText.text =
                    "${stringHelper.getString(R.string.txt_favourited_on)} ${AppUtils.getDateOnly(item.sendDate)}"
            }
            // This is written onto the item before setMatchItem so the binding expressions read
            // the result. A null festiveThemeUtils gives false.
            item.showFestiveThemeInUi = festiveThemeUtils?.setupFestiveListingThemeCondition(item.applyFestiveTheme) ?: false
            binding.setMatchItem(item)
            // Applies the binding immediately, so the row shows this item's data in the current
            // layout pass rather than on a later frame.
            binding.executePendingBindings()
        }
    }

    /**
     * Follows the feed row's flow on ListingItemBinding, with the badge label shown in
     * textDistance.
     */
    inner class PackageMatchViewHolder(private val binding: ListingItemBinding) :
        BaseMatchViewHolder(binding.root) {
        override fun bind(item: MatchesItem, position: Int) {
            // These writes change the paged item itself. showFestiveThemeInUi is recomputed near
            // the end of bind.
            item.showFestiveThemeInUi = false
            item.profileHighLight = ""
            item.welneZoUser = ""
            item.premiumPlusUser = false

            if (item.inactive6Months == true) {
                AppUtils.visible(binding.cardViewWelneZo, true)
                binding.cardViewWelneZo.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.white
                    )
                )
                binding.textDistance.text =
                    stringHelper.getString(R.string.text_inactive)
                binding.textDistance.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.black
                    )
                )
            } else {
                // Restores the white label colour a recycled inactive row may have left behind.
                binding.textDistance.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.white
                    )
                )
                // Unlike the feed row, a null packageName leaves the badge card's visibility as it
                // was.
                item.packageName?.let {
                    if (it.isNotEmpty() && it != stringHelper.getString(R.string.free)) {
                        AppUtils.visible(binding.cardViewWelneZo, true)
                        binding.textDistance.text = Html.fromHtml(it)
                        binding.cardViewWelneZo.setCardBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.active_plus_color
                            )
                        )
                    } else {
                        AppUtils.visible(binding.cardViewWelneZo, false)
                    }
                }
                if (skipVisible) {
                    if (item.skipped == "y") {
                        AppUtils.visible(binding.cardViewSkipped, true)
                    } else {
                        AppUtils.visible(binding.cardViewSkipped, false)
                    }
                }
                item.packageName?.let {
                    val text: String = Html.fromHtml(it).toString()
                    // Only premium_plus and active_plus recolour the card. Any other label,
                    // including one matching txt_premium, hides the card again after the first
                    // pass showed it.
                    when (text) {
                        stringHelper.getString(R.string.premium_plus) -> binding.cardViewWelneZo.setCardBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.premium_plus_color
                            )
                        )
                        stringHelper.getString(R.string.active_plus) -> binding.cardViewWelneZo.setCardBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.active_plus_color
                            )
                        )
                        else -> AppUtils.visible(binding.cardViewWelneZo, false)
                    }
                }
            }

            // The package layout takes isActiveFilter through setFavourite, where the feed layout
            // uses setSelected.
            binding.setFavourite(isActiveFilter)
            if (item.isStarMatch == true) currentText =
                stringHelper.getString(R.string.star_match)

            AppUtils.visible(binding.starMatchLayout, item.isStarMatch == true)
            AppUtils.visible(binding.groupstarIcon, item.isStarMatch == true)
            AppUtils.visible(binding.imgShorts, shortsEnabled && item.hasVideo == true)

            AppUtils.singleClickListener(binding.root) {
                listener.invoke(item, position)
            }
            AppUtils.singleClickListener(binding.imgShorts) {
                onShortsClick?.invoke(item, position)
            }
            binding.setTitle(currentText)
            if (listType == 1) {
                binding.textListTimeText.visibility = View.VISIBLE
                binding.textListTime.visibility = View.GONE
                binding.textListTimeText.text =
                    "${stringHelper.getString(R.string.txt_favourited_on)} ${AppUtils.getDateOnly(item.sendDate)}"
            }
            item.showFestiveThemeInUi = festiveThemeUtils?.setupFestiveListingThemeCondition(item.applyFestiveTheme) ?: false
            binding.setMatchItem(item)
            binding.executePendingBindings()
        }
    }
    //endregion

    //region Public APIs
    fun markBlocked(position: Int) {
        // The check skips positions at or past itemCount. Setting delId makes getItemViewType
        // return VIEW_TYPE_SIMPLE, so notifyItemChanged rebinds the row with the deleted-item
        // layout and a message built from id.
        if (itemCount > position) {
            getItem(position)?.apply {
                delId = id
                blockedId = id
                message = stringHelper.getString(R.string.txt_profile_blocked, id.toString())
            }
            notifyItemChanged(position)
        }
    }

    /**
     * Only the favourite field changes, so the row keeps its view type and is rebound with the new
     * value.
     */
    fun updateFavourite(position: Int, isFavourite: Int) {
        if (itemCount > position) {
            getItem(position)?.apply {
                favourite = isFavourite
            }
            notifyItemChanged(position)
        }
    }
    //endregion
    //region Overrides
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The checks run in order: freeId beats delId, which beats holdId. For example, freeId ""
        // with delId "5" gives VIEW_TYPE_SIMPLE. A null item makes every safe call null, so it
        // counts as empty and gets the feed or package type.
        return when {
            !item?.freeId.isNullOrEmpty() -> VIEW_TYPE_FAVOURITE
            !item?.delId.isNullOrEmpty() -> VIEW_TYPE_SIMPLE
            !item?.holdId.isNullOrEmpty() -> VIEW_TYPE_SIMPLE
            else -> if (hasAltLayout) VIEW_TYPE_PACKAGE else VIEW_TYPE_FEED
        }
    }
    //endregion

    //region Override Functions
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMatchViewHolder {
        // Each branch inflates without attaching to parent, as RecyclerView adds the view itself.
        return when (viewType) {
            VIEW_TYPE_FEED -> FeedMatchViewHolder(
                ListingItemBinding2.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            VIEW_TYPE_SIMPLE -> SimpleMatchViewHolder(
                DeletedItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            VIEW_TYPE_FAVOURITE -> FavouriteMatchViewHolder(
                FreeUserBlurBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            VIEW_TYPE_PACKAGE -> PackageMatchViewHolder(
                ListingItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            else -> FeedMatchViewHolder(
                ListingItemBinding2.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: BaseMatchViewHolder, position: Int) {
        // A null item at this position skips bind, so the holder keeps whatever it showed before.
        getItem(position)?.let { holder.bind(it, position) }
    }
    //endregion
}
