/*
 * Drives the inbox dashboard screen, which shows received-interest, message, SMS, horoscope and
 * photo counts, a banner that depends on the account's plan, and a list of recent inbox items.
 * After the base setup in onViewCreated, four view-model LiveData streams are observed on the view
 * lifecycle and each one updates its own part of the layout, while a shimmer placeholder covers
 * the content during loading. The two tab views switch the view model's statistics selection, and
 * onDestroyView resets it to false. Each statistics response is also passed to the activity-scoped
 * InboxActivityViewModel before it is rendered here.
 */
package com.renvofen.m4marry.ui.main.inboxdashboard

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.home.InboxItem
import com.renvofen.m4marry.data.models.home.StatisticsNewResponse
import com.renvofen.m4marry.data.models.home.StatisticsResponse
import com.renvofen.m4marry.ui.main.inbox.communications.InboxActivityViewModel
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsActivity
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import app.databinding.InboxDashboardBinding
import app.inbox.communications.InboxCommunicationStructureFragment
import app.inbox.di.InboxRequestsStructureFragment
import java.util.Locale

/**
 * The base class builds the binding and view model through the three overridden hooks; binding is
 * nullable here, so every view access goes through a safe call.
 */
class InboxDashboardFragment : BaseInboxDashBoardFragment<InboxDashboardFragmentViewModel, InboxDashboardBinding>() {

    lateinit var stringHelper: StringHelper

    /**
     * Scoped to the host activity, so any fragment in that activity that asks for this view model
     * gets the same instance and sees the counts pushed by updateStatisticsViews.
     */
    val activityViewModel: InboxActivityViewModel by activityViewModels()

    override fun getSessionState(): LiveData<Boolean> {
        return viewModel.sessionLiveData
    }

    override fun getViewModelClass(): Class<InboxDashboardFragmentViewModel> {
        return InboxDashboardFragmentViewModel::class.java
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): InboxDashboardBinding {
        return InboxDashboardBinding.inflate(inflater, container, false)
    }

    /**
     * Styling, observers and listeners are applied only after super.onViewCreated, which is where
     * the base class is expected to have made the binding and view model that these steps use.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStatusBarStyle()
        observeViewModel()
        setupClickListeners()
    }

    /**
     * Puts the statistics selection back to false, the same state the "today" tab sets, so a
     * recreated view starts from that selection; this runs before super.onDestroyView.
     */
    override fun onDestroyView() {
        val inboxDashboardFragmentViewModel = viewModel
        if (inboxDashboardFragmentViewModel != null) {
            inboxDashboardFragmentViewModel.selectStatistics(false)
        }
        super.onDestroyView()
    }

