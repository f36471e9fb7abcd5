/*
 * Produces a VoucherUseCase by calling AppModule.providesVoucherUseCase with a ClientApi and a
 * VoucherRepository. It implements Dagger's Factory. get() takes one value from each provider per
 * call, ClientApi first, and the static method throws NullPointerException if the module returns
 * null. Only the module and the two providers are stored, so the factory builds nothing on its
 * own.
 */
package com.landavik.di.modules.base;

import com.landavik.network.ClientApi;
import com.landavik.vouchers.repositoty.VoucherRepository;
import com.landavik.vouchers.usecase.VoucherUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesVoucherUseCaseFactory implements Factory<VoucherUseCase> {
  private final AppModule module;

  private final Provider<ClientApi> clientApiProvider;

  private final Provider<VoucherRepository> voucherRepositoryProvider;

  public AppModule_ProvidesVoucherUseCaseFactory(AppModule module, Provider<ClientApi> clientApiProvider, Provider<VoucherRepository> voucherRepositoryProvider) {
    this.module = module;
    this.clientApiProvider = clientApiProvider;
    this.voucherRepositoryProvider = voucherRepositoryProvider;
  }

  @Override
  public VoucherUseCase get() {
    return providesVoucherUseCase(module, clientApiProvider.get(), voucherRepositoryProvider.get());
  }

  public static AppModule_ProvidesVoucherUseCaseFactory create(AppModule module, Provider<ClientApi> clientApiProvider, Provider<VoucherRepository> voucherRepositoryProvider) {
    return new AppModule_ProvidesVoucherUseCaseFactory(module, clientApiProvider, voucherRepositoryProvider);
  }

  /**
   * Callable directly with ready values when no provider is wanted; the null check is the same
   * either way.
   */
  public static VoucherUseCase providesVoucherUseCase(AppModule instance, ClientApi clientApi, VoucherRepository voucherRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesVoucherUseCase(clientApi, voucherRepository));
  }
}
