/*
 * Shows CommonKeyValueModel entries as small chips in a single layout. It flags the first entry
 * when it is fetched and can select entries by matching fieldName.
 */
package app.selectionlist

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class SmallChipListAdapter(val data: List<CommonKeyValueModel>,
                           private val listener: AdapterListener<CommonKeyValueModel>?
) : BaseBindingAdapter<CommonKeyValueModel>() {

    override fun getItem(position: Int): CommonKeyValueModel {

        // Fetching position 0 also sets isFirstItem on that model, so the first chip is flagged
        // every time getItem(0) is called.
        if (position == 0) {
            data[position].isFirstItem = true
            return data[position]

        } else
            return data[position]

    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.chip_list_item_small
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemsHeader(): AdapterListener<CommonKeyValueModel>? = listener

    fun selectByNames(selections: List<CommonKeyValueModel>) {
        // Names go into a set, so duplicate selections collapse. An empty selections list clears
        // every item, and items that share a fieldName are all selected together.
        val keys = selections.map { it.fieldName }.toSet()
        for (item in data) {
            item.isSelected = keys.contains(item.fieldName)
        }
    }

}
