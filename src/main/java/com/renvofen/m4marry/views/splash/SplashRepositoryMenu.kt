/*
 * Thin repository that hands the account status request straight to ApiHelper.
 */
package com.renvofen.m4marry.views.splash

import com.renvofen.m4marry.retrofit.data.ApiHelper

class SplashRepositoryMenu(private val apiHelper: ApiHelper) {
    suspend fun accountStatus() = apiHelper.accountStatus()

}
