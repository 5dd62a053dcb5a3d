/*
 * Collects a postal address (flat, street, city/state, pincode, country) during registration,
 * prefills it from saved statistics and posts it to the server. onCreateView reads cached master
 * data and statistics, builds the RegistrationViewModel, then runs intUI, bindSavedData and
 * setListeners in that order, because the later two dereference views found by intUI. Choosing a
 * country goes through RegistrationActivity's options dialog and returns through onOptionSelected,
 * which switches the pincode rules. A six-digit pincode typed under the Constants.IndiaCountryCode
 * rules triggers a city lookup through the view model. Save validates, posts through the
 * application's postEditCall and gets its result back in editsuccess or editerror.
 */
package com.renvofen.m4marry.views.Fragment.register

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renvofen.lens.Tracker
import com.renvofen.m4marry.data.models.masters.MastersResponse
import com.renvofen.m4marry.Gson.PostCallback
import com.renvofen.m4marry.Gson.StatisticsGson
import com.renvofen.m4marry.Interface.EditCallbackResponse
import com.renvofen.m4marry.LensTracker.TrackerEvents
import com.renvofen.m4marry.Listeners.OnOptionSelectedListener
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseFragmentKt
import com.renvofen.m4marry.bundleEnums.BundleEnumMasterDetails
import com.renvofen.m4marry.bundleEnums.BundleStatisticEnum
import com.renvofen.m4marry.models.location.StateCity
import com.renvofen.m4marry.retrofit.data.ApiHelper
import com.renvofen.m4marry.retrofit.data.Status
import com.renvofen.m4marry.retrofit.data.ViewModelFactory
import com.renvofen.m4marry.retrofit.kotlin.RemoteClient
import com.renvofen.m4marry.util.Constants
import com.renvofen.m4marry.viewmodel.RegistrationViewModel

import java.lang.ref.WeakReference

class RegistrationMyAddressFragment : BaseFragmentKt(), View.OnClickListener, OnOptionSelectedListener, EditCallbackResponse {
    /**
     * Filled lazily by getAppcontroller from the application weak reference; it must be set before
     * the view model is built and before saving, since both dereference it with !!.
     */
    private var appcontroller: M4MApplication? = null
    private var mFlatEdit: TextInputEditText? = null
    private var mStreetEdit: TextInputEditText? = null
    private var mCityEdit: TextInputEditText? = null
    private var mPinCodeEdit: TextInputEditText? = null
    private var mCountryEdit: TextInputEditText? = null
    private var mBackBtn: ImageView? = null
    private var mSaveBtn: View? = null
    private var mProgressBar: ProgressBar? = null
    private var mProgressCityState: ContentLoadingProgressBar? = null

    /**
     * Holds the country key from mMasterDetails.countries, not the display name shown in
     * mCountryEdit; validation and the pincode rules compare this key.
     */
    private var mCountry: String? = null
    /**
     * A LinkedHashMap keeps the master country order for the options dialog; onOptionSelected also
     * reads the display name back from it.
     */
    private val mOptions: MutableMap<String, String> = LinkedHashMap()
    /**
     * Carries the current country key to the dialog as its preselection; it can hold null when no
     * country has been chosen yet.
     */
    private val mSelectedPositions = ArrayList<String?>()
    private var mStatistics: StatisticsGson? = null
    private var mMasterDetails: MastersResponse? = null
    private var contextWeakReference: WeakReference<Context>? = null
    private var fragmentWeakReference: WeakReference<RegistrationMyAddressFragment>? = null
    private var parentactivityWeakReference: WeakReference<Activity>? = null
    /**
     * When this equals "yes" (any case), editsuccess logs "Edited Profile" instead of the
     * registration step event.
     */
    private var sendLensRegistrationStatus: String? = ""
    /**
     * A value of "1" makes flat and street mandatory in isValidatiionSuccess; it stays empty when
     * user details give no mother tongue.
     */
    private var mMotherTongueId: String = ""

    private lateinit var viewModel: RegistrationViewModel

