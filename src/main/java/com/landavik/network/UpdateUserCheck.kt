/*
 * Filters an update-user ApiResponse: a failure that has an error type always throws. A conflict
 * with a duplicate-email warning gives RegisterDuplicateEmailException with the user's address,
 * and one with an edit-email-disabled warning gives EditEmailDisabledException. Anything else
 * gives a RuntimeException named after the error type; for example, ErrorConflict with any other
 * warning yields ErrorConflict. All other responses are returned unchanged.
 */
package com.landavik.network

import com.landavik.network.ApiError.ErrorType
import com.landavik.network.ApiError.WarningType
import com.landavik.user.EditEmailDisabledException
import com.landavik.user.RegisterDuplicateEmailException
import com.landavik.user.UserEntity

internal class UpdateUserCheck(private val user: UserEntity) : (ApiResponse<Unit>) -> ApiResponse<Unit> {
    override fun invoke(response: ApiResponse<Unit>): ApiResponse<Unit> {
        val errorType = response.errorType

        if (!response.isSuccessful && errorType != null) {

            if (errorType == ErrorType.ErrorConflict && response.warningType != null) {
                when (response.warningType) {
                    WarningType.ErrorDuplicateEmail -> throw RegisterDuplicateEmailException(user.emailAddress)
                    WarningType.ErrorEditEmailDisabled -> throw EditEmailDisabledException()
                    else -> Unit
                }
            }
            throw RuntimeException(errorType.name)
        }

        return response
    }
}
