/*
 * Fills the injected fields of an EmailReceiptDialog from two providers. injectMembers first sets
 * the view-model factory that the BaseDialogFragment part declares, through that class's own
 * injector, and then sets the presenter. Each call asks both providers again, so whether dialogs
 * share a presenter depends on how its provider is bound.
 */
package com.landavik.content.booking.dialog;

import com.landavik.content.dialog.BaseDialogFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailReceiptDialog_MembersInjector implements MembersInjector<EmailReceiptDialog> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<EmailReceiptDialog.EmailReceiptPresenter> presenterProvider;

  public EmailReceiptDialog_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<EmailReceiptDialog.EmailReceiptPresenter> presenterProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only keeps the providers; nothing is asked for until injectMembers runs.
   */
  public static MembersInjector<EmailReceiptDialog> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<EmailReceiptDialog.EmailReceiptPresenter> presenterProvider) {
    return new EmailReceiptDialog_MembersInjector(defaultViewModelFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EmailReceiptDialog instance) {
    BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, defaultViewModelFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so code that already holds a presenter can set the field directly, without building
   * providers.
   */
  public static void injectPresenter(EmailReceiptDialog instance, EmailReceiptDialog.EmailReceiptPresenter presenter) {
    instance.presenter = presenter;
  }
}
