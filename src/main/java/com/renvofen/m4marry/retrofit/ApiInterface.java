/*
 * Declares the app's HTTP endpoints for Retrofit, which RestClient turns into an implementation
 * bound to BuildConfig.BASE_URL with a Gson converter. Each method returns a Call whose reply is
 * parsed into the named model. Most methods take the access token as an Authorization header, plus
 * a query map for GET or a form field map for POST. Some take a full @Url instead of a fixed path.
 * RestClient's interceptor adds Accept-Language to every request, and on a 401 its authenticator
 * either retries with a refreshed Bearer token or sends the user to login.
 */
package com.renvofen.m4marry.retrofit;

import com.google.gson.JsonElement;
import com.renvofen.m4marry.Gson.ActivityLogModel;
import com.renvofen.m4marry.Gson.ContactsViewed;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.MatchesGson;
import com.renvofen.m4marry.Gson.MessagesGson;
import com.renvofen.m4marry.Gson.ModelValidate;
import com.renvofen.m4marry.Gson.NotificationItem;
import com.renvofen.m4marry.Gson.NotificationJSON;
import com.renvofen.m4marry.Gson.PhotosGson;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.ProfileDetailsGson;
import com.renvofen.m4marry.Gson.ReccommendedProfileModel;
import com.renvofen.m4marry.Gson.RequestDetail;
import com.renvofen.m4marry.Gson.RequestDetails;
import com.renvofen.m4marry.Gson.StatisticsGson;
import com.renvofen.m4marry.Gson.Subscription;
import com.renvofen.m4marry.Gson.SurpriseMeGson;
import com.renvofen.m4marry.Gson.UserContactDetails;
import com.renvofen.m4marry.Gson.dummy.Book;
import com.renvofen.m4marry.Gson.menuItems.MenuItem;
import com.renvofen.m4marry.Gson.myAccount.MyAccountStatus;
import com.renvofen.m4marry.Gson.myProfile.AboutMyFamily_;
import com.renvofen.m4marry.Gson.myProfile.UserProfileResponse;
import com.renvofen.m4marry.RelativeProfiles.SimilarProfiles;
import com.renvofen.m4marry.model.WelneZoDashboard;
import com.renvofen.m4marry.models.caste.CasteResponce;
import com.renvofen.m4marry.verification.IVRVerificationCompleteGson;
import com.renvofen.m4marry.verification.IVRVerificationGson;
import com.renvofen.m4marry.verification.MissedCallGson;
import com.renvofen.m4marry.verification.OTPVerificationCompleteGson;
import com.renvofen.m4marry.verification.OTPVerificationGson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The token argument is sent verbatim as the Authorization value, so callers include any scheme
 * prefix themselves. Retrofit omits a header whose value is null.
 */
public interface ApiInterface {
    @GET
    Call<JsonElement> getDashboardData(@Url String url, @QueryMap Map<String, String> param, @Header("Authorization") String token);

    @GET("/v3/myAccounts")
    Call<MyAccountStatus> getMyAccount(@Header("Authorization") String token);

