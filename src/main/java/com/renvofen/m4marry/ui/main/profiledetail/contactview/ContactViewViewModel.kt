/*
 * Turns a fetched ContactInfoDto into lists of ContactUiModel rows for a profile's contact view
 * and publishes them through LiveData. It also publishes numeric action codes for the screen and
 * the result of recording a contact view. The host assigns stringHelper and internetUtils and
 * calls updateProfileId, which stores the profile id and the incoming ContactViewStatusUiModel.
 * setupContactsData and processFamilyDetails then build rows on Dispatchers.Default and post them,
 * while contactViewed calls the repository from the main-scoped coroutine and publishes a rebuilt
 * status model. The isRoyale flag, filled in asynchronously from the account type, and the stored
 * contactStatus together decide whether contact details are shown and which welneZoMessage is
 * used.
 */
package com.renvofen.m4marry.ui.main.profiledetail.contactview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactInfoDto
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactViewStatusUiModel
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Relies on BaseViewModel for setErrorMessage, setProgressState and safeApiCall, all used below.
 * The constructor's ProfileRepository becomes the overridden repository property, so the base
 * class and this class share one instance.
 */
class ContactViewViewModel(_repository: ProfileRepository) : BaseViewModel() {

    /**
     * Must be assigned before setupContactsData, processFamilyDetails, either load-more function
     * or contactViewed runs, because row labels and section headings are read from it. Being
     * lateinit, reading it unassigned throws UninitializedPropertyAccessException. The builders
     * read it from a Dispatchers.Default thread, not only from the main thread.
     */
    lateinit var stringHelper: StringHelper
    /**
     * Read only in contactViewed, to choose between the no-internet error and the network call.
     * The same lateinit rule applies: it must be set before contactViewed is called.
     */
    lateinit var internetUtils: InternetUtils

    /**
     * Overrides the base class property with the constructor argument, so repository calls here
     * and in BaseViewModel go to the same object.
     */
    override val repository: ProfileRepository = _repository

    /**
     * Carries action codes for the screen: 1 to 6 from the postAction functions, 999 from
     * actionBack, and 4 again after a failed contactViewed call. It is written with value, so
     * every setter must run on the main thread.
     */
    private val actionMutable = MutableLiveData<Int>()
    val actionLiveData: LiveData<Int> = actionMutable


    /**
     * Set only by updateProfileId; contactViewed does nothing while it is null or fails
     * isValidString.
     */
    private var profileId: String? = null
    /**
     * onContactViewedSuccess copies title, desc, imageUrl and isMale from this status into the
     * model it builds. A missing status gives empty strings there and false for isMale.
     */
    private var contactStatus: ContactViewStatusUiModel? = null

    /**
     * Receives an empty ContactViewStatusUiModel at the start of every contactViewed request that
     * gets past the internet check.
     */
    private val statusUpdates = MutableLiveData<ContactViewStatusUiModel>()
    private val statusUpdatesLiveData: LiveData<ContactViewStatusUiModel> = statusUpdates

    /**
     * Receives the model built by onContactViewedSuccess. It is written with value from the
     * main-scoped coroutine, before progress is switched off.
     */
    private val viewStatusUpdates = MutableLiveData<ContactViewStatusUiModel>()
    val viewStatusLiveData: LiveData<ContactViewStatusUiModel> = viewStatusUpdates

    /**
     * Keyed by tab index: 0 holds contact rows, 1 education and company rows, 2 the list from
     * buildPlaceholderItems, and 3 reference rows. Every setupContactsData call posts a fresh map,
     * replacing the previous one as a whole.
     */
    private val contactsByTab = MutableLiveData<HashMap<Int, ArrayList<ContactUiModel>>>()
    val contactsByTabLiveData: LiveData<HashMap<Int, ArrayList<ContactUiModel>>> = contactsByTab

    /**
     * Holds the brothers beyond the first 8 from the latest buildBrotherItems call that had any. A
     * call without overflow posts nothing, so the previous value stays in place.
     */
    private val moreBrothers = MutableLiveData<ArrayList<ContactInfoDto.Sibling>>()
    val moreBrothersLiveData: LiveData<ArrayList<ContactInfoDto.Sibling>> = moreBrothers

    /**
     * Holds the sisters beyond the first 8, under the same posting rule as moreBrothers.
     */
    private val moreSisters = MutableLiveData<ArrayList<ContactInfoDto.Sibling>>()
    val moreSistersLiveData: LiveData<ArrayList<ContactInfoDto.Sibling>> = moreSisters

    /**
     * Gets the family, father and mother rows under one heading, or an empty list when
     * familyDetails is null.
     */
    private val familyContacts = MutableLiveData<ArrayList<ContactUiModel>>()
    val familyContactsLiveData: LiveData<ArrayList<ContactUiModel>> = familyContacts

    /**
     * Gets the rows from buildBrotherItems, which may end with a type 5 row when more than 8
     * brothers exist.
     */
    private val brothersContacts = MutableLiveData<ArrayList<ContactUiModel>>()
    val brothersContactsLiveData: LiveData<ArrayList<ContactUiModel>> = brothersContacts

    /**
     * Gets the rows from buildSisterItems, under the same 8-entry rule as the brothers.
     */
    private val sistersContacts = MutableLiveData<ArrayList<ContactUiModel>>()
    val sistersContactsLiveData: LiveData<ArrayList<ContactUiModel>> = sistersContacts

    /**
     * Starts false and turns true only after the init coroutine reads a matching account type.
     * Until then, canShowContactDetails and resolveWelneZoMessage treat the account as not royale.
     */
    private var isRoyale: Boolean = false
    /**
     * Starts at 1, so isDefaultTab is true until the userType call launched by updateProfileId
     * returns and overwrites it.
     */
    private var viewType = 1

    private var pendingMessage = ""

    init {
        // Runs on the main-scoped coroutine without blocking construction, so code run right after
        // creation still sees isRoyale as false.
        viewModelScope.launch {
            // The comparison ignores case, so types ending in ROYALE or Royale also set the flag.
            // A null account type yields null, which is not equal to true, so the flag becomes
            // false.
            setRoyale(repository.getAccountType()?.endsWith("royale", true) == true)
        }
    }


