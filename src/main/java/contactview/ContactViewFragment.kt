/*
 * Drives a contact-view screen for one profile. It binds a ContactViewViewModel and a status model
 * to the layout, passes the profile id to the view model and reacts to the view model's LiveData.
 * Status updates that carry contact details go to the callback. Numbered actions open subscription
 * or SMS prompts, the inbox or a web view, or call dismiss. A click on the fourth layout asks for
 * confirmation before calling contactViewed. The callback, profile id and status come only through
 * the second constructor; without them the view model never receives a profile id.
 */
package contactview

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactInfoDto
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactViewStatusUiModel
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsActivity
import com.renvofen.m4marry.ui.main.profiledetail.contactview.ContactViewViewModel
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import app.databinding.ContactViewCountBinding
import app.dialogs.DialogUtils
import app.profiledetail.di.SmsActionFragment
import app.profiledetail.di.SmsInterface
import javax.inject.Inject

class ContactViewFragment : HiltBaseFragment<ContactViewCountBinding> {
    private lateinit var viewModel: ContactViewViewModel

    @Inject
    lateinit var _stringHelper: StringHelper
    /**
     * Shows or hides the second and third layouts together, and is set only by the second
     * constructor.
     */
    private var showContact = true
    /**
     * Filled from moreBrothersLiveData, as is siblingDetails. Each emission replaces the whole
     * contents.
     */
    private val siblings = ArrayList<ContactInfoDto.Sibling>()
    private val siblingDetails = ArrayList<ContactInfoDto.Sibling>()
    /**
     * Stays -1 until the SMS prompt reports a value. Only values of 0 or more are shown.
     */
    private var smsRemaining = -1
    private var callback: ContactViewCallback? = null
    private var profileId: String? = null
    private var contactStatus: ContactViewStatusUiModel? = null

    constructor() : super()

    /**
     * This is the only way to supply the callback, profile id and status. showContact defaults to
     * true.
     */
    constructor(callBack: ContactViewCallback, profileId: String, contactStatus: ContactViewStatusUiModel, showContact: Boolean = true) : this() {
        this.callback = callBack
        this.profileId = profileId
        this.contactStatus = contactStatus
        this.showContact = showContact
    }

    interface ContactViewCallback {
        fun onStatusReady(status: ContactViewStatusUiModel)
        fun onActionRequested()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model outlives a recreated view for as long as
        // the fragment lives.
        viewModel = ViewModelProvider(this).get(ContactViewViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewModel = viewModel
        binding?.statusModel = contactStatus
        // Both the profile id and the status must be set for the view model to receive them. If
        // either is null, this step is skipped.
        profileId?.let {
            contactStatus?.let {
                viewModel.updateProfileId(profileId!!, contactStatus!!)
            }
        }
        // Both layouts follow one rule: visible when showContact is true, gone when it is false.
        binding?.thirdLayout?.visibility = if(showContact) View.VISIBLE else View.GONE
        binding?.secondLayout?.visibility = if(!showContact) View.GONE else View.VISIBLE
        // Listeners and observers are attached only after the bindings above are set, because they
        // read binding and viewModel.
        setupClickListeners()
        observeStatus()
        observeActions()
        observeSiblings()
        observeSiblingDetails()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ContactViewCountBinding {
        return ContactViewCountBinding.inflate(inflater)
    }

    private fun openSubscription() {
        trackEvent("Clicked Subscription (Mobile Profile)")
        val intent = Intent(activity, SubscriptionActivity::class.java)
        startActivity(intent)
    }

    private fun observeStatus() {
        // Acts only while the view is resumed, so a value delivered in any other state is dropped.
        // A status with a contactViewDto is handed to the callback, and then dismiss is called.
        viewModel.viewStatusLiveData.observe(viewLifecycleOwner, Observer { status ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                status.contactViewDto?.let {
                    callback?.onStatusReady(status)
                    dismiss()
                }
            }
        })
    }

    private fun observeSiblings() {
        viewModel.moreBrothersLiveData.observe(viewLifecycleOwner, Observer { models ->
            siblings.clear()
            siblings.addAll(models)
        })
    }

    private fun observeSiblingDetails() {
        viewModel.moreBrothersLiveData.observe(viewLifecycleOwner, Observer { models ->
            siblingDetails.clear()
            siblingDetails.addAll(models)
        })
    }

