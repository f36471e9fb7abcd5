/*
 * Builds the UserCredentialProvider through BaseNetModule.giveMeCoreAuthentication from the
 * AppRepository, an ApiTransformer and a CoreAuthClientInterface. The factories for
 * AuthorizationInterceptor and RefreshTokenAuthenticator take this type as their only dependency,
 * so it sits beneath both. get() resolves the three inputs and passes them on through the static
 * helper.
 */
package com.landavik.di.modules.base;

import com.landavik.application.AppRepository;
import com.landavik.network.ApiTransformer;
import com.landavik.network.CoreAuthClientInterface;
import com.landavik.network.UserCredentialProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseNetModule_GiveMeCoreAuthenticationFactory implements Factory<UserCredentialProvider> {
  private final BaseNetModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ApiTransformer> apiTransformerProvider;

  private final Provider<CoreAuthClientInterface> coreAuthClientInterfaceProvider;

  public BaseNetModule_GiveMeCoreAuthenticationFactory(BaseNetModule module, Provider<AppRepository> appRepositoryProvider, Provider<ApiTransformer> apiTransformerProvider, Provider<CoreAuthClientInterface> coreAuthClientInterfaceProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
    this.apiTransformerProvider = apiTransformerProvider;
    this.coreAuthClientInterfaceProvider = coreAuthClientInterfaceProvider;
  }

  @Override
  public UserCredentialProvider get() {
    // Argument order is appRepository, apiTransformer, coreAuthClientInterface, as the module
    // method expects. All three are fetched on every call, so the CoreAuthClientInterface, and the
    // Retrofit its own factory needs, is requested each time.
    return giveMeCoreAuthentication(module, appRepositoryProvider.get(), apiTransformerProvider.get(), coreAuthClientInterfaceProvider.get());
  }

  public static BaseNetModule_GiveMeCoreAuthenticationFactory create(BaseNetModule module, Provider<AppRepository> appRepositoryProvider, Provider<ApiTransformer> apiTransformerProvider, Provider<CoreAuthClientInterface> coreAuthClientInterfaceProvider) {
    return new BaseNetModule_GiveMeCoreAuthenticationFactory(module, appRepositoryProvider, apiTransformerProvider, coreAuthClientInterfaceProvider);
  }

  /**
   * A null UserCredentialProvider from the module stops here with a NullPointerException.
   */
  public static UserCredentialProvider giveMeCoreAuthentication(BaseNetModule instance, AppRepository appRepository, ApiTransformer apiTransformer, CoreAuthClientInterface coreAuthClientInterface) {
    return Preconditions.checkNotNullFromProvides(instance.giveMeCoreAuthentication(appRepository, apiTransformer, coreAuthClientInterface));
  }
}
