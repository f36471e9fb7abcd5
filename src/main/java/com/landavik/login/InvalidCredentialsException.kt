package com.landavik.login

/**
 * The stored or entered credentials were refused by the server (wrong password or expired login).
 */
class InvalidCredentialsException : RuntimeException("Invalid credentials")
