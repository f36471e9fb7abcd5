/*
 * Contract for reading, refreshing, replacing and removing user credentials, with streams for
 * their values and change events.
 */
package com.landavik.network

import com.landavik.application.UserCredentials
import io.reactivex.Flowable

interface UserCredentialProvider {

    val userCredentials: UserCredentials

    val userCredentialsStream: Flowable<UserCredentials>

    val userCredentialsEventStream: Flowable<UserCredentialsEvent>

    /**
     * Compares by reference, so only the EMPTY instance itself counts as having no credentials.
     */
    fun hasUserCredentials() = userCredentials !== UserCredentials.EMPTY

    fun refreshCredentialsIfNeeded(): UserCredentials?

    fun setNewCredentials(userCredentials: UserCredentials)

    /**
     * Like refreshCredentialsIfNeeded, this returns null when a refresh fails.
     */
    fun refreshCredentials(): UserCredentials?

    fun removeToken()

    /**
     * Pairs the credentials with the kind of change that produced them.
     */
    class UserCredentialsEvent(val type: Type, val userCredentials: UserCredentials) {
        enum class Type {
            NEW_TOKEN,
            REFRESH,
            REVOKE,
            REMOVE
        }
    }
}
