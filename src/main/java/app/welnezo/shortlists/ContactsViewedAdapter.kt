/*
 * Binds a paged list of viewed contacts to rows and picks one of two layouts for each item from
 * its profile status. Active profiles get the shortlist layout, which also receives the click
 * callback and shows one status block worked out from status and proceedStatus. Every other item,
 * null placeholders included, gets the plain layout with only the model and position. DiffCallback
 * lets paging match rows by id and rebind a row only when the models differ by equality.
 */
package app.welnezo.shortlists

import androidx.paging.PagingDataAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemActivePluseNotActiveBinding
import app.databinding.ListItemShortlistedBinding
import com.renvofen.m4marry.data.models.welnezo.ContactsViewedModel
import com.renvofen.m4marry.ui.base.ContactsViewedCallback
import com.renvofen.m4marry.util.AppUtils

class ContactsViewedAdapter(val clickListener: ContactsViewedCallback<ContactsViewedModel>?) :
    PagingDataAdapter<ContactsViewedModel, ContactsViewedAdapter.BaseViewHolder>(DiffCallback) {

    /**
     * Rows count as the same item when their ids match, even if other fields changed;
     * areContentsTheSame then uses equals to decide whether the row must be rebound.
     */
    object DiffCallback : DiffUtil.ItemCallback<ContactsViewedModel>() {
        override fun areItemsTheSame(
            oldItem: ContactsViewedModel,
            newItem: ContactsViewedModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ContactsViewedModel,
            newItem: ContactsViewedModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // getItem may return null for a position that is not loaded yet; bind receives the null
        // and leaves the row as it is.
        val model = getItem(position)
        holder.bind(model, position)
    }


    override fun getItemViewType(position: Int): Int {
        val model = getItem(position)
        // The match is exact and case-sensitive: "active" gives 5, while "Active", any other value
        // or a null model gives 6.
        return if (model?.profileStatus == "active") 5 else 6

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Only 6 selects the plain row; 5 and any other type fall through to the status row.
        return if (viewType == 6) {
            PlainViewHolder(
                ListItemActivePluseNotActiveBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        } else {
            StatusViewHolder(
                ListItemShortlistedBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    abstract class BaseViewHolder(
            itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        private var rootView: View = itemView

        open fun bind(model: ContactsViewedModel?, position: Int) {}
    }


    inner class StatusViewHolder(private val binding: ListItemShortlistedBinding) : BaseViewHolder(binding.root) {
        override fun bind(model: ContactsViewedModel?, position: Int) {
            if (model != null) {
                // Data-binding variable ids: 139 model, 200 position, 148 click listener
                binding.setVariable(139, model)
                binding.setVariable(200,position)
                clickListener?.let {
                    binding.setVariable(148, it)
                }
                // Flushes the bindings now, so the row shows this model before it is drawn rather
                // than on the next frame.
                binding.executePendingBindings()
                // A closed contact shows only the open layout; otherwise the layout matching the proceed status
                if(model.status=="closed"){
                    AppUtils.visible(binding.lytStatusOpen,true)
                    AppUtils.visible(binding.lytStatusPending,false)
                    AppUtils.visible(binding.lytStatusYes,false)
                    AppUtils.visible(binding.lytStatusDeclined,false)
                    AppUtils.visible(binding.lytStatusNo,false)
                }else{
                    AppUtils.visible(binding.lytStatusOpen,false)
                    // Each block is shown only for its exact proceedStatus; for any other value or
                    // null, such as "accepted", all four blocks and the open block stay hidden.
                    binding.lytStatusPending.visibility=if(model.proceedStatus=="pending") View.VISIBLE else View.GONE
                    binding.lytStatusYes.visibility=if(model.proceedStatus=="yes") View.VISIBLE else View.GONE
                    binding.lytStatusNo.visibility=if(model.proceedStatus=="no") View.VISIBLE else View.GONE
                    binding.lytStatusDeclined.visibility=if(model.proceedStatus=="declined") View.VISIBLE else View.GONE
                }

            }
        }
    }
    /**
     * Used for non-active profiles; it sets no click listener, so these rows get only the model
     * and the position.
     */
    inner class PlainViewHolder(private val binding: ListItemActivePluseNotActiveBinding) : BaseViewHolder(binding.root) {
        override fun bind(model: ContactsViewedModel?, position: Int) {
            if (model != null) {
                // Data-binding variable ids: 139 model, 200 position
                binding.setVariable(139, model)
                binding.setVariable(200,position)
                binding.executePendingBindings()
            }
        }
    }
}
