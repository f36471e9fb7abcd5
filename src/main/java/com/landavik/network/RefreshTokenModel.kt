/*
 * Wraps one refresh token string in a data class.
 */
package com.landavik.network

data class RefreshTokenModel(
    val refreshToken: String
)
