/*
 * Hosts the matches screen: a row of chips above a ViewPager whose pages are the match tabs, plus
 * back, refine and overflow-menu buttons. Once the view exists, setupViews wires the buttons,
 * loadChipItems builds the tab list for royal or regular users, and setupPager builds the pager
 * and then the chips from that same list, so that order must hold. The selected tab is kept in
 * ProfileActivitiesFragment.initialPage, which the start argument, chip taps and page swipes all
 * write and which the pager and chip row read. Refine clicks and edited partner preferences are
 * posted to the activity-scoped view model.
 */
package com.renvofen.m4marry.ui.main.listings.matches

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.databinding.FragmentMatchesPagerBinding
import app.matches.TabChipFactory
import app.matches.TabChipFactory.TabItem
import com.renvofen.m4marry.R
import com.renvofen.m4marry.ui.main.listings.profileactivities.ProfileActivitiesFragment
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.GenericAdapter
import com.renvofen.m4marry.util.GenericListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MatchesFragment : MatchesDetailFragmentHiltBase<MatchesFragmentViewModel, FragmentMatchesPagerBinding>() {

    /**
     * Set from the arguments in onCreate; when it is true, setupPager adds the star matches tab.
     */
    private var param1: Boolean? = null
    /**
     * Starting tab index from the arguments; onCreate copies it into the shared initialPage.
     */
    private var param2: Int? = 0
    /**
     * Scoped to the hosting activity, so each fragment in that activity that asks for this type
     * gets the same instance and sees the values posted here.
     */
    private val matchesViewModel by activityViewModels<MatchesFragmentViewModel>()

    private var chipItems: MutableList<TabItem> = mutableListOf()
    /**
     * Menu resource that the overflow popup inflates each time it opens.
     */
    private var menuResId = R.menu.royal_partner_preference_menu

    /**
     * Registered as a field so that it exists before the fragment is started, as the Activity
     * Result API requires; results go to onEditResult.
     */
    private val editLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { it -> onEditResult(it) }

    override fun getViewModelClass() = MatchesFragmentViewModel::class.java

    companion object {
        /**
         * onCreate reads the arguments back under the same keys; for example, newInstance(true, 2)
         * adds the star tab and opens the pager on the third tab.
         */
        fun newInstance(param1: Boolean, param2: Int) =
            MatchesFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("param1", param1)
                    putInt("param2", param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getBoolean("param1", false)
            param2 = it.getInt("param2", 0)
            // getInt does not return null here, so whenever arguments exist the shared tab index
            // is overwritten, and it becomes 0 when no index was passed.
            param2?.let { ProfileActivitiesFragment.initialPage = it }
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter, which holds the child fragment manager and the activity, before
        // the view is torn down.
        binding?.pager?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        loadChipItems()
        setupPager()
    }

    /**
     * Royal users also get the inner dashboard color and the pattern, while the refine button and
     * options menu are shown for every user; clicks go through AppUtils.singleClickListener.
     */
    private fun setupViews() {
        if(viewModel.isRoyal){
            activity?.getColor(R.color.royal_dashboard_inner_color )?.let {
                binding?.imgCardBgGradient?.setBackgroundColor(
                    it
                )
            }
            binding?.ivOptionsMenu?.let { AppUtils.visible(it, true) }
            binding?.pattern?.let { AppUtils.visible(it, true) }
        }
        binding?.filterRefineBy?.let { AppUtils.visible(it, true) }
        binding?.ivOptionsMenu?.let { AppUtils.visible(it, true) }
        binding?.txtBack?.let { AppUtils.singleClickListener(it, ::onBackClick) }
        binding?.ivOptionsMenu?.let { AppUtils.singleClickListener(it, ::onMenuButtonClick) }
        binding?.filterRefineBy?.let { AppUtils.singleClickListener(it, ::onStarClick) }

    }

    private fun onBackClick(v: View) {
        activity?.finish()
    }

    private fun onStarClick(v: View) {
        // Posts the royal flag to refineClicked, not just a bare click event.
        matchesViewModel.refineClicked().postValue(viewModel.isRoyal)
    }

    private fun onMenuButtonClick(v: View) {
        // Ignores clicks that arrive after the fragment has lost its view.
        view ?: return
        showOverflowMenu()
    }

    private fun showOverflowMenu() {
        // The popup is anchored on the options icon, and nothing is shown while the binding is
        // null.
        val popup = binding?.let { PopupMenu(requireContext(), it.ivOptionsMenu) }
        popup?.inflate(menuResId)
        popup?.setOnMenuItemClickListener { item -> handleOverflowItem(item) }
        popup?.show()
    }

    private fun handleOverflowItem(item: MenuItem?): Boolean {
        // Only edit_partner is handled; other items return false, so they are reported as not
        // consumed.
        return when (item?.itemId) {
            R.id.edit_partner -> {
                openEditPartner(); true
            }
            else -> false
        }
    }

    private fun openEditPartner() {
        val ctx = requireContext()
        val intent = MyAccountActivity.createIntent(
            ctx,
            107
        )
        // The result comes back through editLauncher to onEditResult.
        editLauncher.launch(intent)
    }

    private fun onEditResult(result: ActivityResult) {
        // Listeners hear that preferences changed only when the result is OK and carries the
        // edit_preference extra; cancelled returns and results without data do nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.takeIf { it.hasExtra("edit_preference") }?.let {
                matchesViewModel.preferencesUpdated().postValue(true)
            }
        }
    }

    /**
     * Called by the tab pages: the refine button only works while the shown tab has its filter
     * facets.
     */
    fun setStarEnabled(enabled: Boolean) {
        binding?.filterRefineBy?.isEnabled = enabled
    }

