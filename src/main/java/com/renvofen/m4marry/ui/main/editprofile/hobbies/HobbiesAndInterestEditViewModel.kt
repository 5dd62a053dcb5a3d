/*
 * Holds the edit state for a profile's hobbies and six preference categories: music, reading,
 * movies, sports, foods and dress. loadProfileDetails fills each category's option list from the
 * repository, then collects the stored profile and turns its comma-separated fields into
 * per-category selection maps published through LiveData. The screen reads options back with
 * isSelected flags through the *Items methods and replaces selections through the set*Items
 * methods. save or submit flattens every selection map into indexed form fields and sends them
 * through the repository. Progress, error text and the action codes on actionLiveData report the
 * outcome.
 */
package com.renvofen.m4marry.ui.main.editprofile.hobbies

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.HobbiesKeyValueModel
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.repository.EditProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The repository is exposed twice: as the constructor property _repository and through the
 * overridden repository getter. Both return the same instance.
 */
class HobbiesAndInterestEditViewModel(val _repository: EditProfileRepository) : BaseViewModel() {

    override val repository: EditProfileRepository
        get() = _repository

    /**
     * Must be assigned before save or submit runs, because editProfileApi reads it first inside
     * its coroutine. An unassigned lateinit property throws when it is read.
     */
    lateinit var internetUtils: InternetUtils

    lateinit var stringHelper: StringHelper

    /**
     * These are cached option lists, one per category. They are filled once by the fetch methods
     * and then read by both the setup* methods and the *Items methods. Until loadProfileDetails
     * has run, the lists are empty, so every *Items call returns an empty list.
     */
    private val hobbiesList = ArrayList<CommonKeyValueModel>()
    private val musicList = ArrayList<CommonKeyValueModel>()
    private val readingList = ArrayList<CommonKeyValueModel>()
    private val moviesList = ArrayList<CommonKeyValueModel>()
    private val sportsList = ArrayList<CommonKeyValueModel>()
    private val foodsList = ArrayList<CommonKeyValueModel>()
    private val dressList = ArrayList<CommonKeyValueModel>()

    private var musicRating = ""
    private var moviesRating = ""
    private var readingRating = ""
    private var sportsRating = ""
    private var foodsRating = ""
    private var dressRating = ""

    /**
     * Carries integer codes for the observer to act on. 1 to 7 come from the triggerAction
     * methods, 999 from actionBack, and 1000 after a successful save.
     */
    private val actionTrigger = MutableLiveData<Int>()
    val actionLiveData: LiveData<Int> = actionTrigger

    private val profileMutable = MutableLiveData<MyProfileEntity>()
    val profileLiveData: LiveData<MyProfileEntity> = profileMutable

    /**
     * Each selection map is keyed by fieldName, so selecting the same key twice keeps one entry.
     * The values are always LinkedHashMap instances, so iteration follows insertion order.
     * buildRequest numbers the parameters in that order.
     */
    private val hobbiesMutable = MutableLiveData<HashMap<String, CommonKeyValueModel>>()
    val hobbiesLiveData: LiveData<HashMap<String, CommonKeyValueModel>> = hobbiesMutable

    private val musicMutable = MutableLiveData<HashMap<String, CommonKeyValueModel>>()
    val musicLiveData: LiveData<HashMap<String, CommonKeyValueModel>> = musicMutable

    private val readingMutable = MutableLiveData<HashMap<String, CommonKeyValueModel>>()
    val readingLiveData: LiveData<HashMap<String, CommonKeyValueModel>> = readingMutable

    private val moviesMutable = MutableLiveData<HashMap<String, CommonKeyValueModel>>()
    val moviesLiveData: LiveData<HashMap<String, CommonKeyValueModel>> = moviesMutable

    private val sportsMutable = MutableLiveData<HashMap<String, CommonKeyValueModel>>()
    val sportsLiveData: LiveData<HashMap<String, CommonKeyValueModel>> = sportsMutable

    private val foodsMutable = MutableLiveData<HashMap<String, CommonKeyValueModel>>()
    val foodsLiveData: LiveData<HashMap<String, CommonKeyValueModel>> = foodsMutable

    private val dressMutable = MutableLiveData<HashMap<String, CommonKeyValueModel>>()
    val dressLiveData: LiveData<HashMap<String, CommonKeyValueModel>> = dressMutable

    /**
     * This LiveData carries the account-type check from checkAccountType, not the result of a
     * save.
     */
    private val successMutable = MutableLiveData<Boolean>()
    val successLiveData: LiveData<Boolean> = successMutable

