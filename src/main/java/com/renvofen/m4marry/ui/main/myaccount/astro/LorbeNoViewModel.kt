/*
 * ViewModel behind a horoscope-matching form that fills dropdown option lists from
 * MyAccountRepository, turns the user's chosen display texts into request codes and sends the
 * match request. Each list loader launches in viewModelScope and publishes the repository result
 * through its own LiveData. The UI writes the chosen texts into the public selected* fields and
 * profileId, then calls submit, which resolves them against the lists already loaded and hands a
 * parameter map to matchProfiles. Navigation and state changes reach the UI as integer codes on
 * actionLiveData, with 8 meaning a match result is stored in lorbeNoProfile.
 */
package com.renvofen.m4marry.ui.main.myaccount.astro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.myaccount.LorbeNoProfileDto
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountModel
import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.AppConstants
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.launch

/**
 * Option lists must have been loaded before submit, because submit resolves codes only against the
 * values currently held in the LiveData lists.
 */
class LorbeNoViewModel(_repository: MyAccountRepository) : BaseViewModel() {

    val myAccountRepository: MyAccountRepository = _repository

    /**
     * Returns the constructor-supplied repository, so BaseViewModel works with the same instance
     * this class calls directly.
     */
    override val repository: MyAccountRepository get() = myAccountRepository

    /**
     * Carries UI action codes: 0 to 7 from the postAction methods, 999 for back, and 8 once a
     * match result is stored. setValue is used throughout, so these methods must be called on the
     * main thread.
     */
    private val actionMutable = MutableLiveData<Int>()
    val actionLiveData: LiveData<Int> = actionMutable

    private val chartFormatMutable = MutableLiveData<ArrayList<String>>()
    val chartFormats: LiveData<ArrayList<String>> = chartFormatMutable
    /**
     * The selected* fields hold the display texts (fieldValue) the user picked; region is compared
     * with localized strings, ignoring case.
     */
    var selectedLanguage = ""
    var region = ""
    var selectedReportType = ""
    var selectedMethod = ""
    var selectedKuja = ""
    var selectedPapa = ""
    var selectedDasa = ""
    var profileId = ""
    var lorbeNoProfile: LorbeNoProfileDto? = null
        private set

    private val languagesMutable =
        MutableLiveData<ArrayList<CommonKeyValueModel>>()
    val languages: LiveData<ArrayList<CommonKeyValueModel>> = languagesMutable
    /**
     * Resolved codes are kept between submits and are overwritten only when a list entry matches,
     * so a selection with no match resends the code from the previous submit, or "" on the first
     * one.
     */
    private var language = ""
    private var chartFormatCode = ""
    private val methodsMutable =
        MutableLiveData<ArrayList<CommonKeyValueModel>>()
    val methods: LiveData<ArrayList<CommonKeyValueModel>> = methodsMutable
    private val reportTypeMutable =
        MutableLiveData<ArrayList<CommonKeyValueModel>>()
    val reportTypes: LiveData<ArrayList<CommonKeyValueModel>> = reportTypeMutable
    private var reportType = ""
    private var method = ""
    private val kujaMutable = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private val papaMutable = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private val dasaMutable = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private var kujaDosha = ""
    private var papaSamya = ""
    private var dasaCheck = ""
    val kuja: LiveData<ArrayList<CommonKeyValueModel>> = kujaMutable
    val papa: LiveData<ArrayList<CommonKeyValueModel>> = papaMutable
    val dasa: LiveData<ArrayList<CommonKeyValueModel>> = dasaMutable
    /**
     * Both must be assigned before submit, matchProfiles or handleError runs, or reading them
     * throws UninitializedPropertyAccessException.
     */
    lateinit var stringHelper: StringHelper
    lateinit var mInternetUtils: InternetUtils
    private val accountMutable = MutableLiveData<MyAccountModel>()
    val account: LiveData<MyAccountModel> = accountMutable

    fun postAction1() {
        actionMutable.setValue(1)
    }

    fun actionBack() {
        actionMutable.setValue(999)
    }

    fun postAction2() {
        actionMutable.setValue(2)
    }

    fun postAction3() {
        actionMutable.setValue(3)
    }

    fun postAction4() {
        actionMutable.setValue(4)
    }

    fun postAction5() {
        actionMutable.setValue(5)
    }

    fun postAction0() {
        actionMutable.setValue(0)
    }

    fun postAction6() {
        actionMutable.setValue(6)
    }

    fun postAction7() {
        actionMutable.setValue(7)
    }

    private suspend fun handleProfile(result: LorbeNoProfileDto) {
        // Hides the progress indicator that submit turned on.
        setProgressState(false)
        lorbeNoProfile = result
        // lorbeNoProfile is assigned before action 8 is posted, so observers reacting to 8 can
        // read it straight away.
        actionMutable.setValue(8)
    }

    fun getChartFormat() {
        // viewModelScope runs on the main dispatcher by default, so the setValue call after the
        // suspend call is allowed.
        viewModelScope.launch {
            chartFormatMutable.setValue(myAccountRepository.getChartFormat())
        }
    }

