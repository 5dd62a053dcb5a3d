/*
 * Backs a horoscope form: it holds the birth details as strings, fills them from a saved
 * horoscope, searches birth places, checks the fields and sends a generation request. Talks to the
 * view through LiveData: text messages, integer action codes, the birth place list, the astro
 * details and an account-type flag. The three master lists (birth time corrections, chart formats,
 * languages) are loaded through jobs kept in masterLoads. loadHoroscope waits for those jobs
 * before reading its reply, so the load calls must come first. A generation starts at
 * selectChartFormat, which turns labels into codes and then calls validateAndGenerate and
 * generateHoroscope in turn.
 */
package com.renvofen.m4marry.ui.main.myaccount.horoscope

import android.widget.CompoundButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.myaccount.horoscope.BirthPlaceDto
import com.renvofen.m4marry.data.models.myaccount.horoscope.BirthPlaceModel
import com.renvofen.m4marry.data.models.myaccount.horoscope.HoroscopeResponse
import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * All LiveData values are set with value on viewModelScope coroutines, so every update reaches
 * observers on the main thread.
 */
class GenerateHoroscopeViewModel(override val repository: MyAccountRepository) : BaseViewModel() {
    private val messageData = MutableLiveData<String>()
    val messageLiveData: LiveData<String>
        get() = messageData

    /**
     * Codes posted here: 6 before a place search, 7 when a search or request ends without a list
     * or connection, 8 when the place text is edited, 10 or 11 from the free switch, 12 when a
     * generation reply has no message, and 1, 2, 3, 5 and 999 from the public post methods.
     */
    private val actionData = MutableLiveData<Int>()
    val actionLiveData: LiveData<Int>
        get() = actionData

    /**
     * Only the first entry is read, as the chart format label put into the loaded reply.
     */
    private val chartFormatList = MutableLiveData<ArrayList<String>>()

    /**
     * Entries pair a code (fieldName) with a label (fieldValue); the first label goes into the
     * loaded reply, and selectChartFormat maps the chosen label back to its code.
     */
    private val languageList = MutableLiveData<ArrayList<CommonKeyValueModel>>()

    /**
     * fieldName holds the correction code as a string, matched against the reply's numeric code
     * and against the chosen label's entry.
     */
    private val birthTimeCorrectionList = MutableLiveData<ArrayList<CommonKeyValueModel>>()

    /** The loads of the three lists above from the masters, which the horoscope reply is read against. */
    private val masterLoads = ArrayList<Job>()

    /**
     * Replaced on every search that returns a non-null result; a null places list becomes an empty
     * list.
     */
    private val birthPlaceList = MutableLiveData<ArrayList<BirthPlaceModel>>()
    val birthPlaceLiveData: LiveData<ArrayList<BirthPlaceModel>>
        get() = birthPlaceList

    private val astroDetailsData = MutableLiveData<HoroscopeResponse.AstroDetails>()
    val astroDetails: LiveData<HoroscopeResponse.AstroDetails> get() = astroDetailsData

    /**
     * True only when the account type ends with "royale", ignoring case; false for any other
     * value, null included.
     */
    private val accountTypeData = MutableLiveData<Boolean>()
    val royaleStatus: LiveData<Boolean> get() = accountTypeData

    lateinit var stringHelper: StringHelper

    lateinit var internetUtils: InternetUtils

    /**
     * Starts true; picks the validation branch and the "generateFree" value, "y" or "n".
     */
    private var isFreeGeneration = true

    /**
     * Kept as "day-month-year"; a value ending in "-0000" fails both validation branches.
     */
    var dateOfBirth = ""

    /**
     * Only checked for emptiness; the request sends hour, minute, second and period instead.
     */
    var timeOfBirth = ""

    var placeOfBirth = ""

    /**
     * latitude is sent as "lat1 lat2 lat3"; this copy puts a dot after the first part, e.g. parts
     * 12, 58, N give "12 58 N" and "12.58 N".
     */
    var latitudeDisplay = ""

    var latitude = ""

    var longitudeDisplay = ""

    var longitude = ""

    var timeZone = ""

    var birthTimeCorrectionLabel = ""

    /**
     * Filled from birthTimeCorrectionLabel in selectChartFormat and sent as "birthTimeCorrection".
     */
    private var birthTimeCorrectionCode = ""

