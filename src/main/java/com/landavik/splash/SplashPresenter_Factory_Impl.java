/*
 * Adapts the delegate to the SplashPresenter.Factory interface. The static create wraps one
 * adapter in an InstanceFactory, so that provider always hands out the same adapter, while each
 * create(handle) call still builds a new presenter.
 */
package com.landavik.splash;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements SplashPresenter.Factory by forwarding to the delegate, so callers only supply the
 * SavedStateHandle.
 */
public final class SplashPresenter_Factory_Impl implements SplashPresenter.Factory {
  private final SplashPresenter_Factory delegateFactory;

  SplashPresenter_Factory_Impl(SplashPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SplashPresenter create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<SplashPresenter.Factory> create(SplashPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new SplashPresenter_Factory_Impl(delegateFactory));
  }
}
