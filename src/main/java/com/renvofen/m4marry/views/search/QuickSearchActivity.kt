/*
 * Turns one screen of partner-preference inputs into a search request. onCreate binds the
 * application object and master data, and starts a statistics fetch through GetDatafromDB when
 * none is cached. It then binds views and listeners, builds the height range bar and picks the
 * opposite gender, which also builds the age dropdowns. Choices come back three ways: the locked
 * right-hand drawer ListView filled by setSpinner, bottom-sheet menus whose callbacks store
 * comma-joined id/text pairs in fields, and EducationGroupActivity results. Religion and
 * mother-tongue choices cascade into caste, star, the horoscope layout and which dosham rows are
 * visible, and getDoshamValues reads only the visible rows. resetFilter returns every field, list
 * and radio group to its empty state.
 */
package com.renvofen.m4marry.views.search

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout

import com.appyvet.materialrangebar.RangeBar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.renvofen.m4marry.Application.GetDatafromDB
import com.renvofen.m4marry.data.models.masters.MastersResponse
import com.renvofen.m4marry.Gson.PostCallback
import com.renvofen.m4marry.Gson.StatisticsGson
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.StatisticsInterface
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseActivityKt
import com.renvofen.m4marry.bundleEnums.MapBundleEnum
import com.renvofen.m4marry.util.Constants
import com.renvofen.m4marry.util.TextUtil
import com.renvofen.m4marry.views.EducationGroupActivity
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomListMenu
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.MultiTypeDynamicMenu
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDialogListener

import java.lang.ref.WeakReference

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

/**
 * Search form screen: collects partner preferences, checks that age, marital status and mother
 * tongue are set, then opens SearchResultActivity_ with the filters placed in MapBundleEnum.
 */
class QuickSearchActivity : BaseActivityKt(), View.OnClickListener, StatisticsInterface, AsyncResponseInterface {
    private lateinit var autoTextAgeFrom: MaterialAutoCompleteTextView
    private lateinit var autoTextAgeTo: MaterialAutoCompleteTextView
    lateinit var InputHaveChildren: TextInputLayout
    private lateinit var HaveChildrenText: TextInputEditText
    /**
     * Choices for the have-children bottom menu. Only the label reaches HaveChildrenText, and
     * searchApi turns the label "Yes" into "y" and any other non-blank label into "n".
     */
    val mapHaveChildren = mapOf(Pair("1","Yes"),Pair("2","No"))

    private lateinit var already_contacted: SwitchMaterial
    private lateinit var already_visited: SwitchMaterial
    private lateinit var mAgeToInput: TextInputLayout
    private lateinit var imageViewFemale: ImageView
    private lateinit var imageViewMale: ImageView
    lateinit var linearLayoutDoshamParent: LinearLayoutCompat
    private lateinit var layoutChovaDosham: LinearLayoutCompat
    private lateinit var layoutSudhaJathakam: LinearLayoutCompat
    private lateinit var layoutPapaJathakam: LinearLayoutCompat
    private lateinit var layoutRahuKetu: LinearLayoutCompat
    private lateinit var layoutSarpaNaga: LinearLayoutCompat
    private lateinit var layoutKujaDosham: LinearLayoutCompat
    private lateinit var layoutKujaMangalDosham: LinearLayoutCompat
    private lateinit var radioGroupChovva: RadioGroup
    private lateinit var radioGroupPapa: RadioGroup
    private lateinit var radioGroupShuddha: RadioGroup
    private lateinit var radioGroupRahuKetu: RadioGroup
    private lateinit var radioGroupSarpaNaga: RadioGroup
    private lateinit var radioGroupKujaDosham: RadioGroup
    private lateinit var radioGroupMangalDosham: RadioGroup
    private lateinit var mScroll: NestedScrollView
    private lateinit var age_range: TextView
    lateinit var religion_text: TextInputEditText
    lateinit var mothertongue_text: TextInputEditText
    lateinit var residingstate: TextInputLayout
    lateinit var horoscopelayout: RelativeLayout
    private lateinit var mAgeFromInput: TextInputLayout
    /**
     * Age error target. searchApi sets an error on it when either age box is blank and clears it
     * once both are filled.
     */
    var ageInputLayout: TextInputLayout? = null
    lateinit var listview: ListView
    /**
     * Created on first need by showNoncancelableDialog and reused while shown. onStop dismisses it
     * and sets it to null, so the next call builds a new dialog.
     */
    var progDialog: ProgressDialog? = null
    /**
     * Holds the application context. loadAppcontroller casts it to M4MApplication, and
     * GetDatafromDB receives it.
     */
    var contextWeakReference: WeakReference<Context>? = null
    /**
     * Weak handle to this activity, used for toasts, adapters, intents and callbacks. Every use
     * unwraps it with !!, so it must be set in onCreate before any of them run.
     */
    var activityWeakReference: WeakReference<QuickSearchActivity>? = null
    /**
     * Tag sent as classfunctionname with the statistics request. dataFromDB and getJson act only
     * when the returned name equals it, ignoring case.
     */
    var functionStatistics = "loadStatistics"
    /**
     * Height keys from the master map, in map order. Index i matches tick i of the range bar, so
     * pin indexes turn into key strings through this list.
     */
    var mDataHeight: ArrayList<String>? = null
    /**
     * Gender sent with the search, "f" or "m". changeFemaleImage and changeMaleImage set it;
     * setBrideorGroom picks one of them.
     */
    var gender = "f"
    /**
     * Height keys sent as heightFrom and heightTo. setSeekbars replaces these defaults with the
     * first and last master keys when height data exists, and the range bar listener updates them
     * as the pins move.
     */
    var leftIndexHeight = "121"
    var rightIndexHeight = "213"
    private var rangeSeekBarHeight: RangeBar? = null
    var leftIndexHeightFirst = 121
    var rightIndexHeightFirst = 213
    /**
     * Each pair below works together. The Int list holds checked row positions in the drawer
     * ListView and is used to re-check rows when the drawer reopens. The String list holds the
     * matching master keys that searchApi sends. Education and occupation keys also arrive through
     * onActivityResult.
     */
    var countryList: ArrayList<Int>? = null
    var countryListData: ArrayList<String>? = null
    var motherTongueList: ArrayList<Int>? = null
    var motherTongueListData: ArrayList<String>? = null
    var casteList: ArrayList<Int>? = null
    var casteListData: ArrayList<String>? = null
    var educationList: ArrayList<Int>? = null
    var educationListData: ArrayList<String>? = null
    var occupationList: ArrayList<Int>? = null
    var occupationListData: ArrayList<String>? = null
    var maritalListData: ArrayList<String>? = null
    var maritalList: ArrayList<Int>? = null
    var residentialStatus: ArrayList<Int>? = null
    var residentialStatusData: ArrayList<String>? = null
    var residingState: ArrayList<Int>? = null
    var residingStateData: ArrayList<String>? = null
    var starList: ArrayList<Int>? = null
    var starListData: ArrayList<String>? = null
    var familyType: ArrayList<Int>? = null
    var familyTypeData: ArrayList<String>? = null
    var familyStatus: ArrayList<Int>? = null
    var familyStatusData: ArrayList<String>? = null
    /**
     * Refilled with the master keys whenever setSpinner runs for RELIGION, in the same order as
     * the drawer rows.
     */
    var religion_arrayPosition: ArrayList<String>? = null
    /**
     * Refilled with the master keys whenever setSpinner runs for MOTHER_TONGUE, in the same order
     * as the drawer rows.
     */
    var mother_toungue_arrayPosition: ArrayList<String>? = null
    /**
     * Last row clicked in the religion drawer list; -1 means none. setSpinner re-checks this row
     * on reopen, and resetFilter sets it back to -1.
     */
    var religion_spinner_position = -1
    private lateinit var mTitleTxt: TextView
    var selectedReligion = ""
    /**
     * Replaced in onCreate by the localized muslim string.
     */
    var muslim = "Muslim"
    var mother_toungue_spinner_position = -1
    var selectedMotherTounge: String? = null
    private lateinit var drawer_layout: DrawerLayout
    private lateinit var back_drawer: ImageView
    private lateinit var back_button: ImageView
    lateinit var caste_text: TextInputEditText
    private lateinit var country_text: TextInputEditText
    private lateinit var education_text: TextInputEditText
    private lateinit var occupation_text: TextInputEditText
    private lateinit var marital_text: TextInputEditText
    private lateinit var residing_state_text: TextInputEditText
    private lateinit var residential_status_text: TextInputEditText
    private lateinit var family_status_text: TextInputEditText
    lateinit var star_text: TextInputEditText
    private lateinit var family_type_text: TextInputEditText
    private lateinit var search: FloatingActionButton
    private lateinit var reset: TextView
    private lateinit var switch_photo: SwitchMaterial
    private lateinit var switch_horoscope: SwitchMaterial
    private var isMale = false
    /**
     * Cached master data. loadAppcontroller and getMaster fill it, and the onClick branches prefer
     * it over a fresh getMaster call.
     */
    private var details:MastersResponse ?= null
    private lateinit var mMaritalStatusTextInput: TextInputLayout
    private lateinit var mCasteInput: TextInputLayout
    private lateinit var mStarInput: TextInputLayout
    private lateinit var mMotherTongueTextInput: TextInputLayout
    private lateinit var mReligionTextInput: TextInputLayout
    private lateinit var mHobbiesInput: TextInputLayout
    /**
     * Comma-joined caste ids and labels set by the caste menu. setReligion sets them to
     * Constants.anyId and any for religion "-1". clearValues empties them, and searchApi splits
     * and re-joins them for the request.
     */
    private var casteId: String? = ""
    private var casteText: String? = ""
    private lateinit var mHobbiesText: TextInputEditText
    lateinit var body_type_input:TextInputLayout
    lateinit var body_type_text:TextInputEditText
    lateinit var complexion_status_input:TextInputLayout
    lateinit var complexion_type_text:TextInputEditText

