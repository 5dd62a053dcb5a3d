/*
 * Runs the registration screen: it fills the country code picker, enables the continue button from
 * the name input, and moves on to the country list, the OTP screen or the login screen as the view
 * model directs. onViewCreated attaches every LiveData observer first and then starts the fetches.
 * The view model's uiStateLiveData values drive all navigation through handleNavigation. A
 * broadcast receiver set up in onCreate carries the choice made on the country list screen back
 * into the view model. The countryCodes list and the firstLoad flag are the state this fragment
 * keeps across view recreations.
 */
package ui.register

import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.databinding.RegisterFragmentBinding
import app.search.SearchEventReceiver
import app.search.SearchListEvent
import app.search.SearchListener
import app.search.SimpleListWithSearchFragment
import app.register.hilt.VerifyOtpFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.ui.main.login.LoginActivityViewModel
import com.renvofen.m4marry.ui.main.login.LoginFragment
import com.renvofen.m4marry.ui.main.register.RegisterViewModel
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import com.renvofen.m4marry.util.AppUtils.visible
import com.renvofen.m4marry.util.LoggerUtils
import com.renvofen.m4marry.util.lens.LensTracker
import app.dialogs.InfoDialogFragment
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * viewModel and binding are not declared here. binding is reached through null-safe calls
 * throughout, so any view access is skipped while it is null.
 */
class RegisterFragment : BaseBindingFragment<RegisterViewModel, RegisterFragmentBinding>() {

    companion object {

    }

    // Shared with the hosting activity
    private val loginViewModel: LoginActivityViewModel by activityViewModels()

    /**
     * Filled only by updateCountryCodes, which replaces it wholesale on a non-empty list. The same
     * list instance is handed to the country list screen, and its first entry becomes the default
     * when nothing is selected.
     */
    private val countryCodes = arrayListOf<CommonKeyValueModel>()

    /**
     * Bundle.getBoolean gives false for a missing "param1" key, so when arguments exist firstLoad
     * takes that value; without arguments firstLoad stays true.
     */
    private var arg1: Boolean? = null
    private lateinit var searchListReceiver: SearchEventReceiver
    /**
     * True until initViews has run once, so only the first view shows the footer, subtitle and
     * divider.
     */
    private var firstLoad = true

    /**
     * Kept so onDestroyView can cancel the header zoom.
     */
    private var scaleAnimator: ViewPropertyAnimator? = null

    /**
     * Attached to searchListReceiver in onCreate and detached in onDestroy.
     */
    private val searchSimpleListener = object : SearchListener {
        override fun onSingleSelected(event: SearchListEvent) {
            // The search receiver can carry events from other lists, so only events tagged with
            // the type passed when the country list is opened change the country code.
            if (event.type == "country_code_register") {
                viewModel.setCountryCode(event.data)
                goBack()
            }
        }
    }

    /**
     * The receiver is tied to the fragment rather than its view, so it stays registered while the
     * view is destroyed on the back stack. This lets a choice made on the country list screen
     * reach the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            arg1 = it.getBoolean("param1")
            firstLoad = arg1 ?: true
        }

        searchListReceiver = SearchEventReceiver()

        // Only broadcasts with this action reach the receiver, and RECEIVER_NOT_EXPORTED keeps
        // other apps from sending to it.
        ContextCompat.registerReceiver(
            requireContext(),
            searchListReceiver,
            IntentFilter("simple_search_intent_filter"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        searchListReceiver.addListener(searchSimpleListener)
    }

    /**
     * Undoes onCreate in reverse order: the listener is detached first, then the receiver is
     * unregistered.
     */
    override fun onDestroy() {
        searchListReceiver.removeListener(searchSimpleListener)
        requireContext().unregisterReceiver(searchListReceiver)
        super.onDestroy()
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): RegisterFragmentBinding = RegisterFragmentBinding.inflate(layoutInflater)

    override fun getSessionState(): Nothing? = null

    override fun getViewModelClass(): Class<RegisterViewModel> = RegisterViewModel::class.java

