/*
 * Dagger module holding the one application instance it is constructed with. All but one of its
 * methods are @Singleton, so each object is made once per component and reused;
 * BookingOnboardingUseCase is built anew for each injection. Several singletons feed others:
 * ClientConfigUseCase, PaymentUseCase, AddressRepository and UserUseCase reach LoginUseCase.
 * PaymentsProvider feeds SelectPaymentUseCase, and RegionDataRepository feeds RegionDataUseCase.
 */
package com.landavik.di.modules.base

import android.content.Context
import com.landavik.LandavikNewApplication
import com.landavik.application.AppConfig
import com.landavik.application.AppRepository
import com.landavik.booking.BackendBackedSearchUseCase
import com.landavik.booking.CarOptionsUseCase
import com.landavik.booking.ClientConfigUseCase
import com.landavik.booking.FeedbackUseCase
import com.landavik.booking.onboarding.BookingOnboardingUseCase
import com.landavik.booking.repository.BookingRepository
import com.landavik.booking.repository.RealmClientConfigRepository
import com.landavik.booking.repository.TripCalculationRepository
import com.landavik.network.booking.ApiTripCalculation
import com.landavik.content.booking.SearchUseCase
import com.landavik.content.booking.details.list.item.BookingCardConfirmListItemViewFactory
import com.landavik.content.booking.details.list.item.BookingCardDetailsListItemViewFactory
import com.landavik.content.booking.details.list.item.BookingCardDetailsListItemViewFactoryImpl
import com.landavik.discount.usecase.DiscountUseCase
import com.landavik.fleet.RegionDataRepository
import com.landavik.fleet.RegionDataRepositoryImpl
import com.landavik.fleet.RegionDataUseCase
import com.landavik.login.LoginUseCase
import com.landavik.login.LoginUseCaseImpl
import com.landavik.network.ClientApi
import com.landavik.network.UserCredentialProvider
import com.landavik.network.booking.transformer.BookingTransformer
import com.landavik.network.booking.transformer.TripCalculationTransformer
import com.landavik.payment.CustomFieldsUseCase
import com.landavik.payment.PaymentUseCase
import com.landavik.payment.PaymentsProvider
import com.landavik.payment.PaymentsRepository
import com.landavik.payment.SelectPaymentUseCase
import com.landavik.pushnotifications.PushProvider
import com.landavik.repositories.AddressRepository
import com.landavik.tools.AssetsProvider
import com.landavik.trips.TripUseCase
import com.landavik.user.ClientConfigUseCaseImpl
import com.landavik.user.UserRepository
import com.landavik.user.UserUseCase
import com.landavik.util.LocaleHelper
import com.landavik.util.Translate
import com.landavik.vouchers.repositoty.VoucherRepository
import com.landavik.vouchers.usecase.VoucherUseCase
import com.landavik.vouchers.usecase.VoucherUseCaseImplementation
import com.google.gson.Gson
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * App-wide bindings that need the application itself: its context, configuration and the use
 * cases built on the backend client.
 */
@Module
class AppModule(private val application: LandavikNewApplication) {

    /**
     * Reads uniqueClientId once, when the config is first requested; as a singleton, the config
     * keeps that value for the component's life.
     */
    @Provides
    @Singleton
    fun providesAppConfig(appRepository: AppRepository): AppConfig =
        AppConfig.create(application, appRepository.uniqueClientId)

    /**
     * Hands back the instance the module was constructed with.
     */
    @Provides
    @Singleton
    fun providesApplication(): LandavikNewApplication = application

    /**
     * Binds Context to the application context, so an injected Context is never tied to an
     * activity.
     */
    @Provides
    @Singleton
    fun providesApplicationContext(): Context = application.applicationContext

    @Provides
    @Singleton
    fun providesLocaleHelper(): LocaleHelper = LocaleHelper()

    /**
     * UserUseCase is created only on the first get() of the Lazy, and the Lazy returns that same
     * instance afterwards.
     */
    @Provides
    @Singleton
    fun getRequiredPaymentInfoUseCase(userUseCase: Lazy<UserUseCase>): CustomFieldsUseCase =
        CustomFieldsUseCase(userUseCase)

    /**
     * Receives the singleton CustomFieldsUseCase, so the transformer and every other user of it
     * share one instance.
     */
    @Provides
    @Singleton
    fun getBookingTransformer(gson: Gson, customFieldsUseCase: CustomFieldsUseCase): BookingTransformer =
        BookingTransformer(gson, customFieldsUseCase)

    @Provides
    @Singleton
    fun getTripCalculationTransformer(gson: Gson): TripCalculationTransformer =
        TripCalculationTransformer(gson)

    /**
     * PushProvider is built with the application Context bound above.
     */
    @Provides
    @Singleton
    fun getPushProvider(context: Context): PushProvider = PushProvider(context)

    /**
     * The concrete RealmClientConfigRepository is injected directly, and the resulting
     * ClientConfigUseCase singleton is shared by LoginUseCase and RegionDataRepository.
     */
    @Provides
    @Singleton
    fun providesClientConfigUseCase(
        clientConfigRepository: RealmClientConfigRepository,
        clientApi: ClientApi
    ): ClientConfigUseCase = ClientConfigUseCaseImpl(clientConfigRepository, clientApi)

