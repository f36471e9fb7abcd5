/*
 * Gson model for appearance: three color strings, plus a car color and two styles that are
 * nullable and reassignable.
 */
package com.landavik.network.models

import com.google.gson.annotations.SerializedName

data class AppearanceResponseModel(
    @SerializedName("Color1") val color1: String,
    @SerializedName("Color2") val color2: String,
    @SerializedName("Color3") val color3: String,
    @SerializedName("CarColor") var carColor: String?,
    @SerializedName("Style1") var style1: String?,
    @SerializedName("Style2") var style2: String?,
)
