/*
 * Writes the injected ClientConfigUseCase straight into StartTermsDialog's field, which therefore
 * cannot be private.
 */
package com.landavik.start;

import com.landavik.booking.ClientConfigUseCase;

/**
 * Fills the injected fields of StartTermsDialog; the base class's view model factory is injected
 * through its own members injector.
 */
public final class StartTermsDialog_MembersInjector {

  /**
   * Private, so only the static helper is used.
   */
  private StartTermsDialog_MembersInjector() {
  }

  public static void injectClientConfigUseCase(StartTermsDialog instance, ClientConfigUseCase clientConfigUseCase) {
    instance.clientConfigUseCase = clientConfigUseCase;
  }
}