    /**
     * contactStatus is stored here and read later by resolveWelneZoMessage,
     * canShowContactDetails and onContactViewedSuccess. A null value is tolerated by each of them.
     */
    fun updateProfileId(_profileId: String, _contactStatus: ContactViewStatusUiModel) {
        // Both values are stored synchronously, so a contactViewed call made right after this one
        // already sees them.
        profileId = _profileId
        contactStatus = _contactStatus

        // The launch does not wait: viewType changes only once repository.userType() returns, and
        // isDefaultTab reflects the old value until then.
        viewModelScope.launch {
            viewType = repository.userType()
        }
    }

    /**
     * Also called by the init coroutine, so a value set directly before that coroutine finishes is
     * overwritten by the account-type result.
     */
    fun setRoyale(value: Boolean) {
        isRoyale = value
    }

    /**
     * Each postAction function writes one fixed number to actionLiveData. The codes are plain
     * integers, so the observer has to map each number to its own handling.
     */
    fun postActionOne() {
        actionMutable.value = 1
    }

    fun postActionTwo() {
        actionMutable.value = 2
    }

    fun postActionThree() {
        actionMutable.value = 3
    }

    fun postActionFour() {
        actionMutable.value = 4
    }

    fun postActionFive() {
        actionMutable.value = 5
    }

    fun postActionSix() {
        actionMutable.value = 6
    }

    /**
     * 999 lies outside the 1 to 6 range used by the other setters and the 4 posted by handleError,
     * so the observer can tell a back request apart.
     */
    fun actionBack() {
        actionMutable.value = 999
    }

    /**
     * True whenever viewType is 1, including the default before userType() has answered.
     */
    val isDefaultTab: Boolean get() = viewType == 1

    /**
     * Builds all four tab lists on a background dispatcher and posts them together with postValue,
     * which is allowed off the main thread. Observers receive the whole map at once, never one tab
     * at a time. Only tab 0 depends on showProfileDetails and welneZoMessage.
     */
    fun setupContactsData(data: ContactInfoDto, showProfileDetails: Boolean, welneZoMessage: String) {
        viewModelScope.launch(Dispatchers.Default) {
            val contactMap = HashMap<Int, ArrayList<ContactUiModel>>()
            contactMap[0] = buildContactItems(data, showProfileDetails, welneZoMessage)
            contactMap[1] = buildEducationItems(data)
            // Key 2 is filled from buildPlaceholderItems, which returns a new empty list whatever
            // data holds.
            contactMap[2] = buildPlaceholderItems(data)
            contactMap[3] = buildReferenceItems(data)
            contactsByTab.postValue(contactMap)
        }
    }

    /**
     * Runs on Dispatchers.Default and posts three separate values. An observer of
     * familyContactsLiveData may therefore see its update before the brothers and sisters lists
     * arrive. The sibling builders may also post to moreBrothers and moreSisters during this call.
     */
    fun processFamilyDetails(_data: ContactInfoDto) {
        viewModelScope.launch(Dispatchers.Default) {
            val familyList = ArrayList<ContactUiModel>()
            val family = _data.familyDetails

            // With no familyDetails, the family list is posted empty, but the sibling lists are
            // still built from _data.siblings.
            if (family != null) {
                // The heading row is added whenever familyDetails is non-null. The general, father
                // and mother rows follow in that order.
                familyList.add(ContactUiModel(4, "", stringHelper.getString(R.string.txt_family_details), "", ""))
                familyList.addAll(buildFamilyItems(family))
                familyList.addAll(buildFatherItems(family))
                familyList.addAll(buildMotherItems(family))
            }

            familyContacts.postValue(familyList)
            brothersContacts.postValue(buildBrotherItems(_data.siblings))
            sistersContacts.postValue(buildSisterItems(_data.siblings))
        }
    }

