package com.renvofen.m4marry.views.Fragment.register

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import com.google.android.gms.common.api.GoogleApiClient
import com.jakewharton.rxbinding2.view.RxView
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.EditCallbackResponse
import com.renvofen.m4marry.Interface.MastersInterface
import com.renvofen.m4marry.Interface.StatisticsInterface
import com.renvofen.m4marry.Interface.SuggestionsCallBack
import com.renvofen.m4marry.Interface.ValidateCallBack
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseActivityKt
import com.renvofen.m4marry.databinding.SignUpNewGenderBinding
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomDialogueSupportl
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * This screen is the listener for its own dialogs, validation, suggestions and Google API
 * connection callbacks, so those results come back to this activity.
 */
class QuickRegisterActivity : BaseActivityKt(), AsyncResponseInterface, MastersInterface, EditCallbackResponse, View.OnClickListener , StatisticsInterface, BottomDialogueSupportl.BottomListener, ValidateCallBack, SuggestionsCallBack, GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {

    /**
     * This is used by onClicks, so it must be assigned before onClicks runs; reading it earlier
     * throws.
     */
    private lateinit var binding: SignUpNewGenderBinding

    /* OnClicks */
    @SuppressLint("CheckResult")
    private fun onClicks() {
        // debounce emits on RxJava's computation scheduler, so the observeOn(mainThread) after it
        // is what lets the subscriber touch views. Taps less than 500 ms apart give one emission.
        RxView.clicks(binding.EtDateOfBirth).debounce(500, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            MyApplication.hideKeyboard()
            binding.EtDateOfBirth.performClick()
        }

        binding.EtMotherTongue.setOnClickListener{
            MyApplication.hideKeyboard()
            // requireNonNull throws if the TextInputLayout holds no EditText, rather than letting
            // the focus request be skipped silently.
            Objects.requireNonNull(binding.motherTongueTextInput.editText)!!.requestFocus()
            binding.EtMotherTongue.performClick()
        }

        binding.layoutMobile.mobile1NumberEdit.setOnClickListener{
            MyApplication.hideKeyboard()
            binding.layoutMobile.mobile1NumberEdit.performClick()
        }
        binding.email.setOnClickListener{
            MyApplication.hideKeyboard()
            binding.email.performClick()
        }
        binding.religionSpinner.setOnClickListener{
            Objects.requireNonNull(binding.religionTextInput.editText)!!.requestFocus()
            binding.religionSpinner.performClick()
        }
        binding.casteTextview.setOnClickListener{
            MyApplication.hideKeyboard()
            Objects.requireNonNull(binding.casteTextInput.editText)!!.requestFocus()
            binding.casteTextview.performClick()
        }

        Touchlistener(binding.locationEeditText,binding.locationEditableInput)
        Touchlistener(binding.livingLocationMenu,binding.livingLocationMenuInput)
        Touchlistener(binding.mobileCountry1Edit,binding.layoutMobile.mobileTextInput)
        Touchlistener(binding.countryLivingSpinner,binding.countrySpinnertInput)
        Touchlistener(binding.EtDateOfBirth,binding.dateOfbirthTextInput)

        Touchlistener(binding.email,binding.emailTextInput)
        Touchlistener(binding.loginName,binding.loginNameTextInput)
        Touchlistener(binding.name,binding.nameTextInput)
        Touchlistener(binding.password,binding.passwordTextInput)
        Touchlistener(binding.layoutMobile.mobile1NumberEdit,binding.layoutMobile.mobileTextInput)

        AddFocusChange(binding.locationEeditText)
        AddFocusChange(binding.livingLocationMenu)
        AddFocusChange(binding.mobileCountry1Edit)
        AddFocusChange(binding.countryLivingSpinner)
        AddFocusChange(binding.EtDateOfBirth)
        AddFocusChange(binding.email)
        AddFocusChange(binding.loginName)
        AddFocusChange(binding.name)
        AddFocusChange(binding.password)
        AddFocusChange(binding.layoutMobile.mobile1NumberEdit)


        binding.email.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            // Any edit, clearing included, resets the nothing-selected state. The server check
            // runs only on a non-empty address that matches the platform email pattern.
            override fun afterTextChanged(s: Editable) {
                setNothingSelected(false)
                if (s.isNotEmpty()) {
                    if (Patterns.EMAIL_ADDRESS.matcher(s.toString()).matches()) {
                       validateEmail()
                    }

                }
            }
        })

        // This button only moves focus to the email field, which shows where help is needed.
        RxView.clicks(findViewById(R.id.needhelp)).debounce(500, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.email.requestFocus()
        }

        RxView.clicks(findViewById(R.id.needhelpmobile)).debounce(500, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.layoutMobile.mobile1NumberEdit.requestFocus()
        }
        binding.loginName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Validation runs on every edit once the login name has 5 or more characters;
                // shorter names are never sent.
                if (s.length >= 5 && s.isNotEmpty()) {
                    validateName()
                }
            }
        })
        binding.layoutMobile.mobile1NumberEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // The mobile help hint is hidden as soon as an edit starts.
                binding.layoutMobile.needhelpmobile.visibility = View.GONE
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {

                // The trimmed length must be at least 9 and the raw length at most 14. For
                // example, "987654321" triggers validation but "98765432" does not.
                if (s.trim().length > 8 && s.length < 15) {
                   validateMobile()
                }
          }
        })

        binding.layoutMobile.countryCodePicker.setOnClickListener {
        }

        binding.fab.setOnClickListener {
            // Nothing happens without an option list, because the bottom sheet is built from it.
            if (OptionCharArrayList.getInstance() != null) {

                val bdl = Bundle()
                bdl.putSerializable("OPTION_LIST", OptionCharArrayList.getInstance())
                // Password reminder takes precedence. Otherwise the two confirm states are matched
                // by enum name, then a set ERROR_TYPE comes before OPTION_MAIN, which sends
                // "fab1".
                if (Objects.requireNonNull(ShareData.instance)!!.OPTION_MAIN === ShareData.OPTION_MAIN.OM_PASSWORD_REMINDER) {
                    chatViewModel?.chat( call = null, message = "fab")
                } else {

                    if ( ShareData.instance!!.OPTION_MAIN.toString() == "OM_REGISTER_CONFIRM_MOBILE3")
                    {
                        chatViewModel?.chat(call = ShareData.instance!!.OPTION_MAIN,message ="fabmobileconfirm")

                    }
                    else if(ShareData.instance!!.OPTION_MAIN.toString() == "OM_REGISTER_CONFIRM2")
                    {
                        chatViewModel?.chat(call = ShareData.instance!!.OPTION_MAIN,message ="fab")

                    }
                    else{
                        if (ShareData.instance!!.ERROR_TYPE != null) {
                            chatViewModel?.chat( ShareData.instance!!.ERROR_TYPE, message = "fab")
                        } else {

                            chatViewModel?.chat( call = ShareData.instance!!.OPTION_MAIN, message = "fab1")
                        }
                    }
                }
                // Hiding and showing the button around the icon change makes it animate out and
                // back in.
                binding.fab.hide()
                binding.fab.setImageResource(R.drawable.open_chat)
                binding.fab.show()

                binding.layoutChatClose.visibility = View.GONE
                // The sheet gets the option list under "OPTION_LIST" and is tagged
                // "bottommodalsheet".
                BottomDialogueSupportl.newInstance(bdl)
                        .show(this.supportFragmentManager,"bottommodalsheet")

            }
        }

        binding.fab.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View): Boolean {
                binding.layoutChatClose.visibility = View.VISIBLE
                // Returning true consumes the long press, so the normal click handler does not
                // also open the sheet.
                return true
            }
        })
        binding.imageChatClose.setOnClickListener(View.OnClickListener { view ->
            binding.layoutChatClose.visibility = View.GONE
        })

    }
}
