/*
 * Backs the About Me edit screen by mirroring the stored profile, showing a character count out of
 * 600, validating the text and sending it to the repository. loadProfileDetails must run first,
 * because validateAndSubmit and buildEditRequest read the text from myProfile. The screen observes
 * navigationState, where integer codes signal what to do next. Progress and messages go through
 * BaseViewModel.
 */
package com.renvofen.m4marry.ui.main.editprofile.aboutme

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.repository.EditProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.EncryptUtil
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.launch

class AboutMeEditViewModel(val _repository: EditProfileRepository) : BaseViewModel() {

    lateinit var internetUtils: InternetUtils
    lateinit var stringHelper: StringHelper
    lateinit var encryptUtil: EncryptUtil

    private var myProfile: MyProfileEntity? = null

    private val navigationState = MutableLiveData<Int>()
    fun getNavigationState() = navigationState

    private val profileData = MutableLiveData<MyProfileEntity>()
    val profile: LiveData<MyProfileEntity> = profileData

    private val charCountData = MutableLiveData<String>()
    val charCountText: LiveData<String> get() = charCountData

    private var counterText = ""

    private val royaleData = MutableLiveData<Boolean>()
    val royale: LiveData<Boolean> get() = royaleData

    override val repository: EditProfileRepository get() {
        return _repository
    }



    init {
        checkAccountType()
    }
    /**
     * Runs once at construction. royale becomes true when the account type ends with "royale" in
     * any letter case, for example "Gold Royale".
     */
    private fun checkAccountType() {
        viewModelScope.launch {
            royaleData.value = _repository.getAccountType().endsWith("royale", ignoreCase = true)
        }
    }

    /**
     * Shows the error's message when there is one, and always stops progress.
     */
    private suspend fun handleError(state: DataState.Error) {
        state.message?.let {
            setErrorMessage(it)
        }
        setProgressState(false)
    }

    /**
     * The local profile is reloaded first. Then the success and info messages are shown in that
     * order, progress stops, and code 1000 tells the screen the save finished.
     */
    private suspend fun onSuccessEditProfile(response: PostResponse) {
        _repository.loadMyProfile()
        response.success?.message?.let {
            setErrorMessage(it)
        }
        response.info?.message?.let {
            setErrorMessage(it)
        }
        setProgressState(false)

        navigationState.value = 1000

    }

    /**
     * Collects for the life of viewModelScope, so each change to the stored profile refreshes
     * myProfile, profile and the counter. An empty list leaves them unchanged, and only the first
     * entry is used.
     */
    fun loadProfileDetails() {
        viewModelScope.launch {
            _repository.getMyProfileFlow().collect {
                if (it.size > 0) {

                    println("My profile>>>>> ${it}")
                    println("My profile>>>>> ${it!!.size}")
                    setMyProfile(it[0])
                    profileData.value = it[0]

                    charCountData.value = "${it[0].aboutMe?.length ?: 0}/600"
                }
            }
        }
    }

    fun setMyProfile(myProfile: MyProfileEntity?) {
        this.myProfile = myProfile
    }

    /**
     * Without a connection only the no-internet message is shown, and progress is never started.
     */
    private fun editProfileApi(editRequest: HashMap<String, Any?>) {
        viewModelScope.launch {
            if (internetUtils.checkForInternet()) {
                setProgressState(true)
                val res = safeApiCall { _repository.editProfile(editRequest) }
                if (res is DataState.Success<*>) {
                    onSuccessEditProfile(res.data as PostResponse)
                } else if (res is DataState.Error) {
                    handleError(res)
                }
            } else {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
            }
        }
    }

    fun onAboutChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        println("AboutMeViewModel onAboutChanged : $s")
        // Counts the text as it is typed; for example, 42 characters gives "42/600".
        charCountData.value = "${s.toString().length}/600"
    }

    /**
     * Checks run in order: empty text, then fewer than ten words, then digit count, and only the
     * first failure is reported. Whitespace-only text passes the empty check, trims to "", splits
     * into one entry and gets the ten-word message.
     */
    fun validateAndSubmit() {
        val aboutMe = myProfile?.aboutMe ?: ""
        val aboutSpace = aboutMe.trim().toString()

        // Both ends are trimmed and runs of whitespace split as one, so "a  b" yields two entries
        // and no empty ones are added.
        val aboutStr: List<String> = aboutSpace.split("\\s+".toRegex())

        if (aboutMe.isEmpty()) {
            setErrorMessage(stringHelper.getString(R.string.txt_about_you_info))
        } else if (aboutStr.size<10) {
            setErrorMessage(stringHelper.getString(R.string.txt_enter_minimum10_words))
        } else {
            // Text holding five or more digits is rejected
            if (!isDigitCountBelow(aboutMe, 5)) {
                setErrorMessage(stringHelper.getString(R.string.text_count_alert))
            } else {
                buildEditRequest()
            }
        }
    }

    /**
     * For "call 12 345" the count is 5, which is not below 5, so the result is false.
     */
    private fun isDigitCountBelow(input: String, threshold: Int): Boolean {
        val digitCount = input.filter { it.isDigit() }.count()
        return digitCount < threshold
    }

    /**
     * If aboutMe is null, only the section key is sent.
     */
    private fun buildEditRequest() {
        val editRequest = HashMap<String, Any?>()
        editRequest["section"] = "aboutMe"
        myProfile?.aboutMe?.let { editRequest["aboutMe"] = it }
        editProfileApi(editRequest)
    }

    fun actionBack() {
        navigationState.value = 999
    }

    fun navigateToProfile() {
        navigationState.value = 3
    }

}
