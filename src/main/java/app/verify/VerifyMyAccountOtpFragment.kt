/*
 * Runs the one-time-code step of verification in a sheet, picking the phone type from the
 * TrustBadgeModel and asking ContactAndEmailViewModel to generate and check the code. The code
 * comes either from five input fields or from an SMS the user lets the app read. onViewCreated
 * wires observers for messages, progress and actions, then starts SMS user consent and registers a
 * receiver. The receiver's intent is launched through smsLauncher, and its result feeds
 * onSmsResult. typeParam, pageParam and flags on the bound TrustBadgeModel carry state between
 * these paths, and action 4 calls onOtpDone and closes the sheet.
 */
package app.verify

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.databinding.VerifyAccountOtpBinding
import app.dialogs.OtpTextWatcher
import sms.SmsBroadcastReceiver
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel
import com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel
import com.renvofen.m4marry.ui.widgets.CustomEditText
import com.renvofen.m4marry.util.LoggerUtils
import com.renvofen.m4marry.util.lens.LensTracker
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * The no-argument constructor leaves trustBadge and callBack null. Every use goes through ?., and
 * a sheet the system recreates that way closes.
 */
class VerifyMyAccountOtpFragment() : HiltBaseFragmentM<VerifyAccountOtpBinding>() {
    constructor(contactParam: TrustBadgeModel, callBack: OtpVerifyCallback): this() {
        this.trustBadge = contactParam
        this.callBack = callBack
    }

    interface OtpVerifyCallback {
        fun onOtpDone()
    }

    private var trustBadge: TrustBadgeModel? = null
    private var callBack: OtpVerifyCallback? = null

