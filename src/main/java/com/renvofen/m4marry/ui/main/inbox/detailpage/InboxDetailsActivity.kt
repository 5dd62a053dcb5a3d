/*
 * Shows one inbox item. bindViews reads the InboxDetailsUiModel from the launching Intent, passes
 * it to the view model, and shows MessageDetailFragment for the "message" section or
 * InboxDetailFragment for any other section. After that, the view model drives the screen through
 * LiveData: integer action codes go to handleAction, contact status values open a contact dialog
 * or fragment, text becomes a toast, and new detail models replace the local details field.
 * Profile screens are started for a result, so the details reload when the user comes back.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsUiModel
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactViewStatusUiModel
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivity
import com.renvofen.m4marry.util.lens.LensTracker
import contactview.ContactViewFragment
import contactview.ContactInfoFragment
import app.databinding.FragmentContainerBinding5
import app.dialogs.DialogUtils
import app.profiledetail.di.SmsActionFragment
import app.profiledetail.di.SmsInterface

class InboxDetailsActivity : BaseInboxDetailsActivity<InboxDetailActivityViewModel, FragmentContainerBinding5>() {

    /**
     * Holds the item shown on screen. It is first read from the Intent extra in bindViews and
     * later replaced by each inboxDetailsLiveData value. Every action reads it null-safely, so a
     * null value turns those actions into no-ops.
     */
    private var details: InboxDetailsUiModel? = null

    /**
     * This launcher is registered as a field, during construction, so it exists before the
     * activity is started. Any return from the profile screen refreshes the details, whatever the
     * result code.
     */
    private val profileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onRefreshResult(it)
    }

    companion object {

        /**
         * Builds an Intent that opens this activity with all arguments packed into one parcelable
         * InboxDetailsUiModel under "param_details", the key bindViews reads back. Note the
         * mapping: isFlagged is stored as enableDelete and isArchived as isFromPushNotfn. A
         * position of -1 means the caller gave no list position.
         */
        fun createIntent(
            _context: Context,
            name: String,
            threadId: String,
            profileId: String,
            thumbUrl: String,
            place: String,
            accountStatus: String,
            section: String,
            category: String,
            actions: String,
            sendReceive: String,
            genderMale: Boolean,
            photoProtected: Boolean,
            message: String = "",
            date: String = "",
            isFlagged: Boolean = false,
            position: Int = -1,
            messageId: String = "",
            isArchived: Boolean = false
        ): Intent {
            // The positional arguments must follow the model's constructor order. Here
            // photoProtected comes before genderMale, which is the reverse of this method's
            // parameter order.
            val details = InboxDetailsUiModel(
                threadId,
                profileId,
                name,
                thumbUrl,
                place,
                accountStatus,
                section,
                category,
                actions,
                sendReceive,
                photoProtected,
                genderMale,
                message = message,
                date = date,
                enableDelete = isFlagged,
                position = position,
                messageId = messageId,
                isFromPushNotfn = isArchived
            )
            val intent = Intent(_context, InboxDetailsActivity::class.java)
            intent.putExtra("param_details", details)
            return intent
        }

    }

    /**
     * The ActivityResult is not inspected, so cancelling or finishing the profile screen both
     * trigger a reload.
     */
    private fun onRefreshResult(it: ActivityResult) {
        println("Refresh inbox details")
        viewModel.refreshInboxDetails()
    }


    /**
     * Handed to SmsActionFragment. A selected position is accepted and ignored.
     */
    class ProfileDialogCallback : SmsInterface {
        override fun onPositionSelected(position: Int) {
        }

    }

    /**
     * Maps the view model's integer action codes to UI work: 1 opens the profile, 2 opens a
     * message view, 3 opens the SMS dialog, 4 asks for contact views, 5 opens subscriptions, 6
     * asks for delete confirmation, 7 records the deletion and closes, and 1000 goes back a
     * fragment. Null or unknown codes do nothing.
     */
    private fun handleAction(action: Int?) {
        when (action) {
            1 -> {
                details?.let {
                    // A "royal" section uses the royalIntent builder. Every other section uses
                    // profileIntent. Both go through profileLauncher so the screen refreshes on
                    // return.
                    if (it.section == "royal") profileLauncher.launch(
                        ProfileDetailActivity.royalIntent(
                            applicationContext, it.profileId
                        )
                    )
                    else profileLauncher.launch(
                        ProfileDetailActivity.profileIntent(
                            applicationContext, it.profileId
                        )
                    ) }
            }

            2 -> openMessageActivity()
            4 -> viewModel.contactViews()
            5 -> {
                LensTracker.trackGenericEvent(this, "Clicked Subscription (Mobile Inbox)")
                startActivity(Intent(this, SubscriptionActivity::class.java))
            }

            1000 -> {
                previousFragment()
            }

            3 -> {
                showProfileDialog()
            }

            6 -> {
                confirmDelete()
            }

            7 -> {
                showDeletedMessage()
                // This runs after the deletion event is recorded. The caller gets RESULT_OK with
                // the position so it can drop that row.
                finishWithResult()
            }
        }
    }

    private fun finishWithResult() {
        val intent = Intent()
        // If details is null, this falls back to -1, the same value createIntent uses when no
        // position was given.
        intent.putExtra("param_pos", details?.position ?: -1)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun confirmDelete() {
        val message: String = getString(R.string.txt_confirm_delete)
        val positive: String = getString(R.string.text_yes)
        val negative: String = getString(R.string.txt_chip_no)
        DialogUtils.showConfirmDialogNoCancel(
            this,
            message,
            positive,
            negative,
            object : DialogUtils.ConfirmCallback {
                override fun onPositive(dialogInterface: DialogInterface) {
                    // Only the positive choice starts the view model's section action. In both
                    // branches the dialog is dismissed by hand.
                    viewModel.onSectionAction()
                    dialogInterface.dismiss()
                }

                override fun onNegative(dialogInterface: DialogInterface) {
                    dialogInterface.dismiss()
                }

            }
        )
    }

    private fun showDeletedMessage() {
        // This reads the view model's copy of the details, not the local field. Sections not
        // listed here record no event.
        viewModel.inboxDetails?.section?.let {
            when (it) {
                "message" -> {
                    trackCommunication("Deleted Message")
                }

                "interest" -> {
                    trackCommunication("Deleted Interest")
                }

                "horoscope", "horoscopepassword" -> {
                    trackCommunication("Deleted Request")
                }

                "profileUpdates" -> {
                    trackCommunication("Deleted Request")
                }

                "sms" -> {
                    trackCommunication("Deleted SMS")
                }

                "photopassword" -> {
                    trackCommunication("Deleted Request")
                }

                "uploadphoto" -> {
                    trackCommunication("Deleted Request")
                }
            }
        }
    }

    private fun trackCommunication(eventName: String) {
        viewModel.inboxDetails?.let {
            // The return leaves trackCommunication itself, because let is inline. So no event is
            // sent when profileId is null.
            val profileId = it.profileId ?: return
            LensTracker.trackCommunicationEvent(this, eventName, profileId)
        }
    }



    private fun showProfileDialog() {
        details?.let { item ->
            val dialogFrag =
                SmsActionFragment(item.profileId, ProfileDialogCallback())

            // The empty tag means this dialog cannot be found again by tag.
            dialogFrag.show(supportFragmentManager, "")
        }
    }

    /**
     * Opens a new instance of this activity for the same thread, with the section forced to
     * "message" so bindViews picks MessageDetailFragment. The flag, position, messageId and
     * archive arguments keep their defaults. Missing fields become empty strings or false.
     */
    private fun openMessageActivity() {
        startActivity(
            InboxDetailsActivity.createIntent(
                applicationContext,
                details?.name ?: "",
                details?.threadId ?: "",
                details?.profileId ?: "",
                details?.imageUrl ?: "",
                details?.place ?: "",
                details?.accountStatus ?: "",
                "message",
                details?.category ?: "",
                details?.actions ?: "",
                details?.sendOrReceive ?: "",
                details?.genderMale ?: false,
                photoProtected = details?.photoProtected ?: false,
                message = details?.message ?: "",
                date = details?.date ?: ""
            )
        )
    }

    private fun onContactStatus(it: ContactViewStatusUiModel) {
        // When showRemaining is set, the user first sees the contact-view dialog. Otherwise the
        // contact info fragment opens at once with mode 0. The dialog path opens it with mode 2.
        if (it.showRemaining) showContactDialog(it)
        else {
            details?.profileId?.let { profileId ->
                replaceFragmentWithBackAction(
                    ContactInfoFragment(profileId, it, 0),
                    R.id.fragment_container
                )
            }
        }
    }

    private fun showContactDialog(status: ContactViewStatusUiModel) {
        if (details?.profileId != null) {
            val callback = object : ContactViewFragment.ContactViewCallback {
                override fun onStatusReady(contactInfo: ContactViewStatusUiModel) {
                    // details is checked again inside the callback because it may have been
                    // replaced by a LiveData update while the dialog was open.
                    if (details?.profileId != null) {
                        replaceFragmentWithBackAction(
                            ContactInfoFragment(
                                details?.profileId!!,
                                contactInfo,
                                2
                            ),
                            R.id.fragment_container
                        )
                    }
                }

                override fun onActionRequested() {
                }

            }

            val contactFrag =
                ContactViewFragment(callback, details?.profileId!!, status)

            contactFrag.show(supportFragmentManager, "")
        }
    }

    override fun observeData() {
        // All observers are tied to this activity's lifecycle, so values arrive only while it is
        // at least started.
        viewModel.actionLiveData.observe(this) {
            handleAction(it)
        }
        observeContactStatus()
        observeMessages()
        observeDetails()
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(this) {
            showMessage(it)
        }
    }

    private fun showMessage(message: String) {
        showToast(message)
    }

    private fun observeContactStatus() {
        viewModel.contactMsgLiveData.observe(this) {
            onContactStatus(it)
        }
    }

    private fun observeDetails() {
        viewModel.inboxDetailsLiveData.observe(this) {
            updateDetails(it)
        }
    }

    private fun updateDetails(it: InboxDetailsUiModel?) {
        details = it
    }

    /**
     * Nothing is loaded here. The fetch starts from bindViews through fetchUserDetails.
     */
    override fun loadData() {

    }


    override fun bindViews() {
        // A missing extra leaves details null. fetchUserDetails is still called with null, and
        // InboxDetailFragment is shown.
        details = intent.extras?.getParcelable("param_details")
        viewModel.fetchUserDetails(details)
        if (details?.section == "message") {
            replaceFragment(
                MessageDetailFragment(),
                R.id.fragment_container
            )
        } else replaceFragment(
            InboxDetailFragment(),
            R.id.fragment_container
        )
    }

    override fun getLayout() = R.layout.activity_inbox_details

    override fun getViewModelType(): Class<InboxDetailActivityViewModel> =
        InboxDetailActivityViewModel::class.java

}
