package com.renvofen.m4marry.ui.main.editprofile.partner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.uimodel.editprofile.IxbeNorModel
import com.renvofen.m4marry.ui.base.BaseViewModel

/**
 * Holds the selections for the partner preference edit screen. Every lateinit list must be
 * assigned before buildIxbeNorMap runs, or reading it throws
 * UninitializedPropertyAccessException.
 */
class IxbeNorEditViewModel : BaseViewModel() {
     private lateinit var ixbeNorLiveData : MutableLiveData<IxbeNorModel>
     private var selectedAgeFrom: CommonKeyValueModel? = null
     private var selectedAgeTo: CommonKeyValueModel? = null
     private var selectedPhysicalStatus: CommonKeyValueModel? = null
     private var haveChildSelection: CommonKeyValueModel? = null
     private var heightFrom: CommonKeyValueModel? = null
     private var heightTo :CommonKeyValueModel? = null
     private var livingChildSelection: CommonKeyValueModel? = null
     private var selectedReligion: CommonKeyValueModel? = null
     private lateinit var selectedMotherTongues: ArrayList<CommonKeyValueModel>
     private lateinit var selectedCastes: ArrayList<CommonKeyValueEducationModel>
     private var myProfile: MyProfileEntity? = null
     private lateinit var selectedNativePlaces: ArrayList<CommonKeyValueEducationModel>
     private var annualIncome: CommonKeyValueModel? = null
     private var selectedCurrency: CommonKeyValueModel? = null
     private lateinit var selectedEducations: ArrayList<CommonKeyValueEducationModel>
     private lateinit var selectedOccupations: ArrayList<CommonKeyValueEducationModel>
     private lateinit var familyStatuses: ArrayList<CommonKeyValueModel>
     private lateinit var haveChildOptions: ArrayList<CommonKeyValueModel>
     private var ornamentProfile: CommonKeyValueModel? = null
     private lateinit var degreeOptions: ArrayList<CommonKeyValueEducationModel>
     private lateinit var districts: ArrayList<CommonKeyValueModel>
     private lateinit var cityOptions: ArrayList<CommonKeyValueModel>
     private lateinit var locations: ArrayList<CommonKeyValueModel>
     private lateinit var stateLiveData: LiveData<Boolean>

     // Collects the partner preference fields into request parameters and submits them.
     private fun buildIxbeNorMap() {
        // A linked map keeps insertion order, so parameters come out in the order they are added
        // below. Writing the same key again replaces the value but keeps its first position.
        val ixbeNorMap = linkedMapOf<String, Any?>()
        ixbeNorMap["section"] = "preferredPartner"
        // The !! makes both ages and the religion required: if any selection or its fieldName is
        // null, this throws NullPointerException before anything is submitted.
        ixbeNorMap["partnerAgeTo"] = selectedAgeTo?.fieldName!!
        ixbeNorMap["partnerAgeFrom"] = selectedAgeFrom?.fieldName!!
        ixbeNorMap["partnerMotherTongue"] = joinFieldNames(selectedMotherTongues)
         ixbeNorMap["partnerReligion"] = selectedReligion?.fieldName!!
         // Each dosham key is added only when its flag is true, its "don't know" flag is exactly
         // false (null also skips it), and the selected text is non-empty. Otherwise the key is
         // left out entirely.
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
        // The priority defaults to "no" when there is no profile or no stored priority.
        myProfile?.partnerCastePriority?.let {
            ixbeNorMap["partnerCastePriority"] = it
        } ?: run {
            ixbeNorMap["partnerCastePriority"] = "no"
        }
         // A first entry of "-1" stands for the whole caste selection. Example: castes "3" and "7"
         // give partnerCaste[0]=3, partnerCaste[1]=7, and, when the priority equals "yes" in any
         // case, partnerCastePriorityValue="3,7".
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
             // With a leading "-1", the "-1" caste goes out under the bare array key instead of
             // indexed keys.
             ixbeNorMap["partnerCaste[]"] = "-1"
             if(myProfile?.partnerCastePriority.equals("yes",true)){
                 ixbeNorMap["partnerCastePriorityValue"] = "-1"
             }
         } else {
             // An empty caste list is sent the same way as "-1".
             ixbeNorMap["partnerCaste[]"] = "-1"
         }

