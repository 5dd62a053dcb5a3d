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

class SearchResultActivity : BaseActivityKt(), AsyncResponseInterface, AdapterInterfaceRefresh, JsonResponseInterface, View.OnClickListener {

    /**
     * MOTHERTONGUE and MOTHER_TONGUE both equal 4, so either name selects the same value.
     */
    companion object {
        private const val COUNTRY = 3
        private const val MOTHERTONGUE = 4
        private const val MOTHER_TONGUE = 4
        private const val OTHERS = 0
        private const val RELIGION = 1
    }

    var activityWeakReference: WeakReference<SearchResultActivity>? = null
    var appcontroller: M4MApplication? = null
    var progress: ProgressBar? = null
    var listcount: Int = 0
    private var details: MastersResponse? = null
    var contextWeakReference: WeakReference<Context>? = null
    var parentactivityWeakReference: WeakReference<Activity>? = null
    private var mMaster: MastersResponse? = null
    private var mData: ArrayList<Map<String, String>>? = null
    var occupation: MutableMap<String, String>? = null


    var educationList: ArrayList<Int>? = null
    var educationListData: ArrayList<String>? = null

    var occupationList: ArrayList<Int>? = null
    var occupationListData: ArrayList<String>? = null
    var education: Map<String, String>? = null
    @JvmField var mDataHeight: ArrayList<String>?=null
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
     * Must be assigned before setAgePreferenceMenu runs. Otherwise access throws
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
     * Starts empty, not null. setAgePreferenceMenu uses the empty size as the signal to fill it.
     */
    var ageFromList: MutableList<String>? = ArrayList()
    var ageToList: MutableList<String>? = ArrayList()
    /**
     * Maps the have-children ids to labels: "1" is Yes and "2" is No.
     */
    val mapHaveChildren: Map<String, String> = mapOf("1" to "Yes", "2" to "No")
    private val mapForRemovingDuplicacte: Map<String, Map<String, String>>? = HashMap()
    private var familystatusText = ""
    private var motherTongueId = ""
    private var motherTongueText = ""
    private var isCasteClickable = true
    private var hobbiesIdSavedId = ""
    private var hobbiesText = ""
    private var bodyTypeIdSavedId = ""
    private var bodyTypeText = ""
    private var complexionIdSavedId = ""
    private var complexionText = ""
    private var any = ""
    private val HAVE_CHILDREN = 407

    var gender = "f"
    /**
     * Default lower age as a string; it must parse as an Int if passed to setAgePreferenceMenu.
     */
    var leftIndexFemaleAge = "21"
    /**
     * Each height default is kept both as a string and as an Int, holding the same values, 121 and
     * 213.
     */
    var leftIndexHeight = "121"
    var leftIndexHeightFirst = 121
    var rightIndexHeight = "213"
    var rightIndexHeightFirst = 213

    private var data_education_forPos: ArrayList<String>? = null
    private var occupation_array_forPos: ArrayList<String>? = null
    var functionToload = "loadMatchesDetails"
    var functionToLazyload = "loadlistItemsfromArticleList"
    /**
     * Page numbering starts at 1, not 0.
     */
    var pagescrolled = 1
    private var totalPages = 0



    private var mLayoutManager: LinearLayoutManager? = null;
    private var mRecyclerView: RecyclerView? = null

    /**
     * Order matters here: views are inflated before any view setup runs, and lists are initialised
     * before bundleValues. Any exception is printed and swallowed, so the steps after the failing
     * one are skipped and the activity stays open, partly set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.search_detail)
            // Holds the application context rather than the activity, so this reference does not
            // keep the activity alive.
            contextWeakReference = WeakReference<Context>(application)
            parentactivityWeakReference = WeakReference<Activity>(this@SearchResultActivity)
            activityWeakReference = WeakReference(this@SearchResultActivity)

            getAppcontroller()


            mastersValue();
            initViews()
            heightRangebarListener()
            listenersDosham()

            initLists()
            bundleValues()
            showProgress()
            setPopupWindow()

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
     * Builds the "from" age list once, for as long as it stays empty, and rebuilds the "to" list
     * on every call. isFemale only matters on the call that fills the empty list: it starts the
     * list at 18 when true and at 21 otherwise. Both lists end at 80.
     */
    private fun setAgePreferenceMenu(isFemale:Boolean,from:String,to:String){

        // Throws NumberFormatException if from is empty or not a whole number. The onCreate catch
        // blocks would then swallow it.
        val from_:Int = from.toInt()
        val to_:Int
        // Cleared first so that repeated calls do not append a second run of ages to the old ones.
        ageToList!!.clear()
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
        // The range is inclusive at both ends. From 25 gives 25..45 (21 entries), and from 70
        // gives 70..80 (11 entries). A from above 80 gives an empty range, so the "to" list is
        // left empty.
        for (i in from_..to_) {
            ageToList!!.add(i.toString())
        }


        adapterAgeTo=ArrayAdapter(this,R.layout.list_drop_down,ageToList!!)
        autoTextAgeTo.setAdapter(adapterAgeTo)




        // Picking a new "from" age clears the "to" field and age_range. The earlier "to" choice
        // came from the old list and may not be in the new one.
        autoTextAgeFrom.setOnItemClickListener{parent,view,position,id->

            ageToList!!.clear()
            // Reads the chosen item's text rather than using the position, because position 0 is
            // 18 or 21 depending on which list was built.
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

        // age_range becomes "from-to", e.g. "25-45". The "from" part is the field's current text,
        // so an empty field gives "-45".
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

}
