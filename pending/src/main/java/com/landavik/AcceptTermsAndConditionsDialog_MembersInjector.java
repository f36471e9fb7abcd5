package com.landavik;

import com.landavik.application.AppConfig;
import com.landavik.content.dialog.BaseDialogFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;
import com.landavik.navigation.Navigator;
import com.landavik.network.ClientApi;
import com.landavik.network.UserCredentialProvider;
import com.landavik.user.UserUseCase;
import com.landavik.util.Translate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcceptTermsAndConditionsDialog_MembersInjector implements MembersInjector<AcceptTermsAndConditionsDialog> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<Translate> translatorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ClientApi> clientApiProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<UserCredentialProvider> userCredentialsProviderProvider;

  public AcceptTermsAndConditionsDialog_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<AppConfig> appConfigProvider, Provider<Translate> translatorProvider, Provider<Navigator> navigatorProvider, Provider<ClientApi> clientApiProvider, Provider<UserUseCase> userUseCaseProvider, Provider<UserCredentialProvider> userCredentialsProviderProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.translatorProvider = translatorProvider;
    this.navigatorProvider = navigatorProvider;
    this.clientApiProvider = clientApiProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.userCredentialsProviderProvider = userCredentialsProviderProvider;
  }

  public static MembersInjector<AcceptTermsAndConditionsDialog> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<AppConfig> appConfigProvider, Provider<Translate> translatorProvider, Provider<Navigator> navigatorProvider, Provider<ClientApi> clientApiProvider, Provider<UserUseCase> userUseCaseProvider, Provider<UserCredentialProvider> userCredentialsProviderProvider) {
    return new AcceptTermsAndConditionsDialog_MembersInjector(defaultViewModelFactoryProvider, appConfigProvider, translatorProvider, navigatorProvider, clientApiProvider, userUseCaseProvider, userCredentialsProviderProvider);
  }

  @Override
  public void injectMembers(AcceptTermsAndConditionsDialog instance) {
    BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, defaultViewModelFactoryProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectTranslator(instance, translatorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectClientApi(instance, clientApiProvider.get());
    injectUserUseCase(instance, userUseCaseProvider.get());
    injectUserCredentialsProvider(instance, userCredentialsProviderProvider.get());
  }

  public static void injectAppConfig(AcceptTermsAndConditionsDialog instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectTranslator(AcceptTermsAndConditionsDialog instance, Translate translator) {
    instance.translator = translator;
  }

  public static void injectNavigator(AcceptTermsAndConditionsDialog instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectClientApi(AcceptTermsAndConditionsDialog instance, ClientApi clientApi) {
    instance.clientApi = clientApi;
  }

  public static void injectUserUseCase(AcceptTermsAndConditionsDialog instance, UserUseCase userUseCase) {
    instance.userUseCase = userUseCase;
  }

  public static void injectUserCredentialsProvider(AcceptTermsAndConditionsDialog instance, UserCredentialProvider userCredentialsProvider) {
    instance.userCredentialsProvider = userCredentialsProvider;
  }
}
