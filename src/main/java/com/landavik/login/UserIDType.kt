package com.landavik.login

/**
 * Kind of identifier asked about by the user-exists lookup; the server receives the name.
 */
enum class UserIDType {
    EMAIL
}
