package com.landavik.login.social;

import com.landavik.login.LoginUseCase;
import com.landavik.network.ClientApi;
import com.landavik.network.UserCredentialProvider;

/**
 * Fills the injected fields of SocialLoginActivity; the base class's view model factory is injected
 * through its own members injector.
 */
public final class SocialLoginActivity_MembersInjector {

  private SocialLoginActivity_MembersInjector() {
  }

  public static void injectClientApi(SocialLoginActivity instance, ClientApi clientApi) {
    instance.clientApi = clientApi;
  }

  public static void injectLoginUseCase(SocialLoginActivity instance, LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  public static void injectUserCredentialProvider(SocialLoginActivity instance, UserCredentialProvider userCredentialProvider) {
    instance.userCredentialProvider = userCredentialProvider;
  }
}