    /**
     * Compared, ignoring case, with four region strings to choose chartFormat.
     */
    var region = ""

    /**
     * Set only by selectChartFormat to "0" to "3", or "" when the region matches none.
     */
    private var chartFormat = ""

    var languageLabel = ""

    var languageCode = ""

    /**
     * These four are set by setTimeOfBirthParts or from a loaded reply and go into the request
     * unchanged.
     */
    private var hour = ""

    private var minute = ""

    private var second = ""

    private var period = ""

    init {
        // The account type is read once, when the ViewModel is created.
        checkAccountType()
    }


    val myAccountRepository: MyAccountRepository
        get() = repository

    val languages: LiveData<ArrayList<CommonKeyValueModel>>
        get() = languageList

    val birthTimeCorrections: LiveData<ArrayList<CommonKeyValueModel>>
        get() = birthTimeCorrectionList

    val chartFormats: LiveData<ArrayList<String>>
        get() = chartFormatList

    /**
     * Posts 10 when checked and 11 when not, after storing the choice.
     */
    fun onCheckedChanged(switch: CompoundButton, isChecked: Boolean) {
        System.out.println("GenerateHoroscopeViewModel onCheckedChanged>>>>>>>>>>>> $isChecked")
        isFreeGeneration = isChecked
        actionData.value = if (isFreeGeneration) 10 else 11
    }

