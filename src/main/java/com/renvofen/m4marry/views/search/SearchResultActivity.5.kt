package com.renvofen.m4marry.views.search

import android.view.View
import android.widget.ImageView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renvofen.m4marry.Interface.AdapterInterfaceRefresh
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.JsonResponseInterface
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseActivityKt
import com.renvofen.m4marry.util.Constants
import java.util.Arrays

// Drawer and display helpers that read saved search values and show them in the fields.
class SearchResultActivity : BaseActivityKt(), AsyncResponseInterface,
    AdapterInterfaceRefresh, JsonResponseInterface, View.OnClickListener {

    // region UI Decelerations

    private var switch_photo: SwitchMaterial? = null
    private var already_visited: SwitchMaterial? = null
    private var already_contacted: SwitchMaterial? = null
    private var switch_horoscope: SwitchMaterial? = null
    private var imageViewMale: ImageView? = null
    private var imageViewFemale: ImageView? = null
    private var mEtMotherTongue: TextInputEditText? = null
    private var mMaritalTextView: TextInputEditText? = null
    private var mStarTextview: TextInputEditText? = null
    private var mCountryTextview: TextInputEditText? = null
    private var mResidingStateText: TextInputEditText? = null
    private var mResidentialSatusText: TextInputEditText? = null
    private var mHobbiesText: TextInputEditText? = null
    private var mFamilyTypeText: TextInputEditText? = null
    private var mFamilyStatusText: TextInputEditText? = null
    private var occupation_text: TextInputEditText? = null
    private var education_text: TextInputEditText? = null
    private var residingstate: TextInputLayout? = null

    // endregion

    // region Variable Decelerations

    private var educationListData: ArrayList<String>? = null
    private var educationList: ArrayList<Int>? = null
    private var data_education_forPos: ArrayList<String>? = null
    private var occupation_array_forPos: ArrayList<String>? = null
    private var occupationListData: ArrayList<String>? = null
    private var occupationList: ArrayList<Int>? = null


    private var maritalstatusId: String? = null
    private var maritalstatusText: String? = null
    private var starId: String? = null
    private var starText: String? = null
    private var countryId: String? = null
    private var countryText: String? = null
    private var residentialStatusId: String? = null
    private var residentialStatusText: String? = null
    private var residingStateId: String? = null
    private var residingStateText: String? = null
    private var familytypeId: String? = null
    private var familytypeText: String? = null
    private var familystatusId: String? = null
    private var familystatusText: String? = null
    private var motherTongueId: String? = null
    private var motherTongueText: String? = null
    private var hobbiesIdSavedId: String? = null
    private var hobbiesText: String? = null

    // endregion


    private fun clearDraweList() {

        // Safe calls make this a no-op for any list not yet created.
        educationList?.clear()
        educationListData?.clear()
        occupationList?.clear()
        occupationListData?.clear()

    }

    // region set Details in Drawer

    private fun setGenderDrawer(gender: String?) {


        // A null gender throws here, outside any try. An empty gender leaves both icons unchanged.
        if (gender?.isNotEmpty()!!) {

            // Only "f" or "female", in any case, counts as female. Every other non-empty value
            // shows the male icon as active.
            if (gender.equals("f", true) || gender.equals("female", true)) {

                imageViewMale!!.setImageResource(R.drawable.ic_action_male_normal)
                imageViewFemale!!.setImageResource(R.drawable.ic_action_female_active)


            } else {

                imageViewMale!!.setImageResource(R.drawable.ic_action_male_active)
                imageViewFemale!!.setImageResource(R.drawable.ic_action_female_normal)

            }
        }
    }

    /**
     * A null profileImage or profileHoros throws, since nothing here catches it. Each switch is
     * always set, so any unmatched value turns it off.
     */
    private fun setDrawerSwitchStatus(
        alreadyContacted: String?, profiles_visited: String?, profileImage: String?,
        profileHoros: String?
    ) {

        val photo: String = profileImage!!
        // The photo switch is on only for the exact text "(y p)", in any case.
        if (photo.length > 0 && photo.equals("(y p)", true)) {
            switch_photo!!.setChecked(true)
        } else {
            switch_photo!!.setChecked(false)
        }

        // Visited and contacted are on only for the value "1". Null or any other value turns them
        // off.
        if (profiles_visited != null && profiles_visited.equals("1", true)) {
            already_visited!!.setChecked(true)
        } else {
            already_visited!!.setChecked(false)
        }

        if (alreadyContacted != null && alreadyContacted.equals("1", true)) {
            already_contacted!!.setChecked(true)
        } else {
            already_contacted!!.setChecked(false)
        }

        // Horoscope is on only for "true", in any case.
        if (profileHoros!!.length > 0 && profileHoros.equals("true", true)) {
            switch_horoscope!!.setChecked(true)
        } else {
            switch_horoscope!!.setChecked(false)
        }
    }

    private fun setFamilystatusDrawer(familystatus: String?) {
        try {
            if (!familystatus.isNullOrEmpty()) {
                if (master!!.familyStatus != null) {
                    // The id is stored only when the master list exists. With no master list, both
                    // the field and the stored id stay as they were.
                    familystatusId = familystatus
                    val familystatusList =
                        master!!.familyStatus
                    // The saved value is a comma list. For "2,5", the texts for ids "2" and "5"
                    // are looked up together. Errors are printed and swallowed, so the field keeps
                    // its earlier text.
                    familystatusText = M4MApplication.getListItemsInString(
                        familystatusList,
                        Arrays.asList(*familystatusId!!.split(",".toRegex())
                            .toTypedArray())
                    )
                    mFamilyStatusText!!.setText(familystatusText)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun setFamilytypeDrawer(familytype: String?) {
        try {
            if (!familytype.isNullOrEmpty()) {
                if (master!!.familyType != null) {
                    familytypeId = familytype
                    val familytypeList =
                        master!!.familyType
                    // The comma-separated ids are split and resolved against master.familyType.
                    // Any error leaves the field's earlier text in place.
                    familytypeText = M4MApplication.getListItemsInString(
                        familytypeList,
                        Arrays.asList(*familytypeId!!.split(",".toRegex())
                            .toTypedArray())
                    )
                    mFamilyTypeText!!.setText(familytypeText)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun setResidingStateDrawer(residing_state: String?) {
        try {


            if (!residing_state.isNullOrEmpty()) {
                if (master!!.locations != null) {
                    residingStateId = residing_state
                    val locationList =
                        master!!.locations
                    // Called only from setCountryDrawer when the country list holds the India
                    // code.
                    residingStateText = M4MApplication.getListItemsInString(
                        locationList,
                        Arrays.asList(*residingStateId!!.split(",".toRegex())
                            .toTypedArray())
                    )
                    mResidingStateText!!.setText(residingStateText)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun setResidentialStatusDrawer(residential_status: String?) {
        try {
            if (!residential_status.isNullOrEmpty()) {
                if (master!!.residentialStatus != null) {
                    residentialStatusId = residential_status
                    val residentialStatusList =
                        master!!.residentialStatus
                    // Same comma-split lookup as the other drawer fields, here against
                    // master.residentialStatus.
                    residentialStatusText = M4MApplication.getListItemsInString(
                        residentialStatusList,
                        Arrays.asList(*residentialStatusId!!.split(",".toRegex())
                            .toTypedArray())
                    )
                    mResidentialSatusText!!.setText(residentialStatusText)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun setOccupationDrawer(occupationId: String?) {

        // A null id throws before the try. An empty id leaves the field and the lists unchanged.
        if (occupationId!!.length > 0) {
            try {
                // Ids arrive comma-separated, e.g. "3,7" becomes ["3", "7"].
                val occu = occupationId.split(",".toRegex()).toTypedArray()
                setTextSelected(occu, occupation, occupation_text)

                // Keep the selected positions and ids in step with the shown text
                if (occu.size > 0 && occupation_array_forPos != null) {
                    occupationList!!.clear()
                    for (listc in occu) {
                        // An id missing from occupation_array_forPos gives index -1, and that -1
                        // is stored as a position.
                        val pos = occupation_array_forPos!!.indexOf(listc)
                        occupationList!!.add(pos)
                        occupationListData!!.add(listc)
                    }

                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Star text is shown only once motherTongueId is set, so setMotherTongueDrawer must run before
     * this. An empty starText keeps the previously stored text, which is shown again.
     */
    private fun setStarDrawer(star: String?, starText: String?) {
        try {
            if (!star.isNullOrEmpty() && !motherTongueId.isNullOrEmpty()) {
                starId = star
                if (!starText.isNullOrEmpty()) {
                    this.starText = starText
                }
                mStarTextview!!.setText(this.starText)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun setEducationDrawer(educationId: String?) {
        // A null id throws before the try. An empty id leaves the field and the lists unchanged.
        if (educationId!!.length > 0) {
            try {
                val edu = educationId.split(",".toRegex()).toTypedArray()
                setTextSelected(edu, education, education_text)

                // Keep the selected positions and ids in step with the shown text
                if (edu.size > 0 && data_education_forPos != null) {
                    educationList!!.clear()
                    for (listc in edu) {
                        // An id missing from data_education_forPos gives index -1, and that -1 is
                        // stored as a position.
                        val pos = data_education_forPos!!.indexOf(listc)
                        educationList!!.add(pos)
                        educationListData!!.add(listc)
                    }

                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun setCountryDrawer(countryid: String?, residing_state: String?) {
        try {
            if (!countryid.isNullOrEmpty()) {
                if (master!!.countries != null) {
                    countryId = countryid
                    val countryList =
                        master!!.countries
                    countryText = M4MApplication.getListItemsInString(
                        countryList,
                        Arrays.asList(*countryId!!.split(",".toRegex())
                            .toTypedArray())
                    )
                    mCountryTextview!!.setText(countryText)

                    // The residing state field only applies when India is selected
                    if (countryid.contains(Constants.IndiaCountryCode)) {
                        residingstate!!.visibility = View.VISIBLE
                        setResidingStateDrawer(residing_state)
                    } else {
                        residingstate!!.visibility = View.GONE
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun setMaritalStatusDrawer(maritalstatusid: String?) {
        try {
            if (!maritalstatusid.isNullOrEmpty()) {
                maritalstatusId = maritalstatusid
                // Unlike the other lookups, nothing checks this master list for null first. Any
                // resulting error is caught below.
                val maritalstatusList =
                    master!!.maritalStatus
                maritalstatusText = M4MApplication.getListItemsInString(
                    maritalstatusList,
                    Arrays.asList(*maritalstatusId!!.split(",".toRegex())
                        .toTypedArray())
                )
                mMaritalTextView!!.setText(maritalstatusText)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun setMotherTongueDrawer(mothertongueid: String?) {
        try {
            if (!mothertongueid.isNullOrEmpty()) {
                if (master!!.languages != null) {
                    motherTongueId = mothertongueid
                    motherTongueText = M4MApplication.getValue(
                        master!!.languages,
                        motherTongueId
                    )
                    val mothertongueList =
                        master!!.languages
                    // This list lookup replaces the single-value result assigned just above, so
                    // the list text is what the field shows.
                    motherTongueText = M4MApplication.getListItemsInString(
                        mothertongueList,
                        Arrays.asList(*motherTongueId!!.split(",".toRegex())
                            .toTypedArray())
                    )
                    mEtMotherTongue!!.setText(motherTongueText)
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun setHobbiesText(hobbiesId: String?) {
        try {
            if (!hobbiesId.isNullOrEmpty()) {
                if (master!!.hobbies != null) {
                    hobbiesIdSavedId = hobbiesId
                    hobbiesText = M4MApplication.getValue(
                        master!!.hobbies,
                        hobbiesId
                    )
                    val hobbieslist =
                        master!!.hobbies
                    // This list lookup replaces the single-value result assigned just above.
                    hobbiesText = M4MApplication.getListItemsInString(
                        hobbieslist,
                        Arrays.asList(*hobbiesIdSavedId!!.split(",".toRegex())
                            .toTypedArray())
                    )
                    mHobbiesText!!.setText(hobbiesText)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // endregion
}
