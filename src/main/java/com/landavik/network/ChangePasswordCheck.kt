/*
 * Throws WrongCurrentPasswordException when a password change fails with a forbidden error. Any
 * other response is returned unchanged.
 */
package com.landavik.network

import com.landavik.network.models.CredentialModel
import com.landavik.user.WrongCurrentPasswordException

internal object ChangePasswordCheck : (ApiResponse<CredentialModel>) -> ApiResponse<CredentialModel> {
    override fun invoke(response: ApiResponse<CredentialModel>): ApiResponse<CredentialModel> {
        with(response) {
            // Failures with any other error type fall through the when and are returned as they
            // are.
            if (!isSuccessful) when {
                errorType == ApiError.ErrorType.ErrorForbidden -> throw WrongCurrentPasswordException()
            }
        }
        return response
    }
}
