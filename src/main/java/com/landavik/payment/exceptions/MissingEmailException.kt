/*
 * Runtime exception that takes no arguments and always carries the same message.
 */
package com.landavik.payment.exceptions

/**
 * A payment method can't be added before the account has an email address.
 */
class MissingEmailException : RuntimeException("The account has no email address") {
    companion object {
        private const val serialVersionUID = 1L
    }
}
