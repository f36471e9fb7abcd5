/*
 * Both values are exposed as Rx Singles, so callers subscribe to get one value or an error.
 */
package com.landavik.payment.braintree

import com.landavik.payment.PaymentProviderSettings
import io.reactivex.Single

/**
 * Braintree set-up for adding and paying with cards: the provider settings (client token) and
 * the device data sent along for fraud checks.
 */
interface BraintreeUseCase {

    val providerSettings: Single<PaymentProviderSettings>

    val deviceDataCollector: Single<String>
}
