package com.renvofen.m4marry.ui.main.royallisting.communication

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.databinding.ShortlistedStructureBinding2
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.royale.CommunicationTabList
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.royal.CommunicationTabAdapter
import com.renvofen.m4marry.util.AppUtils

/**
 * The royal communication lists (new, awaiting your reply, awaiting reply), one page each under a
 * row of tabs with their counts. Opened on the page given by newIntent.
 */
class RoyalCommunicationListingActivity :
    RoyalCommunicationListActivityBase<RoyalCommunicationListActivityViewModel, ShortlistedStructureBinding2>() {

    private var tabListAdapter: CommunicationTabAdapter? = null
    private val tabs = ArrayList<CommunicationTabList>()

    override fun getLayout(): Int = R.layout.activity_royal_communication_listing

    override fun getViewModelType(): Class<RoyalCommunicationListActivityViewModel> =
        RoyalCommunicationListActivityViewModel::class.java

    override fun bindViews() {
        viewModel.selectedTab = intent.getIntExtra("current_tab", 0)
        setupViewPager()
        setupTabList()
        AppUtils.singleClickListener(binding.backIcon) {
            onBackPressed()
        }
    }

    override fun observeData() {
        viewModel.tabs.observe(this) {
            // The list handed to the adapter is refilled in place rather than replaced.
            tabs.clear()
            tabs.addAll(it)
            selectTab(viewModel.selectedTab)
        }
    }

    override fun loadData() = Unit

    private fun setupViewPager() {
        // The index in this list is the page position; its entry is the status the page lists.
        val statuses = arrayListOf("unread", "read", "awaiting")
        binding.viewPager.adapter = ShortlistedPagerAdapter(statuses, supportFragmentManager)
        binding.viewPager.currentItem = viewModel.selectedTab
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (viewModel.selectedTab != position) {
                    selectTab(position)
                    viewModel.fetchRoyalStatus()
                    viewModel.queryText.value = statuses[position]
                }
                viewModel.selectedTab = position
            }
        })
    }

    private fun setupTabList() {
        tabListAdapter = CommunicationTabAdapter(tabs, object : AdapterListener<CommunicationTabList> {
            override fun onAdapterAction(item: CommunicationTabList, position: Int) {
                // Moving the pager fires onPageSelected, which selects the tab.
                if (!item.isSelected) binding.viewPager.currentItem = position
            }

            override fun onAdapterItemClicked(item: CommunicationTabList) {}
        })
        binding.shortlistRecycler.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.shortlistRecycler.adapter = tabListAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectTab(position: Int) {
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == position }
        tabListAdapter?.notifyDataSetChanged()
    }

    companion object {
        /** Opens the communication lists on the page at position. */
        fun newIntent(context: Context?, position: Int): Intent =
            Intent(context, RoyalCommunicationListingActivity::class.java).putExtra("current_tab", position)
    }
}
