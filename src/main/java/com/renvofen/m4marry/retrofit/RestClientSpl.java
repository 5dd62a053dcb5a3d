/*
 * Lazily builds a shared Retrofit ApiInterface whose OkHttp client adds the current
 * Accept-Language to every request and waits up to five minutes for connect, read and write. In
 * debug builds it also logs full request and response bodies. Unlike RestClientPhoto it has no
 * authenticator, so 401 responses reach callers unchanged.
 */
package com.renvofen.m4marry.retrofit;

import com.renvofen.m4marry.BuildConfig;
import com.renvofen.m4marry.M4MApplication;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClientSpl {

    private static ApiInterface REST_CLIENT;
    private static HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
    private static OkHttpClient.Builder httpClient = TrustCertificate.createClient();


    /**
     * The first call builds the client; every later call returns that same instance.
     */
    public static ApiInterface get() {

        if (REST_CLIENT == null) {

            setupRestClient();
        }
        return REST_CLIENT;
    }

    private static void setupRestClient() {


        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create());

        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient.addInterceptor(new Interceptor() {

            @Override
            public Response intercept(Chain chain) throws IOException {
                // Read per request, so later language changes apply without rebuilding the client.
                String accept_language = M4MApplication.localize;

                Request originalRequest = chain.request();
                Request request = originalRequest.newBuilder().addHeader("Accept-Language", accept_language).build();

                return chain.proceed(request);
            }

        });

        httpClient.connectTimeout(5, TimeUnit.MINUTES);
        httpClient.readTimeout(5, TimeUnit.MINUTES);
        httpClient.writeTimeout(5, TimeUnit.MINUTES);


        // Added after the language interceptor, so interceptors running in list order log each
        // request with its Accept-Language header; release builds skip logging.
        if (BuildConfig.DEBUG) {
            httpClient.interceptors().add(logging);
        }

        Retrofit retrofit = builder.client(httpClient.build()).build();
        REST_CLIENT = retrofit.create(ApiInterface.class);
    }

}
