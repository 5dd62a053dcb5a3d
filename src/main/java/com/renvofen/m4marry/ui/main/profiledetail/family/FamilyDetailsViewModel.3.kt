package com.renvofen.m4marry.ui.main.profiledetail.family

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.coroutines.DependencyProvider
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.profiledetail.FamilyDetailsUiModel
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactInfoDto
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactViewStatusUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.FamilyDetails
import com.renvofen.m4marry.data.models.profiledetail.landing.PremiumEmptyFieldsData
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDetailField
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModelWrapper
import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils

class FamilyDetailsViewModel : BaseViewModel() {
    private val profileRepository: ProfileRepository = DependencyProvider.dependencyProvider.profileRepository
    private val myAccountRepository: MyAccountRepository = DependencyProvider.dependencyProvider.myAccountRepository

    private val loadingState = MutableLiveData<Boolean>()

    private lateinit var contactViewStatus: LiveData<ContactViewStatusUiModel>

    private lateinit var mutableSiblings: MutableLiveData<ArrayList<ContactInfoDto.Sibling>>
    private lateinit var siblings:LiveData<ArrayList<ContactInfoDto.Sibling>>
    private lateinit var filteredSiblingsMutable: MutableLiveData<ArrayList<ContactInfoDto.Sibling>>
    private lateinit var contactSiblings: LiveData<ArrayList<ContactInfoDto.Sibling>>

    private lateinit var familyDetailsMutable: MutableLiveData<ArrayList<FamilyDetailsUiModel>>
    private lateinit var familyDetails: LiveData<ArrayList<FamilyDetailsUiModel>>
    private lateinit var mutableContacts: MutableLiveData<ArrayList<ContactUiModel>>
    private lateinit var contacts: LiveData<ArrayList<ContactUiModel>>
    private lateinit var mutableContactList: MutableLiveData<ArrayList<ContactUiModel>>
    private lateinit var contactList: LiveData<ArrayList<ContactUiModel>>
    private lateinit var mediaMutable: MutableLiveData<MediaUiModelWrapper>
    private lateinit var media: LiveData<MediaUiModelWrapper>

    private lateinit var keyValue: LiveData<CommonKeyValueModel>
    private var profileLoaded = false
    lateinit var internetUtils: InternetUtils



    /**
     * Builds the "about family" section from the family fields that have values, keeping the order
     * of the checks below. Returns null when no field qualifies, so callers get no section rather
     * than an empty one.
     */
    private suspend fun getFamilyDetails(
        key: String?,
        familyDetails: FamilyDetails?,
        emptyFieldsData: PremiumEmptyFieldsData,
        mode: Int
    ): FamilyDetailsUiModel?  {

        val fieldsList = ArrayList<ProfileDetailField>()
        // Plain fields are added only when isValidString accepts them. An absent or rejected value
        // drops the row instead of showing a blank.
        if (isValidString(familyDetails?.familyType)) {
            fieldsList.add(
                ProfileDetailField(
                    getStringHelper().getString(R.string.txt_family_type),
                    validString(familyDetails?.familyType)
                )
            )
        }
        if (isValidString(familyDetails?.familyStatus)) {
            fieldsList.add(
                ProfileDetailField(
                    getStringHelper().getString(R.string.txt_family_status),
                    validString(familyDetails?.familyStatus)
                )
            )
        }

        if (isValidString(familyDetails?.familyValue)) {
            fieldsList.add(
                ProfileDetailField(
                    getStringHelper().getString(R.string.txt_family_value),
                    validString(familyDetails?.familyValue)
                )
            )
        }

        // Parish does not use the validity check. createProfileField gets the user type and
        // emptyFieldsData and may return null, in which case no parish row is added.
        createProfileField(
            getStringHelper().getString(R.string.txt_parish_name),
            validString(familyDetails?.parish),
            "parish",
            profileRepository.userType().toInt(),
            emptyFieldsData
        )?.let {
            // Only the parish row is passed through applyViewFamilyAction. The income row below is
            // added as it comes back.
            fieldsList.add(applyViewFamilyAction(it))
        }
        if (isValidString(familyDetails?.noOfBrothers)) {
            fieldsList.add(
                ProfileDetailField(
                    getStringHelper().getString(R.string.txt_no_of_brothers),
                    validString(familyDetails?.noOfBrothers)
                )
            )
        }
        if (isValidString(familyDetails?.noOfSisters)) {
            fieldsList.add(
                ProfileDetailField(
                    getStringHelper().getString(R.string.txt_no_of_sisters),
                    validString(familyDetails?.noOfSisters)
                )
            )
        }
        if (isValidString(familyDetails?.brothersMarried)) {
            fieldsList.add(
                ProfileDetailField(
                    getStringHelper().getString(R.string.txt_brothers_married),
                    validString(familyDetails?.brothersMarried)
                )
            )
        }
        if (isValidString(familyDetails?.sistersMarried)) {
            fieldsList.add(
                ProfileDetailField(
                    getStringHelper().getString(R.string.txt_sisters_married),
                    validString(familyDetails?.sistersMarried)
                )
            )
        }

        createProfileField(
            getStringHelper().getString(R.string.txt_annual_family_income), validString(familyDetails?.familyAnnualIncome),
            "familyannualIncome",
            profileRepository.userType().toInt(),
            emptyFieldsData
        )?.let {
            // incomeData and it are the same object, so changing fieldText here also changes the
            // row added below.
            var incomeData = it
            // Appends the currency after the amount with one space, e.g. "5 Lakhs" and "INR"
            // become "5 Lakhs INR".
            incomeData.fieldText = if (isValidString(familyDetails?.familyIncomeCurrency)) {
                "${it.fieldText} ${validString(familyDetails?.familyIncomeCurrency)}"
            } else {
                // Without a valid currency the text is left unchanged.
                it.fieldText
            }
            fieldsList.add(it)
        }

            // With mode 1 or a null key, the key slot gets an empty string. The last flag is true
            // only for mode 1 with a valid key.
            val resultModel = if (fieldsList.isNotEmpty()) FamilyDetailsUiModel(
                getStringHelper().getString(R.string.txt_about_family),
                if (mode == 1 || key == null) "" else key,
                fieldsList,
                false,
                mode == 1 && isValidString(key)
            ) else null

        return resultModel

    }

}
