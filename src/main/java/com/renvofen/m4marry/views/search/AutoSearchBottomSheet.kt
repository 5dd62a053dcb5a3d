/*
 * Builds a bottom-sheet form of partner search filters and sends the chosen values to the hosting
 * list screen. onActivityCreated looks up the views, builds the side popup list, sets gender and
 * age defaults from cached statistics (fetching them first if absent), loads master lookup maps
 * and the height bar, and finally replays any saved filter map through setDrawer. Taps go to
 * onClick, which opens either the popup list (setSpinner), EducationGroupActivity or a bottom
 * menu; choices are kept as comma-separated id strings or as paired position and key lists. Mother
 * tongue and religion gate the caste and star menus and decide which dosham sections are visible.
 * searchApi validates the required fields, turns the state into a parameter map and passes it to
 * AutoSearchListView.
 */
package com.renvofen.m4marry.views.search

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.appyvet.materialrangebar.RangeBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renvofen.m4marry.data.models.masters.MastersResponse
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.StatisticsInterface
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseBottomFragment
import com.renvofen.m4marry.bundleEnums.MapBundleEnum

import java.lang.ref.WeakReference
import android.content.DialogInterface
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import java.util.ArrayList
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.Toast
import com.renvofen.m4marry.Gson.StatisticsGson
import com.renvofen.m4marry.util.Constants
import com.renvofen.m4marry.util.TextUtil
import java.util.Arrays
import android.content.Intent
import android.widget.AdapterView
import com.renvofen.m4marry.Application.GetDatafromDB
import com.renvofen.m4marry.views.EducationGroupActivity
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomListMenu
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.MultiTypeDynamicMenu
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDialogListener
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.animation.AnimationUtils
import com.google.gson.Gson
import com.renvofen.m4marry.Gson.PostCallback
import com.renvofen.m4marry.views.Fragment.AutoSearchListView
import java.util.HashMap
import java.util.LinkedHashMap
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomDynamicMenuMultiple
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDynamicMultupleDialogListener

/**
 * Acts as its own click listener, statistics callback and async response target, so the fetches it
 * starts and the views it inflates all report back into this same instance.
 */
