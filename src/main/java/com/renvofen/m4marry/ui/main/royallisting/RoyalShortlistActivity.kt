/*
 * Hosts the royal shortlist screen: a ViewPager with one page per status key and a horizontal tab
 * strip kept in step with it. Swiping and tapping a tab both end in onPageSelected. For a new
 * position, that callback highlights the tab, asks the view model to refresh royal status and sets
 * queryText to that page's key. The strip's contents come from the view model's tabs LiveData. The
 * selected index lives in viewModel.selectedTab, so the pager and strip start on it.
 */
package com.renvofen.m4marry.ui.main.royallisting

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.databinding.ShortlistedStructureBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.royale.ShortListProfilesTabList
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.util.AppUtils

class RoyalShortlistActivity : RoyalShortlistActivityBase<RoyalShortlistActivityViewModel, ShortlistedStructureBinding>() {

    private var tabPagerAdapter:ShortlistPagerAdapter?=null
    private var tabListAdapter: ShortlistTabAdapter? = null
    /**
     * Passed to ShortlistTabAdapter; observeTabList refills this list in place rather than
     * reassigning it.
     */
    private val tabs=ArrayList<ShortListProfilesTabList>()


    override fun bindViews() {
        setupViewPager()
        setupTabList()
        observeTabList()
        setupBackButton()
    }


    override fun getLayout(): Int {
        return R.layout.activity_royale_shortlist
    }

    override fun loadData() { }
    override fun observeData() { }

    override fun getViewModelType(): Class<RoyalShortlistActivityViewModel> {
        return RoyalShortlistActivityViewModel::class.java
    }

    private fun setupViewPager() {
        // Page position indexes this list, which also builds the pager's pages; position 2, for
        // example, sets queryText to "userAccepted".
        val tabNames = arrayListOf<String>("pending", "yes", "userAccepted", "no","rejected","all")
        tabPagerAdapter = ShortlistPagerAdapter(tabNames, supportFragmentManager)
        binding.viewPager.adapter = tabPagerAdapter
        // Set before the listener is attached, so opening on the stored tab does not trigger a
        // status fetch.
        binding.viewPager.currentItem = viewModel.selectedTab
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }
            override fun onPageSelected(position: Int) {
                if (viewModel.selectedTab!=position)
                {
                    selectTab(position)
                    viewModel.fetchRoyalStatus()
                    viewModel.queryText.value = tabNames[position]
                }
                // Recorded on every selection, including repeats, so later comparisons use the
                // page actually shown.
                viewModel.selectedTab = position
            }

            override fun onPageScrollStateChanged(state: Int) { }

        })
    }

    private fun setupTabList() {
        tabListAdapter = ShortlistTabAdapter(tabs,object :AdapterListener<ShortListProfilesTabList>{
            override fun onAdapterAction(item: ShortListProfilesTabList, position: Int) {
                if (!item.isSelected) {
                    // Matches by keyName here; setting currentItem next then fires onPageSelected,
                    // which reselects by index and runs the fetch.
                    selectTab(position,item)

                    binding.viewPager.currentItem=position
                }

            }

            override fun onAdapterItemClicked(item: ShortListProfilesTabList) { }

        })


        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = tabListAdapter

        selectTab(viewModel.selectedTab)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectTab(position: Int,data:ShortListProfilesTabList?=null) {

        tabListAdapter?.tabs?.forEachIndexed { i, tab ->

            data?.let {
                // With an item, every tab whose keyName equals the item's is selected; without
                // one, only the tab at position is.
                tab.isSelected = tab.keyName == data.keyName
            }?:let {
                tab.isSelected = position == i
            }

        }

        tabListAdapter?.notifyDataSetChanged()

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeTabList() {
        // Replaces the list wholesale, so the isSelected flags come from the new items until the
        // next selectTab call.
        viewModel.tabs.observe(this, {
            tabs.clear()
            tabs.addAll(it)
            tabListAdapter?.notifyDataSetChanged()
        })
    }

    private fun setupBackButton() {
        AppUtils.singleClickListener(binding.txtBack) {
            onBackPressed()
        }
    }





    companion object {
        /** Creates an intent that opens the shortlist on the given tab. */
        fun newIntent(context: Context,position:Int): Intent {
            val intent = Intent(context, RoyalShortlistActivity::class.java)
            intent.putExtra("current_tab",position)
            return intent
        }
    }

}
