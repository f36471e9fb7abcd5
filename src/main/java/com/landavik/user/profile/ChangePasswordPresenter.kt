/*
 * Passes the current and new password straight to UserUseCase and returns its Completable
 * unchanged, with no checks, threading or error handling of its own.
 */
package com.landavik.user.profile

import com.landavik.user.UserUseCase
import io.reactivex.Completable

/**
 * Changes the logged-in user's password; a wrong current password fails with
 * WrongCurrentPasswordException.
 */
class ChangePasswordPresenter(private val userUseCase: UserUseCase) {

    fun changePassword(currentPassword: String, newPassword: String): Completable =
        userUseCase.changePassword(currentPassword, newPassword)
}