    /**
     * Action codes map as follows: 1 asks for access, 2 opens the inbox and then dismisses, 3
     * hands off to the callback, 4 dismisses and 5 opens a web view. Other codes, and any action
     * while not resumed, do nothing.
     */
    private fun observeActions() {
        viewModel.actionLiveData.observe(viewLifecycleOwner, Observer { action ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (action) {
                    1 -> promptForAccess()
                    2 -> {
                        openInboxForStatus()
                        dismiss()
                    }
                    3 -> callback?.onActionRequested()
                    4 -> dismiss()
                    5 -> activity?.let {
                        startActivity(AppUtils.webViewIntent("https://portal.example/faq", it))
                    }
                }
            }
        })
    }

    /**
     * Does nothing without a profile id. The id fills two argument slots, and the remaining
     * arguments besides the status fields get fixed values.
     */
    private fun openInboxDetails(status: ContactViewStatusUiModel) {
        profileId?.let {
            requireContext().let { context ->
                startActivity(InboxDetailsActivity.createIntent(
                    context,
                    status.title,
                    it,
                    it,
                    status.imageUrl,
                    status.desc,
                    "",
                    "message",
                    "",
                    "",
                    "",
                    status.isMale,
                    status.isPhotoProtected,
                    "",
                    ""
                ))
            }
        }
    }

    /**
     * Needs the status from the constructor. Without it the inbox is not opened, although action 2
     * still dismisses.
     */
    private fun openInboxForStatus() {
        contactStatus?.let {
            openInboxDetails(it)
        }
    }

    /**
     * For example, 3 becomes "3 " followed by the remaining-views text.
     */
    private fun formatSmsRemaining(smsRemaining: Int): String {
        return "$smsRemaining " + _stringHelper.getString(R.string.txt_sms_views_remaining)
    }

    /**
     * Shows nothing unless the activity, the binding and the bound status's confirmContactView
     * message all exist. Only the positive button calls contactViewed.
     */
    private fun showConfirmDialog() {
        activity?.let { activeActivity ->
            binding?.let { binding ->
                binding.statusModel?.confirmContactView?.let { message ->
                    DialogUtils.showConfirmDialog(
                        activeActivity,
                        message,
                        _stringHelper.getString(R.string.txt_yes),
                        _stringHelper.getString(R.string.txt_cancel),
                        object : DialogUtils.ConfirmCallback {
                            override fun onPositive(dialog: DialogInterface) {
                                viewModel.contactViewed()
                                dialog.dismiss()
                            }

                            override fun onNegative(dialog: DialogInterface) {
                                dialog.dismiss()
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * On the default tab this offers a subscription. Otherwise, given a profile id, it shows an
     * SmsActionFragment and stores the position it reports as smsRemaining, showing it when it is
     * 0 or more.
     */
    private fun promptForAccess() {
        if (viewModel.isDefaultTab) {
            showSubscribeDialog(
                _stringHelper.getString(R.string.txt_subscribe_to_full_access), _stringHelper.getString(R.string.txt_yes),
                _stringHelper.getString(R.string.txt_chip_no)
            )
        } else {
            profileId?.let {
                SmsActionFragment(it, object : SmsInterface {
                    override fun onPositionSelected(position: Int) {
                        println("SMS REMAINING>>>>>>>>${position}")
                        smsRemaining = position
                        if (smsRemaining >= 0) {
                            displaySmsRemaining(smsRemaining)
                        }
                    }
                }).show(childFragmentManager, "")
            }
        }
    }

    /**
     * Both buttons close the dialog first. The positive button also tracks an extra event when the
     * message equals the horoscope text, then opens subscriptions.
     */
    private fun showSubscribeDialog(message: String, positive: String, negative: String) {
        DialogUtils.showConfirmDialog(
            requireContext(),
            message,
            positive,
            negative,
            object : DialogUtils.ConfirmCallback {
                override fun onPositive(dialog: DialogInterface) {
                    dialog.dismiss()
                    if (message == getString(R.string.subscribe_to_view_horoscope))
                        trackEvent("Clicked Subscribe (View Horoscope)")

                    openSubscription()
                }

                override fun onNegative(dialog: DialogInterface) {
                    dialog.dismiss()
                }
            }
        )
    }

    /**
     * Only the fourth layout gets a click handler, and that handler leads to the confirmation
     * dialog.
     */
    private fun setupClickListeners() {
        (binding)?.let {
            it.fourthLayout?.let {
                AppUtils.singleClickListener(it) {
                    showConfirmDialog()
                }
            }
        }
    }

    private fun displaySmsRemaining(smsRemaining: Int) {
        binding?.packageText?.text = formatSmsRemaining(smsRemaining)
    }

    private fun trackEvent(value: String) {
        LensTracker.trackGenericEvent(this, value)
    }

}
