/*
 * Contract for this app's backend settings, split between a stored copy that may be absent and a
 * remote fetch that fills it. Each operation returns the Rx type that matches whether a value may
 * be missing.
 */
package com.landavik.booking;

import com.landavik.user.ClientConfigEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * The backend's settings for this app (brand, contact, enabled features, price rounding...).
 */
public interface ClientConfigUseCase {

    /**
     * The stored settings; empty before they were first fetched.
     */
    Maybe<ClientConfigEntity> getClientConfig();

    /**
     * The settings, which must have been fetched before.
     */
    ClientConfigEntity requireClientConfig();

    /**
     * Fetches the settings from the backend and stores them.
     */
    Single<ClientConfigEntity> fetchClientConfigRemote();

    Completable removeClientConfig();
}
