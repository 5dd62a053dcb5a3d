/*
 * Runs a screen for editing and saving a partner-search filter. It has age and height range bars,
 * multi-choice lists in a right-hand drawer for marital status, country and residential status,
 * bottom-sheet menus for mother tongue, religion and caste, and a separate activity for education
 * and occupation. On creation it loads master lookup maps from the application object and fetches
 * cached statistics if needed to learn which gender to search for. It then requests the saved
 * filter from the network, or from the local database when offline. That reply comes back through
 * dataFromApi or dataFromDB into callfunction and setDrawer, which copy the saved ids into the
 * text fields and into paired lists of drawer row positions and master keys. Search joins those
 * lists into a parameter map and posts it, and editsuccess closes the screen.
 */
package com.renvofen.m4marry.views.filter

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.drawerlayout.widget.DrawerLayout

import com.appyvet.materialrangebar.RangeBar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.renvofen.m4marry.Application.GetDatafromDB
import com.renvofen.m4marry.data.models.masters.MastersResponse
import com.renvofen.m4marry.Gson.MatchesGson
import com.renvofen.m4marry.Gson.PostCallback
import com.renvofen.m4marry.Gson.StatisticsGson
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.EditCallbackResponse
import com.renvofen.m4marry.Interface.JsonResponseInterface
import com.renvofen.m4marry.Interface.StatisticsInterface
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseActivityKt
import com.renvofen.m4marry.util.Constants
import com.renvofen.m4marry.util.TextUtil
import com.renvofen.m4marry.views.EducationGroupActivity
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomListMenu
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.MultiTypeDynamicMenu
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDialogListener

import java.lang.ref.WeakReference

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

/**
 * The activity passes itself to fetchtopics, postFilter, getStatistics and GetDatafromDB. The
 * overrides below are its handlers for those callback interfaces: dataFromApi and dataFromDB both
 * lead to callfunction, statisticsuccess and statisticserror close the blocking dialog, and
 * editsuccess and editerror handle the result of a search post.
 */
class AddFilterActivity : BaseActivityKt(), View.OnClickListener, JsonResponseInterface, AsyncResponseInterface, EditCallbackResponse, StatisticsInterface {
    private var castesAdapter: ArrayAdapter<String>? = null
    private var educationAdapter: ArrayAdapter<String>? = null
    private var languagesAdapter: ArrayAdapter<String>? = null
    private var locationAdapter: ArrayAdapter<String>? = null
    private var maritalStatusAdapter: ArrayAdapter<String>? = null
    private var occupationAdapter: ArrayAdapter<String>? = null
    private var residentialAdapter: ArrayAdapter<String>? = null
    private var religionAdapter: ArrayAdapter<String>? = null
    /**
     * Holds the Application object. getAppcontroller_2 casts it to M4MApplication, and
     * callGetDataFromDB hands it to GetDatafromDB as the context.
     */
    var contextWeakReference: WeakReference<Context>? = null
    /**
     * Serves as the context for dialogs, adapters and toasts, and as the callback target passed to
     * the network and database helpers.
     */
    var activityWeakReference: WeakReference<AddFilterActivity>? = null
    var appcontroller: M4MApplication? = null
    private var castesVal: LinkedHashMap<String, String>? = null
    var castes_arrayPosition: ArrayList<String>? = null
    private var castes_arrayPosition_forPos: ArrayList<String>? = null
    /**
     * Each *List field holds checked row positions in the drawer ListView. The matching *ListData
     * field holds the master keys of those rows at the same index, and setSpinner removes the same
     * index from both so the pair stays aligned. Example: checking rows 2 then 0 of a marital map
     * with keys ["1","3","7"] gives maritalList [2,0] and maritalListData ["7","1"].
     */
    var casteList: ArrayList<Int>? = null
    var maritalList: ArrayList<Int>? = null
    var motherTongueList: ArrayList<Int>? = null
    var countryList: ArrayList<Int>? = null
    var educationList: ArrayList<Int>? = null
    var residentialList: ArrayList<Int>? = null
    var occupationList: ArrayList<Int>? = null
    private var marital_text: TextInputEditText? = null
    private var country_text: TextInputEditText? = null
    private var education_text: TextInputEditText? = null
    private var occupation_text: TextInputEditText? = null
    var religion_text: TextInputEditText? = null
    private var residential_status_text: TextInputEditText? = null
    private var mEtMotherTongue: TextInputEditText? = null
    private var back_button: ImageView? = null
    private var mCasteText: TextInputEditText? = null
    var mCasteTextview: TextInputEditText? = null
    var listview: ListView? = null
    private var search: Button? = null
    private var progress: ProgressBar? = null
    private var rangeSeekBarAge: RangeBar? = null
    private var enable_filter_switch: Switch? = null
    private var drawer_layout: DrawerLayout? = null
    var height_range: TextView? = null
    private var age_range: TextView? = null
    private var rangeSeekBarHeight: RangeBar? = null
    private var mTitleTxt: TextView? = null

    /**
     * These three numbers are the bounds of the age bar. MALE_AGE_START and FEMALE_AGE_START are
     * the lowest selectable age for each searched gender, and MAXIMUM_AGE is the top tick. The
     * string fields below mirror them for labels and defaults.
     */
    var MALE_AGE_START = 21
    var FEMALE_AGE_START = 18
    var MAXIMUM_AGE = 80
    /**
     * Holds the current age range as strings, and searchApi sends them unchanged as ageFrom and
     * ageTo. Both the age bar listener in initRangeBar and changeFemaleImage write them, despite
     * the name.
     */
    var leftIndexAgeFemale: String = "18"
    var rightIndexAge: String = "80"
    var leftIndexAgeFirstFemale: Int = FEMALE_AGE_START
    var rightIndexAgeFirst: Int = MAXIMUM_AGE
    var maleAgeStart: String = "21"
    var femaleAgeStart: String = "18"
    var leftIndexMaleAge: String = "21"
    var leftIndexMaleAgeFirst: Int = MALE_AGE_START
    /**
     * Holds height keys taken from mDataHeight, not bar positions. initRangeBar replaces the
     * starting strings with the first and last key, the height listener updates them, and
     * searchApi sends them as heightFrom and heightTo.
     */
    var leftIndexHeight: String? = "121"
    var leftIndexHeightFirst: Int = 121
    var rightIndexHeight: String? = "213"
    var rightIndexHeightFirst: Int = 213
    /**
     * The gender to search for, which is the opposite of the user's own. setBrideorGroom sets "f"
     * when the contact's gender is "m", and "m" for any other non-null value. It decides the lower
     * age bound in resetFilter and setSavedRangeBarValues.
     */
    var gender: String = "f"
    var progDialog: ProgressDialog? = null

    private var spinnerpos = 0
    private var languages_arrayPosition: ArrayList<String>? = null
    private var location_arrayPosition: ArrayList<String>? = null
    private var maritalStatus_array_forPos: ArrayList<String>? = null
    private var occupation_arrayPosition: ArrayList<String>? = null
    private var residential_arrayPosition: ArrayList<String>? = null
    private var marital_arrayPosition: ArrayList<String>? = null
    var educationListData: ArrayList<String>? = null
    var residentialListData: ArrayList<String>? = null
    var occupationListData: ArrayList<String>? = null
    var countryListData: ArrayList<String>? = null
    var motherTongueListData: ArrayList<String>? = null
    var casteListData: ArrayList<String>? = null
    var maritalListData: ArrayList<String>? = null
    private var motherTongue_array: ArrayList<String>? = null
    /**
     * The _forPos lists hold a master map's keys in its iteration order, built by mastersValue. A
     * key's index here is the row position it gets in the drawer, so setDrawer uses indexOf on
     * these lists to turn saved ids into positions.
     */
    private var languages_array_forPos: ArrayList<String>? = null
    private var data_education_forPos: ArrayList<String>? = null
    private var data_countries_forPos: ArrayList<String>? = null
    private var data_occupation_forPos: ArrayList<String>? = null
    private var data_residentialstatus_forPos: ArrayList<String>? = null
    private var education_arrayPosition: ArrayList<String>? = null
    private var mMotherTongueTextInput: TextInputLayout? = null
    private var mReligionTextInput: TextInputLayout? = null
    private var mCasteInput: TextInputLayout? = null

    /**
     * Copies of the master lookup maps (id to label), filled by mastersValue. setDrawer passes
     * them to setTextSelected to turn saved ids into display text.
     */
    var maritalStatus: Map<String, String>? = null
    var languages: Map<String, String>? = null
    var education: Map<String, String>? = null
    var countries: Map<String, String>? = null
    var occupation: Map<String, String>? = null
    var residential_status: Map<String, String>? = null

    /**
     * Cached master response. getAppcontroller_2 sets it, and the master getter fills it on demand
     * when it is still null.
     */
    private var details: MastersResponse? = null

    /**
     * mDataHeight holds the height map's keys and mDataVal its labels, in the same order. The
     * height bar works in index space 0..size-1. Example: with three entries the top tick is 2,
     * and a pin at 1 sends mDataHeight[1] as the key and shows mDataVal[1] as the label.
     */
    var mDataHeight: ArrayList<String>? = null
    var mDataVal: ArrayList<String>? = null
    /**
     * The last saved filter map taken from the filter reply. It is kept so statisticsuccess can
     * apply it again once the searched gender is known.
     */
    private var filters: Map<String, String>? = null
    /**
     * Tag passed as the function name of the statistics request. dataFromDB and getJson compare
     * against it, ignoring case, to choose the statistics path.
     */
    var functionStatistics: String = "loadStatistics"

