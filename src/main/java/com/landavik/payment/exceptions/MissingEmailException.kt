package com.landavik.payment.exceptions

/**
 * A payment method can only be added once the user has an e-mail address.
 */
class MissingEmailException : RuntimeException("E-mail address required to add a payment")
