/*
 * Produces a copy of the wrapped request whose Authorization header reads "Bearer <authToken>".
 */
package com.landavik.network.authentication

import com.landavik.application.UserCredentials
import okhttp3.Request

/**
 * Sends the JWT access token as a bearer token, replacing any Authorization header already set.
 */
class AuthenticationToken(private val request: Request) : AuthenticationMethod {

    companion object {
        const val HEADER_AUTHORIZATION = "Authorization"
        const val BEARER = "Bearer"
    }

    /**
     * newBuilder works on a copy, so the wrapped request stays unchanged, and header() overwrites
     * any earlier Authorization value.
     */
    override fun setCredential(userCredentials: UserCredentials): Request {
        return request.newBuilder()
            .header(HEADER_AUTHORIZATION, "$BEARER ${userCredentials.authToken}")
            .build()
    }
}
