/*
 * Gson fills this from a verification response, and the caller turns it into the domain
 * UserVerification with one of two converters.
 */
package com.landavik.network.user

import com.landavik.user.UserVerification
import com.google.gson.annotations.SerializedName

data class UserVerificationModel (
    @SerializedName("SecondsUntilCodeResend")
    val secondsUntilCodeResend: Int,
    @SerializedName("PayInCarRequiresVerification")
    val payInCarRequiresVerification: Boolean
) {
    /**
     * Passes true as the first argument, together with both response values.
     */
    fun intoUserVerificationSmsVerificationSent() = UserVerification(
        true,
        secondsUntilCodeResend,
        payInCarRequiresVerification
    )

    /**
     * Same mapping as above, but passes false as the first argument.
     */
    fun intoUserVerificationFailedToSendSmsVerification() = UserVerification(
        false,
        secondsUntilCodeResend,
        payInCarRequiresVerification
    )
}
