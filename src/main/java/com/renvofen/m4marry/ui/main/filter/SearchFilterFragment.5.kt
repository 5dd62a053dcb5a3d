package com.renvofen.m4marry.ui.main.filter

import android.view.View
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.search.DoshamUIModel
import com.renvofen.m4marry.ui.main.search.SearchViewModel
import com.renvofen.m4marry.util.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentSearchBinding
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class SearchFilterFragment : BaseBottomSheetDialogWithLoadFragment<FragmentSearchBinding, SearchViewModel>() {

    private var doshamModel: DoshamUIModel? = null
    private var casteImageModels = hashMapOf<String, CommonKeyValueImageModel>()
    private var isFirstLoad = true

    // Applies the given saved filter values to the search form and its view model.
    private fun applyFilterValues(params: HashMap<String, String>) {
        // Saved params are set before pending filters, and pending filters are applied only when
        // viewModel2.filterMap is non-null. Every display text below is read from that map, not
        // from params.
        viewModel.setSavedSearchParams(params)
        viewModel2.filterMap?.let { map ->
            viewModel.setPendingFilters(map)
        }

        // The key's presence alone turns this on. The stored value is never read, as with the
        // other switch flags below.
        if (params.containsKey("lastLoginMultiple")) {
            viewModel.lastLoginMultiple = true
            binding?.switch4?.isChecked = true
        }
        if (params.containsKey("gender")) {
            params["gender"]?.let { viewModel.setSelectedSortOption(it) }
        }
        // Both ends are required. A saved search holding only one of them leaves the age range
        // untouched.
        if (params.containsKey("ageFrom") && params.containsKey("ageTo")) {
            val ageFromFilter = params["ageFrom"]!!
            val ageToFilter = params["ageTo"]!!
            var ageFromIndex = 0
            var ageToIndex = 0
            var ageFrom: CommonKeyValueModel? = null
            var ageTo: CommonKeyValueModel? = null
            // Ages are looked up by field name in countryOptions. A value with no match leaves its
            // index at 0 and its model null, so the slider thumb sits at the first position while
            // the label still shows the raw text.
            viewModel.countryOptions.forEachIndexed { index, commonKeyValueModel ->
                if (commonKeyValueModel.getFieldName() == ageFromFilter) {
                    ageFromIndex = index
                    ageFrom = commonKeyValueModel
                }
                if (commonKeyValueModel.getFieldName() == ageToFilter) {
                    ageToIndex = index
                    ageTo = commonKeyValueModel
                }
            }
            binding?.rangeSlider1?.setValues(
                ageFromIndex.toFloat(),
                ageToIndex.toFloat()
            )
            // The label is built from the raw strings, so ageFrom "25" and ageTo "30" show "25 -
            // 30" even if neither is found in the list.
            viewModel.selectedCountryName = "$ageFromFilter - $ageToFilter"
            if (ageFrom != null)
                viewModel.selectedCountry = ageFrom!!
            if (ageTo != null)
                viewModel.selectedState = ageTo!!
            binding?.label3?.text = viewModel.selectedCountryName

        }
        if (params.containsKey("maritalStatusId")) {
            val maritalStatusId = params["maritalStatusId"]!!
            val ids = maritalStatusId.split(",").toList()
            val mAdapter = Ref.ObjectRef<String>()
            mAdapter.element = ""
            val maritalStatusDefaultValues = arrayListOf<String>()
            // The holder and list are created once per call and handed to every emission of this
            // observer, so anything the helper writes into them carries over from one emission to
            // the next.
            viewModel.mutableCasteLiveData.observe(viewLifecycleOwner) {
                applyMaritalStatusFilter(
                    this,
                    maritalStatusDefaultValues,
                    mAdapter,
                    ids,
                    it
                )
            }
        }
        if (params.containsKey("haveChildren")) {
            val haveChildrenStr = params["haveChildren"]!!
            // Only the exact value "y" counts as yes. Any other value, empty included, takes the
            // no branch and hides the dependent labels.
            if (haveChildrenStr == "y") {
                viewModel.haveChildren = CommonKeyValueModel("1", getString(R.string.text_yes))
                viewModel.keyword = getString(R.string.text_yes)
                binding?.label39?.visibility = View.VISIBLE
                binding?.label74?.visibility = View.VISIBLE
            } else {
                viewModel.haveChildren = CommonKeyValueModel("2", getString(R.string.text_no))
                viewModel.keyword = getString(R.string.text_no)
                binding?.label39?.visibility = View.GONE
                binding?.label13?.let { AppUtils.visible(it, false) }
                binding?.label59?.let { AppUtils.visible(it, false) }
                binding?.label74?.visibility = View.GONE
            }
        }
        if (params.containsKey("noOfChildren")) {
            val noOfChildrenId = params["noOfChildren"]!!
            // A missing filterMap or key gives empty text. That counts as not "0", so the
            // follow-up labels are shown.
            val noOfChildrenText = viewModel2.filterMap?.get("noOfChildren") ?: ""
            binding?.label74?.text = noOfChildrenText
            viewModel.noOfChildrenText = noOfChildrenText
            viewModel.noOfChildren = CommonKeyValueModel(noOfChildrenId, noOfChildrenText)
            // This branch compares the display text, not the id, with "0".
            if (noOfChildrenText != "0") {
                binding?.label13?.visibility = View.VISIBLE
                binding?.label59?.visibility = View.VISIBLE
            } else {
                binding?.label13?.visibility = View.GONE
                binding?.label59?.visibility = View.GONE
            }
        }
        if (params.containsKey("childrenLivingWith")) {
            val childrenLivingWithId = params["childrenLivingWith"]!!
            val childrenLivingWithText = viewModel2.filterMap?.get("childrenLivingWith") ?: ""
            binding?.label59?.text = childrenLivingWithText
            viewModel.selectedCasteName = childrenLivingWithText
            // One id and one text make a single model. Commas in either value are not split.
            viewModel.selectedCity2 = CommonKeyValueModel(childrenLivingWithId, childrenLivingWithText)
        }
        if (params.containsKey("physicalStatus")) {
            val physicalStatusIds = params["physicalStatus"]!!
            val physicalStatusText = viewModel2.filterMap?.get("physicalStatus") ?: ""
            binding?.label76?.text = physicalStatusText
            viewModel.selectedAgeText = physicalStatusText
            val idLst = physicalStatusIds.split(",").toList()
            val nameLst = physicalStatusText.split(",").toList()
            // Each pass replaces selectedPhysicalStatus, so only the last id/name pair stays set.
            idLst.forEachIndexed { index, s ->
                viewModel.selectedPhysicalStatus = CommonKeyValueModel(s, nameLst[index])
            }
        }
        if (params.containsKey("profileImageStatus")) {
            viewModel.cityFilterEnabled = true
            binding?.switch5?.isChecked = true
        }
        if (params.containsKey("hasIntroVideo")) {
            viewModel.religionFilterEnabled = true
            binding?.switch6?.isChecked = true
        }
        if (params.containsKey("profilesContacted")) {
            viewModel.loadingSearch = true
            binding?.switch1?.isChecked = true
        }
        if (params.containsKey("profilesVisitedBy")) {
            viewModel.sortEnabled = true
            binding?.switch2?.isChecked = true
        }
        if (params.containsKey("motherTongueId")) {
            val motherTongueId = params["motherTongueId"]!!
            val ids = motherTongueId.split(",").toList()
            val mAdapter = Ref.ObjectRef<String>()
            mAdapter.element = ""
            val defaultValues = arrayListOf<String>()
            // As with marital status, the holder and list live outside the observer and are shared
            // by every emission it receives.
            viewModel.statesDataLive.observe(viewLifecycleOwner) {
                applyMotherTongueFilter(
                    this,
                    defaultValues,
                    mAdapter,
                    ids,
                    it
                )
            }
        }
        if (params.containsKey("religionId")) {
            val religionIds = params["religionId"]!!
            val ids = religionIds.split(",").toList()
            val mAdapter = Ref.ObjectRef<String>()
            mAdapter.element = ""
            val defaultValues = arrayListOf<String>()
            // The holder and list are shared across emissions here too. This helper takes the list
            // after the ids, unlike the other two helpers.
            viewModel.religionLiveData.observe(viewLifecycleOwner) {
                applyReligionFilter(
                    this,
                    mAdapter,
                    ids,
                    defaultValues,
                    it
                )
            }
        }
        if (params.containsKey("casteId")) {
            // Caste names come from the "casteText" key rather than the id key, as do star names
            // from "starText".
            val castText = viewModel2.filterMap?.get("casteText") ?: ""
            binding?.label58?.text = castText
            viewModel.selectedMaxAgeText = castText
            val ids = params["casteId"]!!.split(",").toList()
            val castIds = castText.split(",").toList()

            // Only ids with a matching name position are stored. The map is not cleared first, so
            // entries from earlier calls under other ids remain.
            ids.forEachIndexed { index, s ->
                if (castIds.size > index) {
                    casteImageModels[s] = CommonKeyValueImageModel(s, castIds[index])
                }
            }
        }
        if (params.containsKey("hasHoroscope")) {
            // When doshamModel is null, only the switch changes.
            doshamModel?.horoscopeVisible = true
            binding?.switch3?.isChecked = true
        }
        if (params.containsKey("star")) {
            val starText = viewModel2.filterMap?.get("starText") ?: ""
            binding?.label80?.text = starText
            viewModel.selectedStarSign = starText
            val ids = params["star"]!!.split(",").toList()
            val starNames = starText.split(",").toList()
            val stars = arrayListOf<CommonKeyValueModel>()
            ids.forEachIndexed { index, s ->
                if (starNames.size > index) {
                    stars.add(CommonKeyValueModel(s, starNames[index]))
                }
            }
            // Star ids beyond the name count are dropped. The list is assigned even when it is
            // empty.
            viewModel.physicalStatuses = stars
        }
        if (params.containsKey("chovvaDosham")) {
            val dosham = params["chovvaDosham"]!!
            binding?.doshamUIModel?.chovvaDoshamVisible = true
            // Only "1" and "2" select a chip. Any other value still makes the row visible but
            // leaves the chip group as it was.
            if (dosham == "1") binding?.chipGroup1?.check(R.id.cd_chip2)
            if (dosham == "2") binding?.chipGroup1?.check(R.id.cd_chip3)
        }
        if (params.containsKey("shuddhaJatakam")) {
            val dosham = params["shuddhaJatakam"]!!
            binding?.doshamUIModel?.sudhajathakamVisible = true
            if (dosham == "1") binding?.chipGroup7?.check(R.id.sj_chip2)
            if (dosham == "2") binding?.chipGroup7?.check(R.id.sj_chip3)
        }
        if (params.containsKey("papaJatakam")) {
            val dosham = params["papaJatakam"]!!
            binding?.doshamUIModel?.papajathakamVisible = true
            if (dosham == "1") binding?.chipGroup5?.check(R.id.pj_chip2)
            if (dosham == "2") binding?.chipGroup5?.check(R.id.pj_chip3)
        }
        if (params.containsKey("rahuDosham")) {
            val dosham = params["rahuDosham"]!!
            binding?.doshamUIModel?.rahuDoshamVisible = true
            if (dosham == "1") binding?.chipGroup6?.check(R.id.rd_chip2)
            if (dosham == "2") binding?.chipGroup6?.check(R.id.rd_chip3)
        }
        if (params.containsKey("nagaDosham")) {
            val dosham = params["nagaDosham"]!!
            binding?.doshamUIModel?.nagaDoshamVisible = true
            if (dosham == "1") binding?.chipGroup4?.check(R.id.nd_chip2)
            if (dosham == "2") binding?.chipGroup4?.check(R.id.nd_chip3)
        }
        if (params.containsKey("kujaDosham")) {
            val dosham = params["kujaDosham"]!!
            binding?.doshamUIModel?.kujaDoshamVisible = true
            if (dosham == "1") binding?.chipGroup2?.check(R.id.kd_chip2)
            if (dosham == "2") binding?.chipGroup2?.check(R.id.kd_chip3)
        }
        if (params.containsKey("mangalDosham")) {
            val dosham = params["mangalDosham"]!!
            binding?.doshamUIModel?.mangalDoshamVisible = true
            if (dosham == "1") binding?.chipGroup3?.check(R.id.md_chip2)
            if (dosham == "2") binding?.chipGroup3?.check(R.id.md_chip3)
        }
        if (params.containsKey("educationId")) {
            val eduIds = params["educationId"]!!
            // The display names are stored in filterMap under the same key as the ids in params.
            val eduName = viewModel2.filterMap?.get("educationId") ?: ""
            binding?.label65?.text = eduName
            viewModel.locationQuery = eduName
            val eduList = arrayListOf<CommonKeyValueEducationModel>()
            val idLst = eduIds.split(",").toList()
            val nameLst = eduName.split(",").toList()
            // Ids and names are paired by position after splitting on commas: "4,9" with "A,B"
            // gives (4,A) and (9,B). With fewer names than ids, no pairs are built and no ids
            // reach educationBuilder, but the empty list is still published. An empty name text
            // still splits to one element, so a single id pairs with "".
            if (nameLst.size >= idLst.size) {
                idLst.forEachIndexed { index, s ->
                    viewModel.educationBuilder.add(s)
                    eduList.add(CommonKeyValueEducationModel(s, nameLst[index], null))
                }
            }
            viewModel.incomeRangeLabel.value = eduList
        }
        if (params.containsKey("occupationId")) {
            val eduIds = params["occupationId"]!!
            val eduName = viewModel2.filterMap?.get("occupationId") ?: ""
            binding?.label75?.text = eduName
            viewModel.occupationFilter = eduName
            val eduList = arrayListOf<CommonKeyValueEducationModel>()
            val idLst = eduIds.split(",").toList()
            val nameLst = eduName.split(",").toList()
            // Ids reach tagList only when there are at least as many names as ids. The inner size
            // check never fails under this guard.
            if (nameLst.size >= idLst.size) {
                idLst.forEachIndexed { index, s ->
                    viewModel.tagList.add(s)
                    if (nameLst.size > index) {
                        eduList.add(CommonKeyValueEducationModel(s, nameLst[index], null))
                    }
                }
            }
            viewModel.qualificationData.value = eduList
        }
        if (params.containsKey("employedIn")) {
            val employedInId = params["employedIn"]!!
            val employedInText = viewModel2.filterMap?.get("employedIn") ?: ""
            binding?.label66?.text = employedInText
            viewModel.districtName = employedInText
            // This is a single model with no comma splitting, as is income below.
            viewModel.employedIn = CommonKeyValueModel(employedInId, employedInText)
        }
        if (params.containsKey("incomeId")) {
            val incomeId = params["incomeId"]!!
            val incomeText = viewModel2.filterMap?.get("incomeId") ?: ""
            binding?.label56?.text = incomeText
            viewModel.incomeText = incomeText
            viewModel.selectedIncome = CommonKeyValueModel(incomeId, incomeText)
        }
        if (params.containsKey("diet")) {
            val dietIds = params["diet"]!!
            val dietText = viewModel2.filterMap?.get("diet") ?: ""
            binding?.label62?.text = dietText
            viewModel.selectedOccupationText = dietText
            val dietList = arrayListOf<CommonKeyValueModel>()
            val idLst = dietIds.split(",").toList()
            val nameLst = dietText.split(",").toList()
            if (nameLst.size >= idLst.size) {
                idLst.forEachIndexed { index, s ->
                    if (nameLst.size > index) {
                        // The inner check is always true under the outer guard. With too few
                        // names, dietOptions becomes an empty list.
                        dietList.add(CommonKeyValueModel(s, nameLst[index]))
                    }
                }
            }
            viewModel.dietOptions = dietList
        }
        if (params.containsKey("familyAnnualIncome")) {
            val hinduIds = params["familyAnnualIncome"]!!
            val hinduText = viewModel2.filterMap?.get("familyAnnualIncome") ?: ""
            binding?.label67?.text = hinduText
            viewModel.pinCode = hinduText
            val hinduList = arrayListOf<CommonKeyValueModel>()
            val idLst = hinduIds.split(",").toList()
            val nameLst = hinduText.split(",").toList()
            // This block has no overall size guard. Pairs stop at the last name, so "1,2,3" with
            // "A,B" keeps two pairs and drops id 3.
            idLst.forEachIndexed { index, s ->
                if (nameLst.size > index) {
                    hinduList.add(CommonKeyValueModel(s, nameLst[index]))
                }
            }
            viewModel.hinduIds = hinduList
        }
        if (params.containsKey("drinkingHabit")) {
            val hinduIds = params["drinkingHabit"]!!
            val hinduText = viewModel2.filterMap?.get("drinkingHabit") ?: ""
            binding?.label64?.text = hinduText
            viewModel.lastQuery = hinduText
            val idLst = hinduIds.split(",").toList()
            val nameLst = hinduText.split(",").toList()
            if (nameLst.size >= idLst.size) {
                idLst.forEachIndexed { index, s ->
                    if (nameLst.size > index) {
                        // Each pass replaces selectedDiet, so the last pair wins. This happens
                        // only when there are at least as many names as ids.
                        viewModel.selectedDiet = CommonKeyValueModel(s, nameLst[index])
                    }
                }
            }
        }
        if (params.containsKey("smokingHabit")) {
            val smokingHabitIds = params["smokingHabit"]!!
            val smokingHabitText = viewModel2.filterMap?.get("smokingHabit") ?: ""
            binding?.label79?.text = smokingHabitText
            viewModel.selectedCityText = smokingHabitText
            val idLst = smokingHabitIds.split(",").toList()
            val nameLst = smokingHabitText.split(",").toList()
            if (nameLst.size >= idLst.size) {
                idLst.forEachIndexed { index, s ->
                    if (nameLst.size > index) {
                        // Same rule as drinking habit: the last id/name pair remains in
                        // selectedSmoking.
                        viewModel.selectedSmoking = CommonKeyValueModel(s, nameLst[index])
                    }
                }
            }
        }
        if (params.containsKey("countryId")) {
            val countryId = params["countryId"]!!
            val countryText = viewModel2.filterMap?.get("countryId") ?: ""
            binding?.label61?.text = countryText
            viewModel.selectedReligionText = countryText
            val idLst = countryId.split(",").toList()
            val nameLst = countryText.split(",").toList()
            val incomeList = arrayListOf<CommonKeyValueModel>()
            if (nameLst.size >= idLst.size) {
                idLst.forEachIndexed { index, s ->
                    viewModel.recentTerms.add(s)
                    incomeList.add(CommonKeyValueModel(s, nameLst[index]))
                }
            }
            viewModel.setIncomeOptions(incomeList)
        }
        if (params.containsKey("stateId")) {
            val stateId = params["stateId"]!!
            val stateName = viewModel2.filterMap?.get("stateId") ?: ""
            // The state labels become visible whenever the key exists, even if no id/name pairs
            // end up being built.
            binding?.label18?.let { AppUtils.visible(it, true) }
            binding?.label63?.let { AppUtils.visible(it, true) }
            binding?.label63?.text = stateName
            viewModel.subCasteText = stateName
            val idLst = stateId.split(",").toList()
            val nameLst = stateName.split(",").toList()
            val idNames = arrayListOf<CommonKeyValueModel>()
            if (nameLst.size >= idLst.size) {
                idLst.forEachIndexed { index, s ->
                    viewModel.selectedDistricts.add(s)
                    idNames.add(CommonKeyValueModel(s, nameLst[index]))
                }
            }
            viewModel.states = idNames
        }
        if (params.containsKey("residentialStatus")) {
            val residentialStatusIds = params["residentialStatus"]!!
            val residentialStatusText = viewModel2.filterMap?.get("residentialStatus") ?: ""
            binding?.label78?.text = residentialStatusText
            viewModel.selectedCountryText = residentialStatusText
            val idLst = residentialStatusIds.split(",").toList()
            val nameLst = residentialStatusText.split(",").toList()
            val idNames = arrayListOf<CommonKeyValueModel>()
            if (nameLst.size >= idLst.size) {
                idLst.forEachIndexed { index, s ->
                    viewModel.residentialStatusIds.add(s)
                    idNames.add(CommonKeyValueModel(s, nameLst[index]))
                }
            }
            viewModel.residentialStatuses = idNames
        }
        if (params.containsKey("familyType")) {
            val familyTypeIds = params["familyType"]!!
            val familyTypeText = viewModel2.filterMap?.get("familyType") ?: ""
            binding?.label69?.text = familyTypeText
            viewModel.searchLabel = familyTypeText
            val idLst = familyTypeIds.split(",").toList()
            val nameLst = familyTypeText.split(",").toList()
            val idNames = arrayListOf<CommonKeyValueModel>()
            if (nameLst.size >= idLst.size) {
                idLst.forEachIndexed { index, s ->
                    viewModel.selectedStates.add(s)
                    idNames.add(CommonKeyValueModel(s, nameLst[index]))
                }
            }
            viewModel.income = idNames
        }
        if (params.containsKey("familyStatus")) {
            val familyStatusIds = params["familyStatus"]!!
            val familyStatusText = viewModel2.filterMap?.get("familyStatus") ?: ""
            binding?.label68?.text = familyStatusText
            viewModel.sortTitle = familyStatusText
            val idLst = familyStatusIds.split(",").toList()
            val nameLst = familyStatusText.split(",").toList()
            val idNames = arrayListOf<CommonKeyValueModel>()
            if (nameLst.size >= idLst.size) {
                idLst.forEachIndexed { index, s ->
                    viewModel.familyStatus.add(s)
                    idNames.add(CommonKeyValueModel(s, nameLst[index]))
                }
            }
            viewModel.locations = idNames
        }
        if (params.containsKey("bodyTypeId")) {
            val bodyTypeIds = params["bodyTypeId"]!!
            val bodyTypeText = viewModel2.filterMap?.get("bodyTypeId") ?: ""
            binding?.label57?.text = bodyTypeText
            viewModel.selectedLanguageText = bodyTypeText
            val idLst = bodyTypeIds.split(",").toList()
            val nameLst = bodyTypeText.split(",").toList()
            val casteOptions = arrayListOf<CommonKeyValueModel>()
            if (nameLst.size >= idLst.size) {
                // Pairs are built only when names cover ids. Otherwise setCasteOptions receives an
                // empty list.
                idLst.forEachIndexed { index, s ->
                    casteOptions.add(CommonKeyValueModel(s, nameLst[index]))
                }
            }
            viewModel.setCasteOptions(casteOptions)
        }
        if (params.containsKey("complexionId")) {
            val complexionIds = params["complexionId"]!!
            val complexionText = viewModel2.filterMap?.get("complexionId") ?: ""
            binding?.label60?.text = complexionText
            viewModel.selectedSortText = complexionText
            val idLst = complexionIds.split(",").toList()
            val nameLst = complexionText.split(",").toList()
            val subcastOptions = arrayListOf<CommonKeyValueModel>()
            if (nameLst.size >= idLst.size) {
                // This follows the same rule, with setSubcasteOptions receiving an empty list when
                // names fall short.
                idLst.forEachIndexed { index, s ->
                    subcastOptions.add(CommonKeyValueModel(s, nameLst[index]))
                }
            }
            viewModel.setSubcasteOptions(subcastOptions)
        }
        if (params.containsKey("hobbiesIds")) {
            val hobbiesIds = params["hobbiesIds"]!!
            val hobbiesIdsText = viewModel2.filterMap?.get("hobbiesIds") ?: ""
            binding?.label71?.text = hobbiesIdsText
            viewModel.selectedHobbies = hobbiesIdsText
            val idLst = hobbiesIds.split(",").toList()
            val nameLst = hobbiesIdsText.split(",").toList()
            val idNames = arrayListOf<CommonKeyValueModel>()
            if (nameLst.size >= idLst.size) {
                // Hobby pairs follow the same coverage rule, and occupations is replaced rather
                // than appended to.
                idLst.forEachIndexed { index, s ->
                    idNames.add(CommonKeyValueModel(s, nameLst[index]))
                }
            }
            viewModel.occupations = idNames
        }
    }

}
