/*
 * Injects SelectTravellerDialog's fields: injectMembers first gives the base class its view model
 * factory through BaseDialogFragment_MembersInjector, then sets userUseCase from a fresh provider
 * get(). The static injectUserUseCase writes the lateinit field directly, which Java can reach
 * because its backing field is public. The dialog reads the user through this field in
 * onCreateDialog, so injection must come first or the lateinit access throws.
 */
package com.landavik.content.booking.dialog;

import com.landavik.content.dialog.BaseDialogFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;
import com.landavik.user.UserUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTravellerDialog_MembersInjector implements MembersInjector<SelectTravellerDialog> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  public SelectTravellerDialog_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<UserUseCase> userUseCaseProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  public static MembersInjector<SelectTravellerDialog> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<UserUseCase> userUseCaseProvider) {
    return new SelectTravellerDialog_MembersInjector(defaultViewModelFactoryProvider, userUseCaseProvider);
  }

  @Override
  public void injectMembers(SelectTravellerDialog instance) {
    BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, defaultViewModelFactoryProvider.get());
    injectUserUseCase(instance, userUseCaseProvider.get());
  }

  public static void injectUserUseCase(SelectTravellerDialog instance, UserUseCase userUseCase) {
    instance.userUseCase = userUseCase;
  }
}
