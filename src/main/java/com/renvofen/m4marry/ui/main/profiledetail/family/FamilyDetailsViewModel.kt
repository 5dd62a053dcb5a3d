/*
 * Turns the viewed profile's family data into titled sections of display fields and drives three
 * side flows: the contact-view status card, premium field requests and the family photo list.
 * setProfileData stores the profile id and dto that most other methods read. refreshFamilyDetails
 * fetches fresh profile data and hands it to loadFamilyDetails, which gets the about-family,
 * father, mother, brother and sister sections from dtoToModelImpl in that order. Every
 * premium-aware field passes through createProfileField, which checks whether the value is empty
 * and uses the user and profile maps of the empty-fields data to pick an action code. Results go
 * out as read-only LiveData backed by private MutableLiveData fields, and screen actions go out as
 * integer codes on actionLiveData.
 */
package com.renvofen.m4marry.ui.main.profiledetail.family

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.profiledetail.FamilyDetailsUiModel
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactInfoDto
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactViewStatusUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.PremiumEmptyFieldsData
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDetailField
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDto
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModelWrapper
import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import com.renvofen.m4marry.data.models.profiledetail.landing.Siblings
import javax.inject.Inject
import app.coroutines.DependencyProvider
import com.renvofen.m4marry.data.models.profiledetail.landing.FamilyDetails
import com.renvofen.m4marry.data.models.profiledetail.landing.UserField
import com.renvofen.m4marry.util.AppUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModel
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.PrepareMediaDto
import kotlinx.coroutines.Dispatchers

/**
 * The repositories and dispatchers arrive as constructor arguments, but StringHelper and
 * InternetUtils are lateinit field injections. Reading either before injection throws
 * UninitializedPropertyAccessException, and almost every label and network path here reads them;
 * the init block touches only profileRepository.
 */
