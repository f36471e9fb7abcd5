/*
 * Rewrites each outgoing OkHttp request to target the configured API host. It keeps the path,
 * appends the shared query parameters, and sets the client identity headers before passing the
 * request down the chain. All values come from AppConfig and LocaleHelper at call time, so a
 * config change affects the next request.
 */
package com.landavik.network

import android.os.Build

import com.landavik.application.AppConfig
import com.landavik.util.LocaleHelper

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.Version

class ApiClientInterceptor(private val localeHelper: LocaleHelper, private val appConfig: AppConfig) : Interceptor {

    companion object {
        private const val PARAM_FORMAT = "format"
        private const val CONTENT_FORMAT = "json"

        private const val PARAM_DEVICE_OS = "deviceos"
        private const val DEVICE_OS = "android"

        private const val PARAM_API_KEY = "apikey"

        private const val CONTENT_TYPE = "application/json"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val apiKey = appConfig.clientApiKey
        // The !! means a base URL that cannot be parsed throws here, and the call fails before
        // anything is sent.
        val baseHttpUrl = HttpUrl.parse(appConfig.clientApiBaseUrl)!!
        // addQueryParameter appends and does not replace, so a request that already carries apikey
        // or format ends up with the parameter twice.
        val newUrl = originalRequest.url().newBuilder()
                .scheme(baseHttpUrl.scheme())
                .host(baseHttpUrl.host())
                .port(baseHttpUrl.port())
                .addQueryParameter(PARAM_API_KEY, apiKey)
                .addQueryParameter(PARAM_FORMAT, CONTENT_FORMAT)
                .addQueryParameter(PARAM_DEVICE_OS, DEVICE_OS)
        val clientVersion = originalRequest.header("API-CLIENT-VERSION")
        // Removes spaces and turns the listed accented letters into plain ones so the user-agent
        // stays plain text, e.g. "My Åpp" becomes "MyApp".
        val sanitizedAppname = appConfig.appName
                .replace(" ", "")
                .replace("Å", "A")
                .replace("å", "a")
                .replace("Ä", "A")
                .replace("ä", "a")
                .replace("Ö", "O")
                .replace("ö", "o")
        val userAgentTemplate = "%s/%s (%s; Android %s) %s"
        val userAgent = String.format(userAgentTemplate,
                sanitizedAppname,
                appConfig.versionName,
                appConfig.applicationId,
                Build.VERSION.RELEASE,
                Version.userAgent())
        // header() replaces any value with the same name. The client version was read beforehand,
        // so a per-request API-CLIENT-VERSION survives and only requests without one get the
        // configured default.
        val requestBuilder: Request.Builder = originalRequest.newBuilder()
                .header("User-Agent", userAgent)
                .header("Accept", CONTENT_TYPE)
                .header("API-CLIENT-VERSION", clientVersion
                        ?: appConfig.clientApiVersion)
                .header("APP-PLATFORM", "android")
                .header("Accept-Language", localeHelper.getLocale())
                .header("APP-CLIENT", appConfig.applicationId)
                .header("APP-VERSION", appConfig.applicationVersion)
                .header("CO-DEVICEID", appConfig.uniqueDeviceId)
        requestBuilder
                .method(
                        originalRequest.method(),
                        originalRequest.body()
                )
                .url(newUrl.build())

        return chain.proceed(requestBuilder.build())
    }
}
