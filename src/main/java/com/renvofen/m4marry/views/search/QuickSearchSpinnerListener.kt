/*
 * Handles taps on the quick search selection list, and section decides what a tap means. Sections
 * 1 and 3 are single choice: a tap on the current choice clears it, and a tap on any other row
 * stores that row's label and position on the activity. Either way, the fields that depend on that
 * choice are reset. Sections 0, 2 and 4 are multi choice: the tapped row is kept in step with the
 * list's checked state, the text label is rebuilt from every checked row, and some views are shown
 * or hidden based on the chosen values. State is kept on the activity and in the lists passed in.
 */
package com.renvofen.m4marry.views.search

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.renvofen.m4marry.util.M4Utils
import kotlin.text.Regex

/**
 * array holds the labels shown for each row, and arrayPosition holds the value for the same row.
 * intList and stringListData are parallel lists: the same index holds a row position and that
 * row's value.
 */
class QuickSearchSpinnerListener(
    private val section: Int,
    private val array: ArrayList<String>,
    private val intList: ArrayList<Int>?,
    private val stringListData: ArrayList<String>?,
    private val textview: TextView?,
    private val activity: QuickSearchActivity,
    private val arrayPosition: ArrayList<String>
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // Any exception, such as a null field hit by !!, is printed and the rest of the tap is
        // skipped.
        try {

            when (section) {
                1 -> { //religion
                    // A second tap on the selected religion, compared ignoring case, acts as a
                    // deselect. The row is unchecked, the dosham panel is hidden, and the position
                    // is set to -1.
                    if (array!![position].equals(activity.selectedReligion, ignoreCase = true)) {
                        activity.listview!!.setItemChecked(position, false)
                        activity.hideAnimation(activity.linearLayoutDoshamParent)
                        activity.selectedReligion = ""
                        activity.religion_spinner_position = -1
                    } else {
                        activity.selectedReligion = array[position]
                        activity.religion_spinner_position = position
                    }

                    // The caste text is cleared on every religion tap, and the caste lists are
                    // cleared at the end of this branch.
                    activity.caste_text!!.setText("")
                    if (activity.selectedReligion != null)
                        textview!!.text = activity.selectedReligion

                    // horoscope options are shown for every religion except the Muslim ones
                    run {
                        // The lookup uses religion_spinner_position to index
                        // religion_arrayPosition. If the id does not match muslimId, return@run
                        // leaves the block with the horoscope views shown. In every other case
                        // control falls through and hides them.
                        if (!activity.isNullOrEmpty(activity.selectedReligion!!)) {
                            if (!M4Utils.isContainValues(
                                    activity.religion_arrayPosition!![activity.religion_spinner_position],
                                    activity.getMaster()!!.muslimId
                                )
                            ) {
                                activity.horoscopelayout!!.visibility = View.VISIBLE
                                activity.showAnimation(activity.linearLayoutDoshamParent)
                                return@run
                            }
                        }


                        // The hide animation runs only while the dosham panel is visible.
                        if (activity.linearLayoutDoshamParent!!.visibility == View.VISIBLE) {
                            activity.hideAnimation(activity.linearLayoutDoshamParent)
                        }
                        activity.horoscopelayout!!.visibility = View.GONE
                    }
                    activity.casteList!!.clear()
                    activity.casteListData!!.clear()
                }

                3 -> { //mother tongue
                    // This is the same toggle as section 1, except that deselecting also clears
                    // the mother tongue text.
                    if (array!![position].equals(activity.selectedMotherTounge, ignoreCase = true)) {
                        activity.listview!!.setItemChecked(position, false)
                        activity.hideAnimation(activity.linearLayoutDoshamParent)
                        activity.selectedMotherTounge = ""
                        activity.mother_toungue_spinner_position = -1
                        activity.mothertongue_text!!.setText("")
                    } else {
                        activity.selectedMotherTounge = array[position]
                        activity.mother_toungue_spinner_position = position
                    }

                    // Any mother tongue tap resets religion, caste and star. Their texts, the
                    // religion choice and its position are cleared, and the lists below are
                    // emptied when they exist.
                    activity.caste_text!!.setText("")
                    activity.religion_text!!.setText("")
                    activity.selectedReligion = ""
                    activity.star_text!!.setText("")
                    activity.religion_spinner_position = -1

                    // The horoscope layout is hidden only when a mother tongue is still chosen
                    // after the tap. After a deselect, it keeps its current visibility.
                    if (!activity.isNullOrEmpty(activity.selectedMotherTounge!!)) {
                        textview!!.text = activity.selectedMotherTounge
                        activity.horoscopelayout!!.visibility = View.GONE
                    }

                    if (activity.religion_arrayPosition != null && activity.religion_arrayPosition!!.size > 0) {
                        activity.religion_arrayPosition!!.clear()
                    }

                    if (activity.casteList != null && activity.casteListData != null) {
                        activity.casteList!!.clear()
                        activity.casteListData!!.clear()
                    }

                    if (activity.starList != null && activity.starListData != null) {
                        activity.starList!!.clear()
                        activity.starListData!!.clear()
                    }
                }

                0, 2, 4 -> { //multi-select lists

                    // The row's checked state decides whether the row is added or removed. The
                    // contains checks keep duplicates out of intList, and removing at the index
                    // found in intList keeps stringListData aligned with it.
                    if (activity.listview!!.isItemChecked(position)) {
                        if (!intList!!.contains(position)) {
                            intList.add(position)
                            stringListData!!.add(arrayPosition[position])
                        }
                    } else {
                        if (intList!!.contains(position)) {
                            val i = intList.indexOf(position)
                            intList.removeAt(i)
                            stringListData!!.removeAt(i)
                        }
                    }
                    // checkedItemPositions can hold keys whose value is false, so each entry is
                    // tested with get. For example, if rows 0 and 3 of A, B, C, D are checked, the
                    // loop builds "A,D,", which is trimmed to "A,D" below.
                    val checkedItemPositions = activity.listview!!.checkedItemPositions
                    var label = ""
                    if (checkedItemPositions != null && checkedItemPositions.size() > 0) {
                        val size = checkedItemPositions.size()
                        if (size > 0) {
                            for (index in 0 until size) {
                                val key = checkedItemPositions.keyAt(index)
                                if (checkedItemPositions.get(key)) {
                                    label += array[key] + ","
                                }
                            }
                        }


                    }

                    if (label.isNotEmpty() && label[label.length - 1] == ',') {
                        label = label.substring(0, label.length - 1)
                    }

                    // When no row is checked, the label stays empty and the text is cleared. A
                    // label equal to "null", in any case, is not shown.
                    if (!label.equals("null", ignoreCase = true)) {
                        textview!!.text = label
                    }

                    // For section 2, the residing state view is visible only while stringListData
                    // contains the value "101".
                    if (section == 2) {
                        if (stringListData!!.contains("101")) {
                            activity.residingstate!!.visibility = View.VISIBLE
                        } else {
                            activity.residingstate!!.visibility = View.GONE
                        }

                    }

                    if (section == 2) {
                        if (stringListData!!.contains("101")) {
                            activity.residingstate!!.visibility = View.VISIBLE
                        } else
                            activity.residingstate!!.visibility = View.GONE

                    }

                    // For section 4, the text form of the list, such as "[1, 3]", is searched for
                    // any of the characters 2, 3 or 4. Here the 3 matches, so the have-children
                    // input is shown.
                    if (section == 4) {
                        val regex = Regex("2|3|4")
                        if (stringListData!!.toString().contains(regex)) {
                            activity.InputHaveChildren!!.visibility = View.VISIBLE
                        } else
                            activity.InputHaveChildren!!.visibility = View.GONE
                    }

                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
