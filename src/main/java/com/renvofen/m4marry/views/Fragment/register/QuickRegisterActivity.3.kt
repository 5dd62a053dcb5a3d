package com.renvofen.m4marry.views.Fragment.register

import android.content.Intent
import android.util.Patterns
import android.view.View
import com.google.android.gms.common.api.GoogleApiClient
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.EditCallbackResponse
import com.renvofen.m4marry.Interface.MastersInterface
import com.renvofen.m4marry.Interface.StatisticsInterface
import com.renvofen.m4marry.Interface.SuggestionsCallBack
import com.renvofen.m4marry.Interface.ValidateCallBack
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseActivityKt
import com.renvofen.m4marry.databinding.SignUpNewGenderBinding
import com.renvofen.m4marry.util.ChatBotDialog
import com.renvofen.m4marry.views.Fragment.ForgotPassword
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomDialogueSupportl
import java.util.Calendar

class QuickRegisterActivity : BaseActivityKt(), AsyncResponseInterface, MastersInterface,
    EditCallbackResponse, View.OnClickListener, StatisticsInterface,
    BottomDialogueSupportl.BottomListener, ValidateCallBack, SuggestionsCallBack,
    GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {
    private lateinit var binding: SignUpNewGenderBinding
    private var suggestions = mutableListOf<String?>()
    private var isNothingSelected = false
    private var calendarDate: Calendar = Calendar.getInstance()
    private var mAppcontroller: M4MApplication? = null

    private fun validateName() {
        isNothingSelected = false
        // Trimming with `it <= ' '` strips control characters as well as spaces, so a name made
        // only of whitespace counts as blank.
        if (binding.loginName.text.toString().trim { it <= ' ' }.isEmpty()
        ) {
            binding.loginName.requestFocus()
            inputError(
                binding.loginNameTextInput,
                getString(R.string.fields_cannot_be_blank)
            )
        } else {
            enableRegisterButton()
            val regex = Regex("/^[a-zA-Z0-9_.]{5,}$/")
            if (binding.loginName.text.toString().trim { it <= ' ' }.contains(" ") ||
                regex.matches(binding.loginName.text.toString().trim { it <= ' ' })
            ) {
                binding.loginName.requestFocus()
                inputError(
                    binding.loginNameTextInput,
                    getString(R.string.login_name_should_not_contain_invalid_characters)
                )
            } else if (binding.loginName.text.toString().trim { it <= ' ' }.length < 5) {
                binding.loginName.requestFocus()
                inputError(
                    binding.loginNameTextInput,
                    getString(R.string.login_name_less_than_5_char_error)
                )
            } else {
                // The name goes to the server only after every local check passes; each failing
                // branch sets an error and sends nothing.
                inputErrorClear(binding.loginNameTextInput)
                CallValidate(2)
                suggestions.clear()
            }
        }
    }

    fun validateMobile() {
        isNothingSelected = false
        val cc = binding.layoutMobile.countryCodePicker.text.toString().trim()
        // `drop(1)` removes the first character of the picker text, and an empty picker text
        // leaves this empty.
        val countryCode = cc.drop(1)
        val mobileNumber = binding.layoutMobile.mobile1NumberEdit.text.toString().trim()
        // With no country code, nothing is sent and no error is shown; the earlier mobile error
        // stays cleared.
        if (countryCode.isNotEmpty()) {
            inputErrorClear(binding.layoutMobile.mobileTextInput)
            // The range is inclusive, so 4 and 14 digits are accepted; any other length is
            // silently skipped with no error.
            if (mobileNumber.length in 4..14) {
                if (countryCode.equals("+91", ignoreCase = true)) {
                    // In this branch, only exactly 10 digits trigger validation; other lengths
                    // from 4 to 14 send nothing.
                    if (mobileNumber.length == 10) {
                        CallValidate(3)
                    }
                } else {
                    CallValidate(3)
                }
            }
        }
    }

    fun validateEmail() {
        // Each failing branch returns before `CallValidate`, so an invalid address never reaches
        // the server. `enableRegisterButton` runs on every path.
        if (binding.email.text.toString().trim { it <= ' ' }.isEmpty()) {
            enableRegisterButton()
            binding.email.requestFocus()
            inputError(
                binding.emailTextInput,
                getString(R.string.fields_cannot_be_blank)
            )
            return
        } else if (!Patterns.EMAIL_ADDRESS.matcher(
                binding.email.text.toString().trim { it <= ' ' })
                .matches()
        ) {
            enableRegisterButton()
            binding.email.requestFocus()
            inputError(
                binding.emailTextInput,
                getString(R.string.please_enter_a_valid_email)
            )
            return
        }
        enableRegisterButton()
        // The error is cleared after the request starts, not when its result arrives.
        CallValidate(1)
        inputErrorClear(binding.emailTextInput)
    }

    // type: 1 = email, 2 = user name, 3 = mobile number
    private fun CallValidate(type: Int) {
        // For a type other than 1, 2 or 3, the map stays empty and is still sent.
        val params: HashMap<String, String> =
            HashMap<String, String>()
        if (type == 1) {
            params["type"] = "email"
            params["email"] = binding.email.text.toString().trim()
        } else if (type == 2) {
            params["type"] = "userName"
            params["loginName"] = binding.loginName.text.toString().trim()
        } else if (type == 3) {
            params["type"] = "phone"
            params["mobile1"] = binding.layoutMobile.mobile1NumberEdit.text.toString().trim()
            // The code is derived with the same `drop(1)` as in `validateMobile`, so the value
            // sent matches the one checked there.
            params["mobile1CountryCode"] =
                binding.layoutMobile.countryCodePicker.text.toString().trim().drop(1)
        }
        // `mAppcontroller` must be set before any validation runs, or `!!` throws. `type` is
        // passed along so the callback can tell which field the answer is for.
        mAppcontroller!!.ValidateName(
            params,
            { success, info, validateType -> ValidateSuccess(success, info, validateType) },
            type
        )
    }

    private fun onClicksLambda2(activity: QuickRegisterActivity, event: Any) {
        activity.inputErrorClear(activity.findViewById(R.id.dateOfbirth_text_input))
        // The picker opens at `calendarDate`, so a date chosen earlier is shown again.
        activity.showCalander(activity.calendarDate)
    }

    private fun onClicksLambda3(activity: QuickRegisterActivity, view: View) {
        activity.inputErrorClear(activity.findViewById(R.id.mother_tongue_text_input))
        activity.showMotherTongueMenu()
    }

    private fun onClicksLambda4(activity: QuickRegisterActivity, view: View) {
        activity.requestHintPhonenumber()
    }

    private fun onClicksLambda5(activity: QuickRegisterActivity, view: View) {
        activity.requestHintEmail()
    }

    private fun onClicksLambda6(activity: QuickRegisterActivity, view: View) {
        activity.inputErrorClear(activity.findViewById(R.id.inputIndianLocation))
        activity.showReligionMenuWithOutMotherTongue()
    }

    private fun onClicksLambda7(activity: QuickRegisterActivity, view: View) {
        activity.showCasteMenu()
    }

    private fun onClicksLambda8(activity: QuickRegisterActivity, event: Any) {
        activity.startActivity(Intent(activity, ForgotPassword::class.java))
    }

    private fun onClicksLambda9(activity: QuickRegisterActivity, event: Any) {
        activity.supportDialouge()
    }

    private fun onClicksLambda10(activity: QuickRegisterActivity, view: View) {
        activity.showCountry()
    }

    private fun onClicksLambda11(activity: QuickRegisterActivity, view: View) {
        activity.binding.layoutChatClose.visibility = View.GONE
        // Each tap creates a new dialog and replaces any earlier one.
        activity.chatBotDialog =
            ChatBotDialog()
        if (activity.chatBotDialog != null) {
            activity.chatBotDialog!!.init(activity, false)
        }
        if (activity.chatBotDialog != null) {
            activity.chatBotDialog!!.chatbotDialogBox("", "")
        }
    }

    private fun onClicksLambda12(activity: QuickRegisterActivity, view: View) {
        activity.binding.imageChatClose.visibility = View.GONE
        activity.binding.fab.hide()
        activity.binding.chatbotLayoutMain.visibility = View.GONE
    }

}
