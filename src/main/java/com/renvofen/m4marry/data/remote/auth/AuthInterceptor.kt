/*
 * Adds a bearer Authorization header to each outgoing request when the repository holds a
 * non-empty token, and otherwise forwards the request unchanged.
 */
package com.renvofen.m4marry.data.remote.auth

import com.renvofen.m4marry.data.repository.AuthRepository
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(val authRepository: AuthRepository): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        println("Inside Auth Interceptor")
        val requestBuilder = chain.request().newBuilder()
        val authToken = authRepository.getAuthToken()
        println("Inside Auth Interceptor Token present = ${authToken.isNotEmpty()}")
        // addHeader appends rather than replaces, so an Authorization header already on the
        // request would be kept alongside this one.
        if (authToken.isNotEmpty()) {
            requestBuilder.addHeader("Authorization", "Bearer $authToken")
        }
        return chain.proceed(requestBuilder.build())
    }
}
