/*
 * Shows the login form and turns LoginViewModel's LiveData into screen changes. onViewCreated
 * picks the starting mode from the arguments, wires the taps and registers the observers, then
 * asks the view model for the country codes and the chatbot setting. showMobileLogin and
 * showPasswordLogin keep the view model's mode and the visible layouts in step. Page codes, and
 * most error codes, either start a new task or replace this fragment in fragment_container. Both
 * kinds of code are ignored unless the fragment is resumed.
 */
package com.renvofen.m4marry.ui.main.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.databinding.LoginFragmentBinding
import app.picker.CommonListBottomSheet
import app.register.hilt.VerifyOtpFragment
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.Upgrade
import com.renvofen.m4marry.ui.main.home.HomeActivity
import com.renvofen.m4marry.ui.main.home.forceupdate.ForceUpdateActivity
import com.renvofen.m4marry.ui.main.landing.LandingActivity
import com.renvofen.m4marry.ui.main.royal.RoyalDashboardActivity
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import com.renvofen.m4marry.util.AppUtils.visible
import com.renvofen.m4marry.util.StringHelper
import ui.register.RegisterFragment
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The login form: mobile number with OTP, or username/e-mail with password. The status that
 * follows a login picks the next screen with the same page codes the splash uses.
 */
class LoginFragment : HiltLoginFragment<LoginViewModel, LoginFragmentBinding>() {

    @Inject
    lateinit var stringHelper: StringHelper

    /**
     * Read only by openHome, which stores the is_completed flag with it.
     */
    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    /**
     * Shared with the hosting activity, so a true passwordLoginState set there switches this form
     * to password login.
     */
    private val loginActivityViewModel by activityViewModels<LoginActivityViewModel>()

    companion object Factory {
        /**
         * These keys must match the ones read in onViewCreated.
         */
        fun newInstance(isOfflineLogin: Boolean, isPasswordLogin: Boolean) = LoginFragment().apply {
            arguments = Bundle().apply {
                putBoolean("is_offline_login", isOfflineLogin)
                putBoolean("is_password_login", isPasswordLogin)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        LoginFragmentBinding.inflate(inflater)

    override fun getViewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java

    override fun getSessionState(): LiveData<Boolean>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands the view model to the layout's data binding so expressions in the layout can reach
        // it.
        binding?.setViewModel(viewModel)

        // Without arguments (opened from the welcome page) the mobile login shows first.
        if (arguments?.getBoolean("is_password_login", false) == true) showPasswordLogin()
        else showMobileLogin()

        setupClickListeners()
        observeProgress()
        observeMessages()
        observePages()
        observeErrorCodes()
        observeUpgrade()
        observeCountryCodes()
        observeEmailTyping()
        observePasswordLoginState()
        observeChatbot()

        // Both fetches run after the observers exist, and their results come back through
        // countryCodesLiveData and chatbotData.
        viewModel.fetchCountryCode()
        viewModel.fetchChatbot()
    }

    private fun setupClickListeners() {
        // The logo image acts as the submit control: it hides the keyboard, then hands the login
        // to the view model, whose outcome returns through the page, error-code and message
        // observers.
        binding?.logoImage?.singleClickListener {
            hideKeyboard(it)
            viewModel.onLoginButtonClick()
        }
        // The login-button text returns to mobile login, the help text switches to password login,
        // and the form layout opens the country picker.
        binding?.loginButtonText?.singleClickListener { showMobileLogin() }
        binding?.helpText?.singleClickListener { showPasswordLogin() }
        binding?.formLayout?.singleClickListener { showCountryCodePicker() }
    }

    /**
     * Sets the view model's mode and then the layouts: mobile mode shows formLayout, which opens
     * the country picker when tapped, and hides the password and e-mail layouts.
     */
    private fun showMobileLogin() {
        viewModel.setMobileLoginMode()
        binding?.formLayout?.visible(true)
        binding?.passwordLayout?.visible(false)
        binding?.emailLayout?.visible(false)
    }

    /**
     * The mirror of showMobileLogin, reached from the arguments, from an e-mail typed into the
     * mobile field and from the activity's passwordLoginState. Calling it when already in password
     * mode only repeats the same settings.
     */
    private fun showPasswordLogin() {
        viewModel.setEmailLoginMode()
        binding?.formLayout?.visible(false)
        binding?.passwordLayout?.visible(true)
        binding?.emailLayout?.visible(true)
    }

    private fun observeProgress() {
        // A null value counts as not loading and hides the bar.
        viewModel.progressLiveData.observe(viewLifecycleOwner) { isLoading ->
            binding?.progressBar?.visible(isLoading == true)
        }
    }

    private fun observeMessages() {
        // Null or empty messages, and any that arrive while the fragment is not resumed, are
        // dropped rather than shown later.
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { message ->
            if (isResumed && !message.isNullOrEmpty()) showToast(message)
        }
    }

    private fun observeEmailTyping() {
        // Typing an e-mail address into the mobile field moves the form to password login.
        viewModel.isTypedInEmail.observe(viewLifecycleOwner) { isEmail ->
            if (isEmail == true) showPasswordLogin()
        }
    }

    private fun observePasswordLoginState() {
        loginActivityViewModel.passwordLoginState.observe(viewLifecycleOwner) { passwordLogin ->
            if (passwordLogin == true) showPasswordLogin()
        }
    }

    private fun observeChatbot() {
        // The profile image shows only when the model exists, its enable field equals "true" in
        // any letter case, and it has an unregistered-user URL. For example, enable "TRUE" with a
        // URL shows it, while enable "false" hides it.
        viewModel.chatbotData.observe(viewLifecycleOwner) { model ->
            binding?.profileImage?.visible(
                model != null && model.enable.equals("true", true) && model.unRegisteredUrl != null
            )
        }
    }

    private fun observeCountryCodes() {
        viewModel.countryCodesLiveData.observe(viewLifecycleOwner) { codes ->
            // The first code is the default until the member picks another.
            if (viewModel.selectedCountryCode == null && !codes.isNullOrEmpty()) {
                // setCountryCode stores the choice and emitSelectedCountryCode pushes it to
                // selectedCountry, which updates the footer. The picker uses the same pair, and
                // the null check keeps a later code list from replacing a code already chosen.
                viewModel.setCountryCode(codes[0])
                viewModel.emitSelectedCountryCode()
            }
        }
        // Shows the code's fieldName after a plus sign, e.g. fieldName "91" shows "+91".
        viewModel.selectedCountry.observe(viewLifecycleOwner) { code ->
            binding?.footerText?.text = "+" + code.fieldName
        }
    }

    private fun showCountryCodePicker() {
        // With no code list loaded, the tap does nothing.
        val codes = viewModel.countryCodesLiveData.value ?: return
        val data = arrayListOf<CommonKeyValueImageModel>()
        for (model in codes) {
            val item = CommonKeyValueImageModel(model.fieldName, model.fieldValue, null)
            // Matches on fieldName so the sheet opens with the current code marked.
            if (model.fieldName == viewModel.selectedCountryCode?.fieldName) item.isSelected = true
            data.add(item)
        }
        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                // The chosen row is turned back into a key/value model and goes through the same
                // setCountryCode and emitSelectedCountryCode pair as the default code.
                viewModel.setCountryCode(CommonKeyValueModel(item.fieldName, item.fieldValue))
                viewModel.emitSelectedCountryCode()
            }
        }
        CommonListBottomSheet(data, getString(R.string.select_country), listener, false)
            .show(parentFragmentManager, "")
    }

