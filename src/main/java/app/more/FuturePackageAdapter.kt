/*
 * Binds FuturePackages rows with one fixed layout. It keeps the caller's list itself, not a copy,
 * so the item count and items always follow that list.
 */
package app.more

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.FuturePackages
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class FuturePackageAdapter(
    _list: ArrayList<FuturePackages>,
    _listener: AdapterListener<FuturePackages>?
) : BaseBindingAdapter<FuturePackages>() {
    private val packages = _list
    private val listener = _listener
    override fun getLayoutId(position: Int): Int {
        return R.layout.list_item_future_package
    }

    override fun getItemCount(): Int {
        return packages.size
    }

    /**
     * Passes the nullable listener on through getItemsHeader, so the base class gets null when no
     * listener was given.
     */
    override fun getItemsHeader(): AdapterListener<FuturePackages>? {
        return listener
    }

    override fun getItem(position: Int): FuturePackages {
        return packages[position]
    }
}
