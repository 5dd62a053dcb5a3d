/*
 * Describes one card in a profile-completion list. The section key drives two things: the
 * localized title, which is resolved through stringHelper on each read, and the icon. A random
 * index, fixed at construction, selects one of three matching color sets for the card, icon and
 * text. isFirstItem and isLastItem are plain mutable flags that default to false.
 */
package com.renvofen.m4marry.data.models.home

import com.renvofen.m4marry.R
import com.renvofen.m4marry.util.StringHelper
import java.util.Random

/**
 * section must match one of the exact English keys tested below to get a title and a specific
 * icon. completePercent and sectionId are only stored.
 */
data class CompleteProfileDummyModel(
    val stringHelper: StringHelper,
    val completePercent : String,
    val sectionId:String,
    val section : String,
    var isFirstItem:Boolean=false,
    var isLastItem:Boolean = false
) {
    /**
     * Only the size of randomList (3) is used, as the bound for the random draw. Its values are
     * never read.
     */
    val randomList = arrayListOf(1, 2, 3)
    /**
     * nextInt(3) yields 0, 1 or 2. It is drawn once per instance, so the colors stay fixed after
     * construction.
     */
    var randomIndex = Random().nextInt(randomList.size)
    set(value) {
        field = value
    }
    get() {
        return field
    }
    var sectionName = ""
    set(value) {
        field = value
    }
    get() {
        // Matching is exact and case-sensitive: "About me" yields txt_about_me, but "About Me" or
        // any unlisted key yields an empty string.
        return when (section) {
            "Personal Details" -> stringHelper.getString(R.string.text_personal_details)
            "Contact Details" -> stringHelper.getString(R.string.text_contact_details)
            "Occupation" -> stringHelper.getString(R.string.text_occupation)
            "Religious Details" -> stringHelper.getString(R.string.text_religious_details)
            "My Address" -> stringHelper.getString(R.string.txt_my_address)
            "Education" -> stringHelper.getString(R.string.text_education)
            "Preferred Partner" -> stringHelper.getString(R.string.text_partner_prefernce)
            "Location" -> stringHelper.getString(R.string.text_location)
            "About me" -> stringHelper.getString(R.string.txt_about_me)
            else -> ""
        }


    }

    var bgCard = 0
        set(value) {
            field = value
        }
        get() {
            // bgCard, bgIcon and bgText switch on the same randomIndex, so one card always gets a
            // matched set. For example, an index of 1 gives bg2 for card, icon and text. The else
            // branch only applies if randomIndex is reassigned outside 0 to 2.
            return when (randomIndex) {
                0 -> R.color.color_complete_profile_card_bg1
                1 -> R.color.color_complete_profile_card_bg2
                2 -> R.color.color_complete_profile_card_bg3
                else -> R.color.color_complete_profile_card_bg1
            }


        }

    var bgIcon = 0
        set(value) {
            field = value
        }
        get() {
            // This uses the same index-to-set mapping as bgCard, so the icon color always tracks
            // the card color.
            return when (randomIndex) {
                0 -> R.color.color_complete_profile_icon_bg1
                1 -> R.color.color_complete_profile_icon_bg2
                2 -> R.color.color_complete_profile_icon_bg3
                else -> R.color.color_complete_profile_icon_bg1
            }


        }

    var bgText = 0
        set(value) {
            field = value
        }
        get() {
            return when (randomIndex) {
                0 -> R.color.color_complete_profile_text_bg1
                1 -> R.color.color_complete_profile_text_bg2
                2 -> R.color.color_complete_profile_text_bg3
                else -> R.color.color_complete_profile_text_bg1
            }


        }

    var sectionIcon = 0
        set(value) {
            field = value
        }
        get() {
            // "Personal Details", "Contact Details", "Occupation", "Religious Details", "My Address"
            // and "Location" change the icon. Every other section returns ic_home_education.
            var icon = R.drawable.ic_home_education
            when (section) {
                "Personal Details" -> icon = R.drawable.ic_personal_details
                "Contact Details" -> icon = R.drawable.ic_personal_details
                "Occupation" -> icon = R.drawable.ic_home_occupation
                "Religious Details" -> icon = R.drawable.ic_personal_details
                "My Address" -> icon = R.drawable.ic_personal_details
                "Education" -> R.drawable.ic_home_education
                "Preferred Partner" -> R.drawable.ic_home_education
                "Location" ->icon = R.drawable.ic_location_small
                "About me" -> R.drawable.ic_home_education
            }
            return icon

        }






}
