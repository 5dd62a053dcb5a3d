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
import com.renvofen.m4marry.data.models.profiledetail.landing.UserField
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModelWrapper
import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import kotlinx.coroutines.CoroutineDispatcher

class FamilyDetailsViewModel(
    private val profileRepository: ProfileRepository,
    private val myAccountRepository: MyAccountRepository,
    private val scope: CoroutineDispatcher
) : BaseViewModel() {

    lateinit var internetUtils: InternetUtils


    private var profileLoaded: Boolean = false


    private lateinit var contactStatusMutable: MutableLiveData<ContactViewStatusUiModel>
    private lateinit var contactViewStatus: LiveData<ContactViewStatusUiModel>

    private lateinit var mutableSiblings: MutableLiveData<ArrayList<ContactInfoDto.Sibling>>
    private lateinit var siblings: LiveData<ArrayList<ContactInfoDto.Sibling>>

    private lateinit var filteredSiblingsMutable: MutableLiveData<ArrayList<ContactInfoDto.Sibling>>
    private lateinit var contactSiblings: LiveData<ArrayList<ContactInfoDto.Sibling>>


    private lateinit var familyDetailsMutable: MutableLiveData<ArrayList<FamilyDetailsUiModel>>

    private lateinit var familyDetails: LiveData<ArrayList<FamilyDetailsUiModel>>

    private lateinit var mutableContacts: MutableLiveData<ArrayList<ContactUiModel>>
    private lateinit var contacts: LiveData<ArrayList<ContactUiModel>>

    private lateinit var mutableContactList: MutableLiveData<ArrayList<ContactUiModel>>
    private lateinit var contactList: LiveData<ArrayList<ContactUiModel>>


    private lateinit var media: LiveData<MediaUiModelWrapper>

    /**
     * Builds the mother section in display order from the fields that survive. Returns null when
     * none survive, so the section is left out rather than shown empty.
     */
    private suspend fun getMotherDetails(
        familyDetails: FamilyDetails?,
        premiumFields: PremiumEmptyFieldsData?
    ): FamilyDetailsUiModel? {
        var list = ArrayList<ProfileDetailField>()

        // A null from createProfileField drops that field from the section; only non-null results
        // are added.
        createProfileField(
            stringHelper.getString(R.string.txt_mothers_name),
            validString(familyDetails?.mothersName),
            "mothersName",
            profileRepository.userType(),
            premiumFields
        )?.let { list.add(it) }
        // Family name, employed-in, company name and company location go through
        // applyViewFamilyAction before being added. The other fields are added as
        // createProfileField returns them.
        createProfileField(
            stringHelper.getString(R.string.txt_mothers_family_name),
            validString(familyDetails?.mothersFamilyName),
            "mothersFamilyName",
            profileRepository.userType(),
            premiumFields
        )?.let { list.add(applyViewFamilyAction(it)) }

        createProfileField(
            stringHelper.getString(R.string.txt_mothers_ancestral_place),
            validString(familyDetails?.mothersAncestralPlace),
            "mothersAncestralPlace",
            profileRepository.userType(),
            premiumFields
        )?.let { list.add(it) }

        createProfileField(
            stringHelper.getString(R.string.txt_mother_employed_in),
            validString(familyDetails?.motherEmployedIn),
            "motherEmployedIn",
            profileRepository.userType(),
            premiumFields
        )?.let { list.add(applyViewFamilyAction(it)) }

        createProfileField(
            stringHelper.getString(R.string.txt_mothers_designation),
            validString(familyDetails?.mothersDesignation),
            "mothersDesignation",
            profileRepository.userType(),
            premiumFields
        )?.let { list.add(it) }

        // Occupation skips createProfileField, so premiumFields plays no part and userType is
        // fixed at 0. It is added only when the value passes isValidString.
        if (isValidString(familyDetails?.mothersOccupation)) {
            list.add(
                ProfileDetailField(
                    label = stringHelper.getString(R.string.txt_mothers_occupation),
                    value = validString(familyDetails?.mothersOccupation),
                    userType = 0
                )
            )
        }

        createProfileField(
            stringHelper.getString(R.string.txt_mothers_education),
            validString(familyDetails?.mothersEducation),
            "mothersEducation",
            profileRepository.userType(),
            premiumFields
        )?.let { list.add(it) }
        createProfileField(
            stringHelper.getString(R.string.txt_mothers_company_name),
            validString(familyDetails?.mothersCompany),
            "mothersCompany",
            profileRepository.userType(),
            premiumFields
        )?.let { list.add(applyViewFamilyAction(it)) }

        createProfileField(
            stringHelper.getString(R.string.txt_mothers_company_location),
            validString(familyDetails?.mothersCompanyLocation),
            "mothersCompanyLocation",
            profileRepository.userType(),
            premiumFields
        )?.let { list.add(applyViewFamilyAction(it)) }


        return if (list.isNotEmpty()) FamilyDetailsUiModel(
            title = stringHelper.getString(R.string.txt_about_mother),
            imageUrl = "",
            details = list
        ) else null
    }


    /**
     * Returns the profile-map entry for fieldName. It returns null when premiumFields is null, its
     * profile map is null, or the key is absent. The non-null assertion runs only after the same
     * condition has checked profile against null.
     */
    private fun findProfileField(
        fieldName: String,
        premiumFields: PremiumEmptyFieldsData?
    ): UserField? {
        return if (premiumFields?.profile != null && premiumFields.profile?.containsKey(fieldName)!!) {
            premiumFields.profile?.get(fieldName)
        } else null
    }

    /**
     * Same lookup as findProfileField but against the user map, so a key present only in the
     * profile map yields null here.
     */
    private fun findUserField(
        fieldName: String,
        premiumFields: PremiumEmptyFieldsData?
    ): UserField? {
        return if (premiumFields?.user != null && premiumFields.user?.containsKey(fieldName)!!) {
            premiumFields.user?.get(fieldName)
        } else null

    }
}
