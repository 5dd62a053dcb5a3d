/*
 * Supplies the shortlist tab strip, binding every tab to the same item layout and the given
 * listener.
 */
package com.renvofen.m4marry.ui.main.royallisting

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.royale.ShortListProfilesTabList
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter
import java.util.ArrayList

/**
 * The tabs list is read on each call, so changes made to it appear only after the adapter is
 * notified.
 */
class ShortlistTabAdapter(
    val tabs: ArrayList<ShortListProfilesTabList>,
    private val listener: AdapterListener<ShortListProfilesTabList>
) : BaseBindingAdapter<ShortListProfilesTabList>() {

    override fun getLayoutId(position: Int) = R.layout.item_shortlisted_royal_tab
    override fun getItemCount() = tabs.size
    /**
     * The listener is returned here and handed to each bound tab.
     */
    override fun getItemsHeader() = listener
    override fun getItem(position: Int) = tabs[position]

}
