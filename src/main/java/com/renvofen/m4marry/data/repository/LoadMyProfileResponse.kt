/*
 * Returns the profile data object straight from the account API's myProfile call.
 */
package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDto

suspend fun HomeRepository.loadMyProfileResponse() : MyProfileDto {
    return _myAccountApi.myProfile()
}
