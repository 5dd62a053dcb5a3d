/*
 * Hosts a pager of four profile-activity tabs with a chip row above it, kept in step through the
 * companion's shared initialPage. The starting page comes from the newInstance argument and is
 * copied into initialPage in onCreate and again in onViewCreated. onViewCreated must build the
 * tabs before setting up the pager, because both the pager adapter and the chips read tabItems.
 * Swiping a page and tapping a chip both write initialPage and refresh the chip list, so the
 * highlighted chip follows the current page.
 */
package com.renvofen.m4marry.ui.main.listings.profileactivities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentProfileActivitiesBinding
import app.matches.TabChipFactory
import app.matches.TabChipFactory.TabItem
import com.renvofen.m4marry.R
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import com.renvofen.m4marry.util.GenericAdapter
import com.renvofen.m4marry.util.GenericListener

class ProfileActivitiesFragment :
    ProfileActivitiesViewModelFragment<ListingFragmentViewModel, FragmentProfileActivitiesBinding>() {
    /**
     * Holds the argument page and then the last selected page. onViewCreated copies it back into
     * initialPage, so a recreated view reopens the page that was last shown.
     */
    private var page: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // getInt returns 0 when the key is missing, so a fragment created without newInstance
            // opens the first tab.
            page = getInt(ARG_PARAM1)
            page?.apply {
                initialPage = this
            }
        }

    }

    override fun onDestroyView() {
        // Detaches the pager adapter while the view still exists, before the base class tears it
        // down.
        binding?.pager?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        page?.let { initialPage = it }
        setupBackButton()
        // loadTabs must run before setupPager, which hands tabItems to both the pager adapter and
        // the chips.
        loadTabs()
        setupPager()
    }

    private fun setupBackButton() {
        binding?.backButton?.singleClickListener {
            activity?.onBackPressed()
        }
    }

    override fun getSessionState(): Nothing? {
        return null
    }

    override fun getViewModelClass(): Class<ListingFragmentViewModel> {
        return ListingFragmentViewModel::class.java
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentProfileActivitiesBinding {
        return FragmentProfileActivitiesBinding.inflate(inflater)

    }

    private fun setupPager() {
        // If fragmentManager is null, the adapter is set to null and the pager shows nothing.
        binding?.pager?.adapter = fragmentManager?.let { ProfileTabsAdapter(tabItems, it, lifecycle) }
        // Set after the adapter is attached, so the index refers to one of the four tabs.
        binding?.pager?.currentItem = initialPage
        binding?.pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Saves the selection in both fields, then redraws and scrolls the chips so the chip
            // matching the page is shown as selected.
            override fun onPageSelected(position: Int) {
                page = position
                initialPage = position
                binding?.selectionList?.adapter?.notifyDataSetChanged()
                binding?.selectionList?.scrollToPosition(initialPage)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        setupChips(tabItems)
    }

    private fun setupChips(items: List<TabItem>) {
        // Chips are built from the same tabItems list as the pager, so chip index N and page index
        // N are the same tab.
        val adapter = TabChipAdapter(items)
        binding?.selectionList?.setHasFixedSize(true)
        binding?.selectionList?.adapter = adapter
        binding?.selectionList?.scrollToPosition(initialPage)
    }

    private var tabItems: List<TabItem> = mutableListOf()

    private fun loadTabs() {
        // List order fixes the page indexes 0 to 3. For example, newInstance(2) opens the
        // contacted-profiles tab. The last tab has an empty path2.
        tabItems = listOf(
            TabItem(
                name = getString(R.string.my_visits),
                path1 = "profilesVisited",
                path2 = "me",
                section = "profileActivities"
            ),
            TabItem(
                name = getString(R.string.who_visited_mine),
                path1 = "profilesVisited",
                path2 = "others",
                section = "profileActivities"
            ),
            TabItem(
                name = getString(R.string.contacted_profiles),
                path1 = "profilesContacted",
                path2 = "me",
                section = "profileActivities"
            ),
                TabItem(
                        name = getString(R.string.viewed_my_contact),
                        path1 = "myContactViewed",
                        path2 = "",
                        section = "profileActivities"
                )

        )
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        /**
         * A companion var, so every instance of this fragment shares one value. Chip holders and
         * the pager both read and write it.
         */
        var initialPage = 0

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Initial page.
         *
         * @return A new instance of fragment ProfileActivitiesFragment.
         */
        @JvmStatic
        fun newInstance(param1: Int) =
            ProfileActivitiesFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
    }

    inner class TabChipAdapter(list: List<TabItem>) : GenericAdapter<TabItem>(list) {
        /**
         * Every chip uses the same item_chip layout, whatever its position or tab.
         */
        override fun getLayoutId(position: Int, obj: TabItem): Int {
            return R.layout.item_chip
        }

        override fun getViewHolder(view: View, position: Int): RecyclerView.ViewHolder {
            // Each holder gets its own TabChipClickListener, created from this inner class so it
            // can reach the fragment's binding.
            val chipOne = TabChipFactory.createViewHolder(
                view,
                position,
                TabChipClickListener()
            )
            return chipOne
        }

        inner class TabChipClickListener : GenericListener {
            override fun onClick(item: TabItem, position: Int) {
                // A tap updates the shared page first, then moves the pager to it, then redraws
                // the chips against the new value.
                initialPage = position
                binding?.pager?.currentItem = initialPage
                binding?.selectionList?.adapter?.notifyDataSetChanged()
            }

        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {

            initialPage = position
            binding?.selectionList?.adapter?.notifyDataSetChanged()
            binding?.selectionList?.scrollToPosition(initialPage)


        }
    }
}
