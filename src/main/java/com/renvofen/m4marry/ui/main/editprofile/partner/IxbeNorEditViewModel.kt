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

class IxbeNorEditViewModel(
    _repository: EditProfileRepository,
    _profileRepository: ProfileRepository
) : BaseViewModel() {

    private val editProfileRepository = _repository
    private val profileRepository = _profileRepository
    lateinit var internetUtils: InternetUtils
    lateinit var stringHelper: StringHelper
    private var actionEvent = MutableLiveData<Int>()
    private var myProfile: MyProfileEntity? = null
    private var ixbeNorLiveData = MutableLiveData<IxbeNorModel>()
    var ixbeNorLiveData2: LiveData<IxbeNorModel> = ixbeNorLiveData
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
    private var occupationList = ArrayList<CommonKeyValueEducationModel>()
    private var selectedOccupationList = ArrayList<CommonKeyValueEducationModel>()
    private var countryOptionList = ArrayList<CommonKeyValueModel>()
    private var selectedCountryList = ArrayList<CommonKeyValueModel>()
    private var motherTongueList = ArrayList<CommonKeyValueModel>()
    private var selectedMotherTongueList = ArrayList<CommonKeyValueModel>()
    private var starList = ArrayList<CommonKeyValueModel>()
    private var selectedStarList = ArrayList<CommonKeyValueModel>()
    private var religionList = ArrayList<CommonKeyValueModel>()
    private var selectedReligion: CommonKeyValueModel? = null
    private var casteList = ArrayList<CommonKeyValueEducationModel>()
    private var casteListLiveData = MutableLiveData<ArrayList<CommonKeyValueEducationModel>>()
    private var belongsToList = ArrayList<CommonKeyValueEducationModel>()
    private var selectedBelongsToList = ArrayList<CommonKeyValueEducationModel>()
    private var subCasteListLiveData = MutableLiveData<ArrayList<CommonKeyValueEducationModel>>()
    private var subCasteList = ArrayList<CommonKeyValueEducationModel>()
    private var doshamList = ArrayList<CommonKeyValueModel>()
    private var selectedDoshamList = ArrayList<CommonKeyValueModel>()
    private var accountTypeState = MutableLiveData<Boolean>()
    var accountTypeLiveData: LiveData<Boolean> = accountTypeState

    init {
        this.checkAccountType()
    }

    // Merges the selected items of list1 into list2, dropping deselected ones
    private fun syncSelection(list1: ArrayList<CommonKeyValueModel>, list2: ArrayList<CommonKeyValueModel>) {
        // A list holding only one item whose fieldName is "-1" empties list2 here; the loop at the
        // end then refills it from whatever is selected in list1.
        if (list1.size == 1 && list1[0].fieldName == "-1" ||
            list2.size == 1 && list2[0].fieldName == "-1"
        ) {
            // Clear Everything
            list2.clear()
        } else {
            val tmpList1 = ArrayList<CommonKeyValueModel>()
            // Membership and indexOf here rely on the equals of CommonKeyValueModel. When the
            // any-option is in list1, list2 is emptied only if that option is unselected;
            // otherwise list2 keeps its items and the selected ones are appended.
            if (list1.contains(getAnyOption())) {
                if (!list1[list1.indexOf(getAnyOption())].isSelected) {
                    list2.clear()
                }
            } else {
                // Iterating over a copy lets items be removed from list1 inside the loop without a
                // ConcurrentModificationException.
                tmpList1.addAll(list1)
                tmpList1.forEach { selectedItem ->
                    if (list2.contains(selectedItem)) {
                        // Shared items are taken out of list2 so the final loop re-adds only those
                        // still selected; deselected ones are also dropped from list1.
                        list2.remove(selectedItem)
                        if (!selectedItem.isSelected) {
                            list1.remove(selectedItem)
                        }
                    }
                }
            }
        }
        list1.forEach { item ->
            if (item.isSelected) {
                list2.add(item)
            }
        }
    }

    /**
     * A null input gives null, but "" gives an array holding one empty string. Parts are not
     * trimmed: "3, 7" gives ["3", " 7"].
     */
    private fun splitCommaList(value: String?): Array<String>? =
        value?.split(",")?.toTypedArray()

    // The district field is shown only when the item with id "101" is selected
    private fun updateDistrictVisibility() {
        selectedCountryList.forEach {
            if (it.fieldName == "101") {
                ixbeNorLiveData.value?.districtVisibility = true
                // forEach is inline, so this return leaves updateDistrictVisibility itself and the
                // false assignment below is skipped.
                return
            }
        }
        ixbeNorLiveData.value?.districtVisibility = false
    }

    private fun initBelongsToList() {
        val belongsTo = splitCommaList(myProfile?.partnerBelongsTo)
        val belongsToText = splitCommaList(myProfile?.partnerBelongsToText)

        // Rebuilds from the stored profile only when nothing is selected yet, so an existing
        // selection is never overwritten.
        if (selectedBelongsToList.isEmpty()) {
            // The two strings are parallel lists paired by index, e.g. "1,2" and "A,B" give (1, A)
            // and (2, B). A length mismatch would mispair them, so nothing is built.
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

    private fun toEducationList(body: BodyHeaderCommonResponseModel?): ArrayList<CommonKeyValueEducationModel> {
        val arrayList = ArrayList<CommonKeyValueEducationModel>()
        // Flattens each group into one header row, which has a null key and value and the group
        // name in the third field, followed by that group's entries. A null body yields an empty
        // list.
        body?.body?.forEach { data ->
            val clearKey = data.component1()
            // A group with an empty name gets no header row, but its entries are still added.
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

    private fun updateDoshamFlags() {
        // Every flag is reset first so that a flag from an earlier selection cannot remain set.
        ixbeNorLiveData.value?.dosham?.hasChovaDosham = false
        ixbeNorLiveData.value?.dosham?.hasSudhaJathakam = false
        ixbeNorLiveData.value?.dosham?.hasPapaJathakam = false
        ixbeNorLiveData.value?.dosham?.hasKujaDosham = false
        ixbeNorLiveData.value?.dosham?.hasKujaMangalDosham = false
        ixbeNorLiveData.value?.dosham?.hasSarpaNagaDosham = false
        ixbeNorLiveData.value?.dosham?.hasRahuKetuDosham = false

        // Joining with a trailing comma leaves an empty last token after split; it matches no
        // branch, so it has no effect.
        var tmpDoshamSelectedNo = ""
        selectedMotherTongueList.forEach { DoshamData ->
            tmpDoshamSelectedNo += "${DoshamData.fieldName},"
        }

        if (tmpDoshamSelectedNo.isNotEmpty() && !selectedReligion?.fieldName.isNullOrEmpty()) {
            tmpDoshamSelectedNo.split(",").forEach { number ->
                when (number) {
                    "1" -> {
                        // Flags are only ever set when the selected religion's fieldName is "2";
                        // for any other religion all flags stay false.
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

    private fun joinFieldValues(items: ArrayList<CommonKeyValueModel>): String {
        var value = ""
        // Values are joined with ", " and no trailing separator, e.g. [A, B, C] gives "A, B, C";
        // an empty list gives "".
        items.forEachIndexed { index, commonKeyValueModel ->
            value = if (items.size - 1 == index) {
                "$value${commonKeyValueModel.fieldValue}"
            } else {
                "$value${commonKeyValueModel.fieldValue}, "
            }
        }
        return value
    }

    private suspend fun fetchMtData() {
        setProgressState(true)
        val tmpSelectedMotherTongue =
            editProfileRepository.getPartnerMotherToungeLanguages()
        // The fetched items replace the whole list, and only the items whose fieldName appears in
        // the stored partnerMotherTongue are marked selected.
        motherTongueList.clear()
        motherTongueList.addAll(tmpSelectedMotherTongue)

        val motherTongue = splitCommaList(myProfile?.partnerMotherTongue)

        selectedMotherTongueList.clear()
        motherTongueList.forEach { item ->
            motherTongue?.let {
                if (motherTongue.contains(item.fieldName)) {
                    item.isSelected = true
                    selectedMotherTongueList.add(item)
                }
            }
        }
        // This changes the held model in place rather than setting a new value, so observers are
        // not notified by this line.
        ixbeNorLiveData.value?.motherTongueText = joinFieldValues(selectedMotherTongueList)
        setProgressState(false)
    }
}
