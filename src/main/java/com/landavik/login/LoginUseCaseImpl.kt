/*
 * Handles login, registration and logout against the client API, keeping the active tokens in the
 * shared credential provider and the signed-in user in the user use case. Each login path gets
 * credentials (from email and password, a Google or Facebook token, or an anonymous device
 * account) and installs them in the provider. It then fetches the user, checks terms acceptance
 * where required and stores a UserEntity built from the response and the credentials' login token.
 * Successful logins and registration then wipe local bookings, payments and favourite addresses,
 * ignoring wipe errors, while logout runs that wipe before the user use case's logout.
 */
package com.landavik.login

import android.content.Context
import android.os.Build
import com.landavik.analytics.AnalyticsKey.FACEBOOK_EXPRESS_FAIL
import com.landavik.analytics.AnalyticsKey.FACEBOOK_EXPRESS_SUCCESS
import com.landavik.analytics.AnalyticsManager
import com.landavik.api.entity.UserResponseModel
import com.landavik.application.AppRepository
import com.landavik.application.BasicCredentials
import com.landavik.application.TokenCredentials
import com.landavik.application.UserCredentials
import com.landavik.booking.ClientConfigUseCase
import com.landavik.booking.repository.BookingRepository
import com.landavik.network.ClientApi
import com.landavik.network.UserCredentialProvider
import com.landavik.network.models.EmptyUserRequestModel
import com.landavik.network.models.UserAuthCredentials
import com.landavik.payment.PaymentUseCase
import com.landavik.repositories.AddressRepository
import com.landavik.user.NotAcceptedUserTermsException
import com.landavik.user.UserEntity
import com.landavik.user.UserUseCase
import com.landavik.util.StringUtil.emptyIfNull
import com.facebook.AccessToken
import com.facebook.LoginStatusCallback
import com.facebook.login.LoginManager
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.subjects.SingleSubject

/**
 * appContext is used only for the Facebook login-status query in expressLoginFacebook.
 */
