/*
 * Dagger factory for SplashPresenter. Eight dependencies come from providers fixed at
 * construction, while the SavedStateHandle arrives with each get() call, because it belongs to one
 * screen instance rather than to the object graph. SplashPresenter_Factory_Impl wraps this class
 * so callers only ever pass the handle. create() and newInstance() are the static entry points,
 * one for wiring providers and one for building from ready instances.
 */
package com.landavik.splash;

import androidx.lifecycle.SavedStateHandle;
import com.landavik.application.AppRepository;
import com.landavik.booking.ClientConfigUseCase;
import com.landavik.content.location.LocationUseCase;
import com.landavik.login.LoginUseCase;
import com.landavik.network.UserCredentialProvider;
import com.landavik.user.UserRepository;
import com.landavik.user.UserUseCase;
import com.landavik.vouchers.usecase.VoucherUseCase;
import javax.inject.Provider;

/**
 * Builds SplashPresenter with a SavedStateHandle supplied per call, while the other dependencies come
 * from injected providers.
 */
public final class SplashPresenter_Factory {
  /**
   * Each field holds a Provider rather than an instance, so a dependency is fetched when a
   * presenter is made, not when the factory is.
   */
  private final Provider<LocationUseCase> locationUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserCredentialProvider> credentialProviderProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<ClientConfigUseCase> clientConfigUseCaseProvider;

  private final Provider<VoucherUseCase> voucherUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs, so building this factory
   * touches no dependency.
   */
  public SplashPresenter_Factory(Provider<LocationUseCase> locationUseCaseProvider, Provider<UserUseCase> userUseCaseProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserCredentialProvider> credentialProviderProvider, Provider<AppRepository> appRepositoryProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider, Provider<VoucherUseCase> voucherUseCaseProvider) {
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.credentialProviderProvider = credentialProviderProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.clientConfigUseCaseProvider = clientConfigUseCaseProvider;
    this.voucherUseCaseProvider = voucherUseCaseProvider;
  }

  /**
   * Each call resolves all eight providers afresh and builds a new presenter. Nothing is cached
   * here, so any sharing of dependencies depends on how the providers were bound.
   */
  public SplashPresenter get(SavedStateHandle savedInstanceStateHandle) {
    return newInstance(locationUseCaseProvider.get(), userUseCaseProvider.get(), userRepositoryProvider.get(), credentialProviderProvider.get(), appRepositoryProvider.get(), loginUseCaseProvider.get(), clientConfigUseCaseProvider.get(), voucherUseCaseProvider.get(), savedInstanceStateHandle);
  }

  /**
   * Does the same as the constructor, for wiring code that builds factories through create().
   */
  public static SplashPresenter_Factory create(Provider<LocationUseCase> locationUseCaseProvider, Provider<UserUseCase> userUseCaseProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserCredentialProvider> credentialProviderProvider, Provider<AppRepository> appRepositoryProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<ClientConfigUseCase> clientConfigUseCaseProvider, Provider<VoucherUseCase> voucherUseCaseProvider) {
    return new SplashPresenter_Factory(locationUseCaseProvider, userUseCaseProvider, userRepositoryProvider, credentialProviderProvider, appRepositoryProvider, loginUseCaseProvider, clientConfigUseCaseProvider, voucherUseCaseProvider);
  }

  /**
   * Arguments go to the constructor in its exact parameter order, with the handle last. Reordering
   * SplashPresenter's parameters means changing this call and get() above.
   */
  public static SplashPresenter newInstance(LocationUseCase locationUseCase, UserUseCase userUseCase, UserRepository userRepository, UserCredentialProvider credentialProvider, AppRepository appRepository, LoginUseCase loginUseCase, ClientConfigUseCase clientConfigUseCase, VoucherUseCase voucherUseCase, SavedStateHandle savedInstanceStateHandle) {
    return new SplashPresenter(locationUseCase, userUseCase, userRepository, credentialProvider, appRepository, loginUseCase, clientConfigUseCase, voucherUseCase, savedInstanceStateHandle);
  }
}
