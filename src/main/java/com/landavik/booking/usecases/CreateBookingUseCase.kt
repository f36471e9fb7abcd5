package com.landavik.booking.usecases

import com.landavik.booking.ClientConfigUseCase
import com.landavik.network.ClientApi
import com.landavik.payment.CustomFieldsUseCase
import com.landavik.payment.PaymentUseCase
import com.landavik.payment.braintree.BraintreeUseCase
import com.landavik.trips.TripUseCase
import com.landavik.user.UserUseCase

/**
 * Places a new booking with what it needs from payment, user and client settings. Nothing in
 * this program calls it yet; the booking screen holds it for the booking steps.
 */
class CreateBookingUseCase(
    private val clientApi: ClientApi,
    private val paymentUseCase: PaymentUseCase,
    private val customFieldsUseCase: CustomFieldsUseCase,
    private val tripUseCase: TripUseCase,
    private val clientConfigUseCase: ClientConfigUseCase,
    private val userUseCase: UserUseCase,
    private val braintreeUseCase: BraintreeUseCase
)
