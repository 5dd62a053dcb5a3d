/*
 * Backs a screen that edits partner preferences. It loads option lists from the edit-profile and
 * profile repositories, marks the options that match the saved profile in myProfile, keeps the
 * chosen items in lists and single fields, and writes their display text onto the IxbeNorModel
 * held by ixbeNorLiveData. The screen calls the fetch and populate methods to fill the option
 * lists and the set and update methods as the user picks values; the open methods only post
 * integer codes on actionEvent. loadProfileDetails has to run first, because it creates the model
 * and every write through ixbeNorLiveData.value? is skipped while that value is null. Some lists
 * hold a different kind of item than their names say, for example cityOptions holds the chosen
 * diets and haveChildOptions the chosen marital statuses. validateAndSubmit checks the required
 * choices, then buildIxbeNorMap turns every selection into request parameters for editProfile.
 */
package com.renvofen.m4marry.ui.main.editprofile.partner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.BodyHeaderCommonResponseModel
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.uimodel.editprofile.IxbeNorModel
import com.renvofen.m4marry.data.repository.EditProfileRepository
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.PostResponse
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import com.renvofen.m4marry.data.models.edit.DoshamModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The two repositories come in through the constructor, while internetUtils and stringHelper are
 * injected into fields after construction, so the init block may only use the repositories;
 * checkAccountType only touches editProfileRepository.
 */
