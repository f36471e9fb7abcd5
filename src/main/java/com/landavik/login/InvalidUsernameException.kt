package com.landavik.login

/**
 * The server knows no account with the given user name.
 */
class InvalidUsernameException : RuntimeException("Invalid username")