    /**
     * The account-type check starts as soon as the view model is constructed, before anything else
     * is loaded.
     */
    init {
        checkAccountType()
    }

    /**
     * Each fetch method asks the repository only while its list is empty, so repeated calls to
     * loadProfileDetails reuse the cache. If the repository returns no items, the list stays empty
     * and the next call asks again.
     */
    private suspend fun fetchDress() {
        if (dressList.isEmpty())
            dressList.addAll(repository.getDress())
    }

    private suspend fun fetchFoods() {
        if (foodsList.isEmpty())
            foodsList.addAll(repository.getFoods())
    }

    private suspend fun fetchHobbies() {
        if (hobbiesList.isEmpty())
            hobbiesList.addAll(repository.getHobbies())
    }

    private suspend fun fetchMovies() {
        if (moviesList.isEmpty())
            moviesList.addAll(repository.getMovies())
    }

    private suspend fun fetchMusic() {
        if (musicList.isEmpty())
            musicList.addAll(repository.getMusic())
    }

    private suspend fun fetchReading() {
        if (readingList.isEmpty())
            readingList.addAll(repository.getReading())
    }

    private suspend fun fetchSports() {
        if (sportsList.isEmpty())
            sportsList.addAll(repository.getSports())
    }

    /**
     * Builds the form parameters from the current selection maps and hands them to editProfileApi.
     * Each category becomes indexed keys. For example, hobbies {"a", "b"} gives hobbies[0]=a and
     * hobbies[1]=b. A null or empty map instead sends a single "hobbies[]" key with an empty
     * value, so the field is still submitted and clears the stored selection.
     */
    private fun buildRequest() {
        val params = HashMap<String, Any>()
        params["section"] = "hobbies"

        val hobbies = hobbiesLiveData.value
        if (hobbies != null && hobbies.isNotEmpty()) {
            // The counter restarts at 0 for every category, so each category's indices are
            // independent of the others.
            var cnt = 0
            hobbies.forEach { (k, v) ->
                val key = k
                val item = v
                params["hobbies[$cnt]"] = key
                cnt++
            }
        } else {
            params["hobbies[]"] = ""
        }

        val music = musicLiveData.value
        if (music != null && music.isNotEmpty()) {
            var cnt = 0
            music.forEach { (k, v) ->
                val key = k
                val item = v
                params["musicPreference[$cnt]"] = key
                cnt++
            }
        } else {
            params["musicPreference[]"] = ""
        }

        val reading = readingLiveData.value
        if (reading != null && reading.isNotEmpty()) {
            var cnt = 0
            reading.forEach { (k, v) ->
                val key = k
                val item = v
                params["readingPreference[$cnt]"] = key
                cnt++
            }
        } else {
            params["readingPreference[]"] = ""
        }

        val movies = moviesLiveData.value
        if (movies != null && movies.isNotEmpty()) {
            var cnt = 0
            movies.forEach { (k, v) ->
                val key = k
                val item = v
                params["moviesPreference[$cnt]"] = key
                cnt++
            }
        } else {
            params["moviesPreference[]"] = ""
        }

        val sports = sportsLiveData.value
        if (sports != null && sports.isNotEmpty()) {
            var cnt = 0
            sports.forEach { (k, v) ->
                val key = k
                val item = v
                params["sportsPreference[$cnt]"] = key
                cnt++
            }
        } else {
            params["sportsPreference[]"] = ""
        }

        val foods = foodsLiveData.value
        if (foods != null && foods.isNotEmpty()) {
            var cnt = 0
            foods.forEach { (k, v) ->
                val key = k
                val item = v
                params["foodPreference[$cnt]"] = key
                cnt++
            }
        } else {
            params["foodPreference[]"] = ""
        }

        val dress = dressLiveData.value
        if (dress != null && dress.isNotEmpty()) {
            var cnt = 0
            dress.forEach { (k, v) ->
                val key = k
                val item = v
                params["dressPreference[$cnt]"] = key
                cnt++
            }
        } else {
            params["dressPreference[]"] = ""
        }
        // Only keys are sent. The CommonKeyValueModel values in the maps play no part in the
        // request.
        editProfileApi(params)
    }

    // call api methods
    private fun editProfileApi(params: HashMap<String, Any>) {
        // The internet check happens before the progress state is raised. When offline, the only
        // effect is the error message, and the progress indicator is never shown.
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }

