package com.renvofen.m4marry.views.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renvofen.m4marry.Application.GetDatafromDB
import com.renvofen.m4marry.data.models.masters.MastersResponse
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.StatisticsInterface
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseBottomFragment
import com.renvofen.m4marry.util.Constants
import com.renvofen.m4marry.views.EducationGroupActivity
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomListMenu
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.MultiTypeDynamicMenu
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDialogListener
import java.lang.ref.WeakReference

class AutoSearchBottomSheet : BaseBottomFragment(), View.OnClickListener, StatisticsInterface, AsyncResponseInterface {

    private var appcontroller: M4MApplication? = null
    val mapHaveChildren: Map<String, String> = mapOf("1" to "Yes", "2" to "No")
    private val HAVE_CHILDREN: Int = 0
    private var HaveChildrenText: TextInputEditText? = null
    private var details: MastersResponse? = null
    var mStartEdittext: TextInputEditText? = null
    private var mMotherTongueTextInput: TextInputLayout? = null
    private var mReligionInput: TextInputLayout? = null
    private var mCasteInput: TextInputLayout? = null
    private var mMaritalStatusInput: TextInputLayout? = null
    private var mMotherTongue: TextInputLayout? = null
    private var mDialogView: View? = null
    private var popupWindow: PopupWindow? = null
    var listView: ListView? = null
    private var contextWeakReference: WeakReference<Context>? = null
    private var parentactivityWeakReference: WeakReference<Activity>? = null
    private var functionStatistics = "loadStatistics"
    /**
     * Starts at construction time, so a search tap within 500 ms of the sheet being created is
     * ignored.
     */
    private var mLastClickTime = System.currentTimeMillis()
    private var motherTongueId = ""
    private var starId: String? = null
    var starText: String? = null

    private var countries: Map<String, String>? = null
    private var countryList: ArrayList<Int>? = null
    private var countryListData: ArrayList<String>? = null
    private var country_text: TextInputEditText? = null
    private var education: Map<String, String>? = null
    private var educationListData: ArrayList<String>? = null
    private var education_text: TextInputEditText? = null
    private var familyStatus: Map<String, String>? = null
    private var familyStatusData: ArrayList<String>? = null
    private var familyStatusList: ArrayList<Int>? = null
    private var familyType: Map<String, String>? = null
    private var familyTypeData: ArrayList<String>? = null
    private var familyTypeList: ArrayList<Int>? = null
    private var family_status_text: TextInputEditText? = null
    private var family_type_text: TextInputEditText? = null
    private var maritalList: ArrayList<Int>? = null
    private var maritalListData: ArrayList<String>? = null
    private var maritalStatus: Map<String, String>? = null
    private var marital_text: TextInputEditText? = null
    private var occupation: Map<String, String>? = null
    private var occupationListData: ArrayList<String>? = null
    private var occupation_text: TextInputEditText? = null
    private var residentialStatus: Map<String, String>? = null
    private var residentialStatusData: ArrayList<String>? = null
    private var residentialStatusList: ArrayList<Int>? = null
    private var residential_status_text: TextInputEditText? = null
    private var residingStateData: ArrayList<String>? = null
    private var residingStateList: ArrayList<Int>? = null
    private var residing_state_text: TextInputEditText? = null

    private fun setStar() {
        // Text is set only when both id and text are present, so an empty selection leaves the
        // previous star text in place.
        if (!isNullOrEmpty(starId) && !isNullOrEmpty(starText)) {
            mStartEdittext!!.setText(starText)
        }
    }

    private fun setTextSelected(array: Array<String>, map: Map<String, String>?, textview: TextView?) {
        if (map !== null) {
            var text = ""
            for (i in array) {
                text += map[i] + ","
            }
            if (text.isNotEmpty() && text[text.length - 1] == ',') {
                text = text.substring(0, text.length - 1)
            }
            // A key missing from the map is appended as the text "null". A lone missing key would
            // show as "null", so it is skipped. Example: keys ["1","2"] with mapHaveChildren give
            // "Yes,No". An empty array gives "", which still clears the field.
            if (!text.equals("null", ignoreCase = true))
                textview!!.setText(text)
        }

    }

