package com.renvofen.m4marry.views.myProfile

import android.view.View
import com.renvofen.m4marry.data.models.masters.MastersResponse
import com.renvofen.m4marry.Gson.myProfile.ProfileDetails
import com.renvofen.m4marry.Gson.myProfile.UserProfileResponse
import com.renvofen.m4marry.Interface.EditCallbackResponse
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseActivityKt
import com.renvofen.m4marry.util.Constants

/**
 * Edit screen for the partner preference section of the profile, filled from a saved profile
 * response and master lists.
 */
class AboutPreferredPartnerEdit : BaseActivityKt(), EditCallbackResponse {

    /**
     * Keys are the ornament ids as stored on the profile. An id missing here yields the text
     * "null" at the lookup below, because toString is called on the nullable result.
     */
    private val mapWearing: Map<String, String> = mapOf(Pair("-1", "Any"), Pair("1", "Yes"), Pair("2", "No"))
    private var ornamentsWearingId = ""
    private var ornamentsStatusTxt = ""
    private var haveChildrenLivingId = ""
    private var haveChildrenLivingTxt = ""

    private var familyStatusId = ""
    private var familyStatusTxt = ""
    private var familyInComeId: String? = null
    private var familyInComeTxt: String? = null
    private var partnerAgeFrom: String? = null
    private var partnerHeightFrom: String? = null
    private var partnerDietText: String? = null
    private var partnerDietId: String? = null
    private var partnerAgeTo: String? = null
    private var partnerHeightTo: String? = null
    private var partnerCastePriority: String? = null
    private var partnerEducationPriority: String? = null
    private var partnerOccupationPriority: String? = null

    private var partnerEducation: String? = null
    private var partnerOccupation: String? = null
    private var partnerMaritalStatusText: String? = null
    private var aboutPartner_text: String? = null
    private var partnerLocation: String? = null
    private var partnerLocationId: String? = null
    private var partnerDistrictText: String? = null
    private var partnerDistrictId: String? = null
    private var partnerPhysicalStatus: String? = null

    private var any: String? = null
    private var education: String? = null
    private var partnerMaritalStatusId: String? = null
    private var details: MastersResponse? = null

    /**
     * These flags are only ever set to true while loading. A saved "no" or an empty value leaves
     * them at their current value.
     */
    private var educ_check: Boolean = false
    private var occup_check: Boolean = false
    private var caste_check: Boolean = false

