/*
 * Carries the user id, written under the JSON key travelerId and defaulting to null.
 */
package com.landavik.network.models

import com.google.gson.annotations.SerializedName

data class UserDeleteModel(
    @SerializedName("travelerId") val userId: String? = null
)
