/*
 * Turns a failed discount-activation response into a typed exception that holds the campaign code.
 * Any other response, including failures that match no branch, is returned unchanged, so the check
 * can sit as one step in a chain.
 */
package com.landavik.network

import com.landavik.discount.InvalidCampaignCodeException
import com.landavik.discount.NotEligibleForCampaignException

internal class ActivateDiscountCheck(private val campaignCode: String) : (ApiResponse<Unit>) -> ApiResponse<Unit> {
    override fun invoke(response: ApiResponse<Unit>): ApiResponse<Unit> {
        with(response) {
            if (!isSuccessful) when {
                errorType == ApiError.ErrorType.ErrorNotAcceptable -> throw InvalidCampaignCodeException(campaignCode)
                // Both conditions must hold: a bad request with any other warning type falls
                // through and is returned as is.
                errorType == ApiError.ErrorType.ErrorBadRequest &&
                        warningType == ApiError.WarningType.ErrorNotEligibleForDiscount -> throw NotEligibleForCampaignException(campaignCode)
            }
        }
        return response
    }
}
