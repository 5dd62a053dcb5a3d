package com.renvofen.m4marry.data.remote

import com.renvofen.m4marry.data.repository.SignatureRepository
import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp interceptor that adds device signature header to all API requests.
 * 
 * Adds header: X-API-KEY: <device_signature>
 */
class DeviceSignatureInterceptor(
    val repository: SignatureRepository
) : Interceptor {
    
    /**
     * The signature is read on every request, so one stored later applies from the next call.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // The builder copies the original request, so its other headers and body pass through
        // unchanged.
        val builder = original.newBuilder()
        
        // Get device signature
        val signature = repository.getDeviceSignature()
        
        // Add X-API-KEY header if signature is available
        if (signature.isNotEmpty()) {
            // header() replaces any X-API-KEY already present rather than adding a second.
            builder.header("X-API-KEY", signature)
        }
        
        // Proceed with request
        return chain.proceed(builder.build())
    }
}
