/*
 * Declares one binding: a LocationUseCase built as LocationUseCaseImpl over LocationService.
 */
package com.landavik.di.modules.base

import com.landavik.application.AppRepository
import com.landavik.content.location.LocationUseCase
import com.landavik.content.location.LocationUseCaseImpl
import com.landavik.location.LocationService
import com.landavik.network.ClientApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The location use case on top of the device LocationService and the backend.
 */
@Module
class RealLocationModule {

    @Provides
    @Singleton
    fun providesLocationUseCase(
        locationService: LocationService,
        @Suppress("UNUSED_PARAMETER") clientApi: ClientApi,
        @Suppress("UNUSED_PARAMETER") appRepository: AppRepository
    ): LocationUseCase = LocationUseCaseImpl(locationService)
}
