/*
 * Fills every @Inject field of a BookingUseCaseContainer from javax.inject Providers, one Provider
 * per field. The constructor, or create, takes the Providers in a fixed order and keeps them.
 * injectMembers then asks each Provider for a value and passes it to a static setter that writes
 * the container's package-private field directly. The static setters can also be called alone to
 * set a single field, which works only because this class sits in the container's package. Each
 * injectMembers call asks the Providers again, so whether two containers share an instance depends
 * on how each Provider was bound.
 */
package com.landavik.booking;

import com.landavik.application.AppConfig;
import com.landavik.application.AppRepository;
import com.landavik.booking.onboarding.BookingOnboardingUseCase;
import com.landavik.booking.repository.TripCalculationRepository;
import com.landavik.booking.usecases.CreateBookingUseCase;
import com.landavik.content.booking.SearchUseCase;
import com.landavik.content.booking.base.BookingLocationResourceFactory;
import com.landavik.content.booking.details.list.item.BookingCardConfirmListItemViewFactory;
import com.landavik.content.booking.details.list.item.BookingCardDetailsListItemViewFactory;
import com.landavik.content.location.LocationUseCase;
import com.landavik.discount.usecase.DiscountUseCase;
import com.landavik.fleet.RegionDataUseCase;
import com.landavik.location.LocationService;
import com.landavik.login.LoginUseCase;
import com.landavik.navigation.Navigator;
import com.landavik.network.ClientApi;
import com.landavik.payment.CustomFieldsUseCase;
import com.landavik.payment.PaymentUseCase;
import com.landavik.payment.PaymentsProvider;
import com.landavik.trips.TripUseCase;
import com.landavik.user.UserUseCase;
import com.landavik.util.Translate;
import com.landavik.vouchers.usecase.VoucherUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so code holding it as
 * MembersInjector<BookingUseCaseContainer> can fill a container that was built elsewhere with new.
 */
public final class BookingUseCaseContainer_MembersInjector implements MembersInjector<BookingUseCaseContainer> {
  /**
   * Each Provider field is final and set once in the constructor. The Provider is kept rather than
   * its value, so nothing is fetched until injectMembers runs.
   */
  private final Provider<LocationUseCase> locationUseCaseProvider;

  private final Provider<TripCalculationRepository> tripCalculationRepositoryProvider;

  private final Provider<BookingCardConfirmListItemViewFactory> bookingCardConfirmListItemViewFactoryProvider;

  private final Provider<BookingCardDetailsListItemViewFactory> bookingCardDetailsListItemViewFactoryProvider;

  private final Provider<BookingLocationResourceFactory> bookingLocationResourceFactoryProvider;

  /**
   * Supplies the value written into translate, which the container returns from getTranslator.
   */
  private final Provider<Translate> translateProvider;

  /**
   * Supplies the ClientConfigUseCase written into the container's landavikClientConfig field.
   */
  private final Provider<ClientConfigUseCase> landavikClientConfigProvider;

  private final Provider<PaymentsProvider> paymentsProviderProvider;

  private final Provider<CustomFieldsUseCase> customFieldsUseCaseProvider;

  /**
   * Supplies the CarOptionsUseCase written into the field named carOptionsDialog, the one
   * getCarOptionsUseCase returns.
   */
  private final Provider<CarOptionsUseCase> carOptionsDialogProvider;

  private final Provider<TripUseCase> tripUseCaseProvider;

  private final Provider<CreateBookingUseCase> createBookingUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<DiscountUseCase> discountUseCaseProvider;

  private final Provider<ClientApi> clientApiProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<RegionDataUseCase> regionDataUseCaseProvider;

  private final Provider<VoucherUseCase> voucherUseCaseProvider;

  private final Provider<BookingOnboardingUseCase> bookingOnboardingUseCaseProvider;

  /**
   * Last of the twenty-five Providers; the constructor, create and injectMembers all list them in
   * this same order.
   */
  private final Provider<LocationService> locationServiceProvider;

