/*
 * Feeds BaseBindingAdapter the given option list, the same row layout for every position, and the
 * tap listener through getItemsHeader; rows follow the list exactly.
 */
package app.support2

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.support.SupportOptionModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class SupportOptionAdapter(
    private val _list: ArrayList<SupportOptionModel>,
    private val _listener: AdapterListener<SupportOptionModel>
) : BaseBindingAdapter<SupportOptionModel>() {

    override fun getLayoutId(position: Int): Int {
        return R.layout.list_item_support_option
    }

    override fun getItemsHeader(): AdapterListener<SupportOptionModel> {
        return _listener
    }

    override fun getItemCount(): Int {
        return _list.size
    }

    override fun getItem(position: Int): SupportOptionModel {
        // A position outside 0 until size throws IndexOutOfBoundsException.
        return _list[position]
    }

}
