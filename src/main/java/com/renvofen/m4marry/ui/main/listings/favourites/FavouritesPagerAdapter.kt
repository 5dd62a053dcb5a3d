/*
 * Supplies the favourites pages to a ViewPager: position 0 becomes a FavouritesFragment, and every
 * later position becomes a FavouritedMeFragment. Each page is built with its TabItem, and the page
 * count equals the number of tabs.
 */
package com.renvofen.m4marry.ui.main.listings.favourites

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import app.matches.TabChipFactory.TabItem

class FavouritesPagerAdapter(
    private val tabs: List<TabItem>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStatePagerAdapter(fragmentManager, 1) { // 1: only the current fragment is resumed
    override fun getItem(position: Int): Fragment =
        if (position == 0)
            FavouritesFragment.newInstance(tabs[position])
        else
            FavouritedMeFragment.newInstance(tabs[position])


    override fun getCount(): Int = tabs.size


}
