package com.landavik.login

import com.landavik.application.TokenCredentials
import com.landavik.application.UserCredentials
import com.landavik.user.UserEntity
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Signing up, logging in and out: by e-mail and password, by Facebook or Google, or as an empty
 * (anonymous) user. Each login stores the credentials and the user.
 */
interface LoginUseCase {

    /** Whether an account with this id exists. */
    fun userExists(userId: String, type: UserIDType): Single<Boolean>

    /** Logs in with a Google sign-in result; true when done. */
    fun loginGoogle(googleAccessCode: String, googleUserId: String, tokenId: String): Single<Boolean>

    /** Logs in with a Facebook access token; true when done. */
    fun loginFacebook(faceBookAccessToken: String): Single<Boolean>

    /** Logs in with credentials already obtained, once the user has accepted the terms. */
    fun loginUser(credentials: UserCredentials): Single<UserEntity>

    /** Logs in with e-mail and password. */
    fun loginUser(username: String, password: String): Single<UserEntity>

    /** Creates and logs in a user without an account. */
    fun loginEmptyUser(): Completable

    /** Asks the server to send a password reset e-mail. */
    fun resetPassword(emailAddress: String): Completable

    /** Removes the user and everything stored for it. */
    fun logoutUser(): Completable

    /** Logs in silently with a Facebook login stored on the device; false when there is none. */
    fun expressLoginFacebook(): Single<Boolean>

    /** Creates an account, accepts the terms for it and logs it in. */
    fun registerUser(email: String, password: String, firstName: String, lastName: String): Single<UserEntity>

    /** Gets and stores credentials for e-mail and password. */
    fun getAuthCredentials(email: String, password: String): Single<UserCredentials>

    /** Swaps the credentials of an old social login for current ones. */
    fun migrateSocialLogin(credentials: TokenCredentials): Single<UserCredentials>
}
