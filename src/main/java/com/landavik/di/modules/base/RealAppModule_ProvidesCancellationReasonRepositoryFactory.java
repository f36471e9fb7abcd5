/*
 * Produces a CancellationReasonRepository by fetching a ClientApi from its provider and passing it
 * to RealAppModule.providesCancellationReasonRepository. A null result raises NullPointerException
 * instead of being returned.
 */
package com.landavik.di.modules.base;

import com.landavik.cancellationreason.CancellationReasonRepository;
import com.landavik.network.ClientApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealAppModule_ProvidesCancellationReasonRepositoryFactory implements Factory<CancellationReasonRepository> {
  private final RealAppModule module;

  private final Provider<ClientApi> clientApiProvider;

  public RealAppModule_ProvidesCancellationReasonRepositoryFactory(RealAppModule module, Provider<ClientApi> clientApiProvider) {
    this.module = module;
    this.clientApiProvider = clientApiProvider;
  }

  @Override
  public CancellationReasonRepository get() {
    // No instance is stored in this class, so every call resolves the ClientApi and invokes the
    // module method again.
    return providesCancellationReasonRepository(module, clientApiProvider.get());
  }

  public static RealAppModule_ProvidesCancellationReasonRepositoryFactory create(RealAppModule module, Provider<ClientApi> clientApiProvider) {
    return new RealAppModule_ProvidesCancellationReasonRepositoryFactory(module, clientApiProvider);
  }

  /**
   * Lets a caller that already holds a ClientApi get the repository without creating a factory.
   */
  public static CancellationReasonRepository providesCancellationReasonRepository(RealAppModule instance, ClientApi clientApi) {
    return Preconditions.checkNotNullFromProvides(instance.providesCancellationReasonRepository(clientApi));
  }
}