  /**
   * Each parameter has a different Provider type, so passing them in the wrong order fails to
   * compile instead of filling the wrong field. No argument is checked for null: a null Provider
   * is stored and fails with a NullPointerException only when injectMembers calls get on it.
   */
  public BookingUseCaseContainer_MembersInjector(Provider<LocationUseCase> locationUseCaseProvider, Provider<TripCalculationRepository> tripCalculationRepositoryProvider, Provider<BookingCardConfirmListItemViewFactory> bookingCardConfirmListItemViewFactoryProvider, Provider<BookingCardDetailsListItemViewFactory> bookingCardDetailsListItemViewFactoryProvider, Provider<BookingLocationResourceFactory> bookingLocationResourceFactoryProvider, Provider<Translate> translateProvider, Provider<ClientConfigUseCase> landavikClientConfigProvider, Provider<PaymentsProvider> paymentsProviderProvider, Provider<CustomFieldsUseCase> customFieldsUseCaseProvider, Provider<CarOptionsUseCase> carOptionsDialogProvider, Provider<TripUseCase> tripUseCaseProvider, Provider<CreateBookingUseCase> createBookingUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<AppConfig> appConfigProvider, Provider<UserUseCase> userUseCaseProvider, Provider<AppRepository> appRepositoryProvider, Provider<PaymentUseCase> paymentUseCaseProvider, Provider<DiscountUseCase> discountUseCaseProvider, Provider<ClientApi> clientApiProvider, Provider<Navigator> navigatorProvider, Provider<SearchUseCase> searchUseCaseProvider, Provider<RegionDataUseCase> regionDataUseCaseProvider, Provider<VoucherUseCase> voucherUseCaseProvider, Provider<BookingOnboardingUseCase> bookingOnboardingUseCaseProvider, Provider<LocationService> locationServiceProvider) {
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.tripCalculationRepositoryProvider = tripCalculationRepositoryProvider;
    this.bookingCardConfirmListItemViewFactoryProvider = bookingCardConfirmListItemViewFactoryProvider;
    this.bookingCardDetailsListItemViewFactoryProvider = bookingCardDetailsListItemViewFactoryProvider;
    this.bookingLocationResourceFactoryProvider = bookingLocationResourceFactoryProvider;
    this.translateProvider = translateProvider;
    this.landavikClientConfigProvider = landavikClientConfigProvider;
    this.paymentsProviderProvider = paymentsProviderProvider;
    this.customFieldsUseCaseProvider = customFieldsUseCaseProvider;
    this.carOptionsDialogProvider = carOptionsDialogProvider;
    this.tripUseCaseProvider = tripUseCaseProvider;
    this.createBookingUseCaseProvider = createBookingUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.discountUseCaseProvider = discountUseCaseProvider;
    this.clientApiProvider = clientApiProvider;
    this.navigatorProvider = navigatorProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.regionDataUseCaseProvider = regionDataUseCaseProvider;
    this.voucherUseCaseProvider = voucherUseCaseProvider;
    this.bookingOnboardingUseCaseProvider = bookingOnboardingUseCaseProvider;
    // After the constructor all twenty-five fields are set and never change, so one injector can
    // fill any number of containers.
    this.locationServiceProvider = locationServiceProvider;
  }

  /**
   * Static factory that only forwards its arguments, unchanged and in the same order, to the
   * constructor. It returns the MembersInjector interface type, so callers do not depend on this
   * class.
   */
  public static MembersInjector<BookingUseCaseContainer> create(Provider<LocationUseCase> locationUseCaseProvider, Provider<TripCalculationRepository> tripCalculationRepositoryProvider, Provider<BookingCardConfirmListItemViewFactory> bookingCardConfirmListItemViewFactoryProvider, Provider<BookingCardDetailsListItemViewFactory> bookingCardDetailsListItemViewFactoryProvider, Provider<BookingLocationResourceFactory> bookingLocationResourceFactoryProvider, Provider<Translate> translateProvider, Provider<ClientConfigUseCase> landavikClientConfigProvider, Provider<PaymentsProvider> paymentsProviderProvider, Provider<CustomFieldsUseCase> customFieldsUseCaseProvider, Provider<CarOptionsUseCase> carOptionsDialogProvider, Provider<TripUseCase> tripUseCaseProvider, Provider<CreateBookingUseCase> createBookingUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<AppConfig> appConfigProvider, Provider<UserUseCase> userUseCaseProvider, Provider<AppRepository> appRepositoryProvider, Provider<PaymentUseCase> paymentUseCaseProvider, Provider<DiscountUseCase> discountUseCaseProvider, Provider<ClientApi> clientApiProvider, Provider<Navigator> navigatorProvider, Provider<SearchUseCase> searchUseCaseProvider, Provider<RegionDataUseCase> regionDataUseCaseProvider, Provider<VoucherUseCase> voucherUseCaseProvider, Provider<BookingOnboardingUseCase> bookingOnboardingUseCaseProvider, Provider<LocationService> locationServiceProvider) {
    // Builds a new injector on each call. Two injectors made from the same Providers behave the
    // same, since they keep no state beyond those Providers.
    return new BookingUseCaseContainer_MembersInjector(locationUseCaseProvider, tripCalculationRepositoryProvider, bookingCardConfirmListItemViewFactoryProvider, bookingCardDetailsListItemViewFactoryProvider, bookingLocationResourceFactoryProvider, translateProvider, landavikClientConfigProvider, paymentsProviderProvider, customFieldsUseCaseProvider, carOptionsDialogProvider, tripUseCaseProvider, createBookingUseCaseProvider, loginUseCaseProvider, appConfigProvider, userUseCaseProvider, appRepositoryProvider, paymentUseCaseProvider, discountUseCaseProvider, clientApiProvider, navigatorProvider, searchUseCaseProvider, regionDataUseCaseProvider, voucherUseCaseProvider, bookingOnboardingUseCaseProvider, locationServiceProvider);
  }

