package com.landavik.booking;

import com.landavik.user.ClientConfigEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * The client configuration sent by the server: the last one fetched, kept locally.
 * Java, because Kotlin callers read {@code .clientConfig} while the Kotlin implementation
 * overrides {@code getClientConfig()}.
 */
public interface ClientConfigUseCase {

    /** The configuration known now, or empty when none has been fetched or stored yet. */
    Maybe<ClientConfigEntity> getClientConfig();

    /** The configuration known now; throws when there is none. */
    ClientConfigEntity requireClientConfig();

    /** Fetches the configuration from the server and stores it. */
    Single<ClientConfigEntity> fetchClientConfigRemote();

    Completable removeClientConfig();
}
