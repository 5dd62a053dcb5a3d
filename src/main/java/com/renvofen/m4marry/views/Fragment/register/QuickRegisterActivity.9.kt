package com.renvofen.m4marry.views.Fragment.register

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import com.renvofen.m4marry.Gson.Info
import com.renvofen.m4marry.data.models.masters.MastersResponse
import com.renvofen.m4marry.Gson.PostCallback
import com.renvofen.m4marry.Gson.StatisticsGson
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
import com.renvofen.m4marry.util.TextUtil
import com.renvofen.m4marry.util.UtilsKt.ConditionalUtils
import com.renvofen.m4marry.ui.main.login.LoginActivity
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomDialogueSupportl
import com.renvofen.m4marry.views.LandingActivity
import java.lang.ref.WeakReference
import java.util.HashMap

class QuickRegisterActivity : BaseActivityKt(),
    AsyncResponseInterface,
    MastersInterface,
    EditCallbackResponse,
    View.OnClickListener,
    StatisticsInterface,
    BottomDialogueSupportl.BottomListener,
    ValidateCallBack,
    SuggestionsCallBack,
    GoogleApiClient.OnConnectionFailedListener,
    GoogleApiClient.ConnectionCallbacks  {
    private lateinit var binding: SignUpNewGenderBinding
    private var details: MastersResponse? = null
    private var mActivityWeakReference: WeakReference<QuickRegisterActivity>? = null
    private var mAppcontroller: M4MApplication? = null
    private val mLastSelectedCountry: String = ""
    private var mCountryPosition: Int = 0
    private var mCountryId: String? = null
    private var casteId: String? = ""
    private var casteText: String? = ""

    private var suggestions = mutableListOf<String>()

    private fun setContryAndCode(i: Int, txt: String, s: String) {
        val country_isd_code: String
        binding.mobileCountryCodeEditInput.visibility = View.GONE
        val details = getMaster()
        country_isd_code = details!!.isdCodes[s].toString()

        // The ISD code, location hint and location field are reset only when the country text
        // differs from mLastSelectedCountry, ignoring case.
        if (!mLastSelectedCountry.equals(txt, ignoreCase = true)) {
            mCountryPosition = i
            this.mCountryId = s
            this.mCountryId = s
            binding.countryLivingSpinner.setText(txt)
            // Position 0 leaves any existing error on the country field in place.
            if (i > 0) {
                binding.countryLivingSpinner.error = null
            }
            TextUtil.setHint(mActivityWeakReference!!.get(), binding.livingLocationMenu, R.string.select_location)

            // A location chosen for the previous country no longer applies, so it is cleared.
            binding.livingLocationMenu.setText("")
            // With no ISD code, the mobile field is shown empty so the user can still type a
            // number.
            if (!isNullOrEmpty(country_isd_code)) {
                binding.countryLivingSpinner.setText(txt)
                binding.mobileCountryCodeEditInput.visibility = View.GONE
                binding.mobileCountry1Edit.setText(country_isd_code)
            } else {
                binding.mobileCountry1Edit.setText("")
                binding.layoutMobile.mobileTextInput.visibility = View.VISIBLE
            }

            // Only position 101 shows the dropdown location picker; every other country gets the
            // free-text location input instead.
            if (i == 101) {
                binding.layoutMobile.countryCodePicker.setText("+" + country_isd_code)
                binding.layoutMobile.countryCodePicker.tag = txt
                binding.livingLocationMenu.visibility = View.VISIBLE
                binding.livingLocationMenuInput.visibility = View.VISIBLE
                binding.locationEditableInput.visibility = View.GONE
                binding.locationEeditText.visibility = View.GONE
            } else {
                binding.layoutMobile.countryCodePicker.setText("+" + country_isd_code)
                binding.layoutMobile.countryCodePicker.tag = txt
                binding.livingLocationMenu.visibility = View.GONE
                binding.livingLocationMenuInput.visibility = View.GONE
                binding.locationEditableInput.visibility = View.VISIBLE
                binding.locationEeditText.visibility = View.VISIBLE

            }

            binding.locationView.visibility = View.VISIBLE
        }
    }

    /**
     * An open right drawer is closed first; back only leaves the screen when no drawer is open,
     * and nothing happens while finishing.
     */
    override fun onBackPressed() {
        if (!this.isFinishing) {
            if (binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                binding.drawerLayout.closeDrawer(Gravity.RIGHT)
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun statisticsuccess(output: StatisticsGson, functionname: String) {
        hideProgress()
        // The statistics are stored on the application before LandingActivity starts, so they are
        // already set when it opens.
        M4MApplication.statisticsGson = output
        val myintent = Intent(this, LandingActivity::class.java)
        // Clearing the task removes registration from the back stack, so back cannot return to it.
        myintent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(myintent)
        finish()
    }

    override fun statisticserror(error: PostCallback?, functionname: String) {
        hideProgress()
        // If statistics fail to load, the user is sent to LoginActivity instead of the landing
        // screen.
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    override fun ValidateSuccess(success: Boolean, info: Info?, type: Int) {
        // Type 1 checks the email, type 2 the login name, and any other type the mobile number.
        when(type){
            1->{
                if(success){
                    inputErrorClear(binding.emailTextInput)
                    findViewById<View>(R.id.needhelp).visibility=View.GONE
                }else{
                    findViewById<View>(R.id.needhelp).visibility=View.VISIBLE
                    inputError(binding.emailTextInput,getString(R.string.email_exist))
                }
            }
            2->{
                if(success){
                    inputErrorClear(binding.loginNameTextInput)
                    findViewById<View>(R.id.suggestionsText).visibility=View.GONE
                    findViewById<View>(R.id.chip_group_Suggestions).visibility=View.GONE
                }else{
                    inputError(binding.loginNameTextInput,getString(R.string.name_exist))
                    // A taken login name triggers username suggestions, shown later through
                    // Suggestions.
                    generateSuggestions()
                }
            }
            else ->{
                if(success){
                    inputErrorClear(findViewById<TextInputLayout>(R.id.mobile_text_input))
                    binding.layoutMobile.needhelpmobile.visibility=View.GONE
                }
                else{
                    inputError(findViewById<TextInputLayout>(R.id.mobile_text_input),getString(R.string.phone_exist))
                    binding.layoutMobile.needhelpmobile.visibility=View.VISIBLE
                }
            }
        }
    }

    override fun Suggestions(sucess: Boolean, Suggestion: String) {
        if (sucess)
        {
            suggestions.add(Suggestion)
            if(suggestions.size == 3){
                // Chips are built only when the third suggestion arrives; a failed response or any
                // other count asks generateSuggestions for another.
                val chipGroup = findViewById<ChipGroup>(R.id.chip_group_Suggestions)
                chipGroup.visibility = View.VISIBLE
                findViewById<View>(R.id.suggestionsText).visibility = View.VISIBLE
                chipGroup.removeAllViews()
                chipGroup.isSingleSelection = true
                for(Suggestion in suggestions) {
                    val chip = Chip(this)
                    chip.text = Suggestion
                    chip.setTextColor(resources.getColor(R.color.Gray_17))
                    // Tapping a chip copies its text into the login name field.
                    chip.setOnClickListener {
                        binding.loginName.setText(chip.text)
                    }
                    chip.isCloseIconVisible = false
                    chipGroup.addView(chip)
                }
            }
            else
            {
                generateSuggestions()
            }
        }
        else
            {
                    generateSuggestions()
        }
    }

    private fun quickRegistering(token: String) {
        validationAndSave(token)
    }

    fun getStrigMap(map: HashMap<String, String>?): HashMap<String, String>? {
        // A null map throws here rather than returning null.
        return ConditionalUtils.getHasMap(map!!)
    }

    fun setupUI(view: View?) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (view !is EditText) {
            // Returning false lets the touch still reach the view after the keyboard is hidden.
            view!!.setOnTouchListener { v, _ ->
                val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                false
            }
        }
        // If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            val innerView = view?.childCount
            if (innerView != null) {
                for (i in 0 until innerView) {
                    setupUI(view.getChildAt(i))
                }
            }
        }
    }

    fun getMaster(): MastersResponse? {
        // The first non-null result is cached in details, so later calls never read the
        // application again.
        if (details != null) {
            return details
        }
        if (mAppcontroller!!.mastersDetails != null) {
            details = mAppcontroller!!.mastersDetails
        } else {
            mAppcontroller!!.master_details = null
            details = mAppcontroller!!.mastersDetails
        }
        return details
    }

    private fun clearValues(group_id: Int) {
        // Groups 5 and 6001 both reset the caste selection and refresh its text.
        if (group_id == 5) {
            casteText = ""
            casteId = ""
            setCasteText()
        }
        if (group_id == 6001) {
            casteText = ""
            casteId = ""
            setCasteText()
        }
    }

    override fun MailButtonClick(id: Int) {
        // The mobile number currently entered is placed into the support mail body.
        val emailBody = String.format(resources.getString(R.string.number_already_exist_mail_body), binding.layoutMobile.mobile1NumberEdit.text.toString())
        val emailSubtext = resources.getString(R.string.mail_subject_registration_issue)
        sendSupportEmail(emailSubtext, emailBody)
    }

    fun supportDialouge() {
        val values = HashMap<String, String>()
        values["description"] = resources.getString(R.string.number_already_exist_alert)
        // The already-registered alert text is passed under the "description" key with type 1.
        supportSheet(values, 1, "")
    }
}
