/*
 * Holds the booking screen's shared use cases and services in one object, so a presenter can take
 * this container instead of having each service injected separately. The @Inject fields start as
 * null and are filled only when inject hands this instance to the activity component. The getters
 * then hand out those same instances, so every presenter given this container works on the same
 * objects. Call inject once before any getter; a getter called earlier returns null.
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
import com.landavik.di.components.ActivityComponent;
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

import javax.annotation.Nonnull;
import javax.inject.Inject;

/**
 * The use cases the booking screen's presenters work with, injected from the screen's activity
 * component.
 */
public class BookingUseCaseContainer {

    /**
     * Field injection cannot write private fields, so these stay package-private, and other code
     * in this package can also read them directly.
     */
    @Inject
    LocationUseCase locationUseCase;
    @Inject
    TripCalculationRepository tripCalculationRepository;
    @Inject
    BookingCardConfirmListItemViewFactory bookingCardConfirmListItemViewFactory;
    @Inject
    BookingCardDetailsListItemViewFactory bookingCardDetailsListItemViewFactory;
    @Inject
    BookingLocationResourceFactory bookingLocationResourceFactory;
    @Inject
    Translate translate;
    /**
     * Read through getClientConfigUseCase; the field keeps the name landavikClientConfig, so
     * search for both when tracing uses.
     */
    @Inject
    ClientConfigUseCase landavikClientConfig;
    @Inject
    PaymentsProvider paymentsProvider;
    @Inject
    CustomFieldsUseCase customFieldsUseCase;
    @Inject
    CarOptionsUseCase carOptionsDialog;
    @Inject
    TripUseCase tripUseCase;
    @Inject
    CreateBookingUseCase createBookingUseCase;
    @Inject
    LoginUseCase loginUseCase;
    @Inject
    AppConfig appConfig;
    @Inject
    UserUseCase userUseCase;
    @Inject
    AppRepository appRepository;
    @Inject
    PaymentUseCase paymentUseCase;
    @Inject
    DiscountUseCase discountUseCase;
    @Inject
    ClientApi clientApi;
    @Inject
    Navigator navigator;
    @Inject
    SearchUseCase searchUseCase;
    @Inject
    RegionDataUseCase regionDataUseCase;
    @Inject
    VoucherUseCase voucherUseCase;
    @Inject
    BookingOnboardingUseCase bookingOnboardingUseCase;
    @Inject
    LocationService locationService;

    /**
     * Must run before any getter. Calling it again overwrites every field with what the component
     * supplies then, while references already taken from the getters keep the old instances.
     */
    public void inject(@Nonnull ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public LocationUseCase getLocationUseCase() {
        return locationUseCase;
    }

    public TripUseCase getTripUseCase() {
        return tripUseCase;
    }

    public PaymentUseCase getPaymentUseCase() {
        return paymentUseCase;
    }

    public LocationService getLocationService() {
        return locationService;
    }

    public Navigator getNavigator() {
        return navigator;
    }

    public ClientConfigUseCase getClientConfigUseCase() {
        return landavikClientConfig;
    }

    public Translate getTranslator() {
        return translate;
    }

    public RegionDataUseCase getRegionDataUseCase() {
        return regionDataUseCase;
    }

    public VoucherUseCase getVoucherUseCase() {
        return voucherUseCase;
    }

    public TripCalculationRepository getTripCalculationRepository() {
        return tripCalculationRepository;
    }

    public ClientApi getClientApi() {
        return clientApi;
    }

    public UserUseCase getUserUseCase() {
        return userUseCase;
    }

    public BookingOnboardingUseCase getBookingOnboardingUseCase() {
        return bookingOnboardingUseCase;
    }

    public AppRepository getAppRepository() {
        return appRepository;
    }

    public PaymentsProvider getPaymentsProvider() {
        return paymentsProvider;
    }

    /**
     * Returns the field named carOptionsDialog. Its selected set is mutable, so options ticked
     * through it are seen by everyone holding this same instance.
     */
    public CarOptionsUseCase getCarOptionsUseCase() {
        return carOptionsDialog;
    }
}
