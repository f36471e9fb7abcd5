package com.landavik.user

/**
 * The current password sent with a password change was refused.
 */
class WrongCurrentPasswordException : RuntimeException("Wrong current password")
