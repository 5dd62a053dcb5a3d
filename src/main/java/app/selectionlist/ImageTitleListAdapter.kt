/*
 * Shows CommonKeyValueImageModel entries in a list that mixes a title row with image rows; each
 * entry's itemType supplies the view type.
 */
package app.selectionlist

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class ImageTitleListAdapter(private val data: List<CommonKeyValueImageModel>,
                            private val listener: AdapterListener<CommonKeyValueImageModel>?
) : BaseBindingAdapter<CommonKeyValueImageModel>() {

    override fun getLayoutId(position: Int): Int {

        // Only position 1 uses the title layout; position 0 and every later position use the image
        // item layout, whatever their itemType.
        return if (position == 1)
            R.layout.list_item_title
        else
            R.layout.simple_list_item_with_image
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // Returns the model's own itemType, so the view types are whatever values the caller put
        // into the entries.
        return data[position].itemType
    }

    override fun getItemsHeader(): AdapterListener<CommonKeyValueImageModel>? = listener


    override fun getItem(position: Int): CommonKeyValueImageModel {
        return data[position]
    }


}
