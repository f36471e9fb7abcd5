package com.landavik.menu.licenses

/**
 * One open-source library the app is built with, as the licences screen shows it.
 */
data class LicenseModel(
    val project: String,
    val groupName: String,
    val artifactId: String,
    val version: String,
    val description: String,
    val licenseType: String,
    val licenseUrl: String
)
