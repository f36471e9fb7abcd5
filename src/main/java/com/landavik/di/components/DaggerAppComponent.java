/*
 * Wires the app's object graph with Dagger in two levels: one app-wide graph owns long-lived
 * services, and any number of activity-level graphs built from it add presenters and per-activity
 * objects and fill the fields of screens. The outer Builder collects the modules, supplies
 * defaults for the four that have no-arg constructors and insists on the app and real-app modules.
 * AppComponentImpl creates every app-level provider once in initialize, most of them wrapped in
 * DoubleCheck so each hands out one shared instance. ActivityComponentBuilder passes that same
 * AppComponentImpl to every ActivityComponentImpl, whose providers read the parent's fields
 * directly, so both levels share the parent's singletons.
 */
package com.landavik.di.components;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.landavik.AcceptTermsAndConditionsDialog;
import com.landavik.AcceptTermsAndConditionsDialog_MembersInjector;
import com.landavik.LandavikNewApplication;
import com.landavik.application.AppConfig;
import com.landavik.application.AppRepository;
import com.landavik.arch.BaseActivity;
import com.landavik.arch.BaseActivity_MembersInjector;
import com.landavik.arch.BaseFragment;
import com.landavik.arch.BaseFragment_MembersInjector;
import com.landavik.arch.ExamplePresenter;
import com.landavik.arch.ExamplePresenter_Factory;
import com.landavik.arch.ExamplePresenter_Factory_Impl;
import com.landavik.booking.BookingFlowActivity;
import com.landavik.booking.BookingFlowActivity_MembersInjector;
import com.landavik.booking.BookingUseCaseContainer;
import com.landavik.booking.BookingUseCaseContainer_MembersInjector;
import com.landavik.booking.CarOptionsUseCase;
import com.landavik.booking.ClientConfigUseCase;
import com.landavik.booking.FeedbackUseCase;
import com.landavik.booking.onboarding.BookingOnboardingActivity;
import com.landavik.booking.onboarding.BookingOnboardingPresenter;
import com.landavik.booking.onboarding.BookingOnboardingPresenter_Factory;
import com.landavik.booking.onboarding.BookingOnboardingPresenter_Factory_Impl;
import com.landavik.booking.onboarding.BookingOnboardingUseCase;
import com.landavik.booking.onboarding.BookingOnboardingUserDetailsFragment;
import com.landavik.booking.onboarding.CreateBookingUserDetailsPresenter;
import com.landavik.booking.onboarding.CreateBookingUserDetailsPresenter_Factory;
import com.landavik.booking.onboarding.CreateBookingUserDetailsPresenter_Factory_Impl;
import com.landavik.booking.repository.BookingRepository;
import com.landavik.booking.repository.RealmClientConfigRepository;
import com.landavik.booking.repository.TripCalculationRepository;
import com.landavik.booking.usecases.CreateBookingUseCase;
import com.landavik.campaign.CampaignAddEmailFragment;
import com.landavik.campaign.CampaignAddEmailFragment_MembersInjector;
import com.landavik.campaign.CampaignFlowActivity;
import com.landavik.campaign.CampaignFlowActivity_MembersInjector;
import com.landavik.cancellationreason.CancelTripActivity;
import com.landavik.cancellationreason.CancelTripPresenter;
import com.landavik.cancellationreason.CancelTripPresenter_Factory;
import com.landavik.cancellationreason.CancelTripPresenter_Factory_Impl;
import com.landavik.cancellationreason.CancellationReasonDialog;
import com.landavik.cancellationreason.CancellationReasonDialog_MembersInjector;
import com.landavik.cancellationreason.CancellationReasonPresenter;
import com.landavik.cancellationreason.CancellationReasonPresenter_Factory;
import com.landavik.cancellationreason.CancellationReasonPresenter_Factory_Impl;
import com.landavik.cancellationreason.CancellationReasonRepository;
import com.landavik.cancellationreason.CancellationReasonUseCase;
import com.landavik.content.booking.SearchActivity;
import com.landavik.content.booking.SearchActivityPresenter;
import com.landavik.content.booking.SearchActivityPresenter_Factory;
import com.landavik.content.booking.SearchActivity_MembersInjector;
import com.landavik.content.booking.SearchUseCase;
import com.landavik.content.booking.base.BookingLocationResourceFactory;
import com.landavik.content.booking.base.BookingLocationResourceFactory_Factory;
import com.landavik.content.booking.details.list.item.BookingCardConfirmListItemViewFactory;
import com.landavik.content.booking.details.list.item.BookingCardDetailsListItemViewFactory;
import com.landavik.content.booking.dialog.BookTripDialog;
import com.landavik.content.booking.dialog.BookTripDialog_MembersInjector;
import com.landavik.content.booking.dialog.BookingPriceDetailDialog;
import com.landavik.content.booking.dialog.BookingPriceDetailDialog_MembersInjector;
import com.landavik.content.booking.dialog.BookingPriceDetailPresenter;
import com.landavik.content.booking.dialog.CallCustomerServiceDialog;
import com.landavik.content.booking.dialog.CallCustomerServiceDialog_MembersInjector;
import com.landavik.content.booking.dialog.CarOptionsDialog;
import com.landavik.content.booking.dialog.CarOptionsDialog_MembersInjector;
import com.landavik.content.booking.dialog.CarOptionsPresenter;
import com.landavik.content.booking.dialog.CarOptionsPresenter_Factory;
import com.landavik.content.booking.dialog.CustomFieldsDialog;
import com.landavik.content.booking.dialog.CustomFieldsDialog_CustomFieldsPresenter_Factory;
import com.landavik.content.booking.dialog.CustomFieldsDialog_MembersInjector;
import com.landavik.content.booking.dialog.DateTimePickerDialog;
import com.landavik.content.booking.dialog.DateTimePickerDialog_MembersInjector;
import com.landavik.content.booking.dialog.DateTimePickerPresenter;
import com.landavik.content.booking.dialog.DateTimePickerPresenter_Factory;
import com.landavik.content.booking.dialog.DateTimePickerPresenter_MembersInjector;
import com.landavik.content.booking.dialog.DeleteExpiredPaymentDialog;
import com.landavik.content.booking.dialog.EditFavoriteDialog;
import com.landavik.content.booking.dialog.EditFavoriteDialog_MembersInjector;
import com.landavik.content.booking.dialog.EditTravellerDialog;
import com.landavik.content.booking.dialog.EditTravellerDialog_MembersInjector;
import com.landavik.content.booking.dialog.EditTravellerPresenter;
import com.landavik.content.booking.dialog.EditTravellerPresenter_Factory;
import com.landavik.content.booking.dialog.EmailReceiptDialog;
import com.landavik.content.booking.dialog.EmailReceiptDialog_MembersInjector;
import com.landavik.content.booking.dialog.FlightNumberDialog;
import com.landavik.content.booking.dialog.FlightNumberDialog_FightNumberPresenter_Factory;
import com.landavik.content.booking.dialog.FlightNumberDialog_MembersInjector;
import com.landavik.content.booking.dialog.HappyHourDialog;
import com.landavik.content.booking.dialog.SelectActiveTripDialog;
import com.landavik.content.booking.dialog.SelectActiveTripDialog_MembersInjector;
import com.landavik.content.booking.dialog.SelectCountryCodeDialog;
import com.landavik.content.booking.dialog.SelectCountryCodeDialog_MembersInjector;
import com.landavik.content.booking.dialog.SelectCountryCodePresenter;
import com.landavik.content.booking.dialog.SelectOptionDialog;
import com.landavik.content.booking.dialog.SelectOptionDialog_MembersInjector;
import com.landavik.content.booking.dialog.SelectPassengerOptionDialog;
import com.landavik.content.booking.dialog.SelectPassengerOptionDialog_MembersInjector;
import com.landavik.content.booking.dialog.SelectPaymentDialog;
import com.landavik.content.booking.dialog.SelectPaymentDialog_MembersInjector;
import com.landavik.content.booking.dialog.SelectPaymentPresenter;
import com.landavik.content.booking.dialog.SelectPaymentPresenter_Factory;
import com.landavik.content.booking.dialog.SelectPaymentPresenter_Factory_Impl;
import com.landavik.content.booking.dialog.SelectSubProductDialog;
import com.landavik.content.booking.dialog.SelectSubProductDialog_MembersInjector;
import com.landavik.content.booking.dialog.SelectTravellerDialog;
import com.landavik.content.booking.dialog.SelectTravellerDialog_MembersInjector;
import com.landavik.content.booking.dialog.SupportedCountriesUseCase;
import com.landavik.content.booking.dialog.TripDetailsDialog;
import com.landavik.content.booking.dialog.TripDetailsDialog_MembersInjector;
import com.landavik.content.booking.dialog.TripDetailsPresenter;
import com.landavik.content.booking.dialog.TripEditConfirmationDialog;
import com.landavik.content.booking.dialog.TripEditConfirmationDialog_MembersInjector;
import com.landavik.content.booking.dialog.TripEtaInfoDialog;
import com.landavik.content.booking.dialog.TripEtaInfoDialog_MembersInjector;
import com.landavik.content.booking.dialog.TripOptionsDialog;
import com.landavik.content.booking.dialog.TripOptionsDialog_MembersInjector;
import com.landavik.content.booking.dialog.VerifyPhoneNumberDialog;
import com.landavik.content.booking.dialog.VerifyPhoneNumberDialog_MembersInjector;
import com.landavik.content.booking.dialog.VerifyPhoneNumberPresenter;
import com.landavik.content.dialog.BaseDialogFragment;
import com.landavik.content.dialog.BaseDialogFragment_MembersInjector;
import com.landavik.content.location.LocationUseCase;
import com.landavik.di.AssistedSavedStateViewModelFactory;
import com.landavik.di.DefaultConfigDependencyInjectionAdapter;
import com.landavik.di.DefaultConfigDependencyInjectionAdapter_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;
import com.landavik.di.InjectingSavedStateViewModelFactory_Factory;
import com.landavik.di.modules.base.AppModule;
import com.landavik.di.modules.base.AppModule_GetBookingTransformerFactory;
import com.landavik.di.modules.base.AppModule_GetPaymentMethodsProviderFactory;
import com.landavik.di.modules.base.AppModule_GetPushProviderFactory;
import com.landavik.di.modules.base.AppModule_GetRequiredPaymentInfoUseCaseFactory;
import com.landavik.di.modules.base.AppModule_GetTripCalculationTransformerFactory;
import com.landavik.di.modules.base.AppModule_ProvidesAddressAtLocationFactory;
import com.landavik.di.modules.base.AppModule_ProvidesAppConfigFactory;
import com.landavik.di.modules.base.AppModule_ProvidesApplicationContextFactory;
import com.landavik.di.modules.base.AppModule_ProvidesApplicationFactory;
import com.landavik.di.modules.base.AppModule_ProvidesAssetsHandlerFactory;
import com.landavik.di.modules.base.AppModule_ProvidesBookingOnboardingUseCaseFactory;
import com.landavik.di.modules.base.AppModule_ProvidesCarOptionsUseCaseFactory;
import com.landavik.di.modules.base.AppModule_ProvidesClientConfigUseCaseFactory;
import com.landavik.di.modules.base.AppModule_ProvidesConfirmBookingListItemViewFactoryFactory;
import com.landavik.di.modules.base.AppModule_ProvidesDetailsListItemViewFactoryFactory;
import com.landavik.di.modules.base.AppModule_ProvidesDiscountUseCaseFactory;
import com.landavik.di.modules.base.AppModule_ProvidesFeedbackUseCaseFactory;
import com.landavik.di.modules.base.AppModule_ProvidesFleetUseCaseFactory;
import com.landavik.di.modules.base.AppModule_ProvidesLocaleHelperFactory;
import com.landavik.di.modules.base.AppModule_ProvidesLoginUseCaseFactory;
import com.landavik.di.modules.base.AppModule_ProvidesPaymentUseCaseFactory;
import com.landavik.di.modules.base.AppModule_ProvidesRegionDataRepositoryFactory;
import com.landavik.di.modules.base.AppModule_ProvidesSearchUseCaseFactory;
import com.landavik.di.modules.base.AppModule_ProvidesSelectPaymentMethodUseCaseFactory;
import com.landavik.di.modules.base.AppModule_ProvidesTripCalculationFactory;
import com.landavik.di.modules.base.AppModule_ProvidesVoucherUseCaseFactory;
import com.landavik.di.modules.base.BaseActivityModule;
import com.landavik.di.modules.base.BaseActivityModule_ProvidesBraintreeUseCaseFactory;
import com.landavik.di.modules.base.BaseActivityModule_ProvidesCreateBookingUseCaseFactory;
import com.landavik.di.modules.base.BaseActivityModule_ProvidesEmailValidatorFactory;
import com.landavik.di.modules.base.BaseActivityModule_ProvidesNavigatorFactory;
import com.landavik.di.modules.base.BaseActivityModule_ProvidesSupportedCountriesUseCaseFactory;
import com.landavik.di.modules.base.BaseLocationModule;
import com.landavik.di.modules.base.BaseLocationModule_ProvidesBalancedPriorityLocationRequestFactory;
import com.landavik.di.modules.base.BaseLocationModule_ProvidesHighAccuracyLocationRequestFactory;
import com.landavik.di.modules.base.BaseLocationModule_ProvidesLocationProviderFactory;
import com.landavik.di.modules.base.BaseLocationModule_ProvidesLowestPriorityLocationRequestFactory;
import com.landavik.di.modules.base.BaseLocationModule_ProvidesRxLocationFactory;
import com.landavik.di.modules.base.BaseNetModule;
import com.landavik.di.modules.base.BaseNetModule_GiveMeAuthorizationInterceptorFactory;
import com.landavik.di.modules.base.BaseNetModule_GiveMeCoreAuthOkHttpClientFactory;
import com.landavik.di.modules.base.BaseNetModule_GiveMeCoreAuthRetrofitFactory;
import com.landavik.di.modules.base.BaseNetModule_GiveMeCoreAuthenticationFactory;
import com.landavik.di.modules.base.BaseNetModule_GiveMeCoreOkHttpClientFactory;
import com.landavik.di.modules.base.BaseNetModule_GiveMeCoreRetrofitFactory;
import com.landavik.di.modules.base.BaseNetModule_GiveMeHttpLoggingFactory;
import com.landavik.di.modules.base.BaseNetModule_GiveMeOkHttpCacheFactory;
import com.landavik.di.modules.base.BaseNetModule_GiveMeOkHttpClientFactory;
import com.landavik.di.modules.base.BaseNetModule_GiveMeRefreshTokenAuthenticatorFactory;
import com.landavik.di.modules.base.BaseNetModule_GiveMeRetrofitFactory;
import com.landavik.di.modules.base.BaseNetModule_ProvideApiClientHeaderInterceptorFactory;
import com.landavik.di.modules.base.BaseNetModule_ProvideApiClientInterfaceFactory;
import com.landavik.di.modules.base.BaseNetModule_ProvideCoreApiClientInterfaceFactory;
import com.landavik.di.modules.base.BaseNetModule_ProvideCoreAuthApiClientInterfaceFactory;
import com.landavik.di.modules.base.BaseNetModule_ProvidesCoreClientInterceptorFactory;
import com.landavik.di.modules.base.BaseNetModule_ProvidesGsonFactory;
import com.landavik.di.modules.base.RealAppModule;
import com.landavik.di.modules.base.RealAppModule_GetTranslateFactory;
import com.landavik.di.modules.base.RealAppModule_ProvideBookingPriceDetailPresenterFactory;
import com.landavik.di.modules.base.RealAppModule_ProvidesAppRepositoryFactory;
import com.landavik.di.modules.base.RealAppModule_ProvidesBookingRealmConfigFactory;
import com.landavik.di.modules.base.RealAppModule_ProvidesBookingRealmFactoryFactory;
import com.landavik.di.modules.base.RealAppModule_ProvidesBookingRepositoryFactory;
import com.landavik.di.modules.base.RealAppModule_ProvidesCancellationReasonRepositoryFactory;
import com.landavik.di.modules.base.RealAppModule_ProvidesCancellationReasonUseCaseFactory;
import com.landavik.di.modules.base.RealAppModule_ProvidesChangePasswordPresenterFactory;
import com.landavik.di.modules.base.RealAppModule_ProvidesClientConfigRealmFactoryFactory;
import com.landavik.di.modules.base.RealAppModule_ProvidesClientConfigRepositoryFactory;
import com.landavik.di.modules.base.RealAppModule_ProvidesClientRealmConfigFactory;
import com.landavik.di.modules.base.RealAppModule_ProvidesPaymentRealmFactoryFactory;
import com.landavik.di.modules.base.RealAppModule_ProvidesPaymentsRealmConfigFactory;
import com.landavik.di.modules.base.RealAppModule_ProvidesRealmBookingModuleFactory;
import com.landavik.di.modules.base.RealAppModule_ProvidesRealmConfigModuleFactory;
import com.landavik.di.modules.base.RealAppModule_ProvidesRealmPaymentsModuleFactory;
import com.landavik.di.modules.base.RealAppModule_ProvidesRealmPaymentsRepositoryFactory;
import com.landavik.di.modules.base.RealAppModule_ProvidesRealmSchedulerContainerFactory;
import com.landavik.di.modules.base.RealAppModule_ProvidesRealmUserModuleFactory;
import com.landavik.di.modules.base.RealAppModule_ProvidesUserRealmConfigFactory;
import com.landavik.di.modules.base.RealAppModule_ProvidesUserRealmFactoryFactory;
import com.landavik.di.modules.base.RealAppModule_ProvidesUserRepositoryFactory;
import com.landavik.di.modules.base.RealAppModule_ProvidesUserUseCaseFactory;
import com.landavik.di.modules.base.RealAppModule_ProvidesVoucherConfigModuleFactory;
import com.landavik.di.modules.base.RealAppModule_ProvidesVoucherRealmConfigFactory;
import com.landavik.di.modules.base.RealAppModule_ProvidesVoucherRealmFactoryFactory;
import com.landavik.di.modules.base.RealAppModule_ProvidesVoucherRealmRepositoryFactory;
import com.landavik.di.modules.base.RealLocationModule;
import com.landavik.di.modules.base.RealLocationModule_ProvidesLocationUseCaseFactory;
import com.landavik.di.modules.base.RealNetModule;
import com.landavik.di.modules.base.RealNetModule_GiveMeApiClientFactory;
import com.landavik.dialog.AllowLocationServicesDialog;
import com.landavik.dialog.AllowLocationServicesDialog_MembersInjector;
import com.landavik.discount.AddCampaignCodeDialog;
import com.landavik.discount.AddCampaignCodeDialog_MembersInjector;
import com.landavik.discount.usecase.DiscountUseCase;
import com.landavik.fleet.RegionDataRepository;
import com.landavik.fleet.RegionDataUseCase;
import com.landavik.legacy.validators.EmailValidator;
import com.landavik.location.LocationService;
import com.landavik.login.LoginUseCase;
import com.landavik.login.social.SocialLoginActivity;
import com.landavik.login.social.SocialLoginActivity_MembersInjector;
import com.landavik.menu.DeleteAccountDialog;
import com.landavik.menu.DeleteAccountDialog_MembersInjector;
import com.landavik.menu.DeleteAccountInPendingActivity;
import com.landavik.menu.DeleteAccountInPendingActivity_MembersInjector;
import com.landavik.menu.MenuInitialPresenter;
import com.landavik.menu.MenuInitialPresenter_Factory;
import com.landavik.menu.MenuInitialPresenter_Factory_Impl;
import com.landavik.menu.SignOutDialog;
import com.landavik.menu.SignOutDialog_MembersInjector;
import com.landavik.menu.about.MenuAboutPresenter;
import com.landavik.menu.about.MenuAboutPresenter_Factory;
import com.landavik.menu.about.MenuAboutPresenter_Factory_Impl;
import com.landavik.menu.favorites.MenuFavoritesAddPresenter;
import com.landavik.menu.favorites.MenuFavoritesAddPresenter_Factory;
import com.landavik.menu.favorites.MenuFavoritesAddPresenter_Factory_Impl;
import com.landavik.menu.favorites.MenuFavoritesPresenter;
import com.landavik.menu.favorites.MenuFavoritesPresenter_Factory;
import com.landavik.menu.favorites.MenuFavoritesPresenter_Factory_Impl;
import com.landavik.menu.help.MenuHelpPresenter;
import com.landavik.menu.help.MenuHelpPresenter_Factory;
import com.landavik.menu.help.MenuHelpPresenter_Factory_Impl;
import com.landavik.menu.licenses.LicensesListPresenter;
import com.landavik.menu.licenses.LicensesListPresenter_Factory;
import com.landavik.menu.licenses.LicensesListPresenter_Factory_Impl;
import com.landavik.menu.logout.LogoutActivity;
import com.landavik.menu.logout.LogoutActivity_MembersInjector;
import com.landavik.menu.logout.LogoutAddPasswordFragment;
import com.landavik.menu.logout.LogoutAddPasswordPresenter;
import com.landavik.menu.logout.LogoutAddPasswordPresenter_Factory;
import com.landavik.menu.logout.LogoutAddPasswordPresenter_Factory_Impl;
import com.landavik.menu.payments.MenuPaymentsPresenter;
import com.landavik.menu.payments.MenuPaymentsPresenter_Factory;
import com.landavik.menu.payments.MenuPaymentsPresenter_Factory_Impl;
import com.landavik.menu.payments.MenuVoucherDialog;
import com.landavik.menu.payments.PaymentRemovalDialog;
import com.landavik.menu.payments.PaymentRemovalDialog_MembersInjector;
import com.landavik.menu.payments.PaymentRemovalPresenter;
import com.landavik.menu.payments.PaymentRemovalPresenter_Factory;
import com.landavik.menu.profile.MenuDeleteAccountPresenter;
import com.landavik.menu.profile.MenuDeleteAccountPresenter_Factory;
import com.landavik.menu.profile.MenuDeleteAccountPresenter_Factory_Impl;
import com.landavik.menu.profile.MenuLegalPresenter;
import com.landavik.menu.profile.MenuLegalPresenter_Factory;
import com.landavik.menu.profile.MenuLegalPresenter_Factory_Impl;
import com.landavik.menu.profile.MenuNotificationPresenter;
import com.landavik.menu.profile.MenuNotificationPresenter_Factory;
import com.landavik.menu.profile.MenuNotificationPresenter_Factory_Impl;
import com.landavik.menu.profile.MenuProfileEditNamePresenter;
import com.landavik.menu.profile.MenuProfileEditNamePresenter_Factory;
import com.landavik.menu.profile.MenuProfileEditNamePresenter_Factory_Impl;
import com.landavik.menu.profile.MenuProfileEditPasswordPresenter;
import com.landavik.menu.profile.MenuProfileEditPasswordPresenter_Factory;
import com.landavik.menu.profile.MenuProfileEditPasswordPresenter_Factory_Impl;
import com.landavik.menu.profile.MenuProfileEditPhonePresenter;
import com.landavik.menu.profile.MenuProfileEditPhonePresenter_Factory;
import com.landavik.menu.profile.MenuProfileEditPhonePresenter_Factory_Impl;
import com.landavik.menu.profile.MenuProfileEditPresenter;
import com.landavik.menu.profile.MenuProfileEditPresenter_Factory;
import com.landavik.menu.profile.MenuProfileEditPresenter_Factory_Impl;
import com.landavik.menu.profile.MenuProfilePresenter;
import com.landavik.menu.profile.MenuProfilePresenter_Factory;
import com.landavik.menu.profile.MenuProfilePresenter_Factory_Impl;
import com.landavik.menu.profile.TaxiCardPresenter;
import com.landavik.menu.profile.TaxiCardPresenter_Factory;
import com.landavik.menu.profile.TaxiCardPresenter_Factory_Impl;
import com.landavik.menu.trips.MenuMapDialog;
import com.landavik.menu.trips.MenuMapDialog_MembersInjector;
import com.landavik.menu.trips.MenuMapPresenter;
import com.landavik.menu.trips.MenuTripDetailFragment;
import com.landavik.menu.trips.MenuTripDetailFragment_MembersInjector;
import com.landavik.menu.trips.MenuTripDetailPresenter;
import com.landavik.menu.trips.MenuTripDetailPresenter_Factory;
import com.landavik.menu.trips.MenuTripDetailPresenter_Factory_Impl;
import com.landavik.menu.trips.MenuTripsFragment;
import com.landavik.menu.trips.MenuTripsFragment_MembersInjector;
import com.landavik.menu.trips.MenuTripsPresenter;
import com.landavik.menu.trips.MenuTripsPresenter_Factory;
import com.landavik.menu.trips.MenuTripsPresenter_Factory_Impl;
import com.landavik.navigation.Navigator;
import com.landavik.network.ApiClientInterceptor;
import com.landavik.network.ApiClientInterface;
import com.landavik.network.ApiTransformer;
import com.landavik.network.ApiTransformer_Factory;
import com.landavik.network.ClientApi;
import com.landavik.network.CoreApiClientInterface;
import com.landavik.network.CoreAuthClientInterface;
import com.landavik.network.CoreClientInterceptor;
import com.landavik.network.UserCredentialProvider;
import com.landavik.network.authentication.AuthorizationInterceptor;
import com.landavik.network.authentication.RefreshTokenAuthenticator;
import com.landavik.network.booking.transformer.BookingTransformer;
import com.landavik.network.booking.transformer.TripCalculationTransformer;
import com.landavik.payment.AddPaymentEmailActivity;
import com.landavik.payment.CustomFieldsUseCase;
import com.landavik.payment.PaymentUseCase;
import com.landavik.payment.PaymentsProvider;
import com.landavik.payment.PaymentsRepository;
import com.landavik.payment.SelectPaymentUseCase;
import com.landavik.payment.braintree.BraintreeActivity;
import com.landavik.payment.braintree.BraintreeActivity_MembersInjector;
import com.landavik.payment.braintree.BraintreeUseCase;
import com.landavik.pushnotifications.PushProvider;
import com.landavik.rating.RatingActivity;
import com.landavik.rating.RatingActivity_MembersInjector;
import com.landavik.rating.RatingPresenter;
import com.landavik.rating.RatingPresenter_Factory;
import com.landavik.realm.RealmBookingModule;
import com.landavik.realm.RealmClientConfigModule;
import com.landavik.realm.RealmPaymentsModule;
import com.landavik.realm.RealmSchedulerContainer;
import com.landavik.realm.RealmSupplier;
import com.landavik.realm.RealmUserModule;
import com.landavik.realm.RealmVoucherConfigModule;
import com.landavik.repositories.AddressRepository;
import com.landavik.splash.SplashActivity;
import com.landavik.splash.SplashPresenter;
import com.landavik.splash.SplashPresenter_Factory;
import com.landavik.splash.SplashPresenter_Factory_Impl;
import com.landavik.start.StartActivity;
import com.landavik.start.StartActivity_MembersInjector;
import com.landavik.start.StartAddPaymentFragment;
import com.landavik.start.StartAddPaymentFragment_MembersInjector;
import com.landavik.start.StartCreateAccountFragment;
import com.landavik.start.StartCreateAccountPresenter;
import com.landavik.start.StartCreateAccountPresenter_Factory;
import com.landavik.start.StartCreateAccountPresenter_Factory_Impl;
import com.landavik.start.StartEmailLoginFragment;
import com.landavik.start.StartEmailLoginPresenter;
import com.landavik.start.StartEmailLoginPresenter_Factory;
import com.landavik.start.StartEmailLoginPresenter_Factory_Impl;
import com.landavik.start.StartInitialFragment;
import com.landavik.start.StartInitialFragment_MembersInjector;
import com.landavik.start.StartInitialPresenter;
import com.landavik.start.StartInitialPresenter_Factory;
import com.landavik.start.StartInitialPresenter_Factory_Impl;
import com.landavik.start.StartLoginFragment;
import com.landavik.start.StartLoginFragment_MembersInjector;
import com.landavik.start.StartPickupTutorialFragment;
import com.landavik.start.StartPickupTutorialFragment_MembersInjector;
import com.landavik.start.StartPickupTutorialPresenter;
import com.landavik.start.StartPickupTutorialPresenter_Factory;
import com.landavik.start.StartPickupTutorialPresenter_Factory_Impl;
import com.landavik.start.StartRegisterUserFragment;
import com.landavik.start.StartRegisterUserFragment_MembersInjector;
import com.landavik.start.StartRegisterUserPresenter;
import com.landavik.start.StartSendForgotPasswordDialog;
import com.landavik.start.StartSendForgotPasswordDialog_MembersInjector;
import com.landavik.start.StartSocialLoginAcceptTermsFragment;
import com.landavik.start.StartSocialLoginAcceptTermsFragment_MembersInjector;
import com.landavik.start.StartTermsDialog;
import com.landavik.start.StartTermsDialog_MembersInjector;
import com.landavik.start.StartVerifyPhoneNumberFragment;
import com.landavik.tools.AssetsProvider;
import com.landavik.trips.TripUseCase;
import com.landavik.trips.TripUseCase_Factory;
import com.landavik.user.UserRepository;
import com.landavik.user.UserUseCase;
import com.landavik.user.email.AddEmailPresenter;
import com.landavik.user.email.AddEmailPresenter_Factory;
import com.landavik.user.email.AddEmailPresenter_Factory_Impl;
import com.landavik.user.email.BaseAddEmailFragment;
import com.landavik.user.profile.ChangePasswordDialog;
import com.landavik.user.profile.ChangePasswordDialog_MembersInjector;
import com.landavik.user.profile.ChangePasswordPresenter;
import com.landavik.user.profile.UpdateUserInfoDialog;
import com.landavik.user.profile.UpdateUserInfoDialog_MembersInjector;
import com.landavik.user.profile.UpdateUserInfoDialog_UpdateUserPresenter_Factory;
import com.landavik.user.terms.BaseTermsConditionFragment;
import com.landavik.user.terms.BaseTermsConditionPresenter;
import com.landavik.user.terms.BaseTermsConditionPresenter_Factory;
import com.landavik.user.terms.BaseTermsConditionPresenter_Factory_Impl;
import com.landavik.user.verification.BasePhoneVerificationFragment;
import com.landavik.user.verification.BasePhoneVerificationPresenter;
import com.landavik.user.verification.BasePhoneVerificationPresenter_Factory;
import com.landavik.user.verification.BasePhoneVerificationPresenter_Factory_Impl;
import com.landavik.util.LocaleHelper;
import com.landavik.util.Translate;
import com.landavik.vouchers.dialogs.AddVoucherDialog;
import com.landavik.vouchers.dialogs.AddVoucherDialog_MembersInjector;
import com.landavik.vouchers.dialogs.AddVoucherFragment;
import com.landavik.vouchers.dialogs.AddVoucherFragment_MembersInjector;
import com.landavik.vouchers.dialogs.AddVoucherPresenter;
import com.landavik.vouchers.dialogs.AddVoucherPresenter_Factory;
import com.landavik.vouchers.dialogs.AddVoucherPresenter_Factory_Impl;
import com.landavik.vouchers.dialogs.SelectVoucherDialog;
import com.landavik.vouchers.dialogs.SelectVoucherDialog_MembersInjector;
import com.landavik.vouchers.dialogs.SelectVoucherPaymentDialog;
import com.landavik.vouchers.dialogs.SelectVoucherPaymentDialog_MembersInjector;
import com.landavik.vouchers.dialogs.SelectVoucherPaymentPresenter;
import com.landavik.vouchers.dialogs.SelectVoucherPaymentPresenter_Factory;
import com.landavik.vouchers.dialogs.SelectVoucherPaymentPresenter_Factory_Impl;
import com.landavik.vouchers.dialogs.SelectVoucherPresenter;
import com.landavik.vouchers.dialogs.SelectVoucherPresenter_Factory;
import com.landavik.vouchers.dialogs.SelectVoucherPresenter_Factory_Impl;
import com.landavik.vouchers.dialogs.VoucherAvailableDialog;
import com.landavik.vouchers.dialogs.VoucherAvailableDialog_MembersInjector;
import com.landavik.vouchers.repositoty.VoucherRepository;
import com.landavik.vouchers.usecase.VoucherUseCase;
import com.google.android.gms.location.LocationRequest;
import com.google.gson.Gson;
import com.patloew.rxlocation.RxLocation;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import io.realm.RealmConfiguration;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Both warnings are silenced because the view-model map is filled through raw Provider casts,
 * which let each typed presenter Factory provider stand in as a value of the map's wildcard
 * factory type; without the casts the puts would not type-check against the declared map value
 * type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // No instances: the only way in is builder(), which hides the component classes behind the
  // AppComponent and ActivityComponent interfaces.
  private DaggerAppComponent() {
  }

  // Each call returns a new, empty Builder, so modules set for one graph never leak into another
  // build, and two builds always yield two independent graphs with separate singletons.
  public static Builder builder() {
    return new Builder();
  }

  // Collects module instances before any provider exists. Every setter passes its argument through
  // Preconditions.checkNotNull, so a null module fails with a NullPointerException at the setter
  // call rather than later inside a factory. A setter called twice keeps the last module given.
  public static final class Builder {
    /**
     * Optional: left null until set, and build() then substitutes a module made with its no-arg
     * constructor, as it also does for baseNetModule and both location modules.
     */
    private RealNetModule realNetModule;

    private BaseNetModule baseNetModule;

    /**
     * Required: build() has no default for this module and throws unless realAppModule(...) was
     * called beforehand.
     */
    private RealAppModule realAppModule;

    /**
     * Required as well; this module is also the one kept by AppComponentImpl after construction,
     * because bookingOnboardingUseCase() calls it on demand.
     */
    private AppModule appModule;

    private RealLocationModule realLocationModule;

    private BaseLocationModule baseLocationModule;

    private Builder() {
    }

    /**
     * Returns this so setters chain, for example builder().appModule(a).realAppModule(r).build();
     * the same pattern holds for every setter below.
     */
    public Builder realNetModule(RealNetModule realNetModule) {
      this.realNetModule = Preconditions.checkNotNull(realNetModule);
      return this;
    }

    public Builder baseNetModule(BaseNetModule baseNetModule) {
      this.baseNetModule = Preconditions.checkNotNull(baseNetModule);
      return this;
    }

    public Builder realAppModule(RealAppModule realAppModule) {
      this.realAppModule = Preconditions.checkNotNull(realAppModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder realLocationModule(RealLocationModule realLocationModule) {
      this.realLocationModule = Preconditions.checkNotNull(realLocationModule);
      return this;
    }

    public Builder baseLocationModule(BaseLocationModule baseLocationModule) {
      this.baseLocationModule = Preconditions.checkNotNull(baseLocationModule);
      return this;
    }

    /**
     * Checks run in a fixed order: the two net modules are defaulted first, then the two required
     * modules are checked, then the location modules are defaulted. A builder given only appModule
     * and realAppModule ends with four defaulted modules and succeeds; one missing appModule
     * throws IllegalStateException from checkBuilderRequirement, after the net defaults were
     * already stored in this builder. Each successful call constructs a new AppComponentImpl, so
     * calling build() twice on one builder gives two graphs that share modules but not singletons.
     */
    public AppComponent build() {
      if (realNetModule == null) {
        this.realNetModule = new RealNetModule();
      }
      if (baseNetModule == null) {
        this.baseNetModule = new BaseNetModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming RealAppModule when the field
      // is still null; there is deliberately no fallback here as there is for the net and location
      // modules.
      Preconditions.checkBuilderRequirement(realAppModule, RealAppModule.class);
      // Same rule for AppModule, which supplies the application, its context and most use cases,
      // so nothing in the graph could be built without it.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (realLocationModule == null) {
        this.realLocationModule = new RealLocationModule();
      }
      if (baseLocationModule == null) {
        this.baseLocationModule = new BaseLocationModule();
      }
      // Modules are passed positionally and must match the constructor's parameter order exactly;
      // two modules of different types cannot be swapped silently, but the order still has to
      // follow the signature.
      return new AppComponentImpl(realNetModule, baseNetModule, realAppModule, appModule, realLocationModule, baseLocationModule);
    }
  }

  // App-level graph. It holds one Provider field per app-wide binding; all of them are assigned
  // only inside initialize, in dependency order, and are later read by the public accessors and,
  // through the appComponentImpl reference, by every ActivityComponentImpl built from this
  // instance. Because children read these fields directly, a DoubleCheck provider here yields one
  // object for the whole app, not one per activity.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Kept after construction only because bookingOnboardingUseCase() invokes the module's
     * provides method directly on each call; the other five modules are consumed inside initialize
     * and live on only inside the factories they back.
     */
    private final AppModule appModule;

    /**
     * Self reference captured by the anonymous provider in initialize and passed to every
     * ActivityComponentBuilder; a child reaches parent singletons through it, for example
     * appComponentImpl.tripUseCaseProvider.get().
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Not assigned on its own line: it is set inside the nested expression that also assigns the
     * app repository and app config providers, and later feeds the HTTP cache, the location
     * service and several presenters.
     */
    private Provider<LandavikNewApplication> providesApplicationProvider;

    /**
     * Built from the app repository, so the config depends on the repository having been wired
     * first in the same nested expression.
     */
    private Provider<AppConfig> providesAppConfigProvider;

    /**
     * Assigned inline inside the translator wiring; the push provider, RxLocation, booking
     * location resources, supported countries, the login use case and one presenter all reuse this
     * same context provider.
     */
    private Provider<Context> providesApplicationContextProvider;

    private Provider<Translate> getTranslateProvider;

    /**
     * Start of the client-config Realm chain: this module feeds the RealmConfiguration, which with
     * the shared scheduler container feeds a RealmSupplier, which feeds the repository.
     */
    private Provider<RealmClientConfigModule> providesRealmConfigModuleProvider;

    private Provider<RealmConfiguration> providesClientRealmConfigProvider;

    /**
     * A single scheduler container shared by all five RealmSupplier factories (client config,
     * user, payments, booking, voucher), so every Realm store runs with the same scheduler setup.
     */
    private Provider<RealmSchedulerContainer> providesRealmSchedulerContainerProvider;

    /**
     * One of five RealmSupplier providers; each pairs its own RealmConfiguration with the shared
     * scheduler container, so the stores stay separate while sharing threading.
     */
    private Provider<RealmSupplier> providesClientConfigRealmFactoryProvider;

    private Provider<RealmClientConfigRepository> providesClientConfigRepositoryProvider;

    private Provider<AppRepository> providesAppRepositoryProvider;

    /**
     * Holds a DelegateFactory rather than a DoubleCheck provider: it is created empty when the
     * payment-info use case is wired, and the real scoped provider is installed later with
     * setDelegate, which breaks the dependency cycle traced in initialize.
     */
    private Provider<UserUseCase> providesUserUseCaseProvider;

    private Provider<RealmUserModule> providesRealmUserModuleProvider;

    private Provider<RealmConfiguration> providesUserRealmConfigProvider;

    private Provider<RealmSupplier> providesUserRealmFactoryProvider;

    /**
     * The user repository needs both its Realm supplier and the app repository, so both of those
     * providers must already be assigned when it is wired.
     */
    private Provider<UserRepository> providesUserRepositoryProvider;

    /**
     * One logging interceptor instance, added to all three OkHttp clients below, so logging
     * settings apply to every outgoing call in the same way.
     */
    private Provider<HttpLoggingInterceptor> giveMeHttpLoggingProvider;

    private Provider<LocaleHelper> providesLocaleHelperProvider;

    /**
     * Adds headers built from the locale helper and app config; only the main OkHttp client
     * receives it, while the two core clients use the core client interceptor instead.
     */
    private Provider<ApiClientInterceptor> provideApiClientHeaderInterceptorProvider;

    /**
     * Unscoped: each get() builds a new ApiTransformer from the shared Gson, so the credential
     * provider and the API client each keep whichever instance they were handed.
     */
    private Provider<ApiTransformer> apiTransformerProvider;

    private Provider<Gson> providesGsonProvider;

    /**
     * One Cache instance shared by all three OkHttp clients, built from the application provider.
     */
    private Provider<Cache> giveMeOkHttpCacheProvider;

    private Provider<CoreClientInterceptor> providesCoreClientInterceptorProvider;

    /**
     * API interface used only for authentication calls; the credential provider is built on top of
     * it, which is why its client must not depend on the credential provider.
     */
    private Provider<CoreAuthClientInterface> provideCoreAuthApiClientInterfaceProvider;

    private Provider<Retrofit> giveMeCoreAuthRetrofitProvider;

    /**
     * Client for the authentication Retrofit; it carries logging, the cache and the core client
     * interceptor, but no authorization interceptor and no refresh authenticator.
     */
    private Provider<OkHttpClient> giveMeCoreAuthOkHttpClientProvider;

    /**
     * Wraps the shared credential provider; added to both the main and the core OkHttp clients.
     */
    private Provider<AuthorizationInterceptor> giveMeAuthorizationInterceptorProvider;

    /**
     * One credential instance shared by the authorization interceptor, the refresh authenticator,
     * userCredentialsProvider(), the login and user use cases and several screens injected below.
     */
    private Provider<UserCredentialProvider> giveMeCoreAuthenticationProvider;

    /**
     * Built from the same credential provider as the authorization interceptor, so both read one
     * set of credentials.
     */
    private Provider<RefreshTokenAuthenticator> giveMeRefreshTokenAuthenticatorProvider;

    /**
     * Main API interface, built on the main Retrofit and fed into the combined client API.
     */
    private Provider<ApiClientInterface> provideApiClientInterfaceProvider;

    private Provider<Retrofit> giveMeRetrofitProvider;

    private Provider<OkHttpClient> giveMeOkHttpClientProvider;

    private Provider<CoreApiClientInterface> provideCoreApiClientInterfaceProvider;

    /**
     * Retrofit for the core API; like the other two it takes its client, the shared Gson and the
     * app config.
     */
    private Provider<Retrofit> giveMeCoreRetrofitProvider;

    private Provider<OkHttpClient> giveMeCoreOkHttpClientProvider;

    /**
     * Payment-info use case; its factory receives the user use case placeholder, the first link of
     * the cycle closed at the end of initialize.
     */
    private Provider<CustomFieldsUseCase> getRequiredPaymentInfoUseCaseProvider;

    /**
     * Booking transformer built from Gson and the payment-info use case; it feeds the client API,
     * which closes the loop back to the user use case.
     */
    private Provider<BookingTransformer> getBookingTransformerProvider;

    private Provider<TripCalculationTransformer> getTripCalculationTransformerProvider;

    private Provider<PushProvider> getPushProvider;

    /**
     * Joins both API interfaces with ApiTransformer, the booking and trip-calculation transformers
     * and the push provider; most use cases and several screens reach the backend through this one
     * instance.
     */
    private Provider<ClientApi> giveMeApiClientProvider;

    private Provider<ClientConfigUseCase> providesClientConfigUseCaseProvider;

    private Provider<RealmConfiguration> providesPaymentsRealmConfigProvider;

    private Provider<RealmPaymentsModule> providesRealmPaymentsModuleProvider;

    private Provider<RealmSupplier> providesPaymentRealmFactoryProvider;

    private Provider<PaymentsRepository> providesRealmPaymentsRepositoryProvider;

    /**
     * Payment use case built from the client API, the payments repository and the app repository.
     */
    private Provider<PaymentUseCase> providesPaymentUseCaseProvider;

    private Provider<AddressRepository> providesAddressAtLocationProvider;

    private Provider<RealmConfiguration> providesBookingRealmConfigProvider;

    private Provider<RealmBookingModule> providesRealmBookingModuleProvider;

    private Provider<RealmSupplier> providesBookingRealmFactoryProvider;

    private Provider<BookingRepository> providesBookingRepositoryProvider;

    private Provider<LoginUseCase> providesLoginUseCaseProvider;

    /**
     * Unscoped, unlike most neighbours: every get() yields a new onboarding use case, so each
     * onboarding presenter gets its own.
     */
    private Provider<BookingOnboardingUseCase> providesBookingOnboardingUseCaseProvider;

    private Provider<CancellationReasonRepository> providesCancellationReasonRepositoryProvider;

    private Provider<CancellationReasonUseCase> providesCancellationReasonUseCaseProvider;

    private Provider<AssetsProvider> providesAssetsHandlerProvider;

    private Provider<DiscountUseCase> providesDiscountUseCaseProvider;

    /**
     * Built from the class's own constructor factory rather than a module, then scoped, so every
     * presenter, dialog and container shares one trip use case.
     */
    private Provider<TripUseCase> tripUseCaseProvider;

    private Provider<BookingCardDetailsListItemViewFactory> providesDetailsListItemViewFactoryProvider;

    private Provider<BookingLocationResourceFactory> bookingLocationResourceFactoryProvider;

    private Provider<RealmConfiguration> providesVoucherRealmConfigProvider;

    private Provider<RealmVoucherConfigModule> providesVoucherConfigModuleProvider;

    private Provider<RealmSupplier> providesVoucherRealmFactoryProvider;

    private Provider<VoucherRepository> providesVoucherRealmRepositoryProvider;

    private Provider<VoucherUseCase> providesVoucherUseCaseProvider;

    private Provider<SearchUseCase> providesSearchUseCaseProvider;

    /**
     * RxLocation built from the application context; the location service combines it with the
     * three LocationRequest variants below.
     */
    private Provider<RxLocation> providesRxLocationProvider;

    /**
     * Three LocationRequest providers share one type and differ only by field; the location
     * service factory takes them as lowest, balanced, then high accuracy, so swapping arguments
     * would compile and silently change behaviour.
     */
    private Provider<LocationRequest> providesLowestPriorityLocationRequestProvider;

    private Provider<LocationRequest> providesBalancedPriorityLocationRequestProvider;

    private Provider<LocationRequest> providesHighAccuracyLocationRequestProvider;

    private Provider<LocationService> providesLocationProvider;

    private Provider<LocationUseCase> providesLocationUseCaseProvider;

    /**
     * Payments provider built from the payments repository and app repository; the select-payment
     * use case and the booking container both read it.
     */
    private Provider<PaymentsProvider> getPaymentMethodsProvider;

    private Provider<SelectPaymentUseCase> providesSelectPaymentMethodUseCaseProvider;

    private Provider<CarOptionsUseCase> providesCarOptionsUseCaseProvider;

    /**
     * App-scoped presenter: one instance shared by every ChangePasswordDialog injected from any
     * activity component of this graph.
     */
    private Provider<ChangePasswordPresenter> providesChangePasswordPresenterProvider;

    /**
     * Also app-scoped, so every BookingPriceDetailDialog in the app receives the same presenter
     * instance.
     */
    private Provider<BookingPriceDetailPresenter> provideBookingPriceDetailPresenterProvider;

    private Provider<FeedbackUseCase> providesFeedbackUseCaseProvider;

    private Provider<TripCalculationRepository> providesTripCalculationProvider;

    private Provider<BookingCardConfirmListItemViewFactory> providesConfirmBookingListItemViewFactoryProvider;

    private Provider<RegionDataRepository> providesRegionDataRepositoryProvider;

    /**
     * Despite the field name, this supplies a RegionDataUseCase, built from the region data
     * repository.
     */
    private Provider<RegionDataUseCase> providesFleetUseCaseProvider;

    /**
     * Each get() returns a new ActivityComponentBuilder tied to this graph; it is the value set on
     * DefaultConfigDependencyInjectionAdapter, so the adapter can open child graphs on demand.
     */
    private Provider<ActivityComponent.Builder> activityComponentProvider;

    /**
     * Stores only appModule and hands all six modules to initialize, which turns them into
     * factories; after that the modules are reachable only through the providers they back.
     */
    private AppComponentImpl(RealNetModule realNetModuleParam, BaseNetModule baseNetModuleParam,
        RealAppModule realAppModuleParam, AppModule appModuleParam,
        RealLocationModule realLocationModuleParam, BaseLocationModule baseLocationModuleParam) {
      this.appModule = appModuleParam;
      initialize(realNetModuleParam, baseNetModuleParam, realAppModuleParam, appModuleParam, realLocationModuleParam, baseLocationModuleParam);

    }

    /**
     * Calls the module's provides method directly with current instances of the app repository and
     * the user use case, so every call builds a new use case. It is only valid after initialize:
     * before then the provider fields are null, and before setDelegate the user use case
     * placeholder would throw IllegalStateException.
     */
    private BookingOnboardingUseCase bookingOnboardingUseCase() {
      return AppModule_ProvidesBookingOnboardingUseCaseFactory.providesBookingOnboardingUseCase(appModule, providesAppRepositoryProvider.get(), providesUserUseCaseProvider.get());
    }

    /**
     * Assigns every app-level provider in an order where each factory receives fields already
     * assigned. Java passes a field's current value, so handing a field to a factory before its
     * assignment would give that factory null. The one exception is the user use case, which sits
     * in a cycle and is bridged by a DelegateFactory. No get() is called here, so no service
     * object is created until something asks for it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RealNetModule realNetModuleParam,
        final BaseNetModule baseNetModuleParam, final RealAppModule realAppModuleParam,
        final AppModule appModuleParam, final RealLocationModule realLocationModuleParam,
        final BaseLocationModule baseLocationModuleParam) {
      // Depends on nothing but this component, so it can come first; every get() allocates a new
      // builder, so child components are never shared between callers.
      this.activityComponentProvider = new Provider<ActivityComponent.Builder>() {
        @Override
        public ActivityComponent.Builder get() {
          return new ActivityComponentBuilder(appComponentImpl);
        }
      };
      // Assigns three providers in one expression, innermost first: the application, then the app
      // repository built from it, then the app config built from the repository. Later wiring such
      // as the user repository, the credential provider and the location service relies on
      // providesAppRepositoryProvider already being set by this line.
      this.providesAppConfigProvider = DoubleCheck.provider(AppModule_ProvidesAppConfigFactory.create(appModuleParam, providesAppRepositoryProvider = DoubleCheck.provider(RealAppModule_ProvidesAppRepositoryFactory.create(realAppModuleParam, providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam))))));
      // Assigns the application Context provider inline and builds the translator from it; many
      // later factories reuse that same context provider.
      this.getTranslateProvider = DoubleCheck.provider(RealAppModule_GetTranslateFactory.create(realAppModuleParam, providesApplicationContextProvider = DoubleCheck.provider(AppModule_ProvidesApplicationContextFactory.create(appModuleParam))));
      // Client-config store, four steps: module, RealmConfiguration from the module, RealmSupplier
      // from that configuration plus the shared scheduler container, then the repository. The
      // user, payments, booking and voucher stores below follow the same chain.
      this.providesRealmConfigModuleProvider = DoubleCheck.provider(RealAppModule_ProvidesRealmConfigModuleFactory.create(realAppModuleParam));
      this.providesClientRealmConfigProvider = DoubleCheck.provider(RealAppModule_ProvidesClientRealmConfigFactory.create(realAppModuleParam, providesRealmConfigModuleProvider));
      // Created once here and passed to each of the five RealmSupplier factories, so it must be
      // assigned before the first of them.
      this.providesRealmSchedulerContainerProvider = DoubleCheck.provider(RealAppModule_ProvidesRealmSchedulerContainerFactory.create(realAppModuleParam));
      this.providesClientConfigRealmFactoryProvider = DoubleCheck.provider(RealAppModule_ProvidesClientConfigRealmFactoryFactory.create(realAppModuleParam, providesClientRealmConfigProvider, providesRealmSchedulerContainerProvider));
      this.providesClientConfigRepositoryProvider = DoubleCheck.provider(RealAppModule_ProvidesClientConfigRepositoryFactory.create(realAppModuleParam, providesClientConfigRealmFactoryProvider));
      // User store chain: module, configuration, supplier with the shared scheduler container,
      // then the repository.
      this.providesRealmUserModuleProvider = DoubleCheck.provider(RealAppModule_ProvidesRealmUserModuleFactory.create(realAppModuleParam));
      this.providesUserRealmConfigProvider = DoubleCheck.provider(RealAppModule_ProvidesUserRealmConfigFactory.create(realAppModuleParam, providesRealmUserModuleProvider));
      this.providesUserRealmFactoryProvider = DoubleCheck.provider(RealAppModule_ProvidesUserRealmFactoryFactory.create(realAppModuleParam, providesUserRealmConfigProvider, providesRealmSchedulerContainerProvider));
      // The user repository needs the app repository as well as its Realm supplier; both were
      // assigned above, which is why this wiring cannot move ahead of the first nested expression.
      this.providesUserRepositoryProvider = DoubleCheck.provider(RealAppModule_ProvidesUserRepositoryFactory.create(realAppModuleParam, providesUserRealmFactoryProvider, providesAppRepositoryProvider));
      this.giveMeHttpLoggingProvider = DoubleCheck.provider(BaseNetModule_GiveMeHttpLoggingFactory.create(baseNetModuleParam));
      this.providesLocaleHelperProvider = DoubleCheck.provider(AppModule_ProvidesLocaleHelperFactory.create(appModuleParam));
      // The header interceptor needs the locale helper just assigned and the app config from the
      // first expression.
      this.provideApiClientHeaderInterceptorProvider = DoubleCheck.provider(BaseNetModule_ProvideApiClientHeaderInterceptorFactory.create(baseNetModuleParam, providesLocaleHelperProvider, providesAppConfigProvider));
      this.providesGsonProvider = DoubleCheck.provider(BaseNetModule_ProvidesGsonFactory.create(baseNetModuleParam));
      // Not wrapped in DoubleCheck, so ApiTransformer is recreated on every get(); it only needs
      // Gson, which must be assigned just before.
      this.apiTransformerProvider = ApiTransformer_Factory.create(providesGsonProvider);
      // One Cache shared by all three OkHttp clients, so responses cached by one client are stored
      // in the same cache the others use.
      this.giveMeOkHttpCacheProvider = DoubleCheck.provider(BaseNetModule_GiveMeOkHttpCacheFactory.create(baseNetModuleParam, providesApplicationProvider));
      // The core client interceptor, built from the app config, goes into both the authentication
      // client and the core client.
      this.providesCoreClientInterceptorProvider = DoubleCheck.provider(BaseNetModule_ProvidesCoreClientInterceptorFactory.create(baseNetModuleParam, providesAppConfigProvider));
      // The authentication client gets logging, cache and the core client interceptor but neither
      // the authorization interceptor nor the refresh authenticator. Both of those need the
      // credential provider, which needs this client's Retrofit and API interface; adding them
      // here would close a cycle.
      this.giveMeCoreAuthOkHttpClientProvider = DoubleCheck.provider(BaseNetModule_GiveMeCoreAuthOkHttpClientFactory.create(baseNetModuleParam, giveMeHttpLoggingProvider, giveMeOkHttpCacheProvider, providesCoreClientInterceptorProvider));
      this.giveMeCoreAuthRetrofitProvider = DoubleCheck.provider(BaseNetModule_GiveMeCoreAuthRetrofitFactory.create(baseNetModuleParam, giveMeCoreAuthOkHttpClientProvider, providesGsonProvider, providesAppConfigProvider));
      // The authentication API interface must exist before the credential provider on the next
      // line, which consumes it.
      this.provideCoreAuthApiClientInterfaceProvider = DoubleCheck.provider(BaseNetModule_ProvideCoreAuthApiClientInterfaceFactory.create(baseNetModuleParam, giveMeCoreAuthRetrofitProvider));
      // Assigns the credential provider inline from the app repository, ApiTransformer and the
      // authentication API interface, then wraps it in the authorization interceptor. The provider
      // field is used by the refresh authenticator, the login and user use cases and many screens,
      // so it has to be set this early.
      this.giveMeAuthorizationInterceptorProvider = DoubleCheck.provider(BaseNetModule_GiveMeAuthorizationInterceptorFactory.create(baseNetModuleParam, giveMeCoreAuthenticationProvider = DoubleCheck.provider(BaseNetModule_GiveMeCoreAuthenticationFactory.create(baseNetModuleParam, providesAppRepositoryProvider, apiTransformerProvider, provideCoreAuthApiClientInterfaceProvider))));
      // The refresh authenticator shares the same credential provider instance as the interceptor.
      this.giveMeRefreshTokenAuthenticatorProvider = DoubleCheck.provider(BaseNetModule_GiveMeRefreshTokenAuthenticatorFactory.create(baseNetModuleParam, giveMeCoreAuthenticationProvider));
      // Main client: logging, API header interceptor, authorization interceptor, refresh
      // authenticator and the shared cache, in the positional order its factory expects. Its
      // Retrofit and ApiClientInterface follow.
      this.giveMeOkHttpClientProvider = DoubleCheck.provider(BaseNetModule_GiveMeOkHttpClientFactory.create(baseNetModuleParam, giveMeHttpLoggingProvider, provideApiClientHeaderInterceptorProvider, giveMeAuthorizationInterceptorProvider, giveMeRefreshTokenAuthenticatorProvider, giveMeOkHttpCacheProvider));
      this.giveMeRetrofitProvider = DoubleCheck.provider(BaseNetModule_GiveMeRetrofitFactory.create(baseNetModuleParam, giveMeOkHttpClientProvider, providesGsonProvider, providesAppConfigProvider));
      this.provideApiClientInterfaceProvider = DoubleCheck.provider(BaseNetModule_ProvideApiClientInterfaceFactory.create(baseNetModuleParam, giveMeRetrofitProvider));
      // Core client: like the main client but with the core client interceptor in place of the API
      // header interceptor; its factory takes the authenticator before the interceptor, the
      // reverse of the main client's order, so arguments must follow each factory's own signature.
      this.giveMeCoreOkHttpClientProvider = DoubleCheck.provider(BaseNetModule_GiveMeCoreOkHttpClientFactory.create(baseNetModuleParam, giveMeHttpLoggingProvider, giveMeOkHttpCacheProvider, providesCoreClientInterceptorProvider, giveMeRefreshTokenAuthenticatorProvider, giveMeAuthorizationInterceptorProvider));
      this.giveMeCoreRetrofitProvider = DoubleCheck.provider(BaseNetModule_GiveMeCoreRetrofitFactory.create(baseNetModuleParam, giveMeCoreOkHttpClientProvider, providesGsonProvider, providesAppConfigProvider));
      this.provideCoreApiClientInterfaceProvider = DoubleCheck.provider(BaseNetModule_ProvideCoreApiClientInterfaceFactory.create(baseNetModuleParam, giveMeCoreRetrofitProvider));
      // Opens the cycle: the payment-info use case needs the user use case, yet the user use case
      // needs the client API, which needs the booking transformer built from this payment-info use
      // case. A DelegateFactory is stored in providesUserUseCaseProvider as a placeholder; every
      // factory built before setDelegate holds this placeholder, and its get() would throw
      // IllegalStateException until the delegate is set.
      this.getRequiredPaymentInfoUseCaseProvider = DoubleCheck.provider(AppModule_GetRequiredPaymentInfoUseCaseFactory.create(appModuleParam, providesUserUseCaseProvider = new DelegateFactory<UserUseCase>()));
      // Booking transformer from Gson and the payment-info use case; this is the link that ties
      // the client API to the user use case.
      this.getBookingTransformerProvider = DoubleCheck.provider(AppModule_GetBookingTransformerFactory.create(appModuleParam, providesGsonProvider, getRequiredPaymentInfoUseCaseProvider));
      this.getTripCalculationTransformerProvider = DoubleCheck.provider(AppModule_GetTripCalculationTransformerFactory.create(appModuleParam, providesGsonProvider));
      this.getPushProvider = DoubleCheck.provider(AppModule_GetPushProviderFactory.create(appModuleParam, providesApplicationContextProvider));
      // The client API combines the main and core API interfaces, ApiTransformer, both
      // transformers and the push provider; everything below that talks to the backend depends on
      // this provider being assigned here.
      this.giveMeApiClientProvider = DoubleCheck.provider(RealNetModule_GiveMeApiClientFactory.create(realNetModuleParam, provideApiClientInterfaceProvider, provideCoreApiClientInterfaceProvider, apiTransformerProvider, getBookingTransformerProvider, getTripCalculationTransformerProvider, getPushProvider));
      // Client config use case from the client-config repository and the client API; many
      // presenters and dialogs read it.
      this.providesClientConfigUseCaseProvider = DoubleCheck.provider(AppModule_ProvidesClientConfigUseCaseFactory.create(appModuleParam, providesClientConfigRepositoryProvider, giveMeApiClientProvider));
      // Payments store: its module is assigned inline, then the configuration here, and the
      // supplier and repository on the next lines.
      this.providesPaymentsRealmConfigProvider = DoubleCheck.provider(RealAppModule_ProvidesPaymentsRealmConfigFactory.create(realAppModuleParam, providesRealmPaymentsModuleProvider = DoubleCheck.provider(RealAppModule_ProvidesRealmPaymentsModuleFactory.create(realAppModuleParam))));
      this.providesPaymentRealmFactoryProvider = DoubleCheck.provider(RealAppModule_ProvidesPaymentRealmFactoryFactory.create(realAppModuleParam, providesPaymentsRealmConfigProvider, providesRealmSchedulerContainerProvider));
      this.providesRealmPaymentsRepositoryProvider = DoubleCheck.provider(RealAppModule_ProvidesRealmPaymentsRepositoryFactory.create(realAppModuleParam, providesPaymentRealmFactoryProvider));
      // Payment use case from the client API, the payments repository and the app repository.
      this.providesPaymentUseCaseProvider = DoubleCheck.provider(AppModule_ProvidesPaymentUseCaseFactory.create(appModuleParam, giveMeApiClientProvider, providesRealmPaymentsRepositoryProvider, providesAppRepositoryProvider));
      this.providesAddressAtLocationProvider = DoubleCheck.provider(AppModule_ProvidesAddressAtLocationFactory.create(appModuleParam));
      // Booking store, same four-step chain with the module assigned inline.
      this.providesBookingRealmConfigProvider = DoubleCheck.provider(RealAppModule_ProvidesBookingRealmConfigFactory.create(realAppModuleParam, providesRealmBookingModuleProvider = DoubleCheck.provider(RealAppModule_ProvidesRealmBookingModuleFactory.create(realAppModuleParam))));
      this.providesBookingRealmFactoryProvider = DoubleCheck.provider(RealAppModule_ProvidesBookingRealmFactoryFactory.create(realAppModuleParam, providesBookingRealmConfigProvider, providesRealmSchedulerContainerProvider));
      this.providesBookingRepositoryProvider = DoubleCheck.provider(RealAppModule_ProvidesBookingRepositoryFactory.create(realAppModuleParam, providesBookingRealmFactoryProvider));
      // The login use case takes ten providers, among them the user use case placeholder; that
      // works because nothing calls get() on the placeholder before setDelegate at the end of this
      // chain.
      this.providesLoginUseCaseProvider = DoubleCheck.provider(AppModule_ProvidesLoginUseCaseFactory.create(appModuleParam, giveMeApiClientProvider, providesUserRepositoryProvider, providesClientConfigUseCaseProvider, providesUserUseCaseProvider, providesAppRepositoryProvider, providesPaymentUseCaseProvider, providesAddressAtLocationProvider, providesBookingRepositoryProvider, giveMeCoreAuthenticationProvider, providesApplicationContextProvider));
      // Left without DoubleCheck, so each presenter created through it gets its own onboarding use
      // case; it also captures the user use case placeholder.
      this.providesBookingOnboardingUseCaseProvider = AppModule_ProvidesBookingOnboardingUseCaseFactory.create(appModuleParam, providesAppRepositoryProvider, providesUserUseCaseProvider);
      // Cancellation reasons: repository from the client API, then a scoped use case over it.
      this.providesCancellationReasonRepositoryProvider = DoubleCheck.provider(RealAppModule_ProvidesCancellationReasonRepositoryFactory.create(realAppModuleParam, giveMeApiClientProvider));
      this.providesCancellationReasonUseCaseProvider = DoubleCheck.provider(RealAppModule_ProvidesCancellationReasonUseCaseFactory.create(realAppModuleParam, providesCancellationReasonRepositoryProvider));
      this.providesAssetsHandlerProvider = DoubleCheck.provider(AppModule_ProvidesAssetsHandlerFactory.create(appModuleParam));
      this.providesDiscountUseCaseProvider = DoubleCheck.provider(AppModule_ProvidesDiscountUseCaseFactory.create(appModuleParam, giveMeApiClientProvider));
      // Trip use case from its constructor factory with the booking repository and client API;
      // scoped, so one instance serves every presenter, dialog and container.
      this.tripUseCaseProvider = DoubleCheck.provider(TripUseCase_Factory.create(providesBookingRepositoryProvider, giveMeApiClientProvider));
      // Closes the cycle: the real scoped user use case provider is installed into the
      // placeholder, and every factory that took providesUserUseCaseProvider now resolves through
      // it. It needs the user repository, client API, app repository and credential provider, all
      // assigned above. setDelegate throws if the delegate is already set, so this must remain the
      // only call.
      DelegateFactory.setDelegate(providesUserUseCaseProvider, DoubleCheck.provider(RealAppModule_ProvidesUserUseCaseFactory.create(realAppModuleParam, providesUserRepositoryProvider, giveMeApiClientProvider, providesAppRepositoryProvider, giveMeCoreAuthenticationProvider)));
      this.providesDetailsListItemViewFactoryProvider = DoubleCheck.provider(AppModule_ProvidesDetailsListItemViewFactoryFactory.create(appModuleParam));
      // Booking location resources built from the application context; shared by trip details,
      // menu trip details, BookTripDialog and the booking container.
      this.bookingLocationResourceFactoryProvider = DoubleCheck.provider(BookingLocationResourceFactory_Factory.create(providesApplicationContextProvider));
      // Voucher store: module inline, then configuration, supplier with the shared scheduler
      // container and repository.
      this.providesVoucherRealmConfigProvider = DoubleCheck.provider(RealAppModule_ProvidesVoucherRealmConfigFactory.create(realAppModuleParam, providesVoucherConfigModuleProvider = DoubleCheck.provider(RealAppModule_ProvidesVoucherConfigModuleFactory.create(realAppModuleParam))));
      this.providesVoucherRealmFactoryProvider = DoubleCheck.provider(RealAppModule_ProvidesVoucherRealmFactoryFactory.create(realAppModuleParam, providesVoucherRealmConfigProvider, providesRealmSchedulerContainerProvider));
      this.providesVoucherRealmRepositoryProvider = DoubleCheck.provider(RealAppModule_ProvidesVoucherRealmRepositoryFactory.create(realAppModuleParam, providesVoucherRealmFactoryProvider));
      // Voucher use case from the client API and the voucher repository.
      this.providesVoucherUseCaseProvider = DoubleCheck.provider(AppModule_ProvidesVoucherUseCaseFactory.create(appModuleParam, giveMeApiClientProvider, providesVoucherRealmRepositoryProvider));
      // Search use case from the address-at-location repository and the client API.
      this.providesSearchUseCaseProvider = DoubleCheck.provider(AppModule_ProvidesSearchUseCaseFactory.create(appModuleParam, providesAddressAtLocationProvider, giveMeApiClientProvider));
      this.providesRxLocationProvider = DoubleCheck.provider(BaseLocationModule_ProvidesRxLocationFactory.create(baseLocationModuleParam, providesApplicationContextProvider));
      // Three LocationRequest variants with different priorities; they are only configuration
      // objects until the location service consumes them.
      this.providesLowestPriorityLocationRequestProvider = DoubleCheck.provider(BaseLocationModule_ProvidesLowestPriorityLocationRequestFactory.create(baseLocationModuleParam));
      this.providesBalancedPriorityLocationRequestProvider = DoubleCheck.provider(BaseLocationModule_ProvidesBalancedPriorityLocationRequestFactory.create(baseLocationModuleParam));
      this.providesHighAccuracyLocationRequestProvider = DoubleCheck.provider(BaseLocationModule_ProvidesHighAccuracyLocationRequestFactory.create(baseLocationModuleParam));
      // The location service takes the application, RxLocation, the three requests in lowest,
      // balanced, high-accuracy order, and the app repository.
      this.providesLocationProvider = DoubleCheck.provider(BaseLocationModule_ProvidesLocationProviderFactory.create(baseLocationModuleParam, providesApplicationProvider, providesRxLocationProvider, providesLowestPriorityLocationRequestProvider, providesBalancedPriorityLocationRequestProvider, providesHighAccuracyLocationRequestProvider, providesAppRepositoryProvider));
      // Location use case from the location service, client API and app repository.
      this.providesLocationUseCaseProvider = DoubleCheck.provider(RealLocationModule_ProvidesLocationUseCaseFactory.create(realLocationModuleParam, providesLocationProvider, giveMeApiClientProvider, providesAppRepositoryProvider));
      // Payments provider from the payments repository and app repository; the select-payment use
      // case on the next line wraps it.
      this.getPaymentMethodsProvider = DoubleCheck.provider(AppModule_GetPaymentMethodsProviderFactory.create(appModuleParam, providesRealmPaymentsRepositoryProvider, providesAppRepositoryProvider));
      this.providesSelectPaymentMethodUseCaseProvider = DoubleCheck.provider(AppModule_ProvidesSelectPaymentMethodUseCaseFactory.create(appModuleParam, getPaymentMethodsProvider));
      this.providesCarOptionsUseCaseProvider = DoubleCheck.provider(AppModule_ProvidesCarOptionsUseCaseFactory.create(appModuleParam));
      // App-scoped presenter built from the user use case; one instance serves every
      // change-password dialog across activities.
      this.providesChangePasswordPresenterProvider = DoubleCheck.provider(RealAppModule_ProvidesChangePasswordPresenterFactory.create(realAppModuleParam, providesUserUseCaseProvider));
      // App-scoped price detail presenter from the translator, trip use case and client config use
      // case.
      this.provideBookingPriceDetailPresenterProvider = DoubleCheck.provider(RealAppModule_ProvideBookingPriceDetailPresenterFactory.create(realAppModuleParam, getTranslateProvider, tripUseCaseProvider, providesClientConfigUseCaseProvider));
      this.providesFeedbackUseCaseProvider = DoubleCheck.provider(AppModule_ProvidesFeedbackUseCaseFactory.create(appModuleParam, tripUseCaseProvider));
      // Trip calculation repository from the client API; injected into the booking container.
      this.providesTripCalculationProvider = DoubleCheck.provider(AppModule_ProvidesTripCalculationFactory.create(appModuleParam, giveMeApiClientProvider));
      this.providesConfirmBookingListItemViewFactoryProvider = DoubleCheck.provider(AppModule_ProvidesConfirmBookingListItemViewFactoryFactory.create(appModuleParam, getTranslateProvider));
      // Region data repository from the client API and client config use case, wrapped next by the
      // use case stored in providesFleetUseCaseProvider.
      this.providesRegionDataRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesRegionDataRepositoryFactory.create(appModuleParam, giveMeApiClientProvider, providesClientConfigUseCaseProvider));
      this.providesFleetUseCaseProvider = DoubleCheck.provider(AppModule_ProvidesFleetUseCaseFactory.create(appModuleParam, providesRegionDataRepositoryProvider));
    }

    /**
     * The adapter receives only the activity-component builder provider, through which it can open
     * child graphs.
     */
    @Override
    public void inject(DefaultConfigDependencyInjectionAdapter defaultConfigDependencyInjectionAdapter) {
      injectDefaultConfigDependencyInjectionAdapter(defaultConfigDependencyInjectionAdapter);
    }

    /**
     * Returns the scoped app config, the same instance on every call.
     */
    @Override
    public AppConfig getAppConfig() {
      return providesAppConfigProvider.get();
    }

    /**
     * Builds a new child builder directly rather than through activityComponentProvider; both give
     * a fresh builder per call tied to this graph.
     */
    @Override
    public ActivityComponent.Builder activityComponent() {
      return new ActivityComponentBuilder(appComponentImpl);
    }

    @Override
    public Translate translate() {
      return getTranslateProvider.get();
    }

    /**
     * Resolves through the DelegateFactory; valid once the constructor has returned, because
     * setDelegate runs inside initialize.
     */
    @Override
    public UserUseCase userUseCase() {
      return providesUserUseCaseProvider.get();
    }

    @Override
    public AppRepository appRepository() {
      return providesAppRepositoryProvider.get();
    }

    /**
     * The same credential instance used by the authorization interceptor and refresh
     * authenticator, so credentials read here match those the HTTP clients use.
     */
    @Override
    public UserCredentialProvider userCredentialsProvider() {
      return giveMeCoreAuthenticationProvider.get();
    }

    /**
     * Sets the provider, not a built builder, so the adapter can build as many child components as
     * it needs.
     */
    private DefaultConfigDependencyInjectionAdapter injectDefaultConfigDependencyInjectionAdapter(
        DefaultConfigDependencyInjectionAdapter instance) {
      DefaultConfigDependencyInjectionAdapter_MembersInjector.injectActivityComponentBuilderProvider(instance, activityComponentProvider);
      return instance;
    }
  }

  // Child builder holding the parent graph and one BaseActivityModule. There is no default module,
  // so build() throws IllegalStateException unless activityModule(...) was called first.
  private static final class ActivityComponentBuilder implements ActivityComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private BaseActivityModule baseActivityModule;

    private ActivityComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Rejects null at once with a NullPointerException; returns this for chaining.
     */
    @Override
    public ActivityComponentBuilder activityModule(BaseActivityModule baseActivityModule) {
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
      return this;
    }

    /**
     * Each call constructs a new ActivityComponentImpl, so the activity-scoped providers belong to
     * that instance; two builds from the same builder produce two independent sets of activity
     * singletons over the same parent.
     */
    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      return new ActivityComponentImpl(appComponentImpl, baseActivityModule);
    }
  }

  // Child graph for one activity module. Providers wrapped in DoubleCheck here are singletons per
  // child instance, not app-wide; bindings from the parent are read straight from
  // appComponentImpl's fields and so share the parent's singletons. Presenters built by the
  // private helper methods are not scoped and are created fresh on each injection.
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Self reference mirrored from the parent; not read by the shown methods.
     */
    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * The factory providers are numbered 1 to 36; each number is paired with one presenter class
     * when the view-model map is built in initialize, so the number, not the field name, links a
     * provider to its map key.
     */
    private Provider<ExamplePresenter.Factory> factoryProvider;

    private Provider<LogoutAddPasswordPresenter.Factory> factoryProvider2;

    private Provider<StartInitialPresenter.Factory> factoryProvider3;

    private Provider<StartCreateAccountPresenter.Factory> factoryProvider4;

    private Provider<StartEmailLoginPresenter.Factory> factoryProvider5;

    private Provider<StartPickupTutorialPresenter.Factory> factoryProvider6;

    private Provider<BasePhoneVerificationPresenter.Factory> factoryProvider7;

    private Provider<BookingOnboardingPresenter.Factory> factoryProvider8;

    private Provider<BaseTermsConditionPresenter.Factory> factoryProvider9;

    private Provider<CreateBookingUserDetailsPresenter.Factory> factoryProvider10;

    private Provider<AddEmailPresenter.Factory> factoryProvider11;

    private Provider<CancellationReasonPresenter.Factory> factoryProvider12;

    private Provider<LicensesListPresenter.Factory> factoryProvider13;

    private Provider<MenuInitialPresenter.Factory> factoryProvider14;

    private Provider<MenuTripsPresenter.Factory> factoryProvider15;

    private Provider<MenuTripDetailPresenter.Factory> factoryProvider16;

    private Provider<MenuPaymentsPresenter.Factory> factoryProvider17;

    private Provider<MenuFavoritesPresenter.Factory> factoryProvider18;

    private Provider<MenuFavoritesAddPresenter.Factory> factoryProvider19;

    private Provider<MenuAboutPresenter.Factory> factoryProvider20;

    private Provider<MenuProfilePresenter.Factory> factoryProvider21;

    private Provider<TaxiCardPresenter.Factory> factoryProvider22;

    private Provider<MenuProfileEditPresenter.Factory> factoryProvider23;

    private Provider<MenuProfileEditNamePresenter.Factory> factoryProvider24;

    private Provider<MenuDeleteAccountPresenter.Factory> factoryProvider25;

    private Provider<MenuProfileEditPasswordPresenter.Factory> factoryProvider26;

    private Provider<MenuProfileEditPhonePresenter.Factory> factoryProvider27;

    private Provider<MenuLegalPresenter.Factory> factoryProvider28;

    private Provider<MenuNotificationPresenter.Factory> factoryProvider29;

    private Provider<MenuHelpPresenter.Factory> factoryProvider30;

    private Provider<SelectPaymentPresenter.Factory> factoryProvider31;

    private Provider<SplashPresenter.Factory> factoryProvider32;

    private Provider<AddVoucherPresenter.Factory> factoryProvider33;

    private Provider<SelectVoucherPresenter.Factory> factoryProvider34;

    private Provider<SelectVoucherPaymentPresenter.Factory> factoryProvider35;

    private Provider<CancelTripPresenter.Factory> factoryProvider36;

    /**
     * Maps each presenter class to a provider of its assisted factory, for example
     * MenuTripsPresenter.class to factoryProvider15; the injecting view-model factory looks
     * presenters up here.
     */
    private Provider<Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>> mapOfClassOfAndAssistedSavedStateViewModelFactoryOfProvider;

    /**
     * SingleCheck-backed: created on first get() and cached for this child, then handed to every
     * dialog, fragment and activity this component injects.
     */
    private Provider<InjectingSavedStateViewModelFactory> injectingSavedStateViewModelFactoryProvider;

    /**
     * Activity-scoped: one car-options presenter per child component, shared by every
     * CarOptionsDialog it injects.
     */
    private Provider<CarOptionsPresenter> carOptionsPresenterProvider;

    /**
     * Activity-scoped email validator, shared by the email-receipt, update-user and register-user
     * presenters built in this child.
     */
    private Provider<EmailValidator> providesEmailValidatorProvider;

    /**
     * Activity-scoped navigator, shared by several dialogs, a fragment and the booking container
     * within this child.
     */
    private Provider<Navigator> providesNavigatorProvider;

    private Provider<PaymentRemovalPresenter> paymentRemovalPresenterProvider;

    private Provider<SearchActivityPresenter> searchActivityPresenterProvider;

    /**
     * Activity-scoped supported-countries use case; must be assigned before the edit-phone
     * presenter factory that consumes it.
     */
    private Provider<SupportedCountriesUseCase> providesSupportedCountriesUseCaseProvider;

    private Provider<BraintreeUseCase> providesBraintreeUseCaseProvider;

    /**
     * Activity-scoped create-booking use case built from parent providers plus the activity-scoped
     * use case assigned just before it.
     */
    private Provider<CreateBookingUseCase> providesCreateBookingUseCaseProvider;

    /**
     * Each _Factory field is built inline inside the Factory_Impl wrapping in initialize and kept
     * here; it holds the providers the presenter needs, and Factory_Impl adapts it to the
     * presenter's Factory interface.
     */
    private ExamplePresenter_Factory examplePresenterProvider;

    private LogoutAddPasswordPresenter_Factory logoutAddPasswordPresenterProvider;

    private StartInitialPresenter_Factory startInitialPresenterProvider;

    private StartCreateAccountPresenter_Factory startCreateAccountPresenterProvider;

    private StartEmailLoginPresenter_Factory startEmailLoginPresenterProvider;

    private StartPickupTutorialPresenter_Factory startPickupTutorialPresenterProvider;

    private BasePhoneVerificationPresenter_Factory basePhoneVerificationPresenterProvider;

    private BookingOnboardingPresenter_Factory bookingOnboardingPresenterProvider;

    private BaseTermsConditionPresenter_Factory baseTermsConditionPresenterProvider;

    private CreateBookingUserDetailsPresenter_Factory createBookingUserDetailsPresenterProvider;

    private AddEmailPresenter_Factory addEmailPresenterProvider;

    private CancellationReasonPresenter_Factory cancellationReasonPresenterProvider;

    private LicensesListPresenter_Factory licensesListPresenterProvider;

    private MenuInitialPresenter_Factory menuInitialPresenterProvider;

    private MenuTripsPresenter_Factory menuTripsPresenterProvider;

    private MenuTripDetailPresenter_Factory menuTripDetailPresenterProvider;

    private MenuPaymentsPresenter_Factory menuPaymentsPresenterProvider;

    private MenuFavoritesPresenter_Factory menuFavoritesPresenterProvider;

    private MenuFavoritesAddPresenter_Factory menuFavoritesAddPresenterProvider;

    private MenuAboutPresenter_Factory menuAboutPresenterProvider;

    private MenuProfilePresenter_Factory menuProfilePresenterProvider;

    private TaxiCardPresenter_Factory taxiCardPresenterProvider;

    private MenuProfileEditPresenter_Factory menuProfileEditPresenterProvider;

    private MenuProfileEditNamePresenter_Factory menuProfileEditNamePresenterProvider;

    private MenuDeleteAccountPresenter_Factory menuDeleteAccountPresenterProvider;

    private MenuProfileEditPasswordPresenter_Factory menuProfileEditPasswordPresenterProvider;

    private MenuProfileEditPhonePresenter_Factory menuProfileEditPhonePresenterProvider;

    private MenuLegalPresenter_Factory menuLegalPresenterProvider;

    private MenuNotificationPresenter_Factory menuNotificationPresenterProvider;

    private MenuHelpPresenter_Factory menuHelpPresenterProvider;

    private SelectPaymentPresenter_Factory selectPaymentPresenterProvider;

    private SplashPresenter_Factory splashPresenterProvider;

    private AddVoucherPresenter_Factory addVoucherPresenterProvider;

    private SelectVoucherPresenter_Factory selectVoucherPresenterProvider;

    private SelectVoucherPaymentPresenter_Factory selectVoucherPaymentPresenterProvider;

    private CancelTripPresenter_Factory cancelTripPresenterProvider;

    /**
     * Stores the parent reference before initialize, because every factory in initialize reads
     * parent providers through it.
     */
    private ActivityComponentImpl(AppComponentImpl appComponentImpl,
        BaseActivityModule baseActivityModuleParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(baseActivityModuleParam);

    }

    /**
     * Not scoped: each EditTravellerDialog injection gets a new presenter, though the
     * supported-countries use case inside it is shared within this child.
     */
    private EditTravellerPresenter editTravellerPresenter() {
      return EditTravellerPresenter_Factory.newInstance(providesSupportedCountriesUseCaseProvider.get());
    }

    /**
     * Built with the constructor directly from four parent singletons: trip use case, booking
     * location resources, details list item view factory and client config use case.
     */
    private TripDetailsPresenter tripDetailsPresenter() {
      return new TripDetailsPresenter(appComponentImpl.tripUseCaseProvider.get(), appComponentImpl.bookingLocationResourceFactoryProvider.get(), appComponentImpl.providesDetailsListItemViewFactoryProvider.get(), appComponentImpl.providesClientConfigUseCaseProvider.get());
    }

    /**
     * Fresh presenter on each call, over the activity-scoped supported-countries use case.
     */
    private SelectCountryCodePresenter selectCountryCodePresenter() {
      return new SelectCountryCodePresenter(providesSupportedCountriesUseCaseProvider.get());
    }

    /**
     * Fresh presenter over the app-scoped payment-info use case.
     */
    private CustomFieldsDialog.CustomFieldsPresenter customFieldsPresenter() {
      return CustomFieldsDialog_CustomFieldsPresenter_Factory.newInstance(appComponentImpl.getRequiredPaymentInfoUseCaseProvider.get());
    }

    /**
     * Constructs with no arguments, then member-injects the translator; the presenter's translate
     * field is therefore still unset while its constructor runs.
     */
    private DateTimePickerPresenter dateTimePickerPresenter() {
      return injectDateTimePickerPresenter(DateTimePickerPresenter_Factory.newInstance());
    }

    /**
     * Fresh presenter over the activity-scoped email validator.
     */
    private EmailReceiptDialog.EmailReceiptPresenter emailReceiptPresenter() {
      return new EmailReceiptDialog.EmailReceiptPresenter(providesEmailValidatorProvider.get());
    }

    /**
     * Fresh presenter over the client API, user use case and application context from the parent.
     */
    private VerifyPhoneNumberPresenter verifyPhoneNumberPresenter() {
      return new VerifyPhoneNumberPresenter(appComponentImpl.giveMeApiClientProvider.get(), appComponentImpl.providesUserUseCaseProvider.get(), appComponentImpl.providesApplicationContextProvider.get());
    }

    /**
     * Despite the generic name, builds only the campaign-code dialog's presenter, from the
     * discount use case, fresh on each call.
     */
    private AddCampaignCodeDialog.Presenter presenter() {
      return new AddCampaignCodeDialog.Presenter(appComponentImpl.providesDiscountUseCaseProvider.get());
    }

    /**
     * Fresh presenter from six dependencies, two activity-scoped and four from the parent.
     */
    private UpdateUserInfoDialog.UpdateUserPresenter updateUserPresenter() {
      return UpdateUserInfoDialog_UpdateUserPresenter_Factory.newInstance(providesSupportedCountriesUseCaseProvider.get(), providesEmailValidatorProvider.get(), appComponentImpl.giveMeApiClientProvider.get(), appComponentImpl.providesUserUseCaseProvider.get(), appComponentImpl.providesUserRepositoryProvider.get(), appComponentImpl.giveMeCoreAuthenticationProvider.get());
    }

    /**
     * Fresh presenter from the same first five kinds of dependency as the update-user presenter,
     * with the login use case as the sixth.
     */
    private StartRegisterUserPresenter startRegisterUserPresenter() {
      return new StartRegisterUserPresenter(providesSupportedCountriesUseCaseProvider.get(), providesEmailValidatorProvider.get(), appComponentImpl.giveMeApiClientProvider.get(), appComponentImpl.providesUserUseCaseProvider.get(), appComponentImpl.providesUserRepositoryProvider.get(), appComponentImpl.providesLoginUseCaseProvider.get());
    }

    /**
     * Fresh presenter over the shared trip use case.
     */
    private MenuMapPresenter menuMapPresenter() {
      return new MenuMapPresenter(appComponentImpl.tripUseCaseProvider.get());
    }

    /**
     * Fresh presenter from the feedback use case, translator, trip use case and client config use
     * case.
     */
    private RatingPresenter ratingPresenter() {
      return RatingPresenter_Factory.newInstance(appComponentImpl.providesFeedbackUseCaseProvider.get(), appComponentImpl.getTranslateProvider.get(), appComponentImpl.tripUseCaseProvider.get(), appComponentImpl.providesClientConfigUseCaseProvider.get());
    }

    /**
     * Wires 36 presenter factories, the map that indexes them, the injecting view-model factory
     * and the activity-scoped providers. Order matters as in the parent: the supported-countries
     * provider is assigned just before the edit-phone presenter that consumes it, and the map must
     * come after all 36 factory providers, or it would store nulls.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BaseActivityModule baseActivityModuleParam) {
      // Each of these lines builds a presenter's _Factory from parent providers, keeps it in a
      // field and wraps it with Factory_Impl.create into the provider later used as a map value.
      this.factoryProvider = ExamplePresenter_Factory_Impl.create(examplePresenterProvider = ExamplePresenter_Factory.create(appComponentImpl.providesApplicationProvider));
      this.factoryProvider2 = LogoutAddPasswordPresenter_Factory_Impl.create(logoutAddPasswordPresenterProvider = LogoutAddPasswordPresenter_Factory.create(appComponentImpl.providesUserUseCaseProvider));
      this.factoryProvider3 = StartInitialPresenter_Factory_Impl.create(startInitialPresenterProvider = StartInitialPresenter_Factory.create(appComponentImpl.providesClientConfigUseCaseProvider, appComponentImpl.providesAppRepositoryProvider, appComponentImpl.providesUserUseCaseProvider, appComponentImpl.giveMeCoreAuthenticationProvider));
      this.factoryProvider4 = StartCreateAccountPresenter_Factory_Impl.create(startCreateAccountPresenterProvider = StartCreateAccountPresenter_Factory.create(appComponentImpl.providesLoginUseCaseProvider));
      this.factoryProvider5 = StartEmailLoginPresenter_Factory_Impl.create(startEmailLoginPresenterProvider = StartEmailLoginPresenter_Factory.create(appComponentImpl.providesLoginUseCaseProvider, appComponentImpl.giveMeCoreAuthenticationProvider));
      this.factoryProvider6 = StartPickupTutorialPresenter_Factory_Impl.create(startPickupTutorialPresenterProvider = StartPickupTutorialPresenter_Factory.create(appComponentImpl.providesLoginUseCaseProvider));
      // Takes the application provider rather than the context provider, alongside the client API
      // and user use case.
      this.factoryProvider7 = BasePhoneVerificationPresenter_Factory_Impl.create(basePhoneVerificationPresenterProvider = BasePhoneVerificationPresenter_Factory.create(appComponentImpl.giveMeApiClientProvider, appComponentImpl.providesUserUseCaseProvider, appComponentImpl.providesApplicationProvider));
      // Receives the unscoped onboarding use case provider, so each presenter built through it
      // gets its own use case.
      this.factoryProvider8 = BookingOnboardingPresenter_Factory_Impl.create(bookingOnboardingPresenterProvider = BookingOnboardingPresenter_Factory.create(appComponentImpl.providesBookingOnboardingUseCaseProvider));
      this.factoryProvider9 = BaseTermsConditionPresenter_Factory_Impl.create(baseTermsConditionPresenterProvider = BaseTermsConditionPresenter_Factory.create(appComponentImpl.providesUserUseCaseProvider, appComponentImpl.providesClientConfigUseCaseProvider));
      this.factoryProvider10 = CreateBookingUserDetailsPresenter_Factory_Impl.create(createBookingUserDetailsPresenterProvider = CreateBookingUserDetailsPresenter_Factory.create(appComponentImpl.providesUserUseCaseProvider, appComponentImpl.providesApplicationProvider));
      this.factoryProvider11 = AddEmailPresenter_Factory_Impl.create(addEmailPresenterProvider = AddEmailPresenter_Factory.create(appComponentImpl.providesUserUseCaseProvider));
      this.factoryProvider12 = CancellationReasonPresenter_Factory_Impl.create(cancellationReasonPresenterProvider = CancellationReasonPresenter_Factory.create(appComponentImpl.providesCancellationReasonUseCaseProvider));
      this.factoryProvider13 = LicensesListPresenter_Factory_Impl.create(licensesListPresenterProvider = LicensesListPresenter_Factory.create(appComponentImpl.providesAssetsHandlerProvider));
      this.factoryProvider14 = MenuInitialPresenter_Factory_Impl.create(menuInitialPresenterProvider = MenuInitialPresenter_Factory.create(appComponentImpl.providesUserUseCaseProvider, appComponentImpl.providesLoginUseCaseProvider, appComponentImpl.giveMeCoreAuthenticationProvider, appComponentImpl.providesClientConfigUseCaseProvider, appComponentImpl.providesDiscountUseCaseProvider));
      this.factoryProvider15 = MenuTripsPresenter_Factory_Impl.create(menuTripsPresenterProvider = MenuTripsPresenter_Factory.create(appComponentImpl.tripUseCaseProvider, appComponentImpl.getTranslateProvider, appComponentImpl.providesClientConfigUseCaseProvider, appComponentImpl.providesUserUseCaseProvider));
      this.factoryProvider16 = MenuTripDetailPresenter_Factory_Impl.create(menuTripDetailPresenterProvider = MenuTripDetailPresenter_Factory.create(appComponentImpl.tripUseCaseProvider, appComponentImpl.getTranslateProvider, appComponentImpl.providesDetailsListItemViewFactoryProvider, appComponentImpl.bookingLocationResourceFactoryProvider, appComponentImpl.providesClientConfigUseCaseProvider, appComponentImpl.providesUserUseCaseProvider));
      this.factoryProvider17 = MenuPaymentsPresenter_Factory_Impl.create(menuPaymentsPresenterProvider = MenuPaymentsPresenter_Factory.create(appComponentImpl.providesPaymentUseCaseProvider, appComponentImpl.providesUserUseCaseProvider, appComponentImpl.providesVoucherUseCaseProvider, appComponentImpl.providesClientConfigUseCaseProvider));
      this.factoryProvider18 = MenuFavoritesPresenter_Factory_Impl.create(menuFavoritesPresenterProvider = MenuFavoritesPresenter_Factory.create(appComponentImpl.providesSearchUseCaseProvider, appComponentImpl.getTranslateProvider, appComponentImpl.providesUserUseCaseProvider));
      this.factoryProvider19 = MenuFavoritesAddPresenter_Factory_Impl.create(menuFavoritesAddPresenterProvider = MenuFavoritesAddPresenter_Factory.create(appComponentImpl.providesSearchUseCaseProvider, appComponentImpl.providesLocationUseCaseProvider));
      this.factoryProvider20 = MenuAboutPresenter_Factory_Impl.create(menuAboutPresenterProvider = MenuAboutPresenter_Factory.create(appComponentImpl.providesAppRepositoryProvider, appComponentImpl.providesUserUseCaseProvider, appComponentImpl.providesClientConfigUseCaseProvider, appComponentImpl.getTranslateProvider));
      this.factoryProvider21 = MenuProfilePresenter_Factory_Impl.create(menuProfilePresenterProvider = MenuProfilePresenter_Factory.create(appComponentImpl.providesUserUseCaseProvider, appComponentImpl.providesClientConfigUseCaseProvider, appComponentImpl.providesDiscountUseCaseProvider, appComponentImpl.tripUseCaseProvider, appComponentImpl.getTranslateProvider));
      this.factoryProvider22 = TaxiCardPresenter_Factory_Impl.create(taxiCardPresenterProvider = TaxiCardPresenter_Factory.create(appComponentImpl.providesUserUseCaseProvider, appComponentImpl.providesClientConfigUseCaseProvider, appComponentImpl.providesDiscountUseCaseProvider));
      this.factoryProvider23 = MenuProfileEditPresenter_Factory_Impl.create(menuProfileEditPresenterProvider = MenuProfileEditPresenter_Factory.create(appComponentImpl.providesUserUseCaseProvider));
      this.factoryProvider24 = MenuProfileEditNamePresenter_Factory_Impl.create(menuProfileEditNamePresenterProvider = MenuProfileEditNamePresenter_Factory.create(appComponentImpl.providesUserUseCaseProvider, appComponentImpl.giveMeApiClientProvider));
      // The delete-account presenter takes the core API interface directly rather than the
      // combined client API, plus the app config.
      this.factoryProvider25 = MenuDeleteAccountPresenter_Factory_Impl.create(menuDeleteAccountPresenterProvider = MenuDeleteAccountPresenter_Factory.create(appComponentImpl.providesUserUseCaseProvider, appComponentImpl.provideCoreApiClientInterfaceProvider, appComponentImpl.providesClientConfigUseCaseProvider, appComponentImpl.providesAppConfigProvider));
      this.factoryProvider26 = MenuProfileEditPasswordPresenter_Factory_Impl.create(menuProfileEditPasswordPresenterProvider = MenuProfileEditPasswordPresenter_Factory.create(appComponentImpl.providesUserUseCaseProvider));
      // Assigned here, mid-list, because the next line passes it to the edit-phone presenter;
      // placed any later, that factory would receive null.
      this.providesSupportedCountriesUseCaseProvider = DoubleCheck.provider(BaseActivityModule_ProvidesSupportedCountriesUseCaseFactory.create(baseActivityModuleParam, appComponentImpl.providesApplicationContextProvider));
      this.factoryProvider27 = MenuProfileEditPhonePresenter_Factory_Impl.create(menuProfileEditPhonePresenterProvider = MenuProfileEditPhonePresenter_Factory.create(appComponentImpl.providesUserUseCaseProvider, providesSupportedCountriesUseCaseProvider));
      this.factoryProvider28 = MenuLegalPresenter_Factory_Impl.create(menuLegalPresenterProvider = MenuLegalPresenter_Factory.create(appComponentImpl.providesUserUseCaseProvider, appComponentImpl.providesClientConfigUseCaseProvider));
      this.factoryProvider29 = MenuNotificationPresenter_Factory_Impl.create(menuNotificationPresenterProvider = MenuNotificationPresenter_Factory.create(appComponentImpl.providesUserUseCaseProvider));
      this.factoryProvider30 = MenuHelpPresenter_Factory_Impl.create(menuHelpPresenterProvider = MenuHelpPresenter_Factory.create(appComponentImpl.providesAppRepositoryProvider, appComponentImpl.providesUserUseCaseProvider, appComponentImpl.providesClientConfigUseCaseProvider, appComponentImpl.getTranslateProvider));
      this.factoryProvider31 = SelectPaymentPresenter_Factory_Impl.create(selectPaymentPresenterProvider = SelectPaymentPresenter_Factory.create(appComponentImpl.providesSelectPaymentMethodUseCaseProvider, appComponentImpl.providesPaymentUseCaseProvider, appComponentImpl.providesClientConfigUseCaseProvider, appComponentImpl.providesUserUseCaseProvider));
      // The splash presenter takes eight parent providers, including location, login, client
      // config and voucher use cases.
      this.factoryProvider32 = SplashPresenter_Factory_Impl.create(splashPresenterProvider = SplashPresenter_Factory.create(appComponentImpl.providesLocationUseCaseProvider, appComponentImpl.providesUserUseCaseProvider, appComponentImpl.providesUserRepositoryProvider, appComponentImpl.giveMeCoreAuthenticationProvider, appComponentImpl.providesAppRepositoryProvider, appComponentImpl.providesLoginUseCaseProvider, appComponentImpl.providesClientConfigUseCaseProvider, appComponentImpl.providesVoucherUseCaseProvider));
      this.factoryProvider33 = AddVoucherPresenter_Factory_Impl.create(addVoucherPresenterProvider = AddVoucherPresenter_Factory.create(appComponentImpl.providesVoucherUseCaseProvider));
      this.factoryProvider34 = SelectVoucherPresenter_Factory_Impl.create(selectVoucherPresenterProvider = SelectVoucherPresenter_Factory.create(appComponentImpl.providesUserUseCaseProvider, appComponentImpl.providesVoucherUseCaseProvider));
      this.factoryProvider35 = SelectVoucherPaymentPresenter_Factory_Impl.create(selectVoucherPaymentPresenterProvider = SelectVoucherPaymentPresenter_Factory.create(appComponentImpl.providesPaymentUseCaseProvider));
      this.factoryProvider36 = CancelTripPresenter_Factory_Impl.create(cancelTripPresenterProvider = CancelTripPresenter_Factory.create(appComponentImpl.getTranslateProvider, appComponentImpl.tripUseCaseProvider, appComponentImpl.providesClientConfigUseCaseProvider, appComponentImpl.providesCancellationReasonUseCaseProvider));
      // Builds an ordered map of 36 entries keyed by presenter class; the raw Provider casts turn
      // each Provider of a typed Factory into a value of the wildcard factory type. A lookup for
      // CancelTripPresenter.class, for example, returns factoryProvider36. The builder is presized
      // for 36 entries.
      this.mapOfClassOfAndAssistedSavedStateViewModelFactoryOfProvider = MapFactory.<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>builder(36).put(ExamplePresenter.class, (Provider) factoryProvider).put(LogoutAddPasswordPresenter.class, (Provider) factoryProvider2).put(StartInitialPresenter.class, (Provider) factoryProvider3).put(StartCreateAccountPresenter.class, (Provider) factoryProvider4).put(StartEmailLoginPresenter.class, (Provider) factoryProvider5).put(StartPickupTutorialPresenter.class, (Provider) factoryProvider6).put(BasePhoneVerificationPresenter.class, (Provider) factoryProvider7).put(BookingOnboardingPresenter.class, (Provider) factoryProvider8).put(BaseTermsConditionPresenter.class, (Provider) factoryProvider9).put(CreateBookingUserDetailsPresenter.class, (Provider) factoryProvider10).put(AddEmailPresenter.class, (Provider) factoryProvider11).put(CancellationReasonPresenter.class, (Provider) factoryProvider12).put(LicensesListPresenter.class, (Provider) factoryProvider13).put(MenuInitialPresenter.class, (Provider) factoryProvider14).put(MenuTripsPresenter.class, (Provider) factoryProvider15).put(MenuTripDetailPresenter.class, (Provider) factoryProvider16).put(MenuPaymentsPresenter.class, (Provider) factoryProvider17).put(MenuFavoritesPresenter.class, (Provider) factoryProvider18).put(MenuFavoritesAddPresenter.class, (Provider) factoryProvider19).put(MenuAboutPresenter.class, (Provider) factoryProvider20).put(MenuProfilePresenter.class, (Provider) factoryProvider21).put(TaxiCardPresenter.class, (Provider) factoryProvider22).put(MenuProfileEditPresenter.class, (Provider) factoryProvider23).put(MenuProfileEditNamePresenter.class, (Provider) factoryProvider24).put(MenuDeleteAccountPresenter.class, (Provider) factoryProvider25).put(MenuProfileEditPasswordPresenter.class, (Provider) factoryProvider26).put(MenuProfileEditPhonePresenter.class, (Provider) factoryProvider27).put(MenuLegalPresenter.class, (Provider) factoryProvider28).put(MenuNotificationPresenter.class, (Provider) factoryProvider29).put(MenuHelpPresenter.class, (Provider) factoryProvider30).put(SelectPaymentPresenter.class, (Provider) factoryProvider31).put(SplashPresenter.class, (Provider) factoryProvider32).put(AddVoucherPresenter.class, (Provider) factoryProvider33).put(SelectVoucherPresenter.class, (Provider) factoryProvider34).put(SelectVoucherPaymentPresenter.class, (Provider) factoryProvider35).put(CancelTripPresenter.class, (Provider) factoryProvider36).build();
      // The first argument is the presenter map above; the second is an empty map provider, so the
      // injecting factory has only those 36 assisted factories to draw on.
      this.injectingSavedStateViewModelFactoryProvider = SingleCheck.provider(InjectingSavedStateViewModelFactory_Factory.create(mapOfClassOfAndAssistedSavedStateViewModelFactoryOfProvider, (Provider) MapFactory.emptyMapProvider()));
      this.carOptionsPresenterProvider = DoubleCheck.provider(CarOptionsPresenter_Factory.create(appComponentImpl.providesCarOptionsUseCaseProvider));
      this.providesEmailValidatorProvider = DoubleCheck.provider(BaseActivityModule_ProvidesEmailValidatorFactory.create(baseActivityModuleParam));
      this.providesNavigatorProvider = DoubleCheck.provider(BaseActivityModule_ProvidesNavigatorFactory.create(baseActivityModuleParam));
      this.paymentRemovalPresenterProvider = DoubleCheck.provider(PaymentRemovalPresenter_Factory.create(appComponentImpl.providesPaymentUseCaseProvider));
      this.searchActivityPresenterProvider = DoubleCheck.provider(SearchActivityPresenter_Factory.create(appComponentImpl.providesSearchUseCaseProvider, appComponentImpl.tripUseCaseProvider, appComponentImpl.providesVoucherUseCaseProvider));
      // Activity-scoped; built from the client API and then fed to the create-booking use case on
      // the next line and to BraintreeActivity.
      this.providesBraintreeUseCaseProvider = DoubleCheck.provider(BaseActivityModule_ProvidesBraintreeUseCaseFactory.create(baseActivityModuleParam, appComponentImpl.giveMeApiClientProvider));
      // The create-booking use case takes seven dependencies: six parent providers and the
      // activity-scoped use case provider assigned on the previous line, which is why that line
      // must come first.
      this.providesCreateBookingUseCaseProvider = DoubleCheck.provider(BaseActivityModule_ProvidesCreateBookingUseCaseFactory.create(baseActivityModuleParam, appComponentImpl.giveMeApiClientProvider, appComponentImpl.providesPaymentUseCaseProvider, appComponentImpl.getRequiredPaymentInfoUseCaseProvider, appComponentImpl.tripUseCaseProvider, appComponentImpl.providesClientConfigUseCaseProvider, appComponentImpl.providesUserUseCaseProvider, providesBraintreeUseCaseProvider));
    }

    /**
     * Each inject overload forwards to the private method of the same type. Java picks the
     * overload by the argument's static type, so a subclass passed as one of its base types gets
     * only the base type's fields.
     */
    @Override
    public void inject(EditTravellerDialog editTravellerDialog) {
      injectEditTravellerDialog(editTravellerDialog);
    }

    @Override
    public void inject(TripDetailsDialog tripDetailsDialog) {
      injectTripDetailsDialog(tripDetailsDialog);
    }

    @Override
    public void inject(SelectPaymentDialog selectPaymentDialog) {
      injectSelectPaymentDialog(selectPaymentDialog);
    }

    @Override
    public void inject(SelectOptionDialog selectOptionDialog) {
      injectSelectOptionDialog(selectOptionDialog);
    }

    @Override
    public void inject(CarOptionsDialog carOptionsDialog) {
      injectCarOptionsDialog(carOptionsDialog);
    }

    @Override
    public void inject(SelectCountryCodeDialog selectCountryCodeDialog) {
      injectSelectCountryCodeDialog(selectCountryCodeDialog);
    }

    @Override
    public void inject(FlightNumberDialog flightNumberDialog) {
      injectFlightNumberDialog(flightNumberDialog);
    }

    @Override
    public void inject(CustomFieldsDialog customFieldsDialog) {
      injectCustomFieldsDialog(customFieldsDialog);
    }

    @Override
    public void inject(DateTimePickerDialog dateTimePickerDialog) {
      injectDateTimePickerDialog(dateTimePickerDialog);
    }

    @Override
    public void inject(EmailReceiptDialog emailReceiptDialog) {
      injectEmailReceiptDialog(emailReceiptDialog);
    }

    @Override
    public void inject(VerifyPhoneNumberDialog verifyPhoneNumberDialog) {
      injectVerifyPhoneNumberDialog(verifyPhoneNumberDialog);
    }

    @Override
    public void inject(BookTripDialog bookTripDialog) {
      injectBookTripDialog(bookTripDialog);
    }

    @Override
    public void inject(SelectActiveTripDialog selectActiveTripDialog) {
      injectSelectActiveTripDialog(selectActiveTripDialog);
    }

    @Override
    public void inject(EditFavoriteDialog editFavoriteDialog) {
      injectEditFavoriteDialog(editFavoriteDialog);
    }

    @Override
    public void inject(AddCampaignCodeDialog addCampaignCodeDialog) {
      injectAddCampaignCodeDialog(addCampaignCodeDialog);
    }

    @Override
    public void inject(StartSendForgotPasswordDialog startSendForgotPasswordDialog) {
      injectStartSendForgotPasswordDialog(startSendForgotPasswordDialog);
    }

    @Override
    public void inject(UpdateUserInfoDialog updateUserInfoDialog) {
      injectUpdateUserInfoDialog(updateUserInfoDialog);
    }

    @Override
    public void inject(SelectPassengerOptionDialog selectPassengerOptionDialog) {
      injectSelectPassengerOptionDialog(selectPassengerOptionDialog);
    }

    @Override
    public void inject(AcceptTermsAndConditionsDialog acceptTermsAndConditionsDialog) {
      injectAcceptTermsAndConditionsDialog(acceptTermsAndConditionsDialog);
    }

    @Override
    public void inject(SelectTravellerDialog selectTravellerDialog) {
      injectSelectTravellerDialog(selectTravellerDialog);
    }

    @Override
    public void inject(DeleteExpiredPaymentDialog deleteExpiredPaymentDialog) {
      injectDeleteExpiredPaymentDialog(deleteExpiredPaymentDialog);
    }

    @Override
    public void inject(StartTermsDialog startTermsDialog) {
      injectStartTermsDialog(startTermsDialog);
    }

    @Override
    public void inject(HappyHourDialog happyHourDialog) {
      injectHappyHourDialog(happyHourDialog);
    }

    @Override
    public void inject(CallCustomerServiceDialog callCustomerServiceDialog) {
      injectCallCustomerServiceDialog(callCustomerServiceDialog);
    }

    /**
     * Fragment overloads route to methods that receive the view-model factory through
     * DoubleCheck.lazy instead of an eager get().
     */
    @Override
    public void inject(StartInitialFragment startInitialFragment) {
      injectStartInitialFragment(startInitialFragment);
    }

    @Override
    public void inject(StartCreateAccountFragment startCreateAccountFragment) {
      injectStartCreateAccountFragment(startCreateAccountFragment);
    }

    @Override
    public void inject(StartRegisterUserFragment startRegisterUserFragment) {
      injectStartRegisterUserFragment(startRegisterUserFragment);
    }

    @Override
    public void inject(StartVerifyPhoneNumberFragment startVerifyPhoneNumberFragment) {
      injectStartVerifyPhoneNumberFragment(startVerifyPhoneNumberFragment);
    }

    @Override
    public void inject(StartEmailLoginFragment startEmailLoginFragment) {
      injectStartEmailLoginFragment(startEmailLoginFragment);
    }

    @Override
    public void inject(MenuVoucherDialog menuVoucherDialog) {
      injectMenuVoucherDialog(menuVoucherDialog);
    }

    @Override
    public void inject(SelectVoucherDialog selectVoucherDialog) {
      injectSelectVoucherDialog(selectVoucherDialog);
    }

    @Override
    public void inject(VoucherAvailableDialog voucherAvailableDialog) {
      injectVoucherAvailableDialog(voucherAvailableDialog);
    }

    @Override
    public void inject(SelectVoucherPaymentDialog selectVoucherPaymentDialog) {
      injectSelectVoucherPaymentDialog(selectVoucherPaymentDialog);
    }

    @Override
    public void inject(AddVoucherDialog addVoucherDialog) {
      injectAddVoucherDialog(addVoucherDialog);
    }

    @Override
    public void inject(StartLoginFragment startLoginFragment) {
      injectStartLoginFragment(startLoginFragment);
    }

    @Override
    public void inject(StartAddPaymentFragment startAddPaymentFragment) {
      injectStartAddPaymentFragment(startAddPaymentFragment);
    }

    @Override
    public void inject(SelectSubProductDialog selectSubProductDialog) {
      injectSelectSubProductDialog(selectSubProductDialog);
    }

    @Override
    public void inject(CancellationReasonDialog cancellationReasonDialog) {
      injectCancellationReasonDialog(cancellationReasonDialog);
    }

    @Override
    public void inject(ChangePasswordDialog changePasswordDialog) {
      injectChangePasswordDialog(changePasswordDialog);
    }

    @Override
    public void inject(BookingPriceDetailDialog bookingPriceDetailDialog) {
      injectBookingPriceDetailDialog(bookingPriceDetailDialog);
    }

    @Override
    public void inject(TripOptionsDialog tripOptionsDialog) {
      injectTripOptionsDialog(tripOptionsDialog);
    }

    @Override
    public void inject(TripEditConfirmationDialog tripEditConfirmationDialog) {
      injectTripEditConfirmationDialog(tripEditConfirmationDialog);
    }

    @Override
    public void inject(BookingOnboardingUserDetailsFragment bookingOnboardingUserDetailsFragment) {
      injectBookingOnboardingUserDetailsFragment(bookingOnboardingUserDetailsFragment);
    }

    @Override
    public void inject(BasePhoneVerificationFragment basePhoneVerificationFragment) {
      injectBasePhoneVerificationFragment(basePhoneVerificationFragment);
    }

    @Override
    public void inject(BaseTermsConditionFragment baseTermsConditionFragment) {
      injectBaseTermsConditionFragment(baseTermsConditionFragment);
    }

    @Override
    public void inject(StartSocialLoginAcceptTermsFragment startSocialLoginAcceptTermsFragment) {
      injectStartSocialLoginAcceptTermsFragment(startSocialLoginAcceptTermsFragment);
    }

    @Override
    public void inject(BaseAddEmailFragment baseAddEmailFragment) {
      injectBaseAddEmailFragment(baseAddEmailFragment);
    }

    @Override
    public void inject(StartPickupTutorialFragment startPickupTutorialFragment) {
      injectStartPickupTutorialFragment(startPickupTutorialFragment);
    }

    @Override
    public void inject(LogoutAddPasswordFragment logoutAddPasswordFragment) {
      injectLogoutAddPasswordFragment(logoutAddPasswordFragment);
    }

    /**
     * Sets only the lazy view-model factory; a subclass routed here because of its static type
     * misses the fields its own inject method would add.
     */
    @Override
    public void inject(BaseFragment baseFragment) {
      injectBaseFragment(baseFragment);
    }

    @Override
    public void inject(AllowLocationServicesDialog allowLocationServicesDialog) {
      injectAllowLocationServicesDialog(allowLocationServicesDialog);
    }

    /**
     * Sets only the eager view-model factory for dialogs reached through their base type.
     */
    @Override
    public void inject(BaseDialogFragment baseDialogFragment) {
      injectBaseDialogFragment(baseDialogFragment);
    }

    @Override
    public void inject(MenuTripsFragment menuTripsFragment) {
      injectMenuTripsFragment(menuTripsFragment);
    }

    @Override
    public void inject(CampaignAddEmailFragment campaignAddEmailFragment) {
      injectCampaignAddEmailFragment(campaignAddEmailFragment);
    }

    @Override
    public void inject(TripEtaInfoDialog tripEtaInfoDialog) {
      injectTripEtaInfoDialog(tripEtaInfoDialog);
    }

    @Override
    public void inject(SignOutDialog signOutDialog) {
      injectSignOutDialog(signOutDialog);
    }

    @Override
    public void inject(MenuTripDetailFragment menuTripDetailFragment) {
      injectMenuTripDetailFragment(menuTripDetailFragment);
    }

    @Override
    public void inject(AddVoucherFragment addVoucherFragment) {
      injectAddVoucherFragment(addVoucherFragment);
    }

    @Override
    public void inject(MenuMapDialog menuMapDialog) {
      injectMenuMapDialog(menuMapDialog);
    }

    @Override
    public void inject(DeleteAccountDialog deleteAccountDialog) {
      injectDeleteAccountDialog(deleteAccountDialog);
    }

    @Override
    public void inject(PaymentRemovalDialog paymentRemovalDialog) {
      injectPaymentRemovalDialog(paymentRemovalDialog);
    }

    /**
     * Activity overloads route to methods that, like fragments, receive a lazy view-model factory.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(SearchActivity searchActivity) {
      injectSearchActivity(searchActivity);
    }

    @Override
    public void inject(SocialLoginActivity socialLoginActivity) {
      injectSocialLoginActivity(socialLoginActivity);
    }

    @Override
    public void inject(BookingFlowActivity bookingFlowActivity) {
      injectBookingFlowActivity(bookingFlowActivity);
    }

    @Override
    public void inject(StartActivity startActivity) {
      injectStartActivity(startActivity);
    }

    @Override
    public void inject(RatingActivity ratingActivity) {
      injectRatingActivity(ratingActivity);
    }

    @Override
    public void inject(BookingOnboardingActivity bookingOnboardingActivity) {
      injectBookingOnboardingActivity(bookingOnboardingActivity);
    }

    @Override
    public void inject(LogoutActivity logoutActivity) {
      injectLogoutActivity(logoutActivity);
    }

    @Override
    public void inject(AddPaymentEmailActivity addPaymentEmailActivity) {
      injectAddPaymentEmailActivity(addPaymentEmailActivity);
    }

    /**
     * Sets only the lazy view-model factory for activities reached through their base type.
     */
    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    @Override
    public void inject(CampaignFlowActivity campaignFlowActivity) {
      injectCampaignFlowActivity(campaignFlowActivity);
    }

    @Override
    public void inject(BraintreeActivity braintreeActivity) {
      injectBraintreeActivity(braintreeActivity);
    }

    @Override
    public void inject(CancelTripActivity cancelTripActivity) {
      injectCancelTripActivity(cancelTripActivity);
    }

    @Override
    public void inject(DeleteAccountInPendingActivity deleteAccountInPendingActivity) {
      injectDeleteAccountInPendingActivity(deleteAccountInPendingActivity);
    }

    /**
     * The only overload whose target receives no view-model factory at all; it gets twenty-five
     * use cases and helpers instead.
     */
    @Override
    public void inject(BookingUseCaseContainer bookingUseCaseContainer) {
      injectBookingUseCaseContainer(bookingUseCaseContainer);
    }

    /**
     * Dialogs receive the injecting view-model factory eagerly through get(), which creates it on
     * first use and then returns the cached instance; fragments and activities get a lazy wrapper
     * instead.
     */
    private EditTravellerDialog injectEditTravellerDialog(EditTravellerDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      EditTravellerDialog_MembersInjector.injectEditTravellerPresenter(instance, editTravellerPresenter());
      return instance;
    }

    /**
     * The presenter is built fresh on every injection, while the translator is the app-wide
     * instance.
     */
    private TripDetailsDialog injectTripDetailsDialog(TripDetailsDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      TripDetailsDialog_MembersInjector.injectPresenter(instance, tripDetailsPresenter());
      TripDetailsDialog_MembersInjector.injectTranslate(instance, appComponentImpl.getTranslateProvider.get());
      return instance;
    }

    /**
     * Only the view-model factory and the translator; the select-payment presenter is reached
     * through the view-model map, not injected here.
     */
    private SelectPaymentDialog injectSelectPaymentDialog(SelectPaymentDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      SelectPaymentDialog_MembersInjector.injectTranslate(instance, appComponentImpl.getTranslateProvider.get());
      return instance;
    }

    private SelectOptionDialog injectSelectOptionDialog(SelectOptionDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      SelectOptionDialog_MembersInjector.injectClientConfigUseCase(instance, appComponentImpl.providesClientConfigUseCaseProvider.get());
      return instance;
    }

    private CarOptionsDialog injectCarOptionsDialog(CarOptionsDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      // Receives the activity-scoped car-options presenter, so two CarOptionsDialogs in the same
      // activity share one presenter.
      CarOptionsDialog_MembersInjector.injectPresenter(instance, carOptionsPresenterProvider.get());
      return instance;
    }

    private SelectCountryCodeDialog injectSelectCountryCodeDialog(SelectCountryCodeDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      // A new presenter per injection, over the activity-scoped supported-countries use case.
      SelectCountryCodeDialog_MembersInjector.injectPresenter(instance, selectCountryCodePresenter());
      return instance;
    }

    private FlightNumberDialog injectFlightNumberDialog(FlightNumberDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      // The flight-number presenter takes no dependencies and is created fresh on each injection.
      FlightNumberDialog_MembersInjector.injectPresenter(instance, FlightNumberDialog_FightNumberPresenter_Factory.newInstance());
      return instance;
    }

    private CustomFieldsDialog injectCustomFieldsDialog(CustomFieldsDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      // A new presenter per injection, over the app-scoped payment-info use case.
      CustomFieldsDialog_MembersInjector.injectPresenter(instance, customFieldsPresenter());
      return instance;
    }

    /**
     * Sets the translator after construction; the date-time presenter reaches its translator only
     * through this member injection.
     */
    private DateTimePickerPresenter injectDateTimePickerPresenter(DateTimePickerPresenter instance) {
      DateTimePickerPresenter_MembersInjector.injectTranslate(instance, appComponentImpl.getTranslateProvider.get());
      return instance;
    }

    private DateTimePickerDialog injectDateTimePickerDialog(DateTimePickerDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      // Goes through dateTimePickerPresenter(), so the presenter already has its translator when
      // the dialog receives it.
      DateTimePickerDialog_MembersInjector.injectPresenter(instance, dateTimePickerPresenter());
      return instance;
    }

    private EmailReceiptDialog injectEmailReceiptDialog(EmailReceiptDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      // A new presenter per injection, over the activity-scoped email validator.
      EmailReceiptDialog_MembersInjector.injectPresenter(instance, emailReceiptPresenter());
      return instance;
    }

    private VerifyPhoneNumberDialog injectVerifyPhoneNumberDialog(VerifyPhoneNumberDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      VerifyPhoneNumberDialog_MembersInjector.injectPresenter(instance, verifyPhoneNumberPresenter());
      return instance;
    }

    private BookTripDialog injectBookTripDialog(BookTripDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      // Receives the shared trip use case and booking location resources directly rather than
      // through a presenter.
      BookTripDialog_MembersInjector.injectTripUseCase(instance, appComponentImpl.tripUseCaseProvider.get());
      BookTripDialog_MembersInjector.injectBookingLocationResourceFactory(instance, appComponentImpl.bookingLocationResourceFactoryProvider.get());
      return instance;
    }

    private SelectActiveTripDialog injectSelectActiveTripDialog(SelectActiveTripDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      SelectActiveTripDialog_MembersInjector.injectTripUseCase(instance, appComponentImpl.tripUseCaseProvider.get());
      SelectActiveTripDialog_MembersInjector.injectUserUseCase(instance, appComponentImpl.providesUserUseCaseProvider.get());
      return instance;
    }

    private EditFavoriteDialog injectEditFavoriteDialog(EditFavoriteDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      EditFavoriteDialog_MembersInjector.injectTranslate(instance, appComponentImpl.getTranslateProvider.get());
      return instance;
    }

    private AddCampaignCodeDialog injectAddCampaignCodeDialog(AddCampaignCodeDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      // The campaign-code presenter is fresh per injection; the translator is the app-wide
      // instance.
      AddCampaignCodeDialog_MembersInjector.injectPresenter(instance, presenter());
      AddCampaignCodeDialog_MembersInjector.injectTranslator(instance, appComponentImpl.getTranslateProvider.get());
      return instance;
    }

    private StartSendForgotPasswordDialog injectStartSendForgotPasswordDialog(
        StartSendForgotPasswordDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      // The login use case is the app-wide instance shared with the activities and other screens
      // that take it.
      StartSendForgotPasswordDialog_MembersInjector.injectLoginUseCase(instance, appComponentImpl.providesLoginUseCaseProvider.get());
      return instance;
    }

    private UpdateUserInfoDialog injectUpdateUserInfoDialog(UpdateUserInfoDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      // A new presenter per injection, built from six dependencies.
      UpdateUserInfoDialog_MembersInjector.injectPresenter(instance, updateUserPresenter());
      return instance;
    }

    private SelectPassengerOptionDialog injectSelectPassengerOptionDialog(
        SelectPassengerOptionDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      // The setter is named for client config and receives the client config use case.
      SelectPassengerOptionDialog_MembersInjector.injectClientConfig(instance, appComponentImpl.providesClientConfigUseCaseProvider.get());
      return instance;
    }

    /**
     * Sets six fields beyond the view-model factory, mixing app-wide singletons with the
     * activity-scoped navigator.
     */
    private AcceptTermsAndConditionsDialog injectAcceptTermsAndConditionsDialog(
        AcceptTermsAndConditionsDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      AcceptTermsAndConditionsDialog_MembersInjector.injectAppConfig(instance, appComponentImpl.providesAppConfigProvider.get());
      AcceptTermsAndConditionsDialog_MembersInjector.injectTranslator(instance, appComponentImpl.getTranslateProvider.get());
      AcceptTermsAndConditionsDialog_MembersInjector.injectNavigator(instance, providesNavigatorProvider.get());
      AcceptTermsAndConditionsDialog_MembersInjector.injectClientApi(instance, appComponentImpl.giveMeApiClientProvider.get());
      AcceptTermsAndConditionsDialog_MembersInjector.injectUserUseCase(instance, appComponentImpl.providesUserUseCaseProvider.get());
      AcceptTermsAndConditionsDialog_MembersInjector.injectUserCredentialsProvider(instance, appComponentImpl.giveMeCoreAuthenticationProvider.get());
      return instance;
    }

    private SelectTravellerDialog injectSelectTravellerDialog(SelectTravellerDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      SelectTravellerDialog_MembersInjector.injectUserUseCase(instance, appComponentImpl.providesUserUseCaseProvider.get());
      return instance;
    }

    /**
     * Only the view-model factory is set; this dialog takes nothing else from the graph.
     */
    private DeleteExpiredPaymentDialog injectDeleteExpiredPaymentDialog(
        DeleteExpiredPaymentDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Unlike the other dialogs here, this one gets no default view-model factory, only the client
     * config use case.
     */
    private StartTermsDialog injectStartTermsDialog(StartTermsDialog instance) {
      StartTermsDialog_MembersInjector.injectClientConfigUseCase(instance, appComponentImpl.providesClientConfigUseCaseProvider.get());
      return instance;
    }

    private HappyHourDialog injectHappyHourDialog(HappyHourDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      return instance;
    }

    private CallCustomerServiceDialog injectCallCustomerServiceDialog(
        CallCustomerServiceDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      CallCustomerServiceDialog_MembersInjector.injectNavigator(instance, providesNavigatorProvider.get());
      return instance;
    }

    private StartInitialFragment injectStartInitialFragment(StartInitialFragment instance) {
      // DoubleCheck.lazy defers creating the injecting factory until first use and then caches it;
      // the SingleCheck provider underneath still yields this child's single instance.
      BaseFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(injectingSavedStateViewModelFactoryProvider));
      StartInitialFragment_MembersInjector.injectTranslate(instance, appComponentImpl.getTranslateProvider.get());
      StartInitialFragment_MembersInjector.injectNavigator(instance, providesNavigatorProvider.get());
      return instance;
    }

    private StartCreateAccountFragment injectStartCreateAccountFragment(
        StartCreateAccountFragment instance) {
      BaseFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(injectingSavedStateViewModelFactoryProvider));
      return instance;
    }

    private StartRegisterUserFragment injectStartRegisterUserFragment(
        StartRegisterUserFragment instance) {
      BaseFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(injectingSavedStateViewModelFactoryProvider));
      // A new register-user presenter per injection, together with the shared client config use
      // case.
      StartRegisterUserFragment_MembersInjector.injectPresenter(instance, startRegisterUserPresenter());
      StartRegisterUserFragment_MembersInjector.injectClientConfigUseCase(instance, appComponentImpl.providesClientConfigUseCaseProvider.get());
      return instance;
    }

    private StartVerifyPhoneNumberFragment injectStartVerifyPhoneNumberFragment(
        StartVerifyPhoneNumberFragment instance) {
      // Fragments whose presenters come from the view-model map receive only the lazy factory.
      BaseFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(injectingSavedStateViewModelFactoryProvider));
      return instance;
    }

    private StartEmailLoginFragment injectStartEmailLoginFragment(StartEmailLoginFragment instance) {
      BaseFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(injectingSavedStateViewModelFactoryProvider));
      return instance;
    }

    private MenuVoucherDialog injectMenuVoucherDialog(MenuVoucherDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      return instance;
    }

    private SelectVoucherDialog injectSelectVoucherDialog(SelectVoucherDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      SelectVoucherDialog_MembersInjector.injectTranslate(instance, appComponentImpl.getTranslateProvider.get());
      return instance;
    }

    private VoucherAvailableDialog injectVoucherAvailableDialog(VoucherAvailableDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      VoucherAvailableDialog_MembersInjector.injectTranslate(instance, appComponentImpl.getTranslateProvider.get());
      return instance;
    }

    private SelectVoucherPaymentDialog injectSelectVoucherPaymentDialog(
        SelectVoucherPaymentDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      SelectVoucherPaymentDialog_MembersInjector.injectTranslate(instance, appComponentImpl.getTranslateProvider.get());
      return instance;
    }

    private AddVoucherDialog injectAddVoucherDialog(AddVoucherDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      AddVoucherDialog_MembersInjector.injectTranslator(instance, appComponentImpl.getTranslateProvider.get());
      return instance;
    }

    private StartLoginFragment injectStartLoginFragment(StartLoginFragment instance) {
      BaseFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(injectingSavedStateViewModelFactoryProvider));
      // Alongside the lazy factory, gets the app-wide user use case.
      StartLoginFragment_MembersInjector.injectUserUseCase(instance, appComponentImpl.providesUserUseCaseProvider.get());
      return instance;
    }

    private StartAddPaymentFragment injectStartAddPaymentFragment(StartAddPaymentFragment instance) {
      BaseFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(injectingSavedStateViewModelFactoryProvider));
      // Alongside the lazy factory, gets the shared client config use case.
      StartAddPaymentFragment_MembersInjector.injectClientConfigUseCase(instance, appComponentImpl.providesClientConfigUseCaseProvider.get());
      return instance;
    }

    private SelectSubProductDialog injectSelectSubProductDialog(SelectSubProductDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      SelectSubProductDialog_MembersInjector.injectClientConfigUseCase(instance, appComponentImpl.providesClientConfigUseCaseProvider.get());
      return instance;
    }

    private CancellationReasonDialog injectCancellationReasonDialog(
        CancellationReasonDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      // Gets both the client config use case and the translator, each the app-wide instance.
      CancellationReasonDialog_MembersInjector.injectClientConfigUseCase(instance, appComponentImpl.providesClientConfigUseCaseProvider.get());
      CancellationReasonDialog_MembersInjector.injectTranslate(instance, appComponentImpl.getTranslateProvider.get());
      return instance;
    }

    private ChangePasswordDialog injectChangePasswordDialog(ChangePasswordDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      // Receives the app-scoped presenter, so every ChangePasswordDialog in any activity shares
      // one presenter instance.
      ChangePasswordDialog_MembersInjector.injectPresenter(instance, appComponentImpl.providesChangePasswordPresenterProvider.get());
      return instance;
    }

    private BookingPriceDetailDialog injectBookingPriceDetailDialog(
        BookingPriceDetailDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      BookingPriceDetailDialog_MembersInjector.injectTranslate(instance, appComponentImpl.getTranslateProvider.get());
      // Receives the app-scoped price detail presenter and the translator; one presenter instance
      // is shared across activities.
      BookingPriceDetailDialog_MembersInjector.injectPresenter(instance, appComponentImpl.provideBookingPriceDetailPresenterProvider.get());
      return instance;
    }

    private TripOptionsDialog injectTripOptionsDialog(TripOptionsDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      // Three app-wide services set in order: trip use case, user use case, translator.
      TripOptionsDialog_MembersInjector.injectTripUseCase(instance, appComponentImpl.tripUseCaseProvider.get());
      TripOptionsDialog_MembersInjector.injectUserUseCase(instance, appComponentImpl.providesUserUseCaseProvider.get());
      TripOptionsDialog_MembersInjector.injectTranslate(instance, appComponentImpl.getTranslateProvider.get());
      return instance;
    }

    private TripEditConfirmationDialog injectTripEditConfirmationDialog(
        TripEditConfirmationDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      TripEditConfirmationDialog_MembersInjector.injectTranslate(instance, appComponentImpl.getTranslateProvider.get());
      return instance;
    }

    private BookingOnboardingUserDetailsFragment injectBookingOnboardingUserDetailsFragment(
        BookingOnboardingUserDetailsFragment instance) {
      BaseFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(injectingSavedStateViewModelFactoryProvider));
      return instance;
    }

    private BasePhoneVerificationFragment injectBasePhoneVerificationFragment(
        BasePhoneVerificationFragment instance) {
      BaseFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(injectingSavedStateViewModelFactoryProvider));
      return instance;
    }

    private BaseTermsConditionFragment injectBaseTermsConditionFragment(
        BaseTermsConditionFragment instance) {
      BaseFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(injectingSavedStateViewModelFactoryProvider));
      return instance;
    }

    private StartSocialLoginAcceptTermsFragment injectStartSocialLoginAcceptTermsFragment(
        StartSocialLoginAcceptTermsFragment instance) {
      BaseFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(injectingSavedStateViewModelFactoryProvider));
      // Three app-wide use cases on top of the lazy factory: search, trip and user.
      StartSocialLoginAcceptTermsFragment_MembersInjector.injectSearchUseCase(instance, appComponentImpl.providesSearchUseCaseProvider.get());
      StartSocialLoginAcceptTermsFragment_MembersInjector.injectTripUseCase(instance, appComponentImpl.tripUseCaseProvider.get());
      StartSocialLoginAcceptTermsFragment_MembersInjector.injectUserUseCase(instance, appComponentImpl.providesUserUseCaseProvider.get());
      return instance;
    }

    private BaseAddEmailFragment injectBaseAddEmailFragment(BaseAddEmailFragment instance) {
      BaseFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(injectingSavedStateViewModelFactoryProvider));
      return instance;
    }

    private StartPickupTutorialFragment injectStartPickupTutorialFragment(
        StartPickupTutorialFragment instance) {
      BaseFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(injectingSavedStateViewModelFactoryProvider));
      // Alongside the lazy factory, gets the app repository.
      StartPickupTutorialFragment_MembersInjector.injectAppRepository(instance, appComponentImpl.providesAppRepositoryProvider.get());
      return instance;
    }

    private LogoutAddPasswordFragment injectLogoutAddPasswordFragment(
        LogoutAddPasswordFragment instance) {
      BaseFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(injectingSavedStateViewModelFactoryProvider));
      return instance;
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(injectingSavedStateViewModelFactoryProvider));
      return instance;
    }

    private AllowLocationServicesDialog injectAllowLocationServicesDialog(
        AllowLocationServicesDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      // Receives the app-wide location service, the same instance the booking container uses.
      AllowLocationServicesDialog_MembersInjector.injectLocationService(instance, appComponentImpl.providesLocationProvider.get());
      return instance;
    }

    private BaseDialogFragment injectBaseDialogFragment(BaseDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      return instance;
    }

    private MenuTripsFragment injectMenuTripsFragment(MenuTripsFragment instance) {
      BaseFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(injectingSavedStateViewModelFactoryProvider));
      MenuTripsFragment_MembersInjector.injectTranslate(instance, appComponentImpl.getTranslateProvider.get());
      return instance;
    }

    private CampaignAddEmailFragment injectCampaignAddEmailFragment(CampaignAddEmailFragment instance) {
      BaseFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(injectingSavedStateViewModelFactoryProvider));
      CampaignAddEmailFragment_MembersInjector.injectAppRepository(instance, appComponentImpl.providesAppRepositoryProvider.get());
      return instance;
    }

    private TripEtaInfoDialog injectTripEtaInfoDialog(TripEtaInfoDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      // Translator only, beyond the view-model factory.
      TripEtaInfoDialog_MembersInjector.injectTranslate(instance, appComponentImpl.getTranslateProvider.get());
      return instance;
    }

    private SignOutDialog injectSignOutDialog(SignOutDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      // Gets the login use case, user use case and credential provider, all app-wide, so signing
      // out acts on the same instances the HTTP clients use.
      SignOutDialog_MembersInjector.injectLoginUseCase(instance, appComponentImpl.providesLoginUseCaseProvider.get());
      SignOutDialog_MembersInjector.injectUserUseCase(instance, appComponentImpl.providesUserUseCaseProvider.get());
      SignOutDialog_MembersInjector.injectUserCredentialProvider(instance, appComponentImpl.giveMeCoreAuthenticationProvider.get());
      return instance;
    }

    private MenuTripDetailFragment injectMenuTripDetailFragment(MenuTripDetailFragment instance) {
      BaseFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(injectingSavedStateViewModelFactoryProvider));
      // Translator only, beyond the lazy factory; the detail presenter itself comes from the
      // view-model map.
      MenuTripDetailFragment_MembersInjector.injectTranslate(instance, appComponentImpl.getTranslateProvider.get());
      return instance;
    }

    private AddVoucherFragment injectAddVoucherFragment(AddVoucherFragment instance) {
      BaseFragment_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(injectingSavedStateViewModelFactoryProvider));
      AddVoucherFragment_MembersInjector.injectTranslator(instance, appComponentImpl.getTranslateProvider.get());
      return instance;
    }

    private MenuMapDialog injectMenuMapDialog(MenuMapDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      // A new map presenter per injection, over the shared trip use case.
      MenuMapDialog_MembersInjector.injectPresenter(instance, menuMapPresenter());
      return instance;
    }

    private DeleteAccountDialog injectDeleteAccountDialog(DeleteAccountDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      // Receives the core API interface directly rather than the combined client API.
      DeleteAccountDialog_MembersInjector.injectCoreApiClientInterface(instance, appComponentImpl.provideCoreApiClientInterfaceProvider.get());
      return instance;
    }

    private PaymentRemovalDialog injectPaymentRemovalDialog(PaymentRemovalDialog instance) {
      BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
      // Receives the activity-scoped payment-removal presenter, shared within this child.
      PaymentRemovalDialog_MembersInjector.injectPresenter(instance, paymentRemovalPresenterProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Only the lazy view-model factory; the splash presenter comes from the view-model map.
      BaseActivity_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(injectingSavedStateViewModelFactoryProvider));
      return instance;
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      BaseActivity_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(injectingSavedStateViewModelFactoryProvider));
      // Receives the activity-scoped search presenter and the app-wide translator.
      SearchActivity_MembersInjector.injectPresenter(instance, searchActivityPresenterProvider.get());
      SearchActivity_MembersInjector.injectTranslate(instance, appComponentImpl.getTranslateProvider.get());
      return instance;
    }

    private SocialLoginActivity injectSocialLoginActivity(SocialLoginActivity instance) {
      BaseActivity_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(injectingSavedStateViewModelFactoryProvider));
      // Login use case, client API and credential provider, all app-wide.
      SocialLoginActivity_MembersInjector.injectLoginUseCase(instance, appComponentImpl.providesLoginUseCaseProvider.get());
      SocialLoginActivity_MembersInjector.injectClientApi(instance, appComponentImpl.giveMeApiClientProvider.get());
      SocialLoginActivity_MembersInjector.injectUserCredentialProvider(instance, appComponentImpl.giveMeCoreAuthenticationProvider.get());
      return instance;
    }

    private BookingFlowActivity injectBookingFlowActivity(BookingFlowActivity instance) {
      BaseActivity_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(injectingSavedStateViewModelFactoryProvider));
      BookingFlowActivity_MembersInjector.injectUserUseCase(instance, appComponentImpl.providesUserUseCaseProvider.get());
      return instance;
    }

    private StartActivity injectStartActivity(StartActivity instance) {
      BaseActivity_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(injectingSavedStateViewModelFactoryProvider));
      // Three app-wide services set in order: app repository, login use case, user use case.
      StartActivity_MembersInjector.injectAppRepository(instance, appComponentImpl.providesAppRepositoryProvider.get());
      StartActivity_MembersInjector.injectLoginUseCase(instance, appComponentImpl.providesLoginUseCaseProvider.get());
      StartActivity_MembersInjector.injectUserUseCase(instance, appComponentImpl.providesUserUseCaseProvider.get());
      return instance;
    }

    private RatingActivity injectRatingActivity(RatingActivity instance) {
      BaseActivity_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(injectingSavedStateViewModelFactoryProvider));
      // A new rating presenter per injection, built from four parent singletons.
      RatingActivity_MembersInjector.injectPresenter(instance, ratingPresenter());
      return instance;
    }

    private BookingOnboardingActivity injectBookingOnboardingActivity(
        BookingOnboardingActivity instance) {
      BaseActivity_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(injectingSavedStateViewModelFactoryProvider));
      return instance;
    }

    private LogoutActivity injectLogoutActivity(LogoutActivity instance) {
      BaseActivity_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(injectingSavedStateViewModelFactoryProvider));
      // Same three services as SignOutDialog, set in a different order.
      LogoutActivity_MembersInjector.injectUserUseCase(instance, appComponentImpl.providesUserUseCaseProvider.get());
      LogoutActivity_MembersInjector.injectLoginUseCase(instance, appComponentImpl.providesLoginUseCaseProvider.get());
      LogoutActivity_MembersInjector.injectUserCredentialProvider(instance, appComponentImpl.giveMeCoreAuthenticationProvider.get());
      return instance;
    }

    private AddPaymentEmailActivity injectAddPaymentEmailActivity(
        AddPaymentEmailActivity instance) {
      BaseActivity_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(injectingSavedStateViewModelFactoryProvider));
      return instance;
    }

    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(injectingSavedStateViewModelFactoryProvider));
      return instance;
    }

    private CampaignFlowActivity injectCampaignFlowActivity(CampaignFlowActivity instance) {
      BaseActivity_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(injectingSavedStateViewModelFactoryProvider));
      // User use case and app repository, both app-wide.
      CampaignFlowActivity_MembersInjector.injectUserUseCase(instance, appComponentImpl.providesUserUseCaseProvider.get());
      CampaignFlowActivity_MembersInjector.injectAppRepository(instance, appComponentImpl.providesAppRepositoryProvider.get());
      return instance;
    }

    private BraintreeActivity injectBraintreeActivity(BraintreeActivity instance) {
      BaseActivity_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(injectingSavedStateViewModelFactoryProvider));
      BraintreeActivity_MembersInjector.injectPaymentUseCase(instance, appComponentImpl.providesPaymentUseCaseProvider.get());
      // Mixes app-wide payment, user and client config use cases with the activity-scoped use case
      // also consumed by create-booking.
      BraintreeActivity_MembersInjector.injectBraintreeUseCase(instance, providesBraintreeUseCaseProvider.get());
      BraintreeActivity_MembersInjector.injectUserUseCase(instance, appComponentImpl.providesUserUseCaseProvider.get());
      BraintreeActivity_MembersInjector.injectClientConfigUseCase(instance, appComponentImpl.providesClientConfigUseCaseProvider.get());
      return instance;
    }

    private CancelTripActivity injectCancelTripActivity(CancelTripActivity instance) {
      BaseActivity_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(injectingSavedStateViewModelFactoryProvider));
      return instance;
    }

    private DeleteAccountInPendingActivity injectDeleteAccountInPendingActivity(
        DeleteAccountInPendingActivity instance) {
      BaseActivity_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(injectingSavedStateViewModelFactoryProvider));
      // Login use case only, beyond the lazy factory.
      DeleteAccountInPendingActivity_MembersInjector.injectLoginUseCase(instance, appComponentImpl.providesLoginUseCaseProvider.get());
      return instance;
    }

    /**
     * Receives twenty-five dependencies and no view-model factory. All but three are parent
     * singletons: the navigator and create-booking use case come from this child, and the
     * onboarding use case is built fresh by bookingOnboardingUseCase(), so each container gets its
     * own.
     */
    private BookingUseCaseContainer injectBookingUseCaseContainer(
        BookingUseCaseContainer instance) {
      BookingUseCaseContainer_MembersInjector.injectLocationUseCase(instance, appComponentImpl.providesLocationUseCaseProvider.get());
      BookingUseCaseContainer_MembersInjector.injectTripCalculationRepository(instance, appComponentImpl.providesTripCalculationProvider.get());
      BookingUseCaseContainer_MembersInjector.injectBookingCardConfirmListItemViewFactory(instance, appComponentImpl.providesConfirmBookingListItemViewFactoryProvider.get());
      BookingUseCaseContainer_MembersInjector.injectBookingCardDetailsListItemViewFactory(instance, appComponentImpl.providesDetailsListItemViewFactoryProvider.get());
      BookingUseCaseContainer_MembersInjector.injectBookingLocationResourceFactory(instance, appComponentImpl.bookingLocationResourceFactoryProvider.get());
      BookingUseCaseContainer_MembersInjector.injectTranslate(instance, appComponentImpl.getTranslateProvider.get());
      BookingUseCaseContainer_MembersInjector.injectLandavikClientConfig(instance, appComponentImpl.providesClientConfigUseCaseProvider.get());
      BookingUseCaseContainer_MembersInjector.injectPaymentsProvider(instance, appComponentImpl.getPaymentMethodsProvider.get());
      BookingUseCaseContainer_MembersInjector.injectCustomFieldsUseCase(instance, appComponentImpl.getRequiredPaymentInfoUseCaseProvider.get());
      // The setter named for a dialog receives the car-options use case.
      BookingUseCaseContainer_MembersInjector.injectCarOptionsDialog(instance, appComponentImpl.providesCarOptionsUseCaseProvider.get());
      BookingUseCaseContainer_MembersInjector.injectTripUseCase(instance, appComponentImpl.tripUseCaseProvider.get());
      // Activity-scoped, so containers injected by the same child share one create-booking use
      // case.
      BookingUseCaseContainer_MembersInjector.injectCreateBookingUseCase(instance, providesCreateBookingUseCaseProvider.get());
      BookingUseCaseContainer_MembersInjector.injectLoginUseCase(instance, appComponentImpl.providesLoginUseCaseProvider.get());
      BookingUseCaseContainer_MembersInjector.injectAppConfig(instance, appComponentImpl.providesAppConfigProvider.get());
      BookingUseCaseContainer_MembersInjector.injectUserUseCase(instance, appComponentImpl.providesUserUseCaseProvider.get());
      BookingUseCaseContainer_MembersInjector.injectAppRepository(instance, appComponentImpl.providesAppRepositoryProvider.get());
      BookingUseCaseContainer_MembersInjector.injectPaymentUseCase(instance, appComponentImpl.providesPaymentUseCaseProvider.get());
      BookingUseCaseContainer_MembersInjector.injectDiscountUseCase(instance, appComponentImpl.providesDiscountUseCaseProvider.get());
      BookingUseCaseContainer_MembersInjector.injectClientApi(instance, appComponentImpl.giveMeApiClientProvider.get());
      BookingUseCaseContainer_MembersInjector.injectNavigator(instance, providesNavigatorProvider.get());
      BookingUseCaseContainer_MembersInjector.injectSearchUseCase(instance, appComponentImpl.providesSearchUseCaseProvider.get());
      BookingUseCaseContainer_MembersInjector.injectRegionDataUseCase(instance, appComponentImpl.providesFleetUseCaseProvider.get());
      BookingUseCaseContainer_MembersInjector.injectVoucherUseCase(instance, appComponentImpl.providesVoucherUseCaseProvider.get());
      // Calls the parent helper instead of a provider, so a new onboarding use case is built for
      // every container injected.
      BookingUseCaseContainer_MembersInjector.injectBookingOnboardingUseCase(instance, appComponentImpl.bookingOnboardingUseCase());
      BookingUseCaseContainer_MembersInjector.injectLocationService(instance, appComponentImpl.providesLocationProvider.get());
      return instance;
    }
  }
}