            setProgressState(true)
            // safeApiCall yields either DataState.Success or DataState.Error, and both branches
            // lower the progress state again.
            when (val dataState = safeApiCall { _repository.editProfile(params) }) {
                is DataState.Success -> onSuccessEditProfile(dataState.data)
                is DataState.Error -> onEditProfileError(dataState)
            }
        }
    }

    /**
     * A null error message is skipped silently, but progress is still turned off.
     */
    private suspend fun onEditProfileError(dataState: DataState.Error) {
        dataState.message?.let { setErrorMessage(it) }
        setProgressState(false)
    }

    /**
     * The profile is reloaded through the repository first, so the stored profile reflects the
     * saved selections. Then any success or info message is shown through the same error-message
     * channel; if both are present, both are sent. Finally, action code 1000 is posted.
     */
    private suspend fun onSuccessEditProfile(data: PostResponse) {
        repository.loadMyProfile()
        data.success?.let { status ->
            status.message?.let { message ->
                setErrorMessage(message)
            }
        }
        data.info?.let { status ->
            status.message?.let { message ->
                setErrorMessage(message)
            }
        }
        setProgressState(false)
        actionTrigger.value = 1000
    }

    /**
     * Holds the first profile row from the most recent non-empty emission in loadProfileDetails.
     * The setup* methods read their comma-separated fields from it.
     */
    var myProfile: MyProfileEntity? = null

    /**
     * Each triggerAction method only posts its fixed code (1 to 7) to actionLiveData. What the
     * code means is decided by the observer.
     */
    fun triggerAction1() {
        actionTrigger.value = 1
    }

    fun triggerAction2() {
        actionTrigger.value = 2
    }

    fun triggerAction3() {
        actionTrigger.value = 3
    }

    fun triggerAction4() {
        actionTrigger.value = 4
    }

    fun triggerAction5() {
        actionTrigger.value = 5
    }

    fun triggerAction6() {
        actionTrigger.value = 6
    }

    fun triggerAction7() {
        actionTrigger.value = 7
    }

    /**
     * Replaces the hobby selection with fresh CommonKeyValueModel copies of the given items.
     * Hobbies take HobbiesKeyValueModel and have no rating. A duplicated fieldName in the input
     * keeps the later item's value.
     */
    fun setHobbiesItems(items: List<HobbiesKeyValueModel>) {
        val newSet = LinkedHashMap<String, CommonKeyValueModel>()

        items.forEach {
            newSet[it.fieldName] = CommonKeyValueModel(it.fieldName, it.fieldValue)
        }
        hobbiesMutable.value = newSet
    }

    /**
     * Stores the rating, then replaces the whole music selection rather than merging. Passing an
     * empty list clears it, and buildRequest will then send the empty "musicPreference[]" field.
     */
    fun setMusicItems(items: List<CommonKeyValueModel>, rating: String) {
        musicRating = rating
        val newSet = LinkedHashMap<String, CommonKeyValueModel>()

        items.forEach {
            newSet[it.fieldName] = CommonKeyValueModel(it.fieldName, it.fieldValue)
        }
        musicMutable.value = newSet
    }

    fun setReadingItems(items: List<CommonKeyValueModel>, rating: String) {
        readingRating = rating
        val newSet = LinkedHashMap<String, CommonKeyValueModel>()

        items.forEach {
            newSet[it.fieldName] = CommonKeyValueModel(it.fieldName, it.fieldValue)
        }
        readingMutable.value = newSet
    }

    fun setMoviesItems(items: List<CommonKeyValueModel>, rating: String) {
        moviesRating = rating
        val newSet = LinkedHashMap<String, CommonKeyValueModel>()

        items.forEach {
            newSet[it.fieldName] = CommonKeyValueModel(it.fieldName, it.fieldValue)
        }
        moviesMutable.value = newSet
    }

    fun setSportsItems(items: List<CommonKeyValueModel>, rating: String) {
        sportsRating = rating
        val newSet = LinkedHashMap<String, CommonKeyValueModel>()

        items.forEach {
            newSet[it.fieldName] = CommonKeyValueModel(it.fieldName, it.fieldValue)
        }
        sportsMutable.value = newSet
    }

    fun setFoodsItems(items: List<CommonKeyValueModel>, rating: String) {
        foodsRating = rating
        val newSet = LinkedHashMap<String, CommonKeyValueModel>()

        items.forEach {
            newSet[it.fieldName] = CommonKeyValueModel(it.fieldName, it.fieldValue)
        }
        foodsMutable.value = newSet
    }

    fun setDressItems(items: List<CommonKeyValueModel>, rating: String) {
        dressRating = rating
        val newSet = LinkedHashMap<String, CommonKeyValueModel>()

        items.forEach {
            newSet[it.fieldName] = CommonKeyValueModel(it.fieldName, it.fieldValue)
        }
        dressMutable.value = newSet
    }

    /**
     * Returns copies of the cached options rather than the cached objects. That way, setting
     * isSelected never changes hobbiesList. An option is marked selected when its fieldName is a
     * key in the current selection map. The result is sorted ascending by fieldValue, not by
     * fieldName.
     */
    fun hobbiesItems(): List<HobbiesKeyValueModel> {
        val items = ArrayList<HobbiesKeyValueModel>()
        val selectedHobbies = hobbiesLiveData.value

        hobbiesList.forEach {
            val item = HobbiesKeyValueModel(it.fieldName, it.fieldValue)

            if (selectedHobbies != null && selectedHobbies.containsKey(it.fieldName)) {
                item.isSelected = true
            }
            items.add(item)
        }
        return items.sortedWith(compareBy { it.fieldValue }).toList()
    }

    /**
     * This method and the five that follow repeat the hobby logic for their own category. Each
     * copies the cached options, flags the ones whose fieldName is selected, and sorts by
     * fieldValue.
     */
    fun musicItems(): List<CommonKeyValueModel> {
        val items = ArrayList<CommonKeyValueModel>()
        val selectedList = musicLiveData.value

        musicList.forEach {
            val item = CommonKeyValueModel(it.fieldName, it.fieldValue)

            if (selectedList != null && selectedList.containsKey(item.fieldName)) {
                item.isSelected = true
            }
            items.add(item)
        }
        return items.sortedWith(compareBy { it.fieldValue }).toList()
    }

    fun readingItems(): List<CommonKeyValueModel> {
        val items = ArrayList<CommonKeyValueModel>()
        val selectedList = readingLiveData.value

        readingList.forEach {
            val item = CommonKeyValueModel(it.fieldName, it.fieldValue)

            if (selectedList != null && selectedList.containsKey(item.fieldName)) {
                item.isSelected = true
            }
            items.add(item)
        }
        return items.sortedWith(compareBy { it.fieldValue }).toList()
    }

    fun moviesItems(): List<CommonKeyValueModel> {
        val items = ArrayList<CommonKeyValueModel>()
        val selectedList = moviesLiveData.value

        moviesList.forEach {
            val item = CommonKeyValueModel(it.fieldName, it.fieldValue)

            if (selectedList != null && selectedList.containsKey(item.fieldName)) {
                item.isSelected = true
            }
            items.add(item)
        }
        return items.sortedWith(compareBy { it.fieldValue }).toList()
    }

    fun sportsItems(): List<CommonKeyValueModel> {
        val items = ArrayList<CommonKeyValueModel>()
        val selectedList = sportsLiveData.value

        sportsList.forEach {
            val item = CommonKeyValueModel(it.fieldName, it.fieldValue)

            if (selectedList != null && selectedList.containsKey(item.fieldName)) {
                item.isSelected = true
            }
            items.add(item)
        }
        return items.sortedWith(compareBy { it.fieldValue }).toList()
    }

    fun foodsItems(): List<CommonKeyValueModel> {
        val items = ArrayList<CommonKeyValueModel>()
        val selectedList = foodsLiveData.value

        foodsList.forEach {
            val item = CommonKeyValueModel(it.fieldName, it.fieldValue)

            if (selectedList != null && selectedList.containsKey(item.fieldName)) {
                item.isSelected = true
            }
            items.add(item)
        }
        return items.sortedWith(compareBy { it.fieldValue }).toList()
    }

    fun dressItems(): List<CommonKeyValueModel> {
        val items = ArrayList<CommonKeyValueModel>()
        val selectedList = dressLiveData.value

        dressList.forEach {
            val item = CommonKeyValueModel(it.fieldName, it.fieldValue)

            if (selectedList != null && selectedList.containsKey(item.fieldName)) {
                item.isSelected = true
            }
            items.add(item)
        }
        return items.sortedWith(compareBy { it.fieldValue }).toList()
    }

    /**
     * Rebuilds the hobby selection from the profile's comma-separated string. Entries are matched
     * exactly, with no trimming, so "a,b" selects "a" and "b", while "a, b" does not match "b".
     * Options with an empty fieldName are never selected. The map stores the cached option objects
     * themselves, and a null profile or field yields an empty selection.
     */
    private fun setupHobbies() {
        viewModelScope.launch {
            val hobbies = myProfile?.hobbies?.split(",")
            val newSet = LinkedHashMap<String, CommonKeyValueModel>()
            hobbiesList.forEach {
                if (hobbies != null && hobbies.contains(it.fieldName) && it.fieldName.isNotEmpty()) newSet[it.fieldName] = it
            }
            hobbiesMutable.value = newSet
        }
    }

    /**
     * This method and the five setup methods below follow the same pattern as setupHobbies for
     * their own profile field and cached list. Each runs as its own coroutine and publishes a new
     * map.
     */
    private fun setupMusic() {
        viewModelScope.launch {
            val music = myProfile?.musicPreference?.split(",")
            val newSet = LinkedHashMap<String, CommonKeyValueModel>()
            musicList.forEach {
                if (music != null && music.contains(it.fieldName) && it.fieldName.isNotEmpty()) newSet[it.fieldName] = it
            }
            musicMutable.value = newSet
        }
    }

    private fun setupReading() {
        viewModelScope.launch {
            val read = myProfile?.readingPreference?.split(",")
            val newSet = LinkedHashMap<String, CommonKeyValueModel>()
            readingList.forEach {
                if (read != null && read.contains(it.fieldName) && it.fieldName.isNotEmpty()) newSet[it.fieldName] = it
            }
            readingMutable.value = newSet
        }
    }

    private fun setupMovies() {
        viewModelScope.launch {
            val movies = myProfile?.moviesPreference?.split(",")
            val newSet = LinkedHashMap<String, CommonKeyValueModel>()
            moviesList.forEach {
                if (movies != null && movies.contains(it.fieldName) && it.fieldName.isNotEmpty()) newSet[it.fieldName] = it
            }
            moviesMutable.value = newSet
        }
    }

    private fun setupSports() {
        viewModelScope.launch {
            val sports = myProfile?.sportsPreference?.split(",")
            val newSet = LinkedHashMap<String, CommonKeyValueModel>()
            sportsList.forEach {
                if (sports != null && sports.contains(it.fieldName) && it.fieldName.isNotEmpty()) newSet[it.fieldName] = it
            }
            sportsMutable.value = newSet
        }
    }

    private fun setupFoods() {
        viewModelScope.launch {
            val foodPreference = myProfile?.foodPreference?.split(",")
            val newSet = LinkedHashMap<String, CommonKeyValueModel>()
            foodsList.forEach {
                if (foodPreference != null && foodPreference.contains(it.fieldName) && it.fieldName.isNotEmpty()) newSet[it.fieldName] = it
            }
            foodsMutable.value = newSet
        }
    }

    private fun setupDress() {
        viewModelScope.launch {
            val dressPreference = myProfile?.dressPreference?.split(",")
            val newSet = LinkedHashMap<String, CommonKeyValueModel>()
            dressList.forEach {
                if (dressPreference != null && dressPreference.contains(it.fieldName) && it.fieldName.isNotEmpty()) newSet[it.fieldName] = it
            }
            dressMutable.value = newSet
        }
    }

    /**
     * Posts 999 and saves nothing; any current selections stay in the LiveData.
     */
    fun actionBack() {
        actionTrigger.value = 999
    }

    /**
     * save and submit do the same thing: both go straight to buildRequest.
     */
    fun save() {
        submit()
    }

    fun submit() {
        buildRequest()
    }

    /**
     * Sets successLiveData to true when the repository's account type ends with "royale", ignoring
     * case. Otherwise it is set to false.
     */
    private fun checkAccountType() {
        viewModelScope.launch {
            val type = _repository.getAccountType()
            successMutable.value = type.endsWith("royale", true)
        }
    }

    /**
     * The option lists must be filled before the profile is applied, because the setup methods
     * only keep options found in the cached lists. The seven fetches therefore run in sequence
     * ahead of the collector. collectLatest keeps this coroutine alive until the view model is
     * cleared, so each call starts another collector.
     */
    fun loadProfileDetails() {
        viewModelScope.launch {
            fetchHobbies()
            fetchMusic()
            fetchReading()
            fetchMovies()
            fetchSports()
            fetchFoods()
            fetchDress()
            _repository.getMyProfileFlow().collectLatest {
                // An empty profile list is ignored, leaving the previous selections and myProfile
                // untouched. Every non-empty emission resets all seven selections from the first
                // row, discarding unsaved edits made through set*Items.
                if (it.isNotEmpty()) {
                    println("My profile hobbies viewmodel>>>>> $it")
                    println("My profile>>>>> " + it.size)
                    myProfile = it[0]
                    setupHobbies()
                    setupMusic()
                    setupReading()
                    setupMovies()
                    setupSports()
                    setupFoods()
                    setupDress()
                    // The profile is published after the setup coroutines have been launched.
                    profileMutable.value = it[0]
                }
            }
        }
    }
}
