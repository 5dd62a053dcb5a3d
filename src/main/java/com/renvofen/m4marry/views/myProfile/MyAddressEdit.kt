/*
 * Lets the user edit a profile's postal address and save it to the server. The fields are
 * prefilled from the profile in BundleUserDataEnum, and the chosen country decides whether the
 * pincode field takes exactly 6 digits or up to 20 characters of text. When a 6-digit pincode is
 * typed in numeric mode, city and state are looked up through RegistrationViewModel's LiveData. On
 * save, the input is checked and then posted through appcontroller.postEditCall, and the server's
 * answer comes back through editsuccess or editerror, which hide the progress bar.
 */
package com.renvofen.m4marry.views.myProfile

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renvofen.m4marry.data.models.ErrorData
import com.renvofen.m4marry.data.models.masters.MastersResponse
import com.renvofen.m4marry.Gson.PostCallback
import com.renvofen.m4marry.Gson.myProfile.UserProfileResponse
import com.renvofen.m4marry.Interface.EditCallbackResponse
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseActivity
import com.renvofen.m4marry.bundleEnums.BundleUserDataEnum
import com.renvofen.m4marry.models.location.StateCity
import com.renvofen.m4marry.retrofit.data.ApiHelper
import com.renvofen.m4marry.retrofit.data.Status
import com.renvofen.m4marry.retrofit.data.ViewModelFactory
import com.renvofen.m4marry.retrofit.kotlin.RemoteClient
import com.renvofen.m4marry.util.Constants
import com.renvofen.m4marry.util.TextUtil
import com.renvofen.m4marry.viewmodel.RegistrationViewModel
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomListMenu
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDialogListener

import java.lang.ref.WeakReference

class MyAddressEdit : BaseActivity(), EditCallbackResponse {
    private var address1_edit: TextInputEditText? = null
    private var address2_edit: TextInputEditText? = null
    private var pincode_edit: TextInputEditText? = null
    private var city_state_edit: TextInputEditText? = null
    private var country_spinner: TextInputEditText? = null
    private var okbutton: Button? = null
    private var close: ImageView? = null
    private var countriesPosition: ArrayList<String?>? = null
    private var mPincodeEditInput: TextInputLayout? = null
    private var mProgress: ProgressBar? = null
    private var mProgressCityState: ContentLoadingProgressBar? = null
    private var appcontroller: M4MApplication? = null
    private var details: MastersResponse? = null
    private var contextWeakReference: WeakReference<Context?>? = null
    private var fragmentWeakReference: WeakReference<MyAddressEdit?>? = null
    private var textviewHeading: TextView? = null
    private var address_1 = ""
    private var address_2 = ""
    private var cityState = ""
    private var pinCode = ""
    private var country_text = ""
    private var countryId = ""
    private var mMotherTongueID = ""
    private var country_living_spinner_position = 0