    private fun observeUpgrade() {
        viewModel.upgradeLiveData.observe(viewLifecycleOwner) { upgrade ->
            if (upgrade.forceUpdate) openForceUpdate(upgrade)
        }
    }

    private fun openForceUpdate(upgrade: Upgrade) {
        val intent = Intent(activity, ForceUpdateActivity::class.java)
        // A missing message or store URL is sent as an empty string. The new-task and clear-task
        // flags drop the current task, so back cannot return to the login.
        intent.putExtra("MESSAGEUPDATE", upgrade.msg ?: "")
        intent.putExtra("playstoreurl", upgrade.uri?.android ?: "")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Codes from LoginViewModel.navNormalFlow: 1 and 3 home, 2 phone verification, 4 home with an
     * incomplete profile, 9 GDPR consent, 101 royal dashboard.
     */
    private fun observePages() {
        viewModel.pageLiveData.observe(viewLifecycleOwner) { page ->
            // The last page is replayed when the view is built again (back from a page this one
            // opened); only a page that arrives while the form is shown navigates.
            if (!isResumed) return@observe
            // Any code not listed here is ignored and the form stays.
            when (page) {
                1, 3 -> openHome(true)
                2 -> openLanding(1)
                4 -> openHome(false)
                9 -> openLanding(2)
                101 -> {
                    // The same clear-task flags as the other exits, so the dashboard starts a
                    // fresh task.
                    startActivity(RoyalDashboardActivity.createIntent(requireContext()).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    })
                }
            }
        }
    }

    private fun observeErrorCodes() {
        viewModel.errorCodeLiveData.observe(viewLifecycleOwner) { code ->
            if (!isResumed) return@observe
            // Like pages, error codes act only while resumed, so a code replayed when the view is
            // rebuilt does nothing. For code 9 the OTP page gets the selected country code, or
            // "91" when none was chosen, with the mobile number and expiry held in the view model.
            when (code) {
                1 -> goBack()
                3 -> replaceFragmentWithBack(ForgotPasswordFragment(), R.id.fragment_container)
                6 -> replaceFragmentWithBack(RegisterFragment(), R.id.fragment_container)
                // The OTP was sent: the mobile number is verified on the next page.
                9 -> replaceFragmentWithBack(
                    VerifyOtpFragment.newInstance(
                        viewModel.selectedCountryCode?.fieldName ?: "91",
                        viewModel.mobileNumber,
                        viewModel.expiryTime,
                        true,
                        true
                    ), R.id.fragment_container
                )
                // A royal account whose profile is not complete is logged out on a fresh login page.
                11 -> startActivity(LoginActivity.createIntent(requireContext()).apply {
                    // The extra tells the new login page that it follows an incomplete royal
                    // profile; the flags clear the task that holds this page.
                    putExtra("royal_incomplete", true)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
                // Accounts on hold or deleted only get a toast and stay on the form.
                102 -> showToast(getString(R.string.on_hold_error_txt))
                103 -> showToast(getString(R.string.deleted_error_txt))
            }
        }
    }

    private fun openHome(isCompleted: Boolean) {
        // isCompleted is true for page codes 1 and 3 and false for code 4.
        val intent = HomeActivity.createIntent(requireContext())
        lifecycleScope.launch {
            dataStoreHelper.storeBoolean("is_completed", isCompleted)
        }
        // The flag also travels on the intent because the store write above is asynchronous.
        intent.putExtra("is_completed", isCompleted)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun openLanding(identifier: Int) {
        // With no landing model nothing starts, like the splash.
        val model = viewModel.landingModel ?: return
        // Writes into the view model's own landing model, so the value set last (1 for page 2, 2
        // for page 9) is the one that travels in the intent.
        model.landingIdentifier = identifier
        val intent = LandingActivity.createIntentWithModel(requireContext(), model)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
}