    /**
     * Form-posts the credentials to the token endpoint. RestClient's interceptor increments its
     * retry counter on every request to this URL, even a successful one, and refreshToken posts to
     * the same path but reads the reply as an untyped map.
     */
    @FormUrlEncoded
    @POST("/authorize/token")
    Call<PostCallback> login(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("/v3/track")
    Call<JsonElement> paymentEvents(@FieldMap Map<String, String> param, @Header("Authorization") String token);

    @GET("/v3/profile")
    Call<ProfileDetailsGson> getMyProfileDetails(@Header("Authorization") String token);

    // For loading User Profile details

    @GET("/v3/my/profile")
    Call<UserProfileResponse> getUserProfileDetails(@Header("Authorization") String token);

    @FormUrlEncoded
    @POST("/v3/recommended/skip")
    Call<PostCallback> skipProfile(@Field("profileId") String profileId, @Header("Authorization") String token);

    @GET("/v3/{id}/profile")
    Call<ProfileDetailsGson> getProfileDetails(@Path("id") String id, @QueryMap Map<String, String> params, @Header("Authorization") String token);

    /**
     * Shares the /v3/{id}/{options} route with postContact, postInterestAndOthers and
     * postPhotoAuthorize. Here options picks the sub-resource, and each method's return type
     * decides how Gson reads the reply.
     */
    @GET("/v3/{id}/{options}")
    Call<UserContactDetails> getContact(@Path("id") String id, @Path("options") String options, @QueryMap Map<String, String> param, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("/v3/{id}/{options}")
    Call<UserContactDetails> postContact(@Path("id") String id, @Path("options") String options, @FieldMap Map<String, String> param, @Header("Authorization") String token);

    /**
     * Same URL and form body as postContact, differing only in parsing the reply as PostCallback.
     */
    @FormUrlEncoded
    @POST("/v3/{id}/{options}")
    Call<PostCallback> postInterestAndOthers(@Path("id") String id, @Path("options") String options, @FieldMap Map<String, String> param, @Header("Authorization") String token);

    /**
     * One-segment variant: for example, options "block" gives POST /v3/block with the field map as
     * the form body.
     */
    @FormUrlEncoded
    @POST("/v3/{options}")
    Call<PostCallback> postBlockandOthers(@Path("options") String options, @FieldMap Map<String, String> param, @Header("Authorization") String token);

    @GET("/v3/{id}/interests/valid")
    Call<UserContactDetails> getValid(@Path("id") String id, @QueryMap Map<String, String> param, @Header("Authorization") String token);

    @GET("/v3/requests/read")
    Call<RequestDetail> getRequestDetail(@QueryMap Map<String, String> options, @Header("Authorization") String token);

    @GET("/v3/premium/details")
    Call<RequestDetails> getPremiumDetails(@QueryMap Map<String, String> param, @Header("Authorization") String token);

    @GET("/v3/premium/request")
    Call<MessagesGson> getPremiumRequests(@QueryMap Map<String, String> param, @Header("Authorization") String token);

    /**
     * Generic list fetch in which options becomes the only segment after /v3, so "messages"
     * requests /v3/messages.
     */
    @GET("/v3/{options}")
    Call<MessagesGson> getMessagesAndOthers(@Path("options") String options, @QueryMap Map<String, String> param, @Header("Authorization") String token);

    @GET("/v3/notification")
    Call<NotificationJSON> getNotification(@QueryMap Map<String, String> param, @Header("Authorization") String token);

    /**
     * Takes Object values, which Retrofit sends as their toString(). A null value in any query or
     * field map makes Retrofit throw IllegalArgumentException when the request is built.
     */
    @GET("/v3/notification/hub")
    Call<NotificationJSON> getNotificationHub(@QueryMap Map<String, Object> param, @Header("Authorization") String token);

    @GET("/v3/readNotfication")
    Call<NotificationItem> readNotification(@QueryMap Map<String, String> param, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("/v3/notification")
    Call<PostCallback> postReadMessage(@Field("msgId") String msgId, @Header("Authorization") String token);

    /**
     * The caller supplies the full URL; the reply is parsed as MastersResponse.
     */
    @FormUrlEncoded
    @POST
    Call<MastersResponse> postPushRegistration(@Url String url, @FieldMap Map<String, String> param, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST
    Call<PostCallback> postFilter(@Url String url, @FieldMap Map<String, String> param, @Header("Authorization") String token);


    /*ACTIVE PLUS*/
    @GET("/v3/welnezo/dashboard")
    Call<WelneZoDashboard> getDashboardCount(@QueryMap Map<String, String> param, @Header("Authorization") String token);

    /**
     * Dashboard contacts, using the same query-map-plus-token shape as the other welnezo calls.
     */
    @GET("/v3/welnezo/contacts")
    Call<ContactsViewed> getDashboardContacts(@QueryMap Map<String, String> param, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("/v3/welnezo/messages")
    Call<JsonElement> postDashboardMessages(@FieldMap Map<String, String> param, @Header("Authorization") String token);

    /**
     * Posts to the shortlist endpoint and returns raw JSON, leaving interpretation to the caller.
     */
    @FormUrlEncoded
    @POST("/v3/shortlist")
    Call<JsonElement> acceptDashboardProfile(@FieldMap Map<String, String> param, @Header("Authorization") String token);

    /**
     * Same welnezo/messages path as postDashboardMessages, but read with GET and parsed as
     * UserContactDetails.
     */
    @GET("/v3/welnezo/messages")
    Call<UserContactDetails> getDashboardMessages(@QueryMap Map<String, String> param, @Header("Authorization") String token);

    /*
     * Used to refresh the token.
     * Same as the login method.
     * */
    @FormUrlEncoded
    @POST("/authorize/token")
    Call<Map<String, Object>> refreshToken(@FieldMap Map<String, String> param);

    /**
     * Registration sends no Authorization header, and its Object map values go out as their
     * toString().
     */
    @FormUrlEncoded
    @POST("/v3/register")
    Call<PostCallback> postquickRegister(@FieldMap Map<String, Object> param);

    @GET
    Call<PostCallback> getHoroscope(@Url String url, @Header("Authorization") String token);

    @GET("/v3/timeline")
    Call<ActivityLogModel> getActivityLog(@QueryMap Map<String, String> param, @Header("Authorization") String token);

    /**
     * Appends videoId as a query parameter to the caller's URL.
     */
    @GET
    Call<PostCallback> getMeVideo(@Url String url, @Query("videoId") String videoId, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST
    Call<PostCallback> postMeVideo(@Url String url, @Field("videoId") String videoId, @Header("Authorization") String token);

    /**
     * Carries no body parameters, so only the URL and the token are sent.
     */
    @POST
    Call<PostCallback> postCredentialForVideo(@Url String url, @Header("Authorization") String token);

    /**
     * The argument named videoId is sent as the form field profileId.
     */
    @FormUrlEncoded
    @POST
    Call<PostCallback> postMeVideoOthers(@Url String url, @Field("profileId") String videoId, @Header("Authorization") String token);

    /**
     * Form edit of profile fields; saveMyFamily posts JSON to the same path.
     */
    @FormUrlEncoded
    @POST("/v3/profile")
    Call<PostCallback> postEditparams(@FieldMap Map<String, Object> param, @Header("Authorization") String token);

    @GET
    Call<UserContactDetails> getProfiledetails(@Url String url, @Header("Authorization") String token);

    @GET("/v3/subscription")
    Call<Subscription> getSubscription(@QueryMap Map<String, String> param, @Header("Authorization") String token);

    /**
     * There is no token parameter, so RestClient adds only Accept-Language. A 401 reply still
     * triggers its authenticator, which supplies a Bearer token on the retry.
     */
    @GET("/v3/{id}/similar")
    Call<SimilarProfiles> getSimilarProfiles(@Path("id") String id, @QueryMap Map<String, String> param);

    @GET("/v3/royal/{id}/profile")
    Call<ProfileDetailsGson> getRoyaleDetails(@Path("id") String id, @QueryMap Map<String, String> params, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST
    Call<PostCallback> postTopics(@Url String url, @FieldMap Map<String, String> params, @Header("Authorization") String token);

    @GET
    Call<MatchesGson> getTopics(@Url String url, @QueryMap Map<String, String> params, @Header("Authorization") String token);

    @GET("/v3/photos")
    Call<PhotosGson> getPhotos(@QueryMap Map<String, String> param, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("/v3/{id}/{options}")
    Call<PhotosGson> postPhotoAuthorize(@Path("id") String id, @Path("options") String options, @FieldMap Map<String, String> param, @Header("Authorization") String token);

    @Multipart
    @POST("/v3/photos")
    Call<PostCallback> postPhoto(@Part MultipartBody.Part file, @Part("filename") String fileName, @Part("type") RequestBody type, @Header("Authorization") String token);

    /**
     * Same upload as postPhoto with an extra campaignId part.
     */
    @Multipart
    @POST("/v3/photos")
    Call<PostCallback> postFestivePhoto(@Part MultipartBody.Part file, @Part("filename") String fileName, @Part("campaignId") RequestBody campaignId, @Part("type") RequestBody type, @Header("Authorization") String token);

    @GET("/v3/recommended")
    Call<MatchesGson> getReccomendedList(@QueryMap Map<String, String> param, @Header("Authorization") String token);


    /**
     * Uploads a file with its name sent under the part name horoscope.
     */
    @Multipart
    @POST("/v3/horoscope")
    Call<PostCallback> postHoroscope(@Part MultipartBody.Part file, @Part("horoscope") String fileName, @Header("Authorization") String token);

    /**
     * Lists photos for the profile whose id fills the path.
     */
    @GET("/v3/{id}/photos")
    Call<PhotosGson> getPhotosOthers(@Path("id") String id, @QueryMap Map<String, String> param, @Header("Authorization") String token);

    /**
     * Gson serializes the body to JSON, and every header, including Authorization, comes from the
     * caller's header map.
     */
    @POST("/v3/profile")
    Call<PostCallback> saveMyFamily(@Body AboutMyFamily_ body, @HeaderMap Map<String, String> param);

    /**
     * getStatisticsNew, getStatus and getStatistics all parse their replies as StatisticsGson.
     */
    @GET("/v3/statistics/new")
    Call<StatisticsGson> getStatisticsNew(@QueryMap Map<String, String> param, @Header("Authorization") String token);

    @GET("/v3/status")
    Call<StatisticsGson> getStatus(@QueryMap Map<String, String> param, @Header("Authorization") String token);

    @Multipart
    @POST("/v3/my/identity")
    Call<PostCallback> postIdProof(@Part MultipartBody.Part file, @Part("filename") String fileName, @Part("identityProof") RequestBody identityProof, @Header("Authorization") String token);

    @GET("/v3/statistics")
    Call<StatisticsGson> getStatistics(@QueryMap Map<String, String> param, @Header("Authorization") String token);

    @GET("/v3/surprise")
    Call<SurpriseMeGson> getSurprise(@QueryMap Map<String, String> param, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("/v3/video/delete")
    Call<PostCallback> postDeleteVideo(@FieldMap Map<String, String> param, @Header("Authorization") String token);

    /**
     * logout and logoutAll hit the same path, so only the query map passed distinguishes them.
     */
    @GET("/v3/logout")
    Call<PostCallback> logout(@QueryMap Map<String, String> param, @Header("Authorization") String token);

    @GET("/v3/logout")
    Call<PostCallback> logoutAll(@QueryMap Map<String, String> param, @Header("Authorization") String token);

    /**
     * Takes no parameters and sends no token.
     */
    @GET("/v3/masters")
    Call<MastersResponse> getMasters();

    /**
     * The OTP, missed-call, OTP-verify and IVR calls carry no token.
     */
    @FormUrlEncoded
    @POST("/v3/otp")
    Call<OTPVerificationGson> create_otp(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("/v3/misscall/status")
    Call<MissedCallGson> missedCall(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("/v3/password/recover")
    Call<PostCallback> forgotPassword(@FieldMap Map<String, String> param, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("/v3/otp/varify")
    Call<OTPVerificationCompleteGson> verifyOTP(@FieldMap Map<String, String> param);

    /**
     * With no leading slash, Retrofit resolves v3/ivr against the path part of BASE_URL. The paths
     * that start with / resolve from the host root instead.
     */
    @FormUrlEncoded
    @POST("v3/ivr")
    Call<IVRVerificationGson> makeIVRVerification(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("v3/ivr/status")
    Call<IVRVerificationCompleteGson> makeIVRVerificationComplete(@FieldMap Map<String, String> param);

    @GET("/v3/email/verify")
    Call<JsonElement> sendEmailVerification(@Header("Authorization") String token);

    /**
     * Full URL and no token; the reply is parsed as a JSON array of Book.
     */
    @GET
    Call<List<Book>> fetchBooks(@Url String fetchUrl);

    /**
     * Returns the unparsed body, which the caller must close after reading. Both headers come from
     * the arguments, and a null one is left out.
     */
    @GET
    Call<ResponseBody> getWebHtmls(@Url String url,
                                   @Header("mobile-referer") String mobileReferer,
                                   @Header("User-Agent") String appVersion);
    @GET("/v3/recommended/profile")
    Call<ReccommendedProfileModel> getDailyReccomendedProfile(@Header("Authorization") String token);

    @FormUrlEncoded
    @POST("/v3/sms/send")
    Call<UserContactDetails> postSMS(@FieldMap Map<String, String> param, @Header("Authorization") String token);

    /**
     * Form-encodes the HashMap exactly as the Map variants do, with no token.
     */
    @FormUrlEncoded
    @POST("/v3/register/validate")
    Call<ModelValidate> validate(@FieldMap HashMap<String, String> param);

    /**
     * GET counterpart of postSMS with the same reply type.
     */
    @GET("/v3/sms/send")
    Call<UserContactDetails> getSMS(@QueryMap Map<String, String> namevaluepair, @Header("Authorization") String token);

    /**
     * parentcode fills the one segment after /v3, and the params go into the query string.
     */
    @GET("/v3/{parentcode}")
    Call<MatchesGson> getMatches(@Path("parentcode") String parentcode,
                                 @QueryMap Map<String, String> param,
                                 @Header("Authorization") String token);

    @GET("/v3/{parentcode}/{options}")
    Call<MatchesGson> getMatchesExtraParams(@Path("parentcode") String parentcode,
                                            @Path("options") String options,
                                            @QueryMap Map<String, String> param,
                                            @Header("Authorization") String token);

    @GET("/v3/SEARCH")
    Call<MatchesGson> getMatchesSearch(@QueryMap Map<String, String> param, @Header("Authorization") String token);

    @GET("/v3/location/matches")
    Call<MatchesGson> getLocationMatches(@QueryMap Map<String, String> param, @Header("Authorization") String token);

    @GET("/v3/{type}/views")
    Call<MatchesGson> getPhotoViewsList(@Path("type") String type, @QueryMap Map<String, String> param, @Header("Authorization") String token);

    /**
     * Same endpoint and reply type as getNotification.
     */
    @GET("/v3/notification")
    Call<NotificationJSON> getUrl(@QueryMap Map<String, String> param, @Header("Authorization") String token);

    /**
     * This lookup and the caste, district and star lookups after it send no token.
     */
    @GET("/v3/motherTounge/castes")
    Call<MenuItem> getCastes(@QueryMap Map<String, String> param);

    /**
     * getCaste and getMenuItem call the same URL and differ only in parsing the reply as
     * CasteResponce or MenuItem.
     */
    @GET("/v3/{id}/caste")
    Call<CasteResponce> getCaste(@Path("id") String id, @QueryMap Map<String, String> param);

    @GET("/v3/{id}/caste")
    Call<MenuItem> getMenuItem(@Path("id") String id, @QueryMap Map<String, String> param);

    @GET("/v3/motherTounge/districts")
    Call<MenuItem> getMenuDistrict(@QueryMap Map<String, String> param);

    @GET("/v3/motherTounge/stars")
    Call<MenuItem> getMenuStar(@QueryMap Map<String, String> param);
}
