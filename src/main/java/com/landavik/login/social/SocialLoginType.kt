/*
 * Lists the supported social providers with their request codes and the intent extra key naming
 * them.
 */
package com.landavik.login.social

enum class SocialLoginType {
    GOOGLE,
    FACEBOOK;

    fun requestCode(): Int {
        return when (this) {
            GOOGLE -> 0
            FACEBOOK -> 1
        }
    }

    companion object {
        var intentKey: String = "TYPE"
    }
}
