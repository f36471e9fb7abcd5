/*
 * Fills SocialLoginActivity's injected fields from providers. injectMembers first sets the view
 * model factory through the base activity's injector. It is wrapped in DoubleCheck.lazy, so it is
 * built only on first use and then reused. Next it fetches the login use case, client API and
 * credential provider once each and writes them straight into the activity's fields. The static
 * create and inject methods do the same work without an injector instance.
 */
package com.landavik.login.social;

import com.landavik.arch.BaseActivity_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;
import com.landavik.login.LoginUseCase;
import com.landavik.network.ClientApi;
import com.landavik.network.UserCredentialProvider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SocialLoginActivity_MembersInjector implements MembersInjector<SocialLoginActivity> {
  /**
   * Kept as providers, not values, so nothing is built until injectMembers runs.
   */
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<ClientApi> clientApiProvider;

  private final Provider<UserCredentialProvider> userCredentialProviderProvider;

  public SocialLoginActivity_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<ClientApi> clientApiProvider, Provider<UserCredentialProvider> userCredentialProviderProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.clientApiProvider = clientApiProvider;
    this.userCredentialProviderProvider = userCredentialProviderProvider;
  }

  public static MembersInjector<SocialLoginActivity> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<ClientApi> clientApiProvider, Provider<UserCredentialProvider> userCredentialProviderProvider) {
    return new SocialLoginActivity_MembersInjector(defaultViewModelFactoryProvider, loginUseCaseProvider, clientApiProvider, userCredentialProviderProvider);
  }

  @Override
  public void injectMembers(SocialLoginActivity instance) {
    BaseActivity_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    // Each get happens once per injection, so whether two activities share an instance depends on
    // the provider.
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectClientApi(instance, clientApiProvider.get());
    injectUserCredentialProvider(instance, userCredentialProviderProvider.get());
  }

  /**
   * Writes the field directly, so the activity's field must stay non-private.
   */
  public static void injectLoginUseCase(SocialLoginActivity instance, LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  public static void injectClientApi(SocialLoginActivity instance, ClientApi clientApi) {
    instance.clientApi = clientApi;
  }

  public static void injectUserCredentialProvider(SocialLoginActivity instance, UserCredentialProvider userCredentialProvider) {
    instance.userCredentialProvider = userCredentialProvider;
  }
}
