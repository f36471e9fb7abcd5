/*
 * Holds the two ways a failed call is classified: ErrorType, which ApiTransformer picks from the
 * HTTP status code, and WarningType, which it picks from the text of the response's Warning
 * header. Each WarningType constant keeps the server's spelling in a private field, so getByName
 * is the only way from header text to a constant.
 */
package com.landavik.network

class ApiError {
    /**
     * Category of a failed call: ApiTransformer.getErrorType maps 400, 401, 403, 404, 406 and 409
     * to their own constants and every other non-2xx code to ErrorGeneric, and ApiTransformer also
     * uses ErrorGeneric for a 2xx reply with no body.
     */
    enum class ErrorType {
        ErrorGeneric,
        ErrorBadRequest,
        ErrorUnauthorized,
        ErrorNotFound,
        ErrorNotAcceptable,
        ErrorConflict,
        ErrorNotModifiable,
        ErrorForbidden
    }

    /**
     * _name is the server's spelling, compared ignoring case, so its casing here need not match
     * what the header sends.
     */
    enum class WarningType(private val _name: String) {
        ErrorDatabaseError("databaseError"),
        ErrorDuplicate("duplicate"),
        ErrorDuplicateEmail("duplicate-email"),
        ErrorDuplicatePhone("duplicate-phone"),
        ErrorEditEmailDisabled("edit-email-disabled"),
        ErrorHasActiveOrders("hasactiveorders"),
        ErrorInvalidCode("invalidcode"),
        ErrorInvalidCredentials("invalidcredentials"),
        ErrorInvalidEmail("invalidEmail"),
        ErrorInvalidUser("invaliduser"),
        ErrorInvalidUsername("invalidusername"),
        ErrorInvalidPayment("invalidpayment"),
        ErrorUserNotConnected("notconnected"),
        ErrorLimitExceeded("limitexceeded"),
        ErrorMaxRetriesExceeded("maxretriesexceeded"),
        ErrorMissingPhonenumber("missingphonenumber"),
        ErrorMissingName("missingname"),
        ErrorMissingEmail("missingemail"),
        ErrorNoCar("nocar"),
        ErrorNoDistance("noDistance"),
        ErrorNoQuota("noquota"),
        ErrorNoRoute("noroute"),
        ErrorInvalidComment("invalidcomment"),
        ErrorNotEligibleForDiscount("not-eligible-for-discount"),
        ErrorPaymentAddressVerificationFailed("paymentaddressverificationfailed"),
        ErrorPaymentCardExpired("paymentcardexpired"),
        ErrorPaymentFraudDetection("paymentfrauddetection"),
        ErrorPaymentInsufficientFunds("paymentinsufficientfunds"),
        ErrorPaymentInvalidCardDetails("paymentinvalidcarddetails"),
        ErrorPaymentInvalidCardnumber("paymentinvalidcardnumber"),
        ErrorPaymentInvalidCVVCode("paymentinvalidcvvcode"),
        ErrorPaymentInvalidExpirationDate("paymentinvalidexpirationdate"),
        ErrorPaymentLimitExceeded("paymentlimitexceeded"),
        ErrorPaymentReportELostOrStolen("paymentreportelostorstolen"),
        ErrorPaymentTransactionFailed("paymenttransactionfailed"),
        ErrorPaymentTypeIsNotAccepted("paymenttypeisnotaccepted"),
        ErrorPaymentUnknownError("paymentunknownerror"),
        ErrorPriceHasChanged("priceHasChanged"),
        ErrorQuotaAndMaxRetriesExceeded("quotaandmaxretriesexceeded"),
        ErrorQuotaExceeded("quotaexceeded"),
        ErrorRequiresUserVerification("requiresuserverification"),
        ErrorTimeRestriction("timeRestriction"),
        ErrorNoFleetAvailable("NoFleetAvailable"),
        ErrorMissingFlightNumber("missingflightnumber"),
        ErrorOnPreBookTooCloseToNow("PrebookTooCloseToNow"),
        ErrorTermsNotAccepted("AcceptTerms"),
        ErrorMaxPriceExceeded("maxpriceexceeded"),
        ErrorInvalidVoucher("InvalidVoucher"),
        ErrorNotCancelable("notCancelable"),
        ErrorOrderTooLong("orderTooLong"),
        ErrorServiceFailed("serviceFailed"),
        /**
         * This is separate from ErrorType.ErrorGeneric and is chosen only when the header text
         * equals genericError, ignoring case.
         */
        ErrorGeneric("genericError"),
        /**
         * ErrorUnknown is also the fallback of getByName, so a header reading unknown and a header
         * with unrecognised text give the same constant.
         */
        ErrorUnknown("unknown"),
        ErrorSendVerificationFailure("sendverificationfailure"),
        ErrorMissingRequiredField("MissingRequiredField"),
        ErrorTravelAccountUnsupported("TravelAccountUnsupported"),
        ErrorMissing3dAuthentication("Missing3dAuthentication"),
        ErrorInvalidPaymentAuthentication("InvalidPaymentAuthentication"),
        ErrorRequiresDeviceVerification("RequiresDeviceVerification");

        companion object {
            /**
             * Returns the first constant, in declaration order, whose _name equals name ignoring
             * case; for example DUPLICATE-EMAIL gives ErrorDuplicateEmail, while empty or
             * unmatched text gives ErrorUnknown, never null.
             */
            fun getByName(name: String): WarningType {
                // values() builds a fresh array on each call, so each lookup is a linear pass over
                // all the constants.
                for (type in values()) if (type._name.equals(name, ignoreCase = true)) return type
                return ErrorUnknown
            }
        }
    }
}
