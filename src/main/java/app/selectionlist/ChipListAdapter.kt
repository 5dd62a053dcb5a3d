/*
 * Shows CommonKeyValueModel entries as chips and can rewrite their isSelected flags in place,
 * either from a list of chosen items or to match a single value.
 */
package app.selectionlist

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class ChipListAdapter(private val data: List<CommonKeyValueModel>,
                      private val listener: AdapterListener<CommonKeyValueModel>?
) : BaseBindingAdapter<CommonKeyValueModel>() {

    override fun getLayoutId(position: Int): Int {
        return R.layout.chip_list_item
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemsHeader(): AdapterListener<CommonKeyValueModel>? = listener

    override fun getItem(position: Int): CommonKeyValueModel {
        return data[position]
    }

    fun updateSelection(itemList: ArrayList<CommonKeyValueModel>) {
        for (item in data) {
            // Membership uses contains, so it follows CommonKeyValueModel's equals; items not in
            // itemList are cleared, and an empty itemList clears all of them.
            item.isSelected = itemList.contains(item)
        }
    }

    fun selectMatching(item: CommonKeyValueModel) {
        for (listItem in data) {
            // Every item whose fieldValue equals the given one is selected and the rest are
            // cleared, so two items that share a fieldValue both end up selected.
            listItem.isSelected = listItem.fieldValue == item.fieldValue
        }
    }


}
