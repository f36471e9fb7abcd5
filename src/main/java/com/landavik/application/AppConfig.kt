package com.landavik.application

/**
 * Fixed facts about this app and the backend it talks to, sent with every request by
 * ApiClientInterceptor.
 *
 * @param applicationVersion the version code, as a header value.
 * @param clientApiBaseUrl scheme, host and port of the client API; every request is pointed there.
 * @param uniqueDeviceId the installation's id (AppRepository.getUniqueClientId).
 * @param productionApi whether clientApiBaseUrl is the production backend.
 */
class AppConfig(
    val appName: String,
    val applicationId: String,
    val applicationVersion: String,
    val versionName: String,
    val clientApiBaseUrl: String,
    val clientApiKey: String,
    val clientApiVersion: String,
    val uniqueDeviceId: String,
    private val productionApi: Boolean
) {
    fun useProductionApi(): Boolean = productionApi
}
