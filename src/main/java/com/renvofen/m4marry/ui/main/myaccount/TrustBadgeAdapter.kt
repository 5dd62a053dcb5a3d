/*
 * Supplies a fixed list of trust badge models to BaseBindingAdapter, using one row layout for
 * every position and returning the optional listener from getItemsHeader.
 */
package com.renvofen.m4marry.ui.main.myaccount

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class TrustBadgeAdapter(
    private val data: List<TrustBadgeModel>,
    private val itemListener: AdapterListener<TrustBadgeModel>?
) : BaseBindingAdapter<TrustBadgeModel>() {

    override fun getLayoutId(position: Int): Int {
        return R.layout.list_item_trust_badges
    }

    override fun getItemCount(): Int = data.size

    override fun getItemsHeader(): AdapterListener<TrustBadgeModel>? = itemListener

    /**
     * Positions must lie in 0 until data.size, the count reported by getItemCount.
     */
    override fun getItem(position: Int): TrustBadgeModel {
        return data[position]
    }

}
