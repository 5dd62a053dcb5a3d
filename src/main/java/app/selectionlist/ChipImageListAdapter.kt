/*
 * Binds CommonKeyValueImageModel entries as chips through BaseBindingAdapter, using one
 * chip_list_image_item layout for every position.
 */
package app.selectionlist

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

/**
 * The list is held by reference, so later changes the caller makes to it show up in getItemCount
 * and getItem.
 */
class ChipImageListAdapter(private val data: List<CommonKeyValueImageModel>,
                      private val listener: AdapterListener<CommonKeyValueImageModel>?
) : BaseBindingAdapter<CommonKeyValueImageModel>() {

    override fun getLayoutId(position: Int): Int {
        return R.layout.chip_list_image_item
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The listener is optional, and a null is returned to the base class unchanged.
     */
    override fun getItemsHeader(): AdapterListener<CommonKeyValueImageModel>? = listener

    override fun getItem(position: Int): CommonKeyValueImageModel {
        return data[position]
    }


}
