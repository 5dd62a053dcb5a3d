/*
 * Two form-encoded POSTs whose full address comes from the caller through @Url rather than a fixed
 * path. One sends a single "type" field, the other an arbitrary field map, and each parses its own
 * response type.
 */
package com.renvofen.m4marry.data.remote

import com.renvofen.m4marry.data.models.aws.AwsAuthResponse
import com.renvofen.m4marry.data.models.aws.AwsAuthResponseNew
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface AwsApi {

    @POST
    @FormUrlEncoded
    suspend fun getAwsIdentity(@Url url:String, @Field("type") type:String?): AwsAuthResponse

    @FormUrlEncoded
    @POST
    suspend fun getAwsIdentityImage(
        @Url url: String,
      @FieldMap map: HashMap<String, String>
    ): AwsAuthResponseNew

}
