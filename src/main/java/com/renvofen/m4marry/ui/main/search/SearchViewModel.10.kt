package com.renvofen.m4marry.ui.main.search

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.ui.base.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class SearchViewModel : BaseViewModel() {

    /**
     * Fills the filter map from the selected values and saves the search, or reports the first
     * mandatory field that is still missing.
     */
    fun submitRecentSearch(haveCache: Boolean, showRecent: Boolean) {
        // viewModelScope runs on the main dispatcher, so the LiveData values below can be set
        // directly. The work is cancelled if the ViewModel is cleared.
        viewModelScope.launch {
            // These defaults are filled before the connectivity check, so they are set even when
            // the device is offline.
            if(selectedStarName.isEmpty()){
                casteText = searchRepository.gender() ?: ""
            }
            if (searchGender.isNullOrEmpty()) {
                selectedSortOption = searchRepository.getOppositeGender(selectedStarName)
            }

            // When offline, no filter is built or saved and nothing is posted to LiveData. Only
            // the error and progress state change.
            if (!internetUtils.checkForInternet()) {
                errorMessage = stringHelper.getString(R.string.txt_no_internet)
                progressState = false
            } else {
                progressState = true
                val currentDateTime = Date()
                // Locale.ENGLISH keeps the month abbreviation and the AM/PM marker in English
                // whatever the device language is. "hh" is a 12-hour clock, so "a" is needed to
                // tell morning from evening.
                val sdf = SimpleDateFormat("dd MMM yyyy hh:mm:ss a", Locale.ENGLISH)
                val currentDateTimeString = sdf.format(currentDateTime)
                // Without a cache reset, the map keeps the previous run's keys. The remove
                // branches below rely on this, so an option that has been turned off is dropped
                // rather than left stale.
                if (haveCache) {
                    getFilterMap().clear()
                }

                // The map is filled only when all of these mandatory fields are set. Otherwise it
                // stays as it was (empty after a reset), and the validation branches further down
                // report which field is missing.
                if (searchQueryText != "" && selectedIncomeText != "" && selectedIncomeRange != "" && selectedCountryName != "" && employerText != stringHelper.getString(
                        R.string.txt_not_selected
                    ) && selectedSortText != stringHelper.getString(R.string.txt_not_selected)
                ) {
                    getFilterMap()["gender"] = searchGender
                    if (employerText != stringHelper.getString(R.string.txt_not_selected)) {
                        // The outer check already requires employerText to be selected, so both
                        // age bounds are written whenever this block runs.
                        getFilterMap()["ageFrom"] = "" + selectedIncomeRange
                        getFilterMap()["ageTo"] = "" + selectedCountryName
                    }
                    if (selectedSortText != stringHelper.getString(R.string.txt_not_selected) && heightFrom != null && heightTo != null) {
                        getFilterMap()["heightFrom"] = heightFrom?.fieldName + ""
                        getFilterMap()["heightTo"] = heightTo?.fieldName + ""
                    }
                    // The text before the first comma is sent, so "12,34" becomes "12".
                    // searchQueryTitle must contain a comma, because indexOf returns -1 otherwise
                    // and substring then throws.
                    if (searchQueryText != "" && searchQueryTitle.isEmpty().not()) {
                        getFilterMap()["maritalStatusId"] =
                            searchQueryTitle.substring(0, searchQueryTitle.indexOf(","))
                    }
                    if (haveChildren != "") {
                        // Only the localized "yes" text maps to "y". Any other non-empty answer is
                        // sent as "n".
                        getFilterMap()["haveChildren"] =
                            if (haveChildren == stringHelper.getString(R.string.text_yes)) "y" else "n"
                    }
                    if (tagLine != "") {
                        getFilterMap()["noOfChildren"] = selectedGender?.fieldName
                        // The `!!` throws if selectedGender or its fieldValue is null, so a value
                        // must be chosen whenever tagLine is non-empty.
                        getSelectedFilterMap()["noOfChildren"] = selectedGender?.fieldValue!!
                    }

                    if (childrenLivingWithText != "") {
                        getFilterMap()["childrenLivingWith"] = selectedHeight?.fieldName
                        getSelectedFilterMap()["childrenLivingWith"] =
                            selectedHeight?.fieldValue!!
                    }

                    // Each flag below follows the same rule. A fixed value is sent while the
                    // toggle is on, and the key is removed while it is off, so an uncleared map
                    // cannot keep an old flag.
                    if (isFilterApplied()) {
                        getFilterMap()["lastLoginMultiple"] = "8"
                    } else {
                        if (getFilterMap().containsKey("lastLoginMultiple"))
                            getFilterMap().remove("lastLoginMultiple")
                    }

                    if (isSortEnabled()) {
                        getFilterMap()["profileImageStatus"] = "(y p)"
                    } else {
                        if (getFilterMap().containsKey("profileImageStatus"))
                            getFilterMap().remove("profileImageStatus")
                    }

                    if (isCityFilterEnabled()) {
                        getFilterMap()["hasIntroVideo"] = "1"
                    } else {
                        if (getFilterMap().containsKey("hasIntroVideo"))
                            getFilterMap().remove("hasIntroVideo")
                    }

                    if (isLoadingSearch()) {
                        getFilterMap()["profilesContacted"] = "1"
                    } else {
                        if (getFilterMap().containsKey("profilesContacted"))
                            getFilterMap().remove("profilesContacted")
                    }

                    if (isVerified()) {
                        getFilterMap()["profilesVisitedBy"] = "1"
                    } else {
                        if (getFilterMap().containsKey("profilesVisitedBy"))
                            getFilterMap().remove("profilesVisitedBy")
                    }
                    if (heightText != "") {

                        val physicalStatus =
                            if (heightText.endsWith("Disabled", ignoreCase = true)) "2" else "1"
                        getFilterMap()["physicalStatus"] = physicalStatus
                        getSelectedFilterMap()["physicalStatus"] = heightText
                    }

                    if (selectedIncomeText != "" && selectedLanguageText.toString().isEmpty().not()) {
                        getFilterMap()["motherTongueId"] = selectedLanguageText.toString()
                    }

                    if (selectedReligionText != "") {
                        getFilterMap()["religionId"] = religionModel?.fieldName
                    }

                    if (selectedCasteName != "") {
                        if (selectedCasteText.toString().isEmpty().not()) {
                            getFilterMap()["casteId"] = selectedCasteText.toString()
                            getSelectedFilterMap()["casteText"] = selectedCasteName
                        }
                    }
                    // The flag is sent as the string "true". When it is off, the key is removed
                    // instead of being sent as "false".
                    if (withHoroscope && !withHoroscope.equals("false")) {
                        getFilterMap()["hasHoroscope"] = "true"
                    } else {
                        if (getFilterMap().containsKey("hasHoroscope"))
                            getFilterMap().remove("hasHoroscope")
                    }
                    if (selectedStarSign != "") {
                        if (incomeQueryBuilder.toString().isEmpty().not()) {
                            getFilterMap()["star"] = incomeQueryBuilder.toString()
                            getSelectedFilterMap()["starText"] = selectedStarSign
                        }
                    }

                    // The counters below are sent as decimal strings only when positive, so 3
                    // becomes "3". Zero or a negative value removes the key.
                    if (currentPage > 0) {
                        getFilterMap()["chovvaDosham"] = "" + currentPage

                    } else {
                        if (getFilterMap().containsKey("chovvaDosham"))
                            getFilterMap().remove("chovvaDosham")
                    }
                    if (pageNumber > 0) {
                        getFilterMap()["shuddhaJatakam"] = "" + pageNumber
                    } else {
                        if (getFilterMap().containsKey("shuddhaJatakam"))
                            getFilterMap().remove("shuddhaJatakam")
                    }

                    if (maxAge > 0) {
                        getFilterMap()["papaJatakam"] = "" + maxAge
                    } else {
                        if (getFilterMap().containsKey("papaJatakam"))
                            getFilterMap().remove("papaJatakam")
                    }

                    if (minHeight > 0) {
                        getFilterMap()["rahuDosham"] = "" + minHeight
                    } else {
                        if (getFilterMap().containsKey("rahuDosham"))
                            getFilterMap().remove("rahuDosham")
                    }

                    if (maxHeight > 0) {
                        getFilterMap()["nagaDosham"] = "" + maxHeight
                    } else {
                        if (getFilterMap().containsKey("nagaDosham"))
                            getFilterMap().remove("nagaDosham")
                    }

                    if (resultCount > 0) {
                        getFilterMap()["kujaDosham"] = "" + resultCount
                    } else {
                        if (getFilterMap().containsKey("kujaDosham"))
                            getFilterMap().remove("kujaDosham")
                    }
                    if (pageSize > 0) {
                        getFilterMap()["mangalDosham"] = "" + pageSize
                    } else {
                        if (getFilterMap().containsKey("mangalDosham"))
                            getFilterMap().remove("mangalDosham")
                    }
                    // joinToString uses ", " by default, and the whitespace is then stripped, so
                    // [4, 7, 9] becomes "4,7,9". Whitespace inside an element is removed too. The
                    // filter map and the selected-filter map are set or cleared together so they
                    // stay in step.
                    if (ageRangeLabel != "" && selectedEducations.isNotEmpty()) {
                        getFilterMap()["educationId"] =
                            selectedEducations.toList().joinToString().filterNot { it.isWhitespace() }
                        getSelectedFilterMap()["educationId"] = ageRangeLabel
                    } else {
                        getFilterMap().remove("educationId")
                        getSelectedFilterMap().remove("educationId")
                    }

                    if (filterLabel != "" && tagList.isNotEmpty()) {
                        getFilterMap()["occupationId"] =
                            tagList.toList().joinToString().filterNot { it.isWhitespace() }
                        getSelectedFilterMap()["occupationId"] = filterLabel
                    } else {
                        getFilterMap().remove("occupationId")
                        getSelectedFilterMap().remove("occupationId")
                    }

                    if (employedIn != "" && selectedOccupationName != null) {
                        getFilterMap()["employedIn"] = selectedOccupation?.fieldName
                        // The `!!` throws if selectedOccupation or its fieldValue is null at this
                        // point.
                        getSelectedFilterMap()["employedIn"] = selectedOccupation?.fieldValue!!
                    } else {
                        getFilterMap().remove("employedIn")
                        getSelectedFilterMap().remove("employedIn")
                    }
                    if (incomeText != "" && selectedIncome != null) {
                        getFilterMap()["incomeId"] = selectedIncome?.fieldName
                        getSelectedFilterMap()["incomeId"] =
                            selectedIncome?.fieldValue!!
                    } else {
                        getFilterMap().remove("incomeId")
                        getSelectedFilterMap().remove("incomeId")
                    }

                    if (diet != "" && dietSummary.isEmpty().not()) {
                        getFilterMap()["diet"] = dietSummary.toString()
                        getSelectedFilterMap()["diet"] = diet
                    } else {
                        getFilterMap().remove("diet")
                        getSelectedFilterMap().remove("diet")
                    }

                    if (familyIncomeIds != "" && familyAnnualIncome.isEmpty().not()) {
                        getFilterMap()["familyAnnualIncome"] = familyAnnualIncome.toString()
                        getSelectedFilterMap()["familyAnnualIncome"] =
                            familyIncomeIds
                    } else {
                        getFilterMap().remove("familyAnnualIncome")
                        getSelectedFilterMap().remove("familyAnnualIncome")
                    }

                    if (smokingText != "" && selectedCity != null) {
                        getFilterMap()["smokingHabit"] = selectedCity?.fieldName
                        getSelectedFilterMap()["smokingHabit"] = selectedCity?.fieldValue!!
                    } else {
                        getFilterMap().remove("smokingHabit")
                        getSelectedFilterMap().remove("smokingHabit")
                    }
                    if (drinkingHabit != "" && selectedReligion != null) {
                        getFilterMap()["drinkingHabit"] = selectedReligion?.fieldName
                        getSelectedFilterMap()["drinkingHabit"] = selectedReligion?.fieldValue!!
                    } else {
                        getFilterMap().remove("drinkingHabit")
                        getSelectedFilterMap().remove("drinkingHabit")
                    }

                    // This uses the same comma-joined form as educationId, for example [1, 2]
                    // becomes "1,2".
                    if (displayValues != "" && selectedStates.isNotEmpty()) {
                        getFilterMap()["countryId"] =
                            selectedStates.toList().joinToString().filterNot { it.isWhitespace() }
                        getSelectedFilterMap()["countryId"] = displayValues
                    } else {
                        getFilterMap().remove("countryId")
                        getSelectedFilterMap().remove("countryId")
                    }

                    if (selectedSectors != "" && selectedDistricts.isNotEmpty()) {
                        getFilterMap()["stateId"] =
                            selectedDistricts.toList().joinToString().filterNot { it.isWhitespace() }
                        getSelectedFilterMap()["stateId"] = selectedSectors
                    } else {
                        getFilterMap().remove("stateId")
                        getSelectedFilterMap().remove("stateId")
                    }

                    if (residentialStatusText != "" && residentialStatusList.isNotEmpty()) {
                        getFilterMap()["residentialStatus"] =
                            residentialStatusList.toList().joinToString()
                                .filterNot { it.isWhitespace() }
                        getSelectedFilterMap()["residentialStatus"] = residentialStatusText
                    } else {
                        getFilterMap().remove("residentialStatus")
                        getSelectedFilterMap().remove("residentialStatus")
                    }

                    if (familyTypeIds != "" && selectedFamilyTypes.isNotEmpty()) {
                        getFilterMap()["familyType"] =
                            selectedFamilyTypes.toList().joinToString()
                                .filterNot { it.isWhitespace() }
                        getSelectedFilterMap()["familyType"] = familyTypeIds
                    } else {
                        getFilterMap().remove("familyType")
                        getSelectedFilterMap().remove("familyType")
                    }

                    if (familyStatusIds != "" && familyStatus.isNotEmpty()) {
                        getFilterMap()["familyStatus"] =
                            familyStatus.toList().joinToString().filterNot { it.isWhitespace() }
                        getSelectedFilterMap()["familyStatus"] = familyStatusIds
                    } else {
                        getFilterMap().remove("familyStatus")
                        getSelectedFilterMap().remove("familyStatus")
                    }

                    if (bodyType != "" && bodyTypeText.isEmpty().not()) {
                        getFilterMap()["bodyTypeId"] = bodyTypeText.toString()
                        getSelectedFilterMap()["bodyTypeId"] = bodyType
                    } else {
                        getFilterMap().remove("bodyTypeId")
                        getSelectedFilterMap().remove("bodyTypeId")
                    }
                    if (complexionText != "" && complexionValue.isEmpty().not()) {
                        getFilterMap()["complexionId"] = complexionValue.toString()
                        getSelectedFilterMap()["complexionId"] = complexionText
                    } else {
                        getFilterMap().remove("complexionId")
                        getSelectedFilterMap().remove("complexionId")
                    }

                    if (hobbiesText != "" && hobbiesValue.toString().isEmpty().not()) {
                        getFilterMap()["hobbiesIds"] = hobbiesValue.toString()
                        getSelectedFilterMap()["hobbiesIds"] = hobbiesText
                    } else {
                        getFilterMap().remove("hobbiesIds")
                        getSelectedFilterMap().remove("hobbiesIds")
                    }
                    println(getFilterMap())
                }
                // TextUtils.isDigitsOnly returns true for an empty string, so the isNotEmpty check
                // is what keeps an empty key out of this branch. A digits-only key is posted on
                // searchResultLiveData, and any other text posts 27 on ageLiveData.
                if (searchKey.isNotEmpty() && TextUtils.isDigitsOnly(searchKey) && showRecent) {
                    val searchKey = searchKey
                    searchRepository.saveRecentSearchData(searchKey, currentDateTimeString)
                    // Paging restarts so results for the new key begin at the first page.
                    resetPaging()
                    searchResultLiveData.value = searchKey
                } else if (searchKey.isNotEmpty() && showRecent) {
                    val searchKey = searchKey
                    searchRepository.saveRecentSearchData(searchKey, currentDateTimeString)
                    resetPaging()
                    ageLiveData.value = 27
                } else if (getFilterMap().isEmpty() && !showRecent) {
                    if (selectedStarName.isNullOrEmpty()) {
                        errorMessage =
                            stringHelper.getString(R.string.txt_please_select_gender)
                    } else if (employerText.isNotEmpty() && employerText != stringHelper.getString(
                            R.string.txt_not_selected
                        )
                    ) {
                        if (selectedSortText.isNotEmpty() && selectedSortText != stringHelper.getString(
                                R.string.txt_not_selected
                            )
                        ) {
                            if (searchQueryText.isEmpty()) {
                                errorMessage =
                                    stringHelper.getString(R.string.txt_please_select_marital_status)
                            } else if (selectedIncomeText.isEmpty()) {
                                errorMessage =
                                    stringHelper.getString(R.string.txt_please_select_mother_tongue)
                            } else {
                                errorMessage =
                                    stringHelper.getString(R.string.txt_mandatory)
                            }
                        } else {
                            errorMessage =
                                stringHelper.getString(R.string.txt_please_select_height)
                        }
                    } else {
                        errorMessage =
                            stringHelper.getString(R.string.txt_please_select_age)
                    }
                } else if (getFilterMap().containsKey("searchType")) {
                    if (selectedStarName.isNullOrEmpty()) {
                        errorMessage =
                            stringHelper.getString(R.string.txt_please_select_gender)
                    } else if (employerText.isNotEmpty() && employerText != stringHelper.getString(
                            R.string.txt_not_selected
                        )
                    ) {
                        if (selectedSortText.isNotEmpty() && selectedSortText != stringHelper.getString(
                                R.string.txt_not_selected
                            )
                        ) {
                            if (searchQueryText.isEmpty()) {
                                errorMessage =
                                    stringHelper.getString(R.string.txt_please_select_marital_status)
                            } else if (selectedIncomeText.isEmpty()) {
                                errorMessage =
                                    stringHelper.getString(R.string.txt_please_select_mother_tongue)


                            } else {
                                ageLiveData.value = 26
                            }
                        } else {
                            errorMessage =
                                stringHelper.getString(R.string.txt_please_select_height)
                        }
                    } else {
                        errorMessage =
                            stringHelper.getString(R.string.txt_please_select_age)
                    }

                } else if (!showRecent) {
                    ageLiveData.value = 26
                }
                // Progress is cleared on every online path, including the ones that only set
                // errorMessage.
                progressState = false
            }
        }

    }
}
