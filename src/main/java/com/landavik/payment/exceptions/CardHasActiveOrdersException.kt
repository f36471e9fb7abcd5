package com.landavik.payment.exceptions

/**
 * The payment method can not be deleted while bookings paid with it are active.
 */
class CardHasActiveOrdersException(message: String) : RuntimeException(message)
