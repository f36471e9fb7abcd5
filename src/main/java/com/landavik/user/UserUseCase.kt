package com.landavik.user

import com.landavik.api.entity.UserResponseModel
import com.landavik.booking.ContactInfo
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

interface UserUseCase {
    /**
     * Subscribe to updates on the current user.
     */
    fun userStream(): Flowable<UserEntity>

    /**
     * @return Either the current [UserEntity] or [Maybe.empty] if no user is logged in.
     */
    val userMaybe: Maybe<UserEntity>

    /**
     * @return The current [UserEntity], or an error if there is none.
     */
    val userSingle: Single<UserEntity>
        get() = userMaybe.switchIfEmpty(Single.error(Throwable("No user")))

    /**
     * @return The current [UserEntity], or null if there is none.
     */
    val user: UserEntity?

    /**
     * @return [UserEntity] or throws if no user is logged in.
     */
    fun requireUser(): UserEntity

    fun refreshUserSingle(): Single<UserEntity>

    fun refreshUserMaybe(): Maybe<UserEntity>

    /**
     * Same refresh as refreshUserSingle with the resulting entity dropped.
     */
    fun refreshUser(): Completable = refreshUserSingle().ignoreElement()

    val isEmptyUser: Boolean
        get() = user?.isEmptyUser == true

    val isLoggedIn: Boolean

    /**
     * Makes a request to load the user from the server.
     */
    fun fetchUser(): Single<UserResponseModel>

    fun updateUserLocal(action: UpdateUserAction): Single<UserEntity>

    /**
     * Adapts a lambda to UpdateUserAction; the block edits the passed entity in place.
     */
    fun updateUserLocal(block: (UserEntity) -> Unit): Single<UserEntity> = updateUserLocal(
        object : UpdateUserAction {
            override fun update(user: UserEntity) {
                block(user)
            }
        }
    )

    /**
     * Updates user entity both remotely and locally
     */
    fun updateUser(updateUserAction: UpdateUserAction): Single<UserEntity>

    /**
     * Lambda form of the remote-and-local update, wrapped the same way as updateUserLocal.
     */
    fun updateUser(block: (UserEntity) -> Unit): Single<UserEntity> = updateUser(
        object : UpdateUserAction {
            override fun update(user: UserEntity) {
                block(user)
            }
        }
    )

    fun updateContactInfo(contactInfo: ContactInfo): Single<ContactInfo>

    fun setUser(user: UserEntity): Completable

    fun acceptTermsAndConditions(): Completable

    fun changePassword(userEntity: UserEntity, currentPassword: String, newPassword: String): Completable

    /**
     * Completes without doing anything when no user is logged in, because an empty userMaybe never
     * invokes the flatMap.
     */
    fun changePassword(currentPassword: String, newPassword: String): Completable = userMaybe
        .flatMapCompletable { user ->
            changePassword(user, currentPassword, newPassword)
        }

    fun logoutUser(): Completable

    interface UpdateUserAction {
        fun update(user: UserEntity)
    }
}
