/*
 * Runtime exception with a message supplied by the caller and a fixed serialVersionUID.
 */
package com.landavik.payment.exceptions

/**
 * A payment method can't be deleted while bookings still use it.
 */
class CardHasActiveOrdersException(message: String) : RuntimeException(message) {
    companion object {
        private const val serialVersionUID = 1L
    }
}
