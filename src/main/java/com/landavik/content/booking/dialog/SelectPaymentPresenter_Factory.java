/*
 * Holds one provider per long-lived dependency of SelectPaymentPresenter and pairs them with a
 * SavedStateHandle only when a presenter is requested. get(handle) pulls a value from every
 * provider on each call, so two presenters share a dependency only if its provider returns the
 * same object. The static create and newInstance allow building the factory or a presenter without
 * an existing instance. SelectPaymentPresenter_Factory_Impl wraps this class to expose it as
 * SelectPaymentPresenter.Factory.
 */
package com.landavik.content.booking.dialog;

import androidx.lifecycle.SavedStateHandle;

import com.landavik.booking.ClientConfigUseCase;
import com.landavik.payment.PaymentUseCase;
import com.landavik.payment.SelectPaymentUseCase;
import com.landavik.user.UserUseCase;

import javax.inject.Provider;

/**
 * Builds SelectPaymentPresenter with a SavedStateHandle supplied per call, while the other dependencies come
 * from injected providers.
 */
public final class SelectPaymentPresenter_Factory {
  private final Provider<SelectPaymentUseCase> selectPaymentUseCaseProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<ClientConfigUseCase> clientConfigUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  public SelectPaymentPresenter_Factory(Provider<SelectPaymentUseCase> selectPaymentUseCaseProvider, Provider<PaymentUseCase> paymentUseCaseProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider, Provider<UserUseCase> userUseCaseProvider) {
    this.selectPaymentUseCaseProvider = selectPaymentUseCaseProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.clientConfigUseCaseProvider = clientConfigUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  public SelectPaymentPresenter get(SavedStateHandle handle) {
    // Every call yields a new presenter.
    return newInstance(selectPaymentUseCaseProvider.get(), paymentUseCaseProvider.get(), clientConfigUseCaseProvider.get(), userUseCaseProvider.get(), handle);
  }

  public static SelectPaymentPresenter_Factory create(Provider<SelectPaymentUseCase> selectPaymentUseCaseProvider, Provider<PaymentUseCase> paymentUseCaseProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider, Provider<UserUseCase> userUseCaseProvider) {
    return new SelectPaymentPresenter_Factory(selectPaymentUseCaseProvider, paymentUseCaseProvider, clientConfigUseCaseProvider, userUseCaseProvider);
  }

  public static SelectPaymentPresenter newInstance(SelectPaymentUseCase selectPaymentUseCase, PaymentUseCase paymentUseCase, ClientConfigUseCase clientConfigUseCase, UserUseCase userUseCase, SavedStateHandle handle) {
    // Arguments follow the order of the presenter constructor, with the handle last; the two must
    // change together.
    return new SelectPaymentPresenter(selectPaymentUseCase, paymentUseCase, clientConfigUseCase, userUseCase, handle);
  }
}
