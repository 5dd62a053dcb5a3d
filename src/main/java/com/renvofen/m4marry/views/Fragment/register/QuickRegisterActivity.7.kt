package com.renvofen.m4marry.views.Fragment.register

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.SystemClock
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvofen.lens.Tracker
import com.renvofen.m4marry.data.models.masters.MastersResponse
import com.renvofen.m4marry.Gson.PostCallback
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.EditCallbackResponse
import com.renvofen.m4marry.Interface.MastersInterface
import com.renvofen.m4marry.Interface.StatisticsInterface
import com.renvofen.m4marry.Interface.SuggestionsCallBack
import com.renvofen.m4marry.Interface.ValidateCallBack
import com.renvofen.m4marry.LensTracker.TrackerEvents
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseActivityKt
import com.renvofen.m4marry.databinding.SignUpNewGenderBinding
import com.renvofen.m4marry.util.TextUtil
import com.renvofen.m4marry.ui.main.login.LoginActivity
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomDialogueSupportl
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog

import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.HashMap

class QuickRegisterActivity : BaseActivityKt(), AsyncResponseInterface,
    MastersInterface, EditCallbackResponse, View.OnClickListener,
    StatisticsInterface, BottomDialogueSupportl.BottomListener, ValidateCallBack,
    SuggestionsCallBack, GoogleApiClient.OnConnectionFailedListener,
    GoogleApiClient.ConnectionCallbacks {
    private lateinit var binding: SignUpNewGenderBinding
    private var mAppcontroller: M4MApplication? = null
    private var details: MastersResponse? = null
    private var dialog: DatePickerFragmentDialog? = null
    private var phone_exists: String? = null
    private var isOTPConfirm = false
    private var isMale = false
    private val TAG_CODE_COMPLETE_REGISTER: Int
    private val postquickregister: String
    private var mActivityWeakReference: WeakReference<QuickRegisterActivity>? = null
    private var functionStatus: String? = null
    private lateinit var paramsFromPrefernce: MutableMap<String, String>
    private var mFirebaseAnalytics: FirebaseAnalytics? = null


    private fun alertValidMobileNumber(focus: Boolean) {
        if (focus) {
            // The scroll happens only when focus is requested. Focus and the error message are
            // applied in every case.
            scrollTo(binding.ParentScrollView, binding.layoutMobile.mobileTextInput)
        }
        binding.layoutMobile.mobile1NumberEdit.requestFocus()
        inputError(
            binding.layoutMobile.mobileTextInput,
            getString(R.string.please_enter_a_valid_mobile_number)
        )
    }

    fun quickRegisterwithOTP(token: String?) {
        if (token != null) {
            paramsFromPrefernce = getAllValues()
            paramsFromPrefernce["otp"] = token
            paramsFromPrefernce["client_id"] = "YOUR_CLIENT_ID"
            paramsFromPrefernce["grant_type"] = "password"
            // elapsedRealtime gives a different value for each attempt.
            paramsFromPrefernce["state"] = "" + SystemClock.elapsedRealtime()
            paramsFromPrefernce["grant_type_refresh"] = "refresh_token"
            showProgress()
            // This flag makes editsuccess take the token branch instead of opening
            // RegisterConfirmActivity.
            isOTPConfirm = true
            mAppcontroller!!.postquickRegister(
                paramsFromPrefernce, postquickregister,
                mActivityWeakReference!!.get()
            )
        } else {
            hideProgress()
            showSnackbar(getString(R.string.unable_to_process), false)
        }
    }

    override fun mastersCallback(masterdetails: MastersResponse, classfunctionname: String) {
        callQuickRegisterLayout(masterdetails)
    }

    private fun callQuickRegisterLayout(masterdetails: MastersResponse) {
        // The masters data is also stored on the application object so it outlives this activity.
        details = masterdetails
        mAppcontroller!!.master_details = details
    }


    private fun showCalander(calendarDate: Calendar?) {
        try {
            val maxCalendar = Calendar.getInstance()
            val dialog = DatePickerFragmentDialog()
            dialog.setOkText(resources.getString(R.string.OK))
            dialog.setCancelText(resources.getString(R.string.cancel))

            // The youngest selectable birth date is 21 years before today when isMale is set,
            // otherwise 18 years.
            if (isMale) {
                maxCalendar.add(Calendar.YEAR, -21)
            } else {
                maxCalendar.add(Calendar.YEAR, -18)
            }

            dialog.setMaxDate(maxCalendar.timeInMillis)
            // maxCalendar is mutated in place, so the max date must be read before this
            // subtraction. With the 21-year limit, the selectable range runs from 101 years ago to
            // 21 years ago.
            maxCalendar.add(Calendar.YEAR, -80)
            dialog.setMinDate(maxCalendar.timeInMillis)
            dialog.setAccentColor(resources.getColor(R.color.colorPrimary))
            dialog.setOkColor(resources.getColor(R.color.colorPrimary))
            dialog.setCancelColor(resources.getColor(R.color.colorPrimary))
            dialog.setOnDateSetListener { _, year, month, dayOfMonth ->
                var correctOne = month + 1
                var monthVal = ""
                monthVal = if (correctOne < 10) {
                    "0$correctOne"
                } else {
                    correctOne.toString()
                }
                var day = ""
                day = if (dayOfMonth < 10) {
                    "0$dayOfMonth"
                } else {
                    dayOfMonth.toString()
                }
                // Stored as year-MM-dd with zero padding, so day 7 of month index 2 gives
                // "<year>-03-07".
                binding.EtDateOfBirth.setText("$year-$monthVal-$day")
            }
            if (!dialog.isAdded) {
                dialog.show(supportFragmentManager, "tag")
            } else {
                val prev = supportFragmentManager.findFragmentByTag("tag")
                val ft = supportFragmentManager.beginTransaction()
                ft.remove(prev!!)
                dialog.setOnDateSetListener { _, year, month, dayOfMonth ->
                    var correctOne = month + 1
                    var monthVal = ""
                    monthVal = if (correctOne < 10) {
                        "0$correctOne"
                    } else {
                        correctOne.toString()
                    }

                    var day = ""
                    day = if (dayOfMonth < 10) {
                        "0$dayOfMonth"
                    } else {
                        dayOfMonth.toString()
                    }
                    binding.EtDateOfBirth.setText("$year-$monthVal-$day")
                    // Only the listener in this branch also calls setNothingSelected(false).
                    setNothingSelected(false)
                }
                dialog.show(supportFragmentManager, "tag")
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    override fun editsuccess(output: PostCallback, functionname: String) {
        hideRegistractionProgress()
        // info is preferred over success as the source of the displayed message. No snackbar is
        // shown when neither carries text.
        var message = output.info
        if (message == null) {
            message = output.success
        }
        if (message != null && message.message != null) {
            val messageDisplay = "" + message.message
            val snackbar = Snackbar.make(binding.drawerLayout, messageDisplay, Snackbar.LENGTH_SHORT)
            val sbView: View = snackbar.view
            sbView.setBackgroundResource(R.color.snackbarColour)
            val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
            textView.setTextColor(Color.WHITE)
            textView.maxLines = 4
            snackbar.show()
        }
        if (isOTPConfirm) {
            clearUSerfValues(paramsFromPrefernce)
            if (output.uid != null) {
                Tracker.instance().setUserId(output.uid)
            }
            registerLensRegistrationStep("Mobile Registration (Quick)")
            setPreference(true)
            Toast.makeText(
                this@QuickRegisterActivity,
                resources.getString(R.string.registration_completed),
                Toast.LENGTH_LONG
            ).show()
            val access_token = output.accessToken
            val refresh_token = output.refreshToken
            // Both tokens must be present and non-empty. Otherwise the user is sent to
            // LoginActivity to sign in manually.
            if (access_token != null && !access_token.isEmpty() && refresh_token != null && !refresh_token.isEmpty()
            ) {
                M4MApplication.refresh_token = refresh_token
                mAppcontroller!!.access_token = access_token
                val expires_in = output.expiresIn
                val now = System.currentTimeMillis() / 1000
                // Absolute expiry time in epoch seconds
                val expiry = now + expires_in!!
                val editor = settings!!.edit()
                editor?.putString("access_token", access_token)
                editor?.putLong("expiry", expiry)
                editor?.putString("refresh_token", refresh_token)
                editor?.apply()

                // The status request receives the new access token directly instead of reading it
                // back from preferences.
                callStatus(access_token)
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }
            // The flag is reset so that a later edit success from this screen opens
            // RegisterConfirmActivity again.
            isOTPConfirm = false
        } else {
            val intent = Intent(
                this@QuickRegisterActivity,
                RegisterConfirmActivity::class.java
            )
            startActivityForResult(intent, TAG_CODE_COMPLETE_REGISTER)
        }
    }



    private fun callStatus(access_token: String) {
        showProgress()
        val params: MutableMap<String, String?>? = HashMap()
        params?.put("access_token", access_token)
        mAppcontroller!!.getStatus(
            params, "status", "1",
            true, "status", functionStatus, "retain", this
        )
    }



    private fun registerLensRegistrationStep(eventname: String) {
        mFirebaseAnalytics!!.logEvent("Quick_Register", null)
        TrackerEvents.trackRegistrationStepEvent(
            Tracker.instance(),
            this@QuickRegisterActivity, eventname
        )
    }



    override fun editerror(error: PostCallback?, functionname: String) {
        hideProgress()
        hideRegistractionProgress()
        // The register button is re-enabled only when the failed call was the quick registration
        // post.
        if (functionname.equals(postquickregister, ignoreCase = true)) {
            enableRegisterButton()
        }
        setPreference(true)
        var result = getString(R.string.unable_to_process)
        val info = error?.error
        // An email validation error shows the dedicated popup and returns before the generic
        // snackbar.
        if (error != null && info != null && info.type != null && info.type.equals("validation_email", ignoreCase = true)) {
            showErrorPopup()
            return
        }
        var message = error?.info
        if (message == null) {
            message = error?.success
        }
        if (error != null && message != null && message.message != null) {
            val code = message.code
            // Only code 402 replaces the generic text with the server message. A type matching
            // phone_exists also opens the support dialog.
            if (code != null && code == 402) {
                result = message.message.toString()
                if (message.type != null && message.type == phone_exists) {
                    supportDialouge()
                }
            }
        } else {
            // When neither info nor success carries a message, the same 402 rule is applied to the
            // error object.
            val errors = error?.error
            val code = errors?.code
            if (error != null && code != null && code == 402) {
                result = errors.message.toString()
                if (errors.type != null && errors.type == phone_exists) {
                    supportDialouge()
                }
            }
        }
        showSnackbar(result, true)
    }


    private fun showErrorPopup() {

        // Showing a Dialog on a finishing or collected activity fails at the window token, so both
        // conditions are checked first.
        if (null != mActivityWeakReference!!.get()) {
            if (!mActivityWeakReference!!.get()!!.isFinishing) {
                val dialog = Dialog(mActivityWeakReference!!.get()!!)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.login_error_popup)
                val window: Window = dialog.window!!
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val textView = dialog.findViewById<TextView>(R.id.error_txt)
                val subText = dialog.findViewById<TextView>(R.id.error_sub_txt)
                val button = dialog.findViewById<TextView>(R.id.button_txt)
                val support = dialog.findViewById<TextView>(R.id.call_support_txt)
                val customerSuppport = dialog.findViewById<View>(R.id.customer_support_time_txt)
                val btnCancel = dialog.findViewById<View>(R.id.close_btn)
                if (resources != null) {
                    textView.text = resources.getString(R.string.email_register_error)
                    subText.text = resources.getString(R.string.email_register_error_detail)
                    TextUtil.setText(mActivityWeakReference!!.get(), button, R.string.forgot_password)
                    support.text =
                        Html.fromHtml(resources.getString(R.string.call_support_for_email_error))
                    support.visibility = View.VISIBLE
                    customerSuppport.visibility = View.VISIBLE
                }
                btnCancel.setOnClickListener(View.OnClickListener {
                    // The activity may have started finishing by the time close is tapped, so the
                    // check is repeated here.
                    if (null != mActivityWeakReference!!.get()) {

                        if (!mActivityWeakReference!!.get()!!.isFinishing) {
                            dialog.dismiss()
                        }
                    }

                })
                // Tapping the forgot-password button starts that flow and closes the popup.
                button.setOnClickListener {
                    forgotPassword()
                    dialog.dismiss()
                }
                support.setOnClickListener { callSupportNow() }

                dialog.show()

            }
        }
    }
}
