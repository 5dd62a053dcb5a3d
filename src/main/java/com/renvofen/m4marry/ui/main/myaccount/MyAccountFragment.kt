/*
 * Renders the account screen: it binds view-model LiveData (user details, account model,
 * horoscope, trust badges, communication requests, progress, action codes, preview visibility,
 * royal eligibility) to the MyAccountBinding3 layout, and turns taps into activities, dialogs or
 * fragment replacements. onViewCreated registers every observer before asking the view model to
 * load account data, profile and recent requests, so results that arrive later already have an
 * observer. The host MyAccountActivity is cached in onAttach and cleared in onDetach, and it
 * provides shimmer, pull-to-refresh and bottom navigation. Pull-to-refresh and the verification
 * dialogs all reload the screen through refreshAccount.
 */
package com.renvofen.m4marry.ui.main.myaccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.UiState
import com.renvofen.m4marry.data.models.myaccount.CommunicationRequestModel
import com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel
import com.renvofen.m4marry.data.models.myaccount.UserDetails
import com.renvofen.m4marry.data.models.myaccount.horoscope.HoroscopeModel
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountModel
import com.renvofen.m4marry.ui.base.ActionCallback
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.accountsettings.AccountSettingsActivity
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsActivity
import com.renvofen.m4marry.ui.main.myaccount.horoscope.ManageHoroscopeFragment
import com.renvofen.m4marry.ui.main.myalbum.MyAlbumDetailActivity
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.LoggerUtils
import com.renvofen.m4marry.util.campaign.event.EventCampaignUtils
import com.renvofen.m4marry.util.festive.FestiveImageCampaignUtils
import com.renvofen.m4marry.util.lens.LensTracker
import app.databinding.MyAccountBinding3
import app.verify.IvrVerificationFragment
import app.verify.VerifyContactFragment
import app.verify.VerifyMyAccountActionFragment
import app.verify.VerifyMyAccountOtpFragment
import app.royal.support.RoyalSupportFragment
import app.more.SubscriptionFragment
import app.lorbeno.LorbeNoFragment
import welnezo.WelneZoDashboardFragment
import java.util.Locale

class MyAccountFragment : BaseMyAccountFragment<MyAccountViewModel, MyAccountBinding3>() {

    /**
     * Shadows Fragment.getActivity(), so the code calls getActivity() explicitly where a plain
     * FragmentActivity is enough and uses this field for host-only methods. It is null outside
     * attach–detach, and every use is a safe call, so calls made while detached do nothing.
     */
    private var activity: MyAccountActivity? = null
    /**
     * This same list instance is handed to CommunicationRequestAdapter, and
     * onCommunicationsChanged changes it in place. If the field were reassigned to a new list, the
     * adapter would go on showing the old one.
     */
    private val communicationRequests = arrayListOf<CommunicationRequestModel>()

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is created. Album detail, profile detail and edit profile all launch through
     * it, so returning from any of them runs the same callback.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        {
            // Every result, including a cancelled one, leads to the same profile refetch.
            onMyAlbumResult(it)
        }

    // Trust badge type codes decide which verification flow opens
    private val listener = object : AdapterListener<TrustBadgeModel> {
        // Badge type 999 opens phone selection, 996 message verification, 997 edit profile and 998
        // album detail. A type not listed matches no branch, so the tap is ignored.
        override fun onAdapterItemClicked(item: TrustBadgeModel) {
            when (item.type) {
                999 -> {
                    showPhoneSelectDialog(item)
                }
                996 -> {
                    showMessageVerifyDialog(item)
                }
                997 -> launchEditProfile()
                998 -> {
                    openMyAlbumDetail()
                }
            }
        }

    }

    /**
     * Kept in a field so that the instance added to the host in registerActivityListener is the
     * same one removed in onDestroyView.
     */
    private val refreshListener = object : ActionCallback {
        override fun onAction() {
            refreshAccount()
        }

    }

    private val communicationListener = object : AdapterListener<CommunicationRequestModel> {
        override fun onAdapterItemClicked(item: CommunicationRequestModel) {
            openInboxDetail(item)
        }

    }

    /**
     * Both adapters are recreated with each view and set to null in onDestroyView, so the fragment
     * stops holding them once its view is gone.
     */
    private var communicationAdapter: CommunicationRequestAdapter? = null
    private var trustBadgeAdapter: TrustBadgeAdapter? = null