class FamilyDetailsViewModel(
    _repository: ProfileRepository,
    _myAccountRepository: MyAccountRepository,
    _defaultDispatcher: CoroutineDispatcher,
    _mainDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * The same instance is returned by the repository override near the end of the class, which is
     * how the base class reaches it.
     */
    val profileRepository: ProfileRepository = _repository
    val myAccountRepository: MyAccountRepository = _myAccountRepository
    private val defaultDispatcher: CoroutineDispatcher = _defaultDispatcher
    private val mainDispatcher: CoroutineDispatcher = _mainDispatcher

    @Inject
    lateinit var stringHelper: StringHelper

    @Inject
    lateinit var internetUtils: InternetUtils

    /**
     * Backs actionLiveData. Code 1 is posted when family photos are protected and not yet
     * requested. Code 2 is posted when there are no family photos, a photo request was already
     * made, the media call failed, or the media response held nothing. Code 999 comes from
     * actionBack.
     */
    private var actionMutableLiveData = MutableLiveData<Int>()
    var actionLiveData: LiveData<Int> = actionMutableLiveData
        private set

    /**
     * Written only through updateProgressState. The private field cannot be reached by
     * setProgressState, which is not declared in this class, so progressState follows only the
     * contact-view and premium-request flows and not the profile or media loads.
     */
    private val loadingState = MutableLiveData<Boolean>()
    val progressState: LiveData<Boolean> = loadingState

    /**
     * Posted by onContactViewSuccess in one of two layouts: the confirmation layout with
     * showRemaining true, or the package layout with showRemaining false.
     */
    private var contactViewStatus = MutableLiveData<ContactViewStatusUiModel>()
    var contactViewStatusLiveData: LiveData<ContactViewStatusUiModel> = contactViewStatus
        private set

    private var mutableSiblings = MutableLiveData<ArrayList<ContactInfoDto.Sibling>>()
    var siblings: LiveData<ArrayList<ContactInfoDto.Sibling>> = mutableSiblings
        private set

    private var filteredSiblingsMutable = MutableLiveData<ArrayList<ContactInfoDto.Sibling>>()
    var contactSiblings: LiveData<ArrayList<ContactInfoDto.Sibling>> = filteredSiblingsMutable
        private set

    /**
     * Receives the full section list from loadFamilyDetails through postValue, because that list
     * is built on Dispatchers.IO rather than the main thread.
     */
    private var familyDetailsMutable = MutableLiveData<ArrayList<FamilyDetailsUiModel>>()
    var familyDetails: LiveData<ArrayList<FamilyDetailsUiModel>> = familyDetailsMutable
        private set

    private var mutableContacts = MutableLiveData<ArrayList<ContactUiModel>>()
    var contacts: LiveData<ArrayList<ContactUiModel>> = mutableContacts
        private set

    private var mutableContactList = MutableLiveData<ArrayList<ContactUiModel>>()
    var contactList: LiveData<ArrayList<ContactUiModel>> = mutableContactList
        private set

    /**
     * Set by buildMediaList only when the response holds at least one family photo or a video; an
     * empty response posts action 2 instead.
     */
    private var media = MutableLiveData<MediaUiModelWrapper>()
    var mediaLiveData: LiveData<MediaUiModelWrapper> = media
        private set

    /**
     * Set by applyPostResponse after a successful premium-field request. See requestField for how
     * its three numbers are routed into this model.
     */
    private var keyValue = MutableLiveData<CommonKeyValueModel>()
    var keyValueLiveData: LiveData<CommonKeyValueModel> = keyValue
        private set

    /**
     * Starts at -1 and is set by loadFamilyDetails to the index of the about-family section in the
     * posted list. When no about-family section is built, it keeps its previous value.
     */
    var familyIndex = -1
    var brotherCount = -1
    var childCount = -1
    var contactIndex = -1
    var mediaCount = -1

    /**
     * Holds whether the account type read in init equals "royale", ignoring case. It stays false
     * until that suspending read finishes, so a profile refresh that starts earlier sends the show
     * flag as for a non-royale account.
     */
    private var familyLoaded = false
    /**
     * When true, contactMessage returns empty text, canShowContactDetails returns true and
     * getPhotoPwdRequestStatus returns false, whatever the dto says.
     */
    private var contactDetailsUnlocked = false
    /**
     * Holds the profile id given to setProfileData. requestField sends it as profileId, and
     * fetchContactViews and prepareMedia return without doing anything while it is not a valid
     * string.
     */
    private var locationText: String? = null

    /**
     * The viewed profile as last given to setProfileData. The display helpers read it through safe
     * calls, so a null dto gives empty text or false rather than an exception.
     */
    private var profileDto: ProfileDto? = null

    // Read by the fetchers in this package: the viewed profile's id, the royale flag and the
    // preview flag.
    internal val mediaKey: String? get() = locationText

    /**
     * Reports the royale flag computed in init, with the same timing caveat as the field.
     */
    internal fun isFamilyLoaded(): Boolean = familyLoaded

    /**
     * Returns profileLoaded, the same flag that controls the negative-count check in
     * onContactViewSuccess.
     */
    internal fun isPhotoRequestPending(): Boolean = profileLoaded

    init {
        // Royale accounts are flagged once the account type has been read
        viewModelScope.launch {
            // The read suspends inside viewModelScope, so the flag is set some time after
            // construction and not before the constructor returns.
            val accountType = profileRepository.getAccountType()
            familyLoaded = accountType.equals("royale", ignoreCase = true)
        }
    }

    /**
     * Only the exact string "no" gives the unmarried label. Any other value gives the married
     * label, including "No", an empty string or "yes".
     */
    private fun maritalStatusLabel(maritalStatus: String): String {
        return if (maritalStatus == "no") {
            stringHelper.getString(R.string.txt_unmarried)
        } else {
            stringHelper.getString(R.string.txt_married)
        }
    }

    /**
     * Routes on the value. An empty value goes to buildRequestField, which may return null, and
     * any other value goes to buildSimpleField, which always returns a field. The third argument
     * is the name looked up in the empty-fields maps and stored as fieldParam; the sibling
     * builders pass "invalid" for it.
     */
    private fun createProfileField(
        key: String,
        value: String,
        label: String,
        fieldType: Int,
        data: PremiumEmptyFieldsData?
    ): ProfileDetailField? {
        return if (value == "") {
            buildRequestField(key, value, label, fieldType, data)
        } else {
            buildSimpleField(key, value, label, fieldType, data)
        }
    }

    /**
     * Starts from empty text and replaces it with the welneZoMessage from showContactStatus only
     * while contact details are locked. A missing dto or message passes through validString.
     */
    private fun contactMessage(): String? {
        var message = ""
        if (!contactDetailsUnlocked) {
            val plusMessage = profileDto?.profileDetails?.showContactStatus?.welneZoMessage
            message = validString(plusMessage)
        }
        return message
    }

    /**
     * async followed at once by await runs the fetch in viewModelScope and suspends the caller
     * until it completes. This keeps refreshFamilyDetails sequential. The DataState result is not
     * inspected.
     */
    private suspend fun refreshMyProfile() {
        viewModelScope.async {
            safeApiCall { MyProfileFetch(this@FamilyDetailsViewModel)() }
        }.await()
    }

    /**
     * Without internet, this sets the no-internet error and leaves the async block, so nothing is
     * loaded and progress is not touched. Otherwise progress turns on and the fetch runs. On
     * success, loadFamilyDetails rebuilds the sections from the returned data and its
     * premEmptyFieldsData. Progress turns off after both success and error.
     */
    private suspend fun refreshProfileDetail() {
        viewModelScope.async {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@async
            }
            // Royale accounts request the profile without the "show" flag
            val params = if (familyLoaded) {
                hashMapOf("partner" to "1")
            } else {
                hashMapOf("partner" to "1", "show" to "no")
            }
            setProgressState(true)
            val state = safeApiCall { ProfileDetailFetch(this@FamilyDetailsViewModel, params)() }
            if (state is DataState.Success) {
                val data = state.data
                loadFamilyDetails(
                    data,
                    data.premEmptyFieldsData
                )
            }
            setProgressState(false)
        }.await()
    }

    /**
     * Gives the current location text of the stored dto, made empty-safe, for the description line
     * of the contact status card.
     */
    private fun locationLabel(): String? {
        return validString(profileDto?.profileDetails?.basicDetails?.currentLocation)
    }

    /**
     * Builds the confirmation-layout count line. Example: 3 remaining views gives "<txt_you_have>
     * 3 <txt_contact_views_remaining>". A null count is printed as 0.
     */
    private fun contactViewsRemainingText(dto: ContactInfoDto): String {
        return StringBuilder().append(stringHelper.getString(R.string.txt_you_have)).append(' ')
            .append(dto.remainingContactViews ?: 0).append(' ')
            .append(stringHelper.getString(R.string.txt_contact_views_remaining)).toString()
    }

    /**
     * Changes only fields whose action is 0, switching them to action 5 with the view-family
     * label. Fields already holding any other action, such as request or update codes, keep it.
     * The receiver is mutated and returned, so the call can sit inline before the add.
     */
    private fun ProfileDetailField.applyViewFamilyAction(): ProfileDetailField {
        if (fieldAction == 0) {
            fieldAction = 5
            fieldText = stringHelper.getString(R.string.text_view_family_details)
        }
        return this
    }

    /**
     * Builds the package-layout count line. Example: 3 remaining gives "<txt_remaining> 3
     * <txt_contact_views>". A null count prints 0.
     */
    private fun remainingContactViewsText(dto: ContactInfoDto): String {
        return stringHelper.getString(R.string.txt_remaining) + " " + (dto.remainingContactViews ?: 0) + " " + stringHelper.getString(
            R.string.txt_contact_views
        )
    }

    /**
     * Example: 5 remaining SMS views gives "5 <txt_sms_remaining>". A null count prints 0.
     */
    private fun remainingSmsViewsText(dto: ContactInfoDto): String {
        return (dto.remainingSmsViews ?: 0).toString() + " " + stringHelper.getString(R.string.txt_sms_remaining)
    }

    /**
     * Read by isPhotoRequestPending and by the guard in onContactViewSuccess that stops on a
     * negative remaining count.
     */
    var profileLoaded = false

    private lateinit var countData: LiveData<Int>

    private lateinit var mutableSiblingList: MutableLiveData<ArrayList<ContactInfoDto.Sibling>>

    private lateinit var siblingList: LiveData<ArrayList<ContactInfoDto.Sibling>>

    private lateinit var mutableContactDetails: MutableLiveData<ArrayList<ContactUiModel>>

    private lateinit var contactDetails: LiveData<ArrayList<ContactUiModel>>

    private lateinit var mutableMedia: MutableLiveData<MediaUiModelWrapper>

    private lateinit var mutableKeyValue: MutableLiveData<CommonKeyValueModel>

    private var firstCount = 0

    private var secondCount = 0

    private var thirdCount = 0

    private var fourthCount = 0

    /**
     * Builds one titled section per brother in list order, each from twelve createProfileField
     * calls. A brother whose calls all return null adds no section but still advances the
     * numbering, so titles can skip a number. Company, spouse family name and spouse company also
     * pass through applyViewFamilyAction.
     */
    internal suspend fun getBrotherDetails(
        siblings: Siblings?,
        premiumFields: PremiumEmptyFieldsData,
        isSiblingViaContact: Boolean
    ): ArrayList<FamilyDetailsUiModel>? {
        val brotherList = arrayListOf<FamilyDetailsUiModel>()
        val contactList = arrayListOf<Siblings.SiblingItem>()
        // count controls the cap, and the local brotherCount declared below controls the title
        // number. Both advance for every brother, including brothers set aside past the cap.
        var count = 0
        // Cap of eight. With isSiblingViaContact false and ten brothers, the ninth and tenth
        // (count 8 and 9) go to the local contactList and only eight sections are built. With the
        // flag true, all ten are built.
        val appCount = 8

        val toolMainHeading: String = stringHelper.getString(R.string.txt_about_my_brother)

        // The local brotherCount declared inside this block shadows the property of the same name,
        // so this loop never changes the property.
        siblings?.getBrothers()?.let { itemList ->
            var brotherCount = 0
            itemList.forEach { item ->
                // Past the limit, brothers are only set aside unless all siblings are requested
                if (count >= appCount && isSiblingViaContact.not()) {
                    contactList.add(item)
                } else {
                    val brotherSubDetailsList = arrayListOf<ProfileDetailField>()
                    createProfileField(
                        stringHelper.getString(R.string.text_marital_status),
                        maritalStatusLabel(item.married.validString()),
                        "invalid",
                        profileRepository.userType(),
                        premiumFields
                    )?.let { brotherSubDetailsList.add(it) }
                    createProfileField(
                        stringHelper.getString(R.string.txt_name),
                        item.name.validString(),
                        "invalid",
                        profileRepository.userType(),
                        premiumFields
                    )?.let { brotherSubDetailsList.add(it) }
                    createProfileField(
                        stringHelper.getString(R.string.txt_few_words_about_brother),
                        item.aboutSibling.validString(),
                        "invalid",
                        profileRepository.userType(),
                        premiumFields
                    )?.let { brotherSubDetailsList.add(it) }
                    createProfileField(
                        stringHelper.getString(R.string.text_education),
                        item.education.validString(),
                        "invalid",
                        profileRepository.userType(),
                        premiumFields
                    )?.let { brotherSubDetailsList.add(it) }
                    createProfileField(
                        stringHelper.getString(R.string.txt_company),
                        item.company.validString(),
                        "invalid",
                        profileRepository.userType(),
                        premiumFields
                    )?.let { brotherSubDetailsList.add(it.applyViewFamilyAction()) }
                    createProfileField(
                        stringHelper.getString(R.string.txt_designation),
                        item.designation.validString(),
                        "invalid",
                        profileRepository.userType(),
                        premiumFields
                    )?.let { brotherSubDetailsList.add(it) }
                    createProfileField(
                        stringHelper.getString(R.string.txt_sister_in_law_name),
                        item.spouseName.validString(),
                        "invalid",
                        profileRepository.userType(),
                        premiumFields
                    )?.let { brotherSubDetailsList.add(it) }
                    createProfileField(
                        stringHelper.getString(R.string.txt_sister_in_law_family_name),
                        item.spouseFamilyName.validString(),
                        "invalid",
                        profileRepository.userType(),
                        premiumFields
                    )?.let { brotherSubDetailsList.add(it.applyViewFamilyAction()) }
                    createProfileField(
                        stringHelper.getString(R.string.txt_few_words_about_sister_in_law),
                        item.aboutSpouse.validString(),
                        "invalid",
                        profileRepository.userType(),
                        premiumFields
                    )?.let { brotherSubDetailsList.add(it) }
                    createProfileField(
                        stringHelper.getString(R.string.txt_sister_in_law_education),
                        item.spouseEducation.validString(),
                        "invalid",
                        profileRepository.userType(),
                        premiumFields
                    )?.let { brotherSubDetailsList.add(it) }
                    createProfileField(
                        stringHelper.getString(R.string.txt_sister_in_law_company_and_location),
                        item.spouseCompany.validString(),
                        "invalid",
                        profileRepository.userType(),
                        premiumFields
                    )?.let { brotherSubDetailsList.add(it.applyViewFamilyAction()) }
                    createProfileField(
                        stringHelper.getString(R.string.txt_sister_in_law_designation),
                        item.spouseDesignation.validString(),
                        "invalid",
                        profileRepository.userType(),
                        premiumFields
                    )?.let { brotherSubDetailsList.add(it) }
                    // Title example: the third brother in the list is titled
                    // "<txt_about_my_brother> 3". The second argument is left empty.
                    if (brotherSubDetailsList.isNotEmpty()) {
                        brotherList.add(
                            FamilyDetailsUiModel(
                                "$toolMainHeading ${brotherCount + 1}",
                                "",
                                brotherSubDetailsList
                            )
                        )
                    }
                }
                count++
                brotherCount++
            }
        }
        // An empty result becomes null so that callers can skip it with a safe call.
        return brotherList.ifEmpty { null }
    }

    private lateinit var mediaMutable: MutableLiveData<MediaUiModelWrapper>

    /**
     * Type, status, value and the four sibling-count fields are added only when their text is
     * valid, and they carry no premium action. Parish and annual income go through
     * createProfileField under the names "parish" and "familyannualIncome", so they can appear as
     * request or update fields even when their value is empty.
     */
    private suspend fun getFamilyDetails(
        key: String?,
        familyDetails: FamilyDetails?,
        emptyFieldsData: PremiumEmptyFieldsData,
        mode: Int
    ): FamilyDetailsUiModel?  {

        val fieldsList = ArrayList<ProfileDetailField>()
        if (isValidString(familyDetails?.familyType)) {
            fieldsList.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.txt_family_type),
                    validString(familyDetails?.familyType)
                )
            )
        }
        if (isValidString(familyDetails?.familyStatus)) {
            fieldsList.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.txt_family_status),
                    validString(familyDetails?.familyStatus)
                )
            )
        }

        if (isValidString(familyDetails?.familyValue)) {
            fieldsList.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.txt_family_value),
                    validString(familyDetails?.familyValue)
                )
            )
        }

        createProfileField(
            stringHelper.getString(R.string.txt_parish_name),
            validString(familyDetails?.parish),
            "parish",
            profileRepository.userType().toInt(),
            emptyFieldsData
        )?.let {
            fieldsList.add(it.applyViewFamilyAction())
        }
        if (isValidString(familyDetails?.noOfBrothers)) {
            fieldsList.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.txt_no_of_brothers),
                    validString(familyDetails?.noOfBrothers)
                )
            )
        }
        if (isValidString(familyDetails?.noOfSisters)) {
            fieldsList.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.txt_no_of_sisters),
                    validString(familyDetails?.noOfSisters)
                )
            )
        }
        if (isValidString(familyDetails?.brothersMarried)) {
            fieldsList.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.txt_brothers_married),
                    validString(familyDetails?.brothersMarried)
                )
            )
        }
        if (isValidString(familyDetails?.sistersMarried)) {
            fieldsList.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.txt_sisters_married),
                    validString(familyDetails?.sistersMarried)
                )
            )
        }

        createProfileField(
            stringHelper.getString(R.string.txt_annual_family_income), validString(familyDetails?.familyAnnualIncome),
            "familyannualIncome",
            profileRepository.userType().toInt(),
            emptyFieldsData
        )?.let {
            // incomeData and it refer to the same object, so the currency is appended to the field
            // that is then added. Example: text "500000" with currency "INR" becomes "500000 INR".
            // Without a valid currency the text is left as it is.
            var incomeData = it
            incomeData.fieldText = if (isValidString(familyDetails?.familyIncomeCurrency)) {
                "${it.fieldText} ${validString(familyDetails?.familyIncomeCurrency)}"
            } else {
                it.fieldText
            }
            fieldsList.add(it)
        }

            // mode receives the user type. When mode is 1, the second argument is empty and the
            // last flag is true if key is valid. Otherwise the second argument is key, or empty
            // when key is null, and the flag is false. Example: mode 2 with key "k" gives ("k",
            // false); mode 1 with key "k" gives ("", true).
            val resultModel = if (fieldsList.isNotEmpty()) FamilyDetailsUiModel(
                stringHelper.getString(R.string.txt_about_family),
                if (mode == 1 || key == null) "" else key,
                fieldsList,
                false,
                mode == 1 && isValidString(key)
            ) else null

        return resultModel

    }

    /**
     * Nine candidate fields in a fixed order. Occupation is added directly with action 0 when
     * valid and does not consult the empty-fields maps. Family name, employed-in, company and
     * company location pass through applyViewFamilyAction. Returns null when no field is produced.
     */
    private suspend fun getFatherDetails(family: FamilyDetails?,
                                         emptyFieldsData: PremiumEmptyFieldsData): FamilyDetailsUiModel? {
        val fields = ArrayList<ProfileDetailField>()

        val fatherNameLabel = stringHelper.getString(R.string.txt_fathers_name)
        val fatherNameValue = validString(family?.fathersName)
        createProfileField(fatherNameLabel, fatherNameValue, "fathersName", profileRepository.userType(), emptyFieldsData)?.let(fields::add)

        val fatherFamilyLabel = stringHelper.getString(R.string.txt_fathers_family_name)
        val fatherFamilyValue = validString(family?.fathersFamilyName)
        createProfileField(fatherFamilyLabel, fatherFamilyValue, "fathersFamilyName", profileRepository.userType(),
                emptyFieldsData)?.let {
            fields.add(it.applyViewFamilyAction())
        }

        val ancestralLabel = stringHelper.getString(R.string.txt_fathers_ancestral_place)
        val ancestralValue = validString(family?.ancestralPlace)
        createProfileField(ancestralLabel, ancestralValue, "ancestralPlace", profileRepository.userType(), emptyFieldsData)
                ?.let(fields::add)

        val fatherEmployedLabel = stringHelper.getString(R.string.txt_father_employed_in)
        val fatherEmployedValue = validString(family?.fatherEmployedIn)
        createProfileField(fatherEmployedLabel, fatherEmployedValue, "fatherEmployedIn", profileRepository.userType(),
                emptyFieldsData)?.let {
            fields.add(it.applyViewFamilyAction())
        }

        val fathersDesignationLabel = stringHelper.getString(R.string.txt_fathers_designation)
        val fathersDesignationValue = validString(family?.fathersDesignation)
        createProfileField(fathersDesignationLabel, fathersDesignationValue, "fathersDesignation",
                profileRepository.userType(), emptyFieldsData)?.let(fields::add)

        if (isValidString(family?.fathersOccupation)) {
            fields.add(ProfileDetailField(stringHelper.getString(R.string.txt_fathers_occupation),
                    validString(family?.fathersOccupation), fieldAction = 0))
        }

        val fathersEducationLabel = stringHelper.getString(R.string.txt_fathers_education)
        val fathersEducationValue = validString(family?.fathersEducation)
        createProfileField(fathersEducationLabel, fathersEducationValue, "fathersEducation",
                profileRepository.userType(), emptyFieldsData)?.let(fields::add)

        val fathersCompanyLabel = stringHelper.getString(R.string.txt_fathers_company_name)
        val fathersCompanyValue = validString(family?.fathersCompany)
        createProfileField(fathersCompanyLabel, fathersCompanyValue, "fathersCompany", profileRepository.userType(),
                emptyFieldsData)?.let {
            fields.add(it.applyViewFamilyAction())
        }

        val companyLocationLabel = stringHelper.getString(R.string.txt_fathers_company_location)
        val companyLocationValue = validString(family?.fathersCompanyLocation)
        createProfileField(companyLocationLabel, companyLocationValue, "fathersCompanyLocation",
                profileRepository.userType(), emptyFieldsData)?.let {
            fields.add(it.applyViewFamilyAction())
        }

        return if (fields.isNotEmpty()) {
            FamilyDetailsUiModel(stringHelper.getString(R.string.txt_about_father), "", fields)
        } else {
            null
        }
    }

    /**
     * An unlocked state returns true first. Otherwise only an explicit true in showContactStatus
     * counts, so a null anywhere in the chain gives false.
     */
    private fun canShowContactDetails(): Boolean {
        if (contactDetailsUnlocked) return true
        return profileDto?.profileDetails?.showContactStatus?.showContactDetails == true
    }

    private lateinit var contactStatusMutable: MutableLiveData<ContactViewStatusUiModel>

    /**
     * Matches getFatherDetails field for field, using the mother's properties and named section
     * arguments. premiumFields may be null here, and then every map lookup finds nothing, so an
     * empty value produces no field.
     */
    private suspend fun getMotherDetails(
        familyDetails: FamilyDetails?,
        premiumFields: PremiumEmptyFieldsData?
    ): FamilyDetailsUiModel? {
        var list = ArrayList<ProfileDetailField>()

        createProfileField(
            stringHelper.getString(R.string.txt_mothers_name),
            validString(familyDetails?.mothersName),
            "mothersName",
            profileRepository.userType(),
            premiumFields
        )?.let { list.add(it) }
        createProfileField(
            stringHelper.getString(R.string.txt_mothers_family_name),
            validString(familyDetails?.mothersFamilyName),
            "mothersFamilyName",
            profileRepository.userType(),
            premiumFields
        )?.let { list.add(it.applyViewFamilyAction()) }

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
        )?.let { list.add(it.applyViewFamilyAction()) }

        createProfileField(
            stringHelper.getString(R.string.txt_mothers_designation),
            validString(familyDetails?.mothersDesignation),
            "mothersDesignation",
            profileRepository.userType(),
            premiumFields
        )?.let { list.add(it) }

        if (isValidString(familyDetails?.mothersOccupation)) {
            list.add(
                ProfileDetailField(
                    fieldHint = stringHelper.getString(R.string.txt_mothers_occupation),
                    fieldText = validString(familyDetails?.mothersOccupation),
                    fieldAction = 0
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
        )?.let { list.add(it.applyViewFamilyAction()) }

        createProfileField(
            stringHelper.getString(R.string.txt_mothers_company_location),
            validString(familyDetails?.mothersCompanyLocation),
            "mothersCompanyLocation",
            profileRepository.userType(),
            premiumFields
        )?.let { list.add(it.applyViewFamilyAction()) }


        // Returns null when no field was produced, so dtoToModelImpl skips the section entirely.
        return if (list.isNotEmpty()) FamilyDetailsUiModel(
            title = stringHelper.getString(R.string.txt_about_mother),
            imageUrl = "",
            familyFields = list
        ) else null
    }

    /**
     * Looks fieldName up in the profile map of the empty-fields data. A null data object, a null
     * map or a missing key each give null.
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
     * Same lookup against the user map. Callers check actionType "update" on this result, while
     * "request" and "requested" are checked on the profile-map result.
     */
    private fun findUserField(
        fieldName: String,
        premiumFields: PremiumEmptyFieldsData?
    ): UserField? {
        return if (premiumFields?.user != null && premiumFields.user?.containsKey(fieldName)!!) {
            premiumFields.user?.get(fieldName)
        } else null

    }

    private lateinit var keyValueMutable: MutableLiveData<CommonKeyValueModel>

    /**
     * Uses the same twelve fields and the same cap of eight as getBrotherDetails, written as a for
     * loop. counter captures the position before the increment, so titles number by position in
     * the sister list. A sister past the cap with isDifferentProfile false is collected in the
     * local siblingItem list and skipped with continue.
     */
    private suspend fun getSisterDetails(
        sibling: Siblings?,
        profileEmptyFieldsData: PremiumEmptyFieldsData?,
        isDifferentProfile: Boolean,
    ): ArrayList<FamilyDetailsUiModel>? {
        val sisterData = ArrayList<FamilyDetailsUiModel>()

        val siblingItem = ArrayList<Siblings.SiblingItem>()

        val sisterTitle = stringHelper.getString(R.string.txt_about_my_sister)
        var currentSiblingCount = 0

        // With no sister list, this returns null right away, since sisterData is still empty at
        // this point.
        if (sibling?.getSisters() == null) {
            return if (sisterData.isEmpty()) {
                null
            } else {
                sisterData
            }
        }

        for (siblingList in sibling.getSisters()) {
            val counter = currentSiblingCount
            val sisterDetailsList = ArrayList<ProfileDetailField>()

            // Beyond eight sisters, details are only built when isDifferentProfile is set
            if (currentSiblingCount >= 8 && isDifferentProfile.not()) {
                siblingItem.add(siblingList)
                currentSiblingCount++
                continue
            }

            currentSiblingCount++

            createProfileField(
                stringHelper.getString(R.string.text_marital_status),
                maritalStatusLabel(validString(siblingList.married)),
                "invalid",
                profileRepository.userType(),
                profileEmptyFieldsData,
            )?.let { sisterDetailsList.add(it) }
            createProfileField(
                stringHelper.getString(R.string.txt_name),
                validString(siblingList.name),
                "invalid",
                profileRepository.userType(),
                profileEmptyFieldsData,
            )?.let { sisterDetailsList.add(it) }
            createProfileField(
                stringHelper.getString(R.string.txt_few_words_about_sister),
                validString(siblingList.aboutSibling),
                "invalid",
                profileRepository.userType(),
                profileEmptyFieldsData,
            )?.let { sisterDetailsList.add(it) }
            createProfileField(
                stringHelper.getString(R.string.text_education),
                validString(siblingList.education),
                "invalid",
                profileRepository.userType(),
                profileEmptyFieldsData,
            )?.let { sisterDetailsList.add(it) }
            createProfileField(
                stringHelper.getString(R.string.txt_company),
                validString(siblingList.company),
                "invalid",
                profileRepository.userType(),
                profileEmptyFieldsData,
            )?.let { sisterDetailsList.add(it.applyViewFamilyAction()) }
            createProfileField(
                stringHelper.getString(R.string.txt_designation),
                validString(siblingList.designation),
                "invalid",
                profileRepository.userType(),
                profileEmptyFieldsData,
            )?.let { sisterDetailsList.add(it) }
            createProfileField(
                stringHelper.getString(R.string.txt_brother_in_law_name),
                validString(siblingList.spouseName),
                "invalid",
                profileRepository.userType(),
                profileEmptyFieldsData,
            )?.let { sisterDetailsList.add(it) }
            createProfileField(
                stringHelper.getString(R.string.txt_brother_in_law_family_name),
                validString(siblingList.spouseFamilyName),
                "invalid",
                profileRepository.userType(),
                profileEmptyFieldsData,
            )?.let { sisterDetailsList.add(it.applyViewFamilyAction()) }
            createProfileField(
                stringHelper.getString(R.string.txt_few_words_about_brother_in_law),
                validString(siblingList.aboutSpouse),
                "invalid",
                profileRepository.userType(),
                profileEmptyFieldsData,
            )?.let { sisterDetailsList.add(it) }
            createProfileField(
                stringHelper.getString(R.string.txt_brother_in_law_education),
                validString(siblingList.spouseEducation),
                "invalid",
                profileRepository.userType(),
                profileEmptyFieldsData,
            )?.let { sisterDetailsList.add(it) }
            createProfileField(
                stringHelper.getString(R.string.txt_brother_in_law_company_and_location),
                validString(siblingList.spouseCompany),
                "invalid",
                profileRepository.userType(),
                profileEmptyFieldsData,
            )?.let { sisterDetailsList.add(it.applyViewFamilyAction()) }
            createProfileField(
                stringHelper.getString(R.string.txt_brother_in_law_designation),
                validString(siblingList.spouseDesignation),
                "invalid",
                profileRepository.userType(),
                profileEmptyFieldsData,
            )?.let { sisterDetailsList.add(it) }

            // Example: the second sister with at least one field is titled "<txt_about_my_sister>
            // 2". A sister with no fields adds nothing, but her number is still used up.
            if (sisterDetailsList.isNotEmpty()) {
                val childDetailsViewModel = FamilyDetailsUiModel(
                    sisterTitle + " " + (counter + 1),
                    "",
                    sisterDetailsList,
                )
                sisterData.add(childDetailsViewModel)
            }
        }

        // isNullOrEmpty on this non-null list works as isEmpty.
        return if (sisterData.isNullOrEmpty()) {
            null
        } else {
            sisterData
        }
    }

    private val _contactViewStatus = MutableLiveData<ContactViewStatusUiModel>()

    private val _contactSiblings = MutableLiveData<ArrayList<ContactInfoDto.Sibling>>()

    private val _siblingList = MutableLiveData<ArrayList<ContactInfoDto.Sibling>>()

    private val _familyDetails = MutableLiveData<ArrayList<FamilyDetailsUiModel>>()

    private val _contacts = MutableLiveData<ArrayList<ContactUiModel>>()

    private val _contactList = MutableLiveData<ArrayList<ContactUiModel>>()

    private val _mediaWrapper = MutableLiveData<MediaUiModelWrapper>()

    private val _keyValue = MutableLiveData<CommonKeyValueModel>()

    /**
     * Handles non-empty values; here key is the hint, label the value and key1 the lookup name.
     * For user type 1 the value is not passed on: an "update" user-map entry gives action 2 with
     * its message and updateAction true, and anything else gives action 3. For other types the
     * value is shown, and an "update" entry adds its message. Example: type 2, value "B.Tech" and
     * an update entry with message "m" give text "B.Tech", message "m" and updateAction true.
     */
    private fun buildSimpleField(key: String, label: String, key1: String, type: Int, empty: PremiumEmptyFieldsData?): ProfileDetailField {
        if (type == 1) {
            val uf = findUserField(key1, empty)
            return if (uf != null && uf.actionType == "update")
                ProfileDetailField(key, fieldAction = 2,
                    fieldMessage = uf.actionMsg.validString(), updateMessage = uf.actionMsg.validString(),
                    fieldParam = key1, updateAction = true)
            else ProfileDetailField(key, fieldAction = 3, fieldParam = key1)
        } else {
            val uf = findUserField(key1, empty)
            val actionMessage = if (uf != null && uf.actionType == "update") uf.actionMsg.validString() else ""
            return ProfileDetailField(key, label, fieldMessage = actionMessage,
                fieldParam = key1, updateAction = uf?.actionType == "update", updateMessage = actionMessage)
        }
    }

    /**
     * Handles empty values and returns null unless a map asks for an action. For user type 1, a
     * user-map "update" wins with action 2; otherwise a profile-map "request" gives action 1 and
     * "requested" gives action 4. For other types only "request" (1) or "requested" (4) yields a
     * field, and an update message is added when the user map says "update". Example: type 2,
     * profile "request" and no user entry give action 1 with an empty message.
     */
    private fun buildRequestField(key: String, label: String, key1: String, type: Int, empty: PremiumEmptyFieldsData?): ProfileDetailField? {
        if (type == 1) {
            val uf = findUserField(key1, empty)
            val field = findProfileField(key1, empty)
            return when {
                uf != null && uf.actionType == "update" ->
                    ProfileDetailField(key, fieldAction = 2,
                        fieldMessage = uf.actionMsg.validString(), updateMessage = uf.actionMsg.validString(),
                        fieldParam = key1, updateAction = true)

                field != null && field.actionType == "request" ->
                    ProfileDetailField(key, fieldAction = 1,
                        fieldMessage = uf?.actionMsg.validString(), fieldParam = key1)

                field != null && field.actionType == "requested" ->
                    ProfileDetailField(key, fieldAction = 4,
                        fieldMessage = uf?.actionMsg.validString(), fieldParam = key1)
                else -> null
            }
        } else {
            val field = findProfileField(key1, empty)
            val uf = findUserField(key1, empty)
            val actionMessage = if (uf != null && uf.actionType == "update") uf.actionMsg.validString() else ""
            val editGreenColor = uf?.actionType == "update"
            return when {
                field != null && field.actionType == "request" ->
                    ProfileDetailField(key, fieldAction = 1,
                        fieldMessage = actionMessage, fieldParam = key1, updateAction = editGreenColor, updateMessage = actionMessage)

                field != null && field.actionType == "requested" ->
                    ProfileDetailField(key, fieldAction = 4,
                        fieldMessage = actionMessage, fieldParam = key1, updateAction = editGreenColor, updateMessage = actionMessage)
                else -> null
            }
        }
    }

    /**
     * Returns empty text when photos are protected or no thumbnail exists, so a protected
     * profile's thumbnail is not passed to the status card.
     */
    private suspend fun getProfileThumbnail(): String =
        if (!isPhotoProtected()) profileDto?.profileDetails?.profileMainThumbImage ?: "" else ""

    /**
     * Compares the lowercased gender with "male" and "m". Example: "M" or "Male" gives true;
     * "Female" or an empty value gives false.
     */
    private fun isMale(dto: ProfileDto?): Boolean {
        val g = dto?.profileDetails?.profileGender.validString()
        return g.lowercase() == "male" || g.lowercase() == "m"
    }

    /**
     * For user type 1, shows the profile id. Otherwise shows the name with runs of whitespace
     * collapsed, trailing space trimmed and HTML converted to text. Example: "A  B " becomes "A
     * B".
     */
    private suspend fun nameOrId() =
        if (profileRepository.userType() == 1) profileDto?.profileId.validString() else AppUtils.textFromHtml(profileDto?.profileDetails?.basicDetails?.name?.replace(Regex("\\s+"), " ")?.trimEnd()).validString()

    /**
     * When showMessage is true, posts the confirmation layout with the remaining-views and SMS
     * lines and a question built from the raw dto name. Otherwise posts the package layout with
     * package name, validity text, the remaining-views line and the DTO itself. Both layouts share
     * the name or id, location, photo flag, thumbnail, contact visibility, message and gender.
     */
    private suspend fun onContactViewSuccess(data: ContactInfoDto) {
        if (data.contactDetails?.showMessage == true) {
            val title = "${stringHelper.getString(R.string.txt_would_you_like_to_view_one)} ${profileDto?.profileDetails?.basicDetails?.name} ${stringHelper.getString(R.string.txt_would_you_like_to_view_two)}"
            contactViewStatus.value = ContactViewStatusUiModel(
                title = nameOrId().validString(), desc = locationLabel().validString(), showRemaining = true,
                contactViewRemaining = contactViewsRemainingText(data),
                confirmationDesc = title, smsRemaining = remainingSmsViewsText(data),
                isPhotoProtected = isPhotoProtected(), imageUrl = getProfileThumbnail(),
                showContacts = canShowContactDetails(), welneZoMessage = contactMessage().validString(),
                isMale = isMale(profileDto))
        } else {
            // Example: profileLoaded false and remainingContactViews -1 stop here with progress
            // off and no status posted. A null count is read as 0 and continues.
            if (!profileLoaded && (data.remainingContactViews ?: 0) < 0) {
                updateProgressState(false); return
            }
            profileRepository.getPackageValidity()
            contactViewStatus.value = ContactViewStatusUiModel(
                title = nameOrId().validString(), desc = locationLabel().validString(), showRemaining = false,
                packageTitle = stringHelper.getString(R.string.txt_current_package),
                packageName = loadPackageName(), packageVal = getPackageValidityText(),
                contactViewRemaining = remainingContactViewsText(data),
                isPhotoProtected = isPhotoProtected(), imageUrl = getProfileThumbnail(),
                showContacts = canShowContactDetails(), welneZoMessage = contactMessage().validString(),
                isMale = isMale(profileDto),
                contactViewDto = data)
        }
        // Reached on both branches except the early return, which turns progress off itself.
        updateProgressState(false)
    }

    // A user type of 1 denotes a free account
    suspend fun isFreeAccountLoggedIn(): Boolean {
        return profileRepository.userType() == 1
    }

    /**
     * Shows the error text if present and turns off the local progress. No status or action is
     * posted.
     */
    private fun showErrorMessage(error: DataState.Error) {
        error.message?.let { setErrorMessage(it) }
        updateProgressState(false)
    }

    /**
     * Used by the media flow. It shows the error text, turns the base-class progress off and posts
     * action 2, the same code sent when the media response is empty.
     */
    private fun handleProgressError(error: DataState.Error) {

        error.message?.let { setErrorMessage(it) }
        setProgressState(false)
        actionMutableLiveData.value = 2
    }

    /**
     * Keeps only photos whose type is "family", each as MediaUiModel(thumb, thumb, main), and at
     * most one video as MediaUiModel("", thumb, main). With neither, it posts action 2 and shows
     * the prompt message as an error when that message is valid. Otherwise it posts the wrapper
     * with the prompt's showInfo flag and message. Progress turns off in both cases.
     */
    private fun buildMediaList(data: PrepareMediaDto){

        val mediaList = ArrayList<MediaUiModel>()
        var videoItem: MediaUiModel? = null

        data.photos?.images?.photos?.forEach {
            if(it.type == "family"){
                val thumb = validString(it.thumb)
                val main = validString(it.main)
                mediaList.add(MediaUiModel(thumb,thumb,main))
            }
        }


        data.photos?.videoItem?.let {
            val thumb = validString(it.thumb)
            val main = validString(it.main)
            videoItem = MediaUiModel("", thumb, main)
        }


        if(mediaList.isEmpty() && videoItem == null) {

                actionMutableLiveData.value = 2
                val msg = data.prompt?.msg
                if (isValidString(msg)) setErrorMessage(validString(msg))

        }
        else  media.value = MediaUiModelWrapper(
            data.prompt?.showInfo == true,
            validString(data.prompt?.msg),
            mediaList,videoItem)


        setProgressState(false)

    }

    /**
     * Must be called before fetchContactViews, prepareMedia and requestField, which read the id
     * stored here. The same applies to the text helpers, which read the dto.
     */
    fun setProfileData(profileId:String,profileDto:ProfileDto?){
        locationText = profileId
        this.profileDto = profileDto
    }

    /**
     * Returns false while contact details are unlocked; otherwise returns the dto's flag, which is
     * null when no dto is stored.
     */
    fun getPhotoPwdRequestStatus():Boolean? = if(contactDetailsUnlocked) false else profileDto?.photoPwdRequestStatus

    /**
     * Sends the stored id and the field name. The numbers are reordered on the way:
     * requestField("fathersName", 7, 1, 3) reaches applyPostResponse as actionId 3, reqId 7 and
     * failedOpposite 1, and posts CommonKeyValueModel("", "", 1, 3, 7).
     */
    fun requestField( field:String, reqId:Int, failedOpposite:Int, inputType:Int) {
        val params = HashMap<String, String>()
        params["profileId"] = validString(locationText)
        params["field"] = field
        requestPremiumField(params,reqId,failedOpposite,inputType)
    }

    /**
     * Same effect as showErrorMessage: error text if present and local progress off. No key-value
     * model is posted, so observers of keyValueLiveData only hear about successful requests.
     */
    private fun handleRequestError(error: DataState.Error){
        error.message?.let {
            setErrorMessage(it)
        }
        updateProgressState(false)
    }

    /**
     * Shows the success message and then the info message through setErrorMessage, so when both
     * exist the info text is set last. It then turns local progress off and posts the key-value
     * model with empty strings and the routed numbers.
     */
    private fun applyPostResponse(
        data: PostResponse,
        actionId: Int,
        reqId: Int,
        failedOpposite: Int
    ) {
        data.let {
            it.success?.message?.let { message -> setErrorMessage(message) }
            it.info?.message?.let { message -> setErrorMessage(message) }
        }

        updateProgressState(false)
        keyValue.value = CommonKeyValueModel("", "", failedOpposite, actionId, reqId)
    }

    /**
     * Formats the txt valid_till string with the repository's validity value. loadFamilyDetails
     * also passes this text as the key for the about-family section.
     */
    private suspend fun getPackageValidityText(): String =
        stringHelper.getString(R.string.text_valid_till)
            .format(profileRepository.getPackageValidity())

    /**
     * Does nothing without a valid stored id. Without internet, it shows the error and stops. A
     * successful response with null data posts nothing, and an error only shows its message and
     * turns progress off.
     */
    fun fetchContactViews(){

        if(isValidString(locationText)){
            viewModelScope.launch {
                if(!internetUtils.checkForInternet()){
                    setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                    return@launch
                }

                when (val response = safeApiCall { ContactViewsFetch(this@FamilyDetailsViewModel)() }) {
                    is DataState.Success -> response.data?.let { onContactViewSuccess(it) }
                    is DataState.Error -> showErrorMessage(response)
                }

            }
        }
    }

    /**
     * Falls back to the placeholder string when the dto has no valid about-father text, so the
     * result is never null.
     */
    fun getAboutFatherDisplay(): String{
        return if (
            isValidString(profileDto?.profileDetails?.familyDetails?.aboutFatherText)
        ) {
            validString(profileDto?.profileDetails?.familyDetails?.aboutFatherText)
        } else {
            stringHelper.getString(R.string.txt_about_father_dummy)
        }

    }

    /**
     * Same fallback rule as getAboutFatherDisplay, using the mother's text and placeholder.
     */
    fun getAboutMotherDisplay(): String{
        return if (
            isValidString(profileDto?.profileDetails?.familyDetails?.aboutMotherText)
        ) {
            validString(profileDto?.profileDetails?.familyDetails?.aboutMotherText)
        } else {
            stringHelper.getString(R.string.txt_about_mother_dummy)
        }
    }

    /**
     * Builds the family sections of current in display order and hands each to block; the flag is
     * true for the about-family section. Without the empty-fields data no section
     * is built.
     */
    private suspend fun FamilyDetails?.dtoToModelImpl(
        key: String?, current: ProfileDto?, helper: StringHelper, request: PremiumEmptyFieldsData?,
        viaContact: Boolean, block: (FamilyDetailsUiModel, Boolean, () -> Unit) -> Unit
    ): FamilyDetailsUiModel? {
        val data = request ?: return null
        val siblings = current?.profileDetails?.siblings
        // The user type is passed as mode. Only this call hands true to the block, and each rest
        // lambda passed along is empty.
        getFamilyDetails(key, this, data, profileRepository.userType())?.let { block(it, true) {} }
        getFatherDetails(this, data)?.let { block(it, false) {} }
        getMotherDetails(this, data)?.let { block(it, false) {} }
        getBrotherDetails(siblings, data, viaContact)?.forEach { block(it, false) {} }
        getSisterDetails(siblings, data, viaContact)?.forEach { block(it, false) {} }
        // The sections reach the caller only through block; the return value here is null.
        return null
    }

    /**
     * Turns progress on, then on Dispatchers.IO collects the sections in the order dtoToModelImpl
     * gives them and posts the list with postValue. With a null request, the posted list is empty.
     * familyIndex is set to the list size just before the about-family section is added, which
     * makes it 0 because that section comes first.
     */
    fun loadFamilyDetails(current: ProfileDto?,request: PremiumEmptyFieldsData?){
            setProgressState(true)
            viewModelScope.launch(Dispatchers.IO) {
                val list = ArrayList<FamilyDetailsUiModel>()

                with(current?.profileDetails?.familyDetails){

                    dtoToModelImpl(
                        getPackageValidityText(),
                        current,
                        stringHelper,
                        request,
                        false,
                        block = { item ,further,rest->
                            if(further) familyIndex = list.size
                            list.add(item)
                            rest()
                        }
                    )?.let {
                        list.add(it)
                    }
                }
                familyDetailsMutable.postValue(list)
        }
    }

    /**
     * Without internet, shows the error and returns before progress is shown. Otherwise progress
     * turns on, success goes to applyPostResponse and error to handleRequestError; both turn local
     * progress off.
     */
    private fun requestPremiumField(
        fields: HashMap<String, String>,
        type: Int = 0, uiType: Int = 0,
        position: Int = 0
    ) {
        viewModelScope.launch {

            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }

            updateProgressState(true)

            val result = safeApiCall {
                profileRepository.requestPremiumField(fields)
            }
            when (result) {
                is DataState.Success -> {
                    applyPostResponse(
                        result.data,
                        actionId = position, reqId = type, failedOpposite = uiType
                    )
                }
                is DataState.Error -> {
                    handleRequestError(result)
                }
            }
        }
    }

    /**
     * The only writer of loadingState. LiveData.value must be set on the main thread, which holds
     * for its callers because they run in viewModelScope launches.
     */
    private fun updateProgressState(flag: Boolean) {
        loadingState.value = flag
    }

    private suspend fun loadPackageName() = profileRepository.getPackageName()

    /**
     * Runs the profile detail fetch first and the my-profile fetch second in one coroutine. The
     * second fetch still runs when the first returned early for lack of internet.
     */
    fun refreshFamilyDetails() {
        viewModelScope.launch {
            refreshProfileDetail()
            refreshMyProfile()
        }
    }

    /**
     * Has an effect only when a dto is stored. Afterwards getPhotoPwdRequestStatus returns true
     * unless contact details are unlocked, and prepareFamilyPhotos posts action 2.
     */
    fun markPhotoPwdRequested() {
        profileDto?.photoPwdRequestStatus = true
    }

    /**
     * Gives the base class the same ProfileRepository instance that the rest of this class uses.
     */
    override val repository: ProfileRepository get() {
        return profileRepository
    }

    /**
     * Posts 999, a code that no other method here sends.
     */
    fun actionBack() {
        actionMutableLiveData.value = 999
    }

    /**
     * A null dto, a null count or a count of 0 all give false.
     */
    fun hasFamilyPhotos(): Boolean {
        return profileDto?.profileDetails?.familyPhotosCount?.let { it > 0 } ?: false
    }

    /**
     * A missing dto or a missing flag reads as not protected.
     */
    fun isPhotoProtected(): Boolean {
        return profileDto?.profileDetails?.photoProtected ?: false
    }

    /**
     * No family photos posts 2. A photo request already made posts 2. Protected photos without a
     * request post 1. Otherwise prepareMedia runs. Example: three photos, request status null and
     * protected true post 1.
     */
    fun prepareFamilyPhotos() {
        viewModelScope.launch {

            if (!hasFamilyPhotos()) {
                actionMutableLiveData.value = 2
                return@launch
            }

            if (getPhotoPwdRequestStatus() != true) {
                if (isPhotoProtected()) {
                    actionMutableLiveData.value = 1
                    return@launch
                } else {
                    prepareMedia()
                }
            } else {
                actionMutableLiveData.value = 2
            }
        }
    }

    /**
     * Without internet, turns progress off and shows the error. Without a valid stored id, it
     * returns silently before progress is shown. Otherwise progress turns on and the call runs;
     * success goes to buildMediaList and error to handleProgressError, and both turn progress off.
     */
    fun prepareMedia() {
        viewModelScope.launch {

            if (!internetUtils.checkForInternet()) {
                setProgressState(false)
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }

            if (!isValidString(locationText)) return@launch

            setProgressState(true)

            val result = safeApiCall {
                profileRepository.prepareMedia(validString(locationText))
            }

            when (result) {
                is DataState.Success -> {
                    buildMediaList(result.data)
                }
                is DataState.Error -> {
                    handleProgressError(result)
                }
            }
        }
    }
}
