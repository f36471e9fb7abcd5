/*
 * Gson model whose company name, contact person and email are required, while organization number,
 * address and phone are optional.
 */
package com.landavik.network.models

import com.google.gson.annotations.SerializedName

data class BecomeBusinessClientJsonModel(
    @SerializedName("CompanyName") val companyName: String,
    @SerializedName("ContactPerson") val contactPerson: String,
    @SerializedName("EmailAddress") val emailAddress: String,
    @SerializedName("OrganizationNumber")
    private val organizationNumber: String? = null,
    @SerializedName("Address") val address: String? = null,
    @SerializedName("PhoneNumber") val phoneNumber: String? = null,
)
