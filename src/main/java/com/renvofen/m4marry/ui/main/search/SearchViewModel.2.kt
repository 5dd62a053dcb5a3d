package com.renvofen.m4marry.ui.main.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.search.SavedSearchDetailResponse
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.SavedSearchUtils.textCommonEducationFiled
import com.renvofen.m4marry.util.SavedSearchUtils.textCommonFiled
import com.renvofen.m4marry.util.SavedSearchUtils.textCommonImageFiled
import com.renvofen.m4marry.util.SavedSearchUtils.textStringFiled

/**
 * Holds the option lists that filter screens read and the state of a saved search loaded back into
 * the search form.
 */
class SearchViewModel : BaseViewModel() {

    // All Lists
    lateinit var drinkingOptions: LiveData<ArrayList<CommonKeyValueModel>>
    lateinit var castesLive: LiveData<ArrayList<CommonKeyValueModel>>

    /**
     * These lateinit lists and LiveData must be assigned before fillSearchParams reads them, or
     * that read throws UninitializedPropertyAccessException. Each is read only when its matching
     * response field is non-empty.
     */
    lateinit var childrenLivingWithOptions: ArrayList<CommonKeyValueModel>
    lateinit var physicalStatusOptions: ArrayList<CommonKeyValueModel>
    lateinit var starOptions: ArrayList<CommonKeyValueModel>
    lateinit var dietOptions: ArrayList<CommonKeyValueModel>
    lateinit var familyTypeOptions: ArrayList<CommonKeyValueModel>
    lateinit var countryOptions: ArrayList<CommonKeyValueModel>
    lateinit var casteImageOptions: LiveData<ArrayList<CommonKeyValueImageModel>>
    lateinit var collegeMutable: MutableLiveData<ArrayList<CommonKeyValueEducationModel>>
    lateinit var mutableSpecializationLiveData: MutableLiveData<ArrayList<CommonKeyValueEducationModel>>
    lateinit var dietOptions2: LiveData<ArrayList<CommonKeyValueModel>>
    lateinit var jobRoleOptions: LiveData<ArrayList<CommonKeyValueModel>>
    lateinit var childrenLivingWithLiveData: LiveData<ArrayList<CommonKeyValueModel>>
    lateinit var ageRangeOptions: LiveData<ArrayList<CommonKeyValueModel>>
    lateinit var countryLiveData2: LiveData<ArrayList<CommonKeyValueModel>>
    lateinit var bodyTypeOptions: LiveData<ArrayList<CommonKeyValueModel>>
    lateinit var complexionOptions: LiveData<ArrayList<CommonKeyValueModel>>
    lateinit var countryLiveData: LiveData<ArrayList<CommonKeyValueModel>>

    /**
     * Options passed to textStringFiled to build the "noOfChildren" display text.
     */
    var selectedIdList = arrayListOf<String>()

    //saved search
    var searchParams: HashMap<String, String>? = null
    /**
     * Never cleared in this class. A key from an earlier saved search stays unless a later
     * response writes that key again.
     */
    var displayTexts = HashMap<String, String>()
    var searchText: String? = null
    var lastSearchName: String? = null
    /**
     * Set only at the end of fillSearchParams, so an observer runs after both maps are filled.
     */
    val ageLiveData = MutableLiveData<Int>()


