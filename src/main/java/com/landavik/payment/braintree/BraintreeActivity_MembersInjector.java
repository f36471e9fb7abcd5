package com.landavik.payment.braintree;

import com.landavik.booking.ClientConfigUseCase;
import com.landavik.payment.PaymentUseCase;
import com.landavik.user.UserUseCase;

/**
 * Fills the injected fields of BraintreeActivity; the base class's view model factory is injected
 * through its own members injector.
 */
public final class BraintreeActivity_MembersInjector {

  private BraintreeActivity_MembersInjector() {
  }

  public static void injectBraintreeUseCase(BraintreeActivity instance, BraintreeUseCase braintreeUseCase) {
    instance.braintreeUseCase = braintreeUseCase;
  }

  public static void injectClientConfigUseCase(BraintreeActivity instance, ClientConfigUseCase clientConfigUseCase) {
    instance.clientConfigUseCase = clientConfigUseCase;
  }

  public static void injectPaymentUseCase(BraintreeActivity instance, PaymentUseCase paymentUseCase) {
    instance.paymentUseCase = paymentUseCase;
  }

  public static void injectUserUseCase(BraintreeActivity instance, UserUseCase userUseCase) {
    instance.userUseCase = userUseCase;
  }
}
