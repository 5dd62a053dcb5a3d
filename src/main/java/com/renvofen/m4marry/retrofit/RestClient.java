package com.renvofen.m4marry.retrofit;

import com.renvofen.m4marry.BuildConfig;
import com.renvofen.m4marry.M4MApplication;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client to store the client and executes the http requests.
 */
public class RestClient {

    /**
     * Both are built once and kept for the life of the process. The applicationModel passed to
     * later get() calls is ignored.
     */
    private static Retrofit retrofit;

    private static ApiInterface REST_CLIENT;
    // Tag for cancelling the requests
    static final Object TAG_CALL = new Object();
    // Service loggin obj
    private static HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
    private static OkHttpClient.Builder httpClient;

    static {
        // This one builder is shared. setupRestClient adds the timeouts, the interceptor and the
        // authenticator to it before getRetrofit builds the client. Calling getRetrofit before the
        // first get() builds a client without them, and that Retrofit then stays cached.
        httpClient = TrustCertificate.createClient();

    }

    /**
     * This represents the retry count, when server responses with 401
     */
    private static int retryCount = 0;

    public static ApiInterface get(final M4MApplication applicationModel) {

        if (REST_CLIENT == null) {
            setupRestClient(applicationModel);
        }
        return REST_CLIENT;
    }

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            Retrofit.Builder builder =
                    new Retrofit.Builder()
                            .baseUrl(BuildConfig.BASE_URL)
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(httpClient.build());

            retrofit = builder.build();
            return retrofit;
        }
        return retrofit;
    }


    private static void setupRestClient(final M4MApplication applicationModel) {
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        //Time out set for network.
        httpClient.connectTimeout(5, TimeUnit.MINUTES);
        httpClient.readTimeout(5, TimeUnit.MINUTES);
        httpClient.writeTimeout(5, TimeUnit.MINUTES);

        //Intercepting the request and response
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                String localize = M4MApplication.localize;
                // M4MApplication.localize must be set before any request, because OkHttp rejects a
                // null header value.
                Request newRequest = chain.request().newBuilder()
                        .addHeader("Accept-Language",localize)
                        .build();


                Response response = chain.proceed(newRequest);
                // If the response code is 401, it is unauthorized.
                if (response.code() == 401 || chain.request().url().toString().equalsIgnoreCase(BuildConfig.BASE_URL.replaceAll("/+$", "") + "/authorize/token")) {
                    retryCount++;
                } else {
                    // If request is success, reset the retry count.
                    retryCount = 0;
                }

                return response;
            }
        });

        // Adding the Authenticator on the client
        httpClient.authenticator(new Authenticator() {
            @Override
            public Request authenticate(Route route, Response response) throws IOException {
                // After three counted responses in a row the user is sent to login. Returning null
                // makes OkHttp stop retrying and hand the 401 to the caller.
                if (retryCount >= 3) {
                    // If number of retries exceed 3, redirect to login screen
                    applicationModel.navigateToLoginScreen();
                } else {
                    // Runs synchronously on the OkHttp thread that got the 401. A null or empty
                    // token falls through to null, which ends the retry.
                    String accessToken = applicationModel.refreshToken();
                    if (accessToken != null && !accessToken.isEmpty()) {
                        // Refresh successfully. return the request again with new token.
                        return response.request().newBuilder()
                                .tag(TAG_CALL)
                                .header("Authorization",
                                        "Bearer " + accessToken)
                                .build();
                    }
                }
                return null;
            }
        });

        REST_CLIENT = getRetrofit().create(ApiInterface.class);
    }
}
