package com.landavik.api.entity

import com.google.gson.annotations.SerializedName

/**
 * The error body of a RequiresDeviceVerification or requiresuserverification warning.
 */
data class RequiresDeviceVerification(
    @SerializedName("Message") val message: String?
)
