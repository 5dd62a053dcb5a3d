package com.renvofen.m4marry.views.search

import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.appyvet.materialrangebar.RangeBar
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.StatisticsInterface
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseBottomFragment

// Bottom sheet with the auto-search form. initViewList looks up each view from the dialog
// layout, wires up click listeners, and creates the option lists.
class AutoSearchBottomSheet() : BaseBottomFragment(), View.OnClickListener,
    StatisticsInterface, AsyncResponseInterface {
    /**
     * Public, and initViewList resets it to an empty list on each call.
     */
    var religion_array: ArrayList<String>? = null
    private var religion_arrayPosition: ArrayList<String>? = null
    /**
     * Every view field stays null until initViewList binds it from mDialogView.
     */
    private var mCasteInput: TextInputLayout? = null
    private var mMotherTongue: TextInputLayout? = null
    private var mCountryInput: TextInputLayout? = null
    private var mMaritalStatusInput: TextInputLayout? = null
    private var mReligionInput: TextInputLayout? = null
    private var mStarInput: TextInputLayout? = null
    private var mOccupationInput: TextInputLayout? = null
    private var mResidentialStatus: TextInputLayout? = null
    private var mAgeFromInput: TextInputLayout? = null
    private var mAgeToInput: TextInputLayout? = null
    internal var residingstate: TextInputLayout? = null
   private var horoscopelayout: RelativeLayout? = null
    private var mDialogView: View? = null
    private var mScroll: NestedScrollView? = null
    private var autoTextAgeFrom: MaterialAutoCompleteTextView? = null
    private var autoTextAgeTo: MaterialAutoCompleteTextView? = null
   private var already_contacted: SwitchMaterial? = null
   private var already_visited: SwitchMaterial? = null
    private var switch_horoscope: SwitchMaterial? = null
    private var switch_photo: SwitchMaterial? = null
    private var age_range: TextView? = null
    internal var height_range: TextView? = null
    private var ageInputLayout: TextInputLayout?= null
    private var rangeSeekBarHeight: RangeBar? = null
    private var imageViewMale: ImageView? = null
    private var imageViewFemale: ImageView? = null
    private var marital_text: TextInputEditText? = null
    /**
     * Filled with the other edit texts in initViewList. Its taps reach the shared onClick.
     */
    private var family_type_text: TextInputEditText? = null
    internal var mStartEdittext: TextInputEditText? = null
    private var family_status_text: TextInputEditText? = null
    private var hobbies_text: TextInputEditText? = null
    private var body_type_text: TextInputEditText? = null
    private var complexion_type_text: TextInputEditText? = null
    internal var religion_text: TextInputEditText? = null
    private var mothertongue_text: TextInputEditText? = null
    internal var caste_text: TextInputEditText? = null
    private var country_text: TextInputEditText? = null
    private var education_text: TextInputEditText? = null
    private  var occupation_text: TextInputEditText? = null
    private var residential_status_text: TextInputEditText? = null
    private var residing_state_text: TextInputEditText? = null
    private var mReligionTextInput: TextInputLayout? = null
    private var mMotherTongueTextInput: TextInputLayout? = null
    private var casteList: ArrayList<Int>? = null
    private var familyTypeData: ArrayList<String>? = null
    private var familyStatusData: ArrayList<String>? = null
    private var residingStateData: ArrayList<String>? = null
    private var residentialStatusData: ArrayList<String>? = null
    private var occupationListData: ArrayList<String>? = null
    private var maritalListData: ArrayList<String>? = null
    private var countryListData: ArrayList<String>? = null
    private var educationListData: ArrayList<String>? = null
    private var maritalList: ArrayList<Int>? = null
    private var countryList: ArrayList<Int>? = null
    private var casteListData: ArrayList<String>? = null
    private var educationList: ArrayList<Int>? = null
    private var familyTypeList: ArrayList<Int>? = null
    private var familyStatusList: ArrayList<Int>? = null
    private var occupationList: ArrayList<Int>? = null
    private var residingStateList: ArrayList<Int>? = null
    private var residentialStatusList: ArrayList<Int>? = null
    private var HaveChildrenText: TextInputEditText? = null
    private var InputHaveChildren: TextInputLayout? = null
    // ================= CHOVVA DOSHAM =================
    private var layoutChovaDosham: LinearLayoutCompat? = null
    private var radioGroupChovva: RadioGroup? = null

    // ================= PAPA JATHAKAM =================
    private var layoutPapaJathakam: LinearLayoutCompat? = null
    private var layoutSudhaJathakam: LinearLayoutCompat? = null
    private var radioGroupPapa: RadioGroup? = null
    private var radioGroupShuddha: RadioGroup? = null
    // ================= RAHU / KETU =================
    private var layoutRahuKetu: LinearLayoutCompat? = null
    private var radioGroupRahuKetu: RadioGroup? = null

    // ================= SARPA NAGA =================
    private var layoutSarpaNaga: LinearLayoutCompat? = null
    private var radioGroupSarpaNaga: RadioGroup? = null

    // ================= KUJA / MANGAL =============
    private var layoutKujaDosham: LinearLayoutCompat? = null
    private var layoutKujaMangalDosham: LinearLayoutCompat? = null
    private var radioGroupKujaDosham: RadioGroup? = null
    private var radioGroupMangalDosham: RadioGroup? = null
    // ================= MAIN SWITCH =================
    private var linearLayoutDoshamParent: LinearLayoutCompat? = null

    /**
     * Precondition: mDialogView must already hold the inflated sheet layout, since every lookup
     * uses !! and throws NullPointerException otherwise. Each call rebinds every view field and
     * replaces every list below with a new empty one.
     */
    private fun initViewList() {

        InputHaveChildren = mDialogView!!.findViewById<TextInputLayout>(R.id.InputHaveChildren)
        // The same id is looked up again further down, and both lookups return the same view.
        ageInputLayout = mDialogView!!.findViewById<TextInputLayout>(R.id.ageInputLayout)
        layoutChovaDosham = mDialogView!!.findViewById<LinearLayoutCompat>(R.id.layoutChovaDosham)
        layoutSudhaJathakam = mDialogView!!.findViewById<LinearLayoutCompat>(R.id.layoutSudhaJathakam)
        layoutPapaJathakam = mDialogView!!.findViewById<LinearLayoutCompat>(R.id.layoutPapaJathakam)
        layoutRahuKetu = mDialogView!!.findViewById<LinearLayoutCompat>(R.id.layoutRahuKetu)
        layoutSarpaNaga = mDialogView!!.findViewById<LinearLayoutCompat>(R.id.layoutSarpaNaga)
        layoutKujaDosham = mDialogView!!.findViewById<LinearLayoutCompat>(R.id.layoutKujaDosham)
        layoutKujaMangalDosham = mDialogView!!.findViewById<LinearLayoutCompat>(R.id.layoutKujaMangalDosham)
        HaveChildrenText = mDialogView!!.findViewById<TextInputEditText>(R.id.HaveChildrenText)
        radioGroupChovva = mDialogView!!.findViewById<RadioGroup>(R.id.radioGroupChovva)
        radioGroupPapa = mDialogView!!.findViewById<RadioGroup>(R.id.radioGroupPapa)
        radioGroupShuddha = mDialogView!!.findViewById<RadioGroup>(R.id.radioGroupShuddha)
        radioGroupRahuKetu = mDialogView!!.findViewById<RadioGroup>(R.id.radioGroupRahuKetu)
        radioGroupSarpaNaga = mDialogView!!.findViewById<RadioGroup>(R.id.radioGroupSarpaNaga)
        radioGroupKujaDosham = mDialogView!!.findViewById<RadioGroup>(R.id.radioGroupKujaDosham)
        radioGroupMangalDosham = mDialogView!!.findViewById<RadioGroup>(R.id.radioGroupMangalDosham)
        linearLayoutDoshamParent = mDialogView!!.findViewById<LinearLayoutCompat>(R.id.parentDosham)

        autoTextAgeFrom =
            mDialogView!!.findViewById<MaterialAutoCompleteTextView>(R.id.ageFromText)
        autoTextAgeTo =
            mDialogView!!.findViewById<MaterialAutoCompleteTextView>(R.id.ageToText)
        // Forced visible here, whatever visibility the layout itself declares.
        mDialogView!!.findViewById<ConstraintLayout>(R.id.ageLayoutSearch).visibility =
            View.VISIBLE
        mScroll = mDialogView!!.findViewById<NestedScrollView>(R.id.scroll)

           mAgeFromInput = mDialogView!!.findViewById<TextInputLayout>(R.id.ageFromInput)
           mAgeToInput = mDialogView!!.findViewById<TextInputLayout>(R.id.agetoInput)
          ageInputLayout = mDialogView!!.findViewById<TextInputLayout>(R.id.ageInputLayout)
           mMaritalStatusInput = mDialogView!!.findViewById<TextInputLayout>(R.id.marital_status)
           mCasteInput = mDialogView!!.findViewById<TextInputLayout>(R.id.casteInput)
           residingstate = mDialogView!!.findViewById<TextInputLayout>(R.id.residing_state_input)
           // Unlike the typed lookups above, this untyped lookup with a cast throws at once if the
           // id is missing or names another widget type. A failed typed lookup only shows up
           // later, at its !! call.
           mOccupationInput = mDialogView!!.findViewById<View>(R.id.occupation_input) as TextInputLayout
           mResidentialStatus =
                       mDialogView!!.findViewById<View>(R.id.residential_status) as TextInputLayout
          mStarInput = mDialogView!!.findViewById<View>(R.id.starInput) as TextInputLayout
           mMotherTongue =
                    mDialogView!!.findViewById<View>(R.id.mother_tongue_text_input) as TextInputLayout
            mCountryInput = mDialogView!!.findViewById<View>(R.id.country) as TextInputLayout

           marital_text = mDialogView!!.findViewById<TextInputEditText>(R.id.marital_text)
           religion_text = mDialogView!!.findViewById<TextInputEditText>(R.id.religion_text)
           occupation_text = mDialogView!!.findViewById<TextInputEditText>(R.id.occupation_text)
           residing_state_text =mDialogView!!.findViewById<TextInputEditText>(R.id.residing_state_text)
           residential_status_text = mDialogView!!.findViewById<TextInputEditText>(R.id.residential_status_text)
           mStartEdittext = mDialogView!!.findViewById<TextInputEditText>(R.id.star_text)
           family_type_text = mDialogView!!.findViewById<TextInputEditText>(R.id.family_type_text)

           family_status_text = mDialogView!!.findViewById<TextInputEditText>(R.id.family_status_text)
           body_type_text =mDialogView!!.findViewById<TextInputEditText>(R.id.body_type_text)
           complexion_type_text =mDialogView!!.findViewById<TextInputEditText>(R.id.complexion_type_text)
            hobbies_text = mDialogView!!.findViewById<TextInputEditText>(R.id.hobbies_text)
          mothertongue_text = mDialogView!!.findViewById<TextInputEditText>(R.id.mothertongue_text)
           caste_text = mDialogView!!.findViewById<TextInputEditText>(R.id.caste_text)
           country_text =mDialogView!!.findViewById<TextInputEditText>(R.id.country_text)
          education_text = mDialogView!!.findViewById<TextInputEditText>(R.id.education_text)
          // Same view as mMotherTongue, held under a second field.
          mMotherTongueTextInput = mDialogView!!.findViewById<TextInputLayout>(R.id.mother_tongue_text_input)
           mReligionTextInput =
                    mDialogView!!.findViewById<TextInputLayout>(R.id.religion_text_input)
            horoscopelayout =
                    mDialogView!!.findViewById<RelativeLayout>(R.id.horoscopelayout)
        // Search and reset stay local, since after setup their only job is to dispatch to onClick.
        val buttonSearch = mDialogView!!.findViewById<View>(R.id.search)
            already_contacted =
                      mDialogView!!.findViewById<SwitchMaterial>(R.id.already_contacted)
              already_visited =
                    mDialogView!!.findViewById<SwitchMaterial>(R.id.already_visited)
        val buttonReset = mDialogView!!.findViewById<TextView>(R.id.reset)
             age_range =
                      mDialogView!!.findViewById<TextView>(R.id.age_range)

           // The view type is inferred from the field's declared type, so an id bound to another
           // widget type throws ClassCastException on this assignment.
           imageViewMale = mDialogView!!.findViewById(R.id.imageMale)
           imageViewFemale = mDialogView!!.findViewById(R.id.imageFemale)
           switch_horoscope = mDialogView!!.findViewById(R.id.switch_horoscope)
          switch_photo = mDialogView!!.findViewById(R.id.switch_photo)

        // Kept as a local because only its click listener is needed after setup.
        val mEducation =
            mDialogView!!.findViewById<View>(R.id.education_input) as TextInputLayout

           height_range =
                mDialogView!!.findViewById<TextView>(R.id.height_range)
           // Throws ClassCastException if seekbar_height is not a RangeBar.
           rangeSeekBarHeight = mDialogView!!.findViewById<View>(R.id.seekbar_height) as RangeBar

        // Every input here routes to this fragment's onClick, which has to tell them apart by view
        // id. Both each TextInputLayout and its inner edit text are registered, so a tap on either
        // one reaches the handler.
        mEducation.setOnClickListener(this)
        mMaritalStatusInput!!.setOnClickListener(this)
        // R.id.religion_text_input is already bound to mReligionTextInput, so both fields hold the
        // same view, and a change made through either shows on both.
        mReligionInput = mDialogView!!.findViewById<TextInputLayout>(R.id.religion_text_input)
        mReligionInput!!.setOnClickListener(this)
        mCasteInput!!.setOnClickListener(this)
        residingstate!!.setOnClickListener(this)
        // The listener is attached before hiding, so showing this field later needs no more
        // wiring. While it is GONE it receives no clicks.
        residingstate!!.visibility =View.GONE
        mOccupationInput!!.setOnClickListener(this)
        mResidentialStatus!!.setOnClickListener(this)
        mStarInput!!.setOnClickListener(this)
        mMotherTongue!!.setOnClickListener(this)
        mCountryInput!!.setOnClickListener(this)
        marital_text!!.setOnClickListener(this)
        religion_text!!.setOnClickListener(this)
        occupation_text!!.setOnClickListener(this)
        residing_state_text!!.setOnClickListener(this)
        residential_status_text!!.setOnClickListener(this)
        mStartEdittext!!.setOnClickListener(this)
        family_type_text!!.setOnClickListener(this)

        family_status_text!!.setOnClickListener(this)
        body_type_text!!.setOnClickListener(this)
        complexion_type_text!!.setOnClickListener(this)
        hobbies_text!!.setOnClickListener(this)
        mothertongue_text!!.setOnClickListener(this)
        caste_text!!.setOnClickListener(this)
        country_text!!.setOnClickListener(this)
        education_text!!.setOnClickListener(this)
        // The horoscope section starts hidden and gets no click listener here.
        horoscopelayout!!.visibility = View.GONE

        buttonSearch.setOnClickListener(this)
        buttonReset.setOnClickListener(this)


        // Fresh empty lists on every call, so anything collected before a second call is dropped.
        casteList = ArrayList<Int>()
        maritalList = ArrayList<Int>()
        countryList = ArrayList<Int>()
        educationList = ArrayList<Int>()

        casteListData = ArrayList<String>()
        maritalListData = ArrayList<String>()
        countryListData = ArrayList<String>()
        educationListData = ArrayList<String>()
        occupationList = ArrayList<Int>()
        residingStateList = ArrayList<Int>()
        occupationListData = ArrayList<String>()
        residingStateData = ArrayList<String>()
        residentialStatusData = ArrayList<String>()
        familyTypeList = ArrayList<Int>()
        familyTypeData = ArrayList<String>()
        familyStatusList = ArrayList<Int>()
        familyStatusData = ArrayList<String>()
        residentialStatusList = ArrayList<Int>()
        religion_arrayPosition = ArrayList<String>()
        religion_array = ArrayList<String>()
    }

}
