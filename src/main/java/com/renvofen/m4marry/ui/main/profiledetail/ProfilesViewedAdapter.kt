/*
 * Lists viewed profiles in a single row layout through the shared binding adapter base. The base
 * receives the items and the listener from these overrides.
 */
package com.renvofen.m4marry.ui.main.profiledetail

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.profiledetail.ProfileUiModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class ProfilesViewedAdapter(
    _itemList: ArrayList<ProfileUiModel>,
    _itemCallBack: AdapterListener<ProfileUiModel>
) : BaseBindingAdapter<ProfileUiModel>() {

    /**
     * This is the caller's own list, exposed publicly; outside changes show up only after the
     * adapter is notified.
     */
    val items: ArrayList<ProfileUiModel> = _itemList

    private val listener: AdapterListener<ProfileUiModel> = _itemCallBack

    override fun getLayoutId(position: Int) = R.layout.listing_profiles_viewed_layout

    override fun getItem(position: Int) = items[position]

    override fun getItemCount() = items.size

    override fun getItemsHeader() = listener

}
