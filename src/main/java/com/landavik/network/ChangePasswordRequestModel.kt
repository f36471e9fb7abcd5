/*
 * Gson request body for a password change; a null currentPassword is left out under Gson's default
 * null handling.
 */
package com.landavik.network

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequestModel (
    @SerializedName("currentPassword") val currentPassword: String?,
    @SerializedName("newPassword") val newPassword: String,
    @SerializedName("client") val client : String,
    @SerializedName("clientId") val clientId : String
)
