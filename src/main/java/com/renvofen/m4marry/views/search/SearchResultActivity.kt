/*
 * Shows the profiles that match a search in a paged RecyclerView, with a right-hand filter drawer
 * for refining the search and running it again. onCreate wires the views and reads the intent. The
 * intent holds either a saved filter map from MapBundleEnum or a keyword search, and both paths
 * ask M4MApplication.fetchjsonMatches for page 1 tagged with functionToload. Results come back
 * through dataFromApi and callfunction. A functionToload reply goes to setAdapter, which builds
 * the list and refills the drawer from the returned keywords through setDrawer. A
 * functionToLazyload reply, sent by the scroll listener, goes to loadlistItemsfromArticleList,
 * which appends rows. The drawer pickers store ids and display text in fields, and searchApi turns
 * those fields into a new query. The paging state (searchMapforLazyLoad, pagescrolled, listcount,
 * totalPages) and the duplicate filter (mData, mapForRemovingDuplicacte) are shared by the scroll
 * listener, the response handlers and searchApi.
 */
package com.renvofen.m4marry.views.search

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.appyvet.materialrangebar.RangeBar
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renvofen.m4marry.Adapter.MyAdapter
import com.renvofen.m4marry.data.models.masters.MastersResponse
import com.renvofen.m4marry.Interface.AdapterInterfaceRefresh
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.JsonResponseInterface
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseActivityKt

import java.lang.ref.WeakReference
import android.widget.AdapterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renvofen.m4marry.util.TextUtil
import android.util.Log
import android.widget.Toast
import com.renvofen.m4marry.bundleEnums.MapBundleEnum
import com.renvofen.m4marry.helpscreen.HelpScreenDialog
import com.renvofen.m4marry.util.Constants
import java.util.Arrays
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import android.os.SystemClock
import android.text.TextUtils
import androidx.recyclerview.widget.DefaultItemAnimator
import com.renvofen.lens.Tracker
import com.renvofen.m4marry.Gson.MatchesGson
import com.renvofen.m4marry.Gson.PostCallback
import com.renvofen.m4marry.LensTracker.TrackerEvents
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomMultipleListMenu
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDialogMultipleListener
import android.content.Intent
import com.renvofen.m4marry.views.EducationGroupActivity
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomListMenu
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.MultiTypeDynamicMenu
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDialogListener

/**
 * Receives network replies through dataFromApi and ErrorResponseVolley, and forwards getJson
 * requests to the application object. A single onClick handles every drawer field, so each view
 * registered in initViews with setOnClickListener(this) needs a matching branch there.
 */
class SearchResultActivity : BaseActivityKt(), AsyncResponseInterface, AdapterInterfaceRefresh, JsonResponseInterface, View.OnClickListener {
    /**
     * Passed as the callback target to every fetchjsonMatches and fetchjson call and read with
     * get()!!, so it must be set in onCreate before any request goes out.
     */
    var activityWeakReference: WeakReference<SearchResultActivity>? = null
    /**
     * Filled by getAppcontroller from the application context. Almost every other method
     * dereferences it with !!, so getAppcontroller has to run first in onCreate.
     */
    var appcontroller: M4MApplication? = null
    var progress: ProgressBar? = null
    /**
     * Item count at the moment the last next-page request was sent. The scroll listener refuses to
     * ask again while the adapter still holds exactly this many items. Setting it to 0 marks that
     * no request is waiting.
     */
    var listcount: Int = 0
    /**
     * Cached masters, first copied in getAppcontroller. getMaster refills it when it is still
     * null.
     */
    private var details: MastersResponse? = null
    var contextWeakReference: WeakReference<Context>? = null
    var parentactivityWeakReference: WeakReference<Activity>? = null
    private var mMaster: MastersResponse? = null
    /**
     * Row list handed to MyAdapter. filterData appends to this same instance, so
     * notifyDataSetChanged shows the new rows without a new adapter. setAdapter replaces it with a
     * fresh list on every first-page load.
     */
    private var mData: ArrayList<Map<String, String>>? = null
    var occupation: MutableMap<String, String>? = null


    /**
     * Positions of the chosen education ids in data_education_forPos. indexOf gives -1 for an id
     * that the master map lacks.
     */
    var educationList: ArrayList<Int>? = null
    /**
     * Chosen education ids. These are what searchApi joins with commas into educationId, and what
     * showGrouping hands over as the checked items.
     */
    var educationListData: ArrayList<String>? = null

    var occupationList: ArrayList<Int>? = null
    var occupationListData: ArrayList<String>? = null
    var education: Map<String, String>? = null
    /**
     * Height master keys in map iteration order. A RangeBar pin index is used directly as an index
     * into this list to get the heightFrom or heightTo value.
     */
    @JvmField var mDataHeight: ArrayList<String>?=null
    /**
     * The query behind the list now shown. The scroll listener reuses it for later pages, writing
     * offset and access_token into this same map, and checkSearchType sends it to the tracker as
     * text.
     */
    var searchMapforLazyLoad: Map<String, String>? = null
    private var adapter: MyAdapter? = null
    private val religion_spinner_positionon = -1
    private val class_name = "SearchResultActivity"
    private var mResidingStateText: TextInputEditText? = null
    private var mCountryTextview: TextInputEditText? = null
    private var mMotherTongueTextInput: TextInputLayout? = null

    var body_type_text: TextInputEditText? = null
    var complexion_status_input: TextInputLayout? = null
    var complexion_type_text: TextInputEditText? = null
    var ageInputLayout: TextInputLayout? = null
    private var education_text: TextInputEditText? = null
    private var mFamilyTypeText: TextInputEditText? = null
    private var mFamilyStatusText: TextInputEditText? = null
    private var mHobbiesText: TextInputEditText? = null
    private var mHobbiesInput: TextInputLayout? = null
    private var occupation_text: TextInputEditText? = null
    private var mEtMotherTongue: TextInputEditText? = null
    /**
     * Assigned in initViews. setAgePreferenceMenu, setDrawer, searchApi and resetFilter touch it
     * directly, so reaching them before initViews has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var autoTextAgeFrom : MaterialAutoCompleteTextView
    private lateinit var autoTextAgeTo:MaterialAutoCompleteTextView

    private var HaveChildrenText: TextInputEditText? = null
    private var InputHaveChildren: TextInputLayout? = null
    private var mBodyTypeText: TextInputEditText? = null
    private var mCasteInput: TextInputLayout? = null
    private var mCasteTextview: TextInputEditText? = null
    private var mMaritalStatusTextInput: TextInputLayout? = null
    private var mMaritalTextView: TextInputEditText? = null
    private var mReligionTextInput: TextInputLayout? = null
    private var mReligionTextView: TextInputEditText? = null
    private var mResidentialSatusText: TextInputEditText? = null
    private var mStarTextview: TextInputEditText? = null

    private var residingstate: TextInputLayout? = null

    private var age_range: TextView? = null
    @JvmField var height_range: TextView? = null
    private var already_contacted: SwitchMaterial? = null
    private var already_visited: SwitchMaterial? = null
    private var switch_horoscope: SwitchMaterial? = null
    private var switch_photo: SwitchMaterial? = null
    private var bride_groom: RadioGroup? = null
    private var castesVal: Map<String, String>? = null
    private var drawer_layout: DrawerLayout? = null
    private var empty: ImageView? = null
    private var empty_txt: TextView? = null
    private var error_view: View? = null
    private var filter_icon: ImageView? = null
    private var horoscopelayout: RelativeLayout? = null
    private var imageViewFemale: ImageView? = null
    private var imageViewMale: ImageView? = null
    private var layoutChovaDosham: LinearLayoutCompat? = null
    private var layoutKujaDosham: LinearLayoutCompat? = null
    private var layoutKujaMangalDosham: LinearLayoutCompat? = null
    private var layoutPapaJathakam: LinearLayoutCompat? = null
    private var layoutRahuKetu: LinearLayoutCompat? = null
    private var layoutSarpaNaga: LinearLayoutCompat? = null
    private var layoutSudhaJathakam: LinearLayoutCompat? = null
    private var linearLayoutDoshamParent: LinearLayoutCompat? = null
    private var listView: ListView? = null
    private var mScroll: NestedScrollView? = null
    private var popupWindow: PopupWindow? = null
    private var radioGroupChovva: RadioGroup? = null
    /**
     * Each of the seven dosham values follows one rule, set by the group's listener and by its
     * set…Value method: 0 for "doesn't matter", 1 for yes and 2 for no. getDoshamValues sends a
     * value only when it is above 0 and its layout is visible.
     */
    private var radioGroupChovvaVal = 0
    private var radioGroupKujaDosham: RadioGroup? = null
    private var radioGroupKujaDoshamValue = 0
    private var radioGroupMangalDosham: RadioGroup? = null
    private var radioGroupMangalDoshamValue = 0
    private var radioGroupPapa: RadioGroup? = null
    private var radioGroupPapaVal = 0
    private var radioGroupRahuKetu: RadioGroup? = null
    private var radioGroupRahuKetuValue = 0
    private var radioGroupSarpaNaga: RadioGroup? = null
    private var radioGroupSarpaNagaValue = 0
    private var radioGroupShuddha: RadioGroup? = null
    private var radioGroupShuddhaVal = 0
    private var rangeSeekBarHeight: RangeBar? = null
    private var religion_array: ArrayList<String>? = null


    private var adapterAgeFrom: ArrayAdapter<String>? =null
    private var adapterAgeTo: ArrayAdapter<String>? =null

    private var educationAdapter: ArrayAdapter<String>? =null

    /**
     * searchType and searchKeyword are filled only by the keyword path of bundleValues. When both
     * are non-blank, checkSearchType labels tracker events as keyword searches and searchApi
     * copies them into the advanced query.
     */
    private var searchType = ""
    private var searchKeyword = ""
    private var religionText = ""
    private var religionId = ""
    private var casteId = ""
    private var mCasteText = ""
    private var maritalstatusId = ""
    private var maritalstatusText = ""
    private var starId = ""
    private var starText = ""
    private var countryId = ""
    private var countryText = ""
    private var residentialStatusId = ""
    private var residentialStatusText = ""
    private var residingStateId = ""
    private var residingStateText = ""
    private var familytypeId = ""
    private var familytypeText = ""
    private var familystatusId = ""
    /**
     * Filled only once, on the first setAgePreferenceMenu call, with the female (18 to 80) or male
     * (21 to 80) range. Later calls reuse it even if the gender has changed.
     */
    var ageFromList: MutableList<String>? = ArrayList()
    var ageToList: MutableList<String>? = ArrayList()
    /**
     * Choices for the have-children menu. searchApi maps the shown "Yes" to "y" and any other text
     * to "n".
     */
    val mapHaveChildren: Map<String, String> = mapOf("1" to "Yes", "2" to "No")
    /**
     * Maps each row's "id" to its row. It is cleared only when setAdapter loads a first page, so
     * it keeps lazy-loaded pages from adding a profile that an earlier page already showed.
     */
    private val mapForRemovingDuplicacte: MutableMap<String?, Map<String, String>> = HashMap()
    private var familystatusText = ""
    private var motherTongueId = ""
    private var motherTongueText = ""
    /**
     * Turned off when the caste menu closes with no data for the current mother tongue and
     * religion. setCaste turns it back on whenever the caste is cleared, which clearValues does on
     * every mother tongue or religion change.
     */
    private var isCasteClickable = true
    private var hobbiesIdSavedId = ""
    private var hobbiesText = ""
    private var bodyTypeIdSavedId = ""
    private var bodyTypeText = ""
    private var complexionIdSavedId = ""
    private var complexionText = ""
    /**
     * Localized "any" text loaded in initViews. It is shown as the caste or religion label when
     * the id is -1.
     */
    private var any = ""
    /**
     * Request code passed to BottomListMenu for the have-children list.
     */
    private val HAVE_CHILDREN = 407

    /**
     * The gender that searchApi sends. Only changeMaleImage and changeFemaleImage change it, and
     * setBrideorGroom decides between them from the user's own gender.
     */
    var gender = "f"
    var leftIndexFemaleAge = "21"
    /**
     * leftIndexHeight and rightIndexHeight hold height master keys, not indexes.
     * heightRangebarListener replaces these defaults with the first and last keys when the master
     * has entries, and the pin listener updates them on every move.
     */
    var leftIndexHeight = "121"
    var leftIndexHeightFirst = 121
    var rightIndexHeight = "213"
    var rightIndexHeightFirst = 213

    private var data_education_forPos: ArrayList<String>? = null
    private var occupation_array_forPos: ArrayList<String>? = null
    /**
     * Tag strings passed with each fetch and returned with its result. callfunction and
     * ErrorResponseVolley compare them, ignoring case, to tell a first-page load from a next-page
     * load.
     */
    var functionToload = "loadMatchesDetails"
    var functionToLazyload = "loadlistItemsfromArticleList"
    /**
     * Last page number requested. It rises before each lazy request, falls back in
     * ErrorResponseVolley when that request fails, and resetvariables sets it back to 1 for a new
     * search.
     */
    var pagescrolled = 1
    /**
     * Copied from the response in setAdapter. The scroll listener never loads more while this is 1
     * or less, so a fresh activity loads nothing extra until the first page has arrived.
     */
    private var totalPages = 0



