/*
 * Has one static setter that assigns the client config use case straight into the fragment's
 * field. The private constructor keeps the class from being instantiated.
 */
package com.landavik.start;

import com.landavik.booking.ClientConfigUseCase;

/**
 * Fills the injected fields of StartAddPaymentFragment; the base class's view model factory is injected
 * through its own members injector.
 */
public final class StartAddPaymentFragment_MembersInjector {

  private StartAddPaymentFragment_MembersInjector() {
  }

  public static void injectClientConfigUseCase(StartAddPaymentFragment instance, ClientConfigUseCase clientConfigUseCase) {
    instance.clientConfigUseCase = clientConfigUseCase;
  }
}
