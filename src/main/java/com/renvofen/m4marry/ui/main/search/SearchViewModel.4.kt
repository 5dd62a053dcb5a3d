package com.renvofen.m4marry.ui.main.search

import android.widget.CompoundButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.search.FilterDto
import com.renvofen.m4marry.data.models.search.RecentSearchModel
import com.renvofen.m4marry.data.repository.SearchRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class SearchViewModel(
    private val stringHelper: StringHelper,
    val searchRepository: SearchRepository,
    private val defaultDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    private var hinduIdFilter: String?= null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var lastSearchName:String
    private var selectedText: String? = null

    private val starOptions = ArrayList<CommonKeyValueModel>()
    private val selectedEducationOptions = ArrayList<CommonKeyValueModel>()

    private val mutableCasteLiveData = MutableLiveData<ArrayList<CommonKeyValueModel>>()


    private lateinit var selectedCaste2:CommonKeyValueModel
    private lateinit var selectedOccupation2:CommonKeyValueModel
    private lateinit var selectedMotherTongue:CommonKeyValueModel



    private val statesDataLive = MutableLiveData<ArrayList<CommonKeyValueModel>>()

    private val ageLiveData = MutableLiveData<Int>()

    private val heightList = ArrayList<CommonKeyValueModel>()

    private val ageList = ArrayList<CommonKeyValueModel>()

    private val casteResults = arrayListOf<CommonKeyValueModel>()
    private val castes = arrayListOf<CommonKeyValueModel>()
    private val cities = arrayListOf<CommonKeyValueModel>()
    private val drinkingList = ArrayList<CommonKeyValueModel>()
    private val dietList = ArrayList<CommonKeyValueModel>()
    private val casteOptions3 = ArrayList<CommonKeyValueModel>()


    private val displayTexts = HashMap<String, String>()


    private val hobbiesData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private val searchTerms = ArrayList<String>()

    private lateinit var optionsLiveData: LiveData<ArrayList<CommonKeyValueModel>>
    private val countryLiveData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private lateinit var countryListLiveData: LiveData<ArrayList<CommonKeyValueModel>>



    private val recentSearchData = MutableLiveData<ArrayList<RecentSearchModel>>()
    /**
     * Read-only view of recentSearchData, so only this class can publish recent searches.
     */
    private val recentSearchLiveData: LiveData<ArrayList<RecentSearchModel>> = recentSearchData

    private val filterMapData = MutableLiveData<HashMap<String, String?>>()

    private lateinit var selectedTextData: MutableLiveData<String>

    private lateinit var flagData: MutableLiveData<Boolean>
    private lateinit var flagLiveData: LiveData<Boolean>


    private val selectedItemIds = ArrayList<Int>()
    /**
     * Returns the backing list itself, so changes made by the caller are seen by this view model.
     */
    fun getSelectedItemIds(): ArrayList<Int> {
        return selectedItemIds
    }



    // Copies the known filter keys from the saved filter into the live filter map
    private fun buildFilterParams(filterDto: FilterDto){
        // Only the keys listed below are copied; any other key in the saved filter is dropped. A
        // key that is present but maps to null is kept with a null value.
        val map = hashMapOf<String,String?>()
        filterDto.filters?.let {
            it.containsKey("filterId")
            if(it.containsKey("enableFilter"))  map.put("enableFilter", it["enableFilter"])
            if(it.containsKey("ageFrom"))  map.put("ageFrom", it["ageFrom"])
            if(it.containsKey("ageTo"))  map.put("ageTo", it["ageTo"])
            if(it.containsKey("heightFrom"))  map.put("heightFrom", it["heightFrom"])
            if(it.containsKey("heightTo"))  map.put("heightTo", it["heightTo"])
            if(it.containsKey("religionId"))  map.put("religionId", it["religionId"])
            if(it.containsKey("caste"))  map.put("caste", it["caste"])
            if(it.containsKey("education"))  map.put("education", it["education"])
            if(it.containsKey("occupation"))  map.put("occupation", it["occupation"])
            if(it.containsKey("motherTongue"))  map.put("motherTongue", it["motherTongue"])
            if(it.containsKey("maritalStatus"))  map.put("maritalStatus", it["maritalStatus"])
            if(it.containsKey("currentCountry"))  map.put("currentCountry", it["currentCountry"])
            if(it.containsKey("residentialStatus"))  map.put(
                "residentialStatus",
                it["residentialStatus"]
            )
            if(it.containsKey("countryId"))  map.put("countryId", it["countryId"])
            if(it.containsKey("casteText"))  map.put("casteText", it["casteText"])
        }
        // LiveData.value must be set on the main thread. The map is published even when the saved
        // filter has no filters, so observers then get an empty map rather than nothing.
        filterMapData.value =  map
        setProgressState(false)
    }

    private val filterMap: HashMap<String, String> = HashMap()

    /**
     * Read-only view of filterMapData, which is filled by buildFilterParams.
     */
    private val filterMap2: LiveData<HashMap<String, String?>> = filterMapData

    fun loadHinduIds() {
        setProgressState(true)
        // viewModelScope runs on the main dispatcher, so the progress state and list updates here
        // happen on the main thread.
        viewModelScope.launch {
           val result =  searchRepository.getHinduId()
            selectedItemIds.addAll(result)
            setProgressState(false)
        }
    }

    fun setHinduIds(data: ArrayList<CommonKeyValueModel>?) {
        // A null argument leaves the current contents untouched. A non-null one replaces them
        // rather than appending.
        data?.let {
            casteOptions3.clear()
            casteOptions3.addAll(it)
        }
    }



    fun loadHobbies() {
        setProgressState(true)
        viewModelScope.launch {
            val result =  searchRepository.getHobbies()
            hobbiesData.value = result
            setProgressState(false)
        }
    }

    fun setLocations(data: ArrayList<CommonKeyValueModel>?) {
        data?.let {
            ageList.clear()
            ageList.addAll(it)
        }
    }

    fun loadIncome() {
        setProgressState(true)
        viewModelScope.launch {
           val result =  searchRepository.getIncome()
            selectedEducationOptions.addAll(result)
            setProgressState(false)
        }
    }

    fun setIncome(data: ArrayList<CommonKeyValueModel>?) {
        data?.let {
            heightList.clear()
            heightList.addAll(it)
        }
    }

    fun loadLocations() {
        setProgressState(true)
        viewModelScope.launch {
            val result =  searchRepository.getLocationsAvailable()
            locationsData.value = result
            setProgressState(false)
        }
    }

    fun loadMaritalStatus() {
        setProgressState(true)
        viewModelScope.launch {
            val result =  searchRepository.getMaritalStatus()
            // Results are appended without clearing first, so calling this twice leaves each
            // status in the list twice.
            starOptions.addAll(result)
            // postValue hands over the same ArrayList instance each time, so observers see any
            // later additions to starOptions through that reference.
            mutableCasteLiveData.postValue(starOptions)
            setProgressState(false)
        }
    }


    fun loadMotherTongue() {
        setProgressState(true)
        viewModelScope.launch {
           val result =  searchRepository.getMotherToungeLanguages()
            cities.addAll(result)
            statesDataLive.postValue(cities)
            setProgressState(false)
        }
    }

    fun loadMuslimIds() {
        setProgressState(true)
        viewModelScope.launch {
           val result =  searchRepository.getMuslimId()
            muslimIds.addAll(result)
            setProgressState(false)
        }
    }


    /**
     * The signature matches CompoundButton's checked-change callback. The switch argument is not
     * read; only the new checked state is stored.
     */
    fun onVisitedCheckedChanged(switch: CompoundButton, isVisited: Boolean) {
            System.out.println("SearchViewModel onVisitedCheckedChanged>>>>>>>>>>>> $isVisited")
            isPaginationEnabled = isVisited

    }

    fun setOccupations(data: ArrayList<CommonKeyValueModel>?) {
        data?.let {
            drinkingList.clear()
            drinkingList.addAll(it)
        }
    }

    /**
     * Stays false until the visited switch is toggled.
     */
    var isPaginationEnabled = false
    fun loadNoOfChildren() {
        setProgressState(true)
        viewModelScope.launch {
           val result =  searchRepository.getNoOfChildren()
            searchTerms.addAll(result)
            setProgressState(false)
        }
    }

    var withHoroscope = false
    fun onWithHoroscopeCheckedChanged(switch: CompoundButton, isWithHoroscope: Boolean) {
        System.out.println("SearchViewModel onWithHoroscopeCheckedChanged>>>>>>>>>>>> $isWithHoroscope")
        withHoroscope = isWithHoroscope

    }

    fun loadOccupations() {
        setProgressState(true)
        viewModelScope.launch {
           val result =  searchRepository.getOccupation()
            specializationData.value = result
            setProgressState(false)
        }
    }

    /**
     * Only written by the online-status switch handler.
     */
    private var filterApplied = false
    fun onWithOnlineStatusChanged(switch: CompoundButton, isOnline: Boolean) {
        System.out.println("SearchViewModel onWithOnlineStatusChanged>>>>>>>>>>>> $isOnline")
        filterApplied = isOnline

    }

    fun setHobbies(data: ArrayList<CommonKeyValueModel>?) {
        data?.let {
            casteResults.clear()
            casteResults.addAll(it)
        }
    }


}
