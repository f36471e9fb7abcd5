/*
 * Unchecked error with a fixed message, carrying no detail about which credential failed.
 */
package com.landavik.login

/**
 * The server answered 401: the stored credentials or the password given are not accepted.
 */
class InvalidCredentialsException : RuntimeException("Invalid credentials") {
    companion object {
        private const val serialVersionUID = 1L
    }
}
