/*
 * Edits partner preferences: it loads a saved profile and the shared master lookup maps, shows
 * each preference as a field that opens a picker, and posts the result as a form map. onCreate
 * runs a fixed order: get the application and master data, create the id lists, bind views and
 * dosham radio listeners, copy saved values into the partner* id/text pairs, wire clicks, and only
 * then render the remaining fields from those pairs. Each picker callback writes an id string and
 * a display string into one pair and calls a set* method that redraws its view. Mother tongue and
 * religion changes also clear the caste and native place that depend on them, and recompute which
 * dosham groups show. saveEditProfile validates the fields, builds the request map and passes it
 * to the application, which answers through editsuccess or editerror.
 */
package com.renvofen.m4marry.views.myProfile

import android.text.Html
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.SparseBooleanArray
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import com.renvofen.m4marry.data.models.masters.MastersResponse
import com.renvofen.m4marry.Interface.EditCallbackResponse
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseActivityKt
import com.renvofen.m4marry.bundleEnums.BundleUserDataEnum
import com.renvofen.m4marry.databinding.EditMypreferredPartnerBinding

import java.lang.ref.WeakReference
import android.view.View
import com.renvofen.m4marry.Gson.myProfile.ProfileDetails
import com.renvofen.m4marry.Gson.myProfile.UserProfileResponse
import com.renvofen.m4marry.util.Constants
import android.widget.SeekBar
import com.renvofen.m4marry.util.TextUtil
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomListMenu
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDialogListener
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.MultiTypeDynamicMenu
import android.content.Intent
import android.content.res.Resources
import com.renvofen.m4marry.Gson.StatisticsGson
import com.renvofen.m4marry.views.EducationGroupActivity
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomMultipleListMenu
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDialogMultipleListener
import android.widget.Toast
import com.renvofen.m4marry.util.UtilsKt.ConditionalUtils
import android.util.Log
import android.widget.AutoCompleteTextView
import com.renvofen.m4marry.Gson.PostCallback
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomMultipleListMenu_new

/**
 * Implements EditCallbackResponse so that postEditCall in saveEditProfile can report back to this
 * activity; editsuccess and editerror both hide the progress view before doing anything else.
 */
class AboutPreferredPartnerEdit() : BaseActivityKt(), EditCallbackResponse {
    private var mScroll: NestedScrollView? = null
    lateinit var binding: EditMypreferredPartnerBinding

    /**
     * Holds the Application, not the activity; getAppcontroller reads it once and casts it to
     * M4MApplication.
     */
    private var contextWeakReference: WeakReference<Context>? = null
    /**
     * Refers to this activity itself; it is handed to TextUtil.setText for the heading and is the
     * callback given to postEditCall.
     */
    private var fragmentWeakReference: WeakReference<AboutPreferredPartnerEdit>? = null
    /**
     * Cache of the master lookup maps. getAppcontroller fills it, and getMaster refills it when it
     * is null; initList and several click handlers read it directly, so it must be set before they
     * run.
     */
    private var details: MastersResponse? = null

    private var appcontroller: M4MApplication? = null

    /**
     * Height ids, the keys of the master height map in map order. The seek bars store positions
     * into this list, and saveEditProfile turns heightIndexFrom and heightIndexTo back into ids
     * through it.
     */
    private var mDatHeightFromTo: java.util.ArrayList<String>? = null
    private var adapterAgeFrom: ArrayAdapter<String>? = null
    private var adapterAgeTo: ArrayAdapter<String>? = null
    private var mReligionSpinner: ArrayAdapter<String>? = null
    /**
     * Seek bar positions into mDatHeightFromTo. setSavedHeightValues sets the From index to the
     * saved id's position, or 0, and the To index to the saved position, or the last index.
     */
    private var heightIndexFrom: Int = 0
    private var heightIndexTo: Int = 0
    private var religionPosition: java.util.ArrayList<String>? = null

    /**
     * Priority flags for caste, education and occupation. They come from a saved "yes", from the
     * caste dialog's checked value, or from the PRIORITY_VALUE result extra, and saveEditProfile
     * sends them as "yes" or "no".
     */
    private var occup_check = false
    private var educ_check = false
    private var caste_check = false

    private var textviewHeading: TextView? = null

    /**
     * Lists that initList creates and clearList empties during onCreate.
     */
    var caste_integerArray: java.util.ArrayList<Int>? = null
    var education_integerArray: java.util.ArrayList<Int>? = null
    var occupation_integerArray: java.util.ArrayList<Int>? = null
    var districts_integerArray: java.util.ArrayList<Int>? = null
        private set
    var location_integerArray: java.util.ArrayList<Int>? = null
    var marital_integerArray: java.util.ArrayList<Int>? = null
    var nativeplace_integerArray: java.util.ArrayList<Int>? = null

    var diet_integerArray: java.util.ArrayList<Int>? = null

    /**
     * Master ids of the chosen education and occupation items. setEducation and setOccupation
     * rebuild them from display text, onActivityResult replaces them, and saveEditProfile sends
     * one partnerEducation[i] or partnerOccupation[i] entry per id.
     */
    private var checkedEducationList: java.util.ArrayList<String?>? = null
    private var checkedOccupationList: java.util.ArrayList<String?>? = null
    private var religion_array: java.util.ArrayList<String>? = null

    private var alertChannelNative: AlertDialog? = null
    private var alertChannelDistricts: AlertDialog? = null

    private var close: ImageView? = null
    private var districts_checkedArray: SparseBooleanArray? = null

    private var checkedItemsDistricts: BooleanArray? = null

    /**
     * Dosham answers as 0, 1 or 2, for the "doesn't matter", "yes" and "no" radios. Both the
     * listeners from listenersDosham and the set* methods write them; getDoshamValues sends a
     * value only when it is above 0.
     */
    private var radioGroupRahuKetuValue: Int = 0
    private var radioGroupMangalDoshamValue: Int = 0
    private var radioGroupKujaDoshamValue: Int = 0
    private var radioGroupSarpaNagaValue: Int = 0
    private var radioGroupPapaVal: Int = 0
    private var radioGroupChovvaVal: Int = 0
    private var radioGroupShuddhaVal: Int = 0
    /**
     * Id-to-label map for the ornament picker. getSavedUserdata also uses it to turn a saved
     * partnerOrnamentProfile id into its label, where "-1" gives "Any".
     */
    val mapWearing = mapOf(
        "-1" to "Any",
        "1" to "Yes",
        "2" to "No",

        )

    /**
     * Two-entry list for the have-children picker; the picker callback compares the chosen text
     * with "Yes" to show or hide the children-living field.
     */
    val mapHaveChildren = mapOf(
        "1" to "Yes",
        "2" to "No",
    )
    /**
     * An empty id means no ornament choice, and saveEditProfile then leaves partnerOrnamentProfile
     * out. The no-argument reSetOrnamentWearing and the empty branch of setCaste both reset it.
     */
    private var ornamentsWearingId = ""
    private var ornamentsStatusTxt = ""
    /**
     * Either the saved partnerChildrenLivingWith value or the picker's key, including the "-1"
     * entry that initList may add; it is sent only while the children-living field is visible.
     */
    private var haveChildrenLivingId = ""
    private var haveChildrenLivingTxt = ""

    /**
     * Menu type codes handed to BottomListMenu.newInstance, one for each single-choice picker
     * opened in onClicks.
     */
    private val FAMILY_INCOME = 403
    private val FAMILY_STATUS = 405
    private val ORENAMNET_WEARING = 406
    private val HAVE_CHILDREN = 407
    private val IS_CHILDEREN_LIVING_WITH = 408
    /**
     * Income id from the saved profile or the picker, sent as partnerFamilyAnnualIncome only when
     * it is not empty.
     */
    private var familyInComeId: String = ""
    private var familyInComeTxt = ""
    /**
     * Age choices filled by setAgePreferenceMenu. Items are only appended to these lists, so they
     * hold one run of ages per call.
     */
    var ageFromList = mutableListOf<String>()
    var ageToList = mutableListOf<String>()
    /**
     * The partner* fields come in pairs of an id string (comma-separated ids, or Constants.anyId)
     * and display text. An empty string means not chosen, and most set* methods clear both halves
     * when either one is empty.
     */
    private var partnerAgeFrom = ""
    private var partnerHeightFrom = ""
    private var partnerDietText = ""
    private var partnerDietId = ""
    private var partnerAgeTo = ""
    private var partnerHeightTo = ""
    private var partnerMotherTongue = ""
    private var partnerCastePriority = ""
    private var partnerEducationPriority = ""
    private var partnerOccupationPriority = ""
    /**
     * Set by setGenderValues and read by setAgePreferenceMenu to pick where the age lists start.
     */
    private var isFemale: Boolean = false
    private var partnerBelongsText = ""
    private var partnerReligion = ""
    private var partnerCasteText = ""
    private var partnerEducation: String = ""
    private var partnerOccupation: String = ""
    private var partnerMaritalStatusText: String = ""
    private var aboutPartner_text = ""

    private var partnerPhysicalStatusId: String? = null
    private var partnerLocation: String = ""
    private var partnerLocationId: String = ""
    private var partnerDistrictText: String = ""
    private var partnerDistrictId: String = ""


    private var leftIndexAge: Int = 18 //for default Age
    private var partnerPhysicalStatus: String = ""



    /**
     * Filled from string resources in onCreate. The any text is both shown for any-choices and
     * compared against field text in showGroupingPage and saveEditProfile to detect the any
     * choice.
     */
    private var any: String = ""
    private var select: String = ""
    private var india: String = "India"
    private var caste: String = ""
    private var education: String = ""
    private var disabled: String = ""
    private var partnerMotherTongueId: String = ""
    private var partnerReligionId: String = ""
    private var partnerCasteId: String = ""
    private var partnerBelongsId: String = ""
    private var partnerMaritalStatusId: String = ""
    /**
     * Turns false when the caste or native-place dialog reports no data. That stops the caste
     * dialog from opening and lets saveEditProfile accept an empty caste; setCaste and clearValues
     * turn it back to true.
     */
    private var isCasteClickable = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditMypreferredPartnerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both references are set before getAppcontroller runs, because it reads
        // contextWeakReference.
        contextWeakReference = WeakReference(this.application)
        fragmentWeakReference = WeakReference(this)

        // Must come before initList and getSavedUserdata: initList reads details, and getMaster
        // dereferences appcontroller.
        getAppcontroller()

