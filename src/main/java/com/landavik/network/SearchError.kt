/*
 * Runtime exception that carries an API error type, optional data and an optional warning, all
 * written into its message.
 */
package com.landavik.network

class SearchError(errorType: ApiError.ErrorType, errorData: String?, warningType: ApiError.WarningType?) :
    RuntimeException("Search Error with type $errorType, and data: $errorData, plus warning: $warningType") {
    companion object {
        private const val serialVersionUID = 1L
    }
}
