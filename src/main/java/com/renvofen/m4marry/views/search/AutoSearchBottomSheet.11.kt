package com.renvofen.m4marry.views.search

import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.textfield.TextInputEditText
import com.renvofen.m4marry.data.models.masters.MastersResponse
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.StatisticsInterface
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseBottomFragment
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.MultiTypeDynamicMenu
import java.util.HashMap
import java.util.LinkedHashMap

class AutoSearchBottomSheet : BaseBottomFragment(), View.OnClickListener, StatisticsInterface,
    AsyncResponseInterface {
    private var bodyTypeIdSavedId: String? = null
    private var bodyTypeText: String? = null
    private var complexionIdSavedId: String? = null
    private var complexionText: String? = null
    var body_type_text: TextInputEditText? = null
    var complexion_type_text: TextInputEditText? = null
    private var details: MastersResponse? = null
    private var layoutChovaDosham: LinearLayoutCompat? = null
    private var layoutKujaDosham: LinearLayoutCompat? = null
    private var layoutKujaMangalDosham: LinearLayoutCompat? = null
    private var layoutPapaJathakam: LinearLayoutCompat? = null
    private var layoutRahuKetu: LinearLayoutCompat? = null
    private var layoutSarpaNaga: LinearLayoutCompat? = null
    private var layoutSudhaJathakam: LinearLayoutCompat? = null
    private var linearLayoutDoshamParent: LinearLayoutCompat? = null
    private var radioGroupChovva: RadioGroup? = null
    private var radioGroupChovvaVal = 0
    private var radioGroupKujaDosham: RadioGroup? = null
    private var radioGroupKujaDoshamValue = 0
    private var radioGroupMangalDosham: RadioGroup? = null
    private var radioGroupMangalDoshamValue = 0
    private var radioGroupPapa: RadioGroup? = null
    private var radioGroupPapaVal = 0
    private var radioGroupRahuKetu: RadioGroup? = null
    private var radioGroupRahuKetuValue = 0
    private var radioGroupSarpaNaga: RadioGroup? = null
    private var radioGroupSarpaNagaValue = 0
    private var radioGroupShuddha: RadioGroup? = null
    private var radioGroupShuddhaVal = 0
    /**
     * Both ids start empty, so no dosham section shows until both are set.
     */
    private var motherTongueId: String? = ""
    private var religionId: String? = ""

    /**
     * Opens the body type picker with an empty item map. bodyTypeIdSavedId must be non-null when
     * this is called, or the !! below throws.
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
                    // Only the "id" and "value" of the trimmed entry are kept. An empty selection
                    // clears the saved body type through the same code 3026 that is given to the
                    // menu.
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
     * Opens the complexion picker with an empty item map. complexionIdSavedId must be non-null
     * when this is called, or the !! below throws.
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
                    // Only the "id" and "value" of the trimmed entry are kept. An empty selection
                    // clears the saved complexion through the same code 3027 that is given to the
                    // menu.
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
     * All seven sections are hidden first, so a changed mother tongue or religion never leaves an
     * earlier section showing. The parent layout is only ever made visible here, never hidden
     * again.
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
            // motherTongueId may hold several comma separated ids, and each one adds its own
            // sections. For example, "1,5" with religion "2" shows the sections of both ids. Ids
            // not matched below add nothing.
            for (value in motherTongueId!!.split(",")) {
                when (value) {
                    "1" -> {
                        // Id "1" shows its three sections for every religion except "5". The other
                        // ids need religion "2".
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
     * Each group stores 1 for yes, 2 for no and 0 for does not matter, which getDoshamValues
     * relies on. A checked id not listed here leaves the stored value unchanged.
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
     * A key is added only when its section is visible and the answer is yes or no. Hidden sections
     * and "does not matter" answers send nothing, and with no answers the map is empty. A stored
     * answer stays after its section is hidden, but this visibility check keeps it out. For
     * example, Chovva visible with yes and Papa hidden with no gives {"chovvaDosham": "1"}.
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
        /**
         * This sits in the companion, so one value is shared by every instance of this sheet.
         */
        var master_details: MastersResponse? = null
    }
}
