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
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class FamilyDetailsViewModel(
    private val profileRepository: ProfileRepository,
    private val myAccountRepository: MyAccountRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel() {
    private var profileDto: ProfileDto? = null
    private var profileLoaded = false

    @Inject
    lateinit var internetUtils: InternetUtils

    private lateinit var countData: LiveData<Int>
    private lateinit var contactViewStatus: LiveData<ContactViewStatusUiModel>

    private lateinit var mutableSiblings: MutableLiveData<ArrayList<ContactInfoDto.Sibling>>
    private lateinit var siblings: LiveData<ArrayList<ContactInfoDto.Sibling>>

    private lateinit var mutableSiblingList: MutableLiveData<ArrayList<ContactInfoDto.Sibling>>
    private lateinit var siblingList: LiveData<ArrayList<ContactInfoDto.Sibling>>

    private lateinit var familyDetailsMutable: MutableLiveData<ArrayList<FamilyDetailsUiModel>>
    private lateinit var familyDetails: LiveData<ArrayList<FamilyDetailsUiModel>>

    private lateinit var mutableContacts: MutableLiveData<ArrayList<ContactUiModel>>
    private lateinit var contacts: LiveData<ArrayList<ContactUiModel>>

    private lateinit var mutableContactDetails: MutableLiveData<ArrayList<ContactUiModel>>
    private lateinit var contactDetails: LiveData<ArrayList<ContactUiModel>>

    private lateinit var mutableMedia: MutableLiveData<MediaUiModelWrapper>
    private lateinit var media: LiveData<MediaUiModelWrapper>

    private lateinit var mutableKeyValue: MutableLiveData<CommonKeyValueModel>
    private lateinit var keyValue: LiveData<CommonKeyValueModel>

    private var firstCount = 0
    private var secondCount = 0
    private var thirdCount = 0
    private var fourthCount = 0

    /**
     * Builds one detail card per brother, with a row for each of his and his wife's fields that
     * createProfileField returns. It returns null when no card was built.
     */
    internal suspend fun getBrotherDetails(
        siblings: Siblings?,
        premiumFields: PremiumEmptyFieldsData,
        isSiblingViaContact: Boolean
    ): ArrayList<FamilyDetailsUiModel>? {
        val brotherList = arrayListOf<FamilyDetailsUiModel>()
        val contactList = arrayListOf<Siblings.SiblingItem>()
        var count = 0
        // Cap on detailed brother cards. With 10 brothers and isSiblingViaContact false, brothers
        // 1 to 8 get cards and brothers 9 and 10 go to contactList. When isSiblingViaContact is
        // true, every brother gets a card.
        val appCount = 8

        // Read once and reused as the prefix of every card heading.
        val toolMainHeading: String = getStringHelper().getString(R.string.txt_about_my_brother)

        // A null siblings or null brothers list skips the loop, so the method returns null.
        siblings?.brothers?.let { itemList ->
            var brotherCount = 0
            // count drives the cap and brotherCount drives the heading number. Both advance once
            // per brother, whether or not a card was built.
            itemList.forEach { item ->
                // Past the limit, brothers are only set aside unless all siblings are requested
                if (count >= appCount && isSiblingViaContact.not()) {
                    contactList.add(item)
                } else {
                    val brotherSubDetailsList = arrayListOf<ProfileDetailField>()
                    // The order of these calls is the order of the rows on the card. Marital
                    // status comes first, then his own fields, then the spouse fields.
                    createProfileField(
                        getStringHelper().getString(R.string.text_marital_status),
                        maritalStatusLabel(item.married.validString()),
                        "invalid",
                        profileRepository.userType(),
                        premiumFields
                    )?.let { brotherSubDetailsList.add(it) }
                    createProfileField(
                        getStringHelper().getString(R.string.txt_name),
                        item.name.validString(),
                        "invalid",
                        profileRepository.userType(),
                        premiumFields
                    )?.let { brotherSubDetailsList.add(it) }
                    createProfileField(
                        getStringHelper().getString(R.string.txt_few_words_about_brother),
                        item.aboutSibling.validString(),
                        "invalid",
                        profileRepository.userType(),
                        premiumFields
                    )?.let { brotherSubDetailsList.add(it) }
                    createProfileField(
                        getStringHelper().getString(R.string.text_education),
                        item.education.validString(),
                        "invalid",
                        profileRepository.userType(),
                        premiumFields
                    )?.let { brotherSubDetailsList.add(it) }
                    // Company, spouse family name and spouse company rows are passed through
                    // applyViewFamilyAction before being added. The other rows are added as
                    // returned.
                    createProfileField(
                        getStringHelper().getString(R.string.txt_company),
                        item.company.validString(),
                        "invalid",
                        profileRepository.userType(),
                        premiumFields
                    )?.let { brotherSubDetailsList.add(applyViewFamilyAction(it)) }
                    createProfileField(
                        getStringHelper().getString(R.string.txt_designation),
                        item.designation.validString(),
                        "invalid",
                        profileRepository.userType(),
                        premiumFields
                    )?.let { brotherSubDetailsList.add(it) }
                    createProfileField(
                        getStringHelper().getString(R.string.txt_sister_in_law_name),
                        item.spouseName.validString(),
                        "invalid",
                        profileRepository.userType(),
                        premiumFields
                    )?.let { brotherSubDetailsList.add(it) }
                    createProfileField(
                        getStringHelper().getString(R.string.txt_sister_in_law_family_name),
                        item.spouseFamilyName.validString(),
                        "invalid",
                        profileRepository.userType(),
                        premiumFields
                    )?.let { brotherSubDetailsList.add(applyViewFamilyAction(it)) }
                    createProfileField(
                        getStringHelper().getString(R.string.txt_few_words_about_sister_in_law),
                        item.aboutSpouse.validString(),
                        "invalid",
                        profileRepository.userType(),
                        premiumFields
                    )?.let { brotherSubDetailsList.add(it) }
                    createProfileField(
                        getStringHelper().getString(R.string.txt_sister_in_law_education),
                        item.spouseEducation.validString(),
                        "invalid",
                        profileRepository.userType(),
                        premiumFields
                    )?.let { brotherSubDetailsList.add(it) }
                    createProfileField(
                        getStringHelper().getString(R.string.txt_sister_in_law_company_and_location),
                        item.spouseCompany.validString(),
                        "invalid",
                        profileRepository.userType(),
                        premiumFields
                    )?.let { brotherSubDetailsList.add(applyViewFamilyAction(it)) }
                    createProfileField(
                        getStringHelper().getString(R.string.txt_sister_in_law_designation),
                        item.spouseDesignation.validString(),
                        "invalid",
                        profileRepository.userType(),
                        premiumFields
                    )?.let { brotherSubDetailsList.add(it) }
                    // A brother for whom every field came back null gets no card at all. He still
                    // uses up a number and a place under the cap.
                    if (brotherSubDetailsList.isNotEmpty()) {
                        // The heading number follows the brother's position in the list, not the
                        // number of cards built. If the second brother has no fields, the headings
                        // read 1 and 3.
                        brotherList.add(
                            FamilyDetailsUiModel(
                                "$toolMainHeading ${brotherCount + 1}",
                                "",
                                brotherSubDetailsList
                            )
                        )
                    }
                }
                // This advances for brothers that were set aside as well. The cap and numbering
                // therefore count every brother seen so far.
                count++
                brotherCount++
            }
        }
        // Callers get null instead of an empty list, so an absent section and one with no usable
        // fields look the same.
        return brotherList.ifEmpty { null }
    }
}
