/*
 * Forwards subscription-package and payment-event requests to SubscriptionApi, wrapping each call
 * in BaseRepository's safeApiCall and returning what it produces. The caller's string map is
 * passed unchanged as the request parameters.
 */
package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.remote.SubscriptionApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import java.util.HashMap

class SubscriptionRepository(
        private val subscriptionApi: SubscriptionApi,
        private val _dataStoreHelper: DataStoreHelper,
        private val _mmDao: MastersDAO,
        val _ioDispatcher: CoroutineDispatcher,
        val _applicationScope: CoroutineScope
) : BaseRepository() {
    /**
     * BaseRepository reads the data store helper and DAO through these overrides.
     */
    override val dataStoreHelper: DataStoreHelper
        get() = _dataStoreHelper

    override val roomDao: MastersDAO
        get() = _mmDao

    /**
     * Runs only when called from a coroutine because it is suspend.
     */
    suspend fun getSubscriptionPackages(map: HashMap<String, String>) = safeApiCall {
        subscriptionApi.getSubscription(map)
    }

    suspend fun paymentApiEvents(map: HashMap<String, String>) = safeApiCall {
        subscriptionApi.paymentEvents(map)
    }
}
