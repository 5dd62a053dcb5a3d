/*
 * Handles clicks in the search sheet's option list, with the constructor's section choosing the
 * behaviour. Sections 1 and 3 are single-choice toggles for religion and mother tongue stored on
 * the sheet. Picking either clears dependent caste data, and a mother-tongue pick also clears
 * religion and star. Sections 0, 2 and 4 are multi-select: handleOthersList keeps intList and
 * stringListData in step with the list view's checked rows, then rebuilds the summary text and
 * shows or hides follow-up fields.
 */
package com.renvofen.m4marry.views.search

import android.view.View
import android.widget.AdapterView
import android.widget.TextView

/**
 * intList holds clicked positions and stringListData the matching arrayPosition entries at the
 * same indices; array supplies the labels shown in textview.
 */
class SpinnerItemClickListener(private val section: Int, private val array: ArrayList<String>, private val intList: ArrayList<Int>?, private val stringListData: ArrayList<String>?, private val sheet: AutoSearchBottomSheet, private val textview: TextView?, private val arrayPosition: ArrayList<String>) : AdapterView.OnItemClickListener {


    override fun onItemClick(parent: AdapterView<*>?, view: View, clickedPosition: Int, id: Long) {

        val clickedSection = section
        when (clickedSection) {

            0 -> {
                handleOthersList(array, intList, stringListData, clickedSection, clickedPosition)
            }
            1 -> {
                // The match ignores case, so a second click on the current religion unchecks the
                // row and clears the choice.
                if (sheet.religion_array!![clickedPosition].equals(sheet.selectedReligion, true)) {
                    sheet.listView!!.setItemChecked(clickedPosition, false);
                    sheet.selectedReligion = ""
                } else {
                    sheet.selectedReligion = sheet.religion_array!![clickedPosition]
                }
                textview!!.setText(sheet.selectedReligion);

                clearMotherTongueSession(false)
            }
            2 -> {
                handleOthersList(array, intList, stringListData, clickedSection, clickedPosition)
            }
            3 -> {
                var isUnChecked = false
                // Only a click on the already-selected mother tongue unchecks it and resets
                // motherTongue_spinner_position to -1; otherwise the clicked value becomes the
                // selection.
                if (!sheet.isNullOrEmpty(sheet.selectedMotherTongue)) {
                    if (sheet.motherTongueValues!![clickedPosition] == sheet.selectedMotherTongue) {
                        sheet.listView!!.setItemChecked(clickedPosition, false)
                        sheet.selectedMotherTongue = ""
                        sheet.motherTongue_spinner_position = -1
                        isUnChecked = true
                    }
                }
                if (!isUnChecked) {
                    sheet.selectedMotherTongue = sheet.motherTongueValues!![clickedPosition]
                    sheet.motherTongue_spinner_position = clickedPosition
                }
                textview!!.setText(sheet.selectedMotherTongue)
                clearMotherTongueSession(true)
            }
            4 -> {
                handleOthersList(array, intList, stringListData, clickedSection, clickedPosition)
            }
        }
    }

    /**
     * Both branches empty the caste text and both caste lists; true also clears the religion
     * selection and its text, the star text and the mStartEdittext field.
     */
    fun clearMotherTongueSession(isMotherTongue: Boolean) {
        if (isMotherTongue) {
            sheet.selectedReligion = ""
            sheet.caste_text!!.setText("");
            sheet.religion_text!!.setText("");
            sheet.casteListData!!.clear()
            sheet.casteList!!.clear()
            sheet.starText = ""
            sheet.mStartEdittext!!.setText("")
        } else {
            sheet.caste_text!!.setText("");
            sheet.casteListData!!.clear()
            sheet.casteList!!.clear()
        }
    }


    private fun handleOthersList(array: ArrayList<String>, intList: ArrayList<Int>?, stringListData: ArrayList<String>?, section: Int, clickedPosition: Int) {

        if (sheet.listView!!.isItemChecked(clickedPosition)) {
            // The contains check stops a repeated checked click from adding the same position
            // twice.
            if (!intList!!.contains(clickedPosition)) {
                intList.add(clickedPosition)

                stringListData!!.add(arrayPosition[clickedPosition]);
            }
        } else {
            if (intList!!.contains(clickedPosition)) {
                // Both lists share indices, so removing at this index in intList also drops the
                // matching code from stringListData.
                val index = intList!!.indexOf(clickedPosition);
                intList.removeAt(index)
                stringListData!!.removeAt(index)
            }
        }

        val checked = StringBuilder()
        var temp = ""
        // Labels are built from the view's checked positions rather than intList; only entries
        // still true are appended, in key order.
        val checkedItemPos = sheet.listView!!.getCheckedItemPositions()
        if (checkedItemPos != null && checkedItemPos!!.size() > 0) {
            val size = checkedItemPos!!.size()
            if (size > 0) {
                var i = 0
                do {
                    val pos = checkedItemPos!!.keyAt(i)
                    if (pos >= 0 && checkedItemPos!!.get(pos)) {
                        checked.append(array[pos])
                        checked.append(",")
                    }
                    i++
                } while (i < size)
            }
        }

        // Drops the trailing separator, e.g. "A,B," becomes "A,B"; with nothing checked the text
        // is set to empty.
        if (checked.length > 0 && checked[checked.length - 1] == ',') {
            checked.setLength(checked.length - 1)
        }
        temp = checked.toString()
        if (temp != null && !temp.equals("null", ignoreCase = true))
            textview!!.setText(temp)

        if (section == 2) {
            // In section 2, residingstate is shown only while the selected codes include "101".
            if (stringListData!!.contains("101")) {
                sheet.residingstate!!.visibility = View.VISIBLE
            } else {
                sheet.residingstate!!.visibility = View.GONE

            }
        }
        if (section == 4) {
            // The list's string form is searched for any 2, 3 or 4 digit: "[1, 3]" shows
            // inputHaveChildren and "[1]" hides it.
            val inputString = stringListData.toString()
            val regex = Regex("2|3|4")
            if (regex.containsMatchIn(inputString)) {
                sheet.inputHaveChildren!!.visibility = View.VISIBLE
            } else
                sheet.inputHaveChildren!!.visibility = View.GONE
        }
    }
}
