/*
 * Fills a TripOptionsDialog's four injectable fields from providers kept since construction.
 * injectMembers sets the inherited view-model factory first, then tripUseCase, userUseCase and
 * translate, in that order. Each static inject method writes one field directly, so each field
 * must be visible from this package. Every injectMembers call asks each provider again rather than
 * reusing earlier results.
 */
package com.landavik.content.booking.dialog;

import com.landavik.content.dialog.BaseDialogFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;
import com.landavik.trips.TripUseCase;
import com.landavik.user.UserUseCase;
import com.landavik.util.Translate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripOptionsDialog_MembersInjector implements MembersInjector<TripOptionsDialog> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<TripUseCase> tripUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<Translate> translateProvider;

  public TripOptionsDialog_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<TripUseCase> tripUseCaseProvider, Provider<UserUseCase> userUseCaseProvider, Provider<Translate> translateProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.tripUseCaseProvider = tripUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.translateProvider = translateProvider;
  }

  /**
   * Static entry point with the constructor's four providers, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<TripOptionsDialog> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<TripUseCase> tripUseCaseProvider, Provider<UserUseCase> userUseCaseProvider, Provider<Translate> translateProvider) {
    return new TripOptionsDialog_MembersInjector(defaultViewModelFactoryProvider, tripUseCaseProvider, userUseCaseProvider, translateProvider);
  }

  @Override
  public void injectMembers(TripOptionsDialog instance) {
    // The inherited field goes through the base dialog's static injector, the same one every
    // dialog injector here uses, before the subclass fields are set.
    BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, defaultViewModelFactoryProvider.get());
    injectTripUseCase(instance, tripUseCaseProvider.get());
    injectUserUseCase(instance, userUseCaseProvider.get());
    injectTranslate(instance, translateProvider.get());
  }

  /**
   * Plain field writes; nothing is checked, so a null from a provider is stored as is.
   */
  public static void injectTripUseCase(TripOptionsDialog instance, TripUseCase tripUseCase) {
    instance.tripUseCase = tripUseCase;
  }

  public static void injectUserUseCase(TripOptionsDialog instance, UserUseCase userUseCase) {
    instance.userUseCase = userUseCase;
  }

  public static void injectTranslate(TripOptionsDialog instance, Translate translate) {
    instance.translate = translate;
  }
}
