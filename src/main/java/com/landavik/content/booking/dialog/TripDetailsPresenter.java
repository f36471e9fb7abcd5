/*
 * Follows one trip's booking as a stream and turns every emission into the data for a trip details
 * screen. That data is a header, an ordered list of Item sections and a list of summary rows built
 * by TripHistoryDetailsListItemFactory. A view is attached with setView and detached with stop,
 * which also cancels the subscription; updates that arrive without a view are dropped. Item and
 * its nested subclasses carry the per-section data, and isExpandable tells the view whether a
 * section can open further.
 */
package com.landavik.content.booking.dialog;

import com.landavik.R;
import com.landavik.booking.ClientConfigUseCase;
import com.landavik.booking.CustomField;
import com.landavik.booking.models.Booking;
import com.landavik.booking.models.TripProduct;
import com.landavik.booking.trip.TripId;
import com.landavik.booking.trip.TripPrice;
import com.landavik.content.booking.base.BookingLocationResourceFactory;
import com.landavik.content.booking.details.list.item.BookingCardDetailsListItemViewFactory;
import com.landavik.content.booking.details.list.item.DetailListItem;
import com.landavik.content.booking.details.list.item.TripHistoryDetailsListItemFactory;
import com.landavik.menu.trips.TimeInfoDisplayModel;
import com.landavik.payment.Payment;
import com.landavik.payment.model.PaymentDetailsDisplayModel;
import com.landavik.resource.StringKey;
import com.landavik.trips.TripUseCase;
import com.landavik.vouchers.Voucher;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import timber.log.Timber;

public class TripDetailsPresenter {
	private View view;
	private final TripUseCase tripUseCase;
	private BookingLocationResourceFactory bookingResourceFactory;
	private BookingCardDetailsListItemViewFactory bookingCardViewFactory;
	private ClientConfigUseCase clientConfigUseCase;
	/**
	 * Starts disposed, so the first showTripWithId subscribes; it is never null.
	 */
	@Nonnull
	private Disposable getBookingDisposable = Disposables.disposed();

	@Inject
	public TripDetailsPresenter(TripUseCase tripUseCase,
								BookingLocationResourceFactory readTripListItemFactory,
								BookingCardDetailsListItemViewFactory bookingCardViewFactory,
								ClientConfigUseCase clientConfigUseCase) {
		this.tripUseCase = tripUseCase;
		this.bookingResourceFactory = readTripListItemFactory;
		this.bookingCardViewFactory = bookingCardViewFactory;
		this.clientConfigUseCase = clientConfigUseCase;
	}

	/**
	 * Only one booking stream is followed at a time. A call while a subscription is active is
	 * ignored, even for a different trip id, until stop disposes it.
	 */
	public void showTripWithId(TripId tripId) {
		if (getBookingDisposable.isDisposed()){
			getBookingDisposable = this.tripUseCase.getBookingStream(tripId)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(this::onTripUpdated, this::onGetTripError);
		}
	}

	public void setView(@Nonnull View view) {
		this.view = view;
	}

	/**
	 * Clearing the view means no later emission reaches it; disposing lets a later showTripWithId
	 * subscribe again.
	 */
	public void stop(){
		this.view = null;
		getBookingDisposable.dispose();
	}

	private void onTripUpdated(Booking booking){
		// Emissions after stop or before setView are dropped.
		if(this.view == null){
			return;
		}
		view.updateHeader(booking.publicOrderId(),  booking.fromAddress().getFullAddress(), booking.toAddress().getFullAddress(), booking.viaAddress().getFullAddress());
		BookingPrinter bookingPrinter = new BookingPrinter(booking);
		// Sections are added in a fixed order: time, payment, product, message to driver, car,
		// rating, traveller. Only the time section is always present.
		List<Item> itemList = new ArrayList<>();
		itemList.add(new Item.TimeInfo(booking));
		// The payment section appears only when a price exists; the client's default currency is
		// passed as the proposed currency.
		if(booking.price() != null) {
			itemList.add(new Item.PaymentInfo(booking.price(), booking.paymentData(), booking.voucher(), booking.product(), booking.customFields(), clientConfigUseCase.requireClientConfig().getDefaultCurrency()));
		}
		if(bookingPrinter.hasProduct()) {
			itemList.add(new Item.ProductInfo(booking.product()));
		}
		if(bookingPrinter.hasMessageToDriver()) {
			itemList.add(new Item.MessageToDriver(StringKey.fromId(R.string.summary_message), bookingPrinter.getMessageToDriver()));
		}
		if(bookingPrinter.hasVehicleIdentification()) {
			// Registration number, manufacturer and model are read from the delivery company
			// information.
			itemList.add(new Item.CarInfo(bookingPrinter.getCarInfoTitle(), bookingPrinter.getCarInfoDescription(), booking.deliveryCompanyInformation().getRegistrationNumber(), booking.vehicleId(),booking.deliveryCompanyShortName(), booking.deliveryCompanyInformation().getVehicleManufacturer(), booking.deliveryCompanyInformation().getVehicleModel()));
		}
		final Integer rating = booking.rating();
		// A rating is shown only when it is present and positive; zero counts as no rating.
		if (rating != null && rating > 0) {
			itemList.add(new Item.Rating(StringKey.fromKey("summary_rating"), rating, "todo: add comment", "todo: add categories"));
		}
		if(bookingPrinter.hasTraveller()) {
			itemList.add(new Item.TravellerInfo((bookingPrinter.getTravellerName()), bookingPrinter.getPhoneNumber()));
		}
		// Summary rows come from a builder with route details and the price with the booking's
		// voucher; the remaining arguments are passed as null.
		final List<DetailListItem> summaryItems = TripHistoryDetailsListItemFactory
			.with(this.bookingCardViewFactory, booking)
			.addRouteDetails(bookingResourceFactory, null, null, null)
			.addPrice(this.clientConfigUseCase.requireClientConfig(), booking.voucher(), null)
			.create();

		view.updateTripData(itemList, summaryItems);
	}

