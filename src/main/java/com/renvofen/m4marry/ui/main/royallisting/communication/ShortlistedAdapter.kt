/*
 * Shows paged shortlisted profiles in two row layouts chosen by profile status: active profiles
 * use the communication listing binding, and all others use the hidden-item binding.
 * getItemViewType picks the type, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder passes the item, its position and the shared listener to that holder's binding.
 */
package com.renvofen.m4marry.ui.main.royallisting.communication

import androidx.paging.PagingDataAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RoyalCommunicationListingBinding
import app.databinding.RoyalHiddenItemBinding
import com.renvofen.m4marry.data.models.royallisting.ShortlistedItem
import com.renvofen.m4marry.ui.main.royallisting.ShortlistActionListener
import com.renvofen.m4marry.ui.main.royallisting.ShortlistedItemDiffCallback

class ShortlistedAdapter(
        val listener: ShortlistActionListener,
        var editable:Boolean = false
) :PagingDataAdapter<ShortlistedItem, ShortlistedAdapter.ShortlistedViewHolder>(ShortlistedItemDiffCallback()) {

    /**
     * Common base type, so one adapter can hold both layouts; the default bind does nothing.
     */
    abstract class ShortlistedViewHolder(val rootView: View):RecyclerView.ViewHolder(rootView) {
        open fun bind(shortlistedItem: ShortlistedItem, position:Int){}
    }

    inner class ActiveViewHolder(val binding:RoyalCommunicationListingBinding):ShortlistedViewHolder(binding.root){
        override fun bind(shortlistedItem: ShortlistedItem, position:Int) {
            binding.shortlistedItem = shortlistedItem
            binding.selected = editable
            binding.count = position
            binding.listingViewModel = (listener)
            // Applies the values at once, so a recycled row does not briefly show its previous
            // item.
            binding.executePendingBindings()
        }
    }

    inner class InactiveViewHolder(val binding: RoyalHiddenItemBinding) : ShortlistedViewHolder(binding.root) {
        override fun bind(shortlistedItem: ShortlistedItem, position:Int) {
            binding.item = shortlistedItem
            binding.position = position
            binding.viewModel = (listener)
            binding.executePendingBindings()
        }
    }

    override fun getItemViewType(position: Int): Int {
        val it = getItem(position)
        // The comparison is case-sensitive and null-safe: a placeholder item or a missing status
        // gives null, which is not equal to "active". So "Active" and an item that has not loaded
        // yet both map to INACTIVE.
        return if(it?.basicDetails?.profileStatus.equals("active")) ACTIVE else INACTIVE
    }

    override fun onBindViewHolder(holder: ShortlistedViewHolder, position: Int) {
        // Paging placeholders come back as null and are skipped, so the holder keeps whatever it
        // showed before.
        getItem(position)?.let {
            holder.bind(it, position)
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortlistedViewHolder {
        // Only ACTIVE gets the listing layout; any other view type falls through to the
        // hidden-item layout.
        val holder = if(viewType == ACTIVE){
            ActiveViewHolder(RoyalCommunicationListingBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }else{
            InactiveViewHolder(RoyalHiddenItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        return holder
    }

    companion object{
        private const val ACTIVE = 1
        private const val INACTIVE = 2
    }
}
