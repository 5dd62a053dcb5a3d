/*
 * Binds a fixed, read-only list of key-value-image items, each drawn with the one tab layout, and
 * gives the optional listener to BaseBindingAdapter through getItemsHeader.
 */
package app.di.familydetails

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

// The about-family tabs of FamilyDetailsFragment; isRoyal tells whether the viewer is a royale account.
class AboutItemAdapter(
    private val data: List<CommonKeyValueImageModel>,
    private val listener: AdapterListener<CommonKeyValueImageModel>?,
    val isRoyal: Boolean
) : BaseBindingAdapter<CommonKeyValueImageModel>() {

    override fun getLayoutId(position: Int): Int = R.layout.list_item_tab_family

    override fun getItemCount(): Int = data.size

    override fun getItemsHeader(): AdapterListener<CommonKeyValueImageModel>? = listener

    /**
     * A position outside 0 until data.size throws, so callers must stay within getItemCount.
     */
    override fun getItem(position: Int): CommonKeyValueImageModel = data[position]
}