    /**
     * userPackageState receives the welneZoMessage passed to setupContactsData. It becomes a
     * single type 8 row right after the heading, with an empty label.
     */
    private fun buildContactItems(
        data: ContactInfoDto,
        showProfileDetails: Boolean,
        userPackageState: String
    ): ArrayList<ContactUiModel> {
        // Rows come out in a fixed order: the heading, the optional type 8 row, the four contacts
        // fields, then the contactDetails fields. Each field is skipped when it fails
        // isValidString.
        val items = arrayListOf<ContactUiModel>()
        items.add(
            ContactUiModel(
                4, "",
                stringHelper.getString(R.string.text_label_contact_details), "", ""
            )
        )

        if (userPackageState.isValidString()) {
            items.add(
                ContactUiModel(
                    8, "",
                    userPackageState.validString(), "", ""
                )
            )
        }
        // Contact person, relationship, preferred time and profile creator are shown whatever
        // showProfileDetails is.
        if (data.contacts?.contactPerson.isValidString()) {
            items.add(
                ContactUiModel(
                    0,
                    stringHelper.getString(R.string.txt_contact_name),
                    data.contacts?.contactPerson.validString(), "", ""
                )
            )
        }

        if (data.contacts?.relationToUser.isValidString()) {
            items.add(
                ContactUiModel(
                    0,
                    stringHelper.getString(R.string.txt_relationship_with_person),
                    data.contacts?.relationToUser.validString(), "", ""
                )
            )
        }

        if (data.contacts?.preferredTimeToCall.isValidString()) {
            items.add(
                ContactUiModel(
                    0,
                    stringHelper.getString(R.string.txt_convenient_time_to_call),
                    data.contacts?.preferredTimeToCall.validString(), "", ""
                )
            )
        }

        if (data.contacts?.profileCreatedBy.isValidString()) {
            items.add(
                ContactUiModel(
                    0,
                    stringHelper.getString(R.string.txt_profile_created_by),
                    data.contacts?.profileCreatedBy.validString(), "", ""
                )
            )
        }

        // From here through address2, each row also needs showProfileDetails. With it false, a
        // profile holding only these fields yields just the heading and the optional type 8 row.
        if (data.contacts?.preferredContactType.isValidString()) {
            if (showProfileDetails) {
                items.add(
                    ContactUiModel(
                        0,
                        stringHelper.getString(R.string.txt_preferred_contact_type),
                        data.contacts?.preferredContactType.validString(), "", ""
                    )
                )
            }
        }

        // The row type comes from the landline approval status, so "rejected" gives type 10. The
        // number goes through formatLandline with its country and area codes. Only the phone rows
        // pass the sixth argument true; the other rows leave it at its default.
        if (data.contactDetails?.landline.isValidString()) {
            if (showProfileDetails) {
                items.add(
                    ContactUiModel(
                        mapApprovalStatus(data.contactDetails?.landlineApprovalStatus),
                        stringHelper.getString(R.string.text_landline_number),
                        formatLandline(
                            data.contactDetails?.landlineCountryCode,
                            data.contactDetails?.landlineAreaCode,
                            data.contactDetails?.landline
                        ), "", "", true
                    )
                )
            }
        }

        // Same pattern as the landline, but the number goes through formatMobile, which takes only
        // a country code. Each mobile has its own approval status and so can get a different row
        // type.
        if (data.contactDetails?.mobile1.isValidString()) {
            if (showProfileDetails) {
                items.add(
                    ContactUiModel(
                        mapApprovalStatus(data.contactDetails?.mobile1ApprovalStatus),
                        stringHelper.getString(R.string.txt_mobile_1),
                        formatMobile(
                            data.contactDetails?.mobile1CountryCode,
                            data.contactDetails?.mobile1
                        ), "", "", true
                    )
                )
            }
        }

        if (data.contactDetails?.mobile2.isValidString()) {
            if (showProfileDetails) {
                items.add(
                    ContactUiModel(
                        mapApprovalStatus(data.contactDetails?.mobile2ApprovalStatus),
                        stringHelper.getString(R.string.txt_mobile_2),
                        formatMobile(
                            data.contactDetails?.mobile2CountryCode,
                            data.contactDetails?.mobile2
                        ), "", "", true
                    )
                )
            }
        }

        // Unlike the other phone rows, the primary mobile always uses type 7. It shows the raw
        // value, with no country-code formatting and no approval lookup.
        if (data.contactDetails?.primaryMobile.isValidString()) {
            if (showProfileDetails) {
                items.add(
                    ContactUiModel(
                        7,
                        stringHelper.getString(R.string.txt_primary_mobile),
                        data.contactDetails?.primaryMobile.validString(), "", "", true
                    )
                )
            }
        }

        if (data.contactDetails?.address1.isValidString()) {
            if (showProfileDetails) {
                items.add(
                    ContactUiModel(
                        0,
                        stringHelper.getString(R.string.txt_address1),
                        data.contactDetails?.address1.validString(), "", ""
                    )
                )
            }
        }

        if (data.contactDetails?.address2.isValidString()) {
            if (showProfileDetails) {
                items.add(
                    ContactUiModel(
                        0,
                        stringHelper.getString(R.string.txt_address2),
                        data.contactDetails?.address2.validString(), "", ""
                    )
                )
            }
        }

        // City/state, pin code, country and the two social IDs are not gated by
        // showProfileDetails.
        if (data.contactDetails?.cityState.isValidString()) {
            items.add(
                ContactUiModel(
                    0,
                    stringHelper.getString(R.string.txt_city_state),
                    data.contactDetails?.cityState.validString(), "", ""
                )
            )
        }

        if (data.contactDetails?.pinCode.isValidString()) {
            items.add(
                ContactUiModel(
                    0,
                    stringHelper.getString(R.string.txt_pincode),
                    data.contactDetails?.pinCode.validString(), "", ""
                )
            )
        }

        if (data.contactDetails?.country.isValidString()) {
            items.add(
                ContactUiModel(
                    0,
                    stringHelper.getString(R.string.txt_country_label),
                    data.contactDetails?.country.validString(), "", ""
                )
            )
        }

        if (data.contactDetails?.facebookUserName.isValidString()) {
            items.add(
                ContactUiModel(
                    0,
                    stringHelper.getString(R.string.txt_fb_page_id),
                    data.contactDetails?.facebookUserName.validString(), "", ""
                )
            )
        }

        if (data.contactDetails?.linkedInUserName.isValidString()) {
            items.add(
                ContactUiModel(
                    0,
                    stringHelper.getString(R.string.txt_linkedin_page_id),
                    data.contactDetails?.linkedInUserName.validString(), "", ""
                )
            )
        }

        return items
    }

