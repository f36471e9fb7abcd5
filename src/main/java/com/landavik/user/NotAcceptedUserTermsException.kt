package com.landavik.user

/**
 * The user has not accepted the current terms and conditions, found at [termsUrl].
 */
class NotAcceptedUserTermsException(val termsUrl: String) : RuntimeException("User terms not accepted")
