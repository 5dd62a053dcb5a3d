package com.renvofen.m4marry.views.myProfile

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

class AboutPreferredPartnerEdit() : BaseActivityKt(), EditCallbackResponse {

    private var mScroll: NestedScrollView? = null
    lateinit var binding: EditMypreferredPartnerBinding

    private var contextWeakReference: WeakReference<Context>? = null
    private var fragmentWeakReference: WeakReference<AboutPreferredPartnerEdit>? = null
    private var details: MastersResponse? = null

    private var appcontroller: M4MApplication? = null

    private var mDatHeightFromTo: java.util.ArrayList<String>? = null
    private var adapterAgeFrom: ArrayAdapter<String>? = null
    private var adapterAgeTo: ArrayAdapter<String>? = null
    private var mReligionSpinner: ArrayAdapter<String>? = null
    private var heightIndexFrom: Int = 0
    private var heightIndexTo: Int = 0
    private var religionPosition: java.util.ArrayList<String>? = null

    private var occup_check = false
    private var educ_check = false
    private var caste_check = false

    private var textviewHeading: TextView? = null

    var caste_integerArray: java.util.ArrayList<Int>? = null
    var education_integerArray: java.util.ArrayList<Int>? = null
    var occupation_integerArray: java.util.ArrayList<Int>? = null
    var districts_integerArray: java.util.ArrayList<Int>? = null
    var location_integerArray: java.util.ArrayList<Int>? = null
    var marital_integerArray: java.util.ArrayList<Int>? = null
    var nativeplace_integerArray: java.util.ArrayList<Int>? = null

    var diet_integerArray: java.util.ArrayList<Int>? = null

    private var checkedEducationList: java.util.ArrayList<String?>? = null
    private var checkedOccupationList: java.util.ArrayList<String?>? = null
    private var religion_array: java.util.ArrayList<String>? = null

    private var alertChannelNative: AlertDialog? = null
    private var alertChannelDistricts: AlertDialog? = null

    private var close: ImageView? = null
    private var districts_checkedArray: SparseBooleanArray? = null

    private var checkedItemsDistricts: BooleanArray? = null

    /**
     * Dosham values start at 0, which the listeners treat as "doesn't matter". Until the user
     * touches a group, that is the stored choice.
     */
    private var radioGroupRahuKetuValue: Int = 0
    private var radioGroupMangalDoshamValue: Int = 0
    private var radioGroupKujaDoshamValue: Int = 0
    private var radioGroupSarpaNagaValue: Int = 0
    private var radioGroupPapaVal: Int = 0
    private var radioGroupChovvaVal: Int = 0
    private var radioGroupShuddhaVal: Int = 0
    /**
     * Key "-1" stands for no preference here, the same key that initList adds to
     * childrenLivingWith. Keys are string ids, not positions, so reordering entries does not
     * change meaning.
     */
    val mapWearing = mapOf(
        "-1" to "Any",
        "1" to "Yes",
        "2" to "No",

        )

    /**
     * This map has no "-1" key, so unlike ornament wearing there is no "Any" option.
     */
    val mapHaveChildren = mapOf(
        "1" to "Yes",
        "2" to "No",
    )
    private var ornamentsWearingId = ""
    private var ornamentsStatusTxt = ""
    private var haveChildrenLivingId = ""
    private var haveChildrenLivingTxt = ""

    /**
     * Each code identifies which picker a result came back from. The codes must stay distinct from
     * one another.
     */
    private val FAMILY_INCOME = 403
    private val FAMILY_STATUS = 405
    private val ORENAMNET_WEARING = 406
    private val HAVE_CHILDREN = 407
    private val IS_CHILDEREN_LIVING_WITH = 408
    private var familyInComeId: String = ""
    private var familyInComeTxt = ""
    var ageFromList = mutableListOf<String>()
    var ageToList = mutableListOf<String>()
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


    /**
     * 18 is the starting age until saved data or a selection replaces it.
     */
    private var leftIndexAge: Int = 18 //for default Age
    private var partnerPhysicalStatus: String = ""



    private var any: String = ""
    private var select: String = ""
    /**
     * The literal only holds before onCreate, which overwrites it with the localized resource
     * string.
     */
    private var india: String = "India"
    private var caste: String = ""
    private var education: String = ""
    private var disabled: String = ""
    private var partnerMotherTongueId: String = ""
    private var partnerReligionId: String = ""
    private var partnerCasteId: String = ""
    private var partnerBelongsId: String = ""
    private var partnerMaritalStatusId: String = ""
    private var isCasteClickable = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditMypreferredPartnerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This holds the application context, not the activity, so it stays valid beyond this
        // screen's lifetime.
        contextWeakReference = WeakReference(this.application)
        fragmentWeakReference = WeakReference(this)

        getAppcontroller()

        // Localized labels are loaded before initList and initViews, so anything built from them
        // sees final text rather than the empty defaults.
        india = resources.getString(R.string.india)
        caste = resources.getString(R.string.caste)
        education = resources.getString(R.string.education)
        disabled = resources.getString(R.string.DISABLED)
        any = resources.getString(R.string.any)
        select = resources.getString(R.string.select)
        // Lists are created before saved data is read, so getSavedUserdata has non-null
        // collections to fill.
        initList()
        initViews()
        // Saved values are applied only when the bundle holder has data. Otherwise every field
        // keeps its default (empty strings, 0 indices, 18 for age).
        if(BundleUserDataEnum.hasData()){
            getSavedUserdata(BundleUserDataEnum.getData())
        }
        onClicks()
         clearList()
        // This runs after clearList and after the saved data is read, so the restored values are
        // the ones the views end up showing.
        setSavedValues()
        showTapViewAlert(this as Activity, R.drawable.ic_wedding_couples,getString(R.string.match_prfernce_note),7000)

    }

    /**
     * Each dosham group is stored as 0 = doesn't matter, 1 = yes, 2 = no. A checked id that
     * matches none of the three buttons leaves the previous value in place.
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


    private fun initList() {
        caste_integerArray = java.util.ArrayList()
        diet_integerArray = java.util.ArrayList()
        education_integerArray = java.util.ArrayList()
        occupation_integerArray = java.util.ArrayList()
        districts_integerArray = java.util.ArrayList()
        location_integerArray = java.util.ArrayList()
        marital_integerArray = java.util.ArrayList()
        nativeplace_integerArray = java.util.ArrayList()
        // Adds the "-1" / "Doesn't matter" option only when the map holds exactly two entries.
        // Once the entry is in, the size is three, so further calls leave the map unchanged. Any
        // null along the chain skips the step.
        val status = (details != null && details!!.childrenLivingWith != null && details!!.childrenLivingWith!!.size == 2)
        if (status) {
            details!!.childrenLivingWith?.put("-1", "Doesn't matter")
        }
    }








}