    /**
     * Religion master key; an empty string means none chosen. setReligion treats "-1" as any, and
     * doshamVisibility compares it with specific ids.
     */
    private var religionId: String = ""
    private var religionText: String? = ""

    /**
     * Comma-separated mother-tongue ids from the multi-select menu. doshamVisibility splits it,
     * menuStarList and the caste menu send it as a parameter, and searchApi requires it to be
     * non-empty.
     */
    private var motherTongueIdSavedId: String ? = ""
    private var motherTongueText: String ? = ""

    /**
     * Blocks the caste menu after it reported no data for the current religion and mother tongue.
     * setCaste sets it back to true when caste is cleared.
     */
    private var isCasteClickable = true;
    /**
     * Localized any label, loaded in onCreate. setReligion shows it in the religion and caste
     * fields.
     */
    private var any: String? = ""
    var starId: String? = ""
    var starText: String? = ""

    /**
     * Each id/text pair below is filled from one bottom menu and emptied by clearValues with that
     * menu's own code. searchApi sends only the id.
     */
    private var hobbiesIdSavedId: String ? = ""
    private var hobbiesText: String ? = ""

    private var bodyTypeIdSavedId: String ? = ""
    private var bodyTypeText: String ? = ""

    private var complexionIdSavedId: String ? = ""
    private var complexionText: String ? = ""

    /**
     * Code passed to BottomListMenu for the have-children menu.
     */
    private val HAVE_CHILDREN = 407




