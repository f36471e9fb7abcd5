package com.landavik.user

/**
 * The e-mail address is already used by another account.
 */
class RegisterDuplicateEmailException(val email: String) : RuntimeException("E-mail address already registered")