    private var mLayoutManager: LinearLayoutManager? = null;
    private var mRecyclerView: RecyclerView? = null

    /**
     * The order matters. getAppcontroller must come before mastersValue, initViews before the
     * range bar and dosham listeners, and initLists before bundleValues starts the first fetch
     * whose reply fills those lists. A caught exception skips every later step but leaves the
     * activity open.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.search_detail)
            // Holds the application context. getAppcontroller casts it to M4MApplication.
            contextWeakReference = WeakReference<Context>(application)
            parentactivityWeakReference = WeakReference<Activity>(this@SearchResultActivity)
            activityWeakReference = WeakReference(this@SearchResultActivity)

            getAppcontroller()


            mastersValue();
            initViews()
            heightRangebarListener()
            listenersDosham()

            initLists()
            // Starts the first fetch, so showProgress right after it shows the spinner until
            // callfunction or ErrorResponseVolley hides it.
            bundleValues()
            showProgress()
            setPopupWindow()

            // Registered last, once mRecyclerView and mLayoutManager exist.
            setOnscrollListener()

        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Rebuilds the "age to" choices from a lower age. Example: from "25" gives 25 to 45, and from
     * "70" gives 70 to 80 because of the cap. from.toInt() throws NumberFormatException on
     * non-numeric text, which setDrawer catches. It also installs the two item-click listeners,
     * replacing any set before.
     */
    private fun setAgePreferenceMenu(isFemale:Boolean,from:String,to:String){

        val from_:Int = from.toInt()
        val to_:Int
        ageToList!!.clear()
        // The "from" list is built only while empty, so the gender passed on later calls no longer
        // changes it.
        if(ageFromList!!.size<1){
            if (isFemale){
                for (i in 18..80) {
                    ageFromList!!.add(i.toString())
                }
            }else{
                for (i in 21..80) {
                    ageFromList!!.add(i.toString())
                }
            }
            adapterAgeFrom=ArrayAdapter(this,R.layout.list_drop_down,ageFromList!!)
            autoTextAgeFrom.setAdapter(adapterAgeFrom)
        }
        // "To" ages run up to 20 years above the "from" age, capped at 80
        if (from_+20>80){
            to_=80
        }else{
            to_=from_+20
        }
        for (i in from_..to_) {
            ageToList!!.add(i.toString())
        }


        adapterAgeTo=ArrayAdapter(this,R.layout.list_drop_down,ageToList!!)
        autoTextAgeTo.setAdapter(adapterAgeTo)




        // Choosing a new lower age rebuilds the "to" list from that age and clears both the "to"
        // field and age_range. An upper age below the new lower one therefore cannot stay
        // selected.
        autoTextAgeFrom.setOnItemClickListener{parent,view,position,id->

            ageToList!!.clear()
            val from_ = adapterAgeFrom!!.getItem(position)!!.toInt()
            autoTextAgeTo.setText("")
            age_range!!.setText("")
            val to_: Int
            if (from_+20>80){
                to_=80
            }else{
                to_=from_+20
            }

            for (i in from_..to_) {
                ageToList!!.add(i.toString())
            }

            adapterAgeTo=ArrayAdapter(this,R.layout.list_drop_down,ageToList!!)
            autoTextAgeTo.setAdapter(adapterAgeTo)

        }

        // Choosing an upper age writes the range as "from-to", for example "25-40", and shows it.
        // searchApi reads the two fields themselves, not this label.
        autoTextAgeTo.setOnItemClickListener{parent, view, position, id ->
            val ageFrom = autoTextAgeFrom.text.toString()
            val ageTo = adapterAgeTo!!.getItem(position)!!
            val bf = StringBuilder()
            bf.append("")
            bf.append(ageFrom)
            bf.append("-")
            bf.append("")
            bf.append(ageTo)
            age_range!!.setText(bf.toString())
            autoTextAgeTo.dismissDropDown()
            age_range!!.visibility = View.VISIBLE
        }



    }

    private fun onAgeItemSelected(parent: AdapterView<*>, view: View?, position: Int, rowId: Long) {

        TextUtil.setText(
            activityWeakReference!!.get(),
            age_range!!,
            R.string.age_from_to,
            autoTextAgeFrom.text,
            autoTextAgeTo.text
        )
    }

    private fun setSavedAgeValue(ageFrom: String, ageTo: String) {
        run {


            var ageStartValue: Int = if (gender.equals("f"))
                18
            else
                21
            var mageFromList: MutableList<String> = ArrayList<String>()
            while (ageStartValue <= 80) {
                mageFromList.add(ageStartValue++.toString())
            }
            val mAgeFromAdapter = ArrayAdapter<String>(
                this,
                R.layout.list_drop_down, mageFromList
            )
            autoTextAgeFrom.setAdapter(mAgeFromAdapter)

            var ageToStartValue : Int = Integer.parseInt(ageTo)
            autoTextAgeTo.setText("")
            age_range!!.setText("")

            // "Age to" choices run from the given age up to 20 years later, capped at 80
            var mageToList: MutableList<String> = ArrayList<String>()
            var ageEnd = ageToStartValue + 20
            if (ageEnd > 80)
                ageEnd = 80


            while (ageToStartValue <= ageEnd) {
                mageToList.add(ageToStartValue++.toString())
            }

            val mAgeToAdapter = ArrayAdapter<String>(
                this,
                R.layout.list_drop_down, mageToList
            )
            autoTextAgeTo.setAdapter(mAgeToAdapter)

        }
    }

    /**
     * Creates the four education and occupation lists empty. Later code uses them with !!, so this
     * must run before any search reply reaches setDrawer and before searchApi.
     */
    private fun initLists() {
        educationList = ArrayList<Int>()
        occupationList = ArrayList<Int>()
        occupationListData = ArrayList<String>()
        educationListData = ArrayList<String>()
    }

