package com.landavik.user

import com.landavik.network.models.ClientConfigResponseModel
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Caches the client config on the device.
 */
interface ClientConfigRepository {
    fun setClientConfig(clientConfig: ClientConfigResponseModel): Completable

    fun getClientConfig(): Maybe<ClientConfigEntity>

    fun removeClientConfig(): Completable
}
