/*
 * Supplies the pages of a ViewPager2, one per entry in the tab name list; each page is a fresh
 * InboxCommunicationFragment told its page index through its arguments.
 */
package app.inbox.communications

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class CommunicationsPagerAdapter(
    _fragment: FragmentManager,
    _tabNames: ArrayList<String>,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(_fragment, lifecycle) {
    private val tabNames: ArrayList<String> = _tabNames

    override fun getItemCount(): Int {
        return tabNames.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment = InboxCommunicationFragment()
        val bundle = Bundle()
        // The index is stored under "comm_position"; the tab names themselves are only counted,
        // never passed to the page.
        bundle.putInt("comm_position", position)
        fragment.arguments = bundle
        return fragment
    }
}
