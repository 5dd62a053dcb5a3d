package com.renvofen.m4marry.views.myProfile

import android.content.Intent
import android.util.SparseBooleanArray
import com.renvofen.m4marry.Interface.EditCallbackResponse
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseActivityKt
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.MultiTypeDynamicMenu

/**
 * Screen for editing the preferred-partner fields. Education and occupation come back from picker
 * screens through onActivityResult, and districts are chosen in a multi-choice dialog on this
 * screen.
 */
class AboutPreferredPartnerEdit : BaseActivityKt(), EditCallbackResponse {

    private var checkedEducationList: ArrayList<String>? = null

    private var educ_check = false
    private var occup_check = false

    private var caste_check = false

    private var any: String? = null
    private var select: String? = null

    private var checkedOccupationList: ArrayList<String>? = null

    //District Alert Field
    private var alertChannelDistricts: androidx.appcompat.app.AlertDialog? = null

    private lateinit var checkedItemsDistricts: BooleanArray
    private var districts_checkedArray: SparseBooleanArray? = null
    var districts_integerArray: ArrayList<Int>? = null
        private set
    private var partnerDistrictId: String?=null
    private var partnerDistrictText: String ?=null

    private  var education: String?=null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that arrive while the activity is finishing are dropped, so the binding is not
        // touched.
        if (isFinishing) return
        if (resultCode == RESULT_OK) {
            // 1: education picker, 2: occupation picker
            when (requestCode) {
                // Results are ignored until master data and its education map are loaded.
                1 -> if (master != null && master!!.education != null) {

                    val education = master!!.education
                    val educationStr = StringBuilder()
                    if (data != null) {
                        // The list is reused and cleared, so each result replaces the previous
                        // selection instead of adding to it.
                        if (checkedEducationList == null) {
                            checkedEducationList = ArrayList()
                        } else {
                            checkedEducationList!!.clear()
                        }

                        // The priority flag is stored even when "any" was picked.
                        educ_check = data.getBooleanExtra("PRIORITY_VALUE", false)
                        // With "any", the checked list stays empty and the field shows the any
                        // label, or nothing if that label is unset.
                        if (data.getBooleanExtra("ANY_ITEMS", false))
                            educationStr.append(any ?: "")
                        else {
                            checkedEducationList!!.addAll(data.getStringArrayListExtra("CHECKED_ITEMS")!!)


                            for (educationPref in checkedEducationList!!) {
                                val selectStrItem = education!![educationPref]
                                educationStr.append(selectStrItem).append(",")
                            }

                            // Drops the comma appended after each name, so "BA,BSc," becomes
                            // "BA,BSc". An empty selection gives an empty string.
                            if (educationStr.isNotEmpty() && educationStr[educationStr.length - 1] == ',') {
                                educationStr.deleteCharAt(educationStr.length - 1)
                            }
                        }

                        binding.partnerEducationText.setText(educationStr.toString())
                    }
                }
                2 -> if (master != null && master!!.occupation != null) {

                    val occupation = master!!.occupation
                    val occupationStr = StringBuilder()
                    if (data != null) {
                        if (checkedOccupationList == null) {
                            checkedOccupationList = ArrayList()
                        } else {
                            checkedOccupationList!!.clear()
                        }

                        occup_check = data.getBooleanExtra("PRIORITY_VALUE", false)


                        if (data.getBooleanExtra("ANY_ITEMS", false))
                            occupationStr.append(any ?: "")
                        else
                        {
                            checkedOccupationList!!.addAll(data.getStringArrayListExtra("CHECKED_ITEMS")!!)


                            for (occupationPref in checkedOccupationList!!) {
                                val selectStrItem = occupation!![occupationPref]
                                occupationStr.append(selectStrItem).append(",")
                            }

                            if (occupationStr.isNotEmpty() && occupationStr[occupationStr.length - 1] == ',') {
                                occupationStr.deleteCharAt(occupationStr.length - 1)
                            }
                        }

                        binding.partnerOccupationText.setText(occupationStr.toString())


                    }
                }
            }
        }
    }

    private fun menuDistrictAlert() {


        val data: Map<String, String?> = HashMap()
        MultiTypeDynamicMenu.newInstance(
            data,
            object : MultiTypeDynamicMenu.OnListSelectionListener {
                override fun onDateSelectedMultiType(
                    mapSelected: LinkedHashMap<String, String>,
                    checked: Boolean
                ) {
                    // An empty selection clears both the id and the text instead of keeping the
                    // previous district.
                    if (mapSelected.size > 0) {
                        val value = trimMapItem(
                            mapSelected
                        )
                        this@AboutPreferredPartnerEdit.partnerDistrictId = value["id"]
                        partnerDistrictText = value["value"]
                        setDistrictValues()
                    } else {
                        this@AboutPreferredPartnerEdit.partnerDistrictId = ""
                        this@AboutPreferredPartnerEdit.partnerDistrictText = ""
                        setDistrictValues()
                    }
                }

                override fun dynamicDialogDismiss(isDataAvailable: Boolean) {

                }

            },
            3023,
            partnerDistrictId!!,
            caste_check,
            true
        ).show(supportFragmentManager, "")


    }

    /**
     * Builds the district dialog from master.locations, pre-checking earlier choices.
     */
    private fun setDistrictspopUp() {

        val list = master!!.locations.values.toMutableList()
        val districtList = list.toTypedArray<CharSequence>()

        // Rebuilt on every opening and sized to the current location list.
        checkedItemsDistricts = BooleanArray(list.size)
        // Positions picked in an earlier opening of this dialog take precedence. Only when there
        // are none are the checks rebuilt from the saved district text.
        if (districts_checkedArray != null && districts_checkedArray!!.size() > 0) {

            val init = districts_checkedArray!!.size()
            if (init > 0) {
                var i = 0
                while (i < init) {
                    val key = districts_checkedArray!!.keyAt(i)
                    if (districts_checkedArray!![key]) {

                        // keyAt gives a list position, so this relies on master.locations keeping
                        // the same order and size as when the positions were saved.
                        checkedItemsDistricts[key] = true
                    }
                    i++

                }
            }
        } else if (partnerDistrictText!!.isNotEmpty()) {

            val distic = partnerDistrictText!!.split(",").toTypedArray()
            if (distic.isNotEmpty()) {

                for (di in distic) {

                    for (j in list.indices) {

                        // Names are compared trimmed and without case, so "Kollam, Thrissur" still
                        // checks both entries despite the space after the comma.
                        if (list[j].trim { it <= ' ' }.equals(di.trim { it <= ' ' }, ignoreCase = true)) {

                            districts_integerArray!!.add(j)
                            checkedItemsDistricts[j] = true

                        }
                    }
                }

            }
        }

        val alertDialogBuilder = androidx.appcompat.app.AlertDialog.Builder(this)

        alertDialogBuilder.setTitle(select)

        alertDialogBuilder
            .setMultiChoiceItems(
                districtList, checkedItemsDistricts
            ) { dialog, which, isChecked ->

            }

        alertDialogBuilder.setPositiveButton(
            resources.getString(R.string.OK)
        ) { dialog, which ->

            districts_integerArray!!.clear()
            // The checked positions are read from the list view, because the empty multi-choice
            // listener never writes back to checkedItemsDistricts.
            districts_checkedArray = alertChannelDistricts!!.listView.checkedItemPositions
            var districtName = ""
            if (districts_checkedArray != null && districts_checkedArray!!.size() > 0) {
                val mcInit = districts_checkedArray!!.size()
                if (mcInit > 0) {
                    var i = 0
                    while (i < mcInit) {
                        val key = districts_checkedArray!!.keyAt(i)
                        if (districts_checkedArray!![key]) {
                            districts_integerArray!!.add(key)
                            districtName = districtName + list[key] + ","
                        }
                        i++
                    }
                }
            }

            // Strips the trailing comma, e.g. "Kollam,Thrissur," becomes "Kollam,Thrissur".
            if (districtName.isNotEmpty() && districtName[districtName.length - 1] == ',') {
                districtName = districtName.substring(0, districtName.length - 1)
            }


            binding.districtText.setText(districtName)


            dialog.dismiss()
        }


        alertDialogBuilder.setNeutralButton(
            resources.getString(R.string.cancel)
        ) { dialog, which ->

            dialog.dismiss()
        }
        // Kept in a field because the OK handler reads this dialog's list view.
        alertChannelDistricts = alertDialogBuilder.create()
        alertChannelDistricts!!.show()

    }

}
