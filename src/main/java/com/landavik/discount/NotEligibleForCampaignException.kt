package com.landavik.discount

/**
 * The campaign code exists but this user may not use it.
 */
class NotEligibleForCampaignException(val campaignCode: String) : RuntimeException("Not eligible for campaign: $campaignCode")
