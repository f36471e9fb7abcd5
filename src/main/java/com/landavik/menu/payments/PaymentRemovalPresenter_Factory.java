/*
 * Supplies PaymentRemovalPresenter objects through Dagger's Factory interface. Unlike the menu
 * presenter factories it needs no SavedStateHandle, so get takes no argument, and each call builds
 * a new presenter around whatever paymentUseCaseProvider returns.
 */
package com.landavik.menu.payments;

import com.landavik.payment.PaymentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRemovalPresenter_Factory implements Factory<PaymentRemovalPresenter> {
  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  public PaymentRemovalPresenter_Factory(Provider<PaymentUseCase> paymentUseCaseProvider) {
    this.paymentUseCaseProvider = paymentUseCaseProvider;
  }

  @Override
  public PaymentRemovalPresenter get() {
    return newInstance(paymentUseCaseProvider.get());
  }

  public static PaymentRemovalPresenter_Factory create(
      Provider<PaymentUseCase> paymentUseCaseProvider) {
    return new PaymentRemovalPresenter_Factory(paymentUseCaseProvider);
  }

  /**
   * Builds the presenter directly from a ready PaymentUseCase, with no provider involved.
   */
  public static PaymentRemovalPresenter newInstance(PaymentUseCase paymentUseCase) {
    return new PaymentRemovalPresenter(paymentUseCase);
  }
}