    /**
     * Gives the window a white status bar. Night mode YES clears all system UI flags, night mode
     * NO sets light-status-bar icons, and an undefined night mode leaves the flags as they were.
     */
    private fun applyStatusBarStyle() {
        val window = activity?.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val currentActivity = activity
        if (currentActivity != null) {
            window?.statusBarColor = currentActivity.resources.getColor(R.color.white)
            // Dark status bar icons in day mode, default icons in night mode
            val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            if (currentNightMode != Configuration.UI_MODE_NIGHT_NO) {
                if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                    window?.decorView?.systemUiVisibility = 0
                }
            } else {
                window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    private fun observeViewModel() {
        val vm = viewModel
        vm.progressLiveData.observe(viewLifecycleOwner) { isLoading -> updateLoadingState(isLoading) }
        vm.inboxItems.observe(viewLifecycleOwner) { list -> updateInboxList(list) }
        vm.statisticsNewLiveData.observe(viewLifecycleOwner) { response -> updateNewStatisticsCounts(response) }
        vm.statistics.observe(viewLifecycleOwner) { response -> updateStatisticsViews(response) }
    }

    /**
     * The content layout and the shimmer container are always given opposite visibility, so only
     * one of them shows at a time.
     */
    private fun updateLoadingState(isLoading: Boolean) {
        binding?.contentLayout?.let { AppUtils.visible(it, !isLoading) }
        binding?.shimmerViewContainer?.let { AppUtils.visible(it, isLoading) }
    }

    /**
     * A null or empty list hides the whole recent-items bottom sheet. Otherwise every emission
     * builds a fresh adapter and layout manager, and tapping a row opens its details.
     */
    private fun updateInboxList(list: List<InboxItem>?) {
        if (!list.isNullOrEmpty()) {
            binding?.bottomSheetRecent?.root?.let { AppUtils.visible(it, true) }
            val inboxAdapter = InboxItemAdapter { inboxItem: InboxItem, _: Int -> openInboxDetails(inboxItem) }
            binding?.bottomSheetRecent?.listRecycler?.let { recyclerView ->
                recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                recyclerView.adapter = inboxAdapter
            }
            inboxAdapter.submitList(list)
        } else {
            binding?.bottomSheetRecent?.root?.let { AppUtils.visible(it, false) }
        }
    }

    /**
     * The alert total is filled in only when sms, messages, reminders, reminders.interests and
     * reminders.messages are all non-null; if any one is missing, it stays 0. For example, sms 2,
     * messages 3, reminder interests 1 and reminder messages 4 give 10.
     */
    private fun updateNewStatisticsCounts(response: StatisticsNewResponse) {
        var total = 0
        val sms = response.sms
        if (sms != null) {
            val messages = response.messages
            if (messages != null) {
                val reminders = response.reminders
                if (reminders != null) {
                    val reminderInterests = reminders.interests
                    if (reminderInterests != null) {
                        val reminderMessages = reminders.messages
                        if (reminderMessages != null) {
                            total = reminderMessages.toInt() + reminderInterests.toInt() + messages.toInt() + sms.toInt()
                        }
                    }
                }
            }
        }
        // The alert text is written whenever sms is present, even if the total stayed 0 because
        // another field was null. If sms is null, the view keeps its previous text.
        if (response.sms != null) {
            binding?.textViewAlertCountToday?.text = total.toString()
        }
        // Request and interest counts are set separately, and a null field leaves the old text in
        // place.
        val request = response.totalRequests
        if (request != null) {
            binding?.textViewRequestCountToday?.text = request.toInt().toString()
        }
        val interest = response.interests
        if (interest != null) {
            binding?.textViewInterestCountToday?.text = interest.toInt().toString()
        }
    }

    /**
     * The response goes to the shared activity view model first, so it receives the counts even
     * when contact or account data is missing below.
     */
    private fun updateStatisticsViews(response: StatisticsResponse) {
        activityViewModel.refreshCounts(response)
        val contact = response.statistics?.contact
        if (contact != null) {
            val totalInterestsReceived = contact.totalInterestsReceived
            val royalInterestReceived = contact.royaleMatchInterests?.totalRoyalMatchInterestsReceived
            val mutualInterestReceived = contact.mutMatchInterests?.totalMutMatchInterestsReceived
            var interestTotal = 0
            // The interest total is all-or-nothing: if any of the general, royale or mutual counts
            // is null, the view shows 0 rather than a partial sum.
            if (totalInterestsReceived != null && royalInterestReceived != null && mutualInterestReceived != null) {
                interestTotal = mutualInterestReceived.toInt() + royalInterestReceived.toInt() + totalInterestsReceived.toInt()
            }
            binding?.textInterestCount?.text = interestTotal.toString()
            binding?.textViewMessageCount?.text = contact.totalMessagesReceived.toString()
            binding?.textViewSmsCount?.text = contact.smsReceived.toString()

            // Unlike the interest total, the horoscope count treats each null field as zero. For
            // example, 2 received, null pending, 1 responded and 3 new show 5.
            val horoscopeCountView = binding?.textViewHoroscopeCount
            if (horoscopeCountView != null) {
                var count = 0
                val horoscopeReceivedRequest = contact.horoRequestReceived
                if (horoscopeReceivedRequest != null) {
                    count = horoscopeReceivedRequest.toInt() + 0
                }
                val horoscopeReceivedRequestPending = contact.horoscopePwdReceivedRequestPending
                if (horoscopeReceivedRequestPending != null) {
                    count += horoscopeReceivedRequestPending.toInt()
                }
                val horoscopeReceivedRequestResponse = contact.horoscopePwdReceivedRequestResponded
                if (horoscopeReceivedRequestResponse != null) {
                    count += horoscopeReceivedRequestResponse.toInt()
                }
                val horoscopeReceivedRequestNew = contact.horoscopePwdReceivedRequestNew
                if (horoscopeReceivedRequestNew != null) {
                    count += horoscopeReceivedRequestNew.toInt()
                }
                horoscopeCountView.text = count.toString()
            }

            // Same rule as the horoscope count: the four photo-request fields are summed, with
            // nulls left out.
            val photoCountView = binding?.textViewPhotoCount
            if (photoCountView != null) {
                var photoTotal = 0
                val photoReceivedRequest = contact.photoRequestReceived
                if (photoReceivedRequest != null) {
                    photoTotal = 0 + photoReceivedRequest.toInt()
                }
                val photoPending = contact.photoPwdReceivedRequestPending
                if (photoPending != null) {
                    photoTotal += photoPending.toInt()
                }
                val photoResponded = contact.photoPwdReceivedRequestResponded
                if (photoResponded != null) {
                    photoTotal += photoResponded.toInt()
                }
                val photoNew = contact.photoPwdReceivedRequestNew
                if (photoNew != null) {
                    photoTotal += photoNew.toInt()
                }
                photoCountView.text = photoTotal.toString()
            }

            // The profile count view gets this field's value as it is, with no summing or
            // conversion.
            binding?.textViewProfileCount?.text = contact.premEmptyRequestReceived
        }
        // Banner, user-type label and icon are updated only when both statistics and account are
        // present; the status that picks the branch is read from contact, not from account.
        val statistics2 = response.statistics
        if (statistics2 != null) {
            val account = statistics2.account
            if (account != null) {
                val packageDescription = account.packageDescription
                val parsedDescription = packageDescription?.let { Html.fromHtml(it.trim()).toString() }
                val accountStatus = statistics2.contact?.accountStatus
                val lowerCase = accountStatus?.lowercase(Locale.ROOT)
                // The free-user branch is taken when the lower-cased status is an empty string,
                // "free" or "false". A null status does not match any of these, so it goes to the
                // paid branch below.
                if (lowerCase == "" || lowerCase == "free" || lowerCase == "false") {
                    binding?.textViewUserType?.text = getString(R.string.text_free_user)
                    binding?.buttonBanner?.text = getString(R.string.upgrade_now)
                    binding?.imageViewBanner?.setImageResource(R.drawable.banner_1_icon__1_)
                    binding?.bannerText?.text = getString(R.string.connect_with_your_preferred_match_instantly)
                    binding?.imageViewBg?.setBackgroundResource(R.drawable.bg_gradient_inbox)
                    binding?.imageViewUserIcon?.setImageResource(R.drawable.ic_free_user_inbox)
                    return
                }
                // The HTML-stripped package description is used for the label, with null turned
                // into an empty string, so the label reads "<description> user" or just " user".
                var description = parsedDescription
                if (description == null) {
                    description = ""
                }
                binding?.textViewUserType?.text = description + " " + getString(R.string.user)
                binding?.buttonBanner?.text = getString(R.string.text_know_more)
                binding?.imageViewBanner?.setImageResource(R.drawable.banner_2_icon__1_)
                binding?.bannerText?.text = getString(R.string.get_more_features_with_our_add_on_packages)
                binding?.imageViewBg?.setBackgroundResource(R.drawable.bg_gradient_inbox_2)
                binding?.imageViewUserIcon?.setImageResource(R.drawable.ic_premium_plus)
                // The icon choice compares the trimmed raw description, not the HTML-parsed one,
                // with the premium-plus, premium and active-plus string resources. Any other
                // value, including null, gets the premium inbox icon, which replaces the
                // premium-plus icon set just above.
                val trimmedDescription = account.packageDescription?.trim()
                if (trimmedDescription == getString(R.string.premium_plus)) {
                    binding?.imageViewUserIcon?.setImageResource(R.drawable.ic_premium_plus)
                } else if (trimmedDescription == getString(R.string.txt_premium)) {
                    binding?.imageViewUserIcon?.setImageResource(R.drawable.ic_premium_inbox)
                } else if (trimmedDescription == getString(R.string.active_plus)) {
                    binding?.imageViewUserIcon?.setImageResource(R.drawable.active_plus_inbox)
                } else {
                    binding?.imageViewUserIcon?.setImageResource(R.drawable.ic_premium_inbox)
                }
            }
        }
    }

    /**
     * The banner opens the subscription screen, the back text goes back through the activity, the
     * two buttons swap in the communications or requests fragment, and the two tab views switch
     * the statistics selection.
     */
    private fun setupClickListeners() {
        binding?.buttonBanner?.setOnClickListener { onSubscriptionClicked() }
        binding?.txtBack?.setOnClickListener { onBackClicked() }
        binding?.buttonCommunications?.setOnClickListener { openPrimaryFragment() }
        binding?.buttonRequests?.setOnClickListener { openSecondaryFragment() }
        binding?.textViewLastWeek?.setOnClickListener { selectFirstTab() }
        binding?.textViewToday?.setOnClickListener { selectSecondTab() }
    }

    private fun onBackClicked() {
        activity?.onBackPressed()
    }

    /**
     * replaceFragmentWithBack from the base class puts the new fragment into
     * R.id.fragment_container; the name suggests the change goes on the back stack.
     */
    private fun openPrimaryFragment() {
        replaceFragmentWithBack(InboxCommunicationStructureFragment(), R.id.fragment_container)
    }

    private fun openSecondaryFragment() {
        replaceFragmentWithBack(InboxRequestsStructureFragment(), R.id.fragment_container)
    }

    /**
     * Tapping the "last week" view highlights it, clears the "today" view's background, and passes
     * true to selectStatistics.
     */
    private fun selectFirstTab() {
        binding?.textViewLastWeek?.setBackgroundResource(R.drawable.bg_rounde_white_15dp)
        binding?.textViewToday?.setBackgroundColor(0)
        binding?.textViewLastWeek?.setTextColor(resources.getColor(R.color.my_album_black))
        binding?.textViewToday?.setTextColor(resources.getColor(R.color.white))
        viewModel.selectStatistics(true)
    }

    /**
     * The mirror of selectFirstTab: it highlights the "today" view and passes false, the same
     * value onDestroyView restores.
     */
    private fun selectSecondTab() {
        binding?.textViewToday?.setBackgroundResource(R.drawable.bg_rounde_white_15dp)
        binding?.textViewToday?.setTextColor(resources.getColor(R.color.my_album_black))
        binding?.textViewLastWeek?.setTextColor(resources.getColor(R.color.white))
        binding?.textViewLastWeek?.setBackgroundColor(0)
        viewModel.selectStatistics(false)
    }

    /**
     * The analytics event is logged before the subscription activity is started.
     */
    private fun onSubscriptionClicked() {
        LensTracker.trackGenericEvent(this, "Clicked Subscription (Mobile Inbox)")
        startActivity(Intent(activity, SubscriptionActivity::class.java))
    }

    /**
     * Photo protection is true only for "y" or "yes" in any letter case. The inbox type becomes
     * "RECEIVED" only for an exact lowercase "received"; every other value, including null,
     * becomes "SENT".
     */
    private fun openInboxDetails(item: InboxItem) {
        val isProtected = item.userDetails?.photoProtected?.lowercase(Locale.ROOT) == "y" ||
                item.userDetails?.photoProtected?.lowercase(Locale.ROOT) == "yes"
        val inboxType = if (item.inboxType == "received") "RECEIVED" else "SENT"
        // An item id of "0" means the user's profile id is used as the thread id instead; if that
        // is null too, the thread id passed on is an empty string.
        val profileId = if (item.id == "0") {
            item.userDetails?.profileId
        } else {
            item.id
        }
        val context = requireContext()
        // Each missing text field is turned into an empty string, so the detail intent never gets
        // a null string from these values.
        val name = item.userDetails?.name ?: ""
        val threadId = profileId ?: ""
        val userProfileId = item.userDetails?.profileId ?: ""
        val profileThumb = item.userDetails?.profileThumbImages ?: ""
        val currentLocation = item.userDetails?.currentLocation ?: ""
        val profileStatusText = item.profileStatus ?: ""
        // The hide-mobile-number flag comes from the view model's sectionLabel for this item, and
        // the male flag is true only for gender "m" in any letter case.
        val hideMobileNo = viewModel.sectionLabel(item)
        val isProfileMale = item.userDetails?.gender?.lowercase(Locale.ROOT) == "m"
        val message = item.message ?: ""
        // Arguments to createIntent are positional, so their order must match its parameter list;
        // the two literal empty strings fill the slots between hideMobileNo and inboxType.
        startActivity(
            InboxDetailsActivity.createIntent(
                context, name, threadId, userProfileId, profileThumb, currentLocation, profileStatusText,
                hideMobileNo, "", "", inboxType, isProfileMale, isProtected, message
            )
        )
    }
}
