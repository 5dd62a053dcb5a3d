package com.renvofen.m4marry.views.Fragment.register

import android.content.res.Resources
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.renvofen.m4marry.util.Constants
import com.renvofen.m4marry.util.TextUtil
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomDialogueSupportl
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomDynamicItems
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomListMenu
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDialogListener
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDynamicDialogListener

class QuickRegisterActivity : BaseActivityKt(), AsyncResponseInterface, MastersInterface,
    EditCallbackResponse, View.OnClickListener,
    StatisticsInterface, BottomDialogueSupportl.BottomListener, ValidateCallBack,
    SuggestionsCallBack, GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {

    private lateinit var binding: SignUpNewGenderBinding
    private lateinit var mAppcontroller: M4MApplication
    private lateinit var mIds: ArrayList<String>
    private lateinit var mOptions: ArrayList<String>
    private lateinit var mSearchIds: ArrayList<String>
    private lateinit var mSearchOptions: ArrayList<String>
    private var religionId: String? = null
    private var religionText: String? = null
    private var MotherTongueTxt: String? = null
    private var mMotherTougeId: String? = null
    private var casteId: String? = null
    private var casteText: String? = null
    private var isCasteClickable = false
    private var suggestions: List<String> = ArrayList()
    private var isNothingSelected = false

    fun generateSuggestions() {
        // New suggestions are requested only while fewer than four are held.
        if (suggestions.size < 4) {
            // generate using login name
            val loginName = binding.loginName.text.toString()
            // The lambda trims spaces and control characters, matching String.trim, before the
            // name is varied.
            val generatedLogin = TextUtil.generateRandom(loginName.trim { it <= ' ' })
            val suggetionsHashMap = HashMap<String, String>()
            suggetionsHashMap["type"] = "userName"
            suggetionsHashMap["loginName"] = generatedLogin
            // The generated name goes to the callback with the response, so the result stays
            // paired with the name that was checked.
            mAppcontroller.ValidateSuggestions(suggetionsHashMap, { response, loginName -> Suggestions(response, loginName) }, generatedLogin)
        }
    }

    private fun showCasteMenu() {
        try {
            // The caste picker needs both a religion and a mother tongue, so their errors are
            // cleared only once both are set.
            if (!isNullOrEmpty(religionId) && !isNullOrEmpty(mMotherTougeId)) {
                inputErrorClear(binding.motherTongueTextInput)
                inputErrorClear(binding.inputIndianLocation)
                // This flag is cleared when a caste lookup returns no data, which stops the picker
                // reopening until setCasteText sets it again.
                if (isCasteClickable) {
                    val params = HashMap<String, String>()
                    params[Constants.motherTounge] = mMotherTougeId!!
                    params["religionId"] = religionId!!
                    val listener = object : BottomDynamicDialogListener {
                        override fun onDataSelected(position: String, val_text: String, key: String) {
                            casteId = key
                            casteText = val_text
                            setNothingSelected(false)
                            setCasteText()
                        }

                        // With no castes for the current pair, the ids are reset to empty strings
                        // rather than null; isNullOrEmpty treats both the same.
                        override fun dynamicDialogDismiss(isDataAvailable: Boolean) {
                            if (!isDataAvailable) {
                                binding.casteTextview.setText(resources.getString(R.string.no_caste_available_for_current_selection))
                                casteId = ""
                                casteText = ""
                                isCasteClickable = false
                            }
                        }
                    }
                    val fragment = BottomDynamicItems
                            .newInstance(listener, params, Constants.No_Any, binding.casteTextview.text.toString())
                    fragment.show(supportFragmentManager, "")
                }
            } else if (isNullOrEmpty(mMotherTougeId) && isNullOrEmpty(religionId)) { // both mother tongue and religion are not found set errors
                if (isNullOrEmpty(mMotherTougeId)) inputError(binding.motherTongueTextInput, resources.getString(R.string.select_mother_tongue))
                if (isNullOrEmpty(religionId)) inputError(binding.inputIndianLocation, resources.getString(R.string.select_religion))
            } else if (isNullOrEmpty(mMotherTougeId)) inputError(binding.motherTongueTextInput, resources.getString(R.string.select_mother_tongue)) else if (isNullOrEmpty(religionId)) inputError(binding.inputIndianLocation, resources.getString(R.string.select_religion))
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    private fun setCasteText() {
        if (!isNullOrEmpty(casteId) && !isNullOrEmpty(casteText)) binding.casteTextview.setText(casteText) else binding.casteTextview.setText("")
        // Clickability is restored even when the text is blanked, so a fresh caste lookup can run
        // after a new selection.
        isCasteClickable = true
    }

    private fun showMotherTongueMenu() {
        try {
            val params :HashMap<String, String> = HashMap<String, String>()
            val master = getMaster()
            // The entries keyed "2" and "10" are removed from the language map before it is
            // offered, so neither can be picked as a mother tongue.
            val result: MutableMap<String, String> = master!!.languages
            if (result.containsKey("2")) {
                result.remove("2")
            }
            if (result.containsKey("10")) {
                result.remove("10")
            }
            if (getMaster()!!.languages != null) {
                val listener = BottomDialogListener { position, val_text, key ->
                    setMotherTongueTxt(val_text)
                    setMMotherTougeId(key)
                    setMotherTongue()
                    // clearValues runs before showCasteMenu, so the caste picker opens after the
                    // reset.
                    clearValues(5)
                    // The caste menu opens on its own only if a religion is already chosen. The
                    // religion listener calls showCasteMenu unconditionally, which flags a missing
                    // mother tongue.
                    if (!isNullOrEmpty(religionId)) {
                        showCasteMenu()
                    }
                }
                val bottomMenus = result
                val fragment = BottomListMenu.newInstance(listener, bottomMenus, 50, binding.EtMotherTongue.text.toString(), false)
                fragment.show(supportFragmentManager, "")
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    private fun showCountry() {
        try {
            val listener = BottomDialogListener { position, val_text, key ->
                val code = "+" + getMaster()!!.isdCodes[key]
                binding.layoutMobile.countryCodePicker.text = code
                // The country name kept in the tag is read back as the current selection the next
                // time the picker opens.
                binding.layoutMobile.countryCodePicker.tag = val_text
            }
            val `val` = binding.layoutMobile.countryCodePicker.tag
            val bottomMenus = getMaster()!!.countries
            // Before any country is chosen the tag is null, and an empty string is passed instead.
            val country = `val` ?: ""
            val fragment = BottomListMenu.newInstance(listener, bottomMenus, 52, country.toString(), true)
            fragment.show(supportFragmentManager, "")
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    private fun showReligionMenuWithOutMotherTongue() {
        try {
            if (getMaster()!!.religions != null) {
                val listener = BottomDialogListener { position, val_text, key ->
                    religionText = val_text
                    religionId = key
                    setReligion()
                    clearValues(6001)
                    showCasteMenu()
                }
                val bottomMenus = getMaster()!!.religions
                val fragment = BottomListMenu.newInstance(listener, bottomMenus, 51, binding.religionSpinner.text.toString(), false)
                fragment.show(supportFragmentManager, "")
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    private fun setMotherTongue() {
        if (!isNullOrEmpty("motherTongueId")) {
            isNothingSelected = false
            binding.EtMotherTongue.setText(MotherTongueTxt)
        }
    }

    private fun setReligion() {
        if (!isNullOrEmpty(religionId)) {
            isNothingSelected = false
            binding.religionSpinner.setText(religionText)
        }
    }

    fun initLists() {
        mOptions = ArrayList()
        mSearchOptions = ArrayList()
        mIds = ArrayList()
        mSearchIds = ArrayList()
    }

    fun initView() {
        setupUI(binding.paraentView)
        binding.listOptions.layoutManager = LinearLayoutManager(this@QuickRegisterActivity)
        val drawere = binding.drawerLayout
        // The drawer is locked closed so it cannot be swiped open on this screen.
        drawere.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.EtMotherTongue.setOnClickListener(this)
    }

    private fun genderToggle() {
        // isChecked is not read; any event for a button other than the male one sets female.
        binding.toggleButton.addOnButtonCheckedListener { toggleButton, checkedId, isChecked ->
            if (checkedId == binding.buttonMale.id) {
                setGenderMale()
            } else {
                setGenderFemale()
            }
        }
        // Tapping a card checks its button, which fires the toggle listener above, and clears the
        // nothing-selected flag.
        binding.cardMale.setOnClickListener {
            binding.buttonMale.isChecked = true
            setNothingSelected(false)
        }
        binding.cardFemale.setOnClickListener {
            binding.buttonFemale.isChecked = true
            setNothingSelected(false)
        }
    }

}
