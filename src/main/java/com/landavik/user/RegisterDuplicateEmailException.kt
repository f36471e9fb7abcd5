/*
 * Keeps the rejected address both in email and in the message; serialVersionUID pins its
 * serialized form.
 */
package com.landavik.user

/**
 * Another account already uses this email address.
 */
class RegisterDuplicateEmailException(val email: String) :
    RuntimeException("Email address already registered: $email") {
    companion object {
        private const val serialVersionUID = 1L
    }
}
