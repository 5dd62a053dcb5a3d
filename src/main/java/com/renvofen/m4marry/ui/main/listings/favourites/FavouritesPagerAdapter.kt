package com.renvofen.m4marry.ui.main.listings.favourites

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.e0_2
import androidx.lifecycle.Lifecycle
import app.matches.TabChipFactory.TabItem

class FavouritesPagerAdapter(
    private val tabs: List<TabItem>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : e0_2(fragmentManager, 1) { // 1: only the current fragment is resumed
    /**
     * Position 0 always gets FavouritesFragment; every other position gets FavouritedMeFragment,
     * so tab order decides the screen.
     */
    override fun v(position: Int): Fragment =
        if (position == 0)
            FavouritesFragment.newInstance(tabs[position])
        else
            FavouritedMeFragment.newInstance(tabs[position])


    override fun e(): Int = tabs.size


}
