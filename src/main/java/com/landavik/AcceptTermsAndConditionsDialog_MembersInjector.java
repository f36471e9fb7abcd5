/*
 * Static setters that a Dagger component calls to put each dependency into a created
 * AcceptTermsAndConditionsDialog. Each method writes exactly one field and none depends on
 * another, so they can run in any order.
 */
package com.landavik;

import com.landavik.application.AppConfig;
import com.landavik.navigation.Navigator;
import com.landavik.network.ClientApi;
import com.landavik.network.UserCredentialProvider;
import com.landavik.user.UserUseCase;
import com.landavik.util.Translate;

/**
 * Fills the injected fields of AcceptTermsAndConditionsDialog; the base dialog's factory is
 * injected through BaseDialogFragment_MembersInjector.
 */
public final class AcceptTermsAndConditionsDialog_MembersInjector {

  /**
   * Private and empty: the class is never instantiated, and only its static methods are used.
   */
  private AcceptTermsAndConditionsDialog_MembersInjector() {
  }

  public static void injectAppConfig(AcceptTermsAndConditionsDialog instance, AppConfig appConfig) {
    // Assigns the Kotlin lateinit backing field directly, which works because such a field takes
    // its setter's public visibility.
    instance.appConfig = appConfig;
  }

  public static void injectTranslator(AcceptTermsAndConditionsDialog instance, Translate translator) {
    instance.translator = translator;
  }

  public static void injectNavigator(AcceptTermsAndConditionsDialog instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectClientApi(AcceptTermsAndConditionsDialog instance, ClientApi clientApi) {
    instance.clientApi = clientApi;
  }

  public static void injectUserUseCase(AcceptTermsAndConditionsDialog instance, UserUseCase userUseCase) {
    instance.userUseCase = userUseCase;
  }

  public static void injectUserCredentialsProvider(AcceptTermsAndConditionsDialog instance,
      UserCredentialProvider userCredentialsProvider) {
    instance.userCredentialsProvider = userCredentialsProvider;
  }
}
