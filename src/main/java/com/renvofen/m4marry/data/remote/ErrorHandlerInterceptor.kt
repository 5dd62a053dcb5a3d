package com.renvofen.m4marry.data.remote

import android.content.Context
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sits in every client chain between the app and the server. Error responses are passed on
 * unchanged: the repositories read their status and body (safeApiCall) and TokenAuthenticator
 * answers 401s.
 */
class ErrorHandlerInterceptor(val context: Context) : Interceptor {

    lateinit var dataStoreHelper: DataStoreHelper

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
