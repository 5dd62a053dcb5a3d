package com.renvofen.m4marry.data.remote.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.AuthResponse
import com.renvofen.m4marry.data.repository.AuthRepository
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(val authRepository : AuthRepository) : Authenticator {
    private var cachedAuthResponse: DataState<AuthResponse>? = null
    var counter = 0

    /**
     * Concurrent 401s share one refresh. Within the cache window, later calls get the same result,
     * failures included.
     */
    private suspend fun getUpdatedToken(): DataState<AuthResponse> {
        println("TokenAuthenticator Counter - "+counter)

        // Return the cached authentication response if available
        cachedAuthResponse?.let {
            return it
        }

        // Fetch the stored refresh token
        val refreshToken = authRepository.getRefreshToken()

        // Call the API to refresh the token
        val authResponse = authRepository.refreshTokenApi(refreshToken)

        // Cache the response and increment the counter
        cachedAuthResponse = authResponse
        counter++

        // Reset the counter after the cache duration using a separate method
        resetCounterAfterDelay()

        return authResponse
    }

    private fun resetCounterAfterDelay() {
        // Run the reset operation in a coroutine
        CoroutineScope(Dispatchers.Default).launch {
            // 15000 ms cache window. Each new refresh starts another timer.
            delay(15000)
            ensureActive()
            // Clearing the cache lets the next 401 trigger a fresh refresh call.
            cachedAuthResponse = null
            counter = 0
            println("resetCounterAfterDelay >>> Reset completed")
            this@launch.cancel()
        }
    }

    /**
     * Serializes concurrent 401 handling so only the first caller hits the refresh API.
     */
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        // Blocks the OkHttp thread until the refresh finishes.
        return runBlocking {

            when (val updatedTokenResponse = getUpdatedToken()) {
                is DataState.Success -> {
                    // Stays empty if no access token came back, giving a bare "Bearer " header.
                    var token = ""
                    updatedTokenResponse.data?.accessToken?.let {
                        authRepository.saveToken(it)
                        token = it
                    }

                    updatedTokenResponse.data?.refreshToken?.let {
                        authRepository.saveRefreshToken(it)
                    }

                    // The request already carried this token and was still rejected; sending it again cannot succeed.
                    if (response.request.header("Authorization") == "Bearer $token") {
                        null
                    } else {
                        // header() replaces any existing Authorization value on the retried request.
                        response.request.newBuilder()
                            .header("Authorization", "Bearer $token")
                            .build()
                    }
                }
                else -> {
                    // Null tells OkHttp to stop retrying and deliver the 401 to the caller.
                    null
                }
            }
        }
    }
}
