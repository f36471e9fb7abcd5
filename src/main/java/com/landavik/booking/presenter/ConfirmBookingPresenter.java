/*
 * Drives the confirm-booking screen around the shared FORM order and the BookingFlow singleton. On
 * activation it fills FORM when needed, marks the route and prices it through
 * TripCalculationRepository, whose event comes back to the Handler methods here. onResult stores
 * the price and times in FORM and rebuilds the booking card. Each row opens a dialog whose result
 * writes FORM and then either reprices or redraws. The action button runs the onboarding check,
 * then creates or updates the booking through the client API, moves BookingFlow's state, and
 * retries after 3-D Secure verification when the card asks for it.
 */
package com.landavik.booking.presenter;

import com.landavik.R;
import com.landavik.analytics.AnalyticsManager;
import com.landavik.api.entity.Missing3dAuthentication;
import com.landavik.booking.BookingError;
import com.landavik.booking.BookingLocation;
import com.landavik.booking.BookingOrder;
import com.landavik.booking.BookingPrice;
import com.landavik.booking.BookingTime;
import com.landavik.booking.BookingTimeType;
import com.landavik.booking.ImmutableBookingOrder;
import com.landavik.booking.ContactInfo;
import com.landavik.booking.MessageData;
import com.landavik.booking.PresetBookingData;
import com.landavik.booking.repository.TripCalculationRepository;
import com.landavik.content.booking.SearchActivity;
import com.landavik.models.address.StreetLocationAddress;
import com.landavik.booking.TripCalculation;
import com.landavik.booking.TripCalculationEvent;
import com.landavik.booking.flowstate.BookingFlow;
import com.landavik.booking.form.FORM;
import com.landavik.booking.interfaces.AnimatableBookingComponent;
import com.landavik.booking.models.Booking;
import com.landavik.booking.onboarding.BookingOnboardingUseCase;
import com.landavik.booking.trip.TripId;
import com.landavik.booking.ui_components.MapButton;
import com.landavik.content.booking.details.list.item.DetailListItem;
import com.landavik.content.booking.details.list.item.DetailSimpleListItem;
import com.landavik.content.booking.dialog.SelectPaymentDialog;
import com.landavik.content.booking.dialog.CarOptionResources;
import com.landavik.content.booking.dialog.SelectOptionDialog;
import com.landavik.content.booking.dialog.CarOptionsDialog;
import com.landavik.fleet.BookingOption;
import com.landavik.fleet.BookingOptionCreator;
import com.landavik.fleet.OptionType;
import com.landavik.content.booking.dialog.FlightNumberDialog;
import com.landavik.content.booking.dialog.CustomFieldsDialog;
import com.landavik.booking.CustomField;
import java.util.HashMap;
import java.util.Map;
import com.landavik.content.booking.dialog.EditTravellerDialog;
import com.landavik.content.booking.dialog.MessageToDriverDialog;
import com.landavik.content.booking.dialog.SelectTravellerDialog;
import com.landavik.content.booking.dialog.SelectPassengerOptionDialog;
import com.landavik.content.booking.dialog.SelectSubProductDialog;
import com.landavik.api.config.PassengerOption;
import com.landavik.booking.trip.TripAttribute;
import com.landavik.fleet.Fleet;
import com.landavik.fleet.Product;
import com.landavik.fleet.SubProduct;
import com.landavik.fleet.SubProductType;
import com.landavik.user.ClientConfigEntity;
import android.os.Bundle;
import com.landavik.content.dialog.BaseDialogFragment;
import com.landavik.error.Inform;
import com.landavik.models.address.StreetLocation;
import com.landavik.payment.Payment;
import com.landavik.payment.PaymentProviderSettings;
import com.landavik.payment.braintree.BraintreeActivity;
import com.landavik.payment.model.PaymentDisplayModel;
import com.landavik.resource.StringKey;
import com.landavik.trips.TripUseCase;
import com.landavik.user.UserEntity;
import com.landavik.util.BookingPriceFormatter;
import com.landavik.util.Translate;
import com.landavik.vouchers.Voucher;
import com.landavik.vouchers.dialogs.SelectVoucherDialog;
import com.landavik.vouchers.dialogs.VoucherAvailableDialog;
import com.landavik.vouchers.usecase.VoucherUseCase;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * TRIP_CALCULATION and CONFIRM_BOOKING: the route is priced (tripcalculation) and the booking
 * card shows the route, the time and the price with the button that books the trip
 * (PERFORM_BOOKING, then BOOKED). When a booked trip is being edited the button updates it
 * instead. A new time from the time picker prices the trip again.
 */
