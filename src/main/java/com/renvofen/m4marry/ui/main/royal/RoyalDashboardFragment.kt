/*
 * Shows a dashboard with two parts, each fed by a RoyalHomeViewModel shared with the host
 * activity: shortlist tabs above a horizontal strip of shortlisted profiles, and communication
 * tabs above a strip of message cards. onViewCreated sets up swipe-to-refresh and the four
 * adapters, then asks the view model to load, registers LiveData observers and attaches click
 * listeners. Observers copy tab lists into the fields the tab adapters were built with, and hand
 * the selected tabs back to the view model. Card clicks travel to the view model as (item, action
 * string) pairs, return through action LiveData and are dispatched here to dialogs or screens.
 * Screens started through resultLauncher trigger a reload of the selected tabs when they return.
 */
package com.renvofen.m4marry.ui.main.royal

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RoyalDashboardBinding
import app.dialogs.DialogUtils
import app.royal.support.RoyalSupportFragment
import com.renvofen.m4marry.MFourMarryApp
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.royale.CommunicationTabList
import com.renvofen.m4marry.data.models.royale.MessageDetail
import com.renvofen.m4marry.data.models.royale.RoyalAdapterClickListener
import com.renvofen.m4marry.data.models.royale.ShortListProfilesTabList
import com.renvofen.m4marry.data.models.royale.ShortListed
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.home.forceupdate.ForceUpdateActivity
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity
import com.renvofen.m4marry.ui.main.royallisting.RoyalShortlistActivity
import com.renvofen.m4marry.ui.main.royallisting.communication.RoyalCommunicationListingActivity
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import com.renvofen.m4marry.util.AppUtils.visible
import com.renvofen.m4marry.util.StringHelper
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The dashboard page of the royal home screen; the view model type is fixed by getViewModelClass
 * and the layout by createBinding.
 */
class RoyalDashboardFragment : BaseRoyalHomeFragment<RoyalHomeViewModel, RoyalDashboardBinding>() {
    /**
     * Scoped to the activity, so this fragment and anything else in the same activity read and
     * write one view model instance; resolved lazily on first getRoyalViewModel call.
     */
    private val viewModelDelegate = activityViewModels<RoyalHomeViewModel>()
    /**
     * Backing list for shortListTabAdapter, filled by showShortListTabs and emptied in
     * onDestroyView; the adapter is constructed with this same ArrayList, so it must be mutated in
     * place, never reassigned.
     */
    private val shortListTabs = ArrayList<ShortListProfilesTabList>()
    /**
     * Backing list for communicationTabAdapter, kept in step the same way as shortListTabs.
     */
    private val communicationTabs = ArrayList<CommunicationTabList>()

