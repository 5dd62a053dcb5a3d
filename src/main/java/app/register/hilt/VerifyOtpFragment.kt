/*
 * Runs a one-time-code verification screen: arguments from newInstance are copied into
 * VerifyPhoneViewModel, five single-digit fields are wired to a shared watcher, and the view
 * model's LiveData streams drive spinners, the resend countdown, a help icon, a dialer and integer
 * navigation codes. Codes can be filled in from an SMS: startSmsRetriever starts the SMS
 * user-consent request, the receiver registered in initializeFragment launches the consent intent
 * through launchSmsConsentDialog, and the result fills the fields and hands off to the view model.
 * Integer codes from otpNavigationEvent and navigationEvent choose dialogs, analytics events, the
 * next fragment or an activity started in a fresh task. The view model holds the countdown and
 * submitOtpResponse, and onPause and onResume read and write them so that timer state and a
 * pending navigation code survive the screen leaving the foreground.
 */
package app.register.hilt

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.ui.main.home.HomeActivity
import com.renvofen.m4marry.ui.main.landing.LandingActivity
import com.renvofen.m4marry.ui.main.login.LoginActivityViewModel
import com.renvofen.m4marry.ui.main.login.LoginFragment
import com.renvofen.m4marry.ui.main.register.verification.VerifyPhoneViewModel
import com.renvofen.m4marry.ui.main.royal.RoyalDashboardActivity
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import com.renvofen.m4marry.util.AppUtils.visible
import com.renvofen.m4marry.util.LoggerUtils
import com.renvofen.m4marry.util.lens.LensTracker
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentVerifyPhoneBinding
import app.dialogs.InfoDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.dialogs.OtpTextWatcher
import app.hilt.religion.DalnoDorFragment
import sms.SmsBroadcastReceiver
import app.support2.SupportFragment
import java.util.HashMap
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Field injection fills dataStoreHelper; onCreate calls inject() before super.onCreate, and
 * gotoHomePage reads the store later.
 */
@AndroidEntryPoint
class VerifyOtpFragment : BaseHiltVmFragment<VerifyPhoneViewModel, FragmentVerifyPhoneBinding>() {

    /**
     * Created and registered in initializeFragment on each view creation, and unregistered in
     * onDestroy; the isInitialized check there avoids registering a second receiver when the view
     * is rebuilt.
     */
    lateinit var smsBroadcastReceiver: SmsBroadcastReceiver

    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    /**
     * Set to true just before this fragment is replaced by the next step. The field outlives the
     * view, so when the view is rebuilt on return, onViewCreated skips restarting the countdown
     * and setupOtpFields shows the more-ways layout at once.
     */
    private var moreWaysShown = false
    /**
     * Read from arguments in onViewCreated; it makes goToLoginFlow set the password-login flag and
     * lets IVR results be tracked for this flow too.
     */
    private var isFromLogin: Boolean = false
    /**
     * Scoped to the hosting activity, so it is shared with LoginFragment; it supplies lensLeadId
     * for lead events and takes the password-login flag.
     */
    private val loginViewModel by activityViewModels<LoginActivityViewModel>()


    /**
     * Becomes true on code 13 and selects lead step 22 in openQuickRegistration.
     */
    private var otpGenerated = false
    /**
     * Set after a successful IVR result. When otpGenerated is still false, openQuickRegistration
     * then sends no SMS lead event, because the IVR branch has already sent step 24.
     */
    private var ivrRequested = false

    companion object Factory {
        /**
         * The bundle keys must match the ones read in onViewCreated. expTime stays a string until
         * setTimerDurationSeconds converts it, and tokenExpired becomes viewModel.existingUser,
         * which hides the change-number text and suppresses goBack on code 2.
         */
        fun newInstance(
            countryCode: String,
            phoneNumber: String,
            expTime: String,
            tokenExpired: Boolean,
            isFromLogin: Boolean = false
        ) = VerifyOtpFragment().apply {
            arguments = Bundle().apply {
                putString("country_code", countryCode)
                putString("phone_number", phoneNumber)
                putString("expTime", expTime)
                putBoolean("token_expired", tokenExpired)
                putBoolean("is_from_login", isFromLogin)

            }
        }
    }

