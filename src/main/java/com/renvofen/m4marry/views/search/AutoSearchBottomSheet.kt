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

/**
 * Bottom sheet fragment that holds the auto-search filter inputs. It also receives statistics and
 * async results through the two interfaces it implements.
 */
class AutoSearchBottomSheet : BaseBottomFragment(), View.OnClickListener, StatisticsInterface,
    AsyncResponseInterface {

    private var popupWindow: PopupWindow? = null
    private var isMale: Boolean = false
    var appcontroller: M4MApplication? = null
    private lateinit var mDialogView: View
    private var mAgeFromInput: TextInputLayout? = null
    private var mAgeToInput: TextInputLayout? = null
    var ageInputLayout: TextInputLayout? = null
    var InputHaveChildren: TextInputLayout? = null

    var progDialog: ProgressDialog? = null
    /**
     * These start as empty lists, not null, so reading their size before data arrives returns 0.
     */
    var ageFromList: List<String>? = ArrayList()
    var ageToList: List<String>? = ArrayList()
    private var adapterAgeFrom: ArrayAdapter<String>? = null
    private var adapterAgeTo: ArrayAdapter<String>? = null

    private var details: MastersResponse? = null
    private var dataHash: Map<String, String>? = null
    var functionStatistics: String = "loadStatistics"

    /**
     * This and isMale start consistent, with a female default and isMale false. Update them
     * together.
     */
    var gender = "f"
    /**
     * The String and Int forms of each height bound start equal (121 and 213). Change both
     * together so they do not disagree before the range bar first reports a value.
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
    var mDataHeight: ArrayList<String>? = null
    private var rangeSeekBarHeight: RangeBar? = null
    private var back_button: ImageView? = null

    /**
     * A weak reference does not keep the activity alive. get() can return null once it has been
     * collected, so callers must check.
     */
    var parentactivityWeakReference: WeakReference<Activity>? = null

    private var imageViewMale: ImageView? = null
    private var imageViewFemale: ImageView? = null

    var languages: Map<String, String>? = null
    /**
     * Reading any lateinit list before it is assigned throws UninitializedPropertyAccessException.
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
    var motherTongueValues: ArrayList<String>? = null
    var motherTongueArrayPosition: ArrayList<String>? = null
    internal lateinit var religion_array: ArrayList<String>
    var religion_arrayPosition: ArrayList<String>? = null
    private lateinit var castesVal: Map<String, String>

    // yes/No map for have children
    val mapHaveChildren: Map<String, String> = mapOf("1" to "Yes", "2" to "No")
    private lateinit var HaveChildrenText: TextInputEditText
    private lateinit var marital_arrayPosition: ArrayList<String>

    /**
     * -1 is outside every valid list index, so it cannot be mistaken for a real selection.
     */
    internal var motherTongue_spinner_position = -1
    internal var selectedReligion = ""
    internal var selectedMotherTongue = ""
    /**
     * This starts at construction time rather than zero, so any interval measured from it counts
     * from when the sheet was created.
     */
    private var mLastClickTime: Long = System.currentTimeMillis()
    var muslim = "Muslim"
    var contextWeakReference: WeakReference<Context>? = null

    private var radioGroupSarpaNaga: RadioGroup? = null
    private var radioGroupShuddha: RadioGroup? = null
    private var radioGroupRahuKetu: RadioGroup? = null
    private var radioGroupMangalDosham: RadioGroup? = null
    private var radioGroupKujaDosham: RadioGroup? = null
    private var radioGroupChovva: RadioGroup? = null
    private var radioGroupPapa: RadioGroup? = null

    /**
     * Each stored radio choice starts at 0 until its group reports a selection.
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

    private var motherTongueId = ""
    private var motherTongueText = ""
    private var religionId = ""
    private var religionText = ""
    private var casteId = ""
    private var casteText = ""
    private var isCasteClickable = true
    private val any = ""
    private var starId = ""
    internal var starText = ""

    private var hobbiesIdSavedId = ""
    private var hobbiesText = ""
    private var bodyTypeIdSavedId = ""
    private var bodyTypeText = ""
    private var complexionIdSavedId = ""
    private var complexionText = ""
    var body_type_input: TextInputLayout? = null
    var complexion_status_input: TextInputLayout? = null
    private var horoscopelayout: RelativeLayout? = null

    private val HAVE_CHILDREN = 407

    private var behaviour: BottomSheetBehavior<*>? = null

    var casteListData: ArrayList<String>? = null
    var mStarInput: TextInputLayout? = null
    var body_type_text: TextInputEditText? = null
    var complexion_type_text: TextInputEditText? = null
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
    internal lateinit var listView: ListView

    internal lateinit var mDataheightvalue: ArrayList<String>
    internal lateinit var residingstate: TextInputLayout

    var mResidentialStatus: TextInputLayout? = null
    var mMaritalStatusInput: TextInputLayout? = null

    companion object {
        /**
         * Lives in the companion object, so one value is shared by every instance and outlives any
         * single fragment.
         */
        var master_details: MastersResponse? = null

        /**
         * Values 0 to 4 are all distinct. The declaration order does not follow the numbers, so
         * RELIGION is 1 while COUNTRY is 2.
         */
        private const val OTHERS = 0
        private const val RELIGION = 1
        private const val MOTHERTONGUE = 3
        private const val COUNTRY = 2
        private const val MARITAL_STATUS = 4
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // dataHash is replaced only when shared map data exists; otherwise it keeps its previous
        // value, which is null on a fresh instance.
        if (MapBundleEnum.hasMapData())
            dataHash = MapBundleEnum.getMapData()

        // This reads resources, so it needs the fragment attached. onCreateDialog is called only
        // after attachment, which makes this a safe point to replace the literal default with the
        // localized string.
        muslim = resources.getString(R.string.muslim)
        // The cast assumes the base class returns a BottomSheetDialog; any other dialog type makes
        // this throw ClassCastException.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener runs each time the dialog is shown, not at creation, so onDialogShow must
        // not rely on running only once.
        dialog.setOnShowListener { di ->
            onDialogShow(di)
        }

        return dialog
    }

}
