/*
 * Wires, as @Singleton bindings, three OkHttp clients to three Retrofit instances and the service
 * interfaces they create. Token handling forms a chain: UserCredentialProvider is built on the
 * core-auth service. Both AuthorizationInterceptor and RefreshTokenAuthenticator are built on
 * UserCredentialProvider and then attached to the main and core clients. The unqualified
 * OkHttpClient and Retrofit belong to the main API, while @Named("core") and @Named("coreAuth")
 * select the others. A parameter missing its qualifier therefore silently receives the main one.
 */
package com.landavik.di.modules.base

import com.landavik.LandavikNewApplication
import com.landavik.application.AppConfig
import com.landavik.application.AppRepository
import com.landavik.network.ApiClientInterceptor
import com.landavik.network.ApiClientInterface
import com.landavik.network.ApiTransformer
import com.landavik.network.CoreApiClientInterface
import com.landavik.network.CoreAuthClientInterface
import com.landavik.network.CoreClientInterceptor
import com.landavik.network.UserCredentialProvider
import com.landavik.network.UserCredentialProviderImpl
import com.landavik.network.authentication.AuthorizationInterceptor
import com.landavik.network.authentication.RefreshTokenAuthenticator
import com.landavik.util.LocaleHelper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import dagger.Module
import dagger.Provides
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton

/**
 * HTTP stack of the three backend clients. Main API: header interceptor, authorization interceptor
 * and refresh-token authenticator, base URL AppConfig.clientApiBaseUrl. Core API: core interceptor
 * and the same authorization, base URL AppConfig.coreApiBaseUrl. Core auth (token refresh): core
 * interceptor only, so a refresh never waits on itself. All three share one cache and one Gson.
 */
@Module
class BaseNetModule {

    /**
     * BASIC logs only the request and response lines, not headers or bodies, so header and body
     * content stays out of the log.
     */
    @Provides
    @Singleton
    fun giveMeHttpLogging(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

    @Provides
    @Singleton
    fun provideApiClientHeaderInterceptor(localeHelper: LocaleHelper, appConfig: AppConfig): ApiClientInterceptor =
        ApiClientInterceptor(localeHelper, appConfig)

    /**
     * Joda DateTime values (such as PartialBookingModel.orderDate) are read from and written as
     * ISO-8601 strings, keeping the offset the text carries.
     */
    @Provides
    @Singleton
    fun providesGson(): Gson = GsonBuilder()
        .registerTypeAdapter(DateTime::class.java, JsonDeserializer<DateTime?> { json, _, _ ->
            if (json.isJsonNull) null else ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(json.asString)
        })
        .registerTypeAdapter(DateTime::class.java, JsonSerializer<DateTime> { src, _, _ ->
            JsonPrimitive(ISODateTimeFormat.dateTime().print(src))
        })
        .create()

    /**
     * 10L * 1024 * 1024 is 10,485,760 bytes (10 MiB), stored in the http folder under the app
     * cache directory. All three clients share this one Cache instance, because OkHttp does not
     * allow two Cache objects to use one directory at the same time.
     */
    @Provides
    @Singleton
    fun giveMeOkHttpCache(application: LandavikNewApplication): Cache =
        Cache(File(application.cacheDir, HTTP_CACHE_DIR), HTTP_CACHE_SIZE)

    @Provides
    @Singleton
    fun providesCoreClientInterceptor(appConfig: AppConfig): CoreClientInterceptor = CoreClientInterceptor(appConfig)

    /**
     * This client has no AuthorizationInterceptor and no authenticator. UserCredentialProvider
     * depends on this client through CoreAuthClientInterface, so adding either would form a
     * dependency cycle that Dagger rejects at build time. A 401 on this client is therefore
     * returned as is to the caller.
     */
    @Provides
    @Singleton
    @Named("coreAuth")
    fun giveMeCoreAuthOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        cache: Cache,
        coreClientInterceptor: CoreClientInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .cache(cache)
        .addInterceptor(coreClientInterceptor)
        .addInterceptor(httpLoggingInterceptor)
        .timeouts()
        .build()

    /**
     * Uses the core base URL, like the core client. Retrofit requires the base URL to end in a
     * slash, or building throws IllegalArgumentException.
     */
    @Provides
    @Singleton
    @Named("coreAuth")
    fun giveMeCoreAuthRetrofit(@Named("coreAuth") okHttpClient: OkHttpClient, gson: Gson, appConfig: AppConfig): Retrofit =
        retrofit(okHttpClient, gson, appConfig.coreApiBaseUrl)

    @Provides
    @Singleton
    fun provideCoreAuthApiClientInterface(@Named("coreAuth") retrofit: Retrofit): CoreAuthClientInterface =
        retrofit.create(CoreAuthClientInterface::class.java)

    @Provides
    @Singleton
    fun giveMeAuthorizationInterceptor(userCredentialProvider: UserCredentialProvider): AuthorizationInterceptor =
        AuthorizationInterceptor(userCredentialProvider)

    /**
     * Dagger allows one binding per type, so this single instance backs both
     * AuthorizationInterceptor and RefreshTokenAuthenticator on the main and core clients.
     */
    @Provides
    @Singleton
    fun giveMeCoreAuthentication(
        appRepository: AppRepository,
        apiTransformer: ApiTransformer,
        coreAuthClientInterface: CoreAuthClientInterface
    ): UserCredentialProvider = UserCredentialProviderImpl(appRepository, coreAuthClientInterface, apiTransformer)

    /**
     * OkHttp calls an authenticator after a 401 response. It retries with the request the
     * authenticator returns, or hands the 401 back when it returns null.
     */
    @Provides
    @Singleton
    fun giveMeRefreshTokenAuthenticator(userCredentialProvider: UserCredentialProvider): RefreshTokenAuthenticator =
        RefreshTokenAuthenticator(userCredentialProvider)

    /**
     * Application interceptors run in the order added: ApiClientInterceptor, then
     * AuthorizationInterceptor, then logging. Logging therefore sees the request after both have
     * processed it.
     */
    @Provides
    @Singleton
    fun giveMeOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        apiClientInterceptor: ApiClientInterceptor,
        authorizationInterceptor: AuthorizationInterceptor,
        refreshTokenAuthenticator: RefreshTokenAuthenticator,
        cache: Cache
    ): OkHttpClient = OkHttpClient.Builder()
        .cache(cache)
        .addInterceptor(apiClientInterceptor)
        .addInterceptor(authorizationInterceptor)
        .addInterceptor(httpLoggingInterceptor)
        .authenticator(refreshTokenAuthenticator)
        .timeouts()
        .build()