        india = resources.getString(R.string.india)
        caste = resources.getString(R.string.caste)
        education = resources.getString(R.string.education)
        disabled = resources.getString(R.string.DISABLED)
        any = resources.getString(R.string.any)
        select = resources.getString(R.string.select)
        // Creates the lists that clearList later dereferences with !!; running clearList first
        // would throw and be swallowed by its catch.
        initList()
        // Binds close and textviewHeading, which onClicks and setSavedValues dereference. It also
        // installs the dosham radio listeners before the saved values check those radios, so the
        // listeners record the same values.
        initViews()
        // Saved values apply only when the bundle holds data; otherwise every partner pair stays
        // empty and the fields render blank.
        if(BundleUserDataEnum.hasData()){
            getSavedUserdata(BundleUserDataEnum.getData())
        }
        onClicks()
         clearList()
        // Runs after getSavedUserdata because it renders age, height, diet, education, occupation,
        // location, district and marital status from the fields that method fills.
        setSavedValues()
        showTapViewAlert(this as Activity, R.drawable.ic_wedding_couples,getString(R.string.match_prfernce_note),7000)

    }

    /**
     * Keeps the five dosham fields in step with their radio groups. A checkedId that matches none
     * of a group's three radios, such as -1 when a group is cleared, leaves the field unchanged.
     * The Shuddha and Papa groups get no listener here, so their values change only through
     * setShuddhaValue and setPapaValue.
     */
    private fun listenersDosham() {

        val radioGroupChovva = binding.doshamLayout.radioGroupChovva
        radioGroupChovva.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding.doshamLayout.radioDoentMatter.id) {
                radioGroupChovvaVal = 0

            } else if (checkedId == binding.doshamLayout.radioYes.id) {
                radioGroupChovvaVal = 1

            } else if (checkedId == binding.doshamLayout.radioNo.id) radioGroupChovvaVal =
                2
        }
        val radioGroupRahuKetu = binding.doshamLayout.radioGroupRahuKetu
        radioGroupRahuKetu.setOnCheckedChangeListener { _, checkedId ->

            if (checkedId == binding.doshamLayout.radioDoesnotMatterRahuKetu.id) {

                radioGroupRahuKetuValue = 0

            } else if (checkedId == binding.doshamLayout.radioYesRahuKetu.id) {
                radioGroupRahuKetuValue = 1

            } else if (checkedId == binding.doshamLayout.radioNoRahuKetu.id) radioGroupRahuKetuValue =
                2
        }
        val radioGroupSarpaNaga = binding.doshamLayout.radioGroupSarpaNaga

        radioGroupSarpaNaga.setOnCheckedChangeListener { _, checkedId ->

            if (checkedId == binding.doshamLayout.radioDoentMatterSarpaNaga.id) {
                radioGroupSarpaNagaValue = 0

            } else if (checkedId == binding.doshamLayout.radioYesSarpaNaga.id) {
                radioGroupSarpaNagaValue = 1

            } else if (checkedId == binding.doshamLayout.radioNoSarpaNaga.id) radioGroupSarpaNagaValue =
                2
        }
        val radioGroupKujaDosham = binding.doshamLayout.radioGroupKujaDosham
        radioGroupKujaDosham.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding.doshamLayout.radioDoentMatterKujaDosham.id) {
                radioGroupKujaDoshamValue = 0

            } else if (checkedId == binding.doshamLayout.radioYesKujaDosham.id) {
                radioGroupKujaDoshamValue = 1
            } else if (checkedId == binding.doshamLayout.radioNoKujaDosham.id) radioGroupKujaDoshamValue =
                2
        }
        val radioGroupMangalDosham = binding.doshamLayout.radioGroupMangalDosham
        radioGroupMangalDosham.setOnCheckedChangeListener { _, checkedId ->

            if (checkedId == binding.doshamLayout.radioDoentMatterMangalDosham.id) {
                radioGroupMangalDoshamValue = 0
            } else if (checkedId == binding.doshamLayout.radioYesMangalDosham.id) {
                radioGroupMangalDoshamValue = 1

            } else if (checkedId == binding.doshamLayout.radioNoMangalDosham.id) radioGroupMangalDoshamValue =
                2
        }
    }


    /**
     * Gives each id list a fresh empty ArrayList on every onCreate.
     */
    private fun initList() {
        caste_integerArray = java.util.ArrayList()
        diet_integerArray = java.util.ArrayList()
        education_integerArray = java.util.ArrayList()
        occupation_integerArray = java.util.ArrayList()
        districts_integerArray = java.util.ArrayList()
        location_integerArray = java.util.ArrayList()
        marital_integerArray = java.util.ArrayList()
        nativeplace_integerArray = java.util.ArrayList()
        // Adds a "-1" -> "Doesn't matter" entry to the master children-living-with map only when
        // that map has exactly two entries, so a map that already holds three is left as it is.
        // getSavedUserdata and the children-living picker both rely on this "-1" id.
        val status = (details != null && details!!.childrenLivingWith != null && details!!.childrenLivingWith!!.size == 2)
        if (status) {
            details!!.childrenLivingWith?.put("-1", "Doesn't matter")
        }
    }








    /**
     * Status id and label from the saved profile or the picker; the id is sent as
     * partnerFamilyStatus only when it is not empty.
     */
    private var familyStatusId = ""

    private var familyStatusTxt = ""

    /**
     * Fills the partner preference fields and views from the saved profile.
     */
    private fun getSavedUserdata(profiledata: UserProfileResponse?) {
        // One try wraps every field. An exception, for example from a !! on a missing master map
        // or a getValue miss, skips every field after it, and those fields keep their empty
        // defaults.
        try {
            if (profiledata != null && profiledata.profileDetails != null) {
                val profileDetails: ProfileDetails = profiledata.profileDetails
                if (!isNullOrEmpty(profileDetails.partnerAgeFrom)) {
                    partnerAgeFrom = profileDetails.partnerAgeFrom
                }
                // A saved height of "0" counts as unset, so setSavedHeightValues falls back to the
                // first index for From and the last index for To.
                if (!isNullOrEmpty(profileDetails.partnerHeightFrom) && profileDetails.partnerHeightFrom != "0") {
                    partnerHeightFrom = profileDetails.partnerHeightFrom
                }
                if (!isNullOrEmpty(profileDetails.partnerDiet)) {
                    val diet = profileDetails.partnerDiet
                    // A valid diet id string such as "2,3" is split on commas and turned into
                    // names through the master diet map; an invalid one clears both halves.
                    if (isValid(diet)) {
                        partnerDietId = profileDetails.partnerDiet
                        partnerDietText = M4MApplication.getListItemsInString(getMaster()!!.diet, diet!!.split(","))
                    } else {
                        partnerDietId = ""
                        partnerDietText = ""
                    }

                } else {
                    partnerDietId = ""
                    partnerDietText = ""
                }
                // "0" also counts as unset. The label comes from mapWearing, and
                // reSetOrnamentWearing with two arguments only writes it to the view.
                if (!isNullOrEmpty(profileDetails.partnerOrnamentProfile) && profileDetails.partnerOrnamentProfile != "0") {
                    ornamentsWearingId = profileDetails.partnerOrnamentProfile
                    ornamentsStatusTxt = mapWearing[ornamentsWearingId].toString()
                    reSetOrnamentWearing(ornamentsStatusTxt, ornamentsWearingId)
                }

                if (!isNullOrEmpty(profileDetails.partnerAgeTo)) {
                    partnerAgeTo = profileDetails.partnerAgeTo
                }
                if (!isNullOrEmpty(profileDetails.partnerHeightTo) && profileDetails.partnerHeightTo != "0") {
                    partnerHeightTo = profileDetails.partnerHeightTo
                }

                // Order matters. setSavedCaste needs partnerMotherTongueId, so mother tongue runs
                // first. setSavedCaste runs last and always decides the caste pair, so it replaces
                // the any caste that setSavedReligionId sets for an any religion.
                // setSavedMotherTongue also sets the dosham radios.
                setSavedMotherTongue(profileDetails)

                setSavedReligionId(profileDetails)

                setSavedCaste(profileDetails)

                // Only "yes", in any letter case, turns a priority flag on; any other saved value
                // leaves it false.
                if (!isNullOrEmpty(profileDetails.partnerCastePriority)) {
                    partnerCastePriority = profileDetails.partnerCastePriority
                    if (partnerCastePriority != null && partnerCastePriority.equals("yes", true)) caste_check =
                        true
                }

                if (!isNullOrEmpty(profileDetails.partnerEducationPriority)) {
                    partnerEducationPriority = profileDetails.partnerEducationPriority
                    if (partnerEducationPriority != null && partnerEducationPriority.equals("yes", true)) educ_check =
                        true
                }

                if (!isNullOrEmpty(profileDetails.partnerOccupationPriority)) {
                    partnerOccupationPriority = profileDetails.partnerOccupationPriority
                    if (partnerOccupationPriority != null && partnerOccupationPriority.equals("yes", true)) occup_check =
                        true
                }

                setSavedBelogsTo(profileDetails)

                // "-1" shows the any text; other ids become names. setEducation and setOccupation
                // later split these names on commas to find the ids again.
                if (!isNullOrEmpty(profileDetails.partnerEducation)) {
                    partnerEducation = if (profileDetails.partnerEducation != "-1") M4MApplication.getListItemsInString(getMaster()!!.education, profileDetails.partnerEducation.split(","))
                    else any
                }
                if (!isNullOrEmpty(profileDetails.partnerOccupation)) {
                    partnerOccupation = if (profileDetails.partnerOccupation != "-1") M4MApplication.getListItemsInString(getMaster()!!.occupation, profileDetails.partnerOccupation.split(","))
                    else any
                }
                // The saved physical status is kept only when the master has a physicalStatus
                // list; setPhysicalStatus reads "1" and "2" from it.
                if (!isNullOrEmpty(profileDetails.partnerPhysicalStatus) && isNotEmpty(getMaster()!!.physicalStatus)) {
                    partnerPhysicalStatus = profileDetails.partnerPhysicalStatus
                }

                if (!isNullOrEmpty(profileDetails.partnerMaritalStatus)) {
                    val maritalStatus = profileDetails.partnerMaritalStatus
                    if (isValid(maritalStatus)) {
                        partnerMaritalStatusId = profileDetails.partnerMaritalStatus
                        // Constants.anyId shows the any string resource, and any other id string
                        // is turned into names through the master marital status map.
                        partnerMaritalStatusText = if (partnerMaritalStatusId != Constants.anyId) {
                            M4MApplication.getListItemsInString(getMaster()!!.maritalStatus, profileDetails.partnerMaritalStatus.split(","))
                        } else {
                            resources.getString(R.string.any)
                        }
                    } else {
                        partnerMaritalStatusId = ""
                        partnerMaritalStatusText = ""
                    }
                } else {
                    partnerMaritalStatusId = ""; partnerMaritalStatusText = ""
                }

                if (!isNullOrEmpty(profileDetails.aboutPartner)) {
                    aboutPartner_text = profileDetails.aboutPartner
                    // The stored text goes through fromHtml, so any markup in it shows as styled
                    // text in the edit field.
                    binding.moreAboutPartnerEdit.setText(fromHtml(aboutPartner_text))
                }

                if (!isNullOrEmpty(profileDetails.partnerLocation)) {
                    val partnerLoc = profileDetails.partnerLocation
                    if (isValid(partnerLoc)) {
                        partnerLocationId = profileDetails.partnerLocation
                        // Location ids become country names, and Constants.anyId becomes the any
                        // text.
                        partnerLocation = if (partnerLocationId != Constants.anyId) {
                            val countryIds = profileDetails.partnerLocation.split(",")
                            getListItemsInString(getMaster()!!.countries, countryIds)
                        } else {
                            any
                        }

                        // District values load only when the location id string contains
                        // Constants.IndiaCountryCode; otherwise the district pair keeps its empty
                        // default.
                        if (profileDetails.partnerLocation.contains(Constants.IndiaCountryCode)) {
                            if (!isNullOrEmpty(profileDetails.partnerDistrict)) {
                                val partnerDistrict = profileDetails.partnerDistrict
                                if (isValid(partnerDistrict)) {
                                    partnerDistrictId = profileDetails.partnerDistrict
                                    partnerDistrictText = if (partnerDistrictId != Constants.anyId) {
                                        getListItemsInString(getMaster()!!.locations, partnerDistrictId!!.split(","))
                                    } else {
                                        resources.getString(R.string.any)
                                    }
                                } else {
                                    partnerDistrictId = ""
                                    partnerDistrictText = ""
                                }
                            } else {
                                partnerDistrictId = ""
                                partnerDistrictText = ""
                            }
                        }
                    } else {
                        partnerLocationId = ""
                        partnerLocation = ""
                    }

                } else {
                    partnerLocationId = ""
                    partnerLocation = ""
                }

                // "0" counts as unset. getValue looks the id up in the master status map, and a
                // miss fails the !! and ends this method through the catch.
                if (!isNullOrEmpty(profileDetails.partnerFamilyStatus) && isNotEmpty(details!!.familyStatus) && profileDetails.partnerFamilyStatus != "0") {
                    familyStatusId = profileDetails.partnerFamilyStatus
                    familyStatusTxt = getValue(details!!.familyStatus, profileDetails.partnerFamilyStatus)!!
                    setFamilyStatus(familyStatusTxt, familyStatusId)
                }
                if (!isNullOrEmpty(profileDetails.partnerFamilyAnnualIncome) && isNotEmpty(details!!.income) && profileDetails.partnerFamilyAnnualIncome != "0") {
                    familyInComeId = profileDetails.partnerFamilyAnnualIncome
                    familyInComeTxt = getValue(details!!.income, profileDetails.partnerFamilyAnnualIncome)!!
                    setFamilyIncome(familyInComeTxt!!, familyInComeId!!)
                }


                val isChildren: String = profileDetails.partnerHaveChildren ?: ""
                val children: String = profileDetails.partnerChildrenLivingWith ?: ""
                // A saved "0" means no children-living choice. "-1" maps to the text initList
                // added, and other ids go through the master map.
                haveChildrenLivingId = if (children != "0") children else ""
                if (haveChildrenLivingId.isNotEmpty()) {
                    haveChildrenLivingTxt = if (haveChildrenLivingId == "-1") {
                        "Doesn't matter"
                    } else {
                        getValue(details!!.childrenLivingWith, haveChildrenLivingId)!!
                    }
                }

                // The raw saved have-children text is shown as is, and the children-living field
                // is made visible only for an exact lowercase "yes". setMaritalStatusValues, run
                // later from setSavedValues, can hide and blank both fields again.
                if (isChildren.isNotEmpty()) {
                    binding.InputHaveChildren.visibility = View.VISIBLE
                    binding.HaveChildrenText.setText(isChildren)
                    binding.inputHaveChildrensLiving.visibility =
                        viewsVisibility(isChildren == "yes")
                    setIsChildrenLivingWith()
                }
            }
        } catch (ne: NullPointerException) {
            ne.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Writes haveChildrenLivingTxt to its field, or blanks the field when the text is blank. The
     * saved-data path and the picker callback both use it.
     */
    private fun setIsChildrenLivingWith() {
        if (haveChildrenLivingTxt.isNotBlank()) {
            binding.TextHaveChildrenLiving.setText(haveChildrenLivingTxt)
        } else binding.TextHaveChildrenLiving.setText("")
    }

    // endregion

    private fun setSavedBelogsTo(profileDetails: ProfileDetails) {
        try {
            // Restores native place only when both a saved belongs-to id and a mother tongue exist
            // and the master has districtsAll. The text is taken as stored, not looked up;
            // failures are ignored and the fields stay empty.
            if (!isNullOrEmpty(profileDetails.partnerBelongsTo) && !isNullOrEmpty(profileDetails.partnerMotherTongue) && getMaster()!!.districtsAll != null) {
                partnerBelongsId = profileDetails.partnerBelongsTo
                partnerBelongsText = profileDetails.partnerBelongsToText
                setNativePlace()
            }
        } catch (ignore: Exception) {
        }
    }

    private fun setSavedCaste(profileDetail: ProfileDetails) {
        try {
            // Uses the field partnerMotherTongueId, not the profile, so setSavedMotherTongue must
            // have run first. A caste with no mother tongue, religion or valid id clears the caste
            // pair.
            if (!isNullOrEmpty(partnerMotherTongueId) && !isNullOrEmpty(profileDetail.partnerCaste) && !isNullOrEmpty(profileDetail.partnerReligion) && isValid(profileDetail.partnerCaste)) {
                // Trims leading and trailing whitespace and control characters. Example: " 12,15 "
                // becomes "12,15".
                partnerCasteId = profileDetail.partnerCaste!!.trim { it <= ' ' }
                // An any id, or a missing caste text, shows the any text so the caste field is
                // never blank for a saved caste.
                if (partnerCasteId == Constants.anyId || isNullOrEmpty(profileDetail.partnerCasteText)) {
                    partnerCasteText = any
                    setCaste()
                } else {
                    partnerCasteText = profileDetail.partnerCasteText
                    setCaste()
                }
            } else {
                partnerCasteId = ""
                partnerCasteText = ""
                setCaste()
            }
        } catch (ignore: Exception) {
        }
    }

    private fun setSavedReligionId(profileDetails: ProfileDetails) {
        try {
            // An any religion also forces the caste pair to any and redraws caste before the
            // religion is drawn.
            if (!isNullOrEmpty(profileDetails.partnerReligion) && isValid(profileDetails.partnerReligion)) {
                partnerReligionId = profileDetails.partnerReligion!!
                if (partnerReligionId != Constants.anyId)
                    partnerReligion = M4MApplication.getValue(getMaster()!!.religions, profileDetails.partnerReligion)
                else {
                    partnerReligion = any
                    partnerCasteId = Constants.anyId
                    partnerCasteText = any
                    setCaste()
                }
                setReligion()
            } else {
                partnerReligionId = ""
                partnerReligion = ""
                setReligion()
            }
        } catch (ignore: Exception) {
        }
    }

    private fun setSavedMotherTongue(profileDetails: ProfileDetails) {
        try {
            // An invalid mother tongue and a missing one both end with an empty pair. Only a valid
            // id string, such as "1,5", is turned into language names.
            if (!isNullOrEmpty(profileDetails.partnerMotherTongue) && !isValid(profileDetails.partnerMotherTongue)) {
                partnerMotherTongueId = ""
                partnerMotherTongue = ""
                setMotherTongue()
            } else if (!isNullOrEmpty(profileDetails.partnerMotherTongue) && isValid(profileDetails.partnerMotherTongue)) {
                partnerMotherTongueId = profileDetails.partnerMotherTongue
                partnerMotherTongue = M4MApplication.getListItemsInString(getMaster()!!.languages, partnerMotherTongueId!!.split(","))
                setMotherTongue()
            } else {
                partnerMotherTongueId = ""
                partnerMotherTongue = ""
                setMotherTongue()
            }

            // Each missing dosham answer becomes "0", so its group starts on "doesn't matter". A
            // value other than "0", "1" or "2" leaves both the group and its field unchanged.
            setChovvaRadioVale(if (profileDetails.partnerChovvaDosham == null) "0" else profileDetails.partnerChovvaDosham!!)
            setShuddhaValue(if (profileDetails.partnerShuddhaJatakam == null) "0" else profileDetails.partnerShuddhaJatakam!!)
            setPapaValue(if (profileDetails.partnerPapaJatakam == null) "0" else profileDetails.partnerPapaJatakam!!)
            setRahuKetuValue(if (profileDetails.partnerRahuDosham == null) "0" else profileDetails.partnerRahuDosham!!)
            setSarpaNagaValue(if (profileDetails.partnerNagaDosham == null) "0" else profileDetails.partnerNagaDosham!!)
            setKujaDoshamValue(if (profileDetails.partnerKujaDosham == null) "0" else profileDetails.partnerKujaDosham!!)
            setGroupMangalDoshamValue(if (profileDetails.partnerMangalDosham == null) "0" else profileDetails.partnerMangalDosham!!)

        } catch (ignore: Exception) {
        }
    }

    /**
     * Checks the radio for the saved code and mirrors it in radioGroupChovvaVal. The check call
     * also fires the listener from listenersDosham, which writes the same value.
     */
    private fun setChovvaRadioVale(chovvaDoshamVal: String) {
        when (chovvaDoshamVal) {
            "0" -> {
                binding.doshamLayout.radioGroupChovva.check(R.id.radioDoentMatter)
                radioGroupChovvaVal = 0
            }
            "1" -> {
                binding.doshamLayout.radioGroupChovva.check(R.id.radioYes)
                radioGroupChovvaVal = 1

            }
            "2" -> {
                binding.doshamLayout.radioGroupChovva.check(R.id.radioNo)
                radioGroupChovvaVal = 2
            }
        }
    }

    /**
     * This group has no change listener, so radioGroupShuddhaVal takes a value only here.
     */
    private fun setShuddhaValue(shuddhaVal: String?) {
        when (shuddhaVal) {
            "0" -> {
                binding.doshamLayout.radioGroupShuddha.check(R.id.radioDoentMatterS)
                radioGroupShuddhaVal = 0
            }
            "1" -> {
                binding.doshamLayout.radioGroupShuddha.check(R.id.radioYesS)
                radioGroupShuddhaVal = 1

            }
            "2" -> {
                binding.doshamLayout.radioGroupShuddha.check(R.id.radioNoS)
                radioGroupShuddhaVal = 2
            }
        }
    }

    /**
     * Like setShuddhaValue, this is the only place that sets radioGroupPapaVal.
     */
    private fun setPapaValue(papaVal: String?) {
        when (papaVal) {
            "0" -> {
                binding.doshamLayout.radioGroupPapa.check(R.id.radioDoentMatterP)
                radioGroupPapaVal = 0
            }
            "1" -> {
                binding.doshamLayout.radioGroupPapa.check(R.id.radioYesP)
                radioGroupPapaVal = 1

            }
            "2" -> {
                binding.doshamLayout.radioGroupPapa.check(R.id.radioNoP)
                radioGroupPapaVal = 2
            }
        }
    }

    /**
     * Same code-to-radio mapping for the Rahu-Ketu group; "0", "1" and "2" select its three
     * radios.
     */
    private fun setRahuKetuValue(papaVal: String?) {
        when (papaVal) {
            "0" -> {
                binding.doshamLayout.radioGroupRahuKetu.check(R.id.radioDoesnotMatterRahuKetu)
                radioGroupRahuKetuValue = 0
            }
            "1" -> {
                binding.doshamLayout.radioGroupRahuKetu.check(R.id.radioYesRahuKetu)
                radioGroupRahuKetuValue = 1

            }
            "2" -> {
                binding.doshamLayout.radioGroupRahuKetu.check(R.id.radioNoRahuKetu)
                radioGroupRahuKetuValue = 2
            }
        }
    }

    /**
     * Same code-to-radio mapping for the Sarpa Naga group.
     */
    private fun setSarpaNagaValue(papaVal: String?) {
        when (papaVal) {
            "0" -> {
                binding.doshamLayout.radioGroupSarpaNaga.check(R.id.radioDoentMatterSarpaNaga)
                radioGroupSarpaNagaValue = 0
            }
            "1" -> {
                binding.doshamLayout.radioGroupSarpaNaga.check(R.id.radioYesSarpaNaga)
                radioGroupSarpaNagaValue = 1

            }
            "2" -> {
                binding.doshamLayout.radioGroupSarpaNaga.check(R.id.radioNoSarpaNaga)
                radioGroupSarpaNagaValue = 2
            }
        }
    }

    /**
     * Same code-to-radio mapping for the Kuja dosham group.
     */
    private fun setKujaDoshamValue(papaVal: String?) {
        when (papaVal) {
            "0" -> {
                binding.doshamLayout.radioGroupKujaDosham.check(R.id.radioDoentMatterKujaDosham)
                radioGroupKujaDoshamValue = 0
            }
            "1" -> {
                binding.doshamLayout.radioGroupKujaDosham.check(R.id.radioYesKujaDosham)
                radioGroupKujaDoshamValue = 1

            }
            "2" -> {
                binding.doshamLayout.radioGroupKujaDosham.check(R.id.radioNoKujaDosham)
                radioGroupKujaDoshamValue = 2
            }
        }
    }

    /**
     * Same code-to-radio mapping for the Mangal dosham group.
     */
    private fun setGroupMangalDoshamValue(papaVal: String?) {
        when (papaVal) {
            "0" -> {
                binding.doshamLayout.radioGroupMangalDosham.check(R.id.radioDoentMatterMangalDosham)
                radioGroupMangalDoshamValue = 0
            }
            "1" -> {
                binding.doshamLayout.radioGroupMangalDosham.check(R.id.radioYesMangalDosham)
                radioGroupMangalDoshamValue = 1

            }
            "2" -> {
                binding.doshamLayout.radioGroupMangalDosham.check(R.id.radioNoMangalDosham)
                radioGroupMangalDoshamValue = 2
            }
        }
    }

    /**
     * Called from clearValues(6001) right after partnerCasteId is emptied, so there the check
     * below sees "" and the ornament field is hidden along with the cleared choice.
     */
    private fun reSetOrnamentWearing() {
        ornamentsWearingId = ""
        ornamentsStatusTxt = ""
        // Ornament wearing is shown only for caste ids containing "27" with a mother tongue id containing "1"
        val chec = Regex("1")
        // The check is a substring search. A mother tongue of "3,12" matches because "12" contains
        // a 1, and a caste of "127" matches because it contains "27".
        if (partnerCasteId!!.contains("27") && chec.containsMatchIn(this.partnerMotherTongueId!!)) {
            binding.InputLayoutOrnamentWearing.visibility = View.VISIBLE
        } else {
            if (binding.InputLayoutOrnamentWearing.visibility == View.VISIBLE)
                binding.InputLayoutOrnamentWearing.visibility = View.GONE
        }
    }

    /**
     * Shows the caste when both id and text are set and recomputes ornament visibility with the
     * same rule as reSetOrnamentWearing. Otherwise it clears the caste pair and the ornament
     * choice and hides that field. isCasteClickable turns true either way.
     */
    private fun setCaste() {
        try {
            if (!isNullOrEmpty(partnerCasteId) && !isNullOrEmpty(partnerCasteText)) {
                binding.casteText.setText(partnerCasteText)
                isCasteClickable = true
                val chec = Regex("1")
                if (partnerCasteId!!.contains("27") && chec.containsMatchIn(this.partnerMotherTongueId!!)) {
                    binding.InputLayoutOrnamentWearing.visibility = View.VISIBLE
                } else {
                    if (binding.InputLayoutOrnamentWearing.visibility == View.VISIBLE)
                        binding.InputLayoutOrnamentWearing.visibility = View.GONE
                }
            } else {
                partnerCasteId = ""
                partnerCasteText = ""
                binding.casteText.setText("")
                isCasteClickable = true
                ornamentsWearingId = ""
                ornamentsStatusTxt = ""
                if (binding.InputLayoutOrnamentWearing.visibility == View.VISIBLE)
                    binding.InputLayoutOrnamentWearing.visibility = View.GONE
            }

        } catch (ignore: Exception) {
        }
    }

    /**
     * An empty half clears both halves and the field. Both branches call doshamVisibility, because
     * which dosham groups show depends on religion.
     */
    private fun setReligion() {
        try {
            if (!isNullOrEmpty(partnerReligionId) && !isNullOrEmpty(partnerReligion)) {
                binding.religionSpinner.setText(partnerReligion)
                doshamVisibility()
            } else {
                binding.religionSpinner.setText("")
                partnerReligionId = ""
                partnerReligion = ""
                doshamVisibility()
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Mirrors setReligion for mother tongue, including the doshamVisibility call that depends on
     * the mother tongue id.
     */
    private fun setMotherTongue() {
        try {
            if (!isNullOrEmpty(partnerMotherTongueId) && !isNullOrEmpty(partnerMotherTongue)) {
                binding.motherTongueSpinner.setText(partnerMotherTongue)
                doshamVisibility()
            } else {
                partnerMotherTongueId = ""
                partnerMotherTongue = ""
                binding.motherTongueSpinner.setText("")
                doshamVisibility()
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Constants.anyId is shown as the any text. An empty id leaves the field as it is, which is
     * why callers that clear the pair also blank nativePlaceText themselves.
     */
    private fun setNativePlace() {
        try {
            if (!isNullOrEmpty(partnerBelongsId)) {
                if (partnerBelongsId == Constants.anyId) {
                    partnerBelongsId = Constants.anyId
                    partnerBelongsText = any
                }
                binding.nativePlaceText.setText(partnerBelongsText)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs the lookup only once; later calls keep the first application and master maps.
     */
    private fun getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = contextWeakReference!!.get() as M4MApplication?
            details = appcontroller!!.mastersDetails
        }
    }

    /**
     * Set values if saved and populating the current layout.
     */
    private fun setSavedValues() {

        // textviewHeading must already be bound by initViews, or the !! throws.
        TextUtil.setText(
                fragmentWeakReference!!.get(), textviewHeading!!,
                R.string.about_preferred_partner
        )
        // Runs before setAgeValues, because isFemale chooses where the age lists start.
        setGenderValues()
        setPhysicalStatus()
        setAgeValues()
        setSavedHeightValues()
        initSpinners()
        setDiet()
        setEducation()
        setOccupation()
        setLocationValues()
        setDistrictValues()
        setMaritalStatusValues()
    }

    /**
     * To set marital status value if it is saved
     */
    private fun setMaritalStatus() {
        try {

            if (partnerMaritalStatusId == Constants.anyId) {

                partnerMaritalStatusId = Constants.anyId
                partnerMaritalStatusText = any
            }
            binding.maritalStatusText
                    .setText(partnerMaritalStatusText)


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /** clearList() - clear all saved array list values
     */
    private fun clearList() {
        // Empties each id list. Any list still null makes the !! throw, and the catch then skips
        // the rest.
        try {
            caste_integerArray!!.clear()
            diet_integerArray!!.clear()
            education_integerArray!!.clear()
            occupation_integerArray!!.clear()
            districts_integerArray!!.clear()
            location_integerArray!!.clear()
            marital_integerArray!!.clear()
            nativeplace_integerArray!!.clear()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Method to fill height(from~to) with seekbar
     * Set to text view
     */
    private fun setSavedHeightValues() {

        // Does nothing when getMaster returns null. Any exception leaves the seek bars with their
        // layout defaults.
        try {
            if (getMaster() != null) {

                val map = getMaster()!!.height
                val mData = ArrayList<String>()
                mDatHeightFromTo = ArrayList()
                // Labels and ids come from the same map, and a map iterates its values and keys in
                // matching order, so position i in mData names the id at position i in
                // mDatHeightFromTo.
                mData.addAll(map!!.values)
                mDatHeightFromTo!!.addAll(map.keys)

                if (partnerHeightFrom.isNotEmpty()) {

                    // An id that is not in the map gives -1 from indexOf, which is raised to 0,
                    // the first height.
                    heightIndexFrom =
                            mDatHeightFromTo!!.indexOf(partnerHeightFrom).coerceAtLeast(0)
                }
                binding.heightFromSeekbar.incrementProgressBy(3)
                binding.heightFromSeekbar
                        .progress = heightIndexFrom
                binding.heightFromText.text =

                        mData[heightIndexFrom]
                // The maximum is the last index, so every progress value indexes mData directly.
                binding.heightFromSeekbar.max = mData.size - 1
                binding.heightFromSeekbar.setOnSeekBarChangeListener(

                        object : SeekBar.OnSeekBarChangeListener {

                            override fun onProgressChanged(
                                    seekBar: SeekBar,
                                    progress: Int,
                                    fromUser: Boolean
                            ) {

                                // Only user drags update the index, so progress set from code does
                                // not overwrite heightIndexFrom.
                                if (fromUser) {

                                    binding.heightFromText
                                            .text = mData[progress]
                                    heightIndexFrom = progress
                                }
                            }

                            override fun onStartTrackingTouch(seekBar: SeekBar) {

                            }

                            override fun onStopTrackingTouch(seekBar: SeekBar) {

                            }
                        })

                // Defaults to the last height. Example: with 40 heights and an unknown saved id,
                // indexOf gives -1 and the index becomes 39.
                heightIndexTo = mData.size - 1
                if (partnerHeightTo.isNotEmpty()) {

                    heightIndexTo =
                            mDatHeightFromTo!!.indexOf(partnerHeightTo).let { if (it < 0) mData.size - 1 else it }
                }
                binding.heightToSeekbar.incrementProgressBy(3)
                binding.heightToSeekbar
                        .progress = heightIndexTo
                binding.heightToText.text =
                        mData[heightIndexTo]

                binding.heightToSeekbar.max = mData.size - 1
                binding.heightToSeekbar.setOnSeekBarChangeListener(

                        object : SeekBar.OnSeekBarChangeListener {

                            override fun onProgressChanged(
                                    seekBar: SeekBar,
                                    progress: Int,
                                    fromUser: Boolean
                            ) {

                                // As with the From bar, only user drags update heightIndexTo.
                                if (fromUser) {

                                    binding.heightToText
                                            .text = mData[progress]
                                    heightIndexTo = progress
                                }
                            }

                            override fun onStartTrackingTouch(seekBar: SeekBar) {

                            }

                            override fun onStopTrackingTouch(seekBar: SeekBar) {

                            }
                        })
            }

        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    /**
     * To handle all the on click listeners
     */
    private fun onClicks() {


        // Closing leaves without saving and without setting a result.
        close!!.setOnClickListener {
            finish()
        }

        binding.okbutton.setOnClickListener {

            saveEditProfile()
        }


        binding.motherTongueSpinner.setOnClickListener {
            menuStaticMultiMotherTongue()
        }



        binding.religionSpinner.setOnClickListener {
            menuReligionWithoutMotherTongue()
        }


        // Caste needs both a religion and a mother tongue; otherwise a snackbar explains why
        // nothing opens.
        binding.casteText.setOnClickListener {
            if (isNullOrEmpty(partnerReligionId)
                    || isNullOrEmpty(partnerMotherTongueId)) {

                showSnackbar(
                        resources.getString(R.string.no_caste_available_for_current_selection),
                        true)
            } else {
                menuCasteMenuMultiType()
            }
        }

        // Native place needs a mother tongue, which is the key menuBelongsTo sends to the dialog.
        binding.nativePlaceText.setOnClickListener {
            if (isNullOrEmpty(partnerMotherTongueId)) {

                showSnackbar(
                        resources.getString(R.string.select_mother_tongue), true)

            } else {

                menuBelongsTo()
            }
        }

        binding.dietText.setOnClickListener {
            setDietAlert()
        }
        binding.maritalStatusText.setOnClickListener {
            menuMaritalStatus()
        }

        binding.locationText.setOnClickListener {
            menuCountryLocation()
        }

        binding.locationText.setOnClickListener {
            menuCountryLocation()
        }

        binding.districtText.setOnClickListener {
            menuDistrictAlert()
        }

        binding.familyIncomeSpinners.setOnClickListener {
            // Opens only when the master has an income map. The choice updates the id, the text
            // and the field through setFamilyIncome.
            if (details!!.income != null) {
                val clientCallback = object : BottomDialogListener {
                    override fun onDataSelected(
                            menuType: String,
                            txt: String,
                            idKey: String
                    ) {
                        familyInComeId = idKey
                        familyInComeTxt = txt
                        setFamilyIncome(txt, idKey)

                    }
                }
                BottomListMenu.newInstance(clientCallback, details!!.income!!, FAMILY_INCOME, binding.familyIncomeSpinners.text.toString(), true)
                        .show(supportFragmentManager, "")
            }
        }

        binding.familyStatusSpinner.setOnClickListener {
            // Same flow as family income, using the master family status map.
            if (details!!.familyStatus != null) {

                val clientCallback = object : BottomDialogListener {
                    override fun onDataSelected(
                            menuType: String,
                            txt: String,
                            idKey: String
                    ) {
                        familyStatusId = idKey
                        familyStatusTxt = txt
                        setFamilyStatus(txt, idKey)
                    }
                }
                BottomListMenu.newInstance(clientCallback, details!!.familyStatus!!, FAMILY_STATUS, binding.familyStatusSpinner.text.toString(), true)
                        .show(supportFragmentManager, "")
            }
        }


        // The ornament picker lists mapWearing, and the choice is stored and shown through the
        // two-argument reSetOrnamentWearing.
        binding.ornamentWearingText.setOnClickListener {
            val clientCallback = object : BottomDialogListener {
                override fun onDataSelected(
                        menuType: String,
                        txt: String,
                        idKey: String
                ) {
                    ornamentsWearingId = idKey
                    ornamentsStatusTxt = txt
                    reSetOrnamentWearing(txt, idKey)
                }
            }

            BottomListMenu.newInstance(clientCallback, mapWearing, ORENAMNET_WEARING, binding.ornamentWearingText.text.toString(), false)
                    .show(supportFragmentManager, "")


        }

        binding.HaveChildrenText.setOnClickListener {
            val clientCallback = object : BottomDialogListener {
                override fun onDataSelected(
                        menuType: String,
                        txt: String,
                        idKey: String
                ) {
                    binding.HaveChildrenText.setText(
                            txt
                    )

                    // "Yes" reveals the children-living field. Any other choice hides it and
                    // blanks its text, but haveChildrenLivingId keeps its value; saveEditProfile
                    // skips that id while the field is hidden.
                    if (txt == "Yes") {
                        binding.inputHaveChildrensLiving.visibility = View.VISIBLE
                    } else {
                        binding.inputHaveChildrensLiving.visibility = View.GONE
                        binding.TextHaveChildrenLiving.setText("")
                    }
                }
            }

            BottomListMenu.newInstance(clientCallback, mapHaveChildren, HAVE_CHILDREN, binding.HaveChildrenText.text.toString(), false)
                    .show(supportFragmentManager, "")

        }
        binding.TextHaveChildrenLiving.setOnClickListener {
            val clientCallback = object : BottomDialogListener {
                override fun onDataSelected(
                        menuType: String,
                        txt: String,
                        idKey: String
                ) {
                    onChildrenLivingWithSelected(menuType, txt, idKey)

                }
            }

            // Lists the master children-living-with map, including the "-1" entry initList may
            // have added.
            BottomListMenu.newInstance(clientCallback, details!!.childrenLivingWith!!, IS_CHILDEREN_LIVING_WITH, binding.TextHaveChildrenLiving.text.toString(), false)
                    .show(supportFragmentManager, "")

        }


    }


    // selection handler for the "children living with" menu
    private fun onChildrenLivingWithSelected(s: String?, txt : String, idKey : String){
        // Stores the picked key and label, then redraws the field; the menu type argument is not
        // used.
        haveChildrenLivingId = idKey
        haveChildrenLivingTxt = txt
        setIsChildrenLivingWith()
    }

    /**
     * Writes only when both text and id are present. Html.fromHtml renders any markup in the
     * label.
     */
    private fun setFamilyIncome( txt : String?, idKey : String?){

        if(!isNullOrEmpty(txt)&&!isNullOrEmpty(idKey) )
        {
            binding.familyIncomeSpinners.setText(Html.fromHtml(txt))
        }
    }   private fun setFamilyStatus( txt : String?, id : String?){
        if(!isNullOrEmpty(txt)&&!isNullOrEmpty(id) )
        {
            binding.familyStatusSpinner.setText(Html.fromHtml(txt))
        }
    }   private fun setIsChildrenLivingWith( txt : String?, id : String?){
        if(!isNullOrEmpty(txt)&&!isNullOrEmpty(id) )
        {
            binding.TextHaveChildrenLiving.setText(Html.fromHtml(txt))
        }
    }

    /**
     * Only redraws the ornament field; the caller is responsible for setting ornamentsWearingId
     * and ornamentsStatusTxt.
     */
    private fun reSetOrnamentWearing( txt : String?, id : String?){
        if(!isNullOrEmpty(txt)&&!isNullOrEmpty(id) )
        {
            binding.ornamentWearingText.setText(Html.fromHtml(txt))

        }
    }


    // native place selection
    private fun menuBelongsTo() {
        // The dialog gets the current mother tongue ids under Constants.motherTounge; the native
        // place choices are built from that key.
        val map = HashMap<String, String?>()
        map[Constants.motherTounge] = partnerMotherTongueId
        val listener = object : MultiTypeDynamicMenu.OnListSelectionListener {
            override fun dynamicDialogDismiss(isDataAvailable: Boolean) {
                // When the dialog has nothing to show, the field shows the no-data message, the
                // pair is cleared and isCasteClickable turns false.
                if (!isDataAvailable) {
                    binding.nativePlaceText!!.setText(resources.getString(R.string.no_caste_available_for_current_selection))
                    partnerBelongsId = ""
                    partnerBelongsText = ""
                    isCasteClickable = false
                }
            }
            override fun onDateSelectedMultiType(
                mapSelected: LinkedHashMap<String, String>,
                checked: Boolean
            ) {
                if (mapSelected.size > 0) {
                    // trimMapItem's result is read under "id" and "value", the comma-joined ids
                    // and names stored in the pair.
                    val map = trimMapItem(mapSelected)
                    partnerBelongsId = map["id"]!!
                    partnerBelongsText = map["value"]!!
                    setNativePlace()
                } else {
                    partnerBelongsId = ""
                    partnerBelongsText = ""
                    binding.nativePlaceText!!.setText("")

                }
            }
        }

        // Passes the current belongs-to id string and the caste priority flag to the dialog.
        MultiTypeDynamicMenu.newInstance(
            map,
            listener,
            3016,
            partnerBelongsId!!,
            caste_check,
            true
        ).show(supportFragmentManager, "")
    }


    // multiple mother tongue selection (static values)
    private fun menuStaticMultiMotherTongue() {
        val map = HashMap<String, String>()
        val listener = object : MultiTypeDynamicMenu.OnListSelectionListener {
            override fun onDateSelectedMultiType(mapSelected: LinkedHashMap<String, String>, checked: Boolean) {
                if (mapSelected.size > 0) {
                    val map = trimMapItem(mapSelected)
                    partnerMotherTongueId = map["id"]!!
                    partnerMotherTongue = map["value"]!!
                    setMotherTongue()
                    // Caste and native place depend on mother tongue, so clearValues(5) drops both
                    // whenever the mother tongue changes, including when it is cleared.
                    clearValues(5) // 5--- MotherTongue
                } else {
                    partnerMotherTongueId = ""
                    partnerMotherTongue = ""
                    binding.motherTongueSpinner!!.setText("")
                    clearValues(5)
                }
            }
            override fun dynamicDialogDismiss(isDataAvailable: Boolean) {}
        }

        MultiTypeDynamicMenu.newInstance(
            map,
            listener,
            3017,
            partnerMotherTongueId!!,
            caste_check,
            false
        )
            .show(supportFragmentManager, "")
    }




    /**
     * Country picker; a selection or a clearing both go through setLocationValues, which also
     * shows or hides the district section.
     */
    private fun menuCountryLocation() {
        val map = HashMap<String, String>()
        val listener = object : MultiTypeDynamicMenu.OnListSelectionListener {
            override fun onDateSelectedMultiType(mapSelected: LinkedHashMap<String, String>, checked: Boolean) {
                if (mapSelected.size > 0) {
                    val map = trimMapItem(mapSelected)
                    partnerLocationId = map["id"]!!
                    partnerLocation = map["value"]!!
                    setLocationValues()
                } else {
                    partnerLocationId = ""
                    partnerLocation = ""
                    setLocationValues()
                }
            }

            override fun dynamicDialogDismiss(isDataAvailable: Boolean) {}
        }

        MultiTypeDynamicMenu.newInstance(
            map,
            listener,
            3022,
            partnerLocationId!!,
            caste_check,
            true
        )
            .show(supportFragmentManager, "")

    }


    /**
     * The district section shows only when the location id string contains
     * Constants.IndiaCountryCode. Hiding it leaves the district pair as it is.
     */
    private fun setLocationValues() {
        if (!isNullOrEmpty(partnerLocation) && !isNullOrEmpty(partnerLocationId)) {
            if (partnerLocationId!!.contains(Constants.IndiaCountryCode)) {
                binding.districtLayout!!.visibility = View.VISIBLE
            } else
                binding.districtLayout!!.visibility = View.GONE
            binding.locationText!!.setText(partnerLocation)
        } else {
            binding.locationText!!.setText("")
         binding.districtLayout!!.visibility = View.GONE
        }
    }

    /**
     * Shows the district names only when both halves are set, and blanks the field otherwise.
     */
    private fun setDistrictValues(){
        if (!isNullOrEmpty(partnerDistrictId) && !isNullOrEmpty(partnerDistrictText)) {
            binding.districtText!!.setText(partnerDistrictText)
        } else {
            binding.districtText!!.setText("")
        }
    }

    private fun setMaritalStatusValues(){
        if (!isNullOrEmpty(partnerMaritalStatusId) && !isNullOrEmpty(partnerMaritalStatusText)) {
            binding.maritalStatusText!!.setText(partnerMaritalStatusText)
            // children
            val pattern = Regex("2|3|4")
            if (pattern.containsMatchIn(partnerMaritalStatusId!!)) {
                binding.InputHaveChildren.visibility = View.VISIBLE
            } else {
                binding.InputHaveChildren.visibility = View.GONE
                binding.inputHaveChildrensLiving.visibility = View.GONE
                binding.HaveChildrenText.setText("")
                binding.TextHaveChildrenLiving.setText("")
            }

        } else {
            binding.maritalStatusText!!.setText("")
            binding.InputHaveChildren.visibility = View.GONE
            binding.inputHaveChildrensLiving.visibility = View.GONE
            binding.HaveChildrenText.setText("")
            binding.TextHaveChildrenLiving.setText("")
        }

    }



    private fun motherTongueSingleSelection() {
        val listener = BottomDialogListener { s, txt, idKey ->
            partnerMotherTongue = txt
            partnerMotherTongueId = idKey
            setMotherTongue()
            clearValues(5) //langauage
        }
        BottomListMenu.newInstance(
            listener,
            getMaster()!!.languages,
            5,
            binding.motherTongueSpinner!!.text.toString(),
            true
        ).show(
            supportFragmentManager,
            ""
        )
    }




    // caste religion selection
    private fun menuReligionWithoutMotherTongue() {
        // Opens only when the master has a religion map.
        if (getMaster()!!.religions != null) {
            val listener = BottomDialogListener { s, txt: String, idKey: String ->
                partnerReligion = txt
                partnerReligionId = idKey
                setReligion()
                // Clearing comes first because clearValues(6001) empties the caste. Setting the
                // any caste after it is what keeps an any religion from leaving the caste blank.
                clearValues(6001) // religion
                if (partnerReligionId == Constants.anyId) {
                    partnerCasteId = Constants.anyId
                    partnerCasteText = any
                    setCaste()
                }
            }
            BottomListMenu.newInstance(
                listener,
                getMaster()!!.religions,
                2,
                binding.religionSpinner!!.text.toString(),
                true
            )
                .show(supportFragmentManager, "")
        }
    }



    private fun menuCasteMenuMultiType() {
        // The dialog opens only when isInvalidValue accepts both ids; otherwise the else branch
        // marks whichever fields are missing.
        if (!isInvalidValue(partnerReligionId) && !isInvalidValue(partnerMotherTongueId!!)) {
            // After a dialog reports no caste data, clicks do nothing until setCaste or
            // clearValues sets isCasteClickable back to true.
            if(isCasteClickable) {
                setTextInputError(true, binding.InputLayoutReligion!!, "")
                val map = HashMap<String, String?>()
                map[Constants.motherTounge] = partnerMotherTongueId
                // The caste dialog gets both the mother tongue ids and the religion id as its
                // request keys.
                map["religion"] = partnerReligionId
                val listener = object : MultiTypeDynamicMenu.OnListSelectionListener {
                    override fun dynamicDialogDismiss(isDataAvailable: Boolean) {
                        if (!isDataAvailable) {
                            setTextInputError(false, binding.InputLayoutCaste!!, "")
                            binding.casteText!!.setText(resources.getString(R.string.no_caste_available_for_current_selection))
                            partnerCasteId = ""
                            partnerCasteText = ""
                            isCasteClickable = false
                        }
                    }

                    override fun onDateSelectedMultiType(
                        mapSelected: LinkedHashMap<String, String>,
                        checked: Boolean
                    ) {
                        if (mapSelected.size > 0) {

                            val map = trimMapItem(mapSelected)

                            partnerCasteId = map["id"]!!
                            partnerCasteText = map["value"]!!
                            // The dialog's checked state becomes the caste priority flag that
                            // saveEditProfile sends.
                            caste_check = checked
                            setCaste()

                        } else {
                            partnerCasteId = ""
                            partnerCasteText = ""
                            caste_check = checked
                            setCaste()
                        }
                    }
                }
                MultiTypeDynamicMenu.newInstance(
                    map,
                    listener,
                    3015,
                    partnerCasteId!!,
                    caste_check,
                    true
                )
                    .show(supportFragmentManager, "")
            }
        } else {
            // When both ids are missing, both fields get an error. Otherwise only the missing one
            // does, with mother tongue checked first.
            if (isInvalidValue(partnerMotherTongueId!!) && isInvalidValue(partnerReligionId)) {
                setEmptyError(partnerMotherTongueId!!, binding.InputLayoutMotherTongue!!, resources.getString(R.string.select_mother_tongue))
                setEmptyError(partnerReligionId, binding.InputLayoutReligion!!, resources.getString(R.string.select_religion))
            } else {
                if (isInvalidValue(partnerMotherTongueId!!)) setEmptyError(partnerMotherTongueId!!, binding.InputLayoutMotherTongue!!, resources.getString(R.string.select_mother_tongue))
                else if (isInvalidValue(partnerReligionId)) setEmptyError(partnerReligionId, binding.InputLayoutReligion!!, resources.getString(R.string.select_religion))
            }
        }
    }



    /**
     * Select Belongs to ( District ) place of origin
     */
    private fun setNativeAlert() {


        val district = getMaster()!!.districtsAll[partnerMotherTongueId]!!

        if (getMaster()!!.maritalStatus != null){

            val dialog = BottomMultipleListMenu.newInstance(object :
                BottomDialogMultipleListener {
                override fun onDataSelected(map: HashMap<String, String>?) {
                    if (map != null && map.size > 0) {
                        val values: Map<String, String> = trimMapItem(map)
                        partnerBelongsId = values["id"]!!
                        partnerBelongsText = values["value"]!!
                        setNativePlace()
                    } else {
                        partnerBelongsId = ""
                        partnerBelongsText = ""
                        binding.nativePlaceText.setText("")
                    }
                }
            }, district as Map<String?, String?>, 3012, binding.nativePlaceText.text.toString())
            dialog.show(supportFragmentManager, "")
        }

    }


    /**
     * Only sessions 5 (mother tongue) and 6001 (religion) do anything; any other value is ignored.
     */
    private fun clearValues(session : Int) {
        when (session) {
            // A mother tongue change drops caste and native place.
            5 -> {
                partnerCasteText = ""
                partnerCasteId = ""
                partnerBelongsId = ""
                partnerBelongsText = ""
                binding.nativePlaceText.setText("")
                binding.casteText.setText("")
                isCasteClickable = true
            }

            // A religion change drops only the caste and then resets the ornament choice, since
            // ornament visibility depends on the caste.
            6001 -> {
                partnerCasteText = ""
                partnerCasteId = ""
                binding.casteText.setText("")
                isCasteClickable = true
                reSetOrnamentWearing()
            }
        }
    }

    /**
     * The casts fail if either id is missing or of another view type. Running listenersDosham here
     * is what puts the radio listeners in place before saved values are applied.
     */
    private fun initViews() {
        textviewHeading   = findViewById<View>(R.id.textviewHeading) as TextView
        close = findViewById<View>(R.id.close) as ImageView
        listenersDosham()
    }


    private fun setGenderValues() {
        try {
            val data : StatisticsGson? = M4MApplication.statisticsGson
            if (data != null) {
                val statisticsData = data.statistics
                if (statisticsData != null) {
                    if (statisticsData.contact != null) {
                        // isFemale is true when the contact gender is "m", in any letter case. Any
                        // null along the chain leaves it false.
                        isFemale = statisticsData.contact.gender.equals("m",true)
                    }
                }
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Shows the saved ages as plain text, then attaches the drop-down lists.
     */
    private fun setAgeValues() {
        binding.ageFromText.setText(partnerAgeFrom ?: "")
        binding.ageToText.setText(partnerAgeTo ?: "")
        setAgePreferenceMenu()
    }

    /**
     * Saved "2" selects disabled and "1" selects normal; anything else, including an empty value,
     * selects any. saveEditProfile maps these buttons back to "2", "1" and "-1".
     */
    private fun setPhysicalStatus() {
        try {
            if (partnerPhysicalStatus.equals("2",true)) {
                binding.physicalStatus.check(R.id.disabled)
            } else if (partnerPhysicalStatus.equals("1",true)) {
                binding.physicalStatus.check(R.id.normal)
            } else {
                binding.physicalStatus.check(R.id.any)
            }
        } catch (ignored : Exception) {
            ignored.printStackTrace()
        }
    }


    /**
     * Creates an empty religion adapter and position list.
     */
    private fun initSpinners() {
        try {
            religion_array = ArrayList<String>()
            mReligionSpinner = ArrayAdapter(this, R.layout.spinner_text, religion_array!!)
            mReligionSpinner?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            religionPosition = ArrayList<String>()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun menuMaritalStatus()
    {
        // Marital status picker with an empty request map. Both selecting and clearing go through
        // setMaritalStatusValues, which also decides whether the children fields show.
        val dynamicDialog = MultiTypeDynamicMenu.newInstance(HashMap<String,String>(),object:
                MultiTypeDynamicMenu.OnListSelectionListener{
                override fun onDateSelectedMultiType(mapSelected: LinkedHashMap<String, String>, checked: Boolean) {
                    if (mapSelected.size > 0) {
                        val values: Map<String, String> = trimMapItem(mapSelected)
                        partnerMaritalStatusId = values["id"]!!
                        partnerMaritalStatusText = values["value"]!!
                        setMaritalStatusValues()
                    } else {
                        partnerMaritalStatusId = ""
                        partnerMaritalStatusText = ""
                        setMaritalStatusValues()
                    }
                }

                override fun dynamicDialogDismiss(isDataAvailable: Boolean) {
                }

            },3024, partnerMaritalStatusId!!, caste_check, false)
            dynamicDialog.show(supportFragmentManager,"")
    }

   
    private fun setOccupation() {
        try {
            // Shows the occupation names and then rebuilds checkedOccupationList from them. The
            // list is created only when null and is never cleared here, so ids already in it stay.
            binding.partnerOccupationText.setText(partnerOccupation)
            if (getMaster()?.occupation != null) {
                val occupationMap = getMaster()?.occupation
                val occupationValueList = ArrayList<String>()
                val occupationIdList = ArrayList<String>()
                occupationValueList.addAll(occupationMap?.values!!)
                occupationIdList.addAll(occupationMap.keys!!)
                if (checkedOccupationList == null) {
                    checkedOccupationList = ArrayList()
                }
                // Keys and values come from the same map, so the index of a name in the value list
                // is the index of its id in the key list.
                if (occupationIdList.size == occupationValueList.size) {
                    if (partnerOccupation != null) {
                        if (partnerOccupation!!.length > 0) {
                            // Example: with master {"7":"Doctor","9":"Engineer"} and text "Doctor,
                            // Engineer", the trimmed tokens are found at 0 and 1, and the list
                            // gets "7" and "9". A token not in the map, such as the any text, adds
                            // nothing.
                            val strTokens = partnerOccupation!!.split(",").toTypedArray()
                            if (strTokens.isNotEmpty()) {
                                for (aToken in strTokens) {
                                    val indexPosition = occupationValueList.indexOf(aToken.trim { it <= ' ' })
                                    if (indexPosition in 0 until occupationIdList.size) {
                                        val positionId = occupationIdList[indexPosition]
                                        if (!checkedOccupationList!!.contains(positionId)) {
                                            checkedOccupationList!!.add(positionId)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Clicking opens the grouping page with request code 2; the result comes back in
            // onActivityResult.
            binding.partnerOccupationText.setOnClickListener { showGroupingPage(2) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setEducation() {
        try {
            // Same name-to-id rebuild as setOccupation, but over the master education map and into
            // checkedEducationList.
            binding.partnerEducationText.setText(partnerEducation)
            if (getMaster()?.education != null) {
                val occupationMap = getMaster()?.education
                val occupationValueList = ArrayList<String>()
                val occupationIdList = ArrayList<String>()
                occupationValueList.addAll(occupationMap?.values!!)
                occupationIdList.addAll(occupationMap.keys!!)
                if (checkedEducationList == null) {
                    checkedEducationList = ArrayList()
                }
                if (occupationIdList.size == occupationValueList.size) {
                    if (partnerEducation != null) {
                        if (partnerEducation!!.length > 0) {
                            val strTokens = partnerEducation!!.split(",").toTypedArray()
                            if (strTokens.isNotEmpty()) {
                                for (aToken in strTokens) {
                                    val indexPosition = occupationValueList.indexOf(aToken.trim { it <= ' ' })
                                    if (indexPosition in 0 until occupationIdList.size) {
                                        val positionId = occupationIdList[indexPosition]
                                        if (!checkedEducationList!!.contains(positionId)) {
                                            checkedEducationList!!.add(positionId)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Clicking opens the grouping page with request code 1.
            binding.partnerEducationText.setOnClickListener { showGroupingPage(1) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setDiet() {
        try {
            // A stored any id shows the any text; any other pair is shown as it is, so an empty
            // pair blanks the field.
            if (partnerDietId == Constants.anyId) {
                partnerDietId = Constants.anyId
                partnerDietText = any
            } 
                binding.dietText.setText(partnerDietText)
            
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Select Diet
     */
    fun setDietAlert() {
        // Multi-select diet picker over the master diet map. The chosen ids and names replace the
        // pair, and an empty choice clears it.
        if (getMaster()!!.diet != null) {
            val dialog = BottomMultipleListMenu.newInstance(object :
                BottomDialogMultipleListener {
                override fun onDataSelected(map: HashMap<String, String>?) {
                    if (map != null && map.size > 0) {
                        val values: Map<String, String> = trimMapItem(map)
                        partnerDietId = values["id"]!!
                        partnerDietText = values["value"]!!
                        setDiet()
                    } else {
                        partnerDietId = ""
                        partnerDietText = ""
                        setDiet()
                    }
                }
            }, (getMaster()!!.diet), 7003, binding.dietText.text.toString())
            dialog.show(supportFragmentManager, "")
        }
    }
    
    

    /**
     * Sends the current checked ids and priority flag. ANY_ITEMS is sent only when the field text
     * equals the any text, ignoring case and outer whitespace. The request code is also sent as an
     * extra.
     */
    private fun showGroupingPage(requestCode: Int) {
            val intent = Intent(this,EducationGroupActivity::class.java)
            when (requestCode) {
                1 -> {
                    if (binding.partnerEducationText.getText().toString().trim { it <= ' ' }.equals(any, ignoreCase = true)) {
                        intent.putExtra("ANY_ITEMS", true)
                    }
                    intent.putStringArrayListExtra("CHECKED_ITEMS", checkedEducationList)
                    intent.putExtra("PRIORITY_VALUE", educ_check)
                }
                2 -> {
                    if (binding.partnerOccupationText.getText().toString().trim { it <= ' ' }.equals(any, ignoreCase = true)) {
                        intent.putExtra("ANY_ITEMS", true)
                    }
                    intent.putStringArrayListExtra("CHECKED_ITEMS", checkedOccupationList)
                    intent.putExtra("PRIORITY_VALUE", occup_check)
                }
            }
            intent.putExtra("SHOW_PRIORITY", true)
            intent.putExtra("requestCode", requestCode)
            startActivityForResult(intent, requestCode)
        
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result that arrives while the activity is finishing is ignored.
        if (isFinishing) return
        if (resultCode == RESULT_OK) {
            // 1: education picker, 2: occupation picker
            when (requestCode) {
                // Runs only when the master has an education map and the result carries data. The
                // checked list is replaced, not merged.
                1 -> if (getMaster() != null && getMaster()!!.education != null) {

                    val education = getMaster()!!.education
                    val educationStr = StringBuilder()
                    if (data != null) {
                        if (checkedEducationList == null) {
                            checkedEducationList = ArrayList()
                        } else {
                            checkedEducationList!!.clear()
                        }

                        // The returned priority replaces educ_check; a missing extra gives false.
                        educ_check = data.getBooleanExtra("PRIORITY_VALUE", false)
                        // For an any result the checked list stays empty and the field shows the
                        // any text, which saveEditProfile sends as partnerEducation[] = "-1".
                        if (data.getBooleanExtra("ANY_ITEMS", false))
                            educationStr.append(any ?: "")
                        else {
                            checkedEducationList!!.addAll(data.getStringArrayListExtra("CHECKED_ITEMS")!!)


                            for (educationPref in checkedEducationList!!) {
                                // Example: ids ["10","11"] with names "BA" and "MA" build "BA,MA,"
                                // and the trailing comma is then removed.
                                val selectStrItem = education!![educationPref]
                                educationStr.append(selectStrItem).append(",")
                            }

                            if (educationStr.isNotEmpty() && educationStr[educationStr.length - 1] == ',') {
                                educationStr.deleteCharAt(educationStr.length - 1)
                            }
                        }

                        // Only the field text and checkedEducationList change here;
                        // partnerEducation itself keeps its earlier value.
                        binding.partnerEducationText.setText(educationStr.toString())
                    }
                }
                // Same handling for occupation, replacing checkedOccupationList and occup_check.
                2 -> if (getMaster() != null && getMaster()!!.occupation != null) {

                    val occupation = getMaster()!!.occupation
                    val occupationStr = StringBuilder()
                    if (data != null) {
                        if (checkedOccupationList == null) {
                            checkedOccupationList = ArrayList()
                        } else {
                            checkedOccupationList!!.clear()
                        }

                        occup_check = data.getBooleanExtra("PRIORITY_VALUE", false)


                        if (data.getBooleanExtra("ANY_ITEMS", false))
                            occupationStr.append(any ?: "")
                        else
                        {
                            checkedOccupationList!!.addAll(data.getStringArrayListExtra("CHECKED_ITEMS")!!)


                            for (occupationPref in checkedOccupationList!!) {
                                val selectStrItem = occupation!![occupationPref]
                                occupationStr.append(selectStrItem).append(",")
                            }

                            if (occupationStr.isNotEmpty() && occupationStr[occupationStr.length - 1] == ',') {
                                occupationStr.deleteCharAt(occupationStr.length - 1)
                            }
                        }

                        binding.partnerOccupationText.setText(occupationStr.toString())


                    }
                }
            }
        }
    }

    private fun menuDistrictAlert() {


        // District picker with an empty request map. A selection or a clearing both go through
        // setDistrictValues.
        val data: Map<String, String?> = HashMap()
        MultiTypeDynamicMenu.newInstance(
            data,
            object : MultiTypeDynamicMenu.OnListSelectionListener {
                override fun onDateSelectedMultiType(
                    mapSelected: LinkedHashMap<String, String>,
                    checked: Boolean
                ) {
                    if (mapSelected.size > 0) {
                        val value = trimMapItem(
                            mapSelected
                        )
                        this@AboutPreferredPartnerEdit.partnerDistrictId = value["id"]!!
                        partnerDistrictText = value["value"]!!
                        setDistrictValues()
                    } else {
                        this@AboutPreferredPartnerEdit.partnerDistrictId = ""
                        this@AboutPreferredPartnerEdit.partnerDistrictText = ""
                        setDistrictValues()
                    }
                }

                override fun dynamicDialogDismiss(isDataAvailable: Boolean) {

                }

            },
            3023,
            partnerDistrictId!!,
            caste_check,
            true
        ).show(supportFragmentManager, "")


    }

    private fun setDistrictspopUp() {

        val list = getMaster()!!.locations.values.toMutableList()
        val districtList = list.toTypedArray<CharSequence>()

        checkedItemsDistricts = BooleanArray(list.size)
        if (districts_checkedArray != null && districts_checkedArray!!.size() > 0) {

            val init = districts_checkedArray!!.size()
            if (init > 0) {
                var i = 0
                while (i < init) {
                    val key = districts_checkedArray!!.keyAt(i)
                    if (districts_checkedArray!![key]) {

                        checkedItemsDistricts!![key] = true
                    }
                    i++

                }
            }
        } else if (partnerDistrictText!!.isNotEmpty()) {

            val distic = partnerDistrictText!!.split(",").toTypedArray()
            if (distic.isNotEmpty()) {

                for (di in distic) {

                    for (j in list.indices) {

                        if (list[j].trim { it <= ' ' }.equals(di.trim { it <= ' ' }, ignoreCase = true)) {

                            districts_integerArray!!.add(j)
                            checkedItemsDistricts!![j] = true

                        }
                    }
                }

            }
        }

        val alertDialogBuilder = androidx.appcompat.app.AlertDialog.Builder(this)

        alertDialogBuilder.setTitle(select)

        alertDialogBuilder
            .setMultiChoiceItems(
                districtList, checkedItemsDistricts
            ) { dialog, which, isChecked ->

            }

        alertDialogBuilder.setPositiveButton(
            resources.getString(R.string.OK)
        ) { dialog, which ->

            districts_integerArray!!.clear()
            districts_checkedArray = alertChannelDistricts!!.listView.checkedItemPositions
            var districtName = ""
            if (districts_checkedArray != null && districts_checkedArray!!.size() > 0) {
                val mcInit = districts_checkedArray!!.size()
                if (mcInit > 0) {
                    var i = 0
                    while (i < mcInit) {
                        val key = districts_checkedArray!!.keyAt(i)
                        if (districts_checkedArray!![key]) {
                            districts_integerArray!!.add(key)
                            districtName = districtName + list[key] + ","
                        }
                        i++
                    }
                }
            }

            if (districtName.isNotEmpty() && districtName[districtName.length - 1] == ',') {
                districtName = districtName.substring(0, districtName.length - 1)
            }


            binding.districtText.setText(districtName)


            dialog.dismiss()
        }


        alertDialogBuilder.setNeutralButton(
            resources.getString(R.string.cancel)
        ) { dialog, which ->

            dialog.dismiss()
        }
        alertChannelDistricts = alertDialogBuilder.create()
        alertChannelDistricts!!.show()

    }

    // Validates the partner preference fields and submits them as a profile edit.
    private fun saveEditProfile() {
        // The whole submit is inside one try, so a thrown exception, such as NumberFormatException
        // from the height or age checks, ends it without posting.
        try {
            // Without a network connection only a toast shows; nothing is validated or sent.
            if (!appcontroller!!.CheckNetWorkConnection()) {
                Toast.makeText(this, resources.getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show()
            } else {
                // Checks only ever set this to false and none of them returns early, so several
                // field errors can show at once before the final isvalid test.
                var isvalid = true
                val aboutPartnerData = HashMap<String, Any>()

                var partnerHeightFromText = ""
                // The seek bar indexes are turned back into height ids here, so the ids are what
                // gets compared and sent.
                if (mDatHeightFromTo != null) partnerHeightFromText = mDatHeightFromTo!![heightIndexFrom]
                var partnerHeightToText = ""
                if (mDatHeightFromTo != null) partnerHeightToText = mDatHeightFromTo!![heightIndexTo]
                if (partnerHeightFromText!="" && partnerHeightToText!=""){
                    // Ids are compared as integers. Example: a From id of "12" and a To id of "9"
                    // show the height snackbar and block the post.
                    if (partnerHeightFromText.toInt()>partnerHeightToText.toInt()){
                        showSnackbar(resources.getString(R.string.partner_to_height_should_greater_than_from),true)
                        isvalid =false
                    }
                }
                var partnerAgeFrom:String = ""
                if(binding!!.ageFromText != null &&binding!!.ageFromText!!.text != null ){
                    if(binding!!.ageFromText!!.text != null){
                        partnerAgeFrom=binding!!.ageFromText!!.text.toString()
                    }
                }
                var partnerAgeTo:String = ""
                if(binding!!.ageToText != null &&binding!!.ageToText!!.text != null ){
                    if(binding!!.ageToText!!.text != null){
                        partnerAgeTo=binding!!.ageToText!!.text.toString()
                    }
                }

                if (partnerAgeFrom!="" && partnerAgeTo!=""){
                        if(partnerAgeFrom.equals("80",ignoreCase = true)){
                            partnerAgeFrom = "80"
                        }
                        if(partnerAgeTo.equals("80",ignoreCase = true)){
                            partnerAgeTo = "80"
                        }
                    // A "+" is stripped before parsing. Example: "30" and "25+" become 30 and 25,
                    // which shows the age snackbar. Text that is still not a number throws and
                    // skips the post.
                    if (partnerAgeFrom.replace("+","").trim().toInt() > partnerAgeTo.replace("+","").trim().toInt()){
                        showSnackbar(resources.getString(R.string.partner_to_age_should_greater_than_from),true)
                        isvalid =false
                    }
                }else{
                    showSnackbar(resources.getString(R.string.please_specify_agepref),true)
                    isvalid =false
                }
                // "-1" is sent unless the normal or disabled button is checked.
                var physicalStatusValue="-1"
                if(binding!!.physicalStatus !=null) {
                    if(binding!!.physicalStatus !!.checkedButtonId== R.id.normal) {
                        physicalStatusValue = "1"
                    }else if(binding!!.physicalStatus !!.checkedButtonId== R.id.disabled) {
                        physicalStatusValue = "2"
                    }
                }
                var about_partner = ""
                if (binding!!.moreAboutPartnerEdit != null && binding!!.moreAboutPartnerEdit!!.text != null ) {
                    about_partner = (binding!!.moreAboutPartnerEdit!!.text.toString())
                    // When ConditionalUtils.extractNumericalCount returns false for the text, the
                    // field shows text_count_alert and the post is blocked.
                    if(!ConditionalUtils.extractNumericalCount(about_partner, 5)){
                        setTextInputError(true,binding!!.TextInputLayoutAboutPartner,getString(R.string.text_count_alert));
                        isvalid = false
                    }else {
                        setTextInputError(false, binding!!.TextInputLayoutAboutPartner, "")
                    }
                }else{
                    setTextInputError(false,binding!!.TextInputLayoutAboutPartner,"");
                }


                // Family income, family status and ornament choice are sent only when chosen.
                if (!familyInComeId.isNullOrEmpty()) {
                    aboutPartnerData["partnerFamilyAnnualIncome"] = familyInComeId!!
                }
                if(!familyStatusId.isNullOrEmpty()){
                    aboutPartnerData["partnerFamilyStatus"] =  familyStatusId!!
                }
                if(!ornamentsWearingId.isNullOrEmpty()){
                    aboutPartnerData["partnerOrnamentProfile"] = ornamentsWearingId!!
                }

                // Physical status, access token and section are sent on every post.
                aboutPartnerData.put("partnerPhysicalStatus", physicalStatusValue)
                aboutPartnerData.put("access_token", appcontroller!!.accessToken)
                aboutPartnerData.put("section", "preferredPartner")

                // The From height is sent only when it is not blank, but the To height is always
                // sent.
                if(partnerHeightFromText.trim().isNotEmpty()) {
                    aboutPartnerData["partnerHeightFrom"] = partnerHeightFromText
                }
                aboutPartnerData["partnerHeightTo"] =  partnerHeightToText
                aboutPartnerData["partnerAgeFrom"] = if (partnerAgeFrom == "80") "80" else partnerAgeFrom!!
                aboutPartnerData["partnerAgeTo"] = if (partnerAgeTo == "80") "80" else partnerAgeTo!!

                // Mother tongue is required; a missing one marks its field and blocks the post.
                if (!partnerMotherTongueId.isNullOrEmpty()) {
                    inputErrorClear(binding!!.InputLayoutMotherTongue!!)
                    aboutPartnerData["partnerMotherTongue"] = partnerMotherTongueId!!
                } else {
                    inputError(
                        binding!!.InputLayoutMotherTongue!!,
                        resources.getString(R.string.select_mother_tongue)
                    )
                    isvalid = false
                }
                // Religion is required too, and the dosham answers are added only when a religion
                // exists.
                if (!partnerReligionId.isNullOrEmpty()) {
                    inputErrorClear(binding!!.InputLayoutReligion!!)
                    aboutPartnerData["partnerReligion"] = partnerReligionId!!
                    val doshaValuesList: Map<String, String> = getDoshamValues()
                    for ((key, value) in doshaValuesList) {
                        aboutPartnerData.put(key, value)
                    }
                } else {
                    inputError(
                        binding!!.InputLayoutReligion!!,
                        resources.getString(R.string.please_enter_your_religion)
                    )
                    isvalid = false
                }
                var partnerCastePriority = "no"
                if(!caste_check){
                    partnerCastePriority = "no"
                }else{
                    partnerCastePriority = "yes"
                }
                aboutPartnerData["partnerCastePriority"] = partnerCastePriority

                // A caste id string is split into indexed keys. Example: "12, 15" gives
                // partnerCaste[0] = "12" and partnerCaste[1] = "15". An any caste sends
                // partnerCaste[] = "-1".
                if (!partnerCasteId.isNullOrEmpty()) {
                    if(partnerCasteId != Constants.anyId) {
                        inputErrorClear(binding!!.InputLayoutCaste!!)
                        val ss = partnerCasteId!!.split(",")
                        for (i in 0..ss.size - 1) {
                            val key = "partnerCaste[$i]"
                            aboutPartnerData[key] = ss[i].trim()
                        }
                        if (partnerCastePriority.equals("yes", true)) {
                            // With caste priority on, the caste ids are also joined into
                            // partnerCastePriorityValue through
                            // M4MApplication.getListItemsInString.
                            aboutPartnerData["partnerCastePriorityValue" ] = ss.toList().let { M4MApplication.getListItemsInString(it) }
                        }
                    }else{
                        inputErrorClear(binding!!.InputLayoutCaste!!)
                        aboutPartnerData["partnerCaste[]"]  = "-1"
                    }
                } else {
                    // An empty caste is an error only while it can be picked and both religion and
                    // mother tongue are set; otherwise partnerCaste[] = "-1" is sent.
                    if(isCasteClickable && !partnerReligionId.isNullOrEmpty() && !partnerMotherTongueId.isNullOrEmpty() ) {
                        inputError(
                            binding!!.InputLayoutCaste!!,
                            resources.getString(R.string.please_enter_caste)
                        )
                        isvalid = false
                    }else{
                        aboutPartnerData["partnerCaste[]"]  = "-1"
                    }
                }
                // Diet is optional. Any sends "-1", and other ids are sent one key per id.
                if(!partnerDietId.isNullOrEmpty()){
                    if (partnerDietId == Constants.anyId) {
                        aboutPartnerData["partnerDiet[]"] = "-1"
                    }else{
                        val ss = partnerDietId!!.split(",")
                        for (i in 0..ss.size -1) {
                            val key = "partnerDiet[$i]"
                            aboutPartnerData[key] = ss[i].trim()
                        }
                    }
                }
                var partnerEducationPriority = "no"
                if(!educ_check){
                    partnerEducationPriority = "no"
                }else{
                    partnerEducationPriority = "yes"
                }
                aboutPartnerData["partnerEducationPriority"] = partnerEducationPriority
                // Each checked education id becomes partnerEducation[i]. With priority on, the ids
                // are also joined, for example ["10","11"] gives "10,11" in
                // partnerEducationPriorityValue.
                if (checkedEducationList != null && checkedEducationList!!.size >0 ) {
                    var educationCode =""
                    for (i in 0..(checkedEducationList!!.size-1)){
                        educationCode += checkedEducationList!![i]!!.trim()+","
                        val key = "partnerEducation[$i]"
                        aboutPartnerData.put(key,checkedEducationList!![i]!!.trim())
                    }
                    if (partnerEducationPriority.equals("yes", true) && educationCode.endsWith(",")) {
                        educationCode = educationCode.substring(0, educationCode.length -1)
                        aboutPartnerData["partnerEducationPriorityValue"] = educationCode
                    }
                } else if (binding!!.partnerEducationText!!.text.toString().toString().trim().equals(any, true)) {
                    aboutPartnerData.put("partnerEducation[]", "-1")
                }
                else {
                    aboutPartnerData.put("partnerEducation[]", "")
                }
                var partnerOccupationPriority = "no"
                if(!occup_check){
                    partnerOccupationPriority = "no"
                }else{
                    partnerOccupationPriority = "yes"
                }
                aboutPartnerData["partnerOccupationPriority"] = partnerOccupationPriority
                // Same as education: one partnerOccupation[i] per id, plus the joined ids in
                // partnerOccupationPriorityValue when priority is on.
                if (checkedOccupationList != null && checkedOccupationList!!.size >0 ) {
                    var occupationCode =""
                    for(i in 0..(checkedOccupationList!!.size-1)){
                        occupationCode += checkedOccupationList!![i]+","
                        val key = "partnerOccupation[$i]"
                        aboutPartnerData.put(key,checkedOccupationList!![i]!!.trim())
                    }

                    if (partnerOccupationPriority.equals("yes", true) && occupationCode.endsWith(",")) {
                        occupationCode = occupationCode.substring(0, occupationCode.length -1)
                        aboutPartnerData["partnerOccupationPriorityValue"] = occupationCode
                    }
                } else if (binding!!.partnerOccupationText!!.text.toString().lowercase().trim().equals(any, true)) {
                    aboutPartnerData.put("partnerOccupation[]", "-1")
                }
                else {
                    aboutPartnerData.put("partnerOccupation[]", "")
                }

                // Location ids go out one key per id, and no location sends an empty
                // partnerLocation[].
                if(!partnerLocationId.isNullOrEmpty()){
                    val patnerLocationArr = partnerLocationId!!.split(",")
                    for(i in 0  ..(patnerLocationArr.size-1)){
                        val key = "partnerLocation["+i+"]"
                        aboutPartnerData[key] = patnerLocationArr[i].trim()
                    }
                    // District keys are added only when the location string contains "101". An
                    // empty district pair then sends partnerDistrict = "-1".
                    if(partnerLocationId!!.contains("101")){
                        if(partnerDistrictId.isNotEmpty()) {
                            val pDistrict = partnerDistrictId!!.split(",")
                            for (j in 0..(pDistrict.size - 1)) {
                                val keyy = "partnerDistrict[" + j + "]"
                                aboutPartnerData[keyy] = pDistrict[j].trim()
                            }
                        }else{
                            aboutPartnerData["partnerDistrict"] = "-1"
                        }
                    }
                }else{
                    aboutPartnerData["partnerLocation[]"] = ""
                }
                // Marital status is optional. Any sends "-1", and other ids are sent one key per
                // id.
                if (!partnerMaritalStatusId.isNullOrEmpty()) {
                    if(partnerMaritalStatusId == Constants.anyId) {
                        aboutPartnerData["partnerMaritalStatus[]"] = "-1"
                    }else{
                        val partnermaritalStatusarr = partnerMaritalStatusId!!.split(",")
                        for(i in 0..(partnermaritalStatusarr.size-1)){
                            val key = "partnerMaritalStatus[$i]"
                            aboutPartnerData[key] = partnermaritalStatusarr[i].trim()
                        }
                    }
                }
                // Native place follows the same rule, under partnerBelongsTo keys.
                if (!partnerBelongsId.isNullOrEmpty()) {
                    if(partnerBelongsId == Constants.anyId) {
                        aboutPartnerData["partnerBelongsTo[]"] = "-1"
                    }
                    else {
                        val pBelongsTo = partnerBelongsId!!.split(",")
                        for (j in 0..(pBelongsTo.size - 1)) {
                            val keyy = "partnerBelongsTo[" + j + "]"
                            aboutPartnerData[keyy] = pBelongsTo[j].trim()
                        }
                    }
                }

                // The about text is sent as typed, even when empty.
                aboutPartnerData.put("aboutPartner", about_partner)

                // Children answers are sent only while their fields are visible, so values left
                // behind in hidden fields are not sent.
                if (binding!!.InputHaveChildren.visibility == View.VISIBLE) {
                    if (!binding!!.HaveChildrenText!!.text.toString().isNullOrEmpty()) {
                        aboutPartnerData.put("partnerHaveChildren", binding!!.HaveChildrenText!!.text!!)
                    }
                    if(binding!!.inputHaveChildrensLiving.visibility == View.VISIBLE && !haveChildrenLivingId.isNullOrBlank()){
                        aboutPartnerData.put("partnerChildrenLivingWith", haveChildrenLivingId!!.toString())
                    }
                }

                // The post happens only when every check passed. The progress view stays up until
                // editsuccess or editerror hides it.
                if (isvalid) {
                    showProgress()
                    appcontroller!!.postEditCall(aboutPartnerData, "loginNew", this.fragmentWeakReference!!.get());
                }
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }catch (e :NumberFormatException){
            e.printStackTrace()
        }catch (e :Exception){
            e.printStackTrace()
        }
    }

    /**
     * Brings the progress view to the front so it draws over the form.
     */
    private fun showProgress() {
        if (binding.progress != null) {
            binding.progress.bringToFront()
            binding.progress.visibility = View.VISIBLE
        }
    }

    private fun hideProgress() {
        binding.progress?.visibility = View.GONE
    }

    private fun setAutoTextValue(autoText: AutoCompleteTextView, value: String) {
        autoText.postDelayed({ autoText.setText(value) }, 100)
    }

    /**
     * Shows unable_to_process unless the response carries code 402. In that case the message from
     * info, or from success when info is null, is shown; if neither has a message, the error
     * object's 402 message is used.
     */
    override fun editerror(error: PostCallback?, functionname: String) {
        hideProgress()
        var message = this.resources.getString(R.string.unable_to_process)
        if (error != null) {
            val signUpResponse =
                if (error.info == null) error.success else error.info

            if (signUpResponse != null && signUpResponse.message != null) {
                if (signUpResponse.code != null && signUpResponse.code == 402) {
                    message = signUpResponse.message.toString()
                }
            } else if (error.error != null && error.error.code == 402) {
                message = error.error.message.toString()
            }
        }
        showSnackbar(message, true)
    }

    /**
     * On success the server message is shown as a toast when there is one. The activity then
     * returns RESULT_OK and closes.
     */
    override fun editsuccess(output: PostCallback, functionname: String) {
        hideProgress()
        val signUpResponse = if (output.info == null) output.success else output.info
        if (signUpResponse != null && signUpResponse.message != null) {
            showToast(signUpResponse.message.toString())
        }

        setResult(RESULT_OK)
        finish()
    }

    /**
     * Returns the cached master maps when present. Otherwise it reads mastersDetails from the
     * application; when that is null it first sets master_details to null and reads mastersDetails
     * again. The result can still be null, and callers that use !! will throw.
     */
    fun getMaster(): MastersResponse? {
        if (details != null) {
            return details
        }

        if (appcontroller!!.mastersDetails != null) {
            details = appcontroller!!.mastersDetails
        } else {
            appcontroller!!.master_details = null
            details = appcontroller!!.mastersDetails
        }

        return details
    }



    private fun motherTongueMultiSelection() {
        if (getMaster()!!.languages != null)
            BottomMultipleListMenu_new.newInstance(BottomDialogMultipleListener { item ->
                if (item != null && item.size > 0) {
                    val map = trimMapItem(item)
                    partnerMotherTongueId = map["id"]!!
                    partnerMotherTongue = map["value"]!!


                    setMotherTongue()
                    clearValues(5)
                } else {
                    partnerMotherTongueId = ""
                    partnerMotherTongue = ""
                    binding.motherTongueSpinner!!.setText("")
                }
                // 3014: list type for mother tongue
            }, getMaster()!!.languages, 3014, binding.motherTongueSpinner!!.text.toString()).show(supportFragmentManager, "")
    }

    // setAge Preference menu
    private fun setAgePreferenceMenu() {
        // Ages start at 21, or at 18 when isFemale, and run to 80 inclusive. Example: a start of
        // 21 gives 60 entries and a start of 18 gives 63. Both lists get the same values.
        var age = 21
        if (isFemale) {
            age = 18
        }


        while (age <= 80) {
            ageFromList!!.add(age.toString())
            ageToList!!.add((age++).toString())
        }


        adapterAgeFrom = ArrayAdapter(this, R.layout.list_drop_down, ageFromList!!)
        binding.ageFromText.setAdapter(adapterAgeFrom)

        adapterAgeTo = ArrayAdapter(this, R.layout.list_drop_down, ageToList!!)
        binding.ageToText.setAdapter(adapterAgeTo)

    }

    private fun doshamVisibility() {
        try {
            // The five dosham sections are hidden first, so each call recomputes their visibility
            // from the current ids.
            binding.doshamLayout.layoutChovaDosham!!.visibility = View.GONE
            binding.doshamLayout.layoutKujaDosham!!.visibility = View.GONE
            binding.doshamLayout.layoutKujaMangalDosham!!.visibility = View.GONE
            binding.doshamLayout.layoutSarpaNaga!!.visibility = View.GONE
            binding.doshamLayout.layoutRahuKetu!!.visibility = View.GONE

            // Sections are shown only when both mother tongue and religion are set. The sections
            // shown for each mother tongue id are combined, and only religion "2" shows any.
            if (!partnerMotherTongueId.isNullOrEmpty() && !partnerReligionId.isNullOrEmpty()) {

                for (motherTongueId in partnerMotherTongueId!!.split(",")) {

                    // With religion "2": id "1" shows Chovva, "4" shows Chovva and Rahu-Ketu, "5"
                    // shows Kuja, Kuja Mangal and Sarpa Naga, and "6" shows Kuja and Sarpa Naga.
                    // Example: "1,6" shows Chovva, Kuja and Sarpa Naga.
                    if (motherTongueId == "1") {
                        if (partnerReligionId == "2") {
                            binding.doshamLayout.parentDosham!!.visibility = View.VISIBLE
                            binding.doshamLayout.layoutChovaDosham!!.visibility = View.VISIBLE
                        }
                    } else {
                        if (partnerReligionId == "2") {
                            when (motherTongueId) {
                                "4" -> {
                                    binding.doshamLayout.parentDosham!!.visibility = View.VISIBLE
                                    binding.doshamLayout.layoutChovaDosham!!.visibility = View.VISIBLE
                                    binding.doshamLayout.layoutRahuKetu!!.visibility = View.VISIBLE
                                }
                                "5" -> {
                                    binding.doshamLayout.parentDosham!!.visibility = View.VISIBLE
                                    binding.doshamLayout.layoutKujaDosham!!.visibility = View.VISIBLE
                                    binding.doshamLayout.layoutKujaMangalDosham!!.visibility = View.VISIBLE
                                    binding.doshamLayout.layoutSarpaNaga!!.visibility = View.VISIBLE
                                }
                                "6" -> {
                                    binding.doshamLayout.parentDosham!!.visibility = View.VISIBLE
                                    binding.doshamLayout.layoutKujaDosham!!.visibility = View.VISIBLE
                                    binding.doshamLayout.layoutSarpaNaga!!.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            // Failures are only logged; sections hidden before the failure stay hidden.
            Log.d("TAG", "doshamVisibility: ")
        }
    }

    /**
     * Includes an answer only when its section is visible and its value is above 0. So "doesn't
     * matter" answers and answers in hidden sections are never sent.
     */
    private fun getDoshamValues(): Map<String, String> {
        val map = HashMap<String, String>()


        if (binding.doshamLayout.layoutChovaDosham!!.visibility == View.VISIBLE) {
            if (radioGroupChovvaVal > 0) {
                map["partnerChovvaDosham"] = "" + radioGroupChovvaVal
            }
        }

        if (binding.doshamLayout.layoutSudhaJathakam!!.visibility == View.VISIBLE) {
            if (radioGroupShuddhaVal > 0) {
                map["shuddhaJatakam"] = "" + radioGroupShuddhaVal
            }
        }

        if (binding.doshamLayout.layoutPapaJathakam!!.visibility == View.VISIBLE) {
            if (radioGroupPapaVal > 0) {
                map["papaJatakam"] = "" + radioGroupPapaVal
            }
        }

        if (binding.doshamLayout.layoutRahuKetu!!.visibility == View.VISIBLE) {
            if (radioGroupRahuKetuValue > 0) {
                map["partnerRahuDosham"] = "" + radioGroupRahuKetuValue
            }
        }

        if (binding.doshamLayout.layoutSarpaNaga!!.visibility == View.VISIBLE) {
            if (radioGroupSarpaNagaValue > 0) {
                map["partnerNagaDosham"] = "" + radioGroupSarpaNagaValue
            }
        }

        if (binding.doshamLayout.layoutKujaDosham!!.visibility == View.VISIBLE) {
            if (radioGroupKujaDoshamValue > 0) {
                map["partnerKujaDosham"] = "" + radioGroupKujaDoshamValue
            }
        }

        if (binding.doshamLayout.layoutKujaMangalDosham!!.visibility == View.VISIBLE) {
            if (radioGroupMangalDoshamValue > 0) {
                map["partnerMangalDosham"] = "" + radioGroupMangalDoshamValue
            }
        }


        return map
    }
}
