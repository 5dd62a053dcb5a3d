/*
 * Backs the subscription screen by sending an order id to the subscription repository and
 * publishing the returned Subscription. It also tracks whether the stored account type marks a
 * royale account, refreshes account data and forwards payment event maps. Progress and error
 * messages go through the BaseViewModel setters, and handleError turns any failed call into a
 * user-facing string. The account-type check starts at construction; the other calls run only when
 * the screen invokes them.
 */
package com.renvofen.m4marry.ui.main.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.subscription.Subscription
import com.renvofen.m4marry.data.repository.AuthRepository
import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.data.repository.SubscriptionRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.launch

class SubscriptionActivityViewModel constructor(
    override val repository: SubscriptionRepository,
    val stringHelper: StringHelper,
    val myAccountRepository: MyAccountRepository,
    val authRepository: AuthRepository,
    val internetUtils: InternetUtils
) : BaseViewModel() {

    private val _subscriptionPackages = MutableLiveData<Subscription>()
    val subscriptionPackages: MutableLiveData<Subscription>
        get() = _subscriptionPackages

    private val _isRoyale = MutableLiveData<Boolean>()
    val isRoyale: LiveData<Boolean>
        get() = _isRoyale

    /**
     * Maps a failed call to one of two string resources, so the error's own message never reaches
     * the user. Progress is cleared on both paths, so the spinner stops however the call failed.
     */
    private fun handleError(error: DataState.Error) {
        if (error.isNetworkError) {
            setErrorMessage(
                stringHelper.getString(R.string.error_msg_network_error)
            )
        } else {
            // a non-network error is expected to carry a message
            error.message!!
            setErrorMessage(
                stringHelper.getString(R.string.unable_to_process_the_req)
            )
        }
        setProgressState(false)
    }

    fun orderSubscription(orderId: String) {
        setProgressState(true)
        viewModelScope.launch {
            // The request body holds a single key, so an order id of "A1" is sent as {orderId=A1}.
            val requestBodyMap = HashMap<String, String>().also {
                it["orderId"] = orderId
            }
            when (val dataState =
                safeApiCall {
                    repository.getSubscriptionPackages(
                        requestBodyMap
                    )
                }) {
                is DataState.Success -> {
                    setProgressState(false)
                    // postValue hands the result to observers on the main thread, and they see
                    // only the latest Subscription.
                    _subscriptionPackages.postValue(dataState.data)
                }

                is DataState.Error -> {
                    handleError(dataState)
                }

                else -> {
                    /**IGNORED**/
                }

            }
        }
    }

    private fun checkAccountType() {
        viewModelScope.launch {
            val value = authRepository.getAccountType()
            // This is a case-insensitive suffix match: "Gold Royale" gives true, while "royal" or
            // "royale plus" give false.
            _isRoyale.value = value.endsWith("royale", true)
        }
    }

    /**
     * Property initializers run in declaration order before this block, so _isRoyale already
     * exists when the check launches.
     */
    init {
        checkAccountType()
    }

    /**
     * This method fetches the account data
     */

    fun fetchMyAccount() {
        // The screen finishes right after asking; the application scope lets the save outlive it.
        repository._applicationScope.launch {
            // Without a connection, no load is attempted and only the no-internet message is set.
            if (internetUtils.checkForInternet()) {
                safeApiCall { myAccountRepository.loadMyAccount() }
            } else {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
            }
        }
    }

    fun paymentApiEvents(map: HashMap<String, String>) {
        viewModelScope.launch {
            // The map is passed through unchanged, and no branch touches progress or error state.
            when (repository.paymentApiEvents(map)) {
                is DataState.Success<*> -> {

                }

                is DataState.Error -> {

                }

                else -> {}
            }
        }
    }
}
