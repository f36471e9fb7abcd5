package com.landavik.api.entity

import com.google.gson.annotations.SerializedName

/**
 * The user's rating of a finished trip, with the categories picked for it and a comment.
 */
data class Feedback(
    @SerializedName("OrderId") val orderId: String,
    @SerializedName("Rating") val rating: Int,
    @SerializedName("Categories") val categoryIds: List<String> = emptyList(),
    @SerializedName("Comment") val comment: String = ""
)
