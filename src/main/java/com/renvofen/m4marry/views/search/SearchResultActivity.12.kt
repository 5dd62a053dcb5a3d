package com.renvofen.m4marry.views.search

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.textfield.TextInputEditText
import com.renvofen.m4marry.Interface.AdapterInterfaceRefresh
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.JsonResponseInterface
import com.renvofen.m4marry.base.BaseActivityKt
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.MultiTypeDynamicMenu

class SearchResultActivity : BaseActivityKt(), AsyncResponseInterface,
    AdapterInterfaceRefresh, JsonResponseInterface, View.OnClickListener {

    var complexion_type_text: TextInputEditText? = null

    private var complexionIdSavedId: String? = ""
    private var complexionText: String? = ""

    private fun menuComplexionTypeText() {
        val menuItemsComplexionList = HashMap<String, String>()

        // The item map passed here is empty as built. The saved id is passed with !!, so it must
        // not be null when the menu opens.
        val multiTypeDynamicMenu = MultiTypeDynamicMenu.newInstance(menuItemsComplexionList,
            object : MultiTypeDynamicMenu.OnListSelectionListener {
                override fun onDateSelectedMultiType(mapSelected: LinkedHashMap<String, String>, checked: Boolean) {
                    if (mapSelected.size > 0) {
                        val returnValue = trimMapItem(mapSelected)
                        // The id and the display text come from the "id" and "value" keys. If a
                        // key is missing, the field becomes null.
                        complexionIdSavedId = returnValue["id"]
                        complexionText = returnValue["value"]
                        // complexion_type_text must be assigned before a selection arrives, or the
                        // !! throws.
                        complexion_type_text!!.setText(complexionText)
                    } else {

                        // An empty selection clears the field using the same code, 3027, that
                        // opens this menu.
                        clearValues(3027);
                    }
                }

                override fun dynamicDialogDismiss(isDataAvailable: Boolean) {

                }


            }, 3027, complexionIdSavedId!!, false, false)
        multiTypeDynamicMenu.show(supportFragmentManager, "");

    }

    /**
     * 0 means no option chosen. getDoshamValues never sends a value of 0 or below.
     */
    private var radioGroupSarpaNagaValue : Int = 0;
    private var radioGroupRahuKetuValue : Int = 0;
    private var radioGroupKujaDoshamValue : Int = 0;
    private var radioGroupMangalDoshamValue : Int = 0;
    private var radioGroupChovvaVal : Int = 0;
    private var radioGroupShuddhaVal : Int = 0;
    private var radioGroupPapaVal : Int = 0;


    /**
     * this method will collect both visible and valid option values
     */
    private fun getDoshamValues(): MutableMap<String, String> {
        val doshamFilterParam = HashMap<String, String>();

        // Only a section that is currently VISIBLE and has a value above 0 adds an entry. If none
        // qualify, the map is empty. Every layout field must be assigned before this runs, or the
        // !! throws.
        if (layoutChovaDosham!!.visibility == View.VISIBLE && radioGroupChovvaVal > 0) {
            // Example: radioGroupChovvaVal = 2 puts "chovvaDosham" -> "2".
            val chovvaDoshICmm = ""+radioGroupChovvaVal
            doshamFilterParam["chovvaDosham"] = chovvaDoshICmm
        }
        if (layoutSudhaJathakam!!.visibility == View.VISIBLE && radioGroupShuddhaVal > 0) {
            val shudhJathakNmm = ""+radioGroupShuddhaVal
            doshamFilterParam["shuddhaJatakam"] = shudhJathakNmm
        }
        if (layoutPapaJathakam!!.visibility == View.VISIBLE && radioGroupPapaVal > 0) {
            val papaJathakNmm = ""+radioGroupPapaVal
            doshamFilterParam["papaJatakam"] = papaJathakNmm
        }

        if (layoutRahuKetu!!.visibility == View.VISIBLE  && radioGroupRahuKetuValue > 0) {
            // This local string shadows the Int field of the same name. The condition above has
            // already read the field.
            val radioGroupRahuKetuValue = ""+radioGroupRahuKetuValue
            doshamFilterParam["rahuDosham"] = radioGroupRahuKetuValue
        }
        if (layoutSarpaNaga!!.visibility == View.VISIBLE && radioGroupSarpaNagaValue > 0) {
            val radioGroupSarpaNagaValue = ""+radioGroupSarpaNagaValue
            doshamFilterParam["nagaDosham"] = radioGroupSarpaNagaValue
        }
        if (layoutKujaDosham!!.visibility == View.VISIBLE && radioGroupKujaDoshamValue > 0) {
            val radioGroupKujaDoshamValue = ""+radioGroupKujaDoshamValue
            doshamFilterParam["kujaDosham"] = radioGroupKujaDoshamValue
        }
        if (layoutKujaMangalDosham!!.visibility == View.VISIBLE && radioGroupMangalDoshamValue > 0) {
            var radioGroupMangalDoshamValue = ""+radioGroupMangalDoshamValue
            doshamFilterParam["mangalDosham"] = radioGroupMangalDoshamValue
        }

        return doshamFilterParam;
    }

    private var layoutChovaDosham: LinearLayoutCompat? = null;
    private var layoutSudhaJathakam: LinearLayoutCompat? = null;
    private var layoutPapaJathakam: LinearLayoutCompat? = null;
    private var layoutRahuKetu: LinearLayoutCompat? = null;
    private var layoutSarpaNaga: LinearLayoutCompat? = null;
    private var layoutKujaDosham: LinearLayoutCompat? = null;
    private var layoutKujaMangalDosham: LinearLayoutCompat? = null;

    override fun dataFromDB(output: String, functionname: String) {
    }

    override fun forceRefresh() {

    }

    companion object {

    }
}
