/*
 * Produces a CancellationReasonUseCase from a CancellationReasonRepository through
 * RealAppModule.providesCancellationReasonUseCase, and throws NullPointerException if that returns
 * null. It needs the repository type that
 * RealAppModule_ProvidesCancellationReasonRepositoryFactory builds, so the two form a chain from
 * ClientApi to repository to use case.
 */
package com.landavik.di.modules.base;

import com.landavik.cancellationreason.CancellationReasonRepository;
import com.landavik.cancellationreason.CancellationReasonUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealAppModule_ProvidesCancellationReasonUseCaseFactory implements Factory<CancellationReasonUseCase> {
  private final RealAppModule module;

  private final Provider<CancellationReasonRepository> cancellationReasonRepositoryProvider;

  public RealAppModule_ProvidesCancellationReasonUseCaseFactory(RealAppModule module, Provider<CancellationReasonRepository> cancellationReasonRepositoryProvider) {
    this.module = module;
    this.cancellationReasonRepositoryProvider = cancellationReasonRepositoryProvider;
  }

  @Override
  public CancellationReasonUseCase get() {
    // The repository provider is queried on each call and nothing is cached. Unless that provider
    // reuses one instance, each use case gets its own repository.
    return providesCancellationReasonUseCase(module, cancellationReasonRepositoryProvider.get());
  }

  public static RealAppModule_ProvidesCancellationReasonUseCaseFactory create(RealAppModule module, Provider<CancellationReasonRepository> cancellationReasonRepositoryProvider) {
    return new RealAppModule_ProvidesCancellationReasonUseCaseFactory(module, cancellationReasonRepositoryProvider);
  }

  public static CancellationReasonUseCase providesCancellationReasonUseCase(RealAppModule instance, CancellationReasonRepository cancellationReasonRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesCancellationReasonUseCase(cancellationReasonRepository));
  }
}
