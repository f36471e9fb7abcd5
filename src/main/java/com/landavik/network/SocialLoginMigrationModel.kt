/*
 * Immutable carrier of the email, token and client fields for a social-login migration.
 */
package com.landavik.network

data class SocialLoginMigrationModel(
        val email: String,
        val token: String,
        val client: String,
        val clientId: String)
