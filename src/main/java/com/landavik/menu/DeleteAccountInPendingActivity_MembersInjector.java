/*
 * Dagger members injector for DeleteAccountInPendingActivity. It fills the base activity's
 * view-model factory through BaseActivity's injector and then sets the activity's login use case.
 * The factory arrives as a Lazy built over its provider, while the login use case is taken from
 * its provider at once.
 */
package com.landavik.menu;

import com.landavik.arch.BaseActivity_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;
import com.landavik.login.LoginUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DeleteAccountInPendingActivity_MembersInjector implements MembersInjector<DeleteAccountInPendingActivity> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  public DeleteAccountInPendingActivity_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  public static MembersInjector<DeleteAccountInPendingActivity> create(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new DeleteAccountInPendingActivity_MembersInjector(defaultViewModelFactoryProvider, loginUseCaseProvider);
  }

  @Override
  public void injectMembers(DeleteAccountInPendingActivity instance) {
    // DoubleCheck.lazy delays creating the factory until the activity first calls get on the Lazy,
    // and later calls on the same Lazy return that first instance.
    BaseActivity_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    injectLoginUseCase(instance, loginUseCaseProvider.get());
  }

  public static void injectLoginUseCase(DeleteAccountInPendingActivity instance,
      LoginUseCase loginUseCase) {
    // Plain field assignment, so the activity's loginUseCase field must be visible to this
    // package.
    instance.loginUseCase = loginUseCase;
  }
}
