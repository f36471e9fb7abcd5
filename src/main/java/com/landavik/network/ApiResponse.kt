/*
 * Outcome of one API call: either a success holding the result, or a failure holding the error
 * body text, an error category and an optional warning, built through the companion factories.
 */
package com.landavik.network

class ApiResponse<T>(
        val isSuccessful: Boolean,
        val result: T?,
        val errorData: String?,
        val errorType: ApiError.ErrorType?,
        val warningType: ApiError.WarningType?
    ) {

        /**
         * Built on every read; for example ErrorUnauthorized with no warning gives "Error:
         * ErrorUnauthorized " with a trailing space, and a success gives a single space.
         */
        val errorMessage: String
            get() {
                val errorTypeString = errorType?.let { "Error: " + it.name } ?: ""
                val warningString = warningType?.let { "Warning: " + it.name } ?:""
                return "$errorTypeString $warningString"
            }

        companion object {
            @JvmStatic
            fun <T> successful(result: T): ApiResponse<T> {
                return ApiResponse(true, result, null, null, null)
            }

            @JvmStatic
            fun <T> failed(errorData: String?, errorType: ApiError.ErrorType?,
                           warningType: ApiError.WarningType?): ApiResponse<T> {
                return ApiResponse(false, null, errorData, errorType, warningType)
            }
        }
    }
