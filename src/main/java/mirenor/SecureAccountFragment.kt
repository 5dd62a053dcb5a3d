/*
 * Runs a registration screen that secures the account before upload-photo or OTP verification.
 * After the view is created it observes four view-model LiveData streams: actions, progress,
 * messages and chatbot data. Integer action codes are routed to going back, opening quick
 * register, the GDPR dialog or the OTP screen. A terms checkbox gates the submit button, and a
 * clickable span in the title opens the terms dialog. A pending-registration flag is set after
 * pushing the OTP screen and cleared and persisted whenever this view is created again.
 */
package mirenor

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.databinding.SecureAccountBinding
import app.dialogs.DialogUtils
import app.dialogs.InfoDialogFragment
import app.register.hilt.VerifyOtpFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.ui.main.login.LoginActivityViewModel
import com.renvofen.m4marry.ui.main.register.secureaccount.SecureAccountViewModel
import com.renvofen.m4marry.ui.main.register.uploadphoto.UploadPhotoActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.LoggerUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.register.TermsDialogFragment

class SecureAccountFragment : SecureAccountBaseFragment<SecureAccountViewModel, SecureAccountBinding>() {

    companion object

    @Inject
    lateinit var stringHelper: StringHelper

    /**
     * Activity-scoped, so it is shared with the hosting login flow; it is read only for its lens
     * lead id in showTermsDialog.
     */
    private val loginViewModel by activityViewModels<LoginActivityViewModel>()

    override fun getViewModelClass(): Class<SecureAccountViewModel> =
        SecureAccountViewModel::class.java

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SecureAccountBinding {
        return SecureAccountBinding.inflate(inflater)
    }

    /**
     * Returning null means this screen supplies no session-state stream.
     */
    override fun getSessionState(): LiveData<Boolean>? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize UI
        binding?.setSecureAccountViewModel(viewModel)
        // Needed so binding expressions that read LiveData from the view model refresh with the
        // view's lifecycle.
        binding?.lifecycleOwner = this
        viewModel.updateOnBackPressed()
        // Observers are attached before fetchBotData so the chatbot result reaches
        // updateUnregisteredBanner. The pending flag is cleared on every view creation, including
        // when the back stack returns here from the OTP screen.
        observeActions()
        observeProgress()
        observeMessages()
        observeUnregisteredUrl()
        viewModel.fetchBotData()
        clearPendingRegistration()

