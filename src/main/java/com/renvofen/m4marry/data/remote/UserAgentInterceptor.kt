/*
 * Adds a User-Agent header to every request that passes through this OkHttp interceptor.
 */
package com.renvofen.m4marry.data.remote

import com.renvofen.m4marry.util.UserAgentUtils
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor: Interceptor {

    companion object {
        private const val USER_AGENT = "User-Agent"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // The header value is fetched from UserAgentUtils on each request, and addHeader appends
        // it rather than replacing any User-Agent already present.
        builder.addHeader(USER_AGENT, UserAgentUtils.loadAgent())
        return chain.proceed(builder.build())
    }
}