  /**
   * Asks each Provider once per call and writes the result into the matching field, one field at a
   * time in declaration order. No setter reads another field, so the order has no effect on the
   * result. If a Provider's get throws, the fields before it stay written and the ones after it
   * keep their previous values, which is null on a fresh container. A null returned by a Provider
   * is stored as is.
   */
  @Override
  public void injectMembers(BookingUseCaseContainer instance) {
    // instance is not checked for null. A null container fails with a NullPointerException inside
    // injectLocationUseCase, after locationUseCaseProvider.get() has already run.
    injectLocationUseCase(instance, locationUseCaseProvider.get());
    injectTripCalculationRepository(instance, tripCalculationRepositoryProvider.get());
    injectBookingCardConfirmListItemViewFactory(instance, bookingCardConfirmListItemViewFactoryProvider.get());
    injectBookingCardDetailsListItemViewFactory(instance, bookingCardDetailsListItemViewFactoryProvider.get());
    injectBookingLocationResourceFactory(instance, bookingLocationResourceFactoryProvider.get());
    injectTranslate(instance, translateProvider.get());
    // The setter is named after the field landavikClientConfig, not after the ClientConfigUseCase
    // type.
    injectLandavikClientConfig(instance, landavikClientConfigProvider.get());
    injectPaymentsProvider(instance, paymentsProviderProvider.get());
    injectCustomFieldsUseCase(instance, customFieldsUseCaseProvider.get());
    // Likewise named after the field carOptionsDialog, though it carries a CarOptionsUseCase.
    injectCarOptionsDialog(instance, carOptionsDialogProvider.get());
    injectTripUseCase(instance, tripUseCaseProvider.get());
    injectCreateBookingUseCase(instance, createBookingUseCaseProvider.get());
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectUserUseCase(instance, userUseCaseProvider.get());
    injectAppRepository(instance, appRepositoryProvider.get());
    injectPaymentUseCase(instance, paymentUseCaseProvider.get());
    injectDiscountUseCase(instance, discountUseCaseProvider.get());
    injectClientApi(instance, clientApiProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectSearchUseCase(instance, searchUseCaseProvider.get());
    injectRegionDataUseCase(instance, regionDataUseCaseProvider.get());
    injectVoucherUseCase(instance, voucherUseCaseProvider.get());
    injectBookingOnboardingUseCase(instance, bookingOnboardingUseCaseProvider.get());
    // After this last write every @Inject field of the container holds what its Provider returned,
    // so the container's getters are usable.
    injectLocationService(instance, locationServiceProvider.get());
  }

  /**
   * Each static setter assigns one field with no check and no side effect. Calling one alone
   * replaces just that field and leaves the other twenty-four as they were.
   */
  public static void injectLocationUseCase(BookingUseCaseContainer instance, LocationUseCase locationUseCase) {
    instance.locationUseCase = locationUseCase;
  }

  public static void injectTripCalculationRepository(BookingUseCaseContainer instance, TripCalculationRepository tripCalculationRepository) {
    instance.tripCalculationRepository = tripCalculationRepository;
  }

  public static void injectBookingCardConfirmListItemViewFactory(BookingUseCaseContainer instance, BookingCardConfirmListItemViewFactory bookingCardConfirmListItemViewFactory) {
    instance.bookingCardConfirmListItemViewFactory = bookingCardConfirmListItemViewFactory;
  }

  public static void injectBookingCardDetailsListItemViewFactory(BookingUseCaseContainer instance, BookingCardDetailsListItemViewFactory bookingCardDetailsListItemViewFactory) {
    instance.bookingCardDetailsListItemViewFactory = bookingCardDetailsListItemViewFactory;
  }

  public static void injectBookingLocationResourceFactory(BookingUseCaseContainer instance, BookingLocationResourceFactory bookingLocationResourceFactory) {
    instance.bookingLocationResourceFactory = bookingLocationResourceFactory;
  }

  public static void injectTranslate(BookingUseCaseContainer instance, Translate translate) {
    instance.translate = translate;
  }

  /**
   * Writes landavikClientConfig, which the container hands out through getClientConfigUseCase.
   */
  public static void injectLandavikClientConfig(BookingUseCaseContainer instance, ClientConfigUseCase landavikClientConfig) {
    instance.landavikClientConfig = landavikClientConfig;
  }

  public static void injectPaymentsProvider(BookingUseCaseContainer instance, PaymentsProvider paymentsProvider) {
    instance.paymentsProvider = paymentsProvider;
  }

  public static void injectCustomFieldsUseCase(BookingUseCaseContainer instance, CustomFieldsUseCase customFieldsUseCase) {
    instance.customFieldsUseCase = customFieldsUseCase;
  }

  /**
   * Writes carOptionsDialog, which the container hands out through getCarOptionsUseCase. Because
   * that object's selected set is mutable, replacing it here means later readers of this container
   * no longer see options ticked on the old instance.
   */
  public static void injectCarOptionsDialog(BookingUseCaseContainer instance, CarOptionsUseCase carOptionsDialog) {
    instance.carOptionsDialog = carOptionsDialog;
  }

  public static void injectTripUseCase(BookingUseCaseContainer instance, TripUseCase tripUseCase) {
    instance.tripUseCase = tripUseCase;
  }

  public static void injectCreateBookingUseCase(BookingUseCaseContainer instance, CreateBookingUseCase createBookingUseCase) {
    instance.createBookingUseCase = createBookingUseCase;
  }

  public static void injectLoginUseCase(BookingUseCaseContainer instance, LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  public static void injectAppConfig(BookingUseCaseContainer instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectUserUseCase(BookingUseCaseContainer instance, UserUseCase userUseCase) {
    instance.userUseCase = userUseCase;
  }

  public static void injectAppRepository(BookingUseCaseContainer instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }

  public static void injectPaymentUseCase(BookingUseCaseContainer instance, PaymentUseCase paymentUseCase) {
    instance.paymentUseCase = paymentUseCase;
  }

  public static void injectDiscountUseCase(BookingUseCaseContainer instance, DiscountUseCase discountUseCase) {
    instance.discountUseCase = discountUseCase;
  }

  public static void injectClientApi(BookingUseCaseContainer instance, ClientApi clientApi) {
    instance.clientApi = clientApi;
  }

  /**
   * Writes navigator, which getNavigator returns. The value is not checked, so a Provider that
   * returns null leaves getNavigator returning null.
   */
  public static void injectNavigator(BookingUseCaseContainer instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectSearchUseCase(BookingUseCaseContainer instance, SearchUseCase searchUseCase) {
    instance.searchUseCase = searchUseCase;
  }

  public static void injectRegionDataUseCase(BookingUseCaseContainer instance, RegionDataUseCase regionDataUseCase) {
    instance.regionDataUseCase = regionDataUseCase;
  }

  public static void injectVoucherUseCase(BookingUseCaseContainer instance, VoucherUseCase voucherUseCase) {
    instance.voucherUseCase = voucherUseCase;
  }

  public static void injectBookingOnboardingUseCase(BookingUseCaseContainer instance, BookingOnboardingUseCase bookingOnboardingUseCase) {
    instance.bookingOnboardingUseCase = bookingOnboardingUseCase;
  }

  /**
   * Last setter. Like the others it overwrites any value already in the field, so injecting a
   * container twice replaces all twenty-five fields.
   */
  public static void injectLocationService(BookingUseCaseContainer instance, LocationService locationService) {
    instance.locationService = locationService;
  }
}
