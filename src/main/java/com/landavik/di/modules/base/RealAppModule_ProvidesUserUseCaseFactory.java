/*
 * Assembles UserUseCase from a UserRepository, a ClientApi, an AppRepository and a
 * UserCredentialProvider, which it hands to RealAppModule.providesUserUseCase. Each dependency
 * sits behind its own Provider, so none is created until get() runs. get() then resolves all four
 * and goes through the static method. Nothing is cached here, so every get() builds through the
 * module again.
 */
package com.landavik.di.modules.base;

import com.landavik.application.AppRepository;
import com.landavik.network.ClientApi;
import com.landavik.network.UserCredentialProvider;
import com.landavik.user.UserRepository;
import com.landavik.user.UserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealAppModule_ProvidesUserUseCaseFactory implements Factory<UserUseCase> {
  private final RealAppModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientApi> clientApiProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserCredentialProvider> userCredentialProviderProvider;

  public RealAppModule_ProvidesUserUseCaseFactory(RealAppModule module, Provider<UserRepository> userRepositoryProvider, Provider<ClientApi> clientApiProvider, Provider<AppRepository> appRepositoryProvider, Provider<UserCredentialProvider> userCredentialProviderProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientApiProvider = clientApiProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.userCredentialProviderProvider = userCredentialProviderProvider;
  }

  @Override
  public UserUseCase get() {
    // Providers are resolved in parameter order: repository, client, app repository, then
    // credentials. If one throws, the later ones are never touched.
    return providesUserUseCase(module, userRepositoryProvider.get(), clientApiProvider.get(), appRepositoryProvider.get(), userCredentialProviderProvider.get());
  }

  public static RealAppModule_ProvidesUserUseCaseFactory create(RealAppModule module, Provider<UserRepository> userRepositoryProvider, Provider<ClientApi> clientApiProvider, Provider<AppRepository> appRepositoryProvider, Provider<UserCredentialProvider> userCredentialProviderProvider) {
    return new RealAppModule_ProvidesUserUseCaseFactory(module, userRepositoryProvider, clientApiProvider, appRepositoryProvider, userCredentialProviderProvider);
  }

  public static UserUseCase providesUserUseCase(RealAppModule instance, UserRepository userRepository, ClientApi clientApi, AppRepository appRepository, UserCredentialProvider userCredentialProvider) {
    // Throws NullPointerException when providesUserUseCase returns null, so a missing use case
    // fails at injection time instead of later.
    return Preconditions.checkNotNullFromProvides(instance.providesUserUseCase(userRepository, clientApi, appRepository, userCredentialProvider));
  }
}
