/*
 * Pages one ProfileActivitiesListingFragment per tab item, in the order of items.
 */
package com.renvofen.m4marry.ui.main.listings.profileactivities

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import app.matches.TabChipFactory

class ProfileTabsAdapter(
    private val items: List<TabChipFactory.TabItem>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Only the visible page is resumed; pages the pager drops are rebuilt here from
     * items[position] and get their saved state back.
     */
    override fun getItem(position: Int): Fragment {
        return ProfileActivitiesListingFragment.newInstance(items[position])
    }

    override fun getCount(): Int {
        return items.size
    }
}