    override fun getViewModelClass() = VerifyPhoneViewModel::class.java

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentVerifyPhoneBinding.inflate(inflater)

    override fun getSessionState() = null
    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the layout's data-binding expressions access to the view model.
        binding?.setViewModel(viewModel)

        // Runs on every view creation. A missing string key gives null and a missing boolean key
        // gives false, as Bundle defines.
        arguments?.let {
            viewModel.countryCode = it.getString("country_code")
            viewModel.mobileNumber = it.getString("phone_number")
            viewModel.setTimerDurationSeconds(it.getString("expTime"))
            viewModel.existingUser = it.getBoolean("token_expired")
            isFromLogin = it.getBoolean("is_from_login", false)

        }

        // setupOtpFields builds the header from viewModel.countryCode and mobileNumber, so it must
        // come after the arguments are copied above. The observers are attached before any fetch
        // so that the first results reach them.
        setupOtpFields()
        observeProgress()
        observeMessages()
        observeActionLiveData()
        observeDialNumber()
        observeTimer()
        observeChatbot()

        // Fetch data
        viewModel.fetchChatbot()
        startSmsRetriever()
        initializeFragment()

        // The countdown starts only on the first display. See moreWaysShown for the return case.
        if (moreWaysShown.not()) {
            startOtpTimer()
        }

