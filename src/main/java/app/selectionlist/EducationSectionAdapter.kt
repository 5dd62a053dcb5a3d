/*
 * Shows education entries as a sectioned list. Each entry gets a view type from its group and
 * fieldName, and a header or item layout is chosen by position.
 */
package app.selectionlist

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class EducationSectionAdapter(
    private val data: List<CommonKeyValueEducationModel>,
    private val listener: AdapterListener<CommonKeyValueEducationModel>?
) : BaseBindingAdapter<CommonKeyValueEducationModel>() {

    override fun getItemViewType(position: Int): Int {
        // group is checked first, so an entry with both group and fieldName set is type 0, and an
        // entry with neither is -1.
        return if (!data[position].group.isNullOrEmpty())
            0 // header
        else if (!data[position].fieldName.isNullOrEmpty())
            1
        else
            -1
    }

    override fun getLayoutId(position: Int): Int {
        // The layout depends only on position: position 0 gets the header layout and every other
        // position gets the item layout, whatever its view type.
        return if (position == 0)
            R.layout.multi_section_list_item_header
        else
            R.layout.multi_section_list_item

    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemsHeader(): AdapterListener<CommonKeyValueEducationModel>? = listener


    override fun getItem(position: Int): CommonKeyValueEducationModel {
        return data[position]
    }


}
