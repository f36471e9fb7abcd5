/*
 * Backs the payment selection dialog of the booking flow. It lists the user's payment methods and
 * lets the user pick one, add one or delete an expired one. It also shows the booking price, with
 * an optional itemized breakdown. The constructor starts two streams before any view is attached:
 * the payment list, which is mapped to display models and pushed to the view, and the user stream,
 * which starts a payment refresh for each new user id. Price data is read from the shared FORM
 * singleton each time a view attaches (header) and when details are requested (full cost list).
 * Deletion and refresh each keep one Disposable, so at most one request of each kind is subscribed
 * at a time.
 */
package com.landavik.content.booking.dialog;

import androidx.lifecycle.SavedStateHandle;

import com.landavik.R;
import com.landavik.analytics.AnalyticsManager;
import com.landavik.arch.MVPPresenter;
import com.landavik.arch.MVPView;
import com.landavik.booking.BookingPrice;
import com.landavik.booking.ClientConfigUseCase;
import com.landavik.booking.form.FORM;
import com.landavik.di.AssistedSavedStateViewModelFactory;
import com.landavik.error.Inform;
import com.landavik.fleet.Option;
import com.landavik.fleet.OptionType;
import com.landavik.payment.Payment;
import com.landavik.payment.PaymentUseCase;
import com.landavik.payment.SelectPaymentUseCase;
import com.landavik.payment.exceptions.CardHasActiveOrdersException;
import com.landavik.payment.model.PaymentDisplayModel;
import com.landavik.payment.model.PaymentDisplayModelList;
import com.landavik.resource.StringKey;
import com.landavik.user.UserEntity;
import com.landavik.user.UserUseCase;
import com.landavik.vouchers.Voucher;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

import static com.landavik.analytics.AnalyticsKey.PAYMENT_CHANGE;
import static com.landavik.analytics.AnalyticsKey.PAYMENT_DELETE_EXPIRED;
import static com.landavik.analytics.AnalyticsKey.PAYMENT_SELECT_EXPIRED;
import static com.landavik.analytics.AnalyticsKey.PAYMENT_TAP_ADD;
import static com.landavik.resource.StringKey.fromId;
import static com.landavik.util.BookingPriceFormatter.formatPrice;
import static com.landavik.util.StringUtil.isEmpty;

public class SelectPaymentPresenter extends MVPPresenter<SelectPaymentPresenter.View> implements DeleteExpiredPaymentDialog.Delegate {

	/**
	 * Both start disposed, so the isDisposed guard and the dispose-then-replace step work on first
	 * use without null checks.
	 */
	private Disposable refreshPaymentDisposable = Disposables.disposed();
	private Disposable deletePaymentDisposable = Disposables.disposed();
	/**
	 * Subscribed directly rather than through addLifeCycleAwareSource, so it stays active until
	 * onCleared disposes it.
	 */
	private Disposable userDisposable;

	private final SelectPaymentUseCase selectPaymentUseCase;
	private final PaymentUseCase paymentUseCase;
	private final ClientConfigUseCase clientConfigUseCase;
	private final UserUseCase userUseCase;

	@AssistedInject
	SelectPaymentPresenter(SelectPaymentUseCase selectPaymentUseCase,
						   PaymentUseCase paymentUseCase,
						   ClientConfigUseCase clientConfigUseCase,
						   UserUseCase userUseCase,
						   @Assisted SavedStateHandle savedStateHandle) {
		super(View.class);
		this.selectPaymentUseCase = selectPaymentUseCase;
		this.paymentUseCase = paymentUseCase;
		this.clientConfigUseCase = clientConfigUseCase;
		this.userUseCase = userUseCase;
		initPaymentStreams();
		initUserStream();
	}

	@Override
	public void attachView(View view) {
		super.attachView(view);
		initPrice();
	}

	/**
	 * Adding a card is offered only when the client configuration enables credit card payments.
	 */
	public boolean canAddPayment() {
		return clientConfigUseCase.requireClientConfig().getCreditCardPaymentsEnabled();
	}

