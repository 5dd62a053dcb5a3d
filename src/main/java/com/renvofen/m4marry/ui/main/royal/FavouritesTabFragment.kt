/*
 * Shows the favourites section as a row of title chips above a paged view, with a back control
 * that finishes the host activity. On view creation it builds the chip list and hands that same
 * list to both the pager adapter and the chip adapter, so chip and page positions match. The
 * selected index lives in the static ProfileActivitiesFragment.initialPage. The pager listener and
 * the chip click listener both write that index, and both setup steps read it to restore the
 * position.
 */
package com.renvofen.m4marry.ui.main.royal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentRoyaleFavouriteStructureBinding
import app.matches.TabChipFactory
import com.renvofen.m4marry.R
import com.renvofen.m4marry.ui.main.listings.favourites.FavouritesFragmentViewModel
import com.renvofen.m4marry.ui.main.listings.favourites.FavouritesPagerAdapter
import com.renvofen.m4marry.ui.main.listings.profileactivities.ProfileActivitiesFragment
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.GenericAdapter
import com.renvofen.m4marry.util.GenericListener

/**
 * Favourites tab container: a list of tab title chips above a pager
 * with the listing pages, kept in sync in both directions.
 */
class FavouritesTabFragment : BaseRoyalDashboardFragment<FavouritesFragmentViewModel, FragmentRoyaleFavouriteStructureBinding>() {
    /**
     * Holds the tab items that drive both adapters; it is empty until loadChips runs.
     */
    private var chips: List<TabChipFactory.TabItem> = mutableListOf()

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            ProfileActivitiesFragment.initialPage = position
            binding?.selectionList?.adapter?.notifyDataSetChanged()
            binding?.selectionList?.scrollToPosition(ProfileActivitiesFragment.initialPage)
        }
    }

    private fun setupRecyclerView(mList: List<TabChipFactory.TabItem>) {
        val adapter = ChipAdapter(mList)
        binding?.selectionList?.setHasFixedSize(true)
        binding?.selectionList?.adapter = adapter
        // Scrolls the chip row to the index already stored in the shared field, so a reopened
        // screen starts on the same chip as the pager.
        binding?.selectionList?.scrollToPosition(ProfileActivitiesFragment.initialPage)
    }

    /**
     * There is only one tab, so the stored index should stay at 0 for the pager and chips to
     * agree.
     */
    private fun loadChips() {
        chips = listOf(
                TabChipFactory.TabItem(
                        getString(R.string.favourites),
                        "favourites",
                        "",
                        "favourites"
                )
        )
    }

    private fun setupViewPager() {

        // The header title uses the same string resource as the single chip.
        binding?.tittle?.text = getString(R.string.favourites)
        val mList = chips
        // The adapter is only created when fragmentManager is non-null; otherwise the pager has no
        // adapter.
        binding?.pager?.adapter = fragmentManager?.let { FavouritesPagerAdapter(mList, it, lifecycle) }
        binding?.pager?.currentItem = ProfileActivitiesFragment.initialPage


        // Swipes update the shared index and rebind every chip, so the chip row follows the page.
        binding?.pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                ProfileActivitiesFragment.initialPage = position
                binding?.selectionList?.adapter?.notifyDataSetChanged()
                binding?.selectionList?.scrollToPosition(ProfileActivitiesFragment.initialPage)

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })


        // Runs after the pager is set up, so the chip row scrolls to the index the pager was
        // given.
        setupRecyclerView(chips)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCloseButton()
        // Must run before setupViewPager, which reads chips to build both adapters.
        loadChips()
        setupViewPager()
    }

    private fun onCloseClicked(view: View) {
        // Closes the whole host activity, not just this fragment.
        activity?.finish()
    }

    private fun setupCloseButton() {
        binding?.txtBack?.let { txtBack ->
            AppUtils.singleClickListener(txtBack) {
                onCloseClicked(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Gives the base fragment no session state to observe.
     */
    override fun getSessionState(): LiveData<Boolean>? {
        return null
    }

    /**
     * Inner class, so its click listener can reach this fragment's binding.
     */
    inner class ChipAdapter(list: List<TabChipFactory.TabItem>) : GenericAdapter<TabChipFactory.TabItem>(list) {

        override fun getViewHolder(view: View, type: Int): RecyclerView.ViewHolder {
            return TabChipFactory.createViewHolder(view, type, ChipClickListener())
        }

        override fun getLayoutId(position: Int, obj: TabChipFactory.TabItem): Int {
            return R.layout.item_chip
        }

        inner class ChipClickListener : GenericListener {
            /**
             * A tap stores the tapped position, moves the pager to it, and rebinds the chips. A
             * page change can also trigger the pager listener, which writes the same index.
             */
            override fun onClick(item: TabChipFactory.TabItem, position: Int) {
                ProfileActivitiesFragment.initialPage = position
                binding?.pager?.currentItem = ProfileActivitiesFragment.initialPage
                binding?.selectionList?.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRoyaleFavouriteStructureBinding {
        // The container is not passed to inflate.
        return FragmentRoyaleFavouriteStructureBinding.inflate(inflater)
    }

    override fun getViewModelClass(): Class<FavouritesFragmentViewModel> {
        return FavouritesFragmentViewModel::class.java
    }



}
