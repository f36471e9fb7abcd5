/*
 * Reduces a body-less ApiResponse to its isSuccessful flag, for use as a map step.
 */
package com.landavik.network

internal object BookingConfirmationSuccess : (ApiResponse<Unit>) -> Boolean {
    override fun invoke(response: ApiResponse<Unit>): Boolean {
        return response.isSuccessful
    }
}
