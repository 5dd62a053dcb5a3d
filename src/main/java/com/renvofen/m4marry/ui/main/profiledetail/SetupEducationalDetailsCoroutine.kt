/*
 * Builds the education and career timeline from a ProfileDto and publishes it through
 * educationTimelines(). Schools, colleges and companies are handled in that order, each entry
 * going through buildPremiumField and then toEducationTimeline. A section gets a header row with
 * itemType 100 only when its first entry yields a field. The second and third school and college
 * entries are tried only when fetchRecentCount() is not 1 and the entry's name passes
 * isValidString. The list is filled locally and assigned in one step at the end, so observers
 * receive the whole timeline at once.
 */
package com.renvofen.m4marry.ui.main.profiledetail

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.profiledetail.EducationTimeline
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDto

suspend fun ProfileDetailViewModel.SetupEducationalDetailsCoroutine(dto: ProfileDto) {
    val educationTimelines = mutableListOf<EducationTimeline>()

    // Null when the DTO has no profile details; every field read below then yields null through
    // the safe calls.
    val educationDetailsObj = dto.profileDetails?.educationDetails

    // region school
    val schoolDetail =
        "${educationDetailsObj?.schoolYear1} | ${educationDetailsObj?.schoolPlace1}"

    val imgKeySchool = validString(educationDetailsObj?.schoolName1)

    // The first school goes to buildPremiumField with no isValidString check on its name; a null
    // result drops both the header and the entry.
    buildPremiumField(
        title = schoolDetail,
        img = imgKeySchool,
        memberKey = "schools",
        recentCount = fetchRecentCount(),
        premEmptyFieldsData = dto.premEmptyFieldsData
    )?.let {
        // Header row: itemType 100 with only a localized title, added just before the first entry
        // of its section.
        educationTimelines.add(
            EducationTimeline(
                title = stringHelper.getString(R.string.txt_school),
                itemType = 100
            )
        )

        educationTimelines.add(
            it.toEducationTimeline()
        )
    }

    // Example: with fetchRecentCount() returning 1, only school 1 is tried; any other value lets
    // schools 2 and 3 follow, each only if its name is valid.
    if (fetchRecentCount() != 1) {
        if (isValidString(educationDetailsObj?.schoolName2)) {
            val schoolDetail =
                "${educationDetailsObj?.schoolYear2} | ${educationDetailsObj?.schoolPlace2}"

            val imgKeySchool = validString(educationDetailsObj?.schoolName2)

            buildPremiumField(
                title = schoolDetail,
                img = imgKeySchool,
                memberKey = "schools",
                recentCount = fetchRecentCount(),
                premEmptyFieldsData = dto.premEmptyFieldsData
            )?.let {
                // Follow-up entries get no header of their own; they sit under the school header,
                // or at the top of the list if school 1 produced nothing.
                educationTimelines.add(
                    it.toEducationTimeline()
                )
            }
        }

        if (isValidString(educationDetailsObj?.schoolName3)) {
            val schoolDetail =
                "${educationDetailsObj?.schoolYear3} | ${educationDetailsObj?.schoolPlace3}"

            val imgKeySchool = validString(educationDetailsObj?.schoolName3)

            buildPremiumField(
                title = schoolDetail,
                img = imgKeySchool,
                memberKey = "schools",
                recentCount = fetchRecentCount(),
                premEmptyFieldsData = dto.premEmptyFieldsData
            )?.let {
                educationTimelines.add(
                    it.toEducationTimeline()
                )
            }
        }
    }
    // endregion

    // region college
    val collegeDetail =
        "${educationDetailsObj?.collegeYear1} | ${educationDetailsObj?.collegePlace1} | ${educationDetailsObj?.collegeCourse1}"

    val imgKeyCollege = validString(educationDetailsObj?.collegeName1)

    // Same pattern as schools, with the course appended as a third part of the title.
    buildPremiumField(
        title = collegeDetail,
        img = imgKeyCollege,
        memberKey = "colleges",
        recentCount = fetchRecentCount(),
        premEmptyFieldsData = dto.premEmptyFieldsData
    )?.let {
        educationTimelines.add(
            EducationTimeline(
                title = stringHelper.getString(R.string.txt_college),
                itemType = 100
            )
        )

        educationTimelines.add(
            it.toEducationTimeline()
        )
    }

    if (fetchRecentCount() != 1) {
        if (isValidString(educationDetailsObj?.collegeName2)) {
            val collegeDetail =
                "${educationDetailsObj?.collegeYear2} | ${educationDetailsObj?.collegePlace2} | ${educationDetailsObj?.collegeCourse2}"

            val imgKeyCollege = validString(educationDetailsObj?.collegeName2)

            buildPremiumField(
                title = collegeDetail,
                img = imgKeyCollege,
                memberKey = "colleges",
                recentCount = fetchRecentCount(),
                premEmptyFieldsData = dto.premEmptyFieldsData
            )?.let {
                educationTimelines.add(
                    it.toEducationTimeline()
                )
            }
        }

        if (isValidString(educationDetailsObj?.collegeName3)) {
            val collegeDetail =
                "${educationDetailsObj?.collegeYear3} | ${educationDetailsObj?.collegePlace3} | ${educationDetailsObj?.collegeCourse3}"

            val imgKeyCollege = validString(educationDetailsObj?.collegeName3)

            buildPremiumField(
                title = collegeDetail,
                img = imgKeyCollege,
                memberKey = "schools",
                recentCount = fetchRecentCount(),
                premEmptyFieldsData = dto.premEmptyFieldsData
            )?.let {
                educationTimelines.add(
                    it.toEducationTimeline()
                )
            }
        }
    }
    // endregion

    // region profession
    val companyDetail =
        "${educationDetailsObj?.companyDesignation1} | ${educationDetailsObj?.companyPlace1}"

    val imgKeyCompany = validString(educationDetailsObj?.companyName1)

    // Career has a single entry: there is no second or third company and no fetchRecentCount()
    // gate.
    buildPremiumField(
        title = companyDetail,
        img = imgKeyCompany,
        memberKey = "companies",
        recentCount = fetchRecentCount(),
        premEmptyFieldsData = dto.premEmptyFieldsData
    )?.let {
        educationTimelines.add(
            EducationTimeline(
                title = stringHelper.getString(R.string.txt_career),
                itemType = 100
            )
        )

        // The also block changes the converted item in place before it is added.
        educationTimelines.add(
            it.toEducationTimeline().also {
                // view all option
                if (it.itemType == 0) {
                    it.itemType = 5
                    it.description =
                        stringHelper.getString(R.string.txt_view_career_details)

                    it.title = stringHelper.getString(R.string.txt_view_career)
                }
            }
        )
    }
    // endregion

    this.educationTimelines().value = educationTimelines

}
