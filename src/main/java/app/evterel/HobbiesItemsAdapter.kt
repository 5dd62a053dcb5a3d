/*
 * Feeds a list of HobbiesInterestsItem to BaseBindingAdapter, using list_item_interests_item for
 * every position and handing the caller's listener to the base class through getItemsHeader.
 */
package app.evterel

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.profiledetail.hobbies.HobbiesInterestsItem
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class HobbiesItemsAdapter(
        private val _list: ArrayList<HobbiesInterestsItem>,
        private val _listener: AdapterListener<HobbiesInterestsItem>
) : BaseBindingAdapter<HobbiesInterestsItem>() {

    override fun getLayoutId(position: Int): Int {
        return R.layout.list_item_interests_item
    }

    override fun getItemCount(): Int {
        return _list.size
    }

    override fun getItemsHeader(): AdapterListener<HobbiesInterestsItem> = _listener

    override fun getItem(position: Int): HobbiesInterestsItem {
        // Indexes the list directly, so a position outside 0 until size throws
        // IndexOutOfBoundsException.
        return _list[position]
    }
}