    /**
     * Every lookup sits in one try block. A failed cast or a missing view stops the lookups that
     * follow, leaving those fields null, and later !! uses of them throw.
     */
    private fun initViews() {
        try {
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
            rangeSeekBarHeight = findViewById<View>(R.id.seekbar_height) as RangeBar
            autoTextAgeFrom = findViewById<MaterialAutoCompleteTextView>(R.id.ageFromTextResult)
            autoTextAgeTo = findViewById<MaterialAutoCompleteTextView>(R.id.ageToTextResult)
            val age_layout = findViewById<ConstraintLayout>(R.id.ageLayoutResult)
            // Makes the age pickers visible, since the layout is shared.
            age_layout.visibility = View.VISIBLE
            body_type_text = findViewById(R.id.body_type_text)
            body_type_text!!.setOnClickListener(this)
            complexion_status_input = findViewById(R.id.complexion_status_input)
            complexion_type_text = findViewById(R.id.complexion_type_text)
            complexion_type_text!!.setOnClickListener(this)
            mHobbiesInput = findViewById(R.id.hobbies_input)
            mHobbiesText = findViewById(R.id.hobbies_text)
            mHobbiesText!!.setOnClickListener(this)
            mFamilyTypeText = findViewById(R.id.family_type_text)
            mFamilyTypeText!!.setOnClickListener(this)
            mFamilyStatusText = findViewById(R.id.family_status_text)
            mFamilyStatusText!!.setOnClickListener(this)
            mRecyclerView = findViewById<View>(R.id.newsListView) as RecyclerView
            val context = mRecyclerView!!.getContext()
            mLayoutManager = LinearLayoutManager(context)
            mRecyclerView!!.setLayoutManager(mLayoutManager)
            mRecyclerView!!.setHasFixedSize(true)
            empty = findViewById<View>(R.id.empty) as ImageView
            error_view = findViewById(R.id.error_view)
            empty_txt = findViewById<View>(R.id.empty_txt) as TextView
            progress = findViewById<View>(R.id.progress) as ProgressBar
            drawer_layout = findViewById<View>(R.id.drawer_layout) as DrawerLayout
            (findViewById<View>(R.id.back_button) as ImageView).setOnClickListener(this)
            (findViewById<View>(R.id.back_button_main) as ImageView).setOnClickListener(this)
            imageViewMale = findViewById<View>(R.id.imageMale) as ImageView
            imageViewFemale = findViewById<View>(R.id.imageFemale) as ImageView
            residingstate = findViewById<View>(R.id.residing_state_input) as TextInputLayout
            // Hidden until the chosen country ids contain Constants.IndiaCountryCode, as checked
            // in setCountryDrawer and countryMenu.
            residingstate!!.visibility = View.GONE
            filter_icon = findViewById<View>(R.id.filter_icon) as ImageView
            filter_icon!!.setOnClickListener(this)
            horoscopelayout = findViewById<View>(R.id.horoscopelayout) as RelativeLayout
            // The horoscope section starts hidden. hideAnimation hides it again.
            horoscopelayout!!.visibility = View.GONE
            mMaritalTextView = findViewById<View>(R.id.marital_text) as TextInputEditText
            mMaritalTextView!!.setOnClickListener(this)
            mReligionTextView = findViewById<View>(R.id.religion_text) as TextInputEditText
            mReligionTextView!!.setOnClickListener(this)
            occupation_text = findViewById<View>(R.id.occupation_text) as TextInputEditText
            occupation_text!!.setOnClickListener(this)
            mResidingStateText = findViewById<View>(R.id.residing_state_text) as TextInputEditText
            mResidingStateText!!.setOnClickListener(this)
            mResidentialSatusText = findViewById<View>(R.id.residential_status_text) as TextInputEditText
            mResidentialSatusText!!.setOnClickListener(this)
            mStarTextview = findViewById<View>(R.id.star_text) as TextInputEditText
            mStarTextview!!.setOnClickListener(this)
            mEtMotherTongue = findViewById<View>(R.id.mothertongue_text) as TextInputEditText
            mEtMotherTongue!!.setOnClickListener(this)
            mCasteTextview = findViewById<View>(R.id.caste_text) as TextInputEditText
            mCasteTextview!!.setOnClickListener(this)
            mCountryTextview = findViewById<View>(R.id.country_text) as TextInputEditText
            mCountryTextview!!.setOnClickListener(this)
            education_text = findViewById<View>(R.id.education_text) as TextInputEditText
            education_text!!.setOnClickListener(this)
            linearLayoutDoshamParent = findViewById(R.id.parentDosham)
            radioGroupChovva = findViewById<View>(R.id.radioGroupChovva) as RadioGroup
            radioGroupShuddha = findViewById<View>(R.id.radioGroupShuddha) as RadioGroup
            radioGroupPapa = findViewById<View>(R.id.radioGroupPapa) as RadioGroup
            findViewById<View>(R.id.search).setOnClickListener(this)
            (findViewById<View>(R.id.reset) as TextView).setOnClickListener(this)
            switch_horoscope = findViewById(R.id.switch_horoscope)
            switch_photo = findViewById(R.id.switch_photo)
            already_contacted = findViewById(R.id.already_contacted)
            already_visited = findViewById(R.id.already_visited)
            age_range = findViewById<View>(R.id.age_range) as TextView
            height_range = findViewById<View>(R.id.height_range) as TextView
            mMotherTongueTextInput = findViewById<View>(R.id.mother_tongue_text_input) as TextInputLayout
            mReligionTextInput = findViewById<View>(R.id.religion_text_input) as TextInputLayout
            mCasteInput = findViewById<View>(R.id.casteInput) as TextInputLayout
            mMaritalStatusTextInput = findViewById(R.id.marital_status)
            InputHaveChildren = findViewById(R.id.InputHaveChildren)
            HaveChildrenText = findViewById(R.id.HaveChildrenText)
            HaveChildrenText!!.setOnClickListener(this)

            // Loaded here because setDrawer, setReligion and their helpers need this text once
            // replies arrive.
            any = resources.getString(R.string.any)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets up the height RangeBar from the height master. Example: a master with 93 entries gives
     * ticks 0 to 92, pins at the first and last keys, and a label built from the first and last
     * values. With no entries the ticks run 0 to 2, the "121" and "213" defaults remain and the
     * label is not set.
     */
    private fun heightRangebarListener(){
        var heightMaster:Map<String, String>? = null
        try {
            if (master != null && master!!.height != null) {
                heightMaster = master!!.height
                // An empty height master is cleared and read again
                if (heightMaster == null || heightMaster.isEmpty()) {
                    appcontroller!!.master_details = null
                    if (master != null) {
                        heightMaster = master!!.height
                    }
                }
            } else if (master != null && master!!.height != null) {
                heightMaster = master!!.height
            } else if (master != null && master!!.height != null) {
                heightMaster = master!!.height
            } else {
                appcontroller!!.master_details = null
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        // Keys and values of the height master
        mDataHeight = ArrayList<String>()
        // Keys and values are read in the same iteration order, so index i in both lists names one
        // entry. The key at i is what gets sent and the value at i is what gets shown.
        heightMaster?.let { mDataHeight!!.addAll(it.keys) }
        val mValueHeight = java.util.ArrayList<String>()
        heightMaster?.let { mValueHeight.addAll(it.values) }

        // Index of the last element drawn on the RangeBar
        val numberOfElements = mValueHeight.size - 1
        // set pinRadius for thumb and slider pin thickness
        rangeSeekBarHeight!!.setPinRadius(1f)
        // set lower bound
        rangeSeekBarHeight!!.setTickStart(0f)
        // set upper bound
        if (numberOfElements > 0) {
            rangeSeekBarHeight!!.setTickEnd(numberOfElements.toFloat())
        } else {
            rangeSeekBarHeight!!.setTickEnd(2f)
        }
        if(mValueHeight.size>0) {
            leftIndexHeight = mDataHeight!![0]
            rightIndexHeight = mDataHeight!![mDataHeight!!.size - 1]
            height_range!!.text = mValueHeight[0] + " - " + mValueHeight[mValueHeight.size - 1]
        }
        rangeSeekBarHeight!!.setOnRangeBarChangeListener(object : RangeBar.OnRangeBarChangeListener {
            override fun onRangeChangeListener(
                    rangeBar: RangeBar?,
                    leftPinIndex: Int,
                    rightPinIndex: Int,
                    leftPinValue: String?,
                    rightPinValue: String?
            ) {
                // Ignores pin indexes outside the lists. This also covers the empty-master case,
                // where the bar still has ticks up to 2 but the lists are empty.
                if (leftPinIndex >= 0 && rightPinIndex <= numberOfElements) {
                    leftIndexHeight = mDataHeight!![leftPinIndex]
                    rightIndexHeight = mDataHeight!![rightPinIndex]
                    height_range!!.text = mValueHeight[leftPinIndex] + " - " + mValueHeight[rightPinIndex]
                }
            }

            override fun onTouchStarted(rangeBar: RangeBar?) {
            }

            override fun onTouchEnded(rangeBar: RangeBar?) {
            }
        })
    }

    /**
     * Turns each checked radio id into the matching dosham value. check() calls from the set…Value
     * methods fire these listeners as well, which set the same value again.
     */
    private fun listenersDosham() {
        radioGroupChovva!!.setOnCheckedChangeListener { group, checkedId ->
            // find which radio button is selected
            when (checkedId) {
                R.id.radioYes -> radioGroupChovvaVal = 1
                R.id.radioNo -> radioGroupChovvaVal = 2
                R.id.radioDoentMatter -> radioGroupChovvaVal = 0
            }
        }
        radioGroupShuddha!!.setOnCheckedChangeListener { group, checkedId ->
            // find which radio button is selected
            when (checkedId) {
                R.id.radioYesS -> radioGroupShuddhaVal = 1
                R.id.radioNoS -> radioGroupShuddhaVal = 2
                R.id.radioDoentMatterS -> radioGroupShuddhaVal = 0
            }
        }
        radioGroupPapa!!.setOnCheckedChangeListener { group, checkedId ->
            // find which radio button is selected
            when (checkedId) {
                R.id.radioYesP -> radioGroupPapaVal = 1
                R.id.radioNoP -> radioGroupPapaVal = 2
                R.id.radioDoentMatterP -> radioGroupPapaVal = 0
            }
        }
        //Rahu Ketu
        radioGroupRahuKetu!!.setOnCheckedChangeListener { group, checkedId ->
            // find which radio button is selected
            when (checkedId) {
                R.id.radioYesRahuKetu -> radioGroupRahuKetuValue = 1
                R.id.radioNoRahuKetu -> radioGroupRahuKetuValue = 2
                R.id.radioDoesnotMatterRahuKetu -> radioGroupRahuKetuValue = 0
            }
        }

        //Sarpa Naga
        radioGroupSarpaNaga!!.setOnCheckedChangeListener { group, checkedId ->
            // find which radio button is selected
            when (checkedId) {
                R.id.radioDoentMatterSarpaNaga -> radioGroupSarpaNagaValue = 0
                R.id.radioYesSarpaNaga -> radioGroupSarpaNagaValue = 1
                R.id.radioNoSarpaNaga -> radioGroupSarpaNagaValue = 2
            }
        }

        //Kuja Dosham
        radioGroupKujaDosham!!.setOnCheckedChangeListener { group, checkedId ->
            // find which radio button is selected
            when (checkedId) {
                R.id.radioDoentMatterKujaDosham -> radioGroupKujaDoshamValue = 0
                R.id.radioYesKujaDosham -> radioGroupKujaDoshamValue = 1
                R.id.radioNoKujaDosham -> radioGroupKujaDoshamValue = 2

            }
        }

        //MangalDosham
        radioGroupMangalDosham!!.setOnCheckedChangeListener { group, checkedId ->
            // find which radio button is selected
            when (checkedId) {
                R.id.radioDoentMatterMangalDosham -> radioGroupMangalDoshamValue = 0
                R.id.radioYesMangalDosham -> radioGroupMangalDoshamValue = 1
                R.id.radioNoMangalDosham -> radioGroupMangalDoshamValue = 2
            }
        }

    }

    /**
     * Hides all seven dosham layouts, then shows some for each comma-separated mother tongue id.
     * Id "1" shows Chovva, Sudha and Papa unless the religion is "5". With religion "2", id "4"
     * shows Chovva and Rahu Ketu, "5" shows Kuja, Mangal and Sarpa Naga, and "6" shows Kuja and
     * Sarpa Naga. For example "1,5" with religion "2" shows six layouts.
     */
    private fun doshamVisibility() {
        layoutChovaDosham!!.visibility = View.GONE
        layoutSudhaJathakam!!.visibility = View.GONE
        layoutPapaJathakam!!.visibility = View.GONE
        layoutKujaDosham!!.visibility = View.GONE
        layoutKujaMangalDosham!!.visibility = View.GONE
        layoutSarpaNaga!!.visibility = View.GONE
        layoutRahuKetu!!.visibility = View.GONE
        if (!motherTongueId.isNullOrEmpty() ) {
            if (!religionId.isNullOrEmpty()) {
                for (motherTonguIds in motherTongueId!!.split(",")) {
                    if (motherTonguIds == "1") {
                        if(religionId !="5"){
                            // The parent layout is only ever made visible here. It is hidden by
                            // hideAnimation, not by this method.
                            linearLayoutDoshamParent!!.visibility = View.VISIBLE
                            layoutChovaDosham!!.visibility = View.VISIBLE
                            layoutSudhaJathakam!!.visibility = View.VISIBLE
                            layoutPapaJathakam!!.visibility = View.VISIBLE
                        }

                        continue
                    }
                    when (religionId) {
                        "2" -> if (motherTonguIds == "4") {
                                linearLayoutDoshamParent!!.visibility = View.VISIBLE

                            layoutChovaDosham!!.visibility = View.VISIBLE
                                layoutRahuKetu!!.visibility = View.VISIBLE
                        } else if (motherTonguIds == "5") {
                                linearLayoutDoshamParent!!.visibility = View.VISIBLE

                                layoutKujaDosham!!.visibility = View.VISIBLE
                                layoutKujaMangalDosham!!.visibility = View.VISIBLE
                                layoutSarpaNaga!!.visibility = View.VISIBLE

                        } else if (motherTonguIds == "6") {
                                linearLayoutDoshamParent!!.visibility = View.VISIBLE

                                layoutKujaDosham!!.visibility = View.VISIBLE
                                layoutSarpaNaga!!.visibility = View.VISIBLE
                        }
                    }
                }

            }
        }
    }

    /**
     * Chooses between two starts. A saved filter map re-runs the advanced search with the drawer
     * unlocked. Otherwise a keyword search runs with the filter icon disabled and the drawer
     * locked closed. Either way the first page is fetched with functionToload, and the map used
     * becomes searchMapforLazyLoad for later pages.
     */
    private fun bundleValues() {
        try {
            val extras = intent.extras
            if (extras != null) {
                if (MapBundleEnum.hasMapData()) {
                    filter_icon!!.isEnabled = true
                    filter_icon!!.setImageResource(R.drawable.ic_content_filter_list)
                    filter_icon!!.isClickable = true
                    drawer_layout!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    var map: MutableMap<String, String>? = null
                    map = MapBundleEnum.getMapData()
                    // Shares the same map instance. Later edits here, and the offset written by
                    // the scroll listener, land in the map that MapBundleEnum returned.
                    searchMapforLazyLoad = map
                    map!!["showMatchingStars"] = "true"

                    // starText is taken out before the request so that it is not sent as a query
                    // parameter. It is kept so setStarDrawer can show it when the keywords come
                    // back without their own star text.
                    if (map.containsKey("starText")) {
                        starText = map["starText"] ?: ""
                        map.remove("starText")
                    }

                    appcontroller!!.fetchjsonMatches(map, "keyword", "1", false, "keyword",
                            functionToload, "delete", activityWeakReference!!.get())
                    if (map.containsKey("gender")) {
                        val selectedGender = map["gender"]
                    }
                    // Set before the reply arrives, because setStarDrawer and setCasteDrawer
                    // require a mother tongue id.
                    if (map.containsKey("motherTongueId")) {
                        motherTongueId = map["motherTongueId"] ?: ""
                    }

                    val ageleft = if (extras.containsKey("ageleftIndex")) extras.getInt("ageleftIndex") else 0
                    val ageright = if (extras.containsKey("ageleftIndex")) extras.getInt("ageleftIndex") else 0
                    val agerightValue = if (extras.containsKey("agerightIndex")) extras.getInt("agerightIndex") else 0
                    val heightleft = if (extras.containsKey("heightleftIndex")) extras.getInt("heightleftIndex") else 0
                    val heightright = if (extras.containsKey("heightrightIndex")) extras.getInt("heightrightIndex") else 0

                    try {
                        setBrideorGroom()
                    } catch (e: IllegalArgumentException) {
                    }

                    try {
                        // RangeBar throws IllegalArgumentException for indexes outside its ticks.
                        // In that case the pins stay where heightRangebarListener put them.
                        rangeSeekBarHeight!!.setRangePinsByIndices(heightleft, heightright)
                    } catch (e: IllegalArgumentException) {

                    }

                    // Shows the filter help only on this path, where the drawer is usable.
                    showHelpScreen("searchResult", getString(R.string.filter_text))
                } else {
                    filter_icon!!.isEnabled = false
                    filter_icon!!.setImageDrawable(null)
                    filter_icon!!.isClickable = false
                    setBrideorGroom()
                    drawer_layout!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                    val search_name = findViewById<View>(R.id.search_name) as TextView
                    searchType = extras.getString("searchType")
                    searchKeyword = extras.getString("searchKeyword") ?: ""

                    TextUtil.setText(parentactivityWeakReference!!.get(), search_name, R.string.showing_results_for_search, searchKeyword!!)

                    // The keyword query carries the access token. convertToString leaves it out
                    // when this map is later reported to the tracker.
                    val map = HashMap<String, String?>()
                    map["searchType"] = searchType
                    map["searchKeyword"] = searchKeyword
                    map["showMatchingStars"] = "true"
                    map["access_token"] = appcontroller!!.accessToken
                    searchMapforLazyLoad = map as MutableMap<String, String>
                    appcontroller!!.fetchjsonMatches(map,
                            "keyword",
                            "1",
                            false,
                            "keyword",
                            functionToload,
                            "delete", activityWeakReference!!.get())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Opens the help dialog while the boolean stored under title in the "prefHelpScreen"
     * preferences is false or missing. This class only reads that flag.
     */
    private fun showHelpScreen(title: String, helpContent: String) {
        if (!alreadyViewedHelpScreen(title)) {
            HelpScreenDialog.newInstance(helpContent, title, true).show(supportFragmentManager, "help_screen")
        }
    }

    /**
     * A NullPointerException counts as not yet viewed, so the help is shown.
     */
    private fun alreadyViewedHelpScreen(title: String): Boolean {
        return try {
            val prefs = getSharedPreferences("prefHelpScreen",
                    Context.MODE_PRIVATE)
            prefs.getBoolean(title, false)
        } catch (e: NullPointerException) {
            e.printStackTrace()
            false
        }

    }

    private fun setRadioButton() {
        radioGroupChovva!!.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {

                R.id.radioDoentMatter -> radioGroupChovvaVal = 0
                R.id.radioYes -> radioGroupChovvaVal = 1
                R.id.radioNo -> radioGroupChovvaVal = 2

            }
        }
        radioGroupShuddha!!.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {

                R.id.radioDoentMatterS -> radioGroupShuddhaVal = 0
                R.id.radioYesS -> radioGroupShuddhaVal = 1
                R.id.radioNoS -> radioGroupShuddhaVal = 2

            }
        }
        radioGroupPapa!!.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {

                R.id.radioDoentMatterP -> radioGroupPapaVal = 0
                R.id.radioYesP -> radioGroupPapaVal = 1
                R.id.radioNoP -> radioGroupPapaVal = 2
            }
        }
    }


    private fun showAnimation(linearLayout: LinearLayoutCompat?) {
        linearLayout!!.visibility = View.VISIBLE
        horoscopelayout!!.visibility = View.VISIBLE
    }

    /**
     * Hides the given layout and the whole horoscope section. resetFilter and
     * clearMotherTongueSession call it with the dosham parent.
     */
    private fun hideAnimation(linearLayout: LinearLayoutCompat?) {
        linearLayout!!.visibility = View.GONE
        horoscopelayout!!.visibility = View.GONE
    }


    /**
     * If mastersDetails is null, the previous maps are kept. If they were never set, the key lists
     * stay empty.
     */
    private fun mastersValue() {
        if (appcontroller!!.mastersDetails != null) {

            this.occupation = appcontroller!!.mastersDetails.occupation
            this.education = appcontroller!!.mastersDetails.education
        }
        // Both position lists are rebuilt in the masters' key order every time. setEducationDrawer
        // and setOccupationDrawer look up ids in them with indexOf.
        data_education_forPos = ArrayList()
        education?.let { data_education_forPos!!.addAll(it.keys) }

        occupation_array_forPos = ArrayList()
        occupation?.let { occupation_array_forPos!!.addAll(it.keys) }
    }

    // Highlights the gender opposite to the logged-in user's own gender
    private fun setBrideorGroom() {
        // Without statistics the user's gender is unknown. A toast is shown and gender keeps its
        // current value.
        val statisticsGson = M4MApplication.statisticsGson
        if (statisticsGson == null) {
            Toast.makeText(activityWeakReference!!.get(),
                    resources.getString(R.string.unable_to_process), Toast.LENGTH_SHORT).show()
            return
        }
        val statistics = statisticsGson.statistics
        if (statistics != null && statistics.contact != null) {
            // A contact gender of "m" in any case selects female. Every other value, including
            // blank, selects male.
            if (statistics.contact.gender.equals("m", ignoreCase = true)) {
                changeFemaleImage()
            } else {
                changeMaleImage()
            }
        }
    }

    private fun changeMaleImage() {
        imageViewMale!!.setImageResource(R.drawable.ic_action_male_active)
        imageViewFemale!!.setImageResource(R.drawable.ic_action_female_normal)
        gender = "m"
    }

    private fun changeFemaleImage() {
        imageViewMale!!.setImageResource(R.drawable.ic_action_male_normal)
        imageViewFemale!!.setImageResource(R.drawable.ic_action_female_active)
        gender = "f"
    }

    /**
     * Joins the master values for the given ids with commas. Example: ids ["3","7"] with map {3=A,
     * 7=B} give "A,B". An id missing from the map gives the text "null" in its place. A null map
     * leaves the text view untouched.
     */
    private fun setTextSelected(arrayIndex: Array<String>, map: Map<String, String>?, textview: TextView?) {
        if (null != map) {
            var string = ""
            for (item in arrayIndex) {
                string += "${map[item]},"
            }
            if (string.isNotEmpty()) {
                if (string[string.length - 1] == ',')
                    string = string.substring(0, string.length - 1)
            }
            textview!!.text = string
        }
    }

    /**
     * Refills the drawer from the keywords map that the server returns with a result page, so the
     * filters shown match the query that produced the list. An empty or null map changes nothing.
     */
    private fun setDrawer(hash: Map<String, String>?) {
        if (hash != null && hash.size > 0) {

            val haveChildren = if (hash.containsKey("haveChildren")) hash["haveChildren"] ?: "" else ""

            var genderVal = if (hash.containsKey("gender")) hash["gender"] ?: "" else ""
            if ((hash.containsKey("gender"))) {
                genderVal = hash["gender"] ?: ""
            }
            val profileImagestatus = if (hash.containsKey("profileImageStatus")) hash["profileImageStatus"] ?: "" else ""
            val profileModcond = if (hash.containsKey("profilesVisitedBy")) hash["profilesVisitedBy"] ?: "0" else "0"
            val alreadyContacted = if (hash.containsKey("profilesContacted")) hash["profilesContacted"] ?: "0" else "0"
            val profileHoros = if (hash.containsKey("hasHoroscope")) hash["hasHoroscope"] ?: "" else ""
            val religionId = if (hash.containsKey("religionId")) hash["religionId"] ?: "" else ""
            val casteId = if (hash.containsKey("casteId")) hash["casteId"] ?: "" else ""
            var casteText: String
            if (hash.containsKey(Constants.casteText)) {
                casteText = hash[Constants.casteText] ?: ""
                // A caste id of "-1" is shown with the localized "any" text, whatever text the
                // server sent.
                if (casteId == "-1") {
                    casteText = any ?: ""
                }
            } else {
                casteText = ""
            }
            val motherTongue = if (hash.containsKey("motherTongueId")) hash["motherTongueId"] ?: "" else ""
            val maritalstatus = if (hash.containsKey("maritalStatusId")) hash["maritalStatusId"] ?: "" else ""
            val countryCode = if (hash.containsKey("countryId")) hash["countryId"] ?: "" else ""
            var education: String
            var complexion = ""
            if (hash.containsKey("educationId"))
                education = hash["educationId"] ?: ""
            else {
                education = ""
                complexion = ""
            }
            val occupation = if (hash.containsKey("occupationId")) hash["occupationId"] ?: "" else ""

            val star = if (hash.containsKey("star")) hash["star"] ?: "" else ""
            val starText = if (hash.containsKey("starText")) hash["starText"] ?: "" else ""
            val residentialStatus = if (hash.containsKey("residentialStatus")) hash["residentialStatus"] ?: "" else ""
            val stateId = if (hash.containsKey("stateId")) hash["stateId"] ?: "" else ""
            val familyType = if (hash.containsKey("familyType")) hash["familyType"] ?: "" else ""
            val familyStatus = if (hash.containsKey("familyStatus")) hash["familyStatus"] ?: "" else ""
            val hobbiesId = if (hash.containsKey("hobbiesIds")) hash["hobbiesIds"] ?: "" else ""
            val bodyTypeId = if (hash.containsKey("bodyTypeId")) hash["bodyTypeId"] ?: "" else ""
            if (hash.containsKey("complexionId")) {
                complexion = hash["complexionId"] ?: ""
            }

            val ageFrom = if (hash.containsKey("ageFrom")) hash["ageFrom"] else ""
            val ageTo = if (hash.containsKey("ageTo")) hash["ageTo"] else ""
            if (hash.containsKey("chovvaDosham")) {
                val chovvaDoshamVal = hash["chovvaDosham"]
                if (chovvaDoshamVal != null && chovvaDoshamVal.length != 0) {
                    setChovvaRadioVale(chovvaDoshamVal)
                }
            }
            if (hash.containsKey("sudhaJatakam")) {
                setShuddhaValue(hash["sudhaJatakam"] ?: "")
            }
            if (hash.containsKey("papaJatakam")) {
                setPapaValue(hash["papaJatakam"] ?: "")
            }
            if (hash.containsKey("rahuDosham")) {
                setRahuKetuValue(hash["rahuDosham"] ?: "")
            }
            if (hash.containsKey("nagaDosham")) {
                setSarpaNagaValue(hash["nagaDosham"] ?: "")
            }
            if (hash.containsKey("kujaDosham")) {
                setKujaDoshamValue(hash["kujaDosham"] ?: "")
            }
            if (hash.containsKey("mangalDosham")) {
                setGroupMangalDoshamValue(hash["mangalDosham"] ?: "")
            }

            // The have-children row is revealed only when the value is present. "y" shows "Yes"
            // and any other value shows "No".
            if (!haveChildren.isBlank()) {
                val selection = if (haveChildren == "y") "Yes" else "No"
                InputHaveChildren!!.visibility = View.VISIBLE
                HaveChildrenText!!.setText(selection)
            }

            if (hash.containsKey("ageFrom") && hash.containsKey("ageTo")) {
                try {
                    val fromAge = ageFrom!!
                    val toAge = ageTo!!

                    // Only show the age range when it differs from the default 18 to 80
                    if (toAge.toInt() != 80 || fromAge.toInt() != 18) {
                        TextUtil.setText(parentactivityWeakReference!!.get(), age_range!!, R.string.age_from_to, fromAge, toAge)
                        autoTextAgeFrom.setText(fromAge)
                        autoTextAgeTo.setText(toAge)
                    }

                    // Rebuilds the "to" list from the restored lower age. A non-numeric age throws
                    // here and is caught below, leaving the earlier menus as they were.
                    setAgePreferenceMenu(genderVal == "f", fromAge, toAge)

                } catch (e: IllegalArgumentException) {
                } catch (e: Exception) {
                    Log.d("TAG", "setDrawer: ")
                }
            }

            // Must run before setEducationDrawer and setOccupationDrawer, which append ids without
            // clearing the id lists. Without it, ids from an earlier reply would pile up and be
            // sent again.
            clearDraweList()

            // Mother tongue and religion are restored before caste, because setCasteDrawer keeps a
            // caste only when both ids are set. setReligionDrawer also runs doshamVisibility,
            // which needs the mother tongue set just before it.
            setMaritalStatusDrawer(maritalstatus)
            setMotherTongueDrawer(motherTongue)
            setReligionDrawer(religionId)
            setCasteDrawer(casteId, casteText)
            // The state id is passed along, because the residing state is restored only when the
            // country ids include the India code.
            setCountryDrawer(countryCode, stateId)
            setEducationDrawer(education)
            setStarDrawer(star, starText)
            setOccupationDrawer(occupation)
            setResidentialStatusDrawer(residentialStatus)
            setFamilytypeDrawer(familyType)
            setFamilystatusDrawer(familyStatus)
            setHobbiesText(hobbiesId)
            setbodyTypeIdText(bodyTypeId)
            setcomplexionIdText(complexion)
            // The strings go through unchanged. Each switch is checked only on the exact value
            // that searchApi sends when it is on.
            setDrawerSwitchStatus(alreadyContacted, profileModcond, profileImagestatus, profileHoros)
            setGenderDrawer(genderVal)
        }
    }

    // endregion


    private fun clearDraweList() {

        educationList?.clear()
        educationListData?.clear()
        occupationList?.clear()
        occupationListData?.clear()

    }

    // region set Details in Drawer

    private fun setGenderDrawer(gender: String?) {


        // A null gender would throw here. setDrawer always passes a string, and an empty one
        // leaves the icons alone.
        if (gender?.isNotEmpty()!!) {

            // Only the icons change here. The gender field that searchApi sends is set by
            // changeMaleImage and changeFemaleImage.
            if (gender.equals("f", true) || gender.equals("female", true)) {

                imageViewMale!!.setImageResource(R.drawable.ic_action_male_normal)
                imageViewFemale!!.setImageResource(R.drawable.ic_action_female_active)


            } else {

                imageViewMale!!.setImageResource(R.drawable.ic_action_male_active)
                imageViewFemale!!.setImageResource(R.drawable.ic_action_female_normal)

            }
        }
    }

    private fun setDrawerSwitchStatus(
        alreadyContacted: String?, profiles_visited: String?, profileImage: String?,
        profileHoros: String?
    ) {

        // profileImage must not be null. The photo switch turns on only for the exact value that
        // searchApi writes when the switch is on, compared ignoring case.
        val photo: String = profileImage!!
        if (photo.length > 0 && photo.equals("(y p)", true)) {
            switch_photo!!.setChecked(true)
        } else {
            switch_photo!!.setChecked(false)
        }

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

        if (profileHoros!!.length > 0 && profileHoros.equals("true", true)) {
            switch_horoscope!!.setChecked(true)
        } else {
            switch_horoscope!!.setChecked(false)
        }
    }

    /**
     * Stores the comma-separated ids and shows the text that M4MApplication.getListItemsInString
     * builds from the family status master and those ids. An empty id or a missing master list
     * leaves the previous id and text in place.
     */
    private fun setFamilystatusDrawer(familystatus: String?) {
        try {
            if (!familystatus.isNullOrEmpty()) {
                if (master!!.familyStatus != null) {
                    familystatusId = familystatus
                    val familystatusList =
                        master!!.familyStatus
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

    /**
     * Same restore pattern as family status, using the family type master.
     */
    private fun setFamilytypeDrawer(familytype: String?) {
        try {
            if (!familytype.isNullOrEmpty()) {
                if (master!!.familyType != null) {
                    familytypeId = familytype
                    val familytypeList =
                        master!!.familyType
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

    /**
     * Called only from setCountryDrawer when the country ids include the India code. It uses the
     * locations master.
     */
    private fun setResidingStateDrawer(residing_state: String?) {
        try {


            if (!residing_state.isNullOrEmpty()) {
                if (master!!.locations != null) {
                    residingStateId = residing_state
                    val locationList =
                        master!!.locations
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

    /**
     * Same restore pattern, using the residential status master.
     */
    private fun setResidentialStatusDrawer(residential_status: String?) {
        try {
            if (!residential_status.isNullOrEmpty()) {
                if (master!!.residentialStatus != null) {
                    residentialStatusId = residential_status
                    val residentialStatusList =
                        master!!.residentialStatus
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

    /**
     * A null id throws, but setDrawer always passes a string. Example: master keys
     * ["10","11","12"] and ids "12,10" give positions [2,0], ids ["12","10"], and the two master
     * values joined by commas as text.
     */
    private fun setOccupationDrawer(occupationId: String?) {

        if (occupationId!!.length > 0) {
            try {
                val occu = occupationId.split(",".toRegex()).toTypedArray()
                setTextSelected(occu, occupation, occupation_text)

                // Keep the selected positions and ids in step with the shown text
                if (occu.size > 0 && occupation_array_forPos != null) {
                    occupationList!!.clear()
                    for (listc in occu) {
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
     * Needs a mother tongue, because the star list depends on it. When the reply has no star text,
     * the text kept from the saved map in bundleValues is shown instead.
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

    /**
     * Same steps as setOccupationDrawer, using the education master and data_education_forPos.
     */
    private fun setEducationDrawer(educationId: String?) {
        if (educationId!!.length > 0) {
            try {
                val edu = educationId.split(",".toRegex()).toTypedArray()
                setTextSelected(edu, education, education_text)

                // Keep the selected positions and ids in step with the shown text
                if (edu.size > 0 && data_education_forPos != null) {
                    educationList!!.clear()
                    for (listc in edu) {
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

    /**
     * Shows the country text and then either reveals and fills the residing state or hides it. A
     * missing countries master skips both.
     */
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

    /**
     * Unlike the other restore methods this one has no null check on the marital master. An
     * exception there is caught and printed, leaving the old text.
     */
    private fun setMaritalStatusDrawer(maritalstatusid: String?) {
        try {
            if (!maritalstatusid.isNullOrEmpty()) {
                maritalstatusId = maritalstatusid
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

    /**
     * The text is computed twice, and the joined list from getListItemsInString is the one that
     * ends up shown.
     */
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

    private fun setbodyTypeIdText(mbodyTypeId: String?) {
        try {

            if (!isNullOrEmpty(mbodyTypeId!!) && (master!!.bodyType != null)) {
                this.bodyTypeIdSavedId = mbodyTypeId
                bodyTypeText = M4MApplication.getValue(master!!.bodyType, mbodyTypeId)




                    bodyTypeText = M4MApplication.getListItemsInString(master!!.bodyType, Arrays.asList(*bodyTypeIdSavedId!!.split(",").toTypedArray()))


                body_type_text!!.setText(bodyTypeText)

            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }


    /**
     * Same pattern as body type, using the complexion master.
     */
    private fun setcomplexionIdText(mcomplexionId: String?) {
        try {
            if (!isNullOrEmpty(mcomplexionId!!) && (master!!.complexion != null)) {
                this.complexionIdSavedId = mcomplexionId
                complexionText = M4MApplication.getValue(master!!.complexion, mcomplexionId)




                    complexionText = M4MApplication.getListItemsInString(master!!.complexion, Arrays.asList(*complexionIdSavedId!!.split(",").toTypedArray()))


                complexion_type_text!!.setText(complexionText)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * Uses the base class getValue for a single religion id, then recomputes which dosham layouts
     * apply for the new religion.
     */
    private fun setReligionDrawer(mReligionId: String?) {
        try {
            if (!isNullOrEmpty(mReligionId!!) && (master!!.religions != null)) {
                this.religionId = mReligionId
                religionText = getValue(master!!.religions, mReligionId)
                mReligionTextView!!.setText(religionText)
                doshamVisibility()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * Keeps a caste only when caste id, caste text, religion and mother tongue are all set.
     * Otherwise all caste state and text are cleared, matching the rule in menuCasteMenuMultiType.
     */
    private fun setCasteDrawer(casteid: String?, casteText: String?) {
        try {
            if (!isNullOrEmpty(casteid!!) && (!isNullOrEmpty(casteText!!) && (!isNullOrEmpty(this.religionId!!) && (!isNullOrEmpty(this.motherTongueId!!))))) {
                this.casteId = casteid
                this.mCasteText = casteText
                mCasteTextview!!.setText(casteText)
            } else {
                this.casteId = ""
                this.mCasteText = ""
                mCasteTextview!!.setText("")
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }


    /**
     * Maps "0", "1" and "2" to the matching radio button and value. Any other string leaves the
     * group and its value unchanged. The other six set…Value methods follow the same rule.
     */
    private fun setChovvaRadioVale(chovvaDoshamVal: String) {
        when (chovvaDoshamVal) {
            "0" -> {
                radioGroupChovva!!.check(R.id.radioDoentMatter)
                radioGroupChovvaVal = 0
            }
            "1" -> {
                radioGroupChovva!!.check(R.id.radioYes)
                radioGroupChovvaVal = 1
            }
            "2" -> {
                radioGroupChovva!!.check(R.id.radioNo)
                radioGroupChovvaVal = 2
            }
        }
    }

    private fun setShuddhaValue(shuddhaVal: String?) {
        if (shuddhaVal != null) {
            when (shuddhaVal) {
                "0" -> {
                    radioGroupShuddha!!.check(R.id.radioDoentMatterS)
                    radioGroupShuddhaVal = 0
                }
                "1" -> {
                    radioGroupShuddha!!.check(R.id.radioYesS)
                    radioGroupShuddhaVal = 1
                }
                "2" -> {
                    radioGroupShuddha!!.check(R.id.radioNoS)
                    radioGroupShuddhaVal = 2
                }
            }
        }
    }


    private fun setPapaValue(papaVal: String?) {
        if (papaVal != null) {
            when (papaVal) {
                "0" -> {
                    radioGroupPapa!!.check(R.id.radioDoentMatterP)
                    radioGroupPapaVal = 0
                }
                "1" -> {
                    radioGroupPapa!!.check(R.id.radioYesP)
                    radioGroupPapaVal = 1
                }
                "2" -> {
                    radioGroupPapa!!.check(R.id.radioNoP)
                    radioGroupPapaVal = 2
                }
            }

        }
    }

    private fun setRahuKetuValue(papaVal: String?) {
        if (papaVal != null) {
            when (papaVal) {
                "0" -> {
                    radioGroupRahuKetu!!.check(R.id.radioDoesnotMatterRahuKetu)
                    radioGroupRahuKetuValue = 0
                }
                "1" -> {
                    radioGroupRahuKetu!!.check(R.id.radioYesRahuKetu)
                    radioGroupRahuKetuValue = 1
                }
                "2" -> {
                    radioGroupRahuKetu!!.check(R.id.radioNoRahuKetu)
                    radioGroupRahuKetuValue = 2
                }
            }

        }
    }

    private fun setSarpaNagaValue(papaVal: String?) {
        if (papaVal != null) {
            when (papaVal) {
                "0" -> {
                    radioGroupSarpaNaga!!.check(R.id.radioDoentMatterSarpaNaga)
                    radioGroupSarpaNagaValue = 0
                }
                "1" -> {
                    radioGroupSarpaNaga!!.check(R.id.radioYesSarpaNaga)
                    radioGroupSarpaNagaValue = 1
                }
                "2" -> {
                    radioGroupSarpaNaga!!.check(R.id.radioNoSarpaNaga)
                    radioGroupSarpaNagaValue = 2
                }
            }

        }
    }

    private fun setKujaDoshamValue(papaVal: String?) {
        if (papaVal != null) {
            when (papaVal) {
                "0" -> {
                    radioGroupKujaDosham!!.check(R.id.radioDoentMatterKujaDosham)
                    radioGroupKujaDoshamValue = 0
                }
                "1" -> {
                    radioGroupKujaDosham!!.check(R.id.radioYesKujaDosham)
                    radioGroupKujaDoshamValue = 1
                }
                "2" -> {
                    radioGroupKujaDosham!!.check(R.id.radioNoKujaDosham)
                    radioGroupKujaDoshamValue = 2
                }
            }
        }
    }

    private fun setGroupMangalDoshamValue(papaVal: String?) {
        if (papaVal != null) {
            when (papaVal) {
                "0" -> {
                    radioGroupMangalDosham!!.check(R.id.radioDoentMatterMangalDosham)
                    radioGroupMangalDoshamValue = 0
                }
                "1" -> {
                    radioGroupMangalDosham!!.check(R.id.radioYesMangalDosham)
                    radioGroupMangalDoshamValue = 1
                }
                "2" -> {
                    radioGroupMangalDosham!!.check(R.id.radioNoMangalDosham)
                    radioGroupMangalDoshamValue = 2
                }
            }

        }
    }

    /**
     * Builds a full-height popup as wide as the slide menu dimension: a 130 pixel primary-coloured
     * header with a dismiss icon, above an empty ListView. Tapping the icon dismisses the popup.
     */
    private fun setPopupWindow() {
        val context = this
        popupWindow = PopupWindow(drawer_layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        val width = resources.getDimension(R.dimen.slidemenu_width).toInt()
        val row = LinearLayout(context)
        val listPopup = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT)
        row.orientation = LinearLayout.VERTICAL

        val dummyHeader = LinearLayout(context)
        dummyHeader.setBackgroundColor(ContextCompat.getColor(context, R.color.ColorPrimary))
        dummyHeader.layoutParams = LinearLayout.LayoutParams(width, 130)
        val dummyHeaderBack = ImageView(context)
        dummyHeaderBack.setPadding(15, 0, 0, 0)

        val para = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
        dummyHeaderBack.setImageResource(R.drawable.dismiss_popup)


        para.gravity = Gravity.CENTER_VERTICAL;
        dummyHeader.addView(dummyHeaderBack, para)

        dummyHeaderBack.setOnClickListener {
            popupWindow!!.dismiss()
        }

        listView = ListView(context)
        listView!!.layoutParams = listPopup
        row.addView(dummyHeader)
        row.addView(listView)
        popupWindow!!.width = width
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.animationStyle = R.style.PopupWindowAnimation

        popupWindow!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        popupWindow!!.isFocusable = true
        popupWindow!!.contentView = row
    }

    /**
     * listcount starts at 1, not 0, for a new search. The scroll check treats an item count equal
     * to listcount as a request still waiting.
     */
    private fun resetvariables() {
        pagescrolled = 1
        listcount = 1

    }

    //Attach scroll listener
    private fun setOnscrollListener() {
        mRecyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

            }

            // Worked example: totalPages 3, pagescrolled 1, 20 items, first visible position 14
            // and 6 children. Then 14 + 6 >= 20 and listcount 0 differs from 20, so page 2 is
            // requested and listcount becomes 20. Further scrolls do nothing until page 2 arrives
            // and resets listcount to 0.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mLayoutManager!!.findFirstVisibleItemPosition()
                val visibleItemCount = mRecyclerView!!.childCount
                val totalItemCount = mLayoutManager!!.itemCount
                val pastVisiblesItems = mLayoutManager!!.findFirstVisibleItemPosition()

                // Fetches the next page only when the last item is in view, more than one page
                // exists, and the page limit is not reached. The listcount check blocks a second
                // request while the item count still matches the last one requested for, until
                // that page comes back.
                if (totalPages > 1
                        && pastVisiblesItems + visibleItemCount >= totalItemCount
                    && if ((listcount == totalItemCount)) false else true
                    && (pagescrolled < totalPages)) {
                    if (searchMapforLazyLoad != null) {
                        pagescrolled += 1
                        val entityName = "keyword"
                        var entityValue = "keyword"
                        // The cast keeps the same map, so offset and access_token are written into
                        // searchMapforLazyLoad itself and stay there for the next page.
                        val lazyLoadMap = searchMapforLazyLoad as MutableMap<String, String?>
                        lazyLoadMap["offset"] = "" + pagescrolled
                        lazyLoadMap["access_token"] = appcontroller!!.accessToken
                        lazyLoadMap["showMatchingStars"] = "true"
                        showProgress()
                        appcontroller!!.fetchjsonMatches(lazyLoadMap, entityName, "" + pagescrolled, false, entityValue, functionToLazyload, "delete", activityWeakReference!!.get())
                        listcount = totalItemCount
                    }
                }

            }
        })
    }

    /**
     * Both progress helpers do nothing while progress is null, which happens when initViews
     * stopped early.
     */
    private fun showProgress() {
        if (progress!=null)
        progress!!.setVisibility(View.VISIBLE)
    }

    private fun hideProgress() {
        if (progress!=null)
        progress!!.setVisibility(View.GONE)
    }

    /**
     * Throws ClassCastException if the application is not an M4MApplication; onCreate catches it.
     * It also caches the masters into details for getMaster.
     */
    private fun getAppcontroller() {
        if (appcontroller == null)
            appcontroller = contextWeakReference!!.get() as M4MApplication
        details = appcontroller!!.mastersDetails
    }

    /**
     * Reports a timing event and a search event with the result count. The label depends on
     * whether both keyword fields are non-blank. advancedSearchStartTime is set in searchApi just
     * before its request, while keywordStartTime is not set in this class.
     */
    private fun checkSearchType(size: Int) {

        if (searchType!!.trim().isNotEmpty() && searchKeyword!!.trim().isNotEmpty()) {
            M4MApplication.keywordEndTime = SystemClock.elapsedRealtime()
            registerTimerEvent("Search Perf (Keyword)", M4MApplication.keywordEndTime - M4MApplication.keywordStartTime)
            registerSearchClicks("Search (Keyword)", convertToString(searchMapforLazyLoad), size)
        } else {
            M4MApplication.advancedSearchEndTime = SystemClock.elapsedRealtime()
            registerTimerEvent("Search Perf (Advanced)", M4MApplication.advancedSearchEndTime - M4MApplication.advancedSearchStartTime)
            registerSearchClicks("Search (Advanced)", convertToString(searchMapforLazyLoad), size)
        }

    }

    /**
     * {a=1, b=2} becomes "a=1&b=2"; values are joined as they are, without encoding. The access
     * token is left out, as the text goes to the tracker.
     */
    private fun convertToString(searchMapforLazyLoad: Map<String, String>?): String {
        val list: MutableList<String> = ArrayList()
        for ((key, value) in searchMapforLazyLoad!!) {
            if (key != "access_token") list.add("$key=$value")
        }
        return TextUtils.join("&", list)
    }

    private fun registerTimerEvent(eventname: String, time: Long) {
        TrackerEvents.trackTimerEvent(Tracker.instance(), this, eventname, time)
    }

    private fun registerAnalyticClicks(eventname: String) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), this, eventname)
    }

    /**
     * Handles a first-page reply. Rows arriving here start a new list, a new duplicate map and a
     * new adapter. Either way the drawer is restored from the reply's keywords, and an empty page
     * shows the no-matches view. Any exception, such as null matches or keywords, is only logged.
     */
    private fun setAdapter(matches: MatchesGson) {

        try {
            val `object` = matches.matches

            if (`object`!!.size > 0) {

                mRecyclerView!!.visibility = View.VISIBLE
                error_view?.visibility = View.GONE
                checkSearchType(matches.total)
                totalPages = matches.totalPages
                // A fresh list and a cleared duplicate map make page 1 of a new search start
                // empty. Rows from the previous search cannot block the same ids now.
                mData = ArrayList()
                mData!!.clear()
                mapForRemovingDuplicacte.clear()

                filterData(`object`)

                adapter = MyAdapter(class_name, mData, parentactivityWeakReference!!.get(), activityWeakReference!!.get(), matches.interests, matches.fAvouritedOn, matches.topLists, null)
                mRecyclerView!!.adapter = adapter
                mRecyclerView!!.itemAnimator = DefaultItemAnimator()
                val hash = matches.keywords!!

                if (hash.size > 0)
                    setDrawer(hash)

            } else {

                val hash = matches.keywords!!
                if (hash.size > 0)
                    setDrawer(hash)


                if ((mData != null && mData!!.size > 0)) {
                    mData!!.clear()
                }

                val message = resources.getString(R.string.no_matches_available)

                setEmptyView(message)
            }
        }catch (e:Exception)
        {
            Log.d("", "setAdapter: ")
        }
    }

    /**
     * Appends rows in the page's key order, keeping the first row for each "id". Example: page 1
     * holds ids 5 and 6, page 2 holds 6 and 7, so only 7 is added from page 2. Rows without an
     * "id" share the null key, so only the first of them is kept.
     */
    private fun filterData(match:Map<String, Map<String, String>>)
    { for (key in match.keys) {
        val map =  match[key]
        if (!mapForRemovingDuplicacte.containsKey(map!!["id"])) {
            mapForRemovingDuplicacte[map["id"]] = map
            mData!!.add(map)
        }else{
            Log.d("duplicateId", "filterData: "+map["id"])}
    }
    }

    /**
     * The spinner is hidden before the null checks, so every reply clears it. A name matching
     * neither tag is ignored.
     */
    private fun callfunction(matches: MatchesGson? , functionname:String?)
    {
        hideProgress()

        if (functionname == null || matches==null)
            return

        if (functionname.equals(functionToload,true))
            setAdapter(matches)
           else if (functionname.equals(functionToLazyload,true))
            loadlistItemsfromArticleList(matches)
    }

    private fun registerSearchClicks(eventname: String, vars: String, results: Int) {
        TrackerEvents.trackSearchEvent(Tracker.instance(), this, eventname, vars, results)
    }

    fun loadlistItemsfromArticleList(matches: MatchesGson?) {
        // The page has come back: one of only duplicate rows leaves the item count as it was, so
        // the next scroll to the end may still ask for the page after it.
        listcount = 0

        if (matches==null)
            return

        // This local list shadows the field. Rows reach the adapter only through filterData, which
        // appends to the field.
        val mData = matches.matches!!

        if (mData.size > 0) {
            filterData(mData)
            adapter?.notifyDataSetChanged()

        }
    }

    /**
     * Passes the request straight to M4MApplication.fetchjson, with this activity's weak reference
     * as the receiver.
     */
    override fun getJson(url: HashMap<String, String>?, code: String, pagenumber: String, saveToDB: Boolean, parentcode: String, classfunctioname: String, retainorDelete: String) {
        appcontroller!!.fetchjson(url as Map<String, String>, code, pagenumber, saveToDB, parentcode, classfunctioname, retainorDelete, this.activityWeakReference!!.get())
    }

    override fun dataFromApi(output: MatchesGson, classfunctionname: String) {
        callfunction(output, classfunctionname)
    }

    /**
     * The default message is the unable-to-load text. A server message replaces it only when its
     * code is 402. The message is taken from info, or from success when info is null. When neither
     * has a message, the code and message in error are used instead.
     */
    override fun ErrorResponseVolley(error: PostCallback?, functionname: String) {
        hideProgress()
        // Only a failed initial load clears the list; a failed lazy load keeps the pages already
        // shown and lets that page be requested again.
        if (functionname.equals(functionToload, true)) {
            if (mData != null && mData!!.size > 0) {
                mData!!.clear()
                if (adapter != null)
                    adapter!!.notifyDataSetChanged()
            }

            var message = resources.getString(R.string.unable_to_load)
            error?.let { errmsg ->
                var message1 = errmsg.info

                if (message1 == null) {
                    message1 = errmsg.success
                }
                if (message1 != null && message1.message != null) {
                    if (message1.code != null && message1.code == 402)
                        message = message1.message.toString()
                } else {
                    val error = errmsg.error
                    if (error?.code != null && error.code == 402)
                        message = error.message.toString()
                }
            }
            setEmptyView(message)

        }
        else if (functionname.equals(functionToLazyload, true)) {
            if (pagescrolled > 1)
                pagescrolled--
            listcount = 0
        }
    }

    /**
     * Puts the drawer back to its defaults: switches off, gender from the user's profile, height
     * pins across the full range, three dosham groups on "doesn't matter", every text field and
     * stored id empty, and the dosham section hidden. It does not run a search.
     * searchMapforLazyLoad keeps the query now shown.
     */
    private fun resetFilter(){
        horoscopelayout?.visibility = View.GONE
        switch_photo?.isChecked = false
        setBrideorGroom()

        if(rangeSeekBarHeight != null) {
            rangeSeekBarHeight!!.tickStart = 0.toFloat()
            rangeSeekBarHeight!!.tickEnd = (mDataHeight.size - 1).toFloat()
            try {
                rangeSeekBarHeight!!.setRangePinsByValue(rangeSeekBarHeight!!.tickStart,rangeSeekBarHeight!!.tickEnd)
            } catch (ex: IllegalArgumentException) {
            }
        }

        already_contacted?.isChecked = false
        already_visited?.isChecked = false

        // check() fires the dosham listeners, which also set the matching values back to 0.
        radioGroupShuddha?.check(R.id.radioDoentMatterS)

        radioGroupChovva?.check(R.id.radioDoentMatter)

        radioGroupPapa?.check(R.id.radioDoentMatterP)

        autoTextAgeFrom.setText("")
        HaveChildrenText.setText("")
        autoTextAgeTo.setText("")
        age_range.setText("")

        switch_horoscope?.isChecked = false

        mMaritalTextView.setText("")
        mReligionTextView.setText("")
        occupation_text.setText("")
        mResidingStateText.setText("")
        mResidentialSatusText.setText("")
        mFamilyTypeText.setText("")
        mFamilyStatusText.setText("")
        mEtMotherTongue.setText("")
        mCasteTextview.setText("")
        mCountryTextview.setText("")
        education_text.setText("")
        mStarTextview.setText("")
        mHobbiesText?.setText("")
        body_type_text?.setText("")
        complexion_type_text?.setText("")

        motherTongueId = ""
        motherTongueText = ""
        religionText = ""
        religionId = ""
        casteId = ""
        mCasteText = ""
        maritalstatusId = ""
        maritalstatusText = ""
        starId = ""
        starText = ""
        countryId = ""
        countryText = ""
        residentialStatusId = ""
        residentialStatusText = ""
        residingStateId = ""
        residingStateText = ""
        familytypeId = ""
        familytypeText = ""
        familystatusId = ""
        familystatusText = ""
        hobbiesIdSavedId = ""
        hobbiesText = ""
        bodyTypeIdSavedId = ""
        bodyTypeText = ""
        complexionIdSavedId = ""
        complexionText = ""

        educationList.clear()
        occupationList.clear()
        educationListData.clear()
        occupationListData.clear()

        hideAnimation(linearLayoutDoshamParent)
        Toast.makeText(activityWeakReference.get(),
            resources.getString(R.string.search_values_reset_successfully),
            Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Rebuilds the age menus from the default lower bound for the current gender and reports a
     * search with 0 results. It then hides the list and shows the error view with the message and
     * the no-matches image.
     */
    private fun setEmptyView(message: String) {
        setAgePreferenceMenu(gender == "f",if (gender == "f") "18" else "21","")
        checkSearchType(0)
        mRecyclerView.visibility = View.GONE
        if (error_view != null) {
            error_view!!.visibility = View.VISIBLE
            empty_txt.text = message
            empty.setImageDrawable(resources.getDrawable(R.drawable.no_matches))

        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context with Calligraphy so its custom fonts apply to this activity's
        // views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase))
    }

    /**
     * Each drawer field routes to its picker. The religion, caste and occupation branches catch
     * and print exceptions so a failed menu does not close the activity.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.filter_icon -> drawer_layout!!.openDrawer(Gravity.RIGHT)
            R.id.back_button -> drawer_layout!!.closeDrawers()
            R.id.imageMale -> changeMaleImage()
            R.id.imageFemale -> changeFemaleImage()
            R.id.back_button_main -> finish()
            R.id.reset -> resetFilter()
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
                // The mother tongue error is cleared as soon as its picker opens.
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
     * Opens the multi-select family type sheet over the master map, with the current text for
     * preselection. 3009 is the request code the sheet receives.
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
     * A non-empty selection is reduced by trimMapItem to "id" and "value", which are stored and
     * shown. An empty or null selection clears both.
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
     * Same as the family type menu, using the family status master and request code 3008.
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


    /**
     * Opens the locations sheet for the residing state, with request code 3007. Its listener
     * stores only the id and the shown text, not residingStateText.
     */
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
                residingStateId = ""
                mResidingStateText!!.setText("")
            }
        }
        return listener
    }


    /**
     * Builds the advanced query from the drawer state and loads its first page. A marital status
     * and a mother tongue are required. When either is missing, its field shows an error, the
     * scroll view jumps to it and nothing is sent. With no network only a toast is shown.
     */
    private fun searchApi() {
        if (!appcontroller!!.CheckNetWorkConnection()) {
            Toast.makeText(
                this,
                resources.getString(R.string.no_internet_connection),
                Toast.LENGTH_LONG
            )
                .show()
        } else {
            if (!isNullOrEmpty(maritalstatusId!!)) {
                val advanced_search = HashMap<String, String>()
                advanced_search["maritalStatusId"] = maritalstatusId!!
                if (!isNullOrEmpty(motherTongueId!!)) {
                    advanced_search["motherTongueId"] = motherTongueId!!
                } else {
                    inputError(mMotherTongueTextInput!!, resources.getString(R.string.select_mother_tongue))
                    findViewById<View>(R.id.scroll).scrollTo(0, mMotherTongueTextInput!!.bottom)
                    return
                }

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
                var age_To : Int = 80
                if( !autoTextAgeFrom.text.isNullOrBlank() &&
                    !autoTextAgeTo.text.isNullOrBlank() ) {

                    age_from = autoTextAgeFrom.text.toString().toInt()
                    age_To = autoTextAgeTo.text.toString().toInt()

                } else {
                    if( gender == "m") {
                        age_from = 21;
                    } else {
                        age_from = 18;
                    }
                }

                advanced_search["gender"] = gender
                advanced_search["ageFrom"] = age_from.toString() + ""
                advanced_search["ageTo"] = age_To.toString() + ""
                advanced_search["heightFrom"] = leftIndexHeight + ""
                // These are height master keys taken from the RangeBar pins, not the labels shown.
                advanced_search["heightTo"] = rightIndexHeight + ""

                // Dosham filters are added only with a religion, and getDoshamValues adds only
                // those whose layouts are visible with a value above 0.
                if (!isNullOrEmpty(religionId!!) ) {
                    advanced_search["religionId"] = religionId!!
                    val dosha : Map<String,String> = getDoshamValues()
                    dosha.entries.forEach{
                        advanced_search[it.key] = it.value
                    }
                }
                if (!isNullOrEmpty(casteId!!)) {
                    advanced_search["casteId"] = M4MApplication.getListItemsInString(
                        casteId!!.split(",")
                    )
                }

                // The have-children value counts only while its text view is visible and not
                // empty. "Yes" becomes "y" and any other text becomes "n".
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


                // Start of the advanced-search timer that checkSearchType closes when the reply
                // arrives.
                M4MApplication.advancedSearchStartTime = SystemClock.elapsedRealtime()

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

                // Keyword fields are kept when they exist, so a refined keyword search stays
                // labelled as a keyword search in tracking.
                if( searchType?.trim()?.isNotEmpty()!! &&
                    searchKeyword?.trim()?.isNotEmpty()!! ) {
                    advanced_search["searchType"] = searchType!!;
                    advanced_search["searchKeyword"] = searchKeyword!!;
                }
                advanced_search["access_token"] = appcontroller!!.accessToken
                advanced_search["showMatchingStars"] = "true"


                // The new map replaces the previous query, and resetvariables sets paging back to
                // page 1 before the request.
                searchMapforLazyLoad = advanced_search
                resetvariables()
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
                inputError(mMaritalStatusTextInput!!, resources.getString(R.string.please_select_marital_status))
                findViewById<View>(R.id.scroll).scrollTo(0, mMaritalStatusTextInput!!.bottom)
            }
        }
    }

    /* Residing state selection from the locations menu */
    private fun onResidingStateSelected(map: HashMap<String, String>?) {
        if (map != null && map.size > 0) {
            val trimMapItem = trimMapItem(map)
            residingStateId = trimMapItem["id"]
            residingStateText = trimMapItem["value"]
            mResidingStateText.setText(residingStateText)
        } else {
            residingStateId = ""
            residingStateText = ""
            mResidingStateText.setText(residingStateText)
        }
    }

    /* Residential Status*/
    private fun ResidentialStatusMenu() {
        // Opens the residential status sheet with request code 3006. An empty selection clears the
        // id and the text.
        try {
            if (master!!.residentialStatus != null) {
                BottomMultipleListMenu.newInstance(
                    BottomDialogMultipleListener { map ->
                        if (map != null && map.size > 0) {
                            val trimMapItem = trimMapItem(map)
                            residentialStatusId = trimMapItem["id"]
                            residentialStatusText = trimMapItem["value"]
                            mResidentialSatusText.setText(residentialStatusText)
                        } else {
                            residentialStatusId = ""
                            residentialStatusText = ""
                            mResidentialSatusText.setText(residentialStatusText)
                        }
                    }, master!!.residentialStatus, 3006,
                    mResidentialSatusText.text.toString()
                ).show(supportFragmentManager, "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the countries sheet with request code 3005. A selection that includes the India code
     * reveals the residing state field. Any other selection, including an empty one, hides it and
     * clears the stored state, so a stale stateId is never sent.
     */
    private fun countryMenu() {
        try {
            if (master!!.countries != null) {
                BottomMultipleListMenu.newInstance(
                    BottomDialogMultipleListener { map ->
                        if (map != null && map.size > 0) {
                            val trimMapItem = trimMapItem(map)
                            countryId = trimMapItem["id"]
                            if (countryId!!.contains(Constants.IndiaCountryCode)) {
                                residingstate.visibility = View.VISIBLE
                            } else {
                                residingstate.visibility = View.GONE
                                residingStateId = ""
                                residingStateText = ""
                                mResidingStateText.setText(residingStateText)
                            }
                            countryText = trimMapItem["value"]
                            mCountryTextview.setText(countryText)
                        } else {
                            countryId = ""
                            countryText = ""
                            mCountryTextview.setText(countryText)
                            residingstate.visibility = View.GONE
                            residingStateId = ""
                            residingStateText = ""
                            mResidingStateText.setText(residingStateText)
                        }
                    }, master!!.countries, 3005, mCountryTextview.text.toString()
                ).show(supportFragmentManager, "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*MaritalStatus*/
    private fun MaritalStatusMenu() {
        // The marital error is cleared when the sheet opens. The have-children row appears only
        // for id strings containing a 2, 3 or 4: "1,3" shows it and "1" hides it. An empty
        // selection clears the id and text and hides the row.
        try {
            inputErrorClear(mMaritalStatusTextInput!!)
            if (master!!.maritalStatus != null) {
                BottomMultipleListMenu.newInstance(
                    BottomDialogMultipleListener { map ->
                        if (map != null && map.size > 0) {
                            val trimMapItem = trimMapItem(map)
                            maritalstatusId = trimMapItem["id"]
                            maritalstatusText = trimMapItem["value"]
                            if (!isNullOrEmpty(
                                    maritalstatusId!!
                                ) && !isNullOrEmpty(maritalstatusText!!)
                            ) {
                                mMaritalTextView.setText(maritalstatusText)
                                if ("2|3|4".toRegex().containsMatchIn(maritalstatusId!!)) {
                                    InputHaveChildren.visibility = View.VISIBLE
                                } else {
                                    InputHaveChildren.visibility = View.GONE
                                }
                            } else {
                                mMaritalTextView.setText("")
                                InputHaveChildren.visibility = View.GONE
                            }
                        } else {
                            maritalstatusId = ""
                            maritalstatusText = ""
                            mMaritalTextView.setText("")
                            InputHaveChildren.visibility = View.GONE
                        }
                    }, master!!.maritalStatus, 3002,
                    mMaritalTextView.text.toString()
                ).show(supportFragmentManager, "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*HaveChildrenMenu*/
    fun showHavingChildreanMenu() {
        HaveChildrenText.setOnClickListener {
            BottomListMenu.newInstance(BottomDialogListener { key, name, id ->
                HaveChildrenText.setText(name)
            }, mapHaveChildren, HAVE_CHILDREN, HaveChildrenText.text.toString(), false)
                .show(supportFragmentManager, "")
        }
    }


    /**
     * Works only after a mother tongue is chosen, which is passed to the menu. The current starId
     * preselects items. Exceptions are dropped without being logged.
     */
    private fun menuStarList() {
        try {
            if (!isNullOrEmpty(motherTongueId!!)) {
                val builder = HashMap<String, String>()
                builder.put(Constants.motherTounge, motherTongueId!!)
                MultiTypeDynamicMenu.newInstance(builder,
                    object : MultiTypeDynamicMenu.OnListSelectionListener {
                        override fun dynamicDialogDismiss(isDataAvailable: Boolean) {
                        }

                        override fun onDateSelectedMultiType(
                            mapSelected: LinkedHashMap<String, String>,
                            checked: Boolean
                        ) {
                            if (mapSelected.size > 0) {
                                val trimMapItem = trimMapItem(mapSelected)
                                starId = trimMapItem["id"]
                                starText = trimMapItem["value"]
                                mStarTextview.setText(starText)
                            } else {
                                starId = ""
                                starText = ""
                                mStarTextview.setText(starText)
                            }
                        }
                    }, 3018, starId!!, false, true
                ).show(supportFragmentManager, "")
            }
        } catch (e: Exception) {
        }
    }

    /* Opens the group picker: 1 for education, 2 for occupation */
    private fun showGrouping(request: Int) {
        // Opens EducationGroupActivity with the current ids as "CHECKED_ITEMS". request, 1 or 2,
        // is both the extra and the result code, and onActivityResult uses it to tell education
        // from occupation.
        if (appcontroller.mastersDetails != null) {
            val intent = Intent(this, EducationGroupActivity::class.java)
            when (request) {
                1 -> {
                    intent.putStringArrayListExtra(
                        "CHECKED_ITEMS",
                        educationListData
                    )
                }
                2 -> {
                    intent.putStringArrayListExtra(
                        "CHECKED_ITEMS",
                        occupationListData
                    )
                }
            }
            intent.putExtra("requestCode", request)
            startActivityForResult(intent, request)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK. A cancelled picker, or one that returns while finishing,
        // leaves the selection as it was.
        if (!isFinishing && resultCode == -1) {
            var data_Selected_Item = ""
            when (requestCode) {
                1 -> {
                    if (appcontroller.mastersDetails != null && appcontroller.mastersDetails.education != null) {
                        val education = appcontroller.mastersDetails.education
                        if (data != null) {
                            if (educationListData == null) {
                                educationListData = ArrayList()
                            } else {
                                educationListData!!.clear()
                            }
                            // The returned ids replace the earlier ones, and the text is rebuilt
                            // from the master map. Example: ids ["3","9"] show the values for keys
                            // 3 and 9 joined by a comma. A missing CHECKED_ITEMS extra throws.
                            educationListData!!.addAll(
                                data.getStringArrayListExtra("CHECKED_ITEMS")!!
                            )
                            for (item: String in educationListData!!) {
                                data_Selected_Item += education[item] + ","
                            }
                            if (data_Selected_Item.isNotEmpty() && data_Selected_Item.get(
                                    data_Selected_Item.length - 1
                                ) == ','
                            ) {
                                data_Selected_Item =
                                    data_Selected_Item.substring(0, data_Selected_Item.length - 1)
                            }
                            education_text.setText(data_Selected_Item)
                        }
                    }
                }
                2 -> {
                    if (appcontroller.mastersDetails != null && appcontroller.mastersDetails.occupation != null) {
                        val occupation = appcontroller.mastersDetails.occupation
                        if (data != null) {
                            if (occupationListData == null) {
                                occupationListData = ArrayList()
                            } else {
                                occupationListData!!.clear()
                            }
                            // Same replacement for occupation ids, using the occupation master.
                            occupationListData!!.addAll(
                                data.getStringArrayListExtra("CHECKED_ITEMS")!!
                            )
                            for (item: String in occupationListData!!) {
                                data_Selected_Item += occupation[item] + ","
                            }
                            if (data_Selected_Item.isNotEmpty() && data_Selected_Item.get(
                                    data_Selected_Item.length - 1
                                ) == ','
                            ) {
                                data_Selected_Item =
                                    data_Selected_Item.substring(0, data_Selected_Item.length - 1)
                            }
                            occupation_text.setText(data_Selected_Item)
                        }
                    }
                }
            }
        }
    }

    /**
     * A mother tongue change clears religion, caste and star, whose choices depend on it, and
     * hides the dosham section. Any other change clears only the caste.
     */
    fun clearMotherTongueSession(isMotherTongue: Boolean) {
        if (isMotherTongue) {
            religionId = ""
            religionText = ""
            casteId = ""
            mCasteText = ""
            starId = ""
            starText = ""
            mReligionTextView.setText("")
            mCasteTextview.setText("")
            mStarTextview.setText("")
            hideAnimation(linearLayoutDoshamParent)
        } else {
            casteId = ""
            mCasteText = ""
            mCasteTextview.setText("")
        }
    }

    /**
     * The mother tongue menu gets an empty parameter map and request code 3017, with the current
     * ids preselected. A new choice clears caste and star, which depend on it, and recomputes
     * dosham visibility. Only NullPointerException is caught.
     */
    private fun menuMotherTongue() {


        try {
            if (getMaster()!!.languages !== null) {
                val languageMap: HashMap<String, String> = HashMap<String, String>()
                val bottomFragment =
                    MultiTypeDynamicMenu.newInstance(
                        languageMap,
                        object :
                            MultiTypeDynamicMenu.OnListSelectionListener {
                            override fun dynamicDialogDismiss(isDataAvailable: Boolean) {
                            }

                            override fun onDateSelectedMultiType(
                                mapSelected: LinkedHashMap<String, String>,
                                checked: Boolean
                            ) {
                                if (mapSelected.size > 0) {
                                    val selectedHashMap: Map<String, String> =
                                        trimMapItem(mapSelected)

                                    motherTongueId =
                                        selectedHashMap["id"]
                                    motherTongueText =
                                        selectedHashMap["value"]
                                    setMotherTongue()
                                    clearValues(4)
                                    starId = ""
                                    starText = ""
                                    mStarTextview?.setText(starText)
                                    doshamVisibility()

                                } else {
                                    motherTongueId = ""
                                    motherTongueText = ""
                                    mEtMotherTongue!!.setText("")
                                    clearValues(4)
                                    doshamVisibility()
                                }

                            }

                        }, 3017, motherTongueId!!, false, false
                    )
                bottomFragment.show(supportFragmentManager, "")
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }


    }


    /**
     * Show Religion Menu
     */
    private fun showReligionMenuWithOutMotherTongue() {
        // Opens the single-choice religion list, with request code 6001. The picked id and text go
        // through setReligion, which also clears the caste.
        try {
            if (getMaster()!!.religions !== null) {
                // Hide the religion error
                setTextInputError(false, mReligionTextInput!!, "")

                val listener: BottomDialogListener =
                    BottomDialogListener { _, selectedText, selectedId ->
                        religionText = selectedText
                        religionId = selectedId
                        setReligion()
                        clearValues(6001)
                    }
                BottomListMenu.newInstance(
                    listener,
                    getMaster()!!.religions,
                    6001,
                    mReligionTextView!!.text.toString(), true
                ).show(supportFragmentManager, "")
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * The caste menu needs both a mother tongue and a religion. Errors are shown for whichever is
     * missing, in that order of checks. With both present it opens only while isCasteClickable is
     * true, passing both ids so the menu can narrow its castes.
     */
    private fun menuCasteMenuMultiType() {
        if (isInvalidValue(religionId!!)
            && isInvalidValue(motherTongueId!!)
        ) {
            val motherTounge = resources.getString(R.string.select_mother_tongue)
            showSnackbar(motherTounge, true)
            setTextInputError(true, mMotherTongueTextInput!!, motherTounge)
            val religous = resources.getString(R.string.select_religion)
            setTextInputError(true, mReligionTextInput!!, religous)

        } else if (isInvalidValue(motherTongueId!!)) {
            val motherTounge = resources.getString(R.string.select_mother_tongue)
            setTextInputError(true, mMotherTongueTextInput!!, motherTounge)
            showSnackbar(motherTounge, true)
        } else if (isInvalidValue(religionId!!)) {
            val religous = resources.getString(R.string.select_religion)
            setTextInputError(true, mReligionTextInput!!, religous)
            showSnackbar(religous, true)

        } else if (isCasteClickable) {

            setTextInputError(true, mReligionTextInput!!, "")
            val languageMap: HashMap<String, String> =
                hashMapOf<String, String>().apply {
                    put(Constants.motherTounge, motherTongueId!!)
                    put("religion", religionId!!)
                }
            val caste =
                MultiTypeDynamicMenu.newInstance(
                    languageMap, object :
                        MultiTypeDynamicMenu.OnListSelectionListener {
                        override fun onDateSelectedMultiType(
                            mapSelected: LinkedHashMap<String, String>,
                            checked: Boolean
                        ) {
                            if (mapSelected.size > 0) {
                                val selectedHashMap: Map<String, String> =
                                    trimMapItem(mapSelected)

                                casteId = selectedHashMap["id"]
                                mCasteText = selectedHashMap["value"]
                                setCaste()

                            } else {
                                setTextInputError(false, mCasteInput!!, "")
                                isCasteClickable = true
                                mCasteTextview!!.setText("")
                                casteId = ""
                                mCasteText = ""
                            }

                        }

                        // When the menu finds no castes, the field shows a no-caste message and
                        // the picker is disabled until a mother tongue or religion change clears
                        // the caste through setCaste.
                        override fun dynamicDialogDismiss(isDataAvailable: Boolean) {
                            if (!isDataAvailable) {
                                setTextInputError(false, mCasteInput!!, "")
                                mCasteTextview!!.setText(
                                    getResources().getString(
                                        R.string.no_caste_available_for_current_selection
                                    )
                                )
                                casteId = ""
                                mCasteText = ""
                                isCasteClickable = false
                            }

                        }
                    }, 3020, casteId!!, false, true
                )
            caste.show(supportFragmentManager, "")

        }

    }

    /**
     * Returns the cached masters, or tries M4MApplication.getMastersDetails. When that gives null,
     * it clears master_details and asks once more. The result can still be null, and callers use
     * it with !!.
     */
    fun getMaster(): MastersResponse? {
        if (details !== null) {
            return details
        } else if (appcontroller!!.getMastersDetails() != null) {
            details = appcontroller!!.getMastersDetails()
        } else {
            appcontroller!!.master_details = null
            details = appcontroller!!.getMastersDetails()
        }
        return details
    }

    /**
     * Codes 4 (mother tongue) and 6001 (religion) both clear the caste and refresh its field.
     * Every other code does nothing.
     */
    private fun clearValues(session: Int) {

        if (session == 4) {
            mCasteText = ""
            casteId = ""
            setCaste()
        }
        if (session == 6001) {
            mCasteText = ""
            casteId = ""
            setCaste()
        }

    }

    /**
     * Religion "-1" shows "any" and sets caste to Constants.anyId with "any" text. A real id takes
     * its text from the religions master. An empty id clears the field. Each branch clears the
     * caste first and recomputes dosham visibility.
     */
    private fun setReligion() {
        if (!isNullOrEmpty(religionId!!))
            if (religionId.equals("-1", true)) {
                setTextInputError(false, mReligionTextInput!!, "")
                mReligionTextView!!.setText(any)
                clearValues(6001)

                casteId = Constants.anyId
                mCasteText = any
                doshamVisibility()
            } else {
                setTextInputError(false, mReligionTextInput!!, "")
                religionText = getMaster()!!.religions[religionId]
                mReligionTextView!!.setText(religionText)
                clearValues(6001)
                doshamVisibility()
            }
        else {
            mReligionTextView!!.setText("")
            setTextInputError(false, mReligionTextInput!!, "")
            clearValues(6001)
            doshamVisibility()
        }


    }

    /**
     * An empty caste id or text clears the field and re-enables the caste picker. Otherwise the
     * text is shown and the error cleared.
     */
    private fun setCaste() {
        if (isNullOrEmpty(casteId!!) || isNullOrEmpty(mCasteText!!)) {
            setTextInputError(false, mCasteInput!!, "")
            isCasteClickable = true
            mCasteTextview!!.setText("")
            return
        } else {
            mCasteTextview!!.setText(mCasteText)

            setTextInputError(false, mCasteInput!!, "")
            isCasteClickable = mCasteText != Constants.anyId
        }
    }


    /**
     * Clears the mother tongue error either way. A complete selection is shown and clears the
     * caste, which depended on the old mother tongue.
     */
    private fun setMotherTongue() {
        if (isNullOrEmpty(motherTongueId!!) || isNullOrEmpty(motherTongueText!!)) {
            mEtMotherTongue!!.setText("")
            setTextInputError(false, mMotherTongueTextInput!!, "")
            return
        } else {
            setTextInputError(false, mMotherTongueTextInput!!, "")
            mEtMotherTongue!!.setText(motherTongueText)
            clearValues(4)
        }

    }


    /**
     * Shows field errors by id: 70 for mother tongue, 71 for religion, 72 for caste, and 4 for the
     * first two. Any other id marks all three.
     */
    fun setError(id: Int) {


        when (id) {
            70 -> {
                setTextInputError(true, mMotherTongueTextInput!!, resources.getString(R.string.select_mother_tongue))
            }
            71 -> {
                setTextInputError(true, mReligionTextInput!!, resources.getString(R.string.select_religion))
            }
            72 -> {
                setTextInputError(true, mCasteInput!!, resources.getString(R.string.select_caste))
            }
            4 -> {
                setTextInputError(true, mMotherTongueTextInput!!, resources.getString(R.string.select_mother_tongue))
                setTextInputError(true, mReligionTextInput!!, resources.getString(R.string.select_religion))
            }
            else -> {
                setTextInputError(true, mMotherTongueTextInput!!, resources.getString(R.string.select_mother_tongue))
                setTextInputError(true, mReligionTextInput!!, resources.getString(R.string.select_religion))
                setTextInputError(true, mCasteInput!!, resources.getString(R.string.select_caste))
            }
        }


    }

    /**
     * Opens the hobbies menu with an empty parameter map, request code 3025 and the current ids
     * preselected. The picked ids become hobbiesIds in searchApi. An empty selection clears them.
     */
    private fun menuHobbies() {

        val hobbiesMap: HashMap<String, String> = HashMap<String, String>()
        val bottomFragment =
            MultiTypeDynamicMenu.newInstance(hobbiesMap, object :
                MultiTypeDynamicMenu.OnListSelectionListener {
                override fun onDateSelectedMultiType(
                    mapSelected: LinkedHashMap<String, String>,
                    checked: Boolean
                ) {
                    if (mapSelected.size > 0) {
                        val selectedHashMap: Map<String, String> =
                            trimMapItem(mapSelected)
                        hobbiesIdSavedId = selectedHashMap["id"]
                        hobbiesText = selectedHashMap["value"]
                        mHobbiesText!!.setText(hobbiesText)
                    } else {
                        clearValues(3025)
                        hobbiesIdSavedId = ""
                        hobbiesText = ""
                        mHobbiesText?.setText("")

                    }
                }

                override fun dynamicDialogDismiss(isDataAvailable: Boolean) {

                }

            }, 3025, hobbiesIdSavedId!!, false, true)
        bottomFragment.show(supportFragmentManager, "")
    }

    /**
     * Same as the hobbies menu, for body type with request code 3026. Its ids are sent as
     * bodyTypeId.
     */
    private fun menuBodyType() {

        val hobbiesMap: HashMap<String, String> = HashMap<String, String>()
        val bottomFragment =
            MultiTypeDynamicMenu.newInstance(hobbiesMap, object :
                MultiTypeDynamicMenu.OnListSelectionListener {
                override fun onDateSelectedMultiType(
                    mapSelected: LinkedHashMap<String, String>,
                    checked: Boolean
                ) {
                    if (mapSelected.size > 0) {
                        val selectedHashMap: Map<String, String> =
                            trimMapItem(mapSelected)
                        bodyTypeIdSavedId = selectedHashMap["id"]
                        bodyTypeText = selectedHashMap["value"]
                        body_type_text!!.setText(bodyTypeText)
                    } else {
                        clearValues(3026)
                        bodyTypeIdSavedId = ""
                        bodyTypeText = ""
                        body_type_text?.setText("")

                    }
                }

                override fun dynamicDialogDismiss(isDataAvailable: Boolean) {

                }

            }, 3026, bodyTypeIdSavedId!!, false, false)
        bottomFragment.show(supportFragmentManager, "")
    }

    /**
     * Same as the hobbies menu, for complexion with request code 3027. Its ids are sent as
     * complexionId.
     */
    private fun menuComplexionTypeText() {
        val menuItemsComplexionList = HashMap<String, String>()

        val multiTypeDynamicMenu = MultiTypeDynamicMenu.newInstance(menuItemsComplexionList,
            object : MultiTypeDynamicMenu.OnListSelectionListener {
                override fun onDateSelectedMultiType(mapSelected: LinkedHashMap<String, String>, checked: Boolean) {
                    if (mapSelected.size > 0) {
                        val returnValue = trimMapItem(mapSelected)
                        complexionIdSavedId = returnValue["id"]
                        complexionText = returnValue["value"]
                        complexion_type_text!!.setText(complexionText)
                    } else {

                        clearValues(3027);
                        complexionIdSavedId = ""
                        complexionText = ""
                        complexion_type_text?.setText("")
                    }
                }

                override fun dynamicDialogDismiss(isDataAvailable: Boolean) {

                }


            }, 3027, complexionIdSavedId!!, false, false)
        multiTypeDynamicMenu.show(supportFragmentManager, "");

    }

    /**
     * this method will collect both visible and valid option values
     */
    private fun getDoshamValues(): MutableMap<String, String> {
        val doshamFilterParam = HashMap<String, String>();

        if (layoutChovaDosham!!.visibility == View.VISIBLE && radioGroupChovvaVal > 0) {
            val chovvaDoshICmm = ""+radioGroupChovvaVal
            doshamFilterParam["chovvaDosham"] = chovvaDoshICmm
        }
        if (layoutSudhaJathakam!!.visibility == View.VISIBLE && radioGroupShuddhaVal > 0) {
            val shudhJathakNmm = ""+radioGroupShuddhaVal
            doshamFilterParam["shuddhaJatakam"] = shudhJathakNmm
        }
        if (layoutPapaJathakam!!.visibility == View.VISIBLE && radioGroupPapaVal > 0) {
            val papaJathakNmm = ""+radioGroupPapaVal
            doshamFilterParam["papaJatakam"] = papaJathakNmm
        }

        if (layoutRahuKetu!!.visibility == View.VISIBLE  && radioGroupRahuKetuValue > 0) {
            val radioGroupRahuKetuValue = ""+radioGroupRahuKetuValue
            doshamFilterParam["rahuDosham"] = radioGroupRahuKetuValue
        }
        if (layoutSarpaNaga!!.visibility == View.VISIBLE && radioGroupSarpaNagaValue > 0) {
            val radioGroupSarpaNagaValue = ""+radioGroupSarpaNagaValue
            doshamFilterParam["nagaDosham"] = radioGroupSarpaNagaValue
        }
        if (layoutKujaDosham!!.visibility == View.VISIBLE && radioGroupKujaDoshamValue > 0) {
            val radioGroupKujaDoshamValue = ""+radioGroupKujaDoshamValue
            doshamFilterParam["kujaDosham"] = radioGroupKujaDoshamValue
        }
        if (layoutKujaMangalDosham!!.visibility == View.VISIBLE && radioGroupMangalDoshamValue > 0) {
            var radioGroupMangalDoshamValue = ""+radioGroupMangalDoshamValue
            doshamFilterParam["mangalDosham"] = radioGroupMangalDoshamValue
        }

        return doshamFilterParam;
    }

    override fun dataFromDB(output: String, functionname: String) {
    }

    override fun forceRefresh() {

    }

    companion object {
        private const val COUNTRY = 3
        private const val MOTHERTONGUE = 4
        private const val MOTHER_TONGUE = 4
        private const val OTHERS = 0
        private const val RELIGION = 1

    }
}
