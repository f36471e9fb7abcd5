/*
 * Maps Activity result codes: RESULT_OK to SUCCESS, RESULT_CANCELED to CANCELLED, and every other
 * code, custom ones included, to ERROR.
 */
package com.landavik.payment.braintree

import android.app.Activity

/**
 * Reads the result code BraintreeActivity finished with.
 */
fun Int.toResultStatus(): BraintreeActivity.ResultStatus = when (this) {
    Activity.RESULT_OK -> BraintreeActivity.ResultStatus.SUCCESS
    Activity.RESULT_CANCELED -> BraintreeActivity.ResultStatus.CANCELLED
    else -> BraintreeActivity.ResultStatus.ERROR
}
