package com.landavik.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Body of PUT discount: the campaign or taxi card code to activate.
 */
data class DiscountCode(
    @SerializedName("CampaignCode") val campaignCode: String
)