    /**
     * Order matters here. The weak references and appcontroller must exist before any view code or
     * request uses them. The statistics fetch runs only when nothing is cached, and its success
     * callback calls setBrideorGroom again. initViews must run before the listeners, the seekbar
     * and setBrideorGroom, because they all use bound views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.quick_search_activity)
        any = resources.getString(R.string.any)
        // The application, not the activity, is wrapped here. loadAppcontroller casts it straight
        // to M4MApplication.
        contextWeakReference = WeakReference(application)
        activityWeakReference = WeakReference(this)
        loadAppcontroller()

        // A loading dialog that cannot be cancelled covers the form until a statistics callback
        // dismisses it.
        if(M4MApplication.statisticsGson == null || M4MApplication.statisticsGson.getStatistics() == null){
            showNoncancelableDialog()
            callStatistics()
        }
        muslim = resources.getString(R.string.muslim)
        initViews()
        initViewsAndList()
        onClicksListener()
        setSeekbars()
        // Runs last because it calls setAgePreferenceMenu, which binds the age dropdowns and
        // writes into age_range.
        setBrideorGroom()
    }
    /**
     * Binds every view field by id. Most fields are lateinit, so any access before this call
     * throws.
     */
    private fun initViews(){
        ageInputLayout = findViewById(R.id.ageInputLayout)

        layoutChovaDosham = findViewById(R.id.layoutChovaDosham)
        layoutSudhaJathakam = findViewById(R.id.layoutSudhaJathakam)
        layoutPapaJathakam = findViewById(R.id.layoutPapaJathakam)
        layoutRahuKetu = findViewById(R.id.layoutRahuKetu)
        layoutSarpaNaga = findViewById(R.id.layoutSarpaNaga)
        layoutKujaDosham = findViewById(R.id.layoutKujaDosham)
        layoutKujaMangalDosham = findViewById(R.id.layoutKujaMangalDosham)

        radioGroupChovva = findViewById(R.id.radioGroupChovva)
        radioGroupPapa = findViewById(R.id.radioGroupPapa)
        radioGroupShuddha = findViewById(R.id.radioGroupShuddha)
        radioGroupRahuKetu = findViewById(R.id.radioGroupRahuKetu)
        radioGroupSarpaNaga = findViewById(R.id.radioGroupSarpaNaga)
        radioGroupKujaDosham = findViewById(R.id.radioGroupKujaDosham)
        radioGroupMangalDosham = findViewById(R.id.radioGroupMangalDosham)
        // The shared age layout is made visible on this screen.
        findViewById<ConstraintLayout>(R.id.ageLayoutSearch).visibility = View.VISIBLE
        mTitleTxt = findViewById(R.id.title_txt)
        residingstate = findViewById(R.id.residing_state_input)
        marital_text = findViewById(R.id.marital_text)
        religion_text = findViewById(R.id.religion_text)
        mScroll = findViewById(R.id.scroll)
        occupation_text = findViewById(R.id.occupation_text)
        body_type_input = findViewById(R.id.body_type_input)
        body_type_text = findViewById(R.id.body_type_text)
        complexion_status_input = findViewById(R.id.complexion_status_input)
        complexion_type_text = findViewById(R.id.complexion_type_text)
        mHobbiesInput = findViewById(R.id.hobbies_input)
        mHobbiesText = findViewById(R.id.hobbies_text)
        residing_state_text = findViewById(R.id.residing_state_text)
        residential_status_text = findViewById(R.id.residential_status_text)
        family_status_text = findViewById(R.id.family_status_text)
        mStarInput = findViewById(R.id.starInput)
        star_text = findViewById(R.id.star_text)
        family_type_text = findViewById(R.id.family_type_text)
        mothertongue_text = findViewById(R.id.mothertongue_text)
        caste_text = findViewById(R.id.caste_text)
        country_text = findViewById(R.id.country_text)
        education_text = findViewById(R.id.education_text)
        mMotherTongueTextInput = findViewById(R.id.mother_tongue_text_input)
        mMaritalStatusTextInput = findViewById(R.id.marital_status)
        InputHaveChildren = findViewById(R.id.InputHaveChildren)
        HaveChildrenText = findViewById(R.id.HaveChildrenText)
        mAgeFromInput = findViewById(R.id.ageFromInput)
        mAgeToInput = findViewById(R.id.agetoInput)
        mReligionTextInput = findViewById(R.id.religion_text_input)
        mCasteInput = findViewById(R.id.casteInput)
        listview = findViewById(R.id.right_drawer)
        back_drawer = findViewById(R.id.back_drawer)
        back_button = findViewById(R.id.back_button)
        horoscopelayout = findViewById(R.id.horoscopelayout)
        search = findViewById(R.id.search)
        reset = findViewById(R.id.reset)
        age_range = findViewById(R.id.age_range)
        imageViewMale = findViewById(R.id.imageMale)
        imageViewFemale = findViewById(R.id.imageFemale)
        switch_horoscope = findViewById(R.id.switch_horoscope)
        switch_photo = findViewById(R.id.switch_photo)
        already_contacted = findViewById(R.id.already_contacted)
        already_visited = findViewById(R.id.already_visited)
        linearLayoutDoshamParent = findViewById(R.id.parentDosham)
        drawer_layout = findViewById(R.id.drawer_layout)
        // The residing-state input starts hidden.
        residingstate.visibility = View.GONE
    }
    /**
     * Routes taps to onClick, which dispatches on view id, wires the dosham radio groups and locks
     * the drawer.
     */
    private fun onClicksListener(){
        back_drawer.setOnClickListener { drawer_layout.closeDrawers() }
        back_button.setOnClickListener(this)
        search.setOnClickListener(this)
        reset.setOnClickListener(this)
        residingstate.setOnClickListener(this)
        marital_text.setOnClickListener(this)
        religion_text.setOnClickListener(this)
        body_type_text.setOnClickListener(this)
        complexion_type_text.setOnClickListener(this)
        mHobbiesText.setOnClickListener(this)
        occupation_text.setOnClickListener(this)
        residing_state_text.setOnClickListener(this)
        residential_status_text.setOnClickListener(this)
        family_status_text.setOnClickListener(this)
        star_text.setOnClickListener(this)
        family_type_text.setOnClickListener(this)
        mothertongue_text.setOnClickListener(this)
        caste_text.setOnClickListener(this)
        country_text.setOnClickListener(this)
        education_text.setOnClickListener(this)
        HaveChildrenText.setOnClickListener(this)

        listenersDosham()
        // Locked closed, so the drawer cannot be swiped open. setSpinner opens it in code, and
        // back_drawer and onBackPressed close it.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }
    /**
     * Hides all seven dosham rows, then shows rows for each selected mother-tongue id given the
     * religion; the results of all ids add up. Example: ids "1,5" with religion "2": "1" shows
     * Chovva, Sudha and Papa, and "5" adds Kuja, Mangal and Sarpa Naga. With religion "5", id "1"
     * shows nothing. The parent container is only ever made visible here; hiding it is left to
     * showHoroscopeLayot and resetFilter.
     */
    private fun doshamVisibility(){
        layoutChovaDosham.visibility = View.GONE
        layoutSudhaJathakam.visibility = View.GONE
        layoutPapaJathakam.visibility = View.GONE
        layoutKujaDosham.visibility = View.GONE
        layoutKujaMangalDosham.visibility = View.GONE
        layoutSarpaNaga.visibility = View.GONE
        layoutRahuKetu.visibility = View.GONE
        // When either id is missing, all rows stay hidden.
        if(!motherTongueIdSavedId.isNullOrEmpty() && religionId.isNotEmpty()){
            val tonguesarray = motherTongueIdSavedId!!.split(",")
            tonguesarray.forEach { tounge ->
                    if(tounge == "1"){
                        if(religionId != "5") {
                            linearLayoutDoshamParent.visibility = View.VISIBLE
                            layoutChovaDosham.visibility = View.VISIBLE
                            layoutSudhaJathakam.visibility = View.VISIBLE
                            layoutPapaJathakam.visibility = View.VISIBLE
                        }
                    } else {
                        if(religionId == "2"){
                            when(tounge){
                                "4" -> {
                                    linearLayoutDoshamParent.visibility = View.VISIBLE
                                    layoutChovaDosham.visibility = View.VISIBLE
                                    layoutRahuKetu.visibility = View.VISIBLE
                                }
                                "5" -> {
                                    linearLayoutDoshamParent.visibility = View.VISIBLE
                                    layoutKujaDosham.visibility = View.VISIBLE
                                    layoutKujaMangalDosham.visibility = View.VISIBLE
                                    layoutSarpaNaga.visibility = View.VISIBLE
                                }
                                "6" -> {
                                    linearLayoutDoshamParent.visibility = View.VISIBLE
                                    layoutKujaDosham.visibility = View.VISIBLE
                                    layoutSarpaNaga.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
            }
        }
    }
    /**
     * Dosham answers: 0 for doesn't matter, 1 for yes, 2 for no. getDoshamValues sends only values
     * above 0 from visible rows. An unknown checked id, including -1 after clearCheck, keeps the
     * previous value.
     */
    private var radioGroupChovvaVal = 0
    private var radioGroupShuddhaVal = 0
    private var radioGroupPapaVal = 0
    private var radioGroupRahuKetuValue = 0
    private var radioGroupSarpaNagaValue = 0
    private var radioGroupKujaDoshamValue = 0
    private var radioGroupMangalDoshamValue = 0
    /**
     * Each listener maps its group's three radio ids to 0, 1 or 2. resetFilter checks the
     * doesn't-matter buttons, which fires these listeners and sets every value back to 0.
     */
    private fun listenersDosham(){
        radioGroupChovva.setOnCheckedChangeListener{ radioGroup, i ->
            radioGroupChovvaVal = when(i){
                R.id.radioDoentMatter -> 0
                R.id.radioYes -> 1
                R.id.radioNo -> 2
                else -> radioGroupChovvaVal
            }
        }
        radioGroupShuddha.setOnCheckedChangeListener{radioGroup, i ->
            radioGroupShuddhaVal = when(i){
                R.id.radioDoentMatterS -> 0
                R.id.radioYesS -> 1
                R.id.radioNoS -> 2
                else -> radioGroupShuddhaVal
            }
        }
        radioGroupPapa.setOnCheckedChangeListener{radioGroup, i ->
            radioGroupPapaVal = when(i){
                R.id.radioDoentMatterP -> 0
                R.id.radioYesP -> 1
                R.id.radioNoP -> 2
                else -> radioGroupPapaVal
            }
        }
        radioGroupRahuKetu.setOnCheckedChangeListener{ radioGroup, i ->
            radioGroupRahuKetuValue = when(i){
                R.id.radioDoesnotMatterRahuKetu -> 0
                R.id.radioYesRahuKetu -> 1
                R.id.radioNoRahuKetu -> 2
                else -> radioGroupRahuKetuValue
            }
        }
        radioGroupSarpaNaga.setOnCheckedChangeListener{radioGroup, i ->
            radioGroupSarpaNagaValue = when(i){
                R.id.radioDoentMatterSarpaNaga -> 0
                R.id.radioYesSarpaNaga-> 1
                R.id.radioNoSarpaNaga -> 2
                else -> radioGroupSarpaNagaValue
            }
        }
        radioGroupKujaDosham.setOnCheckedChangeListener{ radioGroup, i ->
            radioGroupKujaDoshamValue = when(i){
                R.id.radioDoentMatterKujaDosham -> 0
                R.id.radioYesKujaDosham-> 1
                R.id.radioNoKujaDosham -> 2
                else -> radioGroupKujaDoshamValue
            }
        }
        radioGroupMangalDosham.setOnCheckedChangeListener{ radioGroup, i ->
            radioGroupMangalDoshamValue = when(i){
                R.id.radioDoentMatterMangalDosham -> 0
                R.id.radioYesMangalDosham -> 1
                R.id.radioNoMangalDosham -> 2
                else -> radioGroupMangalDoshamValue
            }
        }
    }
    /**
     * Builds the age dropdowns. The lower bound is 18 when the sought partner is female and 21
     * otherwise, and the upper bound is 80. This is the only place the two age fields are bound,
     * so they are initialised only after a gender image has been chosen. Each call replaces the
     * adapters and listeners.
     */
    private fun setAgePreferenceMenu(isfemale: Boolean) {
        autoTextAgeFrom = findViewById(R.id.ageFromText)
        autoTextAgeTo = findViewById(R.id.ageToText)
        var brideAge = if (isfemale) 18 else 21
        val groomAge = 80
        val filledList = ArrayList<String>()
        while (brideAge <= groomAge) {
            filledList.add("" + brideAge++)
        }
        val arrayAdapter = ArrayAdapter(this, R.layout.list_drop_down, filledList)
        autoTextAgeFrom.setAdapter(arrayAdapter)
        // Choosing a From age clears To and the range label, then offers To ages from the chosen
        // age up to that age plus 20, capped at 80. Example: 25 gives 25..45; 65 gives 65..80.
        autoTextAgeFrom.setOnItemClickListener { adapterView, view, position, l ->
            var groom_age = arrayAdapter.getItem(position)!!
                .toInt()
            autoTextAgeTo.setText("")
            age_range.text = ""
            val fromIntList = ArrayList<String>()
            val range = 20
            var groomage_from = 0
            if (groom_age + range > 80) {
                groomage_from = 80
            } else {
                groomage_from = groom_age + range
            }
            while (groom_age <= groomage_from) {
                fromIntList.add("" + groom_age++)
            }
            val arrayAdapter = ArrayAdapter(this, R.layout.list_drop_down, fromIntList)
            autoTextAgeTo.setAdapter(arrayAdapter)
        }
        autoTextAgeTo.onItemClickListener
        // Choosing a To age writes both dropdown texts into age_range through the age_from_to
        // string.
        autoTextAgeTo.setOnItemClickListener { adapterView, view, position, l ->
            TextUtil.setText(
                activityWeakReference!!.get(), age_range, R.string.age_from_to,
                autoTextAgeFrom.text, autoTextAgeTo.text
            )
        }
    }
    /**
     * Fills the height range bar from the master height map: keys go to mDataHeight and labels to
     * values. The bar has ticks 0..size, where size is the entry count minus one. Example: 5
     * heights give ticks 0..4, pins on the first and last keys, and the label "first - last". If
     * the master has no height data, master_details is cleared and getMaster is asked again.
     */
    private fun setSeekbars() {
        val heightMap: Map<String, String>?
        heightMap = if (getMaster() != null && getMaster()!!.height != null) {
            getMaster()!!.height
        } else {
            appcontroller!!.master_details = null
            if (getMaster() != null) {
                getMaster()!!.height
            } else {
                null
            }
        }
        mDataHeight = ArrayList()
        if (heightMap != null) mDataHeight!!.addAll(heightMap.keys)
        val values = ArrayList<String>()
        if (heightMap != null) values.addAll(heightMap.values)
        val tvHeightRange = findViewById<TextView>(R.id.height_range)
        val size = values.size - 1
        rangeSeekBarHeight = findViewById<RangeBar>(R.id.seekbar_height)
        rangeSeekBarHeight!!.setPinRadius(1f)
        rangeSeekBarHeight!!.tickStart = 0f
        // With one entry or none, size is 0 or below, so tickEnd falls back to 2.
        if (size > 0) {
            rangeSeekBarHeight!!.tickEnd = size.toFloat()
        } else {
            rangeSeekBarHeight!!.tickEnd = 2f
        }
        // Defaults for the height keys and the label are set only when labels exist; otherwise the
        // field defaults stay.
        if (values.size > 0) {
            leftIndexHeight = mDataHeight!![0]
            val mDataHeightLastPosition = mDataHeight!!.size - 1
            rightIndexHeight = mDataHeight!![mDataHeightLastPosition]
            tvHeightRange.text = values[0] + " - " + values[values.size - 1]
        }
        rangeSeekBarHeight!!.setOnRangeBarChangeListener(
            object : RangeBar.OnRangeBarChangeListener {
                override fun onRangeChangeListener(
                    rangeBar: RangeBar?,
                    leftPinIndex: Int,
                    rightPinIndex: Int,
                    leftPinValue: String?,
                    rightPinValue: String?
                ) {
                    // Keep the selected height ids and the shown range in step with the pins
                    if (leftPinIndex in 0..size && rightPinIndex in 0..size) {
                        leftIndexHeight = mDataHeight!![leftPinIndex]
                        rightIndexHeight = mDataHeight!![rightPinIndex]
                        tvHeightRange.text = values[leftPinIndex] + " - " + values[rightPinIndex]
                    }
                }

                override fun onTouchStarted(rangeBar: RangeBar?) {
                }

                override fun onTouchEnded(rangeBar: RangeBar?) {
                }
            }
        )
    }
    /**
     * Creates every selection list empty. resetFilter and searchApi unwrap several of these lists
     * with !!, so this must run in onCreate first.
     */
    private fun initViewsAndList() {
        TextUtil.setText(activityWeakReference!!.get(), mTitleTxt, R.string.quick_search)
        horoscopelayout.visibility = View.GONE
        casteList = ArrayList()
        maritalList = ArrayList()
        motherTongueList = ArrayList()
        countryList = ArrayList()
        educationList = ArrayList()
        casteListData = ArrayList()
        maritalListData = ArrayList()
        motherTongueListData = ArrayList()
        countryListData = ArrayList()
        educationListData = ArrayList()
        occupationList = ArrayList()
        occupationListData = ArrayList()
        residentialStatus = ArrayList()
        residentialStatusData = ArrayList()
        residingState = ArrayList()
        residingStateData = ArrayList()
        starList = ArrayList()
        starListData = ArrayList()
        familyType = ArrayList()
        familyTypeData = ArrayList()
        familyStatus = ArrayList()
        familyStatusData = ArrayList()
    }
    /**
     * Shows the container; nothing is animated.
     */
    fun showAnimation(linearLayout: LinearLayoutCompat) {
        linearLayout.visibility = View.VISIBLE
    }
    /**
     * Hides the container; nothing is animated.
     */
    fun hideAnimation(linearLayout: LinearLayoutCompat) {
        linearLayout.visibility = View.GONE
    }
    /**
     * Reads the user's own gender from cached statistics and selects the opposite one: "m" selects
     * female, anything else selects male. Either choice also rebuilds the age dropdowns. With no
     * statistics it shows a toast and stops, and any exception is logged and swallowed.
     */
    private fun setBrideorGroom() {
        try {
            if (M4MApplication.statisticsGson == null) {
                Toast.makeText(
                    activityWeakReference!!.get(),
                    this.resources.getString(R.string.unable_to_process),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            if (M4MApplication.statisticsGson != null) {
                val statistics = M4MApplication.statisticsGson
                    .getStatistics()
                if (statistics != null) {
                    val gender = statistics.getContact().getGender()
                    if (gender.equals("m", ignoreCase = true)) {
                        changeFemaleImage()
                    } else {
                        changeMaleImage()
                    }
                }
            }
        } catch (e: Exception) {
            Log.d("TAG", "setBrideorGroom: ")
        }
    }
    /**
     * Requests statistics with only the access token, using code and parent code "statistics" and
     * page 1, tagged with functionStatistics.
     */
    private fun callStatistics() {
        val params = HashMap<String, String>()
        val access_token = appcontroller!!.getAccessToken()
        params["access_token"] = access_token
        callGetDataFromDB(
            params,
            "statistics",
            1,
            "statistics",
            functionStatistics
        )
    }
    /**
     * Packs the request for GetDatafromDB. The parameter map goes under "url", the code is stored
     * under its own value as the key, and the page number is sent as a string. The task receives
     * both weak references unwrapped.
     */
    fun callGetDataFromDB(
        url: Map<String, String>?,
        code: String?,
        pagenumber: Int,
        parentCode: String?,
        functionname: String?
    ) {
        val request = HashMap<String?, Any?>()
        request["url"] = url
        request[code] = code
        request["classfunctionname"] = functionname
        request["pagenumber"] = "" + pagenumber
        request["parentCode"] = parentCode
        val datafromDB =
            GetDatafromDB(contextWeakReference!!.get(), activityWeakReference!!.get())
        datafromDB.execute(request)
    }
    var appcontroller: M4MApplication? = null
    /**
     * Casts the application context once and caches its master data in details.
     */
    private fun loadAppcontroller(){
        if (appcontroller == null) appcontroller = contextWeakReference!!.get() as M4MApplication?
        details = appcontroller!!.getMastersDetails()
    }
    /**
     * Back first closes an open right drawer; only when it is closed does the activity handle
     * back.
     */
    override fun onBackPressed() {
        if (drawer_layout.isDrawerOpen(Gravity.RIGHT)) {
            drawer_layout.closeDrawer(Gravity.RIGHT)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Dispatches every registered tap by view id. Resources.NotFoundException,
     * NullPointerException and every other Exception are printed and swallowed, so a missing
     * master map or view leaves the screen open instead of crashing it.
     */
    override fun onClick(view: View) {
        try {
            when (view.id) {
                R.id.back_button -> {
                    finish()
                }

                R.id.body_type_text -> {
                    menuBodyType()
                }

                R.id.complexion_type_text -> {
                    menuComplexionTypeText()
                }

                R.id.HaveChildrenText -> {
                    showHavingChildreanMenu()
                }

                R.id.caste_text -> {
                    menuCasteMenuMultiType()
                }

                R.id.country_text -> {
                    var countryMaps: Map<String, String>? =
                        mutableMapOf()
                    // Uses cached details when present, otherwise a fresh getMaster, which must
                    // then be non-null.
                    countryMaps =
                        if (details != null) details?.countries
                        else getMaster()!!.countries
                    setSpinner(
                        countryMaps,
                        countryList,
                        countryListData,
                        ListView.CHOICE_MODE_SINGLE,
                        COUNTRY,
                        country_text
                    )
                }

                R.id.education_text -> {
                    showEducationDetails(1)
                }

                R.id.family_status_text -> {
                    var familyStatusmap: Map<String, String>? =
                        mutableMapOf()
                    familyStatusmap =
                        if (details != null) details!!.familyStatus else getMaster()!!.familyStatus
                    setSpinner(
                        familyStatusmap,
                        familyStatus,
                        familyStatusData,
                        ListView.CHOICE_MODE_SINGLE,
                        OTHERS,
                        family_status_text
                    )
                }

                R.id.family_type_text -> {
                    // The second assignment replaces this one, so the value used comes from
                    // getMaster, and only when details is non-null.
                    var familyTypemap: Map<String, String>? = mutableMapOf()
                    familyTypemap = if (details != null) details?.familyType else null
                    familyTypemap =
                        if (details != null) getMaster()!!.familyType else null
                    setSpinner(
                        familyTypemap,
                        familyType,
                        familyTypeData,
                        ListView.CHOICE_MODE_SINGLE,
                        OTHERS,
                        family_type_text
                    )
                }

                R.id.hobbies_text -> {
                    menuHobbies()
                }

                R.id.imageFemale -> {
                    changeFemaleImage()
                }

                R.id.imageMale -> {
                    changeMaleImage()
                }

                R.id.marital_text -> {
                    // Marital status is single choice. Its keys feed maritalListData, which
                    // searchApi requires to be non-empty.
                    val martialStatusMap = getMaster()!!.maritalStatus
                    inputErrorClear(mMaritalStatusTextInput)
                    setSpinner(
                        martialStatusMap,
                        maritalList,
                        maritalListData,
                        ListView.CHOICE_MODE_SINGLE,
                        MARITAL_STATUS,
                        marital_text
                    )
                }

                R.id.mothertongue_text -> {
                    // Clears the mother-tongue error before the multi-select menu opens.
                    inputErrorClear(mMotherTongueTextInput)
                    menuStaticMultiMotherTongue()
                }

                R.id.occupation_text -> {
                    showEducationDetails(2)
                }

                R.id.religion_text -> {
                    showReligionMenuWithOutMotherTongue()
                }

                R.id.reset -> {
                    resetFilter()
                }

                R.id.residential_status_text -> {
                    setSpinner(
                        getMaster()!!.residentialStatus,
                        residentialStatus,
                        residentialStatusData,
                        ListView.CHOICE_MODE_SINGLE,
                        OTHERS,
                        residential_status_text
                    )
                }

                R.id.residing_state_text -> {
                    setSpinner(
                        getMaster()!!.locations,
                        residingState,
                        residingStateData,
                        ListView.CHOICE_MODE_SINGLE,
                        OTHERS,
                        residing_state_text
                    )
                }

                R.id.search -> {
                    searchApi()
                }

                R.id.star_text -> {
                    // Star choices depend on mother tongue. Without one, the mother-tongue field
                    // gets focus, an error and a scroll instead of the menu opening.
                    if (!isNullOrEmpty(motherTongueIdSavedId!!)) {
                        menuStarList()
                        inputErrorClear(mMotherTongueTextInput)
                    } else {
                        requestFocus(mMotherTongueTextInput)
                        inputError(
                            mMotherTongueTextInput,
                            resources.getString(R.string.select_mother_tongue)
                        )
                        scrollTo(mScroll, mMotherTongueTextInput)
                    }

                }
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The bottom menu is shown as soon as the field is tapped. The chosen label replaces the
     * field text.
     */
    fun showHavingChildreanMenu(){
        run {
            // The callback writes only the chosen label into the field; searchApi maps that label
            // to "y" or "n".
            val listHavingChildren = BottomDialogListener { listViewMapData, menutitle, idKey ->
                HaveChildrenText.setText(menutitle)
            }
            // Passes the HAVE_CHILDREN code and the field's current text to the menu.
            BottomListMenu.newInstance(listHavingChildren, mapHaveChildren, HAVE_CHILDREN, HaveChildrenText.text.toString(), false).show(supportFragmentManager, "")
        }
    }

    /**
     * Opens EducationGroupActivity with the keys already chosen under CHECKED_ITEMS. Code 1 stands
     * for education and 2 for occupation; the same code returns in onActivityResult. Nothing opens
     * when master data is missing.
     */
    private fun showEducationDetails(requestCode: Int) {
        if (getMaster() != null) {
            val intent = Intent(this, EducationGroupActivity::class.java)

            when (requestCode) {
                1 -> {
                    intent.putStringArrayListExtra("CHECKED_ITEMS", educationListData)
                }
                2 -> {
                    intent.putStringArrayListExtra("CHECKED_ITEMS", occupationListData)
                }
            }
            intent.putExtra("requestCode", requestCode)
            startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Ignored while finishing or when the result is not RESULT_OK. Otherwise the returned
     * CHECKED_ITEMS keys replace the stored list, and each key is looked up in the master map to
     * build the field text.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (!isFinishing) {
            if (resultCode == Activity.RESULT_OK) {
                when (requestCode) {
                    1 -> {
                        if (getMaster() != null && getMaster()!!.education != null) {
                            var shaList = ""
                            val tempEdu = getMaster()!!.education
                            if (data != null) {
                                if (educationListData == null) {
                                    educationListData = ArrayList()
                                } else {
                                    educationListData!!.clear()
                                }
                                educationListData!!.addAll(data.getStringArrayListExtra("CHECKED_ITEMS")!!)
                                for (item in educationListData!!) {
                                    // Labels are joined with a trailing comma, which the next
                                    // check removes. Example: keys ["3","7"] with labels "A" and
                                    // "B" give "A,B," and then "A,B".
                                    shaList = shaList + tempEdu!![item] + ","
                                }
                                if (shaList.length > 0 && shaList[shaList.length - 1] == ',') {
                                    shaList = shaList.substring(0, shaList.length - 1)
                                }
                                education_text.setText(shaList)
                            }
                        }
                    }
                    2 -> {
                        if (getMaster() != null && getMaster()!!.occupation != null) {
                            var shaList = ""
                            val tempOcc = getMaster()!!.occupation
                            if (data != null) {
                                if (occupationListData == null) {
                                    occupationListData = ArrayList()
                                } else {
                                    occupationListData!!.clear()
                                }
                                occupationListData!!.addAll(data.getStringArrayListExtra("CHECKED_ITEMS")!!)
                                for (item in occupationListData!!) {
                                    shaList = shaList + tempOcc!![item] + ","
                                }
                                if (shaList.length > 0 && shaList[shaList.length - 1] == ',') {
                                    shaList = shaList.substring(0, shaList.length - 1)
                                }
                                occupation_text.setText(shaList)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills and opens the right drawer with the map's labels. Checks are restored from intList
     * and, for religion and mother tongue, from the saved click position. Each click rebuilds
     * intList, stringListData and the field text from the checked rows. Each call installs a new
     * adapter and click listener, so only the latest section's lists are updated. A null map
     * returns without opening the drawer.
     */
    private fun setSpinner(
        data: Map<String, String>?,
        intList: ArrayList<Int>?,
        stringListData: ArrayList<String>?,
        choicemode: Int,
        section: Int,
        textview: TextView
    ) {
        if (data == null) return
        val dataList = ArrayList<String>()
        dataList.addAll(data.values)
        val keyDataList = ArrayList<String>()
        // Religion keys are saved in religion_arrayPosition and also in keyDataList through the
        // else branch below.
        if (section == RELIGION) {
            religion_arrayPosition = null
            religion_arrayPosition = ArrayList()
            religion_arrayPosition!!.addAll(data.keys)
        }
        // For MOTHER_TONGUE, keyDataList stays empty, so the click handler adds no keys to
        // stringListData for that section.
        if (section == MOTHER_TONGUE) {
            mother_toungue_arrayPosition = null
            mother_toungue_arrayPosition = ArrayList()
            mother_toungue_arrayPosition!!.addAll(data.keys)
        } else {
            keyDataList.addAll(data.keys)
        }
        val arrayAdapter = ArrayAdapter(
            activityWeakReference!!.get()!!,
            android.R.layout.simple_list_item_multiple_choice,
            dataList
        )
        // Only ListView.CHOICE_MODE_MULTIPLE gives multiple choice. Every other value, including
        // 0 and ListView.CHOICE_MODE_SINGLE, gives single choice.
        if (choicemode != ListView.CHOICE_MODE_MULTIPLE) {
            listview.choiceMode = ListView.CHOICE_MODE_SINGLE
        } else {
            listview.choiceMode = ListView.CHOICE_MODE_MULTIPLE
        }
        listview.adapter = arrayAdapter
        // Restores the religion or mother-tongue row last clicked, before the stored checks.
        if (section == RELIGION && religion_spinner_position != -1) {
            listview.setItemChecked(religion_spinner_position, true)
        }
        if (section == MOTHER_TONGUE && mother_toungue_spinner_position != -1) {
            listview.setItemChecked(mother_toungue_spinner_position, true)
        }
        if (intList != null && intList.size > 0) {
            for (position in intList) {
                listview.setItemChecked(position, true)
            }
        }
        // Example: with map {"10":"A","20":"B","30":"C"} in multiple mode and rows B and C
        // checked, intList becomes [1,2], stringListData becomes ["20","30"] and the field shows
        // "B,C". In single mode only one row stays checked.
        listview.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (section == RELIGION) religion_spinner_position = position
                if (section == MOTHER_TONGUE) mother_toungue_spinner_position = position
                // Rebuild the checked positions, ids and shown text from the list's checked rows
                val checkedPositions = listview.checkedItemPositions ?: return
                intList?.clear()
                stringListData?.clear()
                val selectedValues = ArrayList<String>()
                for (index in dataList.indices) {
                    if (checkedPositions.get(index)) {
                        intList?.add(index)
                        // The guard skips keys when keyDataList is shorter than the data list, as
                        // it is for mother tongue.
                        if (index < keyDataList.size) stringListData?.add(keyDataList[index])
                        selectedValues.add(dataList[index])
                    }
                }
                textview.text = TextUtils.join(",", selectedValues)
            }
        }
        drawer_layout.openDrawer(Gravity.RIGHT)
    }

    /**
     * Highlights the male image, decoded down toward 50x50, and dims the female one. It then sets
     * gender "m" and rebuilds the age dropdowns starting at 21.
     */
    private fun changeMaleImage() {
        imageViewMale.setImageBitmap(
            decodeSampledBitmapFromResource(
                resources, R.drawable.ic_action_male_active, 50, 50
            )
        )
        imageViewFemale.setImageBitmap(
            decodeSampledBitmapFromResource(
                resources, R.drawable.ic_action_female_normal, 50, 50
            )
        )
        gender = "m"
        isMale = true
        setAgePreferenceMenu(false)
    }

    /**
     * Highlights the female image and dims the male one. It then sets gender "f" and rebuilds the
     * age dropdowns starting at 18.
     */
    private fun changeFemaleImage() {
        imageViewMale.setImageBitmap(
            decodeSampledBitmapFromResource(
                resources, R.drawable.ic_action_male_normal, 50, 50
            )
        )
        imageViewFemale.setImageBitmap(
            decodeSampledBitmapFromResource(
                resources, R.drawable.ic_action_female_active, 50, 50
            )
        )
        gender = "f"
        isMale = false
        setAgePreferenceMenu(true)
    }

    /**
     * Builds the dialog once and shows it only if it is not already showing. Because it cannot be
     * cancelled, only dismissDialog or onStop removes it.
     */
    fun showNoncancelableDialog() {
        if (progDialog == null) {
            progDialog = ProgressDialog(activityWeakReference!!.get())
            progDialog!!.setMessage(this.resources.getString(R.string.loading_data))
        }
        if (!progDialog!!.isShowing) {
            progDialog!!.setCancelable(false)
            progDialog!!.show()
        }
    }

    /**
     * Dismisses only a showing dialog, and only while the activity is not finishing.
     */
    fun dismissDialog() {
        if (progDialog != null) {
            if (progDialog!!.isShowing) {
                if (activityWeakReference != null && !activityWeakReference!!.get()!!
                        .isFinishing
                ) {
                    progDialog!!.dismiss()
                }
            }
        }
    }

    /**
     * Always drops the dialog so it cannot outlive the window; the next showNoncancelableDialog
     * creates a fresh one.
     */
    override fun onStop() {
        super.onStop()
        if (progDialog != null) progDialog!!.dismiss()
        progDialog = null
    }

    /**
     * Puts the form back to its starting state. setBrideorGroom runs first to reselect the default
     * gender and rebuild the age lists. After that, toggles, the height bar, text fields, stored
     * ids, radio groups and every selection list are emptied, and a toast confirms the reset.
     */
    private fun resetFilter() {
        setBrideorGroom()
        hideAnimation(linearLayoutDoshamParent)
        horoscopelayout.visibility = View.GONE
        switch_photo.isChecked = false
        already_contacted.isChecked = false
        already_visited.isChecked = false
        val tempRangeSeekBarHeight: RangeBar?
        if (rangeSeekBarHeight != null) {
            tempRangeSeekBarHeight = rangeSeekBarHeight
            tempRangeSeekBarHeight!!.tickStart = 0f
            // Same tick range rule as setSeekbars: the last index, or 2 when there are fewer than
            // two heights.
            tempRangeSeekBarHeight.tickEnd = if (mDataHeight!!.size - 1 > 0) (mDataHeight!!.size - 1).toFloat() else 2f
            try {
                // Moves the pins to the first and last ticks. An IllegalArgumentException from the
                // bar is swallowed so the reset goes on.
                tempRangeSeekBarHeight.setRangePinsByValue(
                    tempRangeSeekBarHeight.tickStart,
                    tempRangeSeekBarHeight.tickEnd
                )
            } catch (e: IllegalArgumentException) {
            }
        }
        switch_horoscope.isChecked = false
        HaveChildrenText.setText("")
        autoTextAgeFrom.setText("")
        autoTextAgeTo.setText("")
        age_range.text = ""
        // Checking the doesn't-matter buttons fires the dosham listeners, which set every stored
        // dosham value back to 0.
        radioGroupShuddha.check(R.id.radioDoentMatterS)
        radioGroupChovva.check(R.id.radioDoentMatter)
        radioGroupPapa.check(R.id.radioDoentMatterP)
        radioGroupRahuKetu.check(R.id.radioDoesnotMatterRahuKetu)
        radioGroupSarpaNaga.check(R.id.radioDoentMatterSarpaNaga)
        radioGroupKujaDosham.check(R.id.radioDoentMatterKujaDosham)
        radioGroupMangalDosham.check(R.id.radioDoentMatterMangalDosham)
        motherTongueIdSavedId = ""
        motherTongueText = ""
        religionId = ""
        religionText = ""
        casteId = ""
        casteText = ""
        starId = ""
        starText = ""
        marital_text.setText("")
        religion_text.setText("")
        occupation_text.setText("")
        residing_state_text.setText("")
        residential_status_text.setText("")
        family_type_text.setText("")
        family_status_text.setText("")
        mothertongue_text.setText("")
        caste_text.setText("")
        country_text.setText("")
        education_text.setText("")
        star_text.setText("")
        religion_spinner_position = -1
        // These !! calls rely on initViewsAndList having created every list.
        casteList!!.clear()
        maritalList!!.clear()
        motherTongueList!!.clear()
        countryList!!.clear()
        educationList!!.clear()
        starList!!.clear()
        occupationList!!.clear()
        residentialStatus!!.clear()
        residingState!!.clear()
        familyType!!.clear()
        familyStatus!!.clear()
        casteListData!!.clear()
        maritalListData!!.clear()
        motherTongueListData!!.clear()
        countryListData!!.clear()
        educationListData!!.clear()
        starListData!!.clear()
        occupationListData!!.clear()
        residentialStatusData!!.clear()
        residingStateData!!.clear()
        familyTypeData!!.clear()
        familyStatusData!!.clear()

        body_type_text.setText("")
        complexion_type_text.setText("")
        mHobbiesText.setText("")
        family_type_text.setText("")
        family_status_text.setText("");

        body_type_text.setText("")
        complexion_type_text.setText("")
        hobbiesIdSavedId = ""
        hobbiesText = ""
        bodyTypeIdSavedId = ""
        bodyTypeText = ""
        complexionIdSavedId = ""
        complexionText = ""
        Toast.makeText(
            activityWeakReference!!.get(),
            this.resources.getString(R.string.search_values_reset_successfully),
            Toast.LENGTH_SHORT
        ).show()
    }


    /**
     * Stops with a toast when there is no network. Age, marital status and mother tongue are then
     * each checked, so all missing fields are marked in one pass, and any miss returns before the
     * request map is finished. Optional filters are added only when set. The map goes to
     * MapBundleEnum.setMapData, while age values and height pin indexes go into the intent bundle.
     */
    private fun searchApi() {
        try {
            if (!appcontroller!!.CheckNetWorkConnection()) {
                Toast.makeText(this, this.resources.getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show()
                return
            }
            var alerts = 0
            var isErrorFound = false
            var ageToint = 0
            var ageFromint = 0
            // Pin indexes go into the bundle; the request map instead gets the height keys held in
            // leftIndexHeight and rightIndexHeight.
            val leftIndex = if (rangeSeekBarHeight != null) rangeSeekBarHeight!!.leftIndex else 0
            val rightIndex = if (rangeSeekBarHeight != null) rangeSeekBarHeight!!.rightIndex else 0
            val isProfileImage = if (switch_photo.isChecked) "(y p)" else ""
            var isAlreadyContacted = if (already_contacted.isChecked) "1" else ""
            var isAlreadyVissited = if (already_visited.isChecked) "1" else ""
            var isHoroscopeMatched = if (switch_horoscope != null &&
                    switch_horoscope.isChecked && switch_horoscope.visibility == View.VISIBLE
                ) "true"
                else ""
            // Both age boxes must be non-blank. The values are parsed with toInt, and only
            // Resources.NotFoundException is caught below.
            if (autoTextAgeFrom.text != null && autoTextAgeFrom.text!!
                    .isNotBlank() && autoTextAgeTo.text != null && autoTextAgeTo.text!!
                    .isNotBlank()
            ) {
                ageFromint = autoTextAgeFrom.text.toString().toInt()
                ageToint = autoTextAgeTo.text.toString().toInt()
                inputErrorClear(ageInputLayout!!)
            } else {
                mAgeFromInput.startAnimation(
                    AnimationUtils.loadAnimation(
                        this,
                        R.anim.shake
                    )
                )
                mAgeToInput.startAnimation(
                    AnimationUtils.loadAnimation(
                        this,
                        R.anim.shake
                    )
                )
                alerts++
                isErrorFound = true
                inputError(
                    ageInputLayout!!,
                    this@QuickSearchActivity.resources.getString(R.string.please_specify_agepref)
                )
                scrollTo(mScroll, autoTextAgeTo)
            }
            val map = HashMap<String, String>()
            map["gender"] = gender
            map["ageFrom"] = "" + ageFromint
            map["ageTo"] = "" + ageToint
            map["heightFrom"] = "" + leftIndexHeight
            map["heightTo"] = "" + rightIndexHeight
            // Sent only while the field is visible and non-blank: the label "Yes" gives "y", and
            // any other label gives "n".
            if(HaveChildrenText.visibility == View.VISIBLE){
                if(HaveChildrenText.text != null && HaveChildrenText.text!!.isNotBlank()){
                    val temphavingChildren = if (HaveChildrenText.text.toString() == "Yes") "y" else "n"
                    map["haveChildren"] = temphavingChildren
                }
            }
            if (maritalListData != null && maritalListData!!.size > 0) {
                map["maritalStatusId"] = TextUtils.join(",", maritalListData!!)
                inputErrorClear(mMaritalStatusTextInput)
            } else {
                requestFocus(mMaritalStatusTextInput)
                inputError(
                    mMaritalStatusTextInput,
                    this.resources.getString(R.string.please_select_marital_status)
                )
                if (!isErrorFound) {
                    scrollTo(mScroll, mMaritalStatusTextInput)
                }
                mMaritalStatusTextInput.startAnimation(
                    AnimationUtils.loadAnimation(
                        this,
                        R.anim.shake
                    )
                )
                alerts++
            }

            if (!isNullOrEmpty(motherTongueIdSavedId!!)) {
                map["motherTongueId"] = motherTongueIdSavedId!!
                inputErrorClear(mMotherTongueTextInput)
            } else {
                requestFocus(mMotherTongueTextInput)
                if (!isErrorFound) {
                    scrollTo(mScroll, mMotherTongueTextInput)
                }
                mMotherTongueTextInput.startAnimation(
                    AnimationUtils.loadAnimation(
                        this,
                        R.anim.shake
                    )
                )
                inputError(mMotherTongueTextInput,this@QuickSearchActivity.resources.getString(R.string.select_mother_tongue))
                alerts++
            }

            // All three required checks have run by now, so every missing field shows its error
            // before this return.
            if (alerts > 0) {
                return
            }
            // Dosham keys are added only when a religion is set, and getDoshamValues adds only
            // visible rows with a non-zero answer.
            if (!isNullOrEmpty(religionId)) {
                map["religionId"] = "" + religionId
                //Dosham values
                val mapDosham = getDoshamValues()
                for (entry in mapDosham.entries) {
                    map[entry.key] = entry.value
                }
            }
            // The comma-joined caste ids and labels are split and passed through
            // M4MApplication.getListItemsInString before being sent.
            if (!isNullOrEmpty(casteId!!)) {
                val casteArrayList = casteId!!.split(",")
                val casteNameArrayList = casteText!!.split(",")
                map["casteId"] = M4MApplication.getListItemsInString(casteArrayList.toList())
                map[Constants.casteText] = M4MApplication.getListItemsInString(casteNameArrayList.toList())
            }

            if (countryListData != null && countryListData!!.size > 0) {
                map["countryId"] = M4MApplication.getListItemsInString(countryListData)
            }
            if (occupationListData != null && occupationListData!!.size > 0) {
                map["occupationId"] = M4MApplication.getListItemsInString(occupationListData)
            }
            if (residingStateData!!.size > 0) {
                map["stateId"] = M4MApplication.getListItemsInString(residingStateData)
            }
            if (residentialStatusData!!.size > 0) {
                map["residentialStatus"] = M4MApplication.getListItemsInString(residentialStatusData)
            }
            if (!isNullOrEmpty(starId!!)) {
                map["star"] = starId!!
                map["starText"] = starText!!
            }
            if (educationListData!!.size > 0) {
                map["educationId"] = M4MApplication.getListItemsInString(educationListData)
            }
            if (familyTypeData!!.size > 0) {
                map["familyType"] = M4MApplication.getListItemsInString(familyTypeData)
            }
            if (familyStatusData!!.size > 0) {
                map["familyStatus"] = M4MApplication.getListItemsInString(familyStatusData)
            }

            // The search start time is stamped just before the result screen launches.
            M4MApplication.advancedSearchStartTime = SystemClock.elapsedRealtime()

            if (!isNullOrEmpty(isProfileImage)) {
                map["profileImageStatus"] = isProfileImage
            }
            if (!isNullOrEmpty(isAlreadyContacted)) {
                map["profilesContacted"] = isAlreadyContacted
            }
            if (!isNullOrEmpty(isAlreadyVissited)) {
                map["profilesVisitedBy"] = isAlreadyVissited
            }
            // Added only when the horoscope switch is visible and checked, in which case the value
            // is "true".
            if (!isNullOrEmpty(isHoroscopeMatched) && !isHoroscopeMatched.equals("false", ignoreCase = true)) {
                map["hasHoroscope"] = isHoroscopeMatched
            }

            if (!isNullOrEmpty(hobbiesIdSavedId!!)){
                map["hobbiesIds"] = hobbiesIdSavedId!!
            }
            if(!isNullOrEmpty(bodyTypeIdSavedId!!)){
                map["bodyTypeId"] = bodyTypeIdSavedId!!
            }
            if(!isNullOrEmpty(complexionIdSavedId!!)){
                map["complexionId"] = complexionIdSavedId!!
            }
            // The access token is added last; the whole map is then handed to MapBundleEnum rather
            // than to the bundle.
            map["access_token"] = appcontroller!!.getAccessToken()
            val intent = Intent(activityWeakReference!!.get(), SearchResultActivity_::class.java)
            val bundle = Bundle()
            bundle.putString("searchType", "detail")
            MapBundleEnum.setMapData(map)
            bundle.putInt("ageleftIndex", ageFromint)
            bundle.putInt("agerightIndex", ageToint)
            bundle.putInt("heightleftIndex", leftIndex)
            bundle.putInt("heightrightIndex", rightIndex)
            intent.putExtras(bundle)
            activityWeakReference!!.get()!!.startActivity(intent)
        } catch (exception: Resources.NotFoundException) {
            exception.printStackTrace()
        }
    }

    /**
     * Builds the dosham part of the request from rows that are visible and answered yes (1) or no
     * (2). Example: Chovva visible with yes gives "chovvaDosham" = "1". A doesn't-matter answer,
     * or a row hidden by doshamVisibility, is left out even if a value was stored earlier.
     */
    private fun getDoshamValues(): Map<String, String>{
        val map = HashMap<String, String>()
        if(layoutChovaDosham.isVisible && radioGroupChovvaVal > 0) map["chovvaDosham"] = ""+radioGroupChovvaVal
        if(layoutSudhaJathakam.isVisible && radioGroupShuddhaVal > 0) map["shuddhaJatakam"] = ""+radioGroupShuddhaVal
        if(layoutPapaJathakam.isVisible && radioGroupPapaVal > 0) map["papaJatakam"] = ""+radioGroupPapaVal
        if(layoutRahuKetu.isVisible && radioGroupRahuKetuValue > 0) map["rahuDosham"] = ""+radioGroupRahuKetuValue
        if(layoutSarpaNaga.isVisible && radioGroupSarpaNagaValue > 0) map["nagaDosham"] = ""+radioGroupSarpaNagaValue
        if(layoutKujaDosham.isVisible && radioGroupKujaDoshamValue > 0) map["kujaDosham"] = ""+radioGroupKujaDoshamValue
        if(layoutKujaMangalDosham.isVisible && radioGroupMangalDoshamValue > 0) map["mangalDosham"] = ""+radioGroupMangalDoshamValue

        return map
    }


    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with CalligraphyContextWrapper so the library can apply its fonts
        // to this screen.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase))
    }

    /**
     * Caches the statistics, then runs setBrideorGroom again, because the call in onCreate had no
     * statistics to read.
     */
    override fun statisticsuccess(output: StatisticsGson, functionname: String) {
        dismissDialog()
        M4MApplication.statisticsGson = output
        setBrideorGroom()
    }

    /**
     * On error only the dialog is closed, so the gender toggle and age dropdowns are not set up
     * from statistics.
     */
    override fun statisticserror(error: PostCallback?, functionname: String) {
        dismissDialog()
    }

    /**
     * Parses JSON into StatisticsGson only for the statistics tag. Unlike statisticsuccess, it
     * does not call setBrideorGroom.
     */
    override fun dataFromDB(output: String, functionname: String) {
        dismissDialog()
        val gson = Gson()
        if (functionname.equals(functionStatistics, ignoreCase = true)) {
            M4MApplication.statisticsGson = gson.fromJson(
                output,
                StatisticsGson::class.java
            )
        }
    }

    /**
     * Forwards only statistics requests to appcontroller.getStatistics, passing this activity so
     * results can return through the callbacks above.
     */
    override fun getJson(
        url: HashMap<String, String>?,
        code: String,
        pagenumber: String,
        saveToDB: Boolean,
        parentcode: String,
        classfunctioname: String,
        retainorDelete: String
    ) {
        if (classfunctioname.equals(functionStatistics, ignoreCase = true)) {
            appcontroller!!.getStatistics(
                url as Map<String, String>,
                code,
                pagenumber,
                saveToDB,
                parentcode,
                classfunctioname,
                retainorDelete,
                activityWeakReference!!.get()
            )
        }
    }

    /**
     * Decodes a drawable reduced by a power of two so that it is still at least the requested
     * size.
     */
    fun decodeSampledBitmapFromResource(
        res: Resources?, resId: Int, reqWidth: Int,
        reqHeight: Int
    ): Bitmap { // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(res, resId, options)

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeResource(res, resId, options)
    }

    /**
     * Example: a 200x200 image with a 50x50 request gives halves of 100. 100/1 and 100/2 both stay
     * at or above 50, so the size becomes 2 and then 4. 100/4 is 25, so the loop stops and 4 is
     * returned, which decodes to 50x50. An image already within the request returns 1.
     */
    fun calculateInSampleSize(
        options: BitmapFactory.Options, reqWidth: Int,
        reqHeight: Int
    ): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight
                && halfWidth / inSampleSize >= reqWidth
            ) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Returns cached details if set. Otherwise it asks the application; if that is null, it clears
     * master_details and asks again. The result can still be null, and callers in onClick unwrap
     * it with !!.
     */
    fun getMaster(): MastersResponse? {
        if (details !=null){
            return details
        }else if (appcontroller!!.getMastersDetails() != null) {
            details = appcontroller!!.getMastersDetails()
        } else  {
            appcontroller!!.master_details = null
            details = appcontroller!!.getMastersDetails()
        }
        return details
    }


    /**
     * Opens the caste menu only when both religion and mother tongue pass isInvalidValue and
     * isCasteClickable is true. The menu receives both ids as parameters, along with code 3020 and
     * the current caste ids. Otherwise the fields that fail are marked with errors.
     */
    private fun menuCasteMenuMultiType() {
        if (!isInvalidValue(religionId) && !isInvalidValue(motherTongueIdSavedId!!)) {
            if (isCasteClickable) {
                setTextInputError(true,mReligionTextInput,"")
                val hashMap = HashMap<String, String>()
                hashMap[Constants.motherTounge] = motherTongueIdSavedId!!
                hashMap["religion"] = religionId
                MultiTypeDynamicMenu.newInstance(hashMap, object : MultiTypeDynamicMenu.OnListSelectionListener {
                   override fun onDateSelectedMultiType(mapSelected : LinkedHashMap<String, String> ,isToolbarDone: Boolean){
                       // A non-empty selection is reduced by trimMapItem to comma-joined "id" and
                       // "value" strings; an empty one clears caste.
                       if (mapSelected.size > 0){
                           val trimMap = trimMapItem(mapSelected)
                           casteId = trimMap["id"]
                           casteText = trimMap["value"]
                           setCaste();
                       }
                       else{
                           casteId = ""
                           casteText = ""
                           setCaste()
                       }
                    }
                    override fun dynamicDialogDismiss(isDataAvailable: Boolean) {
                        // When the menu had no castes for this combination, the field shows a
                        // notice and caste taps stay blocked until setCaste clears it.
                        if (!isDataAvailable){
                            setTextInputError(false, mCasteInput,"")
                            caste_text.setText(resources.getString(R.string.no_caste_available_for_current_selection))
                            casteId = ""
                            casteText = ""
                            isCasteClickable = false
                        }
                    }
                },3020 ,casteId!!, false,true).show(supportFragmentManager, "")
            }
        } else {
            // When both ids fail isValidIdValue, each is marked; otherwise only the first failing
            // one by isInvalidValue is marked.
            if (!isValidIdValue(motherTongueIdSavedId) && !isValidIdValue(religionId)) {
                if (!isValidIdValue(motherTongueIdSavedId)){
                    inputError(mMotherTongueTextInput,this@QuickSearchActivity.resources.getString(R.string.select_mother_tongue))
                }
                if (!isValidIdValue(religionId)){
                    inputError(mReligionTextInput,this@QuickSearchActivity.resources.getString(R.string.select_religion))
                }
            }
            else{
                if (isInvalidValue(motherTongueIdSavedId ?: ""))
                    inputError(mMotherTongueTextInput,this@QuickSearchActivity.resources.getString(R.string.select_mother_tongue))
                else if (isInvalidValue(religionId)) inputError(mReligionTextInput,this@QuickSearchActivity.resources.getString(R.string.select_religion))
            }
        }
    }

    /**
     * Shows the master religions as a single-choice bottom list with code 6001. The callback
     * stores the id and label, refreshes the field through setReligion, and clears caste. A
     * missing master map ends in a caught NullPointerException.
     */
    private fun showReligionMenuWithOutMotherTongue(){
         try {
            if (getMaster()!!.religions != null) {
                setTextInputError(false, mReligionTextInput, "")
                val religionItemClick = BottomDialogListener{map, religionSelectedText, id ->
                    religionText = religionSelectedText
                    religionId = id
                    setReligion()
                    clearValues(6001)
                }
                BottomListMenu.newInstance(religionItemClick, getMaster()!!.religions, 6001, religion_text.text.toString(), false).show( supportFragmentManager,"")
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the mother-tongue multi-select with code 3017 and the current ids. A selection stores
     * ids and labels, and setMotherTongue then updates the field and horoscope layout. Caste and
     * star are cleared and dosham rows are recomputed. An empty selection clears the ids and field
     * and also recomputes the rows.
     */
    private fun menuStaticMultiMotherTongue() {
        val hashMap = HashMap<String, String>()
        MultiTypeDynamicMenu.newInstance(hashMap, object : MultiTypeDynamicMenu.OnListSelectionListener {
            override fun onDateSelectedMultiType(mapSelected: LinkedHashMap<String, String> ,isToolbarDone: Boolean) {
                if (mapSelected.size > 0){
                    val trimMap = trimMapItem(mapSelected)
                    motherTongueIdSavedId = trimMap["id"]
                    motherTongueText = trimMap["value"]
                    setMotherTongue()
                    clearValues(50)
                    doshamVisibility()
                }
                else{
                    motherTongueIdSavedId = ""
                    motherTongueText = ""
                    mothertongue_text.setText("")
                    clearValues(5)
                    doshamVisibility()
                }
            }

            override fun dynamicDialogDismiss(isDataAvailable: Boolean) {
            }
        },3017 ,motherTongueIdSavedId!!, false,false).show(supportFragmentManager, "")
    }

    /**
     * Hobbies menu with code 3025. An empty selection uses the same code in clearValues to reset
     * the hobbies fields.
     */
    private fun menuHobbies() {
        val hashMap = HashMap<String, String>()
        MultiTypeDynamicMenu.newInstance(hashMap, object : MultiTypeDynamicMenu.OnListSelectionListener {
            override fun onDateSelectedMultiType(mapSelected: LinkedHashMap<String, String> ,isToolbarDone: Boolean) {
                if (mapSelected.size > 0){
                    val trimMap = trimMapItem(mapSelected)
                    hobbiesIdSavedId = trimMap["id"]
                    hobbiesText = trimMap["value"]
                    mHobbiesText.setText(hobbiesText)
                }
                else{
                    clearValues(3025)
                }
            }
            override fun dynamicDialogDismiss(isDataAvailable: Boolean) {
            }
        },3025 ,hobbiesIdSavedId!!, false,true).show(supportFragmentManager, "")
    }

    /**
     * Body-type menu with code 3026. An empty selection uses the same code in clearValues to reset
     * the body-type fields.
     */
    private fun menuBodyType() {
        val hashMap = HashMap<String, String>()
        MultiTypeDynamicMenu.newInstance(hashMap, object : MultiTypeDynamicMenu.OnListSelectionListener {
            override fun onDateSelectedMultiType(mapSelected: LinkedHashMap<String, String> ,isToolbarDone: Boolean) {
                if (mapSelected.size > 0){
                    val trimMap = trimMapItem(mapSelected)
                    bodyTypeIdSavedId = trimMap["id"]
                    bodyTypeText = trimMap["value"]
                    body_type_text.setText(bodyTypeText)
                }
                else{
                    clearValues(3026)
                }
            }
            override fun dynamicDialogDismiss(isDataAvailable: Boolean) {
            }
        },3026 ,bodyTypeIdSavedId!!, false,false).show(supportFragmentManager, "")
    }


    /**
     * Complexion menu with code 3027. An empty selection uses the same code in clearValues to
     * reset the complexion fields.
     */
    private fun menuComplexionTypeText() {
        val hashMap = HashMap<String, String>()
        MultiTypeDynamicMenu.newInstance(hashMap, object : MultiTypeDynamicMenu.OnListSelectionListener {
            override fun onDateSelectedMultiType(mapSelected: LinkedHashMap<String, String> ,isToolbarDone: Boolean) {
                if (mapSelected.size > 0){
                    val trimMap = trimMapItem(mapSelected)
                    complexionIdSavedId = trimMap["id"]
                    complexionText = trimMap["value"]
                    complexion_type_text.setText(complexionText)
                }
                else{
                    clearValues(3027)
                }
            }
            override fun dynamicDialogDismiss(isDataAvailable: Boolean) {
            }
        },3027,complexionIdSavedId!!, false,false).show(supportFragmentManager, "")
    }


    /**
     * Sends the selected mother-tongue ids to the star menu, with code 3018 and the current star
     * ids. The result is reduced by trimMapItem and shown through setStar.
     */
    private fun menuStarList() {
        val hashMap = HashMap<String, String>()
        hashMap[Constants.motherTounge] = motherTongueIdSavedId!!
        MultiTypeDynamicMenu.newInstance(hashMap, object : MultiTypeDynamicMenu.OnListSelectionListener {
            override fun onDateSelectedMultiType(mapSelected: LinkedHashMap<String, String> ,isToolbarDone: Boolean) {
                    val simpleList = trimMapItem(mapSelected)
                    starId = simpleList["id"]
                    starText = simpleList["value"]
                    setStar()
            }
            override fun dynamicDialogDismiss(isDataAvailable: Boolean) {

            }
        },3018 ,starId!!, false,true).show(supportFragmentManager, "")
    }

    /**
     * Resets state by menu code: 3025 hobbies, 3027 complexion, 3026 body type, 6001 caste, and 50
     * caste plus the star ids. Any other code does nothing.
     */
    private fun clearValues(session: Int){
        when(session){
            3025 -> {
                hobbiesIdSavedId = ""
                hobbiesText = ""
                mHobbiesText.setText("")
            }
            3027 -> {
                complexionIdSavedId = ""
                complexionText = ""
                complexion_type_text.setText("")
            }
            3026 -> {
                bodyTypeIdSavedId = ""
                bodyTypeText = ""
                body_type_text.setText("")
            }
            6001 -> {
                casteText = ""
                casteId = ""
                setCaste()
            }
            50 -> {
                casteText = ""
                casteId = ""
                starId = ""
                starText = ""
                setCaste()
            }
        }
    }
    /**
     * For "-1", the religion field shows the any label and caste becomes Constants.anyId with the
     * any label. For another id, the label comes from master religions and the horoscope layout is
     * updated. Empty clears the field. Every branch clears caste first, through clearValues(6001),
     * and recomputes dosham rows.
     */
    private fun setReligion() {
        if (!isNullOrEmpty(religionId)) {
            if (religionId.equals("-1", ignoreCase = true)) {
                setTextInputError(false, mReligionTextInput, "")
                religion_text.setText(any)
                clearValues(6001)
                casteId = Constants.anyId
                casteText = any
                doshamVisibility()
            } else {
                showHoroscopeLayot()
                setTextInputError(false, mReligionTextInput, "")
                religionText = getMaster()!!.religions.get(religionId)
                religion_text.setText(religionText)
                clearValues(6001)
                doshamVisibility()
            }
        } else {
            religion_text.setText("")
            setTextInputError(false, mReligionTextInput, "")
            clearValues(6001)
            doshamVisibility()
        }
    }

    fun showHoroscopeLayot() {
        // The horoscope layout and dosham container are shown only with a religion set and
        // appcontroller.isValidNonMuslimMalayali passing for the religion and mother-tongue ids;
        // otherwise both are hidden.
        if (!isNullOrEmpty(religionId) && (appcontroller!!.isValidNonMuslimMalayali(religionId, motherTongueIdSavedId))) {
            horoscopelayout.visibility = View.VISIBLE
            showAnimation(linearLayoutDoshamParent)
        } else {
            if (linearLayoutDoshamParent.visibility == View.VISIBLE)
                hideAnimation(linearLayoutDoshamParent)
            horoscopelayout.visibility = View.GONE
        }
    }

    /**
     * Shows caste only when both id and text are non-empty. Otherwise it clears the field and lets
     * the caste menu open again.
     */
    private fun setCaste() {
        if (!isNullOrEmpty(casteId!!) && !isNullOrEmpty(casteText!!)) {
            caste_text.setText(casteText)
            setTextInputError(false, mCasteInput, "")
            isCasteClickable = casteText != Constants.anyId
        } else {
            setTextInputError(false, mCasteInput, "")
            isCasteClickable = true
            caste_text.setText("")
        }
    }

    /**
     * With both ids and text present, it shows the text, re-evaluates the horoscope layout and
     * clears caste and star; otherwise it only empties the field.
     */
    private fun setMotherTongue() {
        if (!isNullOrEmpty(motherTongueIdSavedId!!) && !isNullOrEmpty(motherTongueText!!)) {
            setTextInputError(false,mMotherTongueTextInput,"")
            mothertongue_text.setText(motherTongueText)
            showHoroscopeLayot()
            clearValues(50)
        } else {
            mothertongue_text.setText("")
            setTextInputError(false,mMotherTongueTextInput,"")
        }
    }

    private fun setStar() {
        if (!isNullOrEmpty(starId!!) && !isNullOrEmpty(starText!!)) {
            setTextInputError(false, mStarInput,"")
            star_text.setText(starText)
        } else {
            star_text.setText("")
            setTextInputError(false, mStarInput,"")
        }
    }

    /**
     * Marks fields by code: 70 mother tongue, 71 religion, 72 caste, 4 mother tongue and religion.
     * Any other code marks all three.
     */
    fun setError(value: Int){
        when(value){
            70 -> setTextInputError(true, mMotherTongueTextInput,resources.getString(R.string.select_mother_tongue))
            71 -> setTextInputError(true, mReligionTextInput,resources.getString(R.string.select_religion))
            72 -> setTextInputError(true, mCasteInput,resources.getString(R.string.select_caste))
            4 -> {
                setTextInputError(true, mMotherTongueTextInput,resources.getString(R.string.select_mother_tongue))
                setTextInputError(true, mReligionTextInput,resources.getString(R.string.select_religion))
            }
            else -> {
                setTextInputError(true, mMotherTongueTextInput,resources.getString(R.string.select_mother_tongue))
                setTextInputError(true, mReligionTextInput,resources.getString(R.string.select_religion))
                setTextInputError(true, mCasteInput,resources.getString(R.string.select_caste))
            }
        }
    }

    fun setAgeFromPopupmenu(){}

    /**
     * Section codes for setSpinner. Only RELIGION and MOTHER_TONGUE change its behaviour; the
     * other codes fill the drawer the same way.
     */
    companion object {
        private const val OTHERS = 0
        private const val RELIGION = 1
        private const val COUNTRY = 2
        private const val MOTHER_TONGUE = 3
        private const val MARITAL_STATUS = 4
        var master_details : MastersResponse? = null
    }
}
