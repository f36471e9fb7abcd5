package com.landavik.login.social

/**
 * Runs a login with a social account (Google, Facebook) for SocialLoginActivity and reports the
 * outcome to it.
 */
interface SocialLoginManager {

    /** Starts the provider's sign-in. */
    fun startSocialConnect()

    /** Stops reporting to the activity; called when it finishes. */
    fun invalidate()

    /** Releases what the manager registered; called when the activity is destroyed. */
    fun onActivityDestroyed()
}
