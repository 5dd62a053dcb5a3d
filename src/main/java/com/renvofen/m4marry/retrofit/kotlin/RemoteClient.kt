/*
 * Lazily builds one shared Retrofit ApiService on an OkHttp client. The client stamps every
 * request with the current access token and language, logs headers with tokens redacted, and
 * refreshes the token on 401 replies. The first get call configures the client builder, then reads
 * retrofit, whose getter builds the client and Retrofit once. Later calls return the cached
 * service and ignore their arguments. retryCount is shared state: the interceptor raises or resets
 * it on each response, and the authenticator reads it to choose between refreshing and sending the
 * user to login.
 */
package com.renvofen.m4marry.retrofit.kotlin

import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.retrofit.TrustCertificate
import com.renvofen.m4marry.retrofit.data.ApiService

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RemoteClient {


    var REST_CLIENT: ApiService? = null
    var retrofit: Retrofit? = null
        get() {
            // Built on first read only, so every interceptor and timeout must be added to
            // httpClient before this getter runs; setupRestClient reads it last for that reason.
            if (field == null) {
                field = Retrofit.Builder()
                        .baseUrl("https://api.matrimony.example")
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(httpClient.build())
                        .build()
            }
            return field
        }
        private set
    /**
     * Counts consecutive 401 or token-endpoint responses; any other response resets it to 0.
     */
    internal var retryCount = 0
    val TAG_CALL = Any()
    private var logging = HttpLoggingInterceptor()
    private var httpClient = TrustCertificate.createClient()


    /**
     * If setup throws, the exception is dropped and null is returned, and the next call tries
     * setup again.
     */
    operator fun get(applicationModel: M4MApplication?, accessToken: String): ApiService? {
        if (REST_CLIENT == null) {
            try {
                setupRestClient(applicationModel, accessToken)
            } catch (e: Exception) {
            }

        }
        return REST_CLIENT
    }

    private fun setupRestClient(applicationModel: M4MApplication?, accessToken: String) {
        logging.setLevel(HttpLoggingInterceptor.Level.NONE)
        httpClient.connectTimeout(5L, TimeUnit.MINUTES)
        httpClient.readTimeout(5L, TimeUnit.MINUTES)
        httpClient.writeTimeout(5L, TimeUnit.MINUTES)
        httpClient.addInterceptor (object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                // Locks on this interceptor object around proceed, so requests through it go one
                // at a time.
                synchronized(this) {
                    val language= M4MApplication.localize
                    val token= applicationModel!!.accessToken
                    val newRequest = chain.request().newBuilder()
                        .addHeader("accessToken", token).addHeader("Accept-Language",language).build()
                    val response = chain.proceed(newRequest)
                    if (response.code == 401 ||
                        chain.request().url.toString().equals("https://api.matrimony.example/authorize/token",ignoreCase = true)
                    ) {
                        retryCount++
                    } else {
                        retryCount = 0
                    }
                    return response
                }
            }
        })
        // This HEADERS level replaces the NONE set above.
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS)
        // Keep tokens out of the request log
        logging.redactHeader("accessToken")
        logging.redactHeader("Authorization")
        httpClient.interceptors().add(logging)
        /**
         * Handling Refresh Token Here
         */
        httpClient.authenticator(object : Authenticator {
            @Throws(IOException::class)
            override fun authenticate(route: Route?, response: Response): Request? {
                // Gives up at three. For example, a third chained 401 has two prior responses, so
                // responseCount returns 3 and the user is sent to login with no retry.
                if (retryCount >= 3 || responseCount(response) >= 3) {
                    applicationModel!!.navigateToLoginScreen()
                } else {

                    synchronized(this) {
                        val newAccessToken = applicationModel!!.refreshToken()
                        // A null or empty token returns null, which makes OkHttp hand the 401 back
                        // to the caller instead of retrying.
                        return if (newAccessToken != null && newAccessToken.isNotEmpty()) {
                            response.request.newBuilder()
                                .tag(TAG_CALL)
                                .header("Authorization", "Bearer $newAccessToken")
                                .build()
                        } else {
                            null
                        }
                    }
                }
                return null
            }
        })
        REST_CLIENT = retrofit!!.create(ApiService::class.java)
    }

    /**
     * Counts this response plus each earlier one OkHttp followed to reach it.
     */
    private fun responseCount(response: Response): Int {
        var count = 1
        var prior = response.priorResponse
        while (prior != null) {
            count++
            prior = prior.priorResponse
        }
        return count
    }



}