	/**
	 * Routes the add action by account state: an empty user must first create an account, a user
	 * without an email address must add one, and only then is the add-payment screen shown. The
	 * tap is tracked in every case.
	 */
	public void onAddPaymentPressed() {
		AnalyticsManager.track(PAYMENT_TAP_ADD);
		UserEntity user = userUseCase.requireUser();
		if (user.isEmptyUser()) {
			getView().navigateToCreateAccount();
		} else if (isEmpty(user.getEmailAddress())) {
			getView().navigateToAddEmail();
		} else {
			getView().showAddPayment();
		}
	}

	public void onPaymentMethodClicked(PaymentDisplayModel paymentModel) {
		setSelectedPaymentModel(paymentModel);
	}

	/**
	 * A change is tracked whenever the tapped id differs from the one stored in FORM, even when
	 * the tapped card turns out to be expired. An expired card is never selected; the delete
	 * dialog is offered instead. Otherwise the payment is stored through the use case, reported to
	 * the view and the dialog closes.
	 */
	public void setSelectedPaymentModel(PaymentDisplayModel paymentModel) {
    	int selectedPaymentId = FORM.instance().getSelectedPayment().getId();
    	if (selectedPaymentId != paymentModel.id) {
    		AnalyticsManager.track(PAYMENT_CHANGE);
		}

		if (paymentModel.isExpired()) {
			AnalyticsManager.track(PAYMENT_SELECT_EXPIRED);
			getView().showDeletePaymentDialog(paymentModel);
		} else {
			selectPaymentUseCase.selectPayment(paymentModel.toPayment());
			getView().onPaymentModelSelected(paymentModel.toPayment());
			getView().closeView();
		}
	}

	public void onDeletePaymentConfirmed(int paymentId) {
		// Ignores further requests while a delete is in flight; only a disposed (finished or never
		// started) subscription lets a new one start. Success needs no action here; failure goes
		// to onDeletePaymentFailed.
		if (deletePaymentDisposable.isDisposed()) {
			deletePaymentDisposable = paymentUseCase.delete(paymentId)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(Inform::noOp, this::onDeletePaymentFailed);
		}
	}

	private void initPaymentStreams() {
		Flowable<List<Payment>> paymentFlowable = paymentUseCase.getPayments();
		// Each emitted payment list becomes a PaymentDisplayModelList and is handed to the view;
		// errors go to Inform.assertNeverError.
		addLifeCycleAwareSource(paymentFlowable.map(this::toPaymentDisplayModels),
				flowable -> flowable.doOnNext(paymentList -> getView().updateAvailablePayments(paymentList))
				.doOnError(Inform::assertNeverError));
	}

	private void initUserStream() {
		// distinctUntilChanged on the user id means the refresh runs once per distinct user, not
		// on every user update.
		userDisposable = userUseCase.userStream()
				.distinctUntilChanged(UserEntity::getId)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(user -> {
					// Cancels a refresh still running for the previous user before starting one
					// for the new user, so only the latest refresh stays subscribed.
					refreshPaymentDisposable.dispose();
					// The loader is hidden only when the refresh completes; a failed refresh is
					// swallowed and leaves the loader as it is.
					refreshPaymentDisposable = addLifeCycleAwareSource(paymentUseCase.refreshPayments(),
							completable -> completable
									.doOnComplete(() -> getView().hideLoader())
									.doOnError(Inform::noOp));
				}, Inform::assertNeverError);
	}

	@Override
	protected void onCleared() {
		super.onCleared();
		// Ends the user subscription started in the constructor.
		userDisposable.dispose();
	}

	private void onDeletePaymentFailed(Throwable throwable) {
		// A card tied to active orders gets its own message; any other failure falls back to the
		// generic API error.
		int titleId = throwable instanceof CardHasActiveOrdersException
			? R.string.error_delete_payment_method_has_active_order
			: R.string.error_api_other;
		Timber.i(throwable);
		getView().presentError(titleId);
	}

