package com.renvofen.m4marry.ui.main.profiledetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.profiledetail.EducationTimeline
import com.renvofen.m4marry.data.models.profiledetail.SimilarProfilesDto
import com.renvofen.m4marry.data.models.profiledetail.SimilarProfilesModel
import com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.IxbeNorUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.PersonalDetailsUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDetailField
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDto
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.data.repository.QuaraNixRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.ui.main.royal.RoyalRepository
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileDetailViewModel(
    private val profileRepository: ProfileRepository,
    private val royalRepository: RoyalRepository,
    private val quaraNixRepository: QuaraNixRepository,
    private val internetUtils: InternetUtils,
    private val stringHelper: StringHelper
) : BaseViewModel() {
    private var profileDto: ProfileDto? = null
    private var profileId: String? = null
    private var isBlocked = false
    private var contactRequested = false
    private lateinit var actionStateLiveData: MutableLiveData<Int>
    private lateinit var countLiveData: LiveData<Int>
    private lateinit var similarProfiles: MutableLiveData<ArrayList<SimilarProfilesModel>>
    private lateinit var similarProfilesLiveData: LiveData<ArrayList<SimilarProfilesModel>>
    private lateinit var basicDetails: MutableLiveData<BasicDetailsUiModel>
    private lateinit var basicDetailsLiveData: LiveData<BasicDetailsUiModel>
    private lateinit var personalDetails: MutableLiveData<PersonalDetailsUiModel>
    private lateinit var personalDetailsLiveData: LiveData<PersonalDetailsUiModel>
    private lateinit var ixbeNor: MutableLiveData<IxbeNorUiModel>
    private lateinit var ixbeNorLiveData: LiveData<IxbeNorUiModel>
    private lateinit var educationTimeline: MutableLiveData<ArrayList<EducationTimeline>>
    private lateinit var errorMessage2: MutableLiveData<String?>
    private lateinit var commonKeyValue: MutableLiveData<CommonKeyValueModel?>
    private var interestSentType = 0
    private var busyFlag: AtomicBoolean? = null
    /**
     * Checks run in order, so an accepted sent interest wins over an accepted received one.
     * contactRequested only counts when neither side has accepted.
     */
    private fun buildInterestMessage(): String {
        return when {
            profileDto?.interestSentStatus?.approvalStatus == "accepted" -> {
                stringHelper.getString(R.string.txt_congratulations_desc)
            }
            profileDto?.interestReceivedStatus?.approvalStatus == "accepted" -> {
                // The pronoun follows the profile's gender so the accepted-interest text reads
                // correctly.
                val gender = if (isMaleProfile(profileDto)) {
                    stringHelper.getString(R.string.txt_male_pro_noun_his)
                } else {
                    stringHelper.getString(R.string.txt_female_pro_noun_her)
                }
                stringHelper.getString(R.string.txt_accepted_interest_desc, gender)
            }
            contactRequested -> {
                stringHelper.getString(R.string.txt_like_this_profile)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Handles a successful interest action. It hands actionType and position to commonKeyValue
     * with empty key and value, then reloads the profile.
     */
    private fun handleInterestResponse(
        postResponse: PostResponse,
        position: Int,
        actionType: Int
    ) {
        postResponse.success?.message?.let { setErrorMessage(it) }
        // When both messages are present, both go to setErrorMessage, the info message last.
        postResponse.info?.message?.let { setErrorMessage(it) }
        setLoading(false)
        commonKeyValue.setValue(CommonKeyValueModel("", "", actionType, position))
        // The reload only happens when profileId has been set; without it the shown details stay
        // as they were.
        profileId?.let { setProfileDefaults(it, true) }
    }

    /**
     * Uses the same order as buildInterestMessage so the title and its description agree.
     */
    private fun buildAcceptedMessage(): String {
        return when {
            profileDto?.interestSentStatus?.approvalStatus == "accepted" -> {
                stringHelper.getString(R.string.txt_congratulations)
            }
            profileDto?.interestReceivedStatus?.approvalStatus == "accepted" -> {
                stringHelper.getString(R.string.txt_accepted) + "!"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * A null message only clears the loading state.
     */
    private fun handleError3(responseState: DataState.Error) {
        responseState.message?.let { setErrorMessage(it) }
        setLoading(false)
    }

    /**
     * The order fields are added in is the order they are returned.
     */
    private suspend fun buildContactDetailsFields(profileDto: ProfileDto): ArrayList<ProfileDetailField> {

        val fields = arrayListOf<ProfileDetailField>()

        // "Profile created by" is always added, even when the other contact fields are left out.
        fields.add(
            ProfileDetailField(
                stringHelper.getString(R.string.txt_profile_created_by),
                validString(profileDto.profileDetails?.contactDetails?.profileCreatedBy)
            )
        )

        // Added only when createProfileField returns non-null for this user type and the
        // empty-field data. Each added field is wrapped by withContactAction.
        createProfileField(
            stringHelper.getString(R.string.txt_contact_name),
            validString(profileDto.profileDetails?.contactDetails?.contactPerson),
            "contactPerson",
            resolveUserType(),
            profileDto.premEmptyFieldsData
        )?.let { fields.add(withContactAction(it)) }

        createProfileField(
            stringHelper.getString(R.string.txt_relationship_with_person),
            validString(profileDto.profileDetails?.contactDetails?.relationToUser),
            "relationToUser",
            resolveUserType(),
            profileDto.premEmptyFieldsData
        )?.let { fields.add(withContactAction(it)) }

        createProfileField(
            stringHelper.getString(R.string.txt_convenient_time_to_call),
            validString(profileDto.profileDetails?.contactDetails?.preferredTimeToCall),
            "preferredTimeToCall",
            resolveUserType(),
            profileDto.premEmptyFieldsData
        )?.let { fields.add(withContactAction(it)) }

        createProfileField(
            stringHelper.getString(R.string.txt_preferred_contact_type),
            validString(profileDto.profileDetails?.contactDetails?.preferredContactType),
            "preferredContactType",
            resolveUserType(),
            profileDto.premEmptyFieldsData
        )?.let { fields.add(withContactAction(it)) }


        return fields
    }

    /**
     * Unlike handleInterestResponse, this does not reload the profile. It only clears loading and
     * hands 16 to actionStateLiveData.
     */
    private fun showInterestFailure(postResponse: PostResponse) {
        postResponse.success?.message?.let { setErrorMessage(it) }
        postResponse.info?.message?.let { setErrorMessage(it) }
        setLoading(false)
        actionStateLiveData.setValue(16)
    }

    private suspend fun loadSimilarProfiles(similarProfileDto: SimilarProfilesDto) {
        // Starts a coroutine on the IO dispatcher and returns at once, so mapping has not finished
        // when the function returns.
        viewModelScope.launch(Dispatchers.IO) {
            SimilarProfilesMapper(similarProfileDto, resource = resource).let {
                similarProfiles.setValue(it)
            }
        }
    }

    private fun handleProfileResponse(postResponse: PostResponse) {
        postResponse.success?.message?.let { setErrorMessage(it) }
        postResponse.info?.message?.let { setErrorMessage(it) }
        // Clears the progress state via setProgressState, not setLoading as the interest handlers
        // do.
        setProgressState(false)
        profileId?.let { setProfileDefaults(it, true) }
    }

    private val currentLocation: String
        get() = validString(profileDto?.profileDetails?.basicDetails?.currentLocation)

    // Returns an empty string when the package validity is not shown for this profile
    private suspend fun buildPackageValidityText(): String =
        (profileDto?.let { resolveAccountStatusType(it) } ?: 1).let {
            // Yields an empty string when not blocked and interestSentType is 1, or when blocked
            // and the account status type is 1. With no profileDto the status defaults to 1, so a
            // blocked profile then always gets an empty string.
            if ((isBlocked || interestSentType == 1) && (!isBlocked || it == 1)) {
                ""
            } else {
                String.format(
                    stringHelper.getString(R.string.text_valid_till),
                    profileRepository.getPackageValidity(),
                )
            }
        }


    /**
     * Order matters: an existing interest status comes before a decline, and a decline comes
     * before a pending sent interest.
     */
    private fun buildInterestButtonText(): String =
        when {
            hasInterestStatus(profileDto) -> {
                buildInterestMessage()
            }
            isInterestDeclined() -> {
                buildDeclinedText()
            }
            profileDto?.interestSentStatus?.approvalStatus == "pending" -> {
                stringHelper.getString(R.string.txt_interest_sent)
            }
            else -> {
                stringHelper.getString(R.string.txt_like_this_profile)
            }
        }


}
