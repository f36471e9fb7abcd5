/*
 * Creates a ChangePasswordPresenter from a UserUseCase by calling
 * RealAppModule.providesChangePasswordPresenter, and rejects a null return with
 * NullPointerException.
 */
package com.landavik.di.modules.base;

import com.landavik.user.UserUseCase;
import com.landavik.user.profile.ChangePasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealAppModule_ProvidesChangePasswordPresenterFactory implements Factory<ChangePasswordPresenter> {
  private final RealAppModule module;

  private final Provider<UserUseCase> userUseCaseProvider;

  public RealAppModule_ProvidesChangePasswordPresenterFactory(RealAppModule module, Provider<UserUseCase> userUseCaseProvider) {
    this.module = module;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // The use case is fetched and the module invoked on every call, so two get() calls may return
    // different presenters. Whether they share a UserUseCase depends on userUseCaseProvider.
    return providesChangePasswordPresenter(module, userUseCaseProvider.get());
  }

  public static RealAppModule_ProvidesChangePasswordPresenterFactory create(RealAppModule module, Provider<UserUseCase> userUseCaseProvider) {
    return new RealAppModule_ProvidesChangePasswordPresenterFactory(module, userUseCaseProvider);
  }

  /**
   * Static form of the same call, for callers that already hold the use case.
   */
  public static ChangePasswordPresenter providesChangePasswordPresenter(RealAppModule instance, UserUseCase userUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providesChangePasswordPresenter(userUseCase));
  }
}
