/*
 * Supplies one pager page per tab item, using the fragment-pager behaviour that resumes only the
 * visible page while the other pages stay started.
 */
package com.renvofen.m4marry.ui.main.listings.matchwatch

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import app.matches.TabChipFactory

class MatchWatchPagerAdapter(
    private val list: List<TabChipFactory.TabItem>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        list[position].name
        // Positions 0 to 2 get MatchWatchCommonFragment with different flag combinations; any
        // higher position, such as 3, falls through to MatchWatchHistoryFragment.
        return when (position) {
            0 -> MatchWatchCommonFragment.newInstance(param1 = false, param2 = false)
            1 -> MatchWatchCommonFragment.newInstance(param1 = true, param2 = false)
            2 -> MatchWatchCommonFragment.newInstance(param1 = false, param2 = true, param3 = false)
            else -> MatchWatchHistoryFragment()
        }
    }

}