    @Provides
    @Singleton
    fun providesPaymentUseCase(
        clientApi: ClientApi,
        paymentsRepository: PaymentsRepository,
        appRepository: AppRepository
    ): PaymentUseCase = PaymentUseCase(clientApi, paymentsRepository, appRepository)

    /**
     * One AddressRepository serves both LoginUseCase and the search use case.
     */
    @Provides
    @Singleton
    fun providesAddressAtLocation(): AddressRepository = AddressRepository()

    /**
     * Arguments are passed to LoginUseCaseImpl by position, so the call must follow its
     * constructor's order whenever either side changes.
     */
    @Provides
    @Singleton
    fun providesLoginUseCase(
        clientApi: ClientApi,
        userRepository: UserRepository,
        clientConfigUseCase: ClientConfigUseCase,
        userUseCase: UserUseCase,
        appRepository: AppRepository,
        paymentUseCase: PaymentUseCase,
        addressRepository: AddressRepository,
        bookingRepository: BookingRepository,
        userCredentialProvider: UserCredentialProvider,
        context: Context
    ): LoginUseCase = LoginUseCaseImpl(
        clientApi,
        clientConfigUseCase,
        userUseCase,
        appRepository,
        paymentUseCase,
        addressRepository,
        bookingRepository,
        userCredentialProvider,
        context
    )

    /**
     * Unscoped: each injection point gets its own new BookingOnboardingUseCase.
     */
    @Provides
    fun providesBookingOnboardingUseCase(appRepository: AppRepository, userUseCase: UserUseCase): BookingOnboardingUseCase =
        BookingOnboardingUseCase(appRepository, userUseCase)

    /**
     * AssetsProvider gets the application object itself, not only its Context.
     */
    @Provides
    @Singleton
    fun providesAssetsHandler(): AssetsProvider = AssetsProvider(application)

    @Provides
    @Singleton
    fun providesDiscountUseCase(clientApi: ClientApi): DiscountUseCase = DiscountUseCase(clientApi)

    /**
     * This binding and the confirm factory below each build their own
     * BookingCardDetailsListItemViewFactoryImpl, so the two interfaces are served by two separate
     * instances.
     */
    @Provides
    @Singleton
    fun providesDetailsListItemViewFactory(): BookingCardDetailsListItemViewFactory =
        BookingCardDetailsListItemViewFactoryImpl()

    /**
     * VoucherUseCase is bound to VoucherUseCaseImplementation, built over ClientApi and
     * VoucherRepository.
     */
    @Provides
    @Singleton
    fun providesVoucherUseCase(clientApi: ClientApi, voucherRepository: VoucherRepository): VoucherUseCase =
        VoucherUseCaseImplementation(clientApi, voucherRepository)

    /**
     * Callers asking for SearchUseCase get the backend-backed implementation.
     */
    @Provides
    @Singleton
    fun providesSearchUseCase(addressRepository: AddressRepository, clientApi: ClientApi): SearchUseCase =
        BackendBackedSearchUseCase(addressRepository, clientApi)

    @Provides
    @Singleton
    fun getPaymentMethodsProvider(paymentsRepository: PaymentsRepository, appRepository: AppRepository): PaymentsProvider =
        PaymentsProvider(paymentsRepository, appRepository)

    /**
     * Depends on the singleton PaymentsProvider, which draws on the same PaymentsRepository and
     * AppRepository as PaymentUseCase.
     */
    @Provides
    @Singleton
    fun providesSelectPaymentMethodUseCase(paymentsProvider: PaymentsProvider): SelectPaymentUseCase =
        SelectPaymentUseCase(paymentsProvider)

    @Provides
    @Singleton
    fun providesCarOptionsUseCase(): CarOptionsUseCase = CarOptionsUseCase()

    @Provides
    @Singleton
    fun providesFeedbackUseCase(tripUseCase: TripUseCase): FeedbackUseCase = FeedbackUseCase(tripUseCase)

    /**
     * TripCalculationRepository is bound to ApiTripCalculation, built on the injected ClientApi.
     */
    @Provides
    @Singleton
    fun providesTripCalculation(clientApi: ClientApi): TripCalculationRepository = ApiTripCalculation(clientApi)

    @Provides
    @Singleton
    fun providesConfirmBookingListItemViewFactory(@Suppress("UNUSED_PARAMETER") translate: Translate): BookingCardConfirmListItemViewFactory =
        BookingCardDetailsListItemViewFactoryImpl()

    @Provides
    @Singleton
    fun providesRegionDataRepository(clientApi: ClientApi, clientConfigUseCase: ClientConfigUseCase): RegionDataRepository =
        RegionDataRepositoryImpl(clientApi, clientConfigUseCase)

    /**
     * Wraps the singleton RegionDataRepository, which in turn uses ClientApi and the shared
     * ClientConfigUseCase.
     */
    @Provides
    @Singleton
    fun providesFleetUseCase(regionDataRepository: RegionDataRepository): RegionDataUseCase =
        RegionDataUseCase(regionDataRepository)
}
