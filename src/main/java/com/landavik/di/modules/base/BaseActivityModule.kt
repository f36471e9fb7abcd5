package com.landavik.di.modules.base

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.landavik.content.booking.dialog.SupportedCountries
import com.landavik.content.booking.dialog.SupportedCountriesUseCase
import com.landavik.di.customannotactions.PerActivity
import com.landavik.legacy.validators.EmailValidator
import com.landavik.network.ClientApi
import com.landavik.payment.braintree.BraintreeUseCase
import com.landavik.payment.braintree.BraintreeUseCaseImpl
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
    fun providesSupportedCountriesUseCase(context: Context): SupportedCountriesUseCase = SupportedCountries(context)

    @Provides
    @PerActivity
    fun providesEmailValidator(): EmailValidator = EmailValidator()

    @Provides
    @PerActivity
    fun providesBraintreeUseCase(clientApi: ClientApi): BraintreeUseCase = BraintreeUseCaseImpl(activity, clientApi)
}