    private lateinit var viewModel: ContactAndEmailViewModel
    private lateinit var typeParam: String
    private lateinit var pageParam: String
    /**
     * Created anew by registerSmsReceiver and unregistered in onDestroy; both isInitialized checks
     * avoid unregistering a receiver that was never registered.
     */
    lateinit var smsBroadcastReceiver: SmsBroadcastReceiver


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[ContactAndEmailViewModel::class.java]
    }

    override fun onDestroy() {
        if (::smsBroadcastReceiver.isInitialized) {
            requireContext().unregisterReceiver(smsBroadcastReceiver)
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, process restore), the sheet has lost the caller's
        // model and callback, so it closes.
        if (savedInstanceState != null && callBack == null) return dismiss()
        binding?.trustBadgeModel = trustBadge
        binding?.contactAndEmailViewModel = viewModel
        pageParam = "other"
        // A null trustBadge, as after the no-argument constructor, or a selectedPhone other than
        // 1, 2 or 3 returns here. In that case typeParam stays unset and no observer, watcher or
        // SMS listener is set up.
        when (trustBadge?.selectedPhone) {
            1 -> {
                typeParam = "mobile1"
            }
            2 -> {
                typeParam = "mobile2"
            }
            3 -> {
                typeParam = "landline"
            }
            else -> {
                return
            }
        }
        // typeParam must already be set here, because onAction and onSmsResult read it once the
        // observers and the SMS path are running.
        viewModel.updateType(typeParam)
        observeMessages()
        observeProgress()
        observeActions()
        setupOtpWatchers()
        startSmsRetriever()
        registerSmsReceiver()
    }


    private fun onMessage(message: String) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            showToast(message)
        }
    }

    private fun onProgress(visible: Boolean) {
        binding?.let {
            it.progress.isVisible = visible
        }
        // Every end of loading marks the verify part as shown, whichever request finished.
        if (!visible) {
            trustBadge?.isOtpVerifyShow = true
        }
    }

    private fun onAction(action: Int?) {
        // Same RESUMED gate as onMessage; unlike the action sheet, an unlisted code does nothing
        // and the sheet stays open.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            when (action) {
                15 -> {
                    viewModel.generateOtp(typeParam, pageParam)
                }
                14 -> {
                    // Fields are joined in the order 3, 5, 4, 2, 1, the same order inputListener
                    // checks and onSmsResult fills.
                    val otp = "" + binding?.inputField3?.text + binding?.inputField5?.text + binding?.inputField4?.text + binding?.inputField2?.text + binding?.inputField1?.text
                    // A shorter entry, such as 4 characters, is not sent and no message is shown.
                    if(otp.length == 5){
                        viewModel.submitOtp(typeParam, otp)
                    }
                }
                12 -> trustBadge?.isOtpVerifyShow = true
                2 -> {
                    trustBadge?.isOtpGenerated = true
                    trustBadge?.isOtpVerifyShow = true
                    // The three event calls run only while the fragment is attached to an
                    // activity.
                    activity?.let {
                        FirebaseAnalytics.getInstance(it).logEvent("Generated_Otp", null)
                        LoggerUtils.traceFirebaseEvent("Generated_Otp", VerifyMyAccountOtpFragment::class.java.simpleName)
                        LensTracker.trackGenericEvent(this, "Generated OTP")
                    }
                }
                4 -> {
                    // The caller is told of success before the sheet closes.
                    callBack?.onOtpDone()
                    dismiss()
                }
                3 -> trustBadge?.isOtpVerifyShow = false
            }
        }
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner, this::onMessage)
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner, this::onProgress)
    }

    private fun observeActions() {
        viewModel.actionLiveData.observe(viewLifecycleOwner, this::onAction)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VerifyAccountOtpBinding {
        return VerifyAccountOtpBinding.inflate(inflater)
    }

    private fun extractOtp(message: String?): String? {
        // Because the empty alternative always matches, this finds the first run of five digits
        // anywhere. For example, "code 12345 ok" gives "12345" and "1234567" gives "12345". A null
        // message is searched as "" and gives null.
        val pattern: Pattern = Pattern.compile("(|^)\\d{5}")
        val matcher: Matcher = pattern.matcher(message ?: "")
        return if (matcher.find()) {
            matcher.group(0)
        } else null
    }

    private fun setupOtpWatchers() {
        setupResendText()
        val binding = binding!!
        // The same list, in the same field order as the join in onAction, is handed to every
        // watcher together with that watcher's own field.
        val myOTPETList = arrayOf<CustomEditText>(binding.inputField3, binding.inputField5, binding.inputField4,
            binding.inputField2, binding.inputField1)
        binding.inputField3.addTextChangedListener(OtpTextWatcher(myOTPETList, binding.inputField3, inputListener))
        binding.inputField5.addTextChangedListener(OtpTextWatcher(myOTPETList, binding.inputField5, inputListener))
        binding.inputField4.addTextChangedListener(OtpTextWatcher(myOTPETList, binding.inputField4, inputListener))
        binding.inputField2.addTextChangedListener(OtpTextWatcher(myOTPETList, binding.inputField2, inputListener))
        binding.inputField1.addTextChangedListener(OtpTextWatcher(myOTPETList, binding.inputField1, inputListener))
    }

    private fun setupResendText() {
        val fullText = getString(R.string.label_did_not_receive_otp)
        val boldText = getString(R.string.label_resend)

        val resendText = "$fullText $boldText"
        val spannable = SpannableStringBuilder(resendText)

        // The +1 skips the joining space. With a 20-character fullText, the span runs from index
        // 21 to the end, so only the resend label is coloured and underlined.
        val start = fullText.length + 1
        val end = resendText.length
        val color = ContextCompat.getColor(requireContext(), R.color.mm_dark_red)

        // INCLUSIVE_INCLUSIVE makes text inserted at either edge of the label take the same style.
        spannable.setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            UnderlineSpan(),
            start,
            end,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding?.helperText?.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    private val inputListener = object : OtpTextWatcher.OtpListener {
        override fun onOtpChanged() {
            val enteredOTP =
                ("" + binding?.inputField3?.text + binding?.inputField5?.text + binding?.inputField4?.text + binding?.inputField2?.text + binding?.inputField1?.text)
            // True only when the joined text is exactly 5 characters, for example five fields of
            // one digit each; otherwise the button stays visible but cannot be clicked.
            binding?.secondaryButton?.isClickable = enteredOTP.length == 5
        }

        override fun onEnterPressed() {
            // Do nothing.
        }
    }

    /***
     * start listening to sms
     *
     ** */
    private fun startSmsRetriever() {
        val client = SmsRetriever.getClient(requireContext())
        // A null sender means an SMS from any sender may be offered for consent.
        val task = client.startSmsUserConsent(null)
        // Both outcomes are ignored; a matching SMS still arrives through the receiver.
        task.addOnSuccessListener { onSmsRetrieverSuccess(it) }
            .addOnFailureListener { onSmsRetrieverFailure(it) }
    }

    private fun onSmsRetrieverSuccess(unused: Void?) {}


    private fun onSmsRetrieverFailure(exception: Exception) {}


    /**
     * function to handle sms retrieval intent results.
     */
    private fun onSmsResult(result: ActivityResult) {
        // A cancelled or refused consent leaves the fields as they are for manual entry.
        if (result.resultCode == Activity.RESULT_OK) {
            println("onActivityResult")
            val data: Intent? = result.data
            data?.let {
                extractOtp(it.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE))?.let { otp ->
                    if (otp.length == 5) {
                        // For "12345", field3 gets 1, field5 gets 2, field4 gets 3, field2 gets 4
                        // and field1 gets 5, matching the join order, so a later manual submit
                        // sends the same code.
                        binding?.inputField3?.setText(otp[0].toString())
                        binding?.inputField5?.setText(otp[1].toString())
                        binding?.inputField4?.setText(otp[2].toString())
                        binding?.inputField2?.setText(otp[3].toString())
                        binding?.inputField1?.setText(otp[4].toString())
                        // Submits at once, without waiting for action 14.
                        viewModel.submitOtp(typeParam, otp)
                    }
                }
            }
        }
    }

    private fun registerSmsReceiver() {
        // Drops a receiver left from an earlier view of this same instance, so one instance never
        // holds two registrations.
        if (::smsBroadcastReceiver.isInitialized) {
            requireContext().unregisterReceiver(smsBroadcastReceiver)
        }
        smsBroadcastReceiver = SmsBroadcastReceiver()
        smsBroadcastReceiver.setListener(
            object : SmsBroadcastReceiver.SmsListener {
                override fun onSuccess(intent: Intent) {
                    // The intent from the receiver opens the consent screen, and its result
                    // arrives in onSmsResult.
                    smsLauncher.launch(intent)
                }

                override fun onFailure() {}
            }
        )

        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Passing SmsRetriever.SEND_PERMISSION limits delivery to broadcasters that hold that
        // permission.
        requireContext().registerReceiver(
            smsBroadcastReceiver,
            filter,
            SmsRetriever.SEND_PERMISSION,
            null
        )
    }

    /**
     * SMS retrieval registration.
     */
    var smsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Registered in the property initializer, that is during construction, which the
            // Activity Result API requires to happen before the fragment is started.
            onSmsResult(it)
        }
        /**
         * Keeps the registered launcher from being replaced from outside.
         */
        private set
}