    /**
     * Both extras are strings, and "edit" is the text "true", not a boolean. Launching through
     * resultLauncher makes the return trip refetch the profile.
     */
    private fun openMyAlbumDetail() {
        val intent = Intent(getActivity(), MyAlbumDetailActivity::class.java)
        intent.putExtra("action", "myAlbum")
        intent.putExtra("edit", "true")
        resultLauncher.launch(intent)
    }

    /**
     * On completion, the Firebase and LoggerUtils events are logged only while an activity is
     * attached. The LensTracker event and refreshAccount run in either case, so badge statuses
     * reload after verification.
     */
    private fun showOtpDialog(model: TrustBadgeModel) {
        val verifyListener = object : VerifyMyAccountOtpFragment.OtpVerifyCallback {
            override fun onOtpDone() {
                getActivity()?.let {
                    FirebaseAnalytics.getInstance(it).logEvent("Verified_Otp", null)
                    LoggerUtils.traceFirebaseEvent(
                        "Verified_Otp",
                        MyAccountFragment::class.java.simpleName
                    )
                }

                LensTracker.trackGenericEvent(this@MyAccountFragment, "Verified OTP")
                refreshAccount()
            }

        }
        val fragment = VerifyMyAccountOtpFragment(model, verifyListener)
        fragment.show(parentFragmentManager, "")
    }

    /**
     * Does nothing while the view model has no profileId, for example before the profile has
     * loaded.
     */
    private fun openProfileDetail() {
        val profileId = viewModel.profileId
        if (profileId != null) {
            resultLauncher.launch(ProfileDetailActivity.createIntent(requireContext(), profileId))
        }
    }

    /**
     * These are the same three loads onViewCreated starts. They are reused by pull-to-refresh, OTP
     * completion and IVR completion.
     */
    private fun refreshAccount() {
        viewModel.loadMyAccountData()
        viewModel.fetchMyProfile()
        viewModel.fetchRecentRequests()
    }

    private fun onMyAlbumResult(result: ActivityResult) {
        //refresh my account record
        println("Refresh my account if coming from my album")
        viewModel.fetchMyProfile()
    }

    private fun registerActivityListener() {
        activity?.enablePullToRefresh()
        activity?.addRefreshListener(refreshListener)
    }

    /**
     * Shimmer is shown only when isActive() holds. onUserDetailsChanged hides it again once
     * details arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isActive()) {
            activity?.showShimmerLoading()
        }

        registerActivityListener()
        binding?.setViewModelData(viewModel)
        activity?.selectBottomNavigationItem(MyAccountFragment::class.java.simpleName)
        // Starts the progress view at 0 and uses the current royal flag, or false if none has been
        // emitted yet. onUserDetailsChanged later replaces the 0 with completePercent.
        binding?.profileBinding?.progressView?.setProgress(
            0,
            viewModel.isEligibleForPlusPlanLiveData.value ?: false
        )
        setupCommunicationList()
        observeUserDetails()
        observeLorbeNo()
        observeHoroscope()
        observeProgress()
        observeNavigation()
        observeTrustBadges()
        observeCommunications()
        observeEventCampaign()
        observeVisibility()
        // The loads are started only after every observer above is in place, so no first emission
        // can arrive before its observer exists.
        viewModel.loadMyAccountData()
        viewModel.fetchMyProfile()
        viewModel.fetchRecentRequests()
        viewModel.getProfilePreviewVisibility()
        // The event campaign image starts hidden. setupEventCampaign, driven by
        // eventCampaignLiveData, then passes the view to EventCampaignUtils.
        binding?.eventCampaignImage?.let { AppUtils.visible(it, false) }
        FestiveImageCampaignUtils.campaignLiveData.observe(viewLifecycleOwner) {
            setupFestiveCampaign(it)
        }
        observeRoyal()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast to a nullable type only lets null through. Any other host context throws
        // ClassCastException, so this fragment may only be attached to MyAccountActivity.
        this.activity = context as MyAccountActivity?
    }

    override fun onDetach() {
        // Cleared before super.onDetach so nothing reaches the host through this field once
        // detachment begins.
        this.activity = null
        super.onDetach()
    }

    override fun getViewModelClass(): Class<MyAccountViewModel> = MyAccountViewModel::class.java

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MyAccountBinding3 = MyAccountBinding3.inflate(inflater)

    /**
     * onCodeSent shows the message 500 ms later on the main thread, and only if it is non-empty.
     * The toast text comes from the dialog itself.
     */
    private fun showMessageVerifyDialog(model: TrustBadgeModel) {
        val verifyListener = object : VerifyContactFragment.VerifyCallback {
            override fun onCodeSent(message: String) {
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        if (message.isNotEmpty()) {
                            showMessage(message)
                        }
                    },
                    500
                )
            }

