package com.landavik.user

/**
 * A category the traveller can rate a trip in, with the ratings it offers and whether it counts
 * towards the driver's rating.
 */
data class CategoryRating(
    val id: String,
    val name: String,
    val ratings: List<Int>,
    val affectsDriverRating: Boolean
)
