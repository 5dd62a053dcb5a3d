/*
 * Backs a list of match suggestions with one row layout, and returns the listener from
 * getItemsHeader. getItem marks the final element as last when it is fetched.
 */
package activitylog

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.myactivity.ExploreMatchesModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class ExploreMatchesAdapter(
    _list: ArrayList<ExploreMatchesModel>,
    _listener: AdapterListener<ExploreMatchesModel>
) : BaseBindingAdapter<ExploreMatchesModel>() {

    /**
     * This is the caller's list itself, not a copy, so updateList clears and refills that same
     * list.
     */
    private val items = _list
    private val listener = _listener

    override fun getLayoutId(position: Int): Int {
        return R.layout.list_item_explore_matches
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemsHeader(): AdapterListener<ExploreMatchesModel> {
        return listener
    }

    override fun getItem(position: Int): ExploreMatchesModel {
        // With three items, fetching position 2 sets its last flag to true; positions 0 and 1 are
        // returned unchanged.
        return if (position == items.size - 1) {
            items[position].last = true
            items[position]
        } else {
            items[position]
        }
    }

    fun updateList(list: ArrayList<ExploreMatchesModel>) {
        items.clear()
        items.addAll(list)
    }
}
