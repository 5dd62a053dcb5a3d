/*
 * Feeds a list of support options to the binding adapter base, drawing every row with one layout
 * and returning the caller's listener from getItemsHeader. The list is kept by reference, so later
 * changes show up in counts and items.
 */
package app.royal.support

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.support.SupportOptionModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class SupportOptionAdapter(
    _list: ArrayList<SupportOptionModel>,
    _listener: AdapterListener<SupportOptionModel>
) : BaseBindingAdapter<SupportOptionModel>() {
    private val items = _list
    private val listener = _listener
    override fun getLayoutId(position: Int) = R.layout.list_item_support_option

    override fun getItemCount(): Int = items.size

    override fun getItemsHeader() = listener

    override fun getItem(position: Int) = items[position]
}
