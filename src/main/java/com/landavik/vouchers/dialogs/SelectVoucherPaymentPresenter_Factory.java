/*
 * Builds SelectVoucherPaymentPresenter instances. create wraps the provider, get pulls a
 * PaymentUseCase from it and pairs it with the caller's handle, and newInstance calls the
 * constructor directly.
 */
package com.landavik.vouchers.dialogs;

import androidx.lifecycle.SavedStateHandle;
import com.landavik.payment.PaymentUseCase;
import javax.inject.Provider;

/**
 * Builds SelectVoucherPaymentPresenter with a SavedStateHandle supplied per call, while the other dependencies come
 * from injected providers.
 */
public final class SelectVoucherPaymentPresenter_Factory {
  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  public SelectVoucherPaymentPresenter_Factory(Provider<PaymentUseCase> paymentUseCaseProvider) {
    this.paymentUseCaseProvider = paymentUseCaseProvider;
  }

  public SelectVoucherPaymentPresenter get(SavedStateHandle savedStateHandle) {
    // The provider is asked anew on each get, so whether presenters share one PaymentUseCase
    // depends on how that provider is bound.
    return newInstance(paymentUseCaseProvider.get(), savedStateHandle);
  }

  public static SelectVoucherPaymentPresenter_Factory create(Provider<PaymentUseCase> paymentUseCaseProvider) {
    return new SelectVoucherPaymentPresenter_Factory(paymentUseCaseProvider);
  }

  public static SelectVoucherPaymentPresenter newInstance(PaymentUseCase paymentUseCase, SavedStateHandle savedStateHandle) {
    return new SelectVoucherPaymentPresenter(paymentUseCase, savedStateHandle);
  }
}
