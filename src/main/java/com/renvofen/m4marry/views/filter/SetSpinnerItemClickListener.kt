package com.renvofen.m4marry.views.filter

import android.view.View
import android.widget.AdapterView
import android.widget.TextView

/**
 * This class is used to setting the Spinner Item click listener
 */
internal class SetSpinnerItemClickListener(
    private val section: Int,
    private val array: ArrayList<String>,
    private val intList: ArrayList<Int>,
    private val stringListData: ArrayList<String>,
    private val textview: TextView,
    private val activity: AddFilterActivity,
    private val arrayPosition: ArrayList<String>
) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?, view: View,
        position: Int,
        id: Long
    ) {
        // Sections 0 and 2 only toggle the clicked item, section 3 first applies its exclusive
        // first item, and sections 4 and 1 keep a single choice.
        when (section) {
            0 ->
                handleOthersList(array, intList, stringListData, section, position, textview)
            2 ->
                handleOthersList(array, intList, stringListData, section, position, textview)
            3 -> {
                // the first item excludes every other selection
                if (position == 0) {
                    if (activity.listview!!.isItemChecked(0)) {
                        for (i in 1 until array.size) {
                            activity.listview!!.setItemChecked(i, false)
                        }
                        // Checking the first item resets both lists to hold only that item.
                        intList.clear()
                        intList.add(0)
                        stringListData.clear()
                        stringListData.add(array[0])
                    }
                } else {
                    if (activity.listview!!.isItemChecked(0)) {
                        activity.listview!!.setItemChecked(0, false)
                        // The lists are cleared only when they hold the first item.
                        if (intList.contains(0)) {
                            intList.clear()
                            stringListData.clear()
                        }
                    }
                }

                handleOthersList(array, intList, stringListData, section, position, textview)
            }
            // mother tongue: selecting the current value again clears it
            4 ->
                if (array[position].equals(activity.selectedMotherTounge, ignoreCase = true)) {
                    activity.listview!!.setItemChecked(position, false)
                    activity.selectedMotherTounge = ""
                    activity.motherTounge_spinner_position = -1
                } else {
                    activity.selectedMotherTounge = array[position]
                    activity.motherTounge_spinner_position = position
                }

            // religion
            1 -> {
                activity.selectedReligion = array[position]
                textview.text = activity.selectedReligion
                //clear caste datas
                activity.mCasteTextview!!.setText("")
                activity.casteList!!.clear()
                activity.casteListData!!.clear()
            }

        }
        // Section 4 also clears religion and caste, so changing or clearing the mother tongue
        // always resets both.
        when (section) {
            4 -> {
                textview.text = activity.selectedMotherTounge
                //clear religion and caste datas
                activity.religion_text!!.setText("")
                activity.selectedReligion = ""
                activity.mCasteTextview!!.setText("")
                activity.casteList!!.clear()
                activity.casteListData!!.clear()
            }
        }

    }

    /**
     * This method is used for handling all the items in the Spinner which is ListView.
     *
     * @param array The array of string with data which is used for handling the main array.
     * @param intList The integer arraylist which is used for Id of the corresponding position.
     * @param stringListData The string arraylist which is used for. string data of corresponding position.
     * @param section The section of the spinner.
     * @param position The position of the item in the list.
     * @param textview The TextView of the Spinner to be updated.
     */
    private fun handleOthersList(
        array: ArrayList<String>, intList: ArrayList<Int>,
        stringListData: ArrayList<String>, section: Int, position: Int, textview: TextView
    ) {
        // intList and stringListData stay index-aligned: a position is added to both once, or
        // removed from both at the same index.
        if (activity.listview!!.isItemChecked(position)) {
            if (!intList.contains(position)) {
                intList.add(position)
                stringListData.add(arrayPosition[position])
            }
        } else if (intList.contains(position)) {
            val indexs = intList.indexOf(position)
            intList.removeAt(indexs)
            stringListData.removeAt(indexs)
        }
        // The label is built from the list view's checked positions rather than intList, so items
        // unchecked in section 3 drop out of it.
        var checkedItems: StringBuilder? = StringBuilder()
        val checked = activity.listview!!.checkedItemPositions
        if (checked != null && checked.size() > 0) {
            val count = checked.size()
            if (count > 0) {
                for (j in 0 until count) {
                    val key = checked.keyAt(j)
                    // checkedItemPositions can keep unchecked positions with a false value, so
                    // only true entries are appended.
                    if (checked.get(key))
                        // A position outside array is skipped.
                        try {
                            checkedItems!!.append(array[key]).append(",")
                        } catch (ex: Exception) {
                        }

                }
            }
        }
        val finalItems = checkedItems!!.toString()
        // Drops the trailing comma, e.g. "A,B," becomes "A,B".
        if (finalItems.isNotEmpty()) {
            if (finalItems[finalItems.length - 1] == ',') {
                checkedItems = StringBuilder(finalItems.substring(0, finalItems.length - 1))
            }
        }
        textview.text = checkedItems.toString()

    }
}
