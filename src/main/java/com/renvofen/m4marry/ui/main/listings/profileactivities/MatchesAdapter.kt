/*
 * Shows paged match items in one of three row layouts, chosen per item. Free-id rows get a blurred
 * card when showFreeId is set, live items get a detailed card, and deleted or on-hold items get a
 * simple card. blockItem and updateFavourite change the paged item object in place and then ask
 * for that row to be rebound. setButtonState and setDateVisible only store adapter-wide flags,
 * which DetailViewHolder reads during bind. Row taps and star-match taps go back to the caller
 * through the two lambdas, together with the item and its adapter position.
 */
package com.renvofen.m4marry.ui.main.listings.profileactivities

import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DeletedItemBinding
import app.databinding.FreeUserBlurBinding
import app.databinding.ListingItemBinding2
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import com.renvofen.m4marry.util.AppUtils.visible
import com.renvofen.m4marry.util.StringHelper

class MatchesAdapter(
        val stringHelper: StringHelper,
        val listener: (MatchesItem, Int) -> Unit,
        val clickListener: (MatchesItem, Int) -> Unit,
        private val showFreeId: Boolean
) : PagingDataAdapter<MatchesItem, MatchesAdapter.BaseViewHolder>(MatchesDiffCallback()) {

    /**
     * Adapter-wide flag that drives both binding.selected and the star-match layout's visibility
     * on every detail row. It is changed only through setButtonState.
     */
    private var starMatchVisible: Boolean = false
    private var dateVisible = false
    /**
     * Used as the star-match title, and also decides whether a star-match tap reaches listener.
     */
    private var buttonName: String = ""

    /**
     * The bounds check skips positions at or past itemCount. Copying the item's id into delId
     * makes getItemViewType return 2 for a non-empty id, so the rebind switches the row to the
     * deleted layout. A null placeholder item is left as is but still rebound.
     */
    fun blockItem(position: Int) {
        if (itemCount > position) {
            getItem(position)?.apply {
                delId = id
                blockedId = id
                message = stringHelper.getString(R.string.txt_profile_blocked, id.toString())
            }
            notifyItemChanged(position)
        }
    }

    // 3: item with a free id, 1: regular item, 2: deleted or on-hold item
    override fun getItemViewType(position: Int): Int {
        val matchesItem = getItem(position)
        return when {
            // Order matters, because a free id outranks a deleted or held state. For a null
            // placeholder, freeId is null, so the first branch is false, and delId and holdId are
            // both null, so it returns 1.
            showFreeId && matchesItem?.freeId?.isNotEmpty() == true -> 3
            matchesItem?.delId.isNullOrEmpty() && matchesItem?.holdId.isNullOrEmpty() -> 1
            else -> 2
        }
    }

    /**
     * Mutates the item object held by the paging list instead of submitting new PagingData, then
     * redraws just that row.
     */
    fun updateFavourite(position: Int, favourite: Int) {
        getItem(position)?.apply { this.favourite = favourite }
        notifyItemChanged(position)
    }

    /**
     * Null placeholders are not bound, so a reused holder keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        getItem(position)?.apply {
            holder.bind(this, position)
        }
    }

    /**
     * Any view type other than 2 or 3 falls through to the detail layout, which covers type 1.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            2 -> SimpleViewHolder(DeletedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            3 -> FreeViewHolder(FreeUserBlurBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> {
                DetailViewHolder(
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
     * Does not notify the adapter, so rows already on screen keep their old state until they are
     * rebound.
     */
    fun setButtonState(buttonName: String, starMatchvisible: Boolean) {
        this.buttonName = buttonName
        starMatchVisible = starMatchvisible
    }

    fun setDateVisible(visible: Boolean) {
        dateVisible = visible
    }

    inner class DetailViewHolder(private var binding: ListingItemBinding2) :
        BaseViewHolder(binding.root) {
        override fun bind(item: MatchesItem, position: Int) {

            // Being inactive for 6 months overrides the package badge: the card is forced visible,
            // white, with black inactive text.
            if (item.inactive6Months == true) {
                binding.cardViewWelneZo.visible(true)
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
                // Resets the text to white because this holder may be recycled from an inactive
                // row that set it to black.
                binding.statusText.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                                R.color.white
                        )
                )

                // First pass: decides badge visibility and sets its text from the HTML package
                // name. A free or missing package hides the badge.
                (item.packageName ?: "").apply {
                    if (isNotEmpty() && this != stringHelper.getString(R.string.free)) {
                        binding.cardViewWelneZo.visible(true)
                        binding.statusText.text = Html.fromHtml(this)
                        binding.cardViewWelneZo.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                        R.color.active_plus_color
                                )
                        )
                    } else {
                        binding.cardViewWelneZo.visible(false)
                    }
                }
                // The second pass refines the colour by comparing the tag-stripped package name
                // with known package strings. For example, a name whose plain text equals
                // premium_plus gets premium_plus_color. An unmatched name keeps active_plus_color
                // from the first pass. A name that only equals free after tags are stripped still
                // hides the badge here.
                item.packageName?.apply {
                    val pkgString = Html.fromHtml(this).toString()
                    if (pkgString == stringHelper.getString(R.string.premium_plus)) {
                        binding.cardViewWelneZo.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                        R.color.premium_plus_color
                                )
                        )
                    } else if (pkgString == stringHelper.getString(R.string.active_plus)) {
                        binding.cardViewWelneZo.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                        R.color.active_plus_color
                                )
                        )
                    } else if (pkgString == stringHelper.getString(R.string.txt_premium)) {
                        binding.cardViewWelneZo.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                        R.color.premium_color
                                )
                        )
                    } else if (pkgString == stringHelper.getString(R.string.free)) {
                        binding.cardViewWelneZo.visible(false)
                    }
                }
            }
            binding.root.singleClickListener {
                clickListener.invoke(item, position)
            }
            // When dateVisible is false, textView12's text and colour are not touched in this
            // method.
            if (dateVisible) {
                val hightLight = item.profileHighLight
                // Numeric highlights may arrive as Double. For example, 1.0 becomes "1", which
                // matches the check below, whereas toString would give "1.0" and fall to black. A
                // null highlight becomes "null" and so ends up black.
                var highLightValue = if (hightLight is Double) {
                    hightLight.toInt().toString()
                } else {
                    hightLight.toString()
                }
                // Premium-plus users and users flagged "true" get the highlighted text colour
                // whatever their highlight value is.
                if (item.premiumPlusUser == true) {
                    highLightValue = "true"
                }
                if (item.welneZoUser == "true") {
                    highLightValue = "true"
                }
                if (highLightValue.isNullOrEmpty()) {
                    binding.textView12.setTextColor(binding.root.context.resources.getColor(R.color.black))
                } else if (highLightValue == "true" || highLightValue == "1") {
                    binding.textView12.setTextColor(binding.root.context.resources.getColor(R.color.list_white))
                } else {
                    binding.textView12.setTextColor(binding.root.context.resources.getColor(R.color.black))
                }
                if (!item.date.isNullOrEmpty()) {
                    // Builds "<contacted_on> : <date>", with the date portion shrunk to 85% of the
                    // text size.
                    val sb = SpannableStringBuilder()
                    sb.append(stringHelper.getString(R.string.contacted_on) + " : ")
                    val contactedDate = item.date
                    binding.textView12.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    val dateText = SpannableString(contactedDate)
                    dateText.setSpan(RelativeSizeSpan(0.85f), 0, dateText.length, 0)
                    sb.append(dateText)
                    binding.textView12.text = sb
                    binding.textView12.visible(dateVisible)
                } else {
                    // Clears the text as well as hiding it, so a recycled row does not keep a
                    // previous item's date.
                    binding.textView12.text = ""
                    binding.textView12.visible(false)
                }
            }
            binding.selected = starMatchVisible

            binding.starMatchLayout.visible(starMatchVisible)

            // The tap calls listener only when buttonName ends with the view-details text,
            // compared ignoring case. Otherwise the tap does nothing.
            binding.starMatchLayout.singleClickListener {
                if (buttonName.endsWith(stringHelper.getString(R.string.txt_view_details_normal), true)) {
                    listener.invoke(item, position)
                }
            }
            binding.title = buttonName
            binding.matchItem = item
            // Applies the data-binding changes right away, so a recycled row does not briefly show
            // the previous item.
            binding.executePendingBindings()

        }
    }

    inner class SimpleViewHolder(private val binding: DeletedItemBinding) :
        BaseViewHolder(binding.root) {
        /**
         * Deleted and on-hold rows only bind data and set no click handlers.
         */
        override fun bind(item: MatchesItem, position: Int) {
            binding.item = item
            binding.executePendingBindings()

        }
    }
    inner class FreeViewHolder(private var binding: FreeUserBlurBinding) :
            BaseViewHolder(binding.root) {
        override fun bind(item: MatchesItem, position: Int) {
            // Taps on blurred free-id rows go to the same clickListener as taps on detail rows.
            binding.root.singleClickListener {
                clickListener.invoke(item, position)
            }
            binding.match = item
            binding.executePendingBindings()
        }
    }

    abstract class BaseViewHolder(private var itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * A no-op default, so every concrete holder supplies its own binding.
         */
        open fun bind(item: MatchesItem, position: Int) {

        }

    }

    companion object
}
