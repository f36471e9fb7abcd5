/*
 * Holds token-based credentials that Gson reads from the accessToken, refreshToken and
 * accessTokenExpiresAt keys, and answers the UserCredentials queries from those tokens. A username
 * and a social login token are never held, and password is fixed.
 */
package com.landavik.application

import com.landavik.nullability.Nullability
import com.landavik.util.DateUtil
import com.google.gson.annotations.SerializedName

class BasicCredentials private constructor(
    @SerializedName("accessToken") override val authToken: String,
    @SerializedName("refreshToken") override val refreshToken: String,
    @SerializedName("accessTokenExpiresAt") override val tokenExpiresAt: String
) : UserCredentials {

    companion object {

        /**
         * Nulls become empty strings so that the non-null constructor properties can always be
         * filled.
         */
        fun create(authToken: String?, refreshToken: String?, expiresAt: String?): BasicCredentials {
            return BasicCredentials(authToken ?: "", refreshToken ?: "", expiresAt ?: "")
        }
    }

    override fun hasPassword(): Boolean = !Nullability.isEmpty(password)
    override val password: String get() = ""

    /**
     * Parses the stored expiry string through DateUtil and compares the result with the current
     * time.
     */
    override fun hasTokenExpired(): Boolean  = DateUtil.createFromCoreApi(tokenExpiresAt).isBeforeNow

    override fun hasUsername(): Boolean = false
    override val username: String? get() = null

    override fun hasAuthToken(): Boolean = !Nullability.isEmpty(authToken)

    override fun hasSocialLoginToken(): Boolean = false
    override val loginToken: String? get() = null
}