    /**
     * When this is not -1, setSpinner pre-checks this row for the MOTHER_TONGUE section.
     */
    internal var motherTounge_spinner_position = -1
    internal var selectedReligion = ""
    internal var selectedMotherTounge = ""
    private val selectedMotherTongueId = -1

    /**
     * The steps run in a fixed order. The weak references must exist before getAppcontroller_2,
     * which reads contextWeakReference. initView must precede setBrideorGroom, which moves the age
     * bar. initLists must precede any handler that fills the lists. The height map must be split
     * before initRangeBar, which reads mDataVal and mDataHeight.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.add_filter_activity)
        contextWeakReference = WeakReference(application)
        activityWeakReference = WeakReference(this)
        getAppcontroller_2()
        initView()
        mastersValue()
        initLists()
        // A missing statistics cache shows a dialog the user cannot cancel and requests
        // statistics. statisticsuccess later dismisses the dialog and runs setBrideorGroom again.
        // The setBrideorGroom call just below returns early while the cache is still null.
        if (M4MApplication.statisticsGson == null || M4MApplication.statisticsGson.statistics == null ) {
            showNoncancelableDialog()
            callStatistics()
        }
        setBrideorGroom()
        getSavedFilterValues()
        // details serves only as a null check here; the map itself is read from
        // appcontroller.mastersDetails.
        val getHeight: Map<String, String>? =
            if (details != null) {
                if (appcontroller!!.mastersDetails.height != null) {
                    appcontroller!!.mastersDetails.height
                } else {
                    null
                }
            } else {
                null
            }
        // A null or empty height map clears master_details and then reads mastersDetails.height
        // again, the same pattern isMapEmpty and the master getter follow. If that map is also
        // null, mDataVal stays null and initRangeBar skips the height setup through its catch.
        if (getHeight != null && getHeight.isNotEmpty()) {
            setMasterHeightValues(getHeight)
        } else {
            appcontroller!!.master_details = null
            if (appcontroller!!.mastersDetails?.height != null) {
                setMasterHeightValues(appcontroller!!.mastersDetails.height)
            }
        }

        initRangeBar()
    }

    private var any: String = ""
    /**
     * Creates every position list and key list empty. Later code calls clear and add on them with
     * !!, so this must run before any click handler or saved-filter reply. It also caches the
     * localized "any" label that setReligion shows.
     */
    private fun initLists() {
        any = resources.getString(R.string.any)
        casteList= ArrayList()
        maritalList= ArrayList()
        motherTongueList= ArrayList()
        countryList= ArrayList()
        educationList= ArrayList()
        occupationList= ArrayList()
        residentialList= ArrayList()

        casteListData= ArrayList()
        maritalListData= ArrayList()
        motherTongueListData= ArrayList()
        countryListData= ArrayList()
        educationListData= ArrayList()
        occupationListData= ArrayList()
        residentialListData= ArrayList()
    }

    /**
     * Splits the height map into parallel key and label lists. The two lists line up because keys
     * and values of one unchanged map iterate in the same order. A null map throws at the !!.
     */
    private fun setMasterHeightValues(getHeight: Map<String, String>?) {
        mDataHeight = ArrayList()
        mDataHeight!!.addAll(getHeight!!.keys)
        mDataVal = ArrayList()
        mDataVal!!.addAll(getHeight.values)
    }