    /**
     * Fills the partner preference fields and views from the saved profile.
     */
    private fun getSavedUserdata(profiledata: UserProfileResponse?) {
        // Any failing !! (getMaster(), details or getValue()) aborts loading at that point. Fields
        // assigned before it keep their values and later ones stay unset, so the order of the
        // blocks below decides what survives a partial failure.
        try {
            if (profiledata != null && profiledata.profileDetails != null) {
                val profileDetails: ProfileDetails = profiledata.profileDetails
                if (!isNullOrEmpty(profileDetails.partnerAgeFrom)) {
                    partnerAgeFrom = profileDetails.partnerAgeFrom
                }
                // A height of "0" is treated as not set, but age has no such filter.
                if (!isNullOrEmpty(profileDetails.partnerHeightFrom) && profileDetails.partnerHeightFrom != "0") {
                    partnerHeightFrom = profileDetails.partnerHeightFrom
                }
                if (!isNullOrEmpty(profileDetails.partnerDiet)) {
                    val diet = profileDetails.partnerDiet
                    if (isValid(diet)) {
                        partnerDietId = profileDetails.partnerDiet
                        // Ids are stored comma separated, so "1,3" becomes ["1", "3"] and is
                        // resolved against the diet master list.
                        partnerDietText = M4MApplication.getListItemsInString(getMaster()!!.diet, diet!!.split(","))
                    } else {
                        partnerDietId = ""
                        partnerDietText = ""
                    }

                } else {
                    partnerDietId = ""
                    partnerDietText = ""
                }
                if (!isNullOrEmpty(profileDetails.partnerOrnamentProfile) && profileDetails.partnerOrnamentProfile != "0") {
                    ornamentsWearingId = profileDetails.partnerOrnamentProfile
                    // Resolves an id to its display text, e.g. "2" shows as "No".
                    ornamentsStatusTxt = mapWearing[ornamentsWearingId].toString()
                    reSetOrnamentWearing(ornamentsStatusTxt, ornamentsWearingId)
                }

                if (!isNullOrEmpty(profileDetails.partnerAgeTo)) {
                    partnerAgeTo = profileDetails.partnerAgeTo
                }
                if (!isNullOrEmpty(profileDetails.partnerHeightTo) && profileDetails.partnerHeightTo != "0") {
                    partnerHeightTo = profileDetails.partnerHeightTo
                }

                setSavedMotherTongue(profileDetails)

                setSavedReligionId(profileDetails)

                setSavedCaste(profileDetails)

                if (!isNullOrEmpty(profileDetails.partnerCastePriority)) {
                    partnerCastePriority = profileDetails.partnerCastePriority
                    // The match is case-insensitive, so "Yes" and "YES" both set the flag.
                    if (partnerCastePriority != null && partnerCastePriority.equals("yes", true)) caste_check =
                        true
                }

                if (!isNullOrEmpty(profileDetails.partnerEducationPriority)) {
                    partnerEducationPriority = profileDetails.partnerEducationPriority
                    if (partnerEducationPriority != null && partnerEducationPriority.equals("yes", true)) educ_check =
                        true
                }

                if (!isNullOrEmpty(profileDetails.partnerOccupationPriority)) {
                    partnerOccupationPriority = profileDetails.partnerOccupationPriority
                    if (partnerOccupationPriority != null && partnerOccupationPriority.equals("yes", true)) occup_check =
                        true
                }

                setSavedBelogsTo(profileDetails)

                if (!isNullOrEmpty(profileDetails.partnerEducation)) {
                    // "-1" is the stored marker for no preference and is shown as the any text
                    // instead of being looked up.
                    partnerEducation = if (profileDetails.partnerEducation != "-1") M4MApplication.getListItemsInString(getMaster()!!.education, profileDetails.partnerEducation.split(","))
                    else any
                }
                if (!isNullOrEmpty(profileDetails.partnerOccupation)) {
                    partnerOccupation = if (profileDetails.partnerOccupation != "-1") M4MApplication.getListItemsInString(getMaster()!!.occupation, profileDetails.partnerOccupation.split(","))
                    else any
                }
                if (!isNullOrEmpty(profileDetails.partnerPhysicalStatus) && isNotEmpty(getMaster()!!.physicalStatus)) {
                    partnerPhysicalStatus = profileDetails.partnerPhysicalStatus
                }

                if (!isNullOrEmpty(profileDetails.partnerMaritalStatus)) {
                    val maritalStatus = profileDetails.partnerMaritalStatus
                    if (isValid(maritalStatus)) {
                        partnerMaritalStatusId = profileDetails.partnerMaritalStatus
                        partnerMaritalStatusText = if (partnerMaritalStatusId != Constants.anyId) {
                            M4MApplication.getListItemsInString(getMaster()!!.maritalStatus, profileDetails.partnerMaritalStatus.split(","))
                        } else {
                            resources.getString(R.string.any)
                        }
                    } else {
                        partnerMaritalStatusId = ""
                        partnerMaritalStatusText = ""
                    }
                } else {
                    partnerMaritalStatusId = ""; partnerMaritalStatusText = ""
                }

                if (!isNullOrEmpty(profileDetails.aboutPartner)) {
                    aboutPartner_text = profileDetails.aboutPartner
                    binding.moreAboutPartnerEdit.setText(fromHtml(aboutPartner_text))
                }

                if (!isNullOrEmpty(profileDetails.partnerLocation)) {
                    val partnerLoc = profileDetails.partnerLocation
                    if (isValid(partnerLoc)) {
                        partnerLocationId = profileDetails.partnerLocation
                        // Location ids are resolved against the country list, while districts
                        // below use the locations list.
                        partnerLocation = if (partnerLocationId != Constants.anyId) {
                            val countryIds = profileDetails.partnerLocation.split(",")
                            getListItemsInString(getMaster()!!.countries, countryIds)
                        } else {
                            any
                        }

                        // This is a substring check on the raw comma-separated ids. When it fails,
                        // the district fields are not cleared and keep whatever they held before.
                        if (profileDetails.partnerLocation.contains(Constants.IndiaCountryCode)) {
                            if (!isNullOrEmpty(profileDetails.partnerDistrict)) {
                                val partnerDistrict = profileDetails.partnerDistrict
                                if (isValid(partnerDistrict)) {
                                    partnerDistrictId = profileDetails.partnerDistrict
                                    partnerDistrictText = if (partnerDistrictId != Constants.anyId) {
                                        getListItemsInString(getMaster()!!.locations, partnerDistrictId!!.split(","))
                                    } else {
                                        resources.getString(R.string.any)
                                    }
                                } else {
                                    partnerDistrictId = ""
                                    partnerDistrictText = ""
                                }
                            } else {
                                partnerDistrictId = ""
                                partnerDistrictText = ""
                            }
                        }
                    } else {
                        partnerLocationId = ""
                        partnerLocation = ""
                    }

                } else {
                    partnerLocationId = ""
                    partnerLocation = ""
                }

                // A value of "0" means no family status was chosen. This line throws when details
                // is null, which skips every field after it.
                if (!isNullOrEmpty(profileDetails.partnerFamilyStatus) && isNotEmpty(details!!.familyStatus) && profileDetails.partnerFamilyStatus != "0") {
                    familyStatusId = profileDetails.partnerFamilyStatus
                    familyStatusTxt = getValue(details!!.familyStatus, profileDetails.partnerFamilyStatus)!!
                    setFamilyStatus(familyStatusTxt, familyStatusId)
                }
                if (!isNullOrEmpty(profileDetails.partnerFamilyAnnualIncome) && isNotEmpty(details!!.income) && profileDetails.partnerFamilyAnnualIncome != "0") {
                    familyInComeId = profileDetails.partnerFamilyAnnualIncome
                    familyInComeTxt = getValue(details!!.income, profileDetails.partnerFamilyAnnualIncome)!!
                    setFamilyIncome(familyInComeTxt!!, familyInComeId!!)
                }


                // A null value becomes "", so the empty checks below cover both cases.
                val isChildren: String = profileDetails.partnerHaveChildren ?: ""
                val children: String = profileDetails.partnerChildrenLivingWith ?: ""
                // "0" means nothing was chosen and leaves the id empty. "-1" is shown as "Doesn't
                // matter" without a lookup.
                haveChildrenLivingId = if (children != "0") children else ""
                if (haveChildrenLivingId.isNotEmpty()) {
                    haveChildrenLivingTxt = if (haveChildrenLivingId == "-1") {
                        "Doesn't matter"
                    } else {
                        getValue(details!!.childrenLivingWith, haveChildrenLivingId)!!
                    }
                }

                // The have-children row is shown only when a value is saved. Otherwise its
                // visibility is left unchanged.
                if (isChildren.isNotEmpty()) {
                    binding.InputHaveChildren.visibility = View.VISIBLE
                    binding.HaveChildrenText.setText(isChildren)
                    // Unlike the priority flags, this comparison is case-sensitive, so only the
                    // exact string "yes" shows the living-with input.
                    binding.inputHaveChildrensLiving.visibility =
                        viewsVisibility(isChildren == "yes")
                    // Must run after haveChildrenLivingTxt is computed above, or the view shows
                    // stale or empty text.
                    setIsChildrenLivingWith()
                }
            }
        } catch (ne: NullPointerException) {
            ne.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Writes the current children-living text to its view.
     */
    private fun setIsChildrenLivingWith() {
        // Blank text clears the view instead of leaving an earlier value in it.
        if (haveChildrenLivingTxt.isNotBlank()) {
            binding.TextHaveChildrenLiving.setText(haveChildrenLivingTxt)
        } else binding.TextHaveChildrenLiving.setText("")
    }

}
