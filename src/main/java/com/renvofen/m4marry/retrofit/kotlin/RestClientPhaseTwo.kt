/*
 * Builds one shared Retrofit ApiService on an OkHttp client taken from
 * TrustCertificate.createClient(). The first get() call configures that builder with long
 * timeouts, a header-adding interceptor, body logging and a token-refreshing authenticator, then
 * builds Retrofit from it. retryCount is shared state: the interceptor updates it per response and
 * the authenticator reads it to decide between refreshing the token and sending the user to login.
 * The builder must be configured before the retrofit getter first runs, because that getter builds
 * the client once and caches the result.
 */
package com.renvofen.m4marry.retrofit.kotlin

import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.retrofit.TrustCertificate
import com.renvofen.m4marry.retrofit.data.ApiService
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.util.concurrent.TimeUnit

object RestClientPhaseTwo {
    var REST_CLIENT: ApiService? = null
    private var retrofitInstance: Retrofit? = null
    private var retryCount = 0
    private val logging: HttpLoggingInterceptor = HttpLoggingInterceptor()
    private val httpClient: OkHttpClient.Builder = TrustCertificate.createClient()
    val TAG_CALL: Any = Any()
    /**
     * Built lazily and cached, so any builder changes made after the first access never reach the
     * client.
     */
    val retrofit: Retrofit?
        get() {
            if (retrofitInstance == null)
                retrofitInstance = Retrofit.Builder()
                    .baseUrl("https://api.service.example")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient.build())
                    .build()

            return retrofitInstance
        }

    /**
     * Returns the cached service, creating it on first use; an exception during setup is dropped
     * and the result stays null.
     */
    fun get(applicationModel: M4MApplication?): ApiService? {
        if (REST_CLIENT == null) {
            try {
                setupRestClient(applicationModel)
            } catch (e: Exception) {

            }

        }
        return REST_CLIENT
    }

    private fun setupRestClient(applicationModel: M4MApplication?) {

        // Overridden to BODY further down, so body logging is what takes effect.
        logging.level = HttpLoggingInterceptor.Level.NONE
        httpClient.connectTimeout(5, TimeUnit.MINUTES)
        httpClient.readTimeout(5, TimeUnit.MINUTES)
        httpClient.writeTimeout(5, TimeUnit.MINUTES)

        httpClient.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val response: Response
                synchronized(this) {
                    val lang = M4MApplication.localize
                    // A null applicationModel only fails here, when a request is sent, not during
                    // setup.
                    val token = applicationModel!!.accessToken
                    val newRequest = chain.request().newBuilder().addHeader("accessToken", token).addHeader("Accept-Language", lang).build()
                    response = chain.proceed(newRequest)
                    // retryCount counts back-to-back responses that are 401 or come from the token
                    // URL; for example, three 401s give 3, and any other response resets it to 0.
                    if (response.code == 401 || chain.request().url.toString().equals("https://api.service.example/authorize/token", ignoreCase = true)) {
                        retryCount++
                    } else {
                        retryCount = 0
                    }
                }

                return response
            }
        })

        logging.level = HttpLoggingInterceptor.Level.BODY
        // keep tokens out of the logs
        logging.redactHeader("accessToken")
        logging.redactHeader("Authorization")
        // Added after the header interceptor, so the logs show the added headers, with their
        // values redacted.
        httpClient.interceptors().add(logging)

        //after 3 failed attempts, send the user to the login screen
        httpClient.authenticator(object : Authenticator {
            override fun authenticate(route: Route?, response: Response): Request? {

                // Returning null tells OkHttp to stop retrying and hand the 401 back to the
                // caller.
                return if (retryCount >= 3) {
                    applicationModel!!.navigateToLoginScreen()
                    null
                } else
                    synchronized(this) {
                        val newAccessToken = applicationModel!!.refreshToken()
                        if (newAccessToken != null && newAccessToken.isNotEmpty()) {
                            // header() replaces any earlier Authorization value, and the tag marks
                            // this retried request.
                            response.request.newBuilder().tag(TAG_CALL).header("Authorization", "Bearer $newAccessToken").build()
                        } else {
                            null
                        }
                    }
            }
        })

        REST_CLIENT = retrofit!!.create<ApiService>(ApiService::class.java)
    }
}
