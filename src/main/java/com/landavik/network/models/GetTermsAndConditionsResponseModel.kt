/*
 * Gson model pairing an acceptance flag, read from Accepted, with a URL.
 */
package com.landavik.network.models

import com.google.gson.annotations.SerializedName

data class GetTermsAndConditionsResponseModel(
    @SerializedName("Accepted") val hasAccepted: Boolean,
    @SerializedName("Url") val url: String,
)