    // Reloads the dashboard for the stored selection when a launched screen returns.
    private var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The reload runs only if both selected keys are non-empty, i.e. after tabs have been
            // pushed at least once; the two true flags and both keys go to initApiCalls together
            // so both sections refresh to the tabs the user had chosen.
            viewLifecycleOwner.lifecycleScope.launch {
                if (!getRoyalViewModel().selectedCommunicationKey
                        .isNullOrEmpty() && !getRoyalViewModel().selectedShortListKey.isNullOrEmpty()
                ) {
                    getRoyalViewModel().initApiCalls(
                        true,
                        true,
                        getRoyalViewModel().selectedShortListKey ?: "",
                        getRoyalViewModel().selectedCommunicationKey ?: ""
                    )
                }
            }
        }
    /**
     * Adapters are created in setupAdapters and set to null in onDestroyView, so every use goes
     * through a safe call and is skipped while no view exists.
     */
    private var shortListTabAdapter: ShortListTabAdapter? = null
    private var communicationTabAdapter: CommunicationTabAdapter? = null
    private var shortListAdapter: ShortListedAdapter? = null
    private var messageAdapter: RoyalMessageAdapter? = null

    /**
     * Must be injected before any dialog or no-internet message is built, since those read their
     * texts through it.
     */
    @Inject
    lateinit var _stringHelper: StringHelper

    /**
     * Filled in onCreate from the arguments written by newInstance; null when the fragment is
     * created without them.
     */
    private var param1: String? = null
    private var param2: String? = null

    /**
     * The selection is only applied while the view is RESUMED, so values delivered while the page
     * is in the background do not change the tab highlight.
     */
    private fun observeSelectedCommunicationTab() {
        getRoyalViewModel().communicationTabSelected.observe(viewLifecycleOwner) { tab ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED)
                selectCommunicationTab(tab)
        }
    }

    /**
     * Registers every observer on viewLifecycleOwner, so they are removed with the view and
     * registered again on the next onViewCreated.
     */
    private fun observeViewModel() {
        observeProgress()
        observeMessages()
        observeTabs()
        observeRoyalUser()
        observeStatusCode()
        observeUserInfo()
        observeTabs()
        observeShortlisted()
        observeMessageDetails()
        observeActionResult()
        observeShortListTab()
        observeSelectedCommunicationTab()
        observeShortListData()
        observeCommunicationData()
        observeUpgrade()
    }

    /**
     * An upgrade value opens the force-update screen; a missing message or Android link becomes an
     * empty string rather than null.
     */
    private fun observeUpgrade() {
        getRoyalViewModel().upgrade.observe(viewLifecycleOwner) { upgrade ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED)
                openForceUpdate(
                    upgrade.msg.orEmpty(), upgrade.uri?.android.orEmpty()
                )
        }
    }

    /**
     * After a message is shown it is replaced with an empty string, so re-observing the LiveData
     * (for example after the view is recreated) does not show the same message again; the
     * empty-string guard also keeps the reset from showing anything.
     */
    private fun observeMessages() {
        getRoyalViewModel().messagesLiveData.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                showMessage(message)
                getRoyalViewModel()._messagesLiveData.postValue("")
            }
        }
    }

    /**
     * While a swipe refresh is running, progress values only drive the refresh spinner; otherwise
     * progressLiveData toggles the shortlist progress view and progressState toggles the
     * communication progress view.
     */
    private fun observeProgress() {
        getRoyalViewModel().progressLiveData.observe(viewLifecycleOwner) { progress ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // updateRefreshing only reacts to false, so a true value during a refresh leaves
                // the spinner running until loading ends.
                if (binding?.swipeRefresh?.isRefreshing == true) {
                    updateRefreshing(progress)
                } else {
                    binding?.royalContent?.shortListProgress?.visible(progress)
                }
            }
        }
        getRoyalViewModel().progressState.observe(viewLifecycleOwner) { shouldShow ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (binding?.swipeRefresh?.isRefreshing == true) {
                    updateRefreshing(shouldShow)
                } else {
                    binding?.includedHeader?.communicationProgress?.visible(shouldShow)
                }
            }
        }
    }

    private fun observeUserInfo() {
        getRoyalViewModel().userInfo.observe(viewLifecycleOwner) { userInfo ->
            binding?.royalUserInfo = userInfo
        }
    }

    /**
     * A non-empty shortlisted list fills the profile strip; a null response or empty list switches
     * to the empty-state layout.
     */
    private fun observeShortlisted() {
        getRoyalViewModel().shortlistedProfiles.observe(viewLifecycleOwner) { shortlistedProfileResponse ->
            if (!shortlistedProfileResponse?.shortlisted.isNullOrEmpty()) {
                showShortListed(shortlistedProfileResponse?.shortlisted!!)
            } else {
                showEmptyShortList()
            }
        }
    }

    private fun observeShortListTab() {
        getRoyalViewModel().shortListTabSelected.observe(viewLifecycleOwner) { tab ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED)
                selectShortListTab(tab)
        }
    }

    /**
     * Carries the (shortlisted item, action string) pair produced by onShortListedClicked; it is
     * reset to null in onDestroyView so a stale click is not delivered to the next view.
     */
    private fun observeShortListData() {
        getRoyalViewModel().shortListedAction.observe(viewLifecycleOwner) { shortListData ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED)
                handleShortListClick(shortListData)
        }
    }

    /**
     * Same route as observeShortListData but for message cards, fed by onMessageDetailClicked.
     */
    private fun observeCommunicationData() {
        getRoyalViewModel().messageDetailAction.observe(viewLifecycleOwner) { communicationData ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED)
                handleCommunicationClick(communicationData)
        }
    }

    /**
     * Both tab lists are copied into the fragment's own lists, which the tab adapters were built
     * with.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun observeTabs() {
        getRoyalViewModel().shortListTabs.observe(viewLifecycleOwner) { tabs ->
            showShortListTabs(tabs)
        }
        getRoyalViewModel().communicationTabs.observe(viewLifecycleOwner) { tabs ->
            showCommunicationTabs(tabs)
        }
    }

    /**
     * Only the first entity in the list is bound and used to update the app-wide free-status flag;
     * an empty list leaves the previous binding unchanged.
     */
    private fun observeRoyalUser() {
        getRoyalViewModel().royalUsers.observe(viewLifecycleOwner) { userEntity ->
            if (userEntity.isNotEmpty()) {
                binding?.setUserEntity(userEntity.first())
                updateFreeStatus(userEntity.first().accountStatus)
            }
        }
    }

    /**
     * Shortlist actions are enabled, and the inactive overlay on message cards is set, only when
     * the account type value is exactly 4; any other value, including the initial one, turns both
     * off.
     */
    private fun observeStatusCode() {
        getRoyalViewModel().accountTypeLiveData.observe(viewLifecycleOwner) { statusCode ->
            shortListAdapter?.isEnabled = statusCode == 4
            messageAdapter?.inactiveVisible = statusCode == 4
        }
    }

    /**
     * The reject request is sent to the view model only on the positive button; cancelling just
     * closes the dialog.
     */
    private fun confirmReject(shortListed: ShortListed) {
        DialogUtils.showTitledConfirmDialog(
            requireContext(),
            _stringHelper.getString(R.string.action_profile_reject),
            _stringHelper.getString(R.string.confirm_rejecting_profile),
            _stringHelper.getString(R.string.txt_ok_royal),
            _stringHelper.getString(R.string.txt_cancel_royal),
            _callBack = object : DialogUtils.ConfirmCallback {
                override fun onPositive(dialog: DialogInterface) {
                    getRoyalViewModel().rejectShortListProfile(shortListed)
                    dialog.dismiss()
                }

                override fun onNegative(dialog: DialogInterface) {
                    dialog.dismiss()
                }
            },
            true
        )
    }

    /**
     * Lets the view model derive the selected shortlist and communication keys from the current
     * tab lists; resultLauncher later reads those keys when it reloads.
     */
    private fun pushTabsToViewModel() {
        getRoyalViewModel().apply {
            updateSelectedShortListKey(this@RoyalDashboardFragment.shortListTabs)

            updateSelectedCommunicationKey(this@RoyalDashboardFragment.communicationTabs)
        }
    }

    /**
     * Maps the selected tab's display name to a listing page: "New" to 0, "Awaiting your reply" to
     * 1, "Awaiting reply" to 2. Any other name, or no selected tab with a name, opens nothing.
     */
    private fun applyCommunicationTab() {
        val list = communicationTabs.firstOrNull { it.isSelected && it.name.isNotEmpty() }?.name
        when (list) {
            "New" -> openCommunicationListing(0)
            "Awaiting your reply" -> openCommunicationListing(1)
            "Awaiting reply" -> openCommunicationListing(2)
        }
    }

    /**
     * Maps the selected tab's display name to a shortlist page from 0 ("Pending for Me") to 5
     * ("All"); an unmatched or missing name does nothing.
     */
    private fun applyShortListTab() {
        val selectedTab = shortListTabs.firstOrNull { it.isSelected && it.name.isNotEmpty() }?.name
        when {
            selectedTab == "Pending for Me" -> openShortlistListing(0)
            selectedTab == "Accepted by Me" -> openShortlistListing(1)
            selectedTab == "Accepted by Member" -> openShortlistListing(2)
            selectedTab == "Rejected by Me" -> openShortlistListing(3)
            selectedTab == "Declined by Member" -> openShortlistListing(4)
            selectedTab == "All" -> openShortlistListing(5)
            else -> {}
        }
    }

    /**
     * Every navigation click checks connectivity first and otherwise posts the no-internet message
     * through the view model; the info label opens its dialog without that check.
     */
    private fun setupClickListeners() {
        binding?.includedContent?.avatar?.singleClickListener {
            if (getRoyalViewModel().hasInternet()) {
                resultLauncher.launch(MyAccountActivity.createDefaultIntent(requireContext()))
            } else {
                showNoInternet()
            }

        }

        binding?.royalContent?.clViewAll?.singleClickListener {
            if (getRoyalViewModel().hasInternet()) {
                applyShortListTab()
            } else {
                showNoInternet()
            }
        }

        binding?.includedHeader?.clViewAll?.singleClickListener {
            if (getRoyalViewModel().hasInternet()) {
                applyCommunicationTab()
            } else {
                showNoInternet()
            }
        }

        binding?.includedContent?.label?.singleClickListener {
            showInfoDialog()
        }
    }

    /**
     * The caller checks that the list is not empty, which first() relies on; only the first card
     * is marked visible before the list goes to the adapter. The content layout is made INVISIBLE
     * rather than GONE, so it keeps its space.
     */
    private fun showMessages(messages: List<MessageDetail>) {
        messages.first().apply {
            isViewVisible = true
        }
        messageAdapter?.submitList(messages)
        binding?.includedHeader?.recyclerView?.visible(true)
        binding?.includedHeader?.contentLayout?.visibility = View.INVISIBLE
    }

    /**
     * The section is shown only if some tab's count parses to an integer above 0. For counts "0",
     * "", "3" only "3" qualifies, so the section and its view-all button are shown; if every count
     * is "0" or not a number, both are hidden and the general empty text is used.
     */
    private fun showCommunicationTabs(tabs: ArrayList<CommunicationTabList>) {
        communicationTabs.clear()
        communicationTabs.addAll(tabs)
        if (communicationTabs.find { it.count.isNotEmpty() && it.count.toIntOrNull() != null && it.count.toInt() > 0 } != null) {
            binding?.includedHeader?.cvCommunicationSection?.visible(true)
            binding?.includedHeader?.clViewAll?.visible(true)
            // indexOfFirst returns -1 when no tab is selected, and scrollToSelected ignores that
            // value.
            val selectedPosition = communicationTabs.indexOfFirst { it.isSelected }
            scrollToSelected(selectedPosition, binding?.includedHeader?.tabsRecyclerView)
            updateCommunicationEmptyText(true)
        } else {
            binding?.includedHeader?.cvCommunicationSection?.visible(false)
            binding?.includedHeader?.clViewAll?.visible(false)
            updateCommunicationEmptyText(false)
        }
        // The tabs are handed to the view model before the adapter redraws, so the stored keys
        // match what is shown.
        pushTabsToViewModel()
        communicationTabAdapter?.notifyDataSetChanged()
    }

    /**
     * A pull sets the spinner at once and reloads with initApiCalls(true); the spinner is cleared
     * later by the progress observers when they report false.
     */
    private fun setupSwipeRefresh() {
        binding?.swipeRefresh?.setColorSchemeResources(
            R.color.royal_dashboard_inner_color,
            R.color.royal_dashboard_inner_color
        )
        binding?.swipeRefresh?.setOnRefreshListener {
            binding?.swipeRefresh?.isRefreshing = true
            getRoyalViewModel().initApiCalls(true)
        }
    }

    /**
     * Same pattern as showMessages for the profile strip; the caller guarantees a non-empty list.
     */
    private fun showShortListed(shortListed: List<ShortListed>) {
        shortListed.first().apply {
            isViewVisible = true
        }
        shortListAdapter?.submitList(shortListed)
        binding?.royalContent?.secondaryRecyclerView?.visible(true)
        binding?.royalContent?.contentLayout?.visibility = View.INVISIBLE
    }

    /**
     * Visibility follows the same count rule as showCommunicationTabs: the view-all button and
     * action card show only when some count parses to a positive integer.
     */
    private fun showShortListTabs(tabs: ArrayList<ShortListProfilesTabList>) {
        shortListTabs.clear()
        shortListTabs.addAll(tabs)
        if (shortListTabs.find { it.count.isNotEmpty() && it.count.toIntOrNull() != null && it.count.toInt() > 0 } != null) {
            binding?.royalContent?.clViewAll?.visible(true)
            binding?.royalContent?.cvShortlistedActions?.visible(true)
            val selectedPosition = shortListTabs.indexOfFirst { it.isSelected }
            scrollToSelected(selectedPosition, binding?.royalContent?.recyclerView)
            updateShortListEmptyText(true)
        } else {
            binding?.royalContent?.clViewAll?.visible(false)
            binding?.royalContent?.cvShortlistedActions?.visible(false)
            updateShortListEmptyText(false)
        }
        pushTabsToViewModel()
        shortListTabAdapter?.notifyDataSetChanged()
    }


    /**
     * Builds the detail intent from the ids that extractIds takes from the whole current list,
     * plus the tapped position, so the detail screen can start at the tapped card.
     */
    private fun openProfileDetail(position: Int, list: MutableList<out Any>) {
        val starter = activity?.let { ProfileDetailActivity.newIntent(it, extractIds(list), false, position) }
        resultLauncher.launch(starter)
    }


    private fun openShortListDetail(profileId: String?) {
    }

    /**
     * Opened through resultLauncher, so returning from the conversation reloads the dashboard.
     */
    private fun openCommunication(shortListId: String, profileId: String) {
        resultLauncher.launch(RoyalCommunicationActivity.createIntent(requireContext(), shortListId, profileId))
    }

    private fun openCommunicationListing(position: Int) {
        resultLauncher.launch(RoyalCommunicationListingActivity.newIntent(activity, position))
    }

    private fun openShortlistListing(position: Int) {
        resultLauncher.launch(RoyalShortlistActivity.newIntent(requireContext(), position))
    }

    /**
     * Opens the conversation only when both ids are present and non-empty; otherwise the click has
     * no effect.
     */
    private fun openMessageDetail(profileId: String?, shortListId: String?) {
        if (!profileId.isNullOrEmpty() && !shortListId.isNullOrEmpty()) {
            openCommunication(shortListId, profileId)
        }
    }

    /**
     * Arguments are stored under "param1" and "param2" and read back in onCreate.
     */
    companion object {
        fun newInstance(param1: String, param2: String) =
            RoyalDashboardFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    /**
     * Only a false value stops the spinner; true and null leave it as it is.
     */
    private fun updateRefreshing(shouldShow: Boolean?) {
        if (shouldShow == false) {
            binding?.swipeRefresh?.isRefreshing = false
        }
    }


    /**
     * CLEAR_TASK together with NEW_TASK removes the current task's activities, so the update
     * screen becomes the only one left and back does not return to the dashboard.
     */
    private fun openForceUpdate(msg: String, link: String) {
        val forceUpdateIntent = Intent(activity, ForceUpdateActivity::class.java)
        val bundle = Bundle()
        bundle.putString("MESSAGEUPDATE", msg)
        bundle.putString("playstoreurl", link)
        bundle.putBoolean("from Royal", true)
        forceUpdateIntent.putExtras(bundle)
        forceUpdateIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(forceUpdateIntent)
    }

    private fun showNoInternet() {
        getRoyalViewModel().setErrorMessage(_stringHelper.getString(R.string.no_internet_connection_available))
    }

    /**
     * The app-wide flag is true only when the status ends with "Free", ignoring case; for example
     * "Royal free" gives true, while null, "" or "Premium" give false. It is left unchanged if
     * getInstance returns null.
     */
    private fun updateFreeStatus(accountStatus: String?) {
        MFourMarryApp.getInstance()?.isReady =
            !accountStatus.isNullOrEmpty() && accountStatus.endsWith("Free", true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    /**
     * The action string comes from the message adapter's listener by way of the view model;
     * unknown strings are ignored.
     */
    private fun handleCommunicationClick(selectedItem: Pair<MessageDetail, String>) {
        when (selectedItem.second) {
            "Communication Message View" -> openMessageDetail(selectedItem.first.profileId, selectedItem.first.shortListId)
            "Communication Profile Detail" -> openShortListDetail(selectedItem.first.shortListId)
        }
    }

    /**
     * Both "Pending Accept" and "Reject Accept" go to the accept dialog, which passes the string
     * on so the view model knows which transition was asked for.
     */
    private fun handleShortListClick(selectedItem: Pair<ShortListed, String>) {
        when (selectedItem.second) {
            "ShortList Message View" -> openMessageDetail(selectedItem.first.profileId, selectedItem.first.shortListId)
            "Pending Accept", "Reject Accept" -> confirmAccept(selectedItem.first, selectedItem.second)
            "Pending Reject" -> confirmReject(selectedItem.first)
            "ShortList Profile Detail" -> openShortListDetail(selectedItem.first.shortListId)
        }
    }

    /**
     * With visible true, the text changes only if the selected tab has a count of exactly 0 and a
     * known keyName ("unread", "read" or "awaiting"); otherwise the previous text stays. With
     * visible false, the general no-messages text is set.
     */
    private fun updateCommunicationEmptyText(visible: Boolean) {
        if (visible) {
            val list = communicationTabs.find { it.isSelected && it.count.isNotEmpty() && it.count.toIntOrNull() != null && it.count.toInt() == 0 }
            when (list?.keyName) {
                "unread" -> binding?.includedHeader?.backText?.text =
                    requireContext().getString(R.string.no_new_messages)

                "read" -> binding?.includedHeader?.backText?.text =
                    requireContext().getString(R.string.no_awaited_your_reply_messages)

                "awaiting" -> binding?.includedHeader?.backText?.text =
                    requireContext().getString(R.string.no_awaited_reply_messages)
            }
        } else binding?.includedHeader?.backText?.text =
            requireContext().getString(R.string.no_communication_messages)
    }

    private fun showInfoDialog() {
        RoyalSupportFragment().show(requireActivity().supportFragmentManager, "")
    }


    /**
     * Returns without changing the text when no selected tab has a zero count or its keyName is
     * null. A known key picks its own message, and any other key falls back to the all-profiles
     * text.
     */
    private fun updateShortListEmptyText(visible: Boolean) {
        if (visible) {
            val list = shortListTabs.find { it.isSelected && it.count.isNotEmpty() && it.count.toIntOrNull() != null && it.count.toInt() == 0 }
                ?: return
            val keyName = list.keyName ?: return
            when (keyName) {
                "yes" -> binding?.royalContent?.titleText?.text =
                    requireContext().getString(R.string.no_accept_profiles)

                "no" -> binding?.royalContent?.titleText?.text =
                    requireContext().getString(R.string.no_rejected_profiles)

                "userAccepted" -> binding?.royalContent?.titleText?.text =
                    requireContext().getString(R.string.no_accept_by_member_profiles)

                "pending" -> binding?.royalContent?.titleText?.text =
                    requireContext().getString(R.string.no_pending_profiles)

                "rejected" -> binding?.royalContent?.titleText?.text =
                    requireContext().getString(R.string.no_declined_profiles)

                else -> binding?.royalContent?.titleText?.text =
                    requireContext().getString(R.string.no_all_profiles)
            }
        } else binding?.royalContent?.titleText?.text =
            requireContext().getString(R.string.no_short_profiles)
    }

    /**
     * Clears the adapter and swaps the strip for the empty layout, using INVISIBLE so the strip
     * keeps its space.
     */
    private fun showEmptyShortList() {
        shortListAdapter?.submitList(listOf())
        binding?.royalContent?.secondaryRecyclerView?.visibility = View.INVISIBLE
        binding?.royalContent?.contentLayout?.visible(true)
    }

    /**
     * After an accept or reject finishes, the view model is asked to switch to the tab the profile
     * left: "pending" for actions started from pending, "no" for re-accepting a rejected one.
     */
    private fun observeActionResult() {
        getRoyalViewModel().shortListActionResult.observe(viewLifecycleOwner) { action ->
            when (action) {
                "Pending Accept" -> getRoyalViewModel().handleShortListTabChange("pending")

                "Pending Reject" -> getRoyalViewModel().handleShortListTabChange("pending")

                "Reject Accept" -> getRoyalViewModel().handleShortListTabChange("no")
            }
        }
    }

    /**
     * Same branching as observeShortlisted, for the message strip.
     */
    private fun observeMessageDetails() {
        getRoyalViewModel().messageDetails.observe(viewLifecycleOwner) { messageDetailResponse ->
            if (!messageDetailResponse?.messages.isNullOrEmpty()) {
                showMessages(messageDetailResponse?.messages!!)
            } else {
                showEmptyCommunication()
            }
        }
    }

    private fun showEmptyCommunication() {
        messageAdapter?.submitList(listOf())
        binding?.includedHeader?.recyclerView?.visibility = View.INVISIBLE
        binding?.includedHeader?.contentLayout?.visible(true)
    }

    /**
     * Marks only tabs whose keyName equals the chosen tab's keyName as selected, then redraws the
     * whole row.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun selectShortListTab(it: ShortListProfilesTabList) {
        shortListTabAdapter?.shortListedItems?.forEach { tab -> tab.isSelected = tab.keyName == it.keyName }
        shortListTabAdapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectCommunicationTab(it: CommunicationTabList) {
        communicationTabAdapter?.getCommunications()?.forEach { tab -> tab.isSelected = tab.keyName == it.keyName }
        communicationTabAdapter?.notifyDataSetChanged()
    }

    /**
     * The status string is passed on unchanged so observeActionResult can later choose the tab to
     * return to.
     */
    private fun confirmAccept(shortListed: ShortListed, status: String) {
        DialogUtils.showTitledConfirmDialog(
            requireContext(),
            _stringHelper.getString(R.string.action_profile_accept),
            _stringHelper.getString(R.string.confirm_accepting_profile),
            _stringHelper.getString(R.string.txt_ok_royal),
            _stringHelper.getString(R.string.txt_cancel_royal),
            _callBack = object : DialogUtils.ConfirmCallback {
                override fun onPositive(dialog: DialogInterface) {
                    getRoyalViewModel().onAcceptShortListProfile(shortListed, status)
                    dialog.dismiss()
                }

                override fun onNegative(dialog: DialogInterface) {
                    dialog.dismiss()
                }
            },
            true
        )
    }

    override fun getSessionState(): MutableLiveData<Boolean> {
        return getRoyalViewModel().sessionLiveData
    }

    override fun getViewModelClass(): Class<RoyalHomeViewModel> {
        return RoyalHomeViewModel::class.java
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RoyalDashboardBinding {
        return RoyalDashboardBinding.inflate(inflater)
    }

    /**
     * Clears the tab lists and drops the adapters so nothing keeps referring to the destroyed
     * views. The action LiveData are reset to null because a LiveData hands its latest value to a
     * new observer, which would otherwise replay the last click when the view is recreated.
     */
    override fun onDestroyView() {
        shortListTabs.clear()
        communicationTabs.clear()
        shortListTabAdapter = null
        communicationTabAdapter = null
        shortListAdapter = null
        messageAdapter = null
        getRoyalViewModel().shortListedAction.value = null
        getRoyalViewModel().messageDetailAction.value = null
        super.onDestroyView()
    }

    /**
     * The host must be a RoyalDashboardActivity, or this cast throws; the class's simple name
     * tells it which navigation item to highlight.
     */
    override fun onResume() {
        super.onResume()
        (activity as RoyalDashboardActivity).selectNavItem(RoyalDashboardFragment::class.java.simpleName)
    }

    private fun getRoyalViewModel(): RoyalHomeViewModel = viewModelDelegate.value

    /**
     * Ignores -1 (no selected tab) and a missing view.
     */
    private fun scrollToSelected(selectedPosition: Int, view: RecyclerView?) {
        if (selectedPosition != -1 && view != null) {
            view.scrollToPosition(selectedPosition)
        }
    }

    /**
     * Adapters are attached before loadData and the observers, so the first data delivered already
     * finds adapters in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSwipeRefresh()
        setupAdapters()
        loadData()
        observeViewModel()
        setupClickListeners()
    }

    private fun setupAdapters() {
        setupShortListTabAdapter()
        setupCommunicationAdapter()
        setupShortListAdapter()
        setupMessageAdapter()
    }

    /**
     * Messages are shown in a horizontal strip; only the profile-detail and message-view callbacks
     * act, the rest are empty.
     */
    private fun setupMessageAdapter() {
        messageAdapter = RoyalMessageAdapter(object : RoyalAdapterClickListener<MessageDetail> {
            override fun onAcceptItemClick(item: MessageDetail, position: Int) {

            }

            override fun onProceedItemClick(item: MessageDetail, position: Int) {

            }

            override fun onRejectItemClick(item: MessageDetail, position: Int) {
            }

            override fun openProfileDetailPage(item: MessageDetail, position: Int) {
                // Passes the adapter's whole current list so the detail screen receives every id
                // along with the tapped position.
                messageAdapter?.currentList?.let { list -> openProfileDetail(position, list) }
            }

            override fun onMessageViewOptionClick(item: MessageDetail, position: Int) {
                getRoyalViewModel().onMessageDetailClicked(item, "Communication Message View")
            }

            override fun subscriptionClicked(item: MessageDetail, position: Int) {
            }

        })
        binding?.includedHeader?.recyclerView?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding?.includedHeader?.recyclerView?.adapter = messageAdapter
    }

    /**
     * Accept, proceed and reject require the account type value to be exactly 4; otherwise, or
     * while it is still null, the info dialog opens instead of sending the action.
     */
    private fun setupShortListAdapter() {
        shortListAdapter = ShortListedAdapter(object : RoyalAdapterClickListener<ShortListed> {
            override fun onAcceptItemClick(item: ShortListed, position: Int) {
                val statusCode = getRoyalViewModel().accountTypeLiveData.value
                if (statusCode == null || statusCode != 4) {
                    showInfoDialog()
                } else {
                    getRoyalViewModel().onShortListedClicked(item, "Pending Accept")
                }
            }

            override fun onProceedItemClick(item: ShortListed, position: Int) {
                val statusCode = getRoyalViewModel().accountTypeLiveData.value
                if (statusCode == null || statusCode != 4) {
                    showInfoDialog()
                } else {
                    getRoyalViewModel().onShortListedClicked(item, "Reject Accept")
                }
            }

            override fun onRejectItemClick(item: ShortListed, position: Int) {
                val statusCode = getRoyalViewModel().accountTypeLiveData.value
                if (statusCode == null || statusCode != 4) {
                    showInfoDialog()
                } else {
                    getRoyalViewModel().onShortListedClicked(item, "Pending Reject")
                }
            }

            override fun openProfileDetailPage(item: ShortListed, position: Int) {
                shortListAdapter?.currentList?.let { list -> openProfileDetail(position, list) }
            }

            override fun onMessageViewOptionClick(item: ShortListed, position: Int) {
               getRoyalViewModel().onShortListedClicked(item, "ShortList Message View")
            }

            override fun subscriptionClicked(item: ShortListed, position: Int) {
            }
        })
        binding?.royalContent?.secondaryRecyclerView?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding?.royalContent?.secondaryRecyclerView?.adapter = shortListAdapter
    }


    /**
     * The adapter is built with the communicationTabs field, so later changes made by
     * showCommunicationTabs reach it through notifyDataSetChanged.
     */
    private fun setupCommunicationAdapter() {
        communicationTabAdapter =
            CommunicationTabAdapter(communicationTabs, object : AdapterListener<CommunicationTabList> {
                override fun onAdapterAction(item: CommunicationTabList, position: Int) {
                    getRoyalViewModel().onCommunicationTabClicked(item)
                }

                override fun onAdapterItemClicked(item: CommunicationTabList) {
                }
            })
        binding?.includedHeader?.tabsRecyclerView?.setHasFixedSize(true)
        binding?.includedHeader?.tabsRecyclerView?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding?.includedHeader?.tabsRecyclerView?.adapter = communicationTabAdapter
    }


    /**
     * Built on the shortListTabs field in the same way; a tab tap goes to the view model, which
     * answers through shortListTabSelected.
     */
    private fun setupShortListTabAdapter() {
        shortListTabAdapter =
            ShortListTabAdapter(shortListTabs, object : AdapterListener<ShortListProfilesTabList> {
                override fun onAdapterAction(item: ShortListProfilesTabList, position: Int) {
                    getRoyalViewModel().onShortListTabClicked(item)
                }

                override fun onAdapterItemClicked(item: ShortListProfilesTabList) {
                }
            })
        binding?.royalContent?.recyclerView?.setHasFixedSize(true)
        binding?.royalContent?.recyclerView?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding?.royalContent?.recyclerView?.adapter = shortListTabAdapter
    }

    /**
     * User details are requested before the first data load; initApiCalls(true) here is the same
     * call that swipe refresh uses.
     */
    private fun loadData() {
        getRoyalViewModel().loadUserDetails()
        getRoyalViewModel().initApiCalls(true)
    }
}
