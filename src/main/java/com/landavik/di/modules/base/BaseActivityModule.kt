/*
 * Declares bindings that are all marked @PerActivity. The module is built with the
 * AppCompatActivity it serves, and Navigator and BraintreeUseCaseImpl receive that activity
 * directly. SupportedCountries instead gets whatever Context the graph binds. CreateBookingUseCase
 * sits at the end of the chain and takes, among its seven inputs, the BraintreeUseCase bound just
 * above it.
 */
package com.landavik.di.modules.base

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.landavik.booking.ClientConfigUseCase
import com.landavik.booking.usecases.CreateBookingUseCase
import com.landavik.content.booking.dialog.SupportedCountries
import com.landavik.content.booking.dialog.SupportedCountriesUseCase
import com.landavik.di.customannotactions.PerActivity
import com.landavik.legacy.validators.EmailValidator
import com.landavik.navigation.Navigator
import com.landavik.network.ClientApi
import com.landavik.payment.CustomFieldsUseCase
import com.landavik.payment.PaymentUseCase
import com.landavik.payment.braintree.BraintreeUseCase
import com.landavik.payment.braintree.BraintreeUseCaseImpl
import com.landavik.trips.TripUseCase
import com.landavik.user.UserUseCase
import dagger.Module
import dagger.Provides

/**
 * Bindings of one activity; the module holds that activity, for the bindings that open screens or
 * payment flows from it.
 */
@Module
class BaseActivityModule(private val activity: AppCompatActivity) {

    @Provides
    @PerActivity
    fun providesEmailValidator(): EmailValidator = EmailValidator()

    @Provides
    @PerActivity
    fun providesNavigator(): Navigator = Navigator(activity)

    /**
     * The Context comes from the graph, not from the held activity, so it need not be the same
     * object as that activity.
     */
    @Provides
    @PerActivity
    fun providesSupportedCountriesUseCase(context: Context): SupportedCountriesUseCase = SupportedCountries(context)

    /**
     * The use case is handed the held activity together with the ClientApi, so it belongs to the
     * same activity as this module instance.
     */
    @Provides
    @PerActivity
    fun providesBraintreeUseCase(clientApi: ClientApi): BraintreeUseCase = BraintreeUseCaseImpl(activity, clientApi)

    /**
     * Every parameter is resolved by the graph. The BraintreeUseCase comes from
     * providesBraintreeUseCase above, so it shares this module's activity, and the seven arguments
     * go to the constructor in the order they are received.
     */
    @Provides
    @PerActivity
    fun providesCreateBookingUseCase(
        clientApi: ClientApi,
        paymentUseCase: PaymentUseCase,
        customFieldsUseCase: CustomFieldsUseCase,
        tripUseCase: TripUseCase,
        clientConfigUseCase: ClientConfigUseCase,
        userUseCase: UserUseCase,
        braintreeUseCase: BraintreeUseCase
    ): CreateBookingUseCase = CreateBookingUseCase(
        clientApi, paymentUseCase, customFieldsUseCase, tripUseCase, clientConfigUseCase, userUseCase, braintreeUseCase
    )
}
