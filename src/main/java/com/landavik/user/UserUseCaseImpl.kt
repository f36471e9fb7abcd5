/*
 * Keeps the signed-in user in memory and in a repository, and keeps both in step with the server.
 * A processor of user ids, seeded with the registered id, is switch-mapped onto the repository's
 * per-id user stream, and each emission is wrapped and pushed into a second processor that holds
 * the latest user, which may be null. Refresh, update, local update, setUser and logout all write
 * through setActiveUser, which changes storage first and only then pushes the new id and
 * container. Remote updates send only the fields an action sets, then merge the accepted ones back
 * into the stored user.
 */
package com.landavik.user

import android.os.Build
import com.landavik.api.entity.UserResponseModel
import com.landavik.application.AppRepository
import com.landavik.application.BasicCredentials
import com.landavik.booking.ContactInfo
import com.landavik.error.Inform
import com.landavik.network.ClientApi
import com.landavik.network.UserCredentialProvider
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.BehaviorProcessor
import java.util.concurrent.TimeUnit

class UserUseCaseImpl(
    private val userRepository: UserRepository,
    val clientApi: ClientApi,
    private val appRepository: AppRepository,
    private val userCredentialProvider: UserCredentialProvider
) : UserUseCase {
    /**
     * Holds the latest container rather than the user itself, so an absent user can be emitted
     * even though RxJava processors reject null values.
     */
    private val userSubject = BehaviorProcessor.create<UserContainer>()
    private val userIDSubject = BehaviorProcessor.createDefault(appRepository.registeredUserId)

    init {
        userIDSubject.switchMap { userRepository.userStream(it) }.map { UserContainer(it) }
            .subscribe(userSubject::onNext, Inform::ignoreError)
    }

    override val user: UserEntity?
        get() = userSubject.value?.user

    override val userMaybe: Maybe<UserEntity>
        get() = userRepository.getUser()


    override val isLoggedIn: Boolean
        get() = user != null


    override fun userStream(): Flowable<UserEntity> {
        // Ids of zero or less, such as the -1 pushed on logout, are filtered out, so subscribers
        // keep the last user instead of switching to nothing; a repeated id does not restart the
        // repository stream.
        return userIDSubject.distinctUntilChanged().filter { it > 0 }
            .switchMap { userRepository.userStream(it) }
    }

    fun setActiveUser(user: UserEntity?): Completable {
        // A user is stored; with null, contact info is cleared first and the user removed after
        // that.
        return (user?.let { userRepository.setUser(it) }
            ?: userRepository.setContactInfo(ContactInfo.EMPTY).andThen(userRepository.removeUser()))
            .andThen(Completable.fromAction {
                userIDSubject.onNext(user?.id ?: -1)
                userSubject.onNext(UserContainer(user))
            })
    }

    override fun refreshUserSingle(): Single<UserEntity> {
        // Read when the call is made, before the fetch runs; a null login token becomes an empty
        // string.
        val userCredentials = userCredentialProvider.userCredentials

        return fetchUser()
            .map { UserEntity(it, userCredentials.loginToken ?: "") }
            .flatMap { setActiveUser(it).toSingleDefault(it) }
    }

    override fun refreshUserMaybe(): Maybe<UserEntity> {
        // Without credentials this completes empty and makes no network call.
        if (!userCredentialProvider.hasUserCredentials()) {
            return Maybe.empty()
        }
        return refreshUserSingle().toMaybe()
    }

    override fun fetchUser(): Single<UserResponseModel> = clientApi.user

    override fun requireUser(): UserEntity {
        // Blocks the caller for up to two seconds waiting for a container, and throws on timeout
        // or when the latest container holds no user.
        return userSubject.timeout(2, TimeUnit.SECONDS).blockingFirst().user!!
    }

    override fun setUser(user: UserEntity): Completable {
        // Set when this is called, before the returned Completable is subscribed.
        appRepository.setHasBeenLoggedIn()

        return setActiveUser(user)
    }

    override fun updateContactInfo(contactInfo: ContactInfo): Single<ContactInfo> {
        return updateUser {
            it.firstName = contactInfo.firstName
            it.lastName = contactInfo.lastName
            it.mobilePhoneNumber = contactInfo.phoneNumber
        }.map { it.contactInfo }
    }

    override fun updateUser(updateUserAction: UserUseCase.UpdateUserAction): Single<UserEntity> {
        // Fails with "No active user" when the repository holds none.
        return userMaybe
            .switchIfEmpty(Single.error(Throwable("No active user")))
            .flatMap { activeUser ->
                // Only the fields changed by the action are sent; the rest stay unset
                val entity = UserEntity(
                    id = activeUser.id,
                    wantPushNotification = activeUser.wantPushNotification,
                    wantSMSNotification = activeUser.wantSMSNotification
                )

                updateUserAction.update(entity)

                // Only after the server accepts: email is copied only when non-empty, names and
                // phone numbers only when non-null; both notification flags are always copied,
                // since they were seeded from the active user.
                clientApi.updateUser(entity).toSingle {
                    activeUser.id = entity.id

                    if(entity.emailAddress.isNotEmpty()) activeUser.emailAddress = entity.emailAddress
                    if(entity.firstName != null) activeUser.firstName = entity.firstName
                    if(entity.lastName != null) activeUser.lastName = entity.lastName
                    if(entity.mobilePhoneNumber != null) activeUser.mobilePhoneNumber = entity.mobilePhoneNumber
                    if(entity.unverifiedPhoneNumber != null) activeUser.unverifiedPhoneNumber = entity.unverifiedPhoneNumber

                    activeUser.wantPushNotification = entity.wantPushNotification
                    activeUser.wantSMSNotification = entity.wantSMSNotification

                    return@toSingle activeUser
                }
            }
            .flatMap { setActiveUser(it).toSingleDefault(it) }
    }

    override fun updateUserLocal(action: UserUseCase.UpdateUserAction): Single<UserEntity> {
        // Applies the action and saves the user locally without calling the server.
        return userSingle
            .map {
                action.update(it)
                it
            }
            .flatMap {
                setActiveUser(it).toSingleDefault(it)
            }
    }


    override fun logoutUser(): Completable {
        return Completable.fromAction {
            // The token is removed before the stored user and the processors are cleared.
            userCredentialProvider.removeToken()
        }.andThen(setActiveUser(null))
    }

    override fun changePassword(userEntity: UserEntity, currentPassword: String, newPassword: String): Completable {
        return clientApi.changePassword(currentPassword, newPassword, Build.DEVICE, appRepository.uniqueClientId)
            .map { BasicCredentials.create(it.accessToken, it.refreshToken, it.expiresAt) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                userCredentialProvider.setNewCredentials(it)
            }
            .ignoreElement()
    }

    override fun acceptTermsAndConditions(): Completable {
        // The local flag is set only after the server call completes.
        return clientApi.acceptTermsAndConditions().andThen(updateUserLocal {
            it.hasAcceptedTerms = true
        }.ignoreElement())
    }

    /**
     * Wrapper that lets the user processor carry an absent user.
     */
    private class UserContainer(val user: UserEntity?)


}
