/*
 * Builds MenuPaymentsPresenter objects from payment, user, voucher and client config use cases
 * taken from providers, plus a SavedStateHandle passed in on each call. The static create stores
 * the four providers in a new factory. get then asks each provider for a value on every call and
 * passes the values to newInstance, which calls the constructor directly.
 */
package com.landavik.menu.payments;

import androidx.lifecycle.SavedStateHandle;

import com.landavik.booking.ClientConfigUseCase;
import com.landavik.payment.PaymentUseCase;
import com.landavik.user.UserUseCase;
import com.landavik.vouchers.usecase.VoucherUseCase;

import javax.inject.Provider;

public final class MenuPaymentsPresenter_Factory {
  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<VoucherUseCase> voucherUseCaseProvider;

  private final Provider<ClientConfigUseCase> clientConfigUseCaseProvider;

  public MenuPaymentsPresenter_Factory(Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<VoucherUseCase> voucherUseCaseProvider,
      Provider<ClientConfigUseCase> clientConfigUseCaseProvider) {
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.voucherUseCaseProvider = voucherUseCaseProvider;
    this.clientConfigUseCaseProvider = clientConfigUseCaseProvider;
  }

  /**
   * No presenter is kept between calls, so each call yields a new one. The providers are asked in
   * argument order, and a failure in one skips the rest.
   */
  public MenuPaymentsPresenter get(SavedStateHandle handle) {
    return newInstance(paymentUseCaseProvider.get(), userUseCaseProvider.get(), voucherUseCaseProvider.get(), clientConfigUseCaseProvider.get(), handle);
  }

  public static MenuPaymentsPresenter_Factory create(
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<VoucherUseCase> voucherUseCaseProvider,
      Provider<ClientConfigUseCase> clientConfigUseCaseProvider) {
    return new MenuPaymentsPresenter_Factory(paymentUseCaseProvider, userUseCaseProvider, voucherUseCaseProvider, clientConfigUseCaseProvider);
  }

  /**
   * Takes ready objects instead of providers, and its parameter order mirrors the constructor,
   * with the handle last.
   */
  public static MenuPaymentsPresenter newInstance(PaymentUseCase paymentUseCase,
      UserUseCase userUseCase, VoucherUseCase voucherUseCase,
      ClientConfigUseCase clientConfigUseCase, SavedStateHandle handle) {
    return new MenuPaymentsPresenter(paymentUseCase, userUseCase, voucherUseCase, clientConfigUseCase, handle);
  }
}
