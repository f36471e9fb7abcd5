/*
 * Holds only a user name and a social login token; every core API token and the password read as
 * null, so only hasUsername and hasSocialLoginToken can ever return true.
 */
package com.landavik.application

/**
 * Credentials of the old social login: a user name with its login token, and no core API tokens.
 * SplashPresenter migrates them to BasicCredentials.
 */
data class TokenCredentials(
    override val username: String?,
    override val loginToken: String?
) : UserCredentials {
    override val authToken: String? get() = null
    override val refreshToken: String? get() = null
    override val tokenExpiresAt: String? get() = null
    override val password: String? get() = null

    override fun hasPassword() = false
    override fun hasTokenExpired() = false
    /**
     * A null name and an empty name both count as missing.
     */
    override fun hasUsername() = !username.isNullOrEmpty()
    override fun hasAuthToken() = false
    override fun hasSocialLoginToken() = !loginToken.isNullOrEmpty()
}
