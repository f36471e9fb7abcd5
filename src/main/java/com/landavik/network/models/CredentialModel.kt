/*
 * Gson model for a token response with every field nullable; the expiry is kept as a raw string
 * from accessTokenExpiresAt.
 */
package com.landavik.network.models

import com.google.gson.annotations.SerializedName

data class CredentialModel(
    @SerializedName("accessToken") val accessToken: String? = null,
    @SerializedName("refreshToken") val refreshToken: String? = null,
    @SerializedName("tokenType") val tokenType: String? = null,
    @SerializedName("accessTokenExpiresAt") val expiresAt: String? = null,
)
