/*
 * Shows paged inbox communication entries in a RecyclerView, choosing one of three layouts per
 * row. getItemViewType sorts each row into a dummy, active or not-active type, onCreateViewHolder
 * inflates the matching data-binding layout, and onBindViewHolder hands the row's model to the
 * holder. Active and not-active rows share ItemViewHolder, which pushes model, position and the
 * optional callback into the binding; dummy rows bind nothing. DiffCallback lets the paging
 * library match rows by uniqueId when new pages arrive.
 */
package app.inbox.communications

import androidx.paging.PagingDataAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.renvofen.m4marry.BR
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.inbox.communication.InboxCommunicationsModel
import com.renvofen.m4marry.ui.base.AdapterListener
import androidx.recyclerview.widget.RecyclerView

class InboxCommunicationsAdapter(
    val callback: AdapterListener<InboxCommunicationsModel>?
) : PagingDataAdapter<InboxCommunicationsModel, InboxCommunicationsAdapter.BindingViewHolder>(DiffCallback) {

    // region Overridden Methods
    override fun getItemViewType(position: Int): Int {
        return when {
            // Checked first, so a null row (such as a paging placeholder) or one with a null or
            // empty profileId is a dummy whatever its status.
            getItem(position)?.profileId.isNullOrEmpty() -> VIEW_TYPE_DUMMY
            // Only the exact string "active" selects the active layout; any other status,
            // including null, falls through to not-active.
            getItem(position)?.profileStatus == "active" -> VIEW_TYPE_ACTIVE
            else -> VIEW_TYPE_NOT_ACTIVE
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val model: InboxCommunicationsModel? = getItem(position)

        // Both holder types are matched here; the base class's bind does nothing, so any other
        // subclass would show no content.
        when (holder) {
            is ItemViewHolder -> holder.bind(model, position)
            is DummyViewHolder -> holder.bind(model, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // Any type other than the two known ones, the dummy type included, gets the dummy layout.
        return when (viewType) {
            VIEW_TYPE_ACTIVE -> {
                ItemViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.list_item_inbox_communications, parent, false))
            }

            VIEW_TYPE_NOT_ACTIVE -> {
                ItemViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.list_item_communications_not_active, parent, false))
            }

            else -> {
                DummyViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.dummy_layout, parent, false))
            }
        }
    }

    // endregion Overridden Methods

    // region Static Members
    companion object {
        // Item without a profile id
        private const val VIEW_TYPE_DUMMY = 2
        private const val VIEW_TYPE_ACTIVE = 5
        private const val VIEW_TYPE_NOT_ACTIVE = 6
    }

    object DiffCallback : DiffUtil.ItemCallback<InboxCommunicationsModel>() {
        override fun areItemsTheSame(oldItem: InboxCommunicationsModel, newItem: InboxCommunicationsModel): Boolean {
            // Identity rests on uniqueId alone, so an entry whose other fields change keeps its
            // row and is only rebound.
            return oldItem.uniqueId == newItem.uniqueId
        }

        override fun areContentsTheSame(oldItem: InboxCommunicationsModel, newItem: InboxCommunicationsModel): Boolean {
            return (oldItem == newItem)
        }
    }

    // endregion Static Members

    // region Inner Class
    abstract class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The default does nothing, letting each subclass bind only what its layout needs.
         */
        open fun bind(model: InboxCommunicationsModel?, position: Int) {
        }
    }

    inner class ItemViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding) {
        override fun bind(model: InboxCommunicationsModel?, position: Int) {
            // A null model leaves the holder's previous binding values in place.
            if (model != null) {
                binding.setVariable(BR.model, model)
                binding.setVariable(BR.position, position)

                // Without a callback the binding variable is not set, so a recycled holder keeps
                // whatever callback it had before.
                if (callback != null) {
                    binding.setVariable(BR.callback, callback)
                }

                // Applies the bindings now rather than on the next frame, so the row has its
                // content before it is measured.
                binding.executePendingBindings()
            }
        }
    }

    inner class DummyViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding) {
        override fun bind(model: InboxCommunicationsModel?, position: Int) {
        }
    }

    // endregion Inner Class
}
