/*
 * Attaches the signed-in user's credentials to outgoing OkHttp requests before they are sent.
 * intercept first checks the request's method and path against SKIP_AUTH_ROUTES. Only requests not
 * listed there ask the UserCredentialProvider for possibly refreshed credentials. A null result
 * ends the call with a locally built 401 response. Non-empty credentials instead pick an
 * AuthenticationMethod, which returns a rewritten request that then continues down the chain.
 */
package com.landavik.network.authentication

import com.landavik.application.UserCredentials
import com.landavik.network.UserCredentialProvider
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * This class is used to maintain user related data for requests to the api.
 */
class AuthorizationInterceptor(private val userCredentialProvider: UserCredentialProvider) : Interceptor {

    companion object {
        private const val USER_TOKEN_REFRESH_FAILED = "User token refresh failed"

        // defines method-route pairs which should not be authenticated
        private val SKIP_AUTH_ROUTES = arrayOf(
            "POST /socialcreatenoauth",
            "GET /clientconfig",
            "GET /exist/user",
            "POST /order-traveler-api/api/jwt/credentials",
            "POST /order-traveler-api/api/jwt/refresh_token",
            "POST /forgotpassword",
            "POST /sociallogin",
            "POST /user"
        )

        private val JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8")
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        var authenticatedRequest = originalRequest;

        // Listed routes go out unchanged, without asking the credential provider.
        if (checkIfAuthCredentialsAreRequired(originalRequest)) {

            val userCredentials = userCredentialProvider.refreshCredentialsIfNeeded()
                ?: return createTokenRefreshFailedResponse(chain) // refresh failed

            // if user credentials are empty, no need to set them to the request
            if (userCredentials != UserCredentials.EMPTY) {

                // A social login token wins over an auth token when both are present.
                val authMethod = findAuthenticationMethod(originalRequest, userCredentials)
                authenticatedRequest = authMethod.setCredential(userCredentials)
            }

        }

        val response = chain.proceed(authenticatedRequest);

        return response
    }

    /** returns the HTTP Response data for situations, where renewing the user credentials fails. */
    private fun createTokenRefreshFailedResponse(chain: Interceptor.Chain): Response {
        // The response is built locally, so chain.proceed is never called and the request never
        // reaches the server.
        return Response.Builder()
            .body(ResponseBody.create(JSON_MEDIA_TYPE, USER_TOKEN_REFRESH_FAILED))
            .code(401)
            .protocol(Protocol.HTTP_2)
            .request(chain.request())
            .message(USER_TOKEN_REFRESH_FAILED)
            .build()
    }

    private fun checkIfAuthCredentialsAreRequired(request: Request): Boolean {

        val path = request.url().encodedPath()
        val method = request.method()

        for (routes in SKIP_AUTH_ROUTES) {
            // Entries must be a method and a path split by one space; any other shape is skipped,
            // and '*' as the method matches every method.
            val route = routes.split(" ")
            if (route.size == 2) {
                val httpMethod = route[0].toUpperCase()

                if (httpMethod == "*" || method == httpMethod) {
                    // Only the route side is lowercased, so matching is exact on the encoded path:
                    // GET /clientconfig?x=1 matches 'GET /clientconfig', but /ClientConfig does
                    // not.
                    val routePath = route[1].toLowerCase()

                    if (path == routePath) {
                        return false
                    }
                }
            }
        }

        return true
    }

    /**
     * True only for non-empty credentials with an auth token and no social login token.
     */
    private fun hasAuthToken(userCredentials: UserCredentials): Boolean {
        return userCredentials != UserCredentials.EMPTY
                && !userCredentials.hasSocialLoginToken()
                && userCredentials.hasAuthToken()
    }

    private fun findAuthenticationMethod(
        request: Request,
        userCredentials: UserCredentials
    ): AuthenticationMethod {

        if (userCredentials.hasSocialLoginToken())
            return SocialLoginToken(request)

        if (hasAuthToken(userCredentials))
            return AuthenticationToken(request)

        return NoToken(request)
    }
}
