package com.renvofen.m4marry.views.search

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appyvet.materialrangebar.RangeBar
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renvofen.m4marry.Interface.AdapterInterfaceRefresh
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.JsonResponseInterface
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseActivityKt
import com.renvofen.m4marry.util.TextUtil
import java.lang.ref.WeakReference

class SearchResultActivity : BaseActivityKt(),
    AsyncResponseInterface,
    AdapterInterfaceRefresh,
    JsonResponseInterface,
    View.OnClickListener {

    //get context
    var activityWeakReference: WeakReference<SearchResultActivity>? = null

    /**
     * Decides the lowest offered "age from" value in setSavedAgeValue.
     */
    private var gender = "f"

    private var mLayoutManager: LinearLayoutManager? = null

    private lateinit var empty: ImageView
    private var error_view: View? = null
    private lateinit var empty_txt: TextView
    private lateinit var progress: ProgressBar

    //start filter variables
    private var switch_horoscope: SwitchMaterial? = null
    private var switch_photo: SwitchMaterial? = null
    private lateinit var drawer_layout: DrawerLayout
    private var age_range: TextView? = null
    private lateinit var height_range: TextView
    private var occupation_text: TextInputEditText? = null
    private var education_text: TextInputEditText? = null
    private var mFamilyStatusText: TextInputEditText? = null
    private var mFamilyTypeText: TextInputEditText? = null
    private var complexion_type_text: TextInputEditText? = null
    private var complexion_status_input: TextInputLayout? = null
    private var already_contacted: SwitchMaterial? = null
    private var already_visited: SwitchMaterial? = null
    private var filter_icon: ImageView? = null
    private var ageInputLayout: TextInputLayout? = null
    private var layoutChovaDosham: androidx.appcompat.widget.LinearLayoutCompat? = null
    private var layoutSudhaJathakam: androidx.appcompat.widget.LinearLayoutCompat? = null
    private var layoutPapaJathakam: androidx.appcompat.widget.LinearLayoutCompat? = null
    private var layoutRahuKetu: androidx.appcompat.widget.LinearLayoutCompat? = null
    private var layoutSarpaNaga: androidx.appcompat.widget.LinearLayoutCompat? = null
    private var layoutKujaDosham: androidx.appcompat.widget.LinearLayoutCompat? = null
    private var radioGroupChovva: RadioGroup? = null
    private var radioGroupShuddha: RadioGroup? = null
    private var radioGroupPapa: RadioGroup? = null
    private var radioGroupRahuKetu: RadioGroup? = null
    private var radioGroupSarpaNaga: RadioGroup? = null
    private var radioGroupKujaDosham: RadioGroup? = null
    private var layoutKujaMangalDosham: androidx.appcompat.widget.LinearLayoutCompat? = null
    private var radioGroupMangalDosham: RadioGroup? = null
    private var linearLayoutDoshamParent: androidx.appcompat.widget.LinearLayoutCompat? = null
    private var mEtMotherTongue: TextInputEditText? = null
    private var mCasteTextview: TextInputEditText? = null
    private var mCountryTextview: TextInputEditText? = null
    private var mReligionTextView: TextInputEditText? = null
    private var mMaritalTextView: TextInputEditText? = null
    private var mStarTextview: TextInputEditText? = null
    private var mResidingStateText: TextInputEditText? = null
    private var mResidentialSatusText: TextInputEditText? = null
    private var residingstate: TextInputLayout? = null
    private var horoscopelayout: RelativeLayout? = null
    private lateinit var rangeSeekBarHeight: RangeBar
    private lateinit var autoTextAgeFrom: MaterialAutoCompleteTextView
    private lateinit var autoTextAgeTo: MaterialAutoCompleteTextView
    private lateinit var educationList: ArrayList<Int>
    private lateinit var occupationList: ArrayList<Int>
    private lateinit var educationListData: ArrayList<String>
    private lateinit var occupationListData: ArrayList<String>
    private var body_type_text: TextInputEditText? = null
    private var mHobbiesText: TextInputEditText? = null
    private var mMaritalStatusTextInput: TextInputLayout? = null
    private lateinit var mMotherTongueTextInput: TextInputLayout
    private lateinit var mReligionTextInput: TextInputLayout
    private lateinit var mCasteInput: TextInputLayout
    private var mHobbiesInput: TextInputLayout? = null
    /**
     * Set only at the end of initViews. Reading it before that, or after a failed initViews,
     * throws.
     */
    private lateinit var any: String
    private lateinit var imageViewMale: ImageView
    private lateinit var imageViewFemale: ImageView
    private var mRecyclerView: RecyclerView? = null
    private var InputHaveChildren: TextInputLayout? = null
    private var HaveChildrenText: TextInputEditText? = null

    private fun onAgeItemSelected(parent: AdapterView<*>, view: View?, position: Int, rowId: Long) {

        // activityWeakReference must be assigned before an age item is picked, or the !! throws.
        // The label is rebuilt from the current text of both fields, not from the picked position,
        // so it stays right whichever field changed.
        TextUtil.setText(
            activityWeakReference!!.get(),
            age_range,
            R.string.age_from_to,
            autoTextAgeFrom.text,
            autoTextAgeTo.text
        )
    }

    private fun setSavedAgeValue(ageFrom: String, ageTo: String) {
        run {


            // Only the exact value "f" starts the list at 18; any other gender starts at 21. Both
            // run to 80 inclusive, so "f" yields 63 entries (18..80) and others 60 (21..80).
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

            // Throws NumberFormatException when ageTo is empty or not a whole number. Nothing here
            // catches it, so callers must pass a numeric string.
            var ageToStartValue : Int = Integer.parseInt(ageTo)
            // The old "to" value and the age_range label are cleared before the new adapter is
            // set. This stops a stale selection or label from staying visible when it falls
            // outside the rebuilt range.
            autoTextAgeTo.setText("")
            age_range!!.setText("")

            // "Age to" choices run from the given age up to 20 years later, capped at 80
            var mageToList: MutableList<String> = ArrayList<String>()
            var ageEnd = ageToStartValue + 20
            if (ageEnd > 80)
                ageEnd = 80


            // Worked numbers: ageTo "30" gives 30..50 (21 entries), and "70" gives 70..80 (11
            // entries). A value above 80 leaves the list empty, so the dropdown has nothing to
            // pick.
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
     * Must run before anything reads these lateinit lists. Calling it again replaces them with new
     * empty lists and drops earlier entries.
     */
    private fun initLists() {
        educationList = ArrayList<Int>()
        occupationList = ArrayList<Int>()
        occupationListData = ArrayList<String>()
        educationListData = ArrayList<String>()
    }

    /**
     * Any failed lookup or cast is caught and printed, and every assignment after it is skipped.
     * lateinit fields below that point stay unset and throw UninitializedPropertyAccessException
     * on first access.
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
            // The age layout is forced visible here whatever the XML default is.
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
            // The layout manager uses the RecyclerView's context rather than the activity
            // reference.
            val context = mRecyclerView!!.getContext()
            mLayoutManager = LinearLayoutManager(context)
            mRecyclerView!!.setLayoutManager(mLayoutManager)
            // Declares that adapter changes never change the RecyclerView's own size. This lets
            // item updates skip a full layout pass.
            mRecyclerView!!.setHasFixedSize(true)
            empty = findViewById<View>(R.id.empty) as ImageView
            error_view = findViewById(R.id.error_view)
            empty_txt = findViewById<View>(R.id.empty_txt) as TextView
            progress = findViewById<View>(R.id.progress) as ProgressBar
            // Assigned lateinit here; the cast fails if the layout's drawer_layout is not a
            // DrawerLayout.
            drawer_layout = findViewById<View>(R.id.drawer_layout) as DrawerLayout
            (findViewById<View>(R.id.back_button) as ImageView).setOnClickListener(this)
            (findViewById<View>(R.id.back_button_main) as ImageView).setOnClickListener(this)
            imageViewMale = findViewById<View>(R.id.imageMale) as ImageView
            imageViewFemale = findViewById<View>(R.id.imageFemale) as ImageView
            residingstate = findViewById<View>(R.id.residing_state_input) as TextInputLayout
            // Residing state starts hidden and is only shown when other code sets it visible.
            residingstate!!.visibility = View.GONE
            filter_icon = findViewById<View>(R.id.filter_icon) as ImageView
            filter_icon!!.setOnClickListener(this)
            horoscopelayout = findViewById<View>(R.id.horoscopelayout) as RelativeLayout
            // The horoscope section starts hidden in the same way.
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
            // The search and reset buttons share the same onClick handler as the field views.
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
            // All field views route taps through this activity's onClick, which tells them apart
            // by view.
            HaveChildrenText!!.setOnClickListener(this)

            // Cached once so the "any" text is not read from resources each time. It stays unset
            // if an earlier lookup in this block threw.
            any = resources.getString(R.string.any)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