fun resetMenuResId(isReset:Boolean) {
    menuResId = R.menu.royal_partner_preference_menu
}

    private fun setupChips(list: List<TabItem>) {
        // The chips are built from the same list the pager uses, so chip position n matches page
        // n, and the row is then scrolled to the starting tab.
        val adapter = ChipAdapter(list, this)
        binding?.selectionList?.setHasFixedSize(true)
        binding?.selectionList?.adapter = adapter
        binding?.selectionList?.scrollToPosition(ProfileActivitiesFragment.initialPage)
    }

    /**
     * Adapter for the chip row; it keeps the fragment so that a tap can move the pager.
     */
    private class ChipAdapter(list: List<TabItem>, fragment: MatchesFragment) :
        GenericAdapter<TabItem>(list) {
        private val fragment: MatchesFragment = fragment

        override fun getLayoutId(position: Int, obj: TabItem) = R.layout.item_chip

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return TabChipFactory
                .createViewHolder(view, viewType, object : GenericListener {
                    override fun onClick(data: TabItem, position: Int) {
                        // A tap stores the index, moves the pager there and rebinds every chip;
                        // when the page actually changes, onPageSelected also runs.
                        ProfileActivitiesFragment.initialPage = position
                        fragment.binding?.pager?.currentItem =
                            ProfileActivitiesFragment.initialPage
                        fragment.binding?.selectionList?.adapter?.notifyDataSetChanged()
                    }
                })
        }
    }

    private fun loadChipItems() {
        val items: MutableList<TabItem>
        // Each branch builds four tabs in a fixed order, so one index means different tabs for
        // royal and regular users: index 0 is new matches for royal users and mutual matches
        // otherwise.
        if(viewModel.isRoyal){
            items = mutableListOf(
                TabItem(
                    getString(R.string.new_matches),
                    "new", "", "royal"
                ),
                TabItem(
                    getString(R.string.matching_members),
                    "matches", "", "royal"
                ),
                TabItem(
                    getString(R.string.mutual_matches),
                    "preferred", "", "royal"
                ),
                TabItem(
                    getString(R.string.premium_matches),
                    "premium", "", "royal"
                )
            )
        }else{
            items = mutableListOf(
                TabItem(getString(R.string.mutual_matches), "preferred", "", "matches"),
                TabItem(getString(R.string.premium_matches), "premiumMatches", "", "matches"),
                TabItem(getString(R.string.new_matches), "newmatches", "", "matches"),
                TabItem(getString(R.string.reverse_matches), "reverseMatches", "", "matches"),
            )
        }


        chipItems = items
    }

    private fun setupPager() {

        // ts is the same list object as chipItems, so the star tab added here also gets a chip.
        var ts = chipItems
        // The star matches tab is only added when it was enabled for this screen
        if (param1 == true && ts.size <= 4) {
            // The royal star tab carries the star key and still gets a common page; the regular
            // one is recognised by its title in MatchesPagerAdapter and becomes
            // StarMatchesFragment.
            if(viewModel.isRoyal){
                ts.add( TabItem(getString(R.string.star_matches), "star", "", "royal"))
            } else {
                ts.add( TabItem(getString(R.string.star_matches),"", "", "matches"))
            }

        }

        // The pager only gets an adapter when both the activity and the binding exist.
        val a: Activity? = activity

        if (a != null) {
            val pg: ViewPager? = binding?.pager
            if (pg != null) {
                val mfm: FragmentManager? = childFragmentManager
                val adapter = mfm?.let { MatchesPagerAdapter(ts, viewModel.isRoyal, it, a) }
                pg.adapter = adapter
            }
        }

        // Opens the stored tab; the listener is added only afterwards, so this first move does not
        // run it.
        binding?.pager?.currentItem = ProfileActivitiesFragment.initialPage
        binding?.pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(position: Int) {}
            // Swipes keep the shared index, the chip highlight and the chip scroll position in
            // step with the pager.
            override fun onPageSelected(position: Int) {
                ProfileActivitiesFragment.initialPage = position
                binding?.selectionList?.adapter?.notifyDataSetChanged()
                binding?.selectionList?.scrollToPosition(ProfileActivitiesFragment.initialPage)
            }
        })

        setupChips(chipItems)
    }

    override fun getSessionState(): MutableLiveData<Boolean>? {
        // Hands the base class the session LiveData from viewModel.
        return viewModel.sessionLiveData
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMatchesPagerBinding {
        return FragmentMatchesPagerBinding.inflate(inflater)
    }

}