    /**
     * Produces a section heading, up to five type 6 detail rows, then a company heading and up to
     * three type 1 company rows. With educationDetails null, every check fails and the list is
     * empty.
     */
    private fun buildEducationItems(data: ContactInfoDto): ArrayList<ContactUiModel> {
        val items = arrayListOf<ContactUiModel>()

        // The heading test covers education, occupation, employedIn and annualIncome only. A
        // record whose only valid field is educationDetail gets its type 6 row without this
        // heading in front.
        if (data.educationDetails?.education.isValidString() ||
            data.educationDetails?.occupation.isValidString() ||
            data.educationDetails?.employedIn.isValidString() ||
            data.educationDetails?.annualIncome.isValidString()
        ) {
            items.add(
                ContactUiModel(
                    4, "",
                    stringHelper.getString(R.string.txt_education_and_career), "", ""
                )
            )
        }

        if (data.educationDetails?.education.isValidString()) {
            items.add(
                ContactUiModel(
                    6,
                    stringHelper.getString(R.string.text_education),
                    data.educationDetails?.education.validString(), "", ""
                )
            )
        }

        if (data.educationDetails?.educationDetail.isValidString()) {
            items.add(
                ContactUiModel(
                    6,
                    stringHelper.getString(R.string.text_educational_details),
                    data.educationDetails?.educationDetail.validString(), "", ""
                )
            )
        }

        if (data.educationDetails?.occupation.isValidString()) {
            items.add(
                ContactUiModel(
                    6,
                    stringHelper.getString(R.string.text_occupation),
                    data.educationDetails?.occupation.validString(), "", ""
                )
            )
        }

        if (data.educationDetails?.employedIn.isValidString()) {
            items.add(
                ContactUiModel(
                    6,
                    stringHelper.getString(R.string.txt_employed_in),
                    data.educationDetails?.employedIn.validString(), "", ""
                )
            )
        }

        if (data.educationDetails?.annualIncome.isValidString()) {
            items.add(
                ContactUiModel(
                    6,
                    stringHelper.getString(R.string.txt_annual_income),
                    data.educationDetails?.annualIncome.validString(), "", ""
                )
            )
        }

        // The company heading depends only on whether any of the three company names is valid.
        if (data.educationDetails?.companyName1.isValidString() ||
            data.educationDetails?.companyName2.isValidString() ||
            data.educationDetails?.companyName3.isValidString()
        ) {
            items.add(
                ContactUiModel(
                    4, "",
                    stringHelper.getString(R.string.txt_company_details), "", ""
                )
            )
        }

        if (data.educationDetails?.companyName1.isValidString()) {
            // Each company row packs the name, designation and place into the third, fourth and
            // fifth arguments. Only the name is checked, so designation and place pass through
            // validString even when absent.
            items.add(
                ContactUiModel(
                    1, "",
                    data.educationDetails?.companyName1.validString(),
                    data.educationDetails?.companyDesignation1.validString(),
                    data.educationDetails?.companyPlace1.validString()
                )
            )
        }

        if (data.educationDetails?.companyName2.isValidString()) {
            items.add(
                ContactUiModel(
                    1, "",
                    data.educationDetails?.companyName2.validString(),
                    data.educationDetails?.companyDesignation2.validString(),
                    data.educationDetails?.companyPlace2.validString()
                )
            )
        }

        if (data.educationDetails?.companyName3.isValidString()) {
            items.add(
                ContactUiModel(
                    1, "",
                    data.educationDetails?.companyName3.validString(),
                    data.educationDetails?.companyDesignation3.validString(),
                    data.educationDetails?.companyPlace3.validString()
                )
            )
        }

        return items
    }

    /**
     * Produces up to two blocks of four rows, one per reference whose contact number is valid.
     * With references null, the list is empty.
     */
    private fun buildReferenceItems(data: ContactInfoDto): ArrayList<ContactUiModel> {
        val items = arrayListOf<ContactUiModel>()
        data.references?.let {
            // Each block's heading is this prefix plus a space and the slot number, so a prefix
            // "Reference" gives "Reference 1" and "Reference 2".
            val refPrefix = stringHelper.getString(R.string.txt_reference)
            if (it.refContactNumber1.isValidString()) {
                items.add(
                    ContactUiModel(
                        4, "", "$refPrefix 1",
                        "", ""
                    )
                )
                // The name and address rows are added without checks of their own. A reference
                // that has only a contact number still shows both rows, with whatever validString
                // returns.
                items.add(
                    ContactUiModel(
                        3,
                        stringHelper.getString(R.string.txt_name),
                        it.refName1.validString(), "", ""
                    )
                )
                // The address row reuses the txt_address1 label used on the contact tab.
                items.add(
                    ContactUiModel(
                        3,
                        stringHelper.getString(R.string.txt_address1),
                        it.refAdd1.validString(), "", ""
                    )
                )
                // The contact number uses type 11, while the name and address rows above use type
                // 3.
                items.add(
                    ContactUiModel(
                        11,
                        stringHelper.getString(R.string.txt_contact_number),
                        it.refContactNumber1.validString(), "", ""
                    )
                )
            }

            // The second block is checked independently, so reference 2 can appear without
            // reference 1 and still carries the number 2 in its heading.
            if (it.refContactNumber2.isValidString()) {
                items.add(
                    ContactUiModel(
                        4, "", "$refPrefix 2",
                        "", ""
                    )
                )
                items.add(
                    ContactUiModel(
                        3,
                        stringHelper.getString(R.string.txt_name),
                        it.refName2.validString(), "", ""
                    )
                )
                items.add(
                    ContactUiModel(
                        3,
                        stringHelper.getString(R.string.txt_address1),
                        it.refAdd2.validString(), "", ""
                    )
                )
                items.add(
                    ContactUiModel(
                        11,
                        stringHelper.getString(R.string.txt_contact_number),
                        it.refContactNumber2.validString(), "", ""
                    )
                )
            }
        }
        return items
    }

    /**
     * Returns a new empty list each call; this is what tab 2 receives.
     */
    private fun buildPlaceholderItems(data: ContactInfoDto): ArrayList<ContactUiModel> {
        return arrayListOf<ContactUiModel>()
    }

