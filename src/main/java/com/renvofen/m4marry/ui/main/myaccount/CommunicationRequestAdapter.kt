/*
 * Supplies a fixed list of communication request models to BaseBindingAdapter, using the same row
 * layout for every position and returning the optional listener from getItemsHeader.
 */
package com.renvofen.m4marry.ui.main.myaccount

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.myaccount.CommunicationRequestModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class CommunicationRequestAdapter(
    private val data: List<CommunicationRequestModel>,
    private val itemListener: AdapterListener<CommunicationRequestModel>?
) : BaseBindingAdapter<CommunicationRequestModel>() {

    override fun getLayoutId(position: Int): Int {
        return R.layout.list_item_communication_request
    }

    override fun getItemCount(): Int = data.size

    override fun getItemsHeader(): AdapterListener<CommunicationRequestModel>? = itemListener

    /**
     * Positions must lie in 0 until data.size, the count reported by getItemCount.
     */
    override fun getItem(position: Int): CommunicationRequestModel {
        return data[position]
    }

}
