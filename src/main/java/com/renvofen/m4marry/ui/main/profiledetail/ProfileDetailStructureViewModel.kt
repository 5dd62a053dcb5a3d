/*
 * Holds the state shared between the profile detail screen and its hosting activity. This includes
 * the favourite and block flags and the changed items that the activity turns into its result,
 * plus the one-time swipe hint flag kept in DataStoreHelper. On creation it asks AuthRepository
 * for the account type twice: once into isRoyal, and once through checkAccountType into
 * royalState. Loader and instruction visibility are exposed as LiveData updated with postValue.
 */
package com.renvofen.m4marry.ui.main.profiledetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.models.profiledetail.ChangedItemModel
import com.renvofen.m4marry.data.repository.AuthRepository
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class ProfileDetailStructureViewModel(
    override val repository: AuthRepository,
    private val profileRepository: ProfileRepository,
    private val dataStoreHelper: DataStoreHelper,
    val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {


    /**
     * These are read by the activity's onBackPressed to decide between RESULT_OK and
     * RESULT_CANCELED.
     */
    var isFavChanged: Boolean = false
    var isFavourite: Boolean = false
    var isBlocked: Boolean = false
    var identifier: String = ""
    var position: Int = 0
    private val positionState = MutableLiveData<Int>()
    /**
     * changedItemList turns each entry into a ChangedItemModel in the map's iteration order; an
     * empty map gives an empty list.
     */
    val changedItems = hashMapOf<Int, Boolean>()
    private val mutableRoyalState = MutableLiveData<Boolean>()
    val royalState: LiveData<Boolean> = mutableRoyalState
    val royalCheck = MutableLiveData<Boolean?>(null)
    var isRoyal = false
    var searchId:String ="";

    private val instructionState = MutableLiveData(false)
    val instructionVisible: LiveData<Boolean> = instructionState

    private val refreshRequest = MutableLiveData<Boolean?>()
    private val loaderState = MutableLiveData<Boolean>()

    fun getRefreshLiveData(): MutableLiveData<Boolean?> = refreshRequest

    fun refreshState(): LiveData<Boolean> = loaderState

    fun showLoader() {
        loaderState.postValue(true)
    }

    fun hideLoader() {
        loaderState.postValue(false)
    }

    /**
     * Read once at construction, with a default of true when nothing is stored. A later
     * saveInstructionalUI call does not change this val on the same instance.
     */
    val isFirstTime = dataStoreHelper.getStoredBoolean("first_time_instructional_ui", true)

    fun changedItemList(): ArrayList<ChangedItemModel> {
        val list = arrayListOf<ChangedItemModel>()
        changedItems.forEach {
            list.add(ChangedItemModel(it.key, it.value))
        }
        return list
    }

    /**
     * The match ignores case, so "Royale" or "x_ROYALE" gives true, while "royal" gives false.
     */
    private fun checkAccountType() {
        viewModelScope.launch {
            val accountType = repository.getAccountType()
            mutableRoyalState.setValue(accountType.endsWith("royale",true))
        }
    }

    fun saveInstructionalUI() {
        viewModelScope.launch {
            dataStoreHelper.storeBoolean("first_time_instructional_ui", false)
        }
    }

    fun deleteProfileDetailCache() {
        // Runs on ioDispatcher without being awaited, so bindViews goes on to place the fragment
        // before the delete finishes.
        viewModelScope.launch(ioDispatcher) {
            profileRepository.deleteProfileDetailCache()
        }
    }

    fun showInstruction() {
        // With postValue, only the latest value posted before the main thread runs reaches
        // observers.
        instructionState.postValue(true)
    }

    fun hideInstruction() {
        instructionState.postValue(false)
    }

    init {
        viewModelScope.launch {
            val accountType = repository.getAccountType()
            isRoyal = accountType.endsWith("royale",true)
        }
        checkAccountType()
    }
}
