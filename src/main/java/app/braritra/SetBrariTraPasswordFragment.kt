/*
 * Shows a bottom sheet for switching password protection on or off, in either photo or horoscope
 * mode, with the mode kept in the fragment arguments. onViewCreated wires the shared view model,
 * passes it the mode, sets the titles, attaches the LiveData observers and then asks the view
 * model to load the profile. The view model answers through LiveData with the stored password
 * model, integer action codes, messages and progress, and the handlers reflect these in the
 * switch, the password fields and the buttons. The passwordModel field holds the last model
 * received and is updated locally when the user enables or disables protection, so later checks
 * see the current state.
 */
package app.braritra

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.databinding.BrariTraPasswordBottomSheetBinding
import app.dialogs.DialogUtils
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.accountsettings.BrariTraPasswordModel
import com.renvofen.m4marry.ui.main.accountsettings.password.braritra.SetBrariTraPasswordViewModel
import com.renvofen.m4marry.ui.base.BaseBottomSheetFragment
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper

class SetBrariTraPasswordFragment() :
    BaseBottomSheetFragment<BrariTraPasswordBottomSheetBinding>() {

    // The mode lives in the arguments, which the system keeps when it recreates the sheet.
    constructor(isPhotoPassword: Boolean) : this() {
        arguments = Bundle().apply { putBoolean("isPhotoPassword", isPhotoPassword) }
    }

    /**
     * The safe call yields null when there are no arguments, and comparing with true turns that
     * into false, so a sheet built without arguments runs in horoscope mode.
     */
    private val isPhotoPassword get() = arguments?.getBoolean("isPhotoPassword") == true

    /**
     * Set from passwordModelLiveData and changed in place at the enable and disable steps, so the
     * early return in confirmDisablePassword reflects the user's latest choice.
     */
    private var passwordModel: BrariTraPasswordModel? = null

    /**
     * Taken from the view model in onViewCreated, before updateTitles reads it.
     */
    lateinit var _stringHelper: StringHelper

    // The sheet is no Hilt entry point: its view model comes from the host activity's Hilt factory.
    val viewModel: SetBrariTraPasswordViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BrariTraPasswordBottomSheetBinding {
        return BrariTraPasswordBottomSheetBinding.inflate(inflater)
    }

    /**
     * The observers are attached before loadProfileDetails is called, so the sheet is already
     * listening when the load is requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setViewModel(viewModel)
        _stringHelper = viewModel._stringHelper
        viewModel.isPhotoMode = isPhotoPassword
        updateTitles()
        observeLiveData()
        viewModel.loadProfileDetails()
    }

    private fun confirmDisablePassword() {
        // Protection is already off, so no dialog is shown; a null model fails this comparison, so
        // the dialog still appears.
        if (passwordModel?.passwordProtected == "no") return

        val title = if (isPhotoPassword)
            R.string.text_do_you_want_disable_photo_password
        else
            R.string.text_do_you_want_disable_horoscope_password

        DialogUtils.showConfirmDialog(
            requireContext(),
            _stringHelper.getString(title),
            _stringHelper.getString(R.string.txt_yes),
            _stringHelper.getString(R.string.text_no),
            object : DialogUtils.ConfirmCallback {
                override fun onPositive(dialogInterface: DialogInterface) {
                    // The local copy is marked off before the request is sent, so a second disable
                    // event returns early at the check above.
                    passwordModel?.passwordProtected = "no"
                    viewModel.passwordProtectBrariTra("no")
                    setPasswordFieldsVisible(false)
                    dialogInterface.dismiss()
                }

                override fun onNegative(dialogInterface: DialogInterface) {
                    // Declining puts the switch back on, so it matches the password that stays
                    // enabled.
                    binding?.switchShowPassword?.isChecked = true
                    dialogInterface.dismiss()
                }
            }
        )
    }

    private fun setPasswordFieldsVisible(visible: Boolean) {
        binding?.apply {
            forgotPasswordText?.let { AppUtils.visible(it, visible) }
            passwordLayout?.let { AppUtils.visible(it, visible) }
            buttonSecondary?.let { AppUtils.visible(it, visible) }
        }
    }

    private fun updateTitles() {
        binding?.apply {
            if (isPhotoPassword) {
                hintText?.text = _stringHelper.getString(R.string.text_set_photo_video_password)
                subtitleText?.text = _stringHelper.getString(R.string.text_set_photo_password_description)
            } else {
                hintText?.text = _stringHelper.getString(R.string.text_set_horoscope_password)
                subtitleText?.text = _stringHelper.getString(R.string.text_set_horoscope_password_description)
            }
        }
    }

    private fun observeLiveData() {
        with(viewModel) {
            actionLiveData.observe(viewLifecycleOwner, ::handleActionEvent)
            toggleLiveData.observe(viewLifecycleOwner, ::handleFieldsVisibility)
            messagesLiveData.observe(viewLifecycleOwner, ::handleMessage)
            progressLiveData.observe(viewLifecycleOwner, ::handleProgress)
            passwordModelLiveData.observe(viewLifecycleOwner, ::handlePasswordModel)
        }
    }

    // 999 closes the sheet, 1 marks the password as enabled, 2 asks before disabling it
    private fun handleActionEvent(action: Int?) {
        // Unlike the model handler, events that arrive before the view is RESUMED are dropped; for
        // example, action 999 while the view is only STARTED does not close the sheet.
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return
        when (action) {
            999 -> dismiss()
            1 -> {
                passwordModel?.passwordProtected = "yes"
                setPasswordFieldsVisible(true)
            }
            2 -> confirmDisablePassword()
        }
    }

    private fun handleFieldsVisibility(isVisible: Boolean) {
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return
        binding?.apply {
            forgotPasswordText?.let { AppUtils.visible(it, isVisible) }
            passwordLayout?.let { AppUtils.visible(it, isVisible) }
            buttonSecondary?.let { AppUtils.visible(it, isVisible) }
        }
    }

    private fun handleMessage(message: String?) {
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return
        showMessage(message)
    }

    private fun handleProgress(isLoading: Boolean) {
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return
        binding?.apply {
            // While loading, the primary button becomes INVISIBLE rather than GONE, so it keeps
            // its space and the layout does not shift when the progress bar appears.
            buttonPrimary?.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
            buttonSecondary?.visibility = if (!isLoading) View.VISIBLE else View.INVISIBLE
            progressBar?.let { AppUtils.visible(it, isLoading) }
        }
    }

    private fun handlePasswordModel(model: BrariTraPasswordModel?) {
        // LiveData delivers from STARTED on: a stored model that comes before RESUMED is shown too.
        if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        passwordModel = model
        binding?.apply {
            // The stored password goes through textFromHtml before it is placed in the input, so
            // HTML markup in the stored value is converted to plain text.
            passwordInput?.setText(AppUtils.textFromHtml(passwordModel?.password))
            // Only the exact value "yes" counts as protected; a null model or any other value
            // leaves the switch off and hides the password fields.
            val isProtected = passwordModel?.passwordProtected == "yes"
            switchShowPassword?.isChecked = isProtected
            setPasswordFieldsVisible(isProtected)
        }
    }
}
