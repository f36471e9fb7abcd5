/*
 * Fills a CustomFieldsDialog's injected fields through Dagger: first the base dialog's view model
 * factory, then the nested custom fields presenter. injectMembers takes one value from each
 * provider per call. The static methods let the same writes be done with values already at hand.
 */
package com.landavik.content.booking.dialog;

import com.landavik.content.dialog.BaseDialogFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomFieldsDialog_MembersInjector implements MembersInjector<CustomFieldsDialog> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<CustomFieldsDialog.CustomFieldsPresenter> presenterProvider;

  public CustomFieldsDialog_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<CustomFieldsDialog.CustomFieldsPresenter> presenterProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomFieldsDialog> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<CustomFieldsDialog.CustomFieldsPresenter> presenterProvider) {
    return new CustomFieldsDialog_MembersInjector(defaultViewModelFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CustomFieldsDialog instance) {
    BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, defaultViewModelFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Sets the lateinit presenter property's backing field, which Kotlin exposes with the property's
   * visibility. This must run before onCreateDialog reads the presenter, which onInject ensures.
   */
  public static void injectPresenter(CustomFieldsDialog instance, CustomFieldsDialog.CustomFieldsPresenter presenter) {
    instance.presenter = presenter;
  }
}
