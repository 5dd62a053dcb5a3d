/*
 * Fetches the profile from the my-account API, and failures reach the caller.
 */
package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDto

suspend fun RegisterRepository.loadMyProfileResponse(): MyProfileDto {
    return _myAccountApi.myProfile()
}
