/*
 * Sets the injected members of a ChangePasswordDialog. It sets the base dialog's default
 * view-model factory first, through the base injector, and then the presenter. Each injectMembers
 * call asks both providers again, so whether two dialogs share a presenter depends on how those
 * providers are scoped.
 */
package com.landavik.user.profile;

import com.landavik.content.dialog.BaseDialogFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordDialog_MembersInjector implements MembersInjector<ChangePasswordDialog> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<ChangePasswordPresenter> presenterProvider;

  public ChangePasswordDialog_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<ChangePasswordPresenter> presenterProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePasswordDialog> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<ChangePasswordPresenter> presenterProvider) {
    return new ChangePasswordDialog_MembersInjector(defaultViewModelFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordDialog instance) {
    BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, defaultViewModelFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChangePasswordDialog instance, ChangePasswordPresenter presenter) {
    // Writes straight to the field, so presenter must stay visible to this package. The field
    // holds nothing until injectMembers or this method runs.
    instance.presenter = presenter;
  }
}
