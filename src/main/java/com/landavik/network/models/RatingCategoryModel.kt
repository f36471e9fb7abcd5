/*
 * Describes a rating category read from JSON: its id, its name, its list of integer ratings, and
 * whether it affects the driver rating.
 */
package com.landavik.network.models

import com.google.gson.annotations.SerializedName

data class RatingCategoryModel(
    @SerializedName("Id") val id: String,
    @SerializedName("Name") val name: String,
    @SerializedName("Ratings") val ratings: List<Int>,
    @SerializedName("AffectsDriverRating") val affectsDriverRating: Boolean
)