class IxbeNorEditViewModel @Inject constructor(
    _repository: EditProfileRepository,
    _profileRepository: ProfileRepository
) : BaseViewModel() {

    private val editProfileRepository = _repository
    private val profileRepository = _profileRepository
    /**
     * Field-injected, so it is not yet set while the constructor and init block run; every use is
     * inside a launched coroutine or a user-triggered call.
     */
    @Inject
    lateinit var internetUtils: InternetUtils
    @Inject
    lateinit var stringHelper: StringHelper
    /**
     * Carries integer event codes for the observing screen: the open methods post their own codes,
     * age loading posts 17, a successful save posts 1000 and actionBack posts 999.
     */
    var actionEvent = MutableLiveData<Int>()
    private var myProfile: MyProfileEntity? = null
    /**
     * Holds the one IxbeNorModel that every setter mutates in place; changing a property of the
     * value does not call setValue, so observers of this LiveData are not notified by those
     * writes.
     */
    private var ixbeNorLiveData = MutableLiveData<IxbeNorModel>()
    /**
     * Read-only view of the very same LiveData object, so the screen sees the in-place changes
     * made through ixbeNorLiveData.
     */
    var ixbeNorLiveData2: LiveData<IxbeNorModel> = ixbeNorLiveData
    /**
     * Written only by onAboutChanged, with the about-text length in the form "count/600";
     * locationTextLiveData exposes it read-only.
     */
    private val locationTextState = MutableLiveData<String>()
    var locationTextLiveData: LiveData<String> = locationTextState
    private var currentLocation: String = ""
    private var currentOccupation: String = ""
    private var ageRangeText: String = " - "
    private var heightRangeText: String = " - "
    private var locationText: String = ""
    private var occupationText: String = ""
    private var physicalStatusText: String = ""
    private var motherTongueText: String = ""
    private var religionText: String = ""
    private var educationText: String = ""
    private var casteText: String = ""
    private var ageFromId = -1
    private var ageToId = -1
    private var heightFromId = -1
    private var heightToId = -1
    private var ageFromModel: CommonKeyValueModel? = null
    private var ageToModel: CommonKeyValueModel? = null
    private var heightFromModel: CommonKeyValueModel? = null
    private var heightToModel: CommonKeyValueModel? = null
    private var locationList = ArrayList<CommonKeyValueModel>()
    private var locationListLiveData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private var maritalStatusModel: CommonKeyValueModel? = null
    private var maritalStatusList = ArrayList<CommonKeyValueModel>()
    private var selectedMaritalStatusList = ArrayList<CommonKeyValueModel>()
    private var physicalStatusList = ArrayList<CommonKeyValueModel>()
    private var selectedPhysicalStatusList = ArrayList<CommonKeyValueModel>()
    private var eatingHabitList = ArrayList<CommonKeyValueModel>()
    private var incomeFromModel: CommonKeyValueModel? = null
    private var incomeFromList = ArrayList<CommonKeyValueModel>()
    private var incomeToModel: CommonKeyValueModel? = null
    private var incomeToList = ArrayList<CommonKeyValueModel>()
    private var employedInModel: CommonKeyValueModel? = null
    private var employedInList = ArrayList<CommonKeyValueModel>()
    private var complexionModel: CommonKeyValueModel? = null
    private var complexionList = ArrayList<CommonKeyValueModel>()
    private var bodyTypeModel: CommonKeyValueModel? = null
    private var bodyTypeList = ArrayList<CommonKeyValueModel>()
    private var educationList = ArrayList<CommonKeyValueEducationModel>()
    private var selectedEducationList = ArrayList<CommonKeyValueEducationModel>()
    var specializationOptions = ArrayList<CommonKeyValueEducationModel>()
    private var selectedOccupationList = ArrayList<CommonKeyValueEducationModel>()
    private var countryOptionList = ArrayList<CommonKeyValueModel>()
    /**
     * A getter over locations, so updateDistrictVisibility reads the same list that setLocations,
     * fetchCountry and the submit map use.
     */
    private val selectedCountryList: ArrayList<CommonKeyValueModel> get() = locations
    private var motherTongueList = ArrayList<CommonKeyValueModel>()
    /**
     * A getter over selectedMotherTongues; the clear and add calls in fetchMtData therefore change
     * the list that updateDoshamFlags, fetchCastes and the submit map read.
     */
    private val selectedMotherTongueList: ArrayList<CommonKeyValueModel> get() = selectedMotherTongues
    private var starList = ArrayList<CommonKeyValueModel>()
    private var selectedStarList = ArrayList<CommonKeyValueModel>()
    private var religionList = ArrayList<CommonKeyValueModel>()
    /**
     * The chosen religion; validateAndSubmit requires its fieldName, fetchCastes returns early
     * without it, and updateDoshamFlags only sets flags when its fieldName is "2".
     */
    private var selectedReligion: CommonKeyValueModel? = null
    private var casteList = ArrayList<CommonKeyValueEducationModel>()
    private var casteListLiveData = MutableLiveData<ArrayList<CommonKeyValueEducationModel>>()
    private var belongsToList = ArrayList<CommonKeyValueEducationModel>()
    private var selectedBelongsToList = ArrayList<CommonKeyValueEducationModel>()
    private var subCasteListLiveData = MutableLiveData<ArrayList<CommonKeyValueEducationModel>>()
    private var subCasteList = ArrayList<CommonKeyValueEducationModel>()
    private var doshamList = ArrayList<CommonKeyValueModel>()
    private var selectedDoshamList = ArrayList<CommonKeyValueModel>()
    /**
     * Set to true by checkAccountType only when the repository's account type equals "royale",
     * ignoring case; false otherwise.
     */
    private var accountTypeState = MutableLiveData<Boolean>()
    var accountTypeLiveData: LiveData<Boolean> = accountTypeState

    /**
     * Starts the account-type lookup as soon as the ViewModel is built, on viewModelScope.
     */
    init {
        this.checkAccountType()
    }

    // Merges the selected items of source into target, dropping deselected ones
    private fun syncSelection(source: ArrayList<CommonKeyValueModel>, target: ArrayList<CommonKeyValueModel>) {
        // A list holding only one item whose fieldName is "-1" empties target here; the loop at the
        // end then refills it from whatever is selected in source.
        if (source.size == 1 && source[0].fieldName == "-1" ||
            target.size == 1 && target[0].fieldName == "-1"
        ) {
            // Clear Everything
            target.clear()
        } else {
            // Only filled in the last branch; the other branches clear target and leave this
            // empty.
            val sourceCopy = ArrayList<CommonKeyValueModel>()
            // Membership here relies on the equals of CommonKeyValueModel. When the any-option is
            // in source, target is emptied and refilled with the selected ones below.
            if (source.contains(createDefaultCountry())) {
                target.clear()
            } else {
                // Iterating over a copy lets items be removed from source inside the loop without a
                // ConcurrentModificationException.
                sourceCopy.addAll(source)
                sourceCopy.forEach { selectedItem ->
                    if (target.contains(selectedItem)) {
                        // Shared items are taken out of target so the final loop re-adds only those
                        // still selected; deselected ones are also dropped from source.
                        target.remove(selectedItem)
                        if (!selectedItem.isSelected) {
                            source.remove(selectedItem)
                        }
                    }
                }
            }
        }
        // For example, source [A selected, B not selected] and target [B, C]: B is taken out of
        // target and out of source, C stays because source never held it, then A is appended,
        // giving [C, A]. Target items missing from source are therefore kept.
        source.forEach { item ->
            if (item.isSelected) {
                target.add(item)
            }
        }
    }

    /**
     * A null value gives null; otherwise the pieces are not trimmed, so "1, 2" yields "1" and "
     * 2", and " 2" will not match an option named "2".
     */
    private fun splitCommaList(value: String?): Array<String>? =
        value?.split(",")?.toTypedArray()

    // The district field is shown only when the item with id "101" is selected
    private fun updateDistrictVisibility() {
        // Iterating selectedCountryList walks locations; the return inside forEach leaves the
        // whole method on the first "101", so the false assignment below runs only when no such
        // item is present.
        selectedCountryList.forEach {
            if (it.fieldName == "101") {
                ixbeNorLiveData.value?.districtVisibility = true
                return
            }
        }
        ixbeNorLiveData.value?.districtVisibility = false
    }

    /**
     * Rebuilds selectedBelongsToList from the saved parallel id and text lists, but only while it
     * is still empty. For example ids "3,5" with texts "A,B" give two entries (3,A) and (5,B); ids
     * "3,5" with text "A" have different lengths and leave the list untouched.
     */
    private fun initBelongsToList() {
        val belongsTo = splitCommaList(myProfile?.partnerBelongsTo)
        val belongsToText = splitCommaList(myProfile?.partnerBelongsToText)

        if (selectedBelongsToList.isEmpty()) {
            if (belongsTo.isNullOrEmpty() ||
                belongsToText.isNullOrEmpty() ||
                belongsTo.size != belongsToText.size
            ) {
                return
            }
            selectedBelongsToList.clear()
            for (i in belongsTo.indices) {
                selectedBelongsToList.add(
                    CommonKeyValueEducationModel(
                        belongsTo[i],
                        belongsToText[i],
                        ""
                    )
                )
            }
        }
    }

    /**
     * Flattens a grouped response into one list: each group's non-empty header becomes a row with
     * only the third value set, followed by one row per key/value pair of that group. For example
     * a group "G" with pairs 1→X and 2→Y yields [header G, (1,X), (2,Y)]; an empty header adds
     * only the pairs.
     */
    private fun toEducationList(body: BodyHeaderCommonResponseModel?): ArrayList<CommonKeyValueEducationModel> {
        val arrayList = ArrayList<CommonKeyValueEducationModel>()
        // A null response or body gives an empty list.
        body?.body?.forEach { data ->
            val clearKey = data.component1()
            if (!clearKey.isNullOrEmpty()) {
                // Header
                arrayList.add(
                    CommonKeyValueEducationModel(
                        null,
                        null,
                        clearKey
                    )
                )
            }
            // Value mapping
            data.component2().entries.forEach {
                arrayList.add(
                    CommonKeyValueEducationModel(
                        it.key,
                        it.value,
                        null
                    )
                )
            }
        }
        return arrayList
    }

    /**
     * Recomputes the dosham flags from the chosen mother tongues and religion: all seven flags are
     * reset to false, then set only when the religion fieldName is "2". No branch here sets
     * hasSudhaJathakam or hasPapaJathakam back to true.
     */
    private fun updateDoshamFlags() {
        ixbeNorLiveData.value?.dosham?.hasChovaDosham = false
        ixbeNorLiveData.value?.dosham?.hasSudhaJathakam = false
        ixbeNorLiveData.value?.dosham?.hasPapaJathakam = false
        ixbeNorLiveData.value?.dosham?.hasKujaDosham = false
        ixbeNorLiveData.value?.dosham?.hasKujaMangalDosham = false
        ixbeNorLiveData.value?.dosham?.hasSarpaNagaDosham = false
        ixbeNorLiveData.value?.dosham?.hasRahuKetuDosham = false

        // Built from selectedMotherTongueList, which is selectedMotherTongues; the trailing comma
        // leaves an empty last token after split, which matches no case.
        var tmpDoshamSelectedNo = ""
        selectedMotherTongueList.forEach { DoshamData ->
            tmpDoshamSelectedNo += "${DoshamData.fieldName},"
        }

        if (tmpDoshamSelectedNo.isNotEmpty() && !selectedReligion?.fieldName.isNullOrEmpty()) {
            // Worked example with religion "2" and mother tongues "1,5": the token "1" sets Chova,
            // the token "5" sets Kuja, Kuja Mangal and Sarpa Naga. The same tongues with any other
            // religion set nothing.
            tmpDoshamSelectedNo.split(",").forEach { number ->
                when (number) {
                    "1" -> {
                        if (selectedReligion?.fieldName == "2") {
                            //Chova Dosham
                            ixbeNorLiveData.value?.dosham?.hasChovaDosham = true
                        }
                    }

                    else -> {
                        if (selectedReligion?.fieldName == "2") {
                            when (number) {
                                "4" -> {
                                    //Chova & Rahu Ketu Dosham
                                    ixbeNorLiveData.value?.dosham?.hasChovaDosham = true
                                    ixbeNorLiveData.value?.dosham?.hasRahuKetuDosham = true
                                }

                                "6" -> {
                                    //Kuja & Sarpa Naga Dosham
                                    ixbeNorLiveData.value?.dosham?.hasKujaDosham = true
                                    ixbeNorLiveData.value?.dosham?.hasSarpaNagaDosham = true
                                }

                                "5" -> {
                                    //Kuja,Kuja Mangal & Sarpa Naga Dosham
                                    ixbeNorLiveData.value?.dosham?.hasKujaDosham = true
                                    ixbeNorLiveData.value?.dosham?.hasKujaMangalDosham = true
                                    ixbeNorLiveData.value?.dosham?.hasSarpaNagaDosham = true
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Joins display values with ", " and nothing after the last one: [A, B] gives "A, B", a single
     * item gives just its value, and an empty list gives "".
     */
    private fun joinFieldValues(items: ArrayList<CommonKeyValueModel>): String {
        var value = ""
        items.forEachIndexed { index, commonKeyValueModel ->
            value = if (items.size - 1 == index) {
                "$value${commonKeyValueModel.fieldValue}"
            } else {
                "$value${commonKeyValueModel.fieldValue}, "
            }
        }
        return value
    }

    /**
     * Loads the partner mother-tongue options, then rebuilds the selection from the saved comma
     * list, setting isSelected on matches and refreshing the display text; progress is shown for
     * the whole call.
     */
    private suspend fun fetchMtData() {
        setProgressState(true)
        val tmpSelectedMotherTongue =
            editProfileRepository.getPartnerMotherToungeLanguages()
        motherTongueList.clear()
        motherTongueList.addAll(tmpSelectedMotherTongue)

        val motherTongue = splitCommaList(myProfile?.partnerMotherTongue)

        // Because selectedMotherTongueList is the same list as selectedMotherTongues, this clear
        // also drops any picks made through setMotherTongues before this call.
        selectedMotherTongueList.clear()
        motherTongueList.forEach { item ->
            motherTongue?.let {
                if (motherTongue.contains(item.fieldName)) {
                    item.isSelected = true
                    selectedMotherTongueList.add(item)
                }
            }
        }
        ixbeNorLiveData.value?.motherTongueText = joinFieldValues(selectedMotherTongueList)
        setProgressState(false)
    }

     private var selectedAgeFrom: CommonKeyValueModel? = null

     private var selectedAgeTo: CommonKeyValueModel? = null

     private var selectedPhysicalStatus: CommonKeyValueModel? = null

     /**
      * The yes/no choice for having children; sent as partnerHaveChildren only while the children
      * section is visible and its text is set.
      */
     private var haveChildSelection: CommonKeyValueModel? = null

     /**
      * Sent as partnerHeightFrom when its fieldValue is non-empty; fetchHeightData sets it to the
      * first height before applying the saved one.
      */
     private var heightFrom: CommonKeyValueModel? = null

     private var heightTo :CommonKeyValueModel? = null

     /**
      * The living-with-children choice; selectedLivingChild delegates to this same property, so
      * writes through either name change one value.
      */
     private var livingChildSelection: CommonKeyValueModel? = null

     var selectedMotherTongues = ArrayList<CommonKeyValueModel>()

     /**
      * The chosen castes, sent as partnerCaste[index]; a first item with fieldName "-1" means any
      * and is sent as partnerCaste[] = "-1".
      */
     var selectedCastes = ArrayList<CommonKeyValueEducationModel>()

     /**
      * The chosen native places, sent as partnerBelongsTo entries; setNativePlaces,
      * selectNativePlaces and loadPartnerPreferences fill it.
      */
     var selectedNativePlaces = ArrayList<CommonKeyValueEducationModel>()

     /**
      * Picked from heightOptions, which fetchIncomeData fills with income options; sent as
      * partnerFamilyAnnualIncome.
      */
     private var annualIncome: CommonKeyValueModel? = null

     private var selectedCurrency: CommonKeyValueModel? = null

     var selectedEducations = ArrayList<CommonKeyValueEducationModel>()

     var selectedOccupations = ArrayList<CommonKeyValueEducationModel>()

     /**
      * The chosen family statuses, sent as indexed partnerFamilyStatus entries; setFamilyStatuses
      * merges new picks into it through syncSelection.
      */
     private var familyStatuses = ArrayList<CommonKeyValueModel>()

     /**
      * Holds the chosen marital statuses: fetchMaritalStatusData and setMaritalStatuses fill it,
      * updateHaveChildVisibility reads it and the submit map sends it as partnerMaritalStatus.
      */
     var haveChildOptions = ArrayList<CommonKeyValueModel>()

     /**
      * Chosen from employmentOptions, the Any/Yes/No list, and sent as partnerOrnamentProfile.
      */
     private var ornamentProfile: CommonKeyValueModel? = null

     /**
      * Education options, with the any entry first after fetchEducationData; selections are marked
      * through isSelected.
      */
     var degreeOptions = ArrayList<CommonKeyValueEducationModel>()

     /**
      * Holds the chosen diets, picked from selectedReligions2 by fetchDiet or setDiet and sent as
      * partnerDiet entries.
      */
     private var cityOptions = ArrayList<CommonKeyValueModel>()

     /**
      * The chosen locations, sent as partnerLocation entries; a "101" among them also makes
      * districts part of the request.
      */
     val locations = ArrayList<CommonKeyValueModel>()

     private lateinit var stateLiveData: LiveData<Boolean>

     // Collects the partner preference fields into request parameters and submits them.
     private fun buildIxbeNorMap() {
        // An insertion-ordered map, so the parameters keep the order in which they are added here;
        // it is passed on as a HashMap, which LinkedHashMap extends.
        val ixbeNorMap = linkedMapOf<String, Any?>()
        ixbeNorMap["section"] = "preferredPartner"
        // The !! throws when no age is chosen; validateAndSubmit checks both ages and the religion
        // first, so this method should only be reached through it.
        ixbeNorMap["partnerAgeTo"] = selectedAgeTo?.fieldName!!
        ixbeNorMap["partnerAgeFrom"] = selectedAgeFrom?.fieldName!!
        ixbeNorMap["partnerMotherTongue"] = joinFieldNames(selectedMotherTongues)
         ixbeNorMap["partnerReligion"] = selectedReligion?.fieldName!!
         // Each dosham parameter is sent only when its flag is true, its don't-know field is
         // exactly false (null counts as not false) and the chosen value is non-empty. For example
         // hasChovaDosham true, don't-know false and value "1" add partnerChovvaDosham = "1".
         if(ixbeNorLiveData.value?.dosham?.hasChovaDosham==true){
             if(ixbeNorLiveData.value?.dosham?.dontKnowSelectedChovaDosham==false){
                 if(!ixbeNorLiveData.value?.dosham?.selectedChovaDosham.isNullOrEmpty()){
                     ixbeNorMap["partnerChovvaDosham"] = ixbeNorLiveData.value?.dosham?.selectedChovaDosham!!
                 }
             }
         }
         if(ixbeNorLiveData.value?.dosham?.hasSudhaJathakam==true){
             if(ixbeNorLiveData.value?.dosham?.dontKnowSelectedSudhaJathakam==false){
                 if(!ixbeNorLiveData.value?.dosham?.selectedSudhaJathakam.isNullOrEmpty()){
                     ixbeNorMap["partnerShuddhaJatakam"] = ixbeNorLiveData.value?.dosham?.selectedSudhaJathakam!!
                 }
             }
         }
         if(ixbeNorLiveData.value?.dosham?.hasPapaJathakam==true){
             if(ixbeNorLiveData.value?.dosham?.dontKnowSelectedPapaJathakam==false){
                 if(!ixbeNorLiveData.value?.dosham?.selectedPapaJathakam.isNullOrEmpty()){
                     ixbeNorMap["partnerPapaJatakam"] = ixbeNorLiveData.value?.dosham?.selectedPapaJathakam!!
                 }
             }
         }
         if(ixbeNorLiveData.value?.dosham?.hasRahuKetuDosham==true){
             if(ixbeNorLiveData.value?.dosham?.dontKnowSelectedRahuKetuDosham==false){
                 if(!ixbeNorLiveData.value?.dosham?.selectedRahuKetuDosham.isNullOrEmpty()){
                     ixbeNorMap["partnerRahuDosham"] = ixbeNorLiveData.value?.dosham?.selectedRahuKetuDosham!!
                 }
             }
         }
         if(ixbeNorLiveData.value?.dosham?.hasSarpaNagaDosham==true){
             if(ixbeNorLiveData.value?.dosham?.dontKnowSelectedSarpaNagaDosham==false){
                 if(!ixbeNorLiveData.value?.dosham?.selectedSarpaNagaDosham.isNullOrEmpty()){
                     ixbeNorMap["partnerNagaDosham"] = ixbeNorLiveData.value?.dosham?.selectedSarpaNagaDosham!!
                 }
             }
         }
         if(ixbeNorLiveData.value?.dosham?.hasKujaDosham==true){
             if(ixbeNorLiveData.value?.dosham?.dontKnowSelectedKujaDosham==false){
                 if(!ixbeNorLiveData.value?.dosham?.selectedKujaDosham.isNullOrEmpty()){
                     ixbeNorMap["partnerKujaDosham"] = ixbeNorLiveData.value?.dosham?.selectedKujaDosham!!
                 }
             }
         }
         if(ixbeNorLiveData.value?.dosham?.hasKujaMangalDosham==true){
             if(ixbeNorLiveData.value?.dosham?.dontKnowSelectedKujaMangalDosham==false){
                 if(!ixbeNorLiveData.value?.dosham?.selectedKujaMangalDosham.isNullOrEmpty()){
                     ixbeNorMap["partnerMangalDosham"] = ixbeNorLiveData.value?.dosham?.selectedKujaMangalDosham!!
                 }
             }
         }
        // The caste priority comes from the saved profile and falls back to "no" when the profile
        // or the field is null.
        myProfile?.partnerCastePriority?.let {
            ixbeNorMap["partnerCastePriority"] = it
        } ?: run {
            ixbeNorMap["partnerCastePriority"] = "no"
        }
         // For castes [7, 9] this sends partnerCaste[0] = 7 and partnerCaste[1] = 9, and, when the
         // saved priority equals "yes" ignoring case, partnerCastePriorityValue = "7,9".
         if (selectedCastes.size > 0 && selectedCastes[0].fieldName != "-1") {
             var castePriorityType = ""
             selectedCastes.forEachIndexed { index, caste ->
                 castePriorityType = castePriorityType.trimEnd() + caste.fieldName
                 if (index != selectedCastes.size - 1) {
                     castePriorityType += ","
                 }
                 ixbeNorMap["partnerCaste[$index]"] = caste.fieldName!!
             }
             if(myProfile?.partnerCastePriority.equals("yes",true)){
                 ixbeNorMap["partnerCastePriorityValue"] = castePriorityType
             }
         } else if (selectedCastes.size > 0 && selectedCastes[0].fieldName == "-1") {
             ixbeNorMap["partnerCaste[]"] = "-1"
             if(myProfile?.partnerCastePriority.equals("yes",true)){
                 ixbeNorMap["partnerCastePriorityValue"] = "-1"
             }
         } else {
             ixbeNorMap["partnerCaste[]"] = "-1"
         }

         // Diets are optional: an empty list adds no diet key, a single "-1" sends the any value,
         // and anything else is sent indexed.
         if (cityOptions.size > 0) {
             if (cityOptions.size == 1 && cityOptions[0].fieldName == "-1") {
                 ixbeNorMap["partnerDiet[]"] = "-1"
             } else {
                 cityOptions.forEachIndexed { index, city ->
                     ixbeNorMap["partnerDiet[$index]"] = city.fieldName!!
                 }
             }
         }
         myProfile?.partnerEducationPriority?.let {
             ixbeNorMap["partnerEducationPriority"] = it
         } ?: run {
             ixbeNorMap["partnerEducationPriority"] = "no"
         }

         // The local variable shadows the property, so the property is reached through this; the
         // local collects the comma-joined ids for the priority value.
         if (selectedEducations.size > 0 && selectedEducations[0].fieldName != "-1") {
             var selectedEducations = ""
             this.selectedEducations.forEachIndexed { index, education ->
                 selectedEducations = selectedEducations.trimEnd() + education.fieldName
                 if (index != this.selectedEducations.size - 1) {
                     selectedEducations += ","
                 }
                 ixbeNorMap["partnerEducation[$index]"] = education.fieldName!!
             }
             if(myProfile?.partnerEducationPriority.equals("yes",true)){
                 ixbeNorMap["partnerEducationPriorityValue"] = selectedEducations
             }
         } else if (selectedEducations.size == 1 && selectedEducations[0].fieldName == "-1") {
             ixbeNorMap["partnerEducation[]"] = "-1"
         } else {
             ixbeNorMap["partnerEducation[]"] = ""
         }
         // Occupations follow the same pattern as education: a saved priority defaulting to "no",
         // indexed ids, a joined priority value only for "yes", and "-1" or an empty value
         // otherwise.
         myProfile?.partnerOccupationPriority?.let {
             ixbeNorMap["partnerOccupationPriority"] = it
         } ?: run {
             ixbeNorMap["partnerOccupationPriority"] = "no"
         }
         if (selectedOccupations.size > 0 && selectedOccupations[0].fieldName != "-1") {
             var selectedOccupations = ""
             this.selectedOccupations.forEachIndexed { index, occupation ->
                 selectedOccupations = selectedOccupations.trimEnd() + occupation.fieldName
                 if (index != this.selectedOccupations.size - 1) {
                     selectedOccupations += ","
                 }
                 ixbeNorMap["partnerOccupation[$index]"] = occupation.fieldName!!
             }
             if(myProfile?.partnerOccupationPriority.equals("yes",true)){
                 ixbeNorMap["partnerOccupationPriorityValue"] = selectedOccupations
             }
         } else if (selectedOccupations.size == 1 && selectedOccupations[0].fieldName == "-1") {
             ixbeNorMap["partnerOccupation[]"] = "-1"
         } else {
             ixbeNorMap["partnerOccupation[]"] = ""
         }
         // Each location is sent indexed; if any has fieldName "101", districts are sent too,
         // indexed when chosen or as "-1" when none are. No locations at all send an empty
         // partnerLocation[].
         if (locations.size > 0) {
             var isIndiaExists = false
             locations.forEachIndexed { index, city ->
                 ixbeNorMap["partnerLocation[$index]"] = city.fieldName!!
                 if(city.fieldName=="101"){
                     isIndiaExists = true
                 }
             }
             // Districts are only sent when location "101" is among the selected locations
             if (isIndiaExists) {
                 if (districts.size > 0) {
                     districts.forEachIndexed { index, city ->
                         ixbeNorMap["partnerDistrict[$index]"] = city.fieldName!!
                     }
                 } else {
                     ixbeNorMap["partnerDistrict[]"] = "-1"
                 }
             }


            } else {
                ixbeNorMap["partnerLocation[]"] = ""
            }

         // Marital statuses: a single "-1" sends the any value, otherwise each is indexed; an
         // empty list adds no key.
         if (haveChildOptions.size > 0) {
             if (haveChildOptions.size == 1 && haveChildOptions[0].fieldName == "-1") {
                 ixbeNorMap["partnerMaritalStatus[]"] = "-1"
             } else {
                 haveChildOptions.forEachIndexed { index, city ->
                     ixbeNorMap["partnerMaritalStatus[$index]"] = city.fieldName!!
                 }
             }
         }


         if (selectedNativePlaces.size > 0 ) {
             if(selectedNativePlaces.size == 1 && selectedNativePlaces[0].fieldName == "-1"){
                 ixbeNorMap["partnerBelongsTo[]"] = "-1"
             }else{
                 selectedNativePlaces.forEachIndexed { index, place ->
                     ixbeNorMap["partnerBelongsTo[$index]"] = place.fieldName!!
                 }
             }
         }
        // The let runs even on a null value, so both a missing model and an empty text send "".
        ixbeNorMap["aboutPartner"] = ixbeNorLiveData.value?.aboutPartner.let {
            if (it.isNullOrEmpty()) {
                ""
            } else it
        }

         // The children keys go out only while that section is visible; the !! relies on a
         // non-empty display text meaning the matching selection was set.
         if(ixbeNorLiveData.value?.haveChildVisibility == true){
             if(!ixbeNorLiveData.value?.haveChild.isNullOrEmpty()){
                 ixbeNorMap["partnerHaveChildren"] = haveChildSelection?.fieldName!!
             }
             if(!ixbeNorLiveData.value?.livingChild.isNullOrEmpty()){
                 ixbeNorMap["partnerChildrenLivingWith"] = livingChildSelection?.fieldName!!
             }
         }

         // Single choices are sent only when chosen and their display value is non-empty, so an
         // option from createEmptyOption, with empty value, adds nothing.
         if(annualIncome != null && annualIncome?.fieldValue?.isNotEmpty() == true){
             ixbeNorMap["partnerFamilyAnnualIncome"] = annualIncome?.fieldName!!
         }
         if(selectedCurrency != null && selectedCurrency?.fieldValue?.isNotEmpty() == true){
             ixbeNorMap["partnerFamilyIncomeCurrency"] = selectedCurrency?.fieldName!!
         }
         if(familyStatuses.isNotEmpty()){
             familyStatuses.forEachIndexed { index, status ->
                 ixbeNorMap["partnerFamilyStatus[$index]"] = status.fieldName
             }
         }
         if(ornamentProfile != null && ornamentProfile?.fieldValue?.isNotEmpty() == true){
             ixbeNorMap["partnerOrnamentProfile"] = ornamentProfile?.fieldName!!
         }
         if(selectedPhysicalStatus != null && selectedPhysicalStatus?.fieldValue?.isNotEmpty() == true){
             ixbeNorMap["partnerPhysicalStatus"] = selectedPhysicalStatus?.fieldName!!
         }
         if(heightTo != null && heightTo?.fieldValue?.isNotEmpty() == true){
             ixbeNorMap["partnerHeightTo"] = heightTo?.fieldName!!
         }
         if(heightFrom != null && heightFrom?.fieldValue?.isNotEmpty() == true){
             ixbeNorMap["partnerHeightFrom"] = heightFrom?.fieldName!!
         }



        // Hands the finished map to the network call; nothing here waits for the result.
        editProfileApi(ixbeNorMap)


    }

    /**
     * Refers to the same MutableLiveData instance as actionEvent, so a value set through either
     * reaches the same observers.
     */
    private var _actionEvent = actionEvent

    /**
     * Filled by fetchAgeData with ages as both key and value; findAgeIndex and the age matching in
     * loadPartnerPreferences search it.
     */
    var ageOptions = ArrayList<CommonKeyValueModel>()

    /**
     * Holds the income options loaded by fetchIncomeData; getMaritalStatusImages and
     * loadPartnerPreferences read it.
     */
    private var heightOptions = ArrayList<CommonKeyValueModel>()

    /**
     * Receives the height list posted by fetchHeightData; loadPartnerPreferences reads it to find
     * the saved height range.
     */
    var countryListState = MutableLiveData<ArrayList<CommonKeyValueModel>>()

    /**
     * The full marital-status list with the any entry first; maritalStatusOptions2 is a getter
     * over it.
     */
    var maritalStatusOptions = ArrayList<CommonKeyValueModel>()

    /**
     * The yes/no options added by populateHaveChildOptions.
     */
    private var haveChildrenOptions = ArrayList<CommonKeyValueModel>()

    /**
     * The ornament options added by populateOrnamentOptions, with keys "-1", "1" and "2".
     */
    var employmentOptions = ArrayList<CommonKeyValueModel>()

    /**
     * Filled by fetchCurrencyData and listed by getDietImages.
     */
    private var currencyOptions = ArrayList<CommonKeyValueModel>()

    /**
     * A getter over specializationOptions, the occupation list filled by fetchOccupationData.
     */
    private val educationOptionsY: ArrayList<CommonKeyValueEducationModel> get() = specializationOptions

    val motherTongueOptions: ArrayList<CommonKeyValueModel> get() = motherTongueList

    var countryOptions = ArrayList<CommonKeyValueModel>()

    private val casteOptions: ArrayList<CommonKeyValueModel> get() = familyOptions // the family statuses

    private val maritalStatusOptions2: ArrayList<CommonKeyValueModel> get() = maritalStatusOptions

    private val cityOptions2: ArrayList<CommonKeyValueModel> get() = selectedReligions2 // the diets

    private var religionOptions = ArrayList<CommonKeyValueModel>()

    /**
     * Read from the repository; "m" makes the age list start at 18, any other value at 21.
     */
    private var gender: String = ""

    /**
     * Position of the chosen lower age inside ageOptions, set by fetchAgeData and
     * loadPartnerPreferences.
     */
    var selectedAgeFromIndex: Int = 0

    var selectedAgeToIndex: Int = 0

    private var selectedLivingChild: CommonKeyValueModel? by this::livingChildSelection

    /**
     * Holds the district options loaded by fetchDistrictAllData, with the any entry first;
     * loadPartnerPreferences matches saved districts against it.
     */
    var selectedReligions = ArrayList<CommonKeyValueModel>()

    /**
     * minHeight and maxHeight are positions in the height list of the chosen lower and upper
     * bounds.
     */
    var minHeight: Int = 0

    var maxHeight: Int = 0

    /**
     * A getter over stateOptions, the physical-status list filled by fetchPsData.
     */
    private val physicalStatusOptions: ArrayList<CommonKeyValueModel> get() = stateOptions

    private var draftTextTwo: String? = null

    private var selectedBelongsTo = ArrayList<CommonKeyValueEducationModel>()

    private var draftTextThree: String? = null

    private var draftTextFour: String? = null

    private var draftTextFive: String? = null

    private var draftTextSix: String? = null

    private var draftTextSeven: String? = null

    /**
     * A network error shows a fixed text; any other error shows its message, where the !! throws
     * if the message is null. Progress is switched off in both cases.
     */
    private fun showErrorState(errorState: DataState.Error) {
        if (errorState.isNetworkError) {
            setErrorMessage("Network Error!")
        } else {
            setErrorMessage(errorState.message!!)
        }
        setProgressState(false)
    }

    /**
     * Unlike showErrorState, a null message shows nothing; only the swipe progress is reset.
     */
    private suspend fun showSwipeError(errorState: DataState.Error) {
        errorState.message?.let { setErrorMessage(it) }
        setSwipeProgressState(false)
    }

    /**
     * Loads master data through fetchMtData, then maps each saved partner preference in myProfile
     * onto its option list and onto ixbeNorLiveData. The matching loops only see what
     * the option lists hold once fetchMtData returns. Every write through
     * ixbeNorLiveData.value? is skipped while that LiveData has no value.
     */
    suspend fun loadPartnerPreferences() {
        // A null gender from the repository is stored as "".
        gender = editProfileRepository.gender() ?: ""
        fetchMtData()
        // Scans every age option, so when several options share a saved value the last one wins
        // for both ends.
        ageOptions.forEachIndexed { index, commonKeyValueModel ->
            if (commonKeyValueModel.fieldName == myProfile?.partnerAgeFrom) {
                selectedAgeFrom = commonKeyValueModel
                selectedAgeFromIndex = index
            }
            if (commonKeyValueModel.fieldName == myProfile?.partnerAgeTo) {
                selectedAgeTo = commonKeyValueModel
                selectedAgeToIndex = index
            }
        }
        // both ends of the saved age range were found
        if (selectedAgeFromIndex != -1 && selectedAgeToIndex != -1)
            _actionEvent.value = 17

        // Reads whatever fetchHeightData last posted; before that the LiveData has no value and
        // the scan does nothing.
        countryListState.value?.forEachIndexed { index, commonKeyValueModel ->
            if (commonKeyValueModel.fieldName == myProfile?.partnerHeightFrom) {
                heightFrom = commonKeyValueModel
                minHeight = index
            }
            if (commonKeyValueModel.fieldName == myProfile?.partnerHeightTo) {
                heightTo = commonKeyValueModel
                maxHeight = index
            }
        }
        physicalStatusOptions.forEach {
            if (it.fieldName == myProfile?.partnerPhysicalStatus) {
                selectedPhysicalStatus = it
                ixbeNorLiveData.value?.physicalStatus = it.fieldValue
            }
        }
        // Saved diets are matched against selectedReligions2, which fetchDiet fills; matches are
        // marked selected and collected into cityOptions.
        val mIndex = splitCommaList(myProfile?.partnerDiet)
        cityOptions.clear()
        cityOptions2.forEach {
            if (mIndex != null && mIndex.contains(it.fieldName)) {
                it.isSelected = true
                cityOptions.add(it)
            }
        }
        ixbeNorLiveData.value?.dietText = joinFieldValues(cityOptions)
        val mFamilyIndex = splitCommaList(myProfile?.partnerFamilyStatus)
        familyStatuses.clear()
        // Matches saved family statuses against familyOptions, the list fetchFamilyStatusData
        // fills.
        casteOptions.forEach {
            if (mFamilyIndex != null && mFamilyIndex.contains(it.fieldName)) {
                it.isSelected = true
                familyStatuses.add(it)

            }
        }
        ixbeNorLiveData.value?.familyStatus = joinFieldValues(familyStatuses)


        heightOptions.forEach {
            if (it.fieldName == myProfile?.partnerFamilyAnnualIncome) {
                annualIncome = it
                ixbeNorLiveData.value?.income = it.fieldValue
            }
        }
        // Only the first currency whose key equals the saved one is taken; no match leaves the
        // earlier currency in place.
        currencyOptions.firstOrNull {
            it.fieldName == myProfile?.currencyPartnerFamilyAnnualIncome
        }?.let {
            selectedCurrency = it
            ixbeNorLiveData.value?.currency = it.fieldValue
        }
        // Keys compare ignoring case, so a saved "Yes" matches the "yes" option; the living-child
        // visibility is refreshed on each match.
        haveChildrenOptions.forEach {
            if (it.fieldName.equals(myProfile?.partnerHaveChildren, true)) {
                haveChildSelection = it
                ixbeNorLiveData.value?.haveChild = it.fieldValue
                updateLivingChildVisibility()
            }
        }
        employmentOptions.forEach {
            if (it.fieldName.equals(myProfile?.partnerOrnamentProfile, true)) {
                ornamentProfile = it
                ixbeNorLiveData.value?.ornamentWarnings = it.fieldValue
                updateOrnamentWarningsVisibility()
            }
        }

        livingChildOptions.forEach {
            if (it.fieldName == myProfile?.partnerChildrenLivingWith) {
                selectedLivingChild = it
                ixbeNorLiveData.value?.livingChild = it.fieldValue
            }
        }

        val mLocationIndex = splitCommaList(myProfile?.partnerLocation)
        locations.clear()
        countryOptions.forEach {
            if (mLocationIndex != null && mLocationIndex.contains(it.fieldName)) {
                it.isSelected = true
                locations.add(it)
            }
        }
        ixbeNorLiveData.value?.locationText = joinFieldValues(locations)
        updateDistrictVisibility()
        // Districts are rebuilt from the saved comma list against selectedReligions; unlike the
        // other lists, the matched items are not marked selected here.
        districts.clear()
        val mDistricts = splitCommaList(myProfile?.partnerDistrict)
        selectedReligions.forEach {
            if (mDistricts != null && mDistricts.contains(it.fieldName)) {
                districts.add(it)
            }
        }
        ixbeNorLiveData.value?.district = joinFieldValues(districts)

        val mMt = splitCommaList(myProfile?.partnerMotherTongue)
        selectedMotherTongues.clear()
        motherTongueOptions.forEach {
            if (mMt != null && mMt.contains(it.fieldName)) {
                it.isSelected = true
                selectedMotherTongues.add(it)
            }
        }
        ixbeNorLiveData.value?.motherTongueText =
            joinFieldValues(selectedMotherTongues)
        // Setting the religion also recomputes the dosham flags, which depend on both the religion
        // and the mother tongues picked just above.
        religionOptions.forEach {
            if (it.fieldName == myProfile?.partnerReligion) {
                selectedReligion = it
                ixbeNorLiveData.value?.religion = it.fieldValue
                updateDoshamFlags()
            }
        }
        // Returns at once when no mother tongue or religion is set; otherwise the castes load in a
        // coroutine, and onSuccess runs selectCastes again once they arrive.
        fetchCastes()

        // Matching uses exact equality of field names; a saved id not found among degreeOptions is
        // left out.
        selectedEducations.clear()
        splitCommaList(myProfile?.partnerEducation)?.let { mEducation ->
            mEducation.forEach { name ->
                degreeOptions.forEach {
                    if (it.fieldName.equals(name)) {
                        it.isSelected = true
                        selectedEducations.add(it)
                    }
                }
            }
        }
        ixbeNorLiveData.value?.educationText =
            buildCommaSeparatedText(
                selectedEducations
            )

        selectedOccupations.clear()
        splitCommaList(myProfile?.partnerOccupation)?.let { mOccupations ->
            mOccupations.forEach { name ->
                educationOptionsY.forEach {
                    if (it.fieldName.equals(name)) {
                        it.isSelected = true
                        selectedOccupations.add(it)
                    }
                }
            }
        }
        ixbeNorLiveData.value?.occupationText =
            buildCommaSeparatedText(
                selectedOccupations
            )
        val mMs = splitCommaList(myProfile?.partnerMaritalStatus)
        haveChildOptions.clear()
        maritalStatusOptions2.forEach {
            if (mMs != null && mMs.contains(it.fieldName)) {
                it.isSelected = true
                haveChildOptions.add(it)
            }
        }
        ixbeNorLiveData.value?.maritalStatusText =
            joinFieldValues(haveChildOptions)
        ixbeNorLiveData.value?.aboutPartner = myProfile?.aboutPartner.validString()
        updateDoshamFlags()
        // Each saved dosham value falls back to "0" when the profile lacks it; they are set after
        // updateDoshamFlags so the flags and values line up for the submit map.
        ixbeNorLiveData.value?.dosham?.selectedChovaDosham =
            myProfile?.partnerChovvaDosham ?: "0"
        ixbeNorLiveData.value?.dosham?.selectedSudhaJathakam =
            myProfile?.partnerShuddhaJatakam ?: "0"
        ixbeNorLiveData.value?.dosham?.selectedPapaJathakam =
            myProfile?.partnerPapaJatakam ?: "0"
        ixbeNorLiveData.value?.dosham?.selectedRahuKetuDosham =
            myProfile?.partnerRahuDosham ?: "0"
        ixbeNorLiveData.value?.dosham?.selectedSarpaNagaDosham =
            myProfile?.partnerNagaDosham ?: "0"
        ixbeNorLiveData.value?.dosham?.selectedKujaDosham =
            myProfile?.partnerKujaDosham ?: "0"
        ixbeNorLiveData.value?.dosham?.selectedKujaMangalDosham =
            myProfile?.partnerMangalDosham ?: "0"
        // Runs against the current caste options; if fetchCastes has not finished yet it finds
        // none, and the later onSuccess call fills the selection.
        selectCastes()
        // A saved "-1" with no loaded native-place options becomes a single any entry; otherwise
        // the saved text is shown and the lists are rebuilt from the saved ids.
        when {
            selectedBelongsTo.isEmpty() && myProfile?.partnerBelongsTo == "-1" -> {
                selectedNativePlaces.clear()
                selectedNativePlaces.add(
                    CommonKeyValueEducationModel(
                        "-1",
                        stringHelper.getString(R.string.text_any),
                        ""
                    )
                )
                ixbeNorLiveData.value?.nativePlace =
                stringHelper.getString(R.string.text_any)

            }
            else -> {
                ixbeNorLiveData.value?.nativePlace = myProfile?.partnerBelongsToText.validString()
                initBelongsToList()
                selectNativePlaces()
            }
        }


    }

    var belongsToState = MutableLiveData<ArrayList<CommonKeyValueEducationModel>>()

    private var selectedHeight: CommonKeyValueModel? = null

    /**
     * Reloads the profile first, then passes any success message and then any info message to
     * setErrorMessage, stops the swipe progress and posts 1000.
     */
    private suspend fun onSuccessEditProfile(response: PostResponse) {
            editProfileRepository.loadMyProfile()
                response.success?.message?.let {
                    setErrorMessage(it)
                }
                response.info?.message?.let {
                    setErrorMessage(it)
                }
                setSwipeProgressState(false)
                actionEvent.value = 1000
    }

    /**
     * Builds the native-place option list from the any entry plus the flattened response, marks
     * every option whose fieldName matches a current native place and posts the list on
     * belongsToState.
     */
    private fun onDataLoaded(model: BodyHeaderCommonResponseModel) {
        selectedBelongsTo.clear()
        selectedBelongsTo.add(createDefaultEducation())
        selectedBelongsTo.addAll(toEducationList(model))
        for (e in selectedBelongsTo) {
            for (c in selectedNativePlaces) {
                if (e.fieldName == c.fieldName) {
                    e.isSelected = true
                }
            }

        }
        belongsToState.value = selectedBelongsTo
        setProgressState( false)
    }

    /**
     * Looks up an age by building a model with that age as key and value, so the search relies on
     * CommonKeyValueModel equality. With gender "m" the list starts at 18, so 18 gives 0 and 25
     * gives 7; ages outside the list give -1.
     */
    fun findAgeIndex(age: Int): Int {
        var index = -1
        try {
            val model = CommonKeyValueModel(
                age.toString(),
                age.toString()
            )
             index =  ageOptions.indexOf(model)
        }
        catch (e: RuntimeException) {
        }
        return index
    }

    /**
     * Builds fresh image models from the income options in heightOptions, marking the one whose
     * key matches annualIncome; each call returns a new list.
     */
    fun getMaritalStatusImages(): ArrayList<CommonKeyValueImageModel> {
        val imageList = ArrayList<CommonKeyValueImageModel>()
        for (e in heightOptions) {
            val v = CommonKeyValueImageModel(e.fieldName, e.fieldValue)
            if (v.fieldName == annualIncome?.fieldName) {
                v.isSelected = true
            }
            imageList.add(v)
        }
        return imageList
    }

    /**
     * Replaces the selection with the items of the given list and refreshes the native-place text.
     */
    fun setNativePlaces(_place: ArrayList<CommonKeyValueEducationModel>) {
        selectedNativePlaces.clear()
        selectedNativePlaces.addAll(_place)
        ixbeNorLiveData.value?.nativePlace = buildCommaSeparatedText(selectedNativePlaces)
    }

    /**
     * Lists livingChildOptions as image models, marking the current living-child choice by key.
     */
    fun getDrinkingImages(): ArrayList<CommonKeyValueImageModel> {
        val imageList = ArrayList<CommonKeyValueImageModel>()
        for (e in livingChildOptions) {
            val v = CommonKeyValueImageModel(e.fieldName, e.fieldValue)
            if (v.fieldName == livingChildSelection?.fieldName) {
                v.isSelected = true
            }
            imageList.add(v)
        }
        return imageList
    }

    /**
     * Replaces the occupation selection and its text; the saved profile is not changed until
     * submit.
     */
    fun setOccupations(_occupation: ArrayList<CommonKeyValueEducationModel>) {
        selectedOccupations.clear()
        selectedOccupations.addAll(_occupation)
        ixbeNorLiveData.value?.occupationText = buildCommaSeparatedText(selectedOccupations)
    }

    /**
     * Needs at least one mother tongue and a religion, otherwise nothing is requested. The
     * mother-tongue ids are joined with commas, for example [5, 9] gives "5,9", and the result
     * goes to onSuccess.
     */
    fun fetchCastes() {
        if (selectedMotherTongues.size == 0 || selectedReligion == null) {
            return
        }
        viewModelScope.launch {
            setProgressState( true)
            var cities = ""
            var i = 0
            for (c in selectedMotherTongues) {
                cities = if (selectedMotherTongues.size - 1 == i) {
                    cities + c.fieldName
                } else {
                    cities + c.fieldName + ","
                }
                i++
            }

            // Progress was switched on before this check, so it is switched off again on the
            // no-internet path.
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState( false)
                return@launch
            }
            val result = safeApiCall {
                fetchCastesResponse(cities)
            }
            when (result) {
                is DataState.Success<*> -> {
                    onSuccess(result.data as BodyHeaderCommonResponseModel)
                }
                is DataState.Error -> {
                    showErrorState(result)
                }
            }
        }
    }

    /**
     * Lists currencyOptions as image models, marking the chosen currency by key.
     */
    fun getDietImages(): ArrayList<CommonKeyValueImageModel> {
        val imageList = ArrayList<CommonKeyValueImageModel>()
        for (e in currencyOptions) {
            val v = CommonKeyValueImageModel(e.fieldName, e.fieldValue)
            if (v.fieldName == selectedCurrency?.fieldName) {
                v.isSelected = true
            }
            imageList.add(v)
        }
        return imageList
    }

    fun setOrnamentWarnings(model: CommonKeyValueModel) {
        ornamentProfile = model
        ixbeNorLiveData.value?.ornamentWarnings = model.fieldValue
    }

    /**
     * Lists the family-status options; unlike the other image lists, selection is checked with
     * contains on familyStatuses, which compares through CommonKeyValueModel equality.
     */
    fun getOrnamentImages(): ArrayList<CommonKeyValueImageModel> {
        val imageList = ArrayList<CommonKeyValueImageModel>()
        for (e in casteOptions) {
            val v = CommonKeyValueImageModel(e.fieldName, e.fieldValue)
            if (familyStatuses.contains(e)
            ) {
                v.isSelected = true
            }
            imageList.add(v)
        }
        return imageList
    }

    fun setPhysicalStatus(model: CommonKeyValueModel) {
        selectedPhysicalStatus = model
        ixbeNorLiveData.value?.physicalStatus = model.fieldValue
    }

    /**
     * Lists the yes/no children options, marking haveChildSelection by key.
     */
    fun getSmokingImages(): ArrayList<CommonKeyValueImageModel> {
        val imageList = ArrayList<CommonKeyValueImageModel>()
        for (e in haveChildrenOptions) {
            val v = CommonKeyValueImageModel(e.fieldName, e.fieldValue)
            if (v.fieldName == haveChildSelection?.fieldName) {
                v.isSelected = true
            }
            imageList.add(v)
        }
        return imageList
    }

    /**
     * Choosing a religion resets the caste choice. A "-1" religion stores a single any caste, so
     * the caste check in validateAndSubmit still passes; any other religion leaves the castes
     * empty and the caste text blank.
     */
    fun onReligionSelected(religionOption: CommonKeyValueModel) {
        selectedReligion = religionOption
        ixbeNorLiveData.value?.religion = religionOption.fieldValue
        updateOrnamentWarningsVisibility()
        updateDoshamFlags()
        selectedCastes.clear()
        ixbeNorLiveData.value?.caste = if (religionOption.fieldName == "-1") {
            selectedCastes.add(createDefaultEducation())
            stringHelper.getString(R.string.text_any)
        } else {
            ""
        }
    }

    /**
     * Lists the physical-status options, marking the chosen one by key.
     */
    fun getPhysicalStatusImages(): ArrayList<CommonKeyValueImageModel> {
        val imageList = ArrayList<CommonKeyValueImageModel>()
        for (e in physicalStatusOptions) {
            val v = CommonKeyValueImageModel(e.fieldName, e.fieldValue)
            if (v.fieldName == selectedPhysicalStatus?.fieldName) {
                v.isSelected = true
            }
            imageList.add(v)
        }
        return imageList
    }

    /**
     * Lists the religion options, marking selectedReligion by key.
     */
    fun getReligionImages(): ArrayList<CommonKeyValueImageModel> {
        val imageList = ArrayList<CommonKeyValueImageModel>()
        for (e in religionOptions) {
            val v = CommonKeyValueImageModel(e.fieldName, e.fieldValue)
            if (v.fieldName == selectedReligion?.fieldName) {
                v.isSelected = true
            }
            imageList.add(v)
        }
        return imageList
    }

    /**
     * Sends the mother-tongue ids joined with commas and hands the result to onDataLoaded, which
     * builds the native-place options. Unlike fetchCastes there is no check for an empty
     * selection, which sends an empty string.
     */
    fun fetchDistricts() {
        setProgressState( true)
        var text = ""
        var i = 0
        for (c in selectedMotherTongues) {
            text = if (selectedMotherTongues.size - 1 == i) {
                text + c.fieldName
            } else {
                text + c.fieldName + ","
            }
            i++
        }

        viewModelScope.launch {

            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState( false)
                return@launch
            }
            val result = safeApiCall {
                fetchDistrictResponse(text)
            }
            when (result) {
                is DataState.Success<*> -> {
                    onDataLoaded( result.data as BodyHeaderCommonResponseModel)
                }
                is DataState.Error -> {
                    showErrorState(result)
                }
            }
        }
    }

    /**
     * Checks in this order: both ages, at least one mother tongue, the religion, at least one
     * caste, then fewer than 5 digits in the about text; the first failure shows its message and
     * stops. For example "call 98765" has 5 digits and is rejected, while "call 9876" passes.
     */
    fun validateAndSubmit() {
        if (selectedAgeFrom?.fieldName.isNullOrEmpty() ||
            selectedAgeTo?.fieldName.isNullOrEmpty()
        ) {
            setErrorMessage(stringHelper.getString(R.string.text_please_specify_agepref))
            return
        } else if (selectedMotherTongues.size == 0) {
            setErrorMessage(stringHelper.getString(R.string.txt_hint_mother_tongue))
            return
        } else if (selectedReligion?.fieldName.isNullOrEmpty()
        ) {
            setErrorMessage(stringHelper.getString(R.string.txt_hint_select_religion))
            return
        }
        else if (selectedCastes.size == 0 ) {
            setErrorMessage(stringHelper.getString(R.string.text_please_enter_caste))
            return
        } else if (!ixbeNorLiveData.value?.aboutPartner.isNullOrEmpty()) {
            if (!isDigitsShorterThan(ixbeNorLiveData.value?.aboutPartner!!, 5)) {
                setErrorMessage(stringHelper.getString(R.string.text_count_alert))
                return
            }
        }
        buildIxbeNorMap()
    }

    private var currentIndustry: String? = null

    private var currentEmail: String? = null

    private var otpText: String? = null

    private var currentMobileNumber: String? = null

    private var selectedIncome: CommonKeyValueModel? = null

    private var selectedRelocate: CommonKeyValueModel? = null

    /**
     * A getter over selectedEducations, so fetchEducationData's clear and add calls change the
     * education selection itself.
     */
    private val educationOptions: ArrayList<CommonKeyValueEducationModel> get() = selectedEducations

    /**
     * Holds the diet options, with the any entry first after fetchDiet.
     */
    var selectedReligions2:ArrayList<CommonKeyValueModel> = ArrayList()

    /**
     * A getter over districts; fetchDistrictAllData fills the districts through it.
     */
    val selectedMaritalStatuses: ArrayList<CommonKeyValueModel> get() = districts

    /**
     * Holds the caste options built by onSuccess, with the any entry first; selectCastes matches
     * saved castes against it and clearCastes empties it.
     */
    private var selectedEducations2:ArrayList<CommonKeyValueEducationModel> = ArrayList()

    /**
     * Shows the children section when any chosen marital status has key "2", "3" or "4".
     * Otherwise, only a single chosen status of "1" or "-1" hides it and resets both children
     * choices to empty. For example [1, -1] or an empty list leave the visibility as it was.
     */
    fun updateHaveChildVisibility(){
        haveChildOptions.forEach{
            if (it.fieldName=="2"||it.fieldName=="3"||it.fieldName=="4"){
                ixbeNorLiveData.value?.haveChildVisibility=true
                return
            }
        }
        haveChildOptions.forEach{
            if (haveChildOptions.size==1){
                if (it.fieldName=="1"||it.fieldName=="-1") {
                    ixbeNorLiveData.value?.haveChildVisibility = false
                    haveChildSelection=createEmptyOption()
                    livingChildSelection=createEmptyOption()
                    ixbeNorLiveData.value?.haveChild = ""
                    ixbeNorLiveData.value?.livingChild = ""
                    updateLivingChildVisibility()
                }
            }
        }
    }

    /**
     * Empties both the caste options and the chosen castes, and blanks the caste text.
     */
    fun clearCastes() {
        selectedEducations2.clear();selectedCastes.clear();ixbeNorLiveData.value?.caste = ""
    }

    /**
     * Empties the native-place options and selection and blanks their text.
     */
    fun clearNativePlaces() {
        selectedBelongsTo.clear();
        selectedNativePlaces.clear();
        ixbeNorLiveData.value?.nativePlace = ""
    }

    /**
     * Joins keys with commas and no spaces: [5, 9] gives "5,9" and an empty list gives ""; trimEnd
     * only strips trailing whitespace.
     */
    fun joinFieldNames(list: ArrayList<CommonKeyValueModel>): String {
        var text = ""
        for ((i, index) in list.iterator().withIndex()) {
            text += index.fieldName
            if (i != list.size - 1) {
                text += ","
            }
        }
        return text.trimEnd()
    }

    /**
     * Counts digits anywhere in the text, so "a1b2" counts 2 and passes for a limit of 5.
     */
    fun isDigitsShorterThan(input: String, maxLength: Int): Boolean {
        return input.filter { it.isDigit() }.length < maxLength
    }

    fun fetchAgeData() {
        setProgressState(true)
        // runBlocking holds the calling thread until the repository returns the gender.
        runBlocking {
            gender = editProfileRepository.gender()
        }
        // The youngest selectable partner age depends on the stored gender
        var maxAge: Int = if (gender == "m") 18 else 21
        val maxAge2: Int = 81
        while (maxAge < maxAge2) {
            ageOptions.add(CommonKeyValueModel(maxAge.toString(), maxAge.toString()))
            setProgressState(false)
            maxAge++
        }
        var selectedIndex = 0
        ageOptions.forEach{

            if (it.fieldName == myProfile?.partnerAgeFrom) {
                selectedAgeFrom = it
                selectedAgeFromIndex = selectedIndex
            }
            if (it.fieldName == myProfile?.partnerAgeTo) {
                selectedAgeTo = it
                selectedAgeToIndex = selectedIndex
            }
            selectedIndex++
        }
        // setValue has to run on the main thread, so this method has to be called from there.
        actionEvent.setValue(17)
    }

    /**
     * Rebuilds the chosen native places from the saved ids, matched against the loaded options in
     * selectedBelongsTo and marked selected.
     */
    fun selectNativePlaces() {
        val values = splitCommaList(myProfile?.partnerBelongsTo)
        selectedNativePlaces.clear()
        selectedBelongsTo.forEach {
            if (values?.contains(it.fieldName) == true) {
                it.isSelected = true
                selectedNativePlaces.add(it)
            }
        }
    }

    /**
     * Loads the living-child options and appends a "-1" does-not-matter option; an option with key
     * "0" is never matched to the saved value.
     */
    fun fetchLivingChild() {
        setProgressState(true)
        viewModelScope.launch {
            val childData:List<CommonKeyValueModel> =editProfileRepository.getLivingChild()
            livingChildOptions.clear()
            livingChildOptions.addAll(childData)
            livingChildOptions.add(CommonKeyValueModel("-1",stringHelper.getString(R.string.txt_does_not_matter)))
            livingChildOptions.forEach {
                if (it.fieldName != "0") {
                    if (it.fieldName == myProfile?.partnerChildrenLivingWith) {
                        livingChildSelection = it
                        ixbeNorLiveData.value?.livingChild = it.fieldValue
                    }
                }
            }
            setProgressState(false)
        }
    }

    /**
     * A stored caste matches the option whose field name equals it, e.g. "7" matches only "7".
     * The contains check keeps an option from being added twice when several stored
     * values match it.
     */
    fun selectCastes() {
        // Saved castes are matched against the loaded caste options in selectedEducations2. For
        // example a saved "7,9" whose options read A and B produces the text "A, B".
        val partnerCastes = splitCommaList(myProfile?.partnerCaste)
        var selectedText = ""
        selectedCastes.clear()
        partnerCastes?.forEach { caste ->
            selectedEducations2.forEach {
                if (it.fieldName == caste) {
                    it.isSelected = true
                    if (!selectedCastes.contains(it)) {
                        selectedCastes.add(it)
                        selectedText += if (selectedText.isNotEmpty()) ", " else ""
                        selectedText += it.fieldValue
                    }
                }
            }
        }

        ixbeNorLiveData.value?.caste = selectedText
        // The ornament section depends on the castes, so it is refreshed after every caste change.
        updateOrnamentWarningsVisibility()
    }

    /**
     * Shown only for field name "yes". ixbeNorLiveData2 is the same object as
     * ixbeNorLiveData, so both branches update one model.
     */
    fun updateLivingChildVisibility(){
        if (haveChildSelection?.fieldName == "yes"){
            ixbeNorLiveData.value?.livingChildVisibility=true
            return
        }else{
            ixbeNorLiveData2.value?.livingChildVisibility=false
        }
    }

    /**
     * Builds the diet options with the any entry first, then reselects the saved diets into
     * cityOptions and refreshes the diet text.
     */
    fun fetchDiet() {
        setProgressState(true)
        viewModelScope.launch {
            val dietData:List<CommonKeyValueModel> =editProfileRepository.getDiet()
            selectedReligions2.clear()
            selectedReligions2.add(createDefaultCountry())
            selectedReligions2.addAll(dietData)
            val values = splitCommaList(myProfile?.partnerDiet)
            cityOptions.clear()
            selectedReligions2.forEach {
                if (values?.contains(it.fieldName) == true) {
                    it.isSelected = true
                    cityOptions.add(it)
                }
            }
            ixbeNorLiveData.value?.dietText = joinFieldValues(cityOptions)
            setProgressState(false)
        }
    }

    /**
     * Shows the ornament section when any chosen caste has key "27"; the return leaves the method
     * on the first match.
     */
    fun updateOrnamentWarningsVisibility() {
        selectedCastes.forEach {
            if (it.fieldName == "27") {
                ixbeNorLiveData.value?.ornamentWarningsVisibility = true
                return
            }
        }
        ixbeNorLiveData.value?.ornamentWarningsVisibility = false
    }

    /**
     * Builds the district options with the any entry first, then refills districts, through the
     * selectedMaritalStatuses getter, with the saved district ids.
     */
    fun fetchDistrictAllData() {
        setProgressState(true)
        viewModelScope.launch {
            val districtData:List<CommonKeyValueModel> =editProfileRepository.getDistrictAll()
            selectedReligions.clear()
            selectedReligions.add(createDefaultCountry())
            selectedReligions.addAll(districtData)
            selectedMaritalStatuses.clear()
            val values = splitCommaList(myProfile?.partnerDistrict)
            selectedReligions.forEach {
                if (values?.contains(it.fieldName) == true) {
                    selectedMaritalStatuses.add(it)
                }
            }
            ixbeNorLiveData.value?.district = joinFieldValues(selectedMaritalStatuses)
            setProgressState(false)
        }
    }

    /**
     * Delegates to myProfile; the fetch and load methods read the saved preferences through it, so
     * it has to be set before they run for any option to come out selected.
     */
    var myProfileEntity: MyProfileEntity? by this::myProfile

    private lateinit var selectedEducation: CommonKeyValueModel

    private lateinit var preferenceCode: String

    private lateinit var preferenceLabel: String

    private lateinit var preferenceIds: String

    private lateinit var preferenceNames: String

    private lateinit var selectedCode: String

    private lateinit var selectedLabel: String

    private lateinit var selectedIds: String

    private lateinit var selectedNames: String

    private lateinit var displayText: String

    private var selectedIndex = 0

    private var familyOptions = ArrayList<CommonKeyValueModel>()

    private lateinit var selectedKeyValues: ArrayList<CommonKeyValueModel>

    /**
     * Posted by onSuccess with the caste option list, not with education options.
     */
    var educationListState = MutableLiveData<ArrayList<CommonKeyValueEducationModel>>()

    /**
     * Builds the education options with the any entry first, then reselects the saved education
     * ids into selectedEducations through the educationOptions getter.
     */
    fun fetchEducationData() {
        setProgressState(true)
        viewModelScope.launch {
            val list = editProfileRepository.getEducation()
            degreeOptions.clear()
            degreeOptions.add(createDefaultEducation())
            degreeOptions.addAll(list)
            val educationArray = splitCommaList(myProfileEntity?.partnerEducation)
            educationOptions.clear()
            educationArray?.forEach { education ->
                degreeOptions.forEach {
                    // Matching is by exact field name, so one saved value marks only the option
                    // with that field name, and an option matched by two saved values is added
                    // twice.
                    if (it.fieldName == education) {
                        it.isSelected = true
                        educationOptions.add(it)
                    }
                }
            }
            ixbeNorLiveData.value?.educationText =
                buildCommaSeparatedText(educationOptions)
            setProgressState(false)
        }
    }

    /**
     * Adds the any entry and the loaded family statuses to familyOptions without clearing it
     * first, then reselects the saved statuses.
     */
    fun fetchFamilyStatusData() {
        setProgressState(true)
        viewModelScope.launch {
            val list = editProfileRepository.getFamilyStatus()
            familyOptions.add(createDefaultCountry())
            familyOptions.addAll(list)
            familyStatuses.clear()
            val programArray = splitCommaList(myProfileEntity?.partnerFamilyStatus)
            familyOptions.forEach { family ->
                if (programArray?.contains(family.fieldName) == true) {
                    family.isSelected = true
                    familyStatuses.add(family)
                }
            }
            ixbeNorLiveData.value?.familyStatus = joinFieldValues(familyStatuses)
            setProgressState(false)
        }
    }

    fun fetchHeightData() {
        setProgressState(true)
        viewModelScope.launch {
            val list = editProfileRepository.getHeight()

            // Default to the whole range before applying the saved bounds
            if (list.isNotEmpty()) {
                heightFrom = list[0]
                minHeight = 0
                heightTo = list[list.size - 1]
                maxHeight = list.size - 1
            }
            // A saved height that is not in the list leaves the full-range default, for example
            // heightFrom stays at index 0.
            list.forEachIndexed { index, countryModel ->
                if (countryModel.fieldName == myProfileEntity?.partnerHeightFrom) {
                    heightFrom = countryModel
                    minHeight = index
                }
                if (countryModel.fieldName == myProfileEntity?.partnerHeightTo) {
                    heightTo = countryModel
                    maxHeight = index
                }
            }
            // Publishing the list lets loadPartnerPreferences later find the saved height range in
            // it.
            countryListState.value = list
            setProgressState(false)
        }
    }

    /**
     * The income options go into heightOptions; the saved income is selected by exact key.
     */
    fun fetchIncomeData() {
        setProgressState(true)
        viewModelScope.launch {
            val list = editProfileRepository.getIncome()
            heightOptions.addAll(list)
            heightOptions.forEach {
                if (it.fieldName == myProfileEntity?.partnerFamilyAnnualIncome) {
                    annualIncome = it
                    ixbeNorLiveData.value?.income = it.fieldValue
                }
            }
            setProgressState(false)
        }
    }

    /**
     * Same joining as joinFieldValues but for education models: [A, B] gives "A, B" and an empty
     * list gives "".
     */
    fun buildCommaSeparatedText(list: java.util.ArrayList<CommonKeyValueEducationModel>): String {
        var resultString = ""
        list.forEachIndexed { index, education ->
            resultString = if (list.size - 1 == index) {
                resultString + education.fieldValue
            } else {
                resultString + education.fieldValue + ", "
            }
        }
        return resultString
    }

    /**
     * The children visibility is recomputed after each match, so the final state follows the whole
     * list. For example saved statuses "1,3": after "1" the single status hides the section, and
     * after "3" it is shown again.
     */
    fun fetchMaritalStatusData() {
        setProgressState(true)
        viewModelScope.launch {
            val list = editProfileRepository.getMaritalStatus()
            maritalStatusOptions.clear()
            maritalStatusOptions.add(createDefaultCountry())
            maritalStatusOptions.addAll(list)
            val religionArray = splitCommaList(myProfileEntity?.partnerMaritalStatus)
            haveChildOptions.clear()
            maritalStatusOptions.forEach { marital ->
                if (religionArray?.contains(marital.fieldName) == true) {
                    marital.isSelected = true
                    haveChildOptions.add(marital)
                    updateHaveChildVisibility()
                }
            }
            ixbeNorLiveData.value?.maritalStatusText =
                joinFieldValues(haveChildOptions)
            setProgressState(false)
        }
    }

    /**
     * Builds the occupation options with the any entry first, then reselects the saved occupation
     * ids.
     */
    fun fetchOccupationData() {
        setProgressState(true)
        viewModelScope.launch {
            val list = editProfileRepository.getOccupation()
            specializationOptions.clear()
            specializationOptions.add(createDefaultEducation())
            specializationOptions.addAll(list)
            selectedOccupations.clear()
            val occupationArray = splitCommaList(myProfileEntity?.partnerOccupation)
            occupationArray?.forEach { occupation ->
                specializationOptions.forEach {
                    // This uses the same exact matching as education, so one saved value
                    // selects only the option with that field name.
                    if (it.fieldName == occupation) {
                        it.isSelected = true
                        selectedOccupations.add(it)
                    }
                }
            }
            ixbeNorLiveData.value?.occupationText =
                buildCommaSeparatedText(selectedOccupations)
            setProgressState(false)
        }
    }

    private var livingChildOptions = ArrayList<CommonKeyValueModel>()

    /**
     * Sets the saved religion but, unlike onReligionSelected, does not recompute dosham flags or
     * castes.
     */
    fun fetchReligionData() {
        setProgressState(true)
        viewModelScope.launch {
            val result = editProfileRepository.getReligions()
            religionOptions.clear()
            religionOptions.add(createDefaultCountry())
            religionOptions.addAll(result)
            religionOptions.forEach {
                if (it.fieldName == myProfile?.partnerReligion) {
                    selectedReligion = it
                    ixbeNorLiveData.value?.religion = it.fieldValue
                }
            }
            setProgressState(false)
        }
    }

    /**
     * Adds the any entry and the loaded physical statuses to stateOptions, then selects the saved
     * one by key.
     */
    fun fetchPsData() {
        setProgressState(true)
        viewModelScope.launch {
            val result = editProfileRepository.getPhysicalStatus()
            stateOptions.add(createDefaultCountry())
            stateOptions.addAll(result)
            stateOptions.forEach {
                if (it.fieldName == myProfile?.partnerPhysicalStatus) {
                    selectedPhysicalStatus = it
                    ixbeNorLiveData.value?.physicalStatus = it.fieldValue
                }
            }
            setProgressState(false)
        }
    }

    /**
     * The any entry used at the head of most option lists, with key "-1"; syncSelection checks for
     * it with contains, so it relies on CommonKeyValueModel equality.
     */
    fun createDefaultCountry(): CommonKeyValueModel {
        return CommonKeyValueModel("-1", stringHelper.getString(R.string.text_any), 2)
    }

    /**
     * The any entry for the education-style lists: castes, degrees, occupations and native places.
     */
    fun createDefaultEducation(): CommonKeyValueEducationModel {
        return CommonKeyValueEducationModel("-1", stringHelper.getString(R.string.text_any), null)
    }

    /**
     * Keeps the order of the given list but skips items equal to one already added, so [7, 7, 9]
     * stores [7, 9].
     */
    fun setCastes(_caste: ArrayList<CommonKeyValueEducationModel>) {
        selectedCastes.clear()
        _caste.forEach {
            if (!selectedCastes.contains(it)) {
                selectedCastes.add(it)
            }
        }
        ixbeNorLiveData.value?.caste =
            buildCommaSeparatedText(selectedCastes)

        updateOrnamentWarningsVisibility()
    }

    /**
     * Appends the yes/no options with keys "yes" and "no" and selects the saved one, ignoring
     * case.
     */
    fun populateHaveChildOptions() {
        haveChildrenOptions.add(
            CommonKeyValueModel(
                "yes", stringHelper.getString(R.string.text_yes)
            )
        )
        haveChildrenOptions.add(CommonKeyValueModel("no", stringHelper.getString(R.string.text_no)))
        haveChildrenOptions.forEach {
            if (it.fieldName.equals(myProfile?.partnerHaveChildren, ignoreCase = true)) {
                haveChildSelection = it
                ixbeNorLiveData.value?.haveChild = it.fieldValue
                updateLivingChildVisibility()
            }
        }
    }

    /**
     * Appends the three ornament options with fixed English labels and selects the saved key,
     * ignoring case.
     */
    fun populateOrnamentOptions() {
        employmentOptions.add(CommonKeyValueModel("-1", "Any"))
        employmentOptions.add(CommonKeyValueModel("1", "Yes"))
        employmentOptions.add(CommonKeyValueModel("2", "No"))
        employmentOptions.forEach {
            if (it.fieldName.equals(myProfile?.partnerOrnamentProfile, ignoreCase = true)) {
                ornamentProfile = it
                ixbeNorLiveData.value?.ornamentWarnings = it.fieldValue
            }
        }
    }

    /**
     * Merges the picked diets into cityOptions through syncSelection, so diets that were chosen
     * before and are absent from the given list stay chosen.
     */
    fun setDiet(diets: ArrayList<CommonKeyValueModel>) {
        syncSelection(diets, cityOptions)

        ixbeNorLiveData.value?.dietText = joinFieldValues(cityOptions)
    }

    fun setDistricts(selectedDistricts: ArrayList<CommonKeyValueModel>) {
        districts.clear()
        districts.addAll(selectedDistricts)
        ixbeNorLiveData.value?.district = joinFieldValues(districts)
    }

    /**
     * Replacing the locations also recomputes whether the district field is shown.
     */
    fun setLocations(selectedLocations: ArrayList<CommonKeyValueModel>) {
        locations.clear()
        locations.addAll(selectedLocations)
        ixbeNorLiveData.value?.locationText = joinFieldValues(locations)
        updateDistrictVisibility()
    }

    fun setCurrency(currency: CommonKeyValueModel) {
        selectedCurrency = currency
        ixbeNorLiveData.value?.currency = currency.fieldValue
    }

    fun setIncome(income: CommonKeyValueModel) {
        annualIncome = income
        ixbeNorLiveData.value?.income = income.fieldValue
    }

    fun setEducations(_education: ArrayList<CommonKeyValueEducationModel>) {
        selectedEducations.clear()
        selectedEducations.addAll(_education)
        ixbeNorLiveData.value?.educationText =
            buildCommaSeparatedText(selectedEducations)
    }

    /**
     * Converts the picker's image models into new CommonKeyValueModel instances that carry each
     * isSelected flag; syncSelection then matches them against familyStatuses by equality, not
     * identity.
     */
    fun setFamilyStatuses(itemList: ArrayList<CommonKeyValueImageModel>) {
        val commonKeyValueModelsArrayList: ArrayList<CommonKeyValueModel> = ArrayList()
        itemList.forEach {
            commonKeyValueModelsArrayList.add(CommonKeyValueModel(it.fieldName, it.fieldValue))
            commonKeyValueModelsArrayList[commonKeyValueModelsArrayList.size - 1].isSelected =
                it.isSelected
        }
        syncSelection(
            commonKeyValueModelsArrayList,
            familyStatuses
        )
        ixbeNorLiveData.value?.familyStatus =
            joinFieldValues(familyStatuses)
    }

    /**
     * Merges the marital picks, then recomputes the children section, which depends on them.
     */
    fun setMaritalStatuses(maritalStatuses: ArrayList<CommonKeyValueModel>) {
        syncSelection(maritalStatuses, haveChildOptions)
        ixbeNorLiveData.value?.maritalStatusText =
            joinFieldValues(haveChildOptions)
        updateHaveChildVisibility()
    }

    /**
     * The dosham flags depend on the mother tongues, so they are recomputed after the merge.
     */
    fun setMotherTongues(motherTongues: ArrayList<CommonKeyValueModel>) {
        syncSelection(
            motherTongues,
            selectedMotherTongues
        )
        ixbeNorLiveData.value?.motherTongueText =
            joinFieldValues(selectedMotherTongues)
        updateDoshamFlags()
    }

    fun loadProfileDetails() {
        // Creates a fresh model and dosham model; every later write through ixbeNorLiveData.value?
        // depends on this having run.
        ixbeNorLiveData.value = IxbeNorModel()
        ixbeNorLiveData.value?.dosham = DoshamModel()
        viewModelScope.launch {
            // distinctUntilChanged skips equal profiles, and collectLatest cancels a still-running
            // collectPartnerProfiles when a newer profile arrives.
            editProfileRepository.getMyProfileFlow().distinctUntilChanged().collectLatest { profile ->
                collectPartnerProfiles(profile)
            }
        }
    }

    fun setHaveChild(haveChild: CommonKeyValueModel) {
        haveChildSelection = haveChild
        ixbeNorLiveData.value?.haveChild = haveChild.fieldValue
        // A "no" key also clears the living-child choice and its text, so an earlier count does not
        // stay on the model.
        if (haveChild.fieldName == "no") {
            selectedLivingChild = createEmptyOption()
            ixbeNorLiveData.value?.livingChild = ""
        }
        updateLivingChildVisibility()
    }

    /**
     * Stores the living-child choice and its text; setHaveChild with "no" resets it.
     */
    fun setLivingChild(livingChild: CommonKeyValueModel) {
        selectedLivingChild = livingChild
        ixbeNorLiveData.value?.livingChild = livingChild.fieldValue
    }

    // Publishes the character count of the about text against its 600 character limit
    fun onAboutChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The parameters follow the onTextChanged shape of a text watcher; only s is read. For
        // example "hello" posts "5/600"; the limit is not enforced here.
        val data = s.toString()
        println("IxbeNorEditViewModel onAboutChanged : $data")
        val charCount = data.length
        locationTextState.value = "${charCount}/600"
    }

    /**
     * Without internet only a message is shown and the swipe progress is never started; otherwise
     * the result goes to onSuccessEditProfile or showSwipeError.
     */
    private fun editProfileApi(params: HashMap<String, out Any?>) {
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }
            setSwipeProgressState(true)
            val state = safeApiCall { editProfileRepository.editProfile(params) }
            if (state is DataState.Success) {
                onSuccessEditProfile(state.data)
            } else if (state is DataState.Error) {
                showSwipeError(state)
            }
        }
    }

    /**
     * Runs once from init; the result is published on accountTypeState.
     */
    private fun checkAccountType() {
        viewModelScope.launch {
            val accountType = editProfileRepository.getAccountType()
            accountTypeState.value = accountType.equals("royale", ignoreCase = true)
        }
    }

    /**
     * Parsed by ageLowerValue; ageUpperText is parsed by ageUpperValue.
     */
    var ageLowerText = ""

    var ageUpperText = ""

    private var ageFrom: CommonKeyValueModel? = null

    private var ageTo: CommonKeyValueModel? = null

    var selectedState: CommonKeyValueModel? = null

    /**
     * The physical-status options; only this class can replace the list, though callers can still
     * change its contents.
     */
    var stateOptions = ArrayList<CommonKeyValueModel>()
        private set

    var selectedMaritalStatus: CommonKeyValueModel? = null

    var selectedHaveChildren: CommonKeyValueModel? = null

    private var selectedAnnualIncome: CommonKeyValueModel? = null

    /**
     * The chosen districts, sent only when location "101" is chosen; selectedMaritalStatuses is a
     * getter over the same list.
     */
    var districts = ArrayList<CommonKeyValueModel>()
        private set

    private var progressState: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Hands editProfileRepository to the base class through its repository property.
     */
    override val repository: EditProfileRepository get() {
        return editProfileRepository
    }

    /**
     * Each open method only posts its code on actionEvent; opening the matching picker is left to
     * the observer.
     */
    fun openNamePicker() {
        actionEvent.value = 4
    }

    fun openAgePicker() {
        actionEvent.value = 19
    }

    fun openHeightPicker() {
        actionEvent.value = 22
    }

    fun openStatePicker() {
        actionEvent.value = 23
    }

    fun openCityPicker() {
        actionEvent.value = 24
    }

    fun openFamilyPicker() {
        actionEvent.value = 36
    }

    fun openMaritalPicker() {
        actionEvent.value = 18
    }

    fun openReligionPicker() {
        actionEvent.value = 20
    }

    fun openPartnerDetails(){
        actionEvent.value = 68
    }

    fun openCurrencyPicker(){
        actionEvent.value = 26
    }

    fun openIncomePicker(){
        actionEvent.value = 25
    }

    fun openMotherTonguePicker(){
        actionEvent.value = 21
    }

    fun openLanguagePicker(){
        actionEvent.value = 31
    }

    fun openEducationPicker(){
        actionEvent.value = 37
    }

    fun openOccupationPicker(){
        actionEvent.value = 28
    }

    fun openEmploymentPicker(){
        actionEvent.value = 27
    }

    fun openHobbyPicker(){
        actionEvent.value = 40
    }

    fun openSummary(){
        actionEvent.value = 89
    }

    fun openSaveDialog() {
        actionEvent.value = 69
    }

    /**
     * Posts 999 for the observer to handle going back.
     */
    fun actionBack() {
        actionEvent.value = 999
    }

    /**
     * The selected locations are cleared before the saved ones are reselected; the country list
     * itself is fetched only while countryOptions is empty.
     */
    fun fetchCountry() {
        viewModelScope.launch {
            locations.clear()
            // The country list is loaded only once and reused afterwards
            if (countryOptions.isEmpty()) {
                countryOptions.add(createDefaultCountry())
                countryOptions.addAll(editProfileRepository.getCountry())
            }
            val selectedLocations = splitCommaList(myProfile?.partnerLocation)
            for (item in countryOptions) {
                if (selectedLocations?.contains(item.fieldName) == true) {
                    item.isSelected = true
                    locations.add(item)
                }
            }
            ixbeNorLiveData.value?.locationText = joinFieldValues(locations)
            updateDistrictVisibility()
        }
    }

    /**
     * Appends the fetched currencies and selects the saved one by key; a missing match leaves the
     * earlier currency in place.
     */
    fun fetchCurrencyData() {
        viewModelScope.launch {
            setProgressState(true)
            val list = profileRepository.getCurrencyList()
            currencyOptions.addAll(list)
            val currency = currencyOptions.find {
                it.fieldName == myProfile?.currencyPartnerFamilyAnnualIncome
            }
            if (currency != null) {
                selectedCurrency = currency
                ixbeNorLiveData.value?.currency = currency.fieldValue
            }
            setProgressState(false)
        }
    }

    /**
     * Builds the caste options from the any entry plus the flattened response, posts them on
     * educationListState, then reselects the saved castes against the new list.
     */
    private fun onSuccess(result: BodyHeaderCommonResponseModel) {

        viewModelScope.launch {

            selectedEducations2.clear()
            selectedEducations2.add(createDefaultEducation())
            val fetchedEducations = toEducationList(result)

            selectedEducations2.addAll(fetchedEducations)
            educationListState.value = selectedEducations2
            selectCastes() // the saved castes, now that their list is known
            setProgressState(false)
        }

    }

    /**
     * A blank key and value; a selection holding it is left out of the submit map, since that map
     * needs a non-empty fieldValue.
     */
    fun createEmptyOption() =
        CommonKeyValueModel("", "")

    fun currentReligionOption(): CommonKeyValueModel? {
        return selectedReligion
    }

    // Returns -1 when the text is not a number
    fun ageLowerValue(): Int {
        // For example "25" gives 25, while "2a" throws NumberFormatException and gives -1.
        var value = -1
        try {
            value = ageLowerText.toInt()
        } catch (e: NumberFormatException) {
        }
        return value
    }

    // Returns -1 when the text is not a number
    fun ageUpperValue(): Int {
        var value = -1
        try {
            value = ageUpperText.toInt()
        } catch (e: NumberFormatException) {
        }
        return value
    }

    /**
     * Stores only the selection; unlike most setters no display text on ixbeNorLiveData changes.
     */
    fun updateAgeFrom(age: CommonKeyValueModel) {
        selectedAgeFrom = age
    }

    fun updateAgeTo(age: CommonKeyValueModel) {
        selectedAgeTo = age
    }

    /**
     * Stores the lower height bound; it is sent as partnerHeightFrom when its fieldValue is
     * non-empty, and updateHeightTo does the same for partnerHeightTo.
     */
    fun updateHeightFrom(height: CommonKeyValueModel) {
        heightFrom = height
    }

    fun updateHeightTo(height: CommonKeyValueModel) {
        heightTo = height
    }
}
