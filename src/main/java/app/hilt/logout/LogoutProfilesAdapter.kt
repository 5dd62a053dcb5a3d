/*
 * Supplies a fixed list of match profiles to the shared binding adapter, inflating the same item
 * layout for every position and handing the click listener out through getItemsHeader.
 */
package app.hilt.logout

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.logout.MatchProfilesModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class LogoutProfilesAdapter(
    val data: List<MatchProfilesModel>,
    private val itemListener: AdapterListener<MatchProfilesModel>?
) : BaseBindingAdapter<MatchProfilesModel>() {

    override fun getLayoutId(position: Int): Int {
        return R.layout.list_item_logout_profiles
    }

    override fun getItemCount() = data.size

    override fun getItemsHeader() = itemListener

    override fun getItem(position: Int): MatchProfilesModel {
        return data[position]
    }
}
