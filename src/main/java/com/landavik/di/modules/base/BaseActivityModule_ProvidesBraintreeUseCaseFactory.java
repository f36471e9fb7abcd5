/*
 * Builds a BraintreeUseCase by passing a ClientApi from its provider to
 * BaseActivityModule.providesBraintreeUseCase, which also uses the activity held by that module
 * instance. It implements Dagger's Factory. get() creates a new value on every call, and the
 * static method throws NullPointerException on a null result.
 */
package com.landavik.di.modules.base;

import com.landavik.network.ClientApi;
import com.landavik.payment.braintree.BraintreeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseActivityModule_ProvidesBraintreeUseCaseFactory implements Factory<BraintreeUseCase> {
  /**
   * This module instance carries the activity, so this factory is tied to the same activity as its
   * module.
   */
  private final BaseActivityModule module;

  private final Provider<ClientApi> clientApiProvider;

  public BaseActivityModule_ProvidesBraintreeUseCaseFactory(BaseActivityModule module, Provider<ClientApi> clientApiProvider) {
    this.module = module;
    this.clientApiProvider = clientApiProvider;
  }

  @Override
  public BraintreeUseCase get() {
    return providesBraintreeUseCase(module, clientApiProvider.get());
  }

  public static BaseActivityModule_ProvidesBraintreeUseCaseFactory create(BaseActivityModule module, Provider<ClientApi> clientApiProvider) {
    return new BaseActivityModule_ProvidesBraintreeUseCaseFactory(module, clientApiProvider);
  }

  public static BraintreeUseCase providesBraintreeUseCase(BaseActivityModule instance, ClientApi clientApi) {
    return Preconditions.checkNotNullFromProvides(instance.providesBraintreeUseCase(clientApi));
  }
}
