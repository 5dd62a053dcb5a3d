package com.renvofen.m4marry.ui.main.profiledetail

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDetailField
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDto
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.StringHelper

/**
 * View model for profile details. Row labels are resolved through stringHelper, so they come from
 * the app's string resources rather than from the DTO.
 */
class ProfileDetailViewModel(
    private val stringHelper: StringHelper
) : BaseViewModel() {


    // Builds the list of labelled profile detail fields (name, gender, age, height, weight,
    // marital and family details, languages) from a ProfileDto.
    private fun buildProfileDetailFields(profileDetailDto: ProfileDto): ArrayList<ProfileDetailField> {
        // Rows are appended in the order shown on screen, so reordering these blocks reorders the
        // display. The list is empty when no field passes its check.
        val fields = ArrayList<ProfileDetailField>()

        if (profileDetailDto.profileDetails?.basicDetails?.name.isValidString()) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.txt_name),
                    profileDetailDto.profileDetails?.basicDetails?.name.validString()
                )
            )
        }
        if (profileDetailDto.profileDetails?.basicDetails?.gender.isValidString()) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.txt_gender),
                    profileDetailDto.profileDetails?.basicDetails?.gender.validString()
                )
            )
        }
        // The DTO's preformatted date text is shown as is, and no date formatting happens here.
        if (profileDetailDto.profileDetails?.personalDetails?.dateOfBirthFormated.isValidString()) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.txt_dob),
                    profileDetailDto.profileDetails?.personalDetails?.dateOfBirthFormated.validString()
                )
            )
        }
        if (profileDetailDto.profileDetails?.basicDetails?.age.isValidString()) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.text_age),
                    profileDetailDto.profileDetails?.basicDetails?.age.validString()
                )
            )
        }
        if (profileDetailDto.profileDetails?.basicDetails?.height.isValidString()) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.text_height),
                    profileDetailDto.profileDetails?.basicDetails?.height.validString()
                )
            )
        }
        // A weight of "0" is treated as unset and skipped. Otherwise the unit is appended, so "65"
        // is shown as "65 kg".
        if (profileDetailDto.profileDetails?.basicDetails?.weight.isValidString()
            && (profileDetailDto.profileDetails?.basicDetails?.weight.validString()) != "" &&
            (profileDetailDto.profileDetails?.basicDetails?.weight.validString()) != "0"
        ) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.text_weight),
                    "${profileDetailDto.profileDetails?.basicDetails?.weight.validString()} kg"
                )
            )
        }
        if (profileDetailDto.profileDetails?.personalDetails?.bloodGroup.isValidString()) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.txt_blood_group),
                    profileDetailDto.profileDetails?.personalDetails?.bloodGroup.validString()
                )
            )
        }
        if (profileDetailDto.profileDetails?.personalDetails?.bodyType.isValidString()) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.text_body_type),
                    profileDetailDto.profileDetails?.personalDetails?.bodyType.validString()
                )
            )
        }
        if (profileDetailDto.profileDetails?.personalDetails?.physicalStatus.isValidString()) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.text_physical_status),
                    profileDetailDto.profileDetails?.personalDetails?.physicalStatus.validString()
                )
            )
        }
        if (profileDetailDto.profileDetails?.personalDetails?.disabilityType.isValidString()) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.text_disability_type),
                    profileDetailDto.profileDetails?.personalDetails?.disabilityType.validString()
                )
            )
        }
        if (profileDetailDto.profileDetails?.personalDetails?.disabilityValue.isValidString()) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.text_disability_value),
                    profileDetailDto.profileDetails?.personalDetails?.disabilityValue.validString()
                )
            )
        }
        if (profileDetailDto.profileDetails?.personalDetails?.disabilityStatus.isValidString()) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.text_disability_status),
                    profileDetailDto.profileDetails?.personalDetails?.disabilityStatus.validString()
                )
            )
        }
        if (profileDetailDto.profileDetails?.personalDetails?.disabilityDescription.isValidString()) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.text_disability_description),
                    profileDetailDto.profileDetails?.personalDetails?.disabilityDescription.validString()
                )
            )
        }
        // This row depends only on the maritalStatus text. The children rows below use the
        // separate isMarried flag instead.
        if (profileDetailDto.profileDetails?.basicDetails?.maritalStatus.isValidString()) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.text_marital_status),
                    profileDetailDto.profileDetails?.basicDetails?.maritalStatus.validString()
                )
            )
        }
        // Unlike the other fields, this one also requires isMarried == 1. With any other value, or
        // a null along the chain, haveChildren is dropped even when present.
        if (profileDetailDto.profileDetails?.personalDetails?.haveChildren.isValidString()
            && profileDetailDto.profileDetails?.basicDetails?.isMarried == 1
        ) {

            // The match is case-insensitive, so "YES" and "Yes" both map to the localized
            // R.string.text_yes. Any other text is shown unchanged.
            val risHaveChildren =
                if (profileDetailDto.profileDetails?.personalDetails?.haveChildren.validString()
                        .lowercase() == "yes"
                )
                    stringHelper.getString(R.string.text_yes)
                else if (profileDetailDto.profileDetails?.personalDetails?.haveChildren.validString()
                        .lowercase() == "no"
                )
                    stringHelper.getString(R.string.text_no)
                else
                    profileDetailDto.profileDetails?.personalDetails?.haveChildren.validString()

            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.txt_have_children),
                    risHaveChildren
                )
            )
        }
        // A count of "0" is skipped, so no row with a zero child count appears.
        if (profileDetailDto.profileDetails?.personalDetails?.noOfChildren.isValidString()
            && (profileDetailDto.profileDetails?.personalDetails?.noOfChildren.validString()) != "" &&
            (profileDetailDto.profileDetails?.personalDetails?.noOfChildren.validString()) != "0"
        ) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.txt_no_of_children),
                    profileDetailDto.profileDetails?.personalDetails?.noOfChildren.validString()
                )
            )
        }
        // Gated on noOfChildren rather than on childrenLivingWith alone. A living-with value is
        // hidden whenever the child count is "" or "0", keeping it consistent with the row above.
        if (profileDetailDto.profileDetails?.personalDetails?.childrenLivingWith.isValidString()
            && (profileDetailDto.profileDetails?.personalDetails?.noOfChildren.validString()) != "" &&
            (profileDetailDto.profileDetails?.personalDetails?.noOfChildren.validString()) != "0"
        ) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.txt_children_living_with),
                    profileDetailDto.profileDetails?.personalDetails?.childrenLivingWith.validString()
                )
            )
        }
        if (profileDetailDto.profileDetails?.personalDetails?.motherTongue.isValidString()) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.txt_mother_tongue),
                    profileDetailDto.profileDetails?.personalDetails?.motherTongue.validString()
                )
            )
        }
        if (profileDetailDto.profileDetails?.personalDetails?.spokenLanguages.isValidString()) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.text_spoken_languages),
                    profileDetailDto.profileDetails?.personalDetails?.spokenLanguages.validString()
                )
            )
        }

        return fields
    }

}