    /**
     * General family rows, each of type 2 and each skipped when its field fails isValidString. The
     * brother and sister counts and married counts appear here as text values, separate from the
     * per-sibling detail lists.
     */
    private fun buildFamilyItems(familyDetails: ContactInfoDto.FamilyDetails): ArrayList<ContactUiModel> {
        val items = arrayListOf<ContactUiModel>()

        if (familyDetails.familyType.isValidString()) {
            items.add(
                ContactUiModel(
                    2,
                    stringHelper.getString(R.string.txt_family_type),
                    familyDetails.familyType.validString(), "", ""
                )
            )
        }

        if (familyDetails.familyValue.isValidString()) {
            items.add(
                ContactUiModel(
                    2,
                    stringHelper.getString(R.string.txt_family_value),
                    familyDetails.familyValue.validString(), "", ""
                )
            )
        }

        if (familyDetails.familyStatus.isValidString()) {
            items.add(
                ContactUiModel(
                    2,
                    stringHelper.getString(R.string.txt_family_status),
                    familyDetails.familyStatus.validString(), "", ""
                )
            )
        }

        if (familyDetails.parish.isValidString()) {
            items.add(
                ContactUiModel(
                    2,
                    stringHelper.getString(R.string.txt_parish_name),
                    familyDetails.parish.validString(), "", ""
                )
            )
        }

        // noOfBrothers is shown as given and is not compared with the number of entries
        // buildBrotherItems produces.
        if (familyDetails.noOfBrothers.isValidString()) {
            items.add(
                ContactUiModel(
                    2,
                    stringHelper.getString(R.string.txt_no_of_brothers),
                    familyDetails.noOfBrothers.validString(), "", ""
                )
            )
        }

        if (familyDetails.noOfSisters.isValidString()) {
            items.add(
                ContactUiModel(
                    2,
                    stringHelper.getString(R.string.txt_no_of_sisters),
                    familyDetails.noOfSisters.validString(), "", ""
                )
            )
        }

        if (familyDetails.brothersMarried.isValidString()) {
            items.add(
                ContactUiModel(
                    2,
                    stringHelper.getString(R.string.txt_brothers_married),
                    familyDetails.brothersMarried.validString(), "", ""
                )
            )
        }

        if (familyDetails.sistersMarried.isValidString()) {
            items.add(
                ContactUiModel(
                    2,
                    stringHelper.getString(R.string.txt_sisters_married),
                    familyDetails.sistersMarried.validString(), "", ""
                )
            )
        }

        if (familyDetails.familyAnnualIncome.isValidString()) {
            items.add(
                ContactUiModel(
                    2,
                    stringHelper.getString(R.string.txt_annual_family_income),
                    familyDetails.familyAnnualIncome.validString(), "", ""
                )
            )
        }

        return items
    }

    /**
     * Father rows of type 2 in a fixed order, each skipped on its own when invalid. An empty
     * result adds nothing under the family heading.
     */
    private fun buildFatherItems(familyDetails: ContactInfoDto.FamilyDetails): ArrayList<ContactUiModel> {
        val items = arrayListOf<ContactUiModel>()

        if (familyDetails.fathersName.isValidString()) {
            items.add(
                ContactUiModel(
                    2,
                    stringHelper.getString(R.string.txt_fathers_name),
                    familyDetails.fathersName.validString(), "", ""
                )
            )
        }

        if (familyDetails.fathersFamilyName.isValidString()) {
            items.add(
                ContactUiModel(
                    2,
                    stringHelper.getString(R.string.txt_fathers_family_name),
                    familyDetails.fathersFamilyName.validString(), "", ""
                )
            )
        }

        // The field is ancestralPlace, but its row carries the father's ancestral place label.
        if (familyDetails.ancestralPlace.isValidString()) {
            items.add(
                ContactUiModel(
                    2,
                    stringHelper.getString(R.string.txt_fathers_ancestral_place),
                    familyDetails.ancestralPlace.validString(), "", ""
                )
            )
        }

        if (familyDetails.fatherEmployedIn.isValidString()) {
            items.add(
                ContactUiModel(
                    2,
                    stringHelper.getString(R.string.txt_father_employed_in),
                    familyDetails.fatherEmployedIn.validString(), "", ""
                )
            )
        }

        if (familyDetails.fathersOccupation.isValidString()) {
            items.add(
                ContactUiModel(
                    2,
                    stringHelper.getString(R.string.txt_fathers_occupation),
                    familyDetails.fathersOccupation.validString(), "", ""
                )
            )
        }

        if (familyDetails.fathersCompany.isValidString()) {
            items.add(
                ContactUiModel(
                    2,
                    stringHelper.getString(R.string.txt_fathers_company_name),
                    familyDetails.fathersCompany.validString(), "", ""
                )
            )
        }

        if (familyDetails.fathersCompanyLocation.isValidString()) {
            items.add(
                ContactUiModel(
                    2,
                    stringHelper.getString(R.string.txt_fathers_company_location),
                    familyDetails.fathersCompanyLocation.validString(), "", ""
                )
            )
        }

        return items
    }

    /**
     * Mother rows with the same type and skipping rule as buildFatherItems, appended after the
     * father rows.
     */
    private fun buildMotherItems(familyDetails: ContactInfoDto.FamilyDetails): ArrayList<ContactUiModel> {
        val items = arrayListOf<ContactUiModel>()

        if (familyDetails.mothersName.isValidString()) {
            items.add(
                ContactUiModel(
                    2,
                    stringHelper.getString(R.string.txt_mothers_name),
                    familyDetails.mothersName.validString(), "", ""
                )
            )
        }

        if (familyDetails.mothersFamilyName.isValidString()) {
            items.add(
                ContactUiModel(
                    2,
                    stringHelper.getString(R.string.txt_mothers_family_name),
                    familyDetails.mothersFamilyName.validString(), "", ""
                )
            )
        }

        if (familyDetails.mothersAncestralPlace.isValidString()) {
            items.add(
                ContactUiModel(
                    2,
                    stringHelper.getString(R.string.txt_mothers_ancestral_place),
                    familyDetails.mothersAncestralPlace.validString(), "", ""
                )
            )
        }

        if (familyDetails.motherEmployedIn.isValidString()) {
            items.add(
                ContactUiModel(
                    2,
                    stringHelper.getString(R.string.txt_mother_employed_in),
                    familyDetails.motherEmployedIn.validString(), "", ""
                )
            )
        }

        if (familyDetails.mothersOccupation.isValidString()) {
            items.add(
                ContactUiModel(
                    2,
                    stringHelper.getString(R.string.txt_mothers_occupation),
                    familyDetails.mothersOccupation.validString(), "", ""
                )
            )
        }

        if (familyDetails.mothersCompany.isValidString()) {
            items.add(
                ContactUiModel(
                    2,
                    stringHelper.getString(R.string.txt_mothers_company_name),
                    familyDetails.mothersCompany.validString(), "", ""
                )
            )
        }

        if (familyDetails.mothersCompanyLocation.isValidString()) {
            items.add(
                ContactUiModel(
                    2,
                    stringHelper.getString(R.string.txt_mothers_company_location),
                    familyDetails.mothersCompanyLocation.validString(), "", ""
                )
            )
        }

        return items
    }