	private void initPrice() {
		BookingPrice currentPrice = FORM.instance().getBookingPrice();
		// Without a price there is nothing to show, so the header and the details button are left
		// untouched.
		if (currentPrice.equals(BookingPrice.NO_BOOKING_PRICE)) {
			return;
		}
		Voucher selectedVoucher = FORM.instance().getSelectedVoucher();
		String priceCurrency = currentPrice.getCurrency();
		String defaultCurrency = clientConfigUseCase.requireClientConfig().getDefaultCurrency();
		List<String> selectedOptions = FORM.instance().getSelectedOptions();

		// The header shows the total after the voucher, floored at zero, in the price currency
		// with the configured default currency passed to the formatter.
		double totalPrice = calculateTotalPrice(currentPrice, selectedVoucher);
		String formattedTotalPrice = formatPrice(totalPrice, priceCurrency, defaultCurrency, true);
		getView().updateTotalCostHeader(getTotalPriceStringKey(), formattedTotalPrice);

		// The details button is only useful when the breakdown would hold more than the total and
		// trip rows.
		if (!hasExtraCostOrDeductions(currentPrice, selectedVoucher, selectedOptions)) {
			getView().hideShowPriceDetailsButton();
		}
	}

	/**
	 * Builds rows in display order: total (the only row flagged true), trip base, fee if nonzero,
	 * options by ascending sort order, discount as a negative amount, then the voucher.
	 */
	private List<CostItem> compileCosts(BookingPrice bookingPrice, Voucher selectedVoucher, List<Option> selectedOptions) {
		String priceCurrency = bookingPrice.getCurrency();
		List<CostItem> items = new ArrayList<>();
		String defaultCurrency = clientConfigUseCase.requireClientConfig().getDefaultCurrency();

		StringKey totalPriceKey = getTotalPriceStringKey();
		final String formattedPrice = formatPrice(calculateTotalPrice(bookingPrice, selectedVoucher), priceCurrency, defaultCurrency, true);
		items.add(new CostItem(totalPriceKey, formattedPrice, true));

		// The trip row adds the product price from FORM back onto the base price that excludes it.
		String formattedBasePrice = formatPrice(bookingPrice.getBaseExcludingProduct() + FORM.instance().getProductPrice(), priceCurrency, defaultCurrency, true);
		items.add(new CostItem(fromId(R.string.booking_payment_trip), formattedBasePrice, false));

		if (bookingPrice.getFeeAmount() != 0) {
			String formattedFeePrice = formatPrice(bookingPrice.getFeeAmount(), priceCurrency, defaultCurrency, true);
			items.add(new CostItem(fromId(R.string.booking_payment_invoicefee), formattedFeePrice, false));
		}

		// Sorted on a copy, so the caller's list keeps its order; each option's price is computed
		// from the base price excluding the product.
		List<Option> sortedOptions = new ArrayList<>(selectedOptions);
		Collections.sort(sortedOptions, (option1, option2) -> Integer.compare(option1.getSortOrder(), option2.getSortOrder()));
		for (Option option : sortedOptions) {
			double optionPrice = option.calculatePrice(bookingPrice.toBasePriceExcludingProduct());
			String formattedOptionPrice = formatPrice(optionPrice, priceCurrency, defaultCurrency, true);
			items.add(new CostItem(fromId(OptionType.valueOf(option.getId()).getTitle()), formattedOptionPrice, false));
		}

		if (bookingPrice.getDiscountAmount() != 0) {
			String formattedDiscountPrice = formatPrice(-bookingPrice.getDiscountAmount(), priceCurrency, defaultCurrency, true);
			items.add(new CostItem(fromId(R.string.booking_payment_discount), formattedDiscountPrice, false));
		}

		if (selectedVoucher != null) {
			// The voucher row is capped at the booking total. Example: total 80 and voucher 100
			// gives 80 - 100 < 0, so the row shows -80, matching a shown total of max(0, 80 - 100)
			// = 0; total 120 with voucher 100 shows -100 and a total of 20.
			double voucherAmount = bookingPrice.getTotalAmount() - selectedVoucher.getAmount() < 0 ? bookingPrice.getTotalAmount() : selectedVoucher.getAmount();
			double voucherAmountNegative = voucherAmount * -1;
			// Formatted in the voucher's own currency, not the booking price currency.
			String formattedVoucherPrice = formatPrice(voucherAmountNegative, selectedVoucher.getCurrency(), defaultCurrency, true);
			items.add(new CostItem(fromId(R.string.voucher_title), formattedVoucherPrice, false));
		}

		return items;
	}

