/*
 * Writes the injected ClientConfigUseCase and presenter straight into StartRegisterUserFragment's
 * fields, so neither field can be private.
 */
package com.landavik.start;

import com.landavik.booking.ClientConfigUseCase;

/**
 * Fills the injected fields of StartRegisterUserFragment; the base class's view model factory is injected
 * through its own members injector.
 */
public final class StartRegisterUserFragment_MembersInjector {

  private StartRegisterUserFragment_MembersInjector() {
  }

  public static void injectClientConfigUseCase(StartRegisterUserFragment instance, ClientConfigUseCase clientConfigUseCase) {
    instance.clientConfigUseCase = clientConfigUseCase;
  }

  /**
   * Here the presenter arrives as a ready instance, not through a factory taking a
   * SavedStateHandle.
   */
  public static void injectPresenter(StartRegisterUserFragment instance, StartRegisterUserPresenter presenter) {
    instance.presenter = presenter;
  }
}