    /**
     * Wraps a plain list back into a Siblings value so the same row builder can be reused, keying
     * each brother by its list index as a string: "0", "1" and so on. isFullList stays false, so
     * the 8-entry limit and the moreBrothers posting still apply. The rows are returned rather
     * than posted, and their headings are numbered from 1 again.
     */
    fun loadMoreBrothers(_moreBrotherList: ArrayList<ContactInfoDto.Sibling>): ArrayList<ContactUiModel> {
        val brothersMap = HashMap<String, ContactInfoDto.Sibling?>()
        _moreBrotherList.forEachIndexed { index, sibling ->
            brothersMap[index.toString()] = sibling
        }
        return buildBrotherItems(ContactInfoDto.Siblings(brothersMap))
    }

    /**
     * Same as loadMoreBrothers, except the map goes in through the named sisParam argument instead
     * of positionally, and the result comes from buildSisterItems.
     */
    fun loadMoreSisters(_moreSisterList: ArrayList<ContactInfoDto.Sibling>): ArrayList<ContactUiModel> {
        val sistersMap = HashMap<String, ContactInfoDto.Sibling?>()
        _moreSisterList.forEachIndexed { index, sibling ->
            sistersMap[index.toString()] = sibling
        }
        return buildSisterItems(ContactInfoDto.Siblings(sisParam = sistersMap))
    }

    // Shows the first 8 brothers; unless isFullList is set, the rest go behind a "view more" item.
    private fun buildBrotherItems(
        siblings: ContactInfoDto.Siblings?,
        isFullList: Boolean = false
    ): ArrayList<ContactUiModel> {
        val items = arrayListOf<ContactUiModel>()
        // Collects the brothers past the display limit. They are posted to moreBrothers only when
        // this list is non-empty and isFullList is false.
        val overflowList = arrayListOf<ContactInfoDto.Sibling>()
        val prefix = stringHelper.getString(R.string.txt_about_my_brother)

        // A null siblings or a null brothers value gives an empty list and posts nothing.
        siblings?.brothers?.let { brothersMap ->
            var counter = 0
            // counter numbers every brother seen, while displayedCount counts only those turned
            // into rows. Once displayedCount reaches 8, the rest go to overflowList. With 10
            // brothers, headings 1 to 8 are built, brothers 9 and 10 overflow, and one type 5 row
            // is appended.
            var displayedCount = 0
            brothersMap.forEach { brother ->
                counter++
                if (displayedCount >= 8 && !isFullList) {
                    overflowList.add(brother)
                } else {
                    // Each shown brother starts with a type 4 heading made of the prefix and
                    // counter, so the third brother's heading ends in 3.
                    items.add(
                        ContactUiModel(
                            4, "",
                            "$prefix $counter", "", ""
                        )
                    )

                    // Marital status is added only when married is non-null. false gives the
                    // unmarried text rather than dropping the row.
                    brother.married?.let { isMarried ->
                        val status = if (isMarried) {
                            stringHelper.getString(R.string.txt_married)
                        } else {
                            stringHelper.getString(R.string.txt_unmarried)
                        }
                        items.add(
                            ContactUiModel(
                                2,
                                stringHelper.getString(R.string.text_marital_status), status,
                                "", ""
                            )
                        )
                    }

                    if (brother.name.isValidString()) {
                        items.add(
                            ContactUiModel(
                                2,
                                stringHelper.getString(R.string.txt_name),
                                brother.name.validString(), "", ""
                            )
                        )
                    }

                    if (brother.education.isValidString()) {
                        items.add(
                            ContactUiModel(
                                2,
                                stringHelper.getString(R.string.text_education),
                                brother.education.validString(), "", ""
                            )
                        )
                    }

                    if (brother.company.isValidString()) {
                        items.add(
                            ContactUiModel(
                                2,
                                stringHelper.getString(R.string.txt_company_name_and_location),
                                brother.company.validString(), "", ""
                            )
                        )
                    }

                    if (brother.aboutSibling.isValidString()) {
                        items.add(
                            ContactUiModel(
                                2,
                                stringHelper.getString(R.string.txt_few_words_about_brother),
                                brother.aboutSibling.validString(), "", ""
                            )
                        )
                    }

                    if (brother.designation.isValidString()) {
                        items.add(
                            ContactUiModel(
                                2,
                                stringHelper.getString(R.string.txt_designation),
                                brother.designation.validString(), "", ""
                            )
                        )
                    }

                    // The spouse fields carry sister-in-law labels. Each is checked on its own and
                    // does not depend on married.
                    if (brother.spouseName.isValidString()) {
                        items.add(
                            ContactUiModel(
                                2,
                                stringHelper.getString(R.string.txt_sister_in_law_name),
                                brother.spouseName.validString(), "", ""
                            )
                        )
                    }

                    if (brother.spouseFamilyName.isValidString()) {
                        items.add(
                            ContactUiModel(
                                2,
                                stringHelper.getString(R.string.txt_sister_in_law_family_name),
                                brother.spouseFamilyName.validString(), "", ""
                            )
                        )
                    }

                    if (brother.aboutSpouse.isValidString()) {
                        items.add(
                            ContactUiModel(
                                2,
                                stringHelper.getString(R.string.txt_few_words_about_sister_in_law),
                                brother.aboutSpouse.validString(), "", ""
                            )
                        )
                    }

                    if (brother.spouseEducation.isValidString()) {
                        items.add(
                            ContactUiModel(
                                2,
                                stringHelper.getString(R.string.txt_sister_in_law_education),
                                brother.spouseEducation.validString(), "", ""
                            )
                        )
                    }

                    if (brother.spouseCompany.isValidString()) {
                        items.add(
                            ContactUiModel(
                                2,
                                stringHelper.getString(R.string.txt_sister_in_law_company_and_location),
                                brother.spouseCompany.validString(), "", ""
                            )
                        )
                    }

                    if (brother.spouseDesignation.isValidString()) {
                        items.add(
                            ContactUiModel(
                                2,
                                stringHelper.getString(R.string.txt_sister_in_law_designation),
                                brother.spouseDesignation.validString(), "", ""
                            )
                        )
                    }
                    // Incremented only in this branch, so overflowed brothers never advance it.
                    displayedCount++
                }
            }
        }

        // The type 5 row is appended last, after all displayed brothers.
        if (!isFullList && overflowList.isNotEmpty()) {
            items.add(
                ContactUiModel(
                    5,
                    "", stringHelper.getString(R.string.txt_view_more), "", ""
                )
            )
            // postValue is used because this builder runs on Dispatchers.Default when called from
            // processFamilyDetails.
            moreBrothers.postValue(overflowList)
        }
        return items
    }

