/*
 * Shows paged inbox requests in a RecyclerView, choosing one of two row layouts per item by its
 * profile status. getItemViewType sorts each position into a view type, onCreateViewHolder
 * inflates the matching data-binding layout, and RequestViewHolder pushes the item, its position
 * and the optional listener into that layout. Rows are diffed by uniqueId for identity and by
 * equals for content.
 */
package app.inbox.di

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.inbox.requests.InboxRequestsModel
import com.renvofen.m4marry.ui.base.AdapterListener

class InboxRequestsAdapter(
    val itemActionListener: AdapterListener<InboxRequestsModel>?
) : PagingDataAdapter<InboxRequestsModel, InboxRequestsAdapter.RequestViewHolder>(DIFF_CALLBACK) {

    companion object {
        private const val VIEW_TYPE_ACTIVE = 5
        private const val VIEW_TYPE_INACTIVE = 6

        /**
         * Rows with the same uniqueId count as one item, so a changed request is shown as an
         * update in place rather than a removal plus an insertion.
         */
        private object RequestDiffCallback : DiffUtil.ItemCallback<InboxRequestsModel>() {
            override fun areItemsTheSame(
                oldItem: InboxRequestsModel,
                newItem: InboxRequestsModel
            ): Boolean {
                return oldItem.uniqueId == newItem.uniqueId
            }

            override fun areContentsTheSame(
                oldItem: InboxRequestsModel,
                newItem: InboxRequestsModel
            ): Boolean {
                return oldItem == newItem
            }
        }

        val DIFF_CALLBACK: DiffUtil.ItemCallback<InboxRequestsModel> = RequestDiffCallback
    }

    /**
     * getItem returns null for a placeholder whose page has not loaded yet; bind skips such items.
     */
    override fun onBindViewHolder(holder: RequestViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // Any view type other than VIEW_TYPE_INACTIVE gets the regular request layout.
        return if (viewType == VIEW_TYPE_INACTIVE) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.list_item_requests_not_active,
                parent,
                false
            )
            RequestViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.list_item_inbox_requests,
                parent,
                false
            )
            RequestViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val request = getItem(position)
        // The comparison is exact and case-sensitive, so "Active", any other status and a null
        // placeholder all give VIEW_TYPE_INACTIVE.
        return if (request?.profileStatus == "active") {
            VIEW_TYPE_ACTIVE
        } else {
            VIEW_TYPE_INACTIVE
        }
    }

    /**
     * Declared inner so bind can read the adapter's itemActionListener.
     */
    inner class RequestViewHolder(
        private val binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: InboxRequestsModel?, position: Int) {
            // For a null item no variables are set at all.
            if (item != null) {
                // Data binding variable ids for the item, its position and the listener
                val itemVariableId = 139
                val positionVariableId = 200
                val listenerVariableId = 148

                // Both layouts get the same variable ids; setVariable returns false and sets
                // nothing when a layout does not declare that variable.
                binding.setVariable(itemVariableId, item)
                binding.setVariable(positionVariableId, position)
                // When there is no listener, the listener variable keeps whatever value the
                // binding already held.
                if (itemActionListener != null) {
                    binding.setVariable(listenerVariableId, itemActionListener)
                }
                // Applies the bindings now instead of on the next frame, so the row is measured
                // with its new content.
                binding.executePendingBindings()
            }
        }
    }
}
