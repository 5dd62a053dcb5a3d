/*
 * Feeds a list of Addons to BaseBindingAdapter, using one row layout for every position and
 * reading each item directly from the list it was given.
 */
package app.more

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.Addons
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class AddonListAdapter(
    _list: ArrayList<Addons>
) : BaseBindingAdapter<Addons>() {
    private val addons = _list
    override fun getLayoutId(position: Int): Int {
        return R.layout.list_item_addon_package_details
    }

    override fun getItemCount(): Int {
        return addons.size
    }

    /**
     * Always null, unlike the other adapters here, which return their click listener from this
     * method.
     */
    override fun getItemsHeader(): Nothing? {
        return null
    }

    override fun getItem(position: Int): Addons {
        return addons[position]

    }
}
