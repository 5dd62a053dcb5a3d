/*
 * Shows a list of CommonKeyValueModel entries in a BaseBindingAdapter. Items and the count come
 * straight from the passed list, and getItemsHeader supplies the listener.
 */
package app.deleteprofile

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class SubReasonAdapter(
    private val _list: ArrayList<CommonKeyValueModel>,
    private val _listener: AdapterListener<CommonKeyValueModel>
) : BaseBindingAdapter<CommonKeyValueModel>() {

    /**
     * The position is ignored, so every row uses the same sub-reason layout.
     */
    override fun getLayoutId(position: Int): Int {
        return R.layout.list_item_delete_profile_sub_reason
    }

    override fun getItemsHeader(): AdapterListener<CommonKeyValueModel> = _listener

    override fun getItem(position: Int): CommonKeyValueModel = _list[position]

    override fun getItemCount(): Int = _list.size

}
