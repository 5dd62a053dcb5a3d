/*
 * Shows ContactsViewedModel items in a paging list using two row layouts chosen by profileStatus.
 * getItemViewType picks a type number, onCreateViewHolder picks the matching holder for that
 * number, and onBindViewHolder passes the item to that holder's bind. Only the card holder
 * receives the listener. ContactDiffCallback compares items by id to decide which rows are the
 * same item, and by equality to decide which rows need rebinding.
 */
package app.communications.di

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CommunicationsItemBinding
import app.databinding.ListItemActivePluseNotActiveBinding
import com.renvofen.m4marry.data.models.welnezo.ContactsViewedModel
import com.renvofen.m4marry.ui.base.ContactsViewedCallback

class ContactsAdapter(
        val listener: ContactsViewedCallback<ContactsViewedModel>?
) :
        PagingDataAdapter<ContactsViewedModel,
                ContactsAdapter.ContactViewHolder>(
                ContactDiffCallback
        ) {

    // Override getItemViewType to determine the view type based on profileStatus
    // (5: active profile, 6: inactive profile)
    override fun getItemViewType(position: Int): Int {
        // getItem can return null for a placeholder. A null item, or any status other than
        // "active", gives type 6. For example, "inactive" yields 6 and "active" yields 5.
        val pageData = getItem(position)
        return if (pageData?.profileStatus == "active")
                5
        else 6
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContactViewHolder {
        // Type 6 uses ListItemActivePluseNotActiveBinding with BindingViewHolder. Any other type,
        // which here means 5, uses the card layout.
        return if (viewType == 6) {
            val binding =
                    ListItemActivePluseNotActiveBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    )
            BindingViewHolder(binding)
        } else {
            val binding =
                    CommunicationsItemBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    )
            CardViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        // Null placeholders are passed on as they are, and each holder's bind skips them.
        holder.bind(getItem(position), position)
    }

    // Define the base ViewHolder class
    abstract class ContactViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val rootView: View = itemView // Store the root view

        /**
         * Does nothing unless a subclass overrides it.
         */
        open fun bind(model: ContactsViewedModel?, position: Int) {
            // This method should be overridden by subclasses
        }
    }

    // Default view holder with DataBinding
    // inherit from ContactViewHolder
    inner class CardViewHolder(
            private val binding: CommunicationsItemBinding
    ) : ContactViewHolder(binding.root) {
        /**
         * Binds the model, the position and the adapter's listener into the card layout. The
         * listener itself may be null.
         */
        override fun bind(model: ContactsViewedModel?, position: Int) {
            model?.let { data ->
                binding.setContactsViewed(data)
                binding.setPosition(position)
                binding.setViewModel(listener)
            }
        }
    }

    // Inactive view holder
    inner class BindingViewHolder(
        private val binding: ListItemActivePluseNotActiveBinding
    ) : ContactViewHolder(binding.root) {

        override fun bind(model: ContactsViewedModel?, position: Int) {
            // Sets two layout variables by numeric id and then runs the pending bindings
            // immediately. No listener is bound to this layout.
            model?.let { data ->
                binding.setVariable(139, data)
                binding.setVariable(200, position)
                binding.executePendingBindings()
            }

        }
    }

    // DiffUtil for comparing profile items
    object ContactDiffCallback :
        DiffUtil.ItemCallback<ContactsViewedModel>() {
        override fun areItemsTheSame(
            oldItem: ContactsViewedModel,
            newItem: ContactsViewedModel
        ): Boolean {
            // Matching ids mark a row as the same item, so a changed item is updated in place
            // rather than removed and reinserted.
            return oldItem.id == newItem.id // Items are the same if their IDs are the same
        }

        override fun areContentsTheSame(
            oldItem: ContactsViewedModel,
            newItem: ContactsViewedModel
        ): Boolean {
            // Relies on the model's equals. Items that are not equal are rebound.
            return oldItem == newItem // Contents are the same if the models are equal
        }
    }

}
