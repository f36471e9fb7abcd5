/*
 * Unchecked error for a known code the user may not apply; the code stays readable through
 * campaignCode.
 */
package com.landavik.discount

/**
 * The code is valid but the user may not use it (400 with not-eligible-for-discount).
 */
class NotEligibleForCampaignException(val campaignCode: String) :
    RuntimeException("Not eligible for campaign: $campaignCode") {
    companion object {
        private const val serialVersionUID = 1L
    }
}
