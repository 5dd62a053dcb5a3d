/*
 * Shows shortlisted profiles from paged data, with one of three row layouts per item. The layout
 * depends on the profile's status and on whether the user has a premium package. Each holder
 * passes the item, its position and the shared listener to its binding.
 */
package com.renvofen.m4marry.ui.main.royallisting

import androidx.paging.PagingDataAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvofen.m4marry.data.models.royallisting.ShortlistedItem
import com.renvofen.m4marry.ui.main.royallisting.communication.ShortlistedDiffCallback
import app.databinding.RoyalFreeUserProfileBinding
import app.databinding.RoyalHiddenItemBinding
import app.databinding.ShortlistedItemBinding3

class ShortlistAdapter(
    val listener: ShortlistActionListener,
    private var hasPremium: Boolean = false,
    var packageExpired: String = ""
) : PagingDataAdapter<ShortlistedItem, ShortlistAdapter.BaseViewHolder>(ShortlistedDiffCallback()) {

    /**
     * This does not notify the adapter, so rows already on screen keep their old layout and label
     * until they are bound again.
     */
    fun setPackageStatus(hasPremium: Boolean, expiry: String) {
        this.hasPremium     = hasPremium
        this.packageExpired = expiry
    }

    /**
     * The status must equal "active" exactly, with case counted. An active profile gives type 1
     * when hasPremium is set and type 3 when it is not. A null item, a null status, or any other
     * status such as "hidden" gives type 2.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item?.basicDetails?.profileStatus.equals("active") -> {
                when {
                    hasPremium -> 1  // PremiumViewHolder
                    else       -> 3  // ActiveViewHolder   (active but free)
                }
            }
            else -> 2  // InactiveViewHolder (hidden / inactive)
        }
    }

    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun bind(item: ShortlistedItem, position: Int) {}
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // When getItem(position) is null, bind is skipped and the holder keeps what it showed before.
        getItem(position)?.let { holder.bind(it, position) }
    }

    /**
     * Type 2, and any other unexpected type, inflates the hidden-profile layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            3    -> ActiveViewHolder(RoyalFreeUserProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            1    -> PremiumViewHolder(ShortlistedItemBinding3.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> InactiveViewHolder(RoyalHiddenItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    inner class PremiumViewHolder(private val binding: ShortlistedItemBinding3) : BaseViewHolder(binding.root) {
        override fun bind(item: ShortlistedItem, position: Int) {
            binding.shortlistedItem = item
            binding.position        = position
            binding.callback        = listener
            binding.executePendingBindings()
        }
    }

    inner class InactiveViewHolder(private val binding: RoyalHiddenItemBinding) : BaseViewHolder(binding.root) {
        override fun bind(item: ShortlistedItem, position: Int) {
            binding.item      = item
            binding.position  = position
            binding.viewModel = listener
            binding.executePendingBindings()
        }
    }

    /**
     * Used for active profiles when the user has no premium package, with packageExpired shown as
     * the row's label.
     */
    inner class ActiveViewHolder(private val binding: RoyalFreeUserProfileBinding) : BaseViewHolder(binding.root) {
        override fun bind(item: ShortlistedItem, position: Int) {
            binding.shortlistedItem = item
            binding.label           = packageExpired
            binding.position        = position
            binding.viewModel       = listener
            binding.executePendingBindings()
        }
    }
}