    /**
     * Creates the dialog only once and reuses it. It is shown as non-cancelable so the user waits
     * for statistics to arrive. Because onStop nulls the field, a call after the activity stops
     * builds a new dialog.
     */
    fun showNoncancelableDialog() {
        if (progDialog == null) {
            val context = activityWeakReference!!.get()
            progDialog = ProgressDialog(context)
            progDialog!!.setMessage(
                resources.getString(R.string.loading_data)
            )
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
        val progDialog1 = progDialog
        if (progDialog1 != null) {
            if (progDialog1.isShowing) {
                val activityRef = activityWeakReference
                if (activityRef != null) {
                    val o: AddFilterActivity = activityRef.get()!!
                    if (!o.isFinishing) {
                        progDialog1.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Dismisses and drops the dialog so it does not outlive the visible activity, and so the next
     * showNoncancelableDialog call builds a fresh one.
     */
    override fun onStop() {
        super.onStop()
        if (progDialog != null) {
            progDialog!!.dismiss()
            progDialog = null
        }
    }

    /**
     * Requests statistics through the local-database task with code and parent code "statistics"
     * and page 1. The functionStatistics tag makes dataFromDB parse the reply as StatisticsGson,
     * and it makes getJson call appcontroller.getStatistics when that tag comes back through it.
     */
    private fun callStatistics() {
        var url: MutableMap<String, String> = HashMap()
        val accessToken = appcontroller!!.accessToken
        url["access_token"] = accessToken
        callGetDataFromDB(
            url,
            "statistics",
            1,
            "statistics",
            functionStatistics
        )
    }

    /**
     * Builds the comma-joined labels for a list of ids. Example: ids ["2","5"] with map
     * {"2":"A","5":"B"} build "A,B,", and the trailing comma is cut to give "A,B". An id equal to
     * the "any" string, ignoring case, adds languages["-1"] with no comma. An id missing from the
     * map adds the text null. A null map leaves the view untouched.
     */
    private fun setTextSelected(
        filterLang: List<String>,
        languages: Map<String, String>?,
        mCasteTextview: TextView?
    ) {
        if (languages != null) {
            var mSelectedText = ""
            for (filterLangValue in filterLang) {
                if (filterLangValue.equals(
                        getString(R.string.any),
                        ignoreCase = true
                    )
                ) {
                    mSelectedText += languages["-1"]
                } else {
                    mSelectedText += languages[filterLangValue].toString() + ","
                }
            }
            if (mSelectedText.isNotEmpty()) {
                if (mSelectedText.get(mSelectedText.length - 1) == ',') {
                    mSelectedText = mSelectedText.substring(0, mSelectedText.length - 1)
                }
            }
            mCasteTextview!!.text = mSelectedText
        }
    }

    /**
     * While the right-hand drawer is open, back closes it instead of leaving the screen.
     */
    override fun onBackPressed() {
        if (drawer_layout!!.isDrawerOpen(Gravity.RIGHT)) {
            drawer_layout!!.closeDrawer(Gravity.RIGHT)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Online, it fetches "/v3/filter" with saveToDB true and the "delete" mode. Offline, it asks
     * the local database with the same code and parent code. Both requests carry the
     * functionGetFilter tag, so the reply reaches callfunction and then setDrawer. The progress
     * bar shown here is hidden by callfunction, dataFromDB or ErrorResponseVolley.
     */
    private fun getSavedFilterValues() {
        try {
            showProgress()
            var url: MutableMap<String, String> = HashMap()
            val accessToken = appcontroller!!.accessToken
            url["access_token"] = accessToken
            val code = "filter"
            val pagenumber = "1"
            val saveToDB = true
            val parentcode = "filter"
            if (appcontroller!!.CheckNetWorkConnection()) {
                appcontroller!!.fetchtopics(
                    "/v3/filter",
                    url,
                    code,
                    pagenumber,
                    saveToDB,
                    parentcode,
                    functionGetFilter,
                    "delete",
                    activityWeakReference!!.get()
                )
            } else {
                callGetDataFromDB(url, code, 1, parentcode, functionGetFilter)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val functionGetFilter = "functionGetFilter"

    /**
     * Packs the request under the fixed keys url, code, classfunctionname, pagenumber (converted
     * to a string) and parentCode, then runs GetDatafromDB with the application context and this
     * activity. Any exception while building or starting the task is printed and the request is
     * dropped.
     */
    fun callGetDataFromDB(
        url: Map<String, String>?,
        code: String?,
        pagenumber: Int,
        parentCode: String?,
        functionname: String?
    ) {
        try {
            val urlHashmap = HashMap<String, Any?>()
            urlHashmap["url"] = url
            urlHashmap["code"] = code
            urlHashmap["classfunctionname"] = functionname
            urlHashmap["pagenumber"] = pagenumber.toString()
            urlHashmap["parentCode"] = parentCode
            GetDatafromDB(contextWeakReference!!.get(), activityWeakReference!!.get())
                .execute(urlHashmap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Casts the Application object to M4MApplication on first use and caches its masters response
     * in details.
     */
    private fun getAppcontroller_2() {
        if (appcontroller == null) {
            appcontroller = contextWeakReference!!.get() as M4MApplication?
        }
        details = appcontroller!!.mastersDetails
    }

    private fun setMotherTongueListView() {
        val languages: Map<String, String>? =
            if (appcontroller!!.mastersDetails != null) {
                appcontroller!!.mastersDetails.languages
            } else {
                null
            }
        val castesValList: MutableList<String> = ArrayList()
        castesValList.addAll(languages!!.values)
        languages_arrayPosition = ArrayList()
        languages_arrayPosition!!.addAll(languages.keys)
        languagesAdapter = ArrayAdapter(
            activityWeakReference!!.get()!!,
            android.R.layout.simple_list_item_multiple_choice,
            castesValList
        )
        listview!!.choiceMode = ListView.CHOICE_MODE_MULTIPLE
        listview!!.adapter = languagesAdapter
        if (motherTongueList!!.size > 0) {
            for (value in motherTongueList!!) {
                listview!!.setItemChecked(value, true)
            }
        }
        listview!!.onItemClickListener = AdapterView.OnItemClickListener { parent, view, pos, id ->
            if (listview!!.isItemChecked(pos)) {
                if (!motherTongueList!!.contains(pos)) {
                    motherTongueList!!.add(pos)
                    motherTongueListData!!.add(
                        languages_arrayPosition!![pos]
                    )
                }
            } else {
                if (motherTongueList!!.contains(pos)) {
                    val index = motherTongueList!!.indexOf(pos)
                    motherTongueList!!.removeAt(index)
                    motherTongueListData!!.removeAt(index)
                }
            }
        }
        drawer_layout!!.openDrawer(Gravity.RIGHT)
    }

    private fun setOccupation() {
        val occupation: Map<String, String>? =
            if (appcontroller!!.mastersDetails != null) {
                appcontroller!!.mastersDetails.occupation
            } else {
                null
            }
        val castesValList: MutableList<String> = ArrayList()
        castesValList.addAll(occupation!!.values)
        occupation_arrayPosition = ArrayList()
        occupation_arrayPosition!!.addAll(occupation.keys)
        occupationAdapter = ArrayAdapter(
            activityWeakReference!!.get()!!,
            android.R.layout.simple_list_item_multiple_choice,
            castesValList
        )
        listview!!.choiceMode = ListView.CHOICE_MODE_MULTIPLE
        listview!!.adapter = occupationAdapter
        if (occupationList!!.size > 0) {
            for (value in occupationList!!) {
                listview!!.setItemChecked(value, true)
            }
        }
        listview!!.onItemClickListener = AdapterView.OnItemClickListener { parent, view, pos, id ->
            if (listview!!.isItemChecked(pos)) {
                if (!occupationList!!.contains(pos)) {
                    occupationList!!.add(pos)
                    occupationListData!!.add(
                        occupation_arrayPosition!![pos]
                    )
                }
            } else {
                if (occupationList!!.contains(pos)) {
                    val index = occupationList!!.indexOf(pos)
                    occupationList!!.removeAt(index)
                    occupationListData!!.removeAt(index)
                }
            }
        }
        drawer_layout!!.openDrawer(Gravity.RIGHT)
    }

    private fun setResidentialStatus() {
        val residentialStatus: Map<String, String>? =
            if (appcontroller!!.mastersDetails != null) {
                appcontroller!!.mastersDetails.residentialStatus
            } else {
                null
            }
        val castesValList: MutableList<String> = ArrayList()
        castesValList.addAll(residentialStatus!!.values)
        residential_arrayPosition = ArrayList()
        residential_arrayPosition!!.addAll(residentialStatus.keys)
        residentialAdapter = ArrayAdapter(
            activityWeakReference!!.get()!!,
            android.R.layout.simple_list_item_multiple_choice,
            castesValList
        )
        listview!!.choiceMode = ListView.CHOICE_MODE_MULTIPLE
        listview!!.adapter = residentialAdapter
        if (residentialList!!.size > 0) {
            for (value in residentialList!!) {
                listview!!.setItemChecked(value, true)
            }
        }
        listview!!.onItemClickListener = AdapterView.OnItemClickListener { parent, view, pos, id ->
            if (listview!!.isItemChecked(pos)) {
                if (!residentialList!!.contains(pos)) {
                    residentialList!!.add(pos)
                    residentialListData!!.add(
                        residential_arrayPosition!![pos]
                    )
                }
            } else {
                if (residentialList!!.contains(pos)) {
                    val index = residentialList!!.indexOf(pos)
                    residentialList!!.removeAt(index)
                    residentialListData!!.removeAt(index)
                }
            }
        }
        drawer_layout!!.openDrawer(Gravity.RIGHT)
    }

    /**
     * Fills the drawer list from a master map in its iteration order and opens the drawer. A
     * choicemode of 0 gives single choice, and any other value gives multiple choice. Positions in
     * intList are pre-checked. A -1 in intList, which setDrawer stores when a saved id is not in
     * the keys, also checks row 0. A null map throws inside the try and leaves the drawer closed.
     */
    private fun setSpinner(
        values: Map<String, String>?,
        intList: ArrayList<Int>?,
        stringListData: ArrayList<String>?,
        choicemode: Int,
        section: Int,
        mSleectedText: TextView?
    ) {
        try {
            val castesList: ArrayList<String> = ArrayList()
            val castesValList: MutableList<String> = ArrayList()
            // Only sections other than RELIGION and MOTHER_TONGUE keep the key list. The click
            // listener indexes castesList only for those sections.
            if (section != RELIGION && section != MOTHER_TONGUE) {
                castesList.addAll(values!!.keys)
            }
            castesValList.addAll(values!!.values)
            val adapter = ArrayAdapter(
                activityWeakReference!!.get()!!,
                android.R.layout.simple_list_item_multiple_choice,
                castesValList
            )
            if (choicemode == 0) {
                listview!!.choiceMode = ListView.CHOICE_MODE_SINGLE
            } else {
                listview!!.choiceMode = ListView.CHOICE_MODE_MULTIPLE
            }
            listview!!.adapter = adapter
            if (section == MOTHER_TONGUE && motherTounge_spinner_position != -1) {
                listview!!.setItemChecked(motherTounge_spinner_position, true)
            }
            if (intList != null && intList.size > 0) {
                for (value in intList) {
                    listview!!.setItemChecked(value, true)
                }
                if (intList.contains(-1)) {
                    listview!!.setItemChecked(0, true)
                }
            }
            listview!!.onItemClickListener = object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Religion and mother tongue lists carry no keys, so their values are stored instead
                    val key =
                        if (section != RELIGION && section != MOTHER_TONGUE) castesList[position] else castesValList[position]
                    // Without an intList, a click just toggles the check mark and nothing is
                    // recorded.
                    if (intList == null) {
                        return
                    }
                    // Checking adds the position and its key once. Unchecking removes the same
                    // index from both lists, and the size guard covers a key list that is shorter
                    // than the position list.
                    if (listview!!.isItemChecked(position)) {
                        if (!intList.contains(position)) {
                            intList.add(position)
                            stringListData?.add(key)
                        }
                    } else if (intList.contains(position)) {
                        val index = intList.indexOf(position)
                        intList.removeAt(index)
                        if (stringListData != null && stringListData.size > index) {
                            stringListData.removeAt(index)
                        }
                    }
                    // The field text is rebuilt from the positions, not from the key list, in the
                    // order the rows were added. Example: intList [2,0] over labels ["A","B","C"]
                    // shows "C,A". Positions outside the list, such as -1, are skipped.
                    val selectedValues = ArrayList<String>()
                    for (checked in intList) {
                        if (checked >= 0 && checked < castesValList.size) {
                            selectedValues.add(castesValList[checked])
                        }
                    }
                    mSleectedText?.text = TextUtils.join(",", selectedValues)
                }
            }

            drawer_layout!!.openDrawer(Gravity.RIGHT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * caste_text is the one view behind both mCasteText and mCasteTextview. Marital status and
     * residential status pass section 0, so their clicks store map keys.
     */
    override fun onClick(view: View) {

        when (view.id) {
            R.id.EtMotherTongue -> {
                inputErrorClear(mMotherTongueTextInput!!)
                showMotherTongueMenu()
            }
            R.id.back_button -> finish()
            R.id.caste_text -> {
                menuCasteMenuMultiType()
            }
            R.id.country_text -> {
                setSpinner(
                    appcontroller!!.mastersDetails.countries,
                    countryList,
                    countryListData,
                    1,
                    COUNTRY,
                    country_text
                )
            }
            // Education and occupation open EducationGroupActivity with request codes 1 and 2, and
            // onActivityResult reads its reply.
            R.id.education_text -> {
                if (details != null) {
                    appcontroller!!.mastersDetails.education
                }
                showGroupingPage(1)
            }
            R.id.marital_text -> {
                inputErrorClear(findViewById<TextInputLayout>(R.id.marital_status))
                setSpinner(
                    appcontroller!!.mastersDetails.maritalStatus,
                    maritalList,
                    maritalListData,
                    1,
                    0,
                    marital_text
                )
            }
            R.id.occupation_text -> showGroupingPage(2)
            R.id.religion_text -> showReligionMenu()
            R.id.reset -> resetFilter()
            R.id.residential_status_text -> setSpinner(
                appcontroller!!.mastersDetails.residentialStatus,
                residentialList,
                residentialListData,
                1,
                0,
                residential_status_text
            )
            R.id.search -> {
                searchApi()
            }
        }
    }

    /**
     * Both request codes require mastersDetails.education to be non-null before anything opens.
     * The current keys go out under CHECKED_ITEMS so that screen can show them as checked, and the
     * request code also travels as an extra.
     */
    private fun showGroupingPage(requestCode: Int) {
        if (appcontroller!!.mastersDetails != null) {
            if (appcontroller!!.mastersDetails.education != null) {
                val intent = Intent(this, EducationGroupActivity::class.java)
                when (requestCode) {
                    1 -> intent.putStringArrayListExtra(
                        "CHECKED_ITEMS",
                        educationListData
                    )

                    2 -> intent.putStringArrayListExtra(
                        "CHECKED_ITEMS",
                        occupationListData
                    )
                }
                intent.putExtra("requestCode", requestCode)
                startActivityForResult(intent, requestCode)
            }
        }
    }

    /**
     * Each request code replaces its key list with the CHECKED_ITEMS list returned, keeping the
     * same list object when one exists. It then builds the label the same way setTextSelected
     * does. Example: keys ["4","9"] with education {"4":"X","9":"Y"} set the field to "X,Y". The
     * matching position lists are left unchanged. Results are ignored unless RESULT_OK arrives
     * while the activity is not finishing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (!isFinishing && resultCode == Activity.RESULT_OK) {
            var value = ""
            when (requestCode) {
                1 -> if (appcontroller!!.mastersDetails != null && appcontroller!!.mastersDetails.education != null) {
                    val map: Map<String, String> = appcontroller!!.mastersDetails.education
                    if (data != null) {
                        if (educationListData == null) {
                            educationListData = ArrayList()
                        } else {
                            educationListData!!.clear()
                        }
                        val mSelectedItems = data.getStringArrayListExtra("CHECKED_ITEMS")
                        educationListData!!.addAll(mSelectedItems!!)
                        for (selecteddata in educationListData!!) {
                            value += map[selecteddata].toString() + ","
                        }
                        if (value.isNotEmpty()) {
                            if (value.get(value.length - 1) == ',') {
                                value = value.substring(0, value.length - 1)
                            }
                        }
                        education_text!!.setText(value)
                    }
                }

                2 -> if (appcontroller!!.mastersDetails != null && appcontroller!!.mastersDetails.occupation != null) {
                    val map: Map<String, String> = appcontroller!!.mastersDetails.occupation
                    if (data != null) {
                        if (occupationListData == null) {
                            occupationListData = ArrayList()
                        } else {
                            occupationListData!!.clear()
                        }
                        val mSelectedItems = data.getStringArrayListExtra("CHECKED_ITEMS")
                        occupationListData!!.addAll(mSelectedItems!!)
                        for (selecteddata in occupationListData!!) {
                            value += map[selecteddata].toString() + ","
                        }
                        if (value.isNotEmpty()) {
                            if (value.get(value.length - 1) == ',') {
                                value = value.substring(0, value.length - 1)
                            }
                        }
                        occupation_text!!.setText(value)
                    }
                }
            }
        }
    }

    /**
     * Turns the filter switch off and returns the height pins to the full index range. Example:
     * three heights give ticks 0..2. The age bar starts at 18 when searching for "m" and at 21
     * otherwise, and tops out at 80. It then clears every field, id, label and list, so initLists
     * must have run. Pin errors from the bar are swallowed, and only a missing resource aborts the
     * rest.
     */
    private fun resetFilter() {
        try {
            if (enable_filter_switch != null) {
                enable_filter_switch!!.isChecked = false
            }
            if (rangeSeekBarHeight != null && mDataHeight != null) {
                rangeSeekBarHeight!!.tickStart = 0f
                rangeSeekBarHeight!!.tickEnd = mDataHeight!!.size.minus(1).toFloat()
                try {
                    rangeSeekBarHeight!!.setRangePinsByValue(
                        rangeSeekBarHeight!!.tickStart,
                        rangeSeekBarHeight!!.tickEnd
                    )
                } catch (_: IllegalArgumentException) {
                }
            }
            if (rangeSeekBarAge != null) {
                try {
                    if (gender == "m") {
                        rangeSeekBarAge!!.tickEnd = MAXIMUM_AGE.toFloat()
                        rangeSeekBarAge!!.tickStart = FEMALE_AGE_START.toFloat()
                        rangeSeekBarAge!!.setRangePinsByValue(
                            FEMALE_AGE_START.toFloat(),
                            MAXIMUM_AGE.toFloat()
                        )
                    } else {
                        rangeSeekBarAge!!.tickEnd = MAXIMUM_AGE.toFloat()
                        rangeSeekBarAge!!.tickStart = MALE_AGE_START.toFloat()
                        rangeSeekBarAge!!.setRangePinsByValue(
                            MALE_AGE_START.toFloat(),
                            MAXIMUM_AGE.toFloat()
                        )
                    }
                } catch (_: IllegalArgumentException) {
                }
            }
            marital_text!!.setText("")
            religion_text!!.setText("")
            occupation_text!!.setText("")
            residential_status_text!!.setText("")
            mEtMotherTongue!!.setText("")
            mCasteTextview!!.setText("")
            country_text!!.setText("")
            education_text!!.setText("")
            motherTongueId = ""
            motherTongueText = ""
            religionId = ""
            religionText = ""
            casteId = ""
            casteText = ""
            casteList!!.clear()
            maritalList!!.clear()
            motherTongueList!!.clear()
            countryList!!.clear()
            educationList!!.clear()
            occupationList!!.clear()
            residentialList!!.clear()
            casteListData!!.clear()
            maritalListData!!.clear()
            motherTongueListData!!.clear()
            countryListData!!.clear()
            educationListData!!.clear()
            occupationListData!!.clear()
            residentialListData!!.clear()
            val toast = Toast.makeText(
                activityWeakReference!!.get(),
                resources
                    .getString(R.string.search_values_reset_successfully), Toast.LENGTH_SHORT
            )
            toast.show()
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }
    private val postFilter = "postFilter"

    /**
     * Stops with a toast when there is no network. Otherwise it builds the request. Ages and
     * height keys are always sent. Multi-choice keys are joined with commas only when the list is
     * non-empty; for example maritalListData ["2","5"] sends maritalStatus "2,5". Mother tongue
     * and religion ids are sent as stored. enableFilter is "1" only when the switch is checked.
     * The reply goes to editsuccess or editerror.
     */
    private fun searchApi() {
        try {
            if (!appcontroller!!.CheckNetWorkConnection()) {
                Toast.makeText(
                    this,
                    resources.getString(R.string.no_internet_connection), Toast.LENGTH_LONG
                ).show()
                return
            }
            var enableFilter = "0"
            if (enable_filter_switch != null && enable_filter_switch!!.isChecked) {
                enableFilter = "1"
            }
            var url: MutableMap<String, String> = HashMap()
            url["ageFrom"] = leftIndexAgeFemale + ""
            url["ageTo"] = rightIndexAge + ""
            url["heightFrom"] = leftIndexHeight + ""
            url["heightTo"] = rightIndexHeight + ""

            if (maritalListData!!.size > 0)
                url["maritalStatus"] = TextUtils.join(",", maritalListData!!)

            if (!isNullOrEmpty(motherTongueId)) {
                url.put("motherTongue", motherTongueId!!)
            }
            if (!isNullOrEmpty(religionId)) {
                url.put("religionId", religionId!!)
            }
            // The comma-separated caste ids are split and passed to getListItemsInString, and its
            // result is sent as caste.
            if (!isNullOrEmpty(casteId)) {
                val parts =  casteId!!.split(",")
                val casteIds = M4MApplication.getListItemsInString(parts)
                url.put("caste", casteIds)
            }

            if (countryListData!!.size > 0)
                url["countryId"] = TextUtils.join(",", countryListData!!)

            if (educationListData!!.size > 0)
                url["education"] = TextUtils.join(",", educationListData!!)

            if (occupationListData!!.size > 0)
                url["occupation"] =
                    TextUtils.join(",", occupationListData!!)

            if (residentialListData!!.size > 0)
                url["residentialStatus"] =
                    TextUtils.join(",", residentialListData!!)

            showProgress()

            url.put("enableFilter", enableFilter)
            url.put("access_token", appcontroller!!.accessToken)
            appcontroller!!.postFilter(
                "/v3/filter", url,
                postFilter, activityWeakReference!!.get()
            )
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wraps the base context with the Calligraphy context wrapper so that library's font handling
     * applies to this screen's views.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            CalligraphyContextWrapper.wrap(
                newBase
            )
        )
    }

    /**
     * Any local-database reply hides the progress bar and the blocking dialog first. It then
     * chooses the target type by tag, ignoring case: statistics become StatisticsGson, and
     * everything else is parsed as MatchesGson for callfunction.
     */
    override fun dataFromDB(output: String, functionName: String) {
        hideProgress()
        dismissDialog()
        val gson = Gson()

        if (functionName.equals(functionStatistics, ignoreCase = true)) {
            statisticsuccess(gson.fromJson(output, StatisticsGson::class.java), functionName)
        } else {
            callfunction(gson.fromJson(output, MatchesGson::class.java), functionName)
        }
    }

    /**
     * Sends a request back to the network by tag: functionGetFilter goes to fetchtopics on
     * "/v3/filter", and functionStatistics goes to getStatistics, with every argument passed
     * through. Other tags are ignored.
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
        if (classfunctioname.equals(functionGetFilter, ignoreCase = true)) {
            appcontroller!!.fetchtopics(
                "/v3/filter",
                url as Map<String, String>,
                code,
                pagenumber,
                saveToDB,
                parentcode,
                classfunctioname,
                retainorDelete,
                activityWeakReference!!.get()
            )
        } else if (classfunctioname.equals(functionStatistics, ignoreCase = true)) {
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
     * Closes the screen first, then shows the server message. It is taken from info, or from
     * success when info is null; with no message, no toast appears.
     */
    override fun editsuccess(output: PostCallback, functionname: String) {
        hideProgress()
        finish()
        var success = output.info
        if (success == null) {
            success = output.success
        }
        if (success != null && success.message != null) {

            val toast = Toast.makeText(
                activityWeakReference!!.get(),
                "" + success.message, Toast.LENGTH_SHORT
            )
            toast.show()
        }
    }

    private fun showProgress() {
        if (progress != null) {
            progress!!.visibility = View.VISIBLE
        }
    }

    private fun hideProgress() {
        if (progress != null) {
            progress!!.visibility = View.GONE
        }
    }

    /**
     * The toast defaults to the generic unable_to_process text. A server message replaces it only
     * when its code is 402. The message is taken from info, falling back to success, and error is
     * checked only when neither of those carries a message.
     */
    override fun editerror(errorCallback: PostCallback?, functionname: String?) {
        hideProgress()
        var errorText = resources.getString(R.string.unable_to_process)
        if (errorCallback != null) {
            var info = errorCallback.info
            if (info == null) {
                info = errorCallback.success
            }
            if (info != null && info.message != null) {
                if (info.code != null && info.code == 402) {
                    errorText = info.message.toString()
                }
            } else {
                val error = errorCallback.error
                if (error?.code != null && error.code == 402) {
                    errorText = error.message.toString()
                }
            }
        }
        val toast = Toast.makeText(
            activityWeakReference!!.get(),
            "" + errorText, Toast.LENGTH_SHORT
        )
        toast.show()
    }

    /**
     * Reads the user's own gender from the cached statistics and sets up the age bar for the
     * opposite one. With no cache it shows a toast and returns. With a null gender nothing
     * changes, and gender keeps its "f" default.
     */
    private fun setBrideorGroom() {
        try {
            val statisticsGson: StatisticsGson? =
                M4MApplication.statisticsGson
            if (statisticsGson == null) {
                Toast.makeText(
                    activityWeakReference!!.get(),
                    resources.getString(R.string.no_caste_available_for_current_selection),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            val statistics = statisticsGson.statistics
            if (statistics != null && statistics.contact != null) {
                val gender = statistics.contact!!.gender
                if (gender != null) {
                    if (gender.equals("m", ignoreCase = true)) {
                        this.gender = "f"
                        changeFemaleImage()
                    } else {
                        this.gender = "m"
                        changeMaleImage()
                    }
                }
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Used when searching for men. Both the tick range and the pins span 18..80. The label shows
     * femaleAgeStart and rightIndexAgeFirst. This method does not itself assign leftIndexAgeFemale
     * or rightIndexAge.
     */
    private fun changeMaleImage() {
        try {
            rangeSeekBarAge!!.tickEnd = MAXIMUM_AGE.toFloat()
            rangeSeekBarAge!!.tickStart = FEMALE_AGE_START.toFloat()
            try {
                rangeSeekBarAge!!.setRangePinsByValue(
                    FEMALE_AGE_START.toFloat(),
                    MAXIMUM_AGE.toFloat()
                )
            } catch (_: IllegalArgumentException) {
            }
            val str = resources.getString(R.string.age_from_to)
            val text = java.lang.String.format(
                str,
                femaleAgeStart,
                rightIndexAgeFirst.toString()
            )
            age_range!!.text = text
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Used when searching for women. The ticks span 18..80 but the pins are placed at 21..80, and
     * that range is copied into leftIndexAgeFemale and rightIndexAge for searchApi. An
     * IllegalArgumentException from the bar is swallowed, so the label and fields are still
     * updated.
     */
    private fun changeFemaleImage() {
        try {
            rangeSeekBarAge!!.tickEnd = MAXIMUM_AGE.toFloat()
            rangeSeekBarAge!!.tickStart = FEMALE_AGE_START.toFloat()
            try {
                rangeSeekBarAge!!.setRangePinsByValue(
                    MALE_AGE_START.toFloat(),
                    MAXIMUM_AGE.toFloat()
                )
            } catch (_: IllegalArgumentException) {
            }
            val str = resources.getString(R.string.age_from_to)
            val text = java.lang.String.format(str, maleAgeStart, rightIndexAgeFirst.toString())
            age_range!!.text = text
            leftIndexAgeFemale = maleAgeStart
            rightIndexAge = rightIndexAgeFirst.toString()
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Each map is read from mastersDetails. When it is null or empty, isMapEmpty clears
     * master_details and the map is read again from the reloaded mastersDetails. The
     * _forPos key lists built afterwards are what setDrawer uses to turn saved ids into row
     * positions.
     */
    private fun mastersValue() {
        // A null mastersDetails skips the copying, so each map field keeps its earlier value,
        // which is null on the first run.
        try {
            if (appcontroller!!.mastersDetails != null) {
                maritalStatus = appcontroller!!.mastersDetails.maritalStatus
                if (isMapEmpty(maritalStatus)) {
                    val master = appcontroller!!.mastersDetails
                    maritalStatus = master.maritalStatus
                }
                languages = appcontroller!!.mastersDetails.languages
                if (isMapEmpty(languages)) {
                    languages = appcontroller!!.mastersDetails.languages
                }
                education = appcontroller!!.mastersDetails.education
                if (isMapEmpty(education)) {
                    education = appcontroller!!.mastersDetails.education
                }
                countries = appcontroller!!.mastersDetails.countries
                if (isMapEmpty(countries)) {
                    countries = appcontroller!!.mastersDetails.countries
                }
                occupation = appcontroller!!.mastersDetails.occupation
                if (isMapEmpty(occupation)) {
                    occupation = appcontroller!!.mastersDetails.occupation
                }
                residential_status = appcontroller!!.mastersDetails.residentialStatus
                if (isMapEmpty(residential_status)) {
                    residential_status = appcontroller!!.mastersDetails.residentialStatus
                }
            }
            // The key lists are built one after another: marital, languages, education, countries,
            // residential, occupation. A null map throws NullPointerException at its !!, and the
            // catch leaves every later _forPos list null. setDrawer then catches its own errors
            // for those fields.
            maritalStatus_array_forPos = ArrayList()
            maritalStatus_array_forPos!!.addAll(maritalStatus!!.keys)
            languages_array_forPos = ArrayList()
            languages_array_forPos!!.addAll(languages!!.keys)
            data_education_forPos = ArrayList()
            data_education_forPos!!.addAll(education!!.keys)
            data_countries_forPos = ArrayList()
            data_countries_forPos!!.addAll(countries!!.keys)
            data_residentialstatus_forPos = ArrayList()
            data_residentialstatus_forPos!!.addAll(residential_status!!.keys)
            data_occupation_forPos = ArrayList()
            data_occupation_forPos!!.addAll(occupation!!.keys)
        } catch (er: NullPointerException) {
            er.printStackTrace()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Returns true for a null or empty map and, as a side effect, sets master_details to null
     * before the caller reads again.
     */
    private fun isMapEmpty(map: Map<String, String>?): Boolean {
        if (map == null || map.isEmpty()) {
            appcontroller!!.master_details = null
            return true
        }
        return false
    }

    /**
     * Applies a saved filter map to the screen. Only keys present with a non-empty value overwrite
     * the defaults. The ids for religion, caste and mother tongue are fields that keep their
     * earlier values when absent, which matters because statisticsuccess can call this a second
     * time.
     */
    private fun setDrawer(filters: Map<String, String>?) {
        var ageFrom: String? = ""
        var ageTo: String? = ""
        var heightFrom = leftIndexHeight
        var heightTo = rightIndexHeight
        var countryId: String? = ""
        var education: String? = ""
        var maritalStatus: String? = ""
        var occupation: String? = ""
        var residentialStatus: String? = ""
        var enableFilter: String? = ""
        // The switch is turned off first, so a filter without a usable enableFilter leaves it off.
        enable_filter_switch!!.isChecked = false
        try {
            // A null filters map throws here and is caught, so the later steps run with the
            // defaults; setSavedRangeBarValues then fails inside its own catch.
            if (filters!!.containsKey("enableFilter") && !isNullOrEmpty(
                    filters["enableFilter"]
                )
            ) {
                enableFilter = filters["enableFilter"]
            }
            if (filters.containsKey("religionId") && !isNullOrEmpty(
                    filters["religionId"]
                )
            ) {
                religionId = filters["religionId"]
            }
            if (filters.containsKey("caste") && !isNullOrEmpty(
                    filters["caste"]
                )
            ) {
                casteId = filters["caste"]
            }
            if (filters.containsKey(Constants.casteText) && !isNullOrEmpty(
                    filters[Constants.casteText]
                )
            ) {
                casteText = filters[Constants.casteText]
            }
            if (filters.containsKey("heightFrom") && !isNullOrEmpty(
                    filters["heightFrom"]
                )
            ) {
                heightFrom = filters["heightFrom"]
            }
            if (filters.containsKey("heightTo") && !isNullOrEmpty(
                    filters["heightTo"]
                )
            ) {
                heightTo = filters["heightTo"]
            }
            if (filters.containsKey("motherTongue") && !isNullOrEmpty(
                    filters["motherTongue"]
                )
            ) {
                motherTongueId = filters["motherTongue"]
            }
            if (filters.containsKey("maritalStatus") && !isNullOrEmpty(
                    filters["maritalStatus"]
                )
            ) {
                maritalStatus = filters["maritalStatus"]
            }
            if (filters.containsKey("countryId") && !isNullOrEmpty(
                    filters["countryId"]
                )
            ) {
                countryId = filters["countryId"]
            }
            if (filters.containsKey("education") && !isNullOrEmpty(
                    filters["education"]
                )
            ) {
                education = filters["education"]
            }
            if (filters.containsKey("ageFrom") && !isNullOrEmpty(
                    filters["ageFrom"]
                )
            ) {
                ageFrom = filters["ageFrom"]
            }
            if (filters.containsKey("ageTo") && !isNullOrEmpty(
                    filters["ageTo"]
                )
            ) {
                ageTo = filters["ageTo"]
            }
            if (filters.containsKey("occupation") && !isNullOrEmpty(
                    filters["occupation"]
                )
            ) {
                occupation = filters["occupation"]
            }
            if (filters.containsKey("residentialStatus") && !isNullOrEmpty(
                    filters["residentialStatus"]
                )
            ) {
                residentialStatus = filters["residentialStatus"]
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The range bars, mother tongue, religion and caste are restored first. The drawer lists
        // are cleared next so a second call does not add duplicates.
        setSavedRangeBarValues(filters, ageFrom, ageTo, heightFrom, heightTo)
        setSavedMotherTongue()
        setSavedReligion()
        setSavedCast()
        maritalList?.clear()
        maritalListData?.clear()
        countryList?.clear()
        countryListData?.clear()
        educationList?.clear()
        educationListData?.clear()
        residentialList?.clear()
        residentialListData?.clear()
        occupationList?.clear()
        occupationListData?.clear()
        // The switch is on for any non-empty value other than "0".
        enable_filter_switch!!.isChecked =
            enableFilter != null && enableFilter != "" && enableFilter != "0"
        try {
            // Each saved id string is split on commas. Its labels go into the text field, and each
            // id is turned into its drawer row through the _forPos list. Example: "3,7" with
            // marital keys ["1","3","7"] gives maritalList [1,2] and maritalListData ["3","7"]. An
            // unknown id still adds -1 and its key, except in the occupation block.
            if (maritalStatus!!.isNotEmpty()) {
                val maritalStatusSplit = maritalStatus.split(",")
                setTextSelected(maritalStatusSplit, this.maritalStatus, marital_text)
                if (maritalStatusSplit.isNotEmpty()) {
                    maritalList!!.clear()
                    for (maritalStatusPos in maritalStatusSplit) {
                        val index = maritalStatus_array_forPos!!.indexOf(maritalStatusPos)
                        maritalList!!.add(index)
                        maritalListData!!.add(maritalStatusPos)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (countryId!!.isNotEmpty()) {
                val countryIds = countryId.split(",")
                setTextSelected(countryIds, countries, country_text)
                if (countryIds.isNotEmpty()) {
                    countryList!!.clear()
                    for (maritalStatusPos in countryIds) {
                        val index = data_countries_forPos!!.indexOf(maritalStatusPos)
                        countryList!!.add(index)
                        countryListData!!.add(maritalStatusPos)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (education!!.isNotEmpty()) {
                val educationSplit = education.split(",")
                setTextSelected(
                    educationSplit,
                    this.education,
                    education_text
                )
                if (educationSplit.isNotEmpty()) {
                    educationList!!.clear()
                    for (maritalStatusPos in educationSplit) {
                        val index = data_education_forPos!!.indexOf(maritalStatusPos)
                        educationList!!.add(index)
                        educationListData!!.add(maritalStatusPos)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (occupation!!.isNotEmpty()) {
                val occupationSplit = occupation.split(",")
                setTextSelected(
                    occupationSplit,
                    this.occupation,
                    occupation_text
                )
                if (occupationSplit.isNotEmpty()) {
                    occupationList!!.clear()
                    for (maritalStatusPos in occupationSplit) {
                        // For occupation, ids missing from the key list are skipped, so no -1
                        // position is stored.
                        if (data_occupation_forPos!!.size > 0) {
                            if (data_occupation_forPos!!.contains(maritalStatusPos)) {
                                val index = data_occupation_forPos!!.indexOf(maritalStatusPos)
                                occupationList!!.add(index)
                                occupationListData!!.add(maritalStatusPos)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (residentialStatus!!.isNotEmpty()) {
                val residentialSplit = residentialStatus.split(",")
                setTextSelected(
                    residentialSplit,
                    this.residential_status,
                    residential_status_text
                )
                if (residentialSplit.isNotEmpty()) {
                    residentialList!!.clear()
                    for (maritalStatusPos in residentialSplit) {
                        val index =
                            data_residentialstatus_forPos!!.indexOf(maritalStatusPos)
                        residentialList!!.add(index)
                        residentialListData!!.add(maritalStatusPos)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The ids of the current selections and their display labels. casteId can hold several
     * comma-separated ids. The mother tongue menu, religion menu and caste menu set these fields,
     * setDrawer fills the ids, resetFilter clears them all, and searchApi sends the ids.
     */
    private var casteId: String? = ""
    private var religionId: String? = ""
    private var motherTongueId: String? = ""
    private var casteText: String? = ""
    private var religionText: String? = ""
    private var motherTongueText: String? = ""

    /**
     * Shows the saved caste label, which comes from the Constants.casteText entry of the filter,
     * only when both the id and the label are non-empty.
     */
    private fun setSavedCast() {
        try {
            if (!isNullOrEmpty(casteId) && !isNullOrEmpty(casteText)) {
                mCasteTextview!!.setText(casteText)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the age pins from saved values, clamped to the lower age bound for the searched gender:
     * 21 for "f", 18 otherwise. A top age of zero or less, or below that bound, becomes 80.
     * Example: gender "f" with ageFrom "19" and ageTo "0" gives 21..80. Text that is not a number,
     * including an empty string, throws NumberFormatException, which the IllegalArgumentException
     * catch swallows, leaving the bar unchanged.
     */
    private fun setSavedRangeBarValues(
        sharedPref: Map<String, String>?,
        ageFrom: String?,
        ageTo: String?,
        heightFrom: String?,
        heightTo: String?
    ) {
        try {
            if (sharedPref!!.containsKey("ageFrom") || sharedPref.containsKey("ageTo")) {
                try {
                    // These locals hold ages despite their names, and they shadow the height
                    // fields, which stay unchanged here.
                    var leftIndexHeight = ageFrom!!.toInt()
                    leftIndexHeight = if (gender == "f") {
                        if (leftIndexHeight < MALE_AGE_START) {
                            MALE_AGE_START
                        } else {
                            leftIndexHeight
                        }
                    } else {
                        if (leftIndexHeight < FEMALE_AGE_START) {
                            FEMALE_AGE_START
                        } else {
                            leftIndexHeight
                        }
                    }
                    var rightIndexHeight = ageTo!!.toInt()
                    rightIndexHeight = if (gender == "f") {
                        if (rightIndexHeight <= 0 || rightIndexHeight < MALE_AGE_START) {
                            MAXIMUM_AGE
                        } else {
                            rightIndexHeight
                        }
                    } else {
                        if (rightIndexHeight <= 0 || rightIndexHeight < FEMALE_AGE_START) {
                            MAXIMUM_AGE
                        } else {
                            rightIndexHeight
                        }
                    }
                    rangeSeekBarAge!!.setRangePinsByValue(
                        leftIndexHeight.toFloat(),
                        rightIndexHeight.toFloat()
                    )
                    val str = resources.getString(R.string.age_from_to)
                    val text = java.lang.String.format(
                        str,
                        leftIndexHeight.toString(),
                        rightIndexHeight.toString()
                    )
                    age_range!!.text = text
                } catch (_: IllegalArgumentException) {
                } catch (_: ArrayIndexOutOfBoundsException) {
                }
            }
            // Saved height keys are located in mDataHeight. If either key is not found the method
            // returns without moving the bar. Otherwise the pins go to those indices and the label
            // comes from mDataVal at the same indices.
            if (sharedPref.containsKey("heightFrom") || sharedPref.containsKey("heightTo")) {
                val heightFromPos = mDataHeight!!.indexOf(heightFrom)
                val heightToPos = mDataHeight!!.indexOf(heightTo)
                if (heightFromPos == -1 || heightToPos == -1) {
                    return
                }
                try {
                    rangeSeekBarHeight!!.setRangePinsByValue(
                        heightFromPos.toFloat(),
                        heightToPos.toFloat()
                    )
                } catch (_: IllegalArgumentException) {
                }
                if (mDataVal!!.size > heightFromPos) {
                    val heightFromValue = mDataVal!!.get(heightFromPos)
                    val heightToPo = mDataVal!!.get(heightToPos)
                    height_range!!.text = " ($heightFromValue ) -  ($heightToPo )"
                }
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Religion ids "-1" and "0" are not looked up. Any other id is turned into its label through
     * the master religions map, and the label is shown.
     */
    private fun setSavedReligion() {
        try {
            if (!isNullOrEmpty(religionId)) {
                if (!religionId!!.matches("-1|0".toRegex())) {
                    val religions = master!!.religions
                    religionText = religions[religionId]
                    religion_text!!.setText(religionText)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Splits the saved mother tongue ids on commas, converts them into display text with the
     * languages map through getListItemsInString, and shows that text.
     */
    private fun setSavedMotherTongue() {
        try {
            if (!isNullOrEmpty(motherTongueId)) {
                val motherTongueMap = master!!.languages
                val motherTongueList =  motherTongueId!!.split(",")

                motherTongueText =
                    M4MApplication.getListItemsInString(motherTongueMap, motherTongueList)
                mEtMotherTongue!!.setText(motherTongueText)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the multi-select menu with an empty filter map and the current ids as the
     * preselection. Picking items stores the "id" and "value" entries of the trimmed map and
     * clears caste. Picking nothing clears mother tongue and caste. A NullPointerException, for
     * example with no masters loaded, is printed and nothing opens.
     */
    private fun showMotherTongueMenu() {
        try {
            if (master!!.languages != null) {
                val multiTypeValue = HashMap<String, String>()
                MultiTypeDynamicMenu.newInstance(
                    multiTypeValue,
                    object : MultiTypeDynamicMenu.OnListSelectionListener {
                        override fun onDateSelectedMultiType(
                            mapSelected: LinkedHashMap<String, String>,
                            isDismissSearchView: Boolean
                        ) {
                            if (mapSelected.isNotEmpty()) {
                                val multiTypeDynamic: Map<String, String> =
                                    trimMapItem(mapSelected)
                                motherTongueId = multiTypeDynamic["id"]
                                motherTongueText = multiTypeDynamic["value"]
                                setMotherTongue()
                                clearValues(MOTHER_TONGUE)
                            } else {
                                motherTongueId = ""
                                motherTongueText = ""
                                mEtMotherTongue!!.setText("")
                                clearValues(MOTHER_TONGUE)
                            }
                        }

                        override fun dynamicDialogDismiss(isDataAvailable: Boolean) {
                        }
                    },
                    3017,
                    motherTongueId!!,
                    false,
                    false
                ).show(supportFragmentManager, "")
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * A non-null religions map opens a single-pick list. A pick stores the name and id, clears
     * caste through code 6001, and then updates the religion field. A null religions map instead
     * shows the mother-tongue error and scrolls to it.
     */
    private fun showReligionMenu() {
        try {
            if (master!!.religions != null) {
                setTextInputError(false, mReligionTextInput!!, "")
                BottomListMenu.newInstance(
                    BottomDialogListener { position, name, id ->
                        religionText = name
                        religionId = id
                        clearValues(6001)
                        setReligion()
                    },
                    master!!.religions,
                    61,
                    religion_text!!.text.toString(),
                    true
                ).show(supportFragmentManager, "")
            } else {
                val error = resources.getString(R.string.select_mother_tongue)
                inputError(mMotherTongueTextInput!!, error)
                val scrollScreen = findViewById<View>(R.id.scroll)
                scrollScreen.scrollTo(0, mMotherTongueTextInput!!.bottom)
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }
    /**
     * Set to false when the caste menu reports no data or the caste equals Constants.anyId. Set
     * back to true whenever caste is cleared, so caste can be picked again.
     */
    private var isCasteClickable = true
    /**
     * Opens the caste menu only when both religion and mother tongue pass isInvalidValue and caste
     * is still clickable. Both ids go in the filter map and the current caste ids are the
     * preselection. Otherwise each missing choice gets its field error and a snackbar. When both
     * are valid but caste is locked, nothing happens.
     */
    private fun menuCasteMenuMultiType() {
        if (!isInvalidValue(religionId!!) &&
            !isInvalidValue(motherTongueId!!) && isCasteClickable
        ) {
            setTextInputError(true, mReligionTextInput!!, "")
            val multiTypeValue = HashMap<String, String>()
            multiTypeValue.put(Constants.motherTounge, motherTongueId!!)
            multiTypeValue.put("religion", religionId!!)
            MultiTypeDynamicMenu.newInstance(
                multiTypeValue,
                object : MultiTypeDynamicMenu.OnListSelectionListener {
                    override fun onDateSelectedMultiType(
                        mapSelected: LinkedHashMap<String, String>,
                        isDismissSearchView: Boolean
                    ) {
                        if (mapSelected.isNotEmpty()) {
                            val multiTypeDynamic = trimMapItem(mapSelected)
                            casteId = multiTypeDynamic["id"]
                            casteText = multiTypeDynamic["value"]

                            setCaste()
                        } else {
                            setTextInputError(false, mCasteInput!!, "")
                            casteId = ""
                            casteText = ""
                            isCasteClickable = true
                            mCasteTextview!!.setText("")
                        }
                    }

                    // When the menu reports no data, the field shows the no-caste text, the ids
                    // are emptied, and further caste clicks are ignored until the caste is
                    // cleared.
                    override fun dynamicDialogDismiss(isDataAvailable: Boolean) {
                        if (!isDataAvailable) {
                            setTextInputError(false, mCasteInput!!, "")
                            mCasteTextview!!.setText(getString(R.string.no_caste_available_for_current_selection))
                            casteId = ""
                            casteText = ""
                            isCasteClickable = false
                        }
                    }
                },
                3020,
                casteId!!,
                false,
                true
            ).show(supportFragmentManager, "")
        } else if (isInvalidValue(motherTongueId!!) &&
            isInvalidValue(religionId!!)
        ) {
            val error = resources.getString(R.string.select_mother_tongue)
            showSnackbar(error, true)
            setTextInputError(true, mMotherTongueTextInput!!, error)
            val error1 = resources.getString(R.string.select_religion)
            setTextInputError(true, mReligionTextInput!!, error1)
        } else if (isInvalidValue(motherTongueId!!)) {
            val error = resources.getString(R.string.select_mother_tongue)
            setTextInputError(true, mMotherTongueTextInput!!, error)
            showSnackbar(error, true)
        } else if (isInvalidValue(religionId!!)) {
            val error = resources.getString(R.string.select_religion)
            setTextInputError(true, mReligionTextInput!!, error)
            showSnackbar(error, true)
        }
    }

    /**
     * Changing either mother tongue (MOTHER_TONGUE) or religion (6001) empties the caste, because
     * the caste list depends on both.
     */
    private fun clearValues(type: Int) {
        when (type) {
            MOTHER_TONGUE -> {
                casteText = ""
                casteId = ""
                setCaste()
            }
            6001 -> {
                casteText = ""
                casteId = ""
                setCaste()
            }
        }
    }

    /**
     * The "-1" religion shows the "any" label, clears caste, and then sets the caste id to
     * Constants.anyId and the caste text to "any". The caste text view keeps the empty text that
     * clearValues gave it. Any other id is shown through the religions map, and an empty id
     * empties the field.
     */
    private fun setReligion() {
        if (!isNullOrEmpty(religionId)) {
            if (religionId.equals("-1", ignoreCase = true)) {
                setTextInputError(false, mReligionTextInput!!, "")
                religion_text!!.setText(any)
                clearValues(6001)
                casteId = Constants.anyId
                casteText = any
            } else {
                setTextInputError(false, mReligionTextInput!!, "")
                val religions = master!!.religions
                religionText = religions[religionId]
                religion_text!!.setText(religionText)
                clearValues(6001)
            }
        } else {
            religion_text!!.setText("")
            setTextInputError(false, mReligionTextInput!!, "")
            clearValues(6001)
        }
    }

    /**
     * Shows the caste label and locks further caste picks when casteText equals Constants.anyId.
     * With either the id or the text empty, it clears the field and unlocks it.
     */
    private fun setCaste() {
        if (!isNullOrEmpty(casteId) && !isNullOrEmpty(casteText)) {
            mCasteTextview!!.setText(casteText)
            setTextInputError(false, mCasteInput!!, "")
            isCasteClickable = casteText != Constants.anyId
        } else {
            setTextInputError(false, mCasteInput!!, "")
            isCasteClickable = true
            mCasteTextview!!.setText("")
        }
    }

    /**
     * Shows the chosen mother tongue and clears the caste that depended on the previous choice.
     * With no id or text it only empties the field.
     */
    private fun setMotherTongue() {
        if (!isNullOrEmpty(motherTongueId) && !isNullOrEmpty(motherTongueText)) {
            setTextInputError(false, mMotherTongueTextInput!!, "")
            mEtMotherTongue!!.setText(motherTongueText)
            clearValues(MOTHER_TONGUE)
        } else {
            mEtMotherTongue!!.setText("")
            setTextInputError(false, mMotherTongueTextInput!!, "")
        }
    }

    /**
     * Returns the cached details when present. Otherwise it reads mastersDetails, clearing
     * master_details first and reading again if the first read is null, and caches the result.
     */
    val master: MastersResponse?
        get() {
            if (details != null) {
                return details
            } else {
                if ((appcontroller as M4MApplication).mastersDetails != null) {
                    details = (appcontroller as M4MApplication).mastersDetails
                } else {
                    (appcontroller as M4MApplication).master_details = null
                    details = (appcontroller as M4MApplication).mastersDetails
                }
                return details
            }
        }

    /**
     * MOTHER_TONGUE flags mother tongue and religion, 70 flags mother tongue, 71 flags religion
     * and 72 flags caste. Any other value flags all three fields.
     */
    fun setError(id: Int) {
        when (id) {
            MOTHER_TONGUE -> {
                val error = resources.getString(R.string.select_mother_tongue)
                setTextInputError(true, mMotherTongueTextInput!!, error)
                val error1 = resources.getString(R.string.select_religion)
                setTextInputError(true, mReligionTextInput!!, error1)
            }
            70 -> {
                val error = resources.getString(R.string.select_mother_tongue)
                setTextInputError(true, mMotherTongueTextInput!!, error)
            }
            71 -> {
                val error1 = resources.getString(R.string.select_religion)
                setTextInputError(true, mReligionTextInput!!, error1)
            }
            72 -> {
                val error2 = resources.getString(R.string.select_caste)
                setTextInputError(true, mCasteInput!!, error2)
            }
            else -> {
                val error = resources.getString(R.string.select_mother_tongue)
                setTextInputError(true, mMotherTongueTextInput!!, error)
                val error1 = resources.getString(R.string.select_religion)
                setTextInputError(true, mReligionTextInput!!, error1)
                val error2 = resources.getString(R.string.select_caste)
                setTextInputError(true, mCasteInput!!, error2)
            }
        }
    }

    override fun dataFromApi(output: MatchesGson, functionName: String) {
        callfunction(output, functionName)
    }

    /**
     * Only the functionGetFilter reply is handled. Its filter map is kept and applied to the
     * screen; other tags and a null reply just hide the progress bar.
     */
    private fun callfunction(matchesGson: MatchesGson?, functionName: String?) {
        hideProgress()
        if (functionName != null && matchesGson != null && functionName.equals(functionGetFilter, ignoreCase = true)) {
            filters = matchesGson.filters
            setDrawer(filters)
        }
    }

    /**
     * A failed request only hides the progress bar, so the screen keeps its defaults.
     */
    override fun ErrorResponseVolley(errorCallback: PostCallback?, functionName: String) {
        hideProgress()
    }

    /**
     * Caches the statistics for the whole app and sets up the age bar for the searched gender. If
     * the saved filter arrived before the statistics, it is applied again so the ages are clamped
     * for the right gender.
     */
    override fun statisticsuccess(statisticsGson: StatisticsGson, functionName: String) {
        dismissDialog()
        M4MApplication.statisticsGson = statisticsGson
        setBrideorGroom()
        if (filters != null) {
            setDrawer(filters)
        }
    }

    override fun statisticserror(errorCallback: PostCallback?, functionName: String) {
        dismissDialog()
    }

    /**
     * Section codes for setSpinner, clearValues and setError.
     */
    companion object {
        private const val CASTE = 3
        private const val COUNTRY = 2
        private const val MOTHER_TONGUE = 4
        private const val OTHERS = 0
        private const val RELIGION = 1
        var master_details: MastersResponse? = null
    }

    /**
     * Looks up the views and attaches this activity as their click listener. The age bar starts
     * with ticks 18..80. The drawer is opened only from code, by setSpinner. Its TextInputLayouts
     * are the targets for the field error messages.
     */
    private fun initView() {
        progress = findViewById(R.id.progress)
        listview = findViewById(R.id.right_drawer)
        back_button = findViewById(R.id.back_button)
        back_button!!.setOnClickListener(this)
        search = findViewById(R.id.search)
        search!!.setOnClickListener(this)

        marital_text = findViewById(R.id.marital_text)
        marital_text!!.setOnClickListener(this)
        religion_text = findViewById(R.id.religion_text)
        religion_text!!.setOnClickListener(this)
        mCasteText = findViewById(R.id.caste_text)
        mCasteText!!.setOnClickListener(this)
        mEtMotherTongue = findViewById(R.id.EtMotherTongue)
        mEtMotherTongue!!.setOnClickListener(this)
        country_text = findViewById(R.id.country_text)
        mCasteTextview = findViewById(R.id.caste_text)
        mCasteTextview!!.setOnClickListener(this)
        country_text!!.setOnClickListener(this)
        education_text = findViewById(R.id.education_text)
        education_text!!.setOnClickListener(this)
        occupation_text = findViewById(R.id.occupation_text)
        occupation_text!!.setOnClickListener(this)
        residential_status_text = findViewById(R.id.residential_status_text)
        residential_status_text!!.setOnClickListener(this)
        rangeSeekBarAge = findViewById(R.id.SeekBarAge)
        rangeSeekBarAge!!.tickEnd = rightIndexAgeFirst.toFloat()
        rangeSeekBarAge!!.tickStart = FEMALE_AGE_START.toFloat()
        age_range = findViewById(R.id.age_range)
        enable_filter_switch = findViewById(R.id.enable_filter_switch)
        drawer_layout = findViewById(R.id.drawer_layout)
        //Lock the drawer closed so it can't be opened by swipe from right to left
        drawer_layout!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        height_range = findViewById(R.id.height_range)
        rangeSeekBarHeight = findViewById(R.id.seekbar_height)
        mTitleTxt = findViewById(R.id.title_txt)
        val mBackDrawer = findViewById<ImageView>(R.id.back_drawer)
        TextUtil.setText(activityWeakReference!!.get(), mTitleTxt!!, R.string.add_edit_filter)
        mBackDrawer.setOnClickListener { drawer_layout!!.closeDrawers() }
        findViewById<TextInputLayout>(R.id.education).setOnClickListener(this)
        //Lock the drawer closed so it can't be opened by swipe from right to left
        drawer_layout = findViewById(R.id.drawer_layout)
        drawer_layout!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        height_range = findViewById(R.id.height_range)
        rangeSeekBarHeight = findViewById(R.id.seekbar_height)

        enable_filter_switch = findViewById(R.id.enable_filter_switch)
        castesVal = LinkedHashMap()
        mMotherTongueTextInput = findViewById(R.id.mother_tongue_text_input)
        mReligionTextInput = findViewById(R.id.religion_text_input)
        mCasteInput = findViewById(R.id.casteInput)
    }

    /**
     * The age listener is attached first, so it survives a failure in the height setup below. The
     * height bar spans index 0 to size-1, starts at the full range, and shows the first and last
     * labels. Any exception, such as null height lists, is printed and leaves the height bar
     * without a listener.
     */
    private fun initRangeBar() {
        try {
            rangeSeekBarAge!!.setOnRangeBarChangeListener(object :
                RangeBar.OnRangeBarChangeListener {
                override fun onRangeChangeListener(
                    rangeBar: RangeBar,
                    leftPinIndex: Int,
                    rightPinIndex: Int,
                    leftPinValue: String,
                    rightPinValue: String
                ) {
                    // These strings are what searchApi sends as ageFrom and ageTo.
                    leftIndexAgeFemale = leftPinValue
                    rightIndexAge = rightPinValue
                    val str = resources.getString(R.string.age_from_to)
                    val text = java.lang.String.format(str, leftPinValue, rightPinValue)
                    age_range!!.text = text
                }

                override fun onTouchStarted(rangeBar: RangeBar) {}
                override fun onTouchEnded(rangeBar: RangeBar) {}
            })
            val max = mDataVal!!.size - 1
            rangeSeekBarHeight!!.setPinRadius(1.0f)
            rangeSeekBarHeight!!.tickStart = 0f
            rangeSeekBarHeight!!.tickEnd = max.toFloat()
            leftIndexHeight = mDataHeight!!.get(0)
            rightIndexHeight = mDataHeight!!.get(mDataHeight!!.size - 1)

            val heightFirstVal = mDataVal!!.get(0)
            val heightLastVal = mDataVal!!.get(mDataVal!!.size - 1)
            height_range!!.text = "$heightFirstVal - $heightLastVal"
            rangeSeekBarHeight!!.setOnRangeBarChangeListener(object :
                RangeBar.OnRangeBarChangeListener {
                override fun onRangeChangeListener(
                    rangeBar: RangeBar,
                    leftPinIndex: Int,
                    rightPinIndex: Int,
                    leftPinValue: String,
                    rightPinValue: String
                ) {
                    try {
                        // Pin indices are mapped to height keys for the request and to labels for
                        // display, but only when both fall inside the label list.
                        if (mDataVal!!.size > leftPinIndex && mDataVal!!.size > rightPinIndex) {
                            leftIndexHeight = mDataHeight!!.get(leftPinIndex)
                            rightIndexHeight = mDataHeight!!.get(rightPinIndex)

                            val leftHeightValue = mDataVal!!.get(leftPinIndex)
                            val rightHeightValue = mDataVal!!.get(rightPinIndex)
                            height_range!!.text =
                                " ($leftHeightValue ) -  ($rightHeightValue )"
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onTouchStarted(rangeBar: RangeBar) {}
                override fun onTouchEnded(rangeBar: RangeBar) {}
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
