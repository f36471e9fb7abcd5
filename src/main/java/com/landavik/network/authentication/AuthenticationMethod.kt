/*
 * Strategy interface in which each implementation returns a request that carries, or leaves out,
 * credentials from UserCredentials.
 */
package com.landavik.network.authentication

import com.landavik.application.UserCredentials
import okhttp3.Request

/**
 * One way of attaching the user's credentials to a request; each implementation wraps the request
 * it rewrites.
 */
interface AuthenticationMethod {

    fun setCredential(userCredentials: UserCredentials): Request
}
