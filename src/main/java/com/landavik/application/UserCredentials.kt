/*
 * Describes credentials as six nullable strings plus has* queries, so callers ask what kind of
 * login is held instead of checking fields for null. EMPTY stands for holding nothing: every field
 * is null and every query is false.
 */
package com.landavik.application

/**
 * What the app holds to authenticate the user: tokens from the core API (BasicCredentials) or a
 * social login token (TokenCredentials).
 */
interface UserCredentials {
    val authToken: String?
    val refreshToken: String?
    val tokenExpiresAt: String?
    val password: String?
    val username: String?
    val loginToken: String?

    fun hasPassword(): Boolean
    fun hasTokenExpired(): Boolean
    fun hasUsername(): Boolean
    fun hasAuthToken(): Boolean
    fun hasSocialLoginToken(): Boolean

    companion object {
        /**
         * No credentials at all; compared by identity and equality with the stored credentials.
         */
        @JvmField
        val EMPTY: UserCredentials = object : UserCredentials {
            override val authToken: String? = null
            override val refreshToken: String? = null
            override val tokenExpiresAt: String? = null
            override val password: String? = null
            override val username: String? = null
            override val loginToken: String? = null
            override fun hasPassword() = false
            override fun hasTokenExpired() = false
            override fun hasUsername() = false
            override fun hasAuthToken() = false
            override fun hasSocialLoginToken() = false
            // EMPTY keeps the default identity equality of an object expression, so it equals only
            // itself; toString is overridden because the anonymous class would otherwise print a
            // synthetic name and hash.
            override fun toString() = "UserCredentials.EMPTY"
        }
    }
}
