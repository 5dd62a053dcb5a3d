/*
 * Builds OkHttp clients that differ in which interceptors they add and in what order, plus
 * Retrofit service proxies over whatever client the caller passes. Every client adds
 * UserAgentInterceptor and an HttpLoggingInterceptor at level NONE, so nothing is logged. The
 * others combine localization, error handling, device signature, auth and register interceptors
 * and a token authenticator. Every API factory creates its own Retrofit with the build's BASE_URL
 * and a Gson converter, so an API's request handling depends on the client it is given.
 */
package app.di2

import com.renvofen.m4marry.data.remote.AccountSettingsApi
import com.renvofen.m4marry.data.remote.AwsApi
import com.renvofen.m4marry.data.remote.CommonApi
import com.renvofen.m4marry.data.remote.CompleteProfileApi
import com.renvofen.m4marry.data.remote.DeviceSignatureInterceptor
import com.renvofen.m4marry.data.remote.ErrorHandlerInterceptor
import com.renvofen.m4marry.data.remote.FCmApi
import com.renvofen.m4marry.data.remote.HomeApi
import com.renvofen.m4marry.data.remote.InboxApi
import com.renvofen.m4marry.data.remote.IncompleteProfileApi
import com.renvofen.m4marry.data.remote.ListingApi
import com.renvofen.m4marry.data.remote.LocalizationInterceptor
import com.renvofen.m4marry.data.remote.MatchesApi
import com.renvofen.m4marry.data.remote.MyAccountApi
import com.renvofen.m4marry.data.remote.MyAlbumApi
import com.renvofen.m4marry.data.remote.ProfileApi
import com.renvofen.m4marry.data.remote.RoyalDashboardApi
import com.renvofen.m4marry.data.remote.RoyalListingApi
import com.renvofen.m4marry.data.remote.SearchApi
import com.renvofen.m4marry.data.remote.SubscriptionApi
import com.renvofen.m4marry.data.remote.SuccessStoryApi
import com.renvofen.m4marry.data.remote.UserAgentInterceptor
import com.renvofen.m4marry.data.remote.QuaraNixApi
import com.renvofen.m4marry.data.remote.auth.AuthApi
import com.renvofen.m4marry.data.remote.auth.AuthInterceptor
import com.renvofen.m4marry.data.remote.auth.TokenAuthenticator
import com.renvofen.m4marry.data.remote.register.RegisterApi
import com.renvofen.m4marry.data.remote.register.RegisterInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

object RetrofitModule {

