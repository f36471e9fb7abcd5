/*
 * Unchecked exception whose message records the error type, the optional error data and the
 * optional warning type.
 */
package com.landavik.network

class DuplicateError(errorType: ApiError.ErrorType, errorData: String?, warningType: ApiError.WarningType?) :
    RuntimeException("Duplicate Error with type $errorType, and data: $errorData, plus warning: $warningType") {

    companion object {
        private const val serialVersionUID = 1L
    }
}
