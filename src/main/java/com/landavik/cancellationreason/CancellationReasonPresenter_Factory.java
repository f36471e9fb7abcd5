/*
 * Creates cancellation-reason presenters: get reads the use case from its provider on each call
 * and hands it, with the given saved-state handle, to newInstance, which calls the constructor;
 * the static create builds the factory from the provider.
 */
package com.landavik.cancellationreason;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

/**
 * Builds CancellationReasonPresenter with a SavedStateHandle supplied per call, while the other dependencies come
 * from injected providers.
 */
public final class CancellationReasonPresenter_Factory {
  private final Provider<CancellationReasonUseCase> cancellationReasonUseCaseProvider;

  public CancellationReasonPresenter_Factory(Provider<CancellationReasonUseCase> cancellationReasonUseCaseProvider) {
    this.cancellationReasonUseCaseProvider = cancellationReasonUseCaseProvider;
  }

  public CancellationReasonPresenter get(SavedStateHandle handle) {
    // The provider is read each time, so whether two presenters share a use case depends on what
    // the provider returns.
    return newInstance(cancellationReasonUseCaseProvider.get(), handle);
  }

  public static CancellationReasonPresenter_Factory create(Provider<CancellationReasonUseCase> cancellationReasonUseCaseProvider) {
    return new CancellationReasonPresenter_Factory(cancellationReasonUseCaseProvider);
  }

  public static CancellationReasonPresenter newInstance(CancellationReasonUseCase cancellationReasonUseCase, SavedStateHandle handle) {
    return new CancellationReasonPresenter(cancellationReasonUseCase, handle);
  }
}
