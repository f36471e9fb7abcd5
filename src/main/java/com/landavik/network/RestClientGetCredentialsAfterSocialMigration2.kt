/*
 * Narrows BasicCredentials to UserCredentials by a plain cast, with no conversion or copy.
 */
package com.landavik.network

import com.landavik.application.BasicCredentials
import com.landavik.application.UserCredentials

internal object RestClientGetCredentialsAfterSocialMigration2 : (BasicCredentials) -> UserCredentials {

    override fun invoke(basicCredentials: BasicCredentials): UserCredentials {
        // Any BasicCredentials that is not a UserCredentials makes this throw ClassCastException.
        return basicCredentials as UserCredentials
    }

}
