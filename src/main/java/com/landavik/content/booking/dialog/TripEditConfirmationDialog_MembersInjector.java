/*
 * Gives TripEditConfirmationDialog its base view model factory via
 * BaseDialogFragment_MembersInjector and then its translate field, each drawn from its provider on
 * every injectMembers call. The static injectTranslate assigns the field directly, so the dialog
 * must keep that field reachable from Java in this package. Adding another injected member needs
 * another provider, another constructor argument and another call in injectMembers, kept in the
 * same order.
 */
package com.landavik.content.booking.dialog;

import com.landavik.content.dialog.BaseDialogFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;
import com.landavik.util.Translate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripEditConfirmationDialog_MembersInjector implements MembersInjector<TripEditConfirmationDialog> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<Translate> translateProvider;

  public TripEditConfirmationDialog_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<Translate> translateProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.translateProvider = translateProvider;
  }

  public static MembersInjector<TripEditConfirmationDialog> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<Translate> translateProvider) {
    return new TripEditConfirmationDialog_MembersInjector(defaultViewModelFactoryProvider, translateProvider);
  }

  @Override
  public void injectMembers(TripEditConfirmationDialog instance) {
    BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, defaultViewModelFactoryProvider.get());
    injectTranslate(instance, translateProvider.get());
  }

  public static void injectTranslate(TripEditConfirmationDialog instance, Translate translate) {
    instance.translate = translate;
  }
}