	/**
	 * The label reads as a fixed total when fixed prices are enabled, otherwise as an estimate.
	 */
	private StringKey getTotalPriceStringKey() {
		return clientConfigUseCase.requireClientConfig().getFixedPriceEnabled()
				? fromId(R.string.booking_payment_total)
				: fromId(R.string.estimated_price);
	}

	/**
	 * Mirrors the optional rows of compileCosts: discount, voucher, options and fee.
	 */
	private boolean hasExtraCostOrDeductions(BookingPrice bookingPrice, Voucher selectedVoucher, List<String> selectedOptions) {
		return bookingPrice.getDiscountAmount() != 0
			|| selectedVoucher != null
			|| !selectedOptions.isEmpty()
			|| bookingPrice.getFeeAmount() != 0;
	}

	/**
	 * Total amount minus the voucher amount, never below zero; without a voucher the total is
	 * returned unchanged.
	 */
	private double calculateTotalPrice(BookingPrice bookingPrice, Voucher voucher) {
		final Double totalPrice = bookingPrice.getTotalAmount();
		return voucher == null ? totalPrice : Math.max(0.0, totalPrice - voucher.getAmount());
	}

	private List<PaymentDisplayModel> toPaymentDisplayModels(List<Payment> paymentList) {
		return new PaymentDisplayModelList(paymentList);
	}

	@Override
	public void onDeleteExpiredCardClicked(int paymentId) {
		onDeletePaymentConfirmed(paymentId);
		AnalyticsManager.track(PAYMENT_DELETE_EXPIRED);
	}

	public void onClickShowPriceDetails() {
		// Options are resolved against the fleet list here, unlike initPrice, which only needs
		// their identifiers to know whether any are selected.
		List<CostItem> costItems = compileCosts(FORM.instance().getBookingPrice(), FORM.instance().getSelectedVoucher(), FORM.instance().getSelectedOptions(FORM.fleets.getFleets()));
		// Hides the button, swaps the total view for the detailed list and then fills it with the
		// rows.
		getView().hideShowPriceDetailsButton();
		getView().hideTotalPriceViewAndShowFullCostDetails();
		getView().updateCosts(costItems);
	}

	/**
	 * Operations the dialog screen implements; the presenter calls them for list updates,
	 * navigation, loaders, errors and price display.
	 */
	public interface View extends MVPView {
		void updateAvailablePayments(List<PaymentDisplayModel> paymentList);
		void updateCosts(List<CostItem> costs);
		void showDeletePaymentDialog(PaymentDisplayModel deleteModel);
		void navigateToCreateAccount();
		void navigateToAddEmail();
		void hideLoader();
		void onPaymentModelSelected(Payment paymentModel);
		void closeView();
		void showLoader();
		void presentError(int errorMsgId);
		void showAddPayment();
		void updateTotalCostHeader(StringKey stringKey, String formattedTotalPrice);
		void hideShowPriceDetailsButton();
		void hideTotalPriceViewAndShowFullCostDetails();
	}

	/**
	 * Dagger assisted factory that supplies the SavedStateHandle when the presenter is created.
	 */
	@AssistedFactory
	public interface Factory extends AssistedSavedStateViewModelFactory<SelectPaymentPresenter> {

	}
}
