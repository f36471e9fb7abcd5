/*
 * A plain value object built once through create. It reads the installed package for name and
 * version, and the system properties for the two base URLs and the API key. useProductionApi is
 * derived from the main URL alone.
 */
package com.landavik.application

import android.content.Context
import android.os.Build
import okhttp3.HttpUrl

/**
 * Identity of this app towards the backend and where the backend is. The base URLs are settings:
 * system properties `landavik.baseUrl` (main API) and `landavik.coreBaseUrl` (core API, defaults to
 * the main one), both defaulting to a server on this machine. Sent with every request by
 * ApiClientInterceptor.
 *
 * @param applicationVersion the version code, as a header value.
 * @param clientApiBaseUrl scheme, host and port of the client API; every request is pointed there.
 * @param uniqueDeviceId the installation's id (AppRepository.getUniqueClientId).
 */
class AppConfig(
    val appName: String,
    val applicationId: String,
    val applicationVersion: String,
    val versionName: String,
    val clientApiBaseUrl: String,
    val coreApiBaseUrl: String,
    val clientApiKey: String,
    val clientApiVersion: String,
    val uniqueDeviceId: String,
) {

    /**
     * True when the main API is not on this machine.
     */
    fun useProductionApi(): Boolean {
        // An unparseable URL counts as not production, and so does the default URL, whose host is
        // the local machine.
        val host = HttpUrl.parse(clientApiBaseUrl)?.host() ?: return false
        return host != "127.0.0.1" && host != "localhost"
    }

    companion object {
        const val BASE_URL_PROPERTY = "landavik.baseUrl"
        const val CORE_BASE_URL_PROPERTY = "landavik.coreBaseUrl"
        const val API_KEY_PROPERTY = "landavik.apiKey"
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"
        const val DEFAULT_API_KEY = "landavik-android"
        const val CLIENT_API_VERSION = "1"

        /**
         * Reads the app's label and version from the package manager and the URLs and key from
         * the system properties.
         */
        @JvmStatic
        fun create(context: Context, uniqueDeviceId: String): AppConfig {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // longVersionCode exists from API 28; older devices read the int versionCode widened
            // to long, so both give the same kind of string.
            val versionCode = if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode else @Suppress("DEPRECATION") packageInfo.versionCode.toLong()
            // Read once and reused as the core URL default, so both APIs point to the same server
            // unless the core property is set.
            val baseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL)
            // versionName falls back to the version code text when the package has none.
            return AppConfig(
                appName = context.applicationInfo.loadLabel(context.packageManager).toString(),
                applicationId = context.packageName,
                applicationVersion = versionCode.toString(),
                versionName = packageInfo.versionName ?: versionCode.toString(),
                clientApiBaseUrl = baseUrl,
                coreApiBaseUrl = System.getProperty(CORE_BASE_URL_PROPERTY, baseUrl),
                clientApiKey = System.getProperty(API_KEY_PROPERTY, DEFAULT_API_KEY),
                clientApiVersion = CLIENT_API_VERSION,
                uniqueDeviceId = uniqueDeviceId,
            )
        }
    }
}