    /**
     * Copies a saved search into searchParams and displayTexts. A field is copied only when it is
     * non-null and non-empty, so a blank field leaves its key absent rather than set to "". For
     * example, ageFrom = "21" and ageTo = "" give only "ageFrom" -> "21". The `?: ""` fallbacks
     * are never used, because each put follows a non-empty check.
     */
    private fun fillSearchParams(response: SavedSearchDetailResponse, searchName: String?) {
        // Clearing first stops params from a previous saved search carrying into this one.
        // displayTexts gets no such reset.
        searchParams?.clear()
        // Everything in this block is skipped when searchParams is null.
        searchParams?.let {
            if (response.ageFrom?.isNotEmpty() == true) searchParams?.put(
                "ageFrom",
                response.ageFrom ?: ""
            )
            if (response.ageTo?.isNotEmpty() == true) searchParams?.put(
                "ageTo",
                response.ageTo ?: ""
            )

            if (response.heightFrom?.isNotEmpty() == true) searchParams?.put(
                "heightFrom",
                response.heightFrom ?: ""
            )
            if (response.heightTo?.isNotEmpty() == true) searchParams?.put(
                "heightTo",
                response.heightTo ?: ""
            )

            if (response.maritalStatusId?.isNotEmpty() == true) searchParams?.put(
                "maritalStatusId",
                response.maritalStatusId ?: ""
            )

            if (response.motherTongueId?.isNotEmpty() == true) searchParams?.put(
                "motherTongueId",
                response.motherTongueId ?: ""
            )

            // The display text is stored under "casteText", not "casteId". This differs from most
            // fields, which reuse the param key.
            if (response.casteId?.isNotEmpty() == true) {
                searchParams?.put("casteId", response.casteId ?: "")
                // LiveData.value is null until something has been set, so the lookup may receive a
                // null list.
                displayTexts.put(
                    "casteText",
                    textCommonImageFiled(
                        casteImageOptions.value,
                        response.casteId ?: ""
                    )
                )
            }


            if (response.lastLoginMultiple?.isNotEmpty() == true) searchParams?.put(
                "lastLoginMultiple",
                response.lastLoginMultiple ?: ""
            )

            // Education and occupation labels come from education-model lists, read via
            // textCommonEducationFiled.
            if (response.educationId?.isNotEmpty() == true) {
                searchParams?.put("educationId", response.educationId ?: "")
                displayTexts.put(
                    "educationId",
                    textCommonEducationFiled(collegeMutable.value, response.educationId ?: "")
                )
            }
            if (response.occupationId?.isNotEmpty() == true) {
                searchParams?.put("occupationId", response.occupationId ?: "")
                displayTexts.put(
                    "occupationId",
                    textCommonEducationFiled(
                        mutableSpecializationLiveData.value,
                        response.occupationId ?: ""
                    )
                )
            }

            if (response.religionId?.isNotEmpty() == true) searchParams?.put(
                "religionId",
                response.religionId ?: ""
            )
            if (response.countryId?.isNotEmpty() == true) {
                searchParams?.put("countryId", response.countryId ?: "")
                displayTexts.put(
                    "countryId",
                    textCommonFiled(countryOptions, response.countryId ?: "")
                )
            }
            if (response.stateId?.isNotEmpty() == true) {
                searchParams?.put("stateId", response.stateId ?: "")
                displayTexts.put(
                    "stateId",
                    textCommonFiled(
                        childrenLivingWithLiveData.value,
                        response.stateId ?: ""
                    )
                )
            }
            if (response.residentialStatus?.isNotEmpty() == true) {
                searchParams?.put("residentialStatus", response.residentialStatus ?: "")
                displayTexts.put(
                    "residentialStatus",
                    textCommonFiled(ageRangeOptions.value, response.residentialStatus ?: "")
                )
            }

            if (response.gender?.isNotEmpty() == true) searchParams?.put(
                "gender",
                response.gender ?: ""
            )

            if (response.haveChildren?.isNotEmpty() == true) searchParams?.put(
                "haveChildren",
                response.haveChildren ?: ""
            )

            // The label comes from plain strings in selectedIdList, not from key/value models.
            if (response.noOfChildren?.isNotEmpty() == true) {
                searchParams?.put("noOfChildren", response.noOfChildren ?: "")
                displayTexts.put(
                    "noOfChildren",
                    textStringFiled(selectedIdList, response.noOfChildren ?: "")
                )
            }

            if (response.childrenLivingWith?.isNotEmpty() == true) {
                searchParams?.put("childrenLivingWith", response.childrenLivingWith ?: "")
                displayTexts.put(
                    "childrenLivingWith",
                    textCommonFiled(childrenLivingWithOptions, response.childrenLivingWith ?: "")
                )
            }

            if (response.profileImageStatus?.isNotEmpty() == true) searchParams?.put(
                "profileImageStatus",
                response.profileImageStatus ?: ""
            )
            if (response.hasIntroVideo?.isNotEmpty() == true) searchParams?.put(
                "hasIntroVideo",
                response.hasIntroVideo ?: ""
            )
            if (response.profilesVisitedBy?.isNotEmpty() == true) searchParams?.put(
                "profilesVisitedBy",
                response.profilesVisitedBy ?: ""
            )
            if (response.profilesContacted?.isNotEmpty() == true) searchParams?.put(
                "profilesContacted",
                response.profilesContacted ?: ""
            )
            if (response.physicalStatus?.isNotEmpty() == true) {
                searchParams?.put("physicalStatus", response.physicalStatus ?: "")
                displayTexts.put(
                    "physicalStatus",
                    textCommonFiled(physicalStatusOptions, response.physicalStatus ?: "")
                )
            }
            if (response.hasHoroscope?.isNotEmpty() == true) searchParams?.put(
                "hasHoroscope",
                response.hasHoroscope ?: ""
            )


            // Like caste, the star label is keyed "starText", not by the param key.
            if (response.star?.isNotEmpty() == true) {
                searchParams?.put("star", response.star ?: "")
                displayTexts.put(
                    "starText",
                    textCommonFiled(starOptions, response.star ?: "")
                )
            }
            if (response.chovvaDosham?.isNotEmpty() == true) searchParams?.put(
                "chovvaDosham",
                response.chovvaDosham ?: ""
            )
            if (response.shuddhaJatakam?.isNotEmpty() == true) searchParams?.put(
                "shuddhaJatakam",
                response.shuddhaJatakam ?: ""
            )
            if (response.papaJatakam?.isNotEmpty() == true) searchParams?.put(
                "papaJatakam",
                response.papaJatakam ?: ""
            )
            if (response.rahuDosham?.isNotEmpty() == true) searchParams?.put(
                "rahuDosham",
                response.rahuDosham ?: ""
            )
            if (response.nagaDosham?.isNotEmpty() == true) searchParams?.put(
                "nagaDosham",
                response.nagaDosham ?: ""
            )
            if (response.kujaDosham?.isNotEmpty() == true) searchParams?.put(
                "kujaDosham",
                response.kujaDosham ?: ""
            )
            if (response.mangalDosham?.isNotEmpty() == true) searchParams?.put(
                "mangalDosham",
                response.mangalDosham ?: ""
            )
            if (response.employedIn?.isNotEmpty() == true) {
                searchParams?.put("employedIn", response.employedIn ?: "")
                displayTexts.put(
                    "employedIn",
                    textCommonFiled(dietOptions, response.employedIn ?: "")
                )
            }
            if (response.incomeId?.isNotEmpty() == true) {
                searchParams?.put("incomeId", response.incomeId ?: "")
                displayTexts.put(
                    "incomeId",
                    textCommonFiled(familyTypeOptions, response.incomeId ?: "")
                )
            }
            if (response.diet?.isNotEmpty() == true) {
                searchParams?.put("diet", response.diet ?: "")
                displayTexts.put(
                    "diet",
                    textCommonFiled(dietOptions2.value, response.diet ?: "")
                )
            }
            if (response.familyAnnualIncome?.isNotEmpty() == true) {
                searchParams?.put("familyAnnualIncome", response.familyAnnualIncome ?: "")
                displayTexts.put(
                    "familyAnnualIncome",
                    textCommonFiled(familyTypeOptions, response.familyAnnualIncome ?: "")
                )
            }
            if (response.smokingHabit?.isNotEmpty() == true) {
                searchParams?.put("smokingHabit", response.smokingHabit ?: "")
                displayTexts.put(
                    "smokingHabit",
                    textCommonFiled(jobRoleOptions.value, response.smokingHabit ?: "")
                )
            }
            if (response.drinkingHabit?.isNotEmpty() == true) {
                searchParams?.put("drinkingHabit", response.drinkingHabit ?: "")
                displayTexts.put(
                    "drinkingHabit",
                    textCommonFiled(castesLive.value, response.drinkingHabit ?: "")
                )
            }
            // residentialStatus is written here a second time with the same key and value, so the
            // resulting maps are unchanged.
            if (response.residentialStatus?.isNotEmpty() == true) {
                searchParams?.put("residentialStatus", response.residentialStatus ?: "")
                displayTexts.put(
                    "residentialStatus",
                    textCommonFiled(ageRangeOptions.value, response.residentialStatus ?: "")
                )
            }

            if (response.familyType?.isNotEmpty() == true) {
                searchParams?.put("familyType", response.familyType ?: "")
                displayTexts.put(
                    "familyType",
                    textCommonFiled(countryLiveData2.value, response.familyType ?: "")
                )
            }

            if (response.familyStatus?.isNotEmpty() == true) {
                searchParams?.put("familyStatus", response.familyStatus ?: "")
                displayTexts.put(
                    "familyStatus",
                    textCommonFiled(drinkingOptions.value, response.familyStatus ?: "")
                )
            }

            if (response.bodyTypeId?.isNotEmpty() == true) {
                searchParams?.put("bodyTypeId", response.bodyTypeId ?: "")
                displayTexts.put(
                    "bodyTypeId",
                    textCommonFiled(bodyTypeOptions.value, response.bodyTypeId ?: "")
                )
            }

            if (response.complexionId?.isNotEmpty() == true) {
                searchParams?.put("complexionId", response.complexionId ?: "")
                displayTexts.put(
                    "complexionId",
                    textCommonFiled(complexionOptions.value, response.complexionId ?: "")
                )
            }

            if (response.hobbiesIds?.isNotEmpty() == true) {
                searchParams?.put("hobbiesIds", response.hobbiesIds ?: "")
                displayTexts.put(
                    "hobbiesIds",
                    textCommonFiled(countryLiveData.value, response.hobbiesIds ?: "")
                )
            }

        }
        // A null name is stored as "", so lastSearchName is non-null after this call.
        this.lastSearchName = searchName ?: ""


        // Runs whether or not searchParams was null, so progress state is updated even when
        // nothing was filled.
        setProgressState(false)
        // LiveData.setValue must be called on the main thread, so this method must run there too.
        ageLiveData.value = 29

    }

}
