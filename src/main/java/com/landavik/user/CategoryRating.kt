package com.landavik.user

/**
 * A rating category of the client config: the ratings a trip can be given in it, and whether it
 * counts towards the driver's rating.
 */
data class CategoryRating(
    val id: String,
    val name: String,
    val ratings: List<Int>,
    val affectsDriverRating: Boolean
)
