/*
 * Supplies a ViewPager2 with one HomeMatchFragment per match, built from that list item and its
 * position. The page count follows the size of the list.
 */
package com.renvofen.m4marry.ui.main.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renvofen.m4marry.data.models.listing.MatchesItem

class MatchesPagerAdapter(
    fa: FragmentManager,
    private val profileList: List<MatchesItem>,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fa, lifecycle) {

    override fun createFragment(position: Int): Fragment =
        HomeMatchFragment.newInstance(profileList[position],position)

    override fun getItemCount(): Int = profileList.size
}
