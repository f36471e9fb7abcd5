/*
 * Reading yields a ClientConfigEntity while writing takes a ClientConfigResponseModel, so
 * converting between the two is the implementation's job.
 */
package com.landavik.user

import com.landavik.network.models.ClientConfigResponseModel
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Local copy of the client configuration last fetched from the server.
 */
interface ClientConfigRepository {

    /** The stored configuration, or empty when none has been stored. */
    fun getClientConfig(): Maybe<ClientConfigEntity>

    /** Replaces the stored configuration with the server's answer. */
    fun setClientConfig(clientConfig: ClientConfigResponseModel): Completable

    fun removeClientConfig(): Completable
}
