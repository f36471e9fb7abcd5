/*
 * Builds MenuHelpPresenter objects by pairing four dependencies pulled from providers with a
 * SavedStateHandle that the caller passes on each call. The providers are stored once at
 * construction. Each get call asks all four for a value and hands them, with the handle last, to
 * newInstance, which runs the constructor.
 */
package com.landavik.menu.help;

import androidx.lifecycle.SavedStateHandle;

import com.landavik.application.AppRepository;
import com.landavik.booking.ClientConfigUseCase;
import com.landavik.user.UserUseCase;
import com.landavik.util.Translate;

import javax.inject.Provider;

public final class MenuHelpPresenter_Factory {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<ClientConfigUseCase> clientConfigUseCaseProvider;

  private final Provider<Translate> translateProvider;

  public MenuHelpPresenter_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<ClientConfigUseCase> clientConfigUseCaseProvider,
      Provider<Translate> translateProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.clientConfigUseCaseProvider = clientConfigUseCaseProvider;
    this.translateProvider = translateProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in field order. An
   * exception from one of them stops the presenter from being built and leaves the later providers
   * uncalled.
   */
  public MenuHelpPresenter get(SavedStateHandle handle) {
    return newInstance(appRepositoryProvider.get(), userUseCaseProvider.get(), clientConfigUseCaseProvider.get(), translateProvider.get(), handle);
  }

  public static MenuHelpPresenter_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<ClientConfigUseCase> clientConfigUseCaseProvider,
      Provider<Translate> translateProvider) {
    return new MenuHelpPresenter_Factory(appRepositoryProvider, userUseCaseProvider, clientConfigUseCaseProvider, translateProvider);
  }

  /**
   * Takes ready objects instead of providers, and its argument order must match the
   * MenuHelpPresenter constructor, with the handle last.
   */
  public static MenuHelpPresenter newInstance(AppRepository appRepository, UserUseCase userUseCase,
      ClientConfigUseCase clientConfigUseCase, Translate translate, SavedStateHandle handle) {
    return new MenuHelpPresenter(appRepository, userUseCase, clientConfigUseCase, translate, handle);
  }
}
