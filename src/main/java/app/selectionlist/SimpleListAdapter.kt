/*
 * Binds CommonKeyValueModel entries to simple_list_item rows through BaseBindingAdapter, handing
 * the optional listener to the base class.
 */
package app.selectionlist

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class SimpleListAdapter(private val data: List<CommonKeyValueModel>,
                                 private val listener: AdapterListener<CommonKeyValueModel>?
) : BaseBindingAdapter<CommonKeyValueModel>() {

    override fun getLayoutId(position: Int): Int {
        return R.layout.simple_list_item
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemsHeader(): AdapterListener<CommonKeyValueModel>? = listener


    /**
     * Reads straight from the caller's list, so a position outside its bounds throws.
     */
    override fun getItem(position: Int): CommonKeyValueModel {
        return data[position]
    }


}
