/*
 * Applies the account status response to the home screen. On success, it hands the data to
 * handleStatusResponse and calls refreshData for a "royale" account. It then either marks the
 * profile complete or rebuilds the completion cards and edit ids from the keys of fields.
 * completeProfileItems and selectedIds are view-model state that is cleared and refilled on each
 * incomplete response before the cards are posted. Every path, including errors, ends by posting
 * false to progressLiveData and statusLoadingLiveData.
 */
package com.renvofen.m4marry.ui.main.home

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.StatusResponse
import com.renvofen.m4marry.data.models.home.CompleteProfileDummyModel

internal fun HomeViewModel.fetchStatus(result: DataState<StatusResponse>) {
    when (result) {
        is DataState.Success -> {
            handleStatusResponse(result.data)

            val accountType = result.data.accountType
            // The match ignores case, so "Royale" or "ROYALE" also triggers refreshData; a null
            // account type skips it.
            if (accountType != null && accountType.isNotEmpty() && accountType.equals(
                    "royale", true
                )
            ) {
                refreshData()
            }

            // Only the exact, case-sensitive "yes" counts as complete; any other value, such as
            // "Yes", builds the completion cards.
            if (result.data.profileCompletedStatus.equals("yes")) {
                // On the complete path, statusLiveData and the card list are left as they were.
                profileStatus.postValue(true)
                progressLiveData.postValue(false)
                statusLoadingLiveData.postValue(false)
            } else {
                statusLiveData.postValue(result.data)
                // Both collections are emptied first so that cards and ids from a previous status
                // call do not pile up.
                completeProfileItems.clear()
                selectedIds.clear()

                // Build a card for each incomplete profile section and collect the ids to edit
                result.data.fields?.keys?.forEachIndexed { index, key ->
                    when (key) {
                        "personal" -> {
                            // A missing section or item list falls back to an empty list, so the
                            // card is still added but no ids are.
                            for (item in result.data.fields?.get(key)?.items ?: emptyList()) {
                                when (item) {
                                    "height" -> selectedIds.add("height")
                                    "maritalStatus" -> {
                                        // "maritalStatus" here and two location items below all
                                        // map to the single id "additionalInfo", and the contains
                                        // check adds it only once.
                                        if (!selectedIds.contains("additionalInfo")){
                                            selectedIds.add("additionalInfo")
                                        }
                                    }
                                }
                            }

                            // The last argument is true only when this key comes first in the
                            // map's iteration order. Unknown keys still use up an index, so if
                            // fields starts with an unlisted key, no card gets true.
                            completeProfileItems.add(
                                CompleteProfileDummyModel(
                                    stringHelper,
                                    "0",
                                    "1",
                                    "Personal Details",
                                    index == 0
                                )
                            )
                        }
                        "education" -> {
                            completeProfileItems.add(
                                CompleteProfileDummyModel(
                                    stringHelper,
                                    "0",
                                    "2",
                                    "Education",
                                    index == 0
                                )
                            )
                            // Items other than "occupation" and "education" in this section add no
                            // id.
                            for (item in result.data.fields?.get(key)?.items ?: emptyList()) {
                                when (item) {
                                    "occupation" -> {
                                        selectedIds.add("occupation")
                                    }
                                    "education" -> {
                                        selectedIds.add("education")
                                    }
                                }
                            }
                        }
                        "location" -> {
                            completeProfileItems.add(
                                CompleteProfileDummyModel(
                                    stringHelper,
                                    "0",
                                    "3",
                                    "Location",
                                    index == 0
                                )
                            )
                            // "residentialStatus" and "permanentLocation" both lead to
                            // "additionalInfo", which is shared with the personal section.
                            for (item in result.data.fields?.get(key)?.items ?: emptyList()) {
                                when (item){
                                    "residentialStatus" -> {
                                        if (!selectedIds.contains("additionalInfo")){
                                            selectedIds.add("additionalInfo")
                                        }
                                    }
                                    "permanentLocation" -> {
                                        if (!selectedIds.contains("additionalInfo")){
                                            selectedIds.add("additionalInfo")
                                        }
                                    }
                                }
                            }
                        }
                        "contactDetails" -> {
                            completeProfileItems.add(
                                CompleteProfileDummyModel(
                                    stringHelper,
                                    "0",
                                    "4",
                                    "Contact Details",
                                    index == 0
                                )
                            )
                            // "contactDetails" and "myAddress" share "incomplete_remaining", so it
                            // is added once even when both keys are present.
                            if (!selectedIds.contains("incomplete_remaining")) {
                                selectedIds.add("incomplete_remaining")
                            }
                        }
                        "myAddress" -> {
                            completeProfileItems.add(
                                CompleteProfileDummyModel(
                                    stringHelper, "0", "5", "My Address", index == 0
                                )
                            )
                            if (!selectedIds.contains("incomplete_remaining")) {
                                selectedIds.add("incomplete_remaining")
                            }
                        }
                        "preferredPartner" -> {
                            completeProfileItems.add(
                                CompleteProfileDummyModel(
                                    stringHelper,
                                    "0",
                                    "8",
                                    "Preferred Partner",
                                    index == 0
                                )
                            )
                            // This id is added without a contains check, unlike the shared ids
                            // above.
                            selectedIds.add("ixbeNor")
                        }
                        "religion","religious" -> {
                            // Either key name yields the same card, and this section adds no edit
                            // id.
                            completeProfileItems.add(
                                CompleteProfileDummyModel(
                                    stringHelper,
                                    "0",
                                    "7",
                                    "Religious Details",
                                    index == 0
                                )
                            )
                        }
                        "aboutMe" -> {
                            selectedIds.add("aboutMe")
                            completeProfileItems.add(
                                CompleteProfileDummyModel(stringHelper, "0","6","About me",index == 0)
                            )
                        }
                    }
                }
                // Keys not listed above produce neither a card nor an id. The list is posted once,
                // after the loop, so observers receive every card together.
                completeProfileLiveData.postValue(completeProfileItems)

                progressLiveData.postValue(false)
                statusLoadingLiveData.postValue(false)
            }
        }
        is DataState.Error -> {
            // Only the loading indicators are reset here; statusLiveData, profileStatus and the
            // card list keep their earlier values.
            onApiError(result)
            progressLiveData.postValue(false)
            statusLoadingLiveData.postValue(false)
        }
    }
}
