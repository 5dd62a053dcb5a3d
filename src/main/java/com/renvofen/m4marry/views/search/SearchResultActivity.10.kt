package com.renvofen.m4marry.views.search

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renvofen.m4marry.Interface.AdapterInterfaceRefresh
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.JsonResponseInterface
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.base.BaseActivityKt
import com.renvofen.m4marry.util.Constants
import com.renvofen.m4marry.views.EducationGroupActivity
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomListMenu
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomMultipleListMenu
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.MultiTypeDynamicMenu
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDialogListener
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDialogMultipleListener

/**
 * Search filter screen. Each filter keeps an id for the query and a text for display, and an empty
 * string for both means no selection.
 */
class SearchResultActivity : BaseActivityKt(), View.OnClickListener, AdapterInterfaceRefresh,
    AsyncResponseInterface, JsonResponseInterface {

    private lateinit var appcontroller: M4MApplication

    /*Country*/
    private var countryId: String? = ""
    private var countryText: String? = ""
    private lateinit var mCountryTextview: TextInputEditText

    /*Residential Status*/
    private var residentialStatusId: String? = ""
    private var residentialStatusText: String? = ""
    private lateinit var mResidentialSatusText: TextInputEditText

    /* Residing State */
    private lateinit var residingstate: TextInputLayout
    private lateinit var mResidingStateText: TextInputEditText
    private var residingStateText: String? = ""
    private var residingStateId: String? = ""

    /*Marital menu*/
    private var maritalstatusId: String? = ""
    private var maritalstatusText: String? = ""
    private lateinit var mMaritalTextView: TextInputEditText
    private lateinit var mMaritalStatusTextInput: TextInputLayout

    /* Have children */
    private lateinit var InputHaveChildren: TextInputLayout
    private lateinit var HaveChildrenText: TextInputEditText
    /**
     * Keys are the values offered by the have-children menu. Each key maps to the label shown in
     * the list.
     */
    val mapHaveChildren = mapOf(
        "1" to "Yes",
        "2" to "No"
    )
    /**
     * Request code passed to BottomListMenu to tell this menu apart from the others.
     */
    private val HAVE_CHILDREN = 3004


    /* Religion */
    private lateinit var mReligionTextView: TextInputEditText
    private var religionText: String? = ""
    private var religionId: String? = ""

    /* Caste */
    private lateinit var mCasteTextview: TextInputEditText
    private var casteId: String? = ""
    private var mCasteText: String? = ""

    /* Star */
    private lateinit var mStarTextview: TextInputEditText
    private var starText: String? = ""
    private var starId: String? = ""

    //Hide linear layout Doshams
    private lateinit var linearLayoutDoshamParent: LinearLayoutCompat

    private var motherTongueId: String? = ""

    /* Education */
    private var educationListData: ArrayList<String>? = null
    private var education: Map<String, String>? = null
    private lateinit var education_text: TextInputEditText

    /* Occupation */
    private var occupationListData: ArrayList<String>? = null
    private var occupation: Map<String, String>? = null
    private lateinit var occupation_text: TextInputEditText


    /* Residing state selection from the locations menu */
    private fun onResidingStateSelected(map: HashMap<String, String>?) {
        // A null or empty map clears the id and the text together. Otherwise the first entry's id
        // and value are used.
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
        try {
            if (master!!.residentialStatus != null) {
                // 3006 identifies this menu. The field's current text is passed so the existing
                // choice appears selected.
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

    private fun countryMenu() {
        try {
            if (master!!.countries != null) {
                // 3005 identifies the country menu, and the current text marks the existing
                // choice.
                BottomMultipleListMenu.newInstance(
                    BottomDialogMultipleListener { map ->
                        if (map != null && map.size > 0) {
                            val trimMapItem = trimMapItem(map)
                            countryId = trimMapItem["id"]
                            // This is a substring test on the selected id. When it fails, the
                            // residing-state field is hidden and its id and text are cleared, so a
                            // state picked under India is not kept for another country.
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
        try {
            inputErrorClear(mMaritalStatusTextInput)
            if (master!!.maritalStatus != null) {
                // 3002 identifies the marital status menu. The menu opens only when the master
                // list has marital statuses.
                BottomMultipleListMenu.newInstance(
                    BottomDialogMultipleListener { map ->
                        if (map != null && map.size > 0) {
                            val trimMapItem = trimMapItem(map)
                            maritalstatusId = trimMapItem["id"]
                            maritalstatusText = trimMapItem["value"]
                            // Both the id and the label must be non-empty for the choice to be
                            // shown. Otherwise the field is blanked and have-children is hidden.
                            if (!isNullOrEmpty(
                                    maritalstatusId!!
                                ) && !isNullOrEmpty(maritalstatusText!!)
                            ) {
                                mMaritalTextView.setText(maritalstatusText)
                                // Matches when the id contains the digit 2, 3 or 4 anywhere, so an
                                // id such as "12" also shows the have-children field. Any other
                                // non-empty id hides it.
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
        // This only attaches a click listener, so it must run once during setup. The menu then
        // opens on each tap. Only the chosen name is written back, and no id is kept for this
        // filter.
        HaveChildrenText.setOnClickListener {
            BottomListMenu.newInstance(BottomDialogListener { key, name, id ->
                HaveChildrenText.setText(name)
            }, mapHaveChildren, HAVE_CHILDREN, HaveChildrenText.text.toString(), false)
                .show(supportFragmentManager, "")
        }
    }


    private fun menuStarList() {
        try {
            // The star menu opens only once a mother tongue id is set. That id is the only filter
            // sent, and the current starId is passed as the preselection.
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
                            // An empty selection clears both the id and the shown text, so they
                            // never disagree.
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
        // Nothing opens when the master details are not loaded yet.
        if (appcontroller.mastersDetails != null) {
            val intent = Intent(this, EducationGroupActivity::class.java)
            // The request value is both the startActivityForResult code and the "requestCode"
            // extra, so the result lands in the matching branch of onActivityResult. Values other
            // than 1 or 2 send no CHECKED_ITEMS.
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
        // -1 is Activity.RESULT_OK. A cancelled picker, or a result arriving while the activity is
        // finishing, leaves the previous selection and text untouched.
        if (!isFinishing && resultCode == -1) {
            // This is built fresh for each result, so labels from an earlier pick never carry
            // over.
            var data_Selected_Item = ""
            when (requestCode) {
                1 -> {
                    if (appcontroller.mastersDetails != null && appcontroller.mastersDetails.education != null) {
                        val education = appcontroller.mastersDetails.education
                        if (data != null) {
                            // The same list instance is reused and refilled, so the next call to
                            // showGrouping(1) sends back exactly what the picker last returned.
                            if (educationListData == null) {
                                educationListData = ArrayList()
                            } else {
                                educationListData!!.clear()
                            }
                            educationListData!!.addAll(
                                data.getStringArrayListExtra("CHECKED_ITEMS")!!
                            )
                            for (item: String in educationListData!!) {
                                // Each checked code is turned into its label from the master map.
                                // For example, codes ["5","9"] mapping to "BTech" and "MBA" build
                                // "BTech,MBA,". The trailing comma is then cut below.
                                data_Selected_Item += education[item] + ","
                            }
                            // This only strips a final comma. When nothing is checked, the string
                            // stays empty and the field is cleared.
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

    companion object

    /**
     * true resets religion, caste and star, and hides the dosham section. false resets only caste.
     * The star menu is keyed on the mother tongue, so a star chosen earlier must not survive a
     * change there.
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
}
