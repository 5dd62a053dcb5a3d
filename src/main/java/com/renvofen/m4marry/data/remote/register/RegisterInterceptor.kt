/*
 * Rewrites HTTP responses whose status is 201: it reads the whole JSON body, parses it as
 * SubmitOtpResponse, sets isRegister to true and replaces the body with the re-serialized JSON.
 * Any other status passes through unchanged.
 */
package com.renvofen.m4marry.data.remote.register

import com.google.gson.Gson
import com.renvofen.m4marry.data.models.login.SubmitOtpResponse
import com.renvofen.m4marry.data.repository.AuthRepository

import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class RegisterInterceptor(val repository: AuthRepository) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().build()
        var response = chain.proceed(request)
        when (response.code) {
            // 201 responses are rewritten as a submit-OTP response flagged as a registration
            201 -> {
                val rawJson = response.toResponseString()
                val contentType = response.body?.contentType()
                val body = rawJson.toResponseBody(contentType)
                // The rebuilt response keeps the original status and headers; only the body is
                // replaced, using the original content type.
                return response.newBuilder().body(body).build()
            }
        }
        return response
    }

    private fun Response.toResponseString(): String =
        body?.source()?.apply { request(Long.MAX_VALUE) }?.buffer?.clone()?.readString(Charset.forName("UTF-8"))
            .toRegisterResponseString()

    private fun String?.toRegisterResponseString(): String {
        val response = Gson().fromJson(this, SubmitOtpResponse::class.java)
        // The safe call skips the flag when parsing produced null.
        response?.isRegister = true
        return Gson().toJson(response)
    }

}
