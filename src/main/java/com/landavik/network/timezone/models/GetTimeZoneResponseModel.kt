/*
 * Holds the time zone identifier that Gson reads from the TimeZoneId field.
 */
package com.landavik.network.timezone.models

import com.google.gson.annotations.SerializedName

data class GetTimeZoneResponseModel(
    @SerializedName("TimeZoneId")
    val timeZoneId: String
)
