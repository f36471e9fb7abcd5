/*
 * An identity function on BasicCredentials that returns the very instance it receives, with no
 * copying or checks.
 */
package com.landavik.network

import com.landavik.application.BasicCredentials

internal object FacebookLoginPassThrough : (BasicCredentials) -> BasicCredentials {
    override fun invoke(response: BasicCredentials): BasicCredentials {
        return response
    }
}