	private void onGetTripError(Throwable error){
		Timber.w(error, "Error when getting trip");
		// A failed stream closes the screen instead of showing an error.
		view.closeAndDismiss();
	}

	public interface View{
		public void updateHeader(String orderIdString, String fromAddress,  String toAddress, String viaAddress);
		public void updateTripData(List<Item> itemList, final List<DetailListItem> summaryItems);
		public void closeAndDismiss();
	}

	/**
	 * Base section. id is the simple name of the runtime subclass, e.g. "TimeInfo", since
	 * getClass() runs on the created object.
	 */
	public static class Item {
		String id = getClass().getSimpleName();
		StringKey title;
		StringKey data;
		boolean isExpandable;

		/**
		 * Used by sections whose content lives in subclass fields; title and data are empty text.
		 */
		Item(boolean isExpandable){
			this(StringKey.fromValue(""), StringKey.fromValue(""), isExpandable);
		}

		/**
		 * Sections built with this constructor are expandable.
		 */
		Item(StringKey title, StringKey data){
			this(title, data, true);
		}

		Item(StringKey title, StringKey data, boolean isExpandable){
			this.title = title;
			this.data = data;
			this.isExpandable = isExpandable;
		}

		/**
		 * Expandable only when the booking status carries extra time information; TimeInfo follows
		 * the same rule.
		 */
		public static class OptionsButton extends Item {
			public OptionsButton(Booking booking) {
				super(booking.status().hasAdditionalTimeInformation());
				this.timeInfoDisplayModel = new TimeInfoDisplayModel(booking);
			}
			TimeInfoDisplayModel timeInfoDisplayModel;
		}

		public static class TimeInfo extends Item {
			public TimeInfo(Booking booking) {
				super(booking.status().hasAdditionalTimeInformation());
				this.timeInfoDisplayModel = new TimeInfoDisplayModel(booking);
			}
			TimeInfoDisplayModel timeInfoDisplayModel;
		}

		public static class ProductInfo extends Item {
			public ProductInfo(TripProduct product){
				// Expandable only when the product has options to list.
				super(!product.getOptions().isEmpty());
				this.product = product;
			}

			TripProduct product;
		}

		public static class PaymentInfo extends Item {
			public PaymentInfo(TripPrice price, Payment payment, Voucher voucher, TripProduct product, List<CustomField> customFields, String proposedCurrency) {
				// Always expandable; the proposed currency goes into the display model and is also
				// kept as defaultCurrency.
				super(true);
				this.customFields = customFields;
				this.paymentDisplayModel = new PaymentDetailsDisplayModel(payment, price, voucher, proposedCurrency, product);
				this.defaultCurrency = proposedCurrency;
			}

			TripProduct product;
			String defaultCurrency;
			List<CustomField> customFields;
			PaymentDetailsDisplayModel paymentDisplayModel;
		}

		public static class Rating extends Item {
			public Rating(StringKey title, int stars, String comment, String categories) {
				// Not expandable and has empty data; stars holds the rating value shown.
				super(title, StringKey.fromValue(""), false);
				this.rating = stars;
				this.comment = comment;
				this.categories = categories;
			}

			int rating;
			String comment;
			String categories;
		}

		public static class CarInfo extends Item{
			public CarInfo(StringKey title, StringKey data, String regNumber, String carNumber, String companyName, String vehicleManufacturer, String vehicleModel) {
				// The car section is always expandable; its title and description come from
				// BookingPrinter.
				super(title, data, true);
				this.regNumber = regNumber;
				this.carNumber = carNumber;
				this.companyName = companyName;
				this.vehicleManufacturer = vehicleManufacturer;
				this.vehicleModel = vehicleModel;
			}

			String regNumber;
			String carNumber;
			String companyName;
			String vehicleManufacturer;
			String vehicleModel;
		}

		public static class TravellerInfo extends Item{
			public TravellerInfo(StringKey title, StringKey data) {
				// The traveller section is not expandable, unlike MessageToDriver, which takes the
				// two-argument default of expandable.
				super(title, data, false);
			}
		}

		public static class MessageToDriver extends Item{
			public MessageToDriver(StringKey title, StringKey data) {
				super(title, data);
			}
		}
	}
}
