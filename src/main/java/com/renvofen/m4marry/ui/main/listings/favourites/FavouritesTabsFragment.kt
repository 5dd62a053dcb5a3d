/*
 * Shows the favourites tab screen: a ViewPager with one page per TabItem and a chip row,
 * selectionList, for switching pages. The selected index lives in the shared static
 * ProfileActivitiesFragment.initialPage. The newInstance argument seeds it in onCreate, page
 * swipes and chip clicks update it, and both the pager and the chip list scroll to it. The back
 * control finishes the whole host activity.
 */
package com.renvofen.m4marry.ui.main.listings.favourites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.renvofen.m4marry.R
import com.renvofen.m4marry.ui.main.listings.profileactivities.ProfileActivitiesFragment
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.GenericAdapter
import com.renvofen.m4marry.util.GenericListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentMatchesPagerBinding
import app.matches.TabChipFactory
import app.matches.TabChipFactory.TabItem

@AndroidEntryPoint
class FavouritesTabsFragment : HiltFavouritesFragment<FavouritesFragmentViewModel, FragmentMatchesPagerBinding>() {

    private var pageIndex: Int? = null
    private var tabs: List<TabItem> = ArrayList()
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            ProfileActivitiesFragment.initialPage = position
            binding?.selectionList?.adapter?.notifyDataSetChanged()
            binding?.selectionList?.scrollToPosition(ProfileActivitiesFragment.initialPage)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key gives 0. For example, newInstance(1) stores 1 in initialPage, so the
            // pager opens on the second tab.
            pageIndex = it.getInt(ARG_PARAM1, 0)
            pageIndex?.let { position ->
                ProfileActivitiesFragment.initialPage = position
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCloseButton()
        // Must run before setupViewPager, because the pager adapter and the chips are both built
        // from tabs.
        loadTabs()
        setupViewPager()
    }

    private fun setupCloseButton() {
        binding?.txtBack?.let {
            AppUtils.singleClickListener(it) {
                closeActivity()
            }
        }
    }

    private fun closeActivity() {
        activity?.finish()
    }


    override fun getViewModelClass(): Class<FavouritesFragmentViewModel> {
        return FavouritesFragmentViewModel::class.java
    }

    override fun getSessionState(): Nothing? {
       return null
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMatchesPagerBinding {
        return FragmentMatchesPagerBinding.inflate(inflater)
    }

    companion object {

        /**
         * The same key is written by newInstance and read back in onCreate.
         */
        private const val ARG_PARAM1 = "param1"

        fun newInstance(param1: Int) =
            FavouritesTabsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
    }

    private fun loadTabs() {
        // The order matters: FavouritesPagerAdapter builds FavouritesFragment only for index 0, so
        // the "favourited me" tab must stay second.
        tabs = listOf(
            TabItem(
                getString(R.string.favourites),
                "favourites",
                "",
                "favourites",
            ), TabItem(
                getString(R.string.favourited_me),
                "favouritedme",
                "",
                "favourites"
            )
        )
    }

    private fun setupChips(listTabs: List<TabItem>) {
        val adapter = ChipAdapter(listTabs, this)
        binding?.selectionList?.setHasFixedSize(true)
        binding?.selectionList?.adapter = adapter
        // Scrolls the chip row so the chip for the current page is in view when the screen opens.
        binding?.selectionList?.scrollToPosition(ProfileActivitiesFragment.initialPage)
    }

    private fun setupViewPager() {
        binding?.title?.text = getString(R.string.favourites)
        val listTabs: List<TabItem> = tabs
        // If fragmentManager is null, the pager gets no adapter and shows no pages.
        binding?.pager?.adapter = fragmentManager?.let {
            FavouritesPagerAdapter(
                listTabs, it, lifecycle)
        }
        // Opens on the page from the argument, or on the index last stored by any screen that
        // shares initialPage.
        binding?.pager?.setCurrentItem(ProfileActivitiesFragment.initialPage)
        binding?.pager?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            // Swipes write the shared index and rebind every chip, so the chip row follows the
            // pager.
            override fun onPageSelected(position: Int) {
                ProfileActivitiesFragment.initialPage = position
                binding?.selectionList?.adapter?.notifyDataSetChanged()
                binding?.selectionList?.scrollToPosition(ProfileActivitiesFragment.initialPage)

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}

        })
        setupChips(listTabs)
    }


    /**
     * Every chip uses item_chip. Clicks go through ChipClickListener, which holds this fragment so
     * it can reach the pager.
     */
    class ChipAdapter(
        private val listTabs: List<TabItem>,
        private val fragment: FavouritesTabsFragment
    ) : GenericAdapter<TabItem>(listTabs) {
        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return TabChipFactory.createViewHolder(view, viewType, ChipClickListener(fragment))
        }

        override fun getLayoutId(position: Int, obj: TabItem): Int {
            return R.layout.item_chip
        }

        class ChipClickListener(
            private val fragment: FavouritesTabsFragment
        ) :
            GenericListener {
            override fun onClick(item: TabItem, position: Int) {
                // Moving the pager to a different page also triggers the pager's onPageSelected
                // listener, so the chips are notified twice on such a click.
                ProfileActivitiesFragment.initialPage = position
                fragment.binding?.pager?.setCurrentItem(ProfileActivitiesFragment.initialPage)
                fragment.binding?.selectionList?.adapter?.notifyDataSetChanged()
            }

        }
    }
}