class AutoSearchBottomSheet : BaseBottomFragment(), View.OnClickListener, StatisticsInterface,
    AsyncResponseInterface {
    /**
     * Side list popup used by setSpinner; setPopupWindow creates it once around mDialogView and
     * then swaps its content for a header plus listView, so it must exist before any setSpinner
     * call.
     */
    private var popupWindow: PopupWindow? = null
    private var isMale: Boolean = false
    /**
     * Application object read for the access token in callStatistics and searchApi and for master
     * details in getMaster; these calls dereference it with !!, so it has to be set before they
     * run.
     */
    var appcontroller: M4MApplication? = null
    private lateinit var mDialogView: View
    private var mAgeFromInput: TextInputLayout? = null
    private var mAgeToInput: TextInputLayout? = null
    var ageInputLayout: TextInputLayout? = null
    var InputHaveChildren: TextInputLayout? = null

    var progDialog: ProgressDialog? = null
    /**
     * Backing lists for the age drop-downs; declared as List but cast to MutableList in
     * setAgePreferenceMenu, which works because they are created as ArrayList.
     */
    var ageFromList: List<String>? = ArrayList()
    var ageToList: List<String>? = ArrayList()
    private var adapterAgeFrom: ArrayAdapter<String>? = null
    private var adapterAgeTo: ArrayAdapter<String>? = null

    /**
     * Master response cache; getMaster returns it directly once it is set and only asks
     * appcontroller while it is null.
     */
    private var details: MastersResponse? = null
    /**
     * Saved filter map taken from MapBundleEnum in onCreateDialog; when non-empty it is replayed
     * into the form by setDrawer and it stops the statistics callbacks from resetting gender and
     * age.
     */
    private var dataHash: Map<String, String>? = null
    /**
     * Function-name tag sent with the statistics request; dataFromDB and getJson compare the
     * reply's name against it, ignoring case, to decide whether the reply is theirs.
     */
    var functionStatistics: String = "loadStatistics"

    /**
     * Searched gender, "f" or "m"; changeMaleImage and changeFemaleImage set it, setBrideorGroom
     * and setDrawer read it to pick the lowest age, and searchApi sends it.
     */
    var gender = "f"
    /**
     * Height keys sent as heightFrom and heightTo; they start at these literals and
     * setHelightRangebar replaces them with the first and last key of mDataHeight when that list
     * is not empty.
     */
    var leftIndexHeight: String? = "121"
    var leftIndexHeightFirst = 121
    var rightIndexHeight: String? = "213"
    var rightIndexHeightFirst = 213

    private var mMotherTongueTextInput: TextInputLayout? = null
    private var mReligionTextInput: TextInputLayout? = null
    private var mScroll: NestedScrollView? = null
    private var switch_photo: SwitchMaterial? = null
    private var switch_horoscope: SwitchMaterial? = null
    private var already_contacted: SwitchMaterial? = null
    private var already_visited: SwitchMaterial? = null
    private var linearLayoutDoshamParent: androidx.appcompat.widget.LinearLayoutCompat? = null
    var mOccupationInput: TextInputLayout? = null

    private var autoTextAgeFrom: MaterialAutoCompleteTextView? = null
    private var autoTextAgeTo: MaterialAutoCompleteTextView? = null
    private var age_range: TextView? = null
    private var marital_text: TextInputEditText? = null
    private var residential_status_text: TextInputEditText? = null
    private var family_status_text: TextInputEditText? = null
    private var mothertongue_text: TextInputEditText? = null
    private var family_type_text: TextInputEditText? = null
    var hobbies_text: TextInputEditText? = null
    private var education_text: TextInputEditText? = null
    internal lateinit var caste_text: TextInputEditText
    internal lateinit var religion_text: TextInputEditText
    private var country_text: TextInputEditText? = null
    private var residing_state_text: TextInputEditText? = null
    private var occupation_text: TextInputEditText? = null
    /**
     * Height keys from the master height map in iteration order; a range-bar tick index is a
     * position in this list and in mDataheightvalue alike.
     */
    var mDataHeight: ArrayList<String>? = null
    private var rangeSeekBarHeight: RangeBar? = null
    private var back_button: ImageView? = null

    var parentactivityWeakReference: WeakReference<Activity>? = null

    private var imageViewMale: ImageView? = null
    private var imageViewFemale: ImageView? = null

    var languages: Map<String, String>? = null
    /**
     * Each *_forPos list holds the keys of one master map in iteration order, filled by
     * getMastersValue; setDrawer looks a saved id up here to get the list row that setSpinner
     * later re-checks.
     */
    private lateinit var languages_array_forPos: ArrayList<String>
    var countries: Map<String, String>? = null
    private lateinit var data_countries_forPos: ArrayList<String>
    var residingState: Map<String, String>? = null
    private lateinit var residingState_array_forPos: ArrayList<String>
    private lateinit var maritalStatus_array_forPos: ArrayList<String>
    var occupation: Map<String, String>? = null
    private lateinit var occupation_array_forPos: ArrayList<String>
    var education: Map<String, String>? = null
    private lateinit var data_education_forPos: ArrayList<String>
    var familyStatus: Map<String, String>? = null
    private lateinit var familyStatus_array_forPos: ArrayList<String>
    var familyType: Map<String, String>? = null
    private lateinit var familyType_array_forPos: ArrayList<String>

    var maritalStatus: Map<String, String>? = null
    var residentialStatus: Map<String, String>? = null
    private lateinit var residentialStatus_array_forPos: ArrayList<String>
    /**
     * Parallel language labels and keys filled together in getMastersValue, so index i in one
     * matches index i in the other.
     */
    var motherTongueValues: ArrayList<String>? = null
    var motherTongueArrayPosition: ArrayList<String>? = null
    internal lateinit var religion_array: ArrayList<String>
    var religion_arrayPosition: ArrayList<String>? = null
    private lateinit var castesVal: Map<String, String>

    // yes/No map for have children
    val mapHaveChildren: Map<String, String> = mapOf("1" to "Yes", "2" to "No")
    private lateinit var HaveChildrenText: TextInputEditText
    private lateinit var marital_arrayPosition: ArrayList<String>

    internal var motherTongue_spinner_position = -1
    internal var selectedReligion = ""
    internal var selectedMotherTongue = ""
    /**
     * Time of the last accepted search tap; it starts at construction, so a search tap within 500
     * ms of the fragment being created is ignored too.
     */
    private var mLastClickTime: Long = System.currentTimeMillis()
    var muslim = "Muslim"
    /**
     * Holds the Application rather than the Activity (set in onCreateView); callGetDataFromDB
     * passes it to GetDatafromDB and loadAppController casts it to M4MApplication.
     */
    var contextWeakReference: WeakReference<Context>? = null

    private var radioGroupSarpaNaga: RadioGroup? = null
    private var radioGroupShuddha: RadioGroup? = null
    private var radioGroupRahuKetu: RadioGroup? = null
    private var radioGroupMangalDosham: RadioGroup? = null
    private var radioGroupKujaDosham: RadioGroup? = null
    private var radioGroupChovva: RadioGroup? = null
    private var radioGroupPapa: RadioGroup? = null

    /**
     * Current answer per dosham group as 1 for yes, 2 for no and 0 for doesn't matter, kept in
     * step with the radio buttons by listenersDosham; getDoshamValues sends only values above 0.
     */
    private var radioGroupSarpaNagaValue: Int = 0
    private var radioGroupShuddhaVal: Int = 0
    private var radioGroupRahuKetuValue: Int = 0
    private var radioGroupMangalDoshamValue: Int = 0
    private var radioGroupKujaDoshamValue: Int = 0
    private var radioGroupChovvaVal: Int = 0
    private var radioGroupPapaVal: Int = 0

    private var layoutSarpaNaga: androidx.appcompat.widget.LinearLayoutCompat? = null
    private var layoutSudhaJathakam: androidx.appcompat.widget.LinearLayoutCompat? = null
    private var layoutRahuKetu: androidx.appcompat.widget.LinearLayoutCompat? = null
    private var layoutKujaMangalDosham: androidx.appcompat.widget.LinearLayoutCompat? = null
    private var layoutKujaDosham: androidx.appcompat.widget.LinearLayoutCompat? = null
    private var layoutChovaDosham: androidx.appcompat.widget.LinearLayoutCompat? = null
    private var layoutPapaJathakam: androidx.appcompat.widget.LinearLayoutCompat? = null

    /**
     * Selections are held as comma-separated id strings with matching display text; an empty id
     * means nothing chosen. motherTongueId gates the star and caste menus and, together with
     * religionId, the dosham sections.
     */
    private var motherTongueId = ""
    private var motherTongueText = ""
    private var religionId = ""
    private var religionText = ""
    private var casteId = ""
    private var casteText = ""
    /**
     * Turned false when a caste menu reports no data, which makes menuCasteMenuMultiType ignore
     * taps; setCaste with empty values or a specific caste, or an empty caste selection, turns it
     * back to true.
     */
    private var isCasteClickable = true
    /**
     * Localized "any" text loaded in onCreateDialog; setReligion shows it for religion id "-1" and
     * also stores it as the caste text.
     */
    private var any = ""
    private var starId = ""
    internal var starText = ""

    /**
     * Ids and labels picked in the hobbies, body type and complexion menus; searchApi sends the
     * ids as they are when non-empty.
     */
    private var hobbiesIdSavedId = ""
    private var hobbiesText = ""
    private var bodyTypeIdSavedId = ""
    private var bodyTypeText = ""
    private var complexionIdSavedId = ""
    private var complexionText = ""
    var body_type_input: TextInputLayout? = null
    var complexion_status_input: TextInputLayout? = null
    private var horoscopelayout: RelativeLayout? = null

    /**
     * Request code handed to BottomListMenu together with mapHaveChildren when the having-children
     * list is opened.
     */
    private val HAVE_CHILDREN = 407

    private var behaviour: BottomSheetBehavior<*>? = null

    var casteListData: ArrayList<String>? = null
    var mStarInput: TextInputLayout? = null
    var body_type_text: TextInputEditText? = null
    var complexion_type_text: TextInputEditText? = null
    /**
     * Paired selection lists for the popup fields: each *List holds checked row positions and each
     * *Data list holds the matching master keys. setSpinner and setDrawer change both together,
     * while searchApi sends only the *Data side.
     */
    var countryList: ArrayList<Int>? = null
    var countryListData: ArrayList<String>? = null
    var residingStateList: ArrayList<Int>? = null
    var residingStateData: ArrayList<String>? = null
    var maritalList: ArrayList<Int>? = null
    var maritalListData: ArrayList<String>? = null
    var residentialStatusList: ArrayList<Int>? = null
    var residentialStatusData: ArrayList<String>? = null
    var familyStatusList: ArrayList<Int>? = null
    var familyStatusData: ArrayList<String>? = null
    var familyTypeList: ArrayList<Int>? = null
    var familyTypeData: ArrayList<String>? = null
    var casteList: ArrayList<Int>? = null

    var educationList: ArrayList<Int>? = null
    var educationListData: ArrayList<String>? = null
    var occupationList: ArrayList<Int>? = null

    var occupationListData: ArrayList<String>? = null

    var mMotherTongue: TextInputLayout? = null
    var mReligionInput: TextInputLayout? = null
    var mCasteInput: TextInputLayout? = null
    var mCountryInput: TextInputLayout? = null
    internal lateinit var mStartEdittext: TextInputEditText
    internal lateinit var height_range: TextView
    /**
     * ListView inside the side popup, created in setPopupWindow and reused by every setSpinner
     * call, which attaches a fresh adapter each time.
     */
    internal lateinit var listView: ListView

    /**
     * Height labels matched by index with mDataHeight; they feed the height range text and never
     * go to the search parameters.
     */
    internal lateinit var mDataheightvalue: ArrayList<String>
    internal lateinit var residingstate: TextInputLayout

    var mResidentialStatus: TextInputLayout? = null
    var mMaritalStatusInput: TextInputLayout? = null

    /**
     * Picks up the saved filter map before the dialog exists so that onActivityCreated can replay
     * it after the views are ready; the show listener hands the dialog to onDialogShow.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // dataHash is replaced only when MapBundleEnum reports data; otherwise it keeps its
        // earlier value, which is null on a fresh instance.
        if (MapBundleEnum.hasMapData())
            dataHash = MapBundleEnum.getMapData()

        // Loaded here, before the view exists, because setDrawer and setReligion may need the
        // localized texts during onActivityCreated.
        muslim = resources.getString(R.string.muslim)
        any = resources.getString(R.string.any)
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { di ->
            onDialogShow(di)
        }

        return dialog
    }

    /**
     * Builds the side popup: a vertical layout with a header row (divider line plus dismiss icon)
     * above listView, slidemenu_width wide and full height. Called from onActivityCreated right
     * after initViewList, because the religion refresh below reaches the lists initViewList
     * creates, and setSpinner relies on listView existing.
     */
    private fun setPopupWindow() {
        // Built first around mDialogView at full size; the width and content are replaced further
        // down, so only the focusable flag from this constructor lasts.
        popupWindow = PopupWindow(mDialogView,
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true)

        val slideMenuWidth = this.resources.getDimension(R.dimen.slidemenu_width).toInt()
        val popUpHeight = this.resources.getDimension(R.dimen.popup_height).toInt()
        val viewWidth = this.resources.getDimension(R.dimen.view_width).toInt()
        val popUpLayout = LinearLayout(parentactivityWeakReference!!.get())
        val popUpPrams = LinearLayout.LayoutParams(slideMenuWidth, RelativeLayout.LayoutParams.MATCH_PARENT)
        popUpLayout.orientation = LinearLayout.VERTICAL

        // The sheet's own back button is wired here rather than in initViewList; onClick dismisses
        // the whole sheet for it.
        back_button = mDialogView!!.findViewById<View>(R.id.back_button) as ImageView
        back_button!!.setOnClickListener(this)

        val ll_Header = LinearLayout(parentactivityWeakReference!!.get())
        ll_Header.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.ColorPrimary))
        ll_Header.layoutParams = LinearLayout.LayoutParams(slideMenuWidth, popUpHeight)


        /*------------------Create divider line-------------------------------------*/
        val view = View(parentactivityWeakReference!!.get())
        val para = LinearLayout.LayoutParams(viewWidth, RelativeLayout.LayoutParams.MATCH_PARENT)
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.black_lightest))
        ll_Header.addView(view, para)

        /*------------------Create dismiss view-------------------------------------*/
        val dismis = ImageView(parentactivityWeakReference!!.get())
        dismis.setPadding(15, 0, 0, 0)
        val dismisPara = LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        dismis.setImageResource(R.drawable.dismiss_popup)
        dismisPara.gravity = Gravity.CENTER_VERTICAL
        ll_Header.addView(dismis, dismisPara)
        // Closes only the popup; the bottom sheet and the rows already checked in the paired lists
        // stay as they are.
        dismis.setOnClickListener { popupWindow!!.dismiss() }


        // Refreshes the religion key and label lists; it does nothing unless a mother tongue id is
        // already set.
        setReligionSpinnerPos()

        // One shared list for all popup fields; setSpinner swaps its adapter and choice mode per
        // field.
        listView = ListView(parentactivityWeakReference!!.get())

        listView!!.layoutParams = popUpPrams
        popUpLayout.addView(ll_Header)
        popUpLayout.addView(listView)

        // Narrowed to the slide-menu width so the list shows as a side panel; outside-touchable
        // plus focusable let a tap outside the panel close it.
        popupWindow!!.width = slideMenuWidth
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.animationStyle = R.style.PopupWindowAnimation
        popupWindow!!.setBackgroundDrawable(resources.getDrawable(R.drawable.messages_linear_border))
        popupWindow!!.isFocusable = true
        popupWindow!!.contentView = popUpLayout

    }

    /**
     * Maps a saved chovva value to its radio button: "1" yes, "0" doesn't matter, "2" no; any
     * other string leaves the group unchanged. Checking a button fires the listener from
     * listenersDosham, which stores the same number back into radioGroupChovvaVal.
     */
    private fun setChovvaRadioVal(chovvaDoshamVal: String) {
        when (chovvaDoshamVal) {
            "1" -> radioGroupChovva!!.check(R.id.radioYes)
            "0" -> radioGroupChovva!!.check(R.id.radioDoentMatter)
            "2" -> radioGroupChovva!!.check(R.id.radioNo)
        }
    }

    /**
     * Same mapping for the shuddha group; a null value, as when the saved key maps to null, leaves
     * the group as it is.
     */
    private fun setShuddhaVal(shuddhaVal: String?) {
        if (shuddhaVal != null) {
            when (shuddhaVal) {
                "1" -> radioGroupShuddha!!.check(R.id.radioYesS)
                "0" -> radioGroupShuddha!!.check(R.id.radioDoentMatterS)
                "2" -> radioGroupShuddha!!.check(R.id.radioNoS)
            }
        }
    }

    /**
     * Same mapping for the papa group, with the same null handling.
     */
    private fun setPapaVal(papaVal: String?) {
        if (papaVal != null) {
            when (papaVal) {
                "1" -> radioGroupPapa!!.check(R.id.radioYesP)
                "0" -> radioGroupPapa!!.check(R.id.radioDoentMatterP)
                "2" -> radioGroupPapa!!.check(R.id.radioNoP)
            }
        }
    }


    /**
     * Copies the master lookup maps into fields and, for each map, builds a list of its keys in
     * iteration order so that an id can be turned into a row position. When master is null the
     * maps keep their previous values; the marital, language, education, country and occupation
     * key lists are recreated each call (empty when the map is null or empty), while the other
     * four are created only when their map is non-null.
     */
    private fun getMastersValue() {
        if (master != null) {
            maritalStatus = master!!.maritalStatus
            languages = master!!.languages
            education = master!!.education
            countries = master!!.countries
            occupation = master!!.occupation
            residingState = master!!.locations
            residentialStatus = master!!.residentialStatus
            familyType = master!!.familyType
            familyStatus = master!!.familyStatus
            // Fresh lists each call, so a second call does not append duplicates to the language
            // keys and labels.
            motherTongueArrayPosition = ArrayList()
            motherTongueValues = ArrayList()
            motherTongueArrayPosition!!.addAll(master!!.languages.keys)
            motherTongueValues!!.addAll(master!!.languages.values)
        }
        maritalStatus_array_forPos = ArrayList()
        if (maritalStatus != null) {
            if (!maritalStatus!!.isEmpty()) {

                maritalStatus_array_forPos!!.addAll(maritalStatus!!.keys)
            }
        }
        languages_array_forPos = ArrayList()
        if (languages != null) {
            if (!languages!!.isEmpty()) {
                languages_array_forPos!!.addAll(languages!!.keys)
            }
        }
        data_education_forPos = ArrayList()
        if (education != null) {
            if (!education!!.isEmpty()) {
                data_education_forPos!!.addAll(education!!.keys)
            }
        }


        data_countries_forPos = ArrayList()
        if (countries != null) {
            if (!countries!!.isEmpty()) {
                data_countries_forPos!!.addAll(countries!!.keys)
            }
        }

        occupation_array_forPos = ArrayList()
        if (occupation != null) {
            if (!occupation!!.isEmpty()) {
                occupation_array_forPos!!.addAll(occupation!!.keys)
            }
        }
        if (residentialStatus != null) {
            residentialStatus_array_forPos = ArrayList()
            residentialStatus_array_forPos!!.addAll(residentialStatus!!.keys)
        }
        if (residingState != null) {
            residingState_array_forPos = ArrayList()
            residingState_array_forPos!!.addAll(residingState!!.keys)
        }
        if (familyType != null) {
            familyType_array_forPos = ArrayList()
            familyType_array_forPos!!.addAll(familyType!!.keys)
        }

        if (familyStatus != null) {
            familyStatus_array_forPos = ArrayList()
            familyStatus_array_forPos!!.addAll(familyStatus!!.keys)
        }


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates the form and stores two weak references: the Application for data calls and the
        // Activity for building popup views, toasts and dialogs.
        mDialogView = inflater.inflate(R.layout.quick_search_activity_customdrawer, container, false)
        contextWeakReference = WeakReference(requireActivity().application)
        parentactivityWeakReference = WeakReference(getActivity())
        appcontroller_2
        return mDialogView
    }

    /**
     * Runs setup in the order later steps depend on: views, then the popup, then gender and age
     * from statistics, master lists, the height bar, the dosham listeners and finally the saved
     * filters, which come last so they override the defaults. A NullPointerException anywhere in
     * this block stops the remaining setup without any message.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            initViewList()
            setPopupWindow()
            // With no cached statistics a blocking progress dialog is shown and the request
            // started; gender and age are then set from the response callback instead of here.
            if (M4MApplication.statisticsGson == null) {
                showNoncancelableDialog()
                callStatistics()
            } else {
                setBrideorGroom()
            }

            // Called a second time here; like the first call it only acts once a mother tongue id
            // is set.
            setReligionSpinnerPos()
            getMastersValue()
            var mDataHeightvalue_array: Map<String, String>? = null
            if (master != null) {
                mDataHeightvalue_array = master!!.height
            }
            mDataHeight = ArrayList()
            // If master is null (not loaded yet) the height map stays null and both lists stay
            // empty.
            mDataHeightvalue_array?.let { mDataHeight!!.addAll(it.keys) }
            // Labels come from the same map's values, so index i here is the label for key i in
            // mDataHeight.
            mDataheightvalue = ArrayList()
            mDataHeightvalue_array?.let { mDataheightvalue!!.addAll(it.values) }
            // Passes the last valid index: with 10 heights the bar spans ticks 0 to 9; with no
            // heights the end tick becomes -1.
            setHelightRangebar(mDataheightvalue!!.size - 1)

            showHavingChildrenMenu()
            // Must run before setDrawer, because the saved dosham answers are stored into the
            // value fields through these listeners.
            listenersDosham()
            // Saved filters are applied last so they win over the gender and age defaults set
            // above.
            if (dataHash != null && !dataHash!!.isEmpty()) {
                setDrawer(dataHash!!)
            }

        } catch (e: NullPointerException) {
        }

    }

    /**
     * Sizes the height bar to ticks 0 through totalSize and, when heights are loaded, makes the
     * whole list the default selection for both the sent keys and the range label. Pin changes are
     * then handled by a RangeBarChangeListener built with totalSize and this fragment.
     */
    private fun setHelightRangebar(totalSize: Int) {
        rangeSeekBarHeight!!.setPinRadius(1f)
        rangeSeekBarHeight!!.tickEnd = totalSize.toFloat()
        rangeSeekBarHeight!!.tickStart = 0f
        // An empty height list keeps the default height span.
        if (mDataHeight!!.isNotEmpty()) {
            // Default span is the whole list: first key as lower bound and last key as upper, e.g.
            // keys ["a","b","c"] give "a" and "c".
            leftIndexHeight = mDataHeight!![0]
            rightIndexHeight = mDataHeight!![mDataHeight!!.size - 1]
            // Range text reads "first label - last label" from the parallel label list.
            height_range!!.text = mDataheightvalue!![0] + " - " + mDataheightvalue!![mDataheightvalue!!.size - 1]
        }

        rangeSeekBarHeight!!.setOnRangeBarChangeListener(RangeBarChangeListener(totalSize, this))
    }

    /**
     * Adds the sheet with commitAllowingStateLoss, so opening it after the activity saved its
     * state does not throw; the add itself may then be lost if the activity is restored. An
     * IllegalStateException still raised by the transaction is only logged.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Log.d("M4Marry", "Exception", e)
        }

    }


    /**
     * Looks up each view once and registers this fragment as click listener for the text fields
     * and most of their layouts; it has to run before anything else touches the view fields, which
     * are null or uninitialized until here. It also creates the empty selection lists that
     * setSpinner, setDrawer and searchApi mutate.
     */
    private fun initViewList() {

        InputHaveChildren = mDialogView!!.findViewById<TextInputLayout>(R.id.InputHaveChildren)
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
        // The age row is forced visible whatever the layout declares.
        mDialogView!!.findViewById<ConstraintLayout>(R.id.ageLayoutSearch).visibility =
            View.VISIBLE
        mScroll = mDialogView!!.findViewById<NestedScrollView>(R.id.scroll)

           mAgeFromInput = mDialogView!!.findViewById<TextInputLayout>(R.id.ageFromInput)
           mAgeToInput = mDialogView!!.findViewById<TextInputLayout>(R.id.agetoInput)
          ageInputLayout = mDialogView!!.findViewById<TextInputLayout>(R.id.ageInputLayout)
           mMaritalStatusInput = mDialogView!!.findViewById<TextInputLayout>(R.id.marital_status)
           mCasteInput = mDialogView!!.findViewById<TextInputLayout>(R.id.casteInput)
           residingstate = mDialogView!!.findViewById<TextInputLayout>(R.id.residing_state_input)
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
          mMotherTongueTextInput = mDialogView!!.findViewById<TextInputLayout>(R.id.mother_tongue_text_input)
           mReligionTextInput =
                    mDialogView!!.findViewById<TextInputLayout>(R.id.religion_text_input)
            horoscopelayout =
                    mDialogView!!.findViewById<RelativeLayout>(R.id.horoscopelayout)
        val buttonSearch = mDialogView!!.findViewById<View>(R.id.search)
            already_contacted =
                      mDialogView!!.findViewById<SwitchMaterial>(R.id.already_contacted)
              already_visited =
                    mDialogView!!.findViewById<SwitchMaterial>(R.id.already_visited)
        val buttonReset = mDialogView!!.findViewById<TextView>(R.id.reset)
             age_range =
                      mDialogView!!.findViewById<TextView>(R.id.age_range)

           imageViewMale = mDialogView!!.findViewById(R.id.imageMale)
           imageViewFemale = mDialogView!!.findViewById(R.id.imageFemale)
           switch_horoscope = mDialogView!!.findViewById(R.id.switch_horoscope)
          switch_photo = mDialogView!!.findViewById(R.id.switch_photo)

        val mEducation =
            mDialogView!!.findViewById<View>(R.id.education_input) as TextInputLayout

           height_range =
                mDialogView!!.findViewById<TextView>(R.id.height_range)
           rangeSeekBarHeight = mDialogView!!.findViewById<View>(R.id.seekbar_height) as RangeBar

        mEducation.setOnClickListener(this)
        mMaritalStatusInput!!.setOnClickListener(this)
        mReligionInput = mDialogView!!.findViewById<TextInputLayout>(R.id.religion_text_input)
        mReligionInput!!.setOnClickListener(this)
        mCasteInput!!.setOnClickListener(this)
        residingstate!!.setOnClickListener(this)
        // The residing state field is hidden, though its click listener stays registered.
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
        // Horoscope block starts hidden for every new view.
        horoscopelayout!!.visibility = View.GONE

        buttonSearch.setOnClickListener(this)
        buttonReset.setOnClickListener(this)


        // New empty lists each time the view is built, so selections from an earlier view of this
        // fragment do not carry over; setDrawer may refill them.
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

    private fun showAnimation(linearLayout: LinearLayoutCompat) {
        linearLayout.visibility = View.VISIBLE
        horoscopelayout?.visibility = View.VISIBLE
    }

    private fun hideAnimation(linearLayout: LinearLayoutCompat) {
        linearLayout.visibility = View.GONE
    }

    /**
     * Sets the searched gender opposite to the one in the cached statistics and rebuilds the age
     * drop-downs from that gender's minimum age. Without cached statistics it shows a toast and
     * changes nothing; without statistics or a contact inside them it also changes nothing.
     */
    private fun setBrideorGroom() {
        var responseGson: StatisticsGson?
        responseGson = M4MApplication.statisticsGson
        if (responseGson == null) {
            Toast.makeText(parentactivityWeakReference!!.get(), getString(R.string.unable_to_process), Toast.LENGTH_SHORT).show()
            return
        }

        val myStatistics = responseGson.statistics

        if (myStatistics != null && myStatistics.contact != null) {
            // Search for the opposite gender of the logged-in user
            if (myStatistics.contact!!.gender.equals("m", ignoreCase = true)) {
                changeFemaleImage()
            } else {
                changeMaleImage()
            }

            val from: String
            // Minimum age is 18 when searching women and 21 when searching men; with an empty
            // upper age the to-list becomes, for "f", 18 to 38.
            from = if (gender == "f") "18" else "21"

            setAgePreferenceMenu(gender == "f", from, "")
        }
    }

    /**
     * Refreshes the parallel religion key and label lists from the master, only when a mother
     * tongue id is set; a null master throws at the !! and is printed, leaving the lists as they
     * were.
     */
    private fun setReligionSpinnerPos() {
        try {
            if (!motherTongueId.isNullOrEmpty()) {
                val mMaster = getMaster()!!
                val religions = mMaster.religions
                setRelegion(religions)
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces both religion lists from the map's keys and values in the same iteration order,
     * keeping index i of one matched to index i of the other.
     */
    private fun setRelegion(religion: Map<String, String>) {
        religion_arrayPosition!!.clear()
        religion_array.clear()
        religion_arrayPosition!!.addAll(religion.keys)
        religion_array.addAll(religion.values)
    }

    /**
     * Replays a saved filter map into the form: gender, mother tongue, religion, caste, star,
     * switches, ages, heights, having children and dosham radios, then each comma-separated id
     * field gets its master labels and rebuilt paired position and key lists. A missing key leaves
     * that part at its default; an exception outside the age block stops the remaining replay and
     * is only printed.
     */
    private fun setDrawer(hash: Map<String, String>?) {
        try {
            // Height defaults come from the fields; the fields themselves are left unchanged
            var leftIndexHeight = this.leftIndexHeight
            var rightIndexHeight = this.rightIndexHeight
            val ageFrom: String
            val ageTo: String
            val hasImage: String
            val hasHoroscope: String
            // Ids are cleared first, so a map without them leaves the selection empty rather than
            // keeping earlier choices.
            religionId = ""
            casteId = ""
            motherTongueId = ""
            if (hash != null && hash.isNotEmpty()) {
                hasImage = if (hash.containsKey("profileImageStatus"))
                    hash.getValue("profileImageStatus")
                else
                    ""
                hasHoroscope = if (hash.containsKey("hasHoroscope"))
                    hash.getValue("hasHoroscope")
                else
                    ""
                // Missing visited or contacted keys default to "0", which unchecks their switches
                // below.
                val alreadyVisited = if (hash.containsKey("profilesVisitedBy"))
                    hash.getValue("profilesVisitedBy")
                else
                    "0"
                val alreadyContacted = if (hash.containsKey("profilesContacted"))
                    hash.getValue("profilesContacted")
                else
                    "0"
                val haveChildren = if (hash.containsKey("haveChildren"))
                    hash.getValue("haveChildren")
                else
                    ""
                // "f" or "female" in any case selects women, any other non-empty value selects
                // men, and an empty or missing value keeps the gender chosen from statistics.
                val gender = if (hash.containsKey("gender")) hash.getValue("gender") else ""
                if (gender.isNotEmpty()){
                    if (gender.equals("f", ignoreCase = true) || gender.equals("female", ignoreCase = true)){
                        changeFemaleImage()
                    } else {
                        changeMaleImage()
                    }
                }
                if (hash.containsKey("motherTongueId")) {
                    this.motherTongueId = hash.getValue("motherTongueId");

                    val master = getMaster()!!
                    val languages = master.languages
                    val motherTongueId =  this.motherTongueId!!
                    // A saved list such as "1,4" is split and each id looked up in the master
                    // languages to build the text shown in the field.
                    val motherTongueIds = motherTongueId.split(",").toTypedArray()
                    this.motherTongueText =
                        M4MApplication.getListItemsInString(languages, Arrays.asList(*motherTongueIds))

                    // setMotherTongue also clears the caste, which is why the saved caste is
                    // applied only further down.
                    setMotherTongue();
                }

                // The saved religion is read only when a mother tongue id is present; otherwise it
                // is dropped.
                if (hash.containsKey("religionId") && !isNullOrEmpty(this.motherTongueId)) {
                    religionId = hash["religionId"]!!

                    val master = getMaster()!!
                    val religioId =  this.religionId
                    // The label comes from the master, not from the saved map; an id missing from
                    // the master gives an empty label.
                    this.religionText = master.religions[religioId] ?: ""


                    // setReligion clears the caste as well, so the caste block below has to stay
                    // after this one.
                    setReligion();
                }
                if (hash.containsKey("casteId")) {
                    casteId = hash.getValue("casteId")
                    casteText = hash.get(Constants.casteText) ?: ""
                    // The any-caste id always shows the localized any text, whatever caste text
                    // was saved with it.
                    if (casteId.equals(Constants.anyId, ignoreCase = true)) {
                        casteText = requireActivity().getString(R.string.any)
                    }

                    setCaste()
                }

                val selMaritalStatusId = if (hash.containsKey("maritalStatusId"))
                    hash.getValue("maritalStatusId")
                else
                    ""
                val selCountryId = if (hash.containsKey("countryId")) hash.getValue("countryId") else ""

                val selEducationId = if (hash.containsKey("educationId"))
                    hash.getValue("educationId")
                else
                    ""
                if (hash.containsKey("ageTo")) {
                    val ageToValue = hash.getValue("ageTo")
                }
                val selOccupationId = if (hash.containsKey("occupationId"))
                     hash.getValue("occupationId")
                else
                    ""
                // The star id and its text both come from the map; starText is empty when
                // "starText" is absent.
                if (hash.containsKey("star")) {
                    starId = hash.getValue("star")
                    starText = hash.get("starText") ?: ""
                    setStar()
                }

                val selResidentialStatusId = if (hash.containsKey("residentialStatus"))
                    hash.getValue("residentialStatus")
                else
                    ""
                val selStateId = if (hash.containsKey("stateId"))
                    hash.getValue("stateId")
                else
                    ""
                val selFamilyTypeId = if (hash.containsKey("familyType")) hash.getValue("familyType") else ""
                val selFamilyStatusId = if (hash.containsKey("familyStatus")) hash.getValue("familyStatus") else ""
                // Saved heights go into the local copies only; the fields sent by searchApi are
                // not changed here.
                if (hash.containsKey("heightFrom")) {
                    leftIndexHeight = hash.getValue("heightFrom")
                }
                if (hash.containsKey("heightTo")) {
                    rightIndexHeight = hash.getValue("heightTo")
                }
                // Only "1" checks the visited switch; any other value unchecks it, and the
                // contacted switch below works the same way.
                if (alreadyVisited.equals("1", ignoreCase = true)) {
                    already_visited!!.isChecked =  true
                } else {
                    already_visited!!.isChecked = false
                }
                if (alreadyContacted.equals("1", ignoreCase = true)) {
                    already_contacted!!.isChecked = true
                } else {
                    already_contacted!!.isChecked = false
                }
                if (hash.containsKey("ageFrom") && hash.containsKey("ageTo")) {
                    try {
                        ageFrom = hash["ageFrom"]!!
                        ageTo = hash["ageTo"]!!
                        // 18 to 80 is the default range, so the age fields are left as they are
                        if ((ageTo.toInt() == 80) && (ageFrom.toInt() == 18)) {
                        } else {
                            TextUtil.setText(parentactivityWeakReference!!.get(), age_range!!, R.string.age_from_to, ageFrom, ageTo)
                            autoTextAgeFrom!!.setText(ageFrom)
                            autoTextAgeTo!!.setText(ageTo)
                        }
                        // Rebuilds the to-list from the saved lower age, e.g. ageFrom "25" gives
                        // 25 to 45. A non-numeric age throws NumberFormatException in toInt before
                        // any field changes, and it is swallowed by the IllegalArgumentException
                        // catch.
                        this.setAgePreferenceMenu(gender == "f", ageFrom, ageTo)
                    }catch (e: IllegalArgumentException){
                    }catch (e: Exception){
                        Log.d("TAG", "setDrawer: $e")
                    }

                }
                // A saved "y" shows Yes and any other non-blank value shows No; either way the
                // field is made visible.
                if (haveChildren != null && haveChildren.isNotBlank()) {
                    var selText= if (haveChildren == "y") "Yes" else "No"
                    InputHaveChildren!!.setVisibility(View.VISIBLE)
                    HaveChildrenText!!.setText(selText)
                }
                // The radio check fires the listener from listenersDosham, so the stored dosham
                // number follows the restored button.
                if(hash.containsKey("chovvaDosham")){
                    val value = hash?.getValue("chovvaDosham")
                    if (value?.isNotEmpty() == true) {
                        this.setChovvaRadioVal(value)
                    }
                }
                if (hash.containsKey("sudhaJatakam")) {
                    val JatakamVal = hash["sudhaJatakam"]
                    this.setShuddhaVal(JatakamVal)
                }
                if (hash.containsKey("papaJatakam")) {
                    val JatakamVal = hash["papaJatakam"]
                    this.setPapaVal(JatakamVal)
                }

                // Saved height keys are turned back into bar positions by their index in
                // mDataHeight, e.g. the key at position 3 puts its pin on tick 3; a key not in the
                // list gives -1.
                if (hash.containsKey("heightFrom") || hash.containsKey("heightTo")) {
                    val startHeightIndex = mDataHeight!!.indexOf(leftIndexHeight)
                    val endHeightIndex = mDataHeight!!.indexOf(rightIndexHeight)
                    try {
                        rangeSeekBarHeight!!.setRangePinsByValue(startHeightIndex.toFloat(), endHeightIndex.toFloat())
                    } catch (ex: IllegalArgumentException) {
                    } catch (e: ArrayIndexOutOfBoundsException){
                        rangeSeekBarHeight!!.setRangePinsByValue(startHeightIndex.toFloat(), endHeightIndex.toFloat())
                    }

                    val fromHeight = mDataheightvalue!![startHeightIndex]
                    val toHeight = mDataheightvalue!![endHeightIndex]
                    // Label format here is " (from ) -  (to )", unlike the plain "from - to" text
                    // set by setHelightRangebar.
                    height_range!!.text =(" ("
                            + fromHeight + " )") + " -  (" + toHeight + " )"
                }

                // Paired lists are emptied before refilling so that a replay does not append to
                // selections from earlier.
                if (casteList != null) {
                    casteList!!.clear()
                }
                if (casteListData != null) {
                    casteListData!!.clear()
                }
                if (maritalList != null) {
                    maritalList!!.clear()
                }
                if (maritalListData != null) {
                    maritalListData!!.clear()
                }
                if (countryList != null) {
                    countryList!!.clear()
                }
                if (countryListData != null) {
                    countryListData!!.clear()
                }
                if (educationList != null) {
                    educationList!!.clear()
                }
                if (educationListData != null) {
                    educationListData!!.clear()
                }
                if (occupationList != null) {
                    occupationList!!.clear()
                }
                if (occupationListData != null) {
                    occupationListData!!.clear()
                }
                if (residentialStatusList != null) {
                    residentialStatusList!!.clear()
                }
                if (residentialStatusData != null) {
                    residentialStatusData!!.clear()
                }
                if (residingStateList != null) {
                    residingStateList!!.clear()
                }
                if (residingStateData != null) {
                    residingStateData!!.clear()
                }
                if (familyTypeList != null) {
                    familyTypeList!!.clear()
                }
                if (familyTypeData != null) {
                    familyTypeData!!.clear()
                }
                // Applied again after the lists are reset, so the caste text survives the clears
                // made by setMotherTongue and setReligion.
                if (!isNullOrEmpty(casteId)) {
                    this.setCaste()
                }
                // Each multi-id field follows the same steps: split the comma list, show the
                // joined master labels, then add each id's row position and the id itself to the
                // paired lists.
                if(selMaritalStatusId.isNotEmpty()) {
                    val status = selMaritalStatusId.split(",").toTypedArray()
                    setTextSelected(status, maritalStatus, marital_text)
                    // Any 2, 3 or 4 in the marital id string, as in "1,3", shows the
                    // having-children field; otherwise it is hidden.
                    if(Regex("2|3|4").containsMatchIn(selMaritalStatusId)) {
                        InputHaveChildren!!.setVisibility(View.VISIBLE)
                    } else {
                        InputHaveChildren!!.setVisibility(View.GONE)
                    }
                    if(status?.isNotEmpty() == true) {
                        maritalList!!.clear()
                        for (b in status) {
                            // indexOf returns -1 for an id missing from the master key list, and
                            // that -1 is stored as the row position.
                            val index = maritalStatus_array_forPos!!.indexOf(b)
                            maritalList!!.add(index)
                            maritalListData!!.add(b)
                        }
                    }
                }
                if(selCountryId.isNotEmpty()) {
                    val countryIds = selCountryId.split(",").toTypedArray()
                    setTextSelected(countryIds, countries, country_text)
                    if(countryIds?.isNotEmpty() == true) {
                        countryList!!.clear()
                        for (b in countryIds) {
                            val index = data_countries_forPos!!.indexOf(b)
                            countryList!!.add(index)
                            countryListData!!.add(b)
                        }
                    }
                }
                if(selEducationId.isNotEmpty()) {
                    val educationIds = selEducationId.split(",").toTypedArray()
                    setTextSelected(educationIds, education, education_text)
                    if(educationIds?.isNotEmpty() == true) {
                        educationList!!.clear()
                        for (b in educationIds) {
                            val index = data_education_forPos!!.indexOf(b)
                            educationList!!.add(index)
                            educationListData!!.add(b)
                        }
                    }
                }
                if(selOccupationId.isNotEmpty()) {
                    val occupationIds = selOccupationId.split(",").toTypedArray()
                    setTextSelected(occupationIds, occupation, occupation_text)
                    if(occupationIds?.isNotEmpty() == true) {
                        occupationList!!.clear()
                        for (b in occupationIds) {
                            val index = occupation_array_forPos!!.indexOf(b)
                            occupationList!!.add(index)
                            occupationListData!!.add(b)
                        }
                    }
                }
                if(selResidentialStatusId.isNotEmpty()) {
                    val residentialStatusIds = selResidentialStatusId.split(",").toTypedArray()
                    setTextSelected(
                        residentialStatusIds,
                        residentialStatus,
                        residential_status_text
                    )
                    if(residentialStatusIds?.isNotEmpty() == true) {
                        residentialStatusList!!.clear()
                        for (b in residentialStatusIds) {
                            val index = residentialStatus_array_forPos!!.indexOf(b)
                            residentialStatusList!!.add(index)
                            residentialStatusData!!.add(b)
                        }
                    }
                }
                if(selStateId.isNotEmpty()) {
                    val stateIds = selStateId.split(",").toTypedArray()
                    setTextSelected(stateIds, residingState, residing_state_text)
                    if(stateIds?.isNotEmpty() == true) {
                        residingStateList!!.clear()
                        for (b in stateIds) {
                            val index = residingState_array_forPos!!.indexOf(b)
                            residingStateList!!.add(index)
                            residingStateData!!.add(b)
                        }
                    }
                }
                if(selFamilyTypeId.isNotEmpty()) {
                    val familyTypeIds =  selFamilyTypeId.split(",").toTypedArray()
                    setTextSelected(familyTypeIds, familyType, family_type_text)
                    if(familyTypeIds?.isNotEmpty() == true) {
                        familyTypeList!!.clear()
                        for (b in familyTypeIds) {
                            val index = familyType_array_forPos!!.indexOf(b)
                            familyTypeList!!.add(index)
                            familyTypeData!!.add(b)
                        }
                    }
                }
                if(selFamilyStatusId.isNotEmpty()) {
                    val familyStatusIds = selFamilyStatusId.split(",").toTypedArray()
                    setTextSelected(familyStatusIds, familyStatus, family_status_text)
                    if(familyStatusIds?.isNotEmpty() == true) {
                        familyStatusList!!.clear()
                        for (b in familyStatusIds) {
                            val index = familyStatus_array_forPos!!.indexOf(b)
                            familyStatusList!!.add(index)
                            familyStatusData!!.add(b)
                        }
                    }

                }
            } else {
                // Without a map both switches below fall into their unchecked branch.
                hasImage = ""
                hasHoroscope = ""
            }
            // Only the literal "(y p)", ignoring case, checks the photo switch; the horoscope switch
            // also takes "true", the value the search sends. A missing key or a null or empty map
            // unchecks them.
            if (hasImage.isNotEmpty() && hasImage.equals("(y p)", ignoreCase = true)) {
                switch_photo!!.isChecked = true
            } else {
                switch_photo!!.isChecked = false
            }
            if (hasHoroscope.isNotEmpty() && (hasHoroscope.equals("(y p)", ignoreCase = true) || hasHoroscope.equals("true", ignoreCase = true))) {
                switch_horoscope!!.isChecked = true
            } else {
                switch_horoscope!!.isChecked = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes the star text only when both id and text are present; otherwise the field keeps what
     * it already shows.
     */
    private fun setStar() {
        if (!isNullOrEmpty(starId) && !isNullOrEmpty(starText)) {
            mStartEdittext!!.setText(starText)
        }
    }

    /**
     * Joins the labels for the given ids with commas, e.g. ids ["1","3"] with labels A and C give
     * "A,C", and writes the result to the field. An id absent from the map adds the text "null";
     * the field is left untouched only when the whole result is "null" or the map is null.
     */
    private fun setTextSelected(array: Array<String>, map: Map<String, String>?, textview: TextView?) {
        if (map !== null) {
            var text = ""
            for (i in array) {
                text += map[i] + ","
            }
            // Drops the single trailing comma left by the loop.
            if (text.isNotEmpty() && text[text.length - 1] == ',') {
                text = text.substring(0, text.length - 1)
            }
            if (!text.equals("null", ignoreCase = true))
                textview!!.setText(text)
        }

    }

    private fun callStatistics() {
        val map: MutableMap<String, String> = HashMap()
        // The request carries just the access token; the function name functionStatistics lets
        // dataFromDB and getJson recognize the reply.
        map["access_token"] = appcontroller!!.accessToken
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
        // Packs every argument into one map keyed by name; the page number is sent as a string.
        val param = HashMap<String, Any>()
        param["url"] = url
        param["code"] = code
        param["classfunctionname"] = functionname
        param["pagenumber"] = pagenumber.toString()
        param["parentCode"] = parentCode
        // Runs with the Application from contextWeakReference and this fragment as the callback
        // target.
        GetDatafromDB(contextWeakReference!!.get(), this).execute(param)
    }


    /**
     * Loading application controller functions
     */
    private fun loadAppController() {
        if (appcontroller == null)
            appcontroller = contextWeakReference!!.get() as M4MApplication?

        details = appcontroller!!.mastersDetails
    }


    /**
     * Single dispatcher for the registered views: it first clears the error state of mother
     * tongue, religion and caste, then routes by view id. List fields open the side popup through
     * setSpinner with their master map and paired lists, education and occupation open
     * EducationGroupActivity, and the remaining fields open bottom menus.
     */
    override fun onClick(v: View) {
        val master = this.master
        setErrorDisabled(mMotherTongue!!)
        setErrorDisabled(mReligionInput!!)
        setErrorDisabled(mCasteInput!!)

        when (v.id) {

            R.id.reset -> resetFilter()
            R.id.search -> {
                // ignore repeated taps within 500 ms
                val currentTime = System.currentTimeMillis()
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
                // Star choices depend on the mother tongue, so without one the mother tongue field
                // gets an error and the scroll view jumps to it.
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
                // choicemode 1 gives a multiple-choice list whose checked rows and keys go into
                // maritalList and maritalListData.
                setSpinner(
                    master?.maritalStatus,
                    maritalList,
                    maritalListData,
                    1, 4,
                    marital_text
                )
            }
            // Education and occupation use their own screen instead of the popup; request codes 1
            // and 2 tell onActivityResult which field to fill.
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


    /**
     * Opens the star menu filtered by the selected mother tongue with starId preselected; the
     * selection's id and value entries become starId and starText, and setStar shows the text. Any
     * exception while opening is printed and the tap does nothing.
     */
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
                        // trimMapItem reduces the selection map to the id and value entries read
                        // below.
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
        // Sends the currently selected keys under CHECKED_ITEMS and uses the request code to tell
        // the two fields apart when the result returns; without an activity or master nothing
        // opens.
        if (activity != null && master != null) {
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
        // Only a RESULT_OK result for code 1 or 2 while the activity is not finishing changes
        // anything. The returned CHECKED_ITEMS replace the stored keys and the field shows their
        // master labels joined by commas, e.g. keys ["3","7"] with labels X and Y show "X,Y".
        super.onActivityResult(requestCode, resultCode, data)
        if (activity !== null && !requireActivity().isFinishing)


            if (resultCode == Activity.RESULT_OK)
                when (requestCode) {
                    1 -> if (master !== null) {

                        var text = ""
                        val map = master!!.education
                        if (map !== null) {
                            if (data !== null) {
                                if (educationListData == null)
                                    educationListData = java.util.ArrayList()
                                else
                                    educationListData!!.clear()
                                // The existing list is cleared and refilled rather than replaced,
                                // so the object searchApi reads stays the same.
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

        // Labels and keys are taken in the same iteration order, so a row position maps back to
        // its key through keyList.
        if (map !== null) {
            stringList.addAll(map.values)
            keyList.addAll(map.keys)
        }

        // A new adapter each call, built on the Activity; the popup list shows the labels of
        // whichever map the caller passed.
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
        // Shown at the top right of the form before the old checks are restored; the new adapter
        // is already attached, so setItemChecked applies to its rows.
        popupWindow!!.showAtLocation(mDialogView, (Gravity.TOP or Gravity.RIGHT), 0, 0)
        // Restores earlier checks by position, e.g. [0, 2] ticks the first and third rows.
        if (intList != null && intList.size > 0)
            for (k in intList) {
                listView!!.setItemChecked(k, true)
            }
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
                    // remove on this Int list removes the element equal to position, not the
                    // element at that index, so unchecking row 2 drops the stored 2.
                    intList?.remove(position)
                    stringListData?.remove(keyList[position])
                }
                // Rebuilds the field text from intList in the order rows were picked, e.g.
                // positions [2, 0] with labels A, B, C show "C,A".
                textview?.setText(intList?.joinToString(",") { stringList[it] })
            }
        }
    }

    /**
     * Having children parent menu
     */
    private fun showHavingChildrenMenu() {
        // Each tap opens a list of mapHaveChildren with the current text preselected; the chosen
        // label, Yes or No, is written back, and searchApi later sends it as y or n.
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


    // Puts the chosen "having children" entry into its text field
    private fun onHavingChildrenSelected(pos: String?, txt: String, idKey: String) {
        HaveChildrenText!!.setText(txt)
    }

    private fun changeMaleImage() {
        // Male icon shown active and female normal, both decoded down-sampled for a 50 by 50
        // target; the gender switches to men.
        imageViewMale!!.setImageBitmap(decodeSampledBitmapFromResource(resources, R.drawable.ic_action_male_active, 50, 50))
        imageViewFemale!!.setImageBitmap(decodeSampledBitmapFromResource(resources, R.drawable.ic_action_female_normal, 50, 50))
        gender = "m"
        isMale = true
    }

    private fun changeFemaleImage() {
        imageViewMale!!.setImageBitmap(decodeSampledBitmapFromResource(resources, R.drawable.ic_action_male_normal, 50, 50))
        imageViewFemale!!.setImageBitmap(decodeSampledBitmapFromResource(resources, R.drawable.ic_action_female_active, 50, 50))
        gender = "f"
        isMale = false
    }

    /**
     * Fills the age drop-downs. The from-list runs from 18 for women or 21 for men up to 80; the
     * to-list runs from the given lower age to 20 years above it, capped at 80, e.g. 65 gives 65
     * to 80. Picking a from-age rebuilds the to-list the same way and clears the chosen to-age and
     * the range label; picking a to-age writes the range label.
     */
    private fun setAgePreferenceMenu(isFemale: Boolean, ageFrom: String, ageTo: String) {
        val ageFromList = this.ageFromList as MutableList<String>
        val ageToList = this.ageToList as MutableList<String>
        val autoTextAgeFrom = this.autoTextAgeFrom!!
        val autoTextAgeTo = this.autoTextAgeTo!!
        // A blank lower age makes the to-list start at 0, giving 0 to 20.
        val ageToMin: Int = if (!ageFrom.isBlank()) ageFrom.toInt() else 0
        if (!ageTo.isBlank()) ageTo.toInt()
        ageToList!!.clear()
        // The from-list is filled only while empty, so a later call for the other gender keeps the
        // first start age.
        if (ageFromList!!.size < 1) {

            // Males start at 21, females at 18
            var i = if (isFemale) 18 else 21
            while (i <= 80) {
                ageFromList!!.add(i.toString())
                i++
            }
        }
        adapterAgeFrom = ArrayAdapter(requireActivity(), R.layout.list_drop_down, ageFromList!!)
        autoTextAgeFrom.setAdapter<ArrayAdapter<String>>(adapterAgeFrom)
        // Upper bound is 20 years above the lower age, e.g. 40 gives 60 while 70 gives 90, capped
        // to 80.
        val ageToLimit = ageToMin + 20
        val ageToMax = if (ageToLimit <= 80) ageToLimit else 80

        var i = ageToMin
        while (i <= ageToMax) {
            ageToList.add(i.toString())
            i++
        }

        adapterAgeTo = ArrayAdapter(requireActivity(), R.layout.list_drop_down, ageToList)
        autoTextAgeTo.setAdapter<ArrayAdapter<String>>(adapterAgeTo!!)

        autoTextAgeFrom.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            ageToList!!.clear()
            // The picked from-age is read back from the adapter as a number to restart the to-list
            // at that age.
            val itemValue: Int = adapterAgeFrom!!.getItem(position)!!.toInt()
            // Clearing the to-age forces a fresh upper choice consistent with the new lower age.
            autoTextAgeTo.setText("")
            age_range!!.text = ""
            var ageTo = itemValue + 20
            var i = itemValue
            ageTo = if (ageTo <= 80) ageTo else 80
            while (i <= ageTo) {
                ageToList!!.add(i.toString())
                i++
            }
            adapterAgeTo = ArrayAdapter(requireActivity(), R.layout.list_drop_down, ageToList!!)
            autoTextAgeTo.setAdapter(adapterAgeTo!!)
        }
        // The label is written only when a to-age is picked, using the texts of both fields.
        autoTextAgeTo.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            TextUtil.setText(requireActivity(), age_range!!, R.string.age_from_to, autoTextAgeFrom.text, autoTextAgeTo.text)
        }
    }

    /**
     * Two-pass decode: the first pass reads only the image bounds into options, then the real
     * decode uses the power-of-two sample size from calculateInSampleSize to keep memory low.
     */
    fun decodeSampledBitmapFromResource(res: Resources?, resId: Int, reqWidth: Int, reqHeight: Int): Bitmap {

        // First decode with inJustDecodeBounds=true to check dimensions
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
     * Example: a 200 by 200 image for a 50 by 50 target has halves of 100; 100/1 and 100/2 are at
     * least 50, so the size doubles to 2 and then 4; 100/4 is 25, so the loop stops and 4 decodes
     * it to 50 by 50. An image already within the target returns 1.
     */
    fun calculateInSampleSize(
        options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int { // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Creates the progress dialog once and shows it non-cancelable only if not already showing, so
     * repeated calls do not stack dialogs.
     */
    fun showNoncancelableDialog() {
        if (progDialog == null) {
            progDialog = ProgressDialog(parentactivityWeakReference!!.get())
            progDialog!!.setMessage(parentactivityWeakReference!!.get()!!.resources.getString(R.string.loading_data))
        }
        if (!progDialog!!.isShowing) {
            progDialog!!.setCancelable(false)
            progDialog!!.show()
        }
    }

    /**
     * Dismisses only a showing dialog whose Activity is not finishing.
     */
    fun dismissDialog() {
        if (progDialog != null) if (progDialog!!.isShowing) {
            if (parentactivityWeakReference != null) if (!parentactivityWeakReference!!.get()!!.isFinishing) progDialog!!.dismiss()
        }
    }

    // reset
    private fun resetFilter() {
        body_type_text!!.setText("")
        complexion_type_text!!.setText("")
        hobbies_text!!.setText("")
        family_type_text!!.setText("")
        family_status_text!!.setText("")
        body_type_text!!.setText("")
        complexion_type_text!!.setText("")
        hobbies_text!!.setText("")


        hobbiesIdSavedId = ""
        hobbiesText = ""
        bodyTypeIdSavedId = ""
        bodyTypeText = ""
        complexionIdSavedId = ""
        complexionText = ""


        autoTextAgeFrom.setText("")
        autoTextAgeTo.setText("")
        age_range!!.text = ""
        // Restores the gender from statistics, which saved filters may have changed, and rebuilds
        // the age lists from its minimum age.
        setBrideorGroom()
        autoTextAgeFrom.setText("")
        autoTextAgeTo.setText("")
        age_range!!.text=""

        // The having-children text is cleared but its visibility stays as it was.
        HaveChildrenText!!.setText("")
        horoscopelayout?.visibility =(View.GONE)
        switch_photo?.isChecked = false
        already_contacted?.isChecked= false
        already_visited?.isChecked = false

        // Checking these buttons fires the listeners from listenersDosham, which put each stored
        // dosham value back to 0.
        radioGroupShuddha?.check(R.id.radioDoentMatterS)
        radioGroupChovva?.check(R.id.radioDoentMatter)
        radioGroupPapa?.check(R.id.radioDoentMatterP)
        radioGroupRahuKetu?.check(R.id.radioDoesnotMatterRahuKetu)
        radioGroupSarpaNaga?.check(R.id.radioDoentMatterSarpaNaga)
        radioGroupKujaDosham?.check(R.id.radioDoentMatterKujaDosham)
        radioGroupMangalDosham?.check(R.id.radioDoentMatterMangalDosham)

        // set seek portion

        rangeSeekBarHeight?.tickEnd =( mDataHeight!!.size - 1f)
        rangeSeekBarHeight?.tickStart = ( 0f)
        try {
            // Pins go to the first and last tick; an IllegalArgumentException from the bar is
            // ignored.
            rangeSeekBarHeight?.setRangePinsByValue((rangeSeekBarHeight?.tickStart)!!, rangeSeekBarHeight?.tickEnd!!)
        } catch (ex: IllegalArgumentException) {
        }

        switch_horoscope?.isChecked =  false

        marital_text!!.setText("")

        religion_text!!.setText("")
        occupation_text!!.setText("")
        residing_state_text!!.setText("")
        residential_status_text!!.setText("")
        family_type_text!!.setText("")
        family_status_text!!.setText("")
        mothertongue_text!!.setText("")
        caste_text!!.setText("")
        country_text!!.setText("")
        education_text!!.setText("")
        mStartEdittext!!.setText("")
        // The star depends on the mother tongue, so it is cleared together with it.
        starId = ""
        starText = ""
        // reset array lists
        casteList!!.clear()
        maritalList!!.clear()
        motherTongue_spinner_position = -1
        countryList!!.clear()
        educationList!!.clear()
        occupationList!!.clear()
        residentialStatusList!!.clear()
        residingStateList!!.clear()
        familyTypeList!!.clear()
        familyStatusList!!.clear()
        // reset dataslist
        casteListData!!.clear()
        maritalListData!!.clear()
        countryListData!!.clear()
        educationListData!!.clear()
        occupationListData!!.clear()
        residentialStatusData!!.clear()
        residingStateData!!.clear()
        familyTypeData!!.clear()
        familyStatusData!!.clear()


        // Also resets the mother tongue, religion and caste ids and texts through setReligion and
        // setCaste.
        clearValues(0)

        Toast.makeText(parentactivityWeakReference!!.get(),
                resources.getString(R.string.search_values_reset_successfully),
                Toast.LENGTH_SHORT).show()
    }

        /**
         * Validates the form, builds the auto search parameters and hands them to the list screen.
         */
        private fun searchApi() {
            try {
                // Errors are counted instead of returned at once, so every missing required field
                // shows its error before the method gives up.
                var error = 0

                val cutomPost = HashMap<String, String>()
                var hasProfileImage = ""

                var ageFrom = 0
                var ageTo = 0


                rangeSeekBarHeight?.getLeftIndex()
                rangeSeekBarHeight?.getRightIndex()


                // The photo filter sends the literal "(y p)" or an empty string.
                hasProfileImage = if (switch_photo != null && switch_photo!!.isChecked()) {
                    "(y p)"
                } else {
                    ""
                }


                // Horoscope is sent as "true" only when the switch is both checked and visible.
                val hasHoroscope = if (switch_horoscope != null && switch_horoscope!!.isChecked() && switch_horoscope!!.getVisibility() == View.VISIBLE) {
                    "true"
                } else {
                    ""

                }
                val alreadyVisited = if (already_visited != null && already_visited!!.isChecked()) {

                    "1"
                } else {
                    "0"

                }
                val alreadyContacted = if (already_contacted != null && already_contacted!!.isChecked()) {
                    "1"
                } else {
                    "0"

                }

                // Both age fields are required; an empty one shakes both inputs and scrolls to
                // them. Non-numeric text would throw in toInt below and be caught at the end, so
                // no search is sent.
                if (autoTextAgeFrom.text.isNullOrBlank() || autoTextAgeTo.text.isNullOrBlank()) {
                    mAgeFromInput!!.startAnimation(AnimationUtils.loadAnimation(requireActivity(), R.anim.shake))
                    mAgeToInput!!.startAnimation(AnimationUtils.loadAnimation(requireActivity(), R.anim.shake))
                    inputError(ageInputLayout!!, resources.getString(R.string.please_specify_agepref))
                    scrollTo(mScroll, autoTextAgeTo)
                    error++;

                } else {

                    ageFrom = autoTextAgeFrom.text.toString().toInt()
                    ageTo = autoTextAgeTo.text.toString().toInt()
                    inputErrorClear(ageInputLayout!!)
                }

                // Religion and dosham values go out only with a religion id; getDoshamValues adds
                // only visible sections whose value is above 0.
                if (!isNullOrEmpty(religionId)) {
                    cutomPost["religionId"] = religionId
                    for ((key, value) in getDoshamValues()) {
                        cutomPost[key] = value
                    }
                }

                // Having children is sent only while its field is visible and filled: "Yes"
                // becomes y and any other text n.
                if (HaveChildrenText!!.visibility == View.VISIBLE && !isNullOrEmpty(HaveChildrenText!!.text.toString())) {

                    cutomPost["haveChildren"] = if (HaveChildrenText!!.text.toString() == "Yes") {
                        "y"
                    } else {
                        "n"
                    }
                }

                // Caste ids are split on commas and handed to getListItemsInString for the value
                // sent.
                if (!isNullOrEmpty(casteId)) {
                    val listItemsComma = casteId!!.split(",")
                    cutomPost["casteId"] = M4MApplication.getListItemsInString(listItemsComma)
                }

                // Mother tongue and marital status are required; each missing one adds an error
                // and scrolls to its field.
                if (!isNullOrEmpty(motherTongueId)) {
                    cutomPost["motherTongueId"] = motherTongueId!!
                } else {
                    inputError(mMotherTongueTextInput!!, resources.getString(R.string.select_mother_tongue))
                    mScroll!!.scrollTo(0, mMotherTongueTextInput!!.bottom)
                    error++;
                }

                if (maritalListData!!.size > 0) {
                    cutomPost["maritalStatusId"] = M4MApplication.getListItemsInString(maritalListData)
                } else {
                    inputError(mMaritalStatusInput!!, resources.getString(R.string.please_select_marital_status))
                    mScroll.scrollTo(0, mMaritalStatusInput!!.bottom)
                    error++;
                }

                // The optional lists are sent only when at least one key is selected.
                if (countryListData!!.size > 0) {
                    cutomPost["countryId"] = M4MApplication.getListItemsInString(countryListData)
                }

                if (educationListData!!.size > 0) {
                    cutomPost["educationId"] = M4MApplication.getListItemsInString(educationListData)
                }

                if (occupationListData!!.size > 0) {
                    cutomPost["occupationId"] = M4MApplication.getListItemsInString(occupationListData)
                }


                if (residingStateData!!.size > 0) {
                    cutomPost["stateId"] = M4MApplication.getListItemsInString(residingStateData)
                }

                if (residentialStatusData!!.size > 0) {
                    cutomPost["residentialStatus"] = M4MApplication.getListItemsInString(residentialStatusData)
                }

                if (!isNullOrEmpty(starId)) {
                    val listItemsComma = starId!!.split(",")
                    cutomPost["star"] = M4MApplication.getListItemsInString(listItemsComma)
                }

                if (familyTypeData!!.size > 0) {
                    cutomPost["familyType"] = M4MApplication.getListItemsInString(familyTypeData)
                }
                if (familyStatusData!!.size > 0) {
                    cutomPost["familyStatus"] = M4MApplication.getListItemsInString(familyStatusData)
                }

                // Hobbies, body type and complexion ids are sent as the menus returned them.
                if (!isNullOrEmpty(hobbiesIdSavedId)) {
                    cutomPost["hobbiesIds"] = hobbiesIdSavedId!!
                }
                if (!isNullOrEmpty(bodyTypeIdSavedId)) {
                    cutomPost["bodyTypeId"] = bodyTypeIdSavedId!!
                }
                if (!isNullOrEmpty(complexionIdSavedId)) {
                    cutomPost["complexionId"] = complexionIdSavedId!!
                }
                // These are sent on every search, e.g. ageFrom "25", heightFrom the key held in
                // leftIndexHeight, and offset "1".
                cutomPost["gender"] = gender
                cutomPost["ageFrom"] = "" + ageFrom
                cutomPost["ageTo"] = "" + ageTo
                cutomPost["heightFrom"] = leftIndexHeight + ""
                cutomPost["heightTo"] = rightIndexHeight + ""
                cutomPost["profilesContacted"] = alreadyContacted
                cutomPost["profilesVisitedBy"] = alreadyVisited
                cutomPost["profileImageStatus"] = hasProfileImage
                cutomPost["hasHoroscope"] = hasHoroscope
                cutomPost["access_token"] = appcontroller!!.getAccessToken()
                cutomPost["offset"] = "1"
                // Any validation error stops here, after all errors are shown; the host is not
                // called and the sheet stays open.
                if (error > 0){
                    return
                }
                (activity as AutoSearchListView).searchApiAutoSearch(cutomPost);

                // Dismissed only after the host received the parameters; a host that is not an
                // AutoSearchListView throws at the cast above, the exception is printed and the
                // sheet stays open.
                dismiss()

            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Recomputes which dosham sections are visible from the current mother tongue and
         * religion.
         */
        fun showHoroscopeLayot(){
                doshamVisibility()
        }


        /**
         * Caches the statistics app-wide and, unless saved filters were replayed, sets gender and
         * age from them; the isAdded check skips the view work once the sheet is gone.
         */
        override fun statisticsuccess(output: StatisticsGson, functionname: String) {
            dismissDialog()
            M4MApplication.statisticsGson = output
            if (isAdded && dataHash.isNullOrEmpty()) setBrideorGroom()

        }

        override fun statisticserror(postCallback: PostCallback?, functionname: String) {
            dismissDialog()
        }

        /**
         * Handles a reply only while attached. When its function name matches functionStatistics
         * the JSON is parsed with Gson into the app-wide cache and gender and age are applied
         * unless saved filters exist; other names only dismiss the dialog.
         */
        override fun dataFromDB(output: String, functionname: String) {
            if (activity != null && isAdded) {
                dismissDialog()
                val gson = Gson()
                if (functionname.equals(functionStatistics, ignoreCase = true)) {

                    M4MApplication.statisticsGson = gson.fromJson(output, StatisticsGson::class.java)
                    if (dataHash.isNullOrEmpty()) setBrideorGroom()

                }

            }

        }

        /**
         * Forwards only statistics requests to appcontroller.getStatistics with this fragment as
         * callback; other function names are ignored.
         */
        override fun getJson(url: HashMap<String, String>?, code: String, pagenumber: String, saveToDB: Boolean, parentcode: String,
                             classfunctioname: String, retainorDelete: String) {
        if (classfunctioname.equals(functionStatistics, ignoreCase = true)) {
            appcontroller!!.getStatistics(url as Map<String, String>, code, pagenumber,
                    saveToDB, parentcode, classfunctioname,
                    retainorDelete, this)

        }
    }

        /**
         * Returns the cached master, filling it from appcontroller on first use. When the app
         * holds none, it sets appcontroller.master_details to null and reads mastersDetails again;
         * a null appcontroller throws.
         */
        fun getMaster(): MastersResponse? {
            if (details != null) {
                return details
            } else {
                if (appcontroller!!.mastersDetails != null) details = appcontroller!!.mastersDetails
                else {
                    appcontroller!!.master_details = null;
                    details = appcontroller!!.mastersDetails
                }
            }
            return details
        }

        /**
         * Opens the mother tongue menu with the current ids preselected. A selection replaces the
         * mother tongue and clears caste and star, which both depend on it; an empty selection
         * clears the mother tongue, its text and the caste.
         */
        private fun menuStaticMultiMotherTongue(){
        MultiTypeDynamicMenu.newInstance(HashMap<String, String>(),object:MultiTypeDynamicMenu.OnListSelectionListener{
            override fun onDateSelectedMultiType(
                mapSelected: LinkedHashMap<String, String>,
                bottomsheetResult: Boolean
            ) {
                if (mapSelected.size > 0){
                    val item = trimMapItem(mapSelected)
                    motherTongueId = item["id"]
                    motherTongueText = item["value"]
                    setMotherTongue()
                    clearValues(5)
                    starId = ""
                    starText = ""
                    mStartEdittext.setText("")
                }else{
                    motherTongueId = ""
                    motherTongueText = ""
                    clearValues(5)
                    mothertongue_text!!.setText("")
                }


            }

            override fun dynamicDialogDismiss(isDataAvailable: Boolean) {

            }
        },3017,motherTongueId!!,false,false
        ).show(requireActivity().supportFragmentManager,"")
    }

        private fun showReligionMenu() {

            try {
                // A null master throws here and is caught below, so the menu does not open.
                val master = getMaster()!!
                if (master.religions != null) {
                    // The religion error is cleared before the list opens.
                    setTextInputError(false,mReligionTextInput!!,"")
                    BottomListMenu.newInstance(
                        { _, _, idKey ->
                            var tempCasteId = ""
                            // A missing key is treated as an empty id, the same as picking no
                            // religion.
                            val tempReligionId = idKey ?: ""
                            if (tempReligionId != "") {
                                // A chosen religion goes to showCasteMulti with an empty caste id.
                                showCasteMulti(tempReligionId, tempCasteId)

                            } else {
                                // An empty choice clears religion, caste and having children, and
                                // then hides the dosham sections because religionId is empty.
                                mReligionTextInput!!.editText!!.setText("");
                                religionId ="";
                                religion_text!!.setText("")
                                casteId =""
                                HaveChildrenText!!.setText("")
                                showCasteMulti("", "")
                                doshamVisibility()

                            }
                        },
                        getMaster()!!.religions,
                        61,
                        religion_text!!.text.toString(),
                        true
                    ).show(requireActivity().supportFragmentManager,"")

                }
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }

        }

    private fun onReligionSelected(
        autoSearchBottomSheet: AutoSearchBottomSheet,
        any: String?,
        religionText: String?,
        religionId: String
    ) {
        autoSearchBottomSheet.religionText = religionText
        autoSearchBottomSheet.religionId = religionId
        autoSearchBottomSheet.setReligion()
        autoSearchBottomSheet.clearValues(6001)
    }

    private fun showCasteMenu() {
        try {
            if (!isInvalidValue(religionId) && !isInvalidValue(motherTongueId)) {
                if (isCasteClickable) {
                    setTextInputError(true, mReligionTextInput!!, "")
                    val map: MutableMap<String, String> = HashMap()
                    map[Constants.motherTounge] = motherTongueId
                    map["religionId"] = religionId
                    val bottomDynamicMenu = BottomDynamicMenuMultiple.newInstance(object : BottomDynamicMultupleDialogListener {
                            override fun onDataSelected(hashMap: HashMap<String, String>) {
                                if (hashMap.size > 0) {
                                    val selectedMap = trimMapItem(hashMap)
                                    casteId = selectedMap["id"]
                                    casteText = selectedMap["value"]
                                    setCaste()
                                } else {
                                    casteId = ""
                                    casteText = ""
                                    setCaste()
                                }
                            }

                            override fun dynamicDialogDismiss(isDataAvailable: Boolean) {
                                if (!isDataAvailable) {
                                    setTextInputError(false, mCasteInput!!, "")
                                    caste_text!!.setText(resources.getString(R.string.no_caste_available_for_current_selection))
                                    casteId = ""
                                    casteText = ""
                                    isCasteClickable = false
                                }
                            }

                            override fun onDataSelected(
                                selectedList: LinkedHashMap<String, String>,
                                priority: Boolean
                            ) {
                            }
                        }, map, 72, caste_text!!.text.toString())
                    bottomDynamicMenu.show(requireActivity().supportFragmentManager, "")
                }

            } else if (isInvalidValue(motherTongueId) && isInvalidValue(religionId)) {
                var text = resources.getString(R.string.select_mother_tongue)
                showSnackbar(text, true)
                setTextInputError(true, mMotherTongueTextInput!!, text)
                text = resources.getString(R.string.select_religion)
                setTextInputError(true, mReligionTextInput!!, text)
            } else if (isInvalidValue(motherTongueId)) {
                val text = resources.getString(R.string.select_mother_tongue)
                setTextInputError(true, mMotherTongueTextInput!!, text)
                showSnackbar(text, true)
            } else if (isInvalidValue(religionId)) {
                val text = resources.getString(R.string.select_religion)
                setTextInputError(true, mReligionTextInput!!, text)
                showSnackbar(text, true)
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

    }

    /**
     * Caste depends on both mother tongue and religion. With both set and the field clickable, it
     * opens the caste menu filtered by them with the current caste preselected; otherwise it marks
     * each missing field with an error and shows a snackbar. An empty selection clears the caste
     * and makes it clickable again.
     */
    private fun menuCasteMenuMultiType() {
        if (!isInvalidValue(religionId) && !isInvalidValue(motherTongueId)) {
            if (isCasteClickable) {
                setTextInputError(true, mReligionTextInput!!, "")
                val bundle = HashMap<String, String>()
                bundle[Constants.motherTounge] = motherTongueId
                bundle["religion"] = religionId
                val bottomDynamicMenuMutltype = MultiTypeDynamicMenu.newInstance(
                    bundle,
                    object : MultiTypeDynamicMenu.OnListSelectionListener {
                        override fun onDateSelectedMultiType(
                            mapSelected: LinkedHashMap<String, String>,
                            checked: Boolean
                        ) {
                            if (mapSelected.size > 0) {
                                val selectedMap = trimMapItem(mapSelected)
                                casteId = selectedMap["id"]
                                casteText = selectedMap["value"]
                                setCaste()
                            } else {
                                setTextInputError(false, mCasteInput!!, "")
                                isCasteClickable = true
                                caste_text!!.setText("")
                                casteId = ""
                                casteText = ""

                            }
                        }

                        override fun dynamicDialogDismiss(isDataAvailable: Boolean) {
                            // A menu with no data shows the no-caste text and blocks further caste
                            // taps until setCaste or an empty selection resets the flag.
                            if (!isDataAvailable) {
                                setTextInputError(false, mCasteInput!!, "")
                                caste_text!!.setText(resources.getString(R.string.no_caste_available_for_current_selection))
                                casteId = ""
                                casteText = ""
                                isCasteClickable = false
                            }
                        }
                    }, 3020, casteId!!, false, true
                )
                bottomDynamicMenuMutltype.show(requireActivity().supportFragmentManager, "")
            }


        } else if (isInvalidValue(motherTongueId) && isInvalidValue(religionId)) {
            var text = resources.getString(R.string.select_mother_tongue)
            showSnackbar(text, true)
            setTextInputError(true, mMotherTongueTextInput!!, text)
            text = resources.getString(R.string.select_religion)
            setTextInputError(true, mReligionTextInput!!, text)
        } else if (isInvalidValue(motherTongueId)) {
            val text = resources.getString(R.string.select_mother_tongue)
            setTextInputError(true, mMotherTongueTextInput!!, text)
            showSnackbar(text, true)
        } else if (isInvalidValue(religionId)) {
            val text = resources.getString(R.string.select_religion)
            setTextInputError(true, mReligionTextInput!!, text)
            showSnackbar(text, true)
        }
    }


    // 0 resets every selection, 5 and 6001 reset the caste, 3025, 3026 and 3027 reset the hobbies, body type and complexion
    private fun clearValues(session: Int) {
        when (session) {
            // Full reset of mother tongue, religion and caste; the mother tongue field is cleared
            // here directly since setReligion and setCaste update only their own fields.
            0 -> {
                religionId = ""
                religionText = ""
                casteText = ""
                casteId = ""
                motherTongueText = ""
                motherTongueId = ""
                setReligion()
                setCaste()
                mothertongue_text!!.setText("")

            }
            5 -> {
                casteText = ""
                casteId = ""
                setCaste()
            }
            6001 -> {
                casteText = ""
                casteId = ""
                setCaste()
            }
            3025 -> {
                hobbiesIdSavedId = ""
                hobbiesText = ""
                hobbies_text?.setText(hobbiesText)
            }
            3026 -> {
                bodyTypeIdSavedId = ""
                bodyTypeText = ""
                body_type_text?.setText(bodyTypeText)
            }
            3027 -> {
                complexionIdSavedId = ""
                complexionText = ""
                complexion_type_text?.setText(complexionText)
            }
        }
    }

    /**
     * Shows the religion for religionId and clears the caste every time, since caste depends on
     * religion. Id "-1" shows the any text and then stores the any caste id and text without
     * calling setCaste; other ids take their label from the master religions and refresh the
     * dosham sections first.
     */
    private fun setReligion() {
        if (!isNullOrEmpty(religionId)) {
            if (religionId.equals("-1", ignoreCase = true)) {
                setTextInputError(false, mReligionTextInput!!, "")
                religion_text!!.setText(any)
                clearValues(6001)
                // Set after clearValues so the any caste survives the clear; the caste field text
                // stays empty.
                casteId = Constants.anyId
                casteText = any
            } else {
                showHoroscopeLayot()
                setTextInputError(false, mReligionTextInput!!, "")
                religionText =
                    getMaster()!!.religions[religionId]
                religion_text!!.setText(religionText)

                clearValues(6001)
            }
        } else {
            religion_text!!.setText("")
            setTextInputError(false, mReligionTextInput!!, "")
            clearValues(6001)
        }

    }


    private fun setCaste() {
        // Shows the caste text only when both id and text are set, otherwise clears it; both
        // branches clear the caste error. A specific caste or a cleared one makes the field
        // clickable again, while the any id leaves the flag as it was.
        if (!isNullOrEmpty(casteId) && !isNullOrEmpty(casteText)) {
            caste_text!!.setText(casteText)
            setTextInputError(false, mCasteInput!!, "")
            if (casteId != Constants.anyId) {
                isCasteClickable = true
            }
        } else {
            setTextInputError(false, mCasteInput!!, "")
            isCasteClickable = true
            caste_text!!.setText("")
        }

    }

    private fun setMotherTongue() {

        // With both id and text set it shows the text, clears the caste chosen for the old value
        // and recomputes the dosham sections; otherwise it only clears the field and its error.
        if (!isNullOrEmpty(motherTongueId) && !isNullOrEmpty(motherTongueText)) {
            setTextInputError(false, mMotherTongueTextInput!!, "")
            mothertongue_text!!.setText(motherTongueText)
            clearValues(5)
            showHoroscopeLayot()

        } else {
            mothertongue_text!!.setText("")
            setTextInputError(false, mMotherTongueTextInput!!, "")
        }
    }

    // 4 marks mother tongue and religion, 70/71/72 a single field, any other id all three
    fun setError(id: Int) {
        when (id) {
            4 -> {
                setTextInputError(
                    true, mMotherTongueTextInput!!,
                    resources.getString(R.string.select_mother_tongue)
                )
                setTextInputError(true, mReligionTextInput!!, resources.getString(R.string.select_religion))
            }
            70 -> setTextInputError(
                true, mMotherTongueTextInput!!,
                resources.getString(R.string.select_mother_tongue)
            )
            71 -> setTextInputError(
                true, mReligionTextInput!!,
                resources.getString(R.string.select_religion)
            )
            72 -> setTextInputError(
                true, mCasteInput!!,
                resources.getString(R.string.select_caste)
            )
            else -> {
                setTextInputError(
                    true, mMotherTongueTextInput!!,
                    resources.getString(R.string.select_mother_tongue)
                )
                setTextInputError(true, mReligionTextInput!!, resources.getString(R.string.select_religion))
                setTextInputError(true, mCasteInput!!, resources.getString(R.string.select_caste))
            }
        }
    }

    /**
     * Opens the hobbies menu with the saved ids preselected; a selection stores its id and text
     * pair and shows the text, while an empty selection clears them through clearValues(3025).
     */
    private fun menuHobbies() {

        val sideBar = HashMap<String, String>()

        val bottomDynamicMenu = MultiTypeDynamicMenu.newInstance(sideBar,
                object : MultiTypeDynamicMenu.OnListSelectionListener {
                    override fun dynamicDialogDismiss(isDataAvailable: Boolean) {

                    }

                    override fun onDateSelectedMultiType(
                        mapSelected: LinkedHashMap<String, String>, checked: Boolean
                    ) {

                        if (mapSelected.size > 0) {
                            val hashMap = trimMapItem(mapSelected)

                            hobbiesIdSavedId = hashMap["id"]
                            hobbiesText = hashMap["value"]
                            hobbies_text!!.setText(hobbiesText)

                        } else {
                            clearValues(3025)
                        }

                    }

                }, 3025, hobbiesIdSavedId!!, false, true
            )
        bottomDynamicMenu.show(requireActivity().supportFragmentManager, "")
    }

    /**
     * Same pattern for body type: a selection stores id and text, an empty one clears them through
     * clearValues(3026).
     */
    private fun menuBodyType() {
        val bodyType: Map<String, String> = HashMap()
        MultiTypeDynamicMenu.newInstance(
            bodyType, object :
                MultiTypeDynamicMenu.OnListSelectionListener {
                override fun onDateSelectedMultiType(
                    mapSelected: LinkedHashMap<String, String>,
                    checked: Boolean
                ) {
                    if (mapSelected.size > 0) {
                        val map = trimMapItem(mapSelected)
                        bodyTypeIdSavedId = map["id"]
                        bodyTypeText = map["value"]
                        body_type_text!!.setText(bodyTypeText)
                    } else {
                        clearValues(3026)
                    }
                }

                override fun dynamicDialogDismiss(isDataAvailable: Boolean) {}
            },
            3026,
            bodyTypeIdSavedId!!, false, false
        ).show(requireActivity().supportFragmentManager, "")
    }

    /**
     * Same pattern for complexion, cleared through clearValues(3027) on an empty selection.
     */
    private fun menuComplexionTypeText() {
        val bodyType: Map<String, String> = HashMap()
        MultiTypeDynamicMenu.newInstance(
            bodyType, object :
                MultiTypeDynamicMenu.OnListSelectionListener {
                override fun onDateSelectedMultiType(
                    mapSelected: LinkedHashMap<String, String>,
                    checked: Boolean
                ) {
                    if (mapSelected.size > 0) {
                        val map = trimMapItem(mapSelected)
                        complexionIdSavedId = map["id"]
                        complexionText = map["value"]
                        complexion_type_text!!.setText(complexionText)

                    } else {
                        clearValues(3027)
                    }
                }

                override fun dynamicDialogDismiss(isDataAvailable: Boolean) {}
            },
            3027,
            complexionIdSavedId!!, false, false
        ).show(requireActivity().supportFragmentManager, "")
    }


    /**
     * Hides all seven sections, then shows sections per selected mother tongue id: "1" shows
     * chovva, sudha and papa unless religion is "5"; with religion "2", ids "4", "5" and "6" show
     * their own sets. Several ids add up, e.g. "1,4" with religion "2" shows chovva, sudha, papa
     * and rahu ketu. The parent layout is only ever made visible here.
     */
    private fun doshamVisibility() {
        layoutChovaDosham!!.visibility = View.GONE
        layoutSudhaJathakam!!.visibility = View.GONE
        layoutPapaJathakam!!.visibility = View.GONE
        layoutKujaDosham!!.visibility = View.GONE
        layoutKujaMangalDosham!!.visibility = View.GONE
        layoutSarpaNaga!!.visibility = View.GONE
        layoutRahuKetu!!.visibility = View.GONE

        // Mother tongue and religion ids decide which dosham sections are shown
        if (!motherTongueId.isNullOrEmpty()
            && !religionId.isNullOrEmpty()
        ) {
            // Each id in a list such as "1,4" is checked on its own, so sections shown by one id
            // stay shown by the next.
            for (value in motherTongueId!!.split(",")) {
                when (value) {
                    "1" -> {
                        if (religionId != "5") {
                            linearLayoutDoshamParent!!.visibility = View.VISIBLE
                            layoutChovaDosham!!.visibility = View.VISIBLE
                            layoutSudhaJathakam!!.visibility = View.VISIBLE
                            layoutPapaJathakam!!.visibility = View.VISIBLE
                        }
                    }
                    else -> {
                        if (religionId == "2") {
                            when (value) {
                                "4" -> {
                                    linearLayoutDoshamParent!!.visibility = View.VISIBLE
                                    layoutChovaDosham!!.visibility = View.VISIBLE
                                    layoutRahuKetu!!.visibility = View.VISIBLE
                                }
                                "5" -> {
                                    linearLayoutDoshamParent!!.visibility = View.VISIBLE
                                    layoutKujaDosham!!.visibility = View.VISIBLE
                                    layoutKujaMangalDosham!!.visibility = View.VISIBLE
                                    layoutSarpaNaga!!.visibility = View.VISIBLE
                                }
                                "6" -> {
                                    linearLayoutDoshamParent!!.visibility = View.VISIBLE
                                    layoutKujaDosham!!.visibility = View.VISIBLE
                                    layoutSarpaNaga!!.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Keeps each dosham value field in step with its radio group: yes 1, no 2, doesn't matter 0.
     * Because RadioGroup.check fires these listeners, the restore in setDrawer and the reset in
     * resetFilter both update the numbers, provided this has run first.
     */
    private fun listenersDosham() {

        radioGroupChovva!!.setOnCheckedChangeListener { _, checkedId: Int ->
            when (checkedId) {
                R.id.radioYes -> radioGroupChovvaVal = 1
                R.id.radioNo -> radioGroupChovvaVal = 2
                R.id.radioDoentMatter -> radioGroupChovvaVal = 0
            }
        }

        radioGroupShuddha!!.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioYesS -> radioGroupShuddhaVal = 1
                R.id.radioNoS -> radioGroupShuddhaVal = 2
                R.id.radioDoentMatterS -> radioGroupShuddhaVal = 0
            }
        }

        radioGroupPapa!!.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioYesP -> radioGroupPapaVal = 1
                R.id.radioNoP -> radioGroupPapaVal = 2
                R.id.radioDoentMatterP -> radioGroupPapaVal = 0
            }
        }

        radioGroupRahuKetu!!.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioYesRahuKetu -> radioGroupRahuKetuValue = 1
                R.id.radioNoRahuKetu -> radioGroupRahuKetuValue = 2
                R.id.radioDoesnotMatterRahuKetu -> radioGroupRahuKetuValue = 0
            }

        }
        radioGroupSarpaNaga!!.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioYesSarpaNaga -> radioGroupSarpaNagaValue = 1
                R.id.radioNoSarpaNaga -> radioGroupSarpaNagaValue = 2
                R.id.radioDoentMatterSarpaNaga -> radioGroupSarpaNagaValue = 0
            }

        }

        radioGroupKujaDosham!!.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioYesKujaDosham -> radioGroupKujaDoshamValue = 1
                R.id.radioNoKujaDosham -> radioGroupKujaDoshamValue = 2
                R.id.radioDoentMatterKujaDosham -> radioGroupKujaDoshamValue = 0

            }
        }

        radioGroupMangalDosham!!.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioYesMangalDosham -> radioGroupMangalDoshamValue = 1
                R.id.radioNoMangalDosham -> radioGroupMangalDoshamValue = 2
                R.id.radioDoentMatterMangalDosham -> radioGroupMangalDoshamValue = 0
            }


        }
    }

    /**
     * Builds the dosham part of the search map: a value goes in only when its section is visible
     * and its value is above 0, e.g. chovva yes gives chovvaDosham "1" while doesn't matter adds
     * nothing. Answers in hidden sections stay in the fields but are not sent.
     */
    private fun getDoshamValues(): Map<String, String> {
        val map: MutableMap<String, String> = HashMap()

        if (layoutChovaDosham!!.visibility == View.VISIBLE && radioGroupChovvaVal > 0) {
            map["chovvaDosham"] = radioGroupChovvaVal.toString()
        }
        if (layoutSudhaJathakam!!.visibility == View.VISIBLE && radioGroupShuddhaVal > 0) {
            map["shuddhaJatakam"] = radioGroupShuddhaVal.toString()
        }
        if (layoutPapaJathakam!!.visibility == View.VISIBLE && radioGroupPapaVal > 0) {
            map["papaJatakam"] = radioGroupPapaVal.toString()
        }
        if (layoutRahuKetu!!.visibility == View.VISIBLE && radioGroupRahuKetuValue > 0) {
            map["rahuDosham"] = radioGroupRahuKetuValue.toString()
        }
        if (layoutSarpaNaga!!.visibility == View.VISIBLE && radioGroupSarpaNagaValue > 0) {
            map["nagaDosham"] = radioGroupSarpaNagaValue.toString()
        }
        if (layoutKujaDosham!!.visibility == View.VISIBLE && radioGroupKujaDoshamValue > 0) {
            map["kujaDosham"] = radioGroupKujaDoshamValue.toString()
        }
        if (layoutKujaMangalDosham!!.visibility == View.VISIBLE && radioGroupMangalDoshamValue > 0) {
            map["mangalDosham"] = radioGroupMangalDoshamValue.toString()
        }

        return map
    }

    override fun AddFocusChange(editText: TextInputEditText) {

    }

    companion object {
        @JvmField
        var master_details: MastersResponse? = null

        private const val OTHERS = 0
        private const val RELIGION = 1
        private const val MOTHERTONGUE = 3
        private const val COUNTRY = 2
        private const val MARITAL_STATUS = 4
        /**
         * Finds the sheet's design_bottom_sheet frame, stores its behaviour in the sheet and
         * expands it so the form opens at full height instead of peeking; a missing frame throws
         * at the !!.
         */
        private fun onCreateDialogLambda0(sheet: AutoSearchBottomSheet, di: DialogInterface) {
            val d = di as BottomSheetDialog
            //bottom sheet
            val bottomSheet = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            //behavior
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            sheet.behaviour = behavior
            //set fully opened at start
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        fun getMaster_details(): MastersResponse? {
            return master_details
        }

        fun setMaster_details(master_details: MastersResponse?) {
            this.master_details = master_details
        }
    }
}