    fun getLorbeNoLanguages() {
        viewModelScope.launch {
            languagesMutable.setValue(myAccountRepository.getLorbeNoLanguages())
        }
    }

    //region loadReportTypes()
    fun getLorbeNoReportType() {
        viewModelScope.launch {
            reportTypeMutable.setValue(myAccountRepository.getLorbeNoReportType())
        }
    }
    //endregion

    //region loadLorbeNoMethod()
    fun getLorbeNoMethod() {
        viewModelScope.launch {
            methodsMutable.setValue(myAccountRepository.getLorbeNoMethod())
        }
    }
    //endregion

    //region loadKujaDoshaCheck
    fun getKujaDoshaCheck() {
        viewModelScope.launch {
            kujaMutable.setValue(myAccountRepository.getKujaDoshaCheck())
        }
    }
    //endregion

    //region loadPapaSamyaCheck
    fun getPapaSamayaCheck() {
        viewModelScope.launch {
            papaMutable.setValue(myAccountRepository.getPapaSamayaCheck())
        }
    }
    //endregion

    //region loadDasaSandhiCheck()
    fun getDasaSandhiCheck() {
        viewModelScope.launch {
            dasaMutable.setValue(myAccountRepository.getDasaSandhiCheck())
        }
    }
    //endregion

    //region matchProfiles
    fun matchProfiles(hashMap: HashMap<String, String>) {
        viewModelScope.launch {
            if (mInternetUtils.checkForInternet()) {
                // On success, handleProfile runs only after loadMyAccount returns, so progress
                // stays visible until then and action 8 follows the account reload.
                when (val apiResult = safeApiCall { myAccountRepository.matchHoroscope(hashMap) }) {
                    is DataState.Success -> {
                        myAccountRepository.loadMyAccount()
                        handleProfile(apiResult.data)
                    }
                    is DataState.Error -> {
                        handleError(apiResult)
                    }
                }
            } else {
                // submit turned progress on, so it is turned off here as well, or the indicator
                // would stay visible.
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState(false)
            }
        }
    }
    //endregion

    //region submit
    fun submit() {
        // An empty profileId only shows an error: progress is not shown and no request is made.
        if (profileId.isEmpty()) {
            setErrorMessage(stringHelper.getString(R.string.text_astro_profile_id_error))
        } else {
            setProgressState(true)
            // Finds the entry whose fieldValue equals the selection and sends its fieldName;
            // forEach does not stop, so if two entries match, the last one wins, and a null list
            // is skipped.
            languagesMutable.value?.forEach {
                if (it.fieldValue == selectedLanguage) {
                    language = it.fieldName
                }
            }
            // A region equal to txt_north_indian, ignoring case, gives "1"; a region that matches
            // none of the four strings gives "".
            chartFormatCode = when (region.lowercase()) {
                stringHelper.getString(R.string.txt_south_indian)
                    .lowercase() -> "0"
                stringHelper.getString(R.string.txt_north_indian)
                    .lowercase() -> "1"
                stringHelper.getString(R.string.txt_east_indian)
                    .lowercase() -> "2"
                stringHelper.getString(R.string.txt_kerala)
                    .lowercase() -> "3"
                else -> {
                    ""
                }
            }
            // the report type is sent as its position in the list
            reportTypeMutable.value?.forEachIndexed { index, it ->
                if (it.fieldValue == selectedReportType) {
                    // Indexes are zero-based: a match on the third entry sends "2".
                    reportType = index.toString()
                }
            }
            dasaMutable.value?.forEach {
                if (it.fieldValue == selectedDasa) {
                    dasaCheck = it.fieldName
                }
            }
            methodsMutable.value?.forEach {
                if (it.fieldValue == selectedMethod) {
                    method = it.fieldName
                }
            }
            kujaMutable.value?.forEach {
                if (it.fieldValue == selectedKuja) {
                    kujaDosha = it.fieldName
                }
            }
            papaMutable.value?.forEach {
                if (it.fieldValue == selectedPapa) {
                    papaSamya = it.fieldName
                }
            }
            // matchProfiles launches its own coroutine, so submit returns before the request
            // finishes.
            matchProfiles(
                hashMapOf(
                    "profileId" to profileId,
                    "language" to language,
                    "reportType" to reportType,
                    "chartFormat" to chartFormatCode,
                    AppConstants.HoroscopeAttributes.KEY_METHOD to method,
                    "kujadoshacheck" to kujaDosha,
                    "papasamya" to papaSamya,
                    "dasacheck" to dasaCheck
                )
            )
        }
    }
    //endregion

    //region loadMyAccountStaus
    fun getMyAccountStatus() {
        viewModelScope.launch {
            // A null account leaves the previously published value in place.
            myAccountRepository.getMyAccount()?.let {
                accountMutable.setValue(it)
            }
        }
    }
    //endregion

    //region handleError
    private fun handleError(errorResult: DataState.Error) {
        // Network failures get a generic message; any other Error must carry a non-null message,
        // because it is asserted with !!.
        if (errorResult.isNetworkError) {
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
        } else {
            setErrorMessage(errorResult.message!!)
        }
        setProgressState(false)
    }
    //endregion

}