    private fun callStatistics() {
        val map: MutableMap<String, String> = HashMap()
        map["access_token"] = appcontroller!!.accessToken
        // The access token is the only parameter, and functionStatistics names the callback
        // function that handles the reply.
        callGetDataFromDB(url = map, code = "statistics", pagenumber = 1, parentCode = "statistics", functionname = functionStatistics)
    }


    /**
     * calling API from the database
     * found result is returned to the interface AsyncResponseInterface
     *
     * @param url    - Url of Json and its key value
     * @param code   - Type of service call
     * @param pagenumber- call page number
     * @param parentCode - parent service details
     * @param functionname - parent function name
     */
    fun callGetDataFromDB(
        url: Map<String, String>,
        code: String,
        pagenumber: Int,
        parentCode: String,
        functionname: String,
    ) {
        val param = HashMap<String, Any>()
        param["url"] = url
        param["code"] = code
        param["classfunctionname"] = functionname
        // The page number is sent as a string.
        param["pagenumber"] = pagenumber.toString()
        param["parentCode"] = parentCode
        // The result comes back through this fragment's AsyncResponseInterface callback, not as a
        // return value. get() is null once the context has been collected.
        GetDatafromDB(contextWeakReference!!.get(), this).execute(param)
    }


    /**
     * Loading application controller functions
     */
    private fun loadAppController() {
        if (appcontroller == null)
            // The weakly held context must be an M4MApplication for this cast. A collected
            // reference gives null, and the next line then throws.
            appcontroller = contextWeakReference!!.get() as M4MApplication?

        details = appcontroller!!.mastersDetails
    }


    override fun onClick(v: View) {
        val master = this.master
        // Errors on these three inputs are cleared on every click, before the clicked view is
        // handled.
        setErrorDisabled(mMotherTongue!!)
        setErrorDisabled(mReligionInput!!)
        setErrorDisabled(mCasteInput!!)

        when (v.id) {

            R.id.reset -> resetFilter()
            R.id.search -> {
                // ignore repeated taps within 500 ms
                val currentTime = System.currentTimeMillis()
                // Taps less than 500 ms after the last accepted one are dropped. Only accepted
                // taps move mLastClickTime forward, so a steady stream of fast taps still gets
                // through about every 500 ms.
                if (currentTime - mLastClickTime < 500) {
                    return
                }
                mLastClickTime = currentTime
                searchApi()
            }

            R.id.back_button ->
                dismiss()


            R.id.mothertongue_text -> {
                inputErrorClear(mMotherTongueTextInput!!)
                menuStaticMultiMotherTongue()
            }

            R.id.star_text -> {
                // The star list is requested with the mother tongue id, so it cannot open until a
                // mother tongue is chosen. Otherwise the error is shown and the form scrolls to
                // it.
                if (!isNullOrEmpty(motherTongueId)) {
                    menuStarList()
                } else {
                    val msg = resources.getString(R.string.select_mother_tongue)
                    inputError(mMotherTongueTextInput!!, msg)
                    mDialogView!!.findViewById<View>(R.id.scroll).scrollTo(0, mMotherTongueTextInput!!.bottom)
                }
            }
            R.id.religion_text -> showReligionMenu()
            R.id.caste_text -> menuCasteMenuMultiType()
            R.id.hobbies_text -> menuHobbies()
            R.id.body_type_text -> menuBodyType()
            R.id.complexion_type_text -> menuComplexionTypeText()

            R.id.marital_text -> {
                inputErrorClear(mMaritalStatusInput!!)
                setSpinner(
                    master?.maritalStatus,
                    maritalList,
                    maritalListData,
                    1, 4,
                    marital_text
                )
            }
            R.id.education_text -> {
                val map =
                    if (master !== null)
                        master.education
                    else
                        null
                showEducationDetails(1)
            }
            R.id.country_text -> setSpinner(
                master?.countries,
                countryList,
                countryListData,
                1, 2,
                country_text
            )
            R.id.residing_state_text -> setSpinner(
                master?.locations,
                residingStateList,
                residingStateData,
                1, 0,
                residing_state_text
            )
            R.id.occupation_text -> {
                val map =
                    if (master !== null)
                        master.occupation
                    else
                        null
                showEducationDetails(2)
            }

            R.id.family_status_text -> setSpinner(
                master?.familyStatus,
                familyStatusList,
                familyStatusData,
                1, 0,
                family_status_text
            )
            R.id.family_type_text -> setSpinner(
                master?.familyType,
                familyTypeList,
                familyTypeData,
                1, 0,
                family_type_text
            )
            R.id.residential_status_text -> setSpinner(
                master?.residentialStatus,
                residentialStatusList,
                residentialStatusData,
                1, 0,
                residential_status_text
            )

        }
    }