         // An empty cityOptions list adds no partnerDiet key. A single "-1" goes under the bare
         // array key.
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

         // This follows the caste rules, except that "-1" is recognised only as the sole entry.
         // Every other case, including an empty list, sends an empty string.
         if (selectedEducations.size > 0 && selectedEducations[0].fieldName != "-1") {
             // This local shadows the field, so the list itself has to be reached through
             // this.selectedEducations.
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
         myProfile?.partnerOccupationPriority?.let {
             ixbeNorMap["partnerOccupationPriority"] = it
         } ?: run {
             ixbeNorMap["partnerOccupationPriority"] = "no"
         }
         // "-1" counts only as the sole entry. An empty list sends an empty string.
         if (selectedOccupations.size > 0 && selectedOccupations[0].fieldName != "-1") {
             // This local shadows the field in the same way as the education string.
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
         // Every selected location is sent as an indexed key. With no locations, the bare key is
         // sent empty and no district keys are added.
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
                     // When "101" is selected but no districts are chosen, "-1" is sent for
                     // districts.
                     ixbeNorMap["partnerDistrict[]"] = "-1"
                 }
             }


            } else {
                ixbeNorMap["partnerLocation[]"] = ""
            }

         // An empty list sends no marital status key. A single "-1" goes under the bare array key.
         if (haveChildOptions.size > 0) {
             if (haveChildOptions.size == 1 && haveChildOptions[0].fieldName == "-1") {
                 ixbeNorMap["partnerMaritalStatus[]"] = "-1"
             } else {
                 haveChildOptions.forEachIndexed { index, city ->
                     ixbeNorMap["partnerMaritalStatus[$index]"] = city.fieldName!!
                 }
             }
         }


         // Native places follow the same empty / single "-1" / indexed rules.
         if (selectedNativePlaces.size > 0 ) {
             if(selectedNativePlaces.size == 1 && selectedNativePlaces[0].fieldName == "-1"){
                 ixbeNorMap["partnerBelongsTo[]"] = "-1"
             }else{
                 selectedNativePlaces.forEachIndexed { index, place ->
                     ixbeNorMap["partnerBelongsTo[$index]"] = place.fieldName!!
                 }
             }
         }
        // A null or empty description is always sent as an empty string, never left out.
        ixbeNorMap["aboutPartner"] = ixbeNorLiveData.value?.aboutPartner.let {
            if (it.isNullOrEmpty()) {
                ""
            } else it
        }

         // The children keys are added only while the children section is visible. Non-empty text
         // requires the matching selection to be set, or !! throws.
         if(ixbeNorLiveData.value?.haveChildVisibility == true){
             if(!ixbeNorLiveData.value?.haveChild.isNullOrEmpty()){
                 // The selection's fieldName is sent, not the displayed haveChild text.
                 ixbeNorMap["partnerHaveChildren"] = haveChildSelection?.fieldName!!
             }
             if(!ixbeNorLiveData.value?.livingChild.isNullOrEmpty()){
                 ixbeNorMap["partnerChildrenLivingWith"] = livingChildSelection?.fieldName!!
             }
         }

         // Each single-choice field is sent only when it has a selection with a non-empty
         // fieldValue. The value sent is its fieldName.
         if(annualIncome != null && annualIncome?.fieldValue?.isNotEmpty() == true){
             ixbeNorMap["partnerFamilyAnnualIncome"] = annualIncome?.fieldName!!
         }
         if(selectedCurrency != null && selectedCurrency?.fieldValue?.isNotEmpty() == true){
             ixbeNorMap["partnerFamilyIncomeCurrency"] = selectedCurrency?.fieldName!!
         }
         // One indexed key per family status. An empty list adds none.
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



        // The map is handed over only after every key is set, so all the ordering above is settled
        // by this point.
        saveIxbeNor(ixbeNorMap)


    }
}
