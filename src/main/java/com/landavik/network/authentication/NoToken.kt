/*
 * Null-object implementation: setCredential ignores the credentials and returns the wrapped
 * request instance itself.
 */
package com.landavik.network.authentication

import com.landavik.application.UserCredentials
import okhttp3.Request

/**
 * Used when the credentials hold neither a social login token nor an auth token: the request
 * goes out unchanged.
 */
class NoToken(private val request: Request) : AuthenticationMethod {

    override fun setCredential(userCredentials: UserCredentials): Request = request
}
