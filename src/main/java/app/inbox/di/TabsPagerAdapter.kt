/*
 * Gives each tab name its own InboxRequestsFragment page and passes the page index as
 * req_position. Only the size of the name list is used, as the page count.
 */
package app.inbox.di

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabsPagerAdapter(
    fragmentManager: FragmentManager,
    private val tabNames: ArrayList<String>,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // A new instance on each call; FragmentStateAdapter keeps and restores page state itself.
        val fragment = InboxRequestsFragment()
        val args = Bundle().apply {
            putInt("req_position", position)
        }
        fragment.arguments = args
        return fragment
    }

    override fun getItemCount(): Int = tabNames.size
}
