package app.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.notifications.NotificationDto
import com.renvofen.m4marry.data.models.notifications.NotificationTimeline
import com.renvofen.m4marry.data.models.notifications.VIEW_TYPE_DETAIL
import com.renvofen.m4marry.data.models.notifications.VIEW_TYPE_TITLE
import com.renvofen.m4marry.ui.base.AdapterListener

/**
 * Paged notification timeline: date header rows (VIEW_TYPE_TITLE) and notification rows
 * (VIEW_TYPE_DETAIL). A tap on a notification row goes to the listener.
 */
class NotificationAdapter(
    private val listener: AdapterListener<NotificationTimeline>?
) : PagingDataAdapter<NotificationTimeline, NotificationAdapter.TimelineViewHolder>(DiffCallback) {

    /**
     * The topics sent with the loaded notifications; every row of a response carries the same
     * list, so the first loaded row is read. Null until a page has loaded.
     */
    val topics: List<NotificationDto.Topics>?
        get() = snapshot().items.firstOrNull()?.filterTopics

    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.itemType ?: VIEW_TYPE_DETAIL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineViewHolder {
        val layoutId = if (viewType == VIEW_TYPE_TITLE)
            R.layout.list_item_title_notification_timeline
        else
            R.layout.list_item_notifications
        return TimelineViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
        )
    }

    override fun onBindViewHolder(holder: TimelineViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class TimelineViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NotificationTimeline?) {
            item?.let {
                // binding variable ids of the item and the listener; header rows take only the item
                binding.setVariable(139, it)
                if (listener != null) binding.setVariable(148, listener)
                binding.executePendingBindings()
            }
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<NotificationTimeline>() {
        override fun areItemsTheSame(oldItem: NotificationTimeline, newItem: NotificationTimeline) =
            oldItem.itemType == newItem.itemType && oldItem.messageId == newItem.messageId &&
                    oldItem.title == newItem.title

        override fun areContentsTheSame(oldItem: NotificationTimeline, newItem: NotificationTimeline) =
            oldItem == newItem
    }
}
