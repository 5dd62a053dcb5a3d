/*
 * Hosts the match-watch screen: a row of four tab chips above a pager of pages, plus a date
 * spinner and a refine-filter button whose visibility follows the current page. The selected page
 * is held in the shared static ProfileActivitiesFragment.initialPage. onCreate seeds it from the
 * "param1" argument, and both the pager listener and chip clicks update it, which keeps chips and
 * pager in step. Data shared with the host activity goes through the activity-scoped
 * MatchWatchActivityViewModel: date options arrive through filterOptions, the chosen date goes
 * back through selectedFilter, and the filter sheet reports through filterSelected.
 */
package com.renvofen.m4marry.ui.main.listings.matchwatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.databinding.MatchWatchPagerBinding
import app.matches.TabChipFactory
import com.renvofen.m4marry.R
import com.renvofen.m4marry.ui.main.listings.profileactivities.ProfileActivitiesFragment
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import com.renvofen.m4marry.util.AppUtils.visible
import com.renvofen.m4marry.util.GenericAdapter
import com.renvofen.m4marry.util.GenericListener
import dagger.hilt.android.AndroidEntryPoint
import residential.ResidentialFragment

@AndroidEntryPoint
class MatchWatchFragment : HiltMatchWatchFragmentBase<MatchWatchViewModel, MatchWatchPagerBinding>() {
    /**
     * Scoped to the host activity, so this is the same instance the activity flags for refresh in
     * onRestart.
     */
    private val activityViewModel: MatchWatchActivityViewModel by activityViewModels()
    /**
     * Page index read from the "param1" argument; it stays null only when the fragment has no
     * arguments.
     */
    private var position: Int? = null
    /**
     * Tab labels in page order; both the pager adapter and the chip adapter are built from this
     * list, so its order decides which page each chip opens.
     */
    private var chipItems: List<TabChipFactory.TabItem> = mutableListOf()
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding?.dateSelecter?.visible(position == 3)
            binding?.filterRefineBy?.visible(position == 0)
            ProfileActivitiesFragment.initialPage = position
            binding?.selectionList?.adapter?.notifyDataSetChanged()
            binding?.selectionList?.scrollToPosition(ProfileActivitiesFragment.initialPage)
        }
    }

    companion object {
        /**
         * Stores the page to open under "param1", which onCreate reads back; for example,
         * newInstance(3) opens the last page with the date selector shown.
         */
        fun newInstance(position: Int): MatchWatchFragment {
            val matchWatchFragment = MatchWatchFragment()
            val args = Bundle()
            args.putInt("param1", position)
            matchWatchFragment.arguments = args
            return matchWatchFragment
        }
    }

    /**
     * Finishes the whole host activity, not only this fragment.
     */
    private fun closeScreen(view: View) {
        activity?.finish()
    }

    private fun onFilterClicked(view: View) {
        showFilterSheet()
    }

    /**
     * The date text and the calendar icon both open the spinner's dropdown by simulating a click
     * on it.
     */
    private fun onDateTextClicked(view: View) {
        binding?.spinner?.performClick()
    }

    private fun onDateIconClicked(view: View) {
        binding?.spinner?.performClick()
    }

    private fun setupClickListeners() {
        binding?.txtBack?.singleClickListener{closeScreen(it)}
        binding?.filterRefineBy?.singleClickListener{onFilterClicked(it)}
    }

    private fun setupChips(list: List<TabChipFactory.TabItem>) {
        val chipAdapter = ChipAdapter(list)
        binding?.selectionList?.setHasFixedSize(true)
        binding?.selectionList?.adapter = chipAdapter
        binding?.selectionList?.scrollToPosition(ProfileActivitiesFragment.initialPage)
    }

    private fun initChipItems() {
        chipItems = listOf(
            TabChipFactory.TabItem(getString(R.string.matchwatch_matches)),
            TabChipFactory.TabItem(getString(R.string.matchwatch_tobe_contacted)),
            TabChipFactory.TabItem(getString(R.string.match_watch_to_be_viewed)),
            TabChipFactory.TabItem(getString(R.string.match_watch_history))
        )
    }

    /**
     * Applies the initial visibility rules, wires the date spinner, attaches the pager and then
     * the chips; the pager adapter is built from chipItems, so an empty list at this point gives
     * zero pages.
     */
    private fun setupFilterAndPager() {
        // Page 3 shows the date selector and page 0 shows the refine button; every other page
        // shows neither.
        position?.let {
            binding?.dateSelecter?.visible(it == 3)
            binding?.filterRefineBy?.visible(it == 0)
        }
        // Rebuilds the spinner's entries each time the shared filter options change.
        getMatchWatchViewModel().filterOptions.observe(viewLifecycleOwner) { options ->
            populateDateFilter(options)
        }

        // Handle clicks on the TextView and ImageView
        binding?.textViewSelectDate?.singleClickListener{onDateTextClicked(it)}

        binding?.imageViewCalender?.singleClickListener{onDateIconClicked(it)}

        // Handle Spinner selection
        binding?.spinner?.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                view: AdapterView<*>?,
                selectedView: View?,
                i: Int,
                id: Long
            ) {
                // Index 0 is the prompt added by populateDateFilter; with options keyed "A" and
                // "B", picking index 2 shows "B" in the text view and posts "B" to selectedFilter.
                if (i > 0) { // Skip the prompt item
                    binding?.textViewSelectDate?.setText(binding?.spinner?.selectedItem?.toString())
                    getMatchWatchViewModel().selectedFilter.postValue(
                        binding?.spinner?.selectedItem.toString()
                    )
                }
            }

            override fun onNothingSelected(view: AdapterView<*>?) {
                // No action needed
            }
        })

        // Set up the pager with one page per tab
        val pagerAdapter = childFragmentManager?.let {
            MatchWatchPagerAdapter(
                chipItems, it, lifecycle
            )
        }
        binding?.pager?.adapter = pagerAdapter
        // Opens the page seeded from "param1" in onCreate, or whatever page the static index last
        // held.
        binding?.pager?.setCurrentItem(ProfileActivitiesFragment.initialPage)

        binding?.pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Keeps button visibility, the shared page index and the chip row in step when the
            // user swipes between pages.
            override fun onPageSelected(position: Int) {
                binding?.filterRefineBy?.visible(position == 0)
                binding?.dateSelecter?.visible(position == 3)
                ProfileActivitiesFragment.initialPage = position
                binding?.selectionList?.adapter?.notifyDataSetChanged()
                binding?.selectionList?.scrollToPosition(ProfileActivitiesFragment.initialPage)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })

        setupChips(chipItems)
    }

    /**
     * The list always starts with the prompt text, followed by the map's keys in its iteration
     * order; the map's values are not used here, and a null map throws at the !! call.
     */
    private fun populateDateFilter(options: Map<String, String>?) {
        val dateList = mutableListOf<String>()
        dateList.add(this.getString(R.string.select_date_to_filter)) // Add the prompt item
        dateList.addAll(options!!.keys) // Add all dates from the options map

        // Set up the adapter for the Spinner
        val adapter = activity?.let {
            // When the fragment has no activity this yields null, and the spinner is given a null
            // adapter.
            ArrayAdapter(
                it,
                android.R.layout.simple_spinner_item,
                dateList
            )
        }
        adapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding?.spinner?.setAdapter(adapter)
    }

    override fun getViewModelClass(): Class<MatchWatchViewModel> = MatchWatchViewModel::class.java

    /**
     * Inflates without the parent group, so the layout is created unattached.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): MatchWatchPagerBinding {
        return MatchWatchPagerBinding.inflate(inflater)
    }

    override fun getSessionState(): Nothing? {
        return null
    }

    /**
     * Copies the argument into the static page index before the view exists, so
     * setupFilterAndPager and setupChips open that page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            position = it.getInt("param1")
        }
        position?.let {
            ProfileActivitiesFragment.initialPage = it
        }
    }

    /**
     * Clears the pager adapter while the binding is still reachable, before the base class tears
     * down the view.
     */
    override fun onDestroyView() {
        binding?.pager?.setAdapter(null)
        super.onDestroyView()
    }

    /**
     * initChipItems must run before setupFilterAndPager because the pager and chip adapters are
     * both built from chipItems.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        initChipItems()
        setupFilterAndPager()
    }

    /**
     * Renders one chip per tab item; clicking a chip moves the pager to that index and rebinds the
     * whole chip row.
     */
    private inner class ChipAdapter constructor(items: List<TabChipFactory.TabItem>) : GenericAdapter<TabChipFactory.TabItem>(items) {
        override fun getLayoutId(position: Int, obj: TabChipFactory.TabItem): Int {
            return R.layout.item_chip
        }

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return TabChipFactory.createViewHolder(view, viewType, object: GenericListener {
                override fun onClick(item: TabChipFactory.TabItem, position: Int) {
                    // A chip's position equals its page index because both adapters are built from
                    // the same chipItems list.
                    ProfileActivitiesFragment.initialPage = position
                    binding?.pager?.currentItem = ProfileActivitiesFragment.initialPage
                    binding?.selectionList?.adapter?.notifyDataSetChanged()
                }

            })
        }
    }

    /**
     * Passes the count stored under "matches" (0 if absent) and the view model's refreshNeeded
     * flag to the bottom sheet. It then shows the sheet on the activity's fragment manager under
     * the tag "bottomsheet"; nothing is shown when the fragment has no activity.
     */
    private fun showFilterSheet() {
        val totalCount = getMatchWatchViewModel().matchCounts["matches"] ?: 0
        val residentialFragment = ResidentialFragment(null,
            object : ResidentialFragment.SelectionCallback {
                override fun onSelectionSubmitted(
                    result: Array<String>,
                    isFilterApplied: Boolean
                ) {
                    // postValue allows this update from any thread, and observers receive only the
                    // latest posted value.
                    getMatchWatchViewModel().filterSelected.postValue(isFilterApplied)
                }
            },
            false,
            true,
            getMatchWatchViewModel().refreshNeeded, totalCount)

        val manager = activity?.supportFragmentManager
        manager?.let { residentialFragment.show(it, "bottomsheet") }
    }

    // Returns the view model shared with the host activity
    fun getMatchWatchViewModel(): MatchWatchActivityViewModel {
        return activityViewModel
    }
}
