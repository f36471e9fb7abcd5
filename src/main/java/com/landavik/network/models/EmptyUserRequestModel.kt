package com.landavik.network.models

/**
 * Body of the core API's empty-user call, which makes an account without email or password for
 * this device. Sent with its property names as keys.
 */
data class EmptyUserRequestModel(
    val client: String,
    val clientId: String,
    val brand: String
)
