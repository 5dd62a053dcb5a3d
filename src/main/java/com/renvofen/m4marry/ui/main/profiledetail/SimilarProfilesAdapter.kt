/*
 * Supplies similar profile suggestions to the shared binding adapter base, using one row layout
 * for every item and passing on the caller's listener.
 */
package com.renvofen.m4marry.ui.main.profiledetail

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.profiledetail.SimilarProfilesModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class SimilarProfilesAdapter(
    _itemList: ArrayList<SimilarProfilesModel>,
    _itemCallBack: AdapterListener<SimilarProfilesModel>
) : BaseBindingAdapter<SimilarProfilesModel>() {

    /**
     * This is the caller's own list, exposed publicly; items added to it appear only after a
     * notify call.
     */
    val items: ArrayList<SimilarProfilesModel> = _itemList

    private val listener: AdapterListener<SimilarProfilesModel> = _itemCallBack

    override fun getLayoutId(position: Int) = R.layout.list_item_similar_profiles

    override fun getItem(position: Int) = items[position]

    override fun getItemCount() = items.size

    override fun getItemsHeader() = listener
}