    // Shows the first 8 sisters; unless isFullList is set, the rest go behind a "view more" item.
    private fun buildSisterItems(
        siblings: ContactInfoDto.Siblings?,
        isFullList: Boolean = false
    ): ArrayList<ContactUiModel> {
        // Mirrors buildBrotherItems field for field, using sister labels and brother-in-law labels
        // for the spouse fields. The 8-entry limit, numbering and overflow handling are the same.
        val items = arrayListOf<ContactUiModel>()
        val overflowList = arrayListOf<ContactInfoDto.Sibling>()
        val prefix = stringHelper.getString(R.string.txt_about_my_sister)

        siblings?.sisters?.let { sistersMap ->
            var counter = 0
            // As with brothers: after 8 displayed sisters, each further sister goes to
            // overflowList but still advances counter.
            var displayedCount = 0
            sistersMap.forEach { sister ->
                counter++
                if (displayedCount >= 8 && !isFullList) {
                    overflowList.add(sister)
                } else {
                    items.add(
                        ContactUiModel(
                            4, "",
                            "$prefix $counter", "", ""
                        )
                    )

                    // Marital status is added only when married is non-null, as for brothers.
                    sister.married?.let { isMarried ->
                        val status = if (isMarried) {
                            stringHelper.getString(R.string.txt_married)
                        } else {
                            stringHelper.getString(R.string.txt_unmarried)
                        }
                        items.add(
                            ContactUiModel(
                                2,
                                stringHelper.getString(R.string.text_marital_status), status,
                                "", ""
                            )
                        )
                    }

                    if (sister.name.isValidString()) {
                        items.add(
                            ContactUiModel(
                                2,
                                stringHelper.getString(R.string.txt_name),
                                sister.name.validString(), "", ""
                            )
                        )
                    }

                    if (sister.education.isValidString()) {
                        items.add(
                            ContactUiModel(
                                2,
                                stringHelper.getString(R.string.text_education),
                                sister.education.validString(), "", ""
                            )
                        )
                    }

                    if (sister.company.isValidString()) {
                        items.add(
                            ContactUiModel(
                                2,
                                stringHelper.getString(R.string.txt_company_name_and_location),
                                sister.company.validString(), "", ""
                            )
                        )
                    }

                    if (sister.aboutSibling.isValidString()) {
                        items.add(
                            ContactUiModel(
                                2,
                                stringHelper.getString(R.string.txt_few_words_about_sister),
                                sister.aboutSibling.validString(), "", ""
                            )
                        )
                    }

                    if (sister.designation.isValidString()) {
                        items.add(
                            ContactUiModel(
                                2,
                                stringHelper.getString(R.string.txt_designation),
                                sister.designation.validString(), "", ""
                            )
                        )
                    }

                    if (sister.spouseName.isValidString()) {
                        items.add(
                            ContactUiModel(
                                2,
                                stringHelper.getString(R.string.txt_brother_in_law_name),
                                sister.spouseName.validString(), "", ""
                            )
                        )
                    }

                    if (sister.spouseFamilyName.isValidString()) {
                        items.add(
                            ContactUiModel(
                                2,
                                stringHelper.getString(R.string.txt_brother_in_law_family_name),
                                sister.spouseFamilyName.validString(), "", ""
                            )
                        )
                    }

                    if (sister.aboutSpouse.isValidString()) {
                        items.add(
                            ContactUiModel(
                                2,
                                stringHelper.getString(R.string.txt_few_words_about_brother_in_law),
                                sister.aboutSpouse.validString(), "", ""
                            )
                        )
                    }

                    if (sister.spouseEducation.isValidString()) {
                        items.add(
                            ContactUiModel(
                                2,
                                stringHelper.getString(R.string.txt_brother_in_law_education),
                                sister.spouseEducation.validString(), "", ""
                            )
                        )
                    }

                    if (sister.spouseCompany.isValidString()) {
                        items.add(
                            ContactUiModel(
                                2,
                                stringHelper.getString(R.string.txt_brother_in_law_company_and_location),
                                sister.spouseCompany.validString(), "", ""
                            )
                        )
                    }

                    if (sister.spouseDesignation.isValidString()) {
                        items.add(
                            ContactUiModel(
                                2,
                                stringHelper.getString(R.string.txt_brother_in_law_designation),
                                sister.spouseDesignation.validString(), "", ""
                            )
                        )
                    }
                    // Counted only for displayed sisters, so the limit is reached after exactly 8
                    // rows of headings.
                    displayedCount++
                }
            }
        }

        if (!isFullList && overflowList.isNotEmpty()) {
            items.add(
                ContactUiModel(
                    5,
                    "", stringHelper.getString(R.string.txt_view_more), "", ""
                )
            )
            // Posted from the background thread in the processFamilyDetails case, hence postValue.
            moreSisters.postValue(overflowList)
        }
        return items
    }

