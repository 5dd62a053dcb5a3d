/*
 * Hands each caller a new default OkHttpClient.Builder, so the two REST clients configure separate
 * builders.
 */
package com.renvofen.m4marry.retrofit;

import okhttp3.OkHttpClient;

public class TrustCertificate {

    public static OkHttpClient.Builder createClient() {
        return new OkHttpClient.Builder();
    }

}
