/*
 * Holds one dependency entry as Gson reads it from the license JSON. Every field is nullable, and
 * toModel turns each null into an empty string when it builds a LicenseModel.
 */
package com.landavik.tools

import com.landavik.menu.licenses.LicenseModel

data class Dependency(
        val project: String? = "",
        val description: String? = "",
        val version: String? = "",
        val developers: List<String?>? = listOf(),
        val url: String? = "",
        val year: String? = "",
        val licenses: List<License>? = listOf(),
        val dependency: String? = ""
) {
    fun toModel(): LicenseModel {

        // The coordinate "group:artifact:1.0" splits into group, then artifact; a null coordinate
        // gives an empty list, so both come out empty.
        val dependency = dependency?.split(":") ?: listOf()

        val groupName = dependency.firstOrNull()
        val artifactId = dependency.getOrNull(1)
        // Only the first listed license is used, and any others are dropped.
        val licenseType = licenses?.firstOrNull()?.license
        val licenseUrl = licenses?.firstOrNull()?.licenseUrl

        return LicenseModel(
                project.orEmpty(),
                groupName.orEmpty(),
                artifactId.orEmpty(),
                version.orEmpty(),
                description.orEmpty(),
                licenseType.orEmpty(),
                licenseUrl.orEmpty()
        )
    }
}
