/*
 * Shows match profiles from a paged source in a RecyclerView, choosing one of four row layouts for
 * each item. getItemViewType picks a type from freeId, delId, holdId and premiumMode.
 * onCreateViewHolder inflates the binding for that type, and onBindViewHolder hands the loaded
 * item to its holder's bind. The holders read adapter-wide state (showSkipped, buttonEnabled,
 * buttonName) when they bind, so changes to it only show on rows bound afterwards. blockItem and
 * updateFavourite change the loaded item in place and rebind that one row, and taps go to
 * clickListener for the row or to listener for the star-match button.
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
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import com.renvofen.m4marry.util.AppUtils.visible
import com.renvofen.m4marry.util.StringHelper
import app.databinding.DeletedItemBinding
import app.databinding.FreeUserBlurBinding
import app.databinding.MatchesItemBinding4
import app.databinding.ListingItemBinding2
import androidx.paging.PagingDataAdapter

/**
 * premiumMode chooses between the two ordinary row layouts, and freeEnabled controls whether rows
 * with a freeId get the blurred layout. clickListener receives row taps. listener receives
 * star-match button taps, but only when buttonName passes the view-details check in bind.
 */
class MatchesAdapter2(
    val stringHelper: StringHelper,
    val premiumMode: Boolean,
    val listener: (MatchesItem, Int) -> Unit,
    val clickListener: (MatchesItem, Int) -> Unit,
    private val freeEnabled: Boolean
) : PagingDataAdapter<MatchesItem, MatchesAdapter2.BaseViewHolder>(MatchesDiffCallback()) {

    /**
     * Read by the Plus and Count holders while binding. Only when it is true do they set the
     * skipped badge, shown for items whose skipped is exactly "y" and hidden otherwise.
     */
    var showSkipped: Boolean = false
    /**
     * Bound to binding.selected in Plus rows and to isVerified in Count rows. In premium Count
     * rows it also decides whether starMatchLayout is visible.
     */
    private var buttonEnabled: Boolean = false
    /**
     * Label bound as title or photoUrl. Star-match taps call listener only when this label ends
     * with the view-details string, compared ignoring case.
     */
    private var buttonName: String = ""

    /**
     * Only stores the values and does not notify the adapter, so rows already on screen keep the
     * old label until they are rebound.
     */
    fun setButton(buttonName: String, enabled: Boolean) {
        this.buttonName = buttonName
        this.buttonEnabled = enabled
    }

    /**
     * The guard skips positions at or past itemCount, and the let skips placeholders that are not
     * loaded yet. Copying id into delId makes getItemViewType return 2 for this row, so
     * notifyItemChanged rebinds it with the deleted layout. For example, id "42" sets delId and
     * blockedId to "42", and message becomes txt_profile_blocked filled with "42".
     */
    fun blockItem(position: Int) {
            if (itemCount > position) {
                getItem(position)?.let {
                    it.delId = it.id
                    it.blockedId = it.id
                    it.message = stringHelper.getString(R.string.txt_profile_blocked, "${it.id}")
                }
                notifyItemChanged(position)
            }
        }

    // 4: free profile, 2: deleted or on hold, otherwise 3 or 1 depending on premiumMode
    override fun getItemViewType(position: Int): Int {
        // Null for a placeholder. A null item has no freeId and no delId or holdId, so it falls
        // into the ordinary branch.
        val item = getItem(position)
        return when {
            // Checked first, so a free profile gets type 4 even if it is also deleted or on hold.
            // With freeEnabled false, freeId is ignored.
            freeEnabled && item?.freeId.isNullOrEmpty().not() -> {
                4
            }
            // Both ids must be null or empty for an ordinary row. Either one being set leads to
            // type 2.
            item?.delId.isNullOrEmpty() && item?.holdId.isNullOrEmpty() -> {
                if (premiumMode) 3 else 1
            }
            else -> 2
            }

    }

    /**
     * Changes the loaded item directly instead of submitting new data, then rebinds so the binding
     * reads the new favourite value. For a placeholder the change is skipped but the row is still
     * notified.
     */
    fun updateFavourite(position: Int, favourite: Int) {
        getItem(position)?.favourite = favourite
        notifyItemChanged(position)
    }

    /**
     * Placeholders are not passed to bind.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it, position)
        }
    }

    /**
     * Maps each view type to its holder. Type 1, and any type not listed, gets a PlusViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        when (viewType) {
            2 -> {
                return BasicViewHolder(
                    DeletedItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            3 -> {
                return CountViewHolder(
                    MatchesItemBinding4.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            4 -> {
                return ClickableViewHolder(
                    FreeUserBlurBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                return PlusViewHolder(
                    ListingItemBinding2.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

    }

    /**
     * Base View Holder Class
     */
    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Does nothing by default. Each holder overrides it to push the item into its own binding.
         */
        open fun bind(item: MatchesItem, position: Int) {

        }
    }

    /**
     * Used for type 2 (deleted, on hold or blocked rows). The layout draws everything from the
     * item variable, and executePendingBindings applies it at once so a recycled row does not show
     * the previous item for a frame.
     */
    inner class BasicViewHolder(private val binding: DeletedItemBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(item: MatchesItem, position: Int) {
            binding.item = item
            binding.executePendingBindings()
        }
    }

    /**
     * Used for type 1 (ordinary rows when premiumMode is false).
     */
    inner class PlusViewHolder(private val binding: ListingItemBinding2) :
        BaseViewHolder(binding.root) {
        override fun bind(item: MatchesItem, position: Int) {
            // Inactive profiles get a white badge with black inactive text. This branch leaves the
            // package badge logic and the skipped badge untouched.
            if (item.inactive6Months == true) {
                visible(binding.cardViewWelneZo, true)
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

            } else {
                // Resets the text colour because a recycled view may still carry the black colour
                // from an inactive row.
                binding.statusText.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.white
                    )
                )
                // The raw name is compared with the free text before decoding. Any other non-empty
                // name shows the badge with the decoded HTML. A null name hides the badge.
                visible(binding.cardViewWelneZo, false)
                item?.packageName?.let { packageName ->
                    if (packageName.isNotEmpty() && packageName != stringHelper.getString(R.string.free)) {
                        visible(binding.cardViewWelneZo, true)
                        binding.statusText.text = Html.fromHtml(packageName)
                        binding.cardViewWelneZo.setCardBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.active_plus_color
                            )
                        )
                    } else {
                        visible(binding.cardViewWelneZo, false)
                    }
                }
                // When showSkipped is false, the skipped badge visibility is not changed here.
                if (showSkipped) {
                    if (item?.skipped == "y") {
                        visible(binding.cardViewSkipped, true)
                    } else {
                        visible(binding.cardViewSkipped, false)
                    }
                }
                // A second pass recolours the badge by the decoded package name. If it equals
                // premium_plus, the active_plus_color set above is replaced with
                // premium_plus_color. A name that matches none of the four strings keeps
                // active_plus_color. A name that only equals the free text after HTML decoding is
                // hidden here.
                item?.packageName?.let { pkg ->
                    when (Html.fromHtml(pkg).toString()) {
                        stringHelper.getString(R.string.premium_plus) -> {
                            binding.cardViewWelneZo.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.premium_plus_color
                                )
                            )
                        }
                        stringHelper.getString(R.string.active_plus) -> {
                            binding.cardViewWelneZo.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.active_plus_color
                                )
                            )
                        }
                        stringHelper.getString(R.string.txt_premium) -> {
                            binding.cardViewWelneZo.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.premium_color
                                )
                            )
                        }
                        stringHelper.getString(R.string.free) -> {
                            visible(binding.cardViewWelneZo, false)
                        }
                    }
                }
            }

            // The star-match label and icon group are shown only when isStarMatch is exactly true,
            // so null counts as false.
            binding.selected = buttonEnabled
            if (item?.isStarMatch == true) {
                buttonName = stringHelper.getString(R.string.star_match)
            }
            visible(binding.starMatchLayout, item?.isStarMatch == true)
            visible(binding.groupstarIcon, item?.isStarMatch == true)

            // Listeners are set again on every bind, and the row tap reads the position when it
            // happens, so it matches the current row.
            binding.root.singleClickListener {
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                    ?.let { clickListener.invoke(item, it) }
            }
            // Unlike the row tap, this passes the position captured when the row was bound.
            binding.starMatchLayout.singleClickListener {
                if (buttonName.endsWith(
                        stringHelper.getString(
                            R.string.txt_view_details_normal
                        ), true
                    )
                )
                    listener.invoke(item, position)
            }

            // The data-bound variables are set last and flushed immediately, so the layout sees
            // the final label.
            binding.title = buttonName
            binding.matchItem = item
            binding.executePendingBindings()
        }
    }

    /**
     * Used for type 3, which getItemViewType returns only when premiumMode is true. It adds a
     * view-count line to the same badge logic as the Plus holder.
     */
    inner class CountViewHolder(private val binding: MatchesItemBinding4) :
        BaseViewHolder(binding.root) {
        override fun bind(item: MatchesItem, position: Int) {

            // textViewCount is always hidden, and textView13 shows the count. For example,
            // totalView "15" gives the txt_view_count text followed by " 15", while a null or
            // empty totalView hides the line.
            visible(binding.textView13, true)
            visible(binding.textViewCount, false)
            if (item.totalView.isNullOrEmpty()) {
                visible(binding.textView13, false)
            } else {
                visible(binding.textView13, true)
                binding.textView13.text =
                    "${stringHelper.getString(R.string.txt_view_count)} ${item.totalView}"
            }
            if (premiumMode) {
                // Same inactive, package-badge and skipped rules as the Plus holder, applied to
                // textStatus.
                if (item.inactive6Months == true) {
                    visible(binding.cardViewWelneZo, true)
                    binding.cardViewWelneZo.setCardBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.white
                        )
                    )
                    binding.textStatus.text = stringHelper.getString(R.string.text_inactive)
                    binding.textStatus.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.black
                        )
                    )
                } else {
                    binding.textStatus.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.white
                        )
                    )
                    visible(binding.cardViewWelneZo, false)
                    item?.packageName?.let { packageName ->
                        if (packageName.isNotEmpty() && packageName != stringHelper.getString(R.string.free)) {
                            visible(binding.cardViewWelneZo, true)
                            binding.textStatus.text = Html.fromHtml(packageName)
                            binding.cardViewWelneZo.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.active_plus_color
                                )
                            )
                        } else {
                            visible(binding.cardViewWelneZo, false)
                        }
                    }
                    if (showSkipped) {

                        if (item?.skipped == "y") {
                            visible(binding.cardViewSkipped, true)
                        } else {
                            visible(binding.cardViewSkipped, false)
                        }
                    }
                    // Recolours the badge by the decoded package name. premium_plus, active_plus
                    // and txt_premium pick their colours, and the free text hides the badge.
                    item?.packageName?.let { pkg ->
                        when (Html.fromHtml(pkg).toString()) {
                            stringHelper.getString(R.string.premium_plus) -> {
                                binding.cardViewWelneZo.setCardBackgroundColor(
                                    ContextCompat.getColor(
                                        binding.root.context,
                                        R.color.premium_plus_color
                                    )
                                )
                            }
                            stringHelper.getString(R.string.active_plus) -> {
                                binding.cardViewWelneZo.setCardBackgroundColor(
                                    ContextCompat.getColor(
                                        binding.root.context,
                                        R.color.active_plus_color
                                    )
                                )
                            }
                            stringHelper.getString(R.string.txt_premium) -> {
                                binding.cardViewWelneZo.setCardBackgroundColor(
                                    ContextCompat.getColor(
                                        binding.root.context,
                                        R.color.premium_color
                                    )
                                )
                            }
                            stringHelper.getString(R.string.free) -> {
                                visible(binding.cardViewWelneZo, false)
                            }
                        }
                    }
                }
                // In this branch starMatchLayout visibility follows buttonEnabled, not
                // isStarMatch, and groupstarIcon is not changed.
                binding.isVerified = buttonEnabled
                visible(binding.starMatchLayout, buttonEnabled)
                // Reads bindingAdapterPosition when tapped and ignores taps while the row has no
                // adapter position.
                binding.root.singleClickListener {
                    bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                        ?.let { clickListener.invoke(item, it) }
                }
                binding.starMatchLayout.singleClickListener {
                    if (buttonName.endsWith(
                            stringHelper.getString(
                                R.string.txt_view_details_normal
                            ), true
                        )
                    )
                        listener.invoke(item, position)
                }
                // The button label goes into the photoUrl binding variable in this layout.
                binding.photoUrl = buttonName
            } else {
                // Repeats the premium branch's inactive, package and skipped rules. The difference
                // is that star-match visibility comes from isStarMatch.
                if (item?.inactive6Months == true) {
                    visible(binding.cardViewWelneZo, true)
                    binding.cardViewWelneZo.setCardBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.white
                        )
                    )
                    binding.textStatus.text = stringHelper.getString(R.string.text_inactive)
                    binding.textStatus.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.black
                        )
                    )
                } else {
                    binding.textStatus.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.white
                        )
                    )
                    item?.packageName?.let { packageName ->
                        if (packageName.isNotEmpty()
                            && packageName != stringHelper.getString(
                                R.string.free
                            )
                        ) {
                            visible(binding.cardViewWelneZo, true)
                            binding.textStatus.text = Html.fromHtml(packageName)
                            binding.cardViewWelneZo.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.active_plus_color
                                )
                            )
                        } else {
                            visible(binding.cardViewWelneZo, false)
                        }
                    }
                    if (showSkipped) {

                        if (item?.skipped == "y") {
                            visible(binding.cardViewSkipped, true)
                        } else {
                            visible(binding.cardViewSkipped, false)
                        }
                    }
                    // Same recolouring by decoded package name as in the premium branch.
                    item?.packageName?.let { pkg ->
                        when (Html.fromHtml(pkg).toString()) {
                            stringHelper.getString(R.string.premium_plus) -> {
                                binding.cardViewWelneZo.setCardBackgroundColor(
                                    ContextCompat.getColor(
                                        binding.root.context,
                                        R.color.premium_plus_color
                                    )
                                )
                            }
                            stringHelper.getString(R.string.active_plus) -> {
                                binding.cardViewWelneZo.setCardBackgroundColor(
                                    ContextCompat.getColor(
                                        binding.root.context,
                                        R.color.active_plus_color
                                    )
                                )
                            }
                            stringHelper.getString(R.string.txt_premium) -> {
                                binding.cardViewWelneZo.setCardBackgroundColor(
                                    ContextCompat.getColor(
                                        binding.root.context,
                                        R.color.premium_color
                                    )
                                )
                            }
                            stringHelper.getString(R.string.free) -> {
                                visible(binding.cardViewWelneZo, false)
                            }
                        }
                    }
                }

                binding.isVerified = buttonEnabled
                if (item?.isStarMatch == true) {
                    buttonName = stringHelper.getString(R.string.star_match)
                }
                // Both the star layout and the icon group follow isStarMatch, so null counts as
                // false.
                visible(binding.starMatchLayout, item?.isStarMatch == true)
                visible(binding.groupstarIcon, item?.isStarMatch == true)
                // This row tap passes the position captured at bind time rather than reading
                // bindingAdapterPosition.
                binding.root.singleClickListener { clickListener.invoke(item, position) }
                binding.starMatchLayout.singleClickListener {
                    if (buttonName.endsWith(
                            stringHelper.getString(
                                R.string.txt_view_details_normal
                            ), true
                        )
                    )
                        listener.invoke(item, position)
                }
                binding.photoUrl = buttonName
            }

            // Set after all the branches so the layout's own expressions use this item, then
            // flushed at once.
            binding.matchesItem = item
            binding.executePendingBindings()
        }

    }

    /**
     * Used for type 4 (free profiles when freeEnabled is set). The row only offers a whole-row
     * tap, which passes the position captured at bind time.
     */
    inner class ClickableViewHolder(private val binding: FreeUserBlurBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(item: MatchesItem, position: Int) {

            binding.root.singleClickListener { clickListener.invoke(item, position) }
            binding.match = item
            binding.executePendingBindings()
        }
    }

    companion object
}
