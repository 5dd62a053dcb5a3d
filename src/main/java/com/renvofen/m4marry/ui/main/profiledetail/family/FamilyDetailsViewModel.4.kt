package com.renvofen.m4marry.ui.main.profiledetail.family

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.profiledetail.FamilyDetailsUiModel
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactInfoDto
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactViewStatusUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.FamilyDetails
import com.renvofen.m4marry.data.models.profiledetail.landing.PremiumEmptyFieldsData
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDetailField
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDto
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModelWrapper
import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import kotlinx.coroutines.CoroutineDispatcher

class FamilyDetailsViewModel(
    private val profileRepository: ProfileRepository,
    private val myAccountRepository: MyAccountRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Must be assigned before first use, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var internetUtils: InternetUtils

    private var profileDto: ProfileDto? = null
    private var profileLoaded: Boolean = false
    /**
     * When set, this overrides the server's contact visibility flag in canShowContactDetails.
     */
    private var contactDetailsUnlocked: Boolean = false

    val progressState: LiveData<Boolean>
    private var contactViewStatus: LiveData<ContactViewStatusUiModel>
    private var mutableSiblings: MutableLiveData<ArrayList<ContactInfoDto.Sibling>>
    private var siblings: LiveData<ArrayList<ContactInfoDto.Sibling>>
    private var filteredSiblingsMutable: MutableLiveData<ArrayList<ContactInfoDto.Sibling>>
    private var contactSiblings: LiveData<ArrayList<ContactInfoDto.Sibling>>
    private var familyDetailsMutable: MutableLiveData<ArrayList<FamilyDetailsUiModel>>
    private var familyDetails: LiveData<ArrayList<FamilyDetailsUiModel>>
    private var mutableContacts: MutableLiveData<ArrayList<ContactUiModel>>
    private var contacts: LiveData<ArrayList<ContactUiModel>>
    private var mutableContactList: MutableLiveData<ArrayList<ContactUiModel>>
    private var contactList: LiveData<ArrayList<ContactUiModel>>
    private var media: LiveData<MediaUiModelWrapper>

    /**
     * Each read-only property points at the same instance as its mutable partner, so a value
     * posted to one is seen through the other.
     */
    init {
        progressState = MutableLiveData()
        contactViewStatus = MutableLiveData()
        mutableSiblings = MutableLiveData()
        siblings = mutableSiblings
        filteredSiblingsMutable = MutableLiveData()
        contactSiblings = filteredSiblingsMutable
        familyDetailsMutable = MutableLiveData()
        familyDetails = familyDetailsMutable
        mutableContacts = MutableLiveData()
        contacts = mutableContacts
        mutableContactList = MutableLiveData()
        contactList = mutableContactList
        media = MutableLiveData()
    }

    /**
     * Rows are appended in a fixed order, which is the order of the returned list. A null family
     * still runs every step, with each value taken from validString(null).
     */
    private suspend fun getFatherDetails(family: FamilyDetails?,
                                         emptyFieldsData: PremiumEmptyFieldsData): FamilyDetailsUiModel? {
        val fields = ArrayList<ProfileDetailField>()

        val fatherNameLabel = getStringHelper().getString(R.string.txt_fathers_name)
        val fatherNameValue = validString(family?.fathersName)
        // A null result from createProfileField drops the row, so the list holds only the rows
        // that builder produced.
        createProfileField(fatherNameLabel, fatherNameValue, "fathersName", profileRepository.userType(), emptyFieldsData)?.let(fields::add)

        val fatherFamilyLabel = getStringHelper().getString(R.string.txt_fathers_family_name)
        val fatherFamilyValue = validString(family?.fathersFamilyName)
        createProfileField(fatherFamilyLabel, fatherFamilyValue, "fathersFamilyName", profileRepository.userType(),
                emptyFieldsData)?.let {
            // Family name, employment, company and company location pass through
            // applyViewFamilyAction before being added; the other fields are added as
            // createProfileField returns them.
            fields.add(applyViewFamilyAction(it))
        }

        val ancestralLabel = getStringHelper().getString(R.string.txt_fathers_ancestral_place)
        val ancestralValue = validString(family?.ancestralPlace)
        createProfileField(ancestralLabel, ancestralValue, "ancestralPlace", profileRepository.userType(), emptyFieldsData)
                ?.let(fields::add)

        val fatherEmployedLabel = getStringHelper().getString(R.string.txt_father_employed_in)
        val fatherEmployedValue = validString(family?.fatherEmployedIn)
        createProfileField(fatherEmployedLabel, fatherEmployedValue, "fatherEmployedIn", profileRepository.userType(),
                emptyFieldsData)?.let {
            fields.add(applyViewFamilyAction(it))
        }

        val fathersDesignationLabel = getStringHelper().getString(R.string.txt_fathers_designation)
        val fathersDesignationValue = validString(family?.fathersDesignation)
        createProfileField(fathersDesignationLabel, fathersDesignationValue, "fathersDesignation",
                profileRepository.userType(), emptyFieldsData)?.let(fields::add)

        // Father's occupation does not go through createProfileField: it is added only when
        // non-empty, always with userType 0, and the empty-field data is not consulted for it.
        if (isValidString(family?.fathersOccupation)) {
            fields.add(ProfileDetailField(getStringHelper().getString(R.string.txt_fathers_occupation),
                    validString(family?.fathersOccupation), userType = 0))
        }

        val fathersEducationLabel = getStringHelper().getString(R.string.txt_fathers_education)
        val fathersEducationValue = validString(family?.fathersEducation)
        createProfileField(fathersEducationLabel, fathersEducationValue, "fathersEducation",
                profileRepository.userType(), emptyFieldsData)?.let(fields::add)

        val fathersCompanyLabel = getStringHelper().getString(R.string.txt_fathers_company_name)
        val fathersCompanyValue = validString(family?.fathersCompany)
        createProfileField(fathersCompanyLabel, fathersCompanyValue, "fathersCompany", profileRepository.userType(),
                emptyFieldsData)?.let {
            fields.add(applyViewFamilyAction(it))
        }

        val companyLocationLabel = getStringHelper().getString(R.string.txt_fathers_company_location)
        val companyLocationValue = validString(family?.fathersCompanyLocation)
        createProfileField(companyLocationLabel, companyLocationValue, "fathersCompanyLocation",
                profileRepository.userType(), emptyFieldsData)?.let {
            fields.add(applyViewFamilyAction(it))
        }

        // With no rows at all the whole father section is null rather than an empty card; its
        // subtitle is always an empty string.
        return if (fields.isNotEmpty()) {
            FamilyDetailsUiModel(getStringHelper().getString(R.string.txt_about_father), "", fields)
        } else {
            null
        }
    }

    private fun canShowContactDetails(): Boolean {
        // A local unlock takes priority, so the server's showContactDetails flag is only read
        // while contactDetailsUnlocked is false.
        if (contactDetailsUnlocked) return true
        // A missing profile or any missing level on the way to the flag yields false, so contact
        // details stay hidden until the data says otherwise.
        return profileDto?.profileDetails?.showContactStatus?.showContactDetails == true
    }

}
