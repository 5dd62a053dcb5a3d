/*
 * Supplies a binding-based list adapter that uses one row layout for every position, reads items
 * straight from the given list, and hands the given listener to the base class through
 * getItemsHeader.
 */
package welnezo

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class ShortlistedTabAdapter(
    private val _list: ArrayList<CommonKeyValueImageModel>,
    private val _listener: AdapterListener<CommonKeyValueImageModel>
) : BaseBindingAdapter<CommonKeyValueImageModel>() {

    override fun getLayoutId(position: Int): Int {
        return R.layout.list_item_shortlisted_tab

    }

    override fun getItemCount(): Int = _list.size

    override fun getItemsHeader(): AdapterListener<CommonKeyValueImageModel>? {
        return _listener
    }

    /**
     * Throws IndexOutOfBoundsException for an out-of-range position.
     */
    override fun getItem(position: Int): CommonKeyValueImageModel = _list[position]
    /**
     * Returns the backing list itself rather than a new list, so changes made through it change
     * what the adapter shows.
     */
    fun getItems(): ArrayList<CommonKeyValueImageModel> {
        return _list
    }
}
