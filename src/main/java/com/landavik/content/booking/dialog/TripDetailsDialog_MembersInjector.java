/*
 * Fills TripDetailsDialog's injected fields from three Dagger providers, in this order: the base
 * class's view model factory through BaseDialogFragment_MembersInjector, then presenter, then
 * translate. Every injectMembers call takes a new value from each provider, so whether a
 * re-injected dialog keeps its presenter depends on how TripDetailsPresenter is bound. The static
 * setters assign the fields directly and need them to be visible to Java code in this package.
 */
package com.landavik.content.booking.dialog;

import com.landavik.content.dialog.BaseDialogFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;
import com.landavik.util.Translate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripDetailsDialog_MembersInjector implements MembersInjector<TripDetailsDialog> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<TripDetailsPresenter> presenterProvider;

  private final Provider<Translate> translateProvider;

  public TripDetailsDialog_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<TripDetailsPresenter> presenterProvider, Provider<Translate> translateProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.translateProvider = translateProvider;
  }

  public static MembersInjector<TripDetailsDialog> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<TripDetailsPresenter> presenterProvider, Provider<Translate> translateProvider) {
    return new TripDetailsDialog_MembersInjector(defaultViewModelFactoryProvider, presenterProvider, translateProvider);
  }

  @Override
  public void injectMembers(TripDetailsDialog instance) {
    BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, defaultViewModelFactoryProvider.get());
    // The presenter arrives as an injected field here, unlike SelectPaymentPresenter, which is
    // built through a factory with a SavedStateHandle.
    injectPresenter(instance, presenterProvider.get());
    injectTranslate(instance, translateProvider.get());
  }

  public static void injectPresenter(TripDetailsDialog instance, TripDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTranslate(TripDetailsDialog instance, Translate translate) {
    instance.translate = translate;
  }
}
