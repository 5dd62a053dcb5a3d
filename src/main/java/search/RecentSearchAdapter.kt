/*
 * Feeds a fixed list of recent searches to the shared binding adapter base. It uses the
 * recent-search row layout for every position and hands the optional click listener to the base
 * through getItemsHeader.
 */
package search

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.search.RecentSearchModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class RecentSearchAdapter(
    private val recentSearches: List<RecentSearchModel>,
    private val clickListener: AdapterListener<RecentSearchModel>?
) :
    BaseBindingAdapter<RecentSearchModel>() {
    override fun getLayoutId(position: Int): Int = R.layout.recent_search_list_item

    override fun getItemCount(): Int {
        return recentSearches.size
    }

    /**
     * A null listener is passed through unchanged.
     */
    override fun getItemsHeader(): AdapterListener<RecentSearchModel>? {
        return clickListener
    }

    override fun getItem(position: Int): RecentSearchModel {
        return recentSearches[position]
    }
}
