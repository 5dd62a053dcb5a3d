package com.renvofen.m4marry.views.Fragment.register

import android.content.res.Resources
import android.util.Patterns
import android.view.View
import android.view.animation.AnimationUtils
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.material.textfield.TextInputLayout
import com.renvofen.m4marry.Gson.ItemTag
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
import com.renvofen.m4marry.util.UtilsKt.Methodutils
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomDialogueSupportl
import java.lang.ref.WeakReference

class QuickRegisterActivity : BaseActivityKt(), AsyncResponseInterface, MastersInterface,
    EditCallbackResponse
    , View.OnClickListener, StatisticsInterface,
    BottomDialogueSupportl.BottomListener, ValidateCallBack, SuggestionsCallBack,
    GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {
    private lateinit var binding: SignUpNewGenderBinding

    private var isOTPConfirm: Boolean = false
    private var mActivityWeakReference: WeakReference<QuickRegisterActivity>? = null
    private var mAppcontroller: M4MApplication? = null

    private val postquickregister = ""
    private var mCountryPosition: Int = 0
    private var mCountryId: String? = null

    private var religionId: String? = null;
    private var isMale: Boolean = false;
    private var mMotherTougeId: String? = null;
    private var casteId: String? = null;

    // Reads every form field, checks each one and marks all failures at once. Only the first
    // failing field is scrolled to. The quick-register request is posted only when no check
    // failed. token may be null, and then no device fields are sent.
    fun validationAndSave(token: String?) {
        try {
            var emailId = ""
            var name = ""
            var loginName = ""
            var loginPassword = ""
            var mobileNumber = ""
            var countryCode = ""
            var gender = ""

            val params = HashMap<String, Any?>()

            // day, month and year of the date of birth, filled once it is validated
            var temp = arrayOfNulls<String>(4)
            // Matches text holding at least one letter anywhere.
            val pattern = ".*[a-zA-Z]+.*"
            // Matches text holding at least one digit anywhere.
            val pattern1 = ".*\\d+.*"
            val a: Boolean
            // Every failed check adds one. Only whether the total is above zero matters: a missing
            // gender is counted both here and in the second gender check.
            var errorCount = 0
            // Set by the first failing check, so the order of the checks below decides which field
            // the view scrolls to.
            var isScrolled = false

            /*
            *
            * -----------------------------------------------VALIDATING ALL THE FIELDS--------------------------------------------------------------------------
            *
            * */
            if (binding.name != null) {
                if (binding.name.text != null) {
                    name = "" + binding.name.text

                    binding.name.clearFocus()
                }
            }
            if (binding.email != null) {
                if (binding.email.text != null) {
                    // Leading and trailing characters up to ' ' (spaces and control characters)
                    // are cut from the email. The name, login name and password are taken as
                    // typed.
                    emailId = "" + binding.email.text!!.trim { it <= ' ' }
                    binding.email.clearFocus()
                }
            }
            if (binding.loginName != null) {
                if (binding.loginName.text != null) {
                    loginName = "" + binding.loginName.text

                    binding.loginName.clearFocus()
                }
            }
            if (binding.password != null) {
                if (binding.password.text != null) {
                    loginPassword = "" + binding.password.text
                    binding.password.clearFocus()
                }
            }
            if (binding.layoutMobile.countryCodePicker != null) {
                if (binding.layoutMobile.countryCodePicker.text != null) {
                    countryCode =
                        binding.layoutMobile.countryCodePicker.text.toString().drop(1)
                    binding.mobileCountry1Edit.clearFocus()
                }
            }
            if (binding.layoutMobile.mobile1NumberEdit != null) {
                if (binding.layoutMobile.mobile1NumberEdit.text != null) {
                    mobileNumber = "" + binding.layoutMobile.mobile1NumberEdit.text!!.trim { it <= ' ' }

                    binding.layoutMobile.mobile1NumberEdit.clearFocus()
                }
            }

            // The checked buttons only decide whether a gender was chosen at all. The "M" or "F"
            // value itself always comes from isMale.
            if (!binding.buttonFemale.isChecked) {
                if (!binding.buttonMale.isChecked) {
                    errorCount++
                    scrollTo(binding.ParentScrollView, binding.genderInputLayout)
                    isScrolled = true
                    binding.genderParent.startAnimation(
                        AnimationUtils.loadAnimation(
                            this,
                            R.anim.shake
                        )
                    )
                } else {
                    gender = if (isMale) {
                        "M"
                    } else {
                        "F"
                    }
                }
            } else {
                gender = if (isMale) {
                    "M"
                } else {
                    "F"
                }
            }


            if (Methodutils.isNotEmptyString(emailId)) {
                if (Methodutils.isValidEmail(emailId)) {
                    inputErrorClear(
                        binding.emailTextInput
                    )
                } else {
                    errorCount++
                    binding.email.requestFocus()
                    inputError(
                        binding.emailTextInput, getString(R.string.please_enter_a_valid_email)
                    )
                    if (!isScrolled) {
                        scrollTo(binding.ParentScrollView, binding.emailTextInput)
                        isScrolled = true
                    }
                }
            } else {
                errorCount++
                binding.email.requestFocus()
                inputError(
                    binding.emailTextInput, getString(R.string.fields_cannot_be_blank)
                )
                if (!isScrolled) {
                    scrollTo(binding.ParentScrollView, binding.emailTextInput)
                    isScrolled = true
                }
            }



            if (Methodutils.isNotEmptyString(name)) {
                inputErrorClear(
                    binding.nameTextInput
                )
            } else {
                errorCount++
                binding.name.requestFocus()
                inputError(
                    binding.nameTextInput, getString(R.string.fields_cannot_be_blank)
                )
                if (!isScrolled) {
                    scrollTo(binding.ParentScrollView, binding.nameTextInput)
                    isScrolled = true
                }
            }
            if (Methodutils.isNotEmptyString(loginName)) {
                val regex = Regex("/^[a-zA-Z0-9_.]{5,}$/")
                // Any space anywhere in the login name is rejected.
                if (loginName.contains(" ") || regex.matches(loginName)) {
                    errorCount++
                    binding.loginName.requestFocus()
                    inputError(
                        binding.loginNameTextInput, getString(R.string.login_name_should_not_contain_invalid_characters)
                    )
                    if (!isScrolled) {
                        scrollTo(binding.ParentScrollView, binding.loginNameTextInput)
                        isScrolled = true
                    }
                } else {
                    // Login names shorter than 5 characters are rejected even without a space.
                    if (loginName.length >= 5) {
                        inputErrorClear(
                            binding.loginNameTextInput
                        )
                    } else {
                        errorCount++
                        binding.loginName.requestFocus()
                        inputError(
                            binding.loginNameTextInput, getString(R.string.login_name_less_than_5_char_error)
                        )
                        if (!isScrolled) {
                            scrollTo(binding.ParentScrollView, binding.loginNameTextInput)
                            isScrolled = true
                        }
                    }

                }
            } else {
                errorCount++
                binding.loginName.requestFocus()
                inputError(
                    binding.loginNameTextInput, getString(R.string.fields_cannot_be_blank)
                )
                if (!isScrolled) {
                    scrollTo(binding.ParentScrollView, binding.loginNameTextInput)
                    isScrolled = true
                }
            }


            // Password rules in order: 8 to 32 characters, at least one letter, not equal to the
            // name, not equal to the login name, and not shaped like an email address. The length
            // checks come first, so a 5-letter password gets the length message.
            if (Methodutils.isNotEmptyString(loginPassword)) {
                if (loginPassword.length < 8) {
                    errorCount++
                    binding.password.requestFocus()
                    inputError(
                        binding.passwordTextInput, getString(R.string.password_shouldnot_less_than_8_chars)
                    )
                    if (!isScrolled) {
                        scrollTo(binding.ParentScrollView, binding.passwordTextInput)
                        isScrolled = true
                    }

                } else if (loginPassword.length > 32) {
                    errorCount++
                    binding.password.requestFocus()
                    inputError(
                        binding.passwordTextInput,
                        getString(R.string.password_shouldnot_more_than_32_chars)
                    )

                    if (!isScrolled) {
                        scrollTo(binding.ParentScrollView, binding.passwordTextInput)
                        isScrolled = true
                    }
                } else if (loginPassword.matches(pattern.toRegex())) {
                    if (loginPassword == name) {
                        errorCount++
                        binding.password.requestFocus()
                        inputError(
                            binding.passwordTextInput,
                            getString(R.string.password_not_similar_to_name)
                        )

                        if (!isScrolled) {
                            scrollTo(binding.ParentScrollView, binding.passwordTextInput)
                            isScrolled = true
                        }
                    } else if (loginPassword == loginName) {
                        errorCount++
                        binding.password.requestFocus()
                        inputError(
                            binding.passwordTextInput,
                            getString(R.string.password_not_similar_to_login_name)
                        )

                        if (!isScrolled) {
                            scrollTo(binding.ParentScrollView, binding.passwordTextInput)
                            isScrolled = true
                        }
                    } else {
                        // A password that is itself an email address is rejected with the same
                        // message as one equal to the login name.
                        a = Patterns.EMAIL_ADDRESS.matcher(loginPassword).matches()
                        if (a) {
                            errorCount++
                            binding.password.requestFocus()
                            inputError(
                                binding.passwordTextInput,
                                getString(R.string.password_not_similar_to_login_name)
                            )

                            if (!isScrolled) {
                                scrollTo(binding.ParentScrollView, binding.passwordTextInput)
                                isScrolled = true
                            }
                        } else {
                            inputErrorClear(
                                binding.passwordTextInput
                            )
                        }
                    }
                }
                else {
                    errorCount++
                    binding.password.requestFocus()
                    inputError(
                        binding.passwordTextInput,
                        getString(R.string.password_should_contain_atleast_1_char)
                    )

                    if (!isScrolled) {
                        scrollTo(binding.ParentScrollView, binding.passwordTextInput)
                        isScrolled = true
                    }
                }
            } else {
                errorCount++
                binding.password.requestFocus()
                inputError(
                    binding.passwordTextInput,
                    getString(R.string.fields_cannot_be_blank)
                )

                if (!isScrolled) {
                    scrollTo(binding.ParentScrollView, binding.passwordTextInput)
                    isScrolled = true
                }
            }

            // This repeats the gender check to show a snackbar at the top, so a missing gender
            // adds two to errorCount.
            if (!binding.buttonFemale.isChecked) {
                if (!binding.buttonMale.isChecked) {
                    errorCount++
                    val cm1 = getString(R.string.please_specify_gender)
                    showSnackBarTop(
                        cm1, binding.paraentView, true
                    )
                } else {
                    gender = if (isMale) {
                        "M"
                    } else {
                        "F"
                    }
                }
            } else {
                gender = if (isMale) {
                    "M"
                } else {
                    "F"
                }
            }

            if (binding.EtDateOfBirth != null) {
                if (("" + binding.EtDateOfBirth.text).trim { it <= ' ' }.isEmpty()) {
                    errorCount++
                    binding.EtDateOfBirth.requestFocus()
                    requestFocus(binding.dateOfbirthTextInput)
                    inputError(
                        binding.dateOfbirthTextInput,
                        getString(R.string.please_specify_dob)
                    )
                    if (!isScrolled) {
                        scrollTo(binding.ParentScrollView, binding.dateOfbirthTextInput)
                        isScrolled = true
                    }
                } else {
                    inputErrorClear(binding.dateOfbirthTextInput)
                    // The date text is split on "-" and read as year, month, day. For example,
                    // "1995-04-23" gives year "1995", month "04" and day "23" when the params are
                    // filled.
                    temp = binding.EtDateOfBirth.text.toString().split("-".toRegex()).toTypedArray()

                }
            }

            // Mother tongue and religion are required and are judged by their stored ids, not by
            // the text shown.
            if (isNullOrEmpty(mMotherTougeId)) {
                requestFocus(binding.motherTongueTextInput)
                inputError(
                    binding.motherTongueTextInput,
                    getString(R.string.please_enter_your_mother_tongue)
                )
                if (!isScrolled) {
                    scrollTo(binding.ParentScrollView, binding.motherTongueTextInput)
                    isScrolled = true
                }
                errorCount++
            } else {
                inputErrorClear(binding.motherTongueTextInput)
            }

            if (isNullOrEmpty(religionId)) {
                requestFocus(binding.inputIndianLocation)
                binding.religionSpinner.requestFocus()
                inputError(
                    binding.inputIndianLocation,
                    getString(R.string.please_specify_religion)
                )
                if (!isScrolled) {
                    scrollTo(binding.ParentScrollView, binding.inputIndianLocation)
                    isScrolled = true
                }
                if (!isScrolled) {
                    scrollTo(binding.ParentScrollView, binding.inputIndianLocation)
                    isScrolled = true
                }
                errorCount++
            } else {
                inputErrorClear(binding.inputIndianLocation)
            }

            // -1 marks that no country was chosen. The field starts at 0, so it fails only once
            // something sets it to -1.
            if (mCountryPosition == -1) {
                requestFocus(binding.countrySpinnertInput)
                binding.countryLivingSpinner.requestFocus()
                inputError(
                    binding.countrySpinnertInput,
                    getString(R.string.please_specify_your_country)
                )
                if (!isScrolled) {
                    scrollTo(binding.ParentScrollView, binding.countrySpinnertInput)
                    isScrolled = true
                }
                if (!isScrolled) {
                    scrollTo(binding.ParentScrollView, binding.countrySpinnertInput)
                    isScrolled = true
                }
                errorCount++
            } else {
                inputErrorClear(binding.countrySpinnertInput)
            }

            val livingLocationAutoComplete=binding.livingLocationMenu
            // When the location menu is hidden, the free-text field is checked instead, but only
            // if it is visible. When neither is visible, no location is checked or sent.
            if (livingLocationAutoComplete.visibility!=View.VISIBLE) {
                if (binding.locationEeditText.visibility==View.VISIBLE) {

                    val locationText: String = "" + binding.locationEeditText.text
                    binding.locationEeditText.clearFocus()

                    // Text of only whitespace counts as blank. Accepted text is still sent
                    // untrimmed.
                    if (locationText.trim { it <= ' ' }.length > 0) {

                        // Location text holding any digit is counted as an error.
                        if (locationText.matches(pattern1.toRegex())) {
                            errorCount++
                            binding.locationEeditText.requestFocus()
                            inputError(
                                binding.locationEditableInput, getString(R.string.this_field_shouldnot_contain_numeric)
                            )
                            if (!isScrolled) {
                                scrollTo(binding.ParentScrollView, binding.locationEditableInput)
                                isScrolled = true
                            }
                        }
                        inputErrorClear(binding.locationEditableInput)
                        params["locationText"] = locationText
                    } else {
                        errorCount++
                        binding.locationEeditText.requestFocus()
                        inputError(
                            binding.locationEditableInput, getString(R.string.fields_cannot_be_blank)
                        )
                        if (!isScrolled) {
                            scrollTo(binding.ParentScrollView, binding.locationEditableInput)
                            isScrolled = true
                        }
                    }
                }

            } else {

                val locationText: String = "" + livingLocationAutoComplete.text
                livingLocationAutoComplete.clearFocus()

                // The placeholder "select location", in any case, counts as no choice.
                if (!locationText.equals(resources.getString(R.string.select_location), ignoreCase = true) && locationText.trim { it <= ' ' }.length > 0) {
                    // The menu's tag must hold the ItemTag of the chosen item. Its id is sent as
                    // currentLocation.
                    params["currentLocation"]=(livingLocationAutoComplete.tag as ItemTag).id.toString()
                    params["locationText"] = locationText
                    inputErrorClear(findViewById<TextInputLayout>(R.id.livingLocationMenuInput))
                } else {
                    errorCount++
                    livingLocationAutoComplete.requestFocus()
                    inputError(
                        findViewById<TextInputLayout>(R.id.livingLocationMenuInput), getString(R.string.please_specify_location)
                    )
                    if (!isScrolled) {
                        scrollTo(binding.ParentScrollView, binding.countrySpinnertInput)
                        isScrolled = true
                    }

                }
            }

            // An empty country code is reported on the mobile field, since the code has no error
            // layout of its own.
            if (countryCode.trim { it <= ' ' }.isEmpty()) {
                binding.layoutMobile.mobile1NumberEdit.requestFocus()
                inputError(
                    binding.layoutMobile.mobileTextInput, getString(R.string.fields_cannot_be_blank)
                )
                if (!isScrolled) {
                    scrollTo(binding.ParentScrollView, binding.layoutMobile.mobileTextInput)
                    isScrolled = true
                }
                errorCount++
            } else {
                inputErrorClear(binding.layoutMobile.mobileTextInput)
            }

            if (mobileNumber.length > 0) {
                // For country code 91 the number must be exactly 10 characters. For other codes,
                // up to 15 characters are accepted.
                if (countryCode.length > 0 && countryCode=="91" && mobileNumber.length != 10) {
                    alertValidMobileNumber(!isScrolled)
                    errorCount++
                } else if (mobileNumber.length == 0 || mobileNumber.length <= 15) {
                    inputErrorClear(binding.layoutMobile.mobileTextInput)
                } else {
                    alertValidMobileNumber(!isScrolled)
                    errorCount++
                }

            } else {
                binding.layoutMobile.mobile1NumberEdit.requestFocus()
                inputError(
                    binding.layoutMobile.mobileTextInput, getString(R.string.fields_cannot_be_blank)
                )
                if (!isScrolled) {
                    scrollTo(binding.ParentScrollView, binding.layoutMobile.mobileTextInput)
                    isScrolled = true
                }
                errorCount++
            }

            /*
            *
            *
            * ------------------------------------------DONE WITH VALIDATION---------------------------------------------------------
            * */

            if (errorCount > 0) {
                // On any error the progress is hidden and the register button re-enabled so the
                // user can correct the fields and submit again.
                hideRegistractionProgress()
                enableRegisterButton()
                return
            } else {

                params["email"] = emailId
                params["loginName"] = loginName
                params["password"] = loginPassword
                params["name"] = name
                params["gender"] = gender
                params["day"] = temp[2]
                params["month"] = temp[1]
                params["year"] = temp[0]

                // Religion and mother tongue already passed their non-empty checks. Caste is
                // optional and is left out of the params when missing.
                if(!isNullOrEmpty(religionId)){
                    params["religion"] = religionId
                }
                if(!isNullOrEmpty(mMotherTougeId)){
                    params["motherTongue"] = mMotherTougeId
                }
                if(!isNullOrEmpty(casteId)){
                    params["caste"] = casteId
                }
                params["countryLivingIn"] = mCountryId
                params["mobile1CountryCode"] = countryCode
                params["mobile1"] = mobileNumber
                // Device token and type are sent only together, and only when a token was passed
                // in.
                if(token!=null) {
                    params["deviceToken"] = "" + token
                    params["deviceType"] = "" + "android"
                }

                // The OTP flag is cleared and stored, and the entered values saved to preferences,
                // before the request is posted.
                isOTPConfirm = false
                setPreference(isOTPConfirm)
                addRegisterValuesToPrefernce(params)

                // Both mAppcontroller and mActivityWeakReference must be set before this runs. A
                // null here throws, and the catch below stops the method without sending.
                mAppcontroller!!.postquickRegister(params, postquickregister, mActivityWeakReference!!.get())
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
