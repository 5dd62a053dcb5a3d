/*
 * Lists selected education entries with one education_selected_list_item layout, passing the
 * caller's optional listener to the base class.
 */
package app.selectionlist

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class EducationSelectedAdapter(
    private val data: List<CommonKeyValueEducationModel>,
    private val listener: AdapterListener<CommonKeyValueEducationModel>?
) : BaseBindingAdapter<CommonKeyValueEducationModel>() {

    override fun getLayoutId(position: Int): Int {
        return R.layout.education_selected_list_item
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemsHeader(): AdapterListener<CommonKeyValueEducationModel>? = listener

    override fun getItem(position: Int): CommonKeyValueEducationModel {
        return data[position]
    }

    /**
     * Only clears the flag on the given object; the entry stays in data, and the adapter is not
     * notified here.
     */
    fun deselectItem(item: CommonKeyValueEducationModel) {
        item.isSelected = false
    }
}