    /**
     * A new builder per call, so no Retrofit instance is shared between the APIs below.
     */
    private fun retrofitBuilder(client: OkHttpClient) = Retrofit.Builder()
        .baseUrl(com.renvofen.m4marry.BuildConfig.BASE_URL)
        .client(client)
        .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())

    fun provideDefaultClient(
        localizationInterceptor: LocalizationInterceptor,
        errorHandlerInterceptor : ErrorHandlerInterceptor,
        deviceSignatureInterceptor: DeviceSignatureInterceptor,
    ) : OkHttpClient {
        // Each call of a client factory builds a separate OkHttpClient with its own connection
        // pool and dispatcher.
        return OkHttpClient.Builder()
            .addInterceptor(localizationInterceptor)
            .addInterceptor(deviceSignatureInterceptor)
            .addInterceptor(errorHandlerInterceptor)
            .addInterceptor(UserAgentInterceptor())
            .addInterceptor(
                HttpLoggingInterceptor().apply {
                    // Added last, so at a higher level it would log the request as changed by
                    // every other interceptor.
                    setLevel(HttpLoggingInterceptor.Level.NONE)
                }
            ).build()
    }

    /**
     * Adds no device signature, and logging comes before localizationInterceptor, so at a higher
     * level it would log the request before localization runs.
     */
    fun provideClientWithoutAuth(
        localizationInterceptor: LocalizationInterceptor,
        errorHandlerInterceptor : ErrorHandlerInterceptor,
        ) = OkHttpClient.Builder()
            .addInterceptor(UserAgentInterceptor())
            .addInterceptor(
                HttpLoggingInterceptor().apply {
                    setLevel(HttpLoggingInterceptor.Level.NONE)
                }
            )
            .addInterceptor(localizationInterceptor)
            .addInterceptor(errorHandlerInterceptor)
            .build()


    /**
     * Only user agent and logging, with no localization, error handling or signing.
     */
    fun provideBasicClient() = OkHttpClient.Builder()
        .addInterceptor(UserAgentInterceptor())
        .addInterceptor(
            HttpLoggingInterceptor().apply {
                setLevel(HttpLoggingInterceptor.Level.NONE)
            }
        )
        .build()

    /**
     * OkHttp consults tokenAuthenticator on 401 responses after all application interceptors.
     * errorHandlerInterceptor, added first, therefore sees only the final response after any token
     * retry. authInterceptor does not run on the retried request, so that request gets only what
     * the authenticator puts on it.
     */
    fun provideAuthClient(
        authInterceptor: AuthInterceptor,
        errorHandlerInterceptor: ErrorHandlerInterceptor,
        localizationInterceptor: LocalizationInterceptor,
        tokenAuthenticator: TokenAuthenticator
    ) : OkHttpClient {
        return OkHttpClient.Builder()
            .authenticator(tokenAuthenticator)
            .addInterceptor(errorHandlerInterceptor)
            .addInterceptor(authInterceptor)
            .addInterceptor(localizationInterceptor)
            .addInterceptor(UserAgentInterceptor())
            .addInterceptor(
                HttpLoggingInterceptor().apply {
                    setLevel(HttpLoggingInterceptor.Level.NONE)
                }
            ).build()
    }

    /**
     * Same order as the default client with registerInterceptor first, so it sees the request
     * before localization and signing, and the response last.
     */
    fun provideRegisterClient(
        registerInterceptor : RegisterInterceptor,
        localizationInterceptor: LocalizationInterceptor,
        errorHandlerInterceptor : ErrorHandlerInterceptor,
        deviceSignatureInterceptor: DeviceSignatureInterceptor
    ) = OkHttpClient.Builder()
        .addInterceptor(registerInterceptor)
        .addInterceptor(localizationInterceptor)
        .addInterceptor(deviceSignatureInterceptor)
        .addInterceptor(errorHandlerInterceptor)
        .addInterceptor(UserAgentInterceptor())
        .addInterceptor(
            HttpLoggingInterceptor().apply {
                setLevel(HttpLoggingInterceptor.Level.NONE)
            }
        )
        .build()

    // APIs
    fun provideSuccessStoryApi(client: OkHttpClient): SuccessStoryApi {
        // The client passed in decides the interceptors, signing and authentication these calls
        // get; create runs on every call, so two calls yield two proxies.
        return retrofitBuilder(client).build().create(SuccessStoryApi::class.java)
    }

    fun provideQuaraNixApi(client: OkHttpClient): QuaraNixApi {
        return retrofitBuilder(client).build().create(QuaraNixApi::class.java)
    }

    fun provideAccountSettingsApi(client: OkHttpClient): AccountSettingsApi {
        return retrofitBuilder(client).build().create(AccountSettingsApi::class.java)
    }

    fun provideAuthApi(client: OkHttpClient): AuthApi {
        // The same pattern repeats for each service below, and none of them chooses a client
        // itself.
        return retrofitBuilder(client).build().create(AuthApi::class.java)
    }

    fun provideAwsApi(client: OkHttpClient): AwsApi {
        return retrofitBuilder(client).build().create(AwsApi::class.java)
    }

    fun provideCommonApi(client: OkHttpClient): CommonApi {
        return retrofitBuilder(client).build().create(CommonApi::class.java)
    }

    fun provideCompleteProfileApi(client: OkHttpClient): CompleteProfileApi {
        return retrofitBuilder(client).build().create(CompleteProfileApi::class.java)
    }

    fun provideFcmApi(client: OkHttpClient): FCmApi {
        return retrofitBuilder(client).build().create(FCmApi::class.java)
    }

    fun provideHomeApi(client: OkHttpClient): HomeApi {
        return retrofitBuilder(client).build().create(HomeApi::class.java)
    }

    fun provideInboxApi(client: OkHttpClient): InboxApi {
        return retrofitBuilder(client).build().create(InboxApi::class.java)
    }

    fun provideIncompleteProfileApi(client: OkHttpClient): IncompleteProfileApi {
        return retrofitBuilder(client).build().create(IncompleteProfileApi::class.java)
    }

    fun provideListingApi(client: OkHttpClient): ListingApi {
        return retrofitBuilder(client).build().create(ListingApi::class.java)
    }

    fun provideMatchesApi(client: OkHttpClient): MatchesApi {
        return retrofitBuilder(client).build().create(MatchesApi::class.java)
    }

    fun provideMyAccountApi(client: OkHttpClient): MyAccountApi {
        return retrofitBuilder(client).build().create(MyAccountApi::class.java)
    }

    fun provideMyAlbumApi(client: OkHttpClient): MyAlbumApi {
        return retrofitBuilder(client).build().create(MyAlbumApi::class.java)
    }

    fun provideProfileApi(client: OkHttpClient): ProfileApi {
        return retrofitBuilder(client).build().create(ProfileApi::class.java)
    }

    fun provideRegisterApi(client: OkHttpClient): RegisterApi {
        return retrofitBuilder(client).build().create(RegisterApi::class.java)
    }

    fun provideRoyalDashboardApi(client: OkHttpClient): RoyalDashboardApi {
        return retrofitBuilder(client).build().create(RoyalDashboardApi::class.java)
    }

    fun provideRoyalListingApi(client: OkHttpClient): RoyalListingApi {
        return retrofitBuilder(client).build().create(RoyalListingApi::class.java)
    }

    fun provideSearchApi(client: OkHttpClient): SearchApi {
        return retrofitBuilder(client).build().create(SearchApi::class.java)
    }

    fun provideSubscriptionApi(client: OkHttpClient): SubscriptionApi {
        return retrofitBuilder(client).build().create(SubscriptionApi::class.java)
    }
}