            override fun onVerified() {

            }

        }
        val fragment = VerifyContactFragment(model, verifyListener)
        fragment.show(parentFragmentManager, "")
    }

    /**
     * Adapters are released with the view, and the refresh listener is removed so the host no
     * longer calls refreshAccount for this view.
     */
    override fun onDestroyView() {
        trustBadgeAdapter = null
        communicationAdapter = null
        super.onDestroyView()
        activity?.removeRefreshListener(refreshListener)
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden bar takes no layout space. Action codes 13
     * and 14 drive it.
     */
    private fun setProgressVisible(visible: Boolean) {
        if (visible) {
            binding?.progressBar?.visibility = View.VISIBLE
        } else {
            binding?.progressBar?.visibility = View.GONE
        }
    }

    private fun showPhoneSelectDialog(model: TrustBadgeModel) {
        // The dialog works on a copy of the badge
        val newModel = TrustBadgeModel(
            model.type,
            model.verifyStatus,
            model.verifyStatusText,
            model.title,
            model.description,
            model.isFirstItem,
            model.isLastItem,
            model.email,
            model.mobOne,
            model.mobTwo,
            model.landLine,
            model.isPhoneOneVerified,
            model.isPhoneTwoVerified,
            model.isLandLineVerified
        )
        // isRoyalType is not among the constructor arguments passed above, so it is set
        // separately. Fields such as selectedPhone start from whatever the class gives them.
        newModel.isRoyalType = model.isRoyalType

        // Each callback sets selectedPhone, its label and its number together, then opens a
        // dialog. onClose picks slot 3 (landLine) and onRetry picks slot 1 (mobOne), both for IVR.
        // onEdit picks slot 1 and onSubmit picks slot 2 (mobTwo), both for OTP. onSkip picks slot
        // 2 for IVR. Because all callbacks share newModel, each one overwrites the previous
        // selection. For example, onSubmit leaves selectedPhone = 2 and selectedPhoneText =
        // mobTwo.
        val phoneListener = object : VerifyMyAccountActionFragment.VerifyActionListener {
            override fun onClose() {
                newModel.selectedPhone = 3
                newModel.selectedPhoneLabel = getString(R.string.text_landline_number)
                newModel.selectedPhoneText = newModel.landLine
                showPhoneVerifyDialog(newModel)
            }

            override fun onRetry() {
                newModel.selectedPhone = 1
                newModel.selectedPhoneLabel = getString(R.string.text_mobile_one_number)
                newModel.selectedPhoneText = newModel.mobOne
                showPhoneVerifyDialog(newModel)
            }

            override fun onEdit() {
                newModel.selectedPhone = 1
                newModel.selectedPhoneLabel = getString(R.string.text_mobile_one_number)
                newModel.selectedPhoneText = newModel.mobOne
                showOtpDialog(newModel)
            }

            override fun onSubmit() {
                newModel.selectedPhone = 2
                newModel.selectedPhoneLabel = getString(R.string.text_mobile_two_number)
                newModel.selectedPhoneText = newModel.mobTwo
                showOtpDialog(newModel)
            }

            override fun onSkip() {
                newModel.selectedPhone = 2
                newModel.selectedPhoneLabel = getString(R.string.text_mobile_two_number)
                newModel.selectedPhoneText = newModel.mobTwo
                showPhoneVerifyDialog(newModel)
            }

        }

        val verifyActionFragment = VerifyMyAccountActionFragment(newModel, phoneListener)
        verifyActionFragment.show(parentFragmentManager, "")
    }

    /**
     * Shown on the activity's supportFragmentManager rather than parentFragmentManager, and
     * skipped when the fragment is detached. Action code 2 reaches it.
     */
    private fun showBottomSheet() {

        // on below line we are creating a new bottom sheet dialog.
        val dialog = SubscriptionFragment()

        getActivity()?.supportFragmentManager?.let { dialog.show(it, "bottomsheet") }

    }

    /**
     * A null or empty expiry date shows the subscribe label, and anything else shows renew.
     * Upper-casing with Locale.ROOT keeps the result independent of the device locale, for example
     * the Turkish dotted i.
     */
    private fun updateRoyalButton(expiryDate: String?) {
        if (expiryDate.isNullOrEmpty()) {
            binding?.profileBinding?.renewButton?.let {
                it.text = it.context.resources.getString(R.string.royal_subscribe_now)
                    .uppercase(Locale.ROOT)
            }
        } else {
            binding?.profileBinding?.renewButton?.let {
                it.text = it.context.resources.getString(R.string.renew_now)
                    .uppercase(Locale.ROOT)
            }
        }
    }

    /**
     * requireActivity throws if the fragment is detached. This is reached from action code 9 when
     * the royal flag is not exactly false.
     */
    private fun showInfoDialog() {
        RoyalSupportFragment().show(requireActivity().supportFragmentManager, "")
    }

    /**
     * Opens MyAccountActivity again through resultLauncher, so coming back triggers the profile
     * refetch.
     */
    private fun launchEditProfile() {
        resultLauncher.launch(
            MyAccountActivity.createIntent(
                requireContext(),
                111
            )
        )
    }

    /**
     * Colours only the appended suffix. If text has 8 characters and the suffix has 8, finalText
     * has 17 characters. The span then runs from 9 to 17, which skips the joining space at index
     * 8. SPAN_INCLUSIVE_INCLUSIVE lets text typed at either edge take the colour too.
     */
    private fun buildSelectedText(text: String): SpannableStringBuilder {
        val selected = getString(R.string.txt_selected)
        val finalText = "$text $selected"
        val startIndex = text.length + 1
        val endIndex = finalText.length
        val spannable = SpannableStringBuilder(finalText)
        val color = ContextCompat.getColor(requireContext(), R.color.mm_green)
        val foregroundColorSpan = ForegroundColorSpan(color)
        val flag = Spannable.SPAN_INCLUSIVE_INCLUSIVE
        spannable.setSpan(foregroundColorSpan, startIndex, endIndex, flag)
        return spannable
    }

    /**
     * The arguments are positional and must match createIntent's order, including the two empty
     * strings. Plain startActivity is used, so returning does not refresh the screen.
     */
    private fun openInboxDetail(model: CommunicationRequestModel) {
        startActivity(
            InboxDetailsActivity.createIntent(
                requireContext(),
                model.name,
                model.threadId,
                model.profileId,
                model.imageUrl,
                model.place,
                model.accountStatus,
                model.section,
                "",
                "",
                model.sendOrReceive,
                model.genderMale,
                model.photoProtected,
                model.description
            )
        )
    }

    /**
     * Tracks the event before launching. Codes 6 and 10 reach this, and so does code 9 when the
     * royal flag is false.
     */
    private fun openSubscription() {
        trackEvent("Clicked Subscription (Mobile Profile)")
        startActivity(Intent(getActivity(), SubscriptionActivity::class.java))
    }

    /**
     * Also hides the progress bar. Used both for an empty request list and for action code 12.
     */
    private fun hideSections() {
        binding?.progressBar?.visibility = View.GONE
        binding?.communicationTitle?.visibility = View.GONE
        binding?.communicationSubtitle?.visibility = View.GONE
        binding?.communicationList?.visibility = View.GONE
    }

    private fun trackEvent(name: String) {
        LensTracker.trackGenericEvent(this, name)
    }

    /**
     * Built once per view, with a horizontal layout and fixed size. Later updates only refill
     * communicationRequests and notify.
     */
    private fun setupCommunicationList() {
        communicationAdapter = CommunicationRequestAdapter(communicationRequests, communicationListener)
        binding?.communicationList?.let {
            it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            it.setHasFixedSize(true)
            it.adapter = communicationAdapter
        }
    }

    /**
     * Puts WelneZoDashboardFragment into R.id.fragment_container. Action code 8 calls it.
     */
    private fun openMyAlbumFragment(){
        replaceFragmentWithBack(WelneZoDashboardFragment(),R.id.fragment_container)
    }

    private fun openPersonalSection(){
        replaceFragmentWithBack(LorbeNoFragment(),R.id.fragment_container)
    }

    private fun openHoroscopeFragment(){
        replaceFragmentWithBack(ManageHoroscopeFragment(),R.id.fragment_container)
    }

    private fun observeRoyal() {
        viewModel.isEligibleForPlusPlanLiveData.observe(viewLifecycleOwner) {
            onRoyalStateChanged(it)
        }
    }

    /**
     * Only true updates the button. False or null leaves its current text as it is.
     */
    private fun onRoyalStateChanged(isRoyal: Boolean?) {
        if (isRoyal == true) {
            updateRoyalButton(viewModel.getExpiryDate())
        }
    }

    private fun observeEventCampaign() {
        EventCampaignUtils.eventCampaignLiveData.observe(viewLifecycleOwner) {
            setupEventCampaign(it)
        }
    }

    /**
     * When the campaign callback's tag is "search", it records the banner click in the view model
     * and finishes the host activity. Any other tag places the given fragment into the container.
     */
    private fun setupEventCampaign(isEnabled: Boolean?) {
        EventCampaignUtils.setupEventImageCampaign(
            binding?.eventCampaignImage,
            requireContext(),
            "My Account",
            viewModel.isStarMatch()
        ) { fragment, tag ->

            if (tag != "search") {
                this.replaceFragmentWithBack(fragment, R.id.fragment_container)
            } else {
                viewModel.setSearchEventBannerClickData()
                getActivity()?.finish()
            }

        }
    }

    private fun observeHoroscope() {
        viewModel.horoscopeData.observe(viewLifecycleOwner) {
            onHoroscopeChanged(it)
        }
    }

    /**
     * Exactly one option gets the coloured "selected" suffix. The other option is reset to plain
     * text, so switching between "generated" and "uploaded" removes the old suffix. Any other
     * primaryHoroscope value leaves both texts as the binding set them.
     */
    private fun onHoroscopeChanged(it: HoroscopeModel) {
        binding?.setHoroscope(it)
        val display = it.primaryHoroscope == "generated"
        if (display) {
            val text1 = getString(R.string.txt_m4m_generated_horoscope)
            val spannedText = buildSelectedText(text1)
            binding?.horoscopeBinding?.valueOne?.setText(
                spannedText,
                TextView.BufferType.SPANNABLE
            )
            val text2 = getString(R.string.txt_personal_horoscope)
            binding?.horoscopeBinding?.labelThree?.text = text2
        } else if (it.primaryHoroscope == "uploaded") {
            val text2 = getString(R.string.txt_personal_horoscope)
            val spannedText = buildSelectedText(text2)
            binding?.horoscopeBinding?.labelThree?.setText(spannedText, TextView.BufferType.SPANNABLE)
            val text1 = getString(R.string.txt_m4m_generated_horoscope)
            binding?.horoscopeBinding?.valueOne?.text = text1
        }
    }

    private fun observeLorbeNo() {
        viewModel.myAccount.observe(viewLifecycleOwner) {
            onLorbeNoChanged(it)
        }
    }

    /**
     * The count is converted to a string because TextView.text given an Int would be treated as a
     * resource id.
     */
    private fun onLorbeNoChanged(model: MyAccountModel) {
        binding?.setMyAccountModel(model)
        val communicationCount = model.lorbeNoCount.toString()
        binding?.accountBinding?.phoneText?.text = communicationCount
    }

    private fun openLorbeNoSample() {
        startActivity(AppUtils.viewSampleLorbeNo(requireContext()))
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) {
            onProgressChanged(it)
        }
    }

    /**
     * Null or false hides the host's refreshing indicator, and only true shows it.
     */
    private fun onProgressChanged(show: Boolean?) {
        if (show == true) {
            activity?.showRefreshing()
        } else {
            activity?.hideRefreshing()
        }
    }

    private fun observeCommunications() {
        viewModel.getCommunicationRequests().observe(viewLifecycleOwner) {
            onCommunicationsChanged(it)
        }
    }

    /**
     * Acts only while the view lifecycle is RESUMED. An empty list hides the section. A non-empty
     * list shows the title, subtitle and list, replaces the shared list's contents, and notifies
     * the adapter of a full change.
     */
    private fun onCommunicationsChanged(it: java.util.ArrayList<CommunicationRequestModel>) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            if (it.size > 0) {
                binding?.communicationTitle?.visibility = View.VISIBLE
                binding?.communicationSubtitle?.visibility = View.VISIBLE
                binding?.communicationList?.visibility = View.VISIBLE
                communicationRequests.clear()
                communicationRequests.addAll(it)
                communicationAdapter?.notifyDataSetChanged()
            } else {
                hideSections()
            }

        }
    }

    private fun observeTrustBadges() {
        viewModel.getTrustBadges().observe(viewLifecycleOwner) {
            onTrustBadgesChanged(it)
        }
    }

    /**
     * Each emission builds a new adapter around the emitted list and resets the layout manager,
     * rather than updating the existing adapter.
     */
    private fun onTrustBadgesChanged(it: java.util.ArrayList<TrustBadgeModel>) {
        trustBadgeAdapter = TrustBadgeAdapter(it, listener)
        binding?.trustBadgeList?.let { v ->
            v.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            v.setHasFixedSize(true)
            v.adapter = trustBadgeAdapter
        }
    }

    private fun observeUserDetails() {
        viewModel.userDetails.observe(viewLifecycleOwner) {
            onUserDetailsChanged(it)
        }
    }

    /**
     * Hides the shimmer shown in onViewCreated, and again only when isActive(). It then redraws
     * progress with completePercent and the royal flag, which falls back to false.
     */
    private fun onUserDetailsChanged(it: UserDetails) {
        if (isActive()) {
            activity?.hideShimmerLoading()
        }
        binding?.setUserDetails(it)
        binding?.profileBinding?.progressView?.setProgress(
            it.completePercent,
            viewModel.isEligibleForPlusPlanLiveData.value ?: false
        )
    }

    private fun observeNavigation() {
        viewModel.actionCode.observe(viewLifecycleOwner) {
            onNavigationAction(it)
        }
    }

    // Action codes sent by the view model
    private fun onNavigationAction(it: Int?) {
        // Codes are handled only while RESUMED. Unlisted codes and null do nothing. For code 9,
        // only an exact false opens the subscription; true, or null before eligibility has loaded,
        // shows the info dialog.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            when (it) {
                999 -> {
                    getActivity()?.finish()
                }
                1 -> openProfileDetail()
                7 -> openMyAlbumDetail()
                3 -> {
                    startActivity(AccountSettingsActivity.createIntent(requireContext()))
                }
                15 -> openEmailBlastWebView()
                2 -> showBottomSheet()
                4 -> openHoroscopeFragment()
                5 -> openPersonalSection()
                10,
                6 -> openSubscription()
                8 -> openMyAlbumFragment()
                9 -> {
                    if (viewModel.isEligibleForPlusPlanLiveData.value == false) {
                        openSubscription()
                    } else {
                        showInfoDialog()
                    }
                }
                11 -> openLorbeNoSample()
                13 -> setProgressVisible(true)
                14 -> setProgressVisible(false)
                12 -> hideSections()
            }

        }
    }

    private fun setupFestiveCampaign(isEnabled: Boolean?) {
        FestiveImageCampaignUtils.setupFestiveImageCampaign(
            binding?.festiveImage,
            requireContext(),
            "My Account"
        )
    }

    /**
     * The view model's accessToken is passed into the URL that AppUtils.emailBlastUrl builds.
     * Action code 15 reaches this.
     */
    private fun openEmailBlastWebView() {
        val url = AppUtils.emailBlastUrl(viewModel.accessToken)
        startActivity(AppUtils.webViewIntent(url, requireContext(), 10))
    }

    /**
     * Hands the view model's session LiveData to BaseMyAccountFragment.
     */
    override fun getSessionState(): LiveData<Boolean>? = viewModel.sessionLiveData

    /**
     * The model already carries the selected phone slot, label and number from
     * showPhoneSelectDialog. Completing the call reloads the account.
     */
    private fun showPhoneVerifyDialog(model: TrustBadgeModel) {
        val ivrCallback = object : IvrVerificationFragment.IvrCallback {
            override fun onCompleted() {
                refreshAccount()
            }

        }
        val fragment = IvrVerificationFragment(model, ivrCallback)
        fragment.show(parentFragmentManager, "")
    }

    private fun observeVisibility() {
        viewModel.profilePreviewVisibility.observe(viewLifecycleOwner) {
            applyVisibility(it)
        }
    }

    /**
     * Only UiState.Success changes the layout, and any other state leaves it as it is. Success
     * data must be a Boolean, since the cast throws otherwise.
     */
    private fun applyVisibility(it: UiState<Any>) {
        if (it is UiState.Success<*>) {
            val showProfileVisibility = it.data as Boolean
            binding?.visibilityLayout?.let { layout -> AppUtils.visible(layout, showProfileVisibility) }
        }
    }
}
