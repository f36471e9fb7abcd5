/*
 * An unchecked exception with a fixed message whose token property hands the tried social token to
 * the code that catches it.
 */
package com.landavik.login

/**
 * A social login whose social account is not connected to a user yet; carries the token or code
 * the login was tried with.
 */
class UserNotConnectedException(val token: String) : RuntimeException("User not connected") {
    companion object {
        private const val serialVersionUID = 1L
    }
}
