/*
 * Checks a social-login ApiResponse before it is unwrapped. A bad-request error that also carries
 * the user-not-connected warning becomes UserNotConnectedException holding the Facebook token.
 * Every other response, successful or not, is returned as is.
 */
package com.landavik.network

import com.landavik.application.BasicCredentials
import com.landavik.login.UserNotConnectedException
import com.landavik.network.ApiError.ErrorType
import com.landavik.network.ApiError.WarningType

internal class FacebookLoginUserCheck(private val facebookToken: String) :
    (ApiResponse<BasicCredentials>) -> ApiResponse<BasicCredentials> {
    override fun invoke(response: ApiResponse<BasicCredentials>): ApiResponse<BasicCredentials> {
        if (response.errorType == ErrorType.ErrorBadRequest && response.warningType == WarningType.ErrorUserNotConnected) {
            throw UserNotConnectedException(facebookToken)
        } else {
            return response
        }
    }
}
