/*
 * Shows top lists in a RecyclerView, with rows diffed by TopListsDiffCallback. Each row blurs the
 * name when the app reports it is ready. Otherwise it shows the name as HTML with its whitespace
 * tidied. A tap passes the item and its bound position to the listener given to the constructor.
 */
package com.renvofen.m4marry.ui.main.listings.searchListing

import android.graphics.BlurMaskFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.MaskFilterSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renvofen.m4marry.MFourMarryApp
import com.renvofen.m4marry.data.models.listing.TopListsItem
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import app.databinding.TopListingItemBinding

class TopListsAdapter(val listener: (TopListsItem, Int) -> Unit) : ListAdapter<TopListsItem, RecyclerView.ViewHolder>(TopListsDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TopListingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TopListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TopListViewHolder).bind(getItem(position), position)
    }

    inner class TopListViewHolder(private val binding: TopListingItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TopListsItem, i: Int) {
            // The listener is set again on each bind, so a recycled row reports its current item
            // and position.
            binding.root.singleClickListener { invokeListener(item, i) }

            // A null app instance counts as not ready and shows the plain name.
            val isAppReady = MFourMarryApp.getInstance()?.isReady ?: false

            if (isAppReady) {
                val builder = SpannableStringBuilder()

                val blueSpannable = SpannableString(item.name)
                val blurMaskFilter = BlurMaskFilter(15f, BlurMaskFilter.Blur.NORMAL)
                // The span covers the whole name, and a null name throws here.
                blueSpannable.setSpan(MaskFilterSpan(blurMaskFilter), 0, item.name!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // MaskFilterSpan is not drawn with hardware acceleration, so the view needs a
                // software layer for the blur to show.
                binding.titleText.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

                builder.append(blueSpannable)
                binding.titleText.text = builder
            } else {
                // Runs of whitespace collapse to one space and trailing space is cut, so "Top
                // 10\n lists " becomes "Top 10 lists".
                binding.titleText?.text = AppUtils.textFromHtml(
                    item.name?.replace("\\s+".toRegex()," ")?.trimEnd()
                )
            }

            binding.item = item
            // The binding is applied at once, so a recycled row does not briefly show the previous
            // item's data.
            binding.executePendingBindings()
        }

        private fun invokeListener(item: TopListsItem, i: Int) {
            listener.invoke(item, i)
        }
    }
}
