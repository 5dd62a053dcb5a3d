/*
 * Feeds one group's activity items to the base binding adapter, using a single row layout and no
 * header.
 */
package activitylog

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.myactivity.ActivitiesItem
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class ActivityLogChildAdapter(
    private val items: ArrayList<ActivitiesItem>?
) :
    BaseBindingAdapter<ActivitiesItem>() {
    override fun getLayoutId(position: Int): Int {
        return R.layout.list_item_activity_log_child
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so getItem is not reached for it.
        return items?.size ?: 0
    }

    override fun getItemsHeader(): Nothing? {
        return null
    }

    override fun getItem(position: Int): ActivitiesItem {
        return items?.get(position)!!
    }
}
