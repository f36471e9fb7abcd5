/*
 * Unchecked error that keeps the rejected code in campaignCode and repeats it in the message text.
 */
package com.landavik.discount

/**
 * The campaign or taxi card code is not known (406 from PUT discount).
 */
class InvalidCampaignCodeException(val campaignCode: String) :
    RuntimeException("Invalid campaign code: $campaignCode") {
    companion object {
        private const val serialVersionUID = 1L
    }
}
