/*
 * Feeds HobbiesInterestsItem rows to BaseBindingAdapter with list_item_hobbies_item for every
 * position; unlike HobbiesItemsAdapter, it takes no listener.
 */
package app.evterel

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.profiledetail.hobbies.HobbiesInterestsItem
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class HobbiesItemsSummaryAdapter(
        private val _list: ArrayList<HobbiesInterestsItem>
) : BaseBindingAdapter<HobbiesInterestsItem>() {

    override fun getLayoutId(position: Int): Int {
        return R.layout.list_item_hobbies_item
    }

    override fun getItemCount(): Int {
        return _list.size
    }

    /**
     * The Nothing? return type means this can only ever return null.
     */
    override fun getItemsHeader(): Nothing? = null

    override fun getItem(position: Int): HobbiesInterestsItem {
        return _list[position]
    }
}
