/*
 * Shows shortlisted profiles in a RecyclerView, choosing one of four data-bound row layouts from
 * each item's profile status and proceed status. getItemViewType maps an item to a type number,
 * onCreateViewHolder inflates the layout for that number, and onBindViewHolder hands the item to
 * the matching holder's bind. Accepted, pending and rejected rows get the whole item, while
 * inactive rows get only its basicDetails plus its isViewVisible flag. Every row also receives the
 * shared click listener and the adapter's isEnabled flag.
 */
package com.renvofen.m4marry.ui.main.royal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renvofen.m4marry.BR
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.royale.RoyalAdapterClickListener
import com.renvofen.m4marry.data.models.royale.ShortListed

/**
 * isEnabled is read when a row is bound, so changing it only shows on rows bound afterwards.
 */
class ShortListedAdapter(
    val clickListener: RoyalAdapterClickListener<ShortListed>,
    var isEnabled: Boolean = false
) :
    ListAdapter<ShortListed, ShortListedAdapter.ShortListViewHolder>(ShortListDiffCallback()) {
    companion object {
        const val ACTIVE = "active"
        const val INACTIVE = "inactive"
        const val ONHOLD ="onhold"
        const val NO_VALUE="no"
        const val YES_VALUE="yes"
        const val PROCEED_DECLINED="declined"
        const val RECEIVER_REJECTED="rejected"
    }
    /**
     * Besides choosing the type, this sets homeMessageVisibility to true on items the receiver
     * rejected, so calling it changes the item. Example: status active, proceed yes and receiver
     * rejected give proceed no and type 4, the rejected layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item=getItem(position)
        val profileStatus = item.basicDetails?.profileStatus
        var proceedStatus = item.proceedStatus
        // A rejection by the receiver maps the proceed status to the "rejected" layout
        if (proceedStatus.equals(YES_VALUE)&&item.receiverAction.equals(
                RECEIVER_REJECTED)) {
            item.homeMessageVisibility = true
            proceedStatus =NO_VALUE
        }else if (proceedStatus.equals(PROCEED_DECLINED)&&item.receiverAction.equals(
                RECEIVER_REJECTED)) {
            item.homeMessageVisibility = true
            proceedStatus =PROCEED_DECLINED
        }
        // Nullable equals returns false for a null status, so an item without basicDetails or a
        // status falls to type 5, which inflates the inactive layout just like type 1.
        return when {
            profileStatus.equals(INACTIVE) || profileStatus.equals("hidden") -> 1
            profileStatus.equals(ONHOLD) -> 1
            profileStatus.equals(ACTIVE) -> {
                // These type numbers must match the cases in onCreateViewHolder; an unknown
                // proceed status also yields 5.
                when (proceedStatus) {
                    YES_VALUE -> 2
                    "pending" -> 3
                    NO_VALUE -> 4
                    PROCEED_DECLINED -> 4
                    else -> 5;
                }
            }
            else -> 5
        }
    }

    override fun onBindViewHolder(holder: ShortListViewHolder, position: Int) {
        val item = getItem(position)
        // Only the two holder subclasses are handled here; a holder of any other
        // ShortListViewHolder type would be left unbound.
        when (holder) {
            is ProfileViewHolder -> holder.bind(item, position)
            is InactiveViewHolder -> holder.bind(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> InactiveViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_inactive_profiles,
                    parent,
                    false
                )
            )
            2 -> ProfileViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_accepted_profiles,
                    parent,
                    false
                )
            )
            3 -> ProfileViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_pending_profiles,
                    parent,
                    false
                )
            )
            4 -> ProfileViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_rejected_profile,
                    parent,
                    false
                )
            )

            else -> InactiveViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_inactive_profiles,
                    parent,
                    false
                )
            )
        }
    }

    inner class ProfileViewHolder(binding: ViewDataBinding) :
        ShortListViewHolder(binding) {
        override fun bind(item: ShortListed, position: Int) {
            binding.apply {
                // executePendingBindings applies the variables at once, so a recycled row shows
                // the new item in this frame rather than after the next binding pass.
                setVariable(BR.isEnabled, isEnabled)
                setVariable(BR.item, item)
                setVariable(BR.position, position)
                setVariable(BR.clickListener, clickListener)
                executePendingBindings()
            }
        }
    }

    inner class InactiveViewHolder(binding: ViewDataBinding) :
        ShortListViewHolder(binding) {
        override fun bind(item: ShortListed, position: Int) {
            binding.apply {
                setVariable(BR.isEnabled, isEnabled)
                // Inactive layouts get basicDetails as their item variable, not the whole
                // ShortListed, so their binding expressions see the details object.
                setVariable(BR.item, item.basicDetails)
                setVariable(BR.position, position)
                setVariable(BR.isViewVisible, item.isViewVisible)
                setVariable(BR.clickListener, clickListener)
                executePendingBindings()
            }
        }
    }

    /**
     * areItemsTheSame compares whole items with equals and areContentsTheSame compares only
     * profileId; ListAdapter uses these on submitList to decide which rows to move or rebind.
     */
    class ShortListDiffCallback : DiffUtil.ItemCallback<ShortListed>() {
        override fun areItemsTheSame(oldItem: ShortListed, newItem: ShortListed): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ShortListed, newItem: ShortListed): Boolean {
            return oldItem.profileId == newItem.profileId
        }
    }

    /**
     * Keeps the binding for subclasses; the default bind does nothing.
     */
    abstract class ShortListViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        open fun bind(item: ShortListed, position: Int) {}
    }
}
