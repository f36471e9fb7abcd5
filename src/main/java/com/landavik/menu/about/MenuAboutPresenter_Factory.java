/*
 * Creates a MenuAboutPresenter for each SavedStateHandle. The app repository, user use case,
 * client config use case and Translate are drawn from their providers on every get, and the
 * caller's handle goes last. MenuAboutPresenter_Factory_Impl calls get, while newInstance skips
 * the providers.
 */
package com.landavik.menu.about;

import androidx.lifecycle.SavedStateHandle;

import com.landavik.application.AppRepository;
import com.landavik.booking.ClientConfigUseCase;
import com.landavik.user.UserUseCase;
import com.landavik.util.Translate;

import javax.inject.Provider;

/**
 * Builds MenuAboutPresenter with a SavedStateHandle supplied per call, while the other dependencies come
 * from injected providers.
 */
public final class MenuAboutPresenter_Factory {
  /**
   * Held as providers, so nothing is resolved until get is called.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<ClientConfigUseCase> clientConfigUseCaseProvider;

  private final Provider<Translate> translateProvider;

  public MenuAboutPresenter_Factory(Provider<AppRepository> appRepositoryProvider, Provider<UserUseCase> userUseCaseProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider, Provider<Translate> translateProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.clientConfigUseCaseProvider = clientConfigUseCaseProvider;
    this.translateProvider = translateProvider;
  }

  /**
   * Each call resolves all four providers again, so a later presenter may get new instances
   * wherever a provider hands out new ones.
   */
  public MenuAboutPresenter get(SavedStateHandle handle) {
    return newInstance(appRepositoryProvider.get(), userUseCaseProvider.get(), clientConfigUseCaseProvider.get(), translateProvider.get(), handle);
  }

  public static MenuAboutPresenter_Factory create(Provider<AppRepository> appRepositoryProvider, Provider<UserUseCase> userUseCaseProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider, Provider<Translate> translateProvider) {
    return new MenuAboutPresenter_Factory(appRepositoryProvider, userUseCaseProvider, clientConfigUseCaseProvider, translateProvider);
  }

  /**
   * Calls the constructor directly with values already in hand, handle last.
   */
  public static MenuAboutPresenter newInstance(AppRepository appRepository, UserUseCase userUseCase, ClientConfigUseCase clientConfigUseCase, Translate translate, SavedStateHandle handle) {
    return new MenuAboutPresenter(appRepository, userUseCase, clientConfigUseCase, translate, handle);
  }
}
