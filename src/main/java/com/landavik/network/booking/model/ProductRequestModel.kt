/*
 * Names a product, its sub-product and the chosen option ids under Gson keys.
 */
package com.landavik.network.booking.model

import com.google.gson.annotations.SerializedName

data class ProductRequestModel(
    @SerializedName("ProductId")
    val productId: String,
    @SerializedName("SubProductId")
    val subProductId: String,
    @SerializedName("OptionIds")
    val optionIds: List<String>
)
