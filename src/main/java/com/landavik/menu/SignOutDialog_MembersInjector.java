/*
 * Dagger members injector for SignOutDialog. It keeps four providers and, on injectMembers, first
 * sets the base dialog's view-model factory through BaseDialogFragment's injector, then assigns
 * the login use case, the user use case and the user credential provider in that order. Each value
 * is taken from its provider during that call, so how many instances exist depends on the bindings
 * behind the providers. The static inject methods set one field each and can be called on their
 * own.
 */
package com.landavik.menu;

import com.landavik.content.dialog.BaseDialogFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;
import com.landavik.login.LoginUseCase;
import com.landavik.network.UserCredentialProvider;
import com.landavik.user.UserUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignOutDialog_MembersInjector implements MembersInjector<SignOutDialog> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  /**
   * Unlike the other fields, this one keeps the name of the dialog field it fills and has no
   * Provider suffix, because the injected type is itself named UserCredentialProvider.
   */
  private final Provider<UserCredentialProvider> userCredentialProvider;

  public SignOutDialog_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<UserCredentialProvider> userCredentialProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.userCredentialProvider = userCredentialProvider;
  }

  public static MembersInjector<SignOutDialog> create(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<UserCredentialProvider> userCredentialProvider) {
    return new SignOutDialog_MembersInjector(defaultViewModelFactoryProvider, loginUseCaseProvider, userUseCaseProvider, userCredentialProvider);
  }

  @Override
  public void injectMembers(SignOutDialog instance) {
    // The base-class field is set first, then the dialog's own fields, the same order Dagger uses
    // for the other injectors shown here.
    BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, defaultViewModelFactoryProvider.get());
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectUserUseCase(instance, userUseCaseProvider.get());
    injectUserCredentialProvider(instance, userCredentialProvider.get());
  }

  /**
   * Assigns the field directly, so the dialog's loginUseCase must not be private and must be
   * reachable from this package.
   */
  public static void injectLoginUseCase(SignOutDialog instance, LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  /**
   * Same direct assignment as above for the user use case; no value is checked, so passing null
   * leaves the field null.
   */
  public static void injectUserUseCase(SignOutDialog instance, UserUseCase userUseCase) {
    instance.userUseCase = userUseCase;
  }

  /**
   * The parameter and the dialog field share the type's name, so here userCredentialProvider is
   * the injected value itself, not a Dagger Provider.
   */
  public static void injectUserCredentialProvider(SignOutDialog instance,
      UserCredentialProvider userCredentialProvider) {
    instance.userCredentialProvider = userCredentialProvider;
  }
}
