/*
 * Applies a status response to the HomeViewModel. On success it handles royale accounts, the
 * status and profile completeness, and saves campaign banner details. While loading, it also
 * caches the festive campaign, stores the country fields, sets view-model fields and publishes
 * matchParams. On error it clears the saved campaign details, and other states are ignored.
 */
package com.renvofen.m4marry.ui.main.home

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.FestiveCampaignMapper
import com.renvofen.m4marry.data.models.StatusResponse
import com.renvofen.m4marry.util.campaign.event.EventCampaignUtils
import com.renvofen.m4marry.util.festive.FestiveImageCampaignUtils

suspend fun HomeViewModel.refreshStatusHandler(state: DataState<StatusResponse>) {

    when(state){

        is DataState.Success ->{
            state.data.run {
                // The match ignores case, so "Royale" and "GOLDROYALE" both trigger refreshData,
                // while a null or empty accountType never does.
                if (!this.accountType.isNullOrEmpty() && this.accountType.endsWith(
                        "royale",
                        true
                    )
                ) {
                    refreshData()
                }
                handleStatusResponse(state.data)

                // Campaign details are saved on every success, whether or not isLoading is true.
                FestiveImageCampaignUtils.saveCampaignDetails(
                    this.isCampaignOn,
                    this.campaignBanner,
                    this.imageCampaign,
                    this.festive
                )

                EventCampaignUtils.saveCampaignDetails(this.eventBanner)

                val mCount=profileCompleteness
                handleProfileUpdate(mCount)
                // Everything inside this block runs only while isLoading reports true.
                if (isLoading()) {
                    val gs = FestiveCampaignMapper.responseToEntity(this)
                    mastersDao.insertRegFestiveCampaign(gs)

                    // Each country value is stored only when it is non-null, so a null leaves any
                    // earlier stored value in place.
                    userDetails?.countryLivingIn?.let { dataStoreHelper.storeString("country_living_in", it) }
                    userDetails?.countryLivingInText?.let {
                        dataStoreHelper.storeString(
                            "country_living_in_text",
                            it
                        )
                    }
                    setAge(userDetails?.locationId)
                    setPhotoUrl(userDetails?.countryLivingIn)
                    setReligion(userDetails?.countryLivingInText)
                    // setUserName runs only when the cached user id is not a valid string and the
                    // response id is non-null.
                    if (!cachedUserId.isValidString()) {
                        id?.let { setUserName(it) }

                    }
                    // If the location id (age) is null, empty or ends in "0", searchQuery (or "" when null) becomes
                    // the location; otherwise the text for the location id is used.
                    if (this@refreshStatusHandler.age.isNullOrEmpty() || this@refreshStatusHandler.age?.endsWith("0") == true) {
                        setLocation(searchQuery ?: "")
                        location?.let {
                            // If location is still null, matchParams keeps whatever "location"
                            // value it had before.
                            matchParams["location"] = it
                        }
                    } else {
                        setLocation(getLocationTextFromId())
                        location?.let {
                            matchParams["location"] = it
                        }
                    }
                    // A null gender likewise leaves any earlier "count" entry unchanged.
                    this@refreshStatusHandler.gender?.let {
                        matchParams["count"] = it
                    }
                    // The whole matchParams map is published at once, after both keys have been
                    // updated.
                    hashMapLiveData.value = matchParams
                }
            }
        }

        is DataState.Error -> {
            // Clearing both campaign stores on error keeps banners from a previous response from
            // staying saved.
            FestiveImageCampaignUtils.clearCampaignDetails()
            EventCampaignUtils.clearCampaignDetails()
        }

        else -> {

        }

    }


}