    /**
     * Records that this profile's contact was viewed and publishes the resulting status. Nothing
     * happens while profileId is not valid. Without internet, only the error message is set and
     * progress is never switched on.
     */
    fun contactViewed() {
        if (profileId.isValidString()) {
            viewModelScope.launch {
                // The internet check runs before any state changes, so an offline call leaves
                // statusUpdates and progress untouched.
                if (!internetUtils.checkForInternet()) {
                    setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                } else {
                    // The empty model goes out before the request, replacing any earlier value in
                    // statusUpdates.
                    val emptyStatus = ContactViewStatusUiModel()
                    statusUpdates.value = emptyStatus
                    // Progress stays on until onContactViewedSuccess or handleError switches it
                    // off.
                    setProgressState(true)

                    // safeApiCall from BaseViewModel wraps the repository call into a DataState. A
                    // Success whose data is null is ignored by the branch below.
                    val result = safeApiCall {
                        repository.contactViewed(profileId.validString())
                    }

                    // Errors go to handleError, which sets the message, clears progress and posts
                    // action 4.
                    when (result) {
                        is DataState.Success -> result.data?.let { onContactViewedSuccess(it) }
                        is DataState.Error -> handleError(result)
                    }
                }
            }
        }
    }

    /**
     * Suspends for repository.getPackageName and getPackageValidity, then combines them with
     * fields of the stored contactStatus and the response into one ContactViewStatusUiModel. It
     * runs in the main-scoped coroutine, so it sets viewStatusUpdates with value and only then
     * switches progress off.
     */
    private suspend fun onContactViewedSuccess(data: ContactInfoDto) {
        val pkgName = repository.getPackageName()
        // Uses the text_valid_till resource as a String.format template, filled with the validity
        // value from the repository.
        val pkgValid =
            String.format(stringHelper.getString(R.string.text_valid_till), repository.getPackageValidity())
        // Only an explicit isMale of true counts; null or a missing contactStatus gives false.
        val maleHeader = (contactStatus?.isMale == true)
        val title = contactStatus?.title.validString()
        val desc = contactStatus?.desc.validString()
        val userPkg = stringHelper.getString(R.string.txt_current_package)
        val contactMsg = buildRemainingViewsText(data)
        val avatar = contactStatus?.imageUrl.validString()
        // Both decisions read isRoyale, which is still false if the init coroutine has not
        // finished by the time the response arrives.
        val viewIntent = canShowContactDetails(data)
        val planMsg = resolveWelneZoMessage(data)

        // The arguments are positional, 23 in all. The response, avatar, viewIntent, planMsg and
        // maleHeader sit at fixed slots, so adding or reordering ContactViewStatusUiModel
        // constructor parameters shifts every later value.
        val uiModel = ContactViewStatusUiModel(
            title, desc, "", "",
            false, userPkg, contactMsg, pkgName,
            pkgValid, "", "", "", "", "",
            "", "", data, avatar,
            false, viewIntent, planMsg, maleHeader, ""
        )
        viewStatusUpdates.value = uiModel
        setProgressState(false)
    }

    /**
     * Returns empty for royale accounts. Otherwise the stored status's message wins only when that
     * status has showContacts false and its message passes isValidString; every other case uses
     * the response's showContactStatus message. Example: showContacts false with a valid stored
     * message returns the stored one, while showContacts null counts as unlocked and falls through
     * to the response.
     */
    private fun resolveWelneZoMessage(dto: ContactInfoDto): String {
        if (isRoyale) return ""
        // A null contactStatus and a null showContacts both count as unlocked here.
        val isUnlocked = contactStatus?.showContacts != false
        return if (!isUnlocked && contactStatus?.welneZoMessage.isValidString()) {
            contactStatus?.welneZoMessage.validString()
        } else {
            dto.showContactStatus?.welneZoMessage.validString()
        }
    }

    /**
     * Example: with remainingContactViews 3, the text is the txt_remaining string, a space, 3, a
     * space and the txt_contact_views string. A null count shows 0.
     */
    private fun buildRemainingViewsText(data: ContactInfoDto): String {
        val left = stringHelper.getString(R.string.txt_remaining)
        val right = stringHelper.getString(R.string.txt_contact_views)
        val extra = data.remainingContactViews ?: 0
        return "$left $extra $right"
    }

    /**
     * Called from the main-scoped coroutine, so the value write in postActionFour is allowed. A
     * null message skips the error text, but progress is still cleared and action 4 still posted.
     */
    private fun handleError(error: DataState.Error) {
        error.message?.let { setErrorMessage(it) }
        setProgressState(false)
        postActionFour()
    }

    // Royale accounts always see the details; a locked contact status never does.
    private fun canShowContactDetails(data: ContactInfoDto): Boolean {
        if (isRoyale) return true
        // Only an explicit false locks; a null contactStatus or null showContacts leaves it
        // unlocked.
        val locked = contactStatus?.showContacts == false
        if (!locked) {
            // When not locked, the response decides: showContactDetails must be exactly true, and
            // a null showContactStatus falls through to false.
            data.showContactStatus?.let { return it.showContactDetails == true }
        }
        return false
    }


    /**
     * Exposes the same repository instance the view model uses.
     */
    fun getProfileRepository() = repository

    /**
     * Reads the current flag, which is still false if the init coroutine has not finished.
     */
    fun getIsRoyale() = isRoyale

    /**
     * Both the country and area codes must be valid to get the prefixed form: country "1", area
     * "20" and number "5550100" give "+1-20-5550100". If either code is missing, only the number
     * is returned, even when the other code is present.
     */
    private fun formatLandline(countryCode: String?, area: String?, landlineNumber: String?): String {
        return if (countryCode.isValidString() && area.isValidString()) {
            "+$countryCode-$area-${landlineNumber.validString()}"
        } else {
            landlineNumber.validString()
        }
    }

    /**
     * With a valid country code, country "1" and number "5550100" give "+1-5550100"; without one,
     * only the number is returned.
     */
    private fun formatMobile(countryCode: String?, cellNumber: String?): String {
        return if (countryCode.isValidString()) {
            "+$countryCode-${cellNumber.validString()}"
        } else {
            cellNumber.validString()
        }
    }

    /**
     * Maps an approval status string to a row type: "pending" or an empty result gives 9,
     * "rejected" gives 10, and anything else gives 7. Matching is exact and case-sensitive, so
     * "Pending" also falls through to 7.
     */
    private fun mapApprovalStatus(status: String?): Int {
        return when (status.validString()) {
            "pending", "" -> 9
            "rejected" -> 10
            "approved" -> 7
            else -> 7
        }
    }
}
