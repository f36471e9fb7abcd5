/*
 * Turns a Retrofit Single<Response<T>> into a Single<ApiResponse<T>> by mapping transport
 * failures, HTTP status codes and the Warning header onto the ApiError types. fromResponse(single)
 * first swaps socket and IO errors for a NetworkError, then converts the Response, then re-raises
 * two kinds of failed response as login exceptions. A 401 becomes InvalidUsernameException or
 * InvalidCredentialsException depending on the warning, and a 403 whose body holds a
 * pending-delete marker becomes AccountIsPendingDelete. Other failures reach subscribers as a
 * failed ApiResponse rather than as an error.
 */
package com.landavik.network

import com.landavik.error.NetworkError
import com.landavik.login.AccountIsPendingDelete
import com.landavik.login.InvalidCredentialsException
import com.landavik.login.InvalidUsernameException
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.functions.Function
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import javax.inject.Inject
import retrofit2.Response
import timber.log.Timber

class ApiTransformer @Inject constructor(private val gson: Gson) {

    fun <A> fromJson(json: String?, aClass: Class<A>?): A {
        return gson.fromJson(json, aClass)
    }

    /**
     * Order matters: SocketTimeoutException and SocketException are both IOExceptions, so the
     * timeout case must be tested first or it would be reported as NoNetwork; any non-IO throwable
     * becomes ServerFail.
     */
    private fun <T> handleNetworkException(exception: Throwable): Single<Response<T>> {
        Timber.d(exception, "exception encountered from network")
        return Single.error(when (exception) {
            is SocketTimeoutException -> NetworkError(NetworkError.Type.Timeout)
            is SocketException,
            is IOException -> NetworkError(NetworkError.Type.NoNetwork)
            else -> NetworkError(NetworkError.Type.ServerFail)
        })
    }

    fun <T> fromResponse(single: Single<Response<T>>): Single<ApiResponse<T>> {
        // The error resume sits before the maps, so only upstream transport errors are translated;
        // exceptions thrown by the later map steps pass on unchanged as errors.
        return single.onErrorResumeNext(Function { handleNetworkException(it) })
                .map(Function { fromResponse(it) })
                .map { handleUnauthorisedException(it) }
                .map { handleForbiddenException(it) }
    }

    /**
     * Throwing inside map turns the Single into an error, so a 401 never reaches subscribers as an
     * ApiResponse.
     */
    private fun <T> handleUnauthorisedException(apiResponse: ApiResponse<T>) =
            apiResponse.apply {
                if (!isSuccessful && errorType == ApiError.ErrorType.ErrorUnauthorized) {
                    // Only the invalidusername warning selects the username exception; a missing
                    // or any other warning gives InvalidCredentialsException.
                    if (warningType === ApiError.WarningType.ErrorInvalidUsername) {
                        throw InvalidUsernameException()
                    } else {
                        throw InvalidCredentialsException()
                    }
                }
            }


    private fun <T> handleForbiddenException(apiResponse: ApiResponse<T>) =
            apiResponse.apply {
                if (!isSuccessful && errorType == ApiError.ErrorType.ErrorForbidden) {
                    // A 403 without that marker, or with no body, is returned as an ordinary
                    // failed ApiResponse.
                    errorData?.takeIf { it.isNotEmpty() && it.contains("TRAVELER_MARKED_FOR_PENDING_DELETE") }?.let {
                        throw AccountIsPendingDelete()
                    }
                }
            }

    /**
     * isSuccessful means a 2xx code; for example, a 204 gives a null body from Retrofit and so
     * becomes ErrorGeneric with ErrorUnknown.
     */
    fun <A> fromResponse(response: Response<A>): ApiResponse<A> {
        return if (response.isSuccessful) {
            // Response code is in the 200 range, ok to read the response body
            val result: A? = response.body()
            if (result == null) {
                // A successful response without a body is treated as a generic error
                ApiResponse.failed(null, ApiError.ErrorType.ErrorGeneric, ApiError.WarningType.ErrorUnknown)

            } else ApiResponse.successful(result)

        } else {
            val errorType = getErrorType(response)
            val warningType = getWarningType(response)
            // Reads and closes the error body, so the body text can be taken only once per
            // response.
            val errorData = getErrorBodyIfAny(response)

            ApiResponse.failed(errorData, errorType, warningType)
        }
    }

    private fun <A> getWarningType(response: Response<A>): ApiError.WarningType? {
        // With no header the warning is null, while a header with unrecognised text gives
        // ErrorUnknown.
        return response.headers()[WARNING_HEADER]?.let { ApiError.WarningType.getByName(it) }
    }

    /**
     * Called only for non-2xx codes, so ErrorGeneric here covers codes such as 500 or 429.
     */
    private fun <A> getErrorType(response: Response<A>): ApiError.ErrorType {
        return when (response.code()) {
            400 -> ApiError.ErrorType.ErrorBadRequest
            401 -> ApiError.ErrorType.ErrorUnauthorized
            403 -> ApiError.ErrorType.ErrorForbidden
            404 -> ApiError.ErrorType.ErrorNotFound
            406 -> ApiError.ErrorType.ErrorNotAcceptable
            409 -> ApiError.ErrorType.ErrorConflict
            else -> ApiError.ErrorType.ErrorGeneric
        }
    }


    companion object {
        private const val WARNING_HEADER = "Warning"

        private fun <A> getErrorBodyIfAny(response: Response<A>): String? {
            return try {
                // use closes the body even if string() throws; a null errorBody gives null, and a
                // read failure is turned into null.
                response.errorBody().use { it?.string() }
            } catch (e: IOException) {
                null
            }
        }
    }
}
