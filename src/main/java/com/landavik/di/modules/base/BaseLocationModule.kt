/*
 * Builds, as @Singleton bindings, one RxLocation from a Context and three LocationRequest objects.
 * It then hands all four, together with the application and AppRepository, to LocationService. The
 * three requests share the type LocationRequest, so only the @Named qualifiers tell them apart,
 * and each consuming parameter must carry exactly the same name as its provider.
 */
package com.landavik.di.modules.base

import android.content.Context
import com.landavik.LandavikNewApplication
import com.landavik.application.AppRepository
import com.landavik.location.LocationService
import com.google.android.gms.location.LocationRequest
import com.patloew.rxlocation.RxLocation
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

/**
 * Device location: RxLocation and three location requests of rising accuracy, combined into the
 * app's LocationService.
 */
@Module
class BaseLocationModule {

    @Provides
    @Singleton
    fun providesRxLocation(context: Context): RxLocation = RxLocation(context)

    /**
     * PRIORITY_NO_POWER makes this request do no location work of its own; it only receives fixes
     * that other requests produce. Its desired interval is 60 seconds.
     */
    @Provides
    @Singleton
    @Named("lowestPriority")
    fun providesLowestPriorityLocationRequest(): LocationRequest = LocationRequest.create()
        .setPriority(LocationRequest.PRIORITY_NO_POWER)
        .setInterval(LOW_PRIORITY_INTERVAL_MS)

    /**
     * Balanced power and accuracy, with a desired interval of 10 seconds: the middle step between
     * the other two requests.
     */
    @Provides
    @Singleton
    @Named("balancedPriority")
    fun providesBalancedPriorityLocationRequest(): LocationRequest = LocationRequest.create()
        .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
        .setInterval(BALANCED_INTERVAL_MS)

    /**
     * Pairs the best accuracy with the shortest desired interval, 2 seconds.
     */
    @Provides
    @Singleton
    @Named("highAccuracy")
    fun providesHighAccuracyLocationRequest(): LocationRequest = LocationRequest.create()
        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        .setInterval(HIGH_ACCURACY_INTERVAL_MS)

    /**
     * The three requests reach LocationService by position: lowest, then balanced, then high. All
     * three are LocationRequest, so swapping two of them still compiles and silently changes which
     * request is used where.
     */
    @Provides
    @Singleton
    fun providesLocationProvider(
        application: LandavikNewApplication,
        rxLocation: RxLocation,
        @Named("lowestPriority") lowestPriorityLocationRequest: LocationRequest,
        @Named("balancedPriority") balancedPriorityLocationRequest: LocationRequest,
        @Named("highAccuracy") highAccuracyLocationRequest: LocationRequest,
        appRepository: AppRepository
    ): LocationService = LocationService(
        application,
        rxLocation,
        lowestPriorityLocationRequest,
        balancedPriorityLocationRequest,
        highAccuracyLocationRequest,
        appRepository
    )

    /**
     * Milliseconds: 60,000 is 60 s, 10,000 is 10 s and 2,000 is 2 s, one value for each request
     * above.
     */
    private companion object {
        const val LOW_PRIORITY_INTERVAL_MS = 60_000L
        const val BALANCED_INTERVAL_MS = 10_000L
        const val HIGH_ACCURACY_INTERVAL_MS = 2_000L
    }
}
