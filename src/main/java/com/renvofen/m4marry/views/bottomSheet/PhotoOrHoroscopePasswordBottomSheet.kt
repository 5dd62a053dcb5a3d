/*
 * Shows a bottom sheet where the user turns password protection on or off for either photos and
 * videos or a horoscope, and sets a new password when turning it on. The showPhotoPswrd flag picks
 * the mode. The caller builds the sheet through the three-argument constructor, and onViewCreated
 * then sets up the view model, text watchers, texts and click handlers in a fixed order. Each edit
 * of the new-password field reruns the password rules through CheckingPhotoPassword for live
 * feedback. Submit, or the keyboard's Done action, runs changePhotoPassword, which applies the
 * same rules, builds a parameter map and sends it through postOptions. postOptions watches the
 * view model's result, switches the button between loading and idle, and passes a successful
 * response to the listener.
 */
package com.renvofen.m4marry.views.bottomSheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvofen.m4marry.Gson.PostCallback
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseBottomFragment
import com.renvofen.m4marry.databinding.ChangePhotoPasswordBottomBinding
import com.renvofen.m4marry.retrofit.data.ApiHelper
import com.renvofen.m4marry.retrofit.data.Status
import com.renvofen.m4marry.retrofit.data.ViewModelFactory
import com.renvofen.m4marry.retrofit.kotlin.RemoteClient
import com.renvofen.m4marry.util.UtilsKt.PasswordUtils
import com.renvofen.m4marry.util.TextUtil
import com.renvofen.m4marry.viewmodel.PasswordSheetViewModel

/**
 * The primary no-argument constructor leaves both flags false and the listener unset. Only the
 * secondary constructor supplies them, which is why onViewCreated checks the listener before doing
 * anything.
 */
class PhotoOrHoroscopePasswordBottomSheet() : BaseBottomFragment() {
    /**
     * True selects the photo/video texts, the protectPhoto and photoPassword keys and the photo
     * option name. False selects the horoscope texts, keys and option name.
     */
    var showPhotoPswrd: Boolean = false
    /**
     * Sets the starting state only: whether the switch is checked and whether the password fields
     * show. After that, the switch alone decides what is sent.
     */
    var passwordProtected: Boolean = false
    /**
     * Reading this before the secondary constructor sets it throws
     * UninitializedPropertyAccessException; the isInitialized guard in onViewCreated prevents
     * that.
     */
    private lateinit var listener: changeListener

    constructor(showPhotoPswrd: Boolean, passwordProtected: Boolean, listener: changeListener) : this() {
        this.showPhotoPswrd = showPhotoPswrd
        this.passwordProtected = passwordProtected
        this.listener = listener
    }

    private lateinit var binding: ChangePhotoPasswordBottomBinding
    private lateinit var viewModel: PasswordSheetViewModel
    /**
     * Set in onCreateView. setViewmodel and the submit handler dereference it with !!, so they
     * must run after that.
     */
    var appcontroller: M4MApplication? = null
    private var message: String? = null
    private var head: String? = null


    private val changeprofilePassword = "changeprofilePassword"
    /**
     * Passed to postOptions as the option name in photo mode. Kotlin tells this property apart
     * from the changePhotoPassword() method by the call parentheses.
     */
    private val changePhotoPassword = "changePhotoPassword"

    /**
     * changed receives the server response after a success with code 200.
     */
    interface changeListener {
        fun onCancel(data: PostCallback)
        fun changed(data: PostCallback)
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class builds a BottomSheetDialog; any other dialog type would
        // throw ClassCastException here.
        val bottomSheetDialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // open the sheet fully expanded
        bottomSheetDialog.setOnShowListener { dialog ->
            val bottomSheet = (dialog as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // findViewById can return null if the design bottom sheet container is absent; the
            // sheet then opens at its default state instead of expanded.
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return bottomSheetDialog
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.CoffeeDialog_)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,

        savedInstanceState: Bundle?
    ): View {
        // Every later setup step reads binding, so it has to be assigned before onViewCreated
        // runs.
        binding = ChangePhotoPasswordBottomBinding.inflate(layoutInflater)
        // Throws ClassCastException if the application object is not an M4MApplication.
        appcontroller = requireActivity().applicationContext as M4MApplication
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, process restore), the sheet has lost the caller's
        // mode and listener, so it closes.
        if (!::listener.isInitialized) return dismiss()
        setvalues()
        // Must run before any submit can happen, because postOptions reads the lateinit viewModel.
        setViewmodel()
        setViewsAndClicks()
        TypeListener()