    private var mPincodeEditInput: TextInputLayout? = null
    private var pincodeEditInput: TextInputLayout? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.new_my_address_registration, container, false)
        // Master details and statistics are taken only if present; when absent they stay null, and
        // bindSavedData and the country picker then do nothing.
        if (BundleEnumMasterDetails.hasData()) {
            mMasterDetails = BundleEnumMasterDetails.getData()
        }
        if (BundleStatisticEnum.hasData()) {
            mStatistics = BundleStatisticEnum.getData()
        }
        // The application, not the activity, backs this reference, so getAppcontroller can cast it
        // to M4MApplication.
        contextWeakReference = WeakReference(requireActivity().application)
        fragmentWeakReference = WeakReference(this)
        parentactivityWeakReference = WeakReference(activity)
        getAppcontroller()

        // The factory wraps an ApiHelper over a RemoteClient built with the current access token;
        // appcontroller!! throws if the cast in getAppcontroller produced null.
        viewModel = ViewModelProviders.of(
                this,
                ViewModelFactory(
                        ApiHelper(
                                RemoteClient.get(appcontroller!!, appcontroller!!.accessToken)
                        )
                )
        ).get(RegistrationViewModel::class.java)

        intUI(view)
        bindSavedData()
        // Listeners are attached after prefilling, so setting the saved pincode neither clears the
        // saved city nor starts a lookup.
        setListeners()
        return view
    }

    private fun registerLensRegistrationStep(eventname: String?) {
        TrackerEvents.trackRegistrationStepEvent(Tracker.instance(), this, eventname)
    }

    private fun registerAnalyticClicks(eventname: String?) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), this, eventname)
    }

    /**
     * Prefills fields from mStatistics.userDetails, decoding stored HTML. A stored country sets
     * mCountry, its mapped name and the pincode limits; without one, only a countryLivingIn equal
     * to Constants.IndiaCountryCode is used as a fallback.
     */
    private fun bindSavedData() {
        if (mStatistics == null) return
        if (mStatistics!!.sendLensRegistrationStatus != null) {
            sendLensRegistrationStatus = mStatistics!!.sendLensRegistrationStatus
        }
        if (mStatistics!!.userDetails != null) {
            val userDetails = mStatistics!!.userDetails
            mMotherTongueId = userDetails.motherTongue ?: ""
            if (userDetails.address1 != null) mFlatEdit!!.setText(Html.fromHtml(userDetails.address1))
            if (userDetails.address2 != null) mStreetEdit!!.setText(Html.fromHtml(userDetails.address2))
            if (userDetails.citystate != null) mCityEdit!!.setText(Html.fromHtml(userDetails.citystate))
            if (userDetails.pincode != null) mPinCodeEdit!!.setText(Html.fromHtml(userDetails.pincode))
            if (!isInvalidValue(userDetails.country)) {
                mCountry = userDetails.country
                if (mMasterDetails != null) {
                    if (mMasterDetails!!.countries != null) {
                        // The name is written only when the key exists in the master countries
                        // map; otherwise the field stays empty.
                        if (mMasterDetails!!.countries[mCountry] != null) mCountryEdit!!.setText(mMasterDetails!!.countries[mCountry])
                    }
                }
                // For Constants.IndiaCountryCode the pincode takes at most 6 characters as a plain
                // number; any other country allows up to 20 characters of text.
                if (mCountry == Constants.IndiaCountryCode) {
                    mPinCodeEdit!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
                    mPinCodeEdit!!.inputType = InputType.TYPE_CLASS_NUMBER
                } else {
                    mPinCodeEdit!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
                    mPinCodeEdit!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                }
            } else {
                // Reached when no usable country is stored; any countryLivingIn other than
                // Constants.IndiaCountryCode leaves the country unset.
                val countryLivingIn = userDetails.countryLivingIn
                if (!isInvalidValue(countryLivingIn)) {
                    if (userDetails.countryLivingIn == Constants.IndiaCountryCode) {
                        mCountry = Constants.IndiaCountryCode
                        mCountryEdit!!.setText(mMasterDetails?.countries?.get(mCountry))
                        setPincodevalidation()
                    }
                }
            }
        }
    }

    /**
     * Both watcher callbacks test for an inputType exactly equal to TYPE_CLASS_NUMBER, which only
     * the Constants.IndiaCountryCode rules set, so for other countries typing never clears the
     * city or starts a lookup.
     */
    private fun setListeners() {
        mPinCodeEdit!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Every edit of a numeric pincode clears the city first, so a city found for an
                // earlier code does not stay next to a changed one.
                if (mPinCodeEdit!!.inputType == InputType.TYPE_CLASS_NUMBER) {
                    mCityEdit!!.setText("")
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The lookup fires when the length reaches exactly 6; for example, typing the
                // sixth digit of "123456" calls getCity("123456"), and the length filter stops
                // input from going past that.
                if (mPinCodeEdit!!.inputType == InputType.TYPE_CLASS_NUMBER && s.length == 6) {
                    getCity(s.toString())
                    return
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        mCountryEdit!!.setOnClickListener(this)
        mSaveBtn!!.setOnClickListener(this)
        mBackBtn!!.setOnClickListener { requireActivity().onBackPressed() }
        AddFocusChange(mFlatEdit!!)
        AddFocusChange(mCityEdit!!)
        AddFocusChange(mPinCodeEdit!!)
        AddFocusChange(mStreetEdit!!)
    }

    private fun intUI(view: View) {
        mFlatEdit = view.findViewById(R.id.flat_edit)
        mStreetEdit = view.findViewById(R.id.street_edit)
        mCityEdit = view.findViewById(R.id.city_edit)
        mPinCodeEdit = view.findViewById(R.id.pincode_edit)
        mCountryEdit = view.findViewById(R.id.country_edit)
        mSaveBtn = view.findViewById(R.id.save_btn)
        mProgressBar = view.findViewById(R.id.progress)
        mProgressCityState = view.findViewById(R.id.progressBarCityState)
        mBackBtn = view.findViewById(R.id.back_button)
        mPincodeEditInput = view.findViewById(R.id.pincode_edit_input)
    }

    /**
     * Resolves the application only once; later calls keep the first value.
     */
    private fun getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = contextWeakReference!!.get() as M4MApplication?
        }
    }

    /**
     * Both branches cast the host to RegistrationActivity, so this fragment depends on being shown
     * by that activity.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.save_btn -> {
                val activity = activity as RegistrationActivity
                activity.hideKeyBoard()
                saveMyAddressDetails()
            }
            // Rebuilds the options from the master countries on every click and preselects the
            // current key; with no master data the click does nothing.
            R.id.country_edit -> if (mMasterDetails != null && mMasterDetails!!.countries != null) {
                mOptions.clear()
                mSelectedPositions.clear()
                mOptions.putAll(mMasterDetails!!.countries)
                mSelectedPositions.add(mCountry)
                val realactivity = activity as RegistrationActivity
                realactivity.showOptions(mOptions, view as EditText, true, false, mSelectedPositions, this)
                return
            }
        }
    }

    /**
     * Returns early when validation fails, because the validator has already shown its message.
     * The posted map sends the country key, not the display name. Save is disabled only after
     * postEditCall returns without throwing; editerror enables it again, while editsuccess leaves
     * it disabled and hands control to the activity.
     */
    private fun saveMyAddressDetails() {
        try {
            if (!isValidatiionSuccess) return
            mProgressBar!!.bringToFront()
            mProgressBar!!.visibility = View.VISIBLE
            val dependencies: MutableMap<String, Any?> = HashMap()
            dependencies["access_token"] = appcontroller!!.accessToken
            dependencies["section"] = "myAddres"
            dependencies["address1"] = mFlatEdit!!.text.toString()
            dependencies["address2"] = mStreetEdit!!.text.toString()
            dependencies["cityState"] = mCityEdit!!.text.toString()
            dependencies["pinCode"] = mPinCodeEdit!!.text.toString()
            dependencies["country"] = mCountry
            appcontroller!!.postEditCall(dependencies, "loginNew", fragmentWeakReference!!.get())
            mSaveBtn!!.isEnabled = false
        } catch (ex: IllegalArgumentException) {
            mProgressBar!!.visibility = View.GONE
            showSnackbar(getString(R.string.unable_to_process), true)
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing its message. City and
     * country are always required, flat and street only when mMotherTongueId is "1", and the
     * pincode only for Constants.IndiaCountryCode. For example, a pincode of spaces gives
     * please_enter_pincode, while "12345" passes the empty check but fails the length check.
     */
    private val isValidatiionSuccess: Boolean
        get() {
            if (mMotherTongueId == "1" && isEmpty(mFlatEdit!!)) {
                val errorMessage = resources.getString(R.string.please_enter_your_flat_no)
                showSnackbar(errorMessage, true)
                return false
            }
            if (mMotherTongueId == "1" && isEmpty(mStreetEdit!!)) {
                val errorMessage = resources.getString(R.string.please_enter_your_street)
                showSnackbar(errorMessage, true)
                return false
            }
            if (isEmpty(mCityEdit!!)) {
                val errorMessage = resources.getString(R.string.please_enter_your_city)
                showSnackbar(errorMessage, true)
                return false
            }
            if (isEmpty(mCountryEdit!!)) {
                val errorMessage = resources.getString(R.string.please_select_your_country)
                showSnackbar(errorMessage, true)
                return false
            }
            if (mCountry == Constants.IndiaCountryCode && isEmpty(mPinCodeEdit!!)) {
                val errorMessage = resources.getString(R.string.please_enter_pincode)
                showSnackbar(errorMessage, true)
                return false
            }
            if (mCountry == Constants.IndiaCountryCode && mPinCodeEdit!!.text!!.length < 6) {
                val errorMessage = resources.getString(R.string.please_enter_valid_pincode)
                showSnackbar(errorMessage, true)
                return false
            }
            return true
        }

    // True when the text is empty after trimming characters <= ' ' from both ends
    private fun isEmpty(views: TextView): Boolean {
        val sequence: CharSequence = views.text.toString()
        var startIndex = 0
        var endIndex = sequence.length - 1
        var startFound = false
        // Moves startIndex past leading characters up to ' ', then moves endIndex back over
        // trailing ones. For "  a ", start stops at 2 and end falls back to 2, leaving "a", so the
        // result is false. For "   ", startIndex runs past endIndex, the slice is empty and the
        // result is true.
        while (startIndex <= endIndex) {
            val index = if (startFound) endIndex else startIndex
            val match = sequence[index] <= ' '
            if (!startFound) {
                if (!match) {
                    startFound = true
                } else {
                    startIndex++
                }
            } else {
                if (!match) {
                    break
                }
                endIndex--
            }
        }
        return sequence.subSequence(startIndex, endIndex + 1).toString().length == 0
    }

    /**
     * Ignores the callback once the fragment is detached, since the views and the activity cast
     * would not be usable. It then logs one event chosen by sendLensRegistrationStatus and lets
     * RegistrationActivity continue.
     */
    override fun editsuccess(output: PostCallback, functionname: String) {
        if (activity == null || !isAdded) return
        mProgressBar!!.visibility = View.GONE
        if (!sendLensRegistrationStatus.equals("yes", ignoreCase = true)) {
            registerLensRegistrationStep("Mobile Registration (Address)")
        } else {
            registerAnalyticClicks("Edited Profile")
        }
        val activity = activity as RegistrationActivity
        activity.onEditSuccess()
    }

    /**
     * Enables save again and hides progress. The message stays unable_to_process unless a server
     * detail carries code 402; for example, info with code 402 and message X shows X, while code
     * 500 shows the generic text.
     */
    override fun editerror(error: PostCallback?, functionname: String?) {
        if (activity == null || !isAdded) return
        mSaveBtn!!.isEnabled = true
        mProgressBar!!.visibility = View.GONE
        var errorMessage: String = getString(R.string.unable_to_process)
        if (error != null) {
            // The info field is preferred, then success; error is read only when neither of those
            // holds a detail with a message.
            var errorDetail =  if (error.info != null) error.info else error.success
            if (errorDetail != null && errorDetail.message != null) {
                if (errorDetail.code != null && errorDetail.code == 402) {
                    errorMessage = errorDetail.message.toString()
                }
            } else {
                errorDetail = error.error
                if (errorDetail?.code != null && errorDetail.code == 402) {
                    errorMessage = errorDetail.message.toString()
                }
            }
        }
        showSnackbar(errorMessage, true)
    }

    /**
     * The first selected key becomes mCountry and the pincode rules follow it. The field always
     * shows the name for the current mCountry, so an empty selection keeps the previous country
     * and shows its name again.
     */
    override fun onOptionSelected(view: EditText, position: ArrayList<String>) {
        when (view.id) {
            R.id.country_edit -> {
                if (position.size > 0) {
                    mCountry = position[0]
                    setPincodevalidation()
                }
                view.setText(mOptions[mCountry])
            }
        }
    }

    /**
     * Unlike the stored-country branch in bindSavedData, this also switches the hint between the
     * required and the optional pincode text. Setting the numeric type here also turns on the city
     * lookup in the pincode watcher.
     */
    fun setPincodevalidation() {
        if (mCountry == Constants.IndiaCountryCode) {
            mPincodeEditInput!!.hint = getString(R.string.pincode)
            mPinCodeEdit!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
            mPinCodeEdit!!.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            mPincodeEditInput!!.hint = getString(R.string.pincode_optional)
            mPinCodeEdit!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
            mPinCodeEdit!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }
    }

    /**
     * Observes with viewLifecycleOwner, so updates stop once the view is destroyed. LOADING shows
     * the spinner and disables the city field until SUCCESS or ERROR enables it again. On ERROR
     * the city stays as the pincode watcher left it, which is cleared.
     */
    private fun getCity(postCode: String) {

        viewModel.getCity(postCode).observe(viewLifecycleOwner) { resource ->
            resource?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        // Throws if a SUCCESS result carries no data.
                        val statecity : StateCity = it.data!!

                        var city = statecity.city ?: ""
                        val state = statecity.state ?: ""

                        // Joins city and state with a comma only when the state is not blank; city
                        // "A" with state "B" gives "A, B", and a blank state gives just "A".
                        val cityWithState = city + if (state.isNotBlank()) ", $state" else ""

                        mCityEdit!!.setText(cityWithState)
                        mProgressCityState!!.hide()
                        mCityEdit!!.isEnabled = true

                    }
                    Status.ERROR -> {
                        mProgressCityState!!.hide()
                        mCityEdit!!.isEnabled = true
                    }
                    Status.LOADING -> {
                        mProgressCityState!!.show()
                        mCityEdit!!.isEnabled = false
                    }
                    else -> {
                    }
                }
            }
        }

    }
}