        setupListeners()
        setupTermsText()
    }

    private fun observeUnregisteredUrl() {
        viewModel.chatbotLiveData.observe(viewLifecycleOwner) {
            updateUnregisteredBanner(it)
        }
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) {
            handleMessage(it)
        }
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) {
            handleProgress(it)
        }
    }

    private fun observeActions() {
        viewModel.actionLiveData.observe(viewLifecycleOwner) {
            handleViewAction(it)
        }
    }

    fun setupListeners() {
        // Checked before the listener is attached at the line below, so this initial state does
        // not trigger updateSubmitButton and the button keeps its layout styling.
        binding?.termsCheckBox?.isChecked = true
        binding?.infoIcon?.let {
            AppUtils.singleClickListener(it) { view ->
                showInfoDialog(view)
            }
        }
        binding?.termsCheckBox?.setOnCheckedChangeListener { buttonView, isChecked ->
            updateSubmitButton(isChecked)
        }
    }

    /**
     * Styling is applied only while an activity is attached, but the enabled state changes either
     * way; unchecking both greys out and disables the button.
     */
    private fun updateSubmitButton(isChecked: Boolean) {
        if (isChecked) {
            activity?.let {
                binding?.submitButton?.background = it.getDrawable(R.drawable.bg_location_blue)
                binding?.submitButton?.setTextColor(it.getColor(R.color.white))
            }
            binding?.submitButton?.isEnabled = true
        } else {
            activity?.let {
                binding?.submitButton?.background = it.getDrawable(R.drawable.bg_rect_rounded_gray)
                binding?.submitButton?.setTextColor(it.getColor(R.color.text_color_black_light))
            }
            binding?.submitButton?.isEnabled = false
        }
    }

    private fun clearPendingRegistration() {
        // Persists only when the flag was actually set, so a normal visit writes nothing.
        if (viewModel.isPendingRegistration()) {
            viewModel.setPendingRegistration(false)
            viewModel.persistState()
        }
    }

    private fun updateUnregisteredBanner(chatbotModel: ChatbotModel) {
        // The enable flag is compared ignoring case, so "TRUE" or "True" shows the icon. A missing
        // unregistered URL hides it even when enabled.
        if (chatbotModel.enable.equals("true", true) && chatbotModel.unRegisteredUrl != null) {
            binding?.infoIcon?.visibility = View.VISIBLE
        } else {
            binding?.infoIcon?.visibility = View.GONE
        }
    }

    private fun handleMessage(message: String?) {
        // Messages arriving while the view is started but not resumed are dropped, not retried.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            showMessage(message)
        }
    }

    private fun handleProgress(progress: Boolean) {
        // Progress changes the buttons only in view state 2; in any other state they are ignored.
        when (viewModel.viewState) {
            2 -> {
                updateButtonVisibility(progress)
            }
        }
    }

    private fun handleViewAction(action: Int?) {
        // Codes other than these four, and null, fall through with no effect; all codes are
        // ignored unless the view is resumed.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            when (action) {
                1000 -> {
                    goBack()
                }
                10 -> {
                    openQuickRegister()
                }
                13 -> {
                    showGdprDialog()
                }
                11 -> {
                    activity?.let { activity ->
                        FirebaseAnalytics.getInstance(activity)
                            .logEvent("Generated_Otp", null)
                        LoggerUtils.traceFirebaseEvent("Generated_Otp", SecureAccountFragment::class.java.simpleName)
                    }
                    LensTracker.trackGenericEvent(this, "Generated OTP")
                    // Runs in the view's lifecycle scope, so it is cancelled if the view is
                    // destroyed first. The pending flag is set only after the OTP fragment
                    // replacement has been requested.
                    viewLifecycleOwner.lifecycleScope.launch {
                        val loginCredential = viewModel.getLoginCredential()
                        replaceFragmentWithBack(
                            VerifyOtpFragment.newInstance(
                                loginCredential.fieldName,
                                loginCredential.fieldValue,
                                viewModel.getOtpSource(),
                                tokenExpired = true
                            ), R.id.fragment_container
                        )
                        viewModel.setPendingRegistration(true)
                    }
                }
            }
        }
    }

    private fun setTermsAccepted() {
        // The acceptance is written through persistState so it outlives this view model.
        viewModel.setGdprAccepted(true)
        viewModel.persistState()
    }

    private fun openQuickRegister() {
        activity?.let {
            FirebaseAnalytics.getInstance(it).logEvent("Quick_Register", null)
            LoggerUtils.traceFirebaseEvent("Quick_Register", SecureAccountFragment::class.java.simpleName)
        }
        Log.d("Firebase Analytics Event", "EventQuick_Register called")
        val intent = UploadPhotoActivity.createIntent(requireContext())
        // CLEAR_TASK with NEW_TASK starts the upload-photo activity in a fresh task and removes
        // this one, so Back cannot return here.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun showInfoDialog(view: View?) {
        val infoDialog =
            InfoDialogFragment( false,"","")
        // Shown on the activity's fragment manager rather than this fragment's child manager.
        val fragmentManager = requireActivity().supportFragmentManager
        fragmentManager?.let { infoDialog.show(it, "dialog") }
    }

    private fun setupTermsText() {
        val terms1 = getString(R.string.txt_terms_condition1)
        val terms2 = getString(R.string.txt_terms_condition2)
        val terms3 = getString(R.string.txt_terms_condition3)

        // The three parts are joined with single spaces.
        val termsBuilder = StringBuilder()
            .append(terms1)
            .append(" ")
            .append(terms2)
            .append(" ")
            .append(terms3)

        val spannableString = SpannableStringBuilder(termsBuilder)

        // The offsets cover exactly terms2. With terms1 of length 10 and terms2 of length 8, start
        // is 11 and the exclusive end is 19, spanning indices 11 to 18.
        val termsStart = terms1.length + 1
        val termsEnd = terms1.length + terms2.length + 1

        val termsColor = ContextCompat.getColor(requireContext(), R.color.light_blue_text_color)

        val termsClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onTermsClick()
            }
        }

        spannableString.setSpan(termsClickableSpan, termsStart, termsEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(termsColor), termsStart, termsEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding?.titleText?.linksClickable = true
        binding?.titleText?.isClickable = true
        // Without LinkMovementMethod the ClickableSpan never receives taps.
        binding?.titleText?.movementMethod = LinkMovementMethod.getInstance()

        binding?.titleText?.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    private fun onTermsClick() {
        showTermsDialog()
    }

    private fun showGdprDialog() {
        // Only the positive button records GDPR acceptance; the negative button just dismisses
        // without changing state.
        DialogUtils.showTitledConfirmDialog(
            requireContext(),
            stringHelper.getString(R.string.txt_gdpr_policy),
            stringHelper.getString(R.string.txt_gdpr_description),
            stringHelper.getString(R.string.txt_yes),
            stringHelper.getString(R.string.txt_chip_no),
            object: DialogUtils.ConfirmCallback {
                override fun onPositive(dialog: DialogInterface) {
                    acceptTerms()
                    dialog.dismiss()
                }

                override fun onNegative(dialog: DialogInterface) {
                    dialog.dismiss()
                }
            }
        )
    }

    private fun acceptTerms() {
        setTermsAccepted()
    }

    private fun updateButtonVisibility(isShowProgress: Boolean) {
        // INVISIBLE keeps the button's space so the layout does not shift while the loading bar
        // shows; the bar itself is removed from layout when idle.
        binding?.submitButton?.visibility = if (isShowProgress) View.INVISIBLE else View.VISIBLE
        binding?.loadingBar?.visibility = if (isShowProgress) View.VISIBLE else View.GONE
    }

    private fun showTermsDialog() {
        // Runs on the main thread. The lens lead is copied from the login view model and saved
        // only once, while it is not yet saved. The terms dialog opens after that check on the
        // child fragment manager, and its dismiss callback does nothing.
        CoroutineScope(Dispatchers.Main).launch {
            if (!viewModel.isLensLeadSaved()) {
                viewModel.setLensLeadId(loginViewModel.lensLeadId)
                viewModel.saveLensLead()
            }
            val dialog = TermsDialogFragment(
                callback = object : TermsDialogFragment.DismissCallback {
                    override fun onDismiss() {
                    }
                }
            )
            dialog.show(childFragmentManager, "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
