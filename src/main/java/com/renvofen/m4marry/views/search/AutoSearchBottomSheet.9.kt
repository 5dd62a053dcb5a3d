package com.renvofen.m4marry.views.search

import android.content.res.Resources
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.widget.NestedScrollView

import com.appyvet.materialrangebar.RangeBar
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.renvofen.m4marry.data.models.masters.MastersResponse
import com.renvofen.m4marry.Gson.PostCallback
import com.renvofen.m4marry.Gson.StatisticsGson
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.StatisticsInterface
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseBottomFragment
import com.renvofen.m4marry.views.Fragment.AutoSearchListView
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomListMenu
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.MultiTypeDynamicMenu
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Bottom sheet that collects auto search filters, validates them and passes them to
 * AutoSearchListView.
 */
class AutoSearchBottomSheet : BaseBottomFragment(),
        View.OnClickListener, StatisticsInterface , AsyncResponseInterface{


        private var functionStatistics = "loadStatistics"
        private var gender = "f"

        /**
         * Defaults sent as heightFrom and heightTo when nothing else is assigned.
         */
        private var leftIndexHeight: String? = "121"
        private var rightIndexHeight: String? = "213"

        private var motherTongueId: String? = ""
        private var motherTongueText: String? = ""
        private var religionId = ""
        private var casteId: String? = ""
        private var starId:String? = null
        private var hobbiesIdSavedId:String? = null
        private var bodyTypeIdSavedId:String? = null
        private var complexionIdSavedId:String? = null

        private var already_contacted: SwitchMaterial? = null
        private var already_visited: SwitchMaterial? = null
        private var switch_horoscope: SwitchMaterial? = null
        private var switch_photo: SwitchMaterial? = null

        private var HaveChildrenText: TextInputEditText? = null

        private lateinit var mScroll: NestedScrollView
        private var mMotherTongueTextInput: TextInputLayout? = null
        private var mAgeFromInput: TextInputLayout? = null
        private var mAgeToInput: TextInputLayout? = null
        private var ageInputLayout: TextInputLayout? = null
        private var mMaritalStatusInput: TextInputLayout? = null
        private var mReligionTextInput: TextInputLayout? = null
        private lateinit var autoTextAgeFrom: MaterialAutoCompleteTextView
        private lateinit var autoTextAgeTo: MaterialAutoCompleteTextView
        private var mothertongue_text: TextInputEditText? = null
        internal var religion_text: TextInputEditText? = null


        private var maritalListData: ArrayList<String>? = null
        private var countryListData: ArrayList<String>? = null
        private var educationListData: ArrayList<String>? = null
        private var occupationListData: ArrayList<String>? = null
        private var residingStateData: ArrayList<String>? = null
        private var residentialStatusData: ArrayList<String>? = null

        private var familyStatusData: ArrayList<String>? = null

        private var familyTypeData: ArrayList<String>? = null

        private var appcontroller: M4MApplication? = null
        private var rangeSeekBarHeight: RangeBar? = null

        /**
         * Validates the form, builds the auto search parameters and hands them to the list screen.
         */
        private fun searchApi() {
            try {
                // Each failed check bumps this counter instead of returning at once, so every
                // invalid field gets its error shown in one pass; the request goes out only when
                // it is still zero.
                var error = 0

                val cutomPost = HashMap<String, String>()
                var hasProfileImage = ""

                var ageFrom = 0
                var ageTo = 0


                rangeSeekBarHeight?.getLeftIndex()
                rangeSeekBarHeight?.getRightIndex()


                hasProfileImage = if (switch_photo != null && switch_photo!!.isChecked()) {
                    "(y p)"
                } else {
                    ""
                }


                // A checked switch only counts while it is visible, so a hidden horoscope switch
                // never adds the filter.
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

                // Both ages are required; if either is blank, both fields shake and ageFrom/ageTo
                // stay 0, though the error count already blocks sending.
                if (autoTextAgeFrom.text.isNullOrBlank() || autoTextAgeTo.text.isNullOrBlank()) {
                    mAgeFromInput!!.startAnimation(AnimationUtils.loadAnimation(requireActivity(), R.anim.shake))
                    mAgeToInput!!.startAnimation(AnimationUtils.loadAnimation(requireActivity(), R.anim.shake))
                    inputError(ageInputLayout!!, resources.getString(R.string.please_specify_agepref))
                    scrollTo(mScroll, autoTextAgeTo)
                    error++;

                } else {

                    // toInt throws NumberFormatException on non-numeric text; the generic catch
                    // below swallows it, so nothing is sent and the sheet stays open.
                    ageFrom = autoTextAgeFrom.text.toString().toInt()
                    ageTo = autoTextAgeTo.text.toString().toInt()
                    inputErrorClear(ageInputLayout!!)
                }

                // Dosham values are sent only together with a religion.
                if (!isNullOrEmpty(religionId)) {
                    cutomPost["religionId"] = religionId
                    for ((key, value) in getDoshamValues()) {
                        cutomPost[key] = value
                    }
                }

                // The field is read only while visible; any text other than "Yes" is sent as "n".
                if (HaveChildrenText!!.visibility == View.VISIBLE && !isNullOrEmpty(HaveChildrenText!!.text.toString())) {

                    cutomPost["haveChildren"] = if (HaveChildrenText!!.text.toString() == "Yes") {
                        "y"
                    } else {
                        "n"
                    }
                }

                if (!isNullOrEmpty(casteId)) {
                    // casteId holds comma-separated ids, split here and rejoined into the request
                    // format.
                    val listItemsComma = casteId!!.split(",")
                    cutomPost["casteId"] = M4MApplication.getListItemsInString(listItemsComma)
                }

                // Mother tongue is mandatory; without it the form scrolls to that field and counts
                // an error.
                if (!isNullOrEmpty(motherTongueId)) {
                    cutomPost["motherTongueId"] = motherTongueId!!
                } else {
                    inputError(mMotherTongueTextInput!!, resources.getString(R.string.select_mother_tongue))
                    mScroll.scrollTo(0, mMotherTongueTextInput!!.bottom)
                    error++;
                }

                // maritalListData and the other list fields below must be non-null here; a null
                // list throws, and the generic catch ends the search silently.
                if (maritalListData!!.size > 0) {
                    cutomPost["maritalStatusId"] = M4MApplication.getListItemsInString(maritalListData)
                } else {
                    inputError(mMaritalStatusInput!!, resources.getString(R.string.please_select_marital_status))
                    mScroll.scrollTo(0, mMaritalStatusInput!!.bottom)
                    error++;
                }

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

                if (!isNullOrEmpty(hobbiesIdSavedId)) {
                    cutomPost["hobbiesIds"] = hobbiesIdSavedId!!
                }
                if (!isNullOrEmpty(bodyTypeIdSavedId)) {
                    cutomPost["bodyTypeId"] = bodyTypeIdSavedId!!
                }
                if (!isNullOrEmpty(complexionIdSavedId)) {
                    cutomPost["complexionId"] = complexionIdSavedId!!
                }
                // These keys are always sent; switches that are off send "" or "0" rather than
                // leaving the key out.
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
                // Results are always requested from offset "1".
                cutomPost["offset"] = "1"
                // The map is fully built before this check, but on any error it is discarded, and
                // the sheet stays open showing the field errors.
                if (error > 0){
                    return
                }
                (activity as AutoSearchListView).searchApiAutoSearch(cutomPost);

                dismiss()

            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        fun showHoroscopeLayot(){
                doshamVisibility()
        }


        /**
         * Statistics are kept on the application, so they outlive this sheet.
         */
        override fun statisticsuccess(output: StatisticsGson, functionname: String) {
            dismissDialog()
            M4MApplication.statisticsGson = output

        }

        override fun statisticserror(postCallback: PostCallback?, functionname: String) {
            dismissDialog()
        }

        /**
         * Ignored once the fragment is detached; only the loadStatistics response is parsed and
         * stored app-wide.
         */
        override fun dataFromDB(output: String, functionname: String) {
            if (activity != null && isAdded) {
                dismissDialog()
                val gson = Gson()
                if (functionname.equals(functionStatistics, ignoreCase = true)) {

                    M4MApplication.statisticsGson = gson.fromJson(output, StatisticsGson::class.java)

                }

            }

        }

        /**
         * Only statistics requests are forwarded; url is cast unchecked to a String map.
         */
        override fun getJson(url: HashMap<*, *>?, code: String, pagenumber: String, saveToDB: Boolean, parentcode: String,
                             classfunctioname: String, retainorDelete: String) {
        if (classfunctioname.equals(functionStatistics, ignoreCase = true)) {
            appcontroller!!.getStatistics(url as Map<String, String>, code, pagenumber,
                    saveToDB, parentcode, classfunctioname,
                    retainorDelete, this)

        }
    }
        private var details :MastersResponse? = null

        /**
         * Caches the first non-null master details. While the application has none, this returns
         * null and caches nothing, so later calls look again.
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

        companion object {

            /**
             * Master Details Gson
             */
            var master_details: MastersResponse? = null
        }
        private fun menuStaticMultiMotherTongue(){
        MultiTypeDynamicMenu.newInstance(HashMap<String, String>(),object:MultiTypeDynamicMenu.OnListSelectionListener{
            override fun onDateSelectedMultiType(
                mapSelected: LinkedHashMap<String, String>,
                bottomsheetResult: Boolean
            ) {
                // An empty selection clears both the id and the shown text; clearValues(5) runs on
                // both paths.
                if (mapSelected.size > 0){
                    val item = trimMapItem(mapSelected)
                    motherTongueId = item["id"]
                    motherTongueText = item["value"]
                    setMotherTongue()
                    clearValues(5)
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
                // A null master throws here and is caught below, so the religion menu just does
                // not open.
                val master = getMaster()!!
                if (master.religions != null) {
                    setTextInputError(false,mReligionTextInput!!,"")
                    BottomListMenu.newInstance(
                        { _, _, idKey ->
                            var tempCasteId = ""
                            val tempReligionId = idKey ?: ""
                            // An empty id means the religion was cleared: caste, have-children
                            // text and dosham visibility are reset along with it.
                            if (tempReligionId != "") {
                                showCasteMulti(tempReligionId, tempCasteId)

                            } else {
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

}
