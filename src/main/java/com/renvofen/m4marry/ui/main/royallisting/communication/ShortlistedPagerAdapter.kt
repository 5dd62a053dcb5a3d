/*
 * Builds one RoyalCommunicationListFragment page per string, creating each fragment on demand from
 * the string at its position. The list is held by reference, so its size decides the page count.
 */
package com.renvofen.m4marry.ui.main.royallisting.communication

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ShortlistedPagerAdapter(
        private val shortlistedList:ArrayList<String>,
        fragment:FragmentManager
) :FragmentStatePagerAdapter(fragment,1){
    override fun getCount(): Int {
        return shortlistedList.size
    }

    override fun getItem(position: Int): Fragment {
        return RoyalCommunicationListFragment.createFragment(shortlistedList[position])
    }
}