    /**
     * Stops the seven second zoom so it no longer drives the header image of a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        scaleAnimator?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewModel = viewModel
        setupLoginPrompt()
        initViews()

        observeCountryCodes()
        observeSelectedCountry()
        observeMessages()
        observeProgress()
        observeNavigation()
        observeChatbot()
        // The fetches start only after every observer above is attached.
        viewModel.fetchChatbot()
        viewModel.fetchCountryCode()
        viewModel.publishSelectedCountryCode()

        setupProfileClick()
    }

    private fun initViews() {
        // firstLoad is cleared below, so a recreated view, such as after returning from the back
        // stack, starts with the footer, subtitle and divider hidden.
        if (!firstLoad){
            hideViews()
        }
        // The watcher below reacts only to later edits, so the button's starting state is set from
        // the current text here.
        binding?.backButton?.isEnabled = binding?.nameInput?.text.toString().isNotEmpty()
        binding?.nameInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // An empty field gives the grey circle and a disabled button. Typing "A" gives the
            // orange-red circle and enables it.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                binding?.backButton?.setImageResource(if (text.isNotEmpty()) R.drawable.bg_circle_orange_red else R.drawable.bg_circle_grey)
                binding?.backButton?.isEnabled = text.isNotEmpty()
            }

        })
        // Start the header transition and a slow zoom shortly after the view appears
        lifecycleScope.launch {
            delay(500L)
            binding?.rootLayout?.transitionToEnd()
            // Scales the header to 1.2 times over 7000 ms. The animator is kept for the cancel in
            // onDestroyView.
            scaleAnimator = binding?.headerImage?.animate()
                ?.scaleX(1.2f)?.scaleY(1.2f)?.setDuration(7000L)

        }
        firstLoad = false
    }

    private fun hideViews() {
        binding?.footerText?.visibility = View.GONE
        binding?.subtitleText?.visibility = View.GONE
        binding?.bottomDivider?.visibility = View.GONE
    }

    private fun observeCountryCodes() {
        viewModel.countryCodesLiveData.observe(viewLifecycleOwner) { codes ->
            updateCountryCodes(codes)
        }
    }

    private fun observeChatbot() {
        viewModel.chatbotLiveData.observe(viewLifecycleOwner)
        {
            updateChatbotIcon(it)
        }
    }

    private fun updateChatbotIcon(model: ChatbotModel) {
        // The check ignores case, so enable "True" or "TRUE" counts as enabled, while a null
        // enable hides the image. The image also stays hidden while unRegisteredUrl is null.
        val enabled = model.enable?.endsWith("true",true) == true
        binding?.profileImage?.setVisibility(if (enabled && model.unRegisteredUrl != null) View.VISIBLE else View.GONE)
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { message ->
            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                showMessage(message)
            }
        }
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) { isLoading ->
            updateProgress(isLoading)
        }
    }

    private fun observeSelectedCountry() {
        viewModel.countryCodeLiveData.observe(viewLifecycleOwner) { model ->
            showSelectedCountryCode(model)
        }
    }

    private fun observeNavigation() {
        viewModel.uiStateLiveData.observe(viewLifecycleOwner) { destination ->
            handleNavigation(destination)
        }
    }


    private fun updateCountryCodes(codes: ArrayList<CommonKeyValueModel>) {
        // Codes that arrive before start are ignored, and an empty list keeps the previously
        // loaded codes.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        if (codes.isNotEmpty()) {
            countryCodes.clear()
            countryCodes.addAll(codes)
            // Runs after the list is replaced, so a fresh list can supply the default.
            selectDefaultCountryCode()
        }
    }

    private fun showSelectedCountryCode(model: CommonKeyValueModel?) {
        // A fieldName of "44" shows as "+44".
        binding?.titleText?.text = "+${model?.fieldName}"
    }


    private fun handleNavigation(destination: Int?) {
        // Values that arrive before the fragment is resumed start no fragment transaction.
        // Destination 3 opens the country list, 4 requests an OTP and 1 shows login. Null or any
        // other value does nothing.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return

        when (destination) {
            3 -> replaceFragmentWithBack(
                SimpleListWithSearchFragment.newInstance(
                    "country_code_register",
                    countryCodes,
                    2
                ), R.id.fragment_container
            )

            4 -> {
                hideViews()
                requestOtp()
            }
            1-> {
                bringToFrontOrReplace(
                    LoginFragment.newInstance(false, true),
                     R.id.fragment_container
                )
            }

            else -> {}
        }
    }

    private fun updateProgress(isLoading: Boolean) {
        setLoadingState(isLoading)
    }

    private fun requestOtp() {
        // The lead id is copied into the activity-scoped view model so it outlives this fragment.
        // The analytics events are logged only while an activity is attached.
        loginViewModel.lensLeadId = viewModel.leadId
        activity?.let {
            FirebaseAnalytics.getInstance(it).logEvent("Generated_Otp", null)
            LoggerUtils.traceFirebaseEvent(
                "Generated_Otp",
                RegisterFragment::class.java.simpleName
            )
        }
        LensTracker.trackGenericEvent(this, "Generated OTP")
        // Despite its name, this holds the selected country code's fieldName. The view model's
        // mobileNumber is passed separately next to it.
        val mobileNumber = viewModel.selectedCountryCode?.fieldName.toString()
        replaceFragmentWithBack(
            VerifyOtpFragment.newInstance(
                mobileNumber,
                viewModel.mobileNumber,
                viewModel.expTime,
                false
            ), R.id.fragment_container
        )
    }

    private fun showPromptDialog(view: View) {
        // Shown on the activity's fragment manager under the tag "dialog".
        val dialog = InfoDialogFragment(false, "", "")
        val fm: FragmentManager? = requireActivity().supportFragmentManager
        if (fm != null) {
            dialog.show(fm, "dialog")
        }
    }

    private fun selectDefaultCountryCode() {
        // An existing selection, chosen by the user or set earlier, survives a refresh of the code
        // list.
        if (countryCodes.isNotEmpty() && viewModel.selectedCountryCode == null) {
            viewModel.setCountryCode(countryCodes[0])
        }
    }

    private fun setupLoginPrompt() {
        val fullText = getString(R.string.txt_already_a_member)
        val linkText = getString(R.string.txt_login_now)
        val finalText = "$fullText $linkText"

        val span = SpannableStringBuilder(finalText)
        // The +1 skips the joining space. With a 17-character fullText and a 9-character linkText,
        // finalText has 27 characters, and characters 18 to 27 get the colour and underline.
        val start = fullText.length + 1
        val end = finalText.length

        span.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.text_color_orange)),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        span.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        binding?.signupText?.setText(span, TextView.BufferType.SPANNABLE)
    }

    private fun setLoadingState(isLoading: Boolean) {
        binding?.progressBar?.visible(isLoading)
        binding?.logoImage?.visible(!isLoading)
        // This follows the same rule as the name watcher: the button is enabled only when not
        // loading and the name is non-empty.
        binding?.backButton?.isEnabled = !isLoading && binding?.nameInput?.text.toString().isNotEmpty()
    }

    fun setupProfileClick() {
        // The image is visible only when updateChatbotIcon allows it.
        binding?.profileImage?.singleClickListener(::showPromptDialog)
    }
}
