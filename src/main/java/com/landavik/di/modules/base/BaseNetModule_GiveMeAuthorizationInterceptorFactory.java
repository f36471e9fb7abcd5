/*
 * Hands out the AuthorizationInterceptor that BaseNetModule.giveMeAuthorizationInterceptor builds
 * from a UserCredentialProvider. The constructor and create only keep references, and no
 * dependency is touched until get() runs.
 */
package com.landavik.di.modules.base;

import com.landavik.network.UserCredentialProvider;
import com.landavik.network.authentication.AuthorizationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseNetModule_GiveMeAuthorizationInterceptorFactory implements Factory<AuthorizationInterceptor> {
  private final BaseNetModule module;

  private final Provider<UserCredentialProvider> userCredentialProviderProvider;

  public BaseNetModule_GiveMeAuthorizationInterceptorFactory(BaseNetModule module, Provider<UserCredentialProvider> userCredentialProviderProvider) {
    this.module = module;
    this.userCredentialProviderProvider = userCredentialProviderProvider;
  }

  @Override
  public AuthorizationInterceptor get() {
    // The credential provider is resolved again on every call, and this class keeps nothing
    // between calls.
    return giveMeAuthorizationInterceptor(module, userCredentialProviderProvider.get());
  }

  public static BaseNetModule_GiveMeAuthorizationInterceptorFactory create(BaseNetModule module, Provider<UserCredentialProvider> userCredentialProviderProvider) {
    return new BaseNetModule_GiveMeAuthorizationInterceptorFactory(module, userCredentialProviderProvider);
  }

  /**
   * Can also be called with a UserCredentialProvider that is already resolved. If the module
   * method returns null, this throws a NullPointerException.
   */
  public static AuthorizationInterceptor giveMeAuthorizationInterceptor(BaseNetModule instance, UserCredentialProvider userCredentialProvider) {
    return Preconditions.checkNotNullFromProvides(instance.giveMeAuthorizationInterceptor(userCredentialProvider));
  }
}
