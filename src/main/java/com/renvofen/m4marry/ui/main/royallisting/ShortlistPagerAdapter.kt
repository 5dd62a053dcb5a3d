package com.renvofen.m4marry.ui.main.royallisting

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.e0_2
import java.util.ArrayList

/**
 * One fragment per string, built from that string; the list size sets the page count.
 */
class ShortlistPagerAdapter(private val shortlistedList: ArrayList<String>, fm: FragmentManager) : e0_2(fm, 1) {

    override fun e() = shortlistedList.size

    override fun v(position: Int): Fragment {
        return RoyalShortListFragment.createInstance(shortlistedList[position])
    }
}