public class ConfirmBookingPresenter extends MapPresenterBase implements TripCalculationEvent.Handler,
        SelectVoucherDialog.Delegate, VoucherAvailableDialog.Delegate {

    /**
     * These are the tags the dialogs are shown under; onGenericDialogDismissed compares against
     * the payment and car options tags to tell which dialog closed.
     */
    private static final String SELECT_PAYMENT_DIALOG_TAG = "SelectPaymentDialog";
    private static final String SELECT_VOUCHER_DIALOG_TAG = "SelectVoucherDialog";
    private static final String CAR_OPTIONS_DIALOG_TAG = "CarOptionsDialog";
    private static final String VOUCHER_AVAILABLE_DIALOG_TAG = "VoucherAvailableDialog";

    /**
     * The handed-in trip taken from BookingFlow by the latest calculateTrip. While it is non-null,
     * onResult treats the result as a route to adopt rather than as a price.
     */
    @Nullable
    private PresetBookingData presetTrip;
    /**
     * Created by the first calculateTrip and cached, so every later pricing waits on the same
     * finished fetch instead of fetching payments again.
     */
    @Nullable
    private Completable paymentsFetched;
    /**
     * Decided in onBookClicked before onboarding starts, and read in onBookingOnboardingDone to
     * decide whether the user's updated contact info replaces the form's traveller.
     */
    private boolean travellerIsUser;

    /**
     * The top-left button is back (didClickTopLeftButton routes it to handleBackPress), there is
     * nothing at the top right, the map can be moved and the booking card is shown.
     */
    public ConfirmBookingPresenter() {
        topLeftButtonType = MapButton.Type.BACK;
        topRightButtonType = MapButton.Type.NONE;
        mapInteractionEnabled = true;
        visibilityBookingCard = AnimatableBookingComponent.State.SHOW;
    }

    /**
     * Read from the BookingFlow singleton each time, so it reflects any change made elsewhere
     * during the flow.
     */
    private boolean isEditing() {
        return BookingFlow.getInstance().isEditingActiveBooking();
    }

    @Override
    public void presenterDidBecomeActive() {
        super.presenterDidBecomeActive();
        final Booking activeTrip = BookingFlow.getInstance().getActiveTrip();
        // The booked trip is copied in only when the form has no pickup yet, so coming back to
        // this presenter during an edit keeps the changes already made.
        if (isEditing() && activeTrip != null && FORM.instance().getFromAddress() == null) {
            fillFormFrom(activeTrip);
        }
        // Compared by reference with ContactInfo.EMPTY, so any other contact info, including one
        // chosen in the traveller dialog, is kept.
        if (FORM.instance().getContactInfo() == ContactInfo.EMPTY) {
            final UserEntity user = view.getUseCases().getUserUseCase().getUser();
            if (user != null) {
                FORM.builder.setContactInfo(user.getContactInfo());
            }
        }
        markRouteAndPrice();
    }

    /** Marks the order's pickup and destination on the map and prices the trip. */
    private void markRouteAndPrice() {
        // The pickup marker is always added, and the destination marker is added or removed
        // depending on whether the order has a destination.
        addOrRemoveLocationMarker(BookingLocation.Type.FROM_ADDRESS, true, relabel(FORM.instance().getFromAddress(), BookingLocation.Type.FROM_ADDRESS));
        addOrRemoveLocationMarker(BookingLocation.Type.TO_ADDRESS, FORM.instance().getToAddress() != null,
                relabel(FORM.instance().getToAddress(), BookingLocation.Type.TO_ADDRESS));
        calculateTrip();
    }

    @Nullable
    private static BookingLocation relabel(@Nullable BookingLocation location, @Nonnull BookingLocation.Type type) {
        // The order stores FROM and TO locations while the map markers use FROM_ADDRESS and
        // TO_ADDRESS. This keeps the location, swaps the type, and passes null through.
        return location == null ? null : BookingLocation.create(type, location.getLocation());
    }

    /**
     * The booked trip as the form to edit: its places, its time when booked for later, its
     * traveller.
     */
    private static void fillFormFrom(@Nonnull Booking booking) {
        // The booking's addresses go in with the FROM, TO and VIA types the order uses; the
        // destination and the stop go in only when the booking has them.
        FORM.builder.setFromAddress(BookingLocation.create(BookingLocation.Type.FROM, booking.fromAddress()));
        if (booking.hasToAddress()) {
            FORM.builder.setToAddress(BookingLocation.create(BookingLocation.Type.TO, booking.toAddress()));
        }
        if (booking.hasViaAddress()) {
            FORM.builder.setViaAddress(BookingLocation.create(BookingLocation.Type.VIA, booking.viaAddress()));
        }
        // A trip booked for now leaves the form's booking time as it was.
        if (booking.isPreBooked() && booking.pickupTime() != null) {
            FORM.builder.setBookingTime(BookingTime.create(BookingTimeType.Pickup, booking.pickupTime())).setPreBooking(true);
        }
        FORM.builder.setContactInfo(booking.contactInfo());
        FORM.builder.setMessageToDriver(booking.messageToDriver());
    }

    private void calculateTrip() {
        // A trip handed in from outside (a link) is first calculated from its coordinates, for the
        // places the backend finds there (onResult). The user's payments are fetched once with the
        // first pricing, as the backend has them (log-in empties the stored ones), so the card
        // shows the default.
        presetTrip = BookingFlow.getInstance().getPresetBookingData();
        // Cleared in BookingFlow right away, so the handed-in trip serves this call only.
        BookingFlow.getInstance().setPresetBookingData(null);
        if (paymentsFetched == null) {
            // onErrorComplete lets a failed fetch still lead to pricing, and cache replays the
            // completion to every later subscriber.
            paymentsFetched = view.getUseCases().getPaymentUseCase().refreshPayments().onErrorComplete().cache();
        }
        final TripCalculationRepository trips = view.getUseCases().getTripCalculationRepository();
        final Single<TripCalculationEvent> calculation = paymentsFetched
                .andThen(presetTrip != null ? trips.performTripCalculation(presetTrip) : trips.performTripCalculation(FORM.instance()))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(event -> event.accept(this))
                .doOnError(throwable -> showMessage(R.string.error_api_other));
        // The loader stays up until the source registered through addLifeCycleAwareSource
        // finishes, and a failure shows the generic API error.
        view.getLoaderViewHolder().show(addLifeCycleAwareSource(calculation, single -> single).getFinishCompletable());
    }

    @Override
    public void onResult(@Nonnull TripCalculation tripCalculation) {
        // Trace: a link trip arrives and presetTrip is set, so the first result goes to takeRoute.
        // takeRoute fills FORM and calls calculateTrip again, which finds BookingFlow's preset
        // already cleared and sets presetTrip to null. The second result therefore reaches the
        // price path below.
        if (presetTrip != null) {
            takeRoute(tripCalculation);
            return;
        }
        showHappyHour(tripCalculation.getCampaignRegionArea());
        FORM.builder.setBookingPrice(tripCalculation.getBookingPrice())
                .setPromotions(tripCalculation.getPromotions())
                .setAvailableOrderAttributes(tripCalculation.getOrderAttributes())
                .setPickupTime(tripCalculation.getPickupTime())
                .setArrivalTime(tripCalculation.getArrivalTime());
        // The state moves only from TRIP_CALCULATION, so repricing on this screen (already
        // CONFIRM_BOOKING) neither repeats the move nor offers a voucher again; an edit never gets
        // an offer.
        if (!isEditing() && BookingFlow.getInstance().getState() == BookingFlow.State.TRIP_CALCULATION) {
            BookingFlow.getInstance().setState(BookingFlow.State.CONFIRM_BOOKING);
            offerVoucher();
        }
        showCard();
    }

    /**
     * When the card first shows without a voucher chosen, an unused voucher the user holds is
     * offered (VoucherAvailableDialog); "use later" leaves it among the user's vouchers.
     */
    private void offerVoucher() {
        final VoucherUseCase vouchers = view.getUseCases().getVoucherUseCase();
        // A failed fetch is ignored so the vouchers already held are still read; the subscription
        // is kept in disposables.
        disposables.add(vouchers.fetchVouchers().onErrorComplete().andThen(vouchers.getVouchers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(held -> {
                    // Checked when the vouchers arrive, so a voucher picked in the meantime
                    // suppresses the offer. Only the first held voucher is offered.
                    if (!held.isEmpty() && FORM.instance().getSelectedVoucher() == null) {
                        view.showDialog(VoucherAvailableDialog.newInstance(held.get(0)), VOUCHER_AVAILABLE_DIALOG_TAG);
                    }
                }, Inform::ignoreError));
    }

    private void showCard() {
        final Translate translate = view.getUseCases().getTranslator();
        final BookingOrder order = FORM.instance();
        final List<DetailListItem> rows = new ArrayList<>();
        rows.add(new DetailSimpleListItem(translate.fromId(R.string.from), describe(order.getFromAddress()), null));
        // A stop on the way where the client config allows one; its row opens the search.
        if (view.getUseCases().getClientConfigUseCase().requireClientConfig().getViaAddressEnabled()) {
            // With no stop yet the row shows a dash. Tapping it always opens the via search, whose
            // result arrives in onSearchResult.
            rows.add(new DetailSimpleListItem(translate.fromId(R.string.via), order.getViaAddress() != null
                    ? describe(order.getViaAddress()) : "-", () -> startSearch(BookingLocation.Type.VIA)));
        }
        // No destination means no row, and outside an edit the destination row cannot be tapped.
        if (order.getToAddress() != null) {
            // A booked trip being edited may get a new destination.
            rows.add(new DetailSimpleListItem(translate.fromId(R.string.to), describe(order.getToAddress()),
                    isEditing() ? () -> startSearch(BookingLocation.Type.TO) : null));
        }
        // For a trip now, the shown time is the pickup time from the last calculation; otherwise
        // it is the booking's chosen time. For now, the row reads the pick-now label, followed by
        // a comma and the time when a pickup time is known.
        final DateTime pickup = order.getBookingTime().isNow() ? order.getPickupTime() : order.getBookingTime().getTime();
        final String time = order.getBookingTime().isNow()
                ? translate.fromId(R.string.booking_pick_now) + (pickup != null ? ", " + PickupPresenter.formatTime(pickup) : "")
                : PickupPresenter.formatTime(pickup);
        // The time row opens the date-time picker, whose choice comes back in
        // onDateTimeDialogTimeSelected.
        rows.add(new DetailSimpleListItem(translate.fromId(R.string.booking_confirm_time), time,
                () -> view.showDateTimePickerDialog()));
        addOptionRows(rows, translate, order);
        // The trip is paid with the payment chosen for it, else the default one, else in the car;
        // the row opens the choice (SelectPaymentDialog), whose closing shows the card again.
        final Payment payment = view.getUseCases().getPaymentsProvider().getSelectedPayment();
        // The row text is chosen from the provider's value, not from the form, so pay-in-car shows
        // whenever the provider has none even though the form then holds the payment a freshly
        // built empty order carries.
        FORM.builder.setSelectedPayment(payment != null ? payment : ImmutableBookingOrder.builder().build().getSelectedPayment());
        final PaymentDisplayModel paymentModel = new PaymentDisplayModel(FORM.instance().getSelectedPayment());
        final String paymentText = payment == null ? translate.fromId(R.string.summary_payment_payincar)
                : paymentModel.getTitle(translate) + (paymentModel.getSubTitle(translate) != null ? " " + paymentModel.getSubTitle(translate) : "");
        rows.add(new DetailSimpleListItem(translate.fromId(R.string.payment), paymentText,
                () -> view.showDialog(SelectPaymentDialog.newInstance(), SELECT_PAYMENT_DIALOG_TAG)));
        final BookingPrice price = order.getBookingPrice();
        // A voucher of the user's pays part of the trip: the row opens the vouchers
        // (SelectVoucherDialog), whose choice comes back through its Delegate below.
        final Voucher voucher = order.getSelectedVoucher();
        // The voucher of the booking that BookingFlow holds is passed to the voucher dialog beside
        // the currently chosen one.
        final Booking cancelledWithVoucher = BookingFlow.getInstance().getBookingWithVoucher();
        rows.add(new DetailSimpleListItem(translate.fromId(R.string.voucher_title), voucher == null
                ? translate.fromId(R.string.generic_add_voucher) : BookingPriceFormatter.formatPrice(voucher.getAmount(), voucher.getCurrency(), price.getCurrency(), false),
                () -> view.showDialog(SelectVoucherDialog.newInstance(voucher, price,
                        cancelledWithVoucher == null ? null : cancelledWithVoucher.voucher(), price.getCurrency()), SELECT_VOUCHER_DIALOG_TAG)));
        // The label tells fixed from metered price, and the total is formatted in the price's own
        // currency.
        rows.add(new DetailSimpleListItem(
                translate.fromId(order.isFixedPrice() ? R.string.booking_confirm_fixed_price : R.string.booking_confirm_metered_price),
                BookingPriceFormatter.formatPrice(price.getTotalAmount(), price.getCurrency(), price.getCurrency(), true), null));
        // The ETA text is cleared and the rows replace the card's list. Every showCard rebuilds
        // all rows from FORM, and the button label depends on whether a trip is being edited.
        view.getBookingCard().showEtaText("", null);
        view.getBookingCard().updateList(rows, com.landavik.booking.trip.TripStatus.Unknown, false);
        view.getBookingCard().showActionButton(
                translate.fromId(isEditing() ? R.string.booking_confirm_update_trip : R.string.booking_confirm_book_trip),
                v -> onBookClicked());
    }

    /**
     * The rows of the trip's choices, each opening its dialog, whose result (a fragment result)
     * goes into the form: the car (a sub product of the region's fleets) and the passengers, which
     * price the trip again, and the car options (order attributes).
     */
    private void addOptionRows(@Nonnull List<DetailListItem> rows, @Nonnull Translate translate, @Nonnull BookingOrder order) {
        final List<Product> products = new ArrayList<>();
        final List<SubProduct> subProducts = new ArrayList<>();
        // Flattened into two parallel lists, so index i holds a sub product and the product it
        // belongs to. Example: product A with sub products a1 and a2 gives products [A, A] and
        // subProducts [a1, a2]; picking a2 (index 1) sets product A and sub product a2.
        for (Fleet fleet : FORM.fleets.getFleets()) {
            for (Product product : fleet.getProducts()) {
                for (SubProduct subProduct : product.getSubProducts()) {
                    products.add(product);
                    subProducts.add(subProduct);
                }
            }
        }
        if (!subProducts.isEmpty()) {
            // Without a chosen sub product, the first one found is shown and preselected.
            final SubProduct shown = order.getSubProduct() != null ? order.getSubProduct() : subProducts.get(0);
            rows.add(new DetailSimpleListItem(translate.fromId(R.string.summary_product),
                    translate.fromId(SubProductType.valueOf(shown.getId()).getTitle()), () -> {
                final String[] ids = new String[subProducts.size()];
                final double[] prices = new double[subProducts.size()];
                for (int i = 0; i < ids.length; i++) {
                    ids[i] = subProducts.get(i).getId();
                    // Prices are worked out when the row is tapped, from the current base price
                    // without the product, so they follow the latest pricing.
                    prices[i] = subProducts.get(i).calculatePrice(FORM.instance().getBookingPrice().toBasePriceExcludingProduct());
                }
                // The listener is registered before the dialog shows. The returned id is looked up
                // in ids to find the matching index in both lists.
                view.setDialogResultListener(SelectSubProductDialog.REQUEST_KEY, (key, result) -> {
                    final int chosen = java.util.Arrays.asList(ids).indexOf(result.getString(SelectSubProductDialog.RESULT_SUB_PRODUCT_ID));
                    FORM.builder.setProduct(products.get(chosen)).setSubProduct(subProducts.get(chosen));
                    calculateTrip();
                });
                final Bundle arguments = new Bundle();
                arguments.putStringArray(SelectSubProductDialog.ARGUMENT_SUB_PRODUCT_IDS, ids);
                arguments.putDoubleArray(SelectSubProductDialog.ARGUMENT_PRICES, prices);
                arguments.putString(SelectSubProductDialog.ARGUMENT_SELECTED_ID, shown.getId());
                showDialog(new SelectSubProductDialog(), arguments, SelectSubProductDialog.REQUEST_KEY);
            }));
        }
        final ClientConfigEntity config = view.getUseCases().getClientConfigUseCase().requireClientConfig();
        // This row appears only when the client config enables passenger options; a chosen value
        // is stored as an int and reprices the trip.
        if (config.isPassengerOptionsEnabled()) {
            PassengerOption shown = config.getPassengerOptions().get(0);
            for (PassengerOption option : config.getPassengerOptions()) {
                // The first option is the default, and any option whose value equals the order's
                // choice replaces it, with the last match winning.
                if (order.getPassengerOption() != null && option.getValue() == order.getPassengerOption()) shown = option;
            }
            final int shownValue = shown.getValue();
            rows.add(new DetailSimpleListItem(translate.fromId(R.string.booking_confirm_passengers), shown.getName(), () -> {
                view.setDialogResultListener(SelectPassengerOptionDialog.REQUEST_KEY, (key, result) -> {
                    FORM.builder.setPassengerOption(result.getInt(SelectPassengerOptionDialog.RESULT_VALUE));
                    calculateTrip();
                });
                final Bundle arguments = new Bundle();
                arguments.putInt(SelectPassengerOptionDialog.ARGUMENT_SELECTED_VALUE, shownValue);
                showDialog(new SelectPassengerOptionDialog(), arguments, SelectPassengerOptionDialog.REQUEST_KEY);
            }));
        }
        // The car options row depends on the client config having order attributes. Its text lists
        // the order's selected attributes by their translated names, or shows the none label.
        if (!config.getOrderAttributes().isEmpty()) {
            final List<String> names = new ArrayList<>();
            for (String attribute : order.getSelectedOrderAttributes()) {
                final TripAttribute tripAttribute = TripAttribute.getByName(attribute);
                if (tripAttribute != null) names.add(translate.fromId(CarOptionResources.getCarOptionsName(tripAttribute)));
            }
            rows.add(new DetailSimpleListItem(translate.fromId(R.string.booking_confirm_car_options),
                    names.isEmpty() ? translate.fromId(R.string.booking_confirm_car_options_none) : android.text.TextUtils.join(", ", names), () -> {
                // The dialog keeps the ticks in the car options use case and tells when it closes
                // (onGenericDialogDismissed).
                final java.util.Set<TripAttribute> ticked = view.getUseCases().getCarOptionsUseCase().getSelected();
                // The use case's set is emptied and refilled from the form's order attributes
                // before the dialog opens, so the dialog starts from what the order holds. Names
                // that TripAttribute does not know are dropped.
                ticked.clear();
                for (String attribute : FORM.instance().getSelectedOrderAttributes()) {
                    if (TripAttribute.getByName(attribute) != null) ticked.add(TripAttribute.getByName(attribute));
                }
                view.showDialog(new CarOptionsDialog(), CAR_OPTIONS_DIALOG_TAG);
            }));
        }
        // The chosen car's extra options (child seat, bike, pet), each priced, price the trip again.
        if (order.getProduct() != null && order.getSubProduct() != null) {
            final List<String> ids = new ArrayList<>();
            final List<Double> prices = new ArrayList<>();
            // The offered options come from mapFleetsToCheapestOption for the chosen product and
            // sub product, each with its price; when none are offered, no row is added.
            for (BookingOption option : new BookingOptionCreator(FORM.fleets.getFleets(), order.getBookingPrice().toBasePriceExcludingProduct())
                    .mapFleetsToCheapestOption(order.getProduct().getId(), order.getSubProduct().getId())) {
                ids.add(option.getOption().getId());
                prices.add(option.getPrice());
            }
            final List<String> names = new ArrayList<>();
            for (String id : order.getSelectedOptions()) {
                // Ids that OptionType does not accept are left out of the shown names but stay in
                // the order.
                if (OptionType.validValue(id)) names.add(translate.fromId(OptionType.valueOf(id).getTitle()));
            }
            if (!ids.isEmpty()) {
                rows.add(new DetailSimpleListItem(translate.fromId(R.string.booking_confirm_extra_options),
                        names.isEmpty() ? translate.fromId(R.string.booking_confirm_car_options_none) : android.text.TextUtils.join(", ", names), () -> {
                    view.setDialogResultListener(SelectOptionDialog.REQUEST_KEY, (key, result) -> {
                        final List<String> chosen = result.getStringArrayList(SelectOptionDialog.RESULT_SELECTED);
                        FORM.builder.setSelectedOptions(chosen != null ? chosen : new ArrayList<>());
                        calculateTrip();
                    });
                    // The Bundle takes a primitive array, so the boxed prices are copied into a
                    // double[].
                    final double[] priceArray = new double[prices.size()];
                    for (int i = 0; i < priceArray.length; i++) priceArray[i] = prices.get(i);
                    final Bundle arguments = new Bundle();
                    arguments.putStringArray(SelectOptionDialog.ARGUMENT_OPTION_IDS, ids.toArray(new String[0]));
                    arguments.putDoubleArray(SelectOptionDialog.ARGUMENT_PRICES, priceArray);
                    arguments.putStringArrayList(SelectOptionDialog.ARGUMENT_SELECTED, new ArrayList<>(FORM.instance().getSelectedOptions()));
                    showDialog(new SelectOptionDialog(), arguments, SelectOptionDialog.REQUEST_KEY);
                }));
            }
        }
        // The message to the driver and the traveller (the user unless someone else is chosen).
        rows.add(new DetailSimpleListItem(translate.fromId(R.string.summary_message),
                order.getMessageToDriver() != null && !order.getMessageToDriver().isEmpty() ? order.getMessageToDriver() : "-", () -> {
            // A new message only redraws the card; the trip is not priced again.
            view.setDialogResultListener(MessageToDriverDialog.REQUEST_KEY, (key, result) -> {
                FORM.builder.setMessageToDriver(result.getString(MessageToDriverDialog.RESULT_MESSAGE));
                showCard();
            });
            final Bundle arguments = new Bundle();
            arguments.putString(MessageToDriverDialog.ARGUMENT_MESSAGE, FORM.instance().getMessageToDriver());
            showDialog(new MessageToDriverDialog(), arguments, MessageToDriverDialog.REQUEST_KEY);
        }));
        rows.add(new DetailSimpleListItem(translate.fromId(R.string.booking_confirm_traveller), order.getContactInfo().getFullName(), () -> {
            final androidx.fragment.app.FragmentResultListener onTraveller = (key, result) -> {
                FORM.builder.setContactInfo((ContactInfo) result.getSerializable(SelectTravellerDialog.RESULT_CONTACT_INFO));
                showCard();
            };
            // The same listener is registered under both traveller dialogs' request keys, so a
            // result from either sets the form's contact info and redraws.
            view.setDialogResultListener(SelectTravellerDialog.REQUEST_KEY, onTraveller);
            view.setDialogResultListener(EditTravellerDialog.REQUEST_KEY, onTraveller);
            showDialog(new SelectTravellerDialog(), new Bundle(), SelectTravellerDialog.REQUEST_KEY);
        }));
        // A payment on account (invoice, travel account) asks for the account's fields, such as a
        // cost centre, starting from the user's own values.
        final Payment accountPayment = view.getUseCases().getPaymentsProvider().getSelectedPayment();
        final UserEntity user = view.getUseCases().getUserUseCase().getUser();
        // The row needs a selected payment that asks for payment info and a user with custom
        // fields; otherwise the form's payment info is left untouched.
        if (accountPayment != null && new PaymentDisplayModel(accountPayment).requiresPaymentInfo()
                && user != null && !user.getCustomFields().isEmpty()) {
            // Starts from the order's values, and the user's field data fills only ids not yet
            // present, so earlier entries win. Example: order {1: A} with user fields 1 = X and 2
            // = Y gives {1: A, 2: Y}. The merged map goes into the form at once, so the booking
            // carries it even if the row is never opened.
            final HashMap<Integer, String> values = new HashMap<>(order.getRequiredPaymentInfo());
            final List<String> labels = new ArrayList<>();
            for (CustomField field : user.getCustomFields()) {
                if (!values.containsKey(field.getId())) values.put(field.getId(), field.getData());
                labels.add(field.getLabel());
            }
            FORM.builder.setRequiredPaymentInfo(values);
            rows.add(new DetailSimpleListItem(android.text.TextUtils.join(", ", labels),
                    android.text.TextUtils.join(", ", values.values()), () -> {
                view.setDialogResultListener(CustomFieldsDialog.REQUEST_KEY, (key, result) -> {
                    FORM.builder.setRequiredPaymentInfo((Map<Integer, String>) result.getSerializable(CustomFieldsDialog.RESULT_VALUES));
                    showCard();
                });
                final Bundle arguments = new Bundle();
                arguments.putSerializable(CustomFieldsDialog.ARGUMENT_VALUES, values);
                showDialog(new CustomFieldsDialog(), arguments, CustomFieldsDialog.REQUEST_KEY);
            }));
        }
        // A pickup at an airport asks for the flight to meet; it goes with the pickup address.
        if (order.requireFlightData()) {
            // Shown only when the order requires flight data; an entered number redraws the card
            // without repricing.
            rows.add(new DetailSimpleListItem(translate.fromId(R.string.booking_confirm_flight_number),
                    order.hasFlightData() ? order.getFlightData() : "-", () -> {
                view.setDialogResultListener(FlightNumberDialog.REQUEST_KEY, (key, result) -> {
                    FORM.builder.setFlightData(result.getString(FlightNumberDialog.RESULT_FLIGHT_NUMBER));
                    showCard();
                });
                final Bundle arguments = new Bundle();
                arguments.putString(FlightNumberDialog.ARGUMENT_FLIGHT_NUMBER, FORM.instance().getFlightData());
                showDialog(new FlightNumberDialog(), arguments, FlightNumberDialog.REQUEST_KEY);
            }));
        }
    }

    /**
     * Puts the arguments on the dialog and shows it under the given tag, which for these dialogs
     * is also their result request key.
     */
    private void showDialog(@Nonnull BaseDialogFragment dialog, @Nonnull Bundle arguments, @Nonnull String tag) {
        dialog.setArguments(arguments);
        view.showDialog(dialog, tag);
    }

    @Nonnull
    private static String describe(@Nullable BookingLocation location) {
        return location == null ? "" : location.getAddressDescription();
    }

    /**
     * A searched stop, or a booked trip's new destination, goes into the order and the trip is
     * priced again.
     */
    @Override
    public void onSearchResult(SearchActivity.ResultContract.Output result) {
        // A null result changes nothing.
        if (result == null) {
            return;
        }
        final BookingLocation location = BookingLocation.create(result.getType(), result.getLocation());
        // Only VIA and TO results are taken, and any other type returns without repricing. The via
        // marker keeps the VIA type, while the destination marker uses TO_ADDRESS as in
        // markRouteAndPrice.
        if (result.getType() == BookingLocation.Type.VIA) {
            FORM.builder.setViaAddress(location);
            addOrRemoveLocationMarker(BookingLocation.Type.VIA, true, location);
        } else if (result.getType() == BookingLocation.Type.TO) {
            FORM.builder.setToAddress(location);
            addOrRemoveLocationMarker(BookingLocation.Type.TO_ADDRESS, true, relabel(location, BookingLocation.Type.TO_ADDRESS));
        } else {
            return;
        }
        calculateTrip();
    }

    /**
     * The places the backend found at a handed-in trip's coordinates become the order's; the trip
     * is then priced as one the user picked.
     */
    private void takeRoute(@Nonnull TripCalculation route) {
        // The backend's addresses replace the form's. The via marker is drawn here because
        // markRouteAndPrice only draws the pickup and the destination.
        FORM.builder.setFromAddress(BookingLocation.create(BookingLocation.Type.FROM, StreetLocationAddress.create(route.getFromAddress())));
        if (route.getToAddress() != null) {
            FORM.builder.setToAddress(BookingLocation.create(BookingLocation.Type.TO, StreetLocationAddress.create(route.getToAddress())));
        }
        if (route.getViaAddress() != null) {
            FORM.builder.setViaAddress(BookingLocation.create(BookingLocation.Type.VIA, StreetLocationAddress.create(route.getViaAddress())));
            addOrRemoveLocationMarker(BookingLocation.Type.VIA, true, FORM.instance().getViaAddress());
        }
        markRouteAndPrice();
    }

    @Override
    public void onGenericDialogDismissed(String tag) {
        // Closing the payment choice redraws the card, so its payment row and the form's payment
        // follow the new selection.
        if (SELECT_PAYMENT_DIALOG_TAG.equals(tag)) {
            showCard();
        }
        if (CAR_OPTIONS_DIALOG_TAG.equals(tag)) {
            final List<String> names = new ArrayList<>();
            // The ticks kept by the car options use case go back into the form as attribute names;
            // the card is redrawn but the trip is not priced again.
            for (TripAttribute attribute : view.getUseCases().getCarOptionsUseCase().getSelected()) names.add(attribute.name());
            FORM.builder.setSelectedOrderAttributes(names);
            showCard();
        }
    }

    @Override
    public void onVoucherSelected(@Nullable Voucher voucher) {
        FORM.builder.setSelectedVoucher(voucher);
        showCard();
    }

    @Override
    public void onUseVoucherAccepted(@Nullable Voucher voucher) {
        onVoucherSelected(voucher);
    }

    @Override
    public void onVoucherSelectedAndValidPaymentSelected(@Nonnull Voucher voucher, @Nonnull Payment payment) {
        // The payment is set before onVoucherSelected because showCard reads the selected payment
        // from the provider.
        view.getUseCases().getPaymentsProvider().setSelectedPayment(payment);
        onVoucherSelected(voucher);
    }

    @Override
    public void onVoucherSelectedAndPaymentNotAdded(@Nonnull Voucher voucher) {
        onVoucherSelected(voucher);
        // The voucher stays in the form while the user adds a payment.
        view.openAddPayment();
    }

    @Override
    public void onVoucherSelectedAndMultiplePaymentsAvailable(@Nonnull Voucher voucher) {
        onVoucherSelected(voucher);
        // Several payments fit, so the payment choice opens, and its closing redraws the card
        // through onGenericDialogDismissed.
        view.showDialog(SelectPaymentDialog.newInstance(), SELECT_PAYMENT_DIALOG_TAG);
    }

    @Override
    public void onDateTimeDialogTimeSelected(DateTime dateTime, BookingTimeType timeType) {
        // Any picked time marks the order as a prebooking, and the trip is priced again for it.
        FORM.builder.setBookingTime(BookingTime.create(timeType, dateTime)).setPreBooking(true);
        calculateTrip();
    }

    /**
     * The user's details are completed first where the booking needs them (onboarding).
     */
    private void onBookClicked() {
        // Called with no forced step, so only the user's own data decides. Any result other than
        // PerformBooking sends the user through onboarding, which reports back through
        // onBookingOnboardingDone.
        final BookingOnboardingUseCase.BookingStep step = view.getUseCases().getBookingOnboardingUseCase()
                .nextBookingStep(false, false, false, false);
        if (step instanceof BookingOnboardingUseCase.BookingStep.PerformBooking) {
            performBooking();
        } else {
            final UserEntity user = view.getUseCases().getUserUseCase().getUser();
            // Recorded before onboarding can change the user's details: an empty traveller, or one
            // equal to the user's contact info, counts as the user.
            travellerIsUser = FORM.instance().getContactInfo() == ContactInfo.EMPTY
                    || (user != null && java.util.Objects.equals(user.getContactInfo(), FORM.instance().getContactInfo()));
            view.startBookingOnboardingFlow(false, false, false, false);
        }
    }

    @Override
    public void onBookingOnboardingDone() {
        final UserEntity user = view.getUseCases().getUserUseCase().getUser();
        // The user's contact info is read after onboarding, so a name or phone number entered
        // there goes into the order, while a different traveller is kept.
        if (user != null && travellerIsUser) {
            FORM.builder.setContactInfo(user.getContactInfo());
        }
        performBooking();
    }

    private void performBooking() {
        final TripUseCase tripUseCase = view.getUseCases().getTripUseCase();
        final BookingOrder order = FORM.instance();
        final Booking activeTrip = BookingFlow.getInstance().getActiveTrip();
        final Single<Booking> booked;
        // Editing updates the booked trip and then fetches it again. A new booking moves to
        // PERFORM_BOOKING first, and its returned order id becomes a TripId used to fetch the
        // trip.
        if (isEditing() && activeTrip != null) {
            booked = view.getUseCases().getClientApi().updateBooking(activeTrip.id(), order, "")
                    .andThen(tripUseCase.fetchBookingTrip(activeTrip.id()));
        } else {
            BookingFlow.getInstance().setState(BookingFlow.State.PERFORM_BOOKING);
            booked = view.getUseCases().getClientApi().createBooking(order, "")
                    .flatMap(tripIdModel -> tripUseCase.fetchBookingTrip(TripId.create(tripIdModel.getOrderId())));
        }
        // Success and failure are handled on the main thread, and the loader stays until the
        // registered work ends.
        final Single<Booking> work = booked
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(this::onBooked)
                .doOnError(this::onBookingError);
        view.getLoaderViewHolder().show(addLifeCycleAwareSource(work, single -> single).getFinishCompletable());
    }

    private void onBooked(@Nonnull Booking booking) {
        // Read once, so the purchase tracking and the choice of animation use the same answer;
        // only a new booking is tracked and gets the check mark.
        final boolean wasEditing = isEditing();
        if (!wasEditing) {
            AnalyticsManager.trackPurchase(FORM.instance());
        }
        resetFormToDefaultValues();
        BookingFlow.getInstance().setActiveTrip(booking);
        final Completable shown = wasEditing ? Completable.complete() : view.showCheckMarkAnimation(booking.id().getId());
        // BOOKED is set only after the animation completes, or straight away when editing.
        disposables.add(shown.observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> BookingFlow.getInstance().setState(BookingFlow.State.BOOKED), Inform::ignoreError));
    }

    private void onBookingError(@Nonnull Throwable throwable) {
        // Undoes the PERFORM_BOOKING that performBooking sets, which an edit never sets.
        if (!isEditing()) {
            BookingFlow.getInstance().setState(BookingFlow.State.CONFIRM_BOOKING);
        }
        // Errors that are not a BookingError, and types not listed below, keep the generic API
        // message.
        int message = R.string.error_api_other;
        if (throwable instanceof BookingError) {
            switch (((BookingError) throwable).getType()) {
                case ErrorMissing3dAuthentication:
                    // The 3-D Secure case shows no message: verifyCard starts the verification,
                    // and onThreeDSecureResult books again.
                    verifyCard((Missing3dAuthentication) ((BookingError) throwable).getData());
                    return;
                case ErrorMissingPhoneNumber:
                    message = R.string.booking_error_missing_phone_number;
                    break;
                case ErrorMissingName:
                    message = R.string.booking_error_missing_name;
                    break;
                case ErrorPriceHasChanged:
                    message = R.string.booking_error_price_changed;
                    break;
                case ErrorInvalidPayment:
                    message = R.string.booking_error_invalid_payment;
                    break;
                case ErrorTimeRestriction:
                    message = R.string.trip_calculation_error_time_restriction;
                    break;
                case ErrorNoFleetAvailable:
                    message = R.string.trip_calculation_error_no_fleet;
                    break;
                case ErrorOnPreBookTooCloseToNow:
                    message = R.string.trip_calculation_error_prebook_too_close;
                    break;
                case ErrorNoNetwork:
                    message = R.string.error_api_no_connection;
                    break;
                default:
                    break;
            }
        }
        showMessage(message);
    }

    /**
     * The card's bank asks for 3-D Secure: Braintree verifies the card (with the client token of
     * the payment provider) and the booking is sent again with the verification's nonce.
     */
    private void verifyCard(@Nonnull Missing3dAuthentication required) {
        // The braintree provider settings supply the token, and the nonce and amount come from the
        // error's data.
        final Single<PaymentProviderSettings> settings = view.getUseCases().getClientApi().getPaymentProviderSettings("braintree")
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(provider -> view.perform3dSecureVerification(required.getNonce(), provider.getToken(), required.getAmount()))
                .doOnError(throwable -> showMessage(R.string.error_api_other));
        view.getLoaderViewHolder().show(addLifeCycleAwareSource(settings, single -> single).getFinishCompletable());
    }

    @Override
    public void onThreeDSecureResult(BraintreeActivity.ThreeDSecureResultContract.Output result) {
        // A success stores the card nonce in the form and books again with it. ERROR shows the
        // generic message, and any other status does nothing.
        if (result.getStatus() == BraintreeActivity.ResultStatus.SUCCESS) {
            FORM.builder.setPaymentVerificationNonce(result.getCardNonce());
            performBooking();
        } else if (result.getStatus() == BraintreeActivity.ResultStatus.ERROR) {
            showMessage(R.string.error_api_other);
        }
    }

    /**
     * Every error here goes through one OK dialog with the common error title.
     */
    private void showMessage(int message) {
        showGenericErrorDialog(new MessageData(null, StringKey.fromId(R.string.error_title), StringKey.fromId(message),
                BaseDialogFragment.DIALOG_OK, null));
    }

    /**
     * Back leaves the confirmation: to the booked trip when it was being edited, otherwise to
     * picking the pickup again with the same pickup.
     */
    @Override
    public boolean handleBackPress() {
        if (isEditing()) {
            resetFormToDefaultValues();
            BookingFlow.getInstance().setState(BookingFlow.State.BOOKED);
        } else {
            FORM.builder.setToAddress(null).setViaAddress(null);
            BookingFlow.getInstance().setState(BookingFlow.State.FROM_MAP);
        }
        // All three marker types are removed once the map holder is ready, whichever state the
        // flow returns to; returning true marks the back press as handled.
        whenMapViewHolderReady(holder -> {
            holder.removeMarkersOfType(BookingLocation.Type.FROM_ADDRESS);
            holder.removeMarkersOfType(BookingLocation.Type.TO_ADDRESS);
            holder.removeMarkersOfType(BookingLocation.Type.VIA);
        });
        return true;
    }

    @Override
    public void didClickTopLeftButton() {
        // The top-left button is the back button set in the constructor, so it behaves like a back
        // press.
        handleBackPress();
    }

    @Override
    public void onNoQuota(@Nullable DateTime nextTime) {
        // The next possible time passed in is not shown; only the message is.
        showMessage(R.string.trip_calculation_error_no_quota);
    }

    @Override
    public void onTimeRestriction(@Nullable DateTime nextTime) {
        showMessage(R.string.trip_calculation_error_time_restriction);
    }

    @Override
    public void onOrderTooLong() {
        showMessage(R.string.trip_calculation_error_order_too_long);
    }

    @Override
    public void onNoDistance() {
        showMessage(R.string.trip_calculation_error_no_distance);
    }

    @Override
    public void onNoRoute() {
        showMessage(R.string.trip_calculation_error_no_route);
    }

    @Override
    public void onUnknownError() {
        showMessage(R.string.error_api_other);
    }

    @Override
    public void onTravelAccountUnsupported() {
        showMessage(R.string.trip_calculation_error_travel_account);
    }

    @Override
    public void onNoFleetAvailable() {
        showMessage(R.string.trip_calculation_error_no_fleet);
    }

    @Override
    public void onPreBookTooCloseToNow() {
        showMessage(R.string.trip_calculation_error_prebook_too_close);
    }

    @Override
    public void onNoNetwork() {
        showMessage(R.string.error_api_no_connection);
    }
}
