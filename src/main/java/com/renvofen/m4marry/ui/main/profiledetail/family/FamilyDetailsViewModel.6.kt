package com.renvofen.m4marry.ui.main.profiledetail.family

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.profiledetail.FamilyDetailsUiModel
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactInfoDto
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactViewStatusUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.PremiumEmptyFieldsData
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDetailField
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDto
import com.renvofen.m4marry.data.models.profiledetail.landing.Siblings
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModelWrapper
import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Builds the family section of a profile detail screen. The LiveData properties are lateinit, so
 * each must be assigned before it is read or an UninitializedPropertyAccessException is thrown.
 */
class FamilyDetailsViewModel(
    private val profileRepository: ProfileRepository,
    private val myAccountRepository: MyAccountRepository,
    private val scope: CoroutineDispatcher,
) : BaseViewModel() {

    /**
     * Stays null until a profile is assigned; profileLoaded tracks the load separately from the
     * value itself.
     */
    private var profileDto: ProfileDto? = null
    private var profileLoaded = false

    lateinit var internetUtils: InternetUtils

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

    private lateinit var mediaMutable: MutableLiveData<MediaUiModelWrapper>
    private lateinit var media: LiveData<MediaUiModelWrapper>
    private lateinit var keyValueMutable: MutableLiveData<CommonKeyValueModel>
    private lateinit var keyValue: LiveData<CommonKeyValueModel>

    private var familyIndex = 0

    private var brotherCount = 0
    private var childCount = 0
    private var contactIndex = 0

    /**
     * Builds one titled card per sister, each holding only the fields createProfileField returns
     * non-null for. Returns null, never an empty list, when there are no sisters or no sister
     * yields a field.
     */
    private suspend fun getSisterDetails(
        sibling: Siblings?,
        profileEmptyFieldsData: PremiumEmptyFieldsData?,
        isDifferentProfile: Boolean,
    ): ArrayList<FamilyDetailsUiModel>? {
        val sisterData = ArrayList<FamilyDetailsUiModel>()

        val siblingItem = ArrayList<Siblings.SiblingItem>()

        val sisterTitle = getStringHelper().getString(R.string.txt_about_my_sister)
        var currentSiblingCount = 0

        // sisterData is still empty here, so this branch always returns null.
        if (sibling?.sisters == null) {
            return if (sisterData.isEmpty()) {
                null
            } else {
                sisterData
            }
        }

        for (siblingList in sibling.sisters) {
            // Captured before the increment so the title is 1-based by position in the source
            // list. A sister with no fields still uses up her number: if the second yields
            // nothing, the third is titled with 3.
            val counter = currentSiblingCount
            val sisterDetailsList = ArrayList<ProfileDetailField>()

            // Beyond eight sisters, details are only built when isDifferentProfile is set
            if (currentSiblingCount >= 8 && isDifferentProfile.not()) {
                // From the ninth sister onward (index 8 and up) no card is built, but the count
                // still advances so numbering stays tied to list position.
                siblingItem.add(siblingList)
                currentSiblingCount++
                continue
            }

            currentSiblingCount++

            createProfileField(
                getStringHelper().getString(R.string.text_marital_status),
                maritalStatusLabel(validString(siblingList.married)),
                "invalid",
                profileRepository.userType(),
                profileEmptyFieldsData,
            )?.let { sisterDetailsList.add(it) }
            // Fields are appended in call order, which is the order they appear on the card; a
            // null from createProfileField drops that row without leaving a gap.
            createProfileField(
                getStringHelper().getString(R.string.txt_name),
                validString(siblingList.name),
                "invalid",
                profileRepository.userType(),
                profileEmptyFieldsData,
            )?.let { sisterDetailsList.add(it) }
            createProfileField(
                getStringHelper().getString(R.string.txt_few_words_about_sister),
                validString(siblingList.aboutSibling),
                "invalid",
                profileRepository.userType(),
                profileEmptyFieldsData,
            )?.let { sisterDetailsList.add(it) }
            createProfileField(
                getStringHelper().getString(R.string.text_education),
                validString(siblingList.education),
                "invalid",
                profileRepository.userType(),
                profileEmptyFieldsData,
            )?.let { sisterDetailsList.add(it) }
            // Company, brother-in-law family name and brother-in-law company are the only rows
            // passed through applyViewFamilyAction; the other rows are added as returned.
            createProfileField(
                getStringHelper().getString(R.string.txt_company),
                validString(siblingList.company),
                "invalid",
                profileRepository.userType(),
                profileEmptyFieldsData,
            )?.let { sisterDetailsList.add(applyViewFamilyAction(it)) }
            createProfileField(
                getStringHelper().getString(R.string.txt_designation),
                validString(siblingList.designation),
                "invalid",
                profileRepository.userType(),
                profileEmptyFieldsData,
            )?.let { sisterDetailsList.add(it) }
            createProfileField(
                getStringHelper().getString(R.string.txt_brother_in_law_name),
                validString(siblingList.spouseName),
                "invalid",
                profileRepository.userType(),
                profileEmptyFieldsData,
            )?.let { sisterDetailsList.add(it) }
            createProfileField(
                getStringHelper().getString(R.string.txt_brother_in_law_family_name),
                validString(siblingList.spouseFamilyName),
                "invalid",
                profileRepository.userType(),
                profileEmptyFieldsData,
            )?.let { sisterDetailsList.add(applyViewFamilyAction(it)) }
            createProfileField(
                getStringHelper().getString(R.string.txt_few_words_about_brother_in_law),
                validString(siblingList.aboutSpouse),
                "invalid",
                profileRepository.userType(),
                profileEmptyFieldsData,
            )?.let { sisterDetailsList.add(it) }
            createProfileField(
                getStringHelper().getString(R.string.txt_brother_in_law_education),
                validString(siblingList.spouseEducation),
                "invalid",
                profileRepository.userType(),
                profileEmptyFieldsData,
            )?.let { sisterDetailsList.add(it) }
            createProfileField(
                getStringHelper().getString(R.string.txt_brother_in_law_company_and_location),
                validString(siblingList.spouseCompany),
                "invalid",
                profileRepository.userType(),
                profileEmptyFieldsData,
            )?.let { sisterDetailsList.add(applyViewFamilyAction(it)) }
            createProfileField(
                getStringHelper().getString(R.string.txt_brother_in_law_designation),
                validString(siblingList.spouseDesignation),
                "invalid",
                profileRepository.userType(),
                profileEmptyFieldsData,
            )?.let { sisterDetailsList.add(it) }

            // A sister whose every field came back null gets no card at all rather than an empty
            // one.
            if (sisterDetailsList.isNotEmpty()) {
                val childDetailsViewModel = FamilyDetailsUiModel(
                    sisterTitle + " " + (counter + 1),
                    "",
                    sisterDetailsList,
                )
                sisterData.add(childDetailsViewModel)
            }
        }

        // Collapses an empty result to null so callers only need a null check to hide the section,
        // matching the early return above.
        return if (sisterData.isNullOrEmpty()) {
            null
        } else {
            sisterData
        }
    }

}
