/*
 * One license entry, reading the JSON key "license_url" into licenseUrl.
 */
package com.landavik.tools

import com.google.gson.annotations.SerializedName

data class License(
        val license: String? = "",
        @SerializedName("license_url")
        val licenseUrl: String? = ""
)
