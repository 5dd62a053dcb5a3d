package com.renvofen.m4marry.ui.main.profiledetail.family

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.profiledetail.FamilyDetailsUiModel
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactInfoDto
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactViewStatusUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.PremiumEmptyFieldsData
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDto
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModel
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModelWrapper
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.PrepareMediaDto
import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FamilyDetailsViewModel(
    private val profileRepository: ProfileRepository,
    private val myAccountRepository: MyAccountRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    private var profileDto: ProfileDto? = null

    /**
     * lateinit fields throw if read before they are assigned.
     */
    private lateinit var actionMutableLiveData: MutableLiveData<Int>

    private lateinit var contactViewStatus: LiveData<ContactViewStatusUiModel>

    // A user type of 1 denotes a free account
    suspend fun isFreeAccountLoggedIn(): Boolean {
        return profileRepository.userType() == 1
    }

    private fun showErrorMessage(error: DataState.Error) {
        error.message?.let { setErrorMessage(it) }
        updateProgressState(false)
    }

    private fun handleProgressError(error: DataState.Error) {

        error.message
        setProgressState(false)
        actionMutableLiveData.value = 2
    }

    private lateinit var mutableSiblings: MutableLiveData<ArrayList<ContactInfoDto.Sibling>>
    private lateinit var siblings: LiveData<ArrayList<ContactInfoDto.Sibling>>

    private lateinit var filteredSiblingsMutable: MutableLiveData<ArrayList<ContactInfoDto.Sibling>>
    private lateinit var contactSiblings: LiveData<ArrayList<ContactInfoDto.Sibling>>

    private lateinit var familyDetailsMutable: MutableLiveData<ArrayList<FamilyDetailsUiModel>>
    private lateinit var familyDetails: LiveData<ArrayList<FamilyDetailsUiModel>>
    /**
     * Stays -1 until an item flagged for further handling is added.
     */
    private var familyIndex = -1
    private var brotherCount = 0
    private var childCount = 0

    lateinit var stringHelper: StringHelper
    lateinit var internetUtils: InternetUtils


    private lateinit var mutableContacts: MutableLiveData<ArrayList<ContactUiModel>>
    private lateinit var contacts: LiveData<ArrayList<ContactUiModel>>

    private lateinit var mediaMutable: MutableLiveData<MediaUiModelWrapper>
    private lateinit var media: LiveData<MediaUiModelWrapper>

    private lateinit var keyValueMutable: MutableLiveData<CommonKeyValueModel>

    private var contactIndex = -1
    private var mediaCount = 0

    private fun buildMediaList(data: PrepareMediaDto){

        val mediaList = ArrayList<MediaUiModel>()
        var videoItem: MediaUiModel? = null

        // Only photos whose type is "family" are shown; other types are skipped.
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
            // The video item leaves its first field empty, unlike photos, which pass the thumbnail
            // twice.
            videoItem = MediaUiModel("", thumb, main)
        }


        // With no family photos and no video, action 2 is posted and the media LiveData keeps its
        // previous value.
        if(mediaList.isEmpty() && videoItem == null) {

                actionMutableLiveData.value = 2
                val msg = data.prompt?.msg
                isValidString(msg)

        }
        else  mediaMutable.value = MediaUiModelWrapper(
            data.prompt?.showInfo == true,
            validString(data.prompt?.msg),
            mediaList,videoItem)


        // Progress is cleared whether or not media was published.
        setProgressState(false)

    }

    fun setProfileData(profileId:String,profileDto:ProfileDto?){
        // The profile id is kept in locationText, which requestField and fetchContactViews read,
        // so this must be called before either.
        locationText = profileId
        this.profileDto = profileDto
    }

    private var contactDetailsUnlocked = false

    /**
     * Once contact details are unlocked this always reports false; before that it mirrors the
     * profile, and is null when no profile has been set.
     */
    fun getPhotoPwdRequestStatus():Boolean? = if(contactDetailsUnlocked) false else profileDto?.photoPwdRequestStatus

    fun requestField( field:String, reqId:Int, failedOpposite:Int, inputType:Int) {
        val params = HashMap<String, String>()
        params["profileId"] = validString(locationText)
        params["field"] = field
        requestPremiumField(params,reqId,failedOpposite,inputType)
    }


    private var locationText:String? = null

    private fun handleRequestError(error: DataState.Error){
        error.message?.let {
            setErrorMessage(it)
        }
        updateProgressState(false)
    }

    private fun applyPostResponse(
        data: PostResponse,
        actionId: Int,
        reqId: Int,
        failedOpposite: Int
    ) {
        data.let {
            it.success?.message?.let { message -> setErrorMessage(message) }
            // If both messages are present, the info message is set after the success message.
            it.info?.message?.let { message -> setErrorMessage(message) }
        }

        updateProgressState(false)
        // Key and value are left empty; only the flags and ids identify the request to observers.
        keyValueMutable.value = CommonKeyValueModel("", "", failedOpposite, actionId, reqId)
    }

    /**
     * The string resource must hold one format placeholder for the validity value.
     */
    private suspend fun getPackageValidityText(): String =
        stringHelper.getString(R.string.text_valid_till)
            .format(profileRepository.getPackageValidity())

    fun fetchContactViews(){

        // Without a valid profile id nothing is requested and no error is shown.
        if(isValidString(locationText)){
            viewModelScope.launch {
                // With no connection the call is skipped and only a message is shown.
                if(!internetUtils.checkForInternet()){
                    setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                    return@launch
                }

                when (val response = safeApiCall { profileRepository.getContactInfo(validString(locationText)) }) {
                    is DataState.Success -> handleContactInfo(response.data)
                    is DataState.Error -> handleFamilyError(response)
                }

            }
        }
    }


    /**
     * Falls back to placeholder text when the father description is missing or invalid.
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

    fun getAboutMotherDisplay(): String{
        return if (
            isValidString(profileDto?.profileDetails?.familyDetails?.aboutMotherText)
        ) {
            validString(profileDto?.profileDetails?.familyDetails?.aboutMotherText)
        } else {
            stringHelper.getString(R.string.txt_about_mother_dummy)
        }
    }

    fun loadFamilyDetails(current: ProfileDto?,request: PremiumEmptyFieldsData?){
            setProgressState(true)
            viewModelScope.launch(Dispatchers.IO) {
                val list = ArrayList<FamilyDetailsUiModel>()

                with(current?.profileDetails?.familyDetails){

                    // When an item is flagged, familyIndex takes list.size before the add, so it
                    // is that item's index; with three items already listed it becomes 3. rest()
                    // runs only after the item is in the list.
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
                        // A non-null result from dtoToModelImpl is appended after every item added
                        // by the block.
                        list.add(it)
                    }
                }
                // This runs on Dispatchers.IO, so postValue is needed; setting value off the main
                // thread throws.
                familyDetailsMutable.postValue(list)
        }
    }

}
