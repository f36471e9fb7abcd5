/*
 * Writes the injected UserUseCase straight into StartLoginFragment's field, which therefore cannot
 * be private.
 */
package com.landavik.start;

import com.landavik.user.UserUseCase;

/**
 * Fills the injected fields of StartLoginFragment; the base class's view model factory is injected
 * through its own members injector.
 */
public final class StartLoginFragment_MembersInjector {

  /**
   * Private, so only the static helper is used.
   */
  private StartLoginFragment_MembersInjector() {
  }

  public static void injectUserUseCase(StartLoginFragment instance, UserUseCase userUseCase) {
    instance.userUseCase = userUseCase;
  }
}
