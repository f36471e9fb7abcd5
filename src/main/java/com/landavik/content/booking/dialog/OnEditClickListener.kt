/*
 * A single-method callback, so Kotlin callers can pass a lambda.
 */
package com.landavik.content.booking.dialog

/**
 * The user confirmed editing the trip.
 */
fun interface OnEditClickListener {
    fun onClick()
}
