/*
 * Adapts TaxiCardPresenter_Factory to the TaxiCardPresenter.Factory interface, forwarding each
 * create(handle) to the delegate's get(handle). The static create wraps one adapter in Dagger's
 * InstanceFactory, whose provider returns that same adapter on every get().
 */
package com.landavik.menu.profile;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TaxiCardPresenter_Factory_Impl implements TaxiCardPresenter.Factory {
  private final TaxiCardPresenter_Factory delegateFactory;

  TaxiCardPresenter_Factory_Impl(TaxiCardPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TaxiCardPresenter create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<TaxiCardPresenter.Factory> create(
      TaxiCardPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new TaxiCardPresenter_Factory_Impl(delegateFactory));
  }
}