    /**
     * Text ending in "BirthPlaceModel", or equal to the stored placeOfBirth, does nothing. Other
     * text posts 8 and searches only from three characters: "Ko" posts 8 alone, "Koc" also starts
     * a search.
     */
    fun onPlaceChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val place = s.toString()
        System.out.println("GenerateHoroscopeViewModel onPlaceChanged : $place")
        val size = place.length
        if (!place.endsWith("BirthPlaceModel")) {
            if (place != placeOfBirth) {
                actionData.value = 8
                if (size > 2)
                    searchBirthPlaces(place)
            }
        }
    }

    /**
     * A network error shows the generic network string; any other error shows its own message.
     * Progress is turned off either way.
     */
    private fun handleErrorState(error: DataState.Error) {
        if (error.isNetworkError)
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
        else
            setErrorMessage(error.message!!)
        setProgressState(false)
    }

    /**
     * Posts the current details again, or a new empty AstroDetails when none exists, so observers
     * always get a value.
     */
    fun prepareAstroDetails() {
        val details = astroDetails.value ?: HoroscopeResponse.AstroDetails()
        astroDetailsData.value = details
    }

    /**
     * Fills display fields in the reply and copies place, coordinates, time zone and time parts
     * into this ViewModel, so a later generation sends them. With null astroDetails nothing is
     * posted and only progress is cleared.
     */
    private fun handleHoroscopeResponse(response: HoroscopeResponse) {
        response.astroDetails?.let {
            val day = it.day
            val month = it.month
            val year = it.year
            if (day != null && month != null && year != null) {
                val dateFormat = "${it.day}-${it.month}-${it.year}"
                // The date is copied only when the joined "day-month-year" string does not end in
                // "-0000" (a zero year). Validation rejects the same suffix.
                if (!dateFormat.endsWith("-0000")) {
                    it.dateOfBirth = dateFormat
                }
            }
            // The time needs all four parts, e.g. 10, 05, 00, "am" gives "10 : 05 : 00 AM"; the
            // stored period is the upper-case form.
            if (it.hour != null && it.minute != null && it.second != null && it.period != null) {
                var period = it.period
                period = period?.uppercase()
                it.timeOfBirth = "${it.hour} : ${it.minute} : ${it.second} $period"
                hour = it.hour ?: ""
                minute = it.minute ?: ""
                second = it.second ?: ""
                this.period = period ?: ""
            }
            if (it.birthTimeCorrection != null) {
                var correctionLabel = ""
                try {
                    // A code that is not a number throws here and the label becomes ""; a code
                    // with no matching entry also gives "", and if several entries match, the last
                    // one wins.
                    val correctionCode = it.birthTimeCorrection?.toInt() ?: 0
                    if (birthTimeCorrectionList.value?.size ?: 0 > 0) {
                        birthTimeCorrectionList.value?.forEach { model ->
                            if (model.fieldName == correctionCode.toString()) {
                                correctionLabel = model.fieldValue ?: ""
                            }
                        }
                    }
                } catch (e: Exception) {
                    correctionLabel = ""
                }
                // The code is replaced by its display label (loadHoroscope waits for the list).
                it.birthTimeCorrection = correctionLabel
            }

            // Display strings are cleared first and rebuilt only when all three parts exist;
            // latitude and longitude keep earlier values when a part is missing. With no place,
            // the reply's place becomes "" and this ViewModel's place fields are left as they
            // were.
            if (it.placeOfBirth != null) {
                placeOfBirth = it.placeOfBirth ?: ""
                latitudeDisplay = ""
                if (it.lat1 != null && it.lat2 != null && it.lat3 != null) {
                    latitude = "${it.lat1} ${it.lat2} ${it.lat3}"
                    latitudeDisplay = "${it.lat1}.${it.lat2} ${it.lat3}"
                }
                longitudeDisplay = ""
                if (it.long1 != null && it.long2 != null && it.long3 != null) {
                    longitude = "${it.long1} ${it.long2} ${it.long3}"
                    longitudeDisplay = "${it.long1}.${it.long2} ${it.long3}"
                }
                timeZone = it.timeZone ?: ""
            } else it.placeOfBirth = ""

            // Whatever the reply holds, its chart format becomes the first list entry, or "" when
            // the list is empty or not loaded.
            var chartFormat = ""
            if (chartFormatList.value?.isNotEmpty() == true) {
                try {
                    chartFormat = if (chartFormatList.value?.size ?: 0 > 0) {
                        chartFormatList.value?.get(0) ?: ""
                    } else {
                        ""
                    }
                } catch (e: Exception) {
                    chartFormat = ""
                }
            }
            it.chartFormat = chartFormat

            // The language likewise becomes the first entry's label, or "".
            var languageLabel = ""
            if (languageList.value?.isNotEmpty() == true) {
                try {
                    languageLabel = if (languageList.value?.size ?: 0 > 0) {
                        languageList.value?.get(0)?.fieldValue ?: ""
                    } else {
                        ""
                    }
                } catch (e: Exception) {
                    languageLabel = ""
                }
            }
            it.language = languageLabel

            // Posts the same reply object after these changes.
            astroDetailsData.value = it
        }
        setProgressState(false)
    }

    private fun handleDataError(error: DataState.Error) {
        if (error.isNetworkError)
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
        else
            setErrorMessage(error.message!!)
        setProgressState(false)
    }

    /**
     * An info message replaces a success message. A message that passes isValidString is posted as
     * text; otherwise action 12 is posted.
     */
    private fun handlePostResponse(response: PostResponse) {
        var msg = response.success?.let { validString(it.message) } ?: ""
        response.info?.let { msg = validString(it.message) }
        setProgressState(false)
        if (isValidString(msg))
            messageData.value = msg
        else
            actionData.value = 12
    }

    /**
     * Every search error gives the same fixed text and action 7, whatever the error holds.
     */
    private fun handleNoResults(error: DataState.Error, placeName: String?) {
        setErrorMessage("No results found")
        postNoResultsAction()
    }

    private fun handleBirthPlaces(result: BirthPlaceDto?, placeName: String?) {
        // A null result posts neither a list nor action 7.
        result?.let {
            val places = result.places
            birthPlaceList.value = places ?: ArrayList()
            postNoResultsAction()
        }
    }

    /**
     * Without a connection only the message is shown and progress is never turned on. The request
     * runs before the master jobs are joined, so both can be in flight together.
     */
    fun loadHoroscope() {
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }

            setProgressState(true)
            val apiState = safeApiCall {
                repository.loadHoroscope()
            }
            // The reply's correction code, chart format and language are looked up in these lists
            // (a copy of them: a view rebuilt meanwhile adds its own loads).
            masterLoads.toList().joinAll()
            if (apiState is DataState.Success) {
                handleHoroscopeResponse(apiState.data)
            } else if (apiState is DataState.Error) {
                handleErrorState(apiState)
            }
        }
    }

    /**
     * Action 6 is posted before the coroutine starts; each path then ends with action 7, except a
     * successful call with a null payload.
     */
    fun searchBirthPlaces(place: String) {
        postLoadingAction()
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                postNoResultsAction()
                return@launch
            }

            val apiState = safeApiCall {
                repository.loadBirthPlaces(place)
            }
            if (apiState is DataState.Success) {
                handleBirthPlaces(apiState.data, place)
            } else if (apiState is DataState.Error) {
                handleNoResults(apiState, place)
            }
        }
    }

    fun loadBirthTimeCorrections() {
        // Each load adds its job for loadHoroscope to join; calling a load twice adds two jobs,
        // and the later one to finish sets the list.
        masterLoads += viewModelScope.launch {
            birthTimeCorrectionList.value = repository.getBirthTimeCorrection()
        }
    }

    fun loadChartFormat() {
        masterLoads += viewModelScope.launch {
            chartFormatList.value = repository.getChartFormat()
        }
    }

    fun loadLorbeNoLanguages() {
        masterLoads += viewModelScope.launch {
            languageList.value = repository.getLorbeNoLanguages()
        }
    }

    /**
     * Numbers are stored without padding, e.g. 9 becomes "9"; the period is stored as given.
     */
    fun setTimeOfBirthParts(hour: Int, minute: Int, second: Int, amPm: String) {
        this.hour = hour.toString()
        this.minute = minute.toString()
        this.second = second.toString()
        this.period = amPm
    }

    /**
     * Progress is turned on here and cleared by the validation failure paths or by the request
     * handlers. A label with no matching entry leaves the previous code in place.
     */
    fun selectChartFormat() {
        setProgressState(true)
        birthTimeCorrectionList.value?.forEach { model ->
            if (model.fieldValue == birthTimeCorrectionLabel) {
                birthTimeCorrectionCode = model.fieldName
            }
        }
        if (languages.value?.isNotEmpty() == true) {
            languages.value?.forEach { model ->
                if (model.fieldValue == languageLabel) {
                    languageCode = model.fieldName
                }
            }
        }

        // Both sides are lowercased with Locale.ROOT, e.g. region "KERALA" matching the Kerala
        // string gives "3"; an empty or unknown region gives "".
        val regionFormat = region.lowercase(Locale.ROOT)
        chartFormat = when {
            regionFormat == stringHelper.getString(R.string.txt_south_indian)
                .lowercase(Locale.ROOT) -> {
                "0"
            }
            regionFormat == stringHelper.getString(R.string.txt_north_indian)
                .lowercase(Locale.ROOT) -> {
                "1"
            }
            regionFormat == stringHelper.getString(R.string.txt_east_indian)
                .lowercase(Locale.ROOT) -> {
                "2"
            }
            regionFormat == stringHelper.getString(R.string.txt_kerala)
                .lowercase(Locale.ROOT) -> {
                "3"
            }
            else -> ""
        }
        validateAndGenerate()
    }

    private fun checkAccountType() {
        viewModelScope.launch {
            val accountType = repository.getAccountType()
            // The check runs in a coroutine, so royaleStatus has no value until the repository
            // answers.
            if (accountType?.endsWith("royale", true) == true)
                accountTypeData.value = true
            else
                accountTypeData.value = false
        }
    }

    private fun validateAndGenerate() {
        // The free path needs every field; the other path needs only the date and time.
        if (isFreeGeneration) {
            if (region != "" && chartFormat != "" && languageLabel != "" &&
                placeOfBirth != "" && latitude != "" &&
                longitude != "" && timeZone != "" &&
                dateOfBirth != "" && timeOfBirth != "" &&
                birthTimeCorrectionLabel != "" && !dateOfBirth.endsWith("-0000")
            ) {
                // The period is sent lowercased here; the other path sends it as stored.
                generateHoroscope(
                    hashMapOf(
                        "generateFree" to "y",
                        "dateOfBirth" to dateOfBirth,
                        "hour" to hour,
                        "minute" to minute,
                        "second" to second,
                        "period" to period.lowercase(Locale.ROOT),
                        "birthTimeCorrection" to birthTimeCorrectionCode,
                        "placeOfBirth" to placeOfBirth,
                        "latitude" to latitude,
                        "longitude" to longitude,
                        "timeZone" to timeZone,
                        "chartFormat" to chartFormat,
                        "language" to languageCode
                    )
                )
            } else {
                // The first failing check in this order picks the message. These checks read
                // languageCode and birthTimeCorrectionCode rather than the labels, and region is
                // not listed; an empty region still shows up here because it leaves chartFormat
                // "". When none of them match, no message is shown and progress is cleared.
                val message = when {
                    chartFormat == "" -> {
                        stringHelper.getString(R.string.txt_error_chart_format)
                    }
                    languageCode == "" -> {
                        stringHelper.getString(R.string.txt_error_language)
                    }
                    placeOfBirth == "" -> {
                        stringHelper.getString(R.string.txt_error_place)
                    }
                    latitude == "" -> {
                        stringHelper.getString(R.string.txt_error_latitude)
                    }
                    longitude == "" -> {
                        stringHelper.getString(R.string.txt_error_longitude)
                    }
                    timeZone == "" -> {
                        stringHelper.getString(R.string.txt_error_timezone)
                    }
                    dateOfBirth == "" -> {
                        stringHelper.getString(R.string.txt_error_dob)
                    }
                    dateOfBirth.endsWith("-0000") -> {
                        stringHelper.getString(R.string.txt_error_dob)
                    }
                    timeOfBirth == "" -> {
                        stringHelper.getString(R.string.txt_error_tob)
                    }
                    birthTimeCorrectionCode == "" -> {
                        stringHelper.getString(R.string.txt_error_birth_time_correction)
                    }
                    else -> {
                        ""
                    }
                }
                if (message != "")
                    setErrorMessage(message)
                setProgressState(false)
            }
        } else {
            when {
                // Date and time are required here; the request still includes every other field as
                // currently stored, even empty ones.
                dateOfBirth != "" && !dateOfBirth.endsWith("-0000") && timeOfBirth != "" -> {
                    generateHoroscope(
                        hashMapOf(
                            "generateFree" to "n",
                            "dateOfBirth" to dateOfBirth,
                            "hour" to hour,
                            "minute" to minute,
                            "second" to second,
                            "period" to period,
                            "birthTimeCorrection" to birthTimeCorrectionCode,
                            "placeOfBirth" to placeOfBirth,
                            "latitude" to latitude,
                            "longitude" to longitude,
                            "timeZone" to timeZone,
                            "chartFormat" to chartFormat,
                            "language" to languageCode
                        )
                    )
                }
                else -> {
                    // An all-zero year gets its own invalid-date message here.
                    val message = when {
                        dateOfBirth == "" -> {
                            stringHelper.getString(R.string.txt_error_dob)
                        }
                        dateOfBirth.endsWith("-0000") -> {
                            stringHelper.getString(R.string.txt_error_dob_invalid)
                        }
                        timeOfBirth == "" -> {
                            stringHelper.getString(R.string.txt_error_tob)
                        }
                        else -> {
                            ""
                        }
                    }
                    if (message != "")
                        setErrorMessage(message)
                    setProgressState(false)
                }
            }
        }
    }

    /**
     * Progress stays on through the request until handlePostResponse or handleDataError turns it
     * off.
     */
    private fun generateHoroscope(params: HashMap<String, String>) {
        viewModelScope.launch {
            // With no connection, this posts action 7 and clears the progress that
            // selectChartFormat turned on.
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                postNoResultsAction()
                setProgressState(false)
                return@launch
            }

            val apiState = safeApiCall {
                repository.generateFreeHoroscope(params)
            }
            if (apiState is DataState.Success) {
                // Profile is reloaded after a successful generation; its result is not used here
                safeApiCall {
                    repository.loadMyProfile()
                }
                handlePostResponse(apiState.data)
            } else if (apiState is DataState.Error) {
                handleDataError(apiState)
            }
        }
    }

    private fun postNoResultsAction() {
        actionData.value = 7
    }

    private fun postLoadingAction() {
        actionData.value = 6
    }

    /**
     * These public methods let the view push its own codes through the same action LiveData.
     */
    fun postAction2() {
        actionData.value = 2
    }

    fun postCode1Action() {
        actionData.value = 1
    }

    fun postCode3Action() {
        actionData.value = 3
    }

    fun postCode5Action() {
        actionData.value = 5
    }

    fun postCancelAction() {
        actionData.value = 999
    }

    /**
     * Switches to the non-free path without posting action 11, unlike the switch handler.
     */
    fun disableFreeGeneration() {
        isFreeGeneration = false
    }
}
