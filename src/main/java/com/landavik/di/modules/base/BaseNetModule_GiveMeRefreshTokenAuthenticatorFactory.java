/*
 * Produces the RefreshTokenAuthenticator that BaseNetModule.giveMeRefreshTokenAuthenticator builds
 * from a UserCredentialProvider. It mirrors the AuthorizationInterceptor factory: one input,
 * stored at construction and resolved on each get(). Both results feed the giveMeCoreOkHttpClient
 * and giveMeOkHttpClient factories.
 */
package com.landavik.di.modules.base;

import com.landavik.network.UserCredentialProvider;
import com.landavik.network.authentication.RefreshTokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseNetModule_GiveMeRefreshTokenAuthenticatorFactory implements Factory<RefreshTokenAuthenticator> {
  private final BaseNetModule module;

  private final Provider<UserCredentialProvider> userCredentialProviderProvider;

  public BaseNetModule_GiveMeRefreshTokenAuthenticatorFactory(BaseNetModule module, Provider<UserCredentialProvider> userCredentialProviderProvider) {
    this.module = module;
    this.userCredentialProviderProvider = userCredentialProviderProvider;
  }

  @Override
  public RefreshTokenAuthenticator get() {
    // Every call looks up the credential provider again and calls the module again.
    return giveMeRefreshTokenAuthenticator(module, userCredentialProviderProvider.get());
  }

  public static BaseNetModule_GiveMeRefreshTokenAuthenticatorFactory create(BaseNetModule module, Provider<UserCredentialProvider> userCredentialProviderProvider) {
    return new BaseNetModule_GiveMeRefreshTokenAuthenticatorFactory(module, userCredentialProviderProvider);
  }

  /**
   * A null authenticator from the module becomes a NullPointerException here.
   */
  public static RefreshTokenAuthenticator giveMeRefreshTokenAuthenticator(BaseNetModule instance, UserCredentialProvider userCredentialProvider) {
    return Preconditions.checkNotNullFromProvides(instance.giveMeRefreshTokenAuthenticator(userCredentialProvider));
  }
}
