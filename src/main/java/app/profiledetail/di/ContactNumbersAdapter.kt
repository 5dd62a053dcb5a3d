/*
 * Supplies contact-number rows to BaseBindingAdapter, and every row uses
 * list_item_contact_numbers. It holds a reference to the caller's list and does not copy it, so
 * the owner changes that list and then notifies the adapter. getItemsHeader returns the listener
 * given at construction, which may be null.
 */
package app.profiledetail.di

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class ContactNumbersAdapter(private val data: MutableList<CommonKeyValueModel>, private val listener: AdapterListener<CommonKeyValueModel>?

) : BaseBindingAdapter<CommonKeyValueModel>() {
    override fun getLayoutId(position: Int): Int {
        return R.layout.list_item_contact_numbers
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
