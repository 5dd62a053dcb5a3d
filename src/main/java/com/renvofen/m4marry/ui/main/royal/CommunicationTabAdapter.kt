/*
 * Supplies a list of CommunicationTabList items to the BaseBindingAdapter base, which asks it for
 * the layout, count, each item and the listener. Every row uses the same communication item
 * layout.
 */
package com.renvofen.m4marry.ui.main.royal

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.royale.CommunicationTabList
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class CommunicationTabAdapter(private val _communicationResponse: ArrayList<CommunicationTabList>,
            private val _listener: AdapterListener<CommunicationTabList>): BaseBindingAdapter<CommunicationTabList>() {
    override fun getLayoutId(position: Int): Int {
       return R.layout.communication_item_layout
    }

    override fun getItemCount(): Int {
        return _communicationResponse.size
    }

    override fun getItemsHeader(): AdapterListener<CommunicationTabList> {
        return _listener
    }

    override fun getItem(position: Int): CommunicationTabList {
        return _communicationResponse[position]
    }

    /**
     * Returns the backing list itself, so changes made through it change what getItemCount and
     * getItem report.
     */
    fun getCommunications(): ArrayList<CommunicationTabList>{
        return _communicationResponse
    }
}
