/*
 * Pages viewed-contact models into a RecyclerView and picks one of two row layouts per item.
 * getItemViewType reads each item's profileStatus, onCreateViewHolder turns that type into a
 * holder with its own binding, and onBindViewHolder hands the item and its adapter position to
 * that holder's bind. ContactsDiffCallback lets paging match rows by id and rebind a row only when
 * its model no longer compares equal.
 */
package app.contacts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemActivePluseNotActiveBinding
import app.databinding.ListItemContactsViewedBinding
import com.renvofen.m4marry.data.models.welnezo.ContactsViewedModel
import com.renvofen.m4marry.ui.base.AdapterListener

class ContactsViewedAdapter(
    val actionCallback: AdapterListener<ContactsViewedModel>
) : PagingDataAdapter<ContactsViewedModel, ContactsViewedAdapter.ContactsViewHolder>(ContactsViewedAdapter.ContactsDiffCallback) {

    companion object {
        private const val VIEW_TYPE_ACTIVE_CONTACT = 5
        private const val VIEW_TYPE_NOT_ACTIVE_CONTACT = 6
    }

    /**
     * Only the exact string "active" gives the active type. Any other status, and a null item such
     * as an unloaded placeholder, gives VIEW_TYPE_NOT_ACTIVE_CONTACT; for example "Active" with a
     * capital A goes to the not-active layout.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = VIEW_TYPE_ACTIVE_CONTACT
        val item = getItem(position)
        if(item?.profileStatus == "active") {
            viewType = VIEW_TYPE_ACTIVE_CONTACT
        } else {
            viewType = VIEW_TYPE_NOT_ACTIVE_CONTACT
        }
        return viewType
    }

    // ViewHolder
    abstract class ContactsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The default does nothing, and the item is nullable because getItem can return null for
         * placeholders.
         */
        open fun bind(item: ContactsViewedModel?, position: Int) = Unit
    }

    // ViewHolder for active contacts
    inner class ActiveContactViewHolder(private val binding: ListItemContactsViewedBinding) : ContactsViewHolder(binding.root) {
        override fun bind(item: ContactsViewedModel?, position: Int) {
            item?.let {
                // The adapter's listener is bound along with the item so the row layout can report
                // clicks back to the fragment.
                binding.setContactsViewed(it)
                binding.setListener(actionCallback)
            }
        }
    }

    // ViewHolder not-active contacts
    inner class InactiveContactViewHolder(private val binding: ListItemActivePluseNotActiveBinding) : ContactsViewHolder(binding.root) {
        override fun bind(item: ContactsViewedModel?, position: Int) {
            item?.let {
                // Data-binding variable ids for the profile and its position
                binding.setVariable(139, it)
                binding.setVariable(200, position)
                // Applies the two variables now rather than on the next frame, so a recycled row
                // shows the new profile at once.
                binding.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any type other than the not-active one, including the active type, gets the active row
        // layout.
        return if (viewType == VIEW_TYPE_NOT_ACTIVE_CONTACT) {
            InactiveContactViewHolder(ListItemActivePluseNotActiveBinding.inflate(layoutInflater, parent, false))
        } else {
            ActiveContactViewHolder(ListItemContactsViewedBinding.inflate(layoutInflater, parent, false))
        }
    }

    // Bind Data to ViewHolder
    override fun onBindViewHolder(holder: ContactsViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    // DiffUtil callback
    object ContactsDiffCallback : DiffUtil.ItemCallback<ContactsViewedModel>() {
        /**
         * Rows with the same id count as the same contact, so paging can move or update them
         * instead of removing and inserting.
         */
        override fun areItemsTheSame(oldItem: ContactsViewedModel, newItem: ContactsViewedModel): Boolean =
            oldItem.id == newItem.id

        /**
         * Uses the model's equals; when it returns false the row is rebound with the new item.
         */
        override fun areContentsTheSame(oldItem: ContactsViewedModel, newItem: ContactsViewedModel): Boolean =
            oldItem == newItem
    }




}