    private lateinit var viewModel: RegistrationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.edit_myaddress_new)
        // getAppcontroller casts this application reference to M4MApplication, so the app must run
        // under that Application class.
        contextWeakReference = WeakReference(application)
        fragmentWeakReference = WeakReference(this)
        // Must run before initviews, which reads appcontroller's access token to build the API
        // service.
        getAppcontroller()
        initviews()
        // Must come after initviews, because setSavedUsersdata writes to country_spinner and
        // pincode_edit.
        if (BundleUserDataEnum.hasData()) {
            setSavedUsersdata(BundleUserDataEnum.getData())
        }
        setViews()
        // Attached after setViews, so putting the saved pincode into the field neither clears
        // city/state nor starts a lookup.
        listeners()
    }

    private fun listeners() {
        pincode_edit!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // In numeric (India) mode, any edit to the pincode wipes the city/state, so a
                // stale city never stays beside a changed pincode.
                if (pincode_edit!!.inputType == InputType.TYPE_CLASS_NUMBER) {
                    city_state_edit!!.setText("")
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Look up city and state once a full six-digit pincode is entered
                if (pincode_edit!!.inputType == InputType.TYPE_CLASS_NUMBER) {
                    if(s.length == 6) {
                        // A new request and observer are made each time the length reaches 6.
                        // Deleting the last digit and typing it again starts another lookup.
                        getCity(s.toString())
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    private fun initviews() {
        val accessToken = appcontroller!!.accessToken
        val service = RemoteClient.get(appcontroller!!, accessToken)
        // The view model is scoped to this activity and talks to the server through an ApiHelper
        // built on the token-carrying RemoteClient service.
        viewModel = ViewModelProviders.of(
            this,
            ViewModelFactory(ApiHelper(service))
        ).get(RegistrationViewModel::class.java)

        mProgress = findViewById<View>(R.id.progress) as ProgressBar
        textviewHeading = findViewById<View>(R.id.textviewHeading) as TextView
        close = findViewById<View>(R.id.close) as ImageView
        address1_edit = findViewById<View>(R.id.address1_edit) as TextInputEditText
        address2_edit = findViewById<View>(R.id.address2_edit) as TextInputEditText
        city_state_edit = findViewById<View>(R.id.city_state_edit) as TextInputEditText
        pincode_edit = findViewById<View>(R.id.pincode_edit) as TextInputEditText
        country_spinner = findViewById(R.id.country_spinner)
        okbutton = findViewById<View>(R.id.okbutton) as Button
        mProgressCityState = findViewById(R.id.progressBarCityState)
    }

    /**
     * Fills the backing strings that setViews later copies into the fields, and sets the country
     * and pincode mode. Html.fromHtml turns stored HTML entities into plain text, and a null or
     * empty value leaves its string as "".
     */
    private fun setSavedUsersdata(usersdata: UserProfileResponse?) {
        if (usersdata == null || usersdata.profileDetails == null) return
        val profileDetails = usersdata.profileDetails
        mMotherTongueID = profileDetails!!.motherTongue
        if (!isNullOrEmpty(profileDetails.address1)) {
            address_1 = Html.fromHtml(profileDetails.address1).toString()
        }
        if (!isNullOrEmpty(profileDetails.address2)) {
            address_2 = Html.fromHtml(profileDetails.address2).toString()
        }
        if (!isNullOrEmpty(profileDetails.cityState)) {
            cityState = Html.fromHtml(profileDetails.cityState).toString()
        }
        if (!isNullOrEmpty(profileDetails.pinCode)) {
            pinCode = Html.fromHtml(profileDetails.pinCode).toString()
        }
        // When master or its countries are missing, countryId stays empty, so saving stops at the
        // country check until a country is picked.
        if (!isNullOrEmpty(profileDetails.country) && master?.countries != null) {
            countryId = profileDetails.country
            country_text = M4MApplication.getValue(master!!.countries, profileDetails.country)
            country_spinner!!.setText(country_text)
            // Same mode switch as the country picker: India gets a 6-character numeric field, and
            // every other country gets a 20-character text field.
            if (countryId == Constants.IndiaCountryCode) {
                pincode_edit!!.filters = arrayOf<InputFilter?>(InputFilter.LengthFilter(6))
                pincode_edit!!.inputType = InputType.TYPE_CLASS_NUMBER
            } else {
                pincode_edit!!.filters = arrayOf<InputFilter?>(InputFilter.LengthFilter(20))
                pincode_edit!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
        }
    }

    /**
     * Runs its body only once. details may still be null here, and the master getter retries
     * reading it later.
     */
    private fun getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (contextWeakReference!!.get() as M4MApplication?)!!
            details = appcontroller!!.mastersDetails
        }
    }

    private fun setViews() {
        TextUtil.setText(
            fragmentWeakReference!!.get(), textviewHeading!!, R.string.my_address
        )
        close!!.setOnClickListener { finish() }
        address1_edit!!.setText(address_1)
        address2_edit!!.setText(address_2)
        city_state_edit!!.setText(cityState)
        pincode_edit!!.setText(pinCode)
        okbutton!!.setOnClickListener { saveEditProfile() }
        country_spinner!!.setOnClickListener { setCountrySpinner() }
    }

    /**
     * Shows the countries in a bottom sheet. The callback stores the picked name and id and
     * switches the pincode mode, but it leaves the pincode text as it is. Filters act on new
     * input, so an existing long pincode can remain; saveEditProfile's length and digit check then
     * rejects it for India.
     */
    private fun setCountrySpinner() {
        try {
            if (master!!.countries != null) {
                BottomListMenu.newInstance(
                    BottomDialogListener { _: String?, txt: String, idKey: String ->
                        country_text = txt
                        countryId = idKey
                        country_spinner!!.setText(country_text)

                        if (countryId == Constants.IndiaCountryCode) {
                            pincode_edit!!.filters = arrayOf<InputFilter?>(InputFilter.LengthFilter(6))
                            pincode_edit!!.inputType = InputType.TYPE_CLASS_NUMBER
                        } else {
                            pincode_edit!!.filters = arrayOf<InputFilter?>(InputFilter.LengthFilter(20))
                            pincode_edit!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        }
                    },
                    master!!.countries, 52,
                    country_spinner!!.text.toString(),
                    true
                ).show(supportFragmentManager, "")
            }
        } catch (e: Resources.NotFoundException) {
            // A missing resource or a null master only gets logged, and no sheet opens.
            e.printStackTrace()
        } catch (npe: NullPointerException) {
            npe.printStackTrace()
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows one error or snackbar and returns
     * before anything is sent. Each field is trimmed of leading and trailing characters at or
     * below a space.
     */
    private fun saveEditProfile() {
        if (!appcontroller!!.CheckNetWorkConnection()) {
            showSnackbar(resources.getString(R.string.no_internet_connection), true)
            return
        }
        val postDataParams: MutableMap<String, Any> = HashMap()
        var address_1 = ""
        if (address1_edit != null && !isNullOrEmpty(address1_edit!!.text.toString().trim { it <= ' ' })) address_1 =
            address1_edit!!.text.toString().trim { it <= ' ' }
        var address_2 = ""
        if (address2_edit != null && !isNullOrEmpty(address2_edit!!.text.toString().trim { it <= ' ' })) address_2 =
            address2_edit!!.text.toString().trim { it <= ' ' }
        var city_state = ""
        if (city_state_edit != null && !isNullOrEmpty(city_state_edit!!.text.toString().trim { it <= ' ' })) city_state =
            city_state_edit!!.text.toString().trim { it <= ' ' }
        var pincode = ""
        if (pincode_edit != null && !isNullOrEmpty(pincode_edit!!.text.toString().trim { it <= ' ' })) pincode =
            pincode_edit!!.text.toString().trim { it <= ' ' }
        // Address lines are required only for these mother-tongue ids. With "2" and an empty first
        // line, address1 gets the error; with "5", both lines may be blank, while city/state is
        // always required.
        if (oneOfEquals(mMotherTongueID, "1", "2", "10") &&
            address_1.isEmpty()
        ) {
            address1_edit!!.requestFocus()
            address1_edit!!.error = resources.getString(R.string.fields_cannot_be_blank)
            return
        } else if (oneOfEquals(mMotherTongueID, "1", "2", "10") &&
            address_2.isEmpty()
        ) {
            address2_edit!!.requestFocus()
            address2_edit!!.error = resources.getString(R.string.fields_cannot_be_blank)
            return
        } else if (city_state.isEmpty()) {
            city_state_edit!!.requestFocus()
            city_state_edit!!.error = resources.getString(R.string.fields_cannot_be_blank)
            return
        } else {
            // The map only reaches the server if every later check passes, because each early
            // return throws it away.
            postDataParams["access_token"] = appcontroller!!.accessToken
            postDataParams["section"] = "myAddres"
            postDataParams["address1"] = address_1
            postDataParams["address2"] = address_2
            postDataParams["cityState"] = city_state
            if (isNullOrEmpty(countryId)) {
                showSnackbar(resources.getString(R.string.please_enter_your_country), true)
                return
            }
            postDataParams["country"] = countryId

            // For countries other than India, the pincode may be empty and is sent as "".
            if (countryId == Constants.IndiaCountryCode &&
                isNullOrEmpty(pincode)
            ) {
                showSnackbar(resources.getString(R.string.please_enter_pincode), true)
                return
            }
            postDataParams["pinCode"] = pincode

            // An India pincode must be exactly 6 digits, so "68203" is rejected.
            if (countryId == Constants.IndiaCountryCode &&
                (pincode.length != 6 || !pincode.all { it in '0'..'9' })
            ) {
                showSnackbar(resources.getString(R.string.please_enter_valid_pincode), true)
                return
            }

        }
        showProgress()
        // This activity receives the result as EditCallbackResponse, so the progress shown above
        // is hidden in editsuccess or editerror.
        appcontroller!!.postEditCall(postDataParams, "loginNew", fragmentWeakReference!!.get())
    }

    private fun showProgress() {
        if (mProgress != null) {
            mProgress!!.bringToFront()
            mProgress!!.visibility = View.VISIBLE
        }
    }

    private fun hideProgress() {
        if (mProgress != null) {
            mProgress!!.visibility = View.GONE
        }
    }

    /**
     * Takes the message from info, or from success when info is null, and shows it if present.
     * RESULT_OK then tells the caller the address was saved.
     */
    override fun editsuccess(output: PostCallback, functionname: String)
    {
        hideProgress();
        val info = if (output.info != null) output.info else output.success;
        if (info != null && info.message != null) {
            Toast.makeText(this, "" + info.message, Toast.LENGTH_SHORT).show();
        }
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Shows the server's own message only for code 402, and the generic unable_to_process text for
     * anything else. For example, code 400 with a message still shows the generic text. When
     * neither info nor success has a message, the code and message are read from error.error
     * instead.
     */
    override fun editerror(error: PostCallback?, functionname: String?)
{
    hideProgress();
    var msg = resources.getString(R.string.unable_to_process);
    if (error != null) {
        val info: ErrorData? = if (error.info != null) error.info else error.success;
        if (info != null && info.message != null) {
            var code = info.code;
            if (code != null && code == 402) {
                msg = info.message!!;
            }
        } else {
            val error_check = error.error;
            val code = error_check?.code;
            if (code!= null && code == 402) {
                msg = error_check.message!!;
            }
        }
    }
    Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
}

/**
 * Returns the cached details if present, otherwise the application's mastersDetails. If that is
 * null too, it clears master_details and reads mastersDetails once more. The result can still be
 * null, which the callers check.
 */
val master: MastersResponse?
get() {
    if (details != null) return details
    if (appcontroller!!.mastersDetails != null) details =
        appcontroller!!.mastersDetails else {
        appcontroller!!.master_details = null
        details = appcontroller!!.mastersDetails
    }
    return details
}

/**
 * Exact, case-sensitive string comparison against three candidates.
 */
fun oneOfEquals(value: String, a: String, b: String, c: String): Boolean {
    return value == a || value == b || value == c
}

/**
 * LOADING shows the small spinner and locks the city field while the request runs. ERROR unlocks
 * it and leaves it empty, since beforeTextChanged already cleared it, so the user can type the
 * value by hand.
 */
private fun getCity(postCode: String) {
    viewModel.getCity(postCode).observe(this@MyAddressEdit, Observer {
        it?.let { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    val stateCity = resource.data!! as StateCity
                    val city_text = stateCity.city ?: ""
                    val state = stateCity.state ?: ""
                    // Adds a comma only when a state exists. City "Kochi" with state "Kerala"
                    // gives "Kochi, Kerala", and the same city with a null or blank state gives
                    // "Kochi".
                    val state_text = if (!state.isBlank()) { ", " + state } else { "" }

                    city_state_edit!!.setText(city_text + state_text)
                    mProgressCityState!!.hide()
                    city_state_edit!!.isEnabled = true
                }
                Status.ERROR -> {
                    mProgressCityState!!.hide()
                    city_state_edit!!.isEnabled = true

                }
                Status.LOADING -> {
                    mProgressCityState!!.show()
                    city_state_edit!!.isEnabled = false

                }
                else -> {
                }
            }
        }
    })
}
}
