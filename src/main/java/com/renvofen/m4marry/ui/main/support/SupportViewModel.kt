/*
 * Builds the rows of a support contact list and publishes them through a LiveData. Construction
 * reads the account type, then fetches the chatbot settings and branches on whether a user id is
 * stored. With no user id, rows come from the help desk and WhatsApp number lists. With one, the
 * profile flow is observed and rows come from the regional help for the profile's mother tongue.
 * Both paths clear and refill the shared supportOptions list, and _stringHelper must be assigned
 * before rows are built because every row title is read through it.
 */
package com.renvofen.m4marry.ui.main.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.support.SupportOptionModel
import com.renvofen.m4marry.data.repository.AuthRepository
import com.renvofen.m4marry.data.repository.MatchesRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SupportViewModel (
    val authRepository: AuthRepository,
    val matchesRepository: MatchesRepository,
    val dataStoreHelper: DataStoreHelper
):BaseViewModel(){

    /**
     * Being lateinit, reading this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _stringHelper: StringHelper
    /**
     * Exposes the same AuthRepository instance that was passed to the constructor as the base
     * class's repository.
     */
    override val repository: AuthRepository
        get() = authRepository
    /**
     * Filled by loadProfileDetails from the first profile row, and read by fetchRegionalHelp,
     * which stops early while it is null.
     */
    var profileEntity: MyProfileEntity? = null
    var profileId: String? = null
    var motherTongue:String? = null
    /**
     * Stays false until initCalls reads the account type; while it is true, the chatbot assistance
     * row is left out on both paths.
     */
    var isRoyale = false
    /**
     * Compared with "true" case-sensitively, so null or text such as "TRUE" leaves the assistance
     * row out.
     */
    var chatbotEnable:String? = null
    /**
     * Must be non-null for the assistance row on the profile path, while unRegisteredUrl plays
     * that role on the no-user path.
     */
    var loggedUrl:String? = null
    var unRegisteredUrl:String? = null
    private val optionsLiveData = MutableLiveData<ArrayList<SupportOptionModel>>()
    /**
     * Observers get a read-only view, and the same supportOptions list object is posted on every
     * rebuild.
     */
    val options: LiveData<ArrayList<SupportOptionModel>> = optionsLiveData
    val supportOptions: ArrayList<SupportOptionModel> = ArrayList()
    private val progressCountLiveData = MutableLiveData<Int>()
    companion object{
        // Mother tongue ids as used in the help desk number list
        private const val keralaId = "1"
        private const val tamilId = "4"
        private const val kanndaId = "5"
        private const val teluguId = "6"
    }

    /**
     * Starts loading as soon as the view model is created, with no call needed from the screen.
     */
    init {
        viewModelScope.launch {
            initCalls()
        }
    }

    /**
     * Launches a new coroutine and returns at once, so a caller does not wait for the account type
     * or the chatbot fetch to finish.
     */
    suspend fun initCalls() {
        viewModelScope.launch {
            // The match ignores case, so "Royale" and "ROYALE" both count.
            this@SupportViewModel.isRoyale =
                matchesRepository.getAccountType().equals("royale", true)
            // Runs only after the account type has been read, so isRoyale is already set when the
            // rows are built.
            fetchChatbot(isRoyale)
        }
    }

    /**
     * Progress is turned off right after getRegionalData or loadProfileDetails returns, and those
     * only launch their own coroutines, so it can switch off before any rows are posted.
     */
    fun fetchChatbot(royale: Boolean) {
        setProgressState(true)
        viewModelScope.launch {
            val chatbot = authRepository.chatbot()
            this@SupportViewModel.chatbotEnable = chatbot.enable
            this@SupportViewModel.loggedUrl = chatbot.loggedUrl
            this@SupportViewModel.unRegisteredUrl = chatbot.unRegisteredUrl
            // Falls back to an empty string, so a missing or empty user id both lead to the
            // no-user rows.
            val auth =
                this@SupportViewModel.dataStoreHelper.getStoredString("user_id", "")

            if (auth.isNullOrEmpty()) {
                getRegionalData()

            } else {
                loadProfileDetails()
            }
            setProgressState(false)
        }
    }

    fun fetchRegionalHelp() {
        setProgressState(true)
        viewModelScope.launch {
            // With no profile or no mother tongue, progress is cleared and nothing is posted, so
            // the previous rows stay as they were.
            val tag = profileEntity ?: run { setProgressState(false); return@launch }
            val tongue = tag.motherTongue ?: run { setProgressState(false); return@launch }
            val regionalHelp = withContext(Dispatchers.IO) { authRepository.getRegionalHelp(tongue) }
            supportOptions.clear()
            // The first entry is read as the phone and the second as the WhatsApp number. For
            // example, a one-entry list gives that phone and an empty WhatsApp value.
            val phone = if (regionalHelp.isNotEmpty()) {
                regionalHelp[0].fieldValue
            } else {
               ""
            }
            val whatsapp = if (regionalHelp.size > 1) {
                regionalHelp[1].fieldValue

            } else {
               ""
            }

            // An unmatched id falls back to the Kerala title, so a mother tongue of "9" is still
            // shown as Kerala.
            val languageName: String = when (profileEntity?.motherTongue) {
                "1" -> {
                    _stringHelper.getString(R.string.kerala)
                }
                "4" -> {
                    _stringHelper.getString(R.string.tamil)
                }
                "5" -> {
                    _stringHelper.getString(R.string.kannda)
                }
                "6" -> {
                    _stringHelper.getString(R.string.telgu)
                }
                else -> {
                    _stringHelper.getString(R.string.kerala)
                }
            }
            // Rows are added in a fixed order: phone, email, WhatsApp, then the optional
            // assistance row.
            supportOptions.add(
                SupportOptionModel(
                    phone, languageName, 0,
                    R.drawable.ic_mobile_no, R.color.text_color_black
                )
            )

            supportOptions.add(
                SupportOptionModel(
                    _stringHelper.getString(R.string.text_support_email),
                    "",0, R.drawable.ic_support_mail, R.color.color_mail_blue
                )
            )

            supportOptions.add(
                SupportOptionModel(
                    whatsapp, "",0,R.drawable.ic_whatapp_icon, R.color.color_whatsapp_green
                )
            )
            if (!isRoyale &&
                (chatbotEnable.equals("true") && loggedUrl != null)
            ) {
                supportOptions.add(
                    SupportOptionModel(
                        _stringHelper.getString(
                            R.string.text_need_assistance
                        ), "", 0, R.drawable.ic_butterfly_cropped, R.color.text_color_black
                    )
                )
            }
            // The rows are handed to observers through postValue.
            optionsLiveData.postValue(supportOptions)
            setProgressState(false)
        }
    }

    /**
     * The help desk and WhatsApp lists are fetched one after the other, and no progress state is
     * set on this path.
     */
    private fun getRegionalData() {
        viewModelScope.launch {

            val helpDeskList = authRepository.getHelpDeskNumbers()
            val whatsAppHelp = authRepository.getWhatsAppNumbers()
            supportOptions.clear()

            var keralaResult: CommonKeyValueModel? = null
            var tamilResult: CommonKeyValueModel? = null
            var kanndaResult: CommonKeyValueModel? = null
            var teluguResult: CommonKeyValueModel? = null

            val keralaTitle = _stringHelper.getString(R.string.kerala)
            val tamilTitle = _stringHelper.getString(R.string.tamil)
            val kanndaTitle = _stringHelper.getString(R.string.kannda)
            val teluguTitle = _stringHelper.getString(R.string.telgu)

            // Ids other than the four constants are ignored, and if an id appears twice, the later
            // element wins.
            for (element in helpDeskList) {
                when (element.fieldName) {
                    keralaId -> keralaResult = element
                    tamilId -> tamilResult = element
                    kanndaId -> kanndaResult = element
                    teluguId -> teluguResult = element
                }
            }

            // A row is added only when its id was found and its fieldValue is non-null. Rows
            // always appear in this order whatever the order of the fetched list.
            keralaResult?.fieldValue?.let {
                SupportOptionModel(
                    it, keralaTitle, 0,
                    R.drawable.ic_mobile_no, R.color.text_color_black
                )
            }?.let {
                supportOptions.add(
                    it
                )
            }
            tamilResult?.fieldValue?.let {
                SupportOptionModel(
                    it, tamilTitle, 0,
                    R.drawable.ic_mobile_no, R.color.text_color_black
                )
            }?.let {
                supportOptions.add(
                    it
                )
            }
            kanndaResult?.fieldValue?.let {
                SupportOptionModel(
                    it, kanndaTitle, 0,
                    R.drawable.ic_mobile_no, R.color.text_color_black
                )
            }?.let {
                supportOptions.add(
                    it
                )
            }
            teluguResult?.fieldValue?.let {
                SupportOptionModel(
                    it, teluguTitle, 0,
                    R.drawable.ic_mobile_no, R.color.text_color_black
                )
            }?.let {
                supportOptions.add(
                    it
                )
            }
            supportOptions.add(
                SupportOptionModel(
                    _stringHelper.getString(R.string.text_support_email),
                    "",0, R.drawable.ic_support_mail, R.color.color_mail_blue
                )
            )
            // Only the first WhatsApp entry is used, and an empty list still adds the row with an
            // empty value.
            supportOptions.add(
                SupportOptionModel(
                    if (whatsAppHelp.isNotEmpty()) {
                        whatsAppHelp[0].fieldValue
                    } else {
                        ""
                    }, "", 0,
                    R.drawable.ic_whatapp_icon, R.color.color_whatsapp_green
                )
            )
            // This path checks unRegisteredUrl, because no user id is stored here.
            if ( !isRoyale &&
                (chatbotEnable.equals("true") && unRegisteredUrl != null)
            ) {
                supportOptions.add(
                    SupportOptionModel(
                        _stringHelper.getString(
                            R.string.text_need_assistance
                        ), "", 0, R.drawable.ic_butterfly_cropped, R.color.text_color_black
                    )
                )
            }
            optionsLiveData.postValue(supportOptions)
        }
    }

    fun loadProfileDetails() {

        // Each time the flow emits, this coroutine rebuilds the list again, so an emission that
        // arrives while an earlier build is still running starts a second build of supportOptions.
        viewModelScope.launch {

            // collect runs for every emission of the flow, and each emission starts another load
            // that rebuilds supportOptions.
            authRepository.getMyProfileFlow().collect { usersList ->

                if (usersList.size>0){
                    println("My profile>>>>> $usersList")
                    // Only the first profile row is used, and it is stored before
                    // fetchRegionalHelp runs because that method reads profileEntity.
                    profileEntity = usersList[0]
                    profileId = usersList[0].profileId
                    motherTongue = usersList[0].motherTongue
                    fetchRegionalHelp()
                }else{
                    // An empty profile list falls back to the no-user rows even though a user id
                    // is stored.
                    getRegionalData()
                }

            }
        }
    }
}
