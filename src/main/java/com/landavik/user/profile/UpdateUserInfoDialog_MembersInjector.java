/*
 * Fills an UpdateUserInfoDialog's injected members in a fixed order: first the base dialog's
 * default view-model factory, then the nested UpdateUserPresenter.
 */
package com.landavik.user.profile;

import com.landavik.content.dialog.BaseDialogFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateUserInfoDialog_MembersInjector implements MembersInjector<UpdateUserInfoDialog> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<UpdateUserInfoDialog.UpdateUserPresenter> presenterProvider;

  public UpdateUserInfoDialog_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<UpdateUserInfoDialog.UpdateUserPresenter> presenterProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateUserInfoDialog> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<UpdateUserInfoDialog.UpdateUserPresenter> presenterProvider) {
    return new UpdateUserInfoDialog_MembersInjector(defaultViewModelFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UpdateUserInfoDialog instance) {
    // Each call asks both providers again; whether the same presenter comes back depends on how
    // they are scoped.
    BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, defaultViewModelFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UpdateUserInfoDialog instance, UpdateUserInfoDialog.UpdateUserPresenter presenter) {
    // Assigns the lateinit field directly; until this runs, reading presenter in the dialog
    // throws.
    instance.presenter = presenter;
  }
}
