package com.landavik.discount

/**
 * The campaign code is not known by the server.
 */
class InvalidCampaignCodeException(val campaignCode: String) : RuntimeException("Invalid campaign code: $campaignCode")