    private fun menuStarList() {
        try {
            val params = HashMap<String, String>()
            params[Constants.motherTounge] = motherTongueId

            MultiTypeDynamicMenu.newInstance(
                params,
                object : MultiTypeDynamicMenu.OnListSelectionListener {
                    override fun onDateSelectedMultiType(
                        mapSelected: LinkedHashMap<String, String>,
                        changed: Boolean,
                    ) {
                        val selectedMap = trimMapItem(mapSelected)
                        starId = selectedMap["id"]
                        starText = selectedMap["value"]
                        setStar()
                    }

                    override fun dynamicDialogDismiss(isDataAvailable: Boolean) {}
                }, 3018, starId!!, false, false
            ).show(requireActivity().supportFragmentManager, "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * function for showing education details of user as per user selected college institute details
     * @param requestCode - for education =1 / occupation = 2
     */
    private fun showEducationDetails(requestCode: Int) {
        if (activity != null && master != null) {
            // The current keys are sent as CHECKED_ITEMS so the picker can start from them.
            // requestCode is also the startActivityForResult code, which onActivityResult uses to
            // choose the field to fill.
            val intent = Intent(activity, EducationGroupActivity::class.java)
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
     * Result of the selected data from showEducationDetails
     * According to requestCode the selected items are shown in the matching field
     * @param requestCode Type of child menu called from activity =
     *  education - 1 ||  occupation = 2
     * @param resultCode Activity default result code =  okay
     * @param data resulted data as intend
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that arrive after the host activity has gone or is finishing are dropped, so no
        // views are updated.
        if (activity !== null && !requireActivity().isFinishing)


            if (resultCode == Activity.RESULT_OK)
                when (requestCode) {
                    1 -> if (master !== null) {

                        var text = ""
                        val map = master!!.education
                        if (map !== null) {
                            if (data !== null) {
                                // The list is cleared and refilled rather than added to, so the
                                // result replaces the previous education choice. The result intent
                                // must carry CHECKED_ITEMS, because the extra is dereferenced with
                                // !!.
                                if (educationListData == null)
                                    educationListData = java.util.ArrayList()
                                else
                                    educationListData!!.clear()
                                educationListData!!.addAll(data.getStringArrayListExtra("CHECKED_ITEMS")!!)

                                for (k in educationListData!!) {
                                    text += map[k] + ","
                                }
                                if (text.isNotEmpty() && text[text.length - 1] == ',') {
                                    text = text.substring(0, text.length - 1)
                                }
                                education_text!!.setText(text)

                            }
                        }
                    }
                    2 ->
                        if (master !== null) {
                            val map = master!!.occupation
                            var text = ""
                            if (map !== null) {
                                if (data !== null) {
                                    // Same replace-not-append rule as education. A RESULT_OK
                                    // without CHECKED_ITEMS throws here.
                                    if (occupationListData == null)
                                        occupationListData = java.util.ArrayList()
                                    else
                                        occupationListData!!.clear()
                                    occupationListData!!.addAll(data.getStringArrayListExtra("CHECKED_ITEMS")!!)
                                    for (k in occupationListData!!) {
                                        text += map[k] + ","
                                    }
                                    if (text.isNotEmpty() && text[text.length - 1] == ',') {
                                        text = text.substring(0, text.length - 1)
                                    }
                                    occupation_text!!.setText(text)
                                }
                            }
                        }
                }

    }

    /**
     * Setting spinner values
     * @param map - Original map value
     * @param intList - already checked or selected items list
     * @param stringListData - if the list string is available instead of int array
     * @param choicemode - single or multiple choice selection
     * @param section - caller section
     * @param textview - Caller textview single selected
     */
    private fun setSpinner(map: Map<String, String>?,
                           intList: kotlin.collections.ArrayList<Int>?,
                           stringListData: kotlin.collections.ArrayList<String>?,
                           choicemode: Int, section: Int, textview: TextView?) {
        val arrayAdapter: ArrayAdapter<String>
        val stringList: MutableList<String> = java.util.ArrayList()
        val keyList: MutableList<String> = java.util.ArrayList()

        if (map !== null) {
            stringList.addAll(map.values)
            keyList.addAll(map.keys)
        }

        arrayAdapter = ArrayAdapter<String>(parentactivityWeakReference!!.get()!!
                ,
                android.R.layout.simple_list_item_multiple_choice, stringList)

        /**
         * 0 = single choice mode
         */
        if (choicemode == 0)
            listView!!.choiceMode = ListView.CHOICE_MODE_SINGLE
        else
            listView!!.choiceMode = ListView.CHOICE_MODE_MULTIPLE

        listView!!.adapter = arrayAdapter
        // The popup is anchored to the top right of the dialog view with no offset.
        popupWindow!!.showAtLocation(mDialogView, (Gravity.TOP or Gravity.RIGHT), 0, 0)
        // Rows are re-checked only after the adapter is set and the popup is shown, so earlier
        // picks appear ticked when it reopens.
        if (intList != null && intList.size > 0)
            for (k in intList) {
                listView!!.setItemChecked(k, true)
            }
        // Positions are indexes into the map's iteration order, and keyList maps each position
        // back to its key. The map must keep the same order between openings, or the stored
        // positions will check the wrong rows.
        listView!!.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // keep the checked positions and their keys in step with the list
                if (listView!!.choiceMode == ListView.CHOICE_MODE_SINGLE) {
                    intList?.clear()
                    stringListData?.clear()
                }
                if (listView!!.isItemChecked(position)) {
                    intList?.add(position)
                    stringListData?.add(keyList[position])
                } else {
                    // This removes the element equal to position, not the item at that index, so
                    // the list can hold positions in any order.
                    intList?.remove(position)
                    stringListData?.remove(keyList[position])
                }
                // The field shows the names of the checked positions in tap order, not list order.
                // Example: tapping rows 2 then 0 shows "row2,row0". If intList is null, the field
                // is cleared.
                textview?.setText(intList?.joinToString(",") { stringList[it] })
            }
        }
    }

    /**
     * Having children parent menu
     */
    private fun showHavingChildrenMenu() {
        // This only installs the listener, and the menu opens on a later tap of the field.
        HaveChildrenText!!.setOnClickListener {
            BottomListMenu.newInstance(
                BottomDialogListener { s, txt, idKey ->
                    HaveChildrenText!!.setText(txt)
                }, mapHaveChildren, HAVE_CHILDREN,
                HaveChildrenText!!.text.toString(),
                false
            ).show(requireActivity().supportFragmentManager, "")
        }
    }


    companion object {
        /**
         * Held in the companion object, so every instance of this sheet shares one value for the
         * life of the process.
         */
        private var master_details: MastersResponse? = null
        fun getMaster_details(): MastersResponse? {
            return master_details
        }

        fun setMaster_details(master_details: MastersResponse?) {
            this.master_details = master_details
        }
    }
}
