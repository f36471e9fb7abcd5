/*
 * Serves user credentials from the app repository and refreshes token-based sessions through the
 * auth client. Every change goes through updateCredentials, which writes the repository first and
 * then emits an event on a BehaviorProcessor, so each subscriber gets the latest event and then
 * later ones. A refresh blocks the caller until the network call finishes: success stores new
 * tokens, while failure clears the credentials and emits REVOKE. Both public refresh methods are
 * synchronized on this instance.
 */
package com.landavik.network

import com.landavik.application.AppRepository
import com.landavik.application.UserCredentials
import com.landavik.network.models.CredentialModel

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.BehaviorProcessor

class UserCredentialProviderImpl(
        private val appRepository: AppRepository,
        private val coreAuthClientInterface: CoreAuthClientInterface,
        private val apiTransformer: ApiTransformer
) : UserCredentialProvider {

    /**
     * Holds no event until the init block or a later update emits one.
     */
    private val credentialEventsSubject = BehaviorProcessor.create<UserCredentialProvider.UserCredentialsEvent>()

    /**
     * Non-empty stored credentials are announced as NEW_TOKEN, which also writes them back to the
     * repository.
     */
    init {
        val userCredentials = appRepository.userCredentials
        if (userCredentials != UserCredentials.EMPTY) {
            updateCredentials(
                UserCredentialProvider.UserCredentialsEvent.Type.NEW_TOKEN,
                userCredentials
            )
        }
    }

    /**
     * No refresh token means EMPTY without any network call. The repository is re-read after
     * updateAuthToken rather than using its return value, because success stores the new tokens
     * there and failure clears them. REFRESH is emitted only for non-empty results.
     */
    private fun refreshUserCredentials(): UserCredentials {
        val refreshToken = appRepository.userCredentials.refreshToken

        if (refreshToken.isNullOrEmpty()) {
            return UserCredentials.EMPTY
        }

        updateAuthToken(refreshToken)

        val userCredentials = appRepository.userCredentials

        if (userCredentials != UserCredentials.EMPTY) {
            updateCredentials(
                    UserCredentialProvider.UserCredentialsEvent.Type.REFRESH,
                    userCredentials
            )
        }

        return userCredentials
    }

    override val userCredentials: UserCredentials get() {
        return appRepository.userCredentials
    }

    @Synchronized
    override fun refreshCredentialsIfNeeded(): UserCredentials? {
        val userCredentials = this.userCredentials

        // Empty and social-login credentials are returned unchanged and never refreshed.
        if (!isJWTFlow(userCredentials)) {
            return userCredentials
        }

        if (userCredentials.hasTokenExpired()) {
            val credentials = refreshUserCredentials()

            // An EMPTY result after refreshing is reported to callers as null.
            return if (credentials != UserCredentials.EMPTY) {
                credentials
            } else {
                null
            }
        }

        return userCredentials
    }

    @Synchronized
    override fun refreshCredentials(): UserCredentials? {
        val userCredentials = this.userCredentials

        // Unlike refreshCredentialsIfNeeded, this refreshes without checking expiry.
        if (isJWTFlow(userCredentials)) {
            val credentials = refreshUserCredentials()

            return if (credentials != UserCredentials.EMPTY) {
                credentials
            } else {
                null
            }
        }

        return userCredentials
    }

    override val userCredentialsEventStream: Flowable<UserCredentialProvider.UserCredentialsEvent> get() {
        return credentialEventsSubject
    }

    override val userCredentialsStream: Flowable<UserCredentials> get() {
        // REMOVE and REVOKE events appear here as UserCredentials.EMPTY.
        return credentialEventsSubject.map {
            it.userCredentials
        }
    }

    private fun updateCredentials(
            type: UserCredentialProvider.UserCredentialsEvent.Type,
            userCredentials: UserCredentials
    ) {
        appRepository.updateUserCredentials(userCredentials)
        credentialEventsSubject.onNext(
                UserCredentialProvider.UserCredentialsEvent(
                        type = type,
                        userCredentials = userCredentials
                )
                                      )
    }

    override fun removeToken() {
        updateCredentials(UserCredentialProvider.UserCredentialsEvent.Type.REMOVE, UserCredentials.EMPTY)
    }

    override fun setNewCredentials(userCredentials: UserCredentials) {
        updateCredentials(UserCredentialProvider.UserCredentialsEvent.Type.NEW_TOKEN, userCredentials)
    }

    private fun isJWTFlow(userCredentials: UserCredentials): Boolean {
        return userCredentials != UserCredentials.EMPTY && !userCredentials.hasSocialLoginToken()
    }

    private fun updateAuthToken(refreshToken: String) : CredentialModel {
        // retry(0L) resubscribes zero times, so a failed call is not repeated.
        return coreAuthClientInterface.refreshToken(RefreshTokenModel(refreshToken)).retry(0L)
                .compose{apiTransformer.fromResponse(it)}
                .map {
                    // Unsuccessful responses, and successful ones with no result, become errors so
                    // that onErrorReturn handles them.
                    if (it.isSuccessful) {
                        it.result ?: throw RuntimeException("Empty result")
                    } else {
                        throw RuntimeException(it.errorType?.name ?: "No error type specified")
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { appRepository.refreshUserAuthTokens(it) }
                // A failed refresh revokes the stored credentials
                .onErrorReturn {
                    // updateCredentials also writes EMPTY to the repository. The error is then
                    // swallowed and EMPTY_CREDENTIAL_MODEL is returned.
                    appRepository.removeUserCredentials()
                    updateCredentials(
                            UserCredentialProvider.UserCredentialsEvent.Type.REVOKE,
                            UserCredentials.EMPTY
                    )
                    EMPTY_CREDENTIAL_MODEL
                }
                .blockingGet()
    }

    companion object {
        /**
         * Returned by updateAuthToken when the refresh fails.
         */
        private val EMPTY_CREDENTIAL_MODEL = CredentialModel()
    }
}
