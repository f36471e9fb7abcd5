/*
 * ChangePasswordDialog checks for this type to mark the old-password field instead of showing a
 * toast.
 */
package com.landavik.user

/**
 * A password change was refused because the current password given is wrong.
 */
class WrongCurrentPasswordException : RuntimeException("Wrong current password") {
    companion object {
        private const val serialVersionUID = 1L
    }
}
