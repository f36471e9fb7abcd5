/*
 * Holds static setters, one per injected StartActivity field, each assigning the given instance
 * directly. The class cannot be instantiated, and nothing here calls the setters or orders them,
 * so the caller decides which fields get filled. The fields must be non-private for these
 * assignments to compile.
 */
package com.landavik.start;

import com.landavik.application.AppRepository;
import com.landavik.login.LoginUseCase;
import com.landavik.user.UserUseCase;

/**
 * Fills the injected fields of StartActivity; the base class's view model factory is injected
 * through its own members injector.
 */
public final class StartActivity_MembersInjector {

  private StartActivity_MembersInjector() {
  }

  public static void injectAppRepository(StartActivity instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }

  public static void injectLoginUseCase(StartActivity instance, LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  public static void injectUserUseCase(StartActivity instance, UserUseCase userUseCase) {
    instance.userUseCase = userUseCase;
  }
}
