/*
 * Handles 401 challenges by refreshing the user's credentials once and rebuilding the failed
 * request with them. authenticate returns null, so OkHttp hands the 401 to the caller, in three
 * cases: the response already has a prior response, the failed request carried neither a Bearer
 * header nor both social login query parameters, or the refresh yields null or empty credentials.
 * Otherwise the credential style found on the failed request picks the AuthenticationMethod that
 * writes the new credentials.
 */
package com.landavik.network.authentication

import com.landavik.application.UserCredentials
import com.landavik.network.UserCredentialProvider
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

/**
 * Used to fetch a new user credentials for authentication.
 * This is an automatic 401 response handler.
 */
class RefreshTokenAuthenticator(private val userCredentialProvider: UserCredentialProvider) :
    Authenticator {

    companion object {
        private const val MAXIMUM_RETRIES = 0 // disable retries
    }

    override fun authenticate(route: Route?, response: Response): Request? {

        // With MAXIMUM_RETRIES at 0, the first 401 has count 0 and is retried, while a 401 on that
        // retry has count 1 and is returned as is; redirects also count as prior responses.
        if (previousResponseCount(response) > MAXIMUM_RETRIES)
            return null

        Timber.d("Authenticate challenge on %s, code=%s", route, response.code())

        val originalRequest = response.request()

        if (!hasAuthorizationCredentials(originalRequest))
            return null

        val newUserCredentials = userCredentialProvider.refreshCredentials()

        if (newUserCredentials == null || newUserCredentials == UserCredentials.EMPTY) {
            Timber.d("Refresh user credentials failed")
            return null
        }

        val authMethod = findAuthenticationMethod(response.request())
        return authMethod.setCredential(newUserCredentials)
    }

    private fun hasAuthorizationCredentials(request: Request) : Boolean {
        return hasBearerAuthHeader(request) || hasSocialTokenQueryParams(request)
    }

    private fun hasBearerAuthHeader(request: Request): Boolean {
        return request.header("Authorization")?.startsWith("Bearer") == true
    }

    private fun hasSocialTokenQueryParams(request: Request): Boolean {
        return request.url().queryParameterNames()
            .containsAll(listOf(SocialLoginToken.PARAM_USER, SocialLoginToken.PARAM_LOGIN_TOKEN))
    }

    private fun findAuthenticationMethod(request: Request) : AuthenticationMethod {

        // Checked in the opposite order to AuthorizationInterceptor: a Bearer header wins over
        // social query parameters.
        if (hasBearerAuthHeader(request))
            return AuthenticationToken(request)

        if (hasSocialTokenQueryParams(request))
            return SocialLoginToken(request)

        return NoToken(request)
    }

    private fun previousResponseCount(response:Response) : Int {
        var result = 0
        var tagetResp = response.priorResponse()
        while (tagetResp != null){
            result++
            tagetResp = tagetResp.priorResponse()
        }
        return result
    }
}
