package com.renvofen.m4marry.views.search

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.TextView

import com.appyvet.materialrangebar.RangeBar
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.StatisticsInterface
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseBottomFragment
import com.renvofen.m4marry.util.Constants
import com.renvofen.m4marry.util.TextUtil

import java.lang.ref.WeakReference
import java.util.Arrays

/**
 * Bottom sheet for the automatic search filters; setDrawer fills its switches, range bar, text
 * fields and selection lists from a saved filter map.
 */
class AutoSearchBottomSheet : BaseBottomFragment(),  View.OnClickListener,
    StatisticsInterface, AsyncResponseInterface {

    /**
     * Each filter keeps a pair of lists: the *List holds positions found in the matching *_forPos
     * list, and the *Data list holds the selected ids in the same order.
     */
    private var casteList: ArrayList<Int>? = null
    private var casteListData: ArrayList<String>? = null
    private var maritalList: ArrayList<Int>? = null
    private var maritalListData: ArrayList<String>? = null
    private var countryList: ArrayList<Int>? = null
    private var countryListData: ArrayList<String>? = null
    private var educationList: ArrayList<Int>? = null
    private var educationListData: ArrayList<String>? = null
    private var occupationList: ArrayList<Int>? = null
    private var occupationListData: ArrayList<String>? = null
    private var residentialStatusList: ArrayList<Int>? = null
    private var residentialStatusData: ArrayList<String>? = null
    private var residingStateList: ArrayList<Int>? = null
    private var residingStateData: ArrayList<String>? = null
    private var familyTypeList: ArrayList<Int>? = null
    private var familyTypeData: ArrayList<String>? = null
    private var familyStatusList: ArrayList<Int>? = null
    private var familyStatusData: ArrayList<String>? = null
    private var maritalStatus_array_forPos : ArrayList<String>? = null
    private var data_countries_forPos : ArrayList<String>? = null
    private var data_education_forPos : ArrayList<String>? = null
    private var occupation_array_forPos : ArrayList<String>? = null
    private var residentialStatus_array_forPos : ArrayList<String>? = null
    private var residingState_array_forPos : ArrayList<String>? = null
    private var familyType_array_forPos : ArrayList<String>? = null

    /**
     * These are passed to setTextSelected together with the selected ids to fill the matching text
     * field.
     */
    private var maritalStatus: Map<String, String>? = null
    private var countries : Map<String, String>? = null
    private var education : Map<String, String>? = null
    private var occupation : Map<String, String>? = null
    private var residentialStatus : Map<String, String>? = null
    private var residingState : Map<String, String>? = null
    private var familyType: Map<String, String>? = null
    private var familyStatus : Map<String, String>? = null
    private var languages: Map<String, String>? = null

    private var switch_photo: SwitchMaterial? = null
    private var switch_horoscope: SwitchMaterial? = null
    private var rangeSeekBarHeight: RangeBar? = null
    internal var height_range: TextView? = null
    private var age_range: TextView? = null
    private var already_contacted: SwitchMaterial? = null
    private var already_visited: SwitchMaterial? = null

    private var marital_text: TextInputEditText? = null
    private var country_text: TextInputEditText? = null
    private var education_text: TextInputEditText? = null
    private var occupation_text: TextInputEditText? = null
    private var residential_status_text: TextInputEditText? = null
    private var residing_state_text: TextInputEditText? = null
    private var family_type_text: TextInputEditText? = null
    private var family_status_text: TextInputEditText? = null

    private lateinit var autoTextAgeFrom: MaterialAutoCompleteTextView
    private lateinit var autoTextAgeTo: MaterialAutoCompleteTextView

    private var mDataHeight: ArrayList<String>? = null
    internal var mDataheightvalue: ArrayList<String>? = null

    /**
     * These defaults are used when the map has no heightFrom or heightTo.
     */
    private var leftIndexHeight = "121"
    private var rightIndexHeight = "213"
    private var motherTongueId: String? = ""
    private var motherTongueText = ""
    private var religionId = ""
    private var religionText: String? = ""
    private var casteId = ""
    private var casteText: String? = ""

    private var starId: String? = null
    var starText: String? = null

    /**
     * A weak reference does not keep the activity alive, so get() can return null once the
     * activity is gone.
     */
    private var parentactivityWeakReference: WeakReference<Activity>? = null

    private var HaveChildrenText: TextInputEditText? = null
    private var InputHaveChildren: TextInputLayout? = null

    /**
     * Any exception is caught at the end and only printed, so a failure partway leaves earlier
     * fields updated and later ones as they were. A null or empty map still resets the photo and
     * horoscope switches.
     */
    private fun setDrawer(hash: Map<String, String>?) {
        try {
            // Height defaults come from the fields; the fields themselves are left unchanged
            var leftIndexHeight = this.leftIndexHeight
            var rightIndexHeight = this.rightIndexHeight
            val ageFrom: String
            val ageTo: String
            val hasImage: String
            val hasHoroscope: String
            // These ids are cleared first so that a map without the matching keys leaves them
            // empty rather than keeping values from an earlier call.
            religionId = ""
            casteId = ""
            motherTongueId = ""
            if (hash != null && hash.isNotEmpty()) {
                hasImage = if (hash.containsKey("profileImageStatus"))
                    hash.getValue("profileImageStatus")
                else
                    ""
                hasHoroscope = if (hash.containsKey("hasHoroscope"))
                    hash.getValue("hasHoroscope")
                else
                    ""
                val alreadyVisited = if (hash.containsKey("profilesVisitedBy"))
                    hash.getValue("profilesVisitedBy")
                else
                    "0"
                val alreadyContacted = if (hash.containsKey("profilesContacted"))
                    hash.getValue("profilesContacted")
                else
                    "0"
                val haveChildren = if (hash.containsKey("haveChildren"))
                    hash.getValue("haveChildren")
                else
                    ""
                // "f" or "female" in any case selects the female image, and any other non-empty
                // value selects the male one. An empty value leaves the image unchanged.
                val gender = if (hash.containsKey("gender")) hash.getValue("gender") else ""
                if (gender.isNotEmpty()){
                    if (gender.equals("f", ignoreCase = true) || gender.equals("female", ignoreCase = true)){
                        changeFemaleImage()
                    } else {
                        changeMaleImage()
                    }
                }
                if (hash.containsKey("motherTongueId")) {
                    this.motherTongueId = hash["motherTongueId"];

                    // A null master throws here and ends the whole restore through the outer
                    // catch.
                    val master = getMaster()!!
                    val languages = master.languages
                    val motherTongueId =  this.motherTongueId!!
                    // Mother tongue ids are comma separated, for example "1,5" becomes ["1", "5"],
                    // and each is resolved against the master language list into one display
                    // string.
                    val motherTongueIds = motherTongueId.split(",").toTypedArray()
                    this.motherTongueText =
                        M4MApplication.getListItemsInString(languages, Arrays.asList(*motherTongueIds))

                    setMotherTongue();
                }

                // Religion is applied only when a mother tongue id is present, whether it was set
                // just above or cleared at the start of this call.
                if (hash.containsKey("religionId") && !isNullOrEmpty(this.motherTongueId)) {
                    religionId = hash["religionId"]!!

                    val master = getMaster()!!
                    val religioId =  this.religionId
                    this.religionText = master.religions[religioId]


                    setReligion();
                }
                if (hash.containsKey("casteId")) {
                    casteId = hash.getValue("casteId")
                    casteText = hash.get(Constants.casteText)
                    // For the "any" caste id, the localized "any" text replaces any stored caste
                    // text.
                    if (casteId.equals(Constants.anyId, ignoreCase = true)) {
                        casteText = requireActivity().getString(R.string.any)
                    }

                    setCaste()
                }

                val selMaritalStatusId = if (hash.containsKey("maritalStatusId"))
                    hash.getValue("maritalStatusId")
                else
                    ""
                val selCountryId = if (hash.containsKey("countryId")) hash.getValue("countryId") else ""

                val selEducationId = if (hash.containsKey("educationId"))
                    hash.getValue("educationId")
                else
                    ""
                if (hash.containsKey("ageTo")) {
                    val ageToValue = hash.getValue("ageTo")
                }
                val selOccupationId = if (hash.containsKey("occupationId"))
                     hash.getValue("occupationId")
                else
                    ""
                // The star id and its text both come from the map; starText is null when
                // "starText" is absent.
                if (hash.containsKey("star")) {
                    starId = hash.getValue("star")
                    starText = hash.get("starText")
                    setStar()
                }

                val selResidentialStatusId = if (hash.containsKey("residentialStatus"))
                    hash.getValue("residentialStatus")
                else
                    ""
                val selStateId = if (hash.containsKey("stateId"))
                    hash.getValue("stateId")
                else
                    ""
                val selFamilyTypeId = if (hash.containsKey("familyType")) hash.getValue("familyType") else ""
                val selFamilyStatusId = if (hash.containsKey("familyStatus")) hash.getValue("familyStatus") else ""
                if (hash.containsKey("heightFrom")) {
                    leftIndexHeight = hash.getValue("heightFrom")
                }
                if (hash.containsKey("heightTo")) {
                    rightIndexHeight = hash.getValue("heightTo")
                }
                // Only "1" checks the switch. A missing key defaults to "0" and unchecks it.
                if (alreadyVisited.equals("1", ignoreCase = true)) {
                    already_visited!!.isChecked =  true
                } else {
                    already_visited!!.isChecked = false
                }
                if (alreadyContacted.equals("1", ignoreCase = true)) {
                    already_contacted!!.isChecked = true
                } else {
                    already_contacted!!.isChecked = false
                }
                // Age is applied only when both keys exist. A non-numeric value makes toInt throw
                // NumberFormatException, a subclass of IllegalArgumentException, which is ignored,
                // so the age menu is then left unchanged.
                if (hash.containsKey("ageFrom") && hash.containsKey("ageTo")) {
                    try {
                        ageFrom = hash["ageFrom"]!!
                        ageTo = hash["ageTo"]!!
                        // 18 to 80 is the default range, so the age fields are left as they are
                        if ((ageTo.toInt() == 80) && (ageFrom.toInt() == 18)) {
                        } else {
                            TextUtil.setText(parentactivityWeakReference!!.get(), age_range, R.string.age_from_to, ageFrom, ageTo)
                            autoTextAgeFrom.setText(ageFrom)
                            autoTextAgeTo.setText(ageTo)
                        }
                        // This runs for the default 18 to 80 range as well, only the text fields
                        // are skipped for it.
                        this.setAgePreferenceMenu(gender == "f", ageFrom, ageTo)
                    }catch (e: IllegalArgumentException){
                    }catch (e: Exception){
                        Log.d("TAG", "setDrawer: $e")
                    }

                }
                // The field is shown here, but the marital status step below runs later and can
                // hide it again.
                if (haveChildren != null && haveChildren.isNotBlank()) {
                    // Any value other than "y" is shown as "No".
                    var selText= if (haveChildren == "y") "Yes" else "No"
                    InputHaveChildren!!.setVisibility(View.VISIBLE)
                    HaveChildrenText!!.setText(selText)
                }
                if(hash.containsKey("chovvaDosham")){
                    val value = hash?.getValue("chovvaDosham")
                    if (value?.isNotEmpty() == true) {
                        this.setChovvaRadioVal(value)
                    }
                }
                if (hash.containsKey("sudhaJatakam")) {
                    val JatakamVal = hash["sudhaJatakam"]
                    this.setShuddhaVal(JatakamVal)
                }
                if (hash.containsKey("papaJatakam")) {
                    val JatakamVal = hash["papaJatakam"]
                    this.setPapaVal(JatakamVal)
                }

                // indexOf gives -1 for a height not in mDataHeight. The lookup into
                // mDataheightvalue then throws, and the outer catch skips everything after this
                // point, including the list rebuilds and photo switches.
                if (hash.containsKey("heightFrom") || hash.containsKey("heightTo")) {
                    // Pins are placed by position, not by value. For example, heightFrom "150" at
                    // position 29 of mDataHeight puts the left pin at 29.0 and labels it with
                    // mDataheightvalue[29].
                    val startHeightIndex = mDataHeight!!.indexOf(leftIndexHeight)
                    val endHeightIndex = mDataHeight!!.indexOf(rightIndexHeight)
                    try {
                        rangeSeekBarHeight!!.setRangePinsByValue(startHeightIndex.toFloat(), endHeightIndex.toFloat())
                    } catch (ex: IllegalArgumentException) {
                    } catch (e: ArrayIndexOutOfBoundsException){
                        // This is one retry with the same indices; if it fails again, the
                        // exception reaches the outer catch.
                        rangeSeekBarHeight!!.setRangePinsByValue(startHeightIndex.toFloat(), endHeightIndex.toFloat())
                    }

                    val fromHeight = mDataheightvalue!![startHeightIndex]
                    val toHeight = mDataheightvalue!![endHeightIndex]
                    height_range!!.text =(" ("
                            + fromHeight + " )") + " -  (" + toHeight + " )"
                }

                // All selection lists are emptied before the rebuild below so ids from a previous
                // map do not accumulate.
                if (casteList != null) {
                    casteList!!.clear()
                }
                if (casteListData != null) {
                    casteListData!!.clear()
                }
                if (maritalList != null) {
                    maritalList!!.clear()
                }
                if (maritalListData != null) {
                    maritalListData!!.clear()
                }
                if (countryList != null) {
                    countryList!!.clear()
                }
                if (countryListData != null) {
                    countryListData!!.clear()
                }
                if (educationList != null) {
                    educationList!!.clear()
                }
                if (educationListData != null) {
                    educationListData!!.clear()
                }
                if (occupationList != null) {
                    occupationList!!.clear()
                }
                if (occupationListData != null) {
                    occupationListData!!.clear()
                }
                if (residentialStatusList != null) {
                    residentialStatusList!!.clear()
                }
                if (residentialStatusData != null) {
                    residentialStatusData!!.clear()
                }
                if (residingStateList != null) {
                    residingStateList!!.clear()
                }
                if (residingStateData != null) {
                    residingStateData!!.clear()
                }
                if (familyTypeList != null) {
                    familyTypeList!!.clear()
                }
                if (familyTypeData != null) {
                    familyTypeData!!.clear()
                }
                if (!isNullOrEmpty(casteId)) {
                    this.setCaste()
                }
                if(selMaritalStatusId.isNotEmpty()) {
                    val status = selMaritalStatusId.split(",").toTypedArray()
                    setTextSelected(status, maritalStatus, marital_text)
                    // containsMatchIn tests substrings of the raw id string, so "1,3" shows the
                    // children field and "1" hides it.
                    if(Regex("2|3|4").containsMatchIn(selMaritalStatusId)) {
                        InputHaveChildren!!.setVisibility(View.VISIBLE)
                    } else {
                        InputHaveChildren!!.setVisibility(View.GONE)
                    }
                    if(status?.isNotEmpty() == true) {
                        // Only the index list is reset here. The Data list was emptied in the
                        // block above, so both lists end with one entry per id in the same order.
                        maritalList!!.clear()
                        for (b in status) {
                            // An id missing from the position list gives -1, which is stored as it
                            // is.
                            val index = maritalStatus_array_forPos!!.indexOf(b)
                            maritalList!!.add(index)
                            maritalListData!!.add(b)
                        }
                    }
                }
                if(selCountryId.isNotEmpty()) {
                    val countryIds = selCountryId.split(",").toTypedArray()
                    setTextSelected(countryIds, countries, country_text)
                    if(countryIds?.isNotEmpty() == true) {
                        countryList!!.clear()
                        for (b in countryIds) {
                            val index = data_countries_forPos!!.indexOf(b)
                            countryList!!.add(index)
                            countryListData!!.add(b)
                        }
                    }
                }
                if(selEducationId.isNotEmpty()) {
                    val educationIds = selEducationId.split(",").toTypedArray()
                    setTextSelected(educationIds, education, education_text)
                    if(educationIds?.isNotEmpty() == true) {
                        educationList!!.clear()
                        for (b in educationIds) {
                            val index = data_education_forPos!!.indexOf(b)
                            educationList!!.add(index)
                            educationListData!!.add(b)
                        }
                    }
                }
                if(selOccupationId.isNotEmpty()) {
                    val occupationIds = selOccupationId.split(",").toTypedArray()
                    setTextSelected(occupationIds, occupation, occupation_text)
                    if(occupationIds?.isNotEmpty() == true) {
                        occupationList!!.clear()
                        for (b in occupationIds) {
                            val index = occupation_array_forPos!!.indexOf(b)
                            occupationList!!.add(index)
                            occupationListData!!.add(b)
                        }
                    }
                }
                if(selResidentialStatusId.isNotEmpty()) {
                    val residentialStatusIds = selResidentialStatusId.split(",").toTypedArray()
                    setTextSelected(
                        residentialStatusIds,
                        residentialStatus,
                        residential_status_text
                    )
                    if(residentialStatusIds?.isNotEmpty() == true) {
                        residentialStatusList!!.clear()
                        for (b in residentialStatusIds) {
                            val index = residentialStatus_array_forPos!!.indexOf(b)
                            residentialStatusList!!.add(index)
                            residentialStatusData!!.add(b)
                        }
                    }
                }
                if(selStateId.isNotEmpty()) {
                    val stateIds = selStateId.split(",").toTypedArray()
                    setTextSelected(stateIds, residingState, residing_state_text)
                    if(stateIds?.isNotEmpty() == true) {
                        residingStateList!!.clear()
                        for (b in stateIds) {
                            val index = residingState_array_forPos!!.indexOf(b)
                            residingStateList!!.add(index)
                            residingStateData!!.add(b)
                        }
                    }
                }
                if(selFamilyTypeId.isNotEmpty()) {
                    val familyTypeIds =  selFamilyTypeId.split(",").toTypedArray()
                    setTextSelected(familyTypeIds, familyType, family_type_text)
                    if(familyTypeIds?.isNotEmpty() == true) {
                        familyTypeList!!.clear()
                        for (b in familyTypeIds) {
                            val index = familyType_array_forPos!!.indexOf(b)
                            familyTypeList!!.add(index)
                            familyTypeData!!.add(b)
                        }
                    }
                }
                if(selFamilyStatusId.isNotEmpty()) {
                    val familyStatusIds = selFamilyStatusId.split(",").toTypedArray()
                    setTextSelected(familyStatusIds, familyStatus, family_status_text)
                    if(familyStatusIds?.isNotEmpty() == true) {
                        familyStatusList!!.clear()
                        for (b in familyStatusIds) {
                            val index = residentialStatus_array_forPos!!.indexOf(b)
                            familyStatusList!!.add(index)
                            familyStatusData!!.add(b)
                        }
                    }

                }
            } else {
                hasImage = ""
                hasHoroscope = ""
            }
            // Only the literal "(y p)", ignoring case, checks the switch. A missing key or a null
            // or empty map unchecks it.
            if (hasImage.isNotEmpty() && hasImage.equals("(y p)", ignoreCase = true)) {
                switch_photo!!.isChecked = true
            } else {
                switch_photo!!.isChecked = false
            }
            if (hasHoroscope.isNotEmpty() && hasHoroscope.equals("(y p)", ignoreCase = true)) {
                switch_horoscope!!.isChecked = true
            } else {
                switch_horoscope!!.isChecked = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
