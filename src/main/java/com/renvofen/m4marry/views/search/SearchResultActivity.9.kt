package com.renvofen.m4marry.views.search

import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renvofen.m4marry.Interface.AdapterInterfaceRefresh
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.JsonResponseInterface
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseActivityKt
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomMultipleListMenu
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDialogMultipleListener
import java.lang.ref.WeakReference

class SearchResultActivity : BaseActivityKt(),
    AsyncResponseInterface,
    View.OnClickListener, AdapterInterfaceRefresh,
    JsonResponseInterface {


    private lateinit var searchMapforLazyLoad: Map<String, String>
    private var functionToload: String = "loadMatchesDetails"
    private var activityWeakReference: WeakReference<SearchResultActivity>? = null
    private var appcontroller: M4MApplication? = null
    private var gender: String = "f"
    private var leftIndexHeight: String = "121"
    private var rightIndexHeight: String = "213"
    private var HaveChildrenText: TextInputEditText? = null
    private var already_visited: SwitchMaterial? = null
    private var already_contacted: SwitchMaterial? = null
    private var switch_photo: SwitchMaterial? = null
    private var switch_horoscope: SwitchMaterial? = null
    private lateinit var autoTextAgeFrom: MaterialAutoCompleteTextView
    private lateinit var autoTextAgeTo: MaterialAutoCompleteTextView
    private var drawer_layout: DrawerLayout? = null
    private var searchType : String ? = null
    private var searchKeyword : String ? = null

    private var religionId: String ? = null
    private var casteId: String ?  = null
    private var maritalstatusId: String? = null
    private var starId: String ?  = null
    private var countryId: String ? = null
    private var residentialStatusId: String ? = null
    private var residingStateId: String ? = null
    private var mResidingStateText: TextInputEditText? = null
    private var familytypeId: String?  = null
    private var familytypeText: String ?  = null
    private var familystatusId: String? = null
    private var familystatusText: String ? = null
    private var mFamilyStatusText: TextInputEditText? = null
    private var mFamilyTypeText: TextInputEditText? = null
    private var educationListData: ArrayList<String>?  = null

    private var occupationListData: ArrayList<String>? = null
    private var mMaritalStatusTextInput: TextInputLayout? = null
    private var mMotherTongueTextInput: TextInputLayout? = null
    private var motherTongueId: String? = null
    private var hobbiesIdSavedId: String? = null
    private var bodyTypeIdSavedId: String? = null
    private var complexionIdSavedId: String? = null


    override fun onClick(v: View) {
        when (v.id) {
            R.id.filter_icon -> drawer_layout!!.openDrawer(Gravity.RIGHT)
            R.id.back_button -> drawer_layout!!.closeDrawers()
            R.id.imageMale -> changeMaleImage()
            R.id.imageFemale -> changeFemaleImage()
            R.id.back_button_main -> finish()
            R.id.reset -> resetFilter()
            // Failures while opening this menu are caught and printed, so a bad tap does not end
            // the activity.
            R.id.religion_text -> try {
                showReligionMenuWithOutMotherTongue()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            R.id.caste_text -> try {
                menuCasteMenuMultiType()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            R.id.search -> searchApi()
            R.id.mothertongue_text -> {
                inputErrorClear(mMotherTongueTextInput!!)
                menuMotherTongue()
            }
            R.id.star_text -> menuStarList()
            R.id.country_text -> countryMenu()
            R.id.marital_text -> MaritalStatusMenu()
            R.id.residential_status_text -> ResidentialStatusMenu()
            R.id.education_text -> showGrouping(1)
            R.id.occupation_text -> try {

                showGrouping(2)

            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            R.id.family_status_text -> familyStatusMenu()
            R.id.family_type_text -> familyTypeMenbu()
            R.id.residing_state_text -> LocationsMenu()
            R.id.HaveChildrenText -> showHavingChildreanMenu()

            R.id.hobbies_text -> menuHobbies()
            R.id.body_type_text -> menuBodyType()
            R.id.complexion_type_text -> menuComplexionTypeText()
        }
    }


    /**
     * The menu opens only when the master data has a family type list. The field's current text is
     * passed along with the list.
     */
    private fun familyTypeMenbu() {
        try {
            if (getMaster()!!.familyType != null) {
                val fragment = BottomMultipleListMenu.newInstance(
                    handlerFamilyTypeLamda(),
                    getMaster()!!.familyType,
                    3009,
                    mFamilyTypeText!!.text.toString()
                )
                fragment.show(supportFragmentManager, "")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * An empty selection stores "" rather than null, which keeps the non-null checks in searchApi
     * from throwing on a cleared field.
     */
    private fun handlerFamilyTypeLamda(): BottomDialogMultipleListener {
        lateinit var listener: BottomDialogMultipleListener
        listener = BottomDialogMultipleListener { selectedItem ->
            if (selectedItem != null && selectedItem.size > 0) {
                val data = trimMapItem(selectedItem)
                familytypeId = data["id"]
                familytypeText = data["value"]
                mFamilyTypeText!!.setText(familytypeText)
            } else {
                familytypeId = ""
                familytypeText = ""
                mFamilyTypeText!!.setText(familytypeText)
            }
        }
        return listener

    }

    /**
     * The menu opens only when family status master data exists. Any exception while building or
     * showing it is printed and the tap is ignored.
     */
    private fun familyStatusMenu() {
        try {
            if (getMaster()!!.familyStatus != null) {
                val fragment = BottomMultipleListMenu.newInstance(
                    handlerFamilyStatusLamda(),
                    getMaster()!!.familyStatus,
                    3008,
                    mFamilyStatusText!!.text.toString()
                )
                fragment.show(supportFragmentManager, "")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * As with family type, clearing the selection resets both id and text to "", so the next
     * search drops the familyStatus key.
     */
    private fun handlerFamilyStatusLamda(): BottomDialogMultipleListener {
        lateinit var listener: BottomDialogMultipleListener
        listener = BottomDialogMultipleListener { selectedItem ->
            if (selectedItem != null && selectedItem.size > 0) {
                val data = trimMapItem(selectedItem)
                familystatusId = data["id"]
                familystatusText = data["value"]
                mFamilyStatusText!!.setText(familystatusText)
            } else {
                familystatusId = ""
                familystatusText = ""
                mFamilyStatusText!!.setText(familystatusText)
            }
        }
        return listener

    }


    private fun LocationsMenu() {
        try {
            if (getMaster()!!.locations != null) {
                val fragment = BottomMultipleListMenu.newInstance(
                    LocationsMenuLambda(),
                    getMaster()!!.locations, 3007, mResidingStateText!!.text.toString()
                )
                fragment.show(supportFragmentManager, "")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    private fun LocationsMenuLambda(): BottomDialogMultipleListener {
        lateinit var listener: BottomDialogMultipleListener
        listener = BottomDialogMultipleListener { selectedItem ->
            if (selectedItem!!.size > 0) {
                val data = trimMapItem(selectedItem)
                residingStateId = data["id"]
                mResidingStateText!!.setText(data["value"])
            } else {
                // Clearing the location stores "" so searchApi skips stateId instead of sending a
                // stale id.
                residingStateId = ""
                mResidingStateText!!.setText("")
            }
        }
        return listener
    }


    private fun searchApi() {
        // Without a network connection only a toast is shown. The drawer, fields and stored ids
        // stay as they are.
        if (!appcontroller!!.CheckNetWorkConnection()) {
            Toast.makeText(
                this,
                resources.getString(R.string.no_internet_connection),
                Toast.LENGTH_LONG
            )
                .show()
        } else {
            // Marital status and mother tongue are both required. Without either, an error is set
            // on that field, the form scrolls to it, and no request is sent.
            if (!isNullOrEmpty(maritalstatusId!!)) {
                val advanced_search = HashMap<String, String>()
                advanced_search["maritalStatusId"] = maritalstatusId!!
                // This is the only place a missing mother tongue blocks the search. The error set
                // here is cleared when the field is tapped again (see onClick).
                if (!isNullOrEmpty(motherTongueId!!)) {
                    advanced_search["motherTongueId"] = motherTongueId!!
                } else {
                    inputError(mMotherTongueTextInput!!, resources.getString(R.string.select_mother_tongue))
                    // Scrolling to the field's bottom edge brings the error into view inside the
                    // filter drawer.
                    findViewById<View>(R.id.scroll).scrollTo(0, mMotherTongueTextInput!!.bottom)
                    return
                }

                // The drawer closes and progress shows only after the required fields pass, so a
                // failed check leaves the form open for correction.
                drawer_layout!!.closeDrawers()
                showProgress()
                var profileImageStatus = "";
                if( switch_photo != null && switch_photo!!.isChecked ) {
                    profileImageStatus = "(y p)";
                }
                var hasHoroscope = "";
                if(  switch_horoscope != null && switch_horoscope!!.isChecked ) {
                    hasHoroscope= "true";
                }
                var profilesVisitedBy = "0";
                if( already_visited != null && already_visited!!.isChecked)
                    profilesVisitedBy = "1";
                // for contacted profiles
                var profilesContacted = "0";
                if( already_contacted != null && already_contacted!!.isChecked) {
                    profilesContacted = "1";
                }

                // the upper age stays 80 unless both age fields are filled in
                var age_from : Int
                // Typed ages are used only when both fields are non-blank. If either is empty,
                // both fall back to defaults: 21–80 when gender is "m", otherwise 18–80.
                var age_To : Int = 80
                if( !autoTextAgeFrom.text.isNullOrBlank() &&
                    !autoTextAgeTo.text.isNullOrBlank() ) {

                    age_from = autoTextAgeFrom.text.toString().toInt()
                    age_To = autoTextAgeTo.text.toString().toInt()

                } else {
                    // Gender starts as "f", so the lower default is 18 until the male option sets
                    // "m".
                    if( gender == "m") {
                        age_from = 21;
                    } else {
                        age_from = 18;
                    }
                }

                advanced_search["gender"] = gender
                // Ages are sent as strings, e.g. 18 becomes "18". Height bounds default to "121"
                // and "213" and are sent as stored.
                advanced_search["ageFrom"] = age_from.toString() + ""
                advanced_search["ageTo"] = age_To.toString() + ""
                advanced_search["heightFrom"] = leftIndexHeight + ""
                advanced_search["heightTo"] = rightIndexHeight + ""

                if (!isNullOrEmpty(religionId!!) ) {
                    advanced_search["religionId"] = religionId!!
                    // Dosha keys are merged in only when a religion is chosen. Any of them that
                    // matches a key set earlier replaces that value.
                    val dosha : Map<String,String> = getDoshamValues()
                    dosha.entries.forEach{
                        advanced_search[it.key] = it.value
                    }
                }
                if (!isNullOrEmpty(casteId!!)) {
                    // casteId holds comma-separated ids, e.g. "3,7" is split into ["3", "7"]
                    // before being formatted for the request.
                    advanced_search["casteId"] = M4MApplication.getListItemsInString(
                        casteId!!.split(",")
                    )
                }

                // haveChildren is sent only while the field is visible and filled. Exactly "Yes"
                // maps to "y"; any other text maps to "n".
                if (HaveChildrenText!!.visibility == View.VISIBLE) {
                    if (!isNullOrEmpty(HaveChildrenText!!.text.toString())) {
                        advanced_search["haveChildren"] =
                            if (HaveChildrenText!!.text.toString() == "Yes") "y" else "n"
                    }
                }


                if (!isNullOrEmpty(motherTongueId!!)) {
                    advanced_search["motherTongueId"] = motherTongueId!!
                }
                if (!isNullOrEmpty(countryId!!)) {
                    advanced_search["countryId"] = countryId!!
                }
                // for Educational details
                if (educationListData!!.size > 0) {
                    // Selected ids are sent as one comma-joined string, e.g. ["4", "9"] becomes
                    // "4,9". An empty list sends no key.
                    advanced_search["educationId"] = TextUtils.join(",", educationListData!!)
                }
                // for occupation details
                if (occupationListData!!.size > 0) {
                    advanced_search["occupationId"] = TextUtils.join(",", occupationListData!!)
                }

                if (!isNullOrEmpty(residingStateId!!)) {
                    advanced_search["stateId"] = residingStateId!!
                }
                if (!isNullOrEmpty(residentialStatusId!!)) {
                    advanced_search["residentialStatus"] = residentialStatusId!!
                }

                if (!isNullOrEmpty(starId!!)) {
                    advanced_search["star"] = starId!!
                }

                if( !isNullOrEmpty(familytypeId!!)) {
                    advanced_search["familyType"] = familytypeId!!
                }

                if( !isNullOrEmpty(familystatusId!!)) {
                    advanced_search["familyStatus"] = familystatusId!!
                }


                // The start time is recorded just before the request is built and sent, so the
                // measured interval covers the whole search round trip.
                M4MApplication.advancedSearchStartTime = SystemClock.elapsedRealtime()

                // These four flags are always sent, even when their switches are off:
                // profileImageStatus is "" or "(y p)", hasHoroscope is "" or "true", and
                // visited/contacted are "0" or "1".
                advanced_search["profileImageStatus"] = profileImageStatus
                advanced_search["profilesContacted"] = profilesContacted
                advanced_search["profilesVisitedBy"] = profilesVisitedBy
                advanced_search["hasHoroscope"] = hasHoroscope

                if( !isNullOrEmpty(hobbiesIdSavedId!!))
                    advanced_search["hobbiesIds"] = hobbiesIdSavedId!!
                if( !isNullOrEmpty(bodyTypeIdSavedId!!) )
                    advanced_search["bodyTypeId"] = bodyTypeIdSavedId!!
                if( !isNullOrEmpty(complexionIdSavedId!!))
                    advanced_search["complexionId"] = complexionIdSavedId!!

                // searchType and searchKeyword are sent only as a pair and only when both are
                // non-blank after trimming. The untrimmed values are what get sent.
                if( searchType?.trim()?.isNotEmpty()!! &&
                    searchKeyword?.trim()?.isNotEmpty()!! ) {
                    advanced_search["searchType"] = searchType!!;
                    advanced_search["searchKeyword"] = searchKeyword!!;
                }
                advanced_search["access_token"] = appcontroller!!.accessToken
                advanced_search["showMatchingStars"] = "true"


                // This is the same map object passed to fetchjsonMatches below, so later changes
                // to one show in the other.
                searchMapforLazyLoad = advanced_search
                resetvariables()
                // The request asks for page "1". The activity is passed through the weak
                // reference, so the call receives null if the activity is no longer held.
                appcontroller!!.fetchjsonMatches(
                    advanced_search,
                    "",
                    "1",
                    false,
                    "keyword",
                    functionToload,
                    "delete",
                    activityWeakReference!!.get()
                )
            } else {
                // The marital status error is shown here, and the mother tongue check is not
                // reached until this field is filled.
                inputError(mMaritalStatusTextInput!!, resources.getString(R.string.please_select_marital_status))
                findViewById<View>(R.id.scroll).scrollTo(0, mMaritalStatusTextInput!!.bottom)
            }
        }
    }
}
