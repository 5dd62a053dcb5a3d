/*
 * Shows MessageDetail rows in a RecyclerView, picking one of two layouts from each profile's
 * status. getItemViewType maps the status to a view type, and onCreateViewHolder inflates the
 * matching layout and holder. onBindViewHolder then lets the holder push its variables into the
 * binding. The diff callback matches rows by profileId, so ListAdapter updates only the rows that
 * changed.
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
import com.renvofen.m4marry.data.models.royale.MessageDetail
import com.renvofen.m4marry.data.models.royale.RoyalAdapterClickListener

/**
 * inactiveVisible is read at bind time, so changing it affects only rows bound afterwards.
 */
class RoyalMessageAdapter(
    val listener: RoyalAdapterClickListener<MessageDetail>,
    var inactiveVisible: Boolean = false
) :
    ListAdapter<MessageDetail, RoyalMessageAdapter.BindingViewHolder>(MessageDiffCallback()) {

    companion object {
        private const val VIEW_TYPE_INACTIVE = 1
        private const val VIEW_TYPE_COMMUNICATION = 2
    }

    override fun getItemViewType(position: Int): Int {
        // A null item, details or status falls to the else branch; for example "deleted" gives 5,
        // which onCreateViewHolder treats like an inactive row.
        return when (getItem(position)?.basicDetails?.profileStatus) {
            "inactive", "onhold", "hidden" -> {
                VIEW_TYPE_INACTIVE
            }

            "active" -> {
                VIEW_TYPE_COMMUNICATION
            }

            else -> {
                5
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is CommunicationViewHolder -> {
                holder.bind(item, position)
            }

            is InactiveViewHolder -> {
                holder.bind(item, position)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {

            VIEW_TYPE_INACTIVE -> {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    inflater, R.layout.item_inactive_profiles, parent, false
                )
                InactiveViewHolder(binding)
            }

            VIEW_TYPE_COMMUNICATION -> {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    inflater, R.layout.item_communication_profiles, parent, false
                )
                CommunicationViewHolder(binding)
            }

            else -> {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    inflater, R.layout.item_inactive_profiles, parent, false
                )
                InactiveViewHolder(binding)
            }
        }
    }

    /**
     * The default bind does nothing, so each holder overrides it to set its own layout's
     * variables.
     */
    abstract class BindingViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        open fun bind(item: MessageDetail, position: Int) {

        }

    }

    inner class InactiveViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding) {
        /**
         * Binds the basic details rather than the whole message as item, plus a badge flag from
         * isViewVisible.
         */
        override fun bind(item: MessageDetail, position: Int) {
            val profile = item.basicDetails
            binding.setVariable(BR.adapterType, inactiveVisible)
            binding.setVariable(BR.item, profile)
            binding.setVariable(BR.position, position)
            binding.setVariable(
                com.renvofen.m4marry.BR.badgeStatus,
                item.isViewVisible
            )
            binding.setVariable(BR.listener, listener)
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show its previous item.
            binding.executePendingBindings()
        }

    }

    inner class CommunicationViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding) {

        /**
         * Binds the whole MessageDetail as item, with no badge variable.
         */
        override fun bind(item: MessageDetail, position: Int) {
            binding.setVariable(BR.adapterType, inactiveVisible)
            binding.setVariable(BR.item, item)
            binding.setVariable(BR.position, position)
            binding.setVariable(BR.listener, listener)
            binding.executePendingBindings()

        }

    }

    class MessageDiffCallback : DiffUtil.ItemCallback<MessageDetail>() {
        override fun areItemsTheSame(oldItem: MessageDetail, newItem: MessageDetail): Boolean {
            return oldItem.profileId == newItem.profileId
        }

        override fun areContentsTheSame(oldItem: MessageDetail, newItem: MessageDetail): Boolean {
            // Relies on MessageDetail's equals, so a row with the same profileId is redrawn
            // whenever equals reports a difference.
            return oldItem == newItem
        }

    }

}
