package com.renvofen.m4marry.views.search

import android.content.res.Resources
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renvofen.m4marry.data.models.masters.MastersResponse
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.StatisticsInterface
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseBottomFragment
import com.renvofen.m4marry.util.Constants
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomDynamicMenuMultiple
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.MultiTypeDynamicMenu
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDynamicMultupleDialogListener
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Bottom sheet for the auto search filters, with the caste, religion, mother tongue
 * and hobbies selection menus, their validation messages and the helpers that refresh
 * the related text fields.
 */
class AutoSearchBottomSheet() : BaseBottomFragment(), View.OnClickListener,
    StatisticsInterface, AsyncResponseInterface {

    companion object {
        /**
         * Kept on the companion, so it is shared by every instance of the sheet.
         */
        var master_details: MastersResponse? = null
    }

    private var mothertongue_text: TextInputEditText? = null
    internal var religion_text: TextInputEditText? = null
    internal var caste_text: TextInputEditText? = null
    private var hobbies_text: TextInputEditText? = null

    private var mMotherTongueTextInput: TextInputLayout? = null
    private var mReligionTextInput: TextInputLayout? = null
    private var mCasteInput: TextInputLayout? = null

    private var motherTongueId = ""
    private var motherTongueText = ""
    private var religionId = ""
    private var religionText: String? = ""


    private var casteId: String? = ""
    private var casteText: String? = ""

    private var isCasteClickable: Boolean = true
    private val any = ""

    private var hobbiesIdSavedId: String? = null
    private var hobbiesText: String? = null

    /**
     * Writes to the passed sheet, not to this one. Caste always ends up empty afterwards, because
     * clearValues(6001) runs after setReligion.
     */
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
            // The caste menu opens only when both mother tongue and religion are valid and the
            // caste has not been locked by an empty result. Otherwise the else-if chain flags
            // whichever of the two is missing.
            if (!isInvalidValue(religionId) && !isInvalidValue(motherTongueId)) {
                if (isCasteClickable) {
                    setTextInputError(true, mReligionTextInput!!, "")
                    val map: MutableMap<String, String> = HashMap()
                    map[Constants.motherTounge] = motherTongueId
                    // The two caste menus receive the religion under different keys: "religionId"
                    // here and "religion" in menuCasteMenuMultiType.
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

                            // When the dismissed menu had no data, the caste is cleared and
                            // locked, and the field shows a notice. The lock stays until setCaste
                            // runs with empty values.
                            override fun dynamicDialogDismiss(isDataAvailable: Boolean) {
                                if (!isDataAvailable) {
                                    setTextInputError(false, getMCasteInput()!!, "")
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
                                setTextInputError(false, getMCasteInput()!!, "")
                                isCasteClickable = true
                                caste_text!!.setText("")

                            }
                        }

                        override fun dynamicDialogDismiss(isDataAvailable: Boolean) {
                            if (!isDataAvailable) {
                                setTextInputError(false, getMCasteInput()!!, "")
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


    // 0 resets every selection, 5 and 6001 reset the caste, 3025 resets the hobbies
    private fun clearValues(session: Int) {
        when (session) {
            // Religion and caste are reset through their setters, which also clear field errors.
            // The mother tongue field is only emptied, so its error stays. Hobbies are not
            // touched.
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
                getHobbies_text()?.setText(hobbiesText)
            }
        }
    }

    private fun setReligion() {
        if (!isNullOrEmpty(religionId)) {
            // Religion id "-1" shows the `any` text and sets caste to Constants.anyId. It does not
            // show the horoscope layout or look up the master list.
            if (religionId.equals("-1", ignoreCase = true)) {
                setTextInputError(false, mReligionTextInput!!, "")
                religion_text!!.setText(any)
                // The caste must be cleared before anyId is assigned, or clearValues would wipe
                // the value just set.
                clearValues(6001)
                casteId = Constants.anyId
                casteText = any
            } else {
                showHoroscopeLayot()
                setTextInputError(false, mReligionTextInput!!, "")
                // Looks up the name by id in the shared master religions map. This throws if the
                // master details are null and yields null text if the id is absent.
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
        if (!isNullOrEmpty(casteId) && !isNullOrEmpty(casteText)) {
            caste_text!!.setText(casteText)
            setTextInputError(false, mCasteInput!!, "")
            // For an anyId caste, isCasteClickable keeps its current value. Any other caste turns
            // the caste menu back on.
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

        if (!isNullOrEmpty(motherTongueId) && !isNullOrEmpty(motherTongueText)) {
            setTextInputError(false, mMotherTongueTextInput!!, "")
            mothertongue_text!!.setText(motherTongueText)
            // Changing mother tongue clears the caste, since both caste menus are built from the
            // mother tongue and religion ids together.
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

    private fun menuHobbies() {

        val sideBar = HashMap<String, String>()

        // The hobbies menu gets an empty parameter map, unlike the caste menu, which is given both
        // ids.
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
                            getHobbies_text()!!.setText(hobbiesText)

                        } else {
                            // An empty selection resets the hobbies to empty values.
                            clearValues(3025)
                        }

                    }

                }, 3025, hobbiesIdSavedId!!, false, true
            )
        bottomDynamicMenu.show(requireActivity().supportFragmentManager, "")
    }

}
