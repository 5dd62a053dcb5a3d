package com.renvofen.m4marry.views.search

import android.app.Activity
import android.view.View
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.appyvet.materialrangebar.RangeBar
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.StatisticsInterface
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseBottomFragment
import java.lang.ref.WeakReference

/**
 * Bottom sheet that holds the auto-search filter fields. resetFilter returns every field, pin and
 * stored selection to its empty or default state.
 */
class AutoSearchBottomSheet : BaseBottomFragment(), View.OnClickListener, StatisticsInterface,
        AsyncResponseInterface {

    private var radioGroupPapa : RadioGroup? = null
    private var radioGroupShuddha : RadioGroup? = null
    private var radioGroupMangalDosham : RadioGroup? = null
    private var radioGroupKujaDosham : RadioGroup? = null
    private var radioGroupChovva : RadioGroup? = null
    private var radioGroupRahuKetu : RadioGroup? = null
    private var radioGroupSarpaNaga : RadioGroup? = null
    private  var switch_photo : SwitchMaterial? = null
    private var already_visited : SwitchMaterial? = null
    private var already_contacted : SwitchMaterial? = null
    private  var switch_horoscope : SwitchMaterial? = null
    private  var marital_text : TextInputEditText? = null
    var religion_text : TextInputEditText? = null
    private  var occupation_text :TextInputEditText? = null
    private  var residing_state_text : TextInputEditText? = null
    private  var residential_status_text : TextInputEditText? = null
    private  var family_type_text : TextInputEditText? = null
    private  var family_status_text : TextInputEditText? = null
    private  var mothertongue_text : TextInputEditText? = null
    var caste_text : TextInputEditText? = null
    private  var country_text : TextInputEditText? = null
    private  var education_text : TextInputEditText? = null
    private  lateinit var autoTextAgeFrom : MaterialAutoCompleteTextView
    private  lateinit var autoTextAgeTo : MaterialAutoCompleteTextView
    private  var complexion_type_text : TextInputEditText? = null
    private  var body_type_text : TextInputEditText? = null
    private  var hobbies_text : TextInputEditText? = null
    private  var  HaveChildrenText : TextInputEditText? = null
    private  var age_range : TextView? = null
    private  var horoscopelayout  : RelativeLayout? = null
     var motherTongue_spinner_position  : Int = -1
    var mStartEdittext: TextInputEditText? = null

    private  var rangeSeekBarHeight : RangeBar? = null

    private var mDataHeight :ArrayList<String>? = ArrayList()
    private var maritalList :ArrayList<Int>? = ArrayList()
    private  var casteList :ArrayList<Int>? = ArrayList()
    private  var countryList :ArrayList<Int>? = ArrayList()
    private  var educationList :ArrayList<Int>? = ArrayList()
    private  var occupationList :ArrayList<Int>? = ArrayList()
    private  var residentialStatusList :ArrayList<Int>? = ArrayList()
    private  var residingStateList :ArrayList<Int>? = ArrayList()
    private  var familyTypeList :ArrayList<Int>? = ArrayList()
    private var familyStatusList :ArrayList<Int>? = ArrayList()

    private var maritalListData  :ArrayList<String?>? = ArrayList()
    private var casteListData  :ArrayList<String?>? = ArrayList()
    private var countryListData  :ArrayList<String?>? = ArrayList()
    private var educationListData  :ArrayList<String?>? = ArrayList()
    private var occupationListData  :ArrayList<String?>? = ArrayList()
    private  var residentialStatusData  :ArrayList<String?>? = ArrayList()
    private  var residingStateData  :ArrayList<String?>? = ArrayList()
    private var familyTypeData  :ArrayList<String?>? = ArrayList()
    private var familyStatusData  :ArrayList<String?>? = ArrayList()
    private var hobbiesIdSavedId  = ""
    private var hobbiesText  = ""
    private var bodyTypeIdSavedId  = ""
    private var bodyTypeText  = ""
    private var complexionIdSavedId  = ""
    private var complexionText  = ""

    private  var parentactivityWeakReference: WeakReference<Activity>? = null

    // reset
    private fun resetFilter() {
        // Every view field must already be bound before a reset. The !! calls, and the lateinit
        // age fields, throw if it runs before that.
        body_type_text!!.setText("")
        complexion_type_text!!.setText("")
        hobbies_text!!.setText("")
        family_type_text!!.setText("")
        family_status_text!!.setText("")
        body_type_text!!.setText("")
        complexion_type_text!!.setText("")
        hobbies_text!!.setText("")


        // Saved ids and their display text are cleared together so no id outlives the text shown
        // for it.
        hobbiesIdSavedId = ""
        hobbiesText = ""
        bodyTypeIdSavedId = ""
        bodyTypeText = ""
        complexionIdSavedId = ""
        complexionText = ""


        autoTextAgeFrom.setText("")
        autoTextAgeTo.setText("")
        age_range!!.text = ""
        // The age fields and label are cleared again after setBrideorGroom, so they end blank
        // whatever that call writes into them.
        setBrideorGroom()
        autoTextAgeFrom.setText("")
        autoTextAgeTo.setText("")
        age_range!!.text=""

        HaveChildrenText!!.setText("")
        // The horoscope section is hidden here, and switch_horoscope is unchecked further down, so
        // the switch and the layout agree.
        horoscopelayout?.visibility =(View.GONE)
        switch_photo?.isChecked = false
        already_contacted?.isChecked= false
        already_visited?.isChecked = false

        // Each horoscope group goes back to its "doesn't matter" option, so no dosham filter stays
        // applied.
        radioGroupShuddha?.check(R.id.radioDoentMatterS)
        radioGroupChovva?.check(R.id.radioDoentMatter)
        radioGroupPapa?.check(R.id.radioDoentMatterP)
        radioGroupRahuKetu?.check(R.id.radioDoentMatterS)
        radioGroupSarpaNaga?.check(R.id.radioDoentMatter)
        radioGroupKujaDosham?.check(R.id.radioDoentMatterP)
        radioGroupMangalDosham?.check(R.id.radioDoentMatterP)

        // set seek portion

        rangeSeekBarHeight?.tickEnd =( mDataHeight!!.size - 1f)
        // Ticks are indexes into mDataHeight. With 10 heights, tickEnd is 9 and tickStart is 0, so
        // the pins cover the whole height range.
        rangeSeekBarHeight?.tickStart = ( 0f)
        try {
            // An IllegalArgumentException from the range bar is ignored, such as when mDataHeight
            // is empty and tickEnd is -1. The pins then stay where they were and the reset carries
            // on.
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
        // reset array lists
        casteList!!.clear()
        // The id lists here and the matching Data lists below are both emptied, so no old id keeps
        // a label.
        maritalList!!.clear()
        // -1 is the field's starting value and stands for no mother tongue chosen.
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


        clearValues(0)

        // The weak reference must be set before any reset, or the !! throws.
        Toast.makeText(parentactivityWeakReference!!.get(),
                resources.getString(R.string.search_values_reset_successfully),
                Toast.LENGTH_SHORT).show()
    }

}
