/*
 * Shows one inbox conversation: a header bound from the activity-scoped view model and a list of
 * action items fed by this fragment's own view model. The activity model's header is pushed into
 * the fragment view model through showInboxDetails, and the items that come back are copied into
 * the list the adapter shares. Each adapter callback opens a confirmation dialog, a child sheet or
 * another activity, and most completions call refreshInbox. The pendingRefresh flag carries a
 * refresh request from the join-now child result to the next onResume.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel
import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsUiModel
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.ui.main.myalbum.MyAlbumDetailActivity
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivity
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import app.databinding.InboxDetailFragmentBinding
import app.dialogs.DialogUtils
import app.profile.interest.ProceedInterestFragment
import javax.inject.Inject
import app.matches.FreeUserUpgradeFragment
import app.quaranix.ui.QuaraNixDetailFragment

class InboxDetailFragment : BaseInboxMessagesFragment<InboxDetailViewModel, InboxDetailFragmentBinding>() {
    /**
     * activityViewModels() gives the instance owned by the host activity. The header model, the
     * loading flag and inboxDetails used for tracking are read from it, while item actions go to
     * viewModel.
     */
    private val activityViewModel: InboxDetailActivityViewModel by activityViewModels()
    /**
     * The same list object is handed to the adapter in setupRecycler. updateList refills it in
     * place, so assigning a new list to this field would leave the adapter showing the old one.
     */
    private val items = ArrayList<InboxDetailsItemModel>()
    /**
     * Nulled in onDestroyView. updateList uses a safe call, so a list update with no adapter only
     * refills items.
     */
    private var adapter: InboxDetailsAdapter? = null
    /**
     * Set by the join_now_action result listener and cleared in onResume the first time it is
     * seen, so several results before one resume trigger a single refresh.
     */
    private var pendingRefresh = false
    @Inject
    lateinit var stringHelper: StringHelper
    /**
     * Each callback's action is set only by its body, not its name. For example, onAcceptClicked
     * opens the reject-password confirmation and onBlockClicked sends an "accepted" royal-match
     * response.
     */
    private val itemListener = object : InboxDetailsAdapter.InboxDetailsActionListener {
        override fun onDeclineClicked(item: InboxDetailsItemModel) {
            showDeclineFamilyRequestDialog(item)
        }

        override fun onAcceptClicked(item: InboxDetailsItemModel) {
            showRejectPasswordDialog()
        }

        override fun onSendClicked(item: InboxDetailsItemModel) {
            // Both ids must be non-empty, otherwise the tap does nothing. A missing header value
            // falls back to an empty id and name, and showMeetingDialog then shows the id alone.
            if(item.meetingId.isNotEmpty() && item.requestId.isNotEmpty()) {
                val profileId = activityViewModel.inboxDetailsLiveData.value?.profileId ?: ""
                val profileName = activityViewModel.inboxDetailsLiveData.value?.name ?: ""
                showMeetingDialog(item.meetingId, item.requestId, profileId, profileName)
            }
        }

        override fun onReplyClicked(item: InboxDetailsItemModel) {
            showActivateProfileDialog(item)
        }

        override fun onDeleteClicked(item: InboxDetailsItemModel) {

            // The tapped item is not used. The sheet takes its data from viewModel.inboxDetails
            // and viewModel.receivedInterest.
            showAcceptDeclineInterestDialog()

        }

        override fun onViewClicked(item: InboxDetailsItemModel) {
            // Sends "rejected", while onBlockClicked below sends "accepted" to the same call.
            viewModel.respondRoyalMatch("rejected")
        }

        override fun onCancelClicked(item: InboxDetailsItemModel) {
            showInterestReminderDialog()
        }

        override fun onRemindClicked(item: InboxDetailsItemModel) {
            // Opens the send-password confirmation, which passes "send". onAcceptClicked's dialog
            // passes "notsend" to the same method.
            showSendPasswordDialog()
        }

        override fun onShareClicked(item: InboxDetailsItemModel) {
            showAcceptFamilyRequestDialog(item)
        }

        override fun onBlockClicked(item: InboxDetailsItemModel) {
            viewModel.respondRoyalMatch("accepted")
        }

        override fun onReportClicked(item: InboxDetailsItemModel) {
            openEditTarget(item)
        }

        override fun onOpenClicked(item: InboxDetailsItemModel) {
            handleItemClick(item)
        }

        override fun onMarkClicked(item: InboxDetailsItemModel) {
            showCancelMeetRequestDialog(item)
        }
    }
    /**
     * Dispatches on itemType: 10 requests a right match, 9 opens the profile field editor, and 8
     * and 7 both open the thread dialog. Any other type does nothing.
     */
    private fun handleItemClick(model: InboxDetailsItemModel) {
        if (model.itemType == 10) {
            viewModel.requestRightMatch()
        }else if (model.itemType == 9) {
            openFieldEditor(model)
        }else if (model.itemType == 8) {
            showThreadDialog(model)
        }else if (model.itemType == 7) {
            showThreadDialog(model)
        }
    }
    private fun showThreadDialog(model: InboxDetailsItemModel) {
        // Returns silently when the fragment view model has no details yet.
        val detailModel = viewModel.inboxDetails ?: return
        // Overwrites the adapter's own item id with the thread id before the sheet receives it, so
        // the change stays on that list entry until the list is refilled.
        model.id = detailModel.threadId
        val dialog = ViewPasswordFragment(model, detailModel)
        dialog.show(childFragmentManager, ViewPasswordFragment::class.java.simpleName)
    }
    private fun showActivateProfileDialog(item: InboxDetailsItemModel) {
        // Uses the variant with no cancel action. Yes calls activeProfileApi. No sets
        // profileStatusActive to false on the list item in place, and that change reaches the
        // screen only when the row is next bound.
        DialogUtils.showConfirmDialogNoCancel(
            requireContext(),
            getString(R.string.text_do_you_want_active_profile_status),
            getString(R.string.txt_yes),
            getString(R.string.text_no),
            object : DialogUtils.ConfirmCallback {
                override fun onPositive(dialogInterface: DialogInterface) {
                    viewModel.activeProfileApi()
                    dialogInterface.dismiss()
                }

                override fun onNegative(dialogInterface: DialogInterface) {
                    item.profileStatusActive = false
                    dialogInterface.dismiss()

                }
            }
        )
    }

    private fun showAcceptFamilyRequestDialog(item: InboxDetailsItemModel) {
        // The three virtual family dialogs share this layout. They differ only in their strings
        // and in the action word passed with item.requestId: "accept" here, "cancel" and
        // "declined" in the two below. Cancel only dismisses.
        DialogUtils.showTitledConfirmDialog(
            requireContext(),
            stringHelper.getString(R.string.accept_virtual_family_request_title) ,
            stringHelper.getString(R.string.accept_virtual_family_request_desc) ,
            stringHelper.getString(R.string.txt_submit),
            stringHelper.getString(R.string.txt_cancel),
            object : DialogUtils.ConfirmCallback {
                override fun onPositive(dialogInterface: DialogInterface) {
                    viewModel.virtualRequestActions("accept", item.requestId)
                    dialogInterface.dismiss()
                }

                override fun onNegative(dialogInterface: DialogInterface) {
                    dialogInterface.dismiss()
                }
            }
        )
    }
    private fun showCancelMeetRequestDialog(item: InboxDetailsItemModel) {
        DialogUtils.showTitledConfirmDialog(
            requireContext(),
            stringHelper.getString(R.string.cancel_virtual_family_meet_request_title) ,
            stringHelper.getString(R.string.cancel_virtual_family_meet_request_decription) ,
            stringHelper.getString(R.string.txt_submit),
            stringHelper.getString(R.string.txt_cancel),
            object : DialogUtils.ConfirmCallback {
                override fun onPositive(dialogInterface: DialogInterface) {
                    viewModel.virtualRequestActions("cancel", item.requestId)
                    dialogInterface.dismiss()
                }

                override fun onNegative(dialogInterface: DialogInterface) {
                    dialogInterface.dismiss()
                }
            }
        )
    }
    private fun showDeclineFamilyRequestDialog(item: InboxDetailsItemModel) {
        DialogUtils.showTitledConfirmDialog(
            requireContext(),
            stringHelper.getString(R.string.decline_virtual_family_request_title) ,
            stringHelper.getString(R.string.decline_virtual_family_request_description) ,
            stringHelper.getString(R.string.txt_submit),
            stringHelper.getString(R.string.txt_cancel),
            object : DialogUtils.ConfirmCallback {
                override fun onPositive(dialogInterface: DialogInterface) {
                    viewModel.virtualRequestActions("declined", item.requestId)
                    dialogInterface.dismiss()
                }

                override fun onNegative(dialogInterface: DialogInterface) {
                    dialogInterface.dismiss()
                }
            }
        )
    }

    /**
     * Type 12 opens the album screen in edit mode through the action=myAlbum and edit=true extras.
     * Type 11 opens the account screen with code 112. Other types do nothing, and both launchers
     * refresh the inbox on return.
     */
    private fun openEditTarget(model: InboxDetailsItemModel) {
        if (model.itemType == 12) {
            val intent = Intent(context, MyAlbumDetailActivity::class.java)
            intent.putExtra("action", "myAlbum")
            intent.putExtra("edit", "true")
            albumLauncher.launch(intent)
        } else if (model.itemType == 11) {
            accountLauncher.launch(MyAccountActivity.intentBuilder.createIntent(requireContext(), 112))
        }
    }

    private fun updateLoading(isLoading: Boolean) {
        // isInvisible keeps the about layout's space while the progress bar shows, so the layout
        // does not jump when loading ends. The safe calls make this a no-op once binding is null.
        binding?.aboutLayout?.isInvisible = isLoading
        binding?.progressBar?.isVisible = isLoading
    }

    /**
     * Runs on every resume, so one analytics event is sent per return to this screen. Sections not
     * listed, or a null inboxDetails, send nothing.
     */
    private fun updateViewTracking() {
        val currentModel = activityViewModel.inboxDetails ?: return
        when (currentModel.section) {
            "interestReminder" -> trackView("Viewed Reminders")
            "uploadphoto", "photopassword", "horoscope", "profileUpdates", "horoscopepassword" -> trackView("Viewed Requests")
            "sms" -> {
                trackView("Viewed SMS")
                // Because this runs from onResume, every resume on an SMS thread calls smsRead
                // again. A null thread id is skipped in markSmsThreadRead.
                markSmsThreadRead(currentModel.threadId)
            }
            "royal" -> trackView("Viewed Interests")
            "messageReminder" -> trackView("Viewed Reminders")
            "interest" -> trackView("Viewed Interests")
            "rightMatchInterest" -> trackView("Viewed Right Matches")
            "message" -> trackView("Viewed Messages")
        }
    }

    private fun showSendPasswordDialog() {
        DialogUtils.showConfirmDialog(
            requireContext(),
            stringHelper.getString(R.string.txt_want_send_password),
            stringHelper.getString(R.string.text_yes),
            stringHelper.getString(R.string.text_no),
            object : DialogUtils.ConfirmCallback {
                override fun onPositive(dialogInterface: DialogInterface) {
                    viewModel.sendPasswordOrCancel("send")
                    dialogInterface.dismiss()
                }

                override fun onNegative(dialogInterface: DialogInterface) {
                    dialogInterface.dismiss()
                }
            }
        )
    }

    private fun showRejectPasswordDialog() {
        DialogUtils.showConfirmDialog(
            requireContext(),
            stringHelper.getString(R.string.txt_want_reject_password_request),
            stringHelper.getString(R.string.txt_confirm),
            stringHelper.getString(R.string.text_cancel),
            object : DialogUtils.ConfirmCallback {
                override fun onPositive(dialogInterface: DialogInterface) {
                    viewModel.sendPasswordOrCancel("notsend")
                    dialogInterface.dismiss()
                }

                override fun onNegative(dialogInterface: DialogInterface) {
                    dialogInterface.dismiss()
                }
            }
        )
    }

    private fun showInterestReminderDialog() {
        // When isMyProfileSentInterest() is true, the upgrade prompt is shown instead of the reminder
        // confirmation, and no reminder is sent.
        if (viewModel.isMyProfileSentInterest()) {
            showUpgradeDialog()
            return
        }
        DialogUtils.showConfirmDialog(
            requireContext(),
            stringHelper.getString(R.string.txt_want_send_interest_reminder),
            stringHelper.getString(R.string.text_yes),
            stringHelper.getString(R.string.text_no),
            object : DialogUtils.ConfirmCallback {
                override fun onPositive(dialogInterface: DialogInterface) {
                    viewModel.sendReminder()
                    dialogInterface.dismiss()
                }

                override fun onNegative(dialogInterface: DialogInterface) {
                    dialogInterface.dismiss()
                }
            }
        )
    }

    private fun showUpgradeDialog() {
        // The upgrade sheet is shown with an empty tag. Confirming it logs the subscription event
        // in openSubscription and then starts SubscriptionActivity.
        FreeUserUpgradeFragment(
            getString(R.string.txt_freeuser_upgrade_reminder),
            getString(R.string.txt_freeuser_subscribe),
            "Clicked Subscribe (Send Interest Reminder)",
            callback = object : FreeUserUpgradeFragment.UpgradeCallback {
                override fun onUpgradeConfirmed() {
                    openSubscription()
                }
            }
        ).show(childFragmentManager, "")

    }
    /**
     * Maps the edited field name to a MyAccountActivity screen code: 103 for education and work,
     * 104 for parent details, 108 for contact preferences, 110 for parent location and 111 for
     * references. Unlisted fields launch nothing. Every launch goes through fieldLauncher, so
     * returning refreshes the inbox.
     */
    private fun openFieldEditor(model: InboxDetailsItemModel) {
        when (model.field) {
            "companies", "colleges", "schools" ->
                fieldLauncher.launch(MyAccountActivity.intentBuilder.createIntent(requireContext(), 103))
            "fathersDesignation",
            "familyannualIncome",
            "fathersEducation",
            "mothersFamilyName",
            "mothersEducation",
            "ancestralPlace",
            "parish",
            "fathersName",
            "fathersCompanyLocation",
            "mothersAncestralPlace",
            "fatherEmployedIn",
            "fathersCompany",
            "motherEmployedIn",
            "fathersFamilyName",
            "mothersCompany",
            "mothersCompanyLocation",
            "mothersDesignation",
            "mothersName" ->
                fieldLauncher.launch(MyAccountActivity.intentBuilder.createIntent(requireContext(), 104))
            "preferredContactType",
            "contactPerson",
            "relationToUser",
            "preferredTimeToCall" ->
                fieldLauncher.launch(MyAccountActivity.intentBuilder.createIntent(requireContext(), 108))
            "parentLocation" ->
                fieldLauncher.launch(MyAccountActivity.intentBuilder.createIntent(requireContext(), 110))
            "references" ->
                fieldLauncher.launch(MyAccountActivity.intentBuilder.createIntent(requireContext(), 111))
            "placeOfBirth" -> {

            }
        }

    }

    private fun setupRecycler() {
        // The adapter receives the shared items list and the listener above, so it reflects
        // whatever updateList puts into items.
        adapter = InboxDetailsAdapter(items, itemListener)
        binding?.itemList?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // Inside apply, a bare adapter means RecyclerView.adapter. The qualified this is
            // needed to read the fragment's field instead of assigning the property to itself.
            adapter = this@InboxDetailFragment.adapter
        }
    }

    private fun openSubscription() {
        LensTracker.trackGenericEvent(this, "Clicked Subscription (Mobile Inbox)")
        startActivity(Intent(context, SubscriptionActivity::class.java))
    }


    private fun trackView(eventName: String) {
        LensTracker.trackGenericEvent(this, eventName)
    }

    private fun markSmsThreadRead(threadId: String?) {
        if (threadId != null) {
            viewModel.smsRead(threadId)
        }
    }

    override fun getSessionState(): LiveData<Boolean> {
        // Exposes the view model's session flag through the base fragment's getSessionState hook.
        return viewModel.sessionLiveData
    }

    override fun getViewModelClass(): Class<InboxDetailViewModel> {
        return InboxDetailViewModel::class.java
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): InboxDetailFragmentBinding {
        // Inflating with no parent means the root view's layout_ attributes are not resolved
        // against a container.
        return InboxDetailFragmentBinding.inflate(inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the adapter reference is dropped. The items list stays on the fragment and is
        // refilled when the next view's observer receives the list.
        adapter = null
    }

    override fun onResume() {
        // Tracking runs before super.onResume, so the SMS read call and the event go out on each
        // resume.
        updateViewTracking()
        if (pendingRefresh) {
            // The flag is cleared before refreshInbox, so a refresh that posts another join result
            // sets it again for the following resume.
            pendingRefresh = false
            viewModel.refreshInbox()
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Layout binding expressions read the activity view model, not the fragment one.
        binding?.viewModel = activityViewModel
        // The inbox is reloaded on the next resume once the join-now flow reports back
        childFragmentManager.setFragmentResultListener("join_now_action", viewLifecycleOwner) { _, _ ->
            pendingRefresh = true

        }
        // All observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // registered again when onViewCreated runs for a new view.
        observeProgress()
        observeMessages()
        observeLoading()
        observeModel()
        setupRecycler()
        observeList()
        observeViewCount()
    }

    private fun observeLoading() {
        activityViewModel.loadingLiveData.observe(viewLifecycleOwner) { loading -> updateLoading(loading) }
    }

    private fun observeList() {
        viewModel.items.observe(viewLifecycleOwner) { list -> updateList(list) }
    }

    private fun updateList(list: ArrayList<InboxDetailsItemModel>) {
        // A full clear-and-add followed by notifyDataSetChanged redraws every row. Even an
        // identical list causes a rebind.
        items.clear()
        items.addAll(list)
        adapter?.notifyDataSetChanged()
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { msg -> handleMessage(msg) }
    }

    private fun handleMessage(msg: String) {
        // A message that arrives, or is redelivered on becoming active, while the view is started
        // but not resumed is dropped rather than kept for later.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            showMessage(msg)
        }
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) { visible -> updateProgressVisibility(visible) }
    }

    private fun updateProgressVisibility(visible: Boolean) {
        // Controls the sheet progress bar, separate from progressBar, which updateLoading drives
        // from the activity's loading flag.
        binding?.sheetProgressBar?.isVisible = visible
    }

    private fun observeModel() {
        activityViewModel.inboxDetailsLiveData.observe(viewLifecycleOwner) { model ->
            bindUiModel(model)
        }
    }

    private fun bindUiModel(model: InboxDetailsUiModel) {
        binding?.detailsModel = model
        binding?.aboutText?.apply {
            // The profile id is formatted into the upgrade-to-contact string resource.
            text = String.format(getString(R.string.txt_upgrade_now_to_contact), model.profileId)
        }
        // For the royal section, five views are hidden. Nothing here makes them visible again, so
        // they stay hidden if the same view later binds a model from another section.
        if (model.section == "royal") {
            binding?.aboutLayout?.isVisible = false
            binding?.preferenceLayout?.isVisible = false
            binding?.bottomSheetLayout?.isVisible = false
            binding?.preferenceImage?.isInvisible = true
            binding?.nameText?.isInvisible = true
        }

        // The activity's header model is forwarded to the fragment view model, which is what
        // drives its items and the related live data observed above.
        viewModel.showInboxDetails(model)

    }

    private fun observeViewCount() {
        viewModel.progressState.observe(viewLifecycleOwner) { visible -> updateViewCountFlag(visible) }
    }

    private fun updateViewCountFlag(visible: Boolean) {
        // Acts only while resumed, and only for the interest, rightMatchInterest and
        // interestReminder sections. Other sections leave the banner and menu as the layout set
        // them.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            val details = activityViewModel.inboxDetails ?: return
            when (details.section) {
                "interest", "rightMatchInterest", "interestReminder" -> updateViewCount(visible)
            }
        }
    }

    /**
     * If the flag is true and profileView > 0, the banner replaces the menu. Example: profileView 3
     * puts "3" into the HTML text and shows outsideLayout. A false flag or a count of 0 shows the
     * menu instead.
     */
    private fun updateViewCount(notLoggedIn: Boolean) {
        if (notLoggedIn) {
            // profileName here holds the header's profileId, not its name, and falls back to an
            // empty string.
            val profileName = activityViewModel.inboxDetailsLiveData.value?.profileId ?: ""
            // The format arguments are, in order: profile id, view count, the his/her word and the
            // him/her word. FROM_HTML_MODE_LEGACY turns markup in the resource into styled text.
            val strVal = Html.fromHtml(
                stringHelper.getString(
                    R.string.txt_has_received_view_count_desc,
                    profileName,
                    viewModel.profileView.toString(),
                    viewModel.getHisOrHer(),
                    viewModel.getHimOrHer()
                ),
                Html.FROM_HTML_MODE_LEGACY
            )

            if (viewModel.profileView > 0) {
                binding?.outsideLayout?.isVisible = true
                binding?.menuLayout?.isVisible = false
                binding?.shortsText?.text = strVal
            } else {
                binding?.outsideLayout?.isVisible = false
                binding?.menuLayout?.isVisible = true
            }
        } else {
            binding?.outsideLayout?.isVisible = false
            binding?.menuLayout?.isVisible = true
        }

    }

    /**
     * Property initializers run while the fragment is constructed, which meets the rule that
     * result launchers be registered before the fragment is created. All three launchers refresh
     * the inbox for every result, including a cancelled one.
     */
    private val albumLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        println("Refresh my account if coming from my album")
        viewModel.refreshInbox()
    }
    private val accountLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        println("Refresh my account if coming from my album")
        viewModel.refreshInbox()
    }
    private val fieldLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        println("Refresh my account if coming from my album")
        viewModel.refreshInbox()
    }
    private fun showAcceptDeclineInterestDialog() {
        // Returns when details or the received interest are missing.
        if (viewModel.inboxDetails == null) return
        val sendIntModel = viewModel.receivedInterest ?: return
        // The !! throws if the details exist but profileId is null.
        val profileId = viewModel.inboxDetails?.profileId!!
        val displayName = viewModel.getDisplayName(viewModel.inboxDetails!!)
        // A missing interest text id is passed on as an empty string.
        val interestTextId = sendIntModel.interestTextId ?: ""
        ProceedInterestFragment(profileId, displayName, interestTextId, object : ProceedInterestFragment.ProceedInterestCallback {
            // Accept and decline each log a communication event with the profile id, when one is
            // present, and then refresh the inbox.
            override fun onAccepted() {
                viewModel.inboxDetails?.profileId?.let {
                    trackCommunication("Accepted Interest", it)
                }

                viewModel.refreshInbox()
            }

            override fun onDeclined() {
                viewModel.inboxDetails?.profileId?.let {
                    trackCommunication("Declined Interest", it)
                }

                viewModel.refreshInbox()
            }
        }).show(childFragmentManager, "")


    }

    private fun trackCommunication(
        eventName: String,
        profileId: String
    ) {
        LensTracker.trackCommunicationEvent(this, eventName, profileId)
    }
    private fun showMeetingDialog(meetingId: String, requestId: String, profileId: String, profileName: String?) {
        // Example: a name of "Sam" with id "M12" gives "Sam (M12)", while a null or empty name
        // gives "M12".
        val fullName = when {
            profileName.isNullOrEmpty() -> profileId
            else -> "$profileName ($profileId)"
        }

        val detailsFragment = QuaraNixDetailFragment(
            viewModel.myProfileId,
            fullName,
            requestId,
            meetingId,
            object : QuaraNixDetailFragment.OnCloseListener {
                // hasAction is ignored, so the inbox is refreshed whether or not anything was done
                // in the meeting sheet.
                override fun onClose(hasAction: Boolean) {
                    viewModel.refreshInbox()
                }
            }
        )

        detailsFragment.show(childFragmentManager, "inboxMeeting")
    }

}
