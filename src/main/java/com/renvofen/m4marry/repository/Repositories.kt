/*
 * Each class here keeps one ApiHelper and exposes suspend methods that pass their arguments
 * through unchanged and return whatever ApiHelper returns, so callers must run them in a coroutine
 * and do any error handling themselves.
 */
package com.renvofen.m4marry.repository

import com.renvofen.m4marry.retrofit.data.ApiHelper

/** The older view models' repositories: each passes its screen's requests to the one [ApiHelper]. */
class LogoutMenuRepositoryMenu(private val apiHelper: ApiHelper) {
    suspend fun logout(isFromAllDevice: Boolean, map: HashMap<String, String>) = apiHelper.logout(isFromAllDevice, map)
    suspend fun matchWatchProfiles() = apiHelper.matchWatchProfiles()
}

class PasswordMenuRepositoryMenu(private val apiHelper: ApiHelper) {
    suspend fun postOptions(options: String, params: Map<String, String>) = apiHelper.postOptions(options, params)
}

class ActionRepositoryMenu(private val apiHelper: ApiHelper) {
    suspend fun sendEmailVerification() = apiHelper.sendEmailVerification()
}

class RegistrationRepository(private val apiHelper: ApiHelper) {
    suspend fun getCity(postCode: String) = apiHelper.getCity(postCode)
}

/**
 * Holds an ApiHelper but declares no methods, so nothing is forwarded through it.
 */
class MyAccountRepositoryMenu(private val apiHelper: ApiHelper)

class VerificationRepository(private val apiHelper: ApiHelper) {
    /**
     * Makes the same call as LogoutMenuRepositoryMenu.logout, and the flag and map reach
     * ApiHelper.logout untouched.
     */
    suspend fun logout(isFromAllDevice: Boolean, map: HashMap<String, String>) = apiHelper.logout(isFromAllDevice, map)
}
