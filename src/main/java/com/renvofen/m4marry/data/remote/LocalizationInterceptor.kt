/*
 * Adds an Accept-Language header to every outgoing request, read from stored preferences each
 * time, so a language change applies from the next request on.
 */
package com.renvofen.m4marry.data.remote

import android.content.Context

import com.renvofen.m4marry.util.LocaleUtils

import okhttp3.Interceptor
import okhttp3.Response

class LocalizationInterceptor(val context: Context):Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val request = original.newBuilder()
        request.addHeader("Accept-Language", LocaleUtils.getLanguageFromPreferences(context))
        return chain.proceed(request.build())
    }
}
