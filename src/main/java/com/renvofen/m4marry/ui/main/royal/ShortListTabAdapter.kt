/*
 * Backs a binding-based list of shortlisted tab entries with the list and listener passed in,
 * showing every row with the shortlisted_item_layouts layout and reading each row's item by its
 * index in that list.
 */
package com.renvofen.m4marry.ui.main.royal

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.royale.ShortListProfilesTabList
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class ShortListTabAdapter(
    private val _shortListedItems: ArrayList<ShortListProfilesTabList>,
    private val _listener: AdapterListener<ShortListProfilesTabList>
) :
    BaseBindingAdapter<ShortListProfilesTabList>() {
    /**
     * Returns the constructor's list itself, so changes made through it change what getItemCount
     * and getItem report.
     */
    val shortListedItems: ArrayList<ShortListProfilesTabList>
        get() = _shortListedItems
    override fun getLayoutId(position: Int): Int = R.layout.shortlisted_item_layouts
    override fun getItemCount(): Int = _shortListedItems.size
    override fun getItemsHeader(): AdapterListener<ShortListProfilesTabList> = _listener
    override fun getItem(position: Int): ShortListProfilesTabList = _shortListedItems[position]
}
