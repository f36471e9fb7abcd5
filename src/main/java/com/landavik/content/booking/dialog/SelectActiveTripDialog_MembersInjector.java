/*
 * Fills the three injected fields of a SelectActiveTripDialog. It sets the view-model factory
 * declared by BaseDialogFragment through that class's injector, then tripUseCase and userUseCase.
 * Both use cases must be set before onCreateDialog, which reads userUseCase and may call
 * tripUseCase straight away, or the lateinit fields throw. Each injectMembers call asks every
 * provider again.
 */
package com.landavik.content.booking.dialog;

import com.landavik.content.dialog.BaseDialogFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;
import com.landavik.trips.TripUseCase;
import com.landavik.user.UserUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectActiveTripDialog_MembersInjector implements MembersInjector<SelectActiveTripDialog> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<TripUseCase> tripUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  public SelectActiveTripDialog_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<TripUseCase> tripUseCaseProvider, Provider<UserUseCase> userUseCaseProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.tripUseCaseProvider = tripUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  /**
   * Only keeps the providers; nothing is asked for until injectMembers runs.
   */
  public static MembersInjector<SelectActiveTripDialog> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<TripUseCase> tripUseCaseProvider, Provider<UserUseCase> userUseCaseProvider) {
    return new SelectActiveTripDialog_MembersInjector(defaultViewModelFactoryProvider, tripUseCaseProvider, userUseCaseProvider);
  }

  @Override
  public void injectMembers(SelectActiveTripDialog instance) {
    BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, defaultViewModelFactoryProvider.get());
    injectTripUseCase(instance, tripUseCaseProvider.get());
    injectUserUseCase(instance, userUseCaseProvider.get());
  }

  /**
   * The static setters let code assign one field directly, without going through providers.
   */
  public static void injectTripUseCase(SelectActiveTripDialog instance, TripUseCase tripUseCase) {
    instance.tripUseCase = tripUseCase;
  }

  public static void injectUserUseCase(SelectActiveTripDialog instance, UserUseCase userUseCase) {
    instance.userUseCase = userUseCase;
  }
}
