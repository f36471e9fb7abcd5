package com.landavik.network.user

import com.google.gson.annotations.SerializedName

/**
 * Body of POST user, which registers a new account.
 */
data class CreateUserRequestModel(
    @SerializedName("Email") val email: String,
    @SerializedName("Password") val password: String,
    @SerializedName("FirstName") val firstName: String,
    @SerializedName("LastName") val lastName: String
)
