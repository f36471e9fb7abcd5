/*
 * Carries the failure kind in type, and the message names it, as in "Network error: Timeout".
 */
package com.landavik.error

/**
 * A request that got no HTTP response: it timed out, the network was unreachable, or the call
 * failed in another way before an answer was read.
 */
class NetworkError(val type: Type) : RuntimeException("Network error: $type") {

    enum class Type {
        Timeout,
        NoNetwork,
        ServerFail
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
