/*
 * Builds UpdateUserPresenter instances for injection. The six providers are held unchanged and
 * asked for values only in get, so each get builds a new presenter from whatever the providers
 * return at that moment. create wraps providers without building anything. newInstance skips
 * providers entirely and passes ready values to the constructor in the same order.
 */
package com.landavik.user.profile;

import com.landavik.content.booking.dialog.SupportedCountriesUseCase;
import com.landavik.legacy.validators.EmailValidator;
import com.landavik.network.ClientApi;
import com.landavik.network.UserCredentialProvider;
import com.landavik.user.UserRepository;
import com.landavik.user.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserInfoDialog_UpdateUserPresenter_Factory implements Factory<UpdateUserInfoDialog.UpdateUserPresenter> {
  /**
   * There is one provider per constructor argument, in constructor order, and none is asked for a
   * value until get.
   */
  private final Provider<SupportedCountriesUseCase> supportedCountriesUseCaseProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<ClientApi> clientApiProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserCredentialProvider> userCredentialProviderProvider;

  public UpdateUserInfoDialog_UpdateUserPresenter_Factory(Provider<SupportedCountriesUseCase> supportedCountriesUseCaseProvider, Provider<EmailValidator> emailValidatorProvider, Provider<ClientApi> clientApiProvider, Provider<UserUseCase> userUseCaseProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserCredentialProvider> userCredentialProviderProvider) {
    this.supportedCountriesUseCaseProvider = supportedCountriesUseCaseProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.clientApiProvider = clientApiProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userCredentialProviderProvider = userCredentialProviderProvider;
  }

  @Override
  public UpdateUserInfoDialog.UpdateUserPresenter get() {
    // The factory keeps no instance, so every call constructs a new presenter.
    return newInstance(supportedCountriesUseCaseProvider.get(), emailValidatorProvider.get(), clientApiProvider.get(), userUseCaseProvider.get(), userRepositoryProvider.get(), userCredentialProviderProvider.get());
  }

  /**
   * Only stores the providers; nothing is built or fetched here.
   */
  public static UpdateUserInfoDialog_UpdateUserPresenter_Factory create(Provider<SupportedCountriesUseCase> supportedCountriesUseCaseProvider, Provider<EmailValidator> emailValidatorProvider, Provider<ClientApi> clientApiProvider, Provider<UserUseCase> userUseCaseProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserCredentialProvider> userCredentialProviderProvider) {
    return new UpdateUserInfoDialog_UpdateUserPresenter_Factory(supportedCountriesUseCaseProvider, emailValidatorProvider, clientApiProvider, userUseCaseProvider, userRepositoryProvider, userCredentialProviderProvider);
  }

  /**
   * The arguments map one to one onto the presenter constructor. userCredentialProvider, the last
   * one, is the only one that InputUserDataPresenter does not take.
   */
  public static UpdateUserInfoDialog.UpdateUserPresenter newInstance(SupportedCountriesUseCase supportedCountriesUseCase, EmailValidator emailValidator, ClientApi clientApi, UserUseCase userUseCase, UserRepository userRepository, UserCredentialProvider userCredentialProvider) {
    return new UpdateUserInfoDialog.UpdateUserPresenter(supportedCountriesUseCase, emailValidator, clientApi, userUseCase, userRepository, userCredentialProvider);
  }
}
