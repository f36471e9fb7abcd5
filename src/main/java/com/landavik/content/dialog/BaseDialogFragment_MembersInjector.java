/*
 * Sets the only injectable field of BaseDialogFragment, the default view-model factory, from a
 * provider. The subclass injectors call its static method for the inherited field before setting
 * their own fields.
 */
package com.landavik.content.dialog;

import com.landavik.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  public BaseDialogFragment_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
  }

  /**
   * Wraps the provider and returns it typed as the MembersInjector interface.
   */
  public static MembersInjector<BaseDialogFragment> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider) {
    return new BaseDialogFragment_MembersInjector(defaultViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    injectDefaultViewModelFactory(instance, defaultViewModelFactoryProvider.get());
  }

  /**
   * A plain field write, shared by every dialog injector; a null factory is stored as is, which
   * makes the dialog use the framework factory.
   */
  public static void injectDefaultViewModelFactory(BaseDialogFragment instance, InjectingSavedStateViewModelFactory defaultViewModelFactory) {
    instance.defaultViewModelFactory = defaultViewModelFactory;
  }
}
