/*
 * Loads the user's profile-completion status and turns each backend section into a display model
 * with a localized title, a "completed/total" caption and an icon. Each DataState emitted by the
 * apiCall flow around the repository request is handled in turn: a Success is rebuilt into a list
 * of ProfileSectionModel, an Error is forwarded unchanged, and any other state is ignored. Fully
 * completed sections are dropped unless the caller passes showAllSections. mapSectionKey must run
 * before the title and icon lookups, because both of those match on the mapped keys.
 */
package app.home.domain

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.models.profilestatus.DataItem
import com.renvofen.m4marry.data.models.profilestatus.ProfileSectionModel
import com.renvofen.m4marry.data.repository.HomeRepository
import com.renvofen.m4marry.ui.base.BaseUseCase
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect

class ProfileCompletionStatusUseCase constructor(
    private val internetUtils: InternetUtils,
    private val stringHelper: StringHelper,
    private val dataStoreHelper: DataStoreHelper,
    val homeRepository: HomeRepository
) : BaseUseCase() {

    override fun getInternetUtils(): InternetUtils = internetUtils

    override fun getStringHelper(): StringHelper = stringHelper

    /**
     * The callbackFlow sends one item per Success or Error that apiCall emits, and it stays open
     * after that flow ends until the collector cancels it.
     */
    suspend operator fun invoke(showAllSections: Boolean): Flow<DataState<List<ProfileSectionModel>>> = callbackFlow {
        apiCall {
            homeRepository.loadProfileStatus()
        }.collect { result ->
            when (result) {
                is DataState.Success -> {
                    val dataList = ArrayList<ProfileSectionModel>()
                    // A null payload is treated as an empty list, so a Success with an empty list
                    // is still sent.
                    for (item in result.data?.data ?: emptyList()) {
                        // A null model means the section is complete and hidden, so its key, title
                        // and icon are never computed.
                        val model = buildSectionModel(item, showAllSections) ?: continue
                        // For example, "BASIC_INFO" becomes "personal", which gives the
                        // personal-details title and, because the icon lookup has no "personal"
                        // case, the default icon.
                        val sectionKey = mapSectionKey(item.name ?: "")
                        // This overwrites the raw backend name that buildSectionModel put into the
                        // model with the mapped key.
                        model.sectionName = sectionKey
                        model.title = getSectionTitle(sectionKey)
                        // With total 10 and completed 7, the string "7/10" is inserted into the
                        // localized caption.
                        model.desc = buildCompletionText(item.total ?: 0, item.completed ?: 0)
                        model.imageId = getSectionImageId(sectionKey)
                        dataList.add(model)
                    }
                    trySend(DataState.Success(dataList))
                }
                is DataState.Error -> trySend(result)
                else -> {}
            }
        }
        // callbackFlow requires awaitClose; without it the builder throws once the block finishes.
        awaitClose { }
    }

    /**
     * Builds a single section model, or returns null if the section is fully done
     * and the caller doesn't want to see completed sections.
     */
    private fun buildSectionModel(
        item: DataItem,
        showAllSections: Boolean
    ): ProfileSectionModel? {
        val total = item.total ?: 0
        val completed = item.completed ?: 0
        // If completed is greater than total, remaining is negative and the section is treated as
        // complete. With total 5 and completed 5, remaining is 0, so the section is dropped unless
        // showAllSections is set.
        val remaining = total - completed

        return if (remaining > 0 || showAllSections) {
            ProfileSectionModel(
                item.name ?: "",
                item.total ?: 0,
                item.completed ?: 0,
                remaining,
                item.incompleted ?: ArrayList()
            )
        } else {
            null // Section is complete and showAllSections=false — skip it
        }
    }

    private fun buildCompletionText(total: Int, completed: Int): String =
        stringHelper.getString(R.string.txt_details_complete_till_now, "$completed/$total")

    private fun getSectionTitle(sectionName: String): String = when (sectionName) {
        "personal" -> stringHelper.getString(R.string.text_personal_details_title)
        "preferredPartner" -> stringHelper.getString(R.string.text_my_preference)
        "religious" -> stringHelper.getString(R.string.text_religious_details)
        "aboutMyFamily" -> stringHelper.getString(R.string.txt_my_family)
        "education" -> stringHelper.getString(R.string.txt_education_and_career)
        "lifeStyle" -> stringHelper.getString(R.string.txt_life_style)
        "photo" -> stringHelper.getString(R.string.photo)
        "location" -> stringHelper.getString(R.string.text_location)
        "aboutMe" -> stringHelper.getString(R.string.txt_about_me)
        "hobbies" -> stringHelper.getString(R.string.txt_hobbies_and_interests)
        "contactDetails" -> stringHelper.getString(R.string.text_contact_details)
        "myAddres" -> stringHelper.getString(R.string.txt_my_address)
        "references" -> stringHelper.getString(R.string.txt_reference)
        else -> ""
    }

    /**
     * Keys that are not listed pass through unchanged, and getSectionTitle then returns "" for any
     * of them it does not match.
     */
    private fun mapSectionKey(backendKey: String): String = when (backendKey) {
        "BASIC_INFO" -> "personal"
        "religious" -> "religious"
        "ABOUT_PARTNER" -> "preferredPartner"
        "myFamily" -> "aboutMyFamily"
        "EDUCATION_DETAILS" -> "education"
        "LIFE_STYLE" -> "lifeStyle"
        "LOCATION" -> "location"
        "ABOUT_ME" -> "aboutMe"
        "HOBBIES_INTERESTS" -> "hobbies"
        "CONTACT_DETAILS" -> "contactDetails"
        "ADDRESS_DETAILS" -> "myAddres"
        "REFERENCE" -> "references"
        else -> backendKey
    }

    /**
     * Any key not listed here, including "personal", falls back to ic_personal_details.
     */
    private fun getSectionImageId(sectionKey: String): Int = when (sectionKey) {
        "education" -> R.drawable.ic_home_education
        "lifeStyle" -> R.drawable.ic_lifestyle_edit
        "hobbies" -> R.drawable.ic_hobbies_and_interests
        "contactDetails" -> R.drawable.ic_contact
        "aboutMyFamily" -> R.drawable.ic_family_details_edit
        "aboutMe" -> R.drawable.ic_personal_details
        "location" -> R.drawable.ic_contact
        "preferredPartner" -> R.drawable.ic_preference_edit
        "references" -> R.drawable.ic_reference_edit
        "religious" -> R.drawable.ic_religion
        "myAddres" -> R.drawable.ic_address_details_edit
        else -> R.drawable.ic_personal_details
    }
}
