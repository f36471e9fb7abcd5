/*
 * Plain value holding verification request state, resend countdown seconds, and pay-in-car flag.
 */
package com.landavik.user

data class UserVerification(
    val requestSent: Boolean,
    val secondsUntilCodeResend: Int,
    val payInCarRequiresVerification: Boolean
)
