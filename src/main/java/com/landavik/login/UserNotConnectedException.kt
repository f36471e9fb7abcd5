package com.landavik.login

/**
 * A social login token was accepted by the provider but no account of this app is connected to it.
 */
class UserNotConnectedException(val token: String) : RuntimeException("No user connected to the social login")
