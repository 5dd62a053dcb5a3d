/*
 * Shows a phone-verification screen for a user taken from a LandingModel, then lets a
 * LandingViewModel decide what happens next. The model comes from the fragment arguments and draws
 * a first UI; after that, each model the view model emits replaces it and redraws. The pages
 * LiveData opens dialogs or My Account, and the navigation LiveData leaves for home, the royal
 * dashboard or another landing page. Finishing the IVR or OTP dialog, or returning from My Account
 * after a contact edit, calls fetchStatusApi again, so those flows feed back into the same
 * observers.
 */
package com.renvofen.m4marry.ui.main.landing

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentPhoneVerificationBinding
import app.dialogs.DialogUtils
import app.support2.SupportFragment
import app.verify.IvrVerificationFragment
import app.verify.VerifyMyAccountOtpFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel
import com.renvofen.m4marry.data.models.register.LandingModel
import com.renvofen.m4marry.ui.main.home.HomeActivity
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.ui.main.royal.RoyalDashboardActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.LoggerUtils
import com.renvofen.m4marry.util.RoyalBindingAdapters
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PhoneVerificationFragment :
    HiltLandingDetailFragment<LandingViewModel, FragmentPhoneVerificationBinding>() {

    /**
     * Null until onCreate reads the arguments, then replaced by each view-model emission; every
     * reader uses safe calls, so a null model draws defaults and makes navigateToLanding do
     * nothing.
     */
    private var landingModel: LandingModel? = null
    /**
     * Registered as a field initializer because an activity-result launcher must be registered
     * before the fragment reaches STARTED; results go to onActivityResultReceived.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onActivityResultReceived(it)
        }

    override fun getViewModelClass(): Class<LandingViewModel> = LandingViewModel::class.java

    @Inject
    lateinit var stringHelper: StringHelper

    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    /**
     * Opened by navigation code 2; the dialog offers only yes and no buttons.
     */
    private fun showLogoutConfirmation() {
        val ctx = requireContext()
        DialogUtils.showConfirmDialogNoCancel(
            context = ctx,
            _message = stringHelper.getString(R.string.txt_confirm_logout),
            _yes = stringHelper.getString(R.string.txt_yes),
            _no = stringHelper.getString(R.string.txt_chip_no),
            object : DialogUtils.ConfirmCallback {
                override fun onPositive(dialogInterface: DialogInterface) {
                    // Tracking uses the stored username before the logout runs. The dialog is
                    // dismissed only after both are started inside the coroutine.
                    lifecycleScope.launch {
                        val status = viewModel.provideUsername()
                        LensTracker.trackAuthEvent(
                            this,
                            "Logged Out",
                            status,
                            ""
                        )
                        viewModel.performLogout()
                        dialogInterface.dismiss()
                    }
                }

                override fun onNegative(dialogInterface: DialogInterface) {
                    dialogInterface.dismiss()
                }
            })
    }

    /**
     * Used for status 1. The DataStore write runs in lifecycleScope, which is cancelled when this
     * fragment is destroyed, so the same flag is also put on the intent as an extra.
     */
    private fun gotoHomePage() {
        val intent = HomeActivity.createIntent(requireContext())
        lifecycleScope.launch {
            dataStoreHelper.storeBoolean("is_completed", true)
        }
        intent.putExtra("is_completed", true)
        // CLEAR_TASK together with NEW_TASK empties the current task, so Back cannot return to
        // this screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Used for status 4; identical to gotoHomePage except that it stores and passes false.
     */
    private fun gotoIncompleteUserHomePage() {
        val intent = HomeActivity.createIntent(requireContext())
        lifecycleScope.launch {
            dataStoreHelper.storeBoolean("is_completed", false)
        }
        intent.putExtra("is_completed", false)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }


    /**
     * Writes the page number into the current model in place and passes that model to
     * LandingActivity; status 9 calls this with 2.
     */
    private fun navigateToLanding(page: Int) {
        landingModel?.apply {
            landingIdentifier = page
            startActivity(
                LandingActivity.createIntentWithModel(
                    requireContext(),
                    this
                ).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
            )
        }
    }

    /**
     * The royal branch looks views up through the activity, not the binding, so it searches the
     * whole activity hierarchy; each lookup that returns null is skipped.
     */
    private fun updateUi() {
        if (viewModel.isAccountTypeRoyal) {
            binding?.root
            val activity = this.activity
            if (activity != null) {
                activity.findViewById<android.widget.ImageView>(R.id.img_help)
                    ?.let { iv ->
                        with(RoyalBindingAdapters) { iv.setImageTint(activity.getColor(R.color.royal_dashboard_inner_color)) }
                    }
                activity.findViewById<android.widget.ImageView>(R.id.img_sms)
                    ?.let { iv ->
                        with(RoyalBindingAdapters) { iv.setImageTint(activity.getColor(R.color.royal_dashboard_inner_color)) }
                    }
                activity.findViewById<android.widget.ImageView>(R.id.img_missed_call)
                    ?.let { iv ->
                        with(RoyalBindingAdapters) { iv.setImageTint(activity.getColor(R.color.royal_dashboard_inner_color)) }
                    }
                activity.findViewById<android.widget.ImageView>(R.id.iv_warning)?.apply {
                    setImageDrawable(
                        activity.getDrawable(R.drawable.ic_warning_verification_royal)
                    )
                }
                activity.findViewById<com.renvofen.m4marry.ui.widgets.CustomTextView>(R.id.txt_logout)
                    ?.apply {
                        setTextColor(activity.getColor(R.color.royal_dashboard_inner_color))
                    }
            }
        }
        binding?.apply {
            textNine.text = getString(R.string.txt_welcome_xname, landingModel?.name)
            // Only the exact value "1" shows the SMS group; any other value, including null, hides
            // it.
            if (landingModel?.preferredContactType == "1") {
                with(AppUtils) { groupSms.visible(true) }
            } else {
                with(AppUtils) { groupSms.visible(false) }
            }
            // Gender is lower-cased first, so "F" and "f" both pick the female default drawable;
            // null or any other value picks the male one.
            val userImage = when (landingModel?.gender?.lowercase()) {
                "f" -> R.drawable.defaultfemale
                else -> R.drawable.defaultmale
            }
            profileImage?.let {
                with(AppUtils) {
                    // A missing profile image URL is replaced by an empty string, and the
                    // gender-based drawable is passed along with it.
                    it.loadImagesWithGlide(landingModel?.profileImage ?: "", userImage)
                }
            }
        }
    }


    /**
     * Opened by navigation code 3. Contact type "2" selects phone 3 with the landline label; any
     * other type selects phone 1. The label depends on whether mobile1 equals mobile2, and
     * Kotlin's String?.equals is true when both are null.
     */
    private fun showPhoneSelection() {
        val trustBadgeModel = TrustBadgeModel(0, false, "", "", "")
        if (landingModel?.preferredContactType == "2") {
            trustBadgeModel.selectedPhone = 3
            trustBadgeModel.selectedPhoneLabel = getString(R.string.landline)
        } else {
            trustBadgeModel.selectedPhone = 1
            trustBadgeModel.selectedPhoneLabel =
                if (landingModel?.mobile1.equals(landingModel?.mobile2)) {
                    getString(R.string.text_mobile_two_number)
                } else getString(R.string.text_mobile_one_number)
        }
        // For example, type "2", country code "91" and area code "44" give "+91 44". Other cases
        // give "+91", or an empty prefix when the country code is null, which leaves the phone
        // text starting with a space.
        var code = ""
        code =
            if (landingModel?.preferredContactType == "2" && !landingModel?.landlineAreaCode.isNullOrEmpty()) {
                "+${landingModel?.mobile1CountryCode} ${landingModel?.landlineAreaCode}"
            } else if (landingModel?.mobile1CountryCode != null) "+${landingModel?.mobile1CountryCode}" else ""
        trustBadgeModel.selectedPhoneText = "$code ${landingModel?.mobile1}"
        // Shown as a child dialog, so it belongs to this fragment's childFragmentManager;
        // completion only asks the server for a fresh status.
        IvrVerificationFragment(trustBadgeModel, object :
            IvrVerificationFragment.IvrCallback {

            override fun onCompleted() {
                refreshData()
            }
        }).apply {
            show(this@PhoneVerificationFragment.childFragmentManager, "")
        }
    }

    private fun openRoyalDashboard() {
        RoyalDashboardActivity.createIntent(requireContext()).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(this)
        }
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPhoneVerificationBinding {
        return FragmentPhoneVerificationBinding.inflate(layoutInflater)
    }

    /**
     * API 33 and later use the typed getParcelable overload. Older versions cast the untyped
     * result, so a missing key or a value of another type leaves landingModel null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            landingModel =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("param_1", LandingModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("param_1") as? LandingModel
                }
        }
    }

    /**
     * Gives the base class the view model's session LiveData.
     */
    override fun getSessionState(): LiveData<Boolean> = viewModel.sessionLiveData

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.bindViewModel(viewModel)
        // Draws from the argument model first. Observers are attached before fetchStatusApi so its
        // results reach onModelChanged and the navigation and status handlers.
        updateUi()
        observeViewModel()
        observeProgress()
        viewModel.fetchStatusApi()
    }

    /**
     * All three observers are bound to viewLifecycleOwner, so they are removed when the view is
     * destroyed and attached again on recreation.
     */
    private fun observeViewModel() {
        viewModel.landingModel.observe(viewLifecycleOwner) { model ->
            onModelChanged(model)
        }

        viewModel.pages.observe(viewLifecycleOwner) { nav ->
            handleNavigationEvent(nav)
        }

        viewModel.navigation.observe(viewLifecycleOwner) { status ->
            handleStatusEvent(status)
        }
    }

    private fun onModelChanged(model: LandingModel?) {
        landingModel = model
        updateUi()
    }

    // Navigation codes posted by LandingViewModel; handled only while resumed
    private fun handleNavigationEvent(nav: Int?) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // 7 opens My Account on page 108, 3 the IVR dialog, 4 the OTP dialog, 1 support and 2
            // logout; null or any other code does nothing.
            when (nav) {
                7 -> openMyAccount(108)
                3 -> showPhoneSelection()
                4 -> showVerificationDialog()
                1 -> showSupportDialog()
                2 -> showLogoutConfirmation()
            }
        }
    }

    private fun handleStatusEvent(status: Int?) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // 9 goes to landing page 2, 101 to the royal dashboard, 1 to the completed home, and 4
            // to the incomplete home; 3, null and unknown codes leave the user on this screen.
            when (status) {
                9 -> {
                    navigateToLanding(2)
                }
                101 -> {
                    openRoyalDashboard()
                }
                1 -> {
                    gotoHomePage()
                }
                4 -> {
                    gotoIncompleteUserHomePage()
                }
                3 -> {

                }
            }
        }
    }

    /**
     * The progress bar and the content layout are always toggled in opposite directions, so only
     * one of them is visible at a time.
     */
    private fun updateProgressVisibility(show: Boolean) {
        binding?.progressBar?.visibility = if (show) View.VISIBLE else View.GONE
        binding?.linearLayout?.visibility = if (show) View.GONE else View.VISIBLE
    }

    /**
     * Launched through resultLauncher, not startActivity, so the result returns to
     * onActivityResultReceived.
     */
    private fun openMyAccount(page: Int) {
        resultLauncher.launch(
            MyAccountActivity.createIntent(
                requireContext(),
                page
            )
        )
    }

    /**
     * Opened by navigation code 4. A primaryMobile of "mobile2" selects phone 2, and anything else
     * selects phone 1. The displayed number is always mobile1 with its country code, and the label
     * follows the same mobile1-equals-mobile2 rule as showPhoneSelection.
     */
    private fun showVerificationDialog() {
        val trustBadgeModel = TrustBadgeModel(0, false, "", "", "")
        trustBadgeModel.selectedPhone =
            if (landingModel?.primaryMobile == "mobile2") 2 else 1
        trustBadgeModel.selectedPhoneLabel =
            if (landingModel?.mobile1.equals(landingModel?.mobile2)) {
                getString(R.string.text_mobile_two_number)
            } else getString(R.string.text_mobile_one_number)
        var code = ""
        code = if (landingModel?.mobile1CountryCode != null) "+${landingModel?.mobile1CountryCode}" else ""
        trustBadgeModel.selectedPhoneText = "$code ${landingModel?.mobile1}"
        VerifyMyAccountOtpFragment(trustBadgeModel, object :
            VerifyMyAccountOtpFragment.OtpVerifyCallback {

            // The Firebase events are logged only while the fragment has an activity; LensTracker
            // gets the callback object itself as its first argument, and the status is always
            // fetched again.
            override fun onOtpDone() {
                activity?.let {
                    FirebaseAnalytics.getInstance(it)
                        .logEvent("Verified_Otp", null)
                    LoggerUtils.traceFirebaseEvent(
                        "Verified_Otp",
                        PhoneVerificationFragment::class.java.simpleName
                    )
                }
                LensTracker.trackGenericEvent(
                    this,
                    "Verified OTP"
                )
                refreshData()
            }
        }).apply {
            show(this@PhoneVerificationFragment.childFragmentManager, "")
        }
    }


    /**
     * Only RESULT_OK with an "edit_contact" extra triggers a refetch; a cancelled result, no data,
     * or a missing extra is ignored.
     */
    private fun onActivityResultReceived(result: ActivityResult?) {
        if (result?.resultCode == android.app.Activity.RESULT_OK && result.data?.hasExtra("edit_contact") == true) {
            refreshData()
        }
    }

    /**
     * Opened by navigation code 1 under a fixed tag in the child fragment manager.
     */
    private fun showSupportDialog() {
        SupportFragment(
            getString(R.string.text_please_contact_our_support_team)
        ).apply {
            show(
                this@PhoneVerificationFragment.childFragmentManager,
                "CommonSupportFragment"
            )
        }
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) { show ->
            updateProgressVisibility(show)
        }
    }

    /**
     * The single refetch point used after IVR completion, OTP completion and a contact edit; new
     * results come back through the observers.
     */
    private fun refreshData() {
        viewModel.fetchStatusApi()
    }

    companion object {
        /**
         * Stores the model under "param_1", the same key onCreate reads, so the two must stay in
         * sync.
         */
        fun newInstance(param1: LandingModel) =
            PhoneVerificationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        "param_1",
                        param1
                    )
                }
            }
    }
}
