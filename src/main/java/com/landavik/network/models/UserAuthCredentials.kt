package com.landavik.network.models

/**
 * Body of the core API's credentials call: the email login exchanged for JWT credentials. Sent
 * with its property names as keys.
 */
data class UserAuthCredentials(
    val email: String,
    val password: String,
    val client: String,
    val clientId: String
)
