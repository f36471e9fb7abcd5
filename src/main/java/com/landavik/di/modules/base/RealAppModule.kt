/*
 * Wires the app's on-device storage into a Dagger graph. Each of the five stores follows one
 * chain: a Realm module object, then a RealmConfiguration named after a file constant and limited
 * to that module, then a RealmSupplier that opens the file using a shared RealmSchedulerContainer.
 * The store's repository then takes that supplier. The file constant doubles as the @Named
 * qualifier that keeps the five configuration and supplier bindings apart. Further bindings build
 * use cases and presenters on these repositories and on network types such as ClientApi and
 * UserCredentialProvider.
 */
package com.landavik.di.modules.base

import android.content.Context
import com.landavik.LandavikNewApplication
import com.landavik.application.AppRepository
import com.landavik.booking.ClientConfigUseCase
import com.landavik.booking.repository.BookingRepository
import com.landavik.booking.repository.RealmClientConfigRepository
import com.landavik.cancellationreason.CancellationReasonRepository
import com.landavik.cancellationreason.CancellationReasonUseCase
import com.landavik.content.base.translate.AndroidTranslate
import com.landavik.content.booking.dialog.BookingPriceDetailPresenter
import com.landavik.network.ClientApi
import com.landavik.network.UserCredentialProvider
import com.landavik.network.booking.InMemoryBookingRepository
import com.landavik.payment.PaymentsRepository
import com.landavik.realm.RealmBookingModule
import com.landavik.realm.RealmClientConfigModule
import com.landavik.realm.RealmFactory
import com.landavik.realm.RealmPaymentsModule
import com.landavik.realm.RealmSchedulerContainer
import com.landavik.realm.RealmSupplier
import com.landavik.realm.RealmUserModule
import com.landavik.realm.RealmVoucherConfigModule
import com.landavik.trips.TripUseCase
import com.landavik.user.RealmUserRepository
import com.landavik.user.UserRepository
import com.landavik.user.UserUseCase
import com.landavik.user.UserUseCaseImpl
import com.landavik.user.profile.ChangePasswordPresenter
import com.landavik.util.Translate
import com.landavik.vouchers.repositoty.VoucherRealmRepository
import com.landavik.vouchers.repositoty.VoucherRepository
import dagger.Module
import dagger.Provides
import io.realm.Realm
import io.realm.RealmConfiguration
import javax.inject.Named
import javax.inject.Singleton

/**
 * Bindings of the real (device) storage: the app repository, one Realm file per store (client
 * config, user, payments, bookings, vouchers), and the repositories and use cases built on them.
 */
@Module
class RealAppModule {

    @Provides
    @Singleton
    fun providesAppRepository(application: LandavikNewApplication): AppRepository = AppRepository(application)

    /**
     * Takes a Context, which is a separate binding from LandavikNewApplication. Dagger matches
     * exact types, so the component must provide both.
     */
    @Provides
    @Singleton
    fun getTranslate(context: Context): Translate = AndroidTranslate(context)

    /**
     * One container serves the whole graph, and all five RealmSupplier bindings read their
     * scheduler from it.
     */
    @Provides
    @Singleton
    fun providesRealmSchedulerContainer(): RealmSchedulerContainer = RealmSchedulerContainer()

    @Provides
    @Singleton
    fun providesRealmConfigModule(): RealmClientConfigModule = RealmClientConfigModule()

    @Provides
    @Singleton
    @Named(CLIENT_CONFIG_REALM)
    fun providesClientRealmConfig(module: RealmClientConfigModule): RealmConfiguration =
        realmConfiguration(CLIENT_CONFIG_REALM, module)

    /**
     * This supplier and the configuration above carry the same qualifier. Without it, Dagger would
     * see several unqualified RealmConfiguration or RealmSupplier bindings and the build would
     * fail.
     */
    @Provides
    @Singleton
    @Named(CLIENT_CONFIG_REALM)
    fun providesClientConfigRealmFactory(
        @Named(CLIENT_CONFIG_REALM) configuration: RealmConfiguration,
        schedulerContainer: RealmSchedulerContainer
    ): RealmSupplier = realmSupplier(configuration, schedulerContainer)

    @Provides
    @Singleton
    fun providesClientConfigRepository(@Named(CLIENT_CONFIG_REALM) realmSupplier: RealmSupplier): RealmClientConfigRepository =
        RealmClientConfigRepository(realmSupplier)

    @Provides
    @Singleton
    fun providesRealmUserModule(): RealmUserModule = RealmUserModule()

    /**
     * Same chain as the client config store, here for the file user.realm and the classes in
     * RealmUserModule.
     */
    @Provides
    @Singleton
    @Named(USER_REALM)
    fun providesUserRealmConfig(module: RealmUserModule): RealmConfiguration = realmConfiguration(USER_REALM, module)

    @Provides
    @Singleton
    @Named(USER_REALM)
    fun providesUserRealmFactory(
        @Named(USER_REALM) configuration: RealmConfiguration,
        schedulerContainer: RealmSchedulerContainer
    ): RealmSupplier = realmSupplier(configuration, schedulerContainer)

    /**
     * Besides the user Realm, RealmUserRepository receives the singleton AppRepository bound
     * above, the same instance UserUseCaseImpl gets.
     */
    @Provides
    @Singleton
    fun providesUserRepository(@Named(USER_REALM) realmSupplier: RealmSupplier, appRepository: AppRepository): UserRepository =
        RealmUserRepository(realmSupplier, appRepository)

    @Provides
    @Singleton
    fun providesRealmPaymentsModule(): RealmPaymentsModule = RealmPaymentsModule()

