/*
 * Supplies the home screen with the signed-in user's cached account details and records when a
 * popup was last shown. fetchUserDetails turns progress on, then keeps collecting the repository's
 * account flow and publishes the first row as MoreUserDetails. Progress is switched off only after
 * a non-empty emission. saveLastDisplayedDate stores a date string in the DataStore on the IO
 * dispatcher.
 */
package com.renvofen.m4marry.ui.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.models.moremenu.MoreUserDetails
import com.renvofen.m4marry.data.repository.BaseRepository
import com.renvofen.m4marry.data.repository.HomeRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.EventBus
import com.renvofen.m4marry.util.RenewalSimulationUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragmentViewModel(
    val dataStoreHelper: DataStoreHelper,
    val homeRepository: HomeRepository,
    private val mastersDao: MastersDAO,
    private val eventBus: EventBus,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {
    private val userDetailsData = MutableLiveData<MoreUserDetails>()
    val userDetailsLiveData: LiveData<MoreUserDetails> = userDetailsData


    override val repository: BaseRepository
        get() = homeRepository

    /**
     * Each call starts another collector, and collection continues until viewModelScope is
     * cancelled, so later changes to the cached account republish automatically.
     */
    fun fetchUserDetails() {
        setProgressState(true)
        viewModelScope.launch {

            homeRepository.getMyAccountFlow().collect {
                if (it.size > 0) {
                    println("My Account>>>>> $it")
                    val userData = it[0]
                    val moreItemModel = MoreUserDetails(
                        notificationCount = userData.latestPushCount ?: "",
                        profileId = userData.userId!!,
                        name = userData.name ?: "",
                        email = userData.email!!
                    )
                    userDetailsData.value = moreItemModel
                    setProgressState(false)
                } else {
                    // An empty list leaves the progress state on until a later emission contains a
                    // row.
                    println("My Account not cached")
                }
            }
        }
    }

    fun saveLastDisplayedDate() {
        // Runs the DataStore write off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val date = RenewalSimulationUtils.getCurrentDatePopUpDisplayed()
            dataStoreHelper.storeString("last_display_date", date)
        }
    }
}
