/*
 * Shows a paged activity log in which items of viewType 3 render as a group card with a nested
 * list of child activities, and every other item renders as a padding row. getItemViewType and
 * onCreateViewHolder use the same value 3 to choose the layout. While binding a group, the adapter
 * also sets showBottomView on the item just before it, based on whether the current item shares
 * its date.
 */
package activitylog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivitiesListItemBinding
import app.databinding.PlainBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.myactivity.ActivitiesListItem

class ActivityLogAdapter :
    PagingDataAdapter<ActivitiesListItem, RecyclerView.ViewHolder>(
        DiffCallback
    ) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only type 3 rows are bound; padding rows have nothing to fill.
        if (getItem(position)?.viewType == 3) {
            val item = getItem(position)
            val isSameDate = item?.isSameDate ?: false
            (holder as ActivityLogViewHolder).bind(item)
            // For example, if the item at position 4 has isSameDate false, the item at 3 gets
            // showBottomView true; if it is true, the item at 3 gets false. Position 0 has no item
            // before it and changes nothing.
            if (position > 0) getItem(position - 1)?.showBottomView = !isSameDate
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<ActivitiesListItem>() {
        /**
         * areContentsTheSame compares whole items with ==, while areItemsTheSame compares only their
         * dates.
         */
        override fun areContentsTheSame(oldItem: ActivitiesListItem, newItem: ActivitiesListItem) =
            oldItem == newItem

        override fun areItemsTheSame(
            oldItem: ActivitiesListItem,
            newItem: ActivitiesListItem
        ) = oldItem.date == newItem.date
    }

    /**
     * Create new views (invoked by the layout manager)
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than 3, including the 0 given for null placeholders, gets the
        // padding layout.
        return if (viewType == 3) {
            ActivityLogViewHolder(
                DataBindingUtil.inflate<ActivitiesListItemBinding>(
                    inflater,
                    R.layout.list_item_activity_log,
                    parent,
                    false
                )
            )
        } else {
            PaddingViewHolder(
                DataBindingUtil.inflate<PlainBinding>(
                    inflater,
                    R.layout.list_item_padding_on_error,
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Null items, such as placeholders that are not yet loaded, map to 0 and so to the padding
        // layout.
        return getItem(position)?.viewType ?: 0
    }

    inner class ActivityLogViewHolder(private val binding: ActivitiesListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ActivitiesListItem?) {
            item?.run {
                binding.apply {
                    itemsList.apply {
                        // Each bind builds a new layout manager and a new child adapter for the
                        // group's activitiesItemList.
                        layoutManager = LinearLayoutManager(context)
                        setHasFixedSize(true)
                        adapter = ActivityLogChildAdapter(item.activitiesItemList)
                    }
                    // The group item is handed to the row's binding, which fills the row's own
                    // views.
                    setItem(item)
                    println("ActivityLogAdapter>>>>>isSameDate = ${item.isSameDate}")
                }

            }

        }
    }

    inner class PaddingViewHolder(private val binding: PlainBinding) :
        RecyclerView.ViewHolder(binding.root)
}
