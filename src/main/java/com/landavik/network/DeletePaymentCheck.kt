/*
 * Throws CardHasActiveOrdersException when deleting a payment fails with the active-orders
 * warning. All other responses pass through unchanged.
 */
package com.landavik.network

import com.landavik.payment.exceptions.CardHasActiveOrdersException

internal object DeletePaymentCheck : (ApiResponse<Unit>) -> ApiResponse<Unit> {
    override fun invoke(response: ApiResponse<Unit>): ApiResponse<Unit> {
        with(response) {
            // Only the warning type is consulted, never the error type.
            if (!isSuccessful && warningType == ApiError.WarningType.ErrorHasActiveOrders) {
                throw CardHasActiveOrdersException("Deleted payment has active orders")
            }
        }
        return response
    }
}