class LoginUseCaseImpl(
    private val clientApi: ClientApi,
    private val clientConfigUseCase: ClientConfigUseCase,
    private val userUseCase: UserUseCase,
    private val appRepository: AppRepository,
    private val paymentUseCase: PaymentUseCase,
    private val addressRepository: AddressRepository,
    private val bookingRepository: BookingRepository,
    private val userCredentialProvider: UserCredentialProvider,
    private val appContext: Context
) : LoginUseCase {


    override fun userExists(userId: String, type: UserIDType): Single<Boolean> {
        return clientApi.userExists(userId, type)
    }

    /**
     * The brand and the unique client id are read when this method is called, before anything
     * subscribes to the returned Single.
     */
    override fun loginGoogle(googleAccessCode: String, googleUserId: String, tokenId: String): Single<Boolean> {
        val brand = clientConfigUseCase.requireClientConfig().coreBrand
        val androidId = appRepository.getUniqueClientId()
        return clientApi.loginGoogle(googleAccessCode, androidId, brand, tokenId)
            .observeOn(mainThread())
            .doOnSuccess {
                // The new credentials are set before loginSocialUser runs the terms check, and
                // they stay set if that check fails; acceptTermsAndLoginUser, by contrast,
                // restores the previous ones on error.
                userCredentialProvider.setNewCredentials(it)
            }
            .flatMapCompletable {
                loginSocialUser(it)
            }
            .andThen(cleanupUser().onErrorComplete())
            .andThen(Single.just(true))
    }

    /**
     * Works like loginGoogle; the trailing onErrorResumeNext re-emits the same throwable, so
     * errors reach the caller unchanged.
     */
    override fun loginFacebook(faceBookAccessToken: String): Single<Boolean> {
        val brand = clientConfigUseCase.requireClientConfig().coreBrand
        val androidId = appRepository.getUniqueClientId()
        return clientApi.loginFacebook(faceBookAccessToken, androidId, brand)
            .observeOn(mainThread())
            .doOnSuccess {
                userCredentialProvider.setNewCredentials(it)
            }
            .flatMapCompletable {
                loginSocialUser(it)
            }
            .andThen(cleanupUser().onErrorComplete())
            .andThen(Single.just(true))
            .onErrorResumeNext { throwable: Throwable -> Single.error(throwable) }
    }

    /**
     * Passes the response through when terms were accepted; otherwise it fails with
     * NotAcceptedUserTermsException, which carries the configured terms URL.
     */
    private fun checkTermsAndCondition(userResponseModel: UserResponseModel): Single<UserResponseModel> =
        if (userResponseModel.hasAcceptedTerms) {
            Single.just(userResponseModel)
        } else {
            Single.error(NotAcceptedUserTermsException(clientConfigUseCase.requireClientConfig().termsUrl))
        }

    /**
     * Completes once the user is persisted and discards the stored entity.
     */
    private fun loginSocialUser(userCredentials: UserCredentials): Completable {
        return clientApi.user
            .flatMap(this::checkTermsAndCondition)
            .observeOn(mainThread())
            .flatMap { persistUser(it, userCredentials) }
            .ignoreElement()
    }

    /**
     * Unlike the social paths, the credentials are set only after the terms check passes, so a
     * user who has not accepted terms leaves the provider unchanged.
     */
    override fun loginUser(credentials: UserCredentials): Single<UserEntity> {
        return clientApi.user
            .flatMap(this::checkTermsAndCondition)
            .observeOn(mainThread())
            .flatMap {
                userCredentialProvider.setNewCredentials(credentials)
                persistUser(it, credentials)
            }
            .flatMap {
                // Cleanup failures are swallowed, and the persisted entity is still emitted.
                cleanupUser()
                    .onErrorComplete()
                    .toSingleDefault(it)
            }
    }

    /**
     * getAuthCredentials has already installed the credentials on the main thread. There is no
     * main-thread switch after the user fetch, so persistUser runs on whatever thread that fetch
     * emits on.
     */
    override fun loginUser(username: String, password: String): Single<UserEntity> {
        return getAuthCredentials(username, password)
            .flatMap { userCredentials ->
                clientApi.user
                    .flatMap(this::checkTermsAndCondition)
                    .flatMap { persistUser(it, userCredentials) }
            }
            .flatMap {
                cleanupUser()
                    .onErrorComplete()
                    .toSingleDefault(it)
            }
    }

    /**
     * Creates an account tied to the device name and unique client id. This path skips the terms
     * check and the local cleanup that the other logins run.
     */
    override fun loginEmptyUser(): Completable {
        val clientConfig = clientConfigUseCase.requireClientConfig()
        return clientApi.createEmptyUser(
            EmptyUserRequestModel(
                Build.DEVICE,
                appRepository.getUniqueClientId(),
                clientConfig.coreBrand
            )
        ).observeOn(mainThread())
            .map { response ->
                BasicCredentials.create(
                    response.accessToken,
                    response.refreshToken,
                    response.expiresAt
                )
            }
            .map {
                // A map is used for its side effect; the same credentials flow on to the user
                // fetch.
                userCredentialProvider.setNewCredentials(it)
                it
            }
            .flatMap { userCredentials -> clientApi.user.flatMap { persistUser(it, userCredentials) } }
            .ignoreElement()
    }

    /**
     * Saves the current credentials, then sets the new ones before calling the terms-acceptance
     * API. The doOnError sits before persistUser, so only failures in the accept, fetch or thread
     * switch restore the previous credentials; a persist failure does not.
     */
    private fun acceptTermsAndLoginUser(credentials: UserCredentials): Single<UserEntity> {
        val previousCredentials = userCredentialProvider.userCredentials

        userCredentialProvider.setNewCredentials(credentials)
        return clientApi.acceptTermsAndConditions()
            .andThen(userUseCase.fetchUser())
            .observeOn(mainThread())
            .doOnError {
                // Restore the credentials that were active before this attempt
                userCredentialProvider.setNewCredentials(previousCredentials)
            }
            .flatMap { response -> persistUser(response, credentials) }
    }

    override fun resetPassword(emailAddress: String): Completable {
        return clientApi.resetPassword(emailAddress)
    }

    /**
     * The steps run one after another and stop at the first error, so later stores are left
     * untouched. Wrapping removeAllFavorites in fromAction defers it until its turn, instead of
     * running it when the chain is built.
     */
    private fun cleanupUser(): Completable {
        return bookingRepository.removeAllBookings()
            .andThen(bookingRepository.removeAllPartialBookings())
            .andThen(bookingRepository.clearBookingData())
            .andThen(paymentUseCase.deleteAllPayments())
            .andThen(Completable.fromAction { addressRepository.removeAllFavorites() })
    }

    /**
     * Here cleanup errors are not ignored, so a failed wipe fails the Completable and
     * userUseCase.logoutUser never runs.
     */
    override fun logoutUser(): Completable {
        return cleanupUser().andThen(userUseCase.logoutUser())
    }

    private fun persistUser(userResponse: UserResponseModel, credentials: UserCredentials): Single<UserEntity> {
        // A null loginToken is turned into an empty string by emptyIfNull before the entity is
        // built.
        val refreshToken = emptyIfNull(credentials.loginToken)
        val userEntity = UserEntity(userResponse, refreshToken)
        return userUseCase.setUser(userEntity).toSingleDefault(userEntity)
    }

    override fun expressLoginFacebook(): Single<Boolean> {
        // The subject turns the callback into a Single. The status request starts as soon as this
        // method is called, and the subject keeps the first result so a later subscriber still
        // receives it.
        val subject = SingleSubject.create<String>()
        LoginManager.getInstance()
            .retrieveLoginStatus(appContext, object : LoginStatusCallback {
                override fun onCompleted(accessToken: AccessToken) {
                    subject.onSuccess(accessToken.token)
                }

                // An empty token signals that no stored Facebook login is available
                override fun onFailure() {
                    subject.onSuccess("")
                }

                override fun onError(exception: Exception) {
                    subject.onError(exception)
                }
            })

        // An empty token is tracked as a failure and yields false without calling the API. A real
        // token is tracked as a success and runs the full loginFacebook flow, which yields true on
        // success.
        return subject.flatMap { token ->
            if (token.isEmpty()) {
                AnalyticsManager.track(FACEBOOK_EXPRESS_FAIL)
                Single.just(false)
            } else {
                AnalyticsManager.track(FACEBOOK_EXPRESS_SUCCESS)
                loginFacebook(token)
            }
        }
    }

    /**
     * The steps run in order: create the account, fetch auth credentials (which also installs
     * them), accept terms, fetch and persist the user, then run cleanup with its errors ignored.
     */
    override fun registerUser(
        email: String, password: String, firstName: String, lastName: String
    ): Single<UserEntity> {
        return clientApi
            .createUser(email, password, firstName, lastName)
            .andThen(getAuthCredentials(email, password))
            .flatMap { credentials ->
                clientApi.acceptTermsAndConditions()
                    .andThen(clientApi.user)
                    .flatMap { userResponseModel ->
                        persistUser(userResponseModel, credentials)
                    }
            }.flatMap { entity ->
                cleanupUser().onErrorComplete()
                    .toSingleDefault(entity)
            }
    }

    /**
     * The request carries the device name and unique client id alongside the email and password.
     */
    override fun getAuthCredentials(email: String, password: String): Single<UserCredentials> {
        val credentials = UserAuthCredentials(email, password, Build.DEVICE, appRepository.getUniqueClientId())
        return clientApi
            .getUserAuthCredentials(credentials)
            .map {
                // The cast widens the mapped value so the Single has the interface's
                // UserCredentials type.
                BasicCredentials.create(
                    it.accessToken,
                    it.refreshToken,
                    it.expiresAt
                ) as UserCredentials
            }
            .observeOn(mainThread())
            .doOnSuccess { credentials ->
                userCredentialProvider.setNewCredentials(
                    credentials
                )
            }
    }

    /**
     * Exchanges the given token credentials for new ones and installs them; it neither fetches nor
     * persists the user.
     */
    override fun migrateSocialLogin(credentials: TokenCredentials): Single<UserCredentials> {
        val uniqueClientId = appRepository.getUniqueClientId()

        return clientApi.getCredentialsAfterSocialMigration(credentials, uniqueClientId)
            .observeOn(mainThread())
            .doOnSuccess {
                userCredentialProvider.setNewCredentials(it)
            }
    }

}