        // Runs last, so the switch's initial isChecked is set before its change listener is
        // attached and does not fire that listener.
        setPhotoPasswordDialogBox()
    }

    private fun setViewsAndClicks() {
        // The same label is restored after an error so the button returns to its idle text.
        binding.actionLayout.actionButtonText.text = getString(R.string.submit)
        binding.dissmissButton.setOnClickListener { dismiss() }
    }

    private fun TypeListener() {
        binding.newPassword.error = null
        binding.confirmPassword.error = null

        binding.newPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing first and then revalidating means the layout shows only the first rule
                // the current text breaks, or nothing once all pass.
                binding.newPasswordTextInputlayout.error = null
                binding.newPasswordTextInputlayout.isErrorEnabled = false
                CheckingPhotoPassword()
            }
        })

        binding.confirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Editing the confirm field only clears its error; whether it matches is checked
                // again when the new password changes or on submit.
                binding.confirmPasswordTextInputlayout.error = null
                binding.confirmPasswordTextInputlayout.isErrorEnabled = false
            }
        })
    }

    private fun setViewmodel() {
        // The token and API service are built each time the view is created. ViewModelFactory
        // injects the ApiHelper, and the view model is scoped to this fragment.
        val accessToken = appcontroller!!.getAccessToken()
        val apiService = RemoteClient.get(appcontroller!!, accessToken)
        val apiHelper = ApiHelper(apiService)
        viewModel = ViewModelProviders.of(this, ViewModelFactory(apiHelper))
            .get(PasswordSheetViewModel::class.java)
    }


    private fun setvalues() {
        head?.let {

        }

        message?.let {

        }
    }


    //photo password dialog box

    fun setPhotoPasswordDialogBox() {
        // This first block depends only on the mode and sets the explanatory text, the checkbox
        // label and the password title.
        when {
            //photo password
            showPhotoPswrd -> {

                binding.photopasswordText.text =
                    getString(R.string.photo_protext_text)

                TextUtil.setText(
                    activity,
                    binding.checkBoxText,
                    R.string.protect_photo_video
                )
                TextUtil.setText(
                    activity,
                    binding.setPasswrdTitle,
                    R.string.set_photo_video_password
                )
            }

            else -> {

                //horoscope toggle


                binding.photopasswordText.text =
                    getString(R.string.use_this_feature_to_protect_your_horo)

                TextUtil.setText(activity, binding.checkBoxText, R.string.protect_horo)
                TextUtil.setText(activity, binding.setPasswrdTitle, R.string.set_horo_password)
            }

        }

        when {

            //if password protected

            passwordProtected -> {

                // Picks the status sentence for the current mode.
                when {
                    showPhotoPswrd -> {
                        TextUtil.setText(activity, binding.photoprotectText, R.string.your_photo_video_is_password_protected)
                    }
                    else -> {
                        TextUtil.setText(activity, binding.photoprotectText, R.string.your_horo_password_protected)
                    }
                }

                // Protected: the edit fields and password section are shown and the switch starts
                // on, so a submit without changes goes through the password rules.
                binding.editlayout.visibility = View.VISIBLE
                binding.photopassword.visibility = View.VISIBLE
                binding.switchPhoto.isChecked = true

            }

            //if not passwordProtected
            else -> {

                when {
                    showPhotoPswrd -> {
                        TextUtil.setText(activity, binding.photoprotectText, R.string.your_photo_video_is_not_password_protected)
                    }
                    else -> {
                        TextUtil.setText(activity, binding.photoprotectText, R.string.your_horo_not_password_protected)
                    }
                }

                // Not protected: both sections are hidden and the switch starts off, so a submit
                // sends only the "no" flag.
                binding.editlayout.visibility = View.GONE
                binding.photopassword.visibility = View.GONE
                binding.switchPhoto.isChecked = false

            }
        }



        //done button
        binding.newPassword.setOnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Validates and submits directly. Unlike the submit button, this path does not
                // check the network first.
                changePhotoPassword()
            }
            // Returning false marks the action as not consumed, so the keyboard's default Done
            // handling still runs.
            false

        }

        binding.confirmPassword.setOnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                changePhotoPassword()
            }
            false

        }

        //making edit field visible

        binding.switchPhoto.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.editlayout.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        binding.actionLayout.actionButton.setOnClickListener {

            // With no connection, a short toast is shown and nothing is validated or sent.
            if (!appcontroller!!.CheckNetWorkConnection()) {
                Toast.makeText(
                    activity,
                    resources.getString(R.string.no_internet_connection),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }

            changePhotoPassword()
        }
    }

    /**
     * Rules run in a fixed order, and the first one broken puts its message on the matching layout
     * and returns without sending anything. Example: "Abcdef123456!" has letters and a valid
     * length, but it has six digits, so the digit rule stops it before the uppercase check is
     * reached. When protection is off, no rule runs and only the flag is posted.
     */
    private fun changePhotoPassword() {

        binding.newPasswordTextInputlayout.error = null
        binding.newPasswordTextInputlayout.isErrorEnabled = false

        val containsLetters = ".*[a-zA-Z]+.*".toRegex()
        val containsCapitals = PasswordUtils.CapitalLetter.toRegex()
        val containsSmalls = PasswordUtils.SmallLetter.toRegex()

        // The server receives a lowercase "yes" or "no"; the check below compares it
        // case-insensitively.
        var protectPhoto = "no"

        if (binding.switchPhoto != null) {
            protectPhoto = if (binding.switchPhoto.isChecked) "yes" else "no"
        }

        val params_change_photo_password = HashMap<String, String>()

        // Only one flag key is sent, named for the mode: protectPhoto or protectHoroscope.
        if (showPhotoPswrd) {
            params_change_photo_password["protectPhoto"] = protectPhoto
        } else {
            params_change_photo_password["protectHoroscope"] = protectPhoto
        }

        if (protectPhoto.equals("YES", ignoreCase = true)) {
            val confirmPassword = binding.confirmPassword.text?.toString() ?: ""
            val newPassword = binding.newPassword.text?.toString() ?: ""

            if (newPassword.isEmpty()) {
                binding.newPassword.error = null
                binding.newPasswordTextInputlayout.error =
                    getString(R.string.fields_cannot_be_blank)
                return
            }
            // The bounds come from PasswordUtils; a length equal to either bound passes.
            if (newPassword.length < PasswordUtils.HoroScoperPasswordMinLength) {
                binding.newPassword.error = null
                binding.newPasswordTextInputlayout.error =
                    getString(R.string.password_shouldnot_less_than_8_chars)
                return
            }

            if (newPassword.length > PasswordUtils.HoroScoperPasswordMaxLength) {
                binding.newPassword.error = null
                binding.newPasswordTextInputlayout.error =
                    getString(R.string.password_shouldnot_more_than_32_chars)
                return
            }


            // matches must cover the whole string, so the .* on both sides let this pass whenever
            // at least one ASCII letter appears anywhere.
            if (!containsLetters.matches(newPassword)) {
                binding.newPassword.error = null
                binding.newPasswordTextInputlayout.error =
                    getString(R.string.password_should_contain_atleast_1_char)
                return
            } else {

                // Character.isDigit counts every Unicode decimal digit, not just 0 to 9. Five
                // digits pass and six fail.
                var digitCount = 0
                newPassword.forEach { ch -> if (Character.isDigit(ch)) digitCount += 1 }

                if(digitCount > 5 ){
                    binding.newPasswordTextInputlayout.error = getString(R.string.password_contain_five_digits_only)
                    return
                }



            }

            // contains(Regex) passes if the pattern is found anywhere in the string, unlike the
            // whole-string matches used for letters above.
            if (!newPassword.contains(containsCapitals)) {
                binding.newPassword.error = null
                binding.newPasswordTextInputlayout.error =
                    getString(R.string.one_uppercase_alert)
                return
            }

            if (!newPassword.contains(PasswordUtils.NumericField.toRegex())) {
                binding.newPassword.error = null
                binding.newPasswordTextInputlayout.error =
                    getString(R.string.one_digit_character_alert)
                return
            }

            if (!newPassword.contains(containsSmalls)) {
                binding.newPassword.error = null
                binding.newPasswordTextInputlayout.error =
                    getString(R.string.one_smaller_case_alert)
                return
            }

            if (!newPassword.contains(PasswordUtils.SpecialCharacter.toRegex())) {
                binding.newPassword.error = null
                binding.newPasswordTextInputlayout.error =
                    getString(R.string.one_special_character_alert)
                return
            }

            // The whole password must match Android's email pattern to be rejected; a password
            // that only contains an @ is not affected.
            if (Patterns.EMAIL_ADDRESS.matcher(newPassword).matches()) {
                binding.newPassword.error = null
                binding.newPasswordTextInputlayout.error =
                    getString(R.string.password_shoulnot_be_an_email)
                return
            }


            // The trim predicate strips spaces and control characters, so a confirm value made
            // only of blanks counts as empty. The comparison below uses the untrimmed text, so
            // "Abc1!def " does not match "Abc1!def".
            if (confirmPassword.trim { it <= ' ' }.isEmpty()) {
                binding.confirmPassword.error = null
                binding.confirmPasswordTextInputlayout.error =
                    getString(R.string.fields_cannot_be_blank)
                return
            }

            if (confirmPassword != newPassword) {

                binding.confirmPassword.error = null
                binding.confirmPasswordTextInputlayout.error =
                    getString(R.string.please_enter_the_same_password)
                return
            }


            //reached
            binding.newPasswordTextInputlayout.error = null
            binding.confirmPasswordTextInputlayout.error = null

            // Both the password and its retyped copy go to the server. Photo mode sends them under
            // the changePhotoPassword option; horoscope mode sends them under the literal
            // "horoscopePassword".
            if (showPhotoPswrd) {


                params_change_photo_password["photoPassword"] = newPassword
                params_change_photo_password["retypePhotoPassword"] = confirmPassword
                postOptions(changePhotoPassword, params_change_photo_password)


            } else {
                params_change_photo_password["horoscopePassword"] = newPassword
                params_change_photo_password["retypeHoroscopePassword"] = confirmPassword
                postOptions("horoscopePassword", params_change_photo_password)

            }


        } else {
            // Protection is off here, so the map holds only the "no" flag and no password keys.
            if (showPhotoPswrd) {

                postOptions(changePhotoPassword, params_change_photo_password)


            } else {


                postOptions("horoscopePassword", params_change_photo_password)
            }
        }


    }

    /**
     * Runs the same checks in the same order as changePhotoPassword, as live feedback while the
     * user types. It never calls postOptions and does not touch the EditText errors, only the
     * layout errors.
     */
    private fun CheckingPhotoPassword() {


        binding.newPasswordTextInputlayout.error = null
        binding.newPasswordTextInputlayout.isErrorEnabled = false

        val containsLetters = ".*[a-zA-Z]+.*".toRegex()
        val containsCapitals = PasswordUtils.CapitalLetter.toRegex()
        val containsSmalls = PasswordUtils.SmallLetter.toRegex()

        var protectPhoto = "no"

        if (binding.switchPhoto != null) {
            protectPhoto = if (binding.switchPhoto.isChecked) "yes" else "no"
        }

        val params_change_photo_password = HashMap<String, String>()

        if (showPhotoPswrd) {
            params_change_photo_password["protectPhoto"] = protectPhoto
        } else {
            params_change_photo_password["protectHoroscope"] = protectPhoto
        }

        if (protectPhoto.equals("YES", ignoreCase = true)) {
            val confirmPassword = binding.confirmPassword.text?.toString() ?: ""
            val newPassword = binding.newPassword.text?.toString() ?: ""

            if (newPassword.isEmpty()) {
                binding.newPasswordTextInputlayout.error =
                    getString(R.string.fields_cannot_be_blank)
                return
            }
            if (newPassword.length < PasswordUtils.HoroScoperPasswordMinLength) {
                binding.newPasswordTextInputlayout.error =
                    getString(R.string.password_shouldnot_less_than_8_chars)
                return
            }

            if (newPassword.length > PasswordUtils.HoroScoperPasswordMaxLength) {
                binding.newPasswordTextInputlayout.error =
                    getString(R.string.password_shouldnot_more_than_32_chars)
                return
            }


            if (!containsLetters.matches(newPassword)) {

                binding.newPasswordTextInputlayout.error =
                    getString(R.string.password_should_contain_atleast_1_char)
                return
            } else {

                var digitCount = 0
                newPassword.forEach { ch -> if (Character.isDigit(ch)) digitCount += 1 }

                if(digitCount > 5 ){
                    binding.newPasswordTextInputlayout.error = getString(R.string.password_contain_five_digits_only)
                    return
                }

            }

            if (!newPassword.contains(containsCapitals)) {
                binding.newPasswordTextInputlayout.error =
                    getString(R.string.one_uppercase_alert)
                return
            }

            if (!newPassword.contains(PasswordUtils.NumericField.toRegex())) {
                binding.newPasswordTextInputlayout.error =
                    getString(R.string.one_digit_character_alert)
                return
            }

            if (!newPassword.contains(containsSmalls)) {
                binding.newPasswordTextInputlayout.error =
                    getString(R.string.one_smaller_case_alert)
                return
            }

            if (!newPassword.contains(PasswordUtils.SpecialCharacter.toRegex())) {
                binding.newPasswordTextInputlayout.error =
                    getString(R.string.one_special_character_alert)
                return
            }

            if (Patterns.EMAIL_ADDRESS.matcher(newPassword).matches()) {
                binding.newPasswordTextInputlayout.error = getString(R.string.password_shoulnot_be_an_email)
                return
            }


            // While the user types in the new-password field, this fires as soon as the new
            // password passes every earlier rule, so an empty confirm field shows its blank error
            // at that moment.
            if (confirmPassword.trim { it <= ' ' }.isEmpty()) {
                binding.confirmPasswordTextInputlayout.error =
                    getString(R.string.fields_cannot_be_blank)
                return
            }

            if (confirmPassword != newPassword) {

                binding.confirmPasswordTextInputlayout.error =
                    getString(R.string.please_enter_the_same_password)
                return
            }


            //reached
            binding.newPasswordTextInputlayout.error = null
            binding.confirmPasswordTextInputlayout.error = null
        }

    }


    private fun postOptions(option: String, params: Map<String, String>) {
        // The fragment is the lifecycle owner here, so results stop being delivered once the
        // fragment is destroyed.
        viewModel.postOptions(option, params).observe(this, { result ->
            result?.let { resource ->


                when (resource.status) {
                    Status.SUCCESS -> {
                        // Any other response code is ignored in this branch, and the sheet stays
                        // open.
                        if (resource.data!!.success.code == 200) {
                            // The listener is notified before any dismiss, so it is told about the
                            // change even when the server message is empty.
                            listener.changed(resource.data!!)
                            // The sheet closes only when the server returns a non-empty message,
                            // shown as a toast first. With an empty message it stays open after
                            // the listener is notified.
                            if (resource.data!!.success.message.toString().isNotEmpty()) {
                                showToast(resource.data!!.success.message.toString())
                                dismiss()
                            }
                        }

                    }
                    Status.ERROR -> {
                        // After showing the error, the button is restored to idle: loader hidden,
                        // icon shown, label back to submit.
                        showToast(getErrorBody(resource.message.toString()))
                        binding.actionLayout.loader.visibility = View.GONE
                        binding.actionLayout.rightDrawableImage.visibility = View.VISIBLE
                        binding.actionLayout.actionButtonText.text = getString(R.string.submit)
                    }

                    Status.LOADING -> {
                        // While the request runs, the loader replaces the icon and the label shows
                        // a progress text; success does not restore these because the sheet is
                        // dismissed.
                        binding.actionLayout.loader.visibility = View.VISIBLE
                        binding.actionLayout.rightDrawableImage.visibility = View.GONE
                        binding.actionLayout.actionButtonText.text = "Updating the password.."

                    }

                    else -> {

                    }
                }
            }

        })
    }
}
