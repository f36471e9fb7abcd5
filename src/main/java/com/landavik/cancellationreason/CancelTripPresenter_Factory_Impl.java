/*
 * Adapts the cancel-trip factory to the presenter's Factory interface: create forwards the handle
 * to the wrapped factory, and the static create wraps one adapter in a provider that always
 * returns that same instance.
 */
package com.landavik.cancellationreason;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements CancelTripPresenter.Factory by forwarding to the delegate, so callers only supply the
 * SavedStateHandle.
 */
public final class CancelTripPresenter_Factory_Impl implements CancelTripPresenter.Factory {
  private final CancelTripPresenter_Factory delegateFactory;

  /**
   * Package-private, so from outside this package it is reached only through the static create.
   */
  CancelTripPresenter_Factory_Impl(CancelTripPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CancelTripPresenter create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<CancelTripPresenter.Factory> create(CancelTripPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new CancelTripPresenter_Factory_Impl(delegateFactory));
  }
}
