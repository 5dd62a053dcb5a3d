/*
 * Supplies account settings rows to the shared binding adapter base. Every position uses the same
 * row layout and reads its model straight from the passed list, and the listener goes to the base
 * class through getItemsHeader.
 */
package com.renvofen.m4marry.ui.main.accountsettings

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.accountsettings.AccountSettingsModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter
import java.util.ArrayList

class AccountSettingsListAdapter(
    private val _list: ArrayList<AccountSettingsModel>,
    private val _listener: AdapterListener<AccountSettingsModel>
) : BaseBindingAdapter<AccountSettingsModel>() {

    override fun getLayoutId(position: Int): Int = R.layout.list_item_account_settings


    override fun getItemsHeader(): AdapterListener<AccountSettingsModel> {
        return _listener
    }

    /**
     * Count and items read the stored list on each call, so changes to it appear once the adapter
     * is notified.
     */
    override fun getItemCount() = _list.size

    override fun getItem(position: Int): AccountSettingsModel = _list[position]

}
