package com.renvofen.m4marry.ui.main.editprofile.partner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.BodyHeaderCommonResponseModel
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.uimodel.editprofile.IxbeNorModel
import com.renvofen.m4marry.data.repository.EditProfileRepository
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper

class IxbeNorEditViewModel(
    private val editProfileRepository: EditProfileRepository,
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    /**
     * Both must be assigned before any fetch, selection or validation call. Otherwise reading them
     * throws UninitializedPropertyAccessException.
     */
    lateinit var internetUtils: InternetUtils
    lateinit var stringHelper: StringHelper

    private var currencyOptions = ArrayList<CommonKeyValueModel>()

    private var haveChildrenOptions = ArrayList<CommonKeyValueModel>()

    private var selectedAgeFrom: CommonKeyValueModel? = null

    private var selectedAgeTo: CommonKeyValueModel? = null

    private var selectedOccupations = ArrayList<CommonKeyValueEducationModel>()
    private var selectedEducations = ArrayList<CommonKeyValueEducationModel>()
    private var selectedMotherTongues = ArrayList<CommonKeyValueModel>()

    private var selectedCastes = ArrayList<CommonKeyValueEducationModel>()
    private var selectedNativePlaces = ArrayList<CommonKeyValueEducationModel>()
    private var selectedBelongsTo = ArrayList<CommonKeyValueEducationModel>()
    private var selectedReligion: CommonKeyValueModel? = null


    private var maritalStatusOptions = ArrayList<CommonKeyValueModel>()
    private var annualIncome: CommonKeyValueModel? = null

    private var selectedPhysicalStatus: CommonKeyValueModel? = null
    private var physicalStatusOptions = ArrayList<CommonKeyValueModel>()

    private var familyStatuses = ArrayList<CommonKeyValueModel>()
    private lateinit var currentOccupation: String

    private var casteOptions = ArrayList<CommonKeyValueModel>()

    /**
     * Must be assigned before onDataLoaded runs, or it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var belongsToState: MutableLiveData<ArrayList<CommonKeyValueEducationModel>>
    private var heightOptions = ArrayList<CommonKeyValueModel>()
    private var selectedCurrency: CommonKeyValueModel? = null

    private var selectedHeight: CommonKeyValueModel? = null

    private var haveChildSelection: CommonKeyValueModel? = null

    private var religionOptions = ArrayList<CommonKeyValueModel>()
    private lateinit var myProfile: MyProfileEntity
    private lateinit var ornamentProfile: CommonKeyValueModel

    /**
     * Must be assigned before onSuccessEditProfile runs, or it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var actionEvent: MutableLiveData<Int>
    private lateinit var progressLiveData: LiveData<Boolean>
    private lateinit var ixbeNorLiveData: MutableLiveData<IxbeNorModel>
    private lateinit var draftTextTwo: String
    private lateinit var draftTextThree: String
    private lateinit var draftTextFour: String
    private lateinit var draftTextFive: String
    private lateinit var draftTextSix: String
    private lateinit var draftTextSeven: String
    private var ageOptions = ArrayList<CommonKeyValueModel>()

    /**
     * Reloads the stored profile before any message or event goes out, so whatever reacts to
     * action 1000 sees the refreshed profile. Success and info messages are both shown when both
     * are present.
     */
    private suspend fun onSuccessEditProfile(response: PostResponse) {
            editProfileRepository.loadMyProfile()
                response.success?.message?.let {
                    setErrorMessage(it)
                }
                response.info?.message?.let {
                    setErrorMessage(it)
                }
                setSwipeProgressState(false)
                actionEvent.value = 1000
    }

    /**
     * Clears first so repeated loads don't stack entries. The default entry always sits at index
     * 0, ahead of the server list.
     */
    private fun onDataLoaded(model: BodyHeaderCommonResponseModel) {
        selectedBelongsTo.clear()
        selectedBelongsTo.add(createDefaultEducation())
        selectedBelongsTo.addAll(toEducationList(model))
        // Marks each entry whose fieldName matches any selected native place. This is a nested
        // scan, so the cost grows with both list sizes.
        for (e in selectedBelongsTo) {
            for (c in selectedNativePlaces) {
                if (e.fieldName == c.fieldName) {
                    e.selected = true
                }
            }

        }
        belongsToState.value = selectedBelongsTo
        setProgressState( false)
    }

    /**
     * indexOf relies on CommonKeyValueModel equality, so an age only matches an option whose name
     * and value are both its text. For example, 25 looks for ("25", "25"). Returns -1 when there
     * is no match or a RuntimeException is thrown.
     */
    fun findAgeIndex(age: Int): Int {
        var index = -1
        try {
            val model = CommonKeyValueModel(
                age.toString(),
                age.toString()
            )
             index =  ageOptions.indexOf(model)
        }
        catch (e: RuntimeException) {
        }
        return index
    }

    fun getMaritalStatusImages(): ArrayList<CommonKeyValueImageModel> {
        val imageList = ArrayList<CommonKeyValueImageModel>()
        for (e in maritalStatusOptions) {
            val v = CommonKeyValueImageModel(e.fieldName, e.fieldValue)
            if (v.fieldName == annualIncome?.fieldName) {
                v.selected = true
            }
            imageList.add(v)
        }
        return imageList
    }

    /**
     * Copies the entries into the internal list instead of keeping the caller's list. The summary
     * text is only set when the LiveData already holds a model. Changing a field of that model
     * does not notify observers.
     */
    fun setNativePlaces(_place: ArrayList<CommonKeyValueEducationModel>) {
        selectedNativePlaces.clear()
        selectedNativePlaces.addAll(_place)
        ixbeNorLiveData.value?.nativePlace = buildCommaSeparatedText(selectedNativePlaces)
    }


    fun getDrinkingImages(): ArrayList<CommonKeyValueImageModel> {
        val imageList = ArrayList<CommonKeyValueImageModel>()
        for (e in heightOptions) {
            val v = CommonKeyValueImageModel(e.fieldName, e.fieldValue)
            if (v.fieldName == selectedHeight?.fieldName) {
                v.selected = true
            }
            imageList.add(v)
        }
        return imageList
    }

    fun setOccupations(_occupation: ArrayList<CommonKeyValueEducationModel>) {
        selectedOccupations.clear()
        selectedOccupations.addAll(_occupation)
        ixbeNorLiveData.value?.occupationText = buildCommaSeparatedText(selectedOccupations)
    }

    fun fetchCastes() {
        // Sends no request until a mother tongue and a state option are chosen.
        if (selectedMotherTongues.size == 0 || selectedStateOption == null) {
            return
        }
        viewModelScope.launch {
            setProgressState( true)
            var cities = ""
            var i = 0
            // Joins city fieldNames with commas and no trailing comma. For example, "3" and "7"
            // give "3,7", and no cities give "".
            for (c in selectedCities) {
                cities = if (selectedCities.size - 1 == i) {
                    cities + c.fieldName
                } else {
                    cities + c.fieldName + ","
                }
                i++
            }

            // Progress is already on at this point, so the offline path must turn it off itself.
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState( false)
                return@launch
            }
            val result = safeApiCall {
                editProfileRepository.getCastesOfMotherTongue(cities)
            }
            when (result) {
                is DataState.Success<*> -> {
                    dispatchSuccess(result.data as BodyHeaderCommonResponseModel)
                }
                is DataState.Error -> {
                    handleError(result)
                }
            }
        }
    }

    fun getDietImages(): ArrayList<CommonKeyValueImageModel> {
        val imageList = ArrayList<CommonKeyValueImageModel>()
        for (e in currencyOptions) {
            val v = CommonKeyValueImageModel(e.fieldName, e.fieldValue)
            if (v.fieldName == selectedCurrency?.fieldName) {
                v.selected = true
            }
            imageList.add(v)
        }
        return imageList
    }

    fun setOrnamentWarnings(model: CommonKeyValueModel) {
        ornamentProfile = model
        ixbeNorLiveData.value?.ornamentWarnings = model.fieldValue
    }

    fun getOrnamentImages(): ArrayList<CommonKeyValueImageModel> {
        val imageList = ArrayList<CommonKeyValueImageModel>()
        for (e in casteOptions) {
            val v = CommonKeyValueImageModel(e.fieldName, e.fieldValue)
            // Selection here uses full model equality via contains, not just fieldName as the
            // other getters do.
            if (familyStatuses.contains(e)
            ) {
                v.selected = true
            }
            imageList.add(v)
        }
        return imageList
    }

    fun setPhysicalStatus(model: CommonKeyValueModel) {
        selectedPhysicalStatus = model
        ixbeNorLiveData.value?.physicalStatus = model.fieldValue
    }

    fun getSmokingImages(): ArrayList<CommonKeyValueImageModel> {
        val imageList = ArrayList<CommonKeyValueImageModel>()
        for (e in haveChildrenOptions) {
            val v = CommonKeyValueImageModel(e.fieldName, e.fieldValue)
            if (v.fieldName == haveChildSelection?.fieldName) {
                v.selected = true
            }
            imageList.add(v)
        }
        return imageList
    }

    /**
     * Every religion change clears the chosen castes. A fieldName of "-1" preselects the default
     * caste entry and shows the "any" text. Any other religion leaves castes empty, which
     * validateAndSubmit rejects until castes are picked again.
     */
    fun onReligionSelected(_re: CommonKeyValueModel) {
        selectedReligion = _re
        ixbeNorLiveData.value?.religion = _re.fieldValue
        updateOrnamentWarningsVisibility()
        updateDoshamFlags()
        selectedCastes.clear()
        ixbeNorLiveData.value?.caste = if (_re.fieldName == "-1") {
            selectedCastes.add(createDefaultEducation())
            stringHelper.getString(R.string.text_any)
        } else {
            ""
        }
    }

    fun getPhysicalStatusImages(): ArrayList<CommonKeyValueImageModel> {
        val imageList = ArrayList<CommonKeyValueImageModel>()
        for (e in physicalStatusOptions) {
            val v = CommonKeyValueImageModel(e.fieldName, e.fieldValue)
            if (v.fieldName == selectedPhysicalStatus?.fieldName) {
                v.selected = true
            }
            imageList.add(v)
        }
        return imageList
    }

    fun getReligionImages(): ArrayList<CommonKeyValueImageModel> {
        val imageList = ArrayList<CommonKeyValueImageModel>()
        for (e in religionOptions) {
            val v = CommonKeyValueImageModel(e.fieldName, e.fieldValue)
            if (v.fieldName == selectedReligion?.fieldName) {
                v.selected = true
            }
            imageList.add(v)
        }
        return imageList
    }

    fun fetchDistricts() {
        // Progress turns on before the coroutine starts, so it stays on until the offline check or
        // the result handling turns it off.
        setProgressState( true)
        // The comma list is built outside the coroutine, so the request uses the mother tongues
        // selected at call time. For example, "1", "4" and "9" give "1,4,9".
        var text = ""
        var i = 0
        for (c in selectedMotherTongues) {
            text = if (selectedMotherTongues.size - 1 == i) {
                text + c.fieldName
            } else {
                text + c.fieldName + ","
            }
            i++
        }

        viewModelScope.launch {

            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState( false)
                return@launch
            }
            val result = safeApiCall {
                editProfileRepository.getDistrictNames(text)
            }
            when (result) {
                is DataState.Success<*> -> {
                    dispatchDataLoaded( result.data as BodyHeaderCommonResponseModel)
                }
                is DataState.Error -> {
                    handleError(result)
                }
            }
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is reported. Every failure returns
     * before the preference map is built.
     */
    fun validateAndSubmit() {
        if (selectedAgeFrom?.fieldName.isNullOrEmpty() ||
            selectedAgeTo?.fieldName.isNullOrEmpty()
        ) {
            setErrorMessage(stringHelper.getString(R.string.text_please_specify_agepref))
            return
        } else if (selectedMotherTongues.size == 0) {
            setErrorMessage(stringHelper.getString(R.string.txt_hint_mother_tongue))
            return
        } else if (selectedReligion?.fieldName.isNullOrEmpty()
        ) {
            setErrorMessage(stringHelper.getString(R.string.txt_hint_select_religion))
            return
        }
        else if (selectedCastes.size == 0 ) {
            setErrorMessage(stringHelper.getString(R.string.text_please_enter_caste))
            return
        } else if (!ixbeNorLiveData.value?.aboutPartner.isNullOrEmpty()) {
            if (!isDigitsShorterThan(ixbeNorLiveData.value?.aboutPartner!!, 5)) {
                setErrorMessage(stringHelper.getString(R.string.text_count_alert))
                return
            }
        }
        buildIxbeNorMap()
    }
}
