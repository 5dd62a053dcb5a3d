/*
 * Receives click callbacks for recent search items from an adapter and ignores them.
 */
package com.renvofen.m4marry.ui.main.filter

import com.renvofen.m4marry.data.models.search.RecentSearchModel
import com.renvofen.m4marry.ui.base.AdapterListener

class RecentSearchItemListener : AdapterListener<RecentSearchModel> {
    override fun onAdapterItemClicked(
        item: RecentSearchModel
    ) {
    }
}
