/*
 * Declares the photo, video and identity-proof endpoints as Retrofit suspend calls. Reads use GET
 * with query maps, most changes are form-encoded POSTs, and the identity upload is multipart.
 * Video upload and URL lookup share the me/video route, told apart by POST versus GET.
 */
package com.renvofen.m4marry.data.remote

import com.renvofen.m4marry.data.models.StatusResponse
import com.renvofen.m4marry.data.models.listing.CommonSuccessResponse
import com.renvofen.m4marry.data.models.myalbum.MyPhotosResponse
import com.renvofen.m4marry.data.models.myalbum.VideoUrlResponse

import java.util.HashMap

import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.FieldMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

interface MyAlbumApi{

    @GET("v4/photos")
    suspend fun getMyAlbum():MyPhotosResponse

    /**
     * setDisplayPic shares this route and method, so the fields alone select the action. Map values
     * are non-null.
     */
    @FormUrlEncoded
    @POST("v4/{path}/photos")
    suspend fun deletePicture(@Path("path") path: String,@FieldMap fields:HashMap<String, String>):CommonSuccessResponse

    @FormUrlEncoded
    @POST("v4/{path}/photos")
    suspend fun setDisplayPic(@Path("path") path: String,@FieldMap fields:HashMap<String, String>):CommonSuccessResponse

    @GET("v4/status")
    suspend fun getStatus(@QueryMap params:HashMap<String, String>):StatusResponse

    /**
     * Posts to a fixed aws route, unlike deletePicture and setDisplayPic, which take a path
     * segment.
     */
    @FormUrlEncoded
    @POST("v4/aws/photos")
    suspend fun awsPhotos(@FieldMap fields:HashMap<String, String>):CommonSuccessResponse

    @FormUrlEncoded
    @POST("v4/me/video")
    suspend fun awsVideos(@FieldMap fields:HashMap<String, String>):CommonSuccessResponse

    @GET("v4/me/video")
    suspend fun getVideoUrl(@QueryMap params:HashMap<String, String>):VideoUrlResponse

    @FormUrlEncoded
    @POST("v4/video/delete")
    suspend fun deleteVideo(@FieldMap fields:HashMap<String, String>):CommonSuccessResponse

    /**
     * image must carry its own name inside the MultipartBody.Part. Retrofit skips null parts, so
     * leaving filename at its default sends only the image and any non-null idType.
     */
    @Multipart
    @POST("v4/my/identity")
    suspend fun uploadIdProof(@Part image: MultipartBody.Part, @Part("filename") filename: String? = null, @Part("identityProof") idType: RequestBody?): CommonSuccessResponse
}
