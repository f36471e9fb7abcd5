/*
 * Checks a social-login ApiResponse before it is unwrapped. A bad-request error that also carries
 * the user-not-connected warning becomes UserNotConnectedException holding the authorization code
 * given at construction. Every other response, successful or not, is returned unchanged.
 */
package com.landavik.network

import com.landavik.application.BasicCredentials
import com.landavik.login.UserNotConnectedException
import com.landavik.network.ApiError.ErrorType
import com.landavik.network.ApiError.WarningType

internal class GoogleLoginUserCheck(private val googleAuthorizationCode: String) :
    (ApiResponse<BasicCredentials>) -> ApiResponse<BasicCredentials> {
    override fun invoke(response: ApiResponse<BasicCredentials>): ApiResponse<BasicCredentials> {
        if (response.errorType == ErrorType.ErrorBadRequest && response.warningType == WarningType.ErrorUserNotConnected) {
            throw UserNotConnectedException(googleAuthorizationCode)
        } else {
            return response
        }
    }
}