    /**
     * The main API base URL must end in a slash for Retrofit to accept it.
     */
    @Provides
    @Singleton
    fun giveMeRetrofit(okHttpClient: OkHttpClient, gson: Gson, appConfig: AppConfig): Retrofit =
        retrofit(okHttpClient, gson, appConfig.clientApiBaseUrl)

    @Provides
    @Singleton
    fun provideApiClientInterface(retrofit: Retrofit): ApiClientInterface =
        retrofit.create(ApiClientInterface::class.java)

    /**
     * Same interceptor order as the main client, with CoreClientInterceptor in place of
     * ApiClientInterceptor. It shares the cache, the authorization interceptor and the
     * authenticator with the main client.
     */
    @Provides
    @Singleton
    @Named("core")
    fun giveMeCoreOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        cache: Cache,
        coreClientInterceptor: CoreClientInterceptor,
        refreshTokenAuthenticator: RefreshTokenAuthenticator,
        authorizationInterceptor: AuthorizationInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .cache(cache)
        .addInterceptor(coreClientInterceptor)
        .addInterceptor(authorizationInterceptor)
        .addInterceptor(httpLoggingInterceptor)
        .authenticator(refreshTokenAuthenticator)
        .timeouts()
        .build()

    @Provides
    @Singleton
    @Named("core")
    fun giveMeCoreRetrofit(@Named("core") okHttpClient: OkHttpClient, gson: Gson, appConfig: AppConfig): Retrofit =
        retrofit(okHttpClient, gson, appConfig.coreApiBaseUrl)

    @Provides
    @Singleton
    fun provideCoreApiClientInterface(@Named("core") retrofit: Retrofit): CoreApiClientInterface =
        retrofit.create(CoreApiClientInterface::class.java)

    /**
     * Every Retrofit here gets the RxJava2 call adapter and the shared Gson converter, so service
     * methods can return Rx types and DateTime fields go through the ISO adapters.
     */
    private fun retrofit(okHttpClient: OkHttpClient, gson: Gson, baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    /**
     * Sets connect, read and write timeouts to 30 seconds each, for all three clients.
     */
    private fun OkHttpClient.Builder.timeouts(): OkHttpClient.Builder = this
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)

    private companion object {
        const val HTTP_CACHE_DIR = "http"
        const val HTTP_CACHE_SIZE = 10L * 1024 * 1024
        const val TIMEOUT_SECONDS = 30L
    }
}
