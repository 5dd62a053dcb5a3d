package com.renvofen.m4marry.ui.main.register.resumereg

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.entity.RegisterEntity
import com.renvofen.m4marry.data.repository.RegisterRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.EncryptUtil
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.lens.LensTracker
import java.util.HashMap
import kotlinx.coroutines.launch

/**
 * Holds the state for resuming or restarting a partly completed registration; stepStatus tells
 * observers which path has finished.
 */
class ResumeRegistrationViewModel(
    override val repository: RegisterRepository,
    private val dataStoreHelper: DataStoreHelper
) : BaseViewModel() {
    
    private var currentSection: Int = 0
    private var registerEntity: RegisterEntity? = null
    private val stepStatus = MutableLiveData<Int>()
    private val personNameLiveData = MutableLiveData<String>()
    private val genderLiveData = MutableLiveData<String>()
    
    lateinit var internetUtils: InternetUtils
    lateinit var encryptUtil: EncryptUtil
    
    private val leadIdLiveData = MutableLiveData<String>()
    private var leadId: String = ""
    
    init {
        // Load the initial leadId from DataStoreHelper
        refreshLeadId()
    }
    
    fun getPersonNameLiveData(): LiveData<String> = personNameLiveData
    fun getGenderLiveData(): LiveData<String> = genderLiveData
    
    fun getPersonNameMutable(): MutableLiveData<String> = personNameLiveData
    fun getGenderMutable(): MutableLiveData<String> = genderLiveData
    
    
    fun getDataStoreHelper(): DataStoreHelper = dataStoreHelper
    
    /**
     * Gets the registration repository for accessing registration data
     */
    fun getRegistrationRepository(): RegisterRepository = repository
    
    /**
     * Gets the current registration section
     */
    fun getCurrentSection(): Int = currentSection
    
    /**
     * Sets the current registration section
     */
    fun setCurrentSection(section: Int) {
        currentSection = section
    }
    
    /**
     * Gets the stored register entity
     */
    fun getRegisterEntity(): RegisterEntity? = registerEntity
    
    /**
     * Sets the register entity
     */
    fun setRegisterEntity(entity: RegisterEntity?) {
        registerEntity = entity
    }
    
    /**
     * Loads the registered person's name
     */
    fun loadRegisteredPersonName() {
        viewModelScope.launch {
            setRegisterEntity(repository.registrationData())
            // With no stored registration, the name and gender LiveData keep their previous
            // values.
            if (getRegisterEntity() != null) {
                val entity = getRegisterEntity()
                getPersonNameMutable().value = entity?.profilePersonName ?: ""
                getGenderMutable().value = entity?.gender ?: ""
            }
        }
    }
    
    /**
     * Clears registration data asynchronously
     */
    private fun clearRegistrationDataAsync() {
        viewModelScope.launch {
            try {
                repository.clearRegistrationData()
            } catch (e: Exception) {
                // Failure is ignored; the step status is still updated
            }
            // Status 2 marks a fresh registration. It is set only after the clear attempt ends, so
            // observers never see it while old data is still being removed.
            stepStatus.value = 2
        }
    }

    /**
     * Tracks registration lead and fetches current step
     */
    fun continueRegistration() {
        viewModelScope.launch {
            // Track registration lead event
            val currentLeadID = dataStoreHelper.getLensLeadId()
            val contextMap = HashMap<String, Any>()
            // Step 15 labels the continue-registration lead; the lead id is read again here rather
            // than taken from the cached leadId.
            contextMap["leadStep"] = "15"
            contextMap["leadID"] = currentLeadID
            LensTracker.trackRegistrationLeadEvent(this, "Registration Lead (Continue Registration)", contextMap)

            // Get and set current section
            val section = repository.getRegistrationCurrentSection()
            setCurrentSection(section)
            // Set after currentSection, so an observer reacting to 1 reads the section just
            // fetched.
            stepStatus.value = 1
        }
    }
    
    /**
     * Clears registration data (Start New Registration)
     */
    fun clearRegistration() {
        clearRegistrationDataAsync()
    }
    
    fun getStepStatus(): MutableLiveData<Int> = stepStatus

    fun getLeadIdLiveData(): MutableLiveData<String> = leadIdLiveData

    /**
     * Refreshes the leadId from DataStoreHelper and updates the LiveData
     */
    fun refreshLeadId() {
        // Assigning value must happen on the main thread, so this call, including the one from
        // init, must run there.
        leadId = dataStoreHelper.getLensLeadId()
        leadIdLiveData.value = leadId
    }
}
