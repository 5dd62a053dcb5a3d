/*
 * Gives the shortlist pager one new ShortlistedFragment for each entry of shortlistedList and
 * passes that entry as the "status" argument. The page count is the list size, so the order of the
 * list fixes which status each page shows.
 */
package app.welnezo.shortlists

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ShortlistPagerAdapter(
    _fragment: FragmentManager,
    private val shortlistedList: ArrayList<String>,
    lifecycle: Lifecycle
) : FragmentStateAdapter(_fragment, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        val fragment = ShortlistedFragment()
        val bundle = Bundle()
        bundle.putString("status", shortlistedList[position])
        fragment.arguments = bundle
        return fragment
    }

    override fun getItemCount() = shortlistedList.size
}
