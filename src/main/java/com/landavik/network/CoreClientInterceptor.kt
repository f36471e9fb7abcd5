/*
 * OkHttp interceptor that rebuilds each outgoing request with fixed identifying headers taken from
 * AppConfig, then passes it down the chain.
 */
package com.landavik.network

import com.landavik.application.AppConfig

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Identifies the app on every request to the core API: it asks for JSON and names the client,
 * its version and the device, as ApiClientInterceptor does for the main API.
 */
class CoreClientInterceptor(private val appConfig: AppConfig) : Interceptor {

    companion object {
        private const val CONTENT_TYPE = "application/json"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any existing value with the same name, so an Accept header set by the
        // caller is overwritten.
        val request = chain.request().newBuilder()
                .header("Accept", CONTENT_TYPE)
                .header("APP-PLATFORM", "android")
                .header("APP-CLIENT", appConfig.applicationId)
                .header("APP-VERSION", appConfig.applicationVersion)
                .header("CO-DEVICEID", appConfig.uniqueDeviceId)
                .build()
        // Only the rewritten copy is sent on.
        return chain.proceed(request)
    }
}
