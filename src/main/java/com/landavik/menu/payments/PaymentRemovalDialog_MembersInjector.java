/*
 * Fills the injectable fields of an existing PaymentRemovalDialog instead of constructing it.
 * injectMembers first sets the view model factory through BaseDialogFragment_MembersInjector, then
 * sets the presenter, taking each value from its provider on that call.
 */
package com.landavik.menu.payments;

import com.landavik.content.dialog.BaseDialogFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentRemovalDialog_MembersInjector implements MembersInjector<PaymentRemovalDialog> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<PaymentRemovalPresenter> presenterProvider;

  public PaymentRemovalDialog_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<PaymentRemovalPresenter> presenterProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentRemovalDialog> create(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<PaymentRemovalPresenter> presenterProvider) {
    return new PaymentRemovalDialog_MembersInjector(defaultViewModelFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentRemovalDialog instance) {
    BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, defaultViewModelFactoryProvider.get());
    // A new value is taken from presenterProvider each time a dialog is injected, so two dialogs
    // share one presenter only if the provider returns the same object.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay visible to this package; making it private
   * would break this assignment.
   */
  public static void injectPresenter(PaymentRemovalDialog instance,
      PaymentRemovalPresenter presenter) {
    instance.presenter = presenter;
  }
}
