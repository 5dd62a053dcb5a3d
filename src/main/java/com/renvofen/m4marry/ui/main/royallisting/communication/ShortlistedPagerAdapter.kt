package com.renvofen.m4marry.ui.main.royallisting.communication

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.e0_2

class ShortlistedPagerAdapter(
        private val shortlistedList:ArrayList<String>,
        fragment:FragmentManager
) :e0_2(fragment,1){
    override fun e(): Int {
        return shortlistedList.size
    }

    /**
     * One fragment is built per string; position must lie in 0 until the list size.
     */
    override fun v(position: Int): Fragment {
        return ShortlistedProfileFragment.newInstance(shortlistedList[position])
    }
}
