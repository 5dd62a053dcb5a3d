/*
 * Lazily builds one shared Retrofit ApiInterface on an OkHttp client. The client adds the app's
 * current language to every request and allows five minutes each for connect, read and write. On
 * an authentication challenge it retries with a refreshed bearer token. The first call to get does
 * this setup, and every later call returns the same instance.
 */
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

public class RestClientPhoto {

    private static ApiInterface REST_CLIENT;
    private static HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
    private static OkHttpClient.Builder httpClient = TrustCertificate.createClient();

    /**
     * The argument is used only on the first call, where the authenticator captures it; later
     * arguments are ignored.
     */
    public static ApiInterface get(M4MApplication applicationModel) {

        if (REST_CLIENT == null) {

            setupRestClient(applicationModel);
        }
        return REST_CLIENT;
    }

    private static void setupRestClient(final M4MApplication applicationModel) {


        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create());

        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient.addInterceptor(new Interceptor() {

            @Override
            public Response intercept(Chain chain) throws IOException {
                // Read on every request, so a change to M4MApplication.localize reaches later
                // calls without rebuilding the client.
                String accept_language = M4MApplication.localize;
                Request originalRequest = chain.request();
                // addHeader appends, so a request that already carries Accept-Language is sent
                // with both values.
                Request request = originalRequest.newBuilder().addHeader("Accept-Language", accept_language).build();

                return chain.proceed(request);
            }

        });

        httpClient.connectTimeout(5, TimeUnit.MINUTES);
        httpClient.readTimeout(5, TimeUnit.MINUTES);
        httpClient.writeTimeout(5, TimeUnit.MINUTES);

        // OkHttp calls this after a 401 response; returning null hands that response back to the
        // caller instead of retrying.
        httpClient.authenticator(new Authenticator() {
            @Override
            public Request authenticate(Route route, Response response) throws IOException {

                String accessToken = applicationModel.refreshToken();
                // If the refreshed token is the one the failed request already sent (it carried
                // Bearer abc and refreshToken returns abc), a retry would fail the same way, so it
                // stops here.
                if (accessToken == null || accessToken.isEmpty()
                        || ("Bearer " + accessToken).equals(response.request().header("Authorization"))) {
                    return null;
                }
                return response.request().newBuilder()
                        .header("Authorization", "Bearer " + accessToken).build();
            }
        });

        Retrofit retrofit = builder.client(httpClient.build()).build();
        REST_CLIENT = retrofit.create(ApiInterface.class);
    }

}
