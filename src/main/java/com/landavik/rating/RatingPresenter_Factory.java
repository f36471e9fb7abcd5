/*
 * Dagger factory for RatingPresenter. It holds a provider for each constructor argument, and on
 * get() it resolves all four and passes them to the constructor in parameter order. create() and
 * newInstance() are static entry points: the first wires the providers, the second builds a
 * presenter from ready instances.
 */
package com.landavik.rating;

import com.landavik.booking.ClientConfigUseCase;
import com.landavik.booking.FeedbackUseCase;
import com.landavik.trips.TripUseCase;
import com.landavik.util.Translate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingPresenter_Factory implements Factory<RatingPresenter> {
  private final Provider<FeedbackUseCase> feedbackUseCaseProvider;

  private final Provider<Translate> translateProvider;

  private final Provider<TripUseCase> tripUseCaseProvider;

  private final Provider<ClientConfigUseCase> clientConfigUseCaseProvider;

  public RatingPresenter_Factory(Provider<FeedbackUseCase> feedbackUseCaseProvider, Provider<Translate> translateProvider, Provider<TripUseCase> tripUseCaseProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider) {
    this.feedbackUseCaseProvider = feedbackUseCaseProvider;
    this.translateProvider = translateProvider;
    this.tripUseCaseProvider = tripUseCaseProvider;
    this.clientConfigUseCaseProvider = clientConfigUseCaseProvider;
  }

  @Override
  public RatingPresenter get() {
    // Nothing is cached: every get() asks each provider again and builds a new presenter.
    return newInstance(feedbackUseCaseProvider.get(), translateProvider.get(), tripUseCaseProvider.get(), clientConfigUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor, giving wiring code a static factory method.
   */
  public static RatingPresenter_Factory create(Provider<FeedbackUseCase> feedbackUseCaseProvider, Provider<Translate> translateProvider, Provider<TripUseCase> tripUseCaseProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider) {
    return new RatingPresenter_Factory(feedbackUseCaseProvider, translateProvider, tripUseCaseProvider, clientConfigUseCaseProvider);
  }

  /**
   * Argument order must match the constructor: feedback use case, translate, trip use case, then
   * client config use case.
   */
  public static RatingPresenter newInstance(FeedbackUseCase feedbackUseCase, Translate translate, TripUseCase tripUseCase, ClientConfigUseCase clientConfigUseCase) {
    return new RatingPresenter(feedbackUseCase, translate, tripUseCase, clientConfigUseCase);
  }
}
