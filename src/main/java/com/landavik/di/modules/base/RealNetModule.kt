/*
 * Binds ClientApi to a RestClient, so anything that injects ClientApi receives this client.
 */
package com.landavik.di.modules.base

import com.landavik.network.ApiClientInterface
import com.landavik.network.ApiTransformer
import com.landavik.network.ClientApi
import com.landavik.network.CoreApiClientInterface
import com.landavik.network.RestClient
import com.landavik.network.booking.transformer.BookingTransformer
import com.landavik.network.booking.transformer.TripCalculationTransformer
import com.landavik.pushnotifications.PushProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The backend client: RestClient over the main and core Retrofit interfaces.
 */
@Module
class RealNetModule {

    @Provides
    @Singleton
    fun giveMeApiClient(
        apiClientInterface: ApiClientInterface,
        coreApiClientInterface: CoreApiClientInterface,
        apiTransformer: ApiTransformer,
        bookingTransformer: BookingTransformer,
        tripCalculationTransformer: TripCalculationTransformer,
        pushProvider: PushProvider
    ): ClientApi = RestClient(
        apiClientInterface,
        coreApiClientInterface,
        apiTransformer,
        bookingTransformer,
        tripCalculationTransformer,
        pushProvider
    )
}
