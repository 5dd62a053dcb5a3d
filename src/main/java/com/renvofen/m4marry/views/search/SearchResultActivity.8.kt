package com.renvofen.m4marry.views.search

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.appyvet.materialrangebar.RangeBar
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.renvofen.m4marry.Interface.AdapterInterfaceRefresh
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.JsonResponseInterface
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseActivityKt

import java.lang.ref.WeakReference

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

/**
 * Search-result screen that owns the filter controls, the chosen filter values and the
 * empty-result view.
 */
class SearchResultActivity : BaseActivityKt(), AsyncResponseInterface,
    AdapterInterfaceRefresh, JsonResponseInterface, View.OnClickListener {

    private lateinit var mRecyclerView: RecyclerView
    private var radioGroupShuddha: RadioGroup? = null
    private var radioGroupChovva: RadioGroup? = null
    private var radioGroupPapa: RadioGroup? = null
    private lateinit var autoTextAgeFrom: MaterialAutoCompleteTextView
    private lateinit var autoTextAgeTo: MaterialAutoCompleteTextView
    private lateinit var mDataHeight: ArrayList<String>
    private var rangeSeekBarHeight: RangeBar? = null
    private lateinit var mMaritalTextView: TextInputEditText
    private lateinit var mReligionTextView: TextInputEditText
    private lateinit var mCasteTextview: TextInputEditText
    private lateinit var mStarTextview: TextInputEditText
    private lateinit var occupation_text: TextInputEditText
    private lateinit var HaveChildrenText: TextInputEditText
    private lateinit var age_range: TextView
    private lateinit var mResidingStateText: TextInputEditText
    private lateinit var mFamilyTypeText: TextInputEditText


    private lateinit var mCountryTextview: TextInputEditText
    private lateinit var education_text: TextInputEditText
    private lateinit var mEtMotherTongue: TextInputEditText
    private lateinit var mFamilyStatusText: TextInputEditText
    private lateinit var mResidentialSatusText: TextInputEditText
    private var horoscopelayout: RelativeLayout? = null
    private lateinit var empty: ImageView
    private lateinit var empty_txt: TextView
    private var linearLayoutDoshamParent: LinearLayoutCompat? = null
    private var switch_photo: SwitchMaterial? = null
    private var switch_horoscope: SwitchMaterial? = null
    private var already_contacted: SwitchMaterial? = null
    private var already_visited: SwitchMaterial? = null
    private var error_view: View? = null
    private lateinit var activityWeakReference: WeakReference<SearchResultActivity>
    private var gender: String = "f"
    private var religionText: String? = null
    private var religionId: String? = null
    private var casteId: String? = null
    private var mCasteText: String? = null
    private var maritalstatusId:String? = null
    private var maritalstatusText:String? = null
    private var starId:String? = null
    private var starText:String? = null
    private var countryId:String? = null
    private var countryText:String? = null
    private var residentialStatusId:String? = null
    private var residentialStatusText:String? = null
    private var residingStateId:String? = null
    private var residingStateText:String? = null
    private var familytypeId:String? = null
    private var familytypeText:String? = null
    private var familystatusId:String? = null
    private var familystatusText:String? = null
    private var motherTongueId:String? = null
    private var motherTongueText:String? = null
    private lateinit var occupationList: ArrayList<Int>
    private lateinit var educationList: ArrayList<Int>
    private lateinit var occupationListData: ArrayList<String>
    private lateinit var educationListData: ArrayList<String>

    /**
     * Restores every filter control and stored selection to its default. Every lateinit view and
     * list used here must already be initialised, or this throws
     * UninitializedPropertyAccessException.
     */
    private fun resetFilter(){
        horoscopelayout?.visibility = View.GONE
        switch_photo?.isChecked = false
        setBrideorGroom()

        if(rangeSeekBarHeight != null) {
            rangeSeekBarHeight!!.tickStart = 0.toFloat()
            // Pins span the whole height list, e.g. 10 entries give ticks 0 to 9.
            rangeSeekBarHeight!!.tickEnd = (mDataHeight.size - 1).toFloat()
            try {
                // An IllegalArgumentException from the range bar is swallowed so the rest of the
                // reset still runs.
                rangeSeekBarHeight!!.setRangePinsByValue(rangeSeekBarHeight!!.tickStart,rangeSeekBarHeight!!.tickEnd)
            } catch (ex: IllegalArgumentException) {
            }
        }

        already_contacted?.isChecked = false
        already_visited?.isChecked = false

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

        // These become "" rather than their initial null, so after a reset both values can mean
        // nothing is chosen.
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

        // These clear the stored lists themselves, so any other holder of the same lists sees them
        // emptied.
        educationList.clear()
        occupationList.clear()
        educationListData.clear()
        occupationListData.clear()

        // Hides the dosham section after its radio groups have been reset.
        hideAnimation(linearLayoutDoshamParent)
        // get() returns null once the activity has been collected.
        Toast.makeText(activityWeakReference.get(),
            resources.getString(R.string.search_values_reset_successfully),
            Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Shows the no-matches view with the given message and resets the age menu to its gender-based
     * defaults.
     */
    private fun setEmptyView(message: String) {
        // The passed age is "18" when gender is "f", otherwise "21".
        setAgePreferenceMenu(gender == "f",if (gender == "f") "18" else "21","")
        checkSearchType(0)
        mRecyclerView.visibility = View.GONE
        // The list is hidden even when error_view is null; the message and image are set only when
        // it exists.
        if (error_view != null) {
            error_view!!.visibility = View.VISIBLE
            empty_txt.text = message
            empty.setImageDrawable(resources.getDrawable(R.drawable.no_matches))

        }
    }

    /**
     * Calligraphy wraps the base context so its font handling reaches the views this activity
     * inflates.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase))
    }
}
