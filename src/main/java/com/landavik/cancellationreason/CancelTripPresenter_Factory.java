/*
 * Creates cancel-trip presenters: it holds a provider per injected dependency, and each get call
 * reads every provider anew and passes the values, with the given saved-state handle, to the
 * presenter's constructor. newInstance is that plain constructor call, and the static create
 * builds the factory itself.
 */
package com.landavik.cancellationreason;

import androidx.lifecycle.SavedStateHandle;

import com.landavik.booking.ClientConfigUseCase;
import com.landavik.trips.TripUseCase;
import com.landavik.util.Translate;

import javax.inject.Provider;

/**
 * Builds CancelTripPresenter with a SavedStateHandle supplied per call, while the other dependencies come
 * from injected providers.
 */
public final class CancelTripPresenter_Factory {
  private final Provider<Translate> translateProvider;

  private final Provider<TripUseCase> tripUseCaseProvider;

  private final Provider<ClientConfigUseCase> clientConfigUseCaseProvider;

  private final Provider<CancellationReasonUseCase> cancellationReasonUseCaseProvider;

  public CancelTripPresenter_Factory(Provider<Translate> translateProvider, Provider<TripUseCase> tripUseCaseProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider, Provider<CancellationReasonUseCase> cancellationReasonUseCaseProvider) {
    this.translateProvider = translateProvider;
    this.tripUseCaseProvider = tripUseCaseProvider;
    this.clientConfigUseCaseProvider = clientConfigUseCaseProvider;
    this.cancellationReasonUseCaseProvider = cancellationReasonUseCaseProvider;
  }

  public CancelTripPresenter get(SavedStateHandle handle) {
    // Providers are read on every call, not once at construction, so each presenter gets whatever
    // the providers return at that moment; argument order matches the presenter's constructor.
    return newInstance(translateProvider.get(), tripUseCaseProvider.get(), clientConfigUseCaseProvider.get(), cancellationReasonUseCaseProvider.get(), handle);
  }

  public static CancelTripPresenter_Factory create(Provider<Translate> translateProvider, Provider<TripUseCase> tripUseCaseProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider, Provider<CancellationReasonUseCase> cancellationReasonUseCaseProvider) {
    return new CancelTripPresenter_Factory(translateProvider, tripUseCaseProvider, clientConfigUseCaseProvider, cancellationReasonUseCaseProvider);
  }

  public static CancelTripPresenter newInstance(Translate translate, TripUseCase tripUseCase, ClientConfigUseCase clientConfigUseCase, CancellationReasonUseCase cancellationReasonUseCase, SavedStateHandle handle) {
    // The handle goes last, matching the Assisted parameter's place in the constructor.
    return new CancelTripPresenter(translate, tripUseCase, clientConfigUseCase, cancellationReasonUseCase, handle);
  }
}
