/*
 * Backs the about-me registration step: it loads the incomplete profile, tracks the text length
 * against a 600-character cap, validates the text and submits it. Loading reads the
 * incomplete-profile flow and, when it is empty, seeds and stores a record built from the user's
 * full profile. Submission runs in a fixed order: validateAboutMe, then the profile update API,
 * then a local save that sets stepState to 2. aboutMe, relativeName and incompleteProfile are
 * shared mutable state between the view and these methods.
 */
package com.renvofen.m4marry.ui.main.register.aboutme

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.room.entity.IncompleteProfileEntity
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.data.repository.RegisterRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.EncryptUtil
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.launch
import java.util.Locale

class AboutMeViewModel(
    val stringHelper: StringHelper,
    override val repository: RegisterRepository,
) : BaseViewModel() {

    /**
     * Must be assigned before validateAboutMe reaches updateAboutMeDataApi, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mInternetUtils: InternetUtils
    lateinit var encryptUtil: EncryptUtil
    /**
     * Compared in validateAboutMe against the localized txt_about_me string, not against keys such
     * as "self".
     */
    var relativeName: String? = null
    var incompleteProfile: IncompleteProfileEntity? = null

    fun getRegisterRepository(): RegisterRepository {
        return repository
    }

    var aboutMe: String = ""

    /**
     * Takes the values 1, 2 and 4 here; 2 is set only after a successful submit and local save.
     */
    val stepState = MutableLiveData<Int?>()
    private val charCountLive = MutableLiveData<String>()
    val charCount: LiveData<String?> = charCountLive

    private val incompleteProfileLive = MutableLiveData<IncompleteProfileEntity>()
    val incompleteProfileData: LiveData<IncompleteProfileEntity> = incompleteProfileLive

    val chatbotLive = MutableLiveData<ChatbotModel>()

    fun showStepOne() {
        stepState.value = 1
    }

    fun loadIncompleteProfile() {
        viewModelScope.launch {
            // The collector stays active, so each emission overwrites aboutMe and the counter,
            // including text the user has already typed.
            repository.getIncompleteProfileFlow().collect { list ->
                if (list.isNotEmpty()) {
                    // Set model fields from IncompleteProfileEntity
                    incompleteProfile = list[0]
                    incompleteProfileLive.value = incompleteProfile!!
                } else {
                    // get IncompleteProfileEntity data from MyProfileEntity
                    incompleteProfile = repository.getIncompleteProfileDataFromMyProfile()
                    // When no profile can be derived, the LiveData keeps its old value, but
                    // aboutMe still becomes "" and the counter shows "0/600".
                    if (incompleteProfile != null) {
                        // save IncompleteProfileEntity data to local DB
                        repository.saveProfileDataToIncompleteProfile(incompleteProfile!!)
                        incompleteProfileLive.value = incompleteProfile!!
                    }
                }
                aboutMe = incompleteProfile?.aboutMe?:""
                // For example, a 42-character aboutMe gives "42/600".
                charCountLive.value = "${aboutMe.length}/600"
            }
        }
    }

    /**
     * Only the length of s is used; this updates the counter but never writes aboutMe.
     */
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val length = s.toString().length
        charCountLive.value = "$length/600"
    }

    private fun showUpdateError(error: DataState.Error) {
        error.message?.let { setErrorMessage(it) }
        setProgressState(false)
    }

    // Step four show

    fun showStepFour() {
        stepState.value = 4
    }

    // Save about me
    private fun saveAboutMe() {
        setProgressState(true)
        viewModelScope.launch {
            repository.saveAboutMe(aboutMe)
            setProgressState(false)
            stepState.value = 2
        }
    }

    fun getRelationLabel(gender: String?, relativeName: String?): String {
        return when (relativeName) {
            "self" -> stringHelper.getString(R.string.txt_about_me)
            "parents" -> {
                // Gender matching ignores case, so "M" and "m" give son; any other value,
                // including null, gives daughter.
                if (gender?.lowercase(Locale.ROOT) == "m") stringHelper.getString(R.string.text_about_son)
                else stringHelper.getString(R.string.text_about_daughter)

            }

            "relatives" -> stringHelper.getString(R.string.text_about_relative)
            "siblings" -> {
                if (gender?.lowercase(Locale.ROOT) == "m") stringHelper.getString(R.string.text_about_brother)
                else stringHelper.getString(R.string.text_about_sister)

            }

            "others" -> stringHelper.getString(R.string.text_about_relative)
            "friends" -> stringHelper.getString(R.string.text_about_friend)
            else -> stringHelper.getString(R.string.txt_about_me)
        }

    }

    /**
     * Checks run in order and only the first failure is reported; all failures set an error
     * message instead of submitting.
     */
    fun validateAboutMe() {
        // Surrounding whitespace is trimmed and runs of whitespace split as one, so no empty
        // entries are added.
        val aboutMeTrim = aboutMe.trim()
        val wordList = aboutMeTrim.split("\\s+".toRegex()).toTypedArray()
        // Whitespace-only text passes this check, but trims to "", which splits into one empty
        // word and fails the ten-word rule.
        if (aboutMe.isEmpty()) {
            if (relativeName == stringHelper.getString(R.string.txt_about_me)) {
                setErrorMessage(stringHelper.getString(R.string.txt_about_you_info))
            } else {
                // A null relativeName passes null to setErrorMessage.
                setErrorMessage(relativeName?.let { stringHelper.getString(R.string.txt_about_your_info_x, it) })
            }
        } else if (wordList.isNotEmpty() && wordList.size < 10) {
            setErrorMessage(stringHelper.getString(R.string.txt_enter_minimum10_words))
        } else if (!hasFewDigits(aboutMe)) {
            setErrorMessage(stringHelper.getString(R.string.text_count_alert))
        } else {
            submitAboutMeData()
        }
    }

    private fun submitAboutMeData() {
        val newUserParams = HashMap<String, Any>()
        newUserParams["section"] = "aboutMe"
        newUserParams["aboutMe"] = aboutMe
        updateAboutMeDataApi(newUserParams)
    }

    private fun updateAboutMeDataApi(newUserParams: HashMap<String, Any>) {
        viewModelScope.launch {
            if (!mInternetUtils.checkForInternet()){
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }
            setProgressState(true)
            // Any DataState other than Success or Error falls through and leaves the progress
            // state on.
            when (val result = safeApiCall { repository.updateProfile(newUserParams) }) {
                is DataState.Success -> {
                    proceedToSave()
                }

                is DataState.Error -> {
                    showUpdateError(result)
                }
            }
        }
    }

    /**
     * The server update comes first, and the local save runs only after it succeeds.
     */
    private fun proceedToSave() {
        setProgressState(false)
        saveAboutMe()
    }

    // True when the text contains fewer than five digits
    private fun hasFewDigits(s: String): Boolean {
        val diginum = StringBuilder()
        for (i in 0 until s.length) {
            // Character.isDigit also counts non-ASCII Unicode digits.
            if (Character.isDigit(s[i])) {
                diginum.append(s[i])
            }
        }
        return diginum.toString().length < 5
    }

    /**
     * The progress state is cleared only after repository.chatbot() returns; if it throws, the
     * progress state stays on.
     */
    fun fetchChatbot() {
        setProgressState(true)
        viewModelScope.launch {
           val model =  repository.chatbot()
            chatbotLive.value = model
            setProgressState(false)
        }
    }

}
