/*
 * Throws MissingEmailException when adding a payment fails with the missing-email warning. Every
 * other response, failed or not, passes through unchanged.
 */
package com.landavik.network

import com.landavik.api.entity.PaymentType
import com.landavik.payment.exceptions.MissingEmailException

internal object AddPaymentCheck : (ApiResponse<PaymentType>) -> ApiResponse<PaymentType> {
    override fun invoke(response: ApiResponse<PaymentType>): ApiResponse<PaymentType> {
        with(response) {
            // Only the warning type is checked, so the failure's error type does not matter here.
            if (!isSuccessful && warningType == ApiError.WarningType.ErrorMissingEmail) {
                throw MissingEmailException()
            }
        }
        return response
    }
}
