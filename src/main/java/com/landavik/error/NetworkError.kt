package com.landavik.error

/**
 * A request that failed before an HTTP response was read.
 */
class NetworkError(val type: Type) : Exception("Network error: $type") {
    enum class Type {
        /** The server did not answer in time. */
        Timeout,
        /** No connection could be made. */
        NoNetwork,
        /** Any other failure of the call. */
        ServerFail
    }
}
