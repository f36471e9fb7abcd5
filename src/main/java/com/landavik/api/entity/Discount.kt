package com.landavik.api.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The discount (taxi card or campaign) active on the user's account.
 */
data class Discount(
    @SerializedName("Name") val name: String,
    @SerializedName("Description") val description: String
) : Serializable
