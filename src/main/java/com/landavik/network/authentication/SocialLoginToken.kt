/*
 * Writes social login credentials into a request's URL as the u and lt query parameters and
 * returns the rebuilt request.
 */
package com.landavik.network.authentication

import com.landavik.application.UserCredentials
import okhttp3.HttpUrl
import okhttp3.Request

class SocialLoginToken(private val request: Request) : AuthenticationMethod {

    companion object {
        const val PARAM_USER = "u"
        const val PARAM_LOGIN_TOKEN = "lt"
    }

    override fun setCredential(userCredentials: UserCredentials): Request {

        val urlBuilder = request.url().newBuilder()
        // Removing all earlier values first keeps a retried request from carrying stale or
        // duplicate parameters, e.g. ?u=a&lt=old&x=1 becomes ?x=1&u=a&lt=new.
        removePreviousQueryParams(urlBuilder)
        appendUpdatedCredentials(userCredentials, urlBuilder)

        return request.newBuilder()
            .url(urlBuilder.build())
            .build()
    }

    private fun removePreviousQueryParams(urlBuilder : HttpUrl.Builder) {
        urlBuilder
            .removeAllQueryParameters(PARAM_USER)
            .removeAllQueryParameters(PARAM_LOGIN_TOKEN)
    }

    private fun appendUpdatedCredentials(userCredentials: UserCredentials, urlBuilder: HttpUrl.Builder) {
        urlBuilder
            .addQueryParameter(PARAM_USER, userCredentials.username)
            .addQueryParameter(PARAM_LOGIN_TOKEN, userCredentials.loginToken)
    }
}
