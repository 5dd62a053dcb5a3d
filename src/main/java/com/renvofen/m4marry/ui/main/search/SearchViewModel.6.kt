package com.renvofen.m4marry.ui.main.search

import android.widget.CompoundButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.search.DoshamUIModel
import com.renvofen.m4marry.data.repository.SearchRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Every LiveData write here uses .value, which must run on the main thread. The coroutines start
 * in viewModelScope, which runs on the main dispatcher, so writing after a suspending repository
 * call is allowed there.
 */
class SearchViewModel(
    val searchRepository: SearchRepository,
    val stringHelper: StringHelper,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,

    ) : BaseViewModel() {
    private var ageLiveData = MutableLiveData<Int>()
    private var castes: ArrayList<CommonKeyValueModel> = ArrayList()
    private var incomeList: ArrayList<CommonKeyValueModel> = ArrayList()
    private var dietList: ArrayList<CommonKeyValueModel> = ArrayList()
    private var drinkingHabits: ArrayList<CommonKeyValueModel> = ArrayList()

    private var ageOptions: ArrayList<CommonKeyValueModel> = ArrayList()
    private var childrenLivingWithOptions: ArrayList<CommonKeyValueModel> = ArrayList()
    private var doshamCodesYes: ArrayList<Int> = ArrayList()
    private var doshamCodesNo: ArrayList<Int> = ArrayList()

    private var castes2 = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private var drinkingHabitLiveData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private var childrenLivingWithLiveData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private var doshamLiveData = MutableLiveData<DoshamUIModel>()

    private var ageRangeOptions: LiveData<ArrayList<CommonKeyValueModel>> = MutableLiveData()
    private var religionOptions: LiveData<ArrayList<CommonKeyValueModel>> = MutableLiveData()
    private var casteOptionsData: LiveData<ArrayList<CommonKeyValueModel>> = MutableLiveData()
    private var drinkingHabitOptions: LiveData<ArrayList<CommonKeyValueModel>> = MutableLiveData()
    private var childrenLivingWithData: LiveData<ArrayList<CommonKeyValueModel>> = MutableLiveData()

    private var withHoroscope = false
    private var contacted = false
    private var filterEnabled = false

    var selectedReligion: CommonKeyValueModel? = null
    var selectedMotherTongue: CommonKeyValueModel? = null


    private var casteLabel: String? = null
    private var ageText: String? = null
    private var height: String? = null

    private var isFilterActive: Boolean = false

    private var selectedPosition = 0
    private var lastPosition = 0

    // Properties for storing selected options
    private var casteOptions3: ArrayList<CommonKeyValueModel> = ArrayList()
    private var casteOptions: ArrayList<CommonKeyValueModel> = ArrayList()
    private var filterOptions: ArrayList<CommonKeyValueModel> = ArrayList()
    private var selectedCaste2: CommonKeyValueModel? = null
    private var selectedCountry3: CommonKeyValueModel? = null
    private var familyTypeName: String? = null

    /**
     * A null argument keeps the current list. A non-null one replaces it, so an empty list clears
     * it.
     */
    fun setCasteOptions(options: ArrayList<CommonKeyValueModel>?) {
        if (options != null) {
            // Clear existing options before adding new ones
            castes.clear()
            castes.addAll(options)
        }
    }

    fun setSubcasteOptions(options: ArrayList<CommonKeyValueModel>?) {
        if (options != null) {
            drinkingHabits.clear()
            drinkingHabits.addAll(options)
        }
    }

    /**
     * Builds a fresh model on each call, so flags from an earlier mother tongue or caste list
     * never carry over. Flags are only ever set to true, so several castes in the list add up to
     * the union of their flags.
     */
    fun updateDoshamVisibility() {
        val doshamUIModel = DoshamUIModel()
        val motherTongue = selectedMotherTongue
        // This is null when no mother tongue is selected. A fieldName that is not numeric makes
        // toInt throw NumberFormatException.
        val doshamForLang = motherTongue?.fieldName?.toInt()
        // A code in the "yes" list shows flags for each known caste value. Unknown values add
        // nothing.
        if (doshamCodesYes.contains(doshamForLang)) {

            getCastes().forEach { caste ->
                when (caste.fieldValue) {
                    "Tamil" -> {
                        doshamUIModel.chovvaDoshamVisible = true
                        doshamUIModel.rahuDoshamVisible = true
                    }

                    "Kannada" -> {
                        doshamUIModel.kujaDoshamVisible = true
                        doshamUIModel.nagaDoshamVisible = true
                        doshamUIModel.mangalDoshamVisible = true
                    }

                    "Telugu" -> {
                        doshamUIModel.nagaDoshamVisible = true
                        doshamUIModel.kujaDoshamVisible = true
                    }

                    "Malayalam" -> {
                        doshamUIModel.chovvaDoshamVisible = true
                        doshamUIModel.papajathakamVisible = true
                        doshamUIModel.sudhajathakamVisible = true
                        doshamUIModel.horoscopeVisible = true
                    }
                }
            }


        } else if (!doshamCodesNo.contains(doshamForLang)) {
            getCastes().forEach { caste ->
                when (caste.fieldValue) {
                    "Malayalam" -> {
                        doshamUIModel.chovvaDoshamVisible = true
                        doshamUIModel.papajathakamVisible = true
                        doshamUIModel.sudhajathakamVisible = true
                        doshamUIModel.horoscopeVisible = true
                    }

                    else -> {}
                }
            }
        }

        // Update the LiveData/State with the new visibility
        doshamLiveData.value = doshamUIModel
    }


    fun getCaste(motherToungeId: String, religionId: String) {
        setProgressState(true)
        ageLiveData.value = 22
        viewModelScope.launch {
            // With no connection, this shows the message, clears progress and returns before any
            // API call is made.
            if (!getInternetUtils().checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.txt_no_internet))
                ageLiveDataOf(this@SearchViewModel).value = 23
                setProgressState(false)
                return@launch
            }
            when (val result = safeApiCall {
                val users = searchRepository.getCaste(motherToungeId, religionId)
                // Success needs both status == true and a non-null response. Otherwise this throws
                // with the server message, or with the local error string when there is none.
                if (users?.status == true && users.response != null) {
                    users.response!!
                } else {
                    throw Exception(users?.message ?: stringHelper.getString(R.string.error_users))
                }
            }) {
                is DataState.Success -> handleCasteResponse(this@SearchViewModel, result.data)
                is DataState.Error -> handleError(this@SearchViewModel, result)
            }
        }
    }


    fun deleteRecentSearches() {
        setProgressState(true)
        viewModelScope.launch {
            searchRepository.deleteRecentSearches()
            setProgressState(false)
        }
    }


    fun fetchAgeData() {
        setProgressState(true)
        // This blocks the calling thread until the gender is read, because casteLabel is read on
        // the next line and must already be set.
        runBlocking {
            val gender = searchRepository.gender()
            val genderValue = gender
            setCasteText(genderValue ?: "")
        }
        // For example, "m" gives ages 18..80 (63 options), and any other value gives 21..80 (60
        // options).
        val startAge = if (casteLabel == "m") 18 else 21
        for (age in startAge..80) {
            ageOptions.add(CommonKeyValueModel(age.toString(), age.toString()))
            setProgressState(false)
        }
    }

    fun fetchBodyTypeData() {
        setProgressState(true)

        viewModelScope.launch {
            val bodyTypeOptions = searchRepository.getBodyType()
            bodyTypeLiveDataOf(this@SearchViewModel).value = bodyTypeOptions
            setProgressState(false)
        }
    }



    fun fetchChildrenLivingWith() {
        setProgressState(true)

        viewModelScope.launch {
            val childrenLivingWithOptions = searchRepository.getChildrenLivingWith()
            getStates().addAll(childrenLivingWithOptions)
            setProgressState(false)


        }
    }

    fun fetchComplexionData() {
        setProgressState(true)

        viewModelScope.launch {
            val complexionOptions = searchRepository.getComplexion()
            complexionLiveDataOf(this@SearchViewModel).value = complexionOptions
            setProgressState(false)
        }
    }

    fun fetchCountryData() {
        setProgressState(true)

        viewModelScope.launch {
            val countryOptions = searchRepository.getCountry()
            // Clearing before addAll makes the list hold only the latest response rather than grow
            // on each fetch.
            getDiets().clear()
            getDiets().addAll(countryOptions)
            countryLiveDataOf(this@SearchViewModel).value = countryOptions
            setProgressState(false)
        }
    }

    fun fetchDhData() {
        setProgressState(true)

        viewModelScope.launch {
            val dhOptions = searchRepository.getDrinkingHabit()
            drinkingHabitLiveDataOf(this@SearchViewModel).value = dhOptions
            setProgressState(false)
        }
    }

    fun fetchDietData() {
        setProgressState(true)

        viewModelScope.launch {
            val dietOptions = searchRepository.getDiet()
            dietLiveDataOf(this@SearchViewModel).value = dietOptions
            setProgressState(false)
        }
    }

    /**
     * The signature matches CompoundButton.OnCheckedChangeListener, so this can be bound directly
     * as a listener. The switch argument is not read.
     */
    fun onContactedCheckedChanged(switch: CompoundButton, isChecked: Boolean) {
        println("SearchViewModel onContactedCheckedChanged>>>>>>>>>>>> $isChecked")
        contacted = isChecked
    }

    /**
     * A null argument keeps the current list. A non-null one replaces its contents.
     */
    fun setIncomeOptions(incomeOptions: ArrayList<CommonKeyValueModel>?) {
        if (incomeOptions != null) {
            // Clear existing options before adding new ones
            dietList.clear()
            dietList.addAll(incomeOptions)
        }
    }
}
