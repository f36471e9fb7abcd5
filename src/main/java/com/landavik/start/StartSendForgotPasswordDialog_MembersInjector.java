/*
 * Writes the injected LoginUseCase straight into StartSendForgotPasswordDialog's field, which
 * therefore cannot be private.
 */
package com.landavik.start;

import com.landavik.login.LoginUseCase;

/**
 * Fills the injected fields of StartSendForgotPasswordDialog; the base class's view model factory is injected
 * through its own members injector.
 */
public final class StartSendForgotPasswordDialog_MembersInjector {

  /**
   * Private, so only the static helper is used.
   */
  private StartSendForgotPasswordDialog_MembersInjector() {
  }

  public static void injectLoginUseCase(StartSendForgotPasswordDialog instance, LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }
}
