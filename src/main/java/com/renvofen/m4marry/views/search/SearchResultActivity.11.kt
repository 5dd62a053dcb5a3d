package com.renvofen.m4marry.views.search

import android.content.res.Resources
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renvofen.m4marry.data.models.masters.MastersResponse
import com.renvofen.m4marry.Interface.AdapterInterfaceRefresh
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.JsonResponseInterface
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseActivityKt
import com.renvofen.m4marry.util.Constants
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomListMenu
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.MultiTypeDynamicMenu
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDialogListener

@Suppress("IMPLICIT_CAST_TO_ANY")
class SearchResultActivity : BaseActivityKt(), AsyncResponseInterface,
    AdapterInterfaceRefresh, JsonResponseInterface, View.OnClickListener {

    companion object

    private var appcontroller: M4MApplication? = null

    private var details: MastersResponse? = null
    private var mReligionTextView: TextInputEditText? = null
    private var mReligionTextInput: TextInputLayout? = null
    private var religionText: String? = null
    private var religionId: String? = null

    private var mEtMotherTongue: TextInputEditText? = null
    private var mMotherTongueTextInput: TextInputLayout? = null
    private var casteId: String? = null
    private var mCasteText: String? = null
    private var motherTongueId: String? = null
    private var motherTongueText: String? = null
    private var isCasteClickable: Boolean = false
    private var mCasteInput: TextInputLayout? = null

    private var mCasteTextview: TextInputEditText? = null
    private var mHobbiesText: TextInputEditText? = null

    private var hobbiesIdSavedId: String? = null
    private var hobbiesText: String? = null
    var body_type_text: TextInputEditText? = null
    private var bodyTypeIdSavedId: String? = null
    private var bodyTypeText: String? = null
    private var any: String? = null


    private fun menuMotherTongue() {


        // A null master, a null motherTongueId or a missing view throws NullPointerException here,
        // which the catch below swallows, so the menu simply does not open.
        try {
            if (getMaster()!!.getLanguages() !== null) {
                val languageMap: HashMap<String, String> = HashMap<String, String>()
                val bottomFragment =
                    MultiTypeDynamicMenu.newInstance(
                        languageMap,
                        object :
                            MultiTypeDynamicMenu.OnListSelectionListener {
                            override fun dynamicDialogDismiss(isDataAvailable: Boolean) {
                            }

                            override fun onDateSelectedMultiType(
                                mapSelected: LinkedHashMap<String, String>,
                                checked: Boolean
                            ) {
                                if (mapSelected.size > 0) {
                                    val selectedHashMap: Map<String, String> =
                                        trimMapItem(mapSelected)

                                    motherTongueId =
                                        selectedHashMap["id"]
                                    motherTongueText =
                                        selectedHashMap["value"]
                                    setMotherTongue()
                                    clearValues(4)
                                    doshamVisibility()

                                } else {
                                    // Cleared to empty strings rather than null, because
                                    // setMotherTongue and menuCasteMenuMultiType dereference these
                                    // fields with !! and would throw on null.
                                    motherTongueId = ""
                                    motherTongueText = ""
                                    mEtMotherTongue!!.setText("")
                                    // A change of mother tongue, including clearing it, always
                                    // resets the caste, so a caste picked for an earlier mother
                                    // tongue never stays selected.
                                    clearValues(4)
                                    doshamVisibility()
                                }

                            }

                        }, 3017, motherTongueId!!, false, false
                    )
                bottomFragment.show(supportFragmentManager, "")
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }


    }


    /**
     * Show Religion Menu
     */
    private fun showReligionMenuWithOutMotherTongue() {
        try {
            if (getMaster()!!.getReligions() !== null) {
                // Hide the religion error
                setTextInputError(false, mReligionTextInput!!, "")

                val listener: BottomDialogListener =
                    BottomDialogListener { _, selectedText, selectedId ->
                        religionText = selectedText
                        religionId = selectedId
                        setReligion()
                        clearValues(6001)
                    }
                BottomListMenu.newInstance(
                    listener,
                    getMaster()!!.getReligions(),
                    6001,
                    mReligionTextView!!.text.toString(), true
                ).show(supportFragmentManager, "")
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    private fun menuCasteMenuMultiType() {
        // Both religionId and motherTongueId must be non-null here. When both are invalid, both
        // inputs are marked but only the mother tongue snackbar is shown. Caste can be picked only
        // once both are valid.
        if (isInvalidValue(religionId!!)
            && isInvalidValue(motherTongueId!!)
        ) {
            val motherTounge = resources.getString(R.string.select_mother_tongue)
            showSnackbar(motherTounge, true)
            setTextInputError(true, mMotherTongueTextInput!!, motherTounge)
            val religous = resources.getString(R.string.select_religion)
            setTextInputError(true, mReligionTextInput!!, religous)

        } else if (isInvalidValue(motherTongueId!!)) {
            val motherTounge = resources.getString(R.string.select_mother_tongue)
            setTextInputError(true, mMotherTongueTextInput!!, motherTounge)
            showSnackbar(motherTounge, true)
        } else if (isInvalidValue(religionId!!)) {
            val religous = resources.getString(R.string.select_religion)
            setTextInputError(true, mReligionTextInput!!, religous)
            showSnackbar(religous, true)

        } else if (isCasteClickable) {

            setTextInputError(true, mReligionTextInput!!, "")
            val languageMap: HashMap<String, String> =
                hashMapOf<String, String>().apply {
                    // The caste menu receives both selected ids. Changing either one runs
                    // clearValues, which empties the caste, so a stored caste always belongs to
                    // the current pair.
                    put(Constants.motherTounge, motherTongueId!!)
                    put("religion", religionId!!)
                }
            val caste =
                MultiTypeDynamicMenu.newInstance(
                    languageMap, object :
                        MultiTypeDynamicMenu.OnListSelectionListener {
                        override fun onDateSelectedMultiType(
                            mapSelected: LinkedHashMap<String, String>,
                            checked: Boolean
                        ) {
                            if (mapSelected.size > 0) {
                                val selectedHashMap: Map<String, String> =
                                    trimMapItem(mapSelected)

                                casteId = selectedHashMap["id"]
                                mCasteText = selectedHashMap["value"]
                                setCaste()

                            } else {
                                setTextInputError(false, mCasteInput!!, "")
                                isCasteClickable = true
                                mCasteTextview!!.setText("")
                            }

                        }

                        override fun dynamicDialogDismiss(isDataAvailable: Boolean) {
                            // When the menu reports no data, the field shows the "no caste
                            // available" text and caste picking is turned off. It turns back on
                            // only when setCaste runs with empty values, as it does after religion
                            // or mother tongue changes.
                            if (!isDataAvailable) {
                                setTextInputError(false, mCasteInput!!, "")
                                mCasteTextview!!.setText(
                                    getResources().getString(
                                        R.string.no_caste_available_for_current_selection
                                    )
                                )
                                casteId = ""
                                mCasteText = ""
                                isCasteClickable = false
                            }

                        }
                    }, 3020, casteId!!, false, true
                )
            caste.show(supportFragmentManager, "")

        }

    }

    /**
     * A non-null result is cached in details. A null result is not cached, so the next call reads
     * from the application again. Callers use !!, so a null result throws.
     */
    fun getMaster(): MastersResponse? {
        if (details !== null) {
            return details
        } else if (appcontroller!!.getMastersDetails() != null) {
            details = appcontroller!!.getMastersDetails()
        } else {
            appcontroller!!.master_details = null
            details = appcontroller!!.getMastersDetails()
        }
        return details
    }

    /**
     * Codes 4 and 6001 both empty the caste id and text and refresh the caste field. Any other
     * value leaves everything unchanged.
     */
    private fun clearValues(session: Int) {

        if (session == 4) {
            mCasteText = ""
            casteId = ""
            setCaste()
        }
        if (session == 6001) {
            mCasteText = ""
            casteId = ""
            setCaste()
        }

    }

    private fun setReligion() {
        if (!isNullOrEmpty(religionId!!))
            // The "-1" religion id is compared ignoring case. It shows the any text and sets caste
            // to Constants.anyId. clearValues runs first, so the caste values assigned after it
            // are not wiped.
            if (religionId.equals("-1", true)) {
                setTextInputError(false, mReligionTextInput!!, "")
                mReligionTextView!!.setText(any)
                clearValues(6001)

                casteId = Constants.anyId
                mCasteText = any
                doshamVisibility()
            } else {
                setTextInputError(false, mReligionTextInput!!, "")
                // The displayed religion name is looked up from the master religions by id, so the
                // text passed by the menu listener is replaced here.
                religionText = getMaster()!!.getReligions()[religionId]
                mReligionTextView!!.setText(religionText)
                clearValues(6001)
                doshamVisibility()
            }
        else {
            mReligionTextView!!.setText("")
            setTextInputError(false, mReligionTextInput!!, "")
            clearValues(6001)
            doshamVisibility()
        }


    }

    private fun setCaste() {
        // A caste is shown only when both id and text are non-empty. Otherwise the field is
        // emptied and caste picking is enabled again. Both fields must be non-null.
        if (isNullOrEmpty(casteId!!) || isNullOrEmpty(mCasteText!!)) {
            setTextInputError(false, mCasteInput!!, "")
            isCasteClickable = true
            mCasteTextview!!.setText("")
            return
        } else {
            mCasteTextview!!.setText(mCasteText)

            setTextInputError(false, mCasteInput!!, "")
            // Caste picking stays enabled unless the caste text equals Constants.anyId.
            isCasteClickable = mCasteText != Constants.anyId
        }
    }


    private fun setMotherTongue() {
        // Mother tongue is shown only when both id and text are non-empty. Showing it also resets
        // the caste.
        if (isNullOrEmpty(motherTongueId!!) || isNullOrEmpty(motherTongueText!!)) {
            mEtMotherTongue!!.setText("")
            setTextInputError(false, mMotherTongueTextInput!!, "")
            return
        } else {
            setTextInputError(false, mMotherTongueTextInput!!, "")
            mEtMotherTongue!!.setText(motherTongueText)
            clearValues(4)
        }

    }


    /**
     * Codes 70, 71 and 72 mark a single input each (mother tongue, religion, caste). Code 4 marks
     * mother tongue and religion. Any other code marks all three.
     */
    fun setError(id: Int) {


        when (id) {
            70 -> {
                setTextInputError(true, mMotherTongueTextInput!!, resources.getString(R.string.select_mother_tongue))
            }
            71 -> {
                setTextInputError(true, mReligionTextInput!!, resources.getString(R.string.select_religion))
            }
            72 -> {
                setTextInputError(true, mCasteInput!!, resources.getString(R.string.select_caste))
            }
            4 -> {
                setTextInputError(true, mMotherTongueTextInput!!, resources.getString(R.string.select_mother_tongue))
                setTextInputError(true, mReligionTextInput!!, resources.getString(R.string.select_religion))
            }
            else -> {
                setTextInputError(true, mMotherTongueTextInput!!, resources.getString(R.string.select_mother_tongue))
                setTextInputError(true, mReligionTextInput!!, resources.getString(R.string.select_religion))
                setTextInputError(true, mCasteInput!!, resources.getString(R.string.select_caste))
            }
        }


    }

    private fun menuHobbies() {

        val hobbiesMap: HashMap<String, String> = HashMap<String, String>()
        val bottomFragment =
            MultiTypeDynamicMenu.newInstance(hobbiesMap, object :
                MultiTypeDynamicMenu.OnListSelectionListener {
                override fun onDateSelectedMultiType(
                    mapSelected: LinkedHashMap<String, String>,
                    checked: Boolean
                ) {
                    if (mapSelected.size > 0) {
                        val selectedHashMap: Map<String, String> =
                            trimMapItem(mapSelected)
                        hobbiesIdSavedId = selectedHashMap["id"]
                        hobbiesText = selectedHashMap["value"]
                        mHobbiesText!!.setText(hobbiesText)
                    } else {
                        clearValues(3025)

                    }
                }

                override fun dynamicDialogDismiss(isDataAvailable: Boolean) {

                }

            }, 3025, hobbiesIdSavedId!!, false, true)
        bottomFragment.show(supportFragmentManager, "")
    }

    private fun menuBodyType() {

        val hobbiesMap: HashMap<String, String> = HashMap<String, String>()
        val bottomFragment =
            MultiTypeDynamicMenu.newInstance(hobbiesMap, object :
                MultiTypeDynamicMenu.OnListSelectionListener {
                override fun onDateSelectedMultiType(
                    mapSelected: LinkedHashMap<String, String>,
                    checked: Boolean
                ) {
                    if (mapSelected.size > 0) {
                        val selectedHashMap: Map<String, String> =
                            trimMapItem(mapSelected)
                        bodyTypeIdSavedId = selectedHashMap["id"]
                        bodyTypeText = selectedHashMap["value"]
                        body_type_text!!.setText(bodyTypeText)
                    } else {
                        clearValues(3026)

                    }
                }

                override fun dynamicDialogDismiss(isDataAvailable: Boolean) {

                }

            }, 3026, bodyTypeIdSavedId!!, false, false)
        bottomFragment.show(supportFragmentManager, "")
    }
}
