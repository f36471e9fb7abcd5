/*
 * An unchecked exception with a fixed message, so a caller can catch a missing account by its
 * type.
 */
package com.landavik.login

/**
 * The server answered 401 with the invalidusername warning: no account has this username.
 */
class InvalidUsernameException : RuntimeException("Invalid username") {
    companion object {
        private const val serialVersionUID = 1L
    }
}