    /**
     * Payments data lives in its own file, payments.realm, limited to RealmPaymentsModule's
     * classes.
     */
    @Provides
    @Singleton
    @Named(PAYMENTS_REALM)
    fun providesPaymentsRealmConfig(module: RealmPaymentsModule): RealmConfiguration =
        realmConfiguration(PAYMENTS_REALM, module)

    @Provides
    @Singleton
    @Named(PAYMENTS_REALM)
    fun providesPaymentRealmFactory(
        @Named(PAYMENTS_REALM) configuration: RealmConfiguration,
        schedulerContainer: RealmSchedulerContainer
    ): RealmSupplier = realmSupplier(configuration, schedulerContainer)

    @Provides
    @Singleton
    fun providesRealmPaymentsRepository(@Named(PAYMENTS_REALM) realmSupplier: RealmSupplier): PaymentsRepository =
        PaymentsRepository(realmSupplier)

    @Provides
    @Singleton
    fun providesRealmBookingModule(): RealmBookingModule = RealmBookingModule()

    @Provides
    @Singleton
    @Named(BOOKING_REALM)
    fun providesBookingRealmConfig(module: RealmBookingModule): RealmConfiguration =
        realmConfiguration(BOOKING_REALM, module)

    /**
     * Requesting BookingRepository forces this supplier and its configuration to be built. No
     * Realm is opened, though, since Realm.getInstance runs only when the supplier's factory is
     * invoked.
     */
    @Provides
    @Singleton
    @Named(BOOKING_REALM)
    fun providesBookingRealmFactory(
        @Named(BOOKING_REALM) configuration: RealmConfiguration,
        schedulerContainer: RealmSchedulerContainer
    ): RealmSupplier = realmSupplier(configuration, schedulerContainer)

    /**
     * The only BookingRepository in the app keeps bookings in memory; the booking Realm supplier is
     * built but not read.
     */
    @Provides
    @Singleton
    fun providesBookingRepository(@Suppress("UNUSED_PARAMETER") @Named(BOOKING_REALM) realmSupplier: RealmSupplier): BookingRepository =
        InMemoryBookingRepository()

    @Provides
    @Singleton
    fun providesCancellationReasonRepository(clientApi: ClientApi): CancellationReasonRepository =
        CancellationReasonRepository(clientApi)

    @Provides
    @Singleton
    fun providesCancellationReasonUseCase(repository: CancellationReasonRepository): CancellationReasonUseCase =
        CancellationReasonUseCase(repository)

    /**
     * Requesting a UserUseCase builds the user Realm chain, the AppRepository and the
     * UserCredentialProvider along with ClientApi.
     */
    @Provides
    @Singleton
    fun providesUserUseCase(
        userRepository: UserRepository,
        clientApi: ClientApi,
        appRepository: AppRepository,
        userCredentialProvider: UserCredentialProvider
    ): UserUseCase = UserUseCaseImpl(userRepository, clientApi, appRepository, userCredentialProvider)

    @Provides
    @Singleton
    fun providesVoucherConfigModule(): RealmVoucherConfigModule = RealmVoucherConfigModule()

    @Provides
    @Singleton
    @Named(VOUCHER_REALM)
    fun providesVoucherRealmConfig(module: RealmVoucherConfigModule): RealmConfiguration =
        realmConfiguration(VOUCHER_REALM, module)

    @Provides
    @Singleton
    @Named(VOUCHER_REALM)
    fun providesVoucherRealmFactory(
        @Named(VOUCHER_REALM) configuration: RealmConfiguration,
        schedulerContainer: RealmSchedulerContainer
    ): RealmSupplier = realmSupplier(configuration, schedulerContainer)

    @Provides
    @Singleton
    fun providesVoucherRealmRepository(@Named(VOUCHER_REALM) realmSupplier: RealmSupplier): VoucherRepository =
        VoucherRealmRepository(realmSupplier)

    /**
     * As a singleton, one ChangePasswordPresenter serves every place that injects it, so any state
     * it keeps outlives a single screen.
     */
    @Provides
    @Singleton
    fun providesChangePasswordPresenter(userUseCase: UserUseCase): ChangePasswordPresenter =
        ChangePasswordPresenter(userUseCase)

    /**
     * The same singleton rule applies here. TripUseCase and ClientConfigUseCase have no binding in
     * this module, so another module of the component must supply them.
     */
    @Provides
    @Singleton
    fun provideBookingPriceDetailPresenter(
        translate: Translate,
        tripUseCase: TripUseCase,
        clientConfigUseCase: ClientConfigUseCase
    ): BookingPriceDetailPresenter = BookingPriceDetailPresenter(translate, tripUseCase, clientConfigUseCase)

    /**
     * Names the file and limits its schema to the classes of one Realm module. The module
     * parameter is typed Any because Builder.modules takes plain objects. Every other option keeps
     * the builder's default; for USER_REALM, for example, that gives the file user.realm in
     * Realm's default directory.
     */
    private fun realmConfiguration(name: String, module: Any): RealmConfiguration =
        RealmConfiguration.Builder()
            .name(name)
            .modules(module)
            .build()

    /**
     * The lambda defers Realm.getInstance, so nothing is opened while the graph is built. Each
     * invocation of the RealmFactory opens a Realm for this configuration, or reuses one on the
     * same thread, and the caller must close it.
     */
    private fun realmSupplier(configuration: RealmConfiguration, schedulerContainer: RealmSchedulerContainer): RealmSupplier =
        RealmSupplier(schedulerContainer.scheduler, RealmFactory { Realm.getInstance(configuration) })

    private companion object {
        const val CLIENT_CONFIG_REALM = "clientconfig.realm"
        const val USER_REALM = "user.realm"
        const val PAYMENTS_REALM = "payments.realm"
        const val BOOKING_REALM = "booking.realm"
        const val VOUCHER_REALM = "voucher.realm"
    }
}
