/*
 * Supplies a fixed list of key-value rows to the base binding adapter, using one row layout for
 * every position and handing back the listener through getItemsHeader.
 */
package app.profile.interest

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class InterestMessageAdapter internal constructor(
        private val data: List<CommonKeyValueModel>, private val listener: AdapterListener<CommonKeyValueModel>?) : BaseBindingAdapter<CommonKeyValueModel>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.list_item_interest_message
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemsHeader(): AdapterListener<CommonKeyValueModel>? {
        return listener
    }

    override fun getItem(position: Int): CommonKeyValueModel {
        return data[position]
    }
}
