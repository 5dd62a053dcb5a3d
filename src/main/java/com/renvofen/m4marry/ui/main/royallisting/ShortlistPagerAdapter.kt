/*
 * Pages through the shortlist, creating one RoyalShortListFragment for each string in the list, in
 * list order.
 */
package com.renvofen.m4marry.ui.main.royallisting

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.util.ArrayList

/**
 * The value 1 is FragmentStatePagerAdapter's resume-only-current-fragment behaviour, so only the
 * visible page reaches the resumed state.
 */
class ShortlistPagerAdapter(private val shortlistedList: ArrayList<String>, fm: FragmentManager) : FragmentStatePagerAdapter(fm, 1) {

    override fun getCount() = shortlistedList.size

    override fun getItem(position: Int): Fragment {
        return RoyalShortListFragment.createInstance(shortlistedList[position])
    }
}
