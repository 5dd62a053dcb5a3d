/*
 * Supplies tab indicator rows from a list of CommonKeyValueImageModel. Every row uses one layout
 * and is bound with the given listener.
 */
package contactview

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class TabIndicatorAdapter(
    private var _list: ArrayList<CommonKeyValueImageModel>,
    private val _listener: AdapterListener<CommonKeyValueImageModel>
) : BaseBindingAdapter<CommonKeyValueImageModel>() {
    override fun getItemCount(): Int {
        return _list.size
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.list_item_tab_indicator
    }

    override fun getItemsHeader(): AdapterListener<CommonKeyValueImageModel> {
        return _listener
    }

    override fun getItem(position: Int): CommonKeyValueImageModel {
        return _list[position]
    }

    /**
     * Returns the backing list itself, not a copy, so changes made through it alter what the
     * adapter shows.
     */
    fun getItems(): ArrayList<CommonKeyValueImageModel> {

        return _list
    }

}