        setupHelpClick()
    }

    private fun startOtpTimer() {
        viewModel.countDownTimer.start()
    }

    private fun cancelOtpTimer() {
        viewModel.countDownTimer.cancel()
    }

    /**
     * The task's outcome is ignored. A success or a failure leaves the screen unchanged, and
     * typing the code by hand keeps working.
     */
    private fun onSmsStartSuccess(unused: Void?) {
    }

    private fun onSmsStartFailure(it: Exception) {
    }

    private fun observeChatbot() {

        // ChatbotModel values decide whether the help image shows. The image is also the click
        // target set in setupHelpClick.
        viewModel.chatbotLiveData.observe(viewLifecycleOwner) { it: ChatbotModel ->
            onChatbotChanged(it)
        }
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) {
            onMessageChanged(it)
        }
    }

    private fun observeDialNumber() {
        // Despite its name, a non-null value from errorMessageLiveData is treated as a phone
        // number for the dialer. A null value is skipped.
        viewModel.errorMessageLiveData.observe(viewLifecycleOwner) {
            onDialNumberChanged(it ?: return@observe)
        }
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) {
            onProgressChanged(it)
        }
    }

    private fun observeTimer() {
        viewModel.timerMillisLiveData.observe(viewLifecycleOwner) {
            onTimerChanged(it)
        }
    }

    private fun onChatbotChanged(chatbotModel: ChatbotModel) {
        // enable is compared to "true" ignoring case, so "TRUE" also counts. A null
        // unRegisteredUrl hides the image even when the chatbot is enabled.
        if (chatbotModel.enable.equals("true", true) && chatbotModel.unRegisteredUrl != null) {
            binding?.profileImage?.setVisibility(View.VISIBLE)
        } else {
            binding?.profileImage?.setVisibility(View.GONE)
        }
    }


    private fun onMessageChanged(message: String?) {
        // Values that arrive while the view is started but not resumed are dropped, and LiveData
        // will not deliver the same value to this observer again.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            showMessage(message)
        }
    }

    private fun onDialNumberChanged(message: String) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            dialPhone(message)
        }
    }

    /**
     * Which spinner changes depends on viewModel.verificationType at the moment the value arrives.
     * Any type other than 1 or 2 leaves both spinners unchanged.
     */
    private fun onProgressChanged(isVisible: Boolean?) {
        // 1: verifying the OTP, 2: resending the OTP
        when (viewModel.verificationType) {
            1 -> showVerifyProgress(isVisible!!)
            2 -> showResendProgress(isVisible!!)
        }
    }

    /**
     * While paused, countdown ticks are not drawn. onResume redraws from viewModel.timerMillis.
     */
    private fun onTimerChanged(millisUntilFinished: Long?) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            millisUntilFinished?.let {
                updateResendTimer(it)
            }

        }
    }

    private fun observeActionLiveData() {

        viewModel.otpNavigationEvent.observe(viewLifecycleOwner) {
            handleOtpNavigation(it)
        }
        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            handleNavigation(it)
        }
    }

    /**
     * Maps result codes to actions. Codes 1, 102 and 103 show the support dialog with different
     * text. Code 2 goes back for new users only. Codes 4 and 5 toggle the missed-call option, 10
     * asks for call confirmation, 9 opens the IVR dialog and 14 switches to login. Codes 12 and 15
     * log the verification and then open the next step or go back. Code 11 only logs, and 13 logs
     * a new code and restarts the countdown. Any other code is ignored.
     */
    private fun handleOtpNavigation(it: Int?) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            when (it) {
                1 -> {
                    val message = getString(R.string.text_please_contact_our_support_team)
                    showErrorDialog(message)
                }

                2 -> {
                    if (viewModel.existingUser.not()) {
                        goBack()
                    }
                }

                4 -> setMissedCallVisible(true)
                5 -> setMissedCallVisible(false)

                10 -> showCallConfirmation()

                9 -> startIvrVerification()

                14 -> {
                    goToLoginFlow()
                }

                12 -> {
                    // Clearing the response before navigating stops onResume from replaying this
                    // code when the screen returns.
                    viewModel.submitOtpResponse = null
                    val activity = activity
                    if (activity != null) {
                        FirebaseAnalytics.getInstance(activity)
                            .logEvent("Verified_Otp", null)
                        LoggerUtils.traceFirebaseEvent("Verified_Otp", VerifyOtpFragment::class.java.simpleName)
                    }
                    LensTracker.trackGenericEvent(this, "Verified OTP")
                    openQuickRegistration()
                }

                15 -> {
                    val activity = activity
                    if (activity != null) {
                        FirebaseAnalytics.getInstance(activity)
                            .logEvent("Verified_Otp", null)
                        LoggerUtils.traceFirebaseEvent("Verified_Otp", VerifyOtpFragment::class.java.simpleName)
                    }
                    LensTracker.trackGenericEvent(this, "Verified OTP")
                    viewModel.submitOtpResponse = null
                    goBack()
                }

                // OTP verified during the login flow
                11 -> {
                    System.out.println("VerifyOTPFragment>>>>Login with OTP success")
                    val activity = activity
                    if (activity != null) {
                        FirebaseAnalytics.getInstance(activity)
                            .logEvent("Verified_Otp", null)
                        LoggerUtils.traceFirebaseEvent("Verified_Otp", VerifyOtpFragment::class.java.simpleName)
                    }

                    LensTracker.trackGenericEvent(this, "Verified OTP")

                }

                // fires on every generated or resent OTP
                13 -> {
                    val activity = activity
                    if (activity != null) {
                        FirebaseAnalytics.getInstance(activity)
                            .logEvent("Generated_Otp", null)
                        LoggerUtils.traceFirebaseEvent("Generated_Otp", VerifyOtpFragment::class.java.simpleName)
                    }
                    LensTracker.trackGenericEvent(this, "Generated OTP")
                    // Together with ivrRequested, this picks the lead step that
                    // openQuickRegistration reports.
                    otpGenerated = true
                    // Restarting the countdown hides the resend action again until
                    // updateResendTimer sees zero seconds.
                    startOtpTimer()
                }

                102 -> {
                    val message = getString(R.string.on_hold_error_txt)
                    showErrorDialog(message)
                }

                103 -> {
                    val message = getString(R.string.deleted_error_txt)
                    showErrorDialog(message)
                }

            }
        }

    }

    /**
     * Inside with(viewModel), a bare submitOtpResponse or upgradeLiveData refers to the view
     * model. Code 1 opens home for a completed profile, 4 opens home for an incomplete one, 2 and
     * 9 open landing with identifiers 1 and 2, 3 only clears the response and 101 opens the royal
     * dashboard.
     */
    private fun handleNavigation(it: Int?) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            with(viewModel) {
                when (it) {
                    2 -> {
                        viewModel.submitOtpResponse = null
                        gotoLanding(1)
                    }

                    3 -> {
                        submitOtpResponse = null
                    }

                    4 -> {
                        viewModel.submitOtpResponse = null
                        // When forceUpdate is true, home opens with the update flag only if the
                        // message and the android uri are both non-empty. For example, forceUpdate
                        // true with an empty message starts no activity. When forceUpdate is false
                        // or no upgrade value is present, the plain overload runs.
                        if (upgradeLiveData.value != null && upgradeLiveData.value!!.forceUpdate) {
                            if (upgradeLiveData.value != null && upgradeLiveData.value!!.msg != null && upgradeLiveData.value!!.msg != "") {
                                if (upgradeLiveData.value!!.uri?.android != null && upgradeLiveData.value!!.uri?.android != "") {
                                    gotoIncompleteUserHomePage(
                                        true, upgradeLiveData.value!!.msg!!,
                                        if (upgradeLiveData.value!!.uri?.android != null) upgradeLiveData.value!!.uri?.android!!
                                        else ""
                                    )
                                }
                            }
                        } else {
                            gotoIncompleteUserHomePage()
                        }
                    }

                    9 -> {
                        submitOtpResponse = null
                        gotoLanding(2)
                    }

                    1 -> {
                        submitOtpResponse = null
                        // Same forced-update rule as code 4, applied to the completed-profile home
                        // page.
                        if (upgradeLiveData.value != null && upgradeLiveData.value!!.forceUpdate) {
                            if (upgradeLiveData.value != null && upgradeLiveData.value!!.msg != null && upgradeLiveData.value!!.msg != "") {
                                if (upgradeLiveData.value!!.uri?.android != null && upgradeLiveData.value!!.uri?.android != "") {
                                    gotoHomePage(
                                        true, upgradeLiveData.value!!.msg!!,
                                        if (upgradeLiveData.value!!.uri?.android != null) upgradeLiveData.value!!.uri?.android!!
                                        else ""
                                    )
                                }
                            }
                        } else {
                            gotoHomePage()
                        }

                    }

                    101 -> {
                        openRoyalDashboard()
                    }

                }
            }

        }
    }

    /**
     * Initialize fragment.
     */
    private fun initializeFragment() {
        // A receiver left from an earlier view of this fragment is unregistered before a new one
        // is made.
        if (::smsBroadcastReceiver.isInitialized) {
            requireContext().unregisterReceiver(smsBroadcastReceiver)
        }
        // A new receiver is made for each view, and its listener reaches launchSmsConsentDialog,
        // which belongs to this fragment instance.
        smsBroadcastReceiver = SmsBroadcastReceiver()

        // Set listener
        smsBroadcastReceiver.setListener(object : SmsBroadcastReceiver.SmsListener {
            override fun onSuccess(intent: Intent) {
                System.out.println("onSuccess")
                // The broadcast carries the consent intent. Launching it asks the user to share
                // the message, and the text comes back in the activity result.
                launchSmsConsentDialog.launch(intent)

            }

            override fun onFailure() {
                System.out.println("OnFailure")

            }
        })

        // Configure filter
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Only the SMS Retriever action is filtered, so no other broadcast reaches the listener.
        requireContext().registerReceiver(smsBroadcastReceiver, intentFilter)

    }


    /**
     * The launcher is registered in a property initializer, that is, during construction, which
     * the Activity Result API requires to happen before the fragment is created.
     */
    val launchSmsConsentDialog =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->

            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {

                    val message: String? = it.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    val otp = extractOtp(message)
                    // Only a five-character match fills the fields. A cancelled consent, missing
                    // data or no match leaves the fields as they are.
                    if (otp?.length == 5) {
                        // The characters go into the fields in the same order as the otpFields
                        // array and the concatenation in otpInputListener. All three places must
                        // stay in step, or the assembled code changes order.
                        binding?.otpDigitThree?.setText(otp[0].toString())
                        binding?.otpDigitFive?.setText(otp[1].toString())
                        binding?.otpDigitFour?.setText(otp[2].toString())
                        binding?.otpDigitTwo?.setText(otp[3].toString())
                        binding?.otpDigitOne?.setText(otp[4].toString())
                        // Whether and how the code is submitted is left to the view model.
                        viewModel.submitOtpIfComplete()
                    }
                }
            }
        }

    private fun setupOtpFields() {
        setupHeaderText()

        // Each field gets its own OtpTextWatcher. All the watchers share the same ordered array
        // and the one listener.
        binding!!.apply {
            val otpFields = arrayOf(
                otpDigitThree,
                otpDigitFive,
                otpDigitFour,
                otpDigitTwo,
                otpDigitOne
            )

            otpFields.forEach { current ->
                current.addTextChangedListener(
                    OtpTextWatcher(
                        otpFields,
                        current,
                        otpInputListener
                    )
                )
            }

            // The more-ways layout starts visible only when the screen is rebuilt after moving on.
            // The missed-call card and label stay hidden until code 4 arrives.
            layoutMoreWay.visible(moreWaysShown)
            imgMoreWays.visible(false)
            cardMissedCall.visible(false)
            txtMissedCall.visible(false)

        }
    }


    /**
     * Enables the verify button once all five OTP digits are entered.
     */
    private val otpInputListener = object : OtpTextWatcher.OtpListener {
        override fun onOtpChanged() {
            // Concatenates the fields in array order. When binding is null, each template yields
            // "null", so the length is not 5 and the button stays disabled.
            val otpDigit = "${binding?.otpDigitThree?.text}" +
                    "${binding?.otpDigitFive?.text}" +
                    "${binding?.otpDigitFour?.text}" +
                    "${binding?.otpDigitTwo?.text}" +
                    "${binding?.otpDigitOne?.text}"

            // backButton acts as the submit control here. It turns orange-red and becomes
            // clickable only at exactly five characters, for example "1234" leaves it grey.
            binding?.backButton?.setImageResource(if (otpDigit.length == 5) R.drawable.bg_circle_orange_red else R.drawable.bg_circle_grey)
            binding?.backButton?.isClickable = (otpDigit.length == 5)
        }

        // The Enter key does nothing on this screen.
        override fun onEnterPressed() = Unit
    }

    /**
     * Start SMS User-consent retriever.
     */
    private fun startSmsRetriever() {
        // Passing null as the sender lets a message from any sender trigger the consent prompt.
        // The broadcast later arrives at the receiver registered in initializeFragment.
        val task: Task<Void> = SmsRetriever.getClient(requireContext()).startSmsUserConsent(null)
        task.addOnSuccessListener(this::onSmsStartSuccess)
        task.addOnFailureListener(this::onSmsStartFailure)
    }

    /**
     * Disabling backButton during verification stops a second submission while the first is in
     * flight.
     */
    private fun showVerifyProgress(isVisible: Boolean) {
        binding?.progressBar?.visible(isVisible)
        binding?.imageFirst?.visible(!isVisible)
        binding?.backButton?.isEnabled = !isVisible
    }

    /**
     * The resend label is hidden and disabled while a resend is in progress.
     */
    private fun showResendProgress(isVisible: Boolean) {
        binding?.progressBarSecond?.visible(isVisible)
        binding?.textNine?.visible(!isVisible)
        binding?.textNine?.isEnabled=!isVisible
    }

    private fun updateResendTimer(millisUntilFinished: Long) {
        // Integer division: 45900 ms shows 45, and 999 ms gives 0, which is treated as finished.
        val timerText = (millisUntilFinished / 1000)
        // At zero the countdown label hides and resend becomes enabled. The more-ways layout is
        // revealed only if it is not already visible, so this block acts once per expiry. Existing
        // users also lose cardFifth and textEight.
        if (timerText == 0L) {
            binding?.textTen?.visible(false)
            binding?.textNine?.isEnabled = true
            val moreWayGroup = binding?.layoutMoreWay
            if (moreWayGroup != null && moreWayGroup.visibility != View.VISIBLE) {
                binding?.layoutMoreWay?.visible(true)
                binding?.imgMoreWays?.visible(false)
                if (viewModel.existingUser) {
                    binding?.cardFifth?.visible(false)
                    binding?.textEight?.visible(false)
                }
            }
        } else {
            binding?.textTen?.visible(true)
            // While counting, the seconds are shown in the bracketed format and resend stays
            // disabled.
            binding?.textTen?.text = getString(R.string.value_with_bracket, timerText)
            binding?.textNine?.isEnabled = false
        }
    }

    private fun openQuickRegistration() {
        // The mobile value is the country code, a space and the number. Lead step 20 means no new
        // code was generated and no IVR was used, and 22 means a code was generated. After IVR
        // with no generated code, no lead event is sent here.
        with(viewModel) {
            val leadid =
                loginViewModel.lensLeadId
            var map: HashMap<String, Any> = HashMap<String, Any>()
            map["mob"] = "${countryCode} $mobileNumber"
            map["leadID"] = leadid

            if (otpGenerated.not() && ivrRequested.not()) {
                map["leadStep"] = "20"
                LensTracker.trackRegistrationLeadEvent(
                    this@VerifyOtpFragment,
                    "Registration Lead (Number Verification SMS)",
                    map
                )
            } else if (otpGenerated) {
                map["leadStep"] = "22"
                LensTracker.trackRegistrationLeadEvent(
                    this@VerifyOtpFragment,
                    "Registration Lead (Number Verification SMS Resend)",
                    map
                )
            }
        }
        val activity = activity
        if (activity != null) {
            FirebaseAnalytics.getInstance(activity)
                .logEvent("Quick_Registration_start", null)
            LoggerUtils.traceFirebaseEvent("Quick_Registration_start", VerifyOtpFragment::class.java.simpleName)
        }
        Log.d("Firebase Analytics Event", "Event" + "Quick_Registration_start" + " called")
        // Set before replacing so that the rebuilt view skips the countdown when the user
        // navigates back.
        moreWaysShown = true
        replaceFragmentWithBack(DalnoDorFragment(), R.id.fragment_container)
    }

    private fun extractOtp(message: String?): String? {
        // The empty alternative matches anywhere, so the first five consecutive digits are taken.
        // For "code 1234567", the result is "12345". A null message becomes "" and yields null.
        val otpPattern =
            Pattern.compile("(|^)\\d{5}")
        val matcher = otpPattern.matcher(message ?: "")
        return if (matcher.find()) {
            matcher.group(0)
        } else null
    }

    /**
     * Opens the home page for a user whose profile is complete.
     */
    private fun gotoHomePage(
        isForceUpdate: Boolean = false,
        message: String = "",
        url: String = "") {
        // The tracker's user id is set only when a non-empty id is stored.
        val userid = dataStoreHelper.getStoredString("user_id")
        if (userid != "") {
            LensTracker.setUserId(userid)
        }
        if (viewModel.formattedMobile != null) {
            LensTracker.trackAuthEvent(
                this,
                "Logged In",
                viewModel.formattedMobile!!,
                "true"
            )
        }

        val intent = HomeActivity.createIntent(requireContext())

        // The store write is launched without waiting. The same flag also travels as an intent
        // extra, so HomeActivity gets it directly.
        lifecycleScope.launch {
            dataStoreHelper.storeBoolean("is_completed", true)
        }
        intent.putExtra("is_completed", true)

        // Update extras: the flag, the message and the store url. When there is no forced update,
        // they are false and empty strings.
        val bundle = Bundle()
        bundle.putBoolean("FORCEUPDATE", isForceUpdate)
        bundle.putString("MESSAGEUPDATE", message)
        bundle.putString("playstoreurl", url)
        intent.putExtras(bundle)

        // NEW_TASK with CLEAR_TASK removes the current task, so Back cannot return to
        // verification.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun gotoIncompleteUserHomePage(
        isForceUpdate: Boolean = false,
        s: String = "",
        url: String = ""
    ) {
        // Same as gotoHomePage but stores false for the completion flag, and it sets no tracker
        // user id and logs no login event.
        val intent = HomeActivity.createIntent(requireContext())
        lifecycleScope.launch {
            dataStoreHelper.storeBoolean("is_completed", false)
        }
        intent.putExtra("is_completed", false)

        val bundle = Bundle()
        bundle.putBoolean("FORCEUPDATE", isForceUpdate)
        bundle.putString("MESSAGEUPDATE", s)
        bundle.putString("playstoreurl", url)
        intent.putExtras(bundle)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Opens the landing page with the given landing identifier.
     */
    private fun gotoLanding(inttest: Int) {
        // Mutates the view model's landingModel in place before passing it on. If the model is
        // null, nothing starts.
        val landingModel = viewModel.landingModel
        if (landingModel != null) {
            landingModel.landingIdentifier = inttest
            val intent = LandingActivity.createIntentWithModel(requireContext(), landingModel)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    private fun dialPhone(phoneNumber: String) {
        // ACTION_DIAL only opens the dialer with the number filled in. No call is placed, so no
        // call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        startActivity(intent)
    }

    private fun openRoyalDashboard() {
        val intent = RoyalDashboardActivity.createIntent(requireContext())
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun onProfileClicked(it: View) {
        // Shown on the activity's fragment manager rather than the child manager, so the dialog is
        // not tied to this fragment.
        val dialog: DialogFragment = InfoDialogFragment(false, "", "")
        val supportFragmentManager: FragmentManager? = requireActivity().supportFragmentManager
        if (supportFragmentManager != null) {
            dialog.show(supportFragmentManager, "dialog")
        }
    }

    private fun setupHeaderText() {
        // New users get the change-number text appended and styled. Existing users see only the
        // prompt and the number.
        val enterOtpText = getString(R.string.label_enter_the_otp)
        val phoneNumber = "+${viewModel.countryCode} ${viewModel.mobileNumber}"
        val changeText = getString(R.string.label_change_number)
        val ui = if (viewModel.existingUser) {
            "$enterOtpText $phoneNumber"
        } else {
            "$enterOtpText $phoneNumber $changeText"
        }
        val spanBuilder = SpannableStringBuilder(ui)

        if (viewModel.existingUser.not()) {
            // highlights the "change number" part after the phone number
            val start = enterOtpText.length + phoneNumber.length + 2
            val end = ui.length

            spanBuilder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.mm_dark_red
                    )
                ),
                start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            spanBuilder.setSpan(
                UnderlineSpan(),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        // SPANNABLE keeps the color and underline spans on the text.
        binding?.textTwo?.setText(spanBuilder, TextView.BufferType.SPANNABLE)

    }

    private fun showErrorDialog(message: String) {
        // Uses childFragmentManager so the dialog belongs to this fragment.
        val dialog = SupportFragment(message)
        dialog.show(childFragmentManager, "CommonSupportFragment")
    }

    private fun startIvrVerification() {
        val resultListener: VerifyViaIvrFragment.ResultListener =
            object : VerifyViaIvrFragment.ResultListener {
                override fun onResult(actionCode: Int) {
                    // Lens events are sent only for existing users or the login flow. The
                    // analytics event Did_Ivr is logged for every result.
                    if (viewModel.existingUser || isFromLogin) {
                        LensTracker.trackGenericEvent(this, "Completed IVR verification")
                        LensTracker.trackGenericEvent(this, "Did IVR")
                    }
                    val activity = activity
                    if (activity != null) {
                        FirebaseAnalytics.getInstance(activity)
                            .logEvent("Did_Ivr", null)             }
                    Log.d("Firebase Analytics Event", "Event" + "Did_Ivr" + "called")
                    // Code 12 reports lead step 24, marks ivrRequested and moves to registration.
                    // Code 15 goes back. Other codes do nothing further.
                    when (actionCode) {
                        12 -> {
                            // Cleared so that onResume does not replay this result after the
                            // dialog closes.
                            viewModel.submitOtpResponse = null
                            val leadid =
                                loginViewModel.lensLeadId

                            var map: HashMap<String, Any> = HashMap<String, Any>()
                            map["mob"] = "${viewModel.countryCode} ${viewModel.mobileNumber}"
                            map["leadStep"] = "24"
                            map["leadID"] = leadid
                            LensTracker.trackRegistrationLeadEvent(
                                this,
                                "Registration Lead (Number Verification IVR)",
                                map)
                            ivrRequested = true
                            openQuickRegistration()}

                        15 -> {
                            viewModel.submitOtpResponse = null
                            goBack()
                        }
                    }
                }
            }

        val ivrDialog = VerifyViaIvrFragment(resultListener)
        ivrDialog.show(childFragmentManager, "")
    }

    private fun goToLoginFlow() {
        if (isFromLogin) {
            // Tells the shared login view model to use password login before LoginFragment is
            // shown.
            loginViewModel.setPasswordLogin(true)
        }

        moreWaysShown = true
        // moreWaysShown is set first, so the countdown is not restarted if this fragment's view is
        // rebuilt.
        bringToFrontOrReplace(
            LoginFragment.newInstance(
                isOfflineLogin = false,
                isPasswordLogin = false
            ),
            R.id.fragment_container)

    }

    private fun showCallConfirmation() {
        // Confirming does nothing, because DialogDismissListener.onConfirm is empty.
        val confirmFragment = ConfirmFragment(DialogDismissListener())
        confirmFragment.show(childFragmentManager, "")
    }

    /**
     * Shows or hides the missed call option.
     */
    private fun setMissedCallVisible(isVisible: Boolean) {
        binding!!.apply {
            // When shown, imgMoreWays becomes INVISIBLE and keeps its space. When hidden,
            // cardThird becomes GONE and frees its space.
            if (isVisible) {
                cardThird.visibility = View.VISIBLE
                imageSeventh.visibility = View.VISIBLE
                imgMoreWays.visibility = View.INVISIBLE
            } else {
                cardThird.visibility = View.GONE
                imageSeventh.visibility = View.INVISIBLE
                imgMoreWays.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A nested, non-inner class, so it holds no reference to the fragment.
     */
    class DialogDismissListener : ConfirmFragment.ConfirmListener {
        override fun onConfirm() {

        }
    }

    /**
     * Stops the OTP timer, unregisters the SMS receiver and clears the entered digits.
     */
    override fun onDestroy() {
        cancelOtpTimer()
        // This is the only unregister for the last receiver, and it needs the receiver to have
        // been initialized in initializeFragment.
        requireContext().unregisterReceiver(smsBroadcastReceiver)
        // Clears the digits stored in the view model so that a later screen using it starts blank.
        viewModel.otpDigit1 = ""
        viewModel.otpDigit2 = ""
        viewModel.otpDigit3 = ""
        viewModel.otpDigit4 = ""
        viewModel.otpDigit5 = ""
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        println("onPause>>>>>>>>VerifyOTPFragment")
        // Saves the remaining time so that onResume knows a countdown was in progress.
        viewModel.lastTimerValue = viewModel.timerMillis
    }

    override fun onResume() {
        super.onResume()
        println("onResume>>>>>>>>VerifyOTPFragment")
        // When the countdown is not running and a non-zero value was saved, the label is redrawn
        // from timerMillis, because ticks delivered while paused were dropped.
        if (!viewModel.timerRunning) {
            if (viewModel.lastTimerValue != null && viewModel.lastTimerValue != 0L) {
                viewModel.timerMillis?.let { updateResendTimer(it.toLong()) }
            }
        }
        // A non-null response means a navigation code was issued but not acted on, because the
        // handlers require RESUMED.
        if (viewModel.submitOtpResponse != null) {
            var pageName: Int? = null
            // Registration results are read from ivrNavigationEvent, and all others from
            // navigationEvent.
            if (viewModel.submitOtpResponse != null && viewModel.submitOtpResponse!!.isRegister) {
                pageName = viewModel.ivrNavigationEvent.value
            } else {
                pageName = viewModel.navigationEvent.value
            }

            val finalPageName = pageName
            // replays the pending navigation once the screen is back in front
            lifecycleScope.launch {
                // Fragment view lifecycles reach RESUMED only after onResume returns. Posting
                // after the delay lets the RESUMED checks in the handlers pass.
                delay(1000)
                viewModel.submitOtpResponse = null

                if (finalPageName != null) {
                    println("VerifyOTPFragment>>>>>>>>>viewModel.actionLiveDaa.value = " + finalPageName)
                    when (finalPageName) {
                        // Re-setting the value makes the observers run again. Codes 12 and 15 go
                        // to otpNavigationEvent with Did_Ivr logged, and any other code is
                        // dropped.
                        1, 2, 3, 4, 9 -> {
                            viewModel.navigationEvent.value = finalPageName
                        }

                        12, 15 -> {
                            val activity = activity
                            if (activity != null) {
                                FirebaseAnalytics.getInstance(activity)
                                    .logEvent("Did_Ivr", null)
                            }
                            if (viewModel.existingUser || isFromLogin) {
                                LensTracker.trackGenericEvent(this, "Did IVR")
                            }
                            Log.d("Firebase Analytics Event", "Event" + "Did_Ivr" + "called")
                            viewModel.otpNavigationEvent.value = finalPageName
                        }
                    }
                }
            }

        }
    }

    fun setupHelpClick() {
        // The image is visible only when onChatbotChanged shows it, and a GONE view receives no
        // clicks.
        binding?.profileImage?.singleClickListener { onProfileClicked(it) }
    }

}
