/*
 * Callback with three outcomes: a result, a quota-exceeded result that still carries the
 * verification, or an unknown error with no data.
 */
package com.landavik.network

import com.landavik.user.UserVerification

/**
 * Receives the outcome of a phone verification request (ClientApi.requestUserVerification).
 */
interface UserVerificationHandler {

    fun onResult(userVerification: UserVerification)

    fun onQuotaExceeded(userVerification: UserVerification)

    fun onUnknownError()
}
