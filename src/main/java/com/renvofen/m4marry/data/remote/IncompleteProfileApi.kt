/*
 * Sends profile changes as a form-encoded POST to the same route as MyAccountApi.editProfile, with
 * each map entry becoming one form field.
 */
package com.renvofen.m4marry.data.remote

import com.renvofen.m4marry.data.models.PostResponse

import java.util.HashMap

import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.FieldMap

interface IncompleteProfileApi{

    @FormUrlEncoded
    @POST("v4/profile")
    suspend fun updateProfile(@FieldMap fields:HashMap<String,Any>):PostResponse
}
