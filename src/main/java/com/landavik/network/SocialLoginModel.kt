/*
 * Immutable carrier of brand, client, access token and social provider for a social login.
 */
package com.landavik.network

data class SocialLoginModel(
        val brandId: String,
        val client: String,
        val clientId: String,
        val accessToken: String,
        val socialProvider: String)
