/*
 * Supplies one page per TabItem to the matches ViewPager, and only the page on screen is resumed.
 * Each position gets a MatchesCommonFragment built from its item and the royal flag, except a
 * regular user's tab titled star matches, which gets StarMatchesFragment.
 */
package com.renvofen.m4marry.ui.main.listings.matches

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.matches.TabChipFactory.TabItem
import com.renvofen.m4marry.R

class MatchesPagerAdapter(private val list:List<TabItem>, private val isRoyal:Boolean , fm: FragmentManager, private val activity: Activity) :FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val fragment = MatchesCommonFragment.createInstance(list.get(position),isRoyal)

        // The star tab is recognised by its shown title, so the tab name and the string resource
        // must stay identical.
        if(list.get(position).name.equals(activity.getString(R.string.star_matches)) && !isRoyal)
            return StarMatchesFragment()
        else
            return fragment
    }

    override fun getCount(): Int {
        return list.size
    }

}
